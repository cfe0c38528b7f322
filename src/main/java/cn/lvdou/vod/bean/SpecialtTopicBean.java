/*
 * Topic record with an id, a name and a picture; TopicDetailBean extends it.
 */
package cn.lvdou.vod.bean;

public class SpecialtTopicBean {
    public int id;
    public String name;
    public String pic;
}
