/*
 * Sets up a Material bottom-sheet dialog at the moment it is shown, choosing a setup by mode. Mode
 * 0 and any mode other than 1 dim the background, resize for the keyboard and open the sheet
 * expanded. Mode 1 locks the sheet fully expanded and undraggable, and turns off
 * cancel-on-outside-touch. The listener keeps the dialog it was built for; outside mode 0 it finds
 * the sheet view through the shown dialog interface instead.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.et.reader.activities.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public BottomSheetShowListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    /**
     * The fragment argument is not stored; this constructor always selects mode 0.
     */
    public BottomSheetShowListener(ActivationBottomSheetFragment activationBottomSheetFragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.mode = 0;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (mode) {
            case 0: {
                // design_bottom_sheet is the Material library's frame that holds the sheet
                // content; findViewById can return null, hence the check before the behavior is
                // used.
                View sheet = dialog.findViewById(R.id.design_bottom_sheet);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Flag 2 is FLAG_DIM_BEHIND, which makes the 0.7 dim amount take effect; soft
                    // input mode 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes above the
                    // keyboard.
                    window.addFlags(2);
                    window.setDimAmount(0.7F);
                    window.setSoftInputMode(16);
                }
                if (sheet != null) {
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully
                    // instead of at its peek height.
                    BottomSheetBehavior.from(sheet).setState(3);
                }
                return;
            }
            case 1: {
                // The sheet is found through the shown DialogInterface cast to BottomSheetDialog;
                // any other dialog type throws ClassCastException.
                View sheet = ((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (sheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
                    behavior.setState(3);
                    // With skipCollapsed set and dragging off, the user cannot drag the sheet into
                    // its collapsed or hidden states.
                    behavior.setSkipCollapsed(true);
                    behavior.setDraggable(false);
                    // Peek height is the full physical display height from system resources, so
                    // even a collapsed state would show the whole sheet.
                    behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                    behavior.setHideable(true);
                }
                // Taps outside no longer cancel the dialog; unlike mode 0, no soft input mode is
                // set.
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.addFlags(2);
                    window.setDimAmount(0.7F);
                }
                return;
            }
            default: {
                // Any mode other than 0 and 1 repeats the mode 0 setup, but finds the sheet
                // through the shown DialogInterface.
                View sheet = ((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.addFlags(2);
                    window.setDimAmount(0.7F);
                    window.setSoftInputMode(16);
                }
                if (sheet != null) {
                    BottomSheetBehavior.from(sheet).setState(3);
                }
                return;
            }
        }
    }
}
