package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button or row click that does nothing beyond the dialog's own behaviour. Kind 0 is a
 * Cancel button (the dialog dismisses itself); kind 1 is a single-choice row click, where the
 * choice is read only when OK is pressed.
 */
public final class SimpleDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public SimpleDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
