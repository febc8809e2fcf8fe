/*
 * One click listener class serves two sort-sheet buttons, and clickAction chooses between them. A
 * value of 0 only dismisses the dialog. Any other value first passes the adapter's selected sort
 * to the dialog's sort callback, which happens only when the adapter, the selection and the
 * callback are all non-null. It then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.et.reader.scrip_view_component.data.ScripSortData;
import com.et.reader.sharkPortfolio.views.SPSortBottomSheetDialog;

public final class SortSheetClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value takes the apply path.
     */
    public final int clickAction;
    public final SPSortBottomSheetDialog dialog;

    public SortSheetClickListener(SPSortBottomSheetDialog spSortBottomSheetDialog, int clickAction) {
        this.clickAction = clickAction;
        this.dialog = spSortBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int clickAction = this.clickAction;
        SPSortBottomSheetDialog dialog = this.dialog;
        switch (clickAction) {
            case 0:
                SPSortBottomSheetDialog.Companion sPSortBottomSheetDialogCompanion = SPSortBottomSheetDialog.Companion;
                dialog.dismissAllowingStateLoss();
                return;
            default:
                ScreenerSortAdapter screenerSortAdapter = dialog.getSortAdapter();
                if (screenerSortAdapter != null) {
                    ScripSortData scripSortData = screenerSortAdapter.getSelectedSort();
                    if (scripSortData != null) {
                        SortCallback sortCallback = dialog.getSortCallback();
                        if (sortCallback != null) {
                            sortCallback.onSortSelected(scripSortData);
                        }
                    }
                }
                // The dialog is dismissed even when nothing was reported to the callback.
                dialog.dismissAllowingStateLoss();
        }
    }
}
