package com.dortazo.et.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class SubscriptionGoogleAnalyticsManager {

    private static final String TAG = SubscriptionGoogleAnalyticsManager.class.getName();
    private static final String TRACKING_PREF_KEY = "trackingPreference";
    /**
     * Set by initializeGa; while it is null or empty, no tracker is created.
     */
    private static String GA_PROPERTY_ID = null;
    private static final boolean GA_IS_DRY_RUN = false;
    private static GoogleAnalytics mGoogleAnalytics;
    private static Tracker mTracker;
    private static volatile SubscriptionGoogleAnalyticsManager mInstance;
    private static SharedPreferences.OnSharedPreferenceChangeListener mTrackingPrefListener;

    /**
     * Returns the Google Analytics tracker, creating it first if a property id is set and no tracker exists yet.
     *
     * @return the tracker
     * @throws IllegalStateException if no tracker could be created
     */
    private Tracker getGaTracker() {

        // Creates the tracker here only if none exists yet. Advertising-id collection is enabled
        // only on trackers created here, not on the one created in initializeGa.
        if (!TextUtils.isEmpty(GA_PROPERTY_ID) && mTracker == null) {
            mTracker = mGoogleAnalytics.newTracker(GA_PROPERTY_ID);
            mTracker.enableAdvertisingIdCollection(true);
        }

        // This method never returns null; callers before initializeGa get IllegalStateException
        // instead.
        if (mTracker != null) {
            return mTracker;
        } else {
            throw new IllegalStateException("Tracker is not initialised. You must call initializeGa before using. ");
        }
    }

    /**
     * Double-checked locking; mInstance is volatile so the constructed instance is seen fully
     * published.
     */
    public static SubscriptionGoogleAnalyticsManager getInstance() {
        if (mInstance == null) {
            synchronized (SubscriptionGoogleAnalyticsManager.class) {
                if (mInstance == null) {
                    mInstance = new SubscriptionGoogleAnalyticsManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Setting the given screenName as screen name in GA dashboard.
     *
     * @param screenName Screen name to log in Google analytics
     */
    private void setGAScreenName(String screenName) {
        if ((getGaTracker() != null) && (!TextUtils.isEmpty(screenName))) {
            Log.d(TAG, "========================================  setGAScreenName()  ========================================================================");
            Log.d(TAG, "screenName -- > " + screenName);
            getGaTracker().setScreenName(screenName);
        }
    }

    /**
     * Each call replaces the property id and tracker and registers another preference listener.
     */
    public void initializeGa(final Context context, final String GA_ID) {
        GA_PROPERTY_ID = GA_ID;
        mGoogleAnalytics = GoogleAnalytics.getInstance(context);

        if (!TextUtils.isEmpty(GA_PROPERTY_ID)) {
            mTracker = mGoogleAnalytics.newTracker(GA_PROPERTY_ID);
        }

        // Dry run is off, so hits are actually sent.
        mGoogleAnalytics.setDryRun(GA_IS_DRY_RUN);
        mGoogleAnalytics.setAppOptOut(PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(TRACKING_PREF_KEY, false));

        mTrackingPrefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
                    @Override
                    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                        // Only the tracking preference key toggles app opt-out; a missing value
                        // reads as false, which leaves tracking on.
                        if (TRACKING_PREF_KEY.equals(key)) {
                            GoogleAnalytics.getInstance(context)
                                    .setAppOptOut(sharedPreferences.getBoolean(key, false));
                        }
                    }
                };
        PreferenceManager.getDefaultSharedPreferences(context)
                .registerOnSharedPreferenceChangeListener(mTrackingPrefListener);
    }

    /**
     * Setting GA events. This is how GA know what kind of event happened in the user interface (UI).
     *
     * @param category This is specific for the case. The value of category is the category like video, image, or button which are being used.
     * @param action   Generally it corresponds to the user interactions like play, pause or like button on video/button etc.
     * @param label    This is optional. This is used if user wants to add extra data.
     */
    public void setGoogleAnalyticsEvent(String category, String action, String label, boolean interaction) {
        // getGaTracker throws rather than returning null, so this check never skips the send.
        if (getGaTracker() != null) {
            Log.d(TAG, "================================== setGoogleAnalyticsEvent() with interaction ==============================================================================");
            Log.d(TAG, "category -- > " + category);
            Log.d(TAG, "action -- > " + action);
            Log.d(TAG, "label -- > " + label);
            Log.d(TAG, "nonInteraction -- > " + interaction);

            // The interaction argument goes to setNonInteraction, so true marks the hit as
            // non-interaction.
            getGaTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setNonInteraction(interaction)
                    .build());
        }
    }

    public void setGoogleAnalyticsScreen(String screenName) {
        // Only logged-in users on the prime product code get custom dimensions; everyone else
        // sends a plain screen view.
        if(SubscriptionManager.getSubscriptionConfig().isUserLoggedin() &&
                SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
            NewsGaDimension dimension = new NewsGaDimension();
            dimension.ssoId = SubscriptionManager.getSubscriptionConfig().getSsoId();
            // Exactly one of followCategory and unFollowCategory is set, and both map to dimension
            // 18.
            if(SubscriptionManager.getSubscriptionConfig().isCategoryFollowed())
                dimension.followCategory = "Followed";
            else
                dimension.unFollowCategory = "Non-followed";

            setGoogleAnalyticsScreen(screenName, dimension);
        } else
            setGoogleAnalyticsScreen(screenName, null);
    }

    /**
     * Setting GA events. This is how GA know what kind of event happened in the user interface (UI).
     *
     * @param category This is specific for the case. The value of category is the category like video, image, or button which are being used.
     * @param action   Generally it corresponds to the user interactions like play, pause or like button on video/button etc.
     * @param label    This is optional. This is used if user wants to add extra data.
     */
    public void setGoogleAnalyticsEvent(String category, String action, String label) {
        if (getGaTracker() != null) {
            Log.d(TAG, "================================== setGoogleAnalyticsEvent() with interaction ==============================================================================");
            Log.d(TAG, "category -- > " + category);
            Log.d(TAG, "action -- > " + action);
            Log.d(TAG, "label -- > " + label);

            getGaTracker().send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
    }

    /**
     * Sends a GA event that carries a numeric value.
     *
     * @param category This is specific for the case. The value of category is the category like video, image, or button which are being used.
     * @param action   Generally it corresponds to the user interactions like play, pause or like button on video/button etc.
     * @param label    This is optional. This is used if user wants to add extra data.
     * @param value    Numeric value attached to the event.
     */
    public void setGoogleAnalyticsEvent(String category, String action, String label, long value) {
        if (getGaTracker() != null) {
            Log.d(TAG, "==================================== setGoogleAnalyticsEvent() without noninteraction ============================================================================");
            Log.d(TAG, "category 1 -- > " + category);
            Log.d(TAG, "action 1 -- > " + action);
            Log.d(TAG, "label 1 -- > " + label);
            Log.d(TAG, "value 1 -- > " + value);
            getGaTracker().send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(value).build());
        }
    }

    private void setGoogleAnalyticsScreen(String screenName, NewsGaDimension dimension) {

        // A null or empty screen name sends nothing.
        if (!TextUtils.isEmpty(screenName)) {
            if (getGaTracker() == null) {
                return;
            }

            // The screen name is set on the tracker before the hit, so the screen view carries it.
            setGAScreenName(screenName);

            if (dimension == null)
                getGaTracker().send(new HitBuilders.ScreenViewBuilder().build());
            else {
                HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
                Log.d(TAG, "================================== set GA Dimensions  ==============================================================================");

                if(!TextUtils.isEmpty(dimension.ssoId)) {
                    Log.d(TAG, "16 --- > " + dimension.ssoId);
                    builder.setCustomDimension(16, dimension.ssoId);
                }

                if(!TextUtils.isEmpty(dimension.followCategory)) {
                    Log.d(TAG, "18 --- > " + dimension.followCategory);
                    builder.setCustomDimension(18, dimension.followCategory);
                }

                // If both follow fields were set, this later value would replace the earlier one
                // at index 18.
                if(!TextUtils.isEmpty(dimension.unFollowCategory)) {
                    Log.d(TAG, "18 --- > " + dimension.unFollowCategory);
                    builder.setCustomDimension(18, dimension.unFollowCategory);
                }

                getGaTracker().send(builder.build());
            }
        }
    }

    /**
     * Only ssoId, followCategory and unFollowCategory are read when building a screen view.
     */
    class NewsGaDimension {
        String ssoId;
        String userType;
        String unFollowCategory;
        String followCategory;
        String userStatus;
        String publishDate;
        String publishTime;
        String authorName;

    }
}
