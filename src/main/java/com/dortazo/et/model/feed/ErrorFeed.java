/*
 * Parses error responses into an ErrorFeed and gives the error code a text prefix; code 401
 * becomes "error401".
 */
package com.dortazo.et.model.feed;

import in.til.subscription.model.feed.BaseFeed;

import com.google.gson.Gson;

public class ErrorFeed extends BaseFeed {

    public String getErrorCodeWithPrefix() {
        return "error" + getErrorCode();
    }

    public static ErrorFeed getErrorFeed(String data) {
        // Never returns null: null input, text not starting with "{" and JSON that Gson cannot
        // parse all give an empty ErrorFeed.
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
