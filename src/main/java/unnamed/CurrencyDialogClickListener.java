/*
 * Handles the confirm click of a currency picker dialog. It reads the checked row, stores that
 * row's currency code in the owning header's selectedDate, and shows it on one of the current
 * holder's two unit labels, chosen by the multiSelect flag.
 */
package unnamed;

import android.content.DialogInterface;

import com.et.reader.models.ForexCurrencyListItems;

import java.util.ArrayList;

public final class CurrencyDialogClickListener implements DialogInterface.OnClickListener {
    public final ForexConverterHeader owner;
    public final boolean multiSelect;
    public final ArrayList items;

    public CurrencyDialogClickListener(ArrayList arrayList, ForexConverterHeader forexConverterHeader, boolean z) {
        this.items = arrayList;
        this.owner = forexConverterHeader;
        this.multiSelect = z;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.getClass();
        // The dialog must be a DialogBinding2; its list view reports the checked row, or a
        // negative value when no row is checked.
        int checkedItemPosition = ((DialogBinding2) dialogInterface).controller.listView.getCheckedItemPosition();
        ArrayList arrayList = this.items;
        // Unchecked or out-of-range positions leave the header and both labels unchanged.
        if (checkedItemPosition >= 0 && checkedItemPosition < arrayList.size()) {
            String currencyCode = ((ForexCurrencyListItems.ForexCurrencyListItem) arrayList.get(checkedItemPosition)).getCurrencyCode();
            ForexConverterHeader forexConverterHeader = this.owner;
            forexConverterHeader.selectedDate = currencyCode;
            ForexConverterHolder forexConverterHolder = forexConverterHeader.currentHolder;
            // When true, the left unit label gets the code; otherwise the right one does.
            if (this.multiSelect) {
                forexConverterHolder.getClass();
                forexConverterHolder.leftUnit.setText(forexConverterHeader.selectedDate);
                return;
            }
            forexConverterHolder.getClass();
            forexConverterHolder.rightUnit.setText(forexConverterHeader.selectedDate);
        }
    }
}
