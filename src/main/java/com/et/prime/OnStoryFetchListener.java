/*
 * Receives either the fetched story details or the error that ended the fetch.
 */
package com.et.prime;

import com.et.prime.model.feed.NewsDetailsFeed;

public interface OnStoryFetchListener {
    void onStoryFetchSuccess(NewsDetailsFeed storyDetail);
    void onStoryFetchFailure(Throwable error);
}
