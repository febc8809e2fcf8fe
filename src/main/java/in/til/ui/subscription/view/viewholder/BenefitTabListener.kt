/*
 * Reacts to benefit tab changes on a plan tab row. On selection it restyles the tab and records
 * the index on the holder; once holder.isInitialBind is true, it also notifies the plan select
 * listener and reports a BENEFIT_TOGGLE_CLICKED event. It then rebuilds the benefit list for the
 * plan at that tab index, inflating one row per benefit into benefitContainer. For trial plans,
 * benefits from complimentPos onward are listed in a separate trial section with its own title and
 * price texts. Each row gets a click listener that opens the benefit details, and isInitialBind is
 * set true at the end of every selection.
 */
package `in`.til.ui.subscription.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.LinearLayout
import com.et.markets.traderecos.binding.PlanViewBinding
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.BenefitsData
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener

class BenefitTabListener(
    val holder: PlanTabsViewHolder
) : OnTabSelectedListener {
    override fun onTabSelected(tab: Tab?) {
        tab?.let {
            holder.styleTab(it, true)
            val fragment = holder.fragment
            // selectedTab is updated on every selection, including one that skips the callback and
            // event.
            holder.selectedTab = it.position
            // While isInitialBind is false, a selection only rebuilds the lists. Because the flag
            // is set true at the end of this method, later selections also call onBenefitTabClick
            // and send the event.
            if (holder.isInitialBind) {
                holder.planSelectListener.onBenefitTabClick(it.position)
                // The event's sku is the tab's visible label, and its plan is null when the tab
                // index has no entry in currentPlans.
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.BENEFIT_TOGGLE_CLICKED, SDKEventData.EventData(
                    sku = it.customView?.findViewById<TextView>(R.id.tv_tab)?.text?.toString().orEmpty(),
                    subscriptionPlan = if (it.position < holder.currentPlans.size) holder.currentPlans[it.position] as BFFSubscriptionPlan? else null,
                    type = when {
                        holder.isUpgradeFlow -> {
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
            }
            // Tabs beyond currentPlans are restyled but rebuild nothing; with two plans, selecting
            // tab 2 leaves the containers as they were.
            if (it.position < holder.currentPlans.size) {
                val plan = holder.currentPlans[it.position] as BFFSubscriptionPlan?
                val binding = holder.binding
                val benefitContainer = binding.benefitContainer as LinearLayout
                val planContainer = binding.planContainer as LinearLayout
                val trialSection = binding.trialSection as ConstraintLayout

                // One specific merchant code selects the alternate background, and only once the
                // SDK is ready; every other case uses the default rounded border.
                val backgroundColor = if (SubscriptionUISdk.isSdkReady &&
                    SubscriptionUISdk.coreSdkHelper.config?.merchantCode == "TOI"
                ) {
                    R.drawable.bg_toi_rounded_border_rectangle
                } else {
                    R.drawable.bg_et_rounded_border_rectangle
                }

                benefitContainer.setBackgroundResource(backgroundColor)
                // Rows are appended below, so clearing first keeps rows from the previously
                // selected tab from piling up.
                benefitContainer.removeAllViews()

                // A plan with no additional benefits leaves benefitContainer empty and the trial
                // section visibility unchanged.
                if (plan?.additionalBenifits != null && plan.additionalBenifits?.data
                        .isNullOrEmpty().not()
                ) {
                    val data: List<BenefitsData?>? = plan.additionalBenifits?.data
                    if (!data.isNullOrEmpty()) {
                        val size = data.size
                        // requireContext throws if the fragment is detached, so this path needs an
                        // attached host.
                        val context = fragment.requireContext()
                        val dividerColor = if (SubscriptionUISdk.isSdkReady &&
                            SubscriptionUISdk.coreSdkHelper.config?.merchantCode == "TOI"
                        ) {
                            context.getColor(R.color.color_dcdcdc_2e2e2e)
                        } else {
                            context.getColor(R.color.color_e9d5cf_413434)
                        }
                        // For trial plans, benefits from complimentPos onward go to the trial section
                        var addSize = size
                        // complimentPos is 1-based. With 6 benefits and complimentPos 4,
                        // compliment is 3, so indices 0 to 2 are listed here and 3 to 5 go to the
                        // trial section. A null complimentPos, or one past the list size, keeps
                        // every benefit here. Non-trial plans hide the trial section.
                        if (plan.isTrial) {
                            val compliment = plan.additionalBenifits?.complimentPos?.minus(1)
                            if (compliment != null) {
                                if (size > compliment) addSize = compliment
                            }
                        } else trialSection.visibility = View.GONE

                        for (i in 0 until addSize) {
                            // A null entry is skipped but still uses up its index, so i always
                            // stays the index into data.
                            val planBenefitData = data[i] ?: continue
                            val benefitInflate = PlanViewBinding.inflatePlanBenefitItem(
                                LayoutInflater.from(fragment.context)
                            )
                            val rootView = benefitInflate.root as ConstraintLayout
                            val priceText = benefitInflate.priceText as ConstraintLayout
                            val viewBenefits = benefitInflate.benefitView
                            // The divider of the first row is hidden so the list does not start
                            // with a line.
                            viewBenefits.visibility =
                                if (i == 0) View.GONE else View.VISIBLE
                            viewBenefits.setBackgroundColor(dividerColor)
                            holder.bindBenefits(benefitInflate, planBenefitData)

                            val midPos = plan.additionalBenifits?.midPos
                            val midText = plan.additionalBenifits?.midText

                            // midPos is 1-based and must be above 1, so the first row never shows
                            // it. With midPos 3, the row at index 2 shows midText in its price
                            // strip and hides its divider.
                            if (midPos != null && midText != null && midPos > 1 && midPos - 1 == i) {
                                priceText.visibility = View.VISIBLE
                                (benefitInflate.trialSection as SdkMediumTextView).text = midText
                                viewBenefits.visibility = View.GONE
                            } else {
                                priceText.visibility = View.GONE
                            }

                            // i is passed as the position, so the details fragment opens with this
                            // benefit selected.
                            rootView.setOnClickListener(
                                BenefitClickListener3(
                                    planBenefitData, plan, holder,
                                    i
                                )
                            )
                            benefitContainer.addView(rootView)
                        }

                        // Without a complimentPos the start defaults to 1, which lists every
                        // benefit in the trial section; a value above the list size hides the
                        // section. With 6 benefits and complimentPos 4, indices 3 to 5 are listed.
                        if (plan.isTrial) {
                            val compliment =
                                plan.additionalBenifits?.complimentPos ?: 1
                            if (compliment > data.size) trialSection.visibility = View.GONE
                            else {
                                trialSection.visibility = View.VISIBLE
                                // The trial list is rebuilt from scratch on each selection, like
                                // benefitContainer.
                                planContainer.removeAllViews()
                                (binding.titleText as SdkBoldTextView).text =
                                    plan.additionalBenifits?.complimentText1
                                (binding.priceText as SdkMediumTextView).text =
                                    plan.additionalBenifits?.complimentText2
                                // isAdded counts only rows actually added, so the first non-null
                                // benefit hides its divider even when earlier entries were null.
                                var isAdded = 0
                                for (position in (compliment - 1) until data.size) {
                                    // Skips a negative start index, which occurs when
                                    // complimentPos is below 1.
                                    if (position >= 0) {
                                        val planBenefitData = data[position]
                                        if (planBenefitData != null) {
                                            val benefitInflate =
                                                PlanViewBinding.inflatePlanBenefitItem(
                                                    LayoutInflater.from(
                                                        fragment.context
                                                    )
                                                )
                                            val rootView = benefitInflate.root as ConstraintLayout
                                            val viewBenefits = benefitInflate.benefitView
                                            viewBenefits.visibility =
                                                if (isAdded == 0) View.GONE else View.VISIBLE
                                            holder.bindBenefits(
                                                benefitInflate,
                                                planBenefitData
                                            )
                                            val priceText = benefitInflate.priceText as ConstraintLayout
                                            // Trial rows never show the mid-position price strip.
                                            priceText.visibility = View.GONE

                                            rootView.setOnClickListener(
                                                BenefitClickListener(
                                                    planBenefitData, plan, holder,
                                                    position
                                                )
                                            )
                                            planContainer.addView(rootView)
                                            isAdded++
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This also runs when tab is null, so any call marks the initial bind as done.
        holder.isInitialBind = true
    }

    /**
     * Only the tab style changes; the lists stay until the next selection rebuilds them.
     */
    override fun onTabUnselected(tab: Tab?) {
        tab?.let {
            holder.styleTab(it, false)
        }
    }

    /**
     * Tapping the current tab again neither rebuilds the lists nor reports an event.
     */
    override fun onTabReselected(tab: Tab?) {}

}
