/*
 * Sets adPlatform to 2; every load still fails through the AdLoaderBase defaults.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

public class SecondChannelAdapter extends AdLoaderBase {

    public SecondChannelAdapter(Activity activity, AdClient adClient) {
        super(activity, adClient);
        adPlatform = 2;
    }
}
