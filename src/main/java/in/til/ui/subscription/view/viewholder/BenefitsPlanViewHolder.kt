/*
 * Builds a list row that turns the plans of one chosen plan group into custom tabs, and provides
 * helpers that fill a numbered benefit row and open a benefit bottom sheet. bindPlans reads the
 * chosen group and default tab from the host PlanPageFragment or PlanFeatureFragment. It rebuilds
 * the tab strip, records tab titles and currentPlans, and ends by selecting selectedTabIndex.
 * updateStickyTabs compares the window position of the row's tabs with the SubscriptionActivity
 * header. When the tabs reach the header, it passes the selected index to the activity. bindPlans
 * sets isMultiTab, tabTitles and selectedTabIndex, which updateStickyTabs later reads.
 */
package `in`.til.ui.subscription.view.viewholder

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.binding.PlanLayoutBinding as ClusteredBenefitBinding
import com.et.markets.traderecos.binding.PlanBenefitBinding as BenefitsPlanBinding
import com.et.reader.activities.R
import com.google.android.material.tabs.TabLayout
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
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.fragments.BenefitSheetFragment
import `in`.til.ui.subscription.view.fragments.PlanFeatureFragment
import `in`.til.ui.subscription.view.fragments.PlanPageFragment
import kotlin.collections.CollectionsKt

