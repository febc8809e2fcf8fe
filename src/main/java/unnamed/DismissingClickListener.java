/*
 * Dialog click listener that runs the subclass's performAction and then dismisses the dialog in
 * every case, including when the action throws ActivityNotFoundException, which is caught here.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class DismissingClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            performAction();
        } catch (ActivityNotFoundException e) {
            android.os.Build.FINGERPRINT.contains("generic");
        } finally {
            dialog.dismiss();
        }
    }

    /**
     * Runs before the dismiss; any other exception still propagates, but only after the dialog has
     * been dismissed.
     */
    public abstract void performAction();
}
