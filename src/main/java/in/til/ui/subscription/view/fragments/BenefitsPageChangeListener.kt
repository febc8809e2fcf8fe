/*
 * Reports swipes through the benefits pager to the SDK event listener and keeps the host's title
 * in step with the selected page. It reads additionalBenefits, selectedPlan, hostFragment and
 * isFromUpgrade from the PlanDetailsFragment it is given. The only value it writes back is the
 * title.
 */
package `in`.til.ui.subscription.view.fragments

import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType

import androidx.viewpager.widget.ViewPager.OnPageChangeListener

class BenefitsPageChangeListener(private val pagerAdapter: PlanDetailsFragment) : OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        val benefitsPagerAdapter = pagerAdapter
        // Only inner pages are reported: with five benefits, positions 1 to 3 send an event, while
        // the first and last pages do not.
        if (benefitsPagerAdapter.additionalBenefits.isNotEmpty() && position>0 && position < benefitsPagerAdapter.additionalBenefits.size - 1){
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.BENEFIT_BOTTOM_SHEET_SCROLLED,
                    SDKEventData.EventData(
                        position.toString(),
                        benefitsPagerAdapter.selectedPlan,
                        flowType =
                            when {
                                (benefitsPagerAdapter.hostFragment is SubscriptionFragment && (benefitsPagerAdapter.hostFragment as SubscriptionFragment).isStudentFlow) ->
                                    SubscriptionFlowType.STUDENT_FLOW
                                (benefitsPagerAdapter.hostFragment is SubscriptionFragment && (benefitsPagerAdapter.hostFragment as SubscriptionFragment).isRenewFlow) -> SubscriptionFlowType.RENEW_FLOW
                                // Flow type is picked in this order: student, then renew (both
                                // only when the host is a SubscriptionFragment), then upgrade,
                                // else normal.
                                benefitsPagerAdapter.isFromUpgrade -> SubscriptionFlowType.UPGRADE_FLOW
                                else -> {
                                    SubscriptionFlowType.NORMAL_FLOW
                                }
                            }
                    )
                )
            )

        }
        // Runs on every selection, including the edge pages; a null entry or a null title gives an
        // empty title.
        benefitsPagerAdapter.title = benefitsPagerAdapter.additionalBenefits[position]?.title ?: ""
    }
}
