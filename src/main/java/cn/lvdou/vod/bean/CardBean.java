/*
 * Adds the vod_list array to TypeBean; it is null when the answer has none.
 */
package cn.lvdou.vod.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A type with its videos, when they were asked for.
 */
public class CardBean extends TypeBean {
    @SerializedName("vod_list")
    public List<VodBean> vodList;
}
