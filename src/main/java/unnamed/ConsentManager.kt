/*
 * Tracks IAB TCF consent stored in SharedPreferences. When ads are not allowed, it wipes the
 * Amazon ad SDK's shared storage and its cached client config file. ConsentChangeListener refills
 * consentData when a consent key changes, recomputes adsAllowed, and then calls clearStoredConfig,
 * so stored data is dropped right after consent is lost.
 */
package unnamed


import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DtbSharedPreferences
import android.content.SharedPreferences
import java.io.File

object ConsentManager {
    var consentOverride: Boolean? = null

    val consentKeys = CollectionUtils.setOf(arrayOf("IABTCF_TCString", "IABTCF_gdprApplies"))
    val consentData = ConsentState()
    val consentListener = ConsentChangeListener(this)
    var adsAllowed: Boolean = false

    /**
     * Consent counts as needed when overridden to true, when GDPR applies, or when consentRequired
     * is set; an unknown (null) gdprApplies counts as not applying.
     */
    fun hasUserConsent(): Boolean {
        return consentOverride == true || consentData.gdprApplies == true || consentData.consentRequired
    }

    fun isAdsAllowed(): Boolean {
        // Ads are allowed when consent is not needed; otherwise only when a non-empty TC string
        // was read.
        return if (hasUserConsent()) consentData != null && consentData.isConsentGiven else true
    }

    fun clearStoredConfig() {
        // Nothing is removed while ads are allowed.
        if (!isAdsAllowed()) {
            DtbSharedPreferences.clearStorage()
            val context = AdRegistration.getContext()
            // Without a context or files directory, the SDK storage is cleared but the config file
            // is left.
            if (context == null)
                return
            val filesDir = context.getFilesDir()
            if (filesDir == null)
                return
            val file = File(filesDir.absolutePath + "/config/aps_mobile_client_config.json")
            if (file.exists())
                file.delete()
            return
        }
    }

    /** Consent read from the IAB TCF preferences (the consentKeys). */
    class ConsentState {
        var gdprApplies: Boolean? = null
        var consentRequired: Boolean = false
        var isConsentGiven: Boolean = false
    }

    /**
     * Re-reads the consent when one of the consentKeys changes, then drops the stored ad config
     * if ads are no longer allowed.
     */
    class ConsentChangeListener(private val manager: ConsentManager) :
        SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
            // Null arguments and changes to unrelated keys are ignored.
            if (preferences == null || key == null || !manager.consentKeys.contains(key)) {
                return
            }
            // A missing gdprApplies key leaves it unknown; 1 means GDPR applies.
            manager.consentData.gdprApplies =
                if (preferences.contains("IABTCF_gdprApplies")) preferences.getInt("IABTCF_gdprApplies", 0) == 1 else null
            // A missing or empty TC string counts as no consent.
            manager.consentData.isConsentGiven = !preferences.getString("IABTCF_TCString", null).isNullOrEmpty()
            manager.adsAllowed = manager.isAdsAllowed()
            manager.clearStoredConfig()
        }
    }
}
