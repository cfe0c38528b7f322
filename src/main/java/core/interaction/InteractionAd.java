/*
 * Wires a view so that a click first hands the ad's callback info to the listener, if there is
 * one, and then starts a view intent for the ad's click URL. The intent is started from the
 * clicked view's own context. release clears the click handler of the view given to the most
 * recent attach, so attach has to come first.
 */
package core.interaction;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.listener.OnAdLoadListener;

/**
 * Click handling of an ad view: a click tells the listener and opens the ad's click URL.
 */
public class InteractionAd {

    private View view;

    public void attach(View view, final AdInfo adInfo, final OnAdLoadListener listener) {
        this.view = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onAdClick(adInfo.getCallbackInfo());
                }
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adInfo.clickUrl)));
            }
        });
    }

    public void release() {
        view.setOnClickListener(null);
    }
}
