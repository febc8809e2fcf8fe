/*
 * Routes analytics events from the app to GA, SeldeLix, AppsFlyer and Firebase. The track methods
 * build a GaModel through buildEvent and hand it to dispatch. Dispatch asks ExecutorRegistry2 for
 * the trackers registered for an AnalyticsTarget, queues the GA tracker's work on the shared
 * single-thread executor, and calls every other tracker on the caller's thread. getInstance lazily
 * creates both the singleton, with its LocalBroadcastManager, and the executor, so it must run
 * before dispatch, dispatchEvent, trackAsync or trackAsyncWithDims read the static executor.
 * Separate paths set SeldeLix profile fields, log AppsFlyer events behind a feed flag and consent,
 * and push session and user dimensions to GA and Firebase.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.et.reader.util.RemoteConfigHelper;
import kotlinx.coroutines.Dispatchers;

import com.et.reader.seldelix.SeldeLixHelper;

import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.manager.FirebaseAnalyticsManager;

import kotlinx.coroutines.CoroutineScopeKt;
import com.et.reader.util.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.et.reader.application.ETApplication;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.seldelix.entity.tracker.SeldeLixUserProfile;

import in.til.subscription.model.feed.MySubscriptionFeed;
import in.til.subscription.model.pojo.SubscriptionPlan;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;

public final class AnalyticsTracker2 {

    /**
     * Lazily created singleton; getInstance builds it on the first call and keeps returning the
     * same object afterwards.
     */
    public static AnalyticsTracker2 instance = null;
    /**
     * Current purchased prime plan, refreshed each time trackSplashSession runs; it stays null
     * until then.
     */
    public static SubscriptionPlan subscriptionPlan;
    /**
     * Local broadcast manager bound to the application context; only getInstance sets it, so
     * trackSplashSession must be called on the instance getInstance returns.
     */
    public androidx.localbroadcastmanager.content.LocalBroadcastManager appHelper;
    /**
     * Single-thread executor shared by every async path, so queued GA tasks, dispatch runnables
     * and config tasks run one at a time in submission order; it stays null until getInstance is
     * first called.
     */
    public static ExecutorService executor;

    /**
     * Sends the OAuth JSON response as the label of a SeldeLix event. Nothing is sent unless the
     * GA/SeldeLix API flag is set and the user is logged in.
     */
    public static void reportOAuth(final AnalyticsTracker2 gaManager) {
        // Profile and reporting calls go out only with the SeldeLix SDK consent.
        if (!com.et.reader.gdpr.CompliancePolicyHelper.getInstance().isSeldeLixSdkConsentGiven()) {
            return;
        }
        if (!Utils.isUserLoggedIn()) {
            return;
        }
        PrimeHelper.getInstance();
        String json = SubscriptionUISdk.getOAuthJsonResponse(ETApplication.instance);
        // Going through getInstance makes sure the executor exists before dispatch queues work for
        // the GA tracker.
        getInstance().track("Reporting", "OAuth API Success", json, null, AnalyticsTarget.SELDELIX);
    }

    public static GaModel buildEvent(String category, String action, String label, Map<String, String> customDimension, Map<String, Object> customMetrics, HashMap<String, Object> customProperties) {
        // The two trailing GaModel arguments are always null here, and the metrics and properties
        // maps pass through raw casts, so their values reach the trackers with any value type.
        return new GaModel(category, action, label, customDimension, (Map) customMetrics, (Map) customProperties, null, null);
    }

    /**
     * Instance and executor are checked separately, so a null executor is re-created on this call
     * even when the instance already exists.
     */
    public static AnalyticsTracker2 getInstance() {
        if (instance == null) {
            AnalyticsTracker2 tracker = new AnalyticsTracker2();
            tracker.appHelper = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AppContextProvider2.getContext().getApplicationContext());
            instance = tracker;
        }
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return instance;
    }

    public static void trackEvent(String firebaseEvent, String key, String value) {
        // Wraps one key and value into a single-entry map and sends it only to AppsFlyer; no GA or
        // SeldeLix tracker receives this event.
        logAppsFlyerEvent(firebaseEvent, kotlin.collections.MapsKt.mapOf(new Pair<String, String>(key, value)));
    }

    /**
     * Category/action/label event with custom dimensions, sent to the given target: the same as
     * track (callers reach it through getInstance()).
     */
    public static void trackEvent(String category, String action, String label, Map<String, String> customDimension, AnalyticsTarget target) {
        track(category, action, label, customDimension, target);
    }

    /**
     * Sends to AppsFlyer only when three checks pass in order: the feed config is loaded, its
     * appsflyer events flag is exactly "1", and AppsFlyer SDK consent is given. If any check fails
     * the event is dropped silently, with no log line.
     */
    public static void logAppsFlyerEvent(String firebaseEvent, Map mapEventValues) {
        if (FeedConfigRepository.shared.getCheckFeedItems() != null) {
            CheckFeedItems checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems();
            if ("1".equals(checkFeedItems != null ? checkFeedItems.getAppsflyerEvents() : null)) {
                MultiRoleHolder.getInstance();
                if (MultiRoleHolder.isAppsflyerSdkConsentGiven()) {
                    AppUtilities.logTrackingEvent("AppsflyerTracker", "Event Type :: " + firebaseEvent + " \n  mapEventValues :: " + mapEventValues);
                    // The listener only logs the outcome; a failed send is neither retried nor
                    // reported anywhere else.
                    AppsFlyerLib.getInstance().logEvent(AppContextProvider2.getContext().getApplicationContext(), firebaseEvent,
                            mapEventValues,
                            new com.appsflyer.attribution.AppsFlyerRequestListener() {
                                @Override
                                public void onSuccess() {
                                    AppUtilities.logTrackingEvent("AppsflyerTracker", "Event sent successfully");
                                }

                                @Override
                                public void onError(int errorCode, String errorDesc) {
                                    AppUtilities.logTrackingEvent("AppsflyerTracker", "Event failed to be sent:\n"
                                            + "Error code: " + errorCode + "\n"
                                            + "Error description: " + errorDesc);
                                }
                            });
                }
            }
        }
    }

    public static void track(String category, String action, String label, Map<String, String> customDimension, AnalyticsTarget target) {
        // Metrics come from AnalyticsParams.buildContentParams called with an empty argument;
        // trackWithMap is the variant that takes the caller's metrics instead.
        Map<String, Object> metrics = AnalyticsParams.buildContentParams("");
        dispatch(buildEvent(category, action, label, customDimension, metrics, null), target);
    }

    /**
     * Same as track, except that the caller's metrics map replaces the content params.
     */
    public static void trackWithMap(String category, String action, String label, Map<String, String> customDimension, Map<String, Object> customMetrics, AnalyticsTarget target) {
        dispatch(buildEvent(category, action, label, customDimension, customMetrics, null), target);
    }

    /** As track, with the click-stream properties carried on the event. */
    public static void trackWithClickStream(String category, String action, String label, Map<String, String> customDimension, HashMap<String, String> clickStreamProperties, AnalyticsTarget target) {
        Map<String, Object> metrics = AnalyticsParams.buildContentParams("");
        dispatch(buildEvent(category, action, label, customDimension, metrics, (HashMap) clickStreamProperties), target);
    }

    public static void trackActiveDay() {
        // checkAnalyticsUsageDay decides whether this call counts; when it returns false nothing
        // is sent.
        if (!AppUtilities.checkAnalyticsUsageDay())
            return;
        getInstance().track("Active Day", "1", "Home",
                null, AnalyticsTarget.GA_SELDELIX);

    }

    public static void setMobileNumber(String phoneNumber) {
        // Profile and reporting calls go out only with the SeldeLix SDK consent.
        if (!com.et.reader.gdpr.CompliancePolicyHelper.getInstance().isSeldeLixSdkConsentGiven()) {
            return;
        }
        SeldeLixUserProfile.Builder builder = SeldeLixUserProfile.builder();
        SeldeLixHelper.getInstance();
        // The number is first stored on the shared SeldeLix user and then read back from it, so
        // the profile that is sent and the cached user hold the same value.
        SeldeLixHelper.getInstance().getSeldeLixUser().setMobileNo(phoneNumber);
        builder.setMobileNumber(SeldeLixHelper.getInstance().getSeldeLixUser().getMobileNo());
        SeldeLixHelper.getInstance().trackUserProfileData(builder.build());

    }

    public static void setWhatsappProfile(String whatsappNumber, String optInStatus) {
        // Profile and reporting calls go out only with the SeldeLix SDK consent.
        if (!com.et.reader.gdpr.CompliancePolicyHelper.getInstance().isSeldeLixSdkConsentGiven()) {
            return;
        }
        SeldeLixUserProfile.Builder builder = SeldeLixUserProfile.builder();
        SeldeLixHelper.getInstance();
        SeldeLixHelper.getInstance().getSeldeLixUser().setWhatsappMobileNo(whatsappNumber);
        SeldeLixHelper.getInstance().getSeldeLixUser().setWhatsappStatus(optInStatus);
        // The WhatsApp number and status travel as custom profile properties, together with a
        // fixed client_source of "cdp", rather than as dedicated builder fields.
        builder.setProperty("wa_mobile", SeldeLixHelper.getInstance().getSeldeLixUser().getWhatsappMobileNo());
        builder.setProperty("whatsapp_status", SeldeLixHelper.getInstance().getSeldeLixUser().getWhatsappStatus());
        builder.setProperty("client_source", "cdp");

        SeldeLixHelper.getInstance().trackUserProfileData(builder.build());
    }


    public static void trackAsyncWithDims(String category, String action, HashMap<String, String> customDimns) {
        // Queued as a DispatchTask with the fixed argument 1 on the shared executor, so
        // getInstance must have run first.
        executor.execute(new DispatchTask(category, action, customDimns, 1));
    }


    /**
     * Reports a session-start error to SeldeLix for a logged-in user, using the OAuth JSON
     * response as the label and the paid-issue tracking title as the category.
     */
    public static void trackSessionStartError() {
        if (Utils.isUserLoggedIn()) {
            PrimeHelper.getInstance();
            if (!"410".equalsIgnoreCase(null)) {
                PrimeHelper.getInstance();
                // Returns without reporting when the user has any permission, so only a logged-in
                // user with an empty permission list gets tracked.
                if (!SubscriptionUISdk.isUserPermissionListEmpty(ETApplication.instance)) {
                    return;
                }
            }
            String headLine = AppUtilities.getPaidIssueTrackingTitle(false, false);
            PrimeHelper.getInstance();
            String label = SubscriptionUISdk.getOAuthJsonResponse(ETApplication.instance);
            getInstance().track(headLine, "Error API Response – Session Start", label, null, AnalyticsTarget.SELDELIX);

        }
    }


    /**
     * The GA tracker gets a TaskRunnable6; any other tracker processes the event itself. An exception while
     * submitting to one listener is swallowed, so the remaining listeners still receive the event.
     */
    public static void dispatch(GaModel customGAEvent, AnalyticsTarget target) {
        // The registry is given the shared executor and returns the trackers registered for this
        // target; an empty list means nothing is sent.
        ExecutorRegistry2 executorFactory = ExecutorRegistry2.getInstance(executor);
        List<com.et.reader.analytics.ITracker> registeredListeners = executorFactory.getExecutors(target);
        for (com.et.reader.analytics.ITracker l : registeredListeners) {
            // Only a GATrackerImpl, including any subclass since this is an instanceof test, is
            // deferred to the executor.
            int kind = l instanceof com.et.reader.analytics.impl.GATrackerImpl ? 0 : 1;
            try {
                switch (kind) {
                    case 0:
                        // dispatchEvent builds the same runnable with 15 and a screen view model
                        // in place of 14 and the event.
                        executor.execute(new TaskRunnable6(14, customGAEvent, l));
                        break;
                    default:
                        l.processEvent(customGAEvent);
                        break;
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Screen-view counterpart of dispatch with the same routing and error swallowing, except that
     * non-GA trackers get processScreenView.
     */
    public static void dispatchEvent(AnalyticsScreenViewModel analyticsEvent, AnalyticsTarget target) {
        ExecutorRegistry2 executorFactory = ExecutorRegistry2.getInstance(executor);
        List<com.et.reader.analytics.ITracker> registeredListeners = executorFactory.getExecutors(target);
        for (com.et.reader.analytics.ITracker l : registeredListeners) {
            int kind = l instanceof com.et.reader.analytics.impl.GATrackerImpl ? 0 : 1;
            try {
                switch (kind) {
                    case 0:
                        executor.execute(new TaskRunnable6(15, analyticsEvent, l));
                        break;
                    default:
                        l.processScreenView(analyticsEvent);
                        break;
                }
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Queued on the shared executor as a DispatchRunnable10, so the caller returns before the
     * event is handled.
     */
    public static void trackAsync(String category, Map<String, Object> valueMap) {
        executor.execute(new DispatchRunnable10(1, category, valueMap));
    }


    /**
     * Caches the purchased plan, updates the SeldeLix profile, and sends the session dimensions to
     * GA as a "splash session" screen. It then makes those dimensions Firebase default event
     * parameters, sets subscription status tags through SubscriptionStatusUAManager, starts a
     * coroutine on the main dispatcher, and finally broadcasts INTENT_CHECK_RENEW_USER.
     */
    public final void trackSplashSession() {
        subscriptionPlan = AnalyticsUtil.getCurrentPurchasedETPrimeSubscriptionPlan();
        SeldeLixHelper.getInstance().setUserProfile();
        SeldeLixHelper.getInstance().trackUserProfileAsync();
        com.et.reader.manager.GoogleAnalyticsManager gaTracker = com.et.reader.manager.GoogleAnalyticsManager.getInstance();
        HashMap<String, String> sessionLevelDimension = (HashMap<String, String>) GADimensions.getSessionLevelDimension();
        gaTracker.setGoogleAnalyticsScreenWithMandatoryCD(sessionLevelDimension, "splash session", "session");
        // The Firebase manager and its FirebaseAnalytics handle are created on demand, so the
        // calls below get a non-null handle.
        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
        }
        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
        }
        // The result of AppUtils.nonNullPairs is copied only when it is non-null; otherwise the
        // bundle stays empty and Firebase receives empty default parameters.
        HashMap<String, String> dimensions = (HashMap<String, String>) AppUtils.nonNullPairs(GADimensions.getSessionLevelDimension());
        HashMap<String, String> params = new HashMap<>();
        if (dimensions != null) {
            params.putAll(dimensions);
        }
        Bundle bundle = new Bundle();
        for (String key : params.keySet()) {
            bundle.putString(key, params.get(key));
        }
        // Session dimensions become Firebase default event parameters
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics();
        Bundle defaultParams = new Bundle(bundle);
        firebaseAnalytics.setDefaultEventParameters(defaultParams);
        com.et.reader.urbanairship.SubscriptionStatusUAManager.getInstance().setSubscriptionStatusUATags();
        // The coroutine is launched without waiting, so the broadcast below does not wait for it
        // to finish.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new HomeFeedSuspendLambda(3), 3);

        Intent intent = new Intent("INTENT_CHECK_RENEW_USER");
        // Sent through the local broadcast manager, so only receivers registered inside this app's
        // process get it.
        this.appHelper.sendBroadcast(intent);

    }

    /**
     * Refreshes subscription analytics data: for a logged-in user a fetch is started unless a
     * cached feed is still fresh. The ConfigTask runs on the executor only for a logged-out user
     * or a fresh cache, because the fetch path returns early. Any exception is reported to
     * GA/SeldeLix and Crashlytics instead of propagating.
     */
    public final void trackSessionLevelData(Context context, boolean shouldLoad) {
        try {
            AppUtilities.logTrackingEvent("subs_analytics", "trackSessionLevelData :: ");
            if (Utils.isUserLoggedIn()) {
                boolean upToDate = false;
                // shouldLoad true forces a fetch and skips the cache check entirely.
                if (!shouldLoad) {
                    MySubscriptionFeed mySubscriptionFeed = AnalyticsUtil.getSubscriptionAnalyticsDataFromPref();
                    long timeFromDisk = new Date().getTime();
                    long cacheTime = Utils.getlongFromUserSettingsPreferences(AppContextProvider2.getContext().getApplicationContext(), "subscription_fetch_time", 0L);
                    // A missing fetch time is written as now, but the local cacheTime stays 0.
                    // This call therefore still treats the cache as stale, since now minus 0 is
                    // the full epoch time, far over 86,400,000.
                    if (cacheTime <= 0) {
                        Utils.writeLongToUserSettingsPreferences(AppContextProvider2.getContext().getApplicationContext(), "subscription_fetch_time", timeFromDisk);
                    }
                    // A cached feed younger than 24 hours is reused
                    upToDate = timeFromDisk - cacheTime <= 86400000L && mySubscriptionFeed != null;
                }
                // Example: a fetch time 23 hours old gives 82,800,000 ms, which is at most
                // 86,400,000, so with a stored feed the fetch is skipped; at 25 hours the fetch
                // runs.
                if (!upToDate) {
                    // On this path the ConfigTask below is not queued.
                    ServiceHelper helper = new ServiceHelper(1, this, context);
                    SubscriptionPlanHelper.fetchSubscriptionDetails(helper);
                    return;
                }
            }
            // Needs the executor from getInstance; this line is reached when the user is logged
            // out, or logged in with a fresh cached feed.
            executor.execute(new ConfigTask(this, 0));
        } catch (Exception e) {
            getInstance().track("Error", "Error Reporting trackSessionLevelData",
                    StringFormatter.appendThrowable(e, new StringBuilder("Case 4 :: ")), null, AnalyticsTarget.GA_SELDELIX);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends at once when the remote config fetch has completed, always to GA_SELDELIX with the
     * empty-argument content params. Otherwise it passes the same arguments to a DelayedTrackTask
     * posted on the main thread 3,000 ms later.
     */
    public final void trackDelayed(final String category, final String action, final String label, final HashMap<String, String> customDimens) {
        if (RemoteConfigHelper.INSTANCE.getFetchCompleted()) {
            dispatch(buildEvent(category, action, label, customDimens, AnalyticsParams.buildContentParams(""), null), AnalyticsTarget.GA_SELDELIX);
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTrackTask(this, category, action, label, customDimens, 0), 3000L);
    }

    /**
     * Pushes user-level dimensions to GA as a "splash user" screen, then writes a set of user
     * properties to Firebase, and the Firebase user id when an SSO id exists.
     */
    public static void trackUserLevelData() {

        com.et.reader.manager.GoogleAnalyticsManager gaTracker = com.et.reader.manager.GoogleAnalyticsManager.getInstance();
        HashMap<String, String> userLevelDimension = (HashMap<String, String>) GADimensions.getUserLevelDimension();
        gaTracker.setGoogleAnalyticsScreenWithMandatoryCD(userLevelDimension, "splash user", "user");

        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
        }
        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
        }
        HashMap<String, String> custoDimensions = new HashMap<>();

        // The install referrer URL is used only when appOpenAfterInstall is true; otherwise the
        // empty string fails the check and app_install_source is left out.
        if (!TextUtils.isEmpty(AnalyticsUtil.appOpenAfterInstall() ? InstallReferrerManager.installReferrerUrl : "")) {
            custoDimensions.put("app_install_source", AnalyticsUtil.appOpenAfterInstall() ? InstallReferrerManager.installReferrerUrl : "");
        }
        PrimeHelper.getInstance();
        // The accessible feature list is joined with commas, so features a and b become "a,b", and
        // an empty list gives an empty string.
        custoDimensions.put("feature_permission", String.join(",", SubscriptionUISdk.getUserAccessibleFeatureList(ETApplication.instance)));
        AnalyticsUtil.setUserSeldeLixId(custoDimensions);
        custoDimensions.put("night_mode", AnalyticsUtil.getNightModeStatus());
        if (!TextUtils.isEmpty(Utils.getUserSsoId())) {
            custoDimensions.put("user_identifier", Utils.getUserSsoId());
        }
        custoDimensions.put("login_status", GADimensions.getUserLoginStatus());
        if (!TextUtils.isEmpty(GADimensions.getUserLoginType())) {
            custoDimensions.put("login_type", GADimensions.getUserLoginType());
        }
        // A logged-out user, or an empty status, reports "free".
        if (Utils.isUserLoggedIn() && !TextUtils.isEmpty(AnalyticsUtil.getSubscriptionStatus())) {
            custoDimensions.put("subscription_status", AnalyticsUtil.getSubscriptionStatus());
        } else {
            custoDimensions.put("subscription_status", "free");
        }
        // The acquisition type falls back to "free" when the user is logged out, the type is
        // empty, or it equals "NA" in any case, so "na" also becomes "free".
        if (Utils.isUserLoggedIn() && !TextUtils.isEmpty(AnalyticsUtil.getSubscriptionUserAcquisitionType()) && !"NA".equalsIgnoreCase(AnalyticsUtil.getSubscriptionUserAcquisitionType())) {
            custoDimensions.put("subscription_type", AnalyticsUtil.getSubscriptionUserAcquisitionType());
        } else {
            custoDimensions.put("subscription_type", "free");
        }
        // new_user is set only for a logged-out user; otherwise the key is absent and that user
        // property is not written.
        if (!Utils.isUserLoggedIn())
            custoDimensions.put("new_user", AnalyticsUtil.getNewUserOnBoarding());
        if (AppUtilities.isMarketsTabEnabled())
            custoDimensions.put("ab_experiment", "enable_goto_markets_tab");

        // Each dimension is set as a Firebase user property
        for (String key : custoDimensions.keySet()) {
            String value = custoDimensions.get(key);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics();
            firebaseAnalytics.setUserProperty(key, value);
        }
        // Without an SSO id the Firebase user id is left as it was, just as user_identifier was
        // skipped above.
        if (Utils.getUserSsoId().length() == 0) {
            return;
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics();
        String str = Utils.getUserSsoId();
        firebaseAnalytics.setUserId(str);
    }
}
