/*
 * Clears the error text and error state of one TextInputLayout as its text is about to change,
 * changes and has changed, so a shown validation error disappears once the user edits.
 * ResetPasswordFragment makes one instance for the OTP layout and one for the password layout.
 */
package com.et.reader.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

class ResetPasswordFragment$3 implements TextWatcher {
    public final TextInputLayout inputLayout;

    public ResetPasswordFragment$3(ResetPasswordFragment resetPasswordFragment, TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.inputLayout.setError(null);
        this.inputLayout.setErrorEnabled(false);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // This callback clears the error only for non-empty text, but the before and after
        // callbacks clear it for every edit anyway.
        if (charSequence.length() > 0) {
            this.inputLayout.setError(null);
            this.inputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.inputLayout.setError(null);
        this.inputLayout.setErrorEnabled(false);
    }
}
