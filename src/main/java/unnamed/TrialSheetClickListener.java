/*
 * Acts as one click listener for two actions on a blocker bottom sheet, chosen by the type given
 * at construction. Type 0 opens a trial bottom sheet for stock reports, and any other type
 * dismisses the sheet.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

public final class TrialSheetClickListener implements View.OnClickListener {
    public final int type;
    public final PlusBlockerBottomSheet fragment;

    public TrialSheetClickListener(PlusBlockerBottomSheet plusBlockerBottomSheet, int i) {
        this.type = i;
        this.fragment = plusBlockerBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        PlusBlockerBottomSheet plusBlockerBottomSheet = this.fragment;
        // Only 0 is matched, so types 1 and -1 both fall to default and dismiss the sheet.
        switch (i) {
            case 0:
                SubscriptionTrialManager subscriptionTrialManager = SubscriptionTrialManager.INSTANCE;
                Context requireContext = plusBlockerBottomSheet.requireContext();
                subscriptionTrialManager.showTrialBottomSheet(requireContext, "Stock Reports Plus", "", "");
                return;
            default:
                plusBlockerBottomSheet.dismiss();
                return;
        }
    }
}
