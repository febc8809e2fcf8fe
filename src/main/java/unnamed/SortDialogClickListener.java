/*
 * Click listener for a sort bottom sheet, with the tag choosing the action. Tag 0 only dismisses
 * the sheet. Any other tag passes the adapter's selected sort to the sheet delegate and then
 * dismisses the sheet.
 */
package unnamed;

import android.view.View;

import com.et.reader.scrip_view_component.data.ScripSortData;

public final class SortDialogClickListener implements View.OnClickListener {
    public final int tag;
    public final SortBottomSheetDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.tag) {
            case 0: {
                SortBottomSheetDialogFragment sortBottomSheetDialogFragment = this.fragment;
                String sTag = SortBottomSheetDialogFragment.Companion.getSimpleName();
                // dismissAllowingStateLoss dismisses the sheet even after the host has saved its
                // state.
                sortBottomSheetDialogFragment.dismissAllowingStateLoss();
                break;
            }
            default: {
                ScreenerSortAdapter sortAdapter = fragment.sortAdapter;
                // A missing adapter, selection or delegate skips the callback, but the sheet is
                // still dismissed below.
                if (sortAdapter != null) {
                    ScripSortData scripSortData = sortAdapter.getSelectedSort();
                    if (scripSortData != null) {
                        SortCallback scrip = this.fragment.getSheetDelegate();
                        if (scrip != null) {
                            scrip.onSortSelected(scripSortData);
                        }
                    }
                }
                this.fragment.dismissAllowingStateLoss();
                break;
            }
        }
    }

    public SortDialogClickListener(SortBottomSheetDialogFragment fragment, int i) {
        this.tag = i;
        this.fragment = fragment;
    }
}
