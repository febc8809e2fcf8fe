/*
 * Eager singleton over one private SharedPreferences file. Each call looks the file up again
 * through the given Context, so the instance holds no state of its own. Writes use apply(), which
 * updates memory at once and writes to disk later. putAllData and clearSession group several edits
 * into a single apply.
 */
package com.login.nativesso.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Plain key-value store of the SSO SDK: session ids (TGID, SSECID, TICKETID, TK_SEC...), device id
 * and bookkeeping values, in the private preferences file "nsso_prefs".
 */
public class SsoPreferences {
    private static final String PREF_NAME = "nsso_prefs";
    /**
     * Created when the class loads. With the constructor private, getInstance is the only way to
     * reach it.
     */
    private static final SsoPreferences ourInstance = new SsoPreferences();

    public static SsoPreferences getInstance() {
        return ourInstance;
    }

    private SsoPreferences() {
    }

    public SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setValue(Context context, String key, String value) {
        // apply() returns before the disk write finishes, so readers in the same process see the
        // new value at once.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public void setValue(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(Context context, String key) {
        // A missing key reads as false, so an unset flag and one stored as false look the same.
        return getPrefs(context).getBoolean(key, false);
    }

    /**
     * Returns null for a missing key. A value stored under the same key with another type makes
     * getString throw ClassCastException.
     */
    public String getValue(String key, Context context) {
        return getPrefs(context).getString(key, null);
    }

    public String getValue(String key, String defaultValue, Context context) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public void setLongValue(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public long getLongValue(Context context, String key) {
        // A missing key reads as 0.
        return getPrefs(context).getLong(key, 0L);
    }

    public String getTgId(Context context) {
        return getValue("TGID", context);
    }

    public String getAndroidDeviceId(Context context) {
        return getValue("DEVICEID", context);
    }

    /**
     * Stores every entry of data as a string under its own key.
     */
    public void putAllData(Context context, JSONObject data) {
        // A null object is ignored and nothing is written.
        if (data == null) {
            return;
        }
        SharedPreferences.Editor editor = getPrefs(context).edit();
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns numbers, booleans and nested objects into text, so each value reads
            // back as a String. For example, {"n": 5} is stored as "5", and getLongValue cannot
            // read it.
            editor.putString(key, data.optString(key));
        }
        // A single apply commits all the keys together rather than writing once per key.
        editor.apply();
    }

    public void remove(Context context, String key) {
        getPrefs(context).edit().remove(key).apply();
    }

    /**
     * Removes the session entries; the device ids (TGID, DEVICEID) are kept.
     */
    public void clearSession(Context context) {
        // All removals go in one edit. Any key not named here, such as the package lists
        // LoginUtility keeps in this file, also stays.
        getPrefs(context).edit()
                .remove("SSECID").remove("TICKETID").remove("TK_SEC").remove("SOCIALTYPE")
                .remove("ssoid").remove("LAST_SESSION_SRC").remove("LAST_SESSION_IDENTIFIER")
                .remove("CACHED_TIME").remove("USER_DETAILS")
                .apply();
    }
}
