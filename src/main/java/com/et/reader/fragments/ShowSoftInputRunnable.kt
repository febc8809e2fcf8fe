/*
 * Asks the input method manager to show the soft keyboard for the fragment's OTP input, and does
 * nothing when the fragment has no activity.
 */
package com.et.reader.fragments

import android.content.Context
import android.view.inputmethod.InputMethodManager

class ShowSoftInputRunnable(private val fragment: MobileOTPVerifyFragment) : Runnable {

    override fun run() {
        // The activity can be gone by the time a posted runnable runs, so the null check comes
        // before the system service lookup.
        if (fragment.activity != null) {
            val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(fragment.otpInputView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

}
