/*
 * Gson maps vod_id and vod_name onto the camelCase fields.
 */
package cn.lvdou.vod.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A video the user watched.
 */
public class PlayLogBean {
    public int id;
    @SerializedName("vod_id")
    public int vodId;
    @SerializedName("vod_name")
    public String vodName;
}
