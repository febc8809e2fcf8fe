/*
 * Handles taps on option views inside a Material bottom sheet dialog, with one class serving many
 * screens; the action number fixed at construction picks the branch. Some actions only dismiss the
 * dialog, while others treat the tapped view as a checkable button and either check it or, if it
 * is already checked, dismiss. The listener keeps no state of its own beyond the dialog and the
 * action number.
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

public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * Selects the switch branch; values with no case of their own, such as 3, 4 or 15, take the
     * default checkable behaviour.
     */
    public final int action;
    /**
     * The dialog closed by the dismissing branches, held by this listener for its whole life.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public DialogClickListener3(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    // Option buttons that are not yet checked get checked; tapping a checked one closes the dialog.
    @Override
    public final void onClick(View view) {
        int action = this.action;
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.dialog;
        // Actions 0, 5, 6, 9, 11, 12 and 14 dismiss at once without touching the view; 1, 2, 7, 8,
        // 10, 13 and every unlisted value run the check-or-dismiss logic.
        switch (action) {
            case 0: {
                int defaultTab = CorporateActionsFragment.DEFAULT_TAB;
                dialog.dismiss();
                return;
            }
            case 1: {
                HomeMutualFundFragment.Companion companion = HomeMutualFundFragment.Companion;
                // The cast requires the clicked view to be a CompoundButton, such as a radio
                // button or a checkbox; any other view type throws ClassCastException here.
                CompoundButton button = (CompoundButton) view;
                // The branch only ever sets checked to true, so a tap never unchecks the button; a
                // first tap on an unchecked option leaves the dialog open, and a tap on the
                // checked one closes it.
                if (!button.isChecked()) {
                    button.setChecked(true);
                } else {
                    dialog.dismiss();
                }
                return;
            }
            case 2: {
                HomeTechSignalFragment.Companion companion = HomeTechSignalFragment.Companion;
                CompoundButton button = (CompoundButton) view;
                if (!button.isChecked()) {
                    button.setChecked(true);
                } else {
                    dialog.dismiss();
                }
                return;
            }
            case 5: {
                int defaultPosition = SPInvestorDetailFragment.DEFAULT_POSITION;
                dialog.dismiss();
                return;
            }
            case 6: {
                int investorIndex = SPKeyChangesFragment.INITIAL_INVESTOR_INDEX;
                dialog.dismiss();
                return;
            }
            case 7: {
                int investorIndex = SPKeyChangesFragment.INITIAL_INVESTOR_INDEX;
                CompoundButton button = (CompoundButton) view;
                if (!button.isChecked()) {
                    button.setChecked(true);
                } else {
                    dialog.dismiss();
                }
                return;
            }
            case 8: {
                CompoundButton button = (CompoundButton) view;
                if (!button.isChecked()) {
                    button.setChecked(true);
                } else {
                    dialog.dismiss();
                }
                return;
            }
            case 9: {
                dialog.dismiss();
                return;
            }
            case 10: {
                CompoundButton button = (CompoundButton) view;
                if (!button.isChecked()) {
                    button.setChecked(true);
                } else {
                    dialog.dismiss();
                }
                return;
            }
            case 11: {
                dialog.dismiss();
                return;
            }
            case 12: {
                int investorType = SPRecentDealsFragment.INITIAL_INVESTOR_TYPE;
                dialog.dismiss();
                return;
            }
            case 13: {
                int investorType = SPRecentDealsFragment.INITIAL_INVESTOR_TYPE;
                CompoundButton button = (CompoundButton) view;
                if (!button.isChecked()) {
                    button.setChecked(true);
                } else {
                    dialog.dismiss();
                }
                return;
            }
            case 14: {
                WatchlistCorpAnnouncementFragment.Companion corpCompanion = WatchlistCorpAnnouncementFragment.Companion;
                dialog.dismiss();
                return;
            }
            default: {
                WatchlistCorpAnnouncementFragment.Companion corpCompanion = WatchlistCorpAnnouncementFragment.Companion;
                // Matches the numbered checkable cases, so an action number added without its own
                // case behaves like a checkable option.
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
