/*
 * Builds a view for an embedded tweet from an HTML fragment: it reads the id attribute, removes
 * slashes and loads the tweet asynchronously through Twitter Kit's TweetUtils. The root view is
 * returned at once, before the tweet arrives; only a successful load adds a dark-styled TweetView
 * to the container and makes it visible. Favourite and unfavourite actions on that tweet view
 * report their result in toasts, and an API failure calls performTwitterHandle on the hosting
 * PrimeFragmentActivity.
 */
package com.et.prime.view.html;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.et.prime.R;
import com.et.prime.view.activity.PrimeFragmentActivity;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.BaseTweetView;
import com.twitter.sdk.android.tweetui.TweetUtils;
import com.twitter.sdk.android.tweetui.TweetView;

public class TwitterViewGenerator {
    
    public static View getView(final Context mContext,String htmltext) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.p_twitter_view, null, false);
        final LinearLayout llTwitter = (LinearLayout)rootView.findViewById(R.id.llTwitter);
        // getAttribute can yield null; in that case no load starts and the inflated layout is
        // returned unchanged.
        String tweetId = TagViewGenerator.getAttribute(htmltext, "id");
        
        if (tweetId!=null){
            // Every slash is removed, so "12345/" becomes "12345", which Long.valueOf can parse.
            if (tweetId.contains("/")){
                tweetId = tweetId.replace("/", "");
            }
        
            try {
                // A non-numeric id makes Long.valueOf throw before any request, and the catch
                // below prints it; the callbacks run later, after getView has returned.
                TweetUtils.loadTweet(Long.valueOf(tweetId), new Callback<Tweet>() {
                    @Override
                    public void success(Result<Tweet> result) {

                        // Runs after a favourite toggle on the tweet view; result.data.favorited
                        // holds the state after the action and picks the toast.
                        Callback actionCallback = new Callback<Tweet>() {
                            @Override
                            public void success(Result<Tweet> result) {
                                if (result.data.favorited) {
                                    Toast.makeText(mContext, "Successfully marked favourite", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mContext, "Successfully marked unfavourite", Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void failure(TwitterException e) {
                                // Only API errors reach the host hook; a context that is not a
                                // PrimeFragmentActivity makes the cast throw, and the empty catch
                                // swallows that.
                                if(e instanceof TwitterApiException){
                                    try {
                                        ((PrimeFragmentActivity) mContext).performTwitterHandle();
                                    } catch (Exception e1) {
                                    }
                                }
                            }
                        };
                        // The container is shown only once a tweet has loaded.
                        llTwitter.setVisibility(View.VISIBLE);
                        BaseTweetView tweetView =
                                new TweetView(mContext, result.data, R.style.custom_tweet_style_dark);

                        tweetView.setOnActionCallback(actionCallback);
                        llTwitter.addView(tweetView);

                        
                    }

                    // A failed load leaves the view as inflated.
                    @Override
                    public void failure(TwitterException e) {

                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return rootView;
    }
    
}
