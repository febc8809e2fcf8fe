/*
 * Lets the keyboard's send action on the password field submit the form through verifyOtp, just as
 * the continue button does.
 */
package com.et.reader.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

class ResetPasswordFragment$2 implements TextView.OnEditorActionListener {
    public final ResetPasswordFragment fragment;

    public ResetPasswordFragment$2(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 4 is EditorInfo.IME_ACTION_SEND
        if (i != 4) {
            // Returning false for any other action leaves it to the default editor handling.
            return false;
        }
        this.fragment.verifyOtp();
        return true;
    }
}
