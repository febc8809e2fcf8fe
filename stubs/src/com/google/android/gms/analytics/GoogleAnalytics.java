// Stand-in for Google Analytics for Android (play-services-analytics, not served by any
// registry): trackers are handed out and nothing is ever sent.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }

    public void setDryRun(boolean dryRun) {
    }

    public void setAppOptOut(boolean optOut) {
    }
}
