/*
 * Routes a dialog cancel to the owning DialogFragment's onCancel, passing the fragment's current
 * dialog rather than the interface received.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.DialogFragment fragment;

    public DialogCancelListener(androidx.fragment.app.DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = this.fragment.getDialog();
        // With no dialog attached, the cancel is dropped.
        if (dialog != null) {
            this.fragment.onCancel(dialog);
        }
    }
}
