/*
 * Runs ContentPageManager.preloadAds on a null config, on a config with no SDK list, on an empty
 * list, and on a list holding one blank SdkData and a null. It then checks the reports that these
 * calls logged. Only the event code and the result of each report are compared.
 */
package app.ad.loader;

import static org.junit.Assert.*;

import com.youxiao.ssp.base.bean.SdkData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.base.config.AdConfigResponse;
import app.base.util.AdLogger;
import core.strings.StringKeys;

@RunWith(RobolectricTestRunner.class)
public class ContentPageManagerPreloadTest {

    @Test
    public void preloadAds() {
        AdLogger.debug = true;
        AdConfigResponse config = new AdConfigResponse();
        ContentPageManager.preloadAds(null);
        ContentPageManager.preloadAds(config);
        config.sdkList = Arrays.asList();
        ContentPageManager.preloadAds(config);
        config.sdkList = Arrays.asList(new SdkData(), null);
        ContentPageManager.preloadAds(config);
        // code and result of each report
        assertEquals("1101 1,1101 0,1100 1,", DefaultAdLoaderTest.logs().replaceAll("(?<=^|,)(?!"
                + StringKeys.REPORT + ")[^,]*,", "").replaceAll(StringKeys.REPORT + " (\\d+) \\d+ \\d+ (\\d)[^,]*", "$1 $2"));
    }
}
