/*
 * Gson model of the ranking answer; HomeActivity gives data to the adapter, which binds each
 * DataBean through RecommendBinder.
 */
package cn.lvdou.vod.bean;

import java.util.List;

/**
 * The ranking: one DataBean per row.
 */
public class NewRecommendBean2 {
    public int code;
    public String msg;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public List<RecommendBean2> list;

        public List<RecommendBean2> getList() {
            return list;
        }
    }
}
