// Stand-in for an ad service's content-page SDK that is not rebuilt: the content page.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Is its own placeholder fragment; fires the events while shown. */
public class KsContentPage extends Fragment {

    public interface OnPageLoadListener {
        void onLoadStart(KsContentPage page, int count);

        void onLoadFinish(KsContentPage page, int count);

        void onLoadError(KsContentPage page, String err);
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayError(ContentItem item, int errorCode, int extra);

        void onVideoPlayCompleted(ContentItem item);
    }

    public static class ContentItem {
        public String id;
        public int position;
        public int materialType;
        public long videoDuration;
    }

    private final ContentItem item = new ContentItem();
    private OnPageLoadListener loadListener;
    private PageListener pageListener;
    private VideoListener videoListener;

    public void addPageLoadListener(OnPageLoadListener listener) {
        loadListener = listener;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public Fragment getFragment() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return new TextView(inflater.getContext());
    }

    /**
     * Here every resume fires these events for one fixed item, whereas the SDK fires them as the
     * user moves through items.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != loadListener) {
            loadListener.onLoadStart(this, 1);
            loadListener.onLoadFinish(this, 1);
        }
        pageListener.onPageEnter(item);
        pageListener.onPageResume(item);
        videoListener.onVideoPlayStart(item);
    }

    @Override
    public void onPause() {
        videoListener.onVideoPlayPaused(item);
        pageListener.onPagePause(item);
        pageListener.onPageLeave(item);
        super.onPause();
    }
}
