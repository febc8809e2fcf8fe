/*
 * Search response holding a Search object in data and a message string, each with a getter and
 * setter.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.Search;

public class SearchFeed extends BaseFeed {
    private Search data;
    private String message;

    public Search getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Search data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
