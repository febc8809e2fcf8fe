/*
 * Turns the OK press of a single-choice dialog into a header update. The checked row's position
 * and text are read from the dialog's own list, and the dialog title, matched without case, picks
 * which of the three selections changes. That selection's text goes to the adapter field and the
 * matching header label. When the adapter has a ForexCurrencyView, the position goes into one of
 * its fields. The listener is then told every time.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/**
 * OK handler of the global currency header's single-choice dialog (kind 0). It reads the checked
 * row, shows it in the field named by the title, stores its position on the header's
 * ForexCurrencyView and reports all three current selections to the value listener.
 */
public final class OptionSelectedListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GlobalCurrencyHeaderAdapter adapter;
    public final GlobalCurrencyHeaderAdapter.HeaderViewHolder holder;
    public final String title;

    public OptionSelectedListener(int kind, GlobalCurrencyHeaderAdapter adapter, GlobalCurrencyHeaderAdapter.HeaderViewHolder holder, String title) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.title = title;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GlobalCurrencyHeaderAdapter adapter = this.adapter;
        // The checked position, not the which argument, decides the choice, so the dialog must be
        // an androidx AlertDialog for this cast to reach its list.
        ListView listView = ((AlertDialog) dialog).getListView();
        int position = listView.getCheckedItemPosition();
        String selected = (String) listView.getAdapter().getItem(position);
        // With no ForexCurrencyView the text still changes but no position is recorded.
        ForexCurrencyView forexData = adapter.forexData;
        // A title that matches none of the three names changes nothing, yet the listener below is
        // still called with the stored values.
        if (this.title.equalsIgnoreCase("Continent")) {
            adapter.selectedContinent = selected;
            this.holder.continentText.setText(selected);
            if (forexData != null) {
                forexData.selectedTab = position;
            }
        } else if (this.title.equalsIgnoreCase("Currency")) {
            adapter.selectedCurrency = selected;
            this.holder.currencyText.setText(selected);
            if (forexData != null) {
                forexData.pendingTab = position;
            }
        } else if (this.title.equalsIgnoreCase("Days")) {
            adapter.selectedDays = selected;
            this.holder.dayText.setText(selected);
            if (forexData != null) {
                forexData.pageIndex = position;
            }
        }
        // All three stored selections are passed, so the listener sees the two unchanged ones
        // together with the new one.
        adapter.valueChangeListener.onGlobalCurrencyHeaderValueChanged(adapter.selectedContinent, adapter.selectedCurrency, adapter.selectedDays);
    }
}
