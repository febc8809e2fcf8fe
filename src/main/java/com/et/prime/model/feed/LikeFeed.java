package com.et.prime.model.feed;

/**
 * Reply of the comment like/unlike API; callers only read the status.
 */
public class LikeFeed extends BaseFeed {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
