package com.et.reader.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.application.ETApplication;

/**
 * Small device-level settings (font size, theme, push token, flags) kept in SharedPreferences.
 * Each key is kept in a preferences file of the same name, which is also how the article screen
 * writes the font type directly.
 */
public class DeviceResourceManager {

    /**
     * The shared instance; created on the first getInstance when still null.
     */
    public static DeviceResourceManager instance;

    /**
     * The editor of the last write, for callers that commit it themselves.
     */
    public SharedPreferences.Editor editor;

    public static DeviceResourceManager getInstance() {
        if (instance == null) {
            instance = new DeviceResourceManager();
        }
        return instance;
    }

    private static SharedPreferences getPreferences(Context context, String key) {
        return context.getSharedPreferences(key, Context.MODE_MULTI_PROCESS);
    }

    private static Context appContext() {
        return ETApplication.getInstance();
    }

    /**
     * Returns the stored string, or null when none was stored.
     */
    public String getDataFromSharedPref(String key) {
        return getPreferences(appContext(), key).getString(key, null);
    }

    /**
     * Same as getDataFromSharedPref; the read happens on the calling thread.
     */
    public String getDataFromSharedPrefBlocking(String key) {
        return getDataFromSharedPref(key);
    }

    public int getIntFromSharedPrefBlocking(String key, int defaultValue) {
        return getPreferences(appContext(), key).getInt(key, defaultValue);
    }

    public boolean getBooleanFromSharedPref(Context context, String key, boolean defaultValue) {
        return getPreferences(context, key).getBoolean(key, defaultValue);
    }

    public void addToSharedPref(String key, String value) {
        editor = getPreferences(appContext(), key).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void addToSharedPref(Context context, String key, boolean value) {
        editor = getPreferences(context, key).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
