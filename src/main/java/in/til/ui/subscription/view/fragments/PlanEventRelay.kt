/*
 * Relays plan-selection and app events to a PlanFeatureFragment. It writes the fragment's selected
 * tab and sub-tab positions, shows the chosen plan and keeps the plan adapter's holders and tab
 * layouts in step. Item clicks, tab clicks and showPlanBenefit share the same position updates but
 * differ afterwards: item clicks can reselect tabs, tab clicks rebind plans, and showPlanBenefit
 * also smooth-scrolls the list. It keeps no state of its own beyond the owner reference.
 */
package `in`.til.ui.subscription.view.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.model.listener.AppEventListener
import com.et.reader.subscription.model.listener.PlanSelectListener
import `in`.til.ui.subscription.view.activities.SubscriptionActivity

class PlanEventRelay(private val owner: PlanFeatureFragment) : PlanSelectListener, AppEventListener {
    override fun onBenefitTabClick(tabIndex: Int) {
        owner.planAdapter?.planGroupHolder?.onPlanSelected(tabIndex)
    }

    /**
     * A null item is ignored, but a non-null item that is not a BFFSubscriptionPlan still updates
     * the selected positions without showing a plan.
     */
    override fun onItemClick(item: Any?, position: Int, subPosition: Int, shouldSyncTabLayout: Boolean) {
        if (item == null) return
        val plan = item as? BFFSubscriptionPlan
        owner.run {
            plan?.let { showSelectedPlan(it) }
            selectedPosition = position
            selectedSubPosition = subPosition
            // When the caller does not sync the tab layout, holder positions are updated here and
            // both the benefit tab and the clustered-benefit tab are reselected.
            // tabListenerPending and isSticky are each cleared before their selection.
            if (!shouldSyncTabLayout) {
                planAdapter?.also { adapter ->
                    adapter.updateHolderPosition(position, subPosition)
                    adapter.planBenefitHolder?.run {
                        tabListenerPending = false
                        (binding.tabLayout as TabLayout).selectTab((binding.tabLayout as TabLayout).getTabAt(defaultTabIndex), true)
                    }
                    adapter.planClusteredBenefitsHolder?.run {
                        isSticky = false
                        (binding.thirdView as TabLayout).selectTab((binding.thirdView as TabLayout).getTabAt(selectedTab), true)
                    }
                }
            }
            viewModel
        }
    }

    override fun onTabItemClick(item: Any?, position: Int, subPosition: Int) {
        if (item == null) return
        val plan = item as? BFFSubscriptionPlan
        owner.run {
            plan?.let { showSelectedPlan(it) }
            selectedPosition = position
            selectedSubPosition = subPosition
            planAdapter?.also { adapter ->
                adapter.updateHolderPosition(position, subPosition)
                val tab = adapter.planBenefitHolder
                val benefitsTab = adapter.planClusteredBenefitsHolder
                // The benefit holder is rebound; the clustered holder is rebound only when the
                // benefit holder is null or its bindPlans yields null.
                if (tab != null || benefitsTab != null) {
                    tab?.bindPlans() ?: benefitsTab?.bindPlans()
                }
            }
            viewModel
        }
    }

    override fun setPlanPageExperimentData(value: String?) {
        val act = owner.activity
        if (act is SubscriptionActivity) {
            // A null value is stored as an empty string, and hosts other than SubscriptionActivity
            // are skipped.
            act.paymentSource = value.orEmpty()
        }
    }

    override fun onBenefitFlowCompleted() = Unit

    override fun showPlanBenefit(messageItemPosition: Int, selectedTabPosition: Int, selectedSubTabPosition: Int) {
        // -1 means there is no message item, so nothing changes.
        if (messageItemPosition == -1) return
        val subTabPosition: Int = selectedSubTabPosition

        owner.run {
            selectedPosition = selectedTabPosition
            selectedSubPosition = subTabPosition

                planAdapter?.run {
                    updateHolderPosition(selectedTabPosition, subTabPosition)
                    planBenefitHolder?.run {
                        tabListenerPending = false
                        (binding.tabLayout as TabLayout).selectTab((binding.tabLayout as TabLayout).getTabAt(defaultTabIndex), true)
                    }
                    planClusteredBenefitsHolder?.run {
                        isSticky = false
                        (binding.thirdView as TabLayout).selectTab((binding.thirdView as TabLayout).getTabAt(selectedTab), true)
                    }
                }

            // The scroll targets the row after the message item, so a message at position 4
            // scrolls to 5; it runs only with a LinearLayoutManager.
            scrollState.targetPosition = messageItemPosition + 1
            (binding.recyclerView.layoutManager as? LinearLayoutManager)
                ?.startSmoothScroll(scrollState)
        }
    }
}
