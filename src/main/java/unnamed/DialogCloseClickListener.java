/*
 * Click handler that dismisses the given dialog and then calls
 * StockReportPlusCompanyItem.launchLogin for the host item, but only while its mContext is
 * non-null.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCloseClickListener extends DebouncedClickListener {
    public final AlertDialog dialog;
    public final StockReportPlusCompanyItem host;

    public DialogCloseClickListener(final AlertDialog dialog, final StockReportPlusCompanyItem host) {
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public final void onSingleClick(final View view) {
        this.dialog.dismiss();
        if (this.host.mContext != null) {
            StockReportPlusCompanyItem.launchLogin(this.host);
        }
    }
}
