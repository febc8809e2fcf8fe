package com.et.prime.model.feed;

import com.et.prime.model.pojo.Replies;

/**
 * ReplyFeed
 * this class is used as feed for reply responses
 */
public class ReplyFeed extends BaseFeed {
    /**
     * A Replies object comes from "data" along with a message string. Missing keys leave them
     * null.
     */
    private Replies data;
    private String message;

    public Replies getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Replies data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
