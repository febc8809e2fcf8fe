/*
 * Keeps a plan tab row and the benefit list under it in step. holder.currentPlans is read by tab
 * position, so tab i stands for plan i. A selection restyles the tab, stores its index on the
 * holder and rebuilds holder.binding.firstView from that plan's sections. While
 * holder.firstAttachTabListener is false, a selection is not reported. Each onTabSelected call
 * sets the flag true when it ends, so from the next selection on the listener call and the event
 * both run.
 */
package `in`.til.ui.subscription.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.et.markets.traderecos.binding.BenefitsBinding
import com.et.markets.traderecos.binding.PlanLayoutBinding
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.BenefitsData
import `in`.til.subscription.plans.model.ClusteredBenefitsData
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.fragments.PlanPageFragment
import com.google.android.material.tabs.TabLayout

/**
 * Tab listener of the clustered benefits row ([PlanTabViewHolder]): restyles the tabs, records the
 * selected tab, reports the toggle (not for the selection made while binding), and rebuilds the
 * numbered benefit sections of the plan behind the tab in the benefit container. Each item opens
 * the holder's benefit sheet.
 */
class ClusteredBenefitsTabListener(private val holder: PlanTabViewHolder) : TabLayout.OnTabSelectedListener {

    /**
     * A null tab is ignored. The newly selected tab is restyled in onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) styleTab(tab, false)
    }

    /**
     * Tapping the selected tab again neither restyles it nor rebuilds the list.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            styleTab(tab, true)
            val position = tab.position
            holder.selectedTab = position
            val fragment = holder.fragment
            // A tab beyond the plan list gives a null plan, which is still sent in the event.
            val plan = if (position < holder.currentPlans.size) holder.currentPlans[position] else null
            if (holder.firstAttachTabListener) {
                holder.planSelectListener.onBenefitTabClick(position)
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.BENEFIT_TOGGLE_CLICKED,
                        SDKEventData.EventData(
                            tab.customView?.findViewById<TextView>(R.id.tv_tab)?.text?.toString().orEmpty(),
                            plan,
                            flowType = when {
                                // Upgrade wins, then renew, then student. Renew and student count
                                // only when the host is a PlanPageFragment.
                                holder.isUpgradeFlow -> SubscriptionFlowType.UPGRADE_FLOW
                                fragment is PlanPageFragment && fragment.isRenewFlow -> SubscriptionFlowType.RENEW_FLOW
                                fragment is PlanPageFragment && fragment.isStudentFlow -> SubscriptionFlowType.STUDENT_FLOW
                                else -> SubscriptionFlowType.NORMAL_FLOW
                            }
                        )
                    )
                )
            }
            // With a detached fragment or an out-of-range tab, the container is not cleared, so
            // the previous tab's sections stay on screen.
            val context = fragment.context
            if (position < holder.currentPlans.size && context != null) {
                val container = holder.binding.firstView as LinearLayout
                container.removeAllViews()
                val inflater = LayoutInflater.from(context)
                // sectionIndex counts skipped sections too. For sections BENEFITS, VIDEOS,
                // STORIES, bindCardView gets indexes 0 and 2.
                plan?.additionalBenefitsNew?.data?.forEachIndexed { sectionIndex, section ->
                    val items = when {
                        // Matching ignores case. Any other view, or a null item list, skips the
                        // section.
                        section.view.equals("BENEFITS", true) -> section.benefits
                        section.view.equals("STORIES", true) -> section.stories
                        else -> null
                    } ?: return@forEachIndexed
                    val isStory = section.view.equals("STORIES", true)
                    val sectionBinding = PlanLayoutBinding.inflateClusteredBenefit(inflater)
                    PlanTabViewHolder.bindCardView(context, sectionBinding, section, sectionIndex)
                    // The sheet pages through the whole section, so every item shares one list.
                    val sheetItems = ArrayList(items.map { item ->
                        if (isStory) BenefitsData(null, null, null, null, null, null, item.img, item.img, null, item.filterName, item.title)
                        else BenefitsData(null, null, null, null, null, null, item.image, item.image, null, item.title, item.text)
                    })
                    // itemIndex is the item's index in sheetItems, since both lists follow the
                    // order of items.
                    items.forEachIndexed { itemIndex, item ->
                        val itemBinding = BenefitsBinding.inflate(inflater)
                        // The dark icon is used only in dark mode. Otherwise the light icon is
                        // loaded.
                        SubscriptionViewUtils.loadPlaceholderImage(
                            itemBinding.secondView as ImageView,
                            if (SubscriptionUtils2.isDarkMode(context)) item.iconDark else item.icon
                        )
                        (itemBinding.thirdView as TextView).text = if (isStory) item.filterName else item.title
                        (itemBinding.thirdObject as TextView).text = if (isStory) item.title else item.text
                        itemBinding.rootGroup.setBackgroundResource(SubscriptionViewUtils.getClusterBenefitIcon())
                        // Story items pass mode 1 and benefit items pass mode 0, along with the
                        // shared sheet list.
                        itemBinding.firstView.setOnClickListener(
                            PlanSelectClickListener(holder, itemIndex, plan, sheetItems, if (isStory) 1 else 0)
                        )
                        (sectionBinding.container as LinearLayout).addView(itemBinding.firstView)
                    }
                    // A section is added only after all its rows are in it, and sections follow
                    // the order of the data.
                    container.addView(sectionBinding.rootView)
                }
            }
        }
        // Selections after the one made while binding are reported.
        holder.firstAttachTabListener = true
    }

    /** The selected tab shows its indicator and hides its dividers; an unselected one the reverse. */
    private fun styleTab(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs without a custom view keep their look.
        val customView = tab.customView ?: return
        // requireContext throws once the fragment is detached, including when a tab is unselected.
        val context = holder.fragment.requireContext()
        customView.findViewById<TextView>(R.id.tv_tab)?.setTextColor(
            context.getColor(if (selected) R.color.color_ed193b_c61935 else R.color.color_000000_e4e4e4)
        )
        customView.findViewById<View>(R.id.indicator_tab)?.visibility = if (selected) View.VISIBLE else View.GONE
        customView.findViewById<View>(R.id.divider_tab)?.visibility = if (selected) View.GONE else View.VISIBLE
        customView.findViewById<View>(R.id.divider_2)?.visibility = if (selected) View.GONE else View.VISIBLE
        // Redraws the tab so its new colours and visibility show at once.
        customView.invalidate()
    }
}
