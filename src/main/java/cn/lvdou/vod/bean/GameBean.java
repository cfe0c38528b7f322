/*
 * Plain record with an id, a name and a picture, filled by Gson.
 */
package cn.lvdou.vod.bean;

public class GameBean {
    public int id;
    public String name;
    public String pic;
}
