package unnamed;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

/**
 * Clears the FLAG_DIM_BEHIND that the dialog's creator added to its window before showing it
 * (kind 3 profile update dialog, 4 analyst report dialog, 7 stock report detail dialog). A null
 * window is ignored.
 */
public final class DialogDismissListener4 implements DialogInterface.OnDismissListener {
    public final Window window;
    public final int kind;

    public DialogDismissListener4(Window window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
