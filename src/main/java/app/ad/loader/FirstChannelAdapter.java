/*
 * Sets adPlatform to 1; every load still fails through the AdLoaderBase defaults.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

public class FirstChannelAdapter extends AdLoaderBase {

    public FirstChannelAdapter(Activity activity, AdClient adClient) {
        super(activity, adClient);
        adPlatform = 1;
    }
}
