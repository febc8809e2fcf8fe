/*
 * Routes TabLayout selection events to one of four hosts, chosen by type. For the activity, it
 * restyles the tab. It then mirrors the selected position into the benefits tab strip of the plan
 * adapter in the fragment shown in content_subscription. When that strip is stuck, it also scrolls
 * the plan list. For plan details, it moves the view pager. For the plan list adapter, it
 * repopulates plans and recolors the tab. For the video holder, it marks the tab's progress view
 * and reports a video click. Unselection undoes the styling, and reselection does nothing.
 */
package `in`.til.ui.subscription.view.activities

import com.et.reader.activities.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.view.fragments.PlanDetailsFragment
import `in`.til.ui.subscription.view.fragments.PlanUpgradeFragment
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import `in`.til.ui.subscription.view.viewholder.PlanListAdapter
import `in`.til.ui.subscription.view.viewholder.PlanVideoProgressView
import `in`.til.ui.subscription.view.viewholder.PlanPageViewHolder2 as PlanVideoViewHolder
import unnamed.StringFormatter
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener

// type tells what activity holds: 0 the SubscriptionActivity, 1 a PlanDetailsFragment,
// 2 a PlanListAdapter, anything else a PlanVideoViewHolder
class TabSelectionListener(val activity: Any?, val type: Int) : OnTabSelectedListener {
    override fun onTabSelected(tab: Tab?) {
        when (type) {
            0 -> {
                tab?.let {
                    activity as SubscriptionActivity
                    activity.updateTabStyle(it, true)
                    // With an empty back stack or no fragment, only the tab styling runs.
                    if (activity.supportFragmentManager.backStackEntryCount > 0 && activity.supportFragmentManager.fragments.isNotEmpty()) {
                        // Fragment shown in the container
                        val currentFragment = activity.supportFragmentManager.findFragmentById(R.id.content_subscription)
                        // PlanUpgradeFragment and SubscriptionFragment are handled separately. In
                        // both, the plain benefit holder's tab layout is preferred, and the
                        // clustered holder's third view is used only when the first is absent.
                        if (currentFragment is PlanUpgradeFragment) {
                            val fragment = currentFragment as PlanUpgradeFragment?
                            val position = it.position
                            if (fragment?.planAdapter?.planBenefitHolder != null && fragment.planAdapter?.planBenefitHolder?.binding?.tabLayout != null) {
                                (fragment.planAdapter?.planBenefitHolder?.binding?.tabLayout as TabLayout?)?.let { tabLayout ->
                                    tabLayout.selectTab(
                                        tabLayout.getTabAt(position),
                                        true
                                    )
                                }
                                // The list only scrolls while the tabs are stuck. It moves adapter
                                // position 2 so that it sits tabsOffset pixels above the list's
                                // top edge; for example, a tabsOffset of 150 gives an offset of
                                // -150. This step needs tabsOffset to be set, because of the !! in
                                // the call.
                                if (fragment.planAdapter?.planBenefitHolder?.tabsStuck == true) {
                                    if ((fragment.binding.secondView as RecyclerView).layoutManager != null && (fragment.binding.secondView as RecyclerView).layoutManager is LinearLayoutManager) {
                                        val layoutManager =
                                            (fragment.binding.secondView as RecyclerView).layoutManager as LinearLayoutManager?
                                        val itemPosition = 2
                                        layoutManager?.scrollToPositionWithOffset(
                                            itemPosition, fragment.planAdapter?.planBenefitHolder?.tabsOffset!! * -1
                                        )
                                    }
                                }
                            } else if (fragment?.planAdapter?.planClusteredBenefitsHolder != null && fragment.planAdapter?.planClusteredBenefitsHolder?.binding?.thirdView != null) {
                                (fragment.planAdapter?.planClusteredBenefitsHolder?.binding?.thirdView as TabLayout?)?.let {
                                    it.selectTab(it.getTabAt(position), true)
                                }
                                // This mirrors the branch above for the clustered holder, using
                                // its isSticky flag and tabOffset in place of tabsStuck and
                                // tabsOffset.
                                if (fragment.planAdapter?.planClusteredBenefitsHolder?.isSticky == true) {
                                    if ((fragment.binding.secondView as RecyclerView).layoutManager != null && (fragment.binding.secondView as RecyclerView).layoutManager is LinearLayoutManager) {
                                        val layoutManager =
                                            (fragment.binding.secondView as RecyclerView).layoutManager as LinearLayoutManager?
                                        val itemPosition = 2
                                        layoutManager?.scrollToPositionWithOffset(
                                            itemPosition, fragment.planAdapter?.planClusteredBenefitsHolder?.tabOffset!! * -1
                                        )
                                    }
                                }
                            }
                        }
                        if (currentFragment is SubscriptionFragment) {
                            val fragment = currentFragment as SubscriptionFragment
                            val position = it.position
                            if (fragment?.planAdapter?.planBenefitHolder != null && fragment.planAdapter?.planBenefitHolder?.binding?.tabLayout != null) {
                                (fragment.planAdapter?.planBenefitHolder?.binding?.tabLayout as TabLayout?)?.let {
                                    it.selectTab(
                                        it.getTabAt(position),
                                        true
                                    )
                                }
                            } else  if (fragment?.planAdapter?.planClusteredBenefitsHolder != null && fragment.planAdapter?.planClusteredBenefitsHolder?.binding?.thirdView != null) {
                                (fragment.planAdapter?.planClusteredBenefitsHolder?.binding?.thirdView as TabLayout?)?.let {
                                    it.selectTab(
                                        it.getTabAt(position),
                                        true
                                    )
                                }
                            }
                            // The elvis takes tabsStuck when a plain benefit holder exists and
                            // falls back to the clustered holder's isSticky. For example, with no
                            // benefit holder and isSticky true, the condition is true.
                            if ((fragment.planAdapter?.planBenefitHolder?.tabsStuck ?: fragment.planAdapter?.planClusteredBenefitsHolder?.isSticky) == true) {
                                // At plan position 0 the fragment scrolls at once. At any other
                                // position it only raises isScrollPending, leaving the scroll to
                                // the fragment.
                                if (fragment.planPosition == 0) {
                                    fragment.scrollToSelectedPlan()
                                } else {
                                    fragment.isScrollPending = true
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                // The pager page index follows the tab index directly, so tabs and pages must stay
                // in the same order.
                if (tab != null) {
                    (activity as PlanDetailsFragment).bindingDelegate.value.viewPager.setCurrentItem(tab.position)
                }
            }
            2 -> {
                (activity as PlanListAdapter).apply {
                    // Tabs with a negative position, as well as a null tab, skip plan population
                    // and recoloring.
                    if (tab!= null && tab.position > -1 ) {
                        populatePlans(tab.position)
                        onTabSelected(tab)
                        updateTabColor(tab, true)
                    }
                    // isFirstBind is set even when the tab was null or invalid.
                    isFirstBind = true
                }
            }
            else -> {
                if (tab != null) {
                    val videoHolder = activity as PlanVideoViewHolder
                    (tab.customView as? PlanVideoProgressView)?.setSelectedState(true)
                    // The holder's context must be the SubscriptionActivity, because the event
                    // takes its flow type from there.
                    val subscriptionActivity = videoHolder.context as SubscriptionActivity
                    // The tab position is turned one-based before formatting, so the first tab
                    // gives the number 1. No event is sent when the formatted label is empty.
                    val label = StringFormatter.format(tab.position + 1, "Video-")
                    if (label.isNotEmpty()) {
                        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                            SDKEventModel(
                                SDKEventName.AI_PLAN_VIDEO_CLICKED,
                                SDKEventData.EventData(
                                    analyticsData = label,
                                    flowType = subscriptionActivity.getFlowType()
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onTabUnselected(tab: Tab?) {
        when (type) {
            0 -> {
                tab?.let {
                    (activity as SubscriptionActivity).updateTabStyle(
                        it,
                        false
                    )
                }
            }
            // For plan details, unselection needs no action, since the pager follows the newly
            // selected tab.
            1 -> {
            }
            2 -> {
                tab?.let {
                    (activity as PlanListAdapter).updateTabColor(it, false)
                }
            }
            else -> {
                (tab?.customView as? PlanVideoProgressView)?.setSelectedState(false)
            }
        }
    }

    /**
     * Reselecting a tab is ignored for every type, so re-tapping never repeats scrolling,
     * repopulation or analytics.
     */
    override fun onTabReselected(tab: Tab?) {
    }

    private fun onTabStarted(tab: Tab?) {

    }

    private fun onTabResumed(tab: Tab?) {

    }

    private fun onTabPaused(tab: Tab?) {

    }

    private fun onTabPrepared(tab: Tab?) {

    }

    private fun onTabRemoved(tab: Tab?) {

    }
}
