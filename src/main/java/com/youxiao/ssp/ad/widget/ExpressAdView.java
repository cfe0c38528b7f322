package com.youxiao.ssp.ad.widget;

import android.content.Context;

/**
 * AdView with both the image and the title.
 */
public class ExpressAdView extends AdView {

    public ExpressAdView(Context context) {
        super(context, true, true);
    }
}
