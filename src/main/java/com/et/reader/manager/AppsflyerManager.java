/*
 * Sends named events to the AppsFlyer SDK through one shared instance, only when the root feed
 * enables AppsFlyer events.
 */
package com.et.reader.manager;

import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;

import com.appsflyer.AppsFlyerLib;

public class AppsflyerManager {

    private static AppsflyerManager mInstance;

    public static AppsflyerManager getInstance() {
        // The instance is created on first call and reused afterwards.
        if (mInstance == null) {
            mInstance = new AppsflyerManager();
        }
        return mInstance;
    }

    public void sendEvents(String eventName) {
        // Null or empty names are dropped, and the event is logged with no event values.
        if (RootFeedManager.getInstance().isAppsFlyerEventsEnabled() && !TextUtils.isEmpty(eventName)) {
            AppsFlyerLib.getInstance().logEvent(ETApplication.getInstance().getApplicationContext(), eventName, null);
        }
    }
}
