/*
 * Shows an ad splash with a countdown before handing off to deep link handling. When the second
 * splash ad is disabled, onCreate runs deep link handling and finishes at once; otherwise it binds
 * the ad image, sets count from the feed config and starts a Timer. Each one-second tick fires on
 * the Timer thread and hops to the UI thread to show the seconds left. Once count drops below
 * zero, or the footer or skip view is tapped, launchHomeView stops the timer, runs deep link
 * handling and finishes.
 */
package com.et.reader.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.SectionFeedItems;

import java.util.Timer;
import java.util.TimerTask;

public class SecondSplashActivity extends AppBaseActivity {
    private TextView tvTimer;
    /**
     * Seconds left; onCreate replaces the default of 5 when the ad is enabled, and launchHomeView
     * sets it to -1.
     */
    private int count = 5;
    private Timer timer;

    private View.OnClickListener onClickListener = (View v) -> {
        switch (v.getId()) {
            case R.id.rl_footer_second_splash: {
                launchHomeView();
                break;
            }

            case R.id.tv_skip: {
                launchHomeView();
                break;
            }

        }
    };

    /**
     * decreases the timer
     */
    private void decreaseTimer() {
        // Example: with count 5, the ticks show 5, 4, 3, 2, 1 and 0, and the seventh tick, about
        // six seconds in, launches home.
        runOnUiThread(() -> {
            if (count >= 0) {
                tvTimer.setText("APP HOME IN " + count + " SECONDS");
            } else {
                launchHomeView();
            }
            count--;
        });
    }

    private void deepLinkPage() {
        Intent mIntent = getIntent();
        DeepLinkingManager.getInstance().handleDeepLinkingSupport(this, (Intent) mIntent.getParcelableExtra("deeplink_intent"));
    }

    public static void onTimerTick(SecondSplashActivity secondSplashActivity) {
        secondSplashActivity.decreaseTimer();
    }

    private void launchHomeView() {
        count = -1;
        timer.cancel();
        deepLinkPage();
        finish();
    }

    /**
     * Load tabbed feed.
     */
    private void loadTabbedFeed() {
        // Starts the home tab feed fetch; both callbacks are empty, so the result is not used
        // here.
        RootFeedManager.getInstance().initHomeTabFeed(new RootFeedManager.iHomeTabsFeedFetchedListener() {
            @Override
            public void onHomeTabsFeedFetched(SectionFeedItems feedMetaData) {

            }

            @Override
            public void onHomeTabsFeedError(int errorCode) {

            }
        });
    }

    private void updateText() {
        if (timer == null) {
            timer = new Timer();
        }

        // Runs with no initial delay and then every 1000 ms, on the Timer's background thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                onTimerTick(SecondSplashActivity.this);
            }
        }, 0, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_splash);
        CustomImageView ivInterstitialAd = findViewById(R.id.iv_int_ad_second_splash);
        tvTimer = findViewById(R.id.tv_timer);
        RelativeLayout rlFooterView = findViewById(R.id.rl_footer_second_splash);
        rlFooterView.setOnClickListener(onClickListener);
        TextView tvSkip = findViewById(R.id.tv_skip);
        tvSkip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);
        tvSkip.bringToFront();
        tvSkip.setOnClickListener(onClickListener);

        //if second splash ad is enabled load the feed data.
        RootFeedManager mFeedManager = RootFeedManager.getInstance();
        if (RootFeedManager.getInstance().isSecondSplashAdEnabled()) {
            loadTabbedFeed();
            String secondSplashAdUrl = mFeedManager.getSecondSplashAdUrl();
            // The configured duration replaces the default before the timer starts, so the first
            // tick shows it.
            count = mFeedManager.getSecondSplashAdTimeInSec();
            // Without an ad URL the image stays unbound, but the countdown still runs.
            if (!TextUtils.isEmpty(secondSplashAdUrl)) {
                ivInterstitialAd.bindImage(secondSplashAdUrl, ImageView.ScaleType.FIT_CENTER);
            }
            updateText();
        } else {
            deepLinkPage();
            finish();
        }
    }
}
