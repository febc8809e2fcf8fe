package unnamed

import androidx.lifecycle.Observer
import com.et.reader.fragments.FreeTrialSwitchBottomSheet

/**
 * Observer of FreeTrialSwitchViewModel's login event for the free-trial switch sheet. Both
 * observers watch the same event stream; type picks which events one handles:
 * 0 (OTP verification) sends the sheet's GA event for "login_success" / "login_failed", as the
 * OTP login screens track their free-trial outcome; 1 (account switch) closes the sheet once the
 * activation is confirmed. Other values are ignored.
 */
class SheetObserver(private val sheet: FreeTrialSwitchBottomSheet, private val type: Int) : Observer<String> {

    override fun onChanged(value: String) {
        when (type) {
            0 -> if (value == "login_success" || value == "login_failed") {
                sheet.sendGaEvent(value)
            }
            1 -> if (value == "Activation Succesfull" && sheet.isAdded) {
                sheet.dismissAllowingStateLoss()
            }
        }
    }
}
