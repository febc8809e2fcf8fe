/*
 * ItemClickListener5LibraryKinds: the kinds 0, 1 of ItemClickListener5, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ItemClickListener5; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemClickListener5LibraryKinds implements AdapterView.OnItemClickListener {
    /**
     * Picks the branch: 0 is a spinner popup, 1 an autocomplete dropdown and anything else a
     * SearchView. The target is cast to match.
     */
    public final int kind;
    public final Object target;

    public ItemClickListener5LibraryKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View clickedView, int index, long rowId) {
        long popupId;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SpinnerPopupWindow popup = (SpinnerPopupWindow) target;
                AdapterView spinnerView = popup.spinner;
                // The selection is set first. The spinner's own item-click listener then fires,
                // only if one is set, with the adapter's id for that index. The popup closes
                // either way.
                spinnerView.setSelection(index);
                if (spinnerView.getOnItemClickListener() != null) {
                    spinnerView.performItemClick(clickedView, index, popup.spinnerAdapter.getItemId(index));
                }
                popup.dismiss();
                return;
            case 1:
                AutoCompleteField autoField = (AutoCompleteField) target;
                DropdownPopup popup2 = autoField.popup;
                // A negative index means no row was given, so the text comes from the dropdown
                // list's selected item while the popup shows, or is null when the popup is hidden.
                autoField.setText(AutoCompleteField.convertSelection(autoField,
                        index < 0 ? !popup2.listPopup.isShowing() ? null : popup2.dropDownList.getSelectedItem()
                                : autoField.getAdapter().getItem(index)),
                        false);
                AdapterView.OnItemClickListener externalListener = autoField.getOnItemClickListener();
                if (externalListener != null) {
                    // When the click carries no view or no row, the view, index and id are read
                    // from the dropdown's current selection. With the popup hidden they become
                    // null, -1 and Long.MIN_VALUE.
                    if (clickedView == null || index < 0) {
                        if (!popup2.listPopup.isShowing()) {
                            clickedView = null;
                        } else {
                            clickedView = popup2.dropDownList.getSelectedView();
                        }
                        index = !popup2.listPopup.isShowing() ? -1 : popup2.dropDownList.getSelectedItemPosition();
                        if (!popup2.listPopup.isShowing()) {
                            popupId = Long.MIN_VALUE;
                        } else {
                            popupId = popup2.dropDownList.getSelectedItemId();
                        }
                    } else {
                        popupId = rowId;
                    }
                    // The external listener gets the dropdown list as the parent view.
                    externalListener.onItemClick(popup2.dropDownList, clickedView, index, popupId);
                }
                // The dropdown closes whether or not an external listener was set.
                popup2.dismiss();
                return;
            default:
                ((SearchView) target).n(index);
                return;
        }
    }
}