class BenefitsPlanViewHolder(
    val fragment: Fragment,
    val binding: BenefitsPlanBinding,
    val planSelectListener: PlanSelectListener,
    val isUpgradeFlow: Boolean,
    val initialPlan: BFFSubscriptionPlan?,
) : RecyclerView.ViewHolder(binding.rootGroup as ConstraintLayout) {
    /**
     * Index of the tab selected at the end of bindPlans; reset to 0 when it is at or past the tab
     * count, and handed to the activity when the tabs stick.
     */
    var selectedTabIndex = 0
    /**
     * True while the tabs are pinned; it makes the offset and activity calls run once per crossing
     * rather than on every call.
     */
    var tabsStuck = false
    /**
     * Distance from the row's top to the tabs' top, captured when they stick; tabs at window y 900
     * in a row at y 700 give 200.
     */
    var tabsOffset = 0
    var tabsEnabled = false
    /**
     * -1 means no group chosen; bindPlans copies the host's selectedPlanIndex here, then stores
     * the group it actually used.
     */
    var selectedGroupIndex = -1
    /**
     * -1 means no preferred tab; the first autoSelect plan fills it in only while it is still
     * negative.
     */
    var defaultTabIndex = -1

    /**
     * Null makes bindPlans return at once; an empty list collapses the row to zero height.
     */
    var planGroups: List<PlanGroup?>? = mutableListOf()
    val tabTitles = arrayListOf<String>()
    /**
     * Set to false by bindPlans when the group holds one plan or fewer; updateStickyTabs then does
     * nothing.
     */
    var isMultiTab = true
    var currentPlans: List<BFFSubscriptionPlan?> = mutableListOf()
    var tabListenerPending = true
    val tabChangeListener = BenefitTabSelectionListener(this)
    /**
     * Lazy, so the typeface lookups happen on first use; boldTypeface is derived from the medium
     * face.
     */
    val regularTypeface by lazy { SubscriptionUtils2.getMediumTypeface() }
    val boldTypeface by lazy { Typeface.create(regularTypeface, Typeface.BOLD) }
    val titleTypeface by lazy { SubscriptionUtils2.getBoldTypeface() }

    // Pins the tabs to the activity header once they scroll up to it, and releases them when they scroll back.
    fun updateStickyTabs() {
        if (!isMultiTab) return
        val tabsLocation = IntArray(2)
        (binding.thirdView as TabLayout).getLocationInWindow(tabsLocation)
        // Index 1 of the location array is the y coordinate.
        val tabsY = tabsLocation[1]
        // The non-null assertion requires the host activity to be a SubscriptionActivity.
        val activityY = (fragment.requireActivity() as? SubscriptionActivity)?.let { activity ->
            IntArray(2).also { activity.binding.textView.getLocationInWindow(it) }[1]
        }!!
        // Tabs at or above the header count as stuck; with the header at y 150, tabs at y 120
        // stick and tabs at y 151 release.
        if (tabsY <= activityY) {
            if (!tabsStuck) {
                val tabsTop = IntArray(2)
                (binding.thirdView as TabLayout).getLocationInWindow(tabsTop)
                val container = IntArray(2)
                (binding.rootGroup as ConstraintLayout).getLocationInWindow(container)
                tabsOffset = tabsTop[1] - container[1]
                (fragment.requireActivity() as? SubscriptionActivity)?.setLoaderVisible(true)
                (fragment.requireActivity() as? SubscriptionActivity)?.selectTab(selectedTabIndex)
                tabsStuck = true
            }
        } else {
            // This branch runs on every call below the header, so the loader is hidden repeatedly,
            // not once.
            tabsStuck = false
            (fragment.requireActivity() as? SubscriptionActivity)?.setLoaderVisible(false)
        }
    }

    companion object {
        /**
         * The number text gets a dot appended, so number 3 shows as "3.". The colour check
         * compares the SDK manifest merchant code with TOI, and the non-TOI colour also applies
         * before the SDK is ready.
         */
        fun bindClusteredBenefits(
            context: Context,
            binding: ClusteredBenefitBinding,
            data: ClusteredBenefitsData,
            adapterPosition: Int
        ) {
            (binding.valueView as SdkBoldTextView).apply {
                setTextColor(
                    if (SubscriptionUISdk.isSdkReady) {
                        if (SubscriptionUISdk.coreSdkHelper.manifest?.merchantCode == "TOI")
                            context.getColor(R.color.color_b4b4b4_bcbcbc)
                        else context.getColor(R.color.color_f5aea2_bcbcbc)
                    } else context.getColor(R.color.color_f5aea2_bcbcbc)
                )
                text = "${data.number}."
            }
            (binding.titleView as SdkBoldTextView).apply { text = data.title }
            (binding.descriptionView as SdkRegularTextView).apply { text = data.description }
            (binding.contentView as ConstraintLayout).apply {
                setBackgroundColor(
                    if (SubscriptionUtils2.isDarkMode(context)){
                        // In dark mode, rows alternate by adapter position: even positions get
                        // 222222 and odd positions get 333333. Light mode uses one
                        // merchant-dependent colour for all rows.
                        if (adapterPosition % 2 == 0)
                            context.getColor(R.color.color_222222)
                        else context.getColor(R.color.color_333333)
                    }else{
                        if (SubscriptionUISdk.isSdkReady) {
                            if (SubscriptionUISdk.coreSdkHelper.manifest?.merchantCode == "TOI")
                                context.getColor(R.color.color_fafafa)
                            else context.getColor(R.color.color_fff4f0)
                        } else context.getColor(R.color.color_fff4f0)
                    }
                )
            }
        }

        /**
         * Sets up a BenefitSheetFragment from the holder's flow flag, host fragment and initial
         * plan, reports a BENEFIT_ITEM_CLICKED event, then shows the sheet without a frame.
         */
        fun openBenefitSheet(
            holder: BenefitsPlanViewHolder,
            position: Int,
            plan1: BFFSubscriptionPlan?,
            benefits: ArrayList<BenefitsData>
        ) {
            with(BenefitSheetFragment()) {
                val isUpgradeFlow = holder.isUpgradeFlow
                val fragment = holder.fragment
                plan = plan1
                this.isUpgradeFlow = isUpgradeFlow
                // Clearing before addAll makes the sheet's list match the passed benefits even if
                // it already held items.
                this.benefits.clear()
                this.benefits.addAll(benefits)
                this.position = position
                // The event's item name falls back to an empty string when the lookup result or
                // its name is null; the flow type follows isUpgradeFlow.
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        event = SDKEventName.BENEFIT_ITEM_CLICKED,
                        eventData = SDKEventData.EventData(
                            itemClicked = (CollectionsKt.P(position, benefits) as BenefitsData?)?.name ?: "",
                            subscriptionPlan = plan1,
                            flowType = if (isUpgradeFlow) SubscriptionFlowType.UPGRADE_FLOW else SubscriptionFlowType.NORMAL_FLOW
                        )
                    ),
                    null
                )
                this.fragment = fragment
                this.initialPlan = holder.initialPlan
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SubscriptionBottomSheetStyle)
                // Shown through the host activity's fragment manager with an empty tag.
                show(fragment.requireActivity().supportFragmentManager, "")
            }
        }

    }

    /**
     * Rebuilds the tabs from one plan group. It picks the group, sizes the row, creates one tab
     * per non-null plan, then selects selectedTabIndex. The host fragment must be attached because
     * requireContext and requireActivity are called.
     */
    fun bindPlans() {
        // A null group list leaves the tabs exactly as they were.
        if (planGroups == null) return
        // Only these two host types supply indices; any other host keeps the values from the
        // previous bind.
        when (fragment) {
            is PlanPageFragment -> {
                selectedGroupIndex = fragment.selectedPlanIndex
                defaultTabIndex = fragment.lastSelectedPosition
            }
            is PlanFeatureFragment -> {
                selectedGroupIndex = fragment.selectedPlanIndex
                defaultTabIndex = fragment.defaultTabIndex
            }
        }
        // The old plan version, matched case-insensitively, hides the tabs even when the group has
        // several plans.
        val isOldVersion = when (fragment) {
            is PlanPageFragment -> fragment.planVersion.equals("old", true)
            else -> false
        }

        val tabs = binding.thirdView as TabLayout
        tabs.apply {
            m(tabChangeListener)

            tabListenerPending = false

            a(tabChangeListener)
            setUnboundedRipple(false)
            // Uses the same SDK-ready and TOI merchant check as bindClusteredBenefits.
            binding.secondView.setBackgroundColor(
                fragment.requireContext().let {
                    if (SubscriptionUISdk.isSdkReady) {
                        if (SubscriptionUISdk.coreSdkHelper.manifest?.merchantCode == "TOI")
                            it.getColor(R.color.color_dcdcdc_2e2e2e)
                        else it.getColor(R.color.color_f0d1cb_1e1e1e)
                    } else it.getColor(R.color.color_f0d1cb_1e1e1e)
                }
            )
        }

        // Cannot be null here, because the null case returned at the top.
        val groups = planGroups!!
        // With no groups, the row collapses to zero height and no tabs are built.
        if (groups.isEmpty()) {
            binding.rootGroup.layoutParams?.let {
                it.height = 0
                binding.rootGroup.layoutParams = it
            }
            return
        }

        tabTitles.clear()

        // An unset or out-of-range index falls back to group 0; index 4 with 3 groups uses group
        // 0.
        val targetGroup =
            if (selectedGroupIndex != -1 && selectedGroupIndex < groups.size)
                selectedGroupIndex
            else 0

        val plans = groups[targetGroup]?.plans
        val shouldExpandTabs = plans?.isNotEmpty() == true
        // The row wraps its content only when the chosen group has at least one plan; a null or
        // empty plan list collapses it.
        binding.rootGroup.layoutParams?.let {
            it.height = if (shouldExpandTabs) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding.rootGroup.layoutParams = it
        }

        val plans2 = groups[targetGroup]?.plans
        if (plans2 != null) {
            // Tabs and secondView show together only for two or more plans outside the old
            // version.
            val shouldShowTabs = !isOldVersion && plans2.size > 1
            tabs.visibility = if (shouldShowTabs) View.VISIBLE else View.GONE
            binding.secondView.visibility = if (shouldShowTabs) View.VISIBLE else View.GONE
            selectedGroupIndex = targetGroup
            tabs.l()
            currentPlans = plans2

            // Null plans are skipped, so tabTitles lines up with the tabs, not with plans2
            // positions.
            plans2.forEachIndexed { index, plan ->
                plan?.let { p ->
                    val tab = tabs.j()
                    val customView = LayoutInflater.from(fragment.context)
                        .inflate(R.layout.custom_tab_red_indicator, null)
                    val title = customView.findViewById<TextView>(R.id.tv_tab)
                    title.text = p.planName ?: "Tab"
                    tabTitles.add(p.planName ?: "Tab")
                    tab.setCustomView(customView)

                    // tabCount is read before this tab is added, so it equals the new tab's index;
                    // an autoSelect plan added third gives 2.
                    if (p.autoSelect && defaultTabIndex < 0) {
                        defaultTabIndex = tabs.tabCount
                    }
                    tabs.b(tab)
                }
            }

            // A default beyond the tab count is ignored, and selectedTabIndex keeps its earlier
            // value.
            if (defaultTabIndex != -1 && defaultTabIndex < tabs.tabCount) {
                selectedTabIndex = defaultTabIndex
            }
            // The count includes null plans, so multi-tab mode follows plans2.size rather than the
            // number of tabs built.
            if (plans2.size > 1) {
                isMultiTab = true
                (fragment.requireActivity() as? SubscriptionActivity)?.setupTabs(tabTitles)
            }else{
                isMultiTab = false
            }
        }
        // Keeps the final index in range; with zero tabs it becomes 0.
        if (selectedTabIndex >= tabs.tabCount) selectedTabIndex = 0
        val tab = tabs.i(selectedTabIndex)
        tabs.n(tab, true)
    }
}
