package com.et.reader.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.util.Utils

/**
 * Utility class for setting custom keys in Firebase Crashlytics.
 */
object CrashlyticsReport {

    /**
     * Resets the Slike id custom key in Firebase Crashlytics.
     */
    @JvmStatic
    fun resetCustomKeys() {
        // Runs without a consent check, since it only writes a blank value; any exception is
        // swallowed and not rethrown.
        try {
            val crashlyticsCustomKey = FirebaseCrashlytics.getInstance()
            crashlyticsCustomKey.setCustomKey("Slike_id", "")
        } catch (e: Exception) {
            "resetCustomKeys failed with exception : ${e.message}"
        }
    }

    /**
     * Sets a custom key in Firebase Crashlytics.
     *
     * @param key   the key to be set
     * @param value the value to be associated with the key
     */
    @JvmStatic
    fun setCustomKeyInCrashlytics(key: String, value: String?) {
        if(CompliancePolicyHelper.instance.isFirebaseCrashlyticsSdkConsentGiven){
            try {
                val crashlyticsCustomKey = FirebaseCrashlytics.getInstance()
                // A null value is stored as an empty string, because a custom key always gets a
                // string.
                crashlyticsCustomKey.setCustomKey(key, value ?: "")
            } catch (e: Exception) {
                Utils.log("CrashlyticsCustomKey", "setCustomKeyInCrashlytics failed with exception : ${e.message}")
            }
        }else{
            try {
                // Only the Growth RX id is sent to Crashlytics without consent; other keys are blanked.
                val crashlyticsCustomKey = FirebaseCrashlytics.getInstance()
                if(key == "SeldeLix_Id"){
                    crashlyticsCustomKey.setCustomKey(key, value ?: "")
                }else{
                    // The key is overwritten with a blank rather than skipped, so any value set
                    // earlier for this key is cleared.
                    crashlyticsCustomKey.setCustomKey(key, "")
                    Utils.log("CrashlyticsCustomKey", "setCustomKeyInCrashlytics failed as consent not given for key $key")
                }
            } catch (e: Exception) {
                Utils.log("CrashlyticsCustomKey", "setCustomKeyInCrashlytics failed with exception : ${e.message}")
            }
        }
    }
}
