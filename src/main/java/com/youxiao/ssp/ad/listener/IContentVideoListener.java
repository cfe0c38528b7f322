/*
 * Playback events of a content page's video, each with its SSPContentItem; errors also carry an
 * error code and an extra value.
 */
package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.SSPContentItem;

public interface IContentVideoListener {

    void onVideoPlayStart(SSPContentItem item);

    void onVideoPlayPaused(SSPContentItem item);

    void onVideoPlayResume(SSPContentItem item);

    void onVideoPlayCompleted(SSPContentItem item);

    void onVideoPlayError(SSPContentItem item, int errorCode, int extra);
}
