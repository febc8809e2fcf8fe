/*
 * Offers a dialog fragment base with helpers for slide-up, transparent, untitled dialog windows
 * and their size. setDialogProperties keeps the dialog's window in a field, and
 * setDialogLayoutParams later changes that same window.
 */
package com.dortazo.et.view.fragment;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.dortazo.et.R;

import androidx.core.content.res.ResourcesCompat;

public class SubscriptionBaseDialogFragment extends DialogFragment {
    private Window window;

    /**
     * Copies the stored window's current attributes and changes only width and height, so
     * setDialogProperties must have run first.
     */
    public void setDialogLayoutParams(int width, int height) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(window.getAttributes());
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
    }

    public void setDialogProperties(Dialog dialog, int gravity) {
        window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.anim.slide_up;
        window.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), android.R.color.transparent, null));
        window.setGravity(gravity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
