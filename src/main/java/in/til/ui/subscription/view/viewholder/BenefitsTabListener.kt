/*
 * Rebuilds the benefits list whenever a plan tab is selected, using the plan at the same index in
 * holder.currentPlans; unselected tabs are only restyled through bindTab. The listener keeps no
 * state of its own: it reads and writes the holder's selectedTabIndex and tabListenerPending.
 * onBenefitTabClick and the BENEFIT_TOGGLE_CLICKED event run only when tabListenerPending is
 * already true, and onTabSelected sets it to true as its last step. For trial plans the benefit
 * data is split at complimentPos between the main container and a separate complimentary section;
 * other plans show every benefit and hide that section.
 */
package `in`.til.ui.subscription.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.et.markets.traderecos.binding.PlanViewBinding as ActivityMobileCaptureFlowBinding
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.fragments.PlanPageFragment
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener

class BenefitsTabListener(private val holder: PlanTabsViewHolder) :
    OnTabSelectedListener {
    /**
     * Only restyles the tab as unselected; the benefit views stay until the next onTabSelected
     * rebuilds them.
     */
    override fun onTabUnselected(tab: Tab?) {
        if (tab != null) {
            holder.bindTab(tab, false)
        }
    }

    /**
     * Reselecting the current tab does nothing, so its list is not rebuilt.
     */
    override fun onTabReselected(tab: Tab?) {}

    override fun onTabSelected(tab: Tab?) {
        if (tab != null) {
            holder.bindTab(tab, true)
            val fragment = holder.fragment
            val binding = holder.binding
            // Stored before the pending check, so the holder tracks the position even on a
            // selection that is not reported.
            holder.selectedTabIndex = tab.position
            // tabListenerPending is set to true only at the end of this method, so this check sees
            // the value left by the previous call.
            if (holder.tabListenerPending) {
                holder.planSelectListener.onBenefitTabClick(tab.position)

                // The label comes from the tab's tv_tab view, or is empty if that view is missing.
                // Flow type is tested in the order upgrade, renew, student, so an upgrade flow
                // wins even when the fragment is in renew mode. The plan is null when the position
                // has no entry in currentPlans.
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.BENEFIT_TOGGLE_CLICKED,
                        SDKEventData.EventData(
                            analyticsData = tab.view?.findViewById<TextView>(R.id.tv_tab)?.text?.toString() ?: "",
                            flowType =
                                if (holder.isUpgradeFlow) {
                                    SubscriptionFlowType.UPGRADE_FLOW
                                } else if (fragment is PlanPageFragment && fragment.isRenewFlow) {
                                    SubscriptionFlowType.RENEW_FLOW
                                } else if (fragment is PlanPageFragment && fragment.isStudentFlow) {
                                    SubscriptionFlowType.STUDENT_FLOW
                                } else {
                                    SubscriptionFlowType.NORMAL_FLOW
                                },
                            subscriptionPlan = if (tab.position < holder.currentPlans.size) holder.currentPlans[tab.position] else null,
                        ),
                    ),
                )
            }
            // A position past the end of currentPlans leaves the previously built benefit views in
            // place.
            if (tab.position < holder.currentPlans.size) {
                val plan = holder.currentPlans[tab.position]
                val tabsLayout = binding.benefitContainer as LinearLayout
                val benefitsLayout = binding.planContainer as LinearLayout
                val moreLayout = binding.trialSection
                val perBack =
                    if (SubscriptionUISdk.isSdkReady &&
                        SubscriptionUISdk.coreSdkHelper.brandName
                            ?.merchantCode
                        ==
                        "TOI"
                    ) {
                        R.drawable.bg_toi_rounded_border_rectangle
                    } else {
                        R.drawable.bg_et_rounded_border_rectangle
                    }
                // Cleared on each selection because items are appended below; without this,
                // switching tabs would stack the benefits of several plans.
                tabsLayout.setBackgroundResource(perBack)
                tabsLayout.removeAllViews()
                val additionalBenefits = plan?.additionalBenifits
                val data = additionalBenefits?.data
                if (plan != null && additionalBenefits != null && !data.isNullOrEmpty()) {
                    var count = data.size
                    val color =
                        if (SubscriptionUISdk.isSdkReady &&
                            SubscriptionUISdk.coreSdkHelper.brandName?.merchantCode ==
                            "TOI"
                        ) {
                            fragment.requireContext().getColor(R.color.color_dcdcdc_2e2e2e)
                        } else {
                            fragment.requireContext().getColor(R.color.color_e9d5cf_413434)
                        }
                    // Trial plans show only the benefits before complimentPos here: 6 benefits
                    // with complimentPos 4 gives count = min(6, 3) = 3, so indices 0 to 2. A
                    // complimentPos of 0 or 1 makes count zero or negative, and the loop adds
                    // nothing.
                    if (plan.isTrial) {
                        count = minOf(count, additionalBenefits.complimentPos - 1)
                    } else {
                        moreLayout.visibility = View.GONE
                    }
                    for (i in 0 until count) {
                        // Null entries are skipped but still use up an index, so i stays the
                        // position in data, and the first-divider rule keys on i rather than on
                        // items added.
                        val benefit = data[i] ?: continue
                        val midPos = additionalBenefits.midPos
                        val midText = additionalBenefits.midText
                        val itemBinding = ActivityMobileCaptureFlowBinding.inflatePlanBenefitItem(LayoutInflater.from(fragment.context))
                        val itemRoot = itemBinding.root
                        val labelContainer = itemBinding.priceText
                        val divider = itemBinding.benefitView
                        divider.visibility = if (i == 0) View.GONE else View.VISIBLE
                        divider.setBackgroundColor(color)
                        holder.bindBenefits(itemBinding, benefit)
                        // The mid label goes on the item at index midPos - 1 and replaces its
                        // divider. For example, midPos 3 labels the third entry, while a midPos of
                        // 1 or less never shows a label.
                        if (midPos != null &&
                            midText != null &&
                            midPos > 1 &&
                            midPos - 1 == i
                        ) {
                            labelContainer.visibility = View.VISIBLE
                            (itemBinding.trialSection as TextView).text = midText
                            divider.visibility = View.GONE
                        } else {
                            labelContainer.visibility = View.GONE
                        }
                        itemRoot.setOnClickListener(BenefitItemClickListener(benefit, plan, holder, i))
                        tabsLayout.addView(itemRoot)
                    }
                    // The complimentary section shows only if complimentPos points inside data.
                    // With 6 benefits, complimentPos 7 hides it, and the main list above already
                    // showed all 6.
                    if (plan.isTrial) {
                        if (additionalBenefits.complimentPos > data.size) {
                            moreLayout.visibility = View.GONE
                        } else {
                            moreLayout.visibility = View.VISIBLE
                            benefitsLayout.removeAllViews()
                            (binding.titleText as TextView).text = additionalBenefits.complimentText1
                            (binding.priceText as TextView).text = additionalBenefits.complimentText2
                            var j = 0
                            // Starts where the main list stopped, so each benefit lands in exactly
                            // one container: complimentPos 4 with 6 benefits shows indices 3 to 5
                            // here. The i >= 0 check skips index -1 when complimentPos is 0.
                            for (i in additionalBenefits.complimentPos - 1 until data.size) {
                                if (i >= 0) {
                                    val benefit = data[i] ?: continue
                                    val itemBinding =
                                        ActivityMobileCaptureFlowBinding.inflatePlanBenefitItem(LayoutInflater.from(fragment.context))
                                    val itemRoot = itemBinding.root
                                    // j counts only the items actually added, so the first visible
                                    // complimentary item has no divider even if null entries came
                                    // before it.
                                    itemBinding.benefitView.visibility = if (j == 0) View.GONE else View.VISIBLE
                                    holder.bindBenefits(itemBinding, benefit)
                                    itemBinding.priceText.visibility = View.GONE
                                    // i is passed as the index into data, not the position within
                                    // this section.
                                    itemRoot.setOnClickListener(
                                        BenefitClickListener(
                                            benefit,
                                            plan,
                                            holder,
                                            i,
                                        ),
                                    )
                                    benefitsLayout.addView(itemRoot)
                                    j++
                                }
                            }
                        }
                    }
                }
            }
        }
        // Click events are reported only for selections after the first one
        holder.tabListenerPending = true
    }
}
