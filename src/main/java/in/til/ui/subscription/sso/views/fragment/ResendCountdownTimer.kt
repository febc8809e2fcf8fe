package `in`.til.ui.subscription.sso.views.fragment

import android.graphics.Paint
import android.os.CountDownTimer

/**
 * The 30 second resend countdown of the OTP screen, ticking once a second. While it runs the
 * resend link reads "Resend OTP in N sec", without underline and disabled; when it ends the screen
 * turns the link back on. Nothing is touched once the fragment is detached.
 */
class ResendCountdownTimer(private val fragment: NumberOtpFragment) : CountDownTimer(30000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        if (fragment.context == null) return
        val resendCta = fragment.binding.resendCta
        resendCta.paintFlags = resendCta.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        resendCta.text = "Resend OTP in " + (millisUntilFinished / 1000) % 60 + " sec"
        resendCta.invalidate()
        resendCta.isEnabled = false
    }

    override fun onFinish() {
        if (fragment.context != null) {
            fragment.toggleResendTimer(false)
        }
    }
}
