/*
 * Checks WebViewParser, which keeps one WebView at a time. A new parseUrl destroys the previous
 * view and loads url plus suffix in a fresh one. Of the requests that page makes, only v.m3u8
 * reaches onSuccess: p.js does not, and the load error that follows adds nothing. An empty url or
 * suffix leaves no web view at all.
 */
package app.parse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewParserTest {
    private final WebViewParser p = WebViewParser.INSTANCE;
    private final Recorder r = new Recorder();

    @Test
    public void parseUrl() {
        p.parseUrl("a", "s", 0, r);
        WebView old = p.webViews.get(0);
        p.parseUrl("b", "s", 3, r);
        assertTrue(shadowOf(old).wasDestroyCalled());
        assertEquals("bs ", Recorder.urls(p.webViews));
        WebView v = p.webViews.get(0);
        Recorder.load(v, "p.js");
        Recorder.load(v, "v.m3u8");
        Recorder.load(v, null);
        assertEquals("[v.m3u8]", r.toString());
        p.parseUrl("", "s", 0, r);
        p.parseUrl("b", "", 0, r);
        assertTrue(p.webViews.isEmpty());
    }
}
