/*
 * Exercises the default loader, which createLoaderByInfo returns for an ad without SdkData.
 * Depending on the ad kind, a load adds the expected view to a frame, shows a dialog or starts the
 * reward video activity. The Rec proxy appends every listener and reward callback to one string in
 * short form, and logs() gathers the LOG_TAG entries so that report and error codes can be
 * checked. The loader made for SdkData.KUAISHOU is used to check its failure callbacks.
 */
package app.ad.loader;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.*;
import android.widget.*;

import com.youxiao.ssp.ad.activity.SSPRewardVideoActivity;
import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.ad.listener.*;
import com.youxiao.ssp.ad.widget.*;
import com.youxiao.ssp.base.bean.SdkData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import app.base.util.AdLogger;
import core.strings.StringKeys;

@RunWith(RobolectricTestRunner.class)
public class DefaultAdLoaderTest {

    Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout box = new FrameLayout(act);
    AdInfo ad = new AdInfo();
    StringBuilder s = new StringBuilder();
    // logs each call: capitals of its name, then its status or first argument
    Rec r = (Rec) Proxy.newProxyInstance(Rec.class.getClassLoader(), new Class<?>[]{Rec.class},
            (p, m, a) -> s.append(m.getName().replaceAll("[a-z]", "")).append(a[a.length > 2 ? 2 : 0]).append(' '));
    /**
     * This is built while ad has no sdkData, so it is the default loader. The instance block below
     * runs after it in source order, and its values still reach every load, because each load
     * receives the same AdInfo.
     */
    AdLoaderBase l = AdLoaderFactory.createLoaderByInfo(act, new AdClient(), ad);

    {
        AdLogger.debug = true;
        ad.callbackInfo = "cb";
        // The same URL serves as the click target and as the video source.
        ad.clickUrl = ad.videoUrl = "http://ad/v";
    }

    @Test
    public void viewAds() {
        // bannerStyle indexes this array: 0 and 2 give BannerAdView, 1 gives the text banner and 3
        // gives the image-text banner.
        Class[] want = {BannerAdView.class, TxtBannerAdView.class, BannerAdView.class, ImgTxtBannerAdView.class};
        for (int i = 0; i < 4; i++) {
            ad.bannerStyle = i;
            l.loadBannerAd(box, ad, r);
            // The class of the first child changes on each pass, so each load has to leave its new
            // view first in the frame.
            assertSame(want[i], box.getChildAt(0).getClass());
        }
        l.loadSplashAd2(box, ad, r);
        assertSame(SplashAdView.class, box.getChildAt(0).getClass());
        l.loadExpressAd(box, ad, r);
        assertSame(ExpressAdView.class, box.getChildAt(0).getClass());
        l.loadInteractionAd(ad, r);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedAndFailures() {
        l.loadFeedAd2(ad, r);
        l.loadExpressDrawFeedAd2(box, ad, r);
        l.loadFullScreenVideoAd2(ad, r);
        l = AdLoaderFactory.createLoaderByType(act, l.adClient, SdkData.KUAISHOU);
        l.loadBannerAd(box, ad, r);
        l.loadRewardVideoAd2(ad, r);
        // The default loader's feed load gives S0 S2 ALcb, while its draw feed and full-screen
        // video loads each give S0 S1 E1051. The KUAISHOU loader gives S1 E1051 for a banner, and
        // its reward video fails with its errorMessage.
        assertEquals("S0 S2 ALcb S0 S1 E1051 S0 S1 E1051 S1 E1051 RAF" + l.errorMessage + " ", s.toString());
    }

    @Test
    public void rewardVideo() {
        l.loadRewardVideoAd2(ad, r);
        // The reward load starts SSPRewardVideoActivity. Its intent is replayed into a Robolectric
        // activity whose first content child is the VideoView.
        ViewGroup root = Robolectric.buildActivity(SSPRewardVideoActivity.class,
                Shadows.shadowOf(act).getNextStartedActivity()).setup().get().findViewById(android.R.id.content);
        // Completing playback adds RAScb and then Rcb after the two status calls.
        Shadows.shadowOf((VideoView) root.getChildAt(0)).getOnCompletionListener().onCompletion(null);
        assertEquals("S0 S2 RAScb Rcb ", s.toString());
    }

    @Test
    public void errorsAndInitAd() {
        l.loadBannerAd(box, null, r);
        l.loadSplashAd2(null, ad, r);
        l.loadInteractionAd(null, r);
        l.loadFeedAd2(null, r);
        l.loadExpressAd(box, null, r);
        l.loadRewardVideoAd2(null, r);
        l.loadExpressDrawFeedAd2(box, null, r);
        l.loadFullScreenVideoAd2(null, r);
        AdLoaderFactory.createLoaderByType(act, l.adClient, SdkData.KUAISHOU).loadFullScreenVideoAd2(null, r);
        l.initAd(act, new SdkData());
        l.initAd(null, null);
        // initAd is called once with an activity and empty SdkData and once with nulls, and the
        // log has to end with the INIT_AD key followed by code 1044.
        assertTrue(logs().endsWith(StringKeys.INIT_AD + ",1044,"));
        l.destroyAd();
        l.loadFeedAd2(ad, r);
        // There is one entry per call, in order: banner without an ad 1046, splash without a
        // container 1045, interaction 1047, feed 1048, express 1061, and a reward failure carrying
        // statusTag. The draw feed and both full-screen calls give the same 1051 sequences as with
        // an ad. After destroyAd, a feed load even with a valid ad gives 1048.
        assertEquals("E1046 E1045 E1047 E1048 E1061 RAF" + l.statusTag + " S0 S1 E1051 S0 S1 E1051 S1 E1051 E1048 ",
                s.toString());
    }

    @Test
    public void showAdAndDestroy() {
        View v = new View(act);
        act.setContentView(v);
        l.showAd(v, ad, r);
        v.performClick();
        assertEquals("ACcb ", s.toString());
        // Only the click callback comes at once. The status, the show callback and the report with
        // event 1200 arrive when the main looper runs 500 ms later.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("ACcb S3 AScb ", s.toString());
        assertTrue(logs().contains(StringKeys.REPORT + " 1200 "));
        l.destroyAd();
        // destroyAd removes the click handler that showAd put on v.
        assertFalse(v.hasOnClickListeners());
    }

    /**
     * Joins every message logged under LOG_TAG so far, each with a trailing comma, so the text
     * includes all earlier logging in the test.
     */
    static String logs() {
        return ShadowLog.getLogsForTag(StringKeys.LOG_TAG).stream().map(i -> i.msg + ",").reduce("", String::concat);
    }

    /**
     * Joins both listener types so that one proxy can be passed to every load method.
     */
    interface Rec extends OnAdLoadListener, RewardVideoAdCallback {
    }
}
