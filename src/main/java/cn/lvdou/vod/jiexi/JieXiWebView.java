/*
 * Fixes the page and index at construction. start then loads it with size 1 and not final, so a
 * failure calls onFail but never onError.
 */
package cn.lvdou.vod.jiexi;

import android.content.Context;

import app.parse.PlayUrlCallback;

/**
 * Parses one page, url + suf; a failure reports onFail(index).
 */
public class JieXiWebView extends JieXiWebView2 {
    private final String page;
    private final int index;

    public JieXiWebView(Context context, String url, String suf, int index, PlayUrlCallback callback) {
        super(context, url, callback);
        page = url + suf;
        this.index = index;
    }

    public void start() {
        start(page, index, 1, false);
    }
}
