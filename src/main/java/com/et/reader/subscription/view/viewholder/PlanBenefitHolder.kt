/*
 * Shows a row of plan tabs for one plan group and, below them, a list of benefit rows for the
 * selected plan, inside a RecyclerView item. bind() reads the group and plan positions from the
 * host fragment, then populateTabs builds one custom tab per plan and selects a default tab. A
 * single tab listener restyles tabs, rebuilds the benefit rows and, when updatePlanOnBenefitClick
 * is set, reports the tab to the PlanSelectListener and logs an analytics event. When the activity
 * is a SubscriptionActivity, the holder also passes tab names to a sticky copy of the tabs and
 * shows or hides that copy as the tabs scroll past a reference height.
 */
package com.et.reader.subscription.view.viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.et.fonts.FontFactory
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemPlanBenefitBinding
import com.et.reader.activities.databinding.PlanBenefitViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.subscription.model.listener.PlanSelectListener
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.subscription.view.fragments.BenefitBottomSheetFragment
import com.et.reader.subscription.view.fragments.PlanPageFragment
import com.et.reader.subscription.view.fragments.PlanUpgradeFragment
import com.et.reader.util.Utils
import com.google.android.material.tabs.TabLayout

import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.BenefitsData
import `in`.til.subscription.plans.model.PlanGroup

/**
 * isFromUpgrade switches analytics categories and labels and is passed to the benefit bottom
 * sheet; currentSubscriptionPlan is only handed on to that bottom sheet.
 */
