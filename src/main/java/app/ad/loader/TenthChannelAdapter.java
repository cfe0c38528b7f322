/*
 * Sets adPlatform to 10; every load still fails through the AdLoaderBase defaults.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

public class TenthChannelAdapter extends AdLoaderBase {

    public TenthChannelAdapter(Activity activity, AdClient adClient) {
        super(activity, adClient);
        adPlatform = 10;
    }
}
