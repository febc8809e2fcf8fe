/*
 * Counts down the OTP resend window in one-second ticks, writes the remaining seconds into the
 * fragment's otpTimer text, and calls setTimerActive(false) when it finishes.
 */
package com.et.reader.fragments.whatsappEnroll

import android.os.CountDownTimer

/**
 * Custom CountDownTimer to handle OTP timeout and display remaining time.
 */
class OtpCountDownTimer(private val fragment: VerifyOTPFragment,
                        millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        fragment.setTimerActive(false)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction, so 29500 ms left shows as "Resend in 29 sec".
        val millisInFormat = millisUntilFinished / 1000
        val second = millisInFormat % 60
        val timeText = "Resend in $second sec"
        fragment.dataBinding.otpTimer.text = timeText
    }
}
