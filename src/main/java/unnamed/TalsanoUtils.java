/*
 * Forwards screen and event tracking to a survey SDK, but only when consent is given, and keeps
 * the current screen name in a static field. enterScreen leaves the previous screen before
 * entering a new one and sends a NoShowOnboarding event. trackScreenView adds a screen_view event
 * that carries a persisted interaction counter. Also builds and caches a query-string style user
 * agent, and lazily creates a lifecycle coroutine scope.
 */
package unnamed;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.media3.exoplayer.source.ads.AdsLoader;
import retrofit2.http.FieldMap;
import org.apache.http.HttpRequest;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.SQLException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class TalsanoUtils {
    /**
     * Name of the screen last entered; leaveScreen sets it back to null.
     */
    public static String currentScreenName;
    public static HttpRequest instance;
    public static boolean initialized;
    /**
     * Cache filled by getUserAgent; stays null while building fails.
     */
    public static String userAgent;

    public static final void enterScreen(String str) {
        MultiRoleHolder.getInstance();
        if (MultiRoleHolder.isTalsanoSdkConsentGiven()) {
            // Re-entering the current non-empty screen does nothing; e.g. with "Home" current,
            // enterScreen("Home") is ignored, while enterScreen("Search") leaves "Home" first.
            if (TextUtils.isEmpty(str) || !str.equals(TalsanoUtils.currentScreenName)) {
                if (!TextUtils.isEmpty(TalsanoUtils.currentScreenName)) {
                    // leaveScreen clears currentScreenName, which the next line then overwrites.
                    leaveScreen(TalsanoUtils.currentScreenName);
                }
                TalsanoUtils.currentScreenName = str;
                AppUtilities.logTrackingEvent("TALSANO", "ENTER SCREEN :: " + str);
                MultiRoleHolder.getInstance();
                if (MultiRoleHolder.isTalsanoSdkConsentGiven()) {
                    trackEvent("NoShowOnboarding", null);
                }

                // SDK failures are logged and swallowed, so the screen name stays recorded.
                try {
                    com.talsano.surveys.Talsano.enterScreen(str);
                } catch (Exception e) {
                    AppUtilities.logTrackingEvent("TALSANO",
                            "caught exception while enterScreen :: " + str);
                }
            }
        }
    }

    /**
     * Creates the scope at most once per lifecycle without locking. It reads the atomic reference
     * and, if it is empty, builds a candidate and tries to install it with compareAndSet; a thread
     * that loses the race loops and returns the winner's scope.
     */
    public static final androidx.lifecycle.LifecycleCoroutineScopeImpl getCoroutineScope(androidx.lifecycle.Lifecycle lifecycle) {
        java.util.concurrent.atomic.AtomicReference scopeRef = lifecycle.getInternalScopeRef();
        MainCoroutineDispatcher mainDispatcher;
        androidx.lifecycle.LifecycleCoroutineScopeImpl scope;
        do {
            androidx.lifecycle.LifecycleCoroutineScopeImpl existing = (androidx.lifecycle.LifecycleCoroutineScopeImpl) scopeRef.get();
            if (existing != null) {
                return existing;
            }
            // A SupervisorJob keeps one failing child coroutine from cancelling the others in the
            // scope.
            kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
            mainDispatcher = Dispatchers.getMain();
            // The immediate main dispatcher runs work at once when the caller is already on the
            // main thread.
            CoroutineContext context = job.plus(mainDispatcher.getImmediate());
            scope = new androidx.lifecycle.LifecycleCoroutineScopeImpl(lifecycle, context);
        } while (!scopeRef.compareAndSet(null, scope));
        // only the scope that won the race gets started on the main dispatcher
        scope.register();
        return scope;
    }

    /**
     * The result is cached in userAgent. When TrackingUtils.isRestricted() is true, "" is returned and
     * nothing is cached. If encoding or a SecurityException fails, null is returned and later
     * calls try again.
     */
    public static String getUserAgent() {
        if (TrackingUtils.isRestricted()) {
            return "";
        }
        String cached = userAgent;
        if (cached != null) {
            return cached;
        }
        // Stays empty if normalizing the release string throws.
        String osVersion = "";
        try {
            normalizeVersion(TrackingUtils.getVersionName());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        try {
            osVersion = normalizeVersion(Build.VERSION.RELEASE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        try {
            // Assigned only if the whole expression succeeds. The diagonal is rounded to one
            // decimal in the default locale, e.g. 6.34 becomes "6.3". Manufacturer, model and
            // brand are URL-encoded, while uuid and language are inserted as they are.
            userAgent = "oss=2&os=15&osv=" +
                    osVersion +
                    "&mf=" +
                    URLEncoder.encode(Build.MANUFACTURER, "UTF-8") +
                    "&sd=" +
                    String.format("%.1f", Double.valueOf(TrackingUtils.getScreenDiagonalInches())) +
                    "&uuid=" +
                    TrackingUtils.getDeviceId() +
                    "&dm=" +
                    URLEncoder.encode(Build.MODEL, "UTF-8") +
                    "&brand=" +
                    URLEncoder.encode(Build.BRAND, "UTF-8") +
                    "&l=" +
                    "&zc=" +
                    "&me=" +
                    0 +
                    "&ag=" +
                    "0" +
                    "&g=" +
                    "" +
                    "&ste=" +
                    "" +
                    "&c=" +
                    TrackingUtils.getLanguage();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return userAgent;
    }

    /**
     * Joins dot-separated numeric parts, padding later parts of 99 or less with a single 0. E.g.
     * "13.1.2" gives "13"+"01"+"02" = "130102", and "4.10" gives "4010". A string without a dot is
     * returned unchanged, and a null version throws NullPointerException.
     */
    public static String normalizeVersion(final String version) {
        final String[] parts = version.split("\\.");
        final int length = parts.length;
        if (length <= 1) {
            return version;
        }
        String result = "";
        for (int i = 0; i < length; ++i) {
            final String part = parts[i];
            if (part != null) {
                try {
                    final int number = Integer.parseInt(part);
                    // The first part is always kept as written, even when it is 99 or less.
                    if (number > 99 || i == 0) {
                        result = result + part;
                    } else {
                        result = String.format("%s0%d", result, Integer.valueOf(number));
                    }
                }
                catch (NumberFormatException ex) {}
            }
        }
        return result;
    }

    public static void leaveCurrentScreen() {
        MultiRoleHolder.getInstance();
        // Does nothing when no screen is recorded, so leaveScreen is never called with an empty
        // name from here.
        if (MultiRoleHolder.isTalsanoSdkConsentGiven() && !TextUtils.isEmpty(TalsanoUtils.currentScreenName)) {
            leaveScreen(TalsanoUtils.currentScreenName);
        }
    }

    public static void leaveScreen(String str) {
        MultiRoleHolder.getInstance();
        if (!MultiRoleHolder.isTalsanoSdkConsentGiven()) {
            return;
        }
        // Cleared before the SDK call, so the name is gone even if the SDK throws, and whichever
        // name is passed.
        TalsanoUtils.currentScreenName = null;
        // str must be non-null, because concat throws on null.
        AppUtilities.logTrackingEvent("TALSANO", "LEAVE SCREEN :: ".concat(str));
        try {
            com.talsano.surveys.Talsano.leaveScreen(str);
        } catch (Exception e) {
            AppUtilities.logTrackingEvent("TALSANO",
                    "caught exception while leaveScreen :: ".concat(str));
        }
    }

    public static final void trackEvent(String str, HashMap hashMap) {

        MultiRoleHolder.getInstance();
        if (MultiRoleHolder.isTalsanoSdkConsentGiven()) {

            try {
                AppUtilities.logTrackingEvent("TALSANO", "event :: ".concat(str));

                // An empty or null map is replaced by an empty map, so the SDK never receives
                // null.
                if (hashMap != null && !hashMap.isEmpty()) {
                    Object obj = hashMap.get("screen_name");
                    Object obj2 = hashMap.get("screen_interactions");
                    AppUtilities.logTrackingEvent("TALSANO", "event map :: name = " + obj + ", " +
                            "interaction = " + obj2);
                    com.talsano.surveys.Talsano.invokeEvent(str, hashMap);
                } else {
                    com.talsano.surveys.Talsano.invokeEvent(str, Collections.EMPTY_MAP);
                }
            } catch (Exception e) {
                StringFormatter.logPrefixed("caught exception while invoke event :: ", e.getMessage(), "TALSANO");
            }

        }
    }

    /**
     * Synchronized so that concurrent calls cannot interleave the read, increment and write of the
     * counter.
     */
    public static synchronized void trackScreenView(final String str) {
        enterScreen(str);
        Context context = AppContextProvider2.get().getApplicationContext();
        // The stored count plus one, e.g. a stored 4 sends "5" and then saves 5; the counter grows
        // even when consent is missing.
        int count = AppUtilities.getHomeInt(context, "app_talsano_interaction_count", 0) + 1;
        String valueOf = String.valueOf(count);
        HashMap hashMap = new HashMap<>();
        hashMap.put("screen_name", str);
        if (valueOf != null) {
            hashMap.put("screen_interactions", valueOf);
        }
        trackEvent("screen_view", hashMap);
        AppUtils.setHomeIntPref(context, "app_talsano_interaction_count", count);
    }
}
