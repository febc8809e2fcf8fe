/*
 * Reads and writes single values in the app's SharedPreferences, opening the file named by a
 * string resource in private mode on every call. Writers put one value and save it with apply.
 * Most methods use the prime settings file; only getIntFromUserSettingsPreferences reads the user
 * settings file. Both long methods use the prime settings file despite their names, so they stay
 * paired with each other. With a null context every method returns at once: writers store nothing,
 * and readers return an empty string, 0 or false without looking at any default passed in.
 */
package com.et.reader.subscription.model.common

import android.content.Context
import android.content.SharedPreferences

import com.et.reader.activities.R

object SharedPrefsUtil {
    @JvmStatic
    fun writeToPreferences(context: Context?, prefKey: String?, value: Int) {
        if (context == null) return
        val prefs: SharedPreferences? = context.getSharedPreferences(context.getString(R.string.prime_settings_file), Context.MODE_PRIVATE)
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putInt(prefKey, value)
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a read right after this call already sees the new value.
            editor.apply()
        }
    }

    @JvmStatic
    fun writeToPreferences(context: Context?, prefKey: String?, value: String?) {
        if (context == null) return
        val prefs: SharedPreferences? = context.getSharedPreferences(context.getString(R.string.prime_settings_file), Context.MODE_PRIVATE)
        if (prefs != null) {
            val editor = prefs.edit()
            // A null value here is treated by SharedPreferences as removing the key, so a later
            // getStringPreferences returns "".
            editor.putString(prefKey, value)
            editor.apply()
        }
    }

    @JvmStatic
    fun writeToPreferences(context: Context?, prefKey: String?, value: Boolean) {
        if (context == null) return
        val prefs: SharedPreferences? = context.getSharedPreferences(context.getString(R.string.prime_settings_file), Context.MODE_PRIVATE)
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putBoolean(prefKey, value)
            editor.apply()
        }
    }

    @JvmStatic
    fun removePreferenceKey(context: Context?, prefKey: String?) {
        if (context == null) return
        val prefs: SharedPreferences? = context.getSharedPreferences(context.getString(R.string.prime_settings_file), Context.MODE_PRIVATE)
        if (prefs != null) {
            val edits = prefs.edit()
            // Removing a key that is not stored leaves the file as it was.
            edits.remove(prefKey)
            edits.apply()
        }
    }

    @JvmStatic
    fun getStringPreferences(context: Context?, pref_key: String?): String? {
        // A null context gives "", the same result as a missing key, so callers cannot tell the
        // two cases apart.
        if (context == null) return ""
        val prefs: SharedPreferences? = context.getSharedPreferences(context.getString(R.string.prime_settings_file), Context.MODE_PRIVATE)
        if (prefs != null) {
            return prefs.getString(pref_key, "")
        }
        return ""
    }

    @JvmStatic
    fun getIntPreferences(context: Context?, pref_key: String?, defaultValue: Int): Int {
        // A null context returns 0 rather than defaultValue; with defaultValue 5 this gives 0,
        // while a missing key gives 5.
        if (context == null) return 0
        val prefs: SharedPreferences? = context.getSharedPreferences(context.getString(R.string.prime_settings_file), Context.MODE_PRIVATE)
        if (prefs != null) {
            return prefs.getInt(pref_key, defaultValue)
        }
        return defaultValue
    }

    @JvmStatic
    fun getBooleanPreference(context: Context?, prefKey: String?): Boolean {
        if (context == null) return false
        val prefs: SharedPreferences? = context.getSharedPreferences(context.getString(R.string.prime_settings_file), Context.MODE_PRIVATE)
        if (prefs != null) {
            return prefs.getBoolean(prefKey, false)
        }
        return false
    }

    @JvmStatic
    fun getIntFromUserSettingsPreferences(context: Context?, pref_key: String?, defaultValue: Int): Int {
        if (context == null) return 0
        // This method reads the user settings file, not the prime one, so a value written by
        // writeToPreferences is not found here.
        val prefs: SharedPreferences? = context.getSharedPreferences(context.getString(R.string.user_settings_file), Context.MODE_PRIVATE)
        if (prefs != null) {
            return prefs.getInt(pref_key, defaultValue)
        }
        return defaultValue
    }

    @JvmStatic
    fun getlongFromUserSettingsPreferences(context: Context?, pref_key: String?, defaultValue: Long): Long {
        if (context == null) return 0
        // This reads the prime settings file, the same file writeLongToUserSettingsPreferences
        // writes to, so the two methods work as a pair.
        val prefs: SharedPreferences? = context.getSharedPreferences(context.getString(R.string.prime_settings_file), Context.MODE_PRIVATE)
        if (prefs != null) {
            return prefs.getLong(pref_key, defaultValue)
        }
        return defaultValue
    }

    @JvmStatic
    fun writeLongToUserSettingsPreferences(context: Context?, prefKey: String?, value: Long) {
        if (context == null) return
        val prefs: SharedPreferences? = context.getSharedPreferences(context.getString(R.string.prime_settings_file), Context.MODE_PRIVATE)
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putLong(prefKey, value)
            editor.apply()
        }
    }
}
