/*
 * Handles a debounced tap on one benefit entry of a subscription plan. When the benefit has
 * non-empty detail text and a non-empty image URL, it builds a PlanDetailsFragment sheet for the
 * plan, copies the plan's additional benefits into it with the tapped position preselected,
 * reports a BENEFIT_ITEM_CLICKED event to the SDK event listener if one is registered, and then
 * shows the sheet. The host PlanTabsViewHolder supplies the upgrade flag, the fragment to show
 * from and the initial plan, and the event's flow type is only ever upgrade or normal.
 */
package in.til.ui.subscription.view.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.et.reader.activities.R;

import in.til.subscription.plans.model.AdditionalBenifits;
import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.BenefitsData;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.DebouncedClickListener;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.pojo.SubscriptionFlowType;
import in.til.ui.subscription.view.fragments.PlanDetailsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Opens benefit details for the selected entry and emits analytics.
 */
public final class BenefitClickListener extends DebouncedClickListener {
    /**
     * The tapped entry: its detail text and image URL decide whether anything happens, and its
     * title labels the analytics event.
     */
    public final BenefitsData benefit;
    public final BFFSubscriptionPlan plan;
    public final PlanTabsViewHolder host;
    /**
     * Index handed to setSelectedPosition; it is applied only when the plan has a non-empty
     * additional benefits list, so it should point into that list.
     */
    public final int position;
    public BenefitClickListener(BenefitsData benefit, BFFSubscriptionPlan plan, PlanTabsViewHolder host, int position) {
        this.benefit = benefit;
        this.plan = plan;
        this.host = host;
        this.position = position;
    }
    @Override
    public final void onSingleClick(View v) {
        String detailText = this.benefit.getDetailText();
        // Both the detail text and the image URL must be non-null and non-empty; a benefit with
        // text but no image, or the reverse, makes the tap do nothing at all, with no sheet and no
        // event.
        if (detailText != null && detailText.length() != 0 && this.benefit.getImageUrl() != null && this.benefit.getDetailText() != null && this.benefit.getImageUrl().length() != 0) {
            boolean isUpgradeFlow = this.host.isUpgradeFlow;
            PlanDetailsFragment sheetFragment = new PlanDetailsFragment();
            Fragment hostFragment = this.host.fragment;
            sheetFragment.selectedPlan = this.plan;
            sheetFragment.setFromUpgrade(isUpgradeFlow);
            if (this.plan.getAdditionalBenifits() != null) {
                AdditionalBenifits additionalBenifits = this.plan.getAdditionalBenifits();
                Collection entries = additionalBenifits.getData();
                if (entries != null && !entries.isEmpty()) {
                    // Clearing before addAll leaves the sheet's list holding exactly the plan's
                    // additional benefits, in the plan's order.
                    sheetFragment.getAdditionalBenefits().clear();
                    ArrayList benefits = sheetFragment.getAdditionalBenefits();
                    AdditionalBenifits data = this.plan.getAdditionalBenifits();
                    List items = data.getData();
                    benefits.addAll(items);
                    // The selection is set only inside this branch; with no additional benefits
                    // the sheet keeps whatever default position it starts with.
                    sheetFragment.setSelectedPosition(this.position);
                }
            }
            final SubscriptionUISdkEventListener analyticsListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
            if (analyticsListener != null) {
                String title = this.benefit.getTitle();
                // A null title is sent as ""; the flow type is UPGRADE_FLOW when the host is in
                // the upgrade flow and NORMAL_FLOW otherwise.
                SDKEventModel event = new SDKEventModel(SDKEventName.BENEFIT_ITEM_CLICKED, new SDKEventData.EventData(title == null ? "" : title, this.plan, null, "", isUpgradeFlow ? SubscriptionFlowType.UPGRADE_FLOW : SubscriptionFlowType.NORMAL_FLOW));
                analyticsListener.onEvent(event, null);
            }
            sheetFragment.setHostFragment(hostFragment);
            sheetFragment.setUpgradePlan(this.host.initialPlan);
            sheetFragment.setStyle(2, R.style.SubscriptionBottomSheetStyle);
            // The event is sent before this call, and requireActivity throws IllegalStateException
            // if the host fragment is not attached to an activity.
            sheetFragment.show(hostFragment.requireActivity().getSupportFragmentManager(), "");
        }
    }
}
