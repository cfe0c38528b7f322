/*
 * Sets adPlatform to 4; every load still fails through the AdLoaderBase defaults.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

public class KuaishouAdapter extends AdLoaderBase {

    public KuaishouAdapter(Activity activity, AdClient adClient) {
        super(activity, adClient);
        adPlatform = 4;
    }
}