class PlanBenefitHolder(
    val fragment: Fragment,
    val binding: PlanBenefitViewBinding,
    val listener: PlanSelectListener,
    val isFromUpgrade: Boolean = false,
    val currentSubscriptionPlan: BFFSubscriptionPlan? = null
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * A value of -1 means no group has been set, and populateTabs then falls back to group 0.
     */
    private var planGroupPosition = -1
    /**
     * A value of -1 means no plan is chosen, which lets populateTabs take the first plan marked
     * autoSelect.
     */
    private var planSelectedPosition = -1
    /**
     * Must be filled before bind(); bind() does nothing if it is null or empty.
     */
    var planGroupData: List<PlanGroup?>? = ArrayList()

    /**
     * Holds tab titles in the order the tabs were added, with "Tab" for a missing name, and is
     * sent to the sticky tab view.
     */
    private val tabNameList = ArrayList<String>()
    /**
     * Set to true only when the shown group has more than one plan;
     * checkAndShowStickyBenefitsContainer returns early while it is false.
     */
    private var enableStickBenefitView = true
    /**
     * Stops the sticky view from being shown and re-selected on every scroll check while the tabs
     * stay above the threshold.
     */
    var stickyItemVisible = false
    /**
     * Indexed by tab position in onTabSelected to pick which plan's benefits to draw.
     */
    private var planList: List<BFFSubscriptionPlan?> = ArrayList()
    /**
     * Tracks the last selected tab; it is used for the initial selection and passed to the sticky
     * copy.
     */
    private var defaultTabPos = 0
    /**
     * Holds the vertical distance in window pixels from the top of this item to the tab layout,
     * and is recomputed each time the sticky view appears.
     */
    var offset = 0
    /**
     * While false, the next onTabSelected call skips the listener and analytics, then sets this
     * back to true.
     */
    private var updatePlanOnBenefitClick = true

    private val fontMontserratSemiBold: Typeface?
    private val fontMontserratMedium: Typeface?

    init {
        // Both fonts are loaded once per holder and reused on every tab style change.
        fontMontserratSemiBold = FontFactory.getFont(fragment.requireContext(), "fonts/Montserrat-SemiBold.ttf")
        fontMontserratMedium = FontFactory.getFont(fragment.requireContext(), "fonts/Montserrat-Medium.ttf")
    }

    fun bind() {
        planGroupData?.let { planGroup ->
            if (!planGroup.isNullOrEmpty()) {
                // Only PlanPageFragment supplies this value; for other hosts it stays false, so
                // the tabs can be shown.
                var isSingleMonth = false
                if (fragment is PlanPageFragment) {
                    planGroupPosition = fragment.groupPosition
                    planSelectedPosition = fragment.planPosition
                    isSingleMonth = fragment.isPlanTypeOld
                } else if (fragment is PlanUpgradeFragment) {
                    planGroupPosition = fragment.getGroupPosition()
                    planSelectedPosition = fragment.getPlanPosition()
                }
                // Removing the listener before adding it keeps a single registration when a
                // recycled holder is bound again.
                binding.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
                updatePlanOnBenefitClick = false
                binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
                binding.tabLayout.setUnboundedRipple(false)
                populateTabs(planGroupData!!, !isSingleMonth)
            }
        }
    }

    private fun populateTabs(plans: List<PlanGroup?>, isPlanTypePs: Boolean) {
        if (plans.isNotEmpty()) {
            tabNameList.clear()
            // An out-of-range position falls back to the first group; for example,
            // planGroupPosition 3 with 2 groups gives index 0.
            val index = if (planGroupPosition != -1 && planGroupPosition < plans.size) {
                planGroupPosition
            } else 0
            // Collapses the whole item to zero height when the chosen group has no plans.
            handleParentView(!(plans[index]?.plans.isNullOrEmpty()))
            plans[index]?.plans?.let {
                // The tab strip is shown only for the non-old plan type with at least two plans;
                // otherwise it is hidden.
                if (isPlanTypePs) {
                    binding.setTabVisibility(it.size > 1)
                } else {
                    binding.setTabVisibility(false)
                }
                planGroupPosition = index

                // Existing tabs are cleared so a second bind doesn't add duplicates.
                binding.tabLayout.removeAllTabs()

                planList = it
                for (i in it.indices) {
                    it[i]?.let { subscriptionPlan ->
                        val tab = binding.tabLayout.newTab()
                        val view: View = LayoutInflater.from(fragment.context)
                            .inflate(R.layout.custom_tab_red_indicator, null)
                        view.findViewById<TextView>(R.id.tv_tab).text =
                            subscriptionPlan.planName ?: "Tab"
                        tabNameList.add(subscriptionPlan.planName ?: "Tab")
                        tab.customView = view
                        // autoSelect only applies when the fragment gave no position, and only the
                        // first such plan counts, because the position is then 0 or more.
                        if (subscriptionPlan.autoSelect == true && planSelectedPosition < 0) {
                            planSelectedPosition = i
                        }

                        binding.tabLayout.addTab(tab)
                    }
                }
                // A position beyond the tab count leaves defaultTabPos unchanged; for example,
                // position 4 with 3 tabs keeps the earlier default.
                if (planSelectedPosition != -1 && planSelectedPosition < binding.tabLayout.tabCount) {
                    defaultTabPos = planSelectedPosition
                }

                if (it.size > 1) {
                    enableStickBenefitView = true
                    setDataForStickyBenefitView()
                } else {
                    enableStickBenefitView = false
                }
            }

            // This runs even when the group's plan list is null, so the previous default position
            // is selected again.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(defaultTabPos))
        } else {
            handleParentView(false)
        }
    }

    private fun setDataForStickyBenefitView() {
        if (fragment.requireActivity() is SubscriptionActivity) {
            (fragment.requireActivity() as SubscriptionActivity?)?.populateDataForStickyBenefitView(
                tabNameList
            )
        }
    }

    /**
     * Changes only the height, using WRAP_CONTENT or 0, and does nothing if the root has no layout
     * params yet.
     */
    private fun handleParentView(showData: Boolean) {
        val lp = binding.root.layoutParams
        lp?.let {
            it.height = if (showData) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = it
        }
    }

    /**
     * Re-selects the stored plan position without notifying the listener or logging.
     */
    fun updateBenefitTabPosition() {
        updatePlanOnBenefitClick = false
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(planSelectedPosition))
    }

    /**
     * The flag is not cleared here, so this selection is reported and logged like a tap, unless a
     * pending false is still waiting.
     */
    fun updateBenefitsView(tabPosition: Int) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabPosition))
    }

    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                tabSelectionUI(true, it)
                defaultTabPos = it.position
                if (updatePlanOnBenefitClick) {
                    listener.onBenefitTabClick(it.position)
                    sendGA(
                        if (isFromUpgrade) "Upgrade Benefit Toggle Clicked" else "Benefit Toggle Clicked",
                        tab.customView?.findViewById<TextView>(R.id.tv_tab)?.text?.toString() ?: ""
                    )
                }
                // Guards against a tab index that has no plan in planList.
                if (it.position < planList.size)
                    addViews(planList[it.position])
            }
            // Runs even when the tab is null, so one suppressed selection never silences later
            // ones.
            updatePlanOnBenefitClick = true
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                tabSelectionUI(false, it)
            }
        }

        // Tapping the current tab again does not rebuild rows or report anything.
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * The selected tab gets the semi-bold font, the accent color and a visible indicator with its
     * dividers hidden, and an unselected tab gets the reverse. The casts expect the
     * custom_tab_red_indicator views.
     */
    fun tabSelectionUI(selected: Boolean, tab: TabLayout.Tab) {
        (tab.customView)?.let { view ->
            val tv = view.findViewById<View>(R.id.tv_tab) as TextView
            val indicator1 = view.findViewById<View>(R.id.indicator_tab) as AppCompatImageView
            val divider1 = view.findViewById<View>(R.id.divider_tab)
            val divider2 = view.findViewById<View>(R.id.divider_2)
            if (selected) {
                tv.typeface = fontMontserratSemiBold
                tv.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_ed193b_c61935
                    )
                )
                indicator1.visibility = View.VISIBLE
                divider1.visibility = View.GONE
                divider2.visibility = View.GONE
            } else {
                tv.typeface = fontMontserratMedium
                tv.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
                indicator1.visibility = View.GONE
                divider1.visibility = View.VISIBLE
                divider2.visibility = View.VISIBLE
            }

            (tab.customView)?.invalidate()
        }
    }

    /**
     * Only stores the positions; tabs are rebuilt from them on the next bind().
     */
    fun setPlanPosition(groupPosition: Int, selectedItem: Int) {
        if (planGroupPosition == groupPosition && planSelectedPosition == selectedItem) return
        planGroupPosition = groupPosition
        planSelectedPosition = selectedItem
    }

    /**
     * Subtracts the root's window Y from the tab layout's window Y; for example, tabs at 540 and
     * root at 400 give an offset of 140.
     */
    private fun calculateOffset() {
        val tabLocation = IntArray(2)
        binding.tabLayout.getLocationInWindow(tabLocation)

        val rootLocation = IntArray(2)
        binding.root.getLocationInWindow(rootLocation)

        offset = tabLocation[1] - rootLocation[1]
    }

    fun checkAndShowStickyBenefitsContainer() {
        if (!enableStickBenefitView)
            return
        val location = IntArray(2)
        binding.tabLayout.getLocationInWindow(location)
        // Y coordinate within the window
        val y = location[1]
        // Tabs at or above the activity's reference Y count as scrolled under it. The non-null
        // assertion throws if the activity isn't a SubscriptionActivity or returns null.
        if (y <= (fragment.requireActivity() as? SubscriptionActivity)?.getTabLayoutOnScreenLocation()!!) {
            if (!stickyItemVisible) {
                calculateOffset()
                (fragment.requireActivity() as? SubscriptionActivity)?.toggleStickyBenefitViewVisibility(
                    true
                )
                (fragment.requireActivity() as? SubscriptionActivity)?.setDefaultTabSelected(
                    defaultTabPos
                )
                stickyItemVisible = true
            }
        } else {
            // The hide call is repeated on every check while the tabs are below the threshold.
            stickyItemVisible = false
            (fragment.requireActivity() as? SubscriptionActivity)?.toggleStickyBenefitViewVisibility(
                false
            )
        }

    }


    /**
     * Rows are rebuilt only when the plan has non-empty benefit data; otherwise the previous rows
     * stay in place.
     */
    private fun addViews(plan: BFFSubscriptionPlan?) {
        plan?.let {
            if (plan.additionalBenifits != null && plan.additionalBenifits!!.data?.isNotEmpty() == true) {
                val benefitList = plan.additionalBenifits!!.data
                binding.benefitContainer.removeAllViews()
                benefitList?.forEachIndexed { index, data ->
                    data?.let {
                        addPlanViews(
                            plan,
                            it,
                            index,
                            plan.additionalBenifits!!.midPos,
                            plan.additionalBenifits!!.midText
                        )
                    }
                }
            }
        }
    }

    private fun addPlanViews(
        planData: BFFSubscriptionPlan,
        data: BenefitsData,
        position: Int,
        midTitlePosition: Int?,
        midTitleText: String?
    ) {
        val vd = ItemPlanBenefitBinding.inflate(LayoutInflater.from(fragment.context))
        // The first row never shows a top divider.
        vd.hideDivider = (position == 0)
        vd.data = data

        // The mid title is shown on the item just before the 1-based mid position
        if (midTitlePosition != null && midTitleText != null && midTitlePosition > 1 && midTitlePosition - 1 == position) {
            vd.showMidTitle = true
            vd.midTitleText = (midTitleText)
            vd.hideDivider = true
        } else {
            vd.showMidTitle = false
        }
        // OnSingleClickListener is used so that rapid repeated taps go through onSingleClick.
        vd.root.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // The detail sheet opens only when the benefit has both detail text and an image
                // URL.
                if (!data.detailText.isNullOrEmpty() && !data.imageUrl.isNullOrEmpty() && data.detailText != null)
                    showDescBottomSheet(planData, data, position)
            }
        })
        this@PlanBenefitHolder.binding.benefitContainer.addView(vd.root)
    }

    private fun showDescBottomSheet(plan: BFFSubscriptionPlan, data: BenefitsData, position: Int) {
        val bottomSheet = BenefitBottomSheetFragment()
        plan.let { planData ->
            bottomSheet.setData(position, planData, isFromUpgrade)
            sendGA(
                if (isFromUpgrade) "Upgrade Benefit Clicked" else "Benefit Clicked",
                "${planData.planName}-${data.title}"
            )
        }
        bottomSheet.mFragment = fragment
        bottomSheet.currentSubscriptionPlan = currentSubscriptionPlan
        bottomSheet.setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.SubscriptionBottomSheetStyle
        )
        // The sheet is shown on the activity's fragment manager with an empty tag.
        bottomSheet.show(fragment.requireActivity().supportFragmentManager, "")
    }

    private fun sendGA(action: String, label: String) {
        // The category depends on the flow, and for subscriptions also on login state; the action
        // and label come from the callers.
        val stamp = if (!isFromUpgrade)
            "Subscription Flow ET " + (if (Utils.isUserLoggedIn()) "Prime - Checkout PayU - Loggedin" else "Prime - Checkout PayU - Non Loggedin") else "Upgrade Flow ET - Checkout"
        AnalyticsTracker.getInstance().trackEvent(
            stamp,
            action,
            label,
            (fragment.context as? SubscriptionActivity)?.getGaDimension(),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
