/*
 * Reads the prime expiry date and prime user id from user settings preferences, each under a fixed
 * key.
 */
package com.et.reader.database

import android.content.Context
import com.et.reader.util.Utils

class PrimeUserPrefProvider {

    fun getPrimeExpiryFromPref(context: Context?): String {
        // A null context gives an empty string without reading preferences.
        if (context == null) return ""
        return Utils.getUserSettingsPreferences(context, "prime_user_expiry_date")
    }

    fun getPrimeUserIdFromPref(context: Context?): String {
        if (context == null) return ""
        return Utils.getUserSettingsPreferences(context, "prime_username")
    }

}
