/*
 * Type record; CardBean extends it with the type's videos.
 */
package cn.lvdou.vod.bean;

public class TypeBean {
    public int id;
    public String name;
}
