// Stand-in for the Twitter Kit SDK (not served by any registry): an error answered by the Twitter
// API; the stand-in never reaches the API, so it never raises one.
package com.twitter.sdk.android.core;

public class TwitterApiException extends TwitterException {

    public TwitterApiException(String message) {
        super(message);
    }
}
