/*
 * Dialog fragment that creates an AppCompatDialog with the fragment's theme and, for that dialog,
 * removes the title through AppCompat rather than the platform window.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends androidx.fragment.app.DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new androidx.appcompat.app.AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (!(dialog instanceof androidx.appcompat.app.AppCompatDialog)) {
            super.setupDialog(dialog, style);
            return;
        }

        androidx.appcompat.app.AppCompatDialog dialogWrapper = (androidx.appcompat.app.AppCompatDialog) dialog;
        switch (style) {
            // No-title, no-frame and no-input all drop the title. No-input also adds flags 24,
            // which is FLAG_NOT_FOCUSABLE (8) plus FLAG_NOT_TOUCHABLE (16). Feature 1 is
            // Window.FEATURE_NO_TITLE.
            case STYLE_NO_TITLE:
            case STYLE_NO_FRAME:
                break;
            case STYLE_NO_INPUT:
                dialog.getWindow().addFlags(24);
                break;
            default:
                return;
        }
        dialogWrapper.supportRequestWindowFeature(1);
    }
}
