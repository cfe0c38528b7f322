/*
 * Runs ContentPageManager's content page and tube page inside real fragment activities and checks
 * which page and video events reach the listeners it was given. record builds a proxy that appends
 * each event name to a buffer for its page. Each page is shown in its own activity and paused,
 * then the listeners of one page are reset before both pages resume again. A second test checks
 * that a missing or malformed config and an unknown page type give null and log error codes.
 */
package app.ad.loader;

import static app.ad.loader.ContentPageManager.*;
import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.youxiao.ssp.ad.listener.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import app.base.config.*;
import app.base.util.*;
import core.strings.StringKeys;

@RunWith(RobolectricTestRunner.class)
public class ContentPageManagerTest {

    @Test
    public void showsPagesAndForwardsUntilReset() {
        // A config the tests accept has three fields separated by '|', all of them non-empty.
        config("app|id|7");
        StringBuilder[] calls = {new StringBuilder(), new StringBuilder()};
        ActivityController<?>[] shown = new ActivityController<?>[2];
        for (int t = 0; t < 2; t++) {
            setPageListener(t, record(IContentPageListener.class, calls[t]));
            setVideoListener(t, record(IContentVideoListener.class, calls[t]));
            Fragment f = createFragment(t);
            // Type 0 maps to contentPage and type 1 to tubePage, and createFragment returns that
            // page's own fragment.
            assertSame((0 == t ? contentPage : tubePage).getFragment(), f);
            // Pausing right after setup gives one enter, resume and play start, then one play
            // paused, pause and leave, which is exactly one copy of e.
            shown[t] = show(f).pause();
        }
        resetListeners(0);
        // Page 0's listeners were already reset, so its second round records nothing. Page 1 is
        // reset only after its resume, so it records the sequence twice.
        shown[0].resume().pause();
        shown[1].resume().pause();
        resetListeners(1);
        String e = " onPageEnter onPageResume onVideoPlayStart onVideoPlayPaused onPagePause onPageLeave";
        assertEquals(e, calls[0].toString());
        assertEquals(e + e, calls[1].toString());
    }

    @Test
    public void errorsLogAndReturnNull() {
        AdLogger.debug = false;
        AdUtils.setAdConfig(null);
        // With no config at all, createFragment gives null.
        assertNull(createFragment(0));
        for (String value : new String[] {"", "a|b", "a||7"}) {
            config(value);
            // Empty text, too few fields and an empty middle field each give null.
            assertNull(createFragment(0));
        }
        config("app|id|7");
        // Only types 0 and 1 exist, so type 2 gives null.
        assertNull(createFragment(2));
        String codes = "";
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(StringKeys.LOG_TAG)) {
            codes += i.msg + " ";
        }
        // These error codes reach the log even with AdLogger.debug off; the five failing calls
        // leave four entries.
        assertEquals("11 11 12 12 ", codes);
    }

    static void config(String value) {
        AdConfigResponse r = new AdConfigResponse();
        r.configs = Arrays.asList(new AdConfigInfo(StringKeys.CONTENT_PAGE_CONFIG, value));
        AdUtils.setAdConfig(r);
    }

    static ActivityController<?> show(Fragment f) {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment at once, so from here on its lifecycle follows the
        // returned controller.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return c;
    }

    /** Notes each event. */
    static <T> T record(Class<T> type, StringBuilder calls) {
        // Every listener method takes the content item first, which is why the first argument is
        // asserted non-null. null is returned because the methods are void.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            assertNotNull(a[0]);
            calls.append(' ').append(m.getName());
            return null;
        }));
    }
}
