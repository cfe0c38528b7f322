/*
 * Gson model of a video that maps snake_case keys onto camelCase fields; only the picture, name
 * and blurb have getters. relVods nests VodBeans of the same shape and is null when rel_vods is
 * absent.
 */
package cn.lvdou.vod.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A video; the detail answer adds the related videos.
 */
public class VodBean {
    @SerializedName("vod_id")
    public int vodId;
    @SerializedName("type_id")
    public int typeId;
    @SerializedName("vod_name")
    public String vodName;
    @SerializedName("vod_pic")
    public String vodPic;
    @SerializedName("vod_blurb")
    public String vodBlurb;
    @SerializedName("vod_class")
    public String vodClass;
    @SerializedName("vod_actor")
    public String vodActor;
    @SerializedName("vod_lang")
    public String vodLang;
    @SerializedName("vod_area")
    public String vodArea;
    @SerializedName("vod_year")
    public String vodYear;
    /**
     * Numeric fields default to 0 when the answer leaves them out.
     */
    @SerializedName("vod_level")
    public int vodLevel;
    @SerializedName("vod_hits")
    public int vodHits;
    @SerializedName("rel_vods")
    public List<VodBean> relVods;

    public String getVodPic() {
        return vodPic;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodBlurb() {
        return vodBlurb;
    }
}
