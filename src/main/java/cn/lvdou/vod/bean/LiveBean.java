/*
 * Plain record with an id, a name and a picture, filled by Gson.
 */
package cn.lvdou.vod.bean;

public class LiveBean {
    public int id;
    public String name;
    public String pic;
}
