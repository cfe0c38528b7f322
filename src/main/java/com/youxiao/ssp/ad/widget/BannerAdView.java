package com.youxiao.ssp.ad.widget;

import android.content.Context;

/**
 * AdView with the image only, no title.
 */
public class BannerAdView extends AdView {

    public BannerAdView(Context context) {
        super(context, true, false);
    }
}
