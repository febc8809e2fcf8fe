// Stand-in for the Twitter Kit SDK (not served by any registry): a plain container that keeps the
// tweet it was given; it renders nothing and offers no tweet actions.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.widget.LinearLayout;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.models.Tweet;

public abstract class BaseTweetView extends LinearLayout {

    private final Tweet tweet;
    private Callback<Tweet> actionCallback;

    BaseTweetView(Context context, Tweet tweet) {
        super(context);
        this.tweet = tweet;
    }

    public void setOnActionCallback(Callback<Tweet> actionCallback) {
        this.actionCallback = actionCallback;
    }
}
