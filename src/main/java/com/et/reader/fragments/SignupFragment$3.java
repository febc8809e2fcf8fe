/*
 * Lets the keyboard's editor action on the password field submit the form. Action id 4 calls
 * submitSignup and consumes the event; any other action returns false and is left to the default
 * handling.
 */
package com.et.reader.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

class SignupFragment$3 implements TextView.OnEditorActionListener
{
    public final SignupFragment fragment;

    public SignupFragment$3(final SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        if (actionId == 4) {
            int state = SignupFragment.DEFAULT_STATE;
            fragment.submitSignup();
            return true;
        }
        return false;
    }
}
