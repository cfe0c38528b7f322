/*
 * Sets adPlatform to 7; every load still fails through the AdLoaderBase defaults.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

public class SeventhChannelAdapter extends AdLoaderBase {

    public SeventhChannelAdapter(Activity activity, AdClient adClient) {
        super(activity, adClient);
        adPlatform = 7;
    }
}
