/*
 * Read-only holder of a single message string from a response.
 */
package com.et.prime.model.feed;

public class SetSaveNewsFeed extends BaseFeed {
    private String message;
    public String getMessage() {
        return message;
    }
}
