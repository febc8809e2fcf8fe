/*
 * Turns notification broadcast intents into analytics events and follow-up actions. handleAction
 * matches the intent's action, builds an event from the rich push message with buildEvent and
 * hands it to the tracker. For closed, delivered and non-carousel opened actions it first calls
 * handleNotificationEvent, which logs or notifies the configured listener. For opened
 * notifications it then starts the carousel activity or, when there is no usable deep link, calls
 * openApp. The tracker is required at construction while settings may be null, which disables the
 * listener path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.seldelix.entity.keys.EventProperties;
import com.seldelix.entity.notifications.GrxRichPushMessage;
import com.seldelix.entity.notifications.response.Action_Buttons;
import com.seldelix.entity.tracker.SeldeLixEvent;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class NotificationActionRouter {
    /**
     * Receives every event that handleAction builds.
     */
    public final SeldeLixTracker eventTracker;
    /**
     * May be null, in which case handleNotificationEvent does nothing.
     */
    public final NotificationConfigOptions settings;

    public NotificationActionRouter(SeldeLixTracker tracker, NotificationConfigOptions options) {
        // Throws NullPointerException at construction when tracker is null; options is not
        // checked.
        tracker.getClass();
        this.eventTracker = tracker;
        this.settings = options;
    }

    /**
     * Starts each event as a background event carrying the notification id, then adds each UTM,
     * cohort, variant and workflow property only when the message value is non-null and non-empty.
     * A message with utmSrc "" and cohortId "c1" gets a cohort property but no UTM source
     * property. The builder is returned so callers can call build.
     */
    public static SeldeLixEvent.Builder buildEvent(String eventName, GrxRichPushMessage message) {
        SeldeLixEvent.Builder baseEventBuilder = new SeldeLixEvent.Builder()
                .setEventName(eventName)
                .setBackGroundEvent(true)
                .setProperties("grx_notificationId", message.getNotificationId());
        baseEventBuilder.getClass();
        String utmSrc = message.getUtmSrc();
        if (utmSrc != null && utmSrc.length() != 0) {
            baseEventBuilder.setProperties(EventProperties.GRX_UTM_SOURCE.getKey(), message.getUtmSrc());
        }
        String utmMedium = message.getUtmMedium();
        if (utmMedium != null && utmMedium.length() != 0) {
            baseEventBuilder.setProperties(EventProperties.GRX_UTM_MEDIUM.getKey(), message.getUtmMedium());
        }
        String utmCampaign = message.getUtmCampaign();
        if (utmCampaign != null && utmCampaign.length() != 0) {
            baseEventBuilder.setProperties(EventProperties.GRX_UTM_CAMPAIGN.getKey(), message.getUtmCampaign());
        }
        String cohortId = message.getCohortId();
        if (cohortId != null && cohortId.length() != 0) {
            baseEventBuilder.setProperties(EventProperties.GRX_COHORT_ID.getKey(), message.getCohortId());
        }
        String variantId = message.getVariantId();
        if (variantId != null && variantId.length() != 0) {
            baseEventBuilder.setProperties(EventProperties.GRX_VARIANT_ID.getKey(), message.getVariantId());
        }
        String workflowId = message.getWorkflowId();
        if (workflowId != null && workflowId.length() != 0) {
            baseEventBuilder.setProperties("grx_workflowId", message.getWorkflowId());
        }
        String workflowVersion = message.getWorkflowVersion();
        if (workflowVersion != null && workflowVersion.length() != 0) {
            baseEventBuilder.setProperties("grx_workflowVersion", message.getWorkflowVersion());
        }
        return baseEventBuilder;
    }

    /**
     * Tries to start the notification activity by implicit action; any exception, such as no
     * matching activity, falls back to the package's launch intent.
     */
    public static void openApp(Context context) {
        context.getPackageName();
        try {
            context.startActivity(new Intent("com.seldelix.library.NOTIFICATION_ACTIVITY"));
        } catch (Exception e) {
            context.getPackageName();
            context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // A null package manager or a missing launch intent leaves nothing started.
            Intent launchIntentForPackage = packageManager != null ? packageManager.getLaunchIntentForPackage(context.getPackageName()) : null;
            if (launchIntentForPackage == null) {
                context.getPackageName();
            }
            if (launchIntentForPackage != null) {
                // makeRestartActivityTask builds a launcher intent for that component that clears
                // the existing task, so the app restarts at its root.
                Intent makeRestartActivityTask = Intent.makeRestartActivityTask(launchIntentForPackage.getComponent());
                makeRestartActivityTask.getClass();
                context.startActivity(makeRestartActivityTask);
            }
        }
    }

    /**
     * Does nothing for a null action or any action other than the five handled ones. The switch
     * dispatches on String.hashCode of the action, and each case re-checks with equals because
     * distinct strings can share a hash; a colliding unknown action returns without tracking. The
     * context must be non-null.
     */
    public final void handleAction(Context context, GrxRichPushMessage grxRichPushMessage, Intent intent) {
        context.getClass();
        String action = intent.getAction();
        if (action != null) {
            int hashCode = action.hashCode();
            SeldeLixTracker seldeLixTracker = this.eventTracker;
            switch (hashCode) {
                case -1660538466:
                    // Permission-denied and timer-service actions are only tracked and never reach
                    // handleNotificationEvent.
                    if (action.equals("com.seldelix.library.NOTIFICATION_PERMISSION_DENIED")) {
                        SeldeLixEvent eventRequest = buildEvent("NOTI_PERMISSION_DENIED", grxRichPushMessage).build();
                        eventRequest.getClass();
                        eventRequest.getEventName();
                        seldeLixTracker.trackEvent(eventRequest);
                        return;
                    }
                    return;
                case 668727371:
                    if (action.equals("com.seldelix.library.TIMER_FOREGROUND_SERVICE_NOT_DECLARED")) {
                        SeldeLixEvent eventRequest2 = buildEvent("TIMER_FOREGROUND_SERVICE_NOT_DECLARED", grxRichPushMessage).build();
                        eventRequest2.getClass();
                        eventRequest2.getEventName();
                        seldeLixTracker.trackEvent(eventRequest2);
                        return;
                    }
                    return;
                case 1570784697:
                    if (action.equals("com.seldelix.library.NOTIFICATION_CLOSED")) {
                        // The listener or log step runs before the event is tracked.
                        handleNotificationEvent("NOTI_CLOSED", intent, grxRichPushMessage);
                        SeldeLixEvent eventRequest3 = buildEvent("NOTI_CLOSED", grxRichPushMessage).build();
                        eventRequest3.getClass();
                        eventRequest3.getEventName();
                        seldeLixTracker.trackEvent(eventRequest3);
                        return;
                    }
                    return;
                case 1817968887:
                    if (action.equals("com.seldelix.library.NOTIFICATION_DELIVERED")) {
                        handleNotificationEvent("NOTI_DELIVERED", intent, grxRichPushMessage);
                        SeldeLixEvent eventRequest4 = buildEvent("NOTI_DELIVERED", grxRichPushMessage).build();
                        eventRequest4.getClass();
                        eventRequest4.getEventName();
                        seldeLixTracker.trackEvent(eventRequest4);
                        return;
                    }
                    return;
                case 1917725878:
                    if (action.equals("com.seldelix.library.NOTIFICATION_OPENED")) {
                        // Carousel opens skip the listener, so they reach only the tracker and, if
                        // it resolves, the carousel activity.
                        if (!kotlin.text.StringsKt.equals(grxRichPushMessage.getNotificationType(), "CAROUSEL", false)) {
                            handleNotificationEvent("NOTI_OPENED", intent, grxRichPushMessage);
                        }
                        SeldeLixEvent eventRequest5 = buildEvent("NOTI_OPENED", grxRichPushMessage).build();
                        eventRequest5.getClass();
                        eventRequest5.getEventName();
                        seldeLixTracker.trackEvent(eventRequest5);
                        Objects.toString(intent.getExtras());

                        // The carousel intent targets this app's own package and carries the
                        // message as "data". It adds index and buttonIndex only when the source
                        // intent has them, and it is started only if some activity resolves it;
                        // otherwise control falls through to the deep-link check.
                        boolean isCarousel = kotlin.text.StringsKt.equals(grxRichPushMessage.getNotificationType(), "CAROUSEL", false);
                        if (isCarousel) {
                            Intent carouselActivityIntent = new Intent();
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity
                            // context, such as a receiver's.
                            carouselActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            carouselActivityIntent.setPackage(context.getPackageName());
                            carouselActivityIntent.setAction("seldelix.intent.action.GRX_SDK_VIEW");
                            carouselActivityIntent.putExtra("data", grxRichPushMessage);
                            if (intent.hasExtra("index")) {
                                carouselActivityIntent.putExtra("index", intent.getIntExtra("index", 0));
                            }
                            if (intent.hasExtra("buttonIndex")) {
                                carouselActivityIntent.putExtra("buttonIndex", intent.getIntExtra("buttonIndex", 0));
                            }
                            Objects.toString(carouselActivityIntent.getExtras());
                            if (carouselActivityIntent.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(carouselActivityIntent);
                                return;
                            }
                        }
                        // A null or blank deep link opens the app through openApp; a non-blank
                        // deep link starts nothing in this method.
                        String deepLink = grxRichPushMessage.getDeepLink();
                        if (deepLink == null) {
                            openApp(context);
                            return;
                        } else if (StringsKt.isBlank(deepLink)) {
                            openApp(context);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Acts only when settings is non-null, reading its actionsListener up front. As in
     * handleAction, each hash branch confirms the name with equals. Delivered and closed events
     * are only logged, while opened events go to the listener or to a button URL.
     */
    public final void handleNotificationEvent(String eventName, Intent intent, GrxRichPushMessage grxRichPushMessage) {
        NotificationConfigOptions notificationConfigOptions;
        int btn_index;
        String btnUrl;
        notificationConfigOptions = this.settings;
        if (notificationConfigOptions != null) {
            ContextHolder3 listener = notificationConfigOptions.actionsListener;
            int hashCode = eventName.hashCode();
            if (hashCode != -1502931109) {
                if (hashCode != 505113045) {
                    if (hashCode == 852054226 && eventName.equals("NOTI_OPENED")) {
                        // Without a buttonIndex extra, the whole message goes to
                        // onNotificationOpened.
                        if (intent.hasExtra("buttonIndex")) {
                            int intExtra = intent.getIntExtra("buttonIndex", -1);
                            List<Action_Buttons> action_buttons = grxRichPushMessage.getAction_buttons();
                            if (action_buttons != null) {
                                // btn_index mirrors the extra when the button list exists; a null
                                // list is rejected by the bounds check below anyway. With two
                                // buttons, index 1 picks the second button, while 2 or -1
                                // (returned when the extra is not an int) fail the check and fall
                                // back to onNotificationOpened.
                                btn_index = intExtra;
                            } else {
                                btn_index = 0;
                            }
                            if (!(action_buttons == null || btn_index < 0 || btn_index >= action_buttons.size())) {
                                Action_Buttons action_Buttons = action_buttons.get(intExtra);
                                if (action_Buttons != null) {
                                    btnUrl = action_Buttons.getBtnUrl();
                                } else {
                                    btnUrl = null;
                                }
                                // A button with a non-empty URL passes that URL and the listener's
                                // context to AppUtils4.launchNotificationActivity instead of
                                // calling onNotificationOpened. A null button or an empty URL
                                // falls back to onNotificationOpened.
                                if (!(btnUrl == null || btnUrl.length() == 0)) {
                                    SharedPreferences prefs = AppPreferences.prefs;
                                    AppLogger.log("push_fcm", " GrxNotificationListener :: onNotificationCtaClicked ::  GrxRichPushMessage ::  " + grxRichPushMessage);
                                    AppUtils4.launchNotificationActivity(listener.context, btnUrl);
                                    return;
                                }
                                listener.onNotificationOpened(grxRichPushMessage);
                                return;
                            }
                            listener.onNotificationOpened(grxRichPushMessage);
                            return;
                        }
                        listener.onNotificationOpened(grxRichPushMessage);
                    }
                } else if (eventName.equals("NOTI_CLOSED")) {
                    // Closed events are logged under the push_fcm tag only; the listener is not
                    // called.
                    SharedPreferences prefs = AppPreferences.prefs;
                    AppLogger.log("push_fcm", " GrxNotificationListener :: onNotificationClosed ::  GrxRichPushMessage ::  " + grxRichPushMessage);
                }
            } else if (eventName.equals("NOTI_DELIVERED")) {
                SharedPreferences prefs = AppPreferences.prefs;
                AppLogger.log("push_fcm", " GrxNotificationListener :: onNotificationDelivered ::  GrxRichPushMessage ::  " + grxRichPushMessage);
            }
        }
    }
}
