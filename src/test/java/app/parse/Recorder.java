/*
 * Records PlayUrlCallback results as strings in the list itself, so a test compares the whole list
 * through toString. load drives a web view's client the way a page would and then idles the main
 * looper so posted callbacks run. urls lists each view's last loaded URL, separated by spaces.
 */
package app.parse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;

/** Records callbacks; load(v, null) fails the page. */
class Recorder extends ArrayList<String> implements PlayUrlCallback {
    public void onSuccess(String url) { add(url); }
    public void onFail(int index) { add("fail" + index); }
    public void onError() { add("error"); }

    static void load(WebView v, String url) {
        if (null == url) {
            // -2 is WebViewClient.ERROR_HOST_LOOKUP, which reports the page as failing to load.
            shadowOf(v).getWebViewClient().onReceivedError(v, -2, "", "");
        } else {
            // A non-null URL is passed through as a request the page itself makes, which is where
            // a parser spots the video URL.
            shadowOf(v).getWebViewClient().shouldInterceptRequest(v, url);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String urls(Iterable<? extends WebView> vs) {
        String s = "";
        for (WebView v : vs) {
            s += shadowOf(v).getLastLoadedUrl() + " ";
        }
        return s;
    }
}
