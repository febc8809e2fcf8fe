/*
 * Wraps a single News object held in the data field.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.News;

public class NewsDetailsFeed extends BaseFeed {
    private News data;

    public News getData() {
        return data;
    }

    public void setData(News data) {
        this.data = data;
    }
}
