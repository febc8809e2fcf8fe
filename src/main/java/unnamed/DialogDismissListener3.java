/*
 * Dismiss listener for a bottom sheet dialog. The constructor chosen sets the mode: the
 * two-argument form selects mode 0 and the one-argument form selects mode 1. On dismiss, the
 * listener adjusts the dialog's window if that window still exists.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

public final class DialogDismissListener3 implements DialogInterface.OnDismissListener {
    public final int mode;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    /**
     * The owner argument is not stored and only picks mode 0.
     */
    public DialogDismissListener3(Object owner, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.mode = 0;
        this.dialog = dialog;
    }

    public DialogDismissListener3(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.mode = 1;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.mode;
        Dialog dialog2 = this.dialog;
        // Both modes clear window flag 2. Mode 0 additionally sets the soft input mode to 48, and
        // any other mode value does only the flag clear.
        switch (i) {
            case 0:
                Window window = dialog2.getWindow();
                // With no window attached, dismissal changes nothing.
                if (window != null) {
                    window.clearFlags(2);
                    window.setSoftInputMode(48);
                    return;
                }
                return;
            default:
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    window2.clearFlags(2);
                    return;
                }
                return;
        }
    }
}
