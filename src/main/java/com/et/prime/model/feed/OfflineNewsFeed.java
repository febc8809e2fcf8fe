package com.et.prime.model.feed;

import com.et.prime.model.pojo.News;

import java.util.List;

/**
 * The downloaded (offline) news items read from the local offline_news table, newest first.
 */
public class OfflineNewsFeed extends BaseFeed {
    private List<News> data;

    public List<News> getData() {
        return data;
    }

    public void setData(List<News> data) {
        this.data = data;
    }
}
