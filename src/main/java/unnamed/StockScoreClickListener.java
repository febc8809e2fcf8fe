/*
 * Handles the two buttons of a stock-score benefit dialog, chosen by tag. Tag 0 tracks the join
 * button's text and closes the dialog. Any other tag opens a paid-trial sheet or the host's free
 * trial, or only tracks the offer text, and then closes the dialog.
 */
package unnamed;

import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

public final class StockScoreClickListener implements View.OnClickListener {
    public final int tag;
    public final AnalystOverviewItem fragment;
    public final ViewSrPlusBenefitDialogBinding binding;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.tag) {
            case 0: {
                this.fragment.trackEvent("Company Page_Stock report_Stock Score", this.binding.joinEtBtn.getText().toString());
                this.dialog.dismiss();
                return;
            }
            default: {

                AppCompatTextView objForegroundColorSpan = this.binding.benefitOffer;
                // Checks run in order. Paid-trial eligibility comes first. The free trial is
                // offered only when the host context is a HostActivity. Otherwise the offer text
                // is tracked if the binding has any.
                if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                    SubscriptionTrialManager subscriptionTrialManager = SubscriptionTrialManager.INSTANCE;
                    AnalystOverviewItem analystOverviewItem = this.fragment;
                    Context context = analystOverviewItem.getContext();
                    subscriptionTrialManager.showTrialBottomSheet(context, "company_overview_stock_analysis", "", "market_tools");
                } else if (SubscriptionTrialManager.eligibleForFreeTrial() && (this.fragment.hostContext instanceof HostActivity)) {
                    HostActivity hostActivity = (HostActivity) this.fragment.hostContext;
                    // The benefit offer's displayed text is passed as the third argument of the
                    // free-trial call.
                    hostActivity.openFreeTrial(
                            "company_overview_stock_analysis",
                            "",
                            objForegroundColorSpan.getText().toString(),
                            "market_tools"
                    );
                } else if (!TextUtils.isEmpty(this.binding.getOfferText())) {
                    this.fragment.trackEvent("Company Page_Stock report_Stock Score", objForegroundColorSpan.getText().toString());
                }
                // Every branch ends by dismissing the dialog, including the case where no
                // condition matched.
                this.dialog.dismiss();
                return;
            }
        }
    }

    public StockScoreClickListener(AnalystOverviewItem fragment, ViewSrPlusBenefitDialogBinding binding, AlertDialog dialog, int i) {
        this.tag = i;
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }
}
