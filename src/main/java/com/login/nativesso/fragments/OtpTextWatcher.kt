package com.login.nativesso.fragments

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches OTP field [index] of [fragment]: typing clears the error state, one digit moves focus
 * to the next field, and once every field is filled the OTP is sent for verification (unless a
 * verification is already running).
 */
class OtpTextWatcher(
    private val index: Int,
    private val fragment: SSOOtpFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.toggleError(false)
        if (s?.length == 1 && index < fragment.otpFields.size - 1) {
            fragment.otpFields[index + 1]?.textInput?.requestFocus()
        }
        if (fragment.areAllTextFieldsFilled() && !fragment.isOtpLoaderVisible) {
            fragment.ssoLoginActivityViewModel.startVerifyOtpScreen(
                fragment.getOtpFromTextFields(fragment.otpFields)
            )
        }
    }
}
