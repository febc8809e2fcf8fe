/*
 * Wraps a single Google Analytics Tracker held in static fields behind a lazily created singleton.
 * initializeGa must be called first: it stores the property ID, gets GoogleAnalytics from the
 * subscription config's context, creates the tracker and ties app opt-out to a shared preference.
 * Event and screen-view methods fetch the tracker through getGaTracker, build a hit map with
 * HitBuilders, log it through SubscriptionUtil and then send it. Event methods catch and log any
 * exception; screen-view methods let getGaTracker's IllegalStateException reach the caller.
 */
package com.dortazo.et.common.analytics.google;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.Tracker;
import com.dortazo.et.common.SubscriptionConstant;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUtil;

import java.util.Map;

public class SubscriptionGoogleAnalyticsManager {
	private static final String TAG = SubscriptionGoogleAnalyticsManager.class.getName();
	private static final boolean GA_IS_DRY_RUN = false;

	/**
	 * Boolean in the default shared preferences; true opts the whole app out of GA, and a missing
	 * value means tracking stays on.
	 */
	private static final String TRACKING_PREF_KEY = "trackingPreference";
	/**
	 * Set by initializeGa when a property ID is given, or lazily by getGaTracker.
	 */
	private static Tracker mTracker;
	// strong reference, since shared preferences hold change listeners only weakly
	private static OnSharedPreferenceChangeListener mTrackingPrefListener;
	// object of GoogleAnalytics
	private static GoogleAnalytics mGoogleAnalytics;
	// GA IsProperty id
	private static String GA_PROPERTY_ID;
	// singleton object
	private static volatile SubscriptionGoogleAnalyticsManager mInstance;

	/**
	 * Creates the tracker on demand if a property ID is known and none exists. Only a tracker
	 * created here gets advertising-ID collection turned on; one made in initializeGa is returned
	 * as it is. The method never returns null; it throws when no ID was ever given.
	 */
	private Tracker getGaTracker() {
		if ((!TextUtils.isEmpty(GA_PROPERTY_ID)) && (mTracker == null)) {
			mTracker = mGoogleAnalytics.newTracker(GA_PROPERTY_ID);
			mTracker.enableAdvertisingIdCollection(true);
		}
		if (mTracker == null) {
			throw new IllegalStateException("Tracker is not initialised. You must call initializeGa before using. ");
		}
		return mTracker;
	}

	/**
	 * 
	 * @return {@link SubscriptionGoogleAnalyticsManager} recommended to call
	 *         {@link SubscriptionGoogleAnalyticsManager#initializeGa(String)}
	 *         before using
	 */
	public static SubscriptionGoogleAnalyticsManager getInstance() {
		// Double-checked locking; the volatile field makes the published instance visible to other
		// threads.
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
	 * Requires a non-null map, which the caller ensures. Each entry becomes a custom dimension, so
	 * {2: "prime"} gives a screen-view hit with dimension 2 set to "prime".
	 */
	private Map<String, String> getScreenViewCustomDimension(Map<Integer, String> mapGaDimension) {
		HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
		for (Integer i : mapGaDimension.keySet()) {
			screenViewBuilder.setCustomDimension(i, mapGaDimension.get(i));
		}
		return screenViewBuilder.build();
	}

	/**
	 * Same as the screen-view version, but fills the caller's builder in place.
	 */
	private void setEventCustomDimension(EventBuilder builder, Map<Integer, String> mapGaDimension) {
		for (Integer i : mapGaDimension.keySet()) {
			builder.setCustomDimension(i, mapGaDimension.get(i));
		}
	}

	/**
	 * set screen name in GA
	 * 
	 * @param screenName
	 */
	private void setGAScreenName(String screenName) {
		// Because getGaTracker throws instead of returning null, only an empty name skips this.
		if (getGaTracker() != null && !TextUtils.isEmpty(screenName)) {
			Log.d(TAG, "========================================  Set GA Screen Name   ========================================================================");
			Log.d(TAG, "screenName -- > " + screenName);
			getGaTracker().setScreenName(screenName);
		}

	}

	/**
	 * Initialize GA
	 * 
	 * @param gaPropId GA Property Id
	 */
	public void initializeGa(String gaPropId) {
		// Get Tracker
		GA_PROPERTY_ID = gaPropId;
		// Depends on SubscriptionManager's config and context being set before this call.
		mGoogleAnalytics = GoogleAnalytics.getInstance(SubscriptionManager.getSubscriptionConfig().getContext());

		// An empty ID leaves any earlier tracker in place; with none, later hits fail in
		// getGaTracker.
		if (!TextUtils.isEmpty(GA_PROPERTY_ID)) {
			mTracker = mGoogleAnalytics.newTracker(GA_PROPERTY_ID);
		}

		// Dry run off means hits are really dispatched, not only built.
		mGoogleAnalytics.setDryRun(GA_IS_DRY_RUN);
		
		// Keeps GA opt-out in step with the boolean "trackingPreference" in the default shared
		// preferences. The value already stored is applied at init, and the listener reacts to
		// later changes.
		mGoogleAnalytics.setAppOptOut(PreferenceManager.getDefaultSharedPreferences(SubscriptionManager.getSubscriptionConfig().getContext())
				.getBoolean(TRACKING_PREF_KEY, false));
		// Each call registers a new listener; the field keeps only the latest, so earlier ones are
		// no longer held here.
		PreferenceManager.getDefaultSharedPreferences(SubscriptionManager.getSubscriptionConfig().getContext())
				.registerOnSharedPreferenceChangeListener(
						mTrackingPrefListener = new OnSharedPreferenceChangeListener() {
							@Override
							public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
								// Other preference keys are ignored; the opt-out is re-read from
								// the changed preferences.
								if (TRACKING_PREF_KEY.equals(s)) {
									GoogleAnalytics.getInstance(SubscriptionManager.getSubscriptionConfig().getContext())
											.setAppOptOut(sharedPreferences.getBoolean(s, false));
								}
							}
						});
	}

