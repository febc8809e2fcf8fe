/*
 * One click listener class serves two buttons of an MnEdition dialog, chosen by the action code
 * given at construction. Action 0 dismisses the dialog. Any other value opens the subscription
 * trial bottom sheet with fixed labels.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

public final class DialogClickListener4 implements View.OnClickListener {
    public final int action;
    public final MnEdition dialog;

    public DialogClickListener4(MnEdition mnEdition, int i) {
        this.action = i;
        this.dialog = mnEdition;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MnEdition mnEdition = this.dialog;
        switch (i) {
            case 0:
                mnEdition.dismiss();
                return;
            default:
                SubscriptionTrialManager subscriptionTrialManager = SubscriptionTrialManager.INSTANCE;
                Context requireContext = mnEdition.requireContext();
                // The three fixed strings tell the trial sheet which edition, which call-to-action
                // and which surface led to it. Changing them changes what the sheet receives.
                subscriptionTrialManager.showTrialBottomSheet(requireContext, "wealth_edition", "paywall_blocker_cta", "epaper");
                return;
        }
    }
}
