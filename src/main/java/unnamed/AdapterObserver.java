/*
 * A DataSetObserver that passes adapter change and invalidation callbacks to one of four kinds of
 * target, chosen by an integer code given at construction. Code 0 targets a SimpleAdapter, 1 a
 * CustomTabularSheet, 2 a DropdownPopup, and any other value a VerticalViewPager. Each callback
 * casts the stored target to the type its code implies.
 */
package unnamed;

import android.widget.SimpleAdapter;

import android.database.DataSetObserver;

import com.et.reader.library.controls.CustomTabularSheet;
import com.et.reader.views.VerticalViewPager;

public final class AdapterObserver extends DataSetObserver {

    // Selects which kind of target this observer updates.
    public final int action;

    /**
     * Held as a plain Object, so its runtime type must match the action code. A mismatched pair
     * compiles but throws a ClassCastException when a callback first fires.
     */
    public final Object target;

    public AdapterObserver(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    private final void doNothing() {
    }

    @Override
    public final void onChanged() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                SimpleAdapter simpleAdapter = (SimpleAdapter) obj;
                // The flag is set before notifying, so it is already true while listeners handle
                // the notification.
                simpleAdapter.dataValid = true;
                simpleAdapter.notifyDataSetChanged();
                return;
            case 1:
                CustomTabularSheet customTabularSheet = (CustomTabularSheet) obj;
                // The flag is set before requestLayout, so it is already true when the layout pass
                // runs.
                customTabularSheet.needsLayout = true;
                customTabularSheet.requestLayout();
                return;
            case 2:
                DropdownPopup dropdownPopup = (DropdownPopup) obj;
                // Only a popup that is on screen is refreshed; a hidden popup ignores the change.
                if (dropdownPopup.popupWindow.isShowing()) {
                    dropdownPopup.refreshPopup();
                }
                return;
            default:
                ((VerticalViewPager) obj).refresh();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                SimpleAdapter simpleAdapter = (SimpleAdapter) obj;
                simpleAdapter.dataValid = false;
                simpleAdapter.notifyDataSetInvalidated();
                return;
            case 1:
                // Invalidation leaves the tabular sheet untouched; only onChanged affects it.
                return;
            // An invalidated data set closes the popup instead of refreshing it.
            case 2:
                ((DropdownPopup) obj).dismiss();
                return;
            // Any code other than 0, 1 or 2 refreshes the pager on both callbacks.
            default:
                ((VerticalViewPager) obj).refresh();
                return;
        }
    }
}
