/*
 * Sets adPlatform to 8; every load still fails through the AdLoaderBase defaults.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

public class EighthChannelAdapter extends AdLoaderBase {

    public EighthChannelAdapter(Activity activity, AdClient adClient) {
        super(activity, adClient);
        adPlatform = 8;
    }
}
