/*
 * Click listener that dismisses the dialog it was built with. caseId picks a branch, and every
 * branch ends in dialog.dismiss(), including any value outside 0 to 4 through default. The
 * branches differ only in which companion object or constant they read first, and that read does
 * not touch the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.et.reader.screener.ScreenerManageFilterScreen;
import com.et.reader.screener.fragment.ScreenerParticularsFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final int caseId;
    public final Dialog dialog;

    /**
     * The dialog is held for the listener's lifetime, and a click after dismissal calls dismiss on
     * it again.
     */
    public DialogDismissListener(Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0:
                ScreenerManageFilterScreen.Companion screenerManageFilterScreenCompanion = ScreenerManageFilterScreen.Companion;
                dialog.dismiss();
                break;
            case 1:
                Object owner = ScreenerParticularsFragment.Companion;
                dialog.dismiss();
                break;
            case 2:
                owner = ScreenerParticularsFragment.Companion;
                dialog.dismiss();
                break;
            case 3:
                owner = ScreenerParticularsFragment.Companion;
                dialog.dismiss();
                break;
            case 4:
                int defaultValue = ScripViewSettingsFragment.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            default:
                defaultValue = ScripViewSettingsFragment.DEFAULT_VALUE;
                dialog.dismiss();
                break;
        }
    }
}
