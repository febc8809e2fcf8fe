/*
 * Binds a RecyclerView row that shows the plans of one plan group as TabLayout tabs, and pins
 * those tabs to the host SubscriptionActivity's own tab bar. bindPlans reads the starting group
 * and tab from whichever host fragment is present. It then rebuilds one tab per non-null plan,
 * mirrors the titles to the activity and selects a tab, which the ClusteredBenefitsTabListener
 * attached beforehand receives. updateStickyState compares window positions and relies on showTabs
 * and selectedTab as left by bindPlans. The companion functions style a single benefit card and
 * open the plan details bottom sheet.
 */
package `in`.til.ui.subscription.view.viewholder

import com.google.android.material.tabs.TabLayout
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.binding.PlanBenefitBinding
import com.et.markets.traderecos.binding.PlanLayoutBinding
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.BenefitsData
import `in`.til.subscription.plans.model.ClusteredBenefitsData
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import com.et.reader.subscription.model.listener.PlanSelectListener
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.PlanDetailsFragment
import `in`.til.ui.subscription.view.fragments.PlanUpgradeFragment
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment

/**
 * selectedPlan plays no part in binding; openBenefitSheet hands it to the details sheet as
 * upgradePlan.
 */
class PlanTabViewHolder(
    val fragment: Fragment,
    val binding: PlanBenefitBinding,
    val planSelectListener: PlanSelectListener,
    val isUpgradeFlow: Boolean,
    private val selectedPlan: BFFSubscriptionPlan?
) : RecyclerView.ViewHolder(binding.rootGroup) {

    /**
     * These are the groups available to the row; bindPlans shows only one of them, chosen by
     * initialPosition.
     */
    var planGroups: List<PlanGroup?> = mutableListOf()

    /**
     * Holds the bound group's plans including null entries, so its indices follow the plans list,
     * not the tab indices.
     */
    var currentPlans: List<BFFSubscriptionPlan?> = mutableListOf()

    /**
     * Holds the titles of the tabs built in the last bind, passed to the activity's setupTabs.
     */
    private val tabTitles = arrayListOf<String>()

    /**
     * Set false when the bound group has one plan or fewer, which makes updateStickyState return
     * at once.
     */
    private var showTabs = true

    /**
     * The tab index selected on bind and mirrored in the activity when the strip becomes sticky;
     * it is reset to 0 when it is past the tab count.
     */
    var selectedTab = 0

    /**
     * isSticky is true while the row's strip is at or above the activity's tab bar; tabOffset is
     * the strip's distance from the row top, measured on entering that state.
     */
    var isSticky = false
    var tabOffset = 0

    var pendingUpdate : Boolean = false

    var firstAttachTabListener = true

    private val tabSelectedListener = ClusteredBenefitsTabListener(this)

    private val titleColor by lazy {
        R.color.color_b4b4b4_bcbcbc
    }

    private val indicatorColor by lazy {
        R.color.color_f5aea2_bcbcbc
    }

    private val tabView by lazy {
        LayoutInflater.from(fragment.context).inflate(R.layout.custom_tab_red_indicator, null)
    }

    /**
     * Pins when the strip reaches the activity bar, that is when tabY <= containerY, e.g. 120 <=
     * 150. Only the change into the sticky state records tabOffset, shows the loader and selects
     * selectedTab in the activity. Every call with the strip below the bar clears isSticky and
     * hides the loader.
     */
    fun updateStickyState() {
        if(!showTabs)
            return
        val tabLocation = IntArray(2)
        binding.thirdView.getLocationInWindow(tabLocation)
        val tabY = tabLocation[1]
        // The host must be a SubscriptionActivity; its tab container position is required here
        val containerY = (fragment.requireActivity() as? SubscriptionActivity)?.let { activity ->
            val containerLocation = IntArray(2)
            activity.binding.tabLayout.getLocationInWindow(containerLocation)
            containerLocation[1]
        }!!

        if (tabY <= containerY) {
            if (!isSticky) {
                val rootLocation = IntArray(2)
                binding.thirdView.getLocationInWindow(tabLocation)
                binding.rootGroup.getLocationInWindow(rootLocation)
                // For example, a strip at window y 300 and a row top at 200 give a tabOffset of
                // 100.
                tabOffset = tabLocation[1] - rootLocation[1]
                (fragment.requireActivity() as? SubscriptionActivity)?.setLoaderVisible(true)
                (fragment.requireActivity() as? SubscriptionActivity)?.selectTab(selectedTab)
                isSticky = true
            }
        } else {
            isSticky = false
            (fragment.requireActivity() as? SubscriptionActivity)?.setLoaderVisible(false)
        }
    }

    /**
     * Hold the group index and tab index requested by the host fragment; -1 means none was
     * requested.
     */
    var initialPosition = -1
    var selectedTabPosition = -1

    fun bindPlans() {
        if (planGroups.isEmpty()) return

        (fragment as? SubscriptionFragment)?.let { subsFrag ->
            initialPosition = subsFrag.selectedPlanIndex
            selectedTabPosition = subsFrag.pendingPlanIndex
        }
        (fragment as? PlanUpgradeFragment)?.let { subsFrag ->
            initialPosition = subsFrag.selectedPosition
            selectedTabPosition = subsFrag.lastPosition
        }


        // Set when a SubscriptionFragment has planTypeVersion "old", ignoring case; it hides the
        // strip whatever the plan count.
        var fixedPlans = false
        (fragment as? SubscriptionFragment)?.let { subsFrag ->
            fixedPlans = subsFrag.planTypeVersion.equals("old",true)
        }
        (binding.thirdView as TabLayout).apply {
            // Removing first keeps the listener registered once across repeated binds; it is
            // attached before the tabs are rebuilt, so selections made below reach it.
            removeOnTabSelectedListener(tabSelectedListener)
            firstAttachTabListener = false
            addOnTabSelectedListener(tabSelectedListener)
            setUnboundedRipple(false)
            val fragment = this@PlanTabViewHolder.fragment
            val context = fragment.requireContext()

            // The divider colour depends on whether the ready SDK's merchant code equals
            // TOI_MERCHANT_CODE.
            binding.secondView.setBackgroundColor(
                context.getColor(
                    if (SubscriptionUISdk.isSdkReady && SubscriptionUISdk.coreSdkHelper.sdkConfigModel?.merchantCode == TOI_MERCHANT_CODE) R.color.color_dcdcdc_2e2e2e
                    else R.color.color_f0d1cb_1e1e1e
                )
            )
            if (planGroups.isNotEmpty()) {
                tabTitles.clear()
                // An out-of-range request falls back to the first group: initialPosition 3 with
                // two groups gives 0.
                val groupIndex = if (initialPosition != -1 && initialPosition<planGroups.size) initialPosition else 0
                val planGroup = planGroups[groupIndex]
                // A group with no plans collapses the whole row to height 0; otherwise the row
                // wraps its content.
                val tabsHidden = planGroup?.plans.isNullOrEmpty()
                binding.rootGroup.layoutParams?.let {
                    it.height = if (tabsHidden) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.rootGroup.layoutParams = it
                }
                planGroup?.plans?.let { plans ->
                    val hideTabs = fixedPlans || plans.size <= 1
                    visibility = if (hideTabs) View.GONE else View.VISIBLE
                    binding.secondView.visibility =
                        if (hideTabs) View.GONE else View.VISIBLE
                    initialPosition = groupIndex
                    removeAllTabs()
                    currentPlans = plans
                    // Null plans get no tab, so tab indices can trail plan indices: for [A, null,
                    // B], B is tab 1 but plan 2.
                    plans.forEachIndexed { index, plan ->
                        if (plan != null) {
                            val tab = newTab()
                            val customView: View =
                                LayoutInflater.from(fragment.context)
                                    .inflate(R.layout.custom_tab_red_indicator, null)

                            // Add the tab text
                            val tabText = customView.findViewById<TextView>(R.id.tv_tab)
                            tabText.text = plan.planName ?: "Tab"
                            tabTitles.add(plan.planName ?: "Tab")
                            tab.customView = customView
                            // tabCount before addTab is the index the new tab will get. Only the
                            // first auto-select plan counts, and only when the host requested no
                            // tab.
                            if(plan.autoSelect==true && this@PlanTabViewHolder.selectedTabPosition < 0)
                                this@PlanTabViewHolder.selectedTabPosition = tabCount
                            addTab(tab)
                        }
                    }
                    // A requested index past the built tabs leaves selectedTab unchanged.
                    if (this@PlanTabViewHolder.selectedTabPosition!=-1 && this@PlanTabViewHolder.selectedTabPosition < tabCount) {
                        selectedTab = this@PlanTabViewHolder.selectedTabPosition
                    }
                    if (plans.size > 1) {
                        showTabs = true
                        (fragment.requireActivity() as? SubscriptionActivity)?.setupTabs(tabTitles)
                    } else {
                        showTabs = false
                    }
                }
                // This catches a selectedTab left over from a larger earlier group; with no tabs
                // at all, getTabAt gives null.
                if (selectedTab >= tabCount) selectedTab = 0
                selectTab(getTabAt(selectedTab), true)
            } else {
                binding.rootGroup.layoutParams?.let {
                    it.height = 0
                    binding.rootGroup.layoutParams = it
                }
            }
        }
    }

    companion object {

        /**
         * Fills one benefit card, numbering it with the benefit's order and a dot, so order 3
         * shows "3.". In dark mode the background alternates by position parity: 0 gives
         * color_222222 and 1 gives color_333333. In light mode it depends only on the merchant
         * code.
         */
        @JvmStatic
        fun bindCardView(
            context: Context,
            binding: PlanLayoutBinding,
            benefit: ClusteredBenefitsData,
            position: Int
        ) {
            (binding.valueView as TextView).apply {
                setTextColor(context.getColor(if(SubscriptionUISdk.isSdkReady && SubscriptionUISdk.coreSdkHelper.sdkConfigModel?.merchantCode== TOI_MERCHANT_CODE) R.color.color_b4b4b4_bcbcbc else R.color.color_f5aea2_bcbcbc))
                text ="${benefit.order}."
            }

            (binding.titleView as TextView).apply {
                text = benefit.planCardTitle
            }

            (binding.descriptionView as TextView).apply {
                text = benefit.title
            }
            (binding.contentView as View).apply {
                setBackgroundColor(
                    context.getColor(if (SubscriptionUtils2.isDarkMode(context)) {
                        if(position%2 == 0) R.color.color_222222
                        else R.color.color_333333
                    } else{
                        if(SubscriptionUISdk.isSdkReady && SubscriptionUISdk.coreSdkHelper.sdkConfigModel?.merchantCode==TOI_MERCHANT_CODE)
                            R.color.color_fafafa
                        else
                        R.color.color_fff4f0}))
            }
        }

        /**
         * Configures a new PlanDetailsFragment with the plan, the whole benefit list and the
         * tapped index. It reports BENEFIT_ITEM_CLICKED with that benefit's detailText, which is
         * empty when position is outside the list. It then shows the sheet as an unframed dialog
         * through the host activity's fragment manager.
         */
        @JvmStatic
        fun openBenefitSheet(
            holder: PlanTabViewHolder,
            position: Int,
            plan: BFFSubscriptionPlan,
            benefitList: java.util.ArrayList<BenefitsData>
        ) {
            val bottomSheetFragment = PlanDetailsFragment()
            val fragment = holder.fragment
            bottomSheetFragment.selectedPlan = plan
            bottomSheetFragment.isFromUpgrade = holder.isUpgradeFlow
            // Clearing first makes the sheet hold exactly this list.
            bottomSheetFragment.additionalBenefits.clear()
            bottomSheetFragment.additionalBenefits.addAll(benefitList)
            bottomSheetFragment.selectedPosition = position
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    eventName = SDKEventName.BENEFIT_ITEM_CLICKED,
                    data = SDKEventData.EventData(
                        benefitList.getOrNull(position)?.detailText ?: "",
                        plan,
                        flowType = if (holder.isUpgradeFlow) SubscriptionFlowType.UPGRADE_FLOW
                        else SubscriptionFlowType.NORMAL_FLOW
                    )
                )
            )
            bottomSheetFragment.hostFragment = fragment
            bottomSheetFragment.upgradePlan = holder.selectedPlan
            bottomSheetFragment.setStyle(
                DialogFragment.STYLE_NO_FRAME,
                R.style.SubscriptionBottomSheetStyle
            )
            bottomSheetFragment.show(
                fragment.requireActivity().supportFragmentManager,
                ""
            )
        }
    }

}

/**
 * When this merchant code matches, the divider, the card number and the light card background take
 * the alternate colours.
 */
private const val TOI_MERCHANT_CODE = "TOI"
