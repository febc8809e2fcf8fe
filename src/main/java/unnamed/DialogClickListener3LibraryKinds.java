/*
 * DialogClickListener3LibraryKinds: the kinds 3, 4 of DialogClickListener3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DialogClickListener3; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.et.reader.market.fragments.HomeMutualFundFragment;
import com.et.reader.market.fragments.HomeTechSignalFragment;
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment;
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment;
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment;
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment;
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment;

public final class DialogClickListener3LibraryKinds implements View.OnClickListener {
    public final int action;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public DialogClickListener3LibraryKinds(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    // Option buttons that are not yet checked get checked; tapping a checked one closes the dialog.
    @Override
    public final void onClick(View view) {
        int action = this.action;
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.dialog;
        switch (action) {
            case 3:
                dialog.dismiss();
                return;
            case 4: {
                CompoundButton button = (CompoundButton) view;
                if (!button.isChecked()) {
                    button.setChecked(true);
                } else {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                int noResultCode = WatchlistCorpAnnouncementFragment.NO_RESULT_CODE;
                CompoundButton button = (CompoundButton) view;
                if (!button.isChecked()) {
                    button.setChecked(true);
                } else {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
