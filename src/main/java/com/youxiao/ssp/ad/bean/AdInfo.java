/*
 * Serializable so it can travel in an Intent, where SSPRewardVideoActivity reads it. flagged
 * chooses status flag 3 over 4 in AdLoaderBase failures, and the views read title, imageUrl and
 * videoUrl directly.
 */
package com.youxiao.ssp.ad.bean;

import com.youxiao.ssp.base.bean.SdkData;

import java.io.Serializable;

/**
 * One ad: its channel, the callback info of its reports, and what the ad views show.
 */
public class AdInfo implements Serializable {

    public SdkData sdkData;
    public boolean flagged;
    public int bannerStyle;
    public String callbackInfo;
    public String title;
    public String imageUrl;
    public String clickUrl;
    public String videoUrl;

    public SdkData getSdkData() {
        return sdkData;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public int getBannerStyle() {
        return bannerStyle;
    }

    public String getCallbackInfo() {
        return callbackInfo;
    }
}
