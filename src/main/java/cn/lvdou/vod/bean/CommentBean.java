/*
 * Plain comment record that Gson fills from fields of the same names.
 */
package cn.lvdou.vod.bean;

/**
 * A comment on rid (a video, or a topic) of module mid.
 */
public class CommentBean {
    public int id;
    public int rid;
    public int mid;
    public String name;
    public String content;
}
