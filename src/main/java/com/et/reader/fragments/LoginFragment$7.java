/*
 * Watches an input field on the login form. After every edit it clears the field's error state and
 * enables a continue button only when the current text validates. Validation uses the fragment's
 * inputMode and the trimmed text, and isGmailLoginOnTop decides which continue button is toggled.
 */
package com.et.reader.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.widget.EditText;

import com.et.reader.fragments.login.LoginBaseFragment;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears the field's error and enables the action view when the input validates.
 */
class InputWatcher implements TextWatcher {

    public final LoginFragment fragment;
    public final TextInputLayout inputLayout;
    public final EditText inputField;

    public InputWatcher(final LoginFragment fragment, final TextInputLayout inputLayout,
            final EditText inputField) {
        this.fragment = fragment;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Clear any previous error
        inputLayout.setError(null);
        // Both calls run on every edit, so an error set earlier disappears as soon as the user
        // types.
        inputLayout.setErrorEnabled(false);

        String text = "";
        // The watched field is read instead of the Editable argument, and null text is treated as
        // empty.
        if (inputField.getText() != null) {
            text = inputField.getText().toString();
        }
        // Validate
        String normalizedText = LoginBaseFragment.trimOrEmpty(text);
        // Only the Boolean in the pair's first slot is used here.
        Pair validationResult = LoginBaseFragment.validateInput(fragment.inputMode, normalizedText);
        if (fragment.isGmailLoginOnTop()) {
            // Only one of the two buttons changes, and the other keeps its previous enabled state.
            fragment.binding.buttonContinueSubs.setEnabled((Boolean) validationResult.first);
        } else {
            fragment.binding.buttonContinue.setEnabled((Boolean) validationResult.first);
        }

    }
}
