package unnamed

import com.et.reader.fragments.FreeTrialSwitchBottomSheet
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * The four actions the free-trial switch sheet hands to its content (SwitchLambda2 case 4), in the
 * content's parameter order: 0 closes the sheet, 1 switches to the free-trial account (OTP step),
 * 2 stays on the current account and closes the sheet, 3 starts listening for the OTP SMS with
 * the SMS User Consent API (the sheet's SMS_RETRIEVED receiver shows the consent prompt).
 */
class FreeTrialSwitchAction(private val sheet: FreeTrialSwitchBottomSheet, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0, 2 -> sheet.dismissAllowingStateLoss()
            1 -> sheet.proceedToOtpScreen()
            else -> SmsRetriever.getClient(sheet.requireActivity()).startSmsUserConsent(null)
        }
    }
}
