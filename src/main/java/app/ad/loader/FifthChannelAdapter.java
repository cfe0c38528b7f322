/*
 * Sets adPlatform to 5; every load still fails through the AdLoaderBase defaults.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

public class FifthChannelAdapter extends AdLoaderBase {

    public FifthChannelAdapter(Activity activity, AdClient adClient) {
        super(activity, adClient);
        adPlatform = 5;
    }
}
