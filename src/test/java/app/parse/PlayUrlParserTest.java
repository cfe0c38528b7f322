/*
 * Checks PlayUrlParser, a singleton that loads one WebView per comma-separated source with the
 * suffix appended. It reports the first video URL found, drops sources that failed, and reports an
 * error once all have failed. play always passes sources a, b and c with suffix s. tearDown
 * releases the web views and clears failedIndexes, because the singleton keeps both between tests.
 */
package app.parse;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayUrlParserTest {
    private final PlayUrlParser p = PlayUrlParser.INSTANCE;
    private final Recorder r = new Recorder();

    @After
    public void tearDown() {
        p.releaseWebViews();
        p.failedIndexes.clear();
    }

    private void play(int cur, int fail) {
        p.getPlayUrl("a,b,c", "s", cur, r, fail);
    }

    @Test
    public void getPlayUrl() {
        play(0, -1);
        assertEquals("as bs cs ", Recorder.urls(p.webViews));
        Recorder.load(p.webViews.get(2), "v.mp4");
        Recorder.load(p.webViews.get(1), null);
        play(1, 1);
        // With index 1 failing, only a and c remain loaded.
        assertEquals("as cs ", Recorder.urls(p.webViews));
        play(1, 0);
        play(1, 2);
        assertTrue(p.webViews.isEmpty());
        // The recorder holds c's v.mp4, then one fail for index 1, then a single error once all
        // three sources had failed.
        assertEquals("[v.mp4, fail1, error]", r.toString());
        play(0, -1);
        // After every source failed, a call with no failed index loads three web views again.
        assertEquals(3, p.webViews.size());
    }
}
