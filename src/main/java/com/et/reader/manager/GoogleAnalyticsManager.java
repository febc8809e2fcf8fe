/*
 * Sends Google Analytics events, screen views and user-timing hits through one shared Tracker.
 * Each call first checks Utility.ga3Enabled() and, where there is one, that the category or screen
 * name is non-empty. getInstance() creates the singleton and, while the GoogleAnalytics instance
 * is null, runs initializeGa with the application context and a fixed property ID. That step
 * applies the user's "trackingPreference" opt-out and registers a listener that reapplies it.
 * getGaTracker() builds the tracker lazily if initialization did not, and every send goes through
 * it. Screen names get the root feed's subga prefix before the screen-view hit is sent.
 */
package com.et.reader.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders.HitBuilder;
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.HitBuilders.TimingBuilder;
import com.google.android.gms.analytics.Tracker;
import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.models.RootFeedItems;
import com.et.reader.util.Segement;
import com.et.reader.util.Utility;

import java.util.Map;

public class GoogleAnalyticsManager {

    /**
     * Property ID for new trackers, set only by initializeGa(context, gaID). While it is null or
     * empty and no tracker exists yet, getGaTracker() throws.
     */
    private static String GA_PROPERTY_ID;

    private static GoogleAnalyticsManager mInstance;
    private static GoogleAnalytics mGoogleAnalytics;
    /**
     * Shared by all callers and never reset. It is set either by initializeGa or lazily by
     * getGaTracker().
     */
    private static Tracker mTracker;
    // Preferences hold change listeners only weakly.
    private static SharedPreferences.OnSharedPreferenceChangeListener mTrackingPrefListener;

