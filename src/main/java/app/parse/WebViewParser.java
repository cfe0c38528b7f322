/*
 * Single-candidate counterpart of PlayUrlParser. Each parseUrl call destroys the web views left
 * from the previous call, then starts one JieXiWebView for the whole URL with the suffix, play
 * index and callback. An empty url or suffix leaves nothing running and fires no callback.
 */
package app.parse;

import cn.lvdou.vod.App;
import cn.lvdou.vod.jiexi.JieXiWebView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public enum WebViewParser {
    INSTANCE;

    public List<JieXiWebView> webViews = new ArrayList<>();

    private void startWebView(String url, String suf, int index, PlayUrlCallback callback) {
        JieXiWebView jieXiWebView = new JieXiWebView(App.getInstance().getApplicationContext(), url, suf, index, callback);
        jieXiWebView.start();
        webViews.add(jieXiWebView);
    }

    public void parseUrl(String url, String suf, int currentPlayIndex, PlayUrlCallback callback) {
        this.releaseWebViews();

        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(suf)) {
            return;
        }
        startWebView(url, suf, currentPlayIndex, callback);

    }


    /**
     * Destroys every tracked view, then clears the list so a later call does not destroy them
     * twice.
     */
    public void releaseWebViews() {
        for (JieXiWebView wv : webViews) {
            wv.destroy();
        }
        webViews.clear();
    }
}
