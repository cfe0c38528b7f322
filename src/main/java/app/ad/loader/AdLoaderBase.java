/*
 * Gives every channel loader its shared state and default behavior. Each load method fails at
 * once: fail calls onStatus and then onError on the listener, and reward loads call
 * loadRewardAdFail instead. Subclasses only set adPlatform, and initAd and showAd do nothing.
 * destroyAd drops the activity reference, and reportAdExposureDelayed sends a one-off exposure
 * report.
 */
package app.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.ad.listener.OnAdLoadListener;
import com.youxiao.ssp.ad.listener.RewardVideoAdCallback;
import com.youxiao.ssp.base.bean.SdkData;

import java.lang.ref.WeakReference;

import core.codec.StringDecoder;
import core.report.ReportEvent;
import core.strings.StringKeys;

/**
 * Base of every loader. A channel's own ad network is an ad service that is not rebuilt, so by
 * default each load ends as DefaultAdLoader ends a kind it can't show.
 */
public abstract class AdLoaderBase {

    public AdClient adClient;
    /**
     * Weak so the loader does not keep the activity alive; after destroyAd clears it, get()
     * returns null.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Channel number sent with onStatus; it stays 0 until a subclass constructor sets it.
     */
    public int adPlatform;
    public String statusTag = StringDecoder.decode(StringKeys.STATUS_TAG);
    /**
     * The text passed to every failure callback; StringDecoder hands the key back unchanged.
     */
    public String errorMessage = StringDecoder.decode(StringKeys.ERROR_MESSAGE);

    public AdLoaderBase(Activity activity, AdClient adClient) {
        this.adClient = adClient;
        activityRef = new WeakReference<>(activity);
    }

    public void initAd(Context context, SdkData sdkData) {
    }

    public void loadBannerAd(ViewGroup view, AdInfo adInfo, OnAdLoadListener listener) {
        fail(adInfo, listener);
    }

    public void loadSplashAd2(ViewGroup view, AdInfo adInfo, OnAdLoadListener listener) {
        fail(adInfo, listener);
    }

    public void loadInteractionAd(AdInfo adInfo, OnAdLoadListener listener) {
        fail(adInfo, listener);
    }

    public void loadFeedAd2(AdInfo adInfo, OnAdLoadListener listener) {
        fail(adInfo, listener);
    }

    public void loadExpressAd(ViewGroup view, AdInfo adInfo, OnAdLoadListener listener) {
        fail(adInfo, listener);
    }

    public void loadExpressDrawFeedAd2(ViewGroup view, AdInfo adInfo, OnAdLoadListener listener) {
        fail(adInfo, listener);
    }

    public void loadFullScreenVideoAd2(AdInfo adInfo, OnAdLoadListener listener) {
        fail(adInfo, listener);
    }

    /**
     * Reward loads use their own callback, so only loadRewardAdFail is called, with no onStatus
     * and no error code; a null callback hears nothing.
     */
    public void loadRewardVideoAd2(AdInfo adInfo, RewardVideoAdCallback callback) {
        if (null != callback) {
            callback.loadRewardAdFail(errorMessage);
        }
    }

    public void showAd(View view, AdInfo adInfo, OnAdLoadListener listener) {
    }

    public void destroyAd() {
        activityRef.clear();
    }

    /**
     * Reports the exposure with the ad's callback info and the view size.
     */
    public void reportAdExposureDelayed(AdInfo adInfo, int width, int height) {
        // adInfo must not be null, because its callback info is read below; the width and height
        // are passed through as given.
        ReportEvent event = new ReportEvent();
        event.setEventCode(1200);
        event.setStartTime(System.currentTimeMillis());
        event.callbackInfo = adInfo.getCallbackInfo();
        event.width = width;
        event.height = height;
        event.setResult(1);
        // End time copies the start time, so the event records no duration.
        event.setEndTime(event.startTime);
        event.report();
    }

    private void fail(AdInfo adInfo, OnAdLoadListener listener) {
        if (null != listener) {
            // A flagged adInfo gives flag 3, while an unflagged or null one gives 4; status is
            // always 1. onError then follows with code 1051, and a null listener hears neither
            // call.
            listener.onStatus(null != adInfo && adInfo.isFlagged() ? 3 : 4, adPlatform, 1, errorMessage);
            listener.onError(1051, errorMessage);
        }
    }
}
