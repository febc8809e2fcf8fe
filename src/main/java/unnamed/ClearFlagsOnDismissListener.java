/*
 * Dismiss listener whose behaviour is chosen by the integer given at construction. Kind 3 only
 * records, through ETApp, that no alert dialog is visible on home. Kinds 0, 4 and 5, and every
 * value the switch doesn't name, clear window flag bit 2 on the dismissed dialog when it has a
 * window.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;

import android.content.DialogInterface;
import android.view.Window;

import com.et.reader.activities.ETActivity;
import com.et.reader.fragments.FreeTrialSwitchBottomSheet;
import com.et.reader.fragments.dialog.fragments.AIPodcastBlockerBottomSheetDialogFragment;

public final class ClearFlagsOnDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Picks the branch taken in onDismiss and never changes after construction.
     */
    public final int kind;

    public ClearFlagsOnDismissListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Window window;
        switch (this.kind) {
            case 0:
                AIPodcastBlockerBottomSheetDialogFragment.Companion companion = AIPodcastBlockerBottomSheetDialogFragment.Companion;
                // Kind 0 skips a dialog that is not an AppCompatDialog. The other window-clearing
                // branches cast directly, so they throw ClassCastException for such a dialog.
                AppCompatDialog sheetDialog = dialogInterface instanceof AppCompatDialog ? (AppCompatDialog) dialogInterface : null;
                if (sheetDialog != null && (window = sheetDialog.getWindow()) != null) {
                    window.clearFlags(2);
                    return;
                }
                return;
            case 3:
                int i = ETActivity.classInit;
                // Kind 3 never touches the window.
                com.et.reader.ETApp.setAlertDialogVisibleOnHome(false);
                return;
            case 4:
                FreeTrialSwitchBottomSheet.Companion companion3 = FreeTrialSwitchBottomSheet.Companion;
                // getClass() acts as a null check, so a null dialog throws NullPointerException
                // before the cast.
                dialogInterface.getClass();
                Window window5 = ((AppCompatDialog) dialogInterface).getWindow();
                if (window5 != null) {
                    window5.clearFlags(2);
                    return;
                }
                return;
            case 5:
                dialogInterface.getClass();
                Window window6 = ((AppCompatDialog) dialogInterface).getWindow();
                if (window6 != null) {
                    window6.clearFlags(2);
                    return;
                }
                return;
            // Any unlisted kind, including 1 and 2, behaves the same as kinds 4 and 5.
            default:
                dialogInterface.getClass();
                Window window9 = ((AppCompatDialog) dialogInterface).getWindow();
                if (window9 != null) {
                    window9.clearFlags(2);
                    return;
                }
                return;
        }
    }
}
