/*
 * Acts when a dialog is shown, choosing the action by the integer type fixed at construction and
 * casting target to whatever that action needs. Type 0 dims a BaseBottomSheetFragment's dialog and
 * may expand its sheet. Type 1 schedules a delayed task with a SwitchCompat, and type 2 forwards
 * to an SSO login sheet. Types 5, 8, 9 and 15 expand the design bottom sheet, and every other type
 * sizes and expands a TopNavBottomSheet.
 */
package unnamed;

import com.et.reader.base.BaseBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.market.fragments.TopNavBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.login.nativesso.fragments.SsoLoginBottomSheetDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Chooses the case in onShow. Values not listed there fall through to the TopNavBottomSheet
     * branch.
     */
    public final int type;
    /**
     * Must be the type its case casts to, or onShow throws. It can be null only for types 5, 8, 9
     * and 15.
     */
    public final Object target;

    public DialogShowListener(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    /** For the kinds that capture nothing (5, 8, 9, 15): the sheet opens fully expanded. */
    public DialogShowListener(int i2) {
        this(null, i2);
    }

    @Override 
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                BaseBottomSheetFragment baseBottomSheet = (BaseBottomSheetFragment) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                Window window = bottomSheetDialog.getWindow();
                if (window != null) {
                    // Flag 2 is FLAG_DIM_BEHIND, so with amount 0.7 the content behind the sheet
                    // is darkened.
                    window.addFlags(2);
                    window.setDimAmount(0.7f);
                }
                View findViewById = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                // The sheet is expanded (state 3) only when the fragment's getShowExpanded is
                // true. Otherwise it keeps its default state.
                if (findViewById != null && baseBottomSheet.getShowExpanded()) {
                    BottomSheetBehavior.from(findViewById).setState(3);
                }
                return;
            case 1:
                SwitchCompat switchCompat = (SwitchCompat) this.target;
                int i2 = ETActivity.ACTIVITY_REQUEST_CODE;
                // new Handler() uses the calling thread's looper, so the task runs there one
                // second after the dialog appears.
                new Handler().postDelayed(new DelayedSwitchRunnable(switchCompat, 7), 1000L);
                return;
            case 2:
                ((SsoLoginBottomSheetDialogFragment) this.target).onDialogShown(dialogInterface);
                return;
            case 5:
            case 8:
            case 9:
            case 15:
                View sheetView = ((android.app.Dialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (sheetView != null) {
                    BottomSheetBehavior.from(sheetView).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                return;
            default:
                TopNavBottomSheet topNavBottomSheet = (TopNavBottomSheet) this.target;
                TopNavBottomSheet.Companion topNavBottomSheetCompanion = TopNavBottomSheet.Companion;
                dialogInterface.getClass();
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) dialogInterface;
                // If the design bottom sheet view is not found, nothing is resized.
                FrameLayout frameLayout2 = (FrameLayout) bottomSheetDialog2.findViewById(R.id.design_bottom_sheet);
                if (frameLayout2 != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout2);
                    TypedValue typedValue = new TypedValue();
                    int sheetHeight;
                    // When the theme defines actionBarSize, the height is taken from it. Example:
                    // a 2000 px screen and a 168 px action bar give 2000 - 336 = 1664 px.
                    if (topNavBottomSheet.requireActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                        int actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, topNavBottomSheet.getResources().getDisplayMetrics());
                        ETApplication application = ETApplication.instance;
                        Context context = application.getApplicationContext();
                        ScreenUtils screenUtils = ScreenUtils.INSTANCE;
                        Point point = new Point();
                        Object systemService = context.getSystemService("window");
                        ((WindowManager) systemService).getDefaultDisplay().getSize(point);
                        // Screen height minus room for two action bars
                        sheetHeight = point.y - (actionBarHeight * 2);
                    } else {
                        ETApplication application2 = ETApplication.instance;
                        Context context2 = application2.getApplicationContext();
                        ScreenUtils screenUtils2 = ScreenUtils.INSTANCE;
                        Point point2 = new Point();
                        Object systemService2 = context2.getSystemService("window");
                        ((WindowManager) systemService2).getDefaultDisplay().getSize(point2);
                        // Without that attribute the sheet takes 85% of the screen height, so 2000
                        // px gives 1700 px.
                        sheetHeight = (int) (point2.y * 0.85d);
                    }
                    // Equal max and peek heights, together with skipping the collapsed state, make
                    // the sheet open straight to this one height, expanded.
                    behavior.setMaxHeight(sheetHeight);
                    behavior.setPeekHeight(sheetHeight);
                    behavior.setSkipCollapsed(true);
                    behavior.setState(3);
                }
                return;
        }
    }
}
