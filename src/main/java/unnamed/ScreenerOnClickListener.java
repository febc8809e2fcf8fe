/*
 * One listener handles three buttons of a screener category bottom sheet, choosing the action by
 * actionType. 0 dismisses the sheet, 1 applies the selected options to the category and reports
 * it, and any other value clears the selection. All the state it reads and changes lives on the
 * sheet.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.screener.model.FieldSearchResult;
import com.et.reader.screener.model.ScreenerCategoryField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ScreenerOnClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 applies, and any other value resets.
     */
    public final int actionType;
    public final ScreenerCategoryBottomSheet dialog;

    public ScreenerOnClickListener(ScreenerCategoryBottomSheet screenerCategoryBottomSheet, int i) {
        this.actionType = i;
        this.dialog = screenerCategoryBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int num = this.actionType;
        final ScreenerCategoryBottomSheet dialog = this.dialog;
        switch (num) {
            case 0:
                dialog.dismissAllowingStateLoss();
                return;
            case 1:
                ArrayList<FieldSearchResult> list = dialog.selectedItems;
                // With nothing selected, the apply button does nothing and the sheet stays open.
                if (!list.isEmpty()) {
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    Iterator<FieldSearchResult> it = list.iterator();
                    while (it.hasNext()) {
                        Number id = it.next().getId();
                        // Results with a null id are skipped. Three selected items where one lacks
                        // an id give a count of 2 in the selected-data text.
                        if (id != null) {
                            arrayList.add(Integer.valueOf(id.intValue()));
                        }
                    }
                    ScreenerCategoryField screenerCategoryField = dialog.category;
                    // Without a category nothing is saved, the listener is not called, and the
                    // sheet stays open.
                    if (screenerCategoryField != null) {
                        screenerCategoryField.setSelected(true);
                        screenerCategoryField.setSelectedList(arrayList);
                        screenerCategoryField.setSelectedData(arrayList.size() + " " + dialog.getString(R.string.selected));
                        // The selected ids are stored as an IN operation over the id list.
                        screenerCategoryField.setOperation("IN");
                        dialog.listener.onCategoryUpdated(dialog.category, dialog.itemPosition);
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Resetting clears the selection list and each option's flag, refills the
                // adapter's items from the options, and redraws the list.
                dialog.selectedItems.clear();
                ArrayList<FieldSearchResult> list2 = dialog.options;
                if (!list2.isEmpty()) {
                    Iterator<FieldSearchResult> it2 = list2.iterator();
                    while (it2.hasNext()) {
                        FieldSearchResult next = it2.next();
                        next.setSelected(false);
                    }
                    SearchFieldAdapter searchFieldAdapter = dialog.getBinding().adapter;
                    if (searchFieldAdapter != null) {
                        Collection<? extends FieldSearchResult> collection = dialog.options;
                        ArrayList<FieldSearchResult> list3 = searchFieldAdapter.items;
                        list3.clear();
                        if (!collection.isEmpty()) {
                            list3.addAll(collection);
                        }
                    }
                    RecyclerView.Adapter adapter = dialog.getBinding().adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs even when there are no options, so the done button reflects the now empty
                // selection.
                dialog.updateDoneButton();
                return;
        }
    }
}
