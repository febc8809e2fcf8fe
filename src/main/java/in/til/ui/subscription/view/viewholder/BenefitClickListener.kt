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

/**
 * Opens PlanDetailsFragment as a frameless bottom sheet with details of one benefit of a plan.
 */
class BenefitClickListener(
    private val benefitsData: BenefitsData,
    private val plan: BFFSubscriptionPlan,
    private val host: BenefitsHost,
    private val upgradeFlow:Int = -1
) : OnSingleClickListener() {

    override fun onSingleClick(v: View?) {
        // Taps are ignored unless detailText and imageUrl are both non-empty.
        if (benefitsData.detailText.isNullOrEmpty() || benefitsData.imageUrl.isNullOrEmpty() || benefitsData.detailText == null) return
        // host.upgradeFlow is a Boolean flag. The constructor's Int upgradeFlow, default -1, is
        // used only as selectedPosition.
        val flow = host.upgradeFlow
        val bottomSheetFragment = PlanDetailsFragment().apply {
            with(host.fragment) {
                this@apply.selectedPlan = plan
                this@apply.isFromUpgrade = flow
                // additionalBenefits and selectedPosition change only when the plan has a
                // non-empty list. Otherwise the sheet keeps its own values.
                plan.additionalBenifits?.data?.let { if (it.size>0)
                {   additionalBenefits.clear()
                    selectedPosition = upgradeFlow
                    additionalBenefits.addAll(plan.additionalBenifits!!.data!!)
                }
                }

                // Sent before the sheet is shown. A null title becomes an empty string, and the
                // flag picks UPGRADE_FLOW or NORMAL_FLOW.
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.BENEFIT_ITEM_CLICKED, SDKEventData.EventData(benefitsData.title
                            ?: "", plan,
                            flow = if(flow) SubscriptionFlowType.UPGRADE_FLOW else SubscriptionFlowType.NORMAL_FLOW
                        )
                    )
                )
            }
            this.hostFragment = host.fragment
        }
        bottomSheetFragment.upgradePlan = host.upgradePlan
        bottomSheetFragment.setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.SubscriptionBottomSheetStyle
        )
        // The sheet is shown on the activity's support fragment manager with an empty tag.
        // requireActivity throws if the host fragment is detached.
        bottomSheetFragment.show(
            host.fragment.requireActivity().supportFragmentManager,
            ""
        )
    }
}
