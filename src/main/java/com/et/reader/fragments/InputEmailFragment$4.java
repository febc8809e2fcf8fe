/*
 * Clears the input layout's error state while the user edits, so a validation error disappears
 * once typing resumes.
 */
package com.et.reader.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

class InputEmailFragment$4 implements TextWatcher {
    public final TextInputLayout layout;

    public InputEmailFragment$4(final InputEmailFragment fragment, final TextInputLayout textInputLayout) {
        layout = textInputLayout;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Clearing before each change makes any edit, including a deletion, drop the previous
        // error.
        layout.setError(null);
        layout.setErrorEnabled(false);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Mid-change clearing only happens when text remains; afterTextChanged clears anyway.
        if (charSequence.length() > 0) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        layout.setError(null);
        layout.setErrorEnabled(false);
    }

}
