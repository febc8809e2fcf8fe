/*
 * Response holding a HighlightsData object, a message and a route string; data and message have
 * getter and setter pairs.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.HighlightsData;

public class HighlightsFeed extends BaseFeed {
    private HighlightsData data;
    private String message;
    private String route;

    public HighlightsData getData() {
        return data;
    }
    public String getMessage() {
        return message;
    }
    public void setData(HighlightsData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
