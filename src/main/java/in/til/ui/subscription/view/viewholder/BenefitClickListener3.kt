/*
 * Handles a single click on a plan benefit row. When the benefit has both detail text and an image
 * URL, it builds a PlanDetailsFragment for the plan and copies the plan's additional benefits into
 * it, with the clicked index as the selected position. It then reports a BENEFIT_ITEM_CLICKED
 * event tagged with the current flow type and shows the details as a frameless dialog. The holder
 * supplies the host fragment, the upgrade flag and the upgrade plan, and all three are read when
 * the click happens.
 */
package `in`.til.ui.subscription.view.viewholder

import android.view.View
import androidx.fragment.app.DialogFragment
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.BenefitsData
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.listener.DebouncedClickListener as OnSingleClickListener
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.fragments.PlanDetailsFragment
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment

/**
 * One instance is created per benefit row; position is that row's index into the plan's additional
 * benefits data, and it becomes the details fragment's selectedPosition.
 */
class BenefitClickListener3(
    val benefit: BenefitsData,
    val plan: BFFSubscriptionPlan,
    val holder: PlanTabsViewHolder,
    val position: Int
) : OnSingleClickListener() {

    override fun onSingleClick(view: View?) {
        val fragment = holder.fragment
        // Rows missing either detail text or an image URL open nothing and send no event.
        if (!benefit.detailText.isNullOrEmpty() && !benefit.imageUrl
                .isNullOrEmpty() && benefit.detailText != null
        ) {

            val isUpgradeFlow = holder.isUpgradeFlow
            val details = PlanDetailsFragment().apply {
                selectedPlan = plan
                this.isFromUpgrade = isUpgradeFlow
            }
            // The benefit list is only replaced, and selectedPosition only set, when the plan has
            // non-empty additional benefits; otherwise neither is touched here.
            if (plan.additionalBenifits?.data.isNullOrEmpty().not()) {
                details.additionalBenefits.clear()
                details.additionalBenefits.addAll(plan.additionalBenifits?.data!!)
                details.selectedPosition = position
            }
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.BENEFIT_ITEM_CLICKED, SDKEventData.EventData(
                sku = benefit.title.orEmpty(),
                subscriptionPlan = plan,
                type = when {
                    // Flow type is chosen in priority order: upgrade over renew, renew over
                    // student. A host that is not a SubscriptionFragment can only yield
                    // UPGRADE_FLOW or NORMAL_FLOW, and an upgrade holder with a renewing host
                    // still reports UPGRADE_FLOW.
                    isUpgradeFlow -> {
                        SubscriptionFlowType.UPGRADE_FLOW
                    }
                    fragment is SubscriptionFragment && fragment.isRenewFlow -> {
                        SubscriptionFlowType.RENEW_FLOW
                    }
                    fragment is SubscriptionFragment && fragment.isStudentFlow -> {
                        SubscriptionFlowType.STUDENT_FLOW
                    }
                    else -> {
                        SubscriptionFlowType.NORMAL_FLOW
                    }
                }
            )))
            details.hostFragment = fragment
            details.upgradePlan = this.holder.selectedPlan
            details.setStyle(
                DialogFragment.STYLE_NO_FRAME,
                R.style.SubscriptionBottomSheetStyle
            )
            // requireActivity throws if the host fragment is detached, so the click must arrive
            // while it is attached.
            details.show(fragment.requireActivity().supportFragmentManager, "")
        }
    }
}
