/*
 * Read-only holder of a NewsPage and a message string; it exposes getters only.
 */
package com.et.prime.model.feed;

import com.et.prime.model.pojo.NewsPage;

public class GetSavedNewsFeed extends BaseFeed {
    private NewsPage data;
    private String message;

    public NewsPage getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
