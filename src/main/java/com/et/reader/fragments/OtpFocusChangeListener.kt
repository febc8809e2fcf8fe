/*
 * When the OTP input gains focus, posts a runnable to that view so the keyboard request runs after
 * the focus change.
 */
package com.et.reader.fragments

import android.view.View

class OtpFocusChangeListener(private val fragment: MobileOTPVerifyFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) fragment.otpInputView.post(ShowSoftInputRunnable(fragment))
    }

}
