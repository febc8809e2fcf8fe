/*
 * Shows plan groups as tabs above a pager whose pages come from PlanGroupAdapter, and sends
 * analytics for page loads and tab toggles. bind builds a new adapter and registers the tab
 * listener again. populateTabs then fills the tabs, sends the page-load event in upgrade mode,
 * submits the groups and selects the default tab. Each onTabSelected moves the pager, reports the
 * chosen plan to the PlanSelectListener and refreshes the auto-renew text. sendAnalyticsOnTabClick
 * is cleared before selections made in code so they send no toggle event, and it is set back to
 * true at the end of every onTabSelected call.
 */
package com.et.reader.subscription.view.viewholder

import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.PlanGroupViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.subscription.model.listener.PlanSelectListener
import com.et.reader.subscription.models.PlanPageUiModel
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.subscription.view.adapter.PlanGroupAdapter
import com.et.reader.subscription.view.fragments.PlanGroupFragment
import com.et.reader.subscription.view.fragments.PlanPageFragment
import com.et.reader.subscription.view.fragments.PlanUpgradeFragment
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.android.material.tabs.TabLayout

import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.PlanGroup

class PlanGroupHolder(
    val fragment: Fragment,
    val binding: PlanGroupViewBinding,
    val listener: PlanSelectListener,
    val showCurrentPlan: Boolean,
    val currentPlan: BFFSubscriptionPlan?,
    val isSalveLive: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned only in bind, so calling updatePlanCardView before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var planAdapter: PlanGroupAdapter
    /**
     * Tab positions index straight into this list, so tab order and page order must match its
     * order.
     */
    private var planGroupData: ArrayList<PlanGroup>? = ArrayList()
    /**
     * When false, the next onTabSelected sends no toggle event; that call then sets it back to
     * true.
     */
    private var sendAnalyticsOnTabClick = true

    /**
     * Picks the group to report on page load. When several groups are marked defaultSelected, the
     * last one wins because the loop keeps overwriting. If none is marked, the first group is
     * used.
     */
    private fun getDefaultPlanAndPlanGroups(planGroups: List<PlanGroup?>): Pair<PlanGroup, BFFSubscriptionPlan?> {
        var defaultPlan: BFFSubscriptionPlan? = null
        var planGroup: PlanGroup? = null

        planGroups.forEach {
            if (it?.defaultSelected == true) {
                planGroup = it
            }
        }

        if (planGroup == null && planGroups.isNotEmpty()) {
            planGroup = planGroups[0]
        }
        // Plans follow the same rule as groups: the last plan with autoSelect wins.
        planGroup?.plans?.forEach {
            if (it?.autoSelect == true) {
                defaultPlan = it
            }
        }

        // With no autoSelect plan, the first plan is used only when the group has two or more
        // plans, so a single plan gives a null default; the group's plans must be non-null here.
        if (defaultPlan == null && planGroup?.plans?.size!! > 1) {
            defaultPlan = planGroup?.plans?.get(0)
        }

        // Callers pass a non-empty list; populateTabs only runs after bind has rejected an empty
        // one.
        return Pair(planGroup!!, defaultPlan)
    }

    /**
     * Sets the row's height to zero instead of removing it, so the RecyclerView keeps the row but
     * it takes no space; with null layoutParams nothing changes.
     */
    private fun handleParentView(isValid: Boolean) {
        val layoutParam = binding.root.layoutParams
        layoutParam?.apply {
            this.height = if (isValid)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                0
            // Assigning layoutParams again is what makes the view lay itself out with the new
            // height.
            binding.root.layoutParams = this
        }
    }

    private fun populateTabs(planGroupData: ArrayList<PlanGroup>, nudge: String?) {
        binding.tabLayout.removeAllTabs()

        // Only the first group is checked, so the row is hidden when that group has no plans, even
        // if later groups have some.
        val hideView = planGroupData.isEmpty() || planGroupData[0]?.plans.isNullOrEmpty()
        handleParentView(!hideView)

        binding.nudgeText = nudge ?: ""
        // The nudge and the tab strip appear only when there is more than one group.
        binding.nudgeVisibility = planGroupData.size > 1 && !nudge.isNullOrEmpty()
        binding.tabVisibility = planGroupData.size > 1
        // Stays -1 when no group is marked defaultSelected; otherwise it holds the last marked
        // index.
        var defaultSelectedIndex = -1

        val builder = StringBuilder()

        planGroupData.forEachIndexed { index, planGroupData ->
            planGroupData?.let {
                val tab = binding.tabLayout.newTab()
                tab.text = planGroupData.groupName ?: "tab"
                if (planGroupData.defaultSelected == true) {
                    defaultSelectedIndex = index
                }
                // For groups Monthly and Yearly the label becomes "pg1_Monthly|pg2_Yearly".
                builder.append("pg${index + 1}_${planGroupData.groupName}")
                if (index < 1)
                    builder.append("|")
                binding.tabLayout.addTab(tab)
            }
        }

        if (showCurrentPlan) {
            // With one group the label becomes, for example, "pg1_Monthly|pg2_".
            if (builder.isNotEmpty() && planGroupData.size == 1) {
                builder.append("pg2_")
            }
            // The page-load event is sent only in upgrade mode (showCurrentPlan).
            val defaultSelectedPlanAndGroup = getDefaultPlanAndPlanGroups(planGroupData)

            val hashMap = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                "plan_page_loaded", "", defaultSelectedPlanAndGroup.second, true)

            if (!defaultSelectedPlanAndGroup.first.groupName.isNullOrEmpty()) {
                hashMap["plan_group"] = defaultSelectedPlanAndGroup.first.groupName!!
            }
            if (fragment is PlanUpgradeFragment) {
                // Uses the index found in the tab loop above, which is the last group marked
                // defaultSelected. If no group is marked, no plans are listed.
                val planList = planGroupData.getOrNull(defaultSelectedIndex)?.plans ?: ArrayList()
                planList.forEachIndexed { index, subscriptionPlan ->
                    subscriptionPlan?.let {
                        // Keys follow list positions, so a null plan leaves a gap, for example
                        // plan_viewed_1 and plan_viewed_3.
                        hashMap["plan_viewed_${index + 1}"] = it.planId.toString()
                    }
                }
            }
            val categoryName = if (fragment is PlanPageFragment && fragment.isStudentFlow) {
                "Student Plan page loaded"
            } else {
                "Plan page loaded"
            }
            sendGA(
                categoryName,
                builder.toString(),
                AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP,
                hashMap
            )
        }
        planAdapter.submitList(planGroupData)

        // Null groups add no tab, so tabCount can be smaller than the list; this check keeps
        // getTabAt within range.
        if (defaultSelectedIndex != -1 && defaultSelectedIndex < binding.tabLayout.tabCount) {
            // selectTab on the tab that is already selected calls onTabReselected, not
            // onTabSelected, so the flag is cleared only when the position changes; otherwise it
            // would stay false and the next user click would go unreported.
            if (binding.tabLayout.selectedTabPosition != defaultSelectedIndex)
                sendAnalyticsOnTabClick = false
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(defaultSelectedIndex))
            binding.viewPager.setCurrentItem(defaultSelectedIndex)
            // setPlansDataForGA ignores groups that have no plans.
            if (planGroupData[defaultSelectedIndex] != null)
                setPlansDataForGA(planGroupData[defaultSelectedIndex]!!)
        }
    }

    /**
     * For example, outside upgrade mode with a logged-in user the action is "Subscription Flow ET
     * Prime - Checkout PayU - Loggedin".
     */
    private fun sendGA(categoryName: String, label: String, strategy: AnalyticsTracker.AnalyticsStrategy,hashMap: HashMap<String, String>) {
        val action =
            if (showCurrentPlan) "Upgrade Flow ET - Checkout" else
                "Subscription Flow ET " + if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin" else
                    "Prime - Checkout PayU - Non Loggedin"

        // The dimension is null when the context is not a SubscriptionActivity.
        val model = GaModel(
            action,categoryName, label,
            (fragment.context as? SubscriptionActivity)?.getGaDimension(),
            null,
            hashMap
        )
        AnalyticsTracker.getInstance().trackEvent(model, strategy)
    }

    /**
     * Unlike sendGA, this uses a hard cast, so the context must be a SubscriptionActivity.
     */
    private fun setPlansDataForGA(planGroup: PlanGroup) {
        if (planGroup.plans.isNotEmpty())
            (fragment.context as SubscriptionActivity).setGaDimension(
                planGroup)
    }

    /**
     * An empty or null list returns early and keeps the previous tabs, adapter and data.
     */
    fun bind(data: PlanPageUiModel, position: Int) {
        if (data.planGroups.isNullOrEmpty()) return

        // The list must really be an ArrayList; any other List type throws ClassCastException
        // here.
        planGroupData = data.planGroups as ArrayList<PlanGroup>
        planAdapter = PlanGroupAdapter(
            fragment, listener, position, showCurrentPlan, currentPlan, this)

        binding.viewPager.adapter = planAdapter
        // Removing the listener before adding it keeps exactly one listener on a recycled holder.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
        // The first addTab in populateTabs selects tab 0 and fires onTabSelected; clearing the
        // flag keeps that from being reported as a toggle click.
        sendAnalyticsOnTabClick = false
        binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false

        if (!planGroupData.isNullOrEmpty()) {
            populateTabs(planGroupData!!, data.planHeader?.saveNudge)
        }

        // Sale images are placed relative to the pager's on-screen position
        binding.viewPager.post {
            if (isSalveLive) {
                val location = IntArray(2)
                binding.viewPager.getLocationOnScreen(location)
                val activity = fragment.context as? SubscriptionActivity
                // location[1] is the pager's vertical position on screen.
                activity?.showSaleViewImages(location[1])
            }
        }
    }

    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // A tab that is not attached to the layout reports position -1.
                if (tab?.position!! > -1) {
                    binding.viewPager.currentItem = tab.position
                    if (planGroupData!![tab.position]?.plans != null) {
                        // Prefer the already selected plan, otherwise fall back to the auto-selected one
                        var selectedIndex = planGroupData!![tab.position]?.plans!!.indexOfFirst { subscriptionPlan ->
                            subscriptionPlan?.isSelected == true
                        }

                        if (selectedIndex == -1) {
                            selectedIndex = planGroupData!![tab.position]?.plans!!.indexOfFirst { subscriptionPlan ->
                                subscriptionPlan?.autoSelect == true
                            }
                        }

                        // When no plan is selected or auto-selected, the listener gets a null plan
                        // at (0, 0) and the auto-renew text is cleared.
                        if (selectedIndex == -1) {
                            listener.onTabItemClick(null, 0, 0)
                            binding.autoRenewText = null
                        } else {
                            // For example, with plans [A, B selected, C autoSelect], selectedIndex
                            // is 1 and B is reported.
                            val plan =  planGroupData?.get(tab.position)?.plans?.get(selectedIndex)
                            listener.onTabItemClick(
                                plan,
                                tab.position,
                                selectedIndex
                            )
                            binding.autoRenewText = SubscriptionUtils2.getAutoRenewMessage(plan)
                        }

                        if (sendAnalyticsOnTabClick) {
                            val categoryName = when {
                                showCurrentPlan -> {
                                    "Upgrade Toggle Clicked"
                                }
                                fragment is PlanPageFragment && fragment.isStudentFlow -> {
                                    "Student Toggle Clicked"
                                }
                                else -> {
                                    "Toggle Clicked"
                                }
                            }
                            // The event carries currentPlan, not the plan just picked on the tab.
                            val hashMap =
                                ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                    "duration_toggle_clicked",
                                    "",
                                    currentPlan,
                                    showCurrentPlan
                                )
                            // A null group name is stored as the text "null", because toString is
                            // called on a nullable value.
                            hashMap["plan_group"] = planGroupData!![tab.position]?.groupName.toString()
                            hashMap["duration_toggle_name"] =planGroupData!![tab.position]?.groupName.toString()
                            sendGA(
                                categoryName,
                                planGroupData!![tab.position]?.groupName.toString(),
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX,hashMap
                            )
                        }
                    }
                }
            }
            // Runs on every call, including those that skip the body above, so only one selection
            // is ever kept silent.
            sendAnalyticsOnTabClick = true
        }
    }

    /**
     * Looks up the plan in the group of the current page; an index out of range passes null to
     * getAutoRenewMessage.
     */
    fun updateAutoRenewText(index: Int) {
        val autoSelectedPlan = planGroupData?.getOrNull(binding.viewPager.currentItem)?.plans?.getOrNull(index)
        binding.autoRenewText = SubscriptionUtils2.getAutoRenewMessage(autoSelectedPlan)
    }

    /**
     * Does nothing unless the adapter's fragment for the current page is a PlanGroupFragment.
     */
    fun updatePlanCardView(index: Int) {
        (planAdapter.getFragment(binding.viewPager.currentItem) as? PlanGroupFragment)?.updateSelectedPlanCard(index)
    }

    /**
     * This overload sets the given text directly, with no plan lookup.
     */
    fun updateAutoRenewText(autoRenewText: String?) {
        binding.autoRenewText = autoRenewText
    }
}
