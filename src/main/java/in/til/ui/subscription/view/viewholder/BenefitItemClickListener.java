/*
 * Handles a debounced tap on a benefit entry by opening a PlanDetailsFragment sheet for the plan,
 * with the plan's additional benefits copied in and the tapped position preselected. Nothing
 * happens unless the benefit has non-empty detail text and a non-empty image URL. Before showing
 * the sheet it reports a BENEFIT_ITEM_CLICKED event to the SDK event listener, if one is
 * registered, with a flow type taken from the host view holder's upgrade flag and, when the host
 * fragment is a PlanPageFragment, from that fragment's renew and student flags.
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
import in.til.ui.subscription.view.fragments.PlanPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the benefit details sheet and emits analytics.
 */
public final class BenefitItemClickListener extends DebouncedClickListener {

    /**
     * Supplies the detail text and image URL that gate the sheet, and the title sent with the
     * event.
     */
    public final BenefitsData benefit;
    public final BFFSubscriptionPlan plan;
    public final PlanTabsViewHolder host;
    /**
     * Index given to the sheet as its selected position, applied only when the plan's additional
     * benefits list is non-empty.
     */
    public final int position;

    public BenefitItemClickListener(BenefitsData benefit, BFFSubscriptionPlan plan, PlanTabsViewHolder host, int position) {
        super();
        this.benefit = benefit;
        this.plan = plan;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onSingleClick(View v) {
        boolean isUpgradeFlow = host.isUpgradeFlow;

        String detailsText = benefit.getDetailText();
        String imageUrl = benefit.getImageUrl();
        // Example: detail text "x" with an empty image URL gives false, so the method returns
        // before creating the sheet or sending the event.
        boolean canShowSheet = detailsText != null && detailsText.length() != 0 && imageUrl != null && imageUrl.length() != 0;
        if (!canShowSheet || benefit.getDetailText() == null) {
            return;
        }

        PlanDetailsFragment sheet = new PlanDetailsFragment();
        // This local Fragment shadows the host field from here on: bare host means the fragment,
        // while this.host still means the PlanTabsViewHolder.
        Fragment host = this.host.fragment;

        sheet.selectedPlan = plan;
        sheet.setFromUpgrade(isUpgradeFlow);

        if (plan.getAdditionalBenifits() != null) {
            AdditionalBenifits additionalBenifits = plan.getAdditionalBenifits();
            boolean hasData = additionalBenifits.getData() != null && !additionalBenifits.getData().isEmpty();
            if (hasData) {
                ArrayList sheetBenefits = sheet.getAdditionalBenefits();
                // The sheet's own list is cleared and then filled in place, so it ends up holding
                // only the plan's items.
                sheetBenefits.clear();
                ArrayList pooled = sheetBenefits;
                AdditionalBenifits additionalBenifits2 = plan.getAdditionalBenifits();
                List items = additionalBenifits2.getData();
                pooled.addAll(items);
                sheet.setSelectedPosition(position);
            }
        }

        SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
        if (listener != null) {
            String title = benefit.getTitle();
            SDKEventName eventName = SDKEventName.BENEFIT_ITEM_CLICKED;
            if (title == null) {
                title = "";
            }
            SubscriptionFlowType flowType;
            // The flow type is chosen in priority order: upgrade, then renew, then student, then
            // normal. Example: upgrade false, a PlanPageFragment host with isRenewFlow true and
            // isStudentFlow true gives RENEW_FLOW; if the host is not a PlanPageFragment, both
            // flags count as false and the result is NORMAL_FLOW.
            if (isUpgradeFlow) {
                flowType = SubscriptionFlowType.UPGRADE_FLOW;
            } else {
                boolean isRenewFlow = host instanceof PlanPageFragment && ((PlanPageFragment) host).isRenewFlow;
                if (isRenewFlow) {
                    flowType = SubscriptionFlowType.RENEW_FLOW;
                } else {
                    boolean isStudentFlow = host instanceof PlanPageFragment && ((PlanPageFragment) host).isStudentFlow;
                    flowType = isStudentFlow ? SubscriptionFlowType.STUDENT_FLOW : SubscriptionFlowType.NORMAL_FLOW;
                }
            }
            SDKEventData.EventData eventData = new SDKEventData.EventData(title, plan, null, "", flowType);
            SDKEventModel eventModel = new SDKEventModel(eventName, eventData);
            listener.onEvent(eventModel, null);
        }

        sheet.setHostFragment(host);
        // The initial plan comes from the view holder, not from the fragment.
        sheet.setUpgradePlan(this.host.initialPlan);
        sheet.setStyle(2, R.style.SubscriptionBottomSheetStyle);

        // requireActivity throws IllegalStateException if the fragment is detached, and the sheet
        // is shown with an empty tag.
        sheet.show(host.requireActivity().getSupportFragmentManager(), "");
    }
}
