package com.et.reader.gdpr

import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/**
 * GoogleCMPHelper
 *
 * A facade class that provides a simplified interface to interact with the Google Compliance Helper.
 * It manages compliance for SDks and provides methods to check user consent and display compliance information.
 */
class GoogleCMPHelper private constructor() {
    // Lazily created helper that does the actual compliance work
    private val complianceHelper: GoogleCmpComplianceHelper by lazy { GoogleCmpComplianceHelper() }

    companion object {

        /**
         * Volatile so a thread that reads sInstance outside the lock sees the reference as soon as
         * another thread assigns it.
         */
        @Volatile
        private var sInstance: GoogleCMPHelper? = null

        @JvmStatic
        fun getInstance(): GoogleCMPHelper =
            sInstance ?: synchronized(this) {
                // Checked again inside the lock, so two threads that both saw null still create
                // only one instance.
                sInstance ?: GoogleCMPHelper().also { sInstance = it }
            }

    }
    /**
     * Checks if the user has given consent for the dnsmi selection.
     *
     * @return Boolean indicating if dnsmi selected for CCPA .
     */
    fun getDnsmiSelectedForCCPA(): Boolean =
        CompliancePolicyHelper.dnsmiConsentGiven

    /**
     * Checks if the user has given consent for the specified SDK.
     *
     * @param sdkId The ID of the SDK for which consent status is being checked.
     * @return Boolean indicating if user has given consent for Given SDK
     */
    fun getSdkStatus(sdkId: Int): Boolean =
        complianceHelper.getSdkStatus(sdkId)

    /**
     * Initializes the Google CMP consent flow.
     *
     * @param activity The activity in which the consent flow is initialized.
     * @param consentCallback The callback to notify when the compliance status is loaded.
     */
    fun initGoogleCMP(
        activity: FragmentActivity,
        consentCallback: ConsentInterfaces.OnConsentListener
    ) {
        // The first call here, in getSdkStatus or in setCompliance creates the lazy
        // complianceHelper; consentCallback is forwarded unchanged.
        complianceHelper.initGoogleCMP(activity, consentCallback)
    }

    /**
     * Sets the compliance information in the TextView.
     *
     * @param tvCompliance The TextView in which compliance information is displayed.
     * @param fragmentActivity The calling activity.
     */
    fun setCompliance(tvCompliance: TextView, fragmentActivity: FragmentActivity) {
        // Forwarded as is; getDnsmiSelectedForCCPA, unlike this, reads CompliancePolicyHelper and
        // never touches complianceHelper.
        complianceHelper.setCompliance(tvCompliance, fragmentActivity)
    }
}
