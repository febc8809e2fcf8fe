/*
 * Single-click handler that closes the given dialog and then starts the login action on the header
 * item view.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener extends DebouncedClickListener {
    public final AlertDialog dialog;
    public final OverviewHeaderItemView presenter;

    public DismissDialogClickListener(AlertDialog alertDialog, OverviewHeaderItemView overviewHeaderItemView) {
        this.dialog = alertDialog;
        this.presenter = overviewHeaderItemView;
    }

    @Override
    public final void onSingleClick(View view) {
        // The dialog is dismissed before onLoginClick runs, so it is already closing when the
        // login flow begins.
        this.dialog.dismiss();
        this.presenter.onLoginClick();
    }
}
