/*
 * Sets adPlatform to 9; every load still fails through the AdLoaderBase defaults.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

public class NinthChannelAdapter extends AdLoaderBase {

    public NinthChannelAdapter(Activity activity, AdClient adClient) {
        super(activity, adClient);
        adPlatform = 9;
    }
}
