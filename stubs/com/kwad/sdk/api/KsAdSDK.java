// Stand-in for an ad service's content-page SDK that is not rebuilt: init and page loading.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

/** Also its own load manager. */
public class KsAdSDK {

    /**
     * This stub only checks its arguments, while the real init also sets the SDK up.
     */
    public static boolean init(Context context, SdkConfig config) {
        return null != context && !TextUtils.isEmpty(config.appId);
    }

    public static KsAdSDK getLoadManager() {
        return new KsAdSDK();
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage();
    }

    public KsTubePage loadTubePage(KsScene scene, boolean hideTitle) {
        return new KsTubePage();
    }
}
