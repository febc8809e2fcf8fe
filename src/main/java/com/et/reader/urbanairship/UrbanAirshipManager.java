/*
 * Starts and configures the Airship SDK and wraps its push, tag, analytics and channel calls
 * behind one shared instance. onCreate must run first. It calls takeOff, installs a notification
 * factory once Airship is ready, reapplies the stored notification preference, and sets location
 * and vibration. It also replaces the deep-link, external-URL and share actions with the app's
 * own, all gated by one predicate. The later helpers all go through UAirship.shared(), and
 * updateUaIdToServer reports the channel ID and device ID to a push server until that server
 * confirms them.
 */
package com.et.reader.urbanairship;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.manager.DeviceResourceManager;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.permissions.PermissionUtil;
import com.et.reader.pushnotification.NotificationIntegrator;
import com.et.reader.pushnotification.NotificationModel;
import com.et.reader.util.Utils;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.analytics.CustomEvent;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationFactory;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class UrbanAirshipManager {

    private static final String TAG = UrbanAirshipManager.class.getName();
    private static UrbanAirshipManager mInstance = null;
    /**
     * Name and type of a string resource that is looked up at run time, not through R, and then
     * used as the GCM sender.
     */
    private static String GCM_SENDER_KEY = "push_sender_id";
    private static String GCM_SENDER_TYPE = "string";
    /**
     * Shared-preference key for the user's notification choice; reads default to true when nothing
     * is stored.
     */
    private static String IS_USER_NOTIFICATION_ENABLE = "user_notification_enable";
    private static final boolean IS_CUSTOM_NOTIFICATION_ENABLED = false;
    private static final boolean IS_BIG_PICTURE_NOTIFICATION_ENABLED = true;

    /**
     * Push bundle keys that IntentReceiver reads when a notification is opened.
     */
    public static final String PERSONALIZED_CATEGORY = "category";
    public static final String PERSONALIZED_ACTION = "action";
    public static final String PERSONALIZED_LABEL = "label";


    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static UrbanAirshipManager getInstance() {
        if (mInstance == null) {
            mInstance = new UrbanAirshipManager();
        }
        return mInstance;
    }

    public void onCreate(final Application appContext) {
        initUrbanAirship(appContext);
    }

    private void initUrbanAirship(final Application appContext) {

        Resources resources = appContext.getResources();
        String pn = appContext.getPackageName();
        // getIdentifier gives 0 when no resource has that name, and getString(0) then throws, so
        // the resource must exist before takeOff is reached.
        int id = resources.getIdentifier(GCM_SENDER_KEY, GCM_SENDER_TYPE, pn);

        // Populate AirshipConfigOptions
        AirshipConfigOptions options = new AirshipConfigOptions.Builder()
                .setDevelopmentAppKey(resources.getString(R.string.development_app_key))
                .setDevelopmentAppSecret(resources.getString(R.string.development_app_secret))
                .setProductionAppKey(resources.getString(R.string.production_app_key))
                .setProductionAppSecret(resources.getString(R.string.production_app_secret))
                .setInProduction(true)
                .setGcmSender(resources.getString(id).replace("+", ""))
                .setNotificationIcon(R.drawable.icon_et)
                .build();

        // Take off
        UAirship.takeOff(appContext, options,
                new UAirship.OnReadyCallback() {
                    @Override
                    public void onAirshipReady(UAirship airship) {

                        // Set a custom notification factory
                        NotificationFactory notificationFactory = new NotificationFactory(appContext) {
                            @Override
                            public Notification createNotification(PushMessage message, int notificationId) {
                                // Stays null when the push has no alert text, so no notification
                                // is built for it.
                                Notification notification = null;
                                Bundle bundle = message.getPushBundle();
                                String alert = bundle.getString("com.urbanairship.push.ALERT");
                                if (!TextUtils.isEmpty(alert)) {
                                    String etActionUrl = null;
                                    String shareText = null;
                                    String etNotificationBigPictureUrl = null;
                                    try {
                                        String jsonExtra = bundle.getString("com.urbanairship.actions");
                                        // A missing actions entry goes straight on to the style
                                        // entry. A malformed one throws to the outer catch, which
                                        // also skips the style entry, so big_picture is not read
                                        // in that case.
                                        if (jsonExtra != null && !TextUtils.isEmpty(jsonExtra)) {
                                            JSONObject jsonObject = new JSONObject(jsonExtra);
                                            if (jsonObject != null) {
                                                if (jsonObject.has("^d")) {
                                                    etActionUrl = jsonObject.getString("^d");
                                                }
                                                if (jsonObject.has("^s")) {
                                                    shareText = jsonObject.getString("^s");
                                                }
                                                // An external URL takes the place of the deep link
                                                if (jsonObject.has("^u")) {
                                                    // This is read after "^d", so with both keys
                                                    // present, as in {"^d":"a","^u":"b"}, the action URL
                                                    // becomes "w|b".
                                                    etActionUrl = "w|" + jsonObject.getString("^u");
                                                }
                                                if (jsonObject.has("^i")) {
                                                    etNotificationBigPictureUrl = jsonObject.getString("^i");
                                                }
                                            }
                                        }
                                        // Read after the actions entry, so a big_picture value
                                        // here overrides an "^i" image URL.
                                        jsonExtra = bundle.getString("com.urbanairship.style");
                                        if (!TextUtils.isEmpty(jsonExtra)) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(jsonExtra);
                                                if (jsonObject != null && jsonObject.has("big_picture")) {
                                                    etNotificationBigPictureUrl = jsonObject.getString("big_picture");
                                                }
                                            } catch (Exception e) {
                                                // Keep the values read so far
                                            }
                                        }

                                    } catch (Exception e) {
                                        // Keep the values read so far
                                    }

                                    NotificationModel notificationModel =
                                            new NotificationModel(alert, etActionUrl, shareText, etNotificationBigPictureUrl);
                                    // NotificationIntegrator builds the notification from the
                                    // alert, action URL, share text and picture URL; any of these
                                    // except the alert may be null.
                                    notification = NotificationIntegrator.getInstance().getNotification(appContext, notificationModel);
                                }
                                return notification;
                            }

                            // Override getNextId to change the notification ID used to display the notification
                            @Override
                            public int getNextId(PushMessage message) {
                                // Every notification takes the stored count as its ID, defaulting
                                // to 0, so a new push reuses the previous ID unless that
                                // preference changed in between.
                                return Utils.getIntPreferences(appContext, "SETTINGS_NOTIFICATION_COUNT", 0);
                            }

                        };
                        // Installed only from the ready callback, after takeOff has completed.
                        airship.getPushManager().setNotificationFactory(notificationFactory);
                    }
                }
        );

        // Reapplies the stored choice (on by default) to Airship at every start and writes the
        // same value back to the preference.
        if (Utils.getBooleanDataFromSharedPref(appContext, IS_USER_NOTIFICATION_ENABLE, true)) {
            enableUserNotifications(appContext, true);
        } else {
            enableUserNotifications(appContext, false);
        }

        // Location updates start only if coarse location is already granted; background location
        // is allowed either way.
        if (PermissionUtil.checkPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            UAirship.shared().getLocationManager().setLocationUpdatesEnabled(true);
        }

        UAirship.shared().getLocationManager().setBackgroundLocationAllowed(true);
        UAirship.shared().getPushManager().setVibrateEnabled(false);

        // Both custom actions accept links because their disable flags are set to false here.
        CustomDeepLinkAction deepLinkActionDefault = new CustomDeepLinkAction();
        deepLinkActionDefault.setClickDisabled(false);

        CustomUrlLinkAction urlLinkAction = new CustomUrlLinkAction();
        urlLinkAction.setUrlClickDisabled(false);

        BlankShareAction shareAction = new BlankShareAction();

        ActionRegistry actionRegistry = UAirship.shared().getActionRegistry();

        // Replaces the default handler for each named action, so deep links and external URLs open
        // SplashActivity and share does nothing.
        actionRegistry.getEntry("deep_link_action").setDefaultAction(deepLinkActionDefault);
        actionRegistry.getEntry("open_external_url_action").setDefaultAction(urlLinkAction);
        actionRegistry.getEntry("share_action").setDefaultAction(shareAction);


        ActionRegistry.Entry buttonEntry = actionRegistry.getEntry("deep_link_action");
        ActionRegistry.Entry buttonEntry2 = actionRegistry.getEntry("open_external_url_action");
        ActionRegistry.Entry buttonEntry3 = actionRegistry.getEntry("share_action");
        // One predicate is shared by all three entries, so none of these actions runs in situation
        // 1; they run in every other situation.
        ActionRegistry.Predicate predicate = new ActionRegistry.Predicate() {
            @Override
            public boolean apply(ActionArguments args) {
                // Skip the action in situation 1, when the push is just received
                return 1 != args.getSituation();
            }
        };
        buttonEntry.setPredicate(predicate);
        buttonEntry2.setPredicate(predicate);
        buttonEntry3.setPredicate(predicate);
    }

     public String getChannelId() {
        // updateUaIdToServer checks this value for empty before using it.
        String channelId = UAirship.shared().getPushManager().getChannelId();
        Log.d(TAG, "Channel ID: " + channelId);
        return channelId;
    }

    /**
     * Saves the choice first, so isUserNotificationsEnabled and the next start see it, then
     * applies it to Airship.
     */
    public void enableUserNotifications(Context context, boolean isEnabled) {
        Utils.addBooleanToSharedPref(context, IS_USER_NOTIFICATION_ENABLE, isEnabled);
        UAirship.shared().getPushManager().setUserNotificationsEnabled(isEnabled);
    }

    /**
     * Reads only the saved preference, not Airship's own state, and defaults to true.
     */
    public boolean isUserNotificationsEnabled(Context context) {
        return Utils.getBooleanDataFromSharedPref(context, IS_USER_NOTIFICATION_ENABLE, true);
    }

    //Tag Urban Airship channels using the Channel object. That way, you can send targeted messages to users based on their tags
    public void tag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            // For tag("sports") the channel gains "android.sports" alongside its current tags, and
            // setTags writes the whole set back.
            tag = "android." + tag;
            Set<String> tags = new HashSet<String>();
            tags = UAirship.shared().getPushManager().getTags();
            tags.add(tag);
            Log.d(TAG, "tag: " + tag);
            UAirship.shared().getPushManager().setTags(tags);
        }
    }

    //Tag Urban Airship channels using the Channel object. That way, you can send targeted messages to users based on their tags
    public void Untag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            Set<String> tags = new HashSet<String>();
            tags = UAirship.shared().getPushManager().getTags();
            // Uses the same "android." prefix as tag, so Untag("sports") removes "android.sports"
            // and writes the remaining tags back.
            tag = "android." + tag;
            tags.remove(tag);
            Log.d(TAG, "untag: " + tag);
            UAirship.shared().getPushManager().setTags(tags);
        }
    }

    /**
     * drop an event to UrbanAirship in order to track them.
     *
     * @param event the message to send up to UrbanAirship
     */
    public void event(String event) {
        if (!TextUtils.isEmpty(event)) {
            // The event name gets the same "android." prefix as tags and is sent with no value or
            // properties.
            final CustomEvent.Builder customEvent = new CustomEvent.Builder("android." + event);
            Log.d(TAG, "event: " + "android." + event);
            UAirship.shared().getAnalytics().addEvent(customEvent.create());
        }
    }

    /**
     * Sends the device ID and Airship channel ID to the push server; a preference flag stops
     * repeat sends once the server confirms.
     */
    public void updateUaIdToServer() {
        ETApplication etApplication = ETApplication.getInstance();
        String dui = Utils.getDeviceId(etApplication);
        String channelId = UrbanAirshipManager.getInstance().getChannelId();

        // Runs only while the flag is unset and both IDs are non-empty; otherwise nothing is
        // queued.
        if (!DeviceResourceManager.getInstance().getBooleanFromSharedPref(etApplication, "PREFERENCE_IS_LANGUAGE_ID_UPDATED", false)
                && !TextUtils.isEmpty(channelId) && !TextUtils.isEmpty(dui)) {
            String urlString = "https://push-server.example/PushNotificationServer/setdevice?app=<app>&devicetype=<devicetype>&dui=<dui>&uachannelid=<uachannelid>";
            // Placeholders are replaced exactly as given, so dui "abc" and channel "xyz" yield
            // "...&dui=abc&uachannelid=xyz".
            urlString = urlString.replace("<app>", "et");
            urlString = urlString.replace("<devicetype>", "android");
            urlString = urlString.replace("<dui>", dui);
            urlString = urlString.replace("<uachannelid>", channelId);
            FeedParams feedParams = new FeedParams(urlString, UpdateUrbanAirshipId.class, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    UpdateUrbanAirshipId updateUrbanAirshipId = null;
                    // Any reply that is null or not an UpdateUrbanAirshipId leaves the flag unset.
                    if (response != null && response instanceof UpdateUrbanAirshipId) {
                        updateUrbanAirshipId = (UpdateUrbanAirshipId) response;
                    }
                    // A status of "1", compared without regard to case, sets the flag; any other
                    // status leaves it unset, so the next call sends again.
                    if (updateUrbanAirshipId != null && "1".equalsIgnoreCase(updateUrbanAirshipId.getStatusUA())) {
                        DeviceResourceManager.getInstance().addToSharedPref(ETApplication.getInstance(), "PREFERENCE_IS_LANGUAGE_ID_UPDATED", true);
                    }
                }
            }, new Response.ErrorListener() {
                // Errors are ignored, so the flag stays unset and a later call retries.
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            // The request is queued through FeedManager, and the listeners above receive its
            // outcome.
            FeedManager.getInstance().queueJob(feedParams);
        }
    }

}
