/*
 * Read-only holder of a uuid string and a message from a response.
 */
package com.et.prime.model.feed;

public class UUIDFeed extends BaseFeed {
    private String message;
    private String uuid;

    public String getMessage() {
        return message;
    }

    public String getUuid() {
        return uuid;
    }

}
