/*
 * Dismisses the dialog and finishes the activity when the back key is released.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.et.reader.activities.ETActivity;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final AlertDialog dialog;
    public final ETActivity activity;

    public DialogKeyListener(AlertDialog dialog, ETActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int initFlag = ETActivity.classInitFlag;
        // Throws NullPointerException if keyEvent is null.
        keyEvent.getClass();

        // Acting only on ACTION_UP ignores the matching key-down. Returning true consumes the back
        // press, while every other key returns false and is left to the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.dismiss();

            this.activity.finish();

            return true;
        }
        return false;
    }
}
