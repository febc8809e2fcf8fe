package com.et.prime.model.feed;

/**
 * Reply of mapping a gifted article to the signed-in user (message, code and, on failure, an
 * errorCode such as 1003 for an article already mapped).
 */
public class GiftMapFeed extends BaseFeed {
    private String message;
    private int errorCode;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
