/*
 * Handles the two buttons of the delete-stock dialog. Action 0 logs the cancel button's label and
 * dismisses. Any other action logs the delete button's label, turns the fragment's pending items
 * into SettingRequest objects and starts a view-model task with them. The dialog is dismissed on
 * both paths.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.et.reader.watchlist.models.EditSection;
import com.et.reader.watchlist.models.SettingRequest;
import com.et.reader.watchlist.views.WatchlistEditFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class WatchlistDeleteClickListener implements View.OnClickListener {
    public final int action;
    public final WatchlistEditFragment fragment;
    public final DeleteStockDialogBinding binding;
    public final AlertDialog dialog;

    public WatchlistDeleteClickListener(WatchlistEditFragment watchlistEditFragment, DeleteStockDialogBinding dialogBinding, AlertDialog alertDialog, int i) {
        this.action = i;
        this.fragment = watchlistEditFragment;
        this.binding = dialogBinding;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int tag;
        int i = this.action;
        Dialog dialog = this.dialog;
        DeleteStockDialogBinding dialogBinding = this.binding;
        WatchlistEditFragment watchlistEditFragment = this.fragment;
        switch (i) {
            case 0:
                tag = WatchlistEditFragment.TAG;
                // The tracked label is the button's current text, so it follows whatever the
                // dialog shows.
                watchlistEditFragment.trackWatchlistClick("Delete Stock-Pop Up-" + dialogBinding.cancelButton.getText(), "");
                dialog.dismiss();
                return;
            default:
                tag = WatchlistEditFragment.TAG;
                watchlistEditFragment.trackWatchlistClick("Delete Stock-Pop Up-" + dialogBinding.deleteButton.getText(), "");
                ArrayList pendingItems = watchlistEditFragment.pendingItems;
                // With nothing pending no task starts, but the dialog is still dismissed below.
                if (!pendingItems.isEmpty()) {
                    ArrayList items = watchlistEditFragment.items;
                    // items is the fragment's own list and is reused, so it is cleared to hold
                    // only this click's requests.
                    items.clear();
                    Iterator it = pendingItems.iterator();
                    while (it.hasNext()) {
                        ScripDetailUiModel scripDetailUiModel = (ScripDetailUiModel) it.next();
                        Integer num = scripDetailUiModel.getUserSettingSubType();
                        // A null subtype becomes an empty string, which never matches "11", so no
                        // scrip type is sent.
                        String valueOf = num != null ? String.valueOf(num.intValue()) : null;
                        if (valueOf == null) {
                            valueOf = "";
                        }
                        String scripType;
                        // Only subtype 11 carries the scrip type. Example: subtype 11 sends the
                        // item's scrip type, while subtype 4 sends null.
                        if ("11".equalsIgnoreCase(valueOf)) {
                            scripType = scripDetailUiModel.getScripType();
                        } else {
                            scripType = null;
                        }
                        String str2 = scripDetailUiModel.getAssetId();
                        if (str2 == null) {
                            // Without an asset id the scrip id is used as text; for example, scrip
                            // id 500 gives "500".
                            str2 = String.valueOf(scripDetailUiModel.getScripId());
                        }
                        items.add(new SettingRequest(0, 1, 0, 2, str2, scripDetailUiModel.getUserSettingSubType(), scripType));
                    }
                    if (!items.isEmpty()) {
                        WatchlistEditViewModel viewModel = watchlistEditFragment.getViewModel();
                        EditSection editSection = watchlistEditFragment.editSection;
                        // A missing edit section or au value is passed on as an empty string.
                        String au = editSection != null ? editSection.getAu() : null;
                        if (au == null) {
                            au = "";
                        }
                        // The task runs in the view model's scope, so its lifetime follows the
                        // view model rather than the dialog, which is dismissed right after.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CoroutineTaskRunner2(viewModel, items, au, null, 14), 3);
                    }
                }
                dialog.dismiss();
                return;
        }
    }
}
