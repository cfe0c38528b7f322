package com.youxiao.ssp.ad.widget;

import android.content.Context;

/**
 * AdView with the image only, no title.
 */
public class SplashAdView extends AdView {

    public SplashAdView(Context context) {
        super(context, true, false);
    }
}
