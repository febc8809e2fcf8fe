/*
 * Receives either the fetched token feed or the error that ended the fetch.
 */
package com.et.prime;

import com.et.prime.model.feed.TokenFeed;

public interface OnTokenFetchListener {

    void onTokenFetchSuccess(TokenFeed token);

    void onTokenFetchFailure(Throwable throwable);
}
