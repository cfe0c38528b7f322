package com.youxiao.ssp.ad.widget;

import android.content.Context;

/**
 * AdView with the title only, no image.
 */
public class TxtBannerAdView extends AdView {

    public TxtBannerAdView(Context context) {
        super(context, false, true);
    }
}
