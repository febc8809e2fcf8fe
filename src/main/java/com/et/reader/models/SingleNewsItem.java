/*
 * Wraps a single NewsItem and its audio media details parsed from JSON, and reports the wrapped
 * item's epoch time as its own.
 */
package com.et.reader.models;

import com.google.gson.annotations.SerializedName;

public class SingleNewsItem extends KryptonBusinessObject {

    @SerializedName("NewsItem")
    private NewsItem newsItem;

    @SerializedName("audioMediaDetail")
    private AudioMediaDetail audioMediaDetail;

    public SingleNewsItem() {
        super(0);
    }

    public final AudioMediaDetail getAudioMediaDetail() {
        return audioMediaDetail;
    }

    /**
     * Returns null instead of throwing when the NewsItem key was absent.
     */
    @Override
    public final String getEpochTime() {
        return newsItem != null ? newsItem.getEpochTime() : null;
    }

    public final NewsItem getNewsItem() {
        return newsItem;
    }

    public final void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    /**
     * The int is ignored; like the no-argument constructor, this passes 0 to
     * KryptonBusinessObject.
     */
    public SingleNewsItem(int ignored) {
        super(0);
    }

}
