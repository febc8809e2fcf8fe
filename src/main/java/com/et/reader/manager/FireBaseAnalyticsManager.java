/*
 * Wraps Firebase Analytics behind a feature flag from the root feed. getInstance creates the
 * manager lazily and calls init every time, and init creates the Firebase client only while the
 * flag is on. sendFireBaseEvent is static and drops events until some getInstance call has created
 * the client.
 */
package com.et.reader.manager;

import android.os.Bundle;

import com.et.reader.application.ETApplication;
import com.et.reader.constants.Constants;
import com.et.reader.feed.RootFeedManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseAnalyticsManager {
    public static final String TAG = FireBaseAnalyticsManager.class.getName();
    private static FireBaseAnalyticsManager mInstance;
    /**
     * Stays null while Firebase is disabled, or until the first getInstance call made with the
     * flag on.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    public static final String FBIDENTIFIER = "FBIdentifier";

    public static FireBaseAnalyticsManager getInstance() {
        if (mInstance == null) {
            mInstance = new FireBaseAnalyticsManager();
        }
        // Called on every access so the client is created once the flag turns on, even if earlier
        // calls ran while it was off.
        init();
        return mInstance;
    }
    private static void init() {
        if (!RootFeedManager.getInstance().isFireBaseEnabled()) {
            return;
        }
        if(mFirebaseAnalytics==null)
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext());
    }

    /**
     * The flag is rechecked here, so events are dropped whenever it is off, even after the client
     * exists.
     */
    public static void sendFireBaseEvent(String eventName, Bundle bundle) {
        if (!RootFeedManager.getInstance().isFireBaseEnabled()) {
            return;
        }
        if (mFirebaseAnalytics != null) {
            Constants.log(TAG, "eventName -> " + eventName);
            // Reads from the bundle, so callers must pass a non-null bundle whenever the client
            // exists.
            Constants.log(TAG, "bundle -> " + bundle.getString(FBIDENTIFIER));
            mFirebaseAnalytics.logEvent(eventName, bundle);
        }
    }
}
