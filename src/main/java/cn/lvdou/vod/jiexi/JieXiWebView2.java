/*
 * Loads a page with JavaScript on and watches every request it makes. A request URL containing
 * .m3u8 or .mp4 reports success, while a load error or a main-frame HTTP error reports failure.
 * report funnels every outcome to the main thread, where the done flag lets only the first one
 * through.
 */
package cn.lvdou.vod.jiexi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.parse.PlayUrlCallback;

/**
 * Loads a parse page and reports, once, the first media address it loads or its failure.
 */
public class JieXiWebView2 extends WebView {
    private final PlayUrlCallback callback;
    private int index;
    /**
     * When true, a failure calls onError after onFail.
     */
    private boolean isFinal;
    /**
     * Set by the first report and never reset, so a later report, or a second start, produces no
     * callback.
     */
    private boolean done;

    public JieXiWebView2(Context context, String url, PlayUrlCallback callback) {
        super(context);
        this.callback = callback;
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Called for every resource, off the main thread. The match is plain text, so a
                // URL that only carries .mp4 in its query string counts too.
                if (url.contains(".m3u8") || url.contains(".mp4")) {
                    report(url);
                }
                // Returning null lets the web view load the request normally.
                return null;
            }

            /** Main frame only. */
            @Override
            public void onReceivedError(WebView view, int code, String description, String url) {
                report(null);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                if (request.isForMainFrame()) {
                    report(null);
                }
            }
        });
    }

    /**
     * Stores index and isFinal before loading, so a report from this load uses them.
     */
    public void start(String url, int index, int size, boolean isFinal) {
        this.index = index;
        this.isFinal = isFinal;
        loadUrl(url);
    }

    /** A null url reports failure; runs on the main thread. */
    private void report(String url) {
        // Posting moves the check and set of done onto the main thread, so reports from the
        // request thread and from the client callbacks cannot race.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (done) {
                return;
            }
            done = true;
            if (null != url) {
                callback.onSuccess(url);
            } else {
                callback.onFail(index);
                if (isFinal) {
                    callback.onError();
                }
            }
        });
    }
}
