/*
 * Lifecycle events of a content page, each passing the item as an SSPContentItem.
 */
package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.SSPContentItem;

public interface IContentPageListener {

    void onPageEnter(SSPContentItem item);

    void onPageResume(SSPContentItem item);

    void onPagePause(SSPContentItem item);

    void onPageLeave(SSPContentItem item);
}
