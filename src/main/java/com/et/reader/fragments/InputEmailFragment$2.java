/*
 * Continue-button handler for InputEmailFragment that hides the keyboard and submits the trimmed
 * input for validation.
 */
package com.et.reader.fragments;

import android.view.View;

import com.et.reader.fragments.login.LoginBaseFragment;

class InputEmailFragment$2 implements View.OnClickListener {
    public final InputEmailFragment fragment;

    public InputEmailFragment$2(final InputEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.hideKeyboard(fragment.getContext());
        // A null Editable becomes an empty string, so handleEmailSubmit always gets a non-null
        // value.
        String email = LoginBaseFragment.trimOrEmpty(fragment.emailEditText.getText() != null ? fragment.emailEditText.getText().toString() : "");
        InputEmailFragment.handleEmailSubmit(fragment, email);
    }

}
