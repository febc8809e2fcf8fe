package unnamed;

import android.widget.CompoundButton;

import com.et.reader.screener.model.FieldSearchResult;

/**
 * Single-select (radio) row listener of SearchFieldAdapter (kind 1), the counterpart of the
 * multi-select FieldCheckListener: the row's item takes the new checked state in the adapter list;
 * a checked row becomes the host sheet's only selection and is marked as the one selected option
 * (SelectionUpdater's single-select mode, posted after this callback). The done button is
 * refreshed last.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FieldSearchResult fieldResult;
    public final SearchFieldAdapter adapter;
    public final int position;
    public final int kind;

    public CheckedChangeListener(FieldSearchResult fieldSearchResult, SearchFieldAdapter searchFieldAdapter, int position, int kind) {
        this.fieldResult = fieldSearchResult;
        this.adapter = searchFieldAdapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        final FieldSearchResult fieldSearchResult = this.fieldResult;
        fieldSearchResult.setSelected(z);
        this.adapter.items.set(this.position, fieldSearchResult);
        CallbackRouter router = this.adapter.searchFieldClickListener;
        final ScreenerCategoryBottomSheet host = (ScreenerCategoryBottomSheet) router.target;
        // Unchecking a radio row happens only when another row is checked, which replaces the
        // selection itself.
        if (z) {
            if (this.position < host.getOptions().size()) {
                host.getBinding().rvList.post(new SelectionUpdater(host, fieldSearchResult, this.position));
            }
            host.getSelectedItems().clear();
            host.getSelectedItems().add(fieldSearchResult);
        }
        host.updateDoneButton();
    }
}
