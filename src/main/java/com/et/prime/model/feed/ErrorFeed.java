package com.et.prime.model.feed;

import com.google.gson.Gson;

/**
 * Error body of the prime APIs. errorCode is the key into the error-message config.
 */
public class ErrorFeed extends BaseFeed {
    private String errorCode;
    private String message;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Parses a JSON error body. Text that is not a JSON object, or that fails to parse, gives an
     * empty ErrorFeed.
     */
    public static ErrorFeed getErrorFeed(String data) {
        if (data == null || !data.trim().startsWith("{")) {
            return new ErrorFeed();
        }
        try {
            ErrorFeed feed = new Gson().fromJson(data, ErrorFeed.class);
            return feed != null ? feed : new ErrorFeed();
        } catch (RuntimeException e) {
            return new ErrorFeed();
        }
    }
}
