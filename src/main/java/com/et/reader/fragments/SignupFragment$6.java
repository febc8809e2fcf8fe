/*
 * Dismisses the dialog it wraps; SignupFragment uses it for the close button of the
 * password-format popup.
 */
package com.et.reader.fragments;

import android.app.Dialog;
import android.view.View;

class SignupFragment$6 implements View.OnClickListener
{
    public final Dialog dialog;

    public SignupFragment$6(final SignupFragment fragment, final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
