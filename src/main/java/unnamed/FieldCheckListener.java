/*
 * Reacts to a checkbox toggle in a searchable field list. It records the new selected flag on the
 * row's FieldSearchResult and writes the row back into the adapter's items. It then updates the
 * bottom sheet that owns the list, reached through the view holder's router, whose target must be
 * a ScreenerCategoryBottomSheet or the cast throws. The sheet's selected-items list gains or loses
 * the result, a deferred row update is posted for positions inside its options, and its done
 * button is refreshed last so it sees the updated list.
 */
package unnamed;

import android.widget.CompoundButton;

import com.et.reader.screener.model.FieldSearchResult;

import java.util.ArrayList;

public final class FieldCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SearchFieldAdapter $adapter;
    public final FieldSearchResult $fieldResult;
    public final int $position;
    public final MultiSelectViewHolder $this_with;

    public FieldCheckListener(FieldSearchResult fieldSearchResult, SearchFieldAdapter searchFieldAdapter, int i, MultiSelectViewHolder screenerHost) {
        this.$fieldResult = fieldSearchResult;
        this.$adapter = searchFieldAdapter;
        this.$position = i;
        this.$this_with = screenerHost;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        final FieldSearchResult fieldSearchResult = this.$fieldResult;
        fieldSearchResult.setSelected(z);
        this.$adapter.items.set(this.$position, fieldSearchResult);
        CallbackRouter router = this.$this_with.router;
        final ScreenerCategoryBottomSheet host = (ScreenerCategoryBottomSheet) router.target;
        ArrayList selectedList = host.getSelectedItems();
        if (this.$position < host.getOptions().size()) {
            host.getBinding().rvList.post(new SelectionUpdater(host, this.$position, fieldSearchResult));
        }
        if (fieldSearchResult.isSelected()) {
            selectedList.add(fieldSearchResult);
        } else {
            if (!selectedList.isEmpty()) {
                fieldSearchResult.setSelected(true);
                selectedList.remove(fieldSearchResult);
                fieldSearchResult.setSelected(false);
            }
        }
        host.updateDoneButton();
    }
}
