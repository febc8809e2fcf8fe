// Stand-in for the Twitter Kit SDK (not served by any registry).
package com.twitter.sdk.android.tweetui;

import android.content.Context;

import com.twitter.sdk.android.core.models.Tweet;

public class TweetView extends BaseTweetView {

    public TweetView(Context context, Tweet tweet, int styleResId) {
        super(context, tweet);
    }
}