	/**
	 * setting Google Analytics Event
	 * @param category
	 * @param action
	 * @param label
	 */
	public void setGoogleAnalyticsEvent(String category, String action,	String label) {
		try {
			// The else branch runs only when category is empty, since a missing tracker throws and
			// lands in the catch.
			if (getGaTracker() != null && !TextUtils.isEmpty(category)) {
				EventBuilder hitBuilder = new EventBuilder();
				hitBuilder.setCategory(category);
				hitBuilder.setAction(action);
				hitBuilder.setLabel(label);
				// build() is called once for the log and again for logging input, so both come
				// from the same builder state.
				Map<String, String> mapParam = hitBuilder.build();
				SubscriptionUtil.printTrackingDetails( SubscriptionUtil.covertToAnalyticsVerificationMap(hitBuilder.build()),"-------------- GA Events  --------------", getClass().getName() );
				getGaTracker().send(mapParam);
			} else {
				Log.d(TAG, "GA not set as category -- > " + category	+ "Or getGaTracker()  :: " + getGaTracker());
			}
		} catch (Exception e) {
			Log.d(TAG, "caught exception in setGoogleAnalyticsEvent() :: " + e.getMessage());
		}
	}

	/**
	 * Track Google Analytics Screen
	 * @param screenName
	 */
	public void setGoogleAnalyticsScreen(String screenName) {
		// Only logged-in users of the prime product code get the config's GA dimensions; everyone
		// else gets a plain screen view.
		if (SubscriptionManager.getSubscriptionConfig().isUserLoggedin() && SubscriptionConstant.PRODUCTCODE_PRIME.equalsIgnoreCase(SubscriptionManager.getSubscriptionConfig().getProductCode())) {
			setGoogleAnalyticsScreen(screenName, SubscriptionManager.getSubscriptionConfig().getGaDimensions());
		} else {
			setGoogleAnalyticsScreen(screenName, null);
		}
	}

	/**
	 * Track Google Analytics Screen with Dimensions
	 * @param screenName
	 * @param mapGaDimension
	 */
	public void setGoogleAnalyticsScreen(String screenName, Map<Integer, String> mapGaDimension) {

		// There is no try here, so a missing tracker surfaces as an exception to the caller.
		if (getGaTracker() != null && !TextUtils.isEmpty(screenName)) {
			// Set Tracking Screen Name
			setGAScreenName(screenName);

			// An empty map still takes the dimension path and sends a screen view with no
			// dimensions.
			if (mapGaDimension == null) {
				// Send a screen view.
				getGaTracker().send(new HitBuilders.ScreenViewBuilder().build());
			} else {
				Map<String, String> mapParam = getScreenViewCustomDimension(mapGaDimension);
				SubscriptionUtil.printTrackingDetails( SubscriptionUtil.covertToAnalyticsVerificationMap(mapParam),"-------------- GA Dimensions For Screen Name  --------------", getClass().getName() );
				getGaTracker().send(mapParam);
			}
		}
	}

	/**
	 * Same flow as the plain event, with a numeric event value added.
	 */
	public void setGoogleAnalyticsEvent(String category, String action, String label, long value) {
		try {
			if (getGaTracker() != null && !TextUtils.isEmpty(category)) {
				EventBuilder hitBuilder = new EventBuilder();
				hitBuilder.setCategory(category);
				hitBuilder.setAction(action);
				hitBuilder.setLabel(label);
				hitBuilder.setValue(value);
				Map<String, String> mapParam = hitBuilder.build();
				SubscriptionUtil.printTrackingDetails( SubscriptionUtil.covertToAnalyticsVerificationMap(hitBuilder.build()),"-------------- GA Events  --------------", getClass().getName() );
				getGaTracker().send(mapParam);
			} else {
				Log.d(TAG, "GA not set as category -- > " + category	+ "Or getGaTracker()  :: " + getGaTracker());
			}
		} catch (Exception e) {
			Log.d(TAG, "caught exception in setGoogleAnalyticsEvent() with value :: " + e.getMessage());
		}
	}

