/*
 * Handles a tap on an upgrade plan card in a plan group fragment. Both modes first mark the card
 * selected. Mode 0 then updates a hosting PlanUpgradeFragment with the plan and positions and asks
 * for the plan benefits. Any other mode sets the auto-renew banner on the fragment's plan card
 * holder and reports an item click.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.databinding.PlanItemBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import com.et.reader.subscription.model.listener.PlanSelectListener;
import in.til.ui.subscription.view.viewholder.PlanPageViewHolder;
import in.til.ui.subscription.viewmodel.SelectedPlanViewModel;

public final class PlanSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final PlanItemBinding binding;
    public final PlanGroupFragment fragment;
    public final int position;
    public final BFFSubscriptionPlan plan;

    public PlanSelectClickListener(PlanGroupFragment fragment, PlanItemBinding upgradePlanCardBinding, BFFSubscriptionPlan plan, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = upgradePlanCardBinding;
        this.plan = plan;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        BFFSubscriptionPlan plan = this.plan;
        PlanItemBinding binding = this.binding;
        PlanGroupFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // The card is marked selected first, whatever the parent, so the visual choice
                    // never depends on the host type.
                    fragment.selectUpgradePlan(binding, plan);
                    Fragment hostFragment = fragment.parentPageFragment;
                    // Only a PlanUpgradeFragment parent is updated. With any other parent, the
                    // listener call below still runs.
                    if (hostFragment instanceof PlanUpgradeFragment) {
                        PlanUpgradeFragment upgradeFragment = (PlanUpgradeFragment) hostFragment;
                        int tabPosition = fragment.tabPosition;
                        // A null plan leaves the bound plan unchanged, but both positions are
                        // still stored.
                        if (plan != null) {
                            upgradeFragment.bindSelectedPlan(plan);
                        }
                        // selectedPosition takes the group's tab and lastPosition takes the card.
                        // For example, the third card on tab 0 stores 0 and 2.
                        upgradeFragment.selectedPosition = tabPosition;
                        upgradeFragment.lastPosition = position;
                        SelectedPlanViewModel value = (SelectedPlanViewModel) upgradeFragment.viewModelDelegate.getValue();
                    }
                    PlanSelectListener planSelectListener = fragment.planSelectListener;
                    if (planSelectListener != null) {
                        // The request passes the group's adapter position ahead of the tab and
                        // card positions.
                        planSelectListener.showPlanBenefit(fragment.adapterPosition, fragment.tabPosition, position);
                    }
                    return;
                }
            default:
                {
                    fragment.selectUpgradePlan(binding, plan);
                    PlanPageViewHolder planCardViewHolder = fragment.planCardViewHolder;
                    if (planCardViewHolder != null) {
                        // The banner shows the plan's auto-renew message. With no holder the
                        // banner is skipped, but the click is still reported.
                        planCardViewHolder.setBannerText(SubscriptionUtils2.getAutoRenewMessage(plan));
                    }
                    PlanSelectListener planSelectListener = fragment.planSelectListener;
                    if (planSelectListener != null) {
                        // A null listener skips the report. The trailing false is passed to
                        // onItemClick as is.
                        planSelectListener.onItemClick(plan, fragment.tabPosition, position, false);
                    }
                    return;
                }
        }
    }
}
