/*
 * Wraps one shared Google Analytics tracker that sends event, screen-view and timing hits.
 * initializeGa must run first. It stores the property id in static state, creates the tracker when
 * that id is non-empty, and links app-wide opt-out to the "trackingPreference" key of the default
 * shared preferences. Every send path gets the tracker through getGaTracker, which creates it
 * lazily from the stored id or throws. For logged-in users, screen views carry custom dimensions
 * filled from PrimeManager's config.
 */
package com.et.prime;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.NewsGaDimension;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class PrimeGoogleAnalyticsManager {

    private static final String TRACKING_PREF_KEY = "trackingPreference";
    /**
     * Kept false, so hits really leave the device; true would make the SDK drop every hit instead
     * of sending it.
     */
    private static final boolean GA_IS_DRY_RUN = false;
    /**
     * Static, so all instances and calls share one tracker; it is set by initializeGa or lazily by
     * getGaTracker.
     */
    private static Tracker mTracker;
    private static GoogleAnalytics mGoogleAnalytics;
    // Preferences hold listeners weakly, so a strong reference is kept here.
    private static SharedPreferences.OnSharedPreferenceChangeListener mPrefListener;
    private static volatile PrimeGoogleAnalyticsManager mInstance = null;

    private static final String TAG = PrimeGoogleAnalyticsManager.class.getName();

    /**
     * Property id from the last initializeGa call; getGaTracker reads it to create the tracker
     * lazily, so a null or empty id means no tracker is ever made there.
     */
    private static String GA_PROPERTY_ID;

    /**
     * Must run before any send method because it supplies both the GoogleAnalytics instance and
     * the property id. With a non-empty id it replaces any existing tracker; with an empty id an
     * earlier tracker, if any, stays in place.
     */
    public void initializeGa(final Context context, String GA_PROPERTY_ID) {

        PrimeGoogleAnalyticsManager.GA_PROPERTY_ID = GA_PROPERTY_ID;

        mGoogleAnalytics = GoogleAnalytics.getInstance(context);
        if (GA_PROPERTY_ID != null && !GA_PROPERTY_ID.isEmpty()) {
            mTracker = mGoogleAnalytics.newTracker(GA_PROPERTY_ID);
        }

        mGoogleAnalytics.setDryRun(GA_IS_DRY_RUN);

        // Only changes to "trackingPreference" set app-wide opt-out, to the stored boolean or
        // false when it is absent. The current value is not read here, so opt-out follows the key
        // only after its next change.
        SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                if (key.equals(TRACKING_PREF_KEY)) {
                    GoogleAnalytics.getInstance(context)
                            .setAppOptOut(sharedPreferences.getBoolean(key, false));
                }
            }
        };

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener);
        mPrefListener = listener;
    }

    /**
     * Double-checked locking: the volatile field and the second null check inside the class lock
     * make concurrent first callers share one instance.
     */
    public static PrimeGoogleAnalyticsManager getInstance() {
        if (mInstance == null) {
            synchronized (PrimeGoogleAnalyticsManager.class) {
                if (mInstance == null) {
                    mInstance = new PrimeGoogleAnalyticsManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Sends an event hit to GA.
     */
    public void setGoogleAnalyticsEvent(String category, String action, String label) {
        if (getGaTracker() != null) {


            Log.d(TAG,"==================================== setGoogleAnalyticsEvent() without noninteraction ============================================================================");
            Log.d(TAG,"category 1 -- > "+category);
            Log.d(TAG,"action 1 -- > "+action);
            Log.d(TAG,"label 1 -- > "+label);


            getGaTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
    }

    /**
     * Builds dimensions only for a logged-in user: the ssoId plus exactly one follow field. For
     * example, a user who follows a category gets "Followed" in index 18, any other user gets
     * "Non-followed" there; logged-out users get a plain screen view.
     */
    public void setGoogleAnalyticsScreen(String screen_name) {

        if (PrimeManager.getPrimeConfig().isUserLoggedin()) {
            NewsGaDimension newsGaDimension = new NewsGaDimension();
            newsGaDimension.ssoId = PrimeManager.getPrimeConfig().getSsoId();
            if (PrimeManager.isCategoryFollowed()) {
                newsGaDimension.followCategory = "Followed";
            } else {
                newsGaDimension.unFollowCategory = "Non-followed";
            }
            setGoogleAnalyticsScreen(screen_name, newsGaDimension);
        } else {
            setGoogleAnalyticsScreen(screen_name, null);
        }
    }

    /**
     * Sets the name on the shared tracker, so it applies to this hit and to later hits until it is
     * changed; a null or empty name leaves the tracker untouched.
     */
    private void setGAScreenName(final String screen_name) {
        if ((getGaTracker() == null) || TextUtils.isEmpty(screen_name)) {
            return;
        }

        Log.d(TAG,"========================================  setGAScreenName()  ========================================================================");
        Log.d(TAG,"screenName -- > "+screen_name);

        getGaTracker().setScreenName(screen_name);
    }

    /**
     * Sends an event hit to GA.
     * @param nonInteraction whether the hit is marked as non-interaction
     */
    public void setGoogleAnalyticsEvent(String category, String action, String label, boolean nonInteraction) {

        if (getGaTracker() != null) {

            Log.d(TAG,"================================== setGoogleAnalyticsEvent() with interaction ==============================================================================");
            Log.d(TAG,"category -- > "+category);
            Log.d(TAG,"action -- > "+action);
            Log.d(TAG,"label -- > "+label);
            Log.d(TAG,"nonInteraction -- > "+nonInteraction);


            getGaTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setNonInteraction(nonInteraction)
                    .build());
        }
    }


    /**
     * Tracks a screen view, with the given custom dimensions if any.
     */
    public void setGoogleAnalyticsScreen(String screen_name, NewsGaDimension newsGaDimension) {
        // A null or empty name sends nothing, even when dimensions are given.
        if (TextUtils.isEmpty(screen_name)) {
            return;
        }

        if (getGaTracker() == null) {
            return;
        }

        // The name must be on the tracker before the send, because the screen-view hit takes its
        // screen name from the tracker.
        setGAScreenName(screen_name);
        if (null == newsGaDimension) {
            getGaTracker().send(new HitBuilders.ScreenViewBuilder().build());
        } else {
            // Create and send a screenview with custom dimensions specified.
            HitBuilders.HitBuilder<HitBuilders.ScreenViewBuilder> screenViewBuilder = new HitBuilders.ScreenViewBuilder();

            Log.d(TAG,"================================== set GA Dimensions  ==============================================================================");

            // Each field is added only when PrimeUtil.checkNullString accepts it. Indexes 10 to
            // 14, 16 and 18 are fixed slots, so changing a number moves that data to another
            // dimension in reports.
            if (PrimeUtil.checkNullString(newsGaDimension.authorName)) {
                Log.d(TAG,"10 --- > "+newsGaDimension.authorName);
                screenViewBuilder.setCustomDimension(10, newsGaDimension.authorName);
            }

            if (PrimeUtil.checkNullString(newsGaDimension.publishDate)) {
                Log.d(TAG,"11 --- > "+newsGaDimension.publishDate);
                screenViewBuilder.setCustomDimension(11, newsGaDimension.publishDate);
            }

            if (PrimeUtil.checkNullString(newsGaDimension.publishTime)) {
                Log.d(TAG,"12 --- > "+newsGaDimension.publishTime);
                screenViewBuilder.setCustomDimension(12, newsGaDimension.publishTime);
            }

            if (PrimeUtil.checkNullString(newsGaDimension.userStatus)) {
                Log.d(TAG,"13 --- > "+newsGaDimension.userStatus);
                screenViewBuilder.setCustomDimension(13, newsGaDimension.userStatus);
            }

            if (PrimeUtil.checkNullString(newsGaDimension.userType)) {
                Log.d(TAG,"14 --- > "+newsGaDimension.userType);
                screenViewBuilder.setCustomDimension(14, newsGaDimension.userType);
            }

            if (PrimeUtil.checkNullString(newsGaDimension.ssoId)) {
                Log.d(TAG,"16 --- > "+newsGaDimension.ssoId);
                screenViewBuilder.setCustomDimension(16, newsGaDimension.ssoId);
            }


            if (PrimeUtil.checkNullString(newsGaDimension.followCategory)) {
                Log.d(TAG,"18 --- > "+newsGaDimension.followCategory);
                screenViewBuilder.setCustomDimension(18, newsGaDimension.followCategory);
            }

            // Both follow fields use index 18; the single-argument setGoogleAnalyticsScreen fills
            // only one of them per hit.
            if (PrimeUtil.checkNullString(newsGaDimension.unFollowCategory)) {
                Log.d(TAG,"18 --- > "+newsGaDimension.unFollowCategory);
                screenViewBuilder.setCustomDimension(18, newsGaDimension.unFollowCategory);
            }

            getGaTracker().send(screenViewBuilder.build());
        }
    }


    /**
     * Sends a screen-view hit carrying the ssoId in dimension 17 and "Followed" or "Non-followed"
     * in dimension 19, only for logged-in users; logged-out users send nothing. No screen name is
     * set here, so the hit carries whatever name the tracker last held.
     */
    public void setSessionGADimension(){

        HitBuilders.HitBuilder<HitBuilders.ScreenViewBuilder> builder = new HitBuilders.ScreenViewBuilder();


        if(PrimeManager.getPrimeConfig().isUserLoggedin()){


            Log.d(TAG,"================================== set Session GA Dimensions  ==============================================================================");

            Log.d(TAG,"17 --- > "+PrimeManager.getPrimeConfig().getSsoId());

            builder.setCustomDimension(17,PrimeManager
                    .getPrimeConfig().getSsoId());

            Log.d(TAG,"19 --- > "+(PrimeManager
                    .isCategoryFollowed() ?  "Followed" : "Non-followed"));


            builder.setCustomDimension(19,PrimeManager
                    .isCategoryFollowed() ?  "Followed" : "Non-followed");

            getGaTracker().send(builder.build());

        }



    }

    /**
     * Creates the tracker on first use when a property id is stored, and only this path turns on
     * advertising-id collection; a tracker made in initializeGa keeps the SDK default. With no id
     * and no tracker it throws IllegalStateException, so callers get an exception rather than null
     * before initializeGa.
     */
    private Tracker getGaTracker() {
        if (!TextUtils.isEmpty(GA_PROPERTY_ID)) {
            if (mTracker == null) {
                mTracker = mGoogleAnalytics.newTracker(GA_PROPERTY_ID);
                mTracker.enableAdvertisingIdCollection(true);
            }
        }

        if (mTracker == null) {
            throw new IllegalStateException("Tracker is not initialised. You must call initializeGa before using. ");
        }

        return mTracker;
    }

    /**
     * Goes through the singleton to the nonInteraction overload, so category, action, label and
     * the flag come straight from the GAEvents object.
     */
    public void trackAnalytics(GAEvents gaEvents) {
        PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent(
                gaEvents.getCategory(),
                gaEvents.getAction(),
                gaEvents.getLabel(),
                gaEvents.isNonInteraction());
    }

    /**
     * Sends a user-timing hit: the interval becomes its value, the name its variable, and the
     * category and label pass through unchanged.
     */
    public void trackUserTiming(String timingCategory, long timingInterval, String timingName, String timingLabel) {
        if (getGaTracker() == null) {
            return;
        }
        getGaTracker().send(new HitBuilders.TimingBuilder().
                setCategory(timingCategory).
                setValue(timingInterval).
                setVariable(timingName).
                setLabel(timingLabel).
                build());
    }

    /**
     * Same as the three-argument event but with a numeric value attached, which reports can total
     * or average across events.
     */
    public void setGoogleAnalyticsEvent(String category, String action, String label, long value) {

        if (getGaTracker() != null) {


            Log.d(TAG,"==================================== setGoogleAnalyticsEvent() without noninteraction ============================================================================");
            Log.d(TAG,"category 1 -- > "+category);
            Log.d(TAG,"action 1 -- > "+action);
            Log.d(TAG,"label 1 -- > "+label);
            Log.d(TAG,"value 1 -- > "+value);


            getGaTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setValue(value)
                    .build());
        }
    }
}
