/*
 * Routes analytics events and screen views to tracker implementations chosen by an
 * AnalyticsStrategy value, and runs session-start profile reporting on one shared background
 * thread. Callers, including the nested handler classes for the podcast, search and subscription
 * modules, pass a category, action and label plus property maps. The overloads wrap these in a
 * GaModel, or pass them straight through, to an ITracker that getTrackerByStrategy builds for each
 * call. trackSessionLevelData decides whether to refetch subscription details, then queues session
 * data, user-level data, the prime token error check and the first-visit-of-day event, in that
 * order. The singleton, the executor and the current prime plan are static and shared, and
 * getInstance must run once before anything reads executorService.
 */
package com.et.reader.analytics;

import android.content.Intent;
import android.util.Log;

import com.et.reader.analytics.appsflyer.AppsflyerHelper;
import com.et.reader.analytics.impl.ClevertapImpl;
import com.et.reader.analytics.impl.GATrackerImpl;
import com.et.reader.analytics.impl.GaAndSeldeLixImpl;
import com.et.reader.analytics.impl.GaClevertapImpl;
import com.et.reader.analytics.impl.GaGrxClevertapImpl;
import com.et.reader.analytics.impl.SeldeLixTrackerImpl;
import com.et.reader.application.ETApplication;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.ibeat.IbeatHelper;
import com.et.reader.manager.GoogleAnalyticsManager;
import com.et.reader.manager.InstallRefererManager;
import com.et.reader.models.GADimensions;
import com.et.reader.urbanairship.SubscriptionStatusUAManager;
import com.et.reader.util.Utils;
import com.et.search.SearchAnalyticsScreenNameHandler;
import com.et.search.SearchGoogleAnaalyticsHandler;
import com.talrivo.PodcastAnalyticsHandler;
import com.talrivo.PodcastGoogleAnalyticsHandler;
import com.talrivo.PodcastIbeatUserLeftHandler;
import com.dortazo.et.SubsAppsFlyerAnalyticsHandler;
import com.et.reader.subscription.view.interfaces.SubscriptionInterfaces;
import com.et.reader.helper.SubscriptionHelper;
import in.til.subscription.model.feed.MySubscriptionFeed;
import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class AnalyticsTracker {
    /**
     * Created on the first getInstance call and reused after that; the public constructor builds
     * separate instances that never land here.
     */
    private static AnalyticsTracker analyticsTracker = null;
    /**
     * Static, so every AnalyticsTracker instance reads and writes the same plan through the
     * instance getter and setter; trackSessionData refreshes it.
     */
    private static SubscriptionPlan currentETPrimeSubscriptionPlan = null;
    /**
     * Single-thread executor created by getInstance and handed to every ITracker from
     * getTrackerByStrategy, so tracker work and queued session tasks run one at a time in submit
     * order; it stays null until getInstance has run.
     */
    private static ExecutorService executorService = null;
    /**
     * Bound to the application context in the constructor; trackSessionData sends its renew-user
     * intent through it.
     */
    public LocalBroadcastManager localBroadcastManager;

    /**
     * Receives the subscription module's AppsFlyer callbacks through the annotation and forwards
     * them to the singleton.
     */
    public static class SubscriptionAnalyticsManager {
        @SubsAppsFlyerAnalyticsHandler
        public void handleAppsFlyerEvents(String category, String action, String label) {
            AnalyticsTracker.getInstance().trackAppsFlyerEvents(category, action, label);
        }
    }

    /**
     * Receives the podcast module's callbacks through the annotations and sends them on to iBeat
     * or to the GA and SeldeLix tracker.
     */
    public static class PodcastAnalyticsManager {
        private void sendAnalyticsForIbeat(String id) {
            // Starts iBeat activity tracking for the podcast id, typed as audio podcast content.
            IbeatHelper.getInstance().startActivityTracker(id, IbeatHelper.IbeatContentType.Audio_Podcast);
        }

        // PodcastManager.notifyAnalytics invokes this with (id, analytics params).
        @PodcastAnalyticsHandler
        public void handleAnalytics(String id, java.util.HashMap<String, String> analyticsParams) {
            sendAnalyticsForIbeat(id);
        }

        /**
         * Arguments arrive as action, category, label and are reordered into the category, action,
         * label order that trackEvent takes.
         */
        @PodcastGoogleAnalyticsHandler
        public void handleGa(String action, String category, String label) {
            // Podcast events carry "audio" properties in the custom-dimension slot and always go
            // to GA and SeldeLix.
            AnalyticsTracker.getInstance().trackEvent(category, action, label, null, AnalyticsUtil.getSeldeLixProperties("audio"), AnalyticsStrategy.GA_SELDELIX);
        }

        @PodcastIbeatUserLeftHandler
        public void userLeftActivityIbeat() {
            // Closes the iBeat activity that sendAnalyticsForIbeat started.
            IbeatHelper.getInstance().userLeft();
        }
    }

    /**
     * Receives the search module's GA callbacks through the annotations and sends them through the
     * GA_SELDELIX strategy.
     */
    public static class SearchAnalyticsManager {
        @SearchGoogleAnaalyticsHandler
        public void handleGa(String action, String category, String label) {
            // Uses the five-argument overload, so no SeldeLix property map is sent and the options
            // slot gets the default getSeldeLixProperties("") map.
            AnalyticsTracker.getInstance().trackEvent(action, category, label, null, AnalyticsStrategy.GA_SELDELIX);
        }

        @SearchAnalyticsScreenNameHandler
        public void handleGaScreen(String screenName) {
            AnalyticsUtil.printTrackingDetails(null, "-------------- Set Screen Name  -------------- \n screenName :: " + screenName, getClass().getName());
            // The search properties go into the SeldeLix property slot of the screen view, while
            // the podcast event path puts its properties into the custom-dimension slot.
            AnalyticsTracker.getInstance().trackScreenView(screenName, null, AnalyticsUtil.getSeldeLixProperties("search"), AnalyticsStrategy.GA_SELDELIX);
        }
    }

    /**
     * getTrackerByStrategy maps each of these six values to its own ITracker implementation; a
     * null strategy gets no tracker.
     */
    public enum AnalyticsStrategy {
        GA,
        SELDELIX,
        CLEVERTAP,
        GA_SELDELIX,
        GA_CLEVERTAP,
        GA_GRX_CLEVERTAP
    }

    private GaModel getGaObj(String screenName, String actionName, String userAction, Map<?, String> seldeLixProperties, Map<String, String> options) {
        // The wildcard-keyed property map is cast to a raw Map to fit GaModel's constructor;
        // options carries the GA custom dimensions.
        return new GaModel(screenName, actionName, userAction, (Map) seldeLixProperties, options);
    }

    /**
     * An event model with GA dimensions, custom properties and click-stream properties.
     */
    public GaModel getGaObj(String category, String action, String label, Map<String, String> gaDimensions, Map<String, String> customProperties, Map<String, String> clickStreamProperties) {
        // The constructor's seventh argument is always null on this path.
        return new GaModel(category, action, label, gaDimensions, customProperties, clickStreamProperties, null);
    }

    /**
     * Sends a ready event model to the trackers of the strategy. A null model sends nothing.
     */
    public void trackEvent(GaModel gaModel, AnalyticsStrategy analyticsStrategy) {
        ITracker tracker = getTrackerByStrategy(analyticsStrategy);
        // Unlike the string-based overloads, this one checks both values, so a null strategy or
        // model is skipped without throwing.
        if (tracker != null && gaModel != null) {
            tracker.processEvent(gaModel);
        }
    }

    /**
     * Like trackEvent, but sent after delayMillis on the main thread.
     */
    public void trackEvent(final String category, final String action, final String label, final Map<?, String> seldeLixProperties, final AnalyticsStrategy analyticsStrategy, long delayMillis) {
        // The Handler is bound to the main looper, so the five-argument trackEvent runs on the
        // main thread after the delay; a delayMillis of 500 posts it about half a second later,
        // and the tracker still does its own work with the shared executor.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                trackEvent(category, action, label, seldeLixProperties, analyticsStrategy);
            }
        }, delayMillis);
    }

    /**
     * Sends a ready screen-view model to the trackers of the strategy. A null model sends nothing.
     */
    public void trackScreenView(AnalyticsScreenViewModel screenViewModel, AnalyticsStrategy analyticsStrategy) {
        ITracker tracker = getTrackerByStrategy(analyticsStrategy);
        if (tracker != null && screenViewModel != null) {
            tracker.processScreenView(screenViewModel);
        }
    }

    private static void initExecutorService() {
        // A single worker thread keeps queued analytics tasks in strict order.
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns null until getInstance has been called at least once.
     */
    public static ExecutorService getExecutorService() {
        return executorService;
    }

    public static AnalyticsTracker getInstance() {
        if (analyticsTracker == null) {
            analyticsTracker = new AnalyticsTracker();
        }
        // Checked apart from the singleton, so the executor is created on the first getInstance
        // call even by code that has only used the public constructor.
        if (executorService == null) {
            initExecutorService();
        }
        return analyticsTracker;
    }

    public AnalyticsTracker() {
        // Relies on ETApplication.getInstance() already returning the running application when the
        // tracker is first built.
        this.localBroadcastManager = LocalBroadcastManager.getInstance(ETApplication.getInstance().getApplicationContext());
    }

    /**
     * A null strategy makes getTrackerByStrategy return null, so this and the other string-based
     * overloads below throw NullPointerException instead of skipping.
     */
    public void trackEvent(String category, String action, String label, Map<?, String> seldeLixProperties, AnalyticsStrategy analyticsStrategy) {
        // This overload has no caller-supplied dimensions. It fills the options slot with
        // getSeldeLixProperties("") instead.
        getTrackerByStrategy(analyticsStrategy).processEvent(getGaObj(category, action, label, seldeLixProperties, AnalyticsUtil.getSeldeLixProperties("")));
    }

    /**
     * Screen name and SeldeLix properties go straight to the tracker without being wrapped in a
     * model.
     */
    public void trackScreenView(String screenName, Map<Integer, String> seldeLixProperties, AnalyticsStrategy analyticsStrategy) {
        getTrackerByStrategy(analyticsStrategy).processScreenView(screenName, seldeLixProperties);
    }

    /**
     * The caller's gaCustomDimensions become the GaModel options, in place of the default map that
     * the five-argument overload uses.
     */
    public void trackEvent(String category, String action, String label, Map<?, String> seldeLixProperties, Map<String, String> gaCustomDimensions, AnalyticsStrategy analyticsStrategy) {
        getTrackerByStrategy(analyticsStrategy).processEvent(getGaObj(category, action, label, seldeLixProperties, gaCustomDimensions));
    }

    public void trackScreenView(String screenName, Map<Integer, String> seldeLixProperties, Map<String, String> gaCustomDimensions, AnalyticsStrategy analyticsStrategy) {
        getTrackerByStrategy(analyticsStrategy).processScreenView(screenName, seldeLixProperties, gaCustomDimensions);
    }

    /**
     * Passes false, so a subscription fetch happens only if forceFetch finds the cached data stale
     * or missing.
     */
    public void trackSessionLevelData() {
        trackSessionLevelData(false);
    }

    /**
     * Runs on the executor thread; the profile is set before it is sent, and the prime plan is
     * read from persisted data, so on the fetch path it reflects the feed that
     * persistSubscriptionAnalyticsData just stored.
     */
    private void trackSessionData() {
        SeldeLixHelper.getInstance().setUserProfile();
        setCurrentETPrimeSubscriptionPlan(AnalyticsUtil.getCurrentPurchasedETPrimeSubscriptionPlan());
        SeldeLixHelper.getInstance().trackUserProfileAsync();
        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreenWithMandatoryCD(GADimensions.getSessionLevelDimension(), "splash session", "session");
        SubscriptionStatusUAManager.getInstance().setSubscriptionStatusUATags();
        TalsanoHelper.trackUserData();
        CleverTapHelper.getInstance().pushProfile();
        // A local broadcast reaches only receivers registered in this app's process.
        this.localBroadcastManager.sendBroadcast(new Intent("INTENT_CHECK_RENEW_USER"));
    }

    private void trackUserLevelData() {
        // Sends the user-level GA dimensions as a "splash user" screen, after the session-level
        // screen that trackSessionData sent.
        GoogleAnalyticsManager.getInstance().setGoogleAnalyticsScreenWithMandatoryCD(GADimensions.getUserLevelDimension(), "splash user", "user");
    }

    public void trackSessionLevelData(final boolean forceSubscriptionFetch) {
        // Any exception thrown while scheduling is swallowed by the outer catch; exceptions inside
        // the queued tasks are caught and logged under the subs_analytics tag.
        try {
            Log.d("subs_analytics", "trackSessionLevelData :: ");
            // Logged-out users always take the cached branch; because of short-circuiting,
            // forceFetch, and its write of a first fetch time, runs only when
            // forceSubscriptionFetch is false.
            if (Utils.isUserLoggedIn() && (forceSubscriptionFetch || forceFetch())) {
                SubscriptionHelper.fetchMySubscriptionDetails(true, new SubscriptionInterfaces.OnMySubscriptionDetail() {
                    public void onDetail(MySubscriptionFeed subscriptionFeed) {
                        // Whatever thread the callback arrives on, the reporting work is moved
                        // onto the single executor so it stays ordered with other analytics tasks.
                        AnalyticsTracker.executorService.execute(new Runnable() {
                            public void run() {
                                try {
                                    Log.d("subs_analytics", "trackSessionLevelData :: fetchMySubscriptionDetails :: onDetail");
                                    // Only the success path stamps the fetch time, so after a
                                    // failure the old stamp stays and the next forceFetch still
                                    // sees stale data.
                                    Utils.writeLongToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "subscription_fetch_time", new Date().getTime());
                                    // Must come before trackSessionData, which reads the plan back
                                    // from what is persisted here.
                                    AnalyticsUtil.persistSubscriptionAnalyticsData(subscriptionFeed);
                                    AnalyticsTracker.this.trackSessionData();
                                    AnalyticsTracker.this.trackUserLevelData();
                                    AnalyticsTracker.this.trackPrimeTokenErrorResponse();
                                    AnalyticsTracker.this.trackEventForFirstVisitOfDay();
                                } catch (Exception e) {
                                    Log.d("subs_analytics", " trackSessionLevelData  :: fetchMySubscriptionDetails :: onDetail :: Exception :: " + e.getMessage());
                                }
                            }
                        });
                    }

                    // A failed fetch still reports the session, using whatever subscription data
                    // was cached earlier.
                    public void onDetailFailed() {
                        AnalyticsTracker.executorService.execute(new Runnable() {
                            public void run() {
                                try {
                                    Log.d("subs_analytics", "trackSessionLevelData :: fetchMySubscriptionDetails :: onDetailFailed ");
                                    AnalyticsTracker.this.trackSessionData();
                                    AnalyticsTracker.this.trackUserLevelData();
                                    AnalyticsTracker.this.trackPrimeTokenErrorResponse();
                                    AnalyticsTracker.this.trackEventForFirstVisitOfDay();
                                } catch (Exception e) {
                                    Log.d("subs_analytics", "trackSessionLevelData :: fetchMySubscriptionDetails :: onDetailFailed :: Exception :: " + e.getMessage());
                                }
                            }
                        });
                    }
                });
            } else {
                // No fetch is needed, so the same four reports run at once from the cached
                // subscription data.
                executorService.execute(new Runnable() {
                    public void run() {
                        Log.d("subs_analytics", "trackSessionLevelData :: forceFetch :: false ");
                        try {
                            AnalyticsTracker.this.trackSessionData();
                            AnalyticsTracker.this.trackUserLevelData();
                            AnalyticsTracker.this.trackPrimeTokenErrorResponse();
                            AnalyticsTracker.this.trackEventForFirstVisitOfDay();
                        } catch (Exception e) {
                            Log.d("subs_analytics", "trackSessionLevelData :: forceFetch :: false :: Exception :: " + e.getMessage());
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    private void trackPrimeTokenErrorResponse() {
        // Fires only for logged-in users whose last prime status code was "410" or whose
        // permissions are empty; calling equalsIgnoreCase on the literal means a null statusCode
        // just fails the match.
        if (Utils.isUserLoggedIn() && ("410".equalsIgnoreCase(PrimeHelper.getInstance().statusCode) || PrimeHelper.getInstance().isPermissionEmpty())) {
            // The raw OAuth JSON response is sent as the event label.
            getInstance().trackEvent(Utils.getCategoryForPrimeIssueTracking(false, false), "Error API Response \u2013 Session Start", PrimeHelper.getInstance().getOAuthJsonResponse(), null, AnalyticsStrategy.GA_SELDELIX);
        }
    }

    private void trackEventForFirstVisitOfDay() {
        // Sent at most once per day, as far as the first-launch-of-day check allows, under
        // category "Active Day" with action "1" and label "Home".
        if (Utils.isAppFirstLaunchOfTheDayAnalytics()) {
            getInstance().trackEvent("Active Day", "1", "Home", null, AnalyticsStrategy.GA_SELDELIX);
        }
    }

    /**
     * Rebuilds the SeldeLix profile from current state and then sends it; setUserProfile must run
     * before trackUserProfileAsync or the old profile goes out.
     */
    public void trackGrxUserProfile(String userType) {
        SeldeLixHelper.getInstance().setUserProfile();
        SeldeLixHelper.getInstance().trackUserProfileAsync();
    }

    /**
     * Updates only the WhatsApp fields of the SeldeLix user profile (number and opt-in status,
     * e.g. "optout") and sends the profile.
     */
    public void trackGrxUserProfileForWhatsApp(String whatsappNo, String whatsappStatus) {
        SeldeLixHelper.getInstance().setUserProfile(whatsappNo, whatsappStatus);
        SeldeLixHelper.getInstance().trackUserProfileAsync();
    }

    /**
     * Puts a not yet verified mobile number on the SeldeLix user profile (SeldeLixHelper sends it
     * only for logged-in users) and sends the profile.
     */
    public void trackGrxUserProfileForUnVerifiedMobileNo(String mobileNo) {
        SeldeLixHelper.getInstance().setUserProfileForUnVerifiedMobileNo(mobileNo);
        SeldeLixHelper.getInstance().trackUserProfileAsync();
    }

    public void trackInstallRefererSessionData() {
        // Queued on the shared executor, so it runs after any session tasks that were submitted
        // earlier.
        executorService.execute(new Runnable() {
            public void run() {
                try {
                    InstallRefererManager.trackInstallReferrer();
                } catch (Exception e) {
                    Log.d("subs_analytics", "trackInstallRefererSessionData :: Exception :: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Builds a new tracker on every call, with no caching; they all share the same static
     * executor.
     */
    public ITracker getTrackerByStrategy(AnalyticsStrategy analyticsStrategy) {
        if (analyticsStrategy == AnalyticsStrategy.SELDELIX) {
            return new SeldeLixTrackerImpl(executorService);
        }
        if (analyticsStrategy == AnalyticsStrategy.GA) {
            return new GATrackerImpl(executorService);
        }
        if (analyticsStrategy == AnalyticsStrategy.CLEVERTAP) {
            return new ClevertapImpl(executorService);
        }
        if (analyticsStrategy == AnalyticsStrategy.GA_SELDELIX) {
            return new GaAndSeldeLixImpl(executorService);
        }
        if (analyticsStrategy == AnalyticsStrategy.GA_GRX_CLEVERTAP) {
            return new GaGrxClevertapImpl(executorService);
        }
        if (analyticsStrategy == AnalyticsStrategy.GA_CLEVERTAP) {
            return new GaClevertapImpl(executorService);
        }
        // Only reachable for a null strategy, since all six enum values are matched above.
        return null;
    }

    // Refetch when the last fetch is more than a day old or no subscription data is cached.
    private boolean forceFetch() {
        // The subscription feed cached in preferences, which is null when none was ever persisted.
        in.til.subscription.model.feed.MySubscriptionFeed mySubscriptionFeed = AnalyticsUtil.getSubscriptionAnalyticsDataFromPref();
        Date date = new Date();
        long currentTime = date.getTime();
        long getSubscriptionFetchTime = Utils.getlongFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "subscription_fetch_time", 0L);
        // On first use the stored time is 0, so it writes now but still computes diffTime from 0;
        // diffTime then equals the current epoch time, which is far above one day, so the result
        // is true.
        if (getSubscriptionFetchTime <= 0) {
            Utils.writeLongToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "subscription_fetch_time", date.getTime());
        }
        long diffTime = currentTime - getSubscriptionFetchTime;
        Log.d("subs_analytics", "forceFetch :: diffTime :: " + diffTime);
        // 86400000 ms is 24 hours; a fetch stamped at T checked at T+25h gives 90000000 and
        // returns true, while at T+2h with a cached feed it returns false.
        if (diffTime > 86400000L) {
            Log.d("subs_analytics", "diffTime > offsetTime");
            return true;
        } else if (mySubscriptionFeed != null) {
            return false;
        } else {
            Log.d("subs_analytics", "mySubscriptionFeed == null");
            return true;
        }
    }

    /**
     * Reads the static plan last set by trackSessionData or by a caller.
     */
    public SubscriptionPlan getCurrentETPrimeSubscriptionPlan() {
        return currentETPrimeSubscriptionPlan;
    }

    public void setCurrentETPrimeSubscriptionPlan(SubscriptionPlan currentETPrimeSubscriptionPlan) {
        // Writes the static field, so the value is shared across all AnalyticsTracker instances.
        AnalyticsTracker.currentETPrimeSubscriptionPlan = currentETPrimeSubscriptionPlan;
    }

    public void trackAppsFlyerEvents(String context, String event, String action) {
        // The context goes as the first argument, and the event and action are packed into the
        // value map by getMapEventValues.
        AppsflyerHelper.INSTANCE.trackEvent(context, AppsflyerHelper.INSTANCE.getMapEventValues(event, action));
    }
    /**
     * Sends a Singular event. A null or empty map sends the bare event name; values go out as
     * their string form, a null value as "".
     */
    public void trackSingularEvents(String eventName, java.util.Map<String, ?> eventData) {
        // Stays null when eventData is null, so SingularHelper receives null rather than an empty
        // map.
        java.util.HashMap<String, String> data = null;
        if (eventData != null) {
            data = new java.util.HashMap<>();
            for (java.util.Map.Entry<String, ?> entry : eventData.entrySet()) {
                // For example {"price": 99, "note": null} becomes {"price": "99", "note": ""}.
                data.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        com.et.reader.analytics.singular.SingularHelper.INSTANCE.sendEventToSingular(eventName, data);
    }

    /**
     * Sends a Singular revenue event: currency and amount (a number as text) go as the revenue,
     * the map as its attributes.
     */
    public void trackSingularRevenueEvents(String currency, String amount, java.util.Map<String, String> eventAttributes) {
        // Currency, amount and attributes are passed through unchanged, so the amount text is not
        // parsed or checked here.
        com.et.reader.analytics.singular.SingularHelper.INSTANCE.sendRevenueEventToSingular(currency, amount, eventAttributes);
    }
}