	/**
	 * track Google Analytics Event
	 * @param category
	 * @param action
	 * @param label
	 * @param sendBackground
	 */
	public void setGoogleAnalyticsEvent(String category, String action, String label, boolean sendBackground) {
		try {
			if (getGaTracker() != null && !TextUtils.isEmpty(category)) {
				EventBuilder hitBuilder = new EventBuilder();
				hitBuilder.setCategory(category);
				hitBuilder.setAction(action);
				hitBuilder.setLabel(label);
				// sendBackground marks the hit non-interactive, so it is sent without counting as
				// a user interaction.
				hitBuilder.setNonInteraction(sendBackground);
				Map<String, String> mapParam = hitBuilder.build();
				SubscriptionUtil.printTrackingDetails( SubscriptionUtil.covertToAnalyticsVerificationMap(hitBuilder.build()),"-------------- GA Events  --------------", getClass().getName() );
				getGaTracker().send(mapParam);
			} else {
				Log.d(TAG, "GA not set as category -- > " + category	+ "Or getGaTracker()  :: " + getGaTracker());
			}
		} catch (Exception e) {
			Log.d(TAG, "caught exception in setGoogleAnalyticsEvent() with nonInteraction :: " + e.getMessage());
		}
	}

	/**
	 * track Google Analytics Event With Dimension
	 * @param category
	 * @param action
	 * @param label
	 * @param mapGaDimension
	 */
	public void setGoogleAnalyticsEvent(String category, String action, String label, Map<Integer, String> mapGaDimension) {
		try {
			if (getGaTracker() != null && !TextUtils.isEmpty(category)) {
				// A null map delegates to the plain overload, which sets action and label even
				// when empty. On this path, empty action or label is left off the hit.
				if (mapGaDimension == null) {
					// Trackeng without Google Dimensions
					setGoogleAnalyticsEvent(category, action, label);
				} else {

					EventBuilder builder = new EventBuilder();
					builder.setCategory(category);
					if (!TextUtils.isEmpty(action)) {
						builder.setAction(action);
					}

					if (!TextUtils.isEmpty(label)) {
						builder.setLabel(label);
					}

					// An empty map sends the event without dimensions rather than failing.
					if (!mapGaDimension.isEmpty()) {
						// Track with Google Analytics Dimensions
						setEventCustomDimension(builder, mapGaDimension);
					}
					SubscriptionUtil.printTrackingDetails( SubscriptionUtil.covertToAnalyticsVerificationMap(builder.build()),"-------------- GA Events  --------------", getClass().getName() );
					getGaTracker().send(builder.build());
				}
			} else {
				Log.d(TAG, "GA not set as category -- > " + category	+ "Or getGaTracker()  :: " + getGaTracker());
			}
		} catch (Exception e) {
			Log.d(TAG, "caught exception in setGoogleAnalyticsEvent() with mapGaDimension :: " + e.getMessage());
		}
	}

	/**
	 * track Google Analytics Event With Non Interaction Dimension
	 * @param category
	 * @param action
	 * @param label
	 * @param sendBackground
	 * @param mapGaDimension
	 */
	public void setGoogleAnalyticsEvent(String category, String action, String label, boolean sendBackground, Map<Integer, String> mapGaDimension) {
		try {

			if (getGaTracker() != null && !TextUtils.isEmpty(category)) {
				// A null map delegates to the non-interaction overload, so the flag is kept on
				// both paths.
				if (mapGaDimension == null) {
					// Trackeng without Google Dimensions
					setGoogleAnalyticsEvent(category, action, label, sendBackground);
				} else {

					EventBuilder builder = new EventBuilder();
					builder.setCategory(category);

					if (!TextUtils.isEmpty(action)) {
						builder.setAction(action);
					}

					if (!TextUtils.isEmpty(label)) {
						builder.setLabel(label);
					}

					if (!mapGaDimension.isEmpty()) {
						// Track with Google Analytics Dimensions
						setEventCustomDimension(builder, mapGaDimension);
					}

					// The flag is applied after the dimensions, so the logged and sent maps
					// include both.
					builder.setNonInteraction(sendBackground);
					SubscriptionUtil.printTrackingDetails( SubscriptionUtil.covertToAnalyticsVerificationMap(builder.build()),"-------------- GA Events  --------------", getClass().getName() );
					getGaTracker().send(builder.build());
				}
			} else {
				Log.d(TAG, "GA not set as category -- > " + category	+ "Or getGaTracker()  :: " + getGaTracker());
			}
		} catch (Exception e) {
			Log.d(TAG, "caught exception in setGoogleAnalyticsEvent() with nonInteraction and mapGaDimension :: " + e.getMessage());
		}
	}

}
