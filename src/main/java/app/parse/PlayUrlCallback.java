/*
 * A JieXiWebView2 calls onSuccess or onFail at most once per view, and calls onError after onFail
 * when the load was final.
 */
package app.parse;

/**
 * Hears how parsing a play URL ended.
 */
public interface PlayUrlCallback {
    void onSuccess(String url);

    void onFail(int index);

    void onError();
}
