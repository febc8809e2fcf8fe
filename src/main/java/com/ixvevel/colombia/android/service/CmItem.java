package com.ixvevel.colombia.android.service;

/**
 * The part of an ad item every Colombia view needs (video and banner views take it directly);
 * {@link Item} adds the creative and tracking details.
 */
public interface CmItem {

    ColombiaAdManager.ITEM_TYPE getItemType();

    /** Unique id of this item within its response. */
    String getUID();

    String getCtaText();

    /** Creative width of a banner item, in dp. */
    int getAdWidth();

    /** Creative height of a banner item, in dp. */
    int getAdHeight();
}
