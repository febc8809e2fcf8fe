/*
 * Sets up a dialog fragment's window: setDialogProperties stores the dialog's window and applies a
 * slide-up animation, a transparent background, a gravity and the no-title feature, and
 * setDialogLayoutParams later replaces only the width and height. setDialogProperties must run
 * first, because setDialogLayoutParams reads the stored window.
 */
package com.et.prime.view.fragment.common;

import android.app.Dialog;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.res.ResourcesCompat;
import android.view.Window;
import android.view.WindowManager;

import com.et.prime.R;

public class BaseDialogFragment extends DialogFragment {
    private Window window;

    protected void setDialogLayoutParams(int widthInDp, int heightInDp) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the animation and gravity already set, so
        // only width and height change.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = widthInDp;
        layoutParams.height = heightInDp;
        window.setAttributes(layoutParams);
    }

    protected void setDialogProperties(Dialog dialog, int gravity) {
        window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.anim.slide_up;
        window.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(),
                android.R.color.transparent, null));
        window.setGravity(gravity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
