/*
 * Click handler for a stock-analysis paywall blocker that leads to a trial or to the paywall,
 * chosen by kind. Kind 0 starts a free trial when the user is eligible and the host context is a
 * BaseActivity2, and otherwise calls the owner's paywall handler. Other kinds first show a
 * paid-trial bottom sheet when eligible, then fall back to the same free-trial-or-paywall logic.
 * The dialog header text is passed to whichever path runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

public final class TrialClickListener implements View.OnClickListener {
    public final int kind;
    public final StockAnalysisItem owner;
    public final SrPlusBenefitDialogBinding binding;

    public TrialClickListener(StockAnalysisItem stockAnalysisItem, SrPlusBenefitDialogBinding srPlusBenefitDialogBinding, int i) {
        this.kind = i;
        this.owner = stockAnalysisItem;
        this.binding = srPlusBenefitDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SrPlusBenefitDialogBinding binding = this.binding;
        StockAnalysisItem owner = this.owner;
        switch (i) {
            case 0:
                if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    Context context = owner.hostContext;
                    // Free-trial eligibility alone is not enough. A host context that is not a
                    // BaseActivity2 falls back to the paywall handler.
                    if (context instanceof BaseActivity2) {
                        ((BaseActivity2) context).generateUserTrial("company_overview_stock_analysis", "", binding.contentBinding.headerTextView.getText().toString(), "market_tools");
                        return;
                    }
                }
                owner.onPaywallBlockerClicked(binding.contentBinding.headerTextView.getText().toString());
                return;
            default:
                // Paid-trial eligibility is checked first and takes precedence over free-trial
                // eligibility.
                if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                    SubscriptionTrialManager.INSTANCE.showTrialBottomSheet(owner.getContext(), "company_overview_stock_analysis", "", "market_tools");
                    return;
                } else {
                    if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                        Context context2 = owner.hostContext;
                        if (context2 instanceof BaseActivity2) {
                            ((BaseActivity2) context2).generateUserTrial("company_overview_stock_analysis", "", binding.contentBinding.headerTextView.getText().toString(), "market_tools");
                            return;
                        }
                    }
                    owner.onPaywallBlockerClicked(binding.contentBinding.headerTextView.getText().toString());
                    return;
                }
        }
    }
}
