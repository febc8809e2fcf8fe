/*
 * Closes the password-format popup when its close button is tapped. The fragment passed in is not
 * kept.
 */
package com.et.reader.fragments;

import android.app.Dialog;
import android.view.View;

class ResetPasswordFragment$7 implements View.OnClickListener {
    public final Dialog dialog;

    public ResetPasswordFragment$7(ResetPasswordFragment resetPasswordFragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
