/*
 * Gson model of the startup config, which HomeActivity stores in AppConfigManager. It nests
 * ads.recommend_ad, whose content and status describe one ad; any level is null when the answer
 * omits it.
 */
package cn.lvdou.vod.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The startup config.
 */
public class StartBean {
    public Ads ads;
    @SerializedName("show_icon")
    public String showIcon;

    public Ads getAds() {
        return ads;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public static class Ads {
        @SerializedName("recommend_ad")
        public Ad recommendAd;

        public Ad getRecommendAd() {
            return recommendAd;
        }
    }

    public static class Ad {
        public String content;
        public int status;

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }
    }
}
