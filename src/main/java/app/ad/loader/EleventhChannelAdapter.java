/*
 * Sets adPlatform to 11; every load still fails through the AdLoaderBase defaults.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

public class EleventhChannelAdapter extends AdLoaderBase {

    public EleventhChannelAdapter(Activity activity, AdClient adClient) {
        super(activity, adClient);
        adPlatform = 11;
    }
}
