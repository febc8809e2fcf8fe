/*
 * Reads and writes typed values in one private preferences file, reached through a single lazily
 * created instance. Every call looks the file up again through the application context, so any
 * Context works and no Context is kept past the call.
 */
package com.et.prime;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Class will handle Shared preference stuff.
 */

public class PrimePreferences {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PrimePreferences mInstance;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private String primeSharedPref = "Prime_Shared_Pref";

    public static PrimePreferences getInstance() {
        if (mInstance == null) {
            mInstance = new PrimePreferences();
        }
        return mInstance;
    }

    // Private preferences file used by prime
    private SharedPreferences getSharedPreferences(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(primeSharedPref, Context.MODE_PRIVATE);
        return sharedPreferences;
    }


    /**
     * Get Data from Shared Preference
     */
    public boolean getBooleanDataFromPref(Context context, String prefKey, boolean defaultVal) {
        return getSharedPreferences(context).getBoolean(prefKey, defaultVal);
    }

    public String getStringFromPref(Context context, String prefKey) {
        // A missing key reads as an empty string rather than null, and getLongFromPref returns 0
        // for a missing key.
        return getSharedPreferences(context).getString(prefKey, "");
    }

    public long getLongFromPref(Context context, String prefKey) {
        return getSharedPreferences(context).getLong(prefKey, 0L);
    }

    /**
     * Set Data inside Shared Preference
     */
    public void setBooleanInPref(Context context, String key, boolean value) {
        // Each setter starts a fresh editor. apply updates the in-memory values at once and writes
        // to disk in the background, so a read right after a set sees the new value.
        editor = getSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void setLongInPref(Context context, String key, long value) {
        editor = getSharedPreferences(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void setStringInPref(Context context, String key, String value) {
        editor = getSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }
}
