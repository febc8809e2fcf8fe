/*
 * Single contributor response holding a Contributor in the data field alongside a message string,
 * both with plain getters and setters.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.Contributor;

public class ContributorFeed extends BaseFeed {

    private Contributor data;
    private String message;

    public Contributor getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Contributor data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