    /**
     * Returns without touching state when GA3 is off, which leaves mGoogleAnalytics null, so
     * getInstance() tries again on its next call. The opt-out read from preferences defaults to
     * false, so tracking stays on until the user sets it.
     */
    private static void initializeGa(final Context context) {
        if(!Utility.ga3Enabled()) return;
        mGoogleAnalytics = GoogleAnalytics.getInstance(context);

        if (null != GA_PROPERTY_ID && !GA_PROPERTY_ID.equals("")) {
            // A tracker made here skips the advertising-ID and IP-anonymization settings that
            // getGaTracker() applies to a tracker it creates itself.
            mTracker = mGoogleAnalytics.newTracker(GA_PROPERTY_ID);
        }
        // With dry run off, hits are dispatched rather than only processed locally.
        mGoogleAnalytics.setDryRun(false);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        mGoogleAnalytics.setAppOptOut(sharedPref.getBoolean("trackingPreference", false));
        sharedPref.registerOnSharedPreferenceChangeListener(mTrackingPrefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

            @Override
            public void onSharedPreferenceChanged(
                    SharedPreferences sharedPreferences, String key) {
                if ("trackingPreference".equals(key)) {
                    // Opt-out is set on the process-wide GoogleAnalytics instance, so the change
                    // applies without reinitializing.
                    GoogleAnalytics.getInstance(context).setAppOptOut(sharedPreferences.getBoolean(key, false));
                }
            }
        });
    }

    /**
     * The ID is stored before delegating because the one-argument overload reads GA_PROPERTY_ID to
     * decide whether to create a tracker.
     */
    private static void initializeGa(final Context context, String gaID) {
        GA_PROPERTY_ID = gaID;
        initializeGa(context);
    }

    /**
     * Sends an event only when GA3 is on and the category is non-empty. An empty action or label
     * is left off the hit rather than sent blank.
     */
    public void setGoogleAnalyticsEvent(String category, String action, String label) {

        if(!Utility.ga3Enabled()) return;
        if (getGaTracker() == null) {
            return;
        }
        if (TextUtils.isEmpty(category)) {
            return;
        }

        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setCategory(category);

        if (!TextUtils.isEmpty(action)) {
            eventBuilder.setAction(action);
        }

        if (!TextUtils.isEmpty(label)) {
            eventBuilder.setLabel(label);
        }

        // The map that is logged and sent comes from the builder above, which leaves out an empty
        // action or label.
        Map<String, String> mapEvent = eventBuilder.build();
        AnalyticsUtil.printTrackingDetails(AnalyticsUtil.covertToAnalyticsVerificationMap(mapEvent), "-------------- GA Events  --------------", getClass().getName());

        getGaTracker().send(mapEvent);
    }

    /**
     * Same checks as the three-string overload. The dimension map reaches setEventCustomDimension
     * only when it is non-null and non-empty.
     */
    public void setGoogleAnalyticsEvent(String category, String action, String label, Map<String, String> mapGaDimension) {

        if(!Utility.ga3Enabled()) return;
        if (getGaTracker() == null) {
            return;
        }
        if (TextUtils.isEmpty(category)) {
            return;
        }

        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setCategory(category);

        if (!TextUtils.isEmpty(action)) {
            eventBuilder.setAction(action);
        }

        if (!TextUtils.isEmpty(label)) {
            eventBuilder.setLabel(label);
        }

        if (mapGaDimension != null && !mapGaDimension.isEmpty()) {
            setEventCustomDimension(eventBuilder, mapGaDimension);
        }


        // build() runs twice, once for the printed copy and once for the map actually sent. Both
        // reflect the same builder state.
        AnalyticsUtil.printTrackingDetails(AnalyticsUtil.covertToAnalyticsVerificationMap(eventBuilder.build()), "-------------- GA Events  --------------", getClass().getName());

        getGaTracker().send(eventBuilder.build());
    }

    /**
     * The Long is unboxed into EventBuilder.setValue(long), so a null longValue throws
     * NullPointerException before anything is sent.
     */
    public void setGoogleAnalyticsEvent(String category, String action, String label, Long longValue) {
        if(!Utility.ga3Enabled()) return;
        if (getGaTracker() == null) {
            return;
        }
        if (TextUtils.isEmpty(category)) {
            return;
        }

        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setCategory(category);

        if (!TextUtils.isEmpty(action)) {
            eventBuilder.setAction(action);
        }

        if (!TextUtils.isEmpty(label)) {
            eventBuilder.setLabel(label);
        }


        eventBuilder.setValue(longValue);

        AnalyticsUtil.printTrackingDetails(AnalyticsUtil.covertToAnalyticsVerificationMap(eventBuilder.build()), "-------------- GA Events  --------------", getClass().getName());

        getGaTracker().send(eventBuilder.build());
    }


    public static GoogleAnalytics getGaInstance() {
        return mGoogleAnalytics;
    }

    /**
     * Lazily creates the singleton. GA initialization is retried on every call while
     * mGoogleAnalytics is null, for example for as long as GA3 stays disabled.
     */
    public static GoogleAnalyticsManager getInstance() {

        if (mInstance == null) {
            mInstance = new GoogleAnalyticsManager();
        }

        if (mGoogleAnalytics == null) {
            initializeGa(ETApplication.getInstance(), "UA-00000000-0");
        }
        return mInstance;
    }

    private void setEventCustomDimension(EventBuilder eventBuilder, Map<String, String> mapGaDimensions) {
        //No custom dimension set at present
    }

    /**
     * Returns the map of a new ScreenViewBuilder. Both screen methods send this map when they are
     * given a dimension map.
     */
    private Map<String, String> getScreenViewCustomDimension(Map<String, String> mapGaDimensions) {
        ScreenViewBuilder screenViewBuilder = new ScreenViewBuilder();

        //No custom dimension set at present

        Map<String, String> dimension = screenViewBuilder.build();
        return dimension;
    }

    /**
     * Prefixes the root feed's subga value when present, so subga "et" and screen "Home" become
     * "et/Home". The name is set on the tracker itself, so it applies to the screen-view hit sent
     * next and to later hits until changed.
     */
    private void setGAScreenName(String screenName) {
        if(!Utility.ga3Enabled()) return;
        if (getGaTracker() == null || TextUtils.isEmpty(screenName))
            return;

        RootFeedItems rootFeedItems = RootFeedManager.getInstance().getRootFeedItems();
        if (rootFeedItems != null) {
            String stringSubGA = rootFeedItems.getSubga();
            if (!TextUtils.isEmpty(stringSubGA)) {
                screenName = stringSubGA + "/" + screenName;
            }
        }

        getGaTracker().setScreenName(screenName);
    }

    /**
     * Delegates with no dimensions, so a bare ScreenViewBuilder hit is sent.
     */
    public void setGoogleAnalyticsScreen(String level_1) {
        setGoogleAnalyticsScreen(level_1, null);
    }

    public void setGoogleAnalyticsScreen(String level_1, Map<String, String> gaDimensions) {
        if(!Utility.ga3Enabled()) return;
        if (getGaTracker() == null || TextUtils.isEmpty(level_1)) {
            return;
        }

        // Segement receives the unprefixed name, while GA gets the subga-prefixed one. The screen
        // name must be set before send() so the hit carries it.
        Segement.trackScreen(level_1, null);
        setGAScreenName(level_1);

        if (gaDimensions == null) {
            AnalyticsUtil.printTrackingDetails(null, "-------------- Set Screen Name  -------------- \n screenName :: " + level_1, getClass().getName());

            getGaTracker().send(new ScreenViewBuilder().build());

        } else {
            Map<String, String> stringMap = getScreenViewCustomDimension(gaDimensions);
            AnalyticsUtil.printTrackingDetails(AnalyticsUtil.covertToAnalyticsVerificationMap(stringMap), "-------------- Set Screen Name  -------------- \n screenName :: " + level_1, getClass().getName());

            getGaTracker().send(stringMap);
        }
    }

    /**
     * With null or empty dimensions this sends a plain screen view and skips the debug print.
     * mandatoryCD_level appears only in the printed header.
     */
    public void setGoogleAnalyticsScreenWithMandatoryCD(Map<String, String> gaDimensions, String screenName, String mandatoryCD_level) {
        if(!Utility.ga3Enabled()) return;
        if (getGaTracker() == null || TextUtils.isEmpty(screenName))
            return;

        if (gaDimensions == null || gaDimensions.isEmpty()) {
            setGAScreenName(screenName);
            getGaTracker().send(new ScreenViewBuilder().build());
            return;
        }

        Map<String, String> stringMap = getScreenViewCustomDimension(gaDimensions);

        setGAScreenName(screenName);
        AnalyticsUtil.printTrackingDetails(AnalyticsUtil.covertToAnalyticsVerificationMap(stringMap), "-------------- Set " + mandatoryCD_level + " Level CD  -------------- \n screenName :: " + screenName, getClass().getName());

        getGaTracker().send(stringMap);

    }

    /**
     * Creates the tracker on first use when a property ID exists, turning on advertising-ID
     * collection and IP anonymization. Throws IllegalStateException rather than returning null
     * when no tracker can be made.
     */
    public Tracker getGaTracker() {
        if (!TextUtils.isEmpty(GA_PROPERTY_ID) && mTracker == null) {
            if(mGoogleAnalytics == null) {
                mGoogleAnalytics = GoogleAnalytics.getInstance(ETApplication.getInstance());
            }

            mTracker = mGoogleAnalytics.newTracker(GA_PROPERTY_ID);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.setAnonymizeIp(true);
        }

        if (mTracker == null) {
            throw new IllegalStateException("Tracker is not initialized. You must call initializeGa before using. ");
        } else {
            return mTracker;
        }
    }

    /**
     * Reports a timing hit only when the root feed enables GA and its check feed sets
     * enableUserTimingGA to "1"; the usual GA3 and category checks follow. sectionName becomes the
     * timing variable and networkType the label.
     */
    public void trackUserTiming(String category, long value, String sectionName, String networkType) {
        if(!userTimingGAEnable()) {
            return;
        }

        if(!Utility.ga3Enabled()) return;
        if (getGaTracker() == null) {
            return;
        }

        if (TextUtils.isEmpty(category)) {
            return;
        }

        HitBuilder hitBuilder = new TimingBuilder().setCategory(category).setValue(value).setVariable(sectionName).setLabel(networkType);

        Map<String, String> params = hitBuilder.build();
        AnalyticsUtil.printTrackingDetails(AnalyticsUtil.covertToAnalyticsVerificationMap(params), "-------------- GA User Timing  --------------", getClass().getName());

        getGaTracker().send(hitBuilder.build());
    }

    private boolean userTimingGAEnable() {
        // The null check on getCheckFeedItems() guards the second call, which reads the flag; the
        // comparison ignores case.
        return RootFeedManager.getInstance().isGAEnabled() && RootFeedManager.getInstance().getCheckFeedItems() != null && "1".equalsIgnoreCase(RootFeedManager.getInstance().getCheckFeedItems().getEnableUserTimingGA());
    }
}
