package com.youxiao.ssp.ad.widget;

import android.content.Context;

/**
 * AdView with both the image and the title.
 */
public class ImgTxtBannerAdView extends AdView {

    public ImgTxtBannerAdView(Context context) {
        super(context, true, true);
    }
}
