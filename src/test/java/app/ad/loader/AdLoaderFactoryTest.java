/*
 * Checks how AdLoaderFactory picks a loader, both from a bare SDK id and from an AdInfo, and
 * checks that AdType codes map back to their types. createLoaderByInfo is expected to fall back to
 * the default loader when the ad has no SdkData, to pick KuaishouAdapter for SdkData.KUAISHOU, and
 * to return null whenever the activity, the client or the ad is null.
 */
package app.ad.loader;

import static org.junit.Assert.*;

import android.app.Activity;

import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.base.bean.SdkData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderFactoryTest {

    Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    AdClient client = new AdClient();

    @Test
    public void createLoader() {
        // sdk id i: channel loader, adPlatform i; DefaultAdLoader: 0
        for (int i = 1; i <= 11; i++) {
            assertEquals(i, AdLoaderFactory.createLoaderByType(act, client, "" + i).adPlatform);
        }
        assertEquals(0, AdLoaderFactory.createLoaderByType(act, client, "x").adPlatform);
        AdInfo ad = new AdInfo();
        assertEquals(0, AdLoaderFactory.createLoaderByInfo(act, client, ad).adPlatform);
        ad.sdkData = new SdkData();
        ad.sdkData.sdkId = SdkData.KUAISHOU;
        assertSame(KuaishouAdapter.class, AdLoaderFactory.createLoaderByInfo(act, client, ad).getClass());
        assertNull(AdLoaderFactory.createLoaderByInfo(null, client, ad));
        assertNull(AdLoaderFactory.createLoaderByInfo(act, null, ad));
        assertNull(AdLoaderFactory.createLoaderByInfo(act, client, null));
        // Only the three null-argument calls leave log entries here, each with the code 1055.
        assertEquals("1055,1055,1055,", DefaultAdLoaderTest.logs());
    }

    @Test
    public void adTypeFromCode() {
        for (AdType type : AdType.values()) {
            // Each type's own code has to lead back to that same type.
            assertSame(type, AdType.fromCode(type.code));
        }
        assertSame(AdType.Banner, AdType.fromCode(9));
    }
}
