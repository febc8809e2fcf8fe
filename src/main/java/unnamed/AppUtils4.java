/*
 * Static helpers for an Android app, plus two abstract font callbacks: push-token handling,
 * push-message parsing, choosing the launcher activity for notification opens, coroutine debug
 * strings, view-tree lifecycle lookup and argument and index checks. updateFcmToken sends a new
 * token to the session manager, AppsFlyer and analytics when consent is not required. Whenever the
 * token is non-empty, it also caches it on the SeldeLix user. fetchFcmToken returns that cached
 * token first and asks FirebaseMessaging only when the cache is empty. handlePushMessage turns a
 * push payload into a NotificationModel. launchNotificationActivity opens the entry activity with
 * a NotificationScheme extra. The check methods hand failures to throw helpers and return normally
 * otherwise.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;


import com.et.reader.seldelix.SeldeLixHelper;


import kotlin.coroutines.Continuation;
import org.apache.http.HttpStatus;
import androidx.lifecycle.LifecycleOwner;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.appsflyer.AppsFlyerLib;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.CheckFeedItems;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class AppUtils4 {
    /**
     * Index 0 is the platform theme attribute and index 1 the app's own theme attribute; any code
     * that reads these by position depends on this order.
     */
    public static final int[] themeOverlayAttrs = {android.R.attr.theme, com.et.reader.activities.R.attr.theme};
    public static final int[] materialOverlayAttrs = {com.et.reader.activities.R.attr.materialThemeOverlay};

    /**
     * A DispatchedContinuation uses its own toString. Any other continuation gets
     * "toString@identityHex". If that toString throws, the result falls back to
     * "ClassName@identityHex".
     */
    public static final String toSafeString(Continuation continuation) {
        Object typeName;
        if (continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            return continuation.toString();
        }
        kotlin.Result.Companion companion = kotlin.Result.Companion;
        try {
            typeName = continuation + "@" + identityHashHex(continuation);
        } catch (Throwable e) {
            kotlin.Result.Companion companionRef = kotlin.Result.Companion;
            typeName = new kotlin.Result.Failure(e);
        }
        // exceptionOrNull is non-null only for the Failure stored above. On every other path
        // typeName already holds a String, which the final cast relies on.
        Throwable failure = ResultWrapper2.exceptionOrNull(typeName);
        if (failure != null) {
            typeName = continuation.getClass().getName() + "@" + identityHashHex(continuation);
        }
        return (String) typeName;
    }

    /**
     * When consent is not required, the token goes to three places: the SessionManager task,
     * AppsFlyer's uninstall tracking and AnalyticsManager. AppsFlyer gets it only if the feed
     * config's appsflyer flag is "1" and AppsFlyer consent is given. Any exception is logged under
     * "push_fcm" and recorded to Crashlytics, not rethrown, so callers never see a failure.
     */
    public static final void updateFcmToken(final String token) {
        try {
            // The consent helper is created before its flags are read.
            MultiRoleHolder contextKey = MultiRoleHolder.getInstance();
            if (!MultiRoleHolder.isConsentRequired()) {
                final SessionManager manager = SessionManager.INSTANCE;
                // Holding the SessionManager lock keeps the initialisation check and the queued
                // token task together, so no other thread can interleave between them.
                synchronized (manager) {
                    manager.checkInitialised();
                    manager.runWhenInitialised(new MultiTaskFunction(token, 12));
                }
                FeedConfigRepository repository = FeedConfigRepository.instance;
                // A missing feed config skips the AppsFlyer step. So does any getAppsflyerEvents
                // value other than exactly "1", including null.
                if (AppConfigManager.getInstance().getCheckFeedItems() != null) {
                    CheckFeedItems items = AppConfigManager.getInstance().getCheckFeedItems();
                    if ("1".equals(items != null ? items.getAppsflyerEvents() : null)) {
                        MultiRoleHolder.getInstance();
                        if (MultiRoleHolder.isAppsflyerSdkConsentGiven()) {
                            AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
                            ETApplication application = ETApplication.instance;
                            appsFlyer.updateServerUninstallToken(ETApplication.getInstance().getApplicationContext(), token);
                        }
                    }
                }
                AnalyticsManager.sendFcmToken(token);
            }
            // This runs whether or not consent is required, so the token is cached even when the
            // SDK updates above are skipped. A null or empty token leaves the cached value
            // unchanged.
            if (!TextUtils.isEmpty(token)) {
                SeldeLixHelper.getInstance();
                SeldeLixHelper.getInstance().getSeldeLixUser().fcmToken = token;
            }
        } catch (Exception e) {
            SharedPreferences prefs = AppPreferences.prefs;
            AppUtilities.logTrackingEvent("push_fcm", "Exception in updateTokenOnAllSdks :: " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Callers must complete the returned deferred themselves. With no parent, cancelling any other
     * job does not cancel it.
     */
    public static kotlinx.coroutines.CompletableDeferred createDefaultInstance() {
        // CompletableDeferred(parent = null): the active deferred with no parent job attached.
        kotlinx.coroutines.CompletableDeferred subscriber1 = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        return subscriber1;
    }

    /**
     * Builds the message for a failed position check. A negative index gives "must not be
     * negative". Otherwise, with a non-negative size, it gives "must not be greater than size".
     * With the %s slots filled in order, index 5, size 3 and desc "index" yield "index (5) must
     * not be greater than size (3)". A negative size goes to ThrowHelper.throwIllegalArgument with
     * a "negative size: " text, and the null return only follows that call.
     */
    public static String checkIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return AppUtils2.formatTemplate("%s (%s) must not be negative", new Object[]{desc, Integer.valueOf(index)});
        }
        if (size >= 0) {
            return AppUtils2.formatTemplate("%s (%s) must not be greater than size (%s)", new Object[]{desc, Integer.valueOf(index), Integer.valueOf(size)});
        }
        ThrowHelper.throwIllegalArgument(CompatHelpers.concatIntAndString(size, "negative size: "));
        return null;
    }

    /**
     * The template is formatted with the single long only when the check fails, so passing cases
     * build no string.
     */
    public static void checkArgumentLong(String errorMessageTemplate, long arg, boolean expression) {
        if (!expression) {
            ThrowHelper.throwIllegalArgument(AppUtils2.formatTemplate(errorMessageTemplate, new Object[]{Long.valueOf(arg)}));
        }
    }

    /**
     * The message is passed through as given, with no template formatting.
     */
    public static void checkArgumentMessage(String errorMessage, boolean expression) {
        if (!expression) {
            ThrowHelper.throwIllegalArgument(errorMessage);
        }
    }

    /**
     * On false this calls ThrowingHelper.throwIllegalArgument with no message.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            ThrowingHelper.throwIllegalArgument();
        }
    }

    /**
     * The valid range is 0 <= index < size, so index == size fails here, unlike in
     * checkPositionIndex. Index 3 with size 3 gives "index (3) must be less than size (3)". Index
     * -1 gives "must not be negative". Index 2 with size -1 takes the negative-size path.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String desc;
        if (index >= 0) {
            if (size < 0) {
                ThrowHelper.throwIllegalArgument(CompatHelpers.concatIntAndString(size, "negative size: "));
                return;
            }
            desc = AppUtils2.formatTemplate("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)});
        } else {
            desc = AppUtils2.formatTemplate("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)});
        }
        throw new IndexOutOfBoundsException(desc);
    }

    /**
     * A null obj is passed with desc to ErrorHelper.nullPointer; a non-null obj returns at once.
     */
    public static void checkNotNull(Object obj, String desc) {
        if (obj == null) {
            ErrorHelper.nullPointer(desc);
        }
    }

    /**
     * Allows index == size, one past the last element: index 3 passes for size 3, and index 4
     * fails with checkIndexMessage's "greater than size" text.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            ThrowSupport.throwIndexOutOfBounds(checkIndexMessage(index, size, "index"));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. Failures report start first, then end, then the ordering.
     * For example, start 2, end 1, size 5 has both ends in bounds and so gives "end index (1) must
     * not be less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start >= 0 && end >= start && end <= size) {
            return;
        }
        if (start < 0 || start > size) {
            throw new IndexOutOfBoundsException(checkIndexMessage(start, size, "start index"));
        } else if (end < 0 || end > size) {
            throw new IndexOutOfBoundsException(checkIndexMessage(end, size, "end index"));
        } else {
            throw new IndexOutOfBoundsException(AppUtils2.formatTemplate("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)}));
        }
    }

    /**
     * On false the message goes unformatted to ThrowHelper.throwIllegalStateMessage.
     */
    public static void checkArgumentOrNull(String errorMessageTemplate, boolean argument) {
        if (!argument) {
            ThrowHelper.throwIllegalStateMessage(errorMessageTemplate);
        }
    }

    public static void checkArgument(boolean argument) {
        if (!argument) {
            ThrowHelper.throwIllegalState();
        }
    }

    /**
     * Walks from the view up through its parents and returns the first LifecycleOwner stored under
     * the view_tree_lifecycle_owner tag, so the nearest ancestor wins. It returns null for a null
     * view or when the top is reached without a match.
     */
    public static final LifecycleOwner findViewLifecycleOwner(View view) {
        View currentView = view;
        while (currentView != null) {
            Object tag = currentView.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner found = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (found != null) {
                return found;
            }
            // A parent that is not a View ends the walk.
            ViewParent parent = Preconditions2.getParentView(currentView);
            currentView = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * When a cached SeldeLix token exists, the callback runs at once on the caller's thread.
     * Otherwise the callback is handed to the DispatchAdapter completion listener on Firebase's
     * token task, so it runs later.
     */
    public static final void fetchFcmToken(Function1 callback) {
        if (!TextUtils.isEmpty(SeldeLixHelper.getInstance().getSeldeLixUser().fcmToken)) {
            SharedPreferences prefs = AppPreferences.prefs;
            AppUtilities.logTrackingEvent("push_fcm", "Fetching FCM registration token from seldeLixUser :: " + SeldeLixHelper.getInstance().getSeldeLixUser().fcmToken);
            SeldeLixHelper.getInstance();
            String fcmToken = SeldeLixHelper.getInstance().getSeldeLixUser().fcmToken;
            callback.invoke(fcmToken);
            return;
        }
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // getToken() fetches the registration token on the messaging SDK's own executor.
        messaging.getToken().addOnCompleteListener(new DispatchAdapter(callback, 15));
    }

    /**
     * Uses the identity hash, so an overridden hashCode has no effect. A hash of 4096 gives
     * "1000".
     */
    public static final String identityHashHex(Object obj) {
        String hexString = Integer.toHexString(System.identityHashCode(obj));
        return hexString;
    }

    /**
     * Each branch appends its choice to builder. That trace is reported only if startActivity
     * fails.
     */
    public static final void launchNotificationActivity(Context context, String schemeUrl) {
        Intent componentUsed;
        ETApplication application = ETApplication.instance;
        PackageManager packageManager = ETApplication.getInstance().getPackageManager();
        StringBuilder builder = new StringBuilder();
        SharedPreferences prefs = AppPreferences.prefs;
        builder.append("APP Icon : " + AppUtilities.getHomeString(context, "app_icon") + " | ");
        // In prime-icon mode, ETActivityPrime is used only when PackageManager reports state 1,
        // COMPONENT_ENABLED_STATE_ENABLED. The default state 0 falls back to ETActivity.
        if (AppUtilities.isPrimeIconEnabled(context)) {
            builder.append("Use Splash Alias");
            ComponentName primeComponent = new ComponentName(context, "com.et.reader.activities.ETActivityPrime");
            if (packageManager.getComponentEnabledSetting(primeComponent) == 1) {
                builder.append(" | Splash Alias Enabled From OS, Use ETActivityPrime");
                componentUsed = new Intent();
                componentUsed.setComponent(primeComponent);
            } else {
                builder.append(" | Splash Alias Not Enabled From OS, Use Splash ETActivity ");
                componentUsed = new Intent(context, ETActivity.class);
            }
        } else {
            builder.append("Use Splash | Use Splash ETActivity");
            ComponentName etComponent = new ComponentName(context, "com.et.reader.activities.ETActivity");
            ComponentName primeComponent2 = new ComponentName(context, "com.et.reader.activities.ETActivityPrime");
            int etActivityStatus = packageManager.getComponentEnabledSetting(etComponent);
            int primeActivityStatus = packageManager.getComponentEnabledSetting(primeComponent2);
            builder.append(" | SplashActivity : " + etActivityStatus + " | PrimeETActivity : " + primeActivityStatus);
            // An explicitly enabled ETActivity wins, then ETActivityPrime. If both are in another
            // state, such as the default 0, the intent targets ETActivity and logs "No Component
            // enabled".
            if (etActivityStatus == 1) {
                builder.append(" | Splash Alias Enabled From OS, Use Splash ETActivity");
                componentUsed = new Intent(context, ETActivity.class);
            } else if (primeActivityStatus == 1) {
                builder.append(" | Splash Alias not Enabled From OS, Use ETActivityPrime");
                componentUsed = new Intent();
                componentUsed.setComponent(primeComponent2);
            } else {
                builder.append(" | No Component enabled");
                componentUsed = new Intent(context, ETActivity.class);
            }
        }
        Intent activityIntent = componentUsed;
        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity. CLEAR_TOP removes
        // activities above an existing instance of the target.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(schemeUrl)) {
            activityIntent.putExtra("NotificationScheme", schemeUrl);
        } else {
            activityIntent.putExtra("NotificationScheme", "etandroidapp://");
        }
        // A launch failure is reported to AnalyticsTracker2 and Crashlytics together with the
        // component trace, and is not rethrown.
        try {
            context.startActivity(activityIntent);
        } catch (Exception e) {
            AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
            String errorMessage = "Grx Notification Click Error : " + e.getMessage() + " || " + builder;
            AnalyticsTracker2.track("Error", "Error Reporting Notification Click", errorMessage, null, AnalyticsTarget.SELDELIX);
            FirebaseCrashlytics.getInstance().log(builder.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Reads the body, shareUrl, imageUrl and NotificationScheme keys from the data payload; a
     * missing key leaves its value as "". Every pair is logged under "push_fcm". The built
     * NotificationModel is handed to NotificationIntegrator.
     */
    public static final void handlePushMessage(Context context, final RemoteMessage remoteMessage) {
        String message = "";
        String shareURL = message;
        String imageUrl = message;
        String deepLinkURL = message;
        Map data = remoteMessage.getData();
        // The cast requires getData to return an androidx ArrayMap; any other Map type throws
        // ClassCastException here.
        androidx.collection.ArrayMap dataMap = (androidx.collection.ArrayMap) data;
        for (Map.Entry entry : (Set<Map.Entry>) dataMap.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            SharedPreferences prefs = AppPreferences.prefs;
            AppUtilities.logTrackingEvent("push_fcm", "Key = " + key + ", Value = " + value);
            // Keys match ignoring case, so "Body" also counts. If the same key appears in two
            // casings, the one iterated last wins.
            if (StringsKt.equals(key, "body", true)) {
                message = value;
            } else if (StringsKt.equals(key, "shareUrl", true)) {
                shareURL = String.valueOf(value);
            } else if (StringsKt.equals(key, "imageUrl", true)) {
                imageUrl = String.valueOf(value);
            } else if (StringsKt.equals(key, "NotificationScheme", true)) {
                deepLinkURL = String.valueOf(value);
            }
        }
        SharedPreferences prefs = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("push_fcm", "message  ::  " + message);
        AppUtilities.logTrackingEvent("push_fcm", "shareUrl  ::  " + shareURL);
        AppUtilities.logTrackingEvent("push_fcm", "imageUrl  ::  " + imageUrl);
        AppUtilities.logTrackingEvent("push_fcm", "deepLinkURL  ::  " + deepLinkURL);
        // The notification block's body is used only when the data payload gave none. That body
        // may itself be null.
        if (TextUtils.isEmpty(message) && remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            message = notification.getBody();
        }
        // The second argument is always empty and the last flag always false.
        com.et.reader.pushnotification.NotificationModel notificationPayload = new com.et.reader.pushnotification.NotificationModel(message, "", deepLinkURL, shareURL, imageUrl, false);
        com.et.reader.pushnotification.NotificationIntegrator.getInstance().generateNotification(context, notificationPayload);
    }

    /**
     * Posting to the main looper makes onFontRetrievalFailed run on the UI thread, asynchronously,
     * after this call returns, whatever thread calls it.
     */
    public void dispatchOnMainThread(int errorCode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public final void run() {
                onFontRetrievalFailed(errorCode);
            }
        });
    }

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onTypefaceRetrieved(Typeface font);
}
