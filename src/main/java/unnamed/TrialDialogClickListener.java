/*
 * Click handler for a benefit dialog, where action selects the button's behavior. Action 0 starts
 * a free trial through the host activity when the user is eligible and the host context is a
 * BaseActivity2, passing the button text as the screen. Otherwise it records a paywall
 * call-to-action with the button and offer texts. Any other action prefers the paid-trial bottom
 * sheet, then the free trial, and otherwise records the call-to-action only when the binding has
 * offer text. Every path dismisses the dialog.
 */
package unnamed;

import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

public final class TrialDialogClickListener implements View.OnClickListener {
    public final ViewSrPlusBenefitDialogBinding views;
    public final OverviewHeaderItemView host;
    public final int action;
    public final AlertDialog dialog;

    public TrialDialogClickListener(final OverviewHeaderItemView fragment, final ViewSrPlusBenefitDialogBinding views, final AlertDialog dialog, final int action) {
        this.action = action;
        this.host = fragment;
        this.views = views;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final Dialog dialog = this.dialog;
        final ViewSrPlusBenefitDialogBinding views = this.views;
        final OverviewHeaderItemView host = this.host;
        switch (action) {
            case 0: {
                AppCompatTextView btnStartFreeTrial = views.joinEtBtn;
                if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    final Context context = host.hostContext;
                    if (context instanceof BaseActivity2) {
                        String screen = btnStartFreeTrial.getText().toString();
                        ((BaseActivity2) context).generateUserTrial("company_overview", "", screen, "market_tools");
                        dialog.dismiss();
                        return;
                    }
                }

                // Reached when the user is not eligible for a free trial or the context is not a
                // BaseActivity2; unlike the other action, this records the click even when the
                // offer text is empty.
                host.trackPaywallCta(btnStartFreeTrial.getText().toString(), views.benefitOffer.getText().toString());
                dialog.dismiss();
                return;
            }
            default: {
                if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                    // The bottom sheet uses host.getContext(), while the free-trial paths use
                    // host.hostContext.
                    SubscriptionTrialManager.INSTANCE.showTrialBottomSheet(host.getContext(), "company_overview", "", "market_tools");
                } else if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    final Context context2 = host.hostContext;
                    if (context2 instanceof BaseActivity2) {
                        ((BaseActivity2) context2).generateUserTrial("company_overview", "", "", "market_tools");
                    } else if (!TextUtils.isEmpty(views.getOfferText())) {
                        host.trackPaywallCta(views.joinEtBtn.getText().toString(), views.benefitOffer.getText().toString());
                    }
                } else if (!TextUtils.isEmpty(views.getOfferText())) {
                    host.trackPaywallCta(views.joinEtBtn.getText().toString(), views.benefitOffer.getText().toString());
                }
                dialog.dismiss();
            }
        }
    }
}
