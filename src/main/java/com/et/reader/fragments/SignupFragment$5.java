/*
 * Dismisses the popup window it was built with when the attached view is clicked; the fragment
 * argument is not kept.
 */
package com.et.reader.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SignupFragment$5 implements View.OnClickListener
{
    public final PopupWindow popupWindow;

    public SignupFragment$5(final SignupFragment fragment, final PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(final View view) {
        this.popupWindow.dismiss();
    }
}
