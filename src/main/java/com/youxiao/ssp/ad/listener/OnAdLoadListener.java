package com.youxiao.ssp.ad.listener;

/**
 * Callbacks for a non-reward ad; AdLoaderBase failures call onStatus and then onError with code
 * 1051.
 */
public interface OnAdLoadListener {

    void onError(int code, String msg);

    void onStatus(int flag, int platform, int status, String msg);

    void onAdLoad(String callbackInfo);

    void onAdShow(String callbackInfo);

    void onAdClick(String callbackInfo);
}
