/*
 * When the dialog is dismissed, calls the DialogFragment's onDismiss with the fragment's current
 * dialog rather than the interface passed in. It does nothing when getDialog() returns null.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * Forwards the dismissal of a dialog to its {@link DialogFragment}.
 */
public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final DialogFragment fragment;

    public DialogDismissListener2(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (fragment.getDialog() != null) {
            fragment.onDismiss(fragment.getDialog());
        }
    }
}
