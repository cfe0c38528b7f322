/*
 * Sets adPlatform to 6; every load still fails through the AdLoaderBase defaults.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

public class SixthChannelAdapter extends AdLoaderBase {

    public SixthChannelAdapter(Activity activity, AdClient adClient) {
        super(activity, adClient);
        adPlatform = 6;
    }
}
