/*
 * Runs the resend-OTP countdown with one tick per second, rewriting the fragment's resend label
 * each time. When it finishes, it calls toggleResendTimer(false).
 */
package com.et.reader.fragments

import android.os.CountDownTimer
import unnamed.StringConcatUtils

class ResendCountDownTimer(private val fragment: MobileOTPVerifyFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        fragment.toggleResendTimer(false)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left, taken modulo 60: 75500 ms gives 75, then 15, so durations of a
        // minute or more wrap around.
        val timeLeft = millisUntilFinished / 1000 % 60
        val progressText = StringConcatUtils.concatLongStrings(timeLeft, "Resend OTP in ", " sec")
        fragment.binding.tvResendMobileOtp.text = progressText
    }

}
