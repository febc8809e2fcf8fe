package unnamed;

import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/**
 * OK button of the commodity header's "Expiry Dates" dialog (kind 0): the checked row becomes the
 * header's selected row and the detail view reloads its fundamentals for that expiry date.
 */
public final class AdapterDialogListener implements DialogInterface.OnClickListener {
    public final CommodityDetailHeaderAdapter adapter;
    public final int kind;

    public AdapterDialogListener(CommodityDetailHeaderAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ListView listView = ((AlertDialog) dialog).getListView();
        int position = listView.getCheckedItemPosition();
        String expiryDate = (String) listView.getAdapter().getItem(position);
        adapter.rowType = position;
        CommodityDetailView detailView = adapter.clickHandler;
        if (detailView != null) {
            detailView.setHeaderType(position);
            detailView.setExpiryDate(expiryDate);
            detailView.loadFundamentals(expiryDate, true, true);
        }
    }
}
