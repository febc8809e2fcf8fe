package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.et.reader.activities.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Show listener of a bottom sheet dialog: dims the window behind the sheet (the dismiss side,
 * ClearFlagsOnDismissListener, clears the dim flag again) and opens the sheet fully expanded.
 */
public final class ShowFlagsListener implements DialogInterface.OnShowListener {
    public final int kind;

    public ShowFlagsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        View sheetView = dialog.findViewById(R.id.design_bottom_sheet);
        if (sheetView != null) {
            BottomSheetBehavior.from(sheetView).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
