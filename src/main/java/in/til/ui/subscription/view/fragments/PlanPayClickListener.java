/*
 * Handles a payment-related tap in a plan group fragment. Mode 0 publishes the tapped plan to the
 * SelectedPlanViewModel of a hosting SubscriptionFragment. Any other mode opens a bottom sheet,
 * chosen by the fragment's current plan, and passes the tapped plan along.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.et.reader.activities.R;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.viewmodel.SelectedPlanViewModel;

import kotlin.text.StringsKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class PlanPayClickListener implements View.OnClickListener {
    public final int mode;
    public final BFFSubscriptionPlan plan;
    public final PlanGroupFragment fragment;

    public PlanPayClickListener(PlanGroupFragment fragment, BFFSubscriptionPlan plan, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        BFFSubscriptionPlan plan = this.plan;
        PlanGroupFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    Fragment hostFragment = fragment.parentPageFragment;
                    // Without a SubscriptionFragment parent, mode 0 does nothing.
                    if (hostFragment instanceof SubscriptionFragment) {
                        SubscriptionFragment subscriptionFragment = (SubscriptionFragment) hostFragment;
                        SelectedPlanViewModel value = subscriptionFragment.getViewModelLazy().getValue();
                        // The field is set before the live data, so observers notified by setValue
                        // can read the same plan back from the view model.
                        value.selectedPlan = plan;
                        value.planLiveData.setValue(plan);
                    }
                    return;
                }
            default:
                {
                    // The sheet depends on the current plan, not the tapped one. The match ignores
                    // case, and a null current plan or payment type falls through to the upgrade
                    // sheet.
                    BFFSubscriptionPlan currentPlan = fragment.currentPlan;
                    BottomSheetDialogFragment bottomSheetDialog;
                    // ETPAY plans show the price breakdown, all others the upgrade sheet
                    if (StringsKt.equals(currentPlan != null ? currentPlan.getPaymentType() : null, "ETPAY", true)) {
                        PlanPriceBreakdownFragment planPriceBreakdownFragment = new PlanPriceBreakdownFragment();
                        bottomSheetDialog = planPriceBreakdownFragment;
                        // The breakdown sheet receives both plans: the tapped one as its selection
                        // and the fragment's current plan.
                        planPriceBreakdownFragment.selectedPlan = plan;
                        planPriceBreakdownFragment.currentPlan = fragment.currentPlan;
                    } else {
                        UpgradeBottomSheetFragment upgradeBottomSheetFragment = new UpgradeBottomSheetFragment();
                        bottomSheetDialog = upgradeBottomSheetFragment;
                        upgradeBottomSheetFragment.planData = plan;
                    }
                    // Style 2 is DialogFragment.STYLE_NO_FRAME, paired with the subscription sheet
                    // theme. It has to be set before show to take effect.
                    bottomSheetDialog.setStyle(2, R.style.SubscriptionBottomSheetStyle);
                    // Shown through the activity's fragment manager with an empty tag.
                    // requireActivity throws if the fragment is detached.
                    bottomSheetDialog.show(fragment.requireActivity().getSupportFragmentManager(), "");
                    return;
                }
        }
    }
}
