/*
 * Maps push messages to tracking events and handles the notification lifecycle callbacks.
 * buildPushEvent turns a message into a background event builder that carries only its non-empty
 * fields. handleNotificationEvent logs delivered, closed and opened events. On open, it picks the
 * launch activity that the package manager reports as enabled and starts it with the deep link
 * attached. openNotificationActivity is a separate static path that starts the library's
 * notification action or else restarts the launcher. No event is handled when the listener is
 * null.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.et.reader.activities.ETActivity;
import com.et.reader.application.ETApplication;
import com.seldelix.entity.GrxCampaignAttributes;
import com.seldelix.entity.keys.EventProperties;
import com.seldelix.entity.notifications.GrxPushMessage;
import com.seldelix.entity.tracker.SeldeLixEvent;

/**
 * Turns SeldeLix push messages into tracking events and, when a notification is opened, launches
 * the app.
 */
public final class SeldeLixNotificationHelper {

    /**
     * Supplies the actions listener whose context starts activities; when it is null,
     * handleNotificationEvent does nothing.
     */
    public final GrxPushConfigOptions listener;

    public SeldeLixNotificationHelper(SeldeLixTracker trackerInitParams, GrxPushConfigOptions listener) {
        // The tracker argument is only null-checked here, throwing NullPointerException if it is
        // absent, and is not kept.
        trackerInitParams.getClass();
        this.listener = listener;
    }

    /**
     * Every event is marked as a background event with the notification id and type PUSH. Each
     * further property is set only when its value is non-null and non-empty, so absent fields are
     * left out instead of being sent blank.
     */
    public static SeldeLixEvent.Builder buildPushEvent(String eventName, GrxPushMessage message) {
        SeldeLixEvent.Builder eventBuilder = new SeldeLixEvent.Builder()
                .setEventName(eventName).setBackGroundEvent(true).setProperties("grx_notificationId", message.getNotificationId())
                .setProperties("grx_notificationType", "PUSH");

        eventBuilder.getClass();

        String value = message.getUtmSrc();

        if (value != null && value.length() != 0)
            eventBuilder.setProperties(EventProperties.GRX_UTM_SOURCE.getKey(), message.getUtmSrc());

        value = message.getUtmMedium();

        if (value != null && value.length() != 0)
            eventBuilder.setProperties(EventProperties.GRX_UTM_MEDIUM.getKey(), message.getUtmMedium());

        value = message.getUtmCampaign();

        if (value != null && value.length() != 0)
            eventBuilder.setProperties(EventProperties.GRX_UTM_CAMPAIGN.getKey(), message.getUtmCampaign());

        value = message.getCohortId();

        if (value != null && value.length() != 0)
            eventBuilder.setProperties(EventProperties.GRX_COHORT_ID.getKey(), message.getCohortId());

        value = message.getVariantId();

        if (value != null && value.length() != 0)
            eventBuilder.setProperties(EventProperties.GRX_VARIANT_ID.getKey(), message.getVariantId());

        value = message.getContentTitle();

        if (value != null && value.length() != 0)
            eventBuilder.setProperties("title", message.getContentTitle());

        value = message.getContentText();

        if (value != null && value.length() != 0)
            eventBuilder.setProperties("grx_notificationContent", message.getContentText());

        String url = message.getUrl();

        // The url property is always set: a null or empty url falls back to the deep link, which
        // is added without any emptiness check.
        if (url != null && url.length() != 0)
            eventBuilder.setProperties("url", message.getUrl());
        else
            eventBuilder.setProperties("url", message.getDeepLink());

        value = message.getStateParams();
        if (value != null && value.length() != 0)
            eventBuilder.setProperties("statep", message.getStateParams());

        value = message.getWorkflowId();
        if (value != null && value.length() != 0)
            eventBuilder.setProperties("grx_workflowId", message.getWorkflowId());

        value = message.getWorkflowVersion();
        if (value != null && value.length() != 0)
            eventBuilder.setProperties("grx_workflowVersion", message.getWorkflowVersion());

        value = message.getSentAt();
        if (value != null && value.length() != 0)
            eventBuilder.setProperties("notiSentAt", message.getSentAt());

        // The builder is returned unbuilt, so callers can add more properties before building.
        return eventBuilder;
    }

