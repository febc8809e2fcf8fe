/*
 * Wraps one NewsPage held in the data field, with getter and setter.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.NewsPage;

public class NewsListFeed extends BaseFeed {
    private NewsPage data;

    public NewsPage getData() {
        return data;
    }

    public void setData(NewsPage data) {
        this.data = data;
    }
}
