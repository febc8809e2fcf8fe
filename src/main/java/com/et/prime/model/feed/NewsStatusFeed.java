/*
 * Holds a list of NewsStatus entries from the data field, with getter and setter.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.NewsStatus;

import java.util.List;

public class NewsStatusFeed extends BaseFeed {

    private List<NewsStatus> data;

    public List<NewsStatus> getData() {
        return data;
    }

    public void setData(List<NewsStatus> data) {
        this.data = data;
    }
}
