/*
 * Keeps the ad and listener from bindAd, then show wraps them in a new BannerAdView inside a plain
 * Dialog on the given activity. bindAd must run first, since show passes both fields on as they
 * stand.
 */
package app.ad.interstitial;

import android.app.Activity;
import android.app.Dialog;

import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.listener.OnAdLoadListener;
import com.youxiao.ssp.ad.widget.BannerAdView;

/**
 * Shows the ad's image in a dialog on an activity.
 */
public class InterstitialAd {

    private AdInfo adInfo;
    private OnAdLoadListener listener;

    public void bindAd(AdInfo adInfo, OnAdLoadListener listener) {
        this.adInfo = adInfo;
        this.listener = listener;
    }

    /**
     * Each call builds a fresh view and dialog; neither is kept, so nothing here dismisses the
     * dialog.
     */
    public void show(Activity activity) {
        BannerAdView adView = new BannerAdView(activity);
        adView.bindAd(adInfo, listener);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adView);
        dialog.show();
    }
}
