/*
 * ClearFlagsOnDismissListenerLibraryKinds: the kinds 1, 2, 6, 7 of ClearFlagsOnDismissListener, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ClearFlagsOnDismissListener; not built (build/library-kinds.txt, README).
 */
package unnamed;

import androidx.appcompat.app.AppCompatDialog;

import android.content.DialogInterface;
import android.view.Window;

import com.et.reader.activities.ETActivity;
import com.et.reader.fragments.FreeTrialSwitchBottomSheet;
import com.et.reader.fragments.dialog.fragments.AIPodcastBlockerBottomSheetDialogFragment;

/**
 * Dialog dismiss listener whose kind picks a switch branch; every branch, default included, casts
 * the dialog to AppCompatDialog and clears window flag bit 2, so the kind value changes nothing
 * observable.
 */
public final class ClearFlagsOnDismissListenerLibraryKinds implements DialogInterface.OnDismissListener {
    /**
     * Read only by onDismiss; any int is accepted, since values other than 1, 2, 6 and 7 land on
     * the default branch with the same effect.
     */
    public final int kind;

    public ClearFlagsOnDismissListenerLibraryKinds(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Window window;
        switch (this.kind) {
            case 1:
                // getClass() on a null dialog throws NullPointerException here, before the cast; a
                // dialog that is not an AppCompatDialog throws ClassCastException at the cast.
                dialogInterface.getClass();
                Window window3 = ((AppCompatDialog) dialogInterface).getWindow();
                // A null window is skipped, so the dismiss then does nothing instead of failing.
                if (window3 != null) {
                    // clearFlags(2) removes only that bit and leaves the window's other flags set.
                    window3.clearFlags(2);
                    return;
                }
                return;
            case 2:
                dialogInterface.getClass();
                Window window4 = ((AppCompatDialog) dialogInterface).getWindow();
                if (window4 != null) {
                    window4.clearFlags(2);
                    return;
                }
                return;
            case 6:
                dialogInterface.getClass();
                Window window7 = ((AppCompatDialog) dialogInterface).getWindow();
                if (window7 != null) {
                    window7.clearFlags(2);
                    return;
                }
                return;
            case 7:
                dialogInterface.getClass();
                Window window8 = ((AppCompatDialog) dialogInterface).getWindow();
                if (window8 != null) {
                    window8.clearFlags(2);
                    return;
                }
                return;
            // Kinds 0, 3, 4, 5 and anything above 7 arrive here and behave exactly like the
            // numbered cases.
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
