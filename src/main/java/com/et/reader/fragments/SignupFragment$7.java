/*
 * Clears the error shown on one TextInputLayout as soon as the user edits its field, so a
 * validation message from submitSignup disappears once the user starts typing.
 */
package com.et.reader.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

class SignupFragment$7 implements TextWatcher
{
    public final TextInputLayout inputLayout;

    public SignupFragment$7(final SignupFragment fragment, final TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // The error is removed and disabled both before and after every change, so any edit clears
        // it, including deleting text.
        this.inputLayout.setError((CharSequence)null);
        this.inputLayout.setErrorEnabled(false);
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        this.inputLayout.setError((CharSequence)null);
        this.inputLayout.setErrorEnabled(false);
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // Here only a non-empty result clears the error; an emptied field is still cleared by the
        // other two callbacks.
        if (charSequence.length() > 0) {
            this.inputLayout.setError((CharSequence)null);
            this.inputLayout.setErrorEnabled(false);
        }
    }
}
