/*
 * Reads and writes one private SharedPreferences file, always opened through the application
 * context, with helpers for strings and longs that accept a null Context. With a null Context,
 * getters return null or the caller's default and setters return false. Setters write with commit
 * and return whether the write succeeded.
 */
package in.slike.player.analytics.lite.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in the player's private SharedPreferences file.
 */
public final class SharedPrefsUtils {
    private static final String PREFS_NAME = "slike_player_prefs";

    private SharedPrefsUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // Going through getApplicationContext means an Activity passed in as context is not the
        // one used to open the file.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringPreference(Context context, String key) {
        if (context == null) return null;
        return prefs(context).getString(key, null);
    }

    public static boolean setStringPreference(Context context, String key, String value) {
        // A null key is refused before any editor is opened.
        if (context == null || key == null) return false;
        // commit writes synchronously on the calling thread. Per SharedPreferences.Editor, putting
        // a null value removes the key.
        return prefs(context).edit().putString(key, value).commit();
    }

    public static long getLongPreference(Context context, String key, long defaultValue) {
        if (context == null) return defaultValue;
        return prefs(context).getLong(key, defaultValue);
    }

    public static boolean setLongPreference(Context context, String key, long value) {
        if (context == null || key == null) return false;
        return prefs(context).edit().putLong(key, value).commit();
    }
}
