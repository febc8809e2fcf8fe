/*
 * Holds process-wide static state that other code assigns and reads directly: two
 * SharedPreferences handles, four Typeface slots, a ConnectivityManager and a cached Boolean. It
 * also offers thin static wrappers, each of which forwards to one AppUtilities method and returns
 * its result unchanged. Two case-insensitive whole-string patterns sort text into truthy and falsy
 * words.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;

import java.util.regex.Pattern;

public abstract class AppPreferences {
    /**
     * These fields stay null until some other code assigns them, since nothing in this class
     * initializes them.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences secondaryPrefs;
    public static Typeface typefaceRegular;
    public static Typeface typefaceBold;
    public static Typeface typefaceMedium;
    public static Typeface typefaceLight;
    public static ConnectivityManager connectivityManager;
    public static Boolean cachedBoolean;

    /**
     * Each wrapper below passes its argument straight to the named AppUtilities method, so null or
     * empty input behaves however that method handles it.
     */
    public static final boolean isValidEmail(String str) {
        return AppUtilities.isDeepLink(str);
    }

    public static final String getCompanyType(String url) {
        return AppUtilities.getQueryParam(url, "companytype");
    }

    public static final boolean isBlankString(String str) {
        return AppUtilities.isNonEmptyString(str);
    }

    public static final void savePreference(String key, String value) {
        AppUtilities.logTrackingEvent(key, value);
    }

    public static final String getCleanString(String str) {
        return AppUtilities.getUriPath(str);
    }

    public static final String getDisplayString(String str) {
        return AppUtilities.stripWPrefix(str);
    }

    public static final boolean isNetworkConnected() {
        return AppUtilities.isNotSubscribedUser();
    }

    public static final boolean isWifiConnected() {
        return AppUtilities.isActivelySubscribed();
    }

    /**
     * This blank final is assigned exactly once, in the static block below.
     */
    public static final int VERSION_CODE;
    public static final Pattern truthyPattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /**
     * The empty last alternative lets an empty string count as falsy. Like truthyPattern, this
     * must match the whole input, so " yes " with surrounding spaces matches neither pattern.
     */
    public static final Pattern falsyPattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    static {
        VERSION_CODE = 17;
    }
}
