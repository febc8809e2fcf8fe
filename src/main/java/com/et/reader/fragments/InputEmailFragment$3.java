/*
 * Submits the input when the keyboard's send action fires, doing the same work as the continue
 * button and also clearing focus from the field.
 */
package com.et.reader.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.et.reader.fragments.login.LoginBaseFragment;

class InputEmailFragment$3 implements TextView.OnEditorActionListener {
    public final InputEmailFragment fragment;

    public InputEmailFragment$3(final InputEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEND is consumed; any other action returns false so the default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            fragment.hideKeyboard(fragment.getContext());
            v.clearFocus();
            // A null Editable becomes an empty string before trimming.
            String email = LoginBaseFragment.trimOrEmpty(fragment.emailEditText.getText() != null ? fragment.emailEditText.getText().toString() : "");
            InputEmailFragment.handleEmailSubmit(fragment, email);
            return true;
        }
        return false;
    }

}
