/*
 * One ranking row holding a title, an icon and its videos; Gson maps vod_list to vodList.
 */
package cn.lvdou.vod.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendBean2 {
    public String title;
    public String icon;
    @SerializedName("vod_list")
    public List<VodBean> vodList;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<VodBean> getVodList() {
        return vodList;
    }
}
