/*
 * Handles a tap on a plan card inside a plan group fragment. Both modes first mark the card
 * selected. Mode 0 then updates a hosting SubscriptionFragment with the plan and its indices and
 * asks the plan select listener to show benefits. Any other mode refreshes the auto-renew heading
 * and reports the tap as an item click.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.ui.subscription.databinding.PlanCardBinding2;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import com.et.reader.subscription.model.listener.PlanSelectListener;
import in.til.ui.subscription.view.viewholder.PlanPageAdapter;
import in.til.ui.subscription.viewmodel.SelectedPlanViewModel;

public final class PlanCardClickListener implements View.OnClickListener {
    public final int mode;
    public final PlanCardBinding2 binding;
    public final PlanGroupFragment fragment;
    public final int position;
    public final BFFSubscriptionPlan plan;

    public PlanCardClickListener(PlanGroupFragment fragment, PlanCardBinding2 binding, BFFSubscriptionPlan plan, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
        this.plan = plan;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        BFFSubscriptionPlan plan = this.plan;
        PlanCardBinding2 binding = this.binding;
        PlanGroupFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // Selection is applied to the card before anything else, so the card looks
                    // chosen even if no parent or listener is present.
                    fragment.selectPlanCard(binding, plan);
                    Fragment hostFragment = fragment.parentPageFragment;
                    // Only a SubscriptionFragment parent is updated. Any other parent, or none,
                    // goes straight to the listener call.
                    if (hostFragment instanceof SubscriptionFragment) {
                        SubscriptionFragment subscriptionFragment = (SubscriptionFragment) hostFragment;
                        int tabPosition = fragment.tabPosition;
                        // A null plan keeps the shown plan as it is, but the indices below are
                        // still recorded.
                        if (plan != null) {
                            subscriptionFragment.showSelectedPlan(plan);
                        }
                        // The group's tab and the card's position together identify the choice.
                        // For example, the second card on tab 1 stores 1 and 1.
                        subscriptionFragment.selectedPlanIndex = tabPosition;
                        subscriptionFragment.pendingPlanIndex = position;
                        SelectedPlanViewModel value = subscriptionFragment.getViewModelLazy().getValue();
                    }
                    PlanSelectListener planSelectListener = fragment.planSelectListener;
                    if (planSelectListener != null) {
                        // The benefit request passes the group's item position, then its tab
                        // position, then the card position.
                        planSelectListener.showPlanBenefit(fragment.getItemPosition(), fragment.tabPosition, position);
                    }
                    return;
                }
            default:
                {
                    fragment.selectPlanCard(binding, plan);
                    PlanPageAdapter planCardViewHolder = fragment.getPlanViewHolder();
                    if (planCardViewHolder != null) {
                        // The heading shows the plan's auto-renew message. With no holder the
                        // heading is skipped, but the click is still reported.
                        planCardViewHolder.setHeadingText(SubscriptionUtils2.getAutoRenewMessage(plan));
                    }
                    PlanSelectListener planSelectListener = fragment.planSelectListener;
                    if (planSelectListener != null) {
                        // A missing listener silently drops the report. The trailing false is
                        // passed to onItemClick unchanged.
                        planSelectListener.onItemClick(plan, fragment.tabPosition, position, false);
                    }
                    return;
                }
        }
    }
}
