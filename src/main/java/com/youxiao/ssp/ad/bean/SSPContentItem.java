/*
 * from copies the four fields of a KsContentPage item into a new object on each call, so
 * IContentPageListener and IContentVideoListener need no KsContentPage types.
 */
package com.youxiao.ssp.ad.bean;

import com.kwad.sdk.api.KsContentPage;

/**
 * A content-page item as the app listeners get it.
 */
public class SSPContentItem {

    public String id;
    public int position;
    public int materialType;
    public long videoDuration;

    public static SSPContentItem from(KsContentPage.ContentItem contentItem) {
        SSPContentItem item = new SSPContentItem();
        item.id = contentItem.id;
        item.position = contentItem.position;
        item.materialType = contentItem.materialType;
        item.videoDuration = contentItem.videoDuration;
        return item;
    }
}
