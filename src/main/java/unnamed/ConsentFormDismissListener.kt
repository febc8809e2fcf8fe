package unnamed

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.gdpr.CompliancePolicyHelper
import com.et.reader.util.Utils
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/**
 * Result of the privacy options form opened from the settings page. Success tracks the selected
 * options; an error shows a toast and tracks the error code and message. Either way the stored
 * consent strings are re-read and the SDK consent status is updated, so stored consent is applied.
 */
class ConsentFormDismissListener(
    val consentManager: ConsentManager2,
    val activity: FragmentActivity
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        val action = if (CompliancePolicyHelper.instance.CCPA) "CCPA Options Selected" else "GDPR Options Selected"
        if (formError == null) {
            Utils.log("compliance", "showGoogleCMPUI() :: onSuccess")
            AnalyticsTracker.getInstance()
                .trackEvent(GaModel("CMP", action, "Success"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            ConsentManager2.logTcfConsentStrings(activity)
            ConsentManager2.updateSdkConsentStatus()
        } else {
            Utils.log("compliance", "showGoogleCMPUI() :: onFailure :: " + formError.message)
            Toast.makeText(
                activity,
                "Error in loading Privacy options form. Please try again later.",
                Toast.LENGTH_LONG
            ).show()
            val gaModel = GaModel("CMP", action, "Error - " + formError.errorCode + " - " + formError.message)
            ConsentManager2.logTcfConsentStrings(activity)
            ConsentManager2.updateSdkConsentStatus()
            AnalyticsTracker.getInstance()
                .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }
}
