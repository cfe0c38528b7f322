/*
 * Builds a LinearLayout in code whose children depend on two flags fixed by each subclass. bindAd
 * adds an image loaded by Glide, a title, or both, in that order, and then hands the view, the ad
 * and the listener to a new InteractionAd for clicks.
 */
package com.youxiao.ssp.ad.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.listener.OnAdLoadListener;

import core.interaction.InteractionAd;

/**
 * Ad view built in code: the ad's image and/or title; clicks go through InteractionAd.
 */
public class AdView extends LinearLayout {

    private final boolean image;
    private final boolean title;

    /**
     * Package-private, so only the subclasses here choose the flags.
     */
    AdView(Context context, boolean image, boolean title) {
        super(context);
        this.image = image;
        this.title = title;
    }

    /**
     * Each call adds new children without removing old ones, so bind a view only once.
     */
    public void bindAd(AdInfo adInfo, OnAdLoadListener listener) {
        if (image) {
            ImageView imageView = new ImageView(getContext());
            addView(imageView);
            // Glide loads the image asynchronously and fills the view once it arrives.
            Glide.with(getContext()).load(adInfo.imageUrl).into(imageView);
        }
        if (title) {
            TextView textView = new TextView(getContext());
            textView.setText(adInfo.title);
            addView(textView);
        }
        new InteractionAd().attach(this, adInfo, listener);
    }
}
