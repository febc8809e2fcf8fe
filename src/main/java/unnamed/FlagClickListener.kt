package unnamed

import android.view.View
import `in`.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet

/**
 * Click listener that carries one flag for its target. Kind 2 is the mobile capture sheet's OTP
 * continue CTA: it submits the entered OTP, with the flag telling sign-up from login.
 */
class FlagClickListener(
    private val target: Any,
    private val flag: Boolean,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as MobileCaptureBottomSheet).submitOtp(flag)
    }
}
