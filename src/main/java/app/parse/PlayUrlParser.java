/*
 * Resolves a playable address by starting one parsing web view per comma-separated candidate URL.
 * Each view receives the shared suffix, its own index, the total count and a flag marking the
 * final round. The singleton keeps the live web views and, across calls, the set of candidate
 * indexes that have failed. A caller reports a failure by calling getPlayUrl again with that
 * index, which destroys the previous views and restarts only the candidates not yet marked failed.
 * Once the failed count reaches the number of candidates, onError fires.
 */
package app.parse;

import android.util.Log;

import cn.lvdou.vod.App;
import cn.lvdou.vod.jiexi.JieXiWebView2;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public enum PlayUrlParser {
    INSTANCE;

    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 10, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(100));
    public List<JieXiWebView2> webViews = new ArrayList<>();
    /**
     * Persists across calls and is cleared only when currentPlayIndex is 0.
     */
    public HashSet<Integer> failedIndexes = new HashSet<>(); // 用于存储失败的URL的索引


    /**
     * failedStartIndex -1 means no new failure to record. Example: url "a,b,c" with a nonzero
     * currentPlayIndex, an earlier failure {0} and failedStartIndex 1 gives the set {0,1}; isFinal
     * is false because 2 < 3, and only c is started.
     */
    public void getPlayUrl(String url, String suf, int currentPlayIndex, PlayUrlCallback callback, int failedStartIndex) {
        // 重新初始化失败索引集合
        if (currentPlayIndex == 0) {
            failedIndexes.clear();
        }

        // 添加现有的索引到集合
        if (failedStartIndex != -1) {
            failedIndexes.add(failedStartIndex);
        }


        // Release runs before the empty check, so an empty url or suffix still tears down earlier
        // web views, then returns without any callback.
        this.releaseWebViews();
        Log.d("TAGurl", "getPlayUrl: " + url);

        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(suf)) {
            return;
        }

        ArrayList<String> urlList = splitUrls(url);
        // Computed once before the loop from the set size. For three URLs with {0,1,2} already
        // failed, the flag is true, no web view starts and onError fires.
        boolean isFinal = failedIndexes.size() >= urlList.size();

        for (int i = 0; i <= urlList.size() - 1; i++) {
            // 如果当前索引不在失败索引集合中，则继续解析
            if (!failedIndexes.contains(i)) {
                startWebView(urlList.get(i), suf, i, urlList.size(), callback, isFinal);
            }
        }
        // 如果所有URL都失败，调用onError回调
        if (failedIndexes.size() >= urlList.size()) {
            callback.onError();
        }

        StringBuilder sb = new StringBuilder();
        for(Integer i : failedIndexes){
            sb.append(i).append(",");
        }
        System.out.println("failList 集合：" + sb.toString());
    }

    private void startWebView(String url, String suf, int index, int size, PlayUrlCallback callback, boolean isFinal) {
        // Each view is built on the application context and recorded in webViews, so the next call
        // or releaseWebViews can destroy it.
        JieXiWebView2 webView = new JieXiWebView2(App.getInstance().getApplicationContext(), url, callback);
        webView.start(url + suf, index, size, isFinal);
        webViews.add(webView);
    }


    /**
     * Destroys every tracked view, then empties the list so the same views are not destroyed again
     * on a later call.
     */
    public void releaseWebViews() {
        for (JieXiWebView2 wv : webViews) {
            wv.destroy();
        }
        webViews.clear();
    }

    /**
     * A URL without commas becomes a one-element list. "a,b" gives [a, b]; String.split drops
     * trailing empty strings, so "a,b," also gives two entries, while ",a" keeps an empty first
     * entry.
     */
    private ArrayList<String> splitUrls(String url) {
        ArrayList<String> urlList = new ArrayList<>();
        if (url.contains(",")) {
            String[] splitUrls = url.split(",");
            for (String str : splitUrls) {
                urlList.add(str);
            }
        } else {
            urlList.add(url);
        }
        return urlList;
    }
}