    /**
     * First tries the activity that handles the SeldeLix action. If starting it fails, the
     * launcher activity is restarted instead.
     */
    static public void openNotificationActivity(Context context) {
        context.getPackageName();
        try {
            // This is an implicit intent addressed by action name; any failure to start it, such
            // as no matching activity, lands in the catch.
            Intent intent = new Intent("com.seldelix.library.NOTIFICATION_ACTIVITY");
            context.startActivity(intent);
        } catch (Exception e) {
            context.getPackageName();
            context.getPackageName();

            // Fall back to restarting the app's launcher activity
            Intent launchIntent;
            PackageManager packageManager = context.getPackageManager();

            // With no package manager or no launch intent, no activity is started and the method
            // returns without error.
            if (packageManager != null)
                launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
            else
                launchIntent = null;

            if (launchIntent == null) {
                context.getPackageName();
            }

            Intent restartIntent;
            if (launchIntent != null) {
                // makeRestartActivityTask builds an intent that clears the existing task and
                // starts the launcher component as its new root.
                restartIntent = Intent.makeRestartActivityTask(launchIntent.getComponent());

                restartIntent.getClass();
                context.startActivity(restartIntent);
            }
        }
    }

    public final void handleNotificationEvent(String event, GrxPushMessage message) {
        if (listener != null) {
            ContextHolder3 actionsListener = listener.actionsListener;
            // Switching on the string hash and then confirming with equals matches the three event
            // names exactly; any other event, including one that only shares a hash, falls through
            // with no effect.
            switch (event.hashCode()) {
                case -1502931109: {
                    if (event.equals("NOTI_DELIVERED")) {
                        // Delivered and closed events are only logged under push_fcm with the
                        // message's string form.
                        SharedPreferences prefs = AppUtils.prefs;
                        AppUtilities.logTrackingEvent("push_fcm", "GrxNotificationListener :: onNotificationDelivered ::  GrxPushMessage ::  " + message);
                        break;
                    }
                    break;
                }
                case 505113045: {
                    if (event.equals("NOTI_CLOSED")) {
                        SharedPreferences prefs = AppUtils.prefs;
                        AppUtilities.logTrackingEvent("push_fcm", " GrxNotificationListener :: onNotificationClosed ::  GrxPushMessage ::  " + message);
                        break;
                    }
                    break;
                }
                case 852054226: {
                    if (event.equals("NOTI_OPENED")) {
                        SharedPreferences prefs = AppUtils.prefs;
                        AppUtilities.logTrackingEvent("push_fcm", "GrxNotificationListener :: onNotificationOpened :: GrxPushMessage ::  " + message);
                        // Opening needs the actions listener and its context to be non-null; if
                        // either is null, an exception is thrown before any activity starts.
                        Context context = actionsListener.context;
                        context.getClass();
                        String deepLinkURL = message.getDeepLink();
                        StringFormatter.logTagged("deepLinkURL  ::  ", deepLinkURL, "push_fcm");
                        ETApplication getInstance = ETApplication.instance;
                        Context seldelixContext;
                        seldelixContext = AppContextProvider2.getApplicationContext();

                        // The package manager comes from the application context, while the
                        // intents are built and started from the listener's context.
                        PackageManager pm = seldelixContext.getPackageManager();
                        StringBuilder tracker = new StringBuilder();
                        // tracker builds a readable trace of how the component was chosen and is
                        // reported only if starting the activity fails.
                        tracker.append("APP Icon : " + AppUtilities.getHomeString(context, "app_icon") + " | ");

                        Intent etActivityIntent;

                        // With the prime icon enabled, ETActivityPrime is used only when its
                        // setting is exactly COMPONENT_ENABLED_STATE_ENABLED (1); the default
                        // state 0 or disabled 2 fall back to ETActivity.
                        if (AppUtilities.isPrimeIconEnabled(context)) {
                            tracker.append("Use Splash Alias");
                            ComponentName primeETActivityComp = new ComponentName(context, "com.et.reader.activities.ETActivityPrime");
                            int primeIntentState = pm.getComponentEnabledSetting(primeETActivityComp);
                            if (primeIntentState == 1) {
                                tracker.append(" | Splash Alias Enabled From OS, Use ETActivityPrime");
                                etActivityIntent = new Intent();
                                etActivityIntent.setComponent(primeETActivityComp);
                            } else {
                                tracker.append(" | Splash Alias Not Enabled From OS, Use Splash ETActivity ");
                                etActivityIntent = new Intent(context, ETActivity.class);
                            }
                        } else {
                            tracker.append("Use Splash | Use Splash ETActivity");
                            ComponentName splashETActivityComp = new ComponentName(context, "com.et.reader.activities.ETActivity");
                            ComponentName primeETActivityComp = new ComponentName(context, "com.et.reader.activities.ETActivityPrime");
                            int splashIntentState = pm.getComponentEnabledSetting(splashETActivityComp);
                            int primeIntentState = pm.getComponentEnabledSetting(primeETActivityComp);
                            tracker.append(" | SplashActivity : " + splashIntentState + " | PrimeETActivity : " + primeIntentState);
                            // For example, splash state 0 with prime state 1 picks
                            // ETActivityPrime, and splash 1 with prime 2 picks ETActivity; when
                            // neither is 1, ETActivity is still used.
                            if (splashIntentState == 1) {
                                tracker.append(" | Splash Alias Enabled From OS, Use Splash ETActivity");
                                etActivityIntent = new Intent(context, ETActivity.class);
                            } else if (primeIntentState == 1) {
                                tracker.append(" | Splash Alias not Enabled From OS, Use ETActivityPrime");
                                etActivityIntent = new Intent();
                                etActivityIntent.setComponent(primeETActivityComp);
                            } else {
                                tracker.append(" | No Component enabled");
                                etActivityIntent = new Intent(context, ETActivity.class);
                            }
                        }

                        // NEW_TASK allows the start from a non-Activity context, and CLEAR_TOP
                        // brings an existing instance of the target to the top instead of stacking
                        // another.
                        etActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        if (!TextUtils.isEmpty(deepLinkURL)) {
                            // Campaign tracking runs only after SeldeLix is initialised. Http
                            // links and other schemes take different tasks.
                            if (message.isMarketingCampaign()) {
                                // Http links queue a task carrying the URL. Other schemes queue
                                // campaign attributes instead: source, medium, campaign, variant,
                                // cohort and the current time, with two slots left as empty
                                // strings.
                                if (AppUtilities.isHttpUrl(deepLinkURL)) {
                                    SessionManager.INSTANCE.runWhenInitialised(new DeepLinkTask(deepLinkURL, 0));
                                } else {
                                    GrxCampaignAttributes attributes = new GrxCampaignAttributes(message.getUtmSrc(), message.getUtmMedium(),
                                            message.getUtmCampaign(), message.getVariantId(), "", "", message.getCohortId(), System.currentTimeMillis());

                                    SessionManager.INSTANCE.runWhenInitialised(new DeferredFactory2(attributes, 21));
                                }
                            }
                            etActivityIntent.putExtra("NotificationScheme", deepLinkURL);
                        } else {
                            etActivityIntent.putExtra("NotificationScheme", "etandroidapp://");
                        }

                        // A failed start is not rethrown; it is reported as an analytics error
                        // with the component trace, and the trace and exception also go to
                        // Crashlytics.
                        try {
                            context.startActivity(etActivityIntent);
                        } catch (Exception e) {
                            AnalyticsTracker2 tracker2 = AnalyticsTracker2.getInstance();
                            String errorMsg = "Grx Notification Click Error : " + e.getMessage() + " || " + tracker;
                            tracker2.getClass();
                            AnalyticsTracker2.track("Error", "Error Reporting Notification Click", errorMsg, null, AnalyticsTarget.SELDELIX);
                            FirebaseCrashlytics.getInstance().log(tracker.toString());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                    break;
                }
            }
        }

    }
}
