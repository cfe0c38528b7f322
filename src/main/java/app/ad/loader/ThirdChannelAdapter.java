/*
 * Sets adPlatform to 3; every load still fails through the AdLoaderBase defaults.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

public class ThirdChannelAdapter extends AdLoaderBase {

    public ThirdChannelAdapter(Activity activity, AdClient adClient) {
        super(activity, adClient);
        adPlatform = 3;
    }
}
