/*
 * Gson model for a single-item feed response, whose JSON key "NewsItem" fills the one item
 * returned by getNewsItem.
 */
package com.talrivo.model.feed;

import com.talrivo.model.dto.NewsItem;

import com.google.gson.annotations.SerializedName;

public class PodcastDetailsFeed {

    @SerializedName("NewsItem")
    private NewsItem newsItem;

    public NewsItem getNewsItem() {
        return newsItem;
    }

    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }
}
