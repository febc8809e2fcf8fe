/*
 * Builds a plan view's tab strip from one plan group and tracks whether the tabs stick to the
 * activity. It also styles single tabs and fills a single benefit row. bindPlans picks the group
 * from the host PlanPageFragment or PlanFeatureFragment, re-registers tabChangeListener, adds one
 * tab per non-null plan and selects selectedTabIndex. bindTab switches a tab's custom view between
 * selected and unselected styling. updateStickyTabs compares the tabs' window position with the
 * SubscriptionActivity's own tab layout and passes over the selected index once they meet.
 */
package `in`.til.ui.subscription.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.binding.PlanViewBinding as ActivityMobileCaptureFlowBinding
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R
import com.google.android.material.tabs.TabLayout
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.BenefitsData
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import com.et.reader.subscription.model.listener.PlanSelectListener
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import `in`.til.ui.subscription.view.fragments.PlanFeatureFragment
import `in`.til.ui.subscription.view.fragments.PlanPageFragment
import com.google.android.material.tabs.TabLayout.Tab

class PlanTabsViewHolder(
    @JvmField val fragment: Fragment,
    val binding: ActivityMobileCaptureFlowBinding,
    val planSelectListener: PlanSelectListener,
    @JvmField val isUpgradeFlow: Boolean,
    @JvmField val initialPlan: BFFSubscriptionPlan?,
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    /**
     * Tab selected at the end of bindPlans and passed to the activity when the tabs stick.
     */
    var selectedTabIndex = 0
    var tabsStuck = false
    var tabsOffset = 0
    var tabsEnabled = false
    /**
     * -1 until a host fragment supplies a group; bindPlans then stores the group it actually used.
     */
    var selectedGroupIndex = -1
    /**
     * -1 means no preferred tab, which lets the first autoSelect plan choose one.
     */
    var defaultTabIndex = -1
    var planGroups: List<PlanGroup?>? = mutableListOf()
    val tabTitles = arrayListOf<String>()
    /**
     * Cleared when the chosen group has one plan, which makes updateStickyTabs return at once.
     */
    var isMultiTab = true
    var currentPlans: List<BFFSubscriptionPlan?> = mutableListOf()
    var tabListenerPending = true
    /**
     * Set by the adapter after the first bindPlans, so later rebinds of the same holder skip
     * rebuilding the tabs.
     */
    var isRefreshPending = false
    /**
     * Loaded at construction; bindTab uses them as the selected and unselected faces.
     */
    val boldTypeface = SubscriptionUtils2.getBoldTypeface()
    val regularTypeface = SubscriptionUtils2.getMediumTypeface()
    val tabChangeListener = BenefitsTabListener(this)

    // Pins the tabs to the activity header once they scroll up to it, and releases them when they scroll back.
    fun updateStickyTabs() {
        if (!isMultiTab) return
        val tabsLocation = IntArray(2)
        (binding.tabLayout as TabLayout).getLocationInWindow(tabsLocation)
        val tabsY = tabsLocation[1]
        // The activity's tabLayout is the reference line; the assertion requires a
        // SubscriptionActivity host.
        val activityY = (fragment.requireActivity() as? SubscriptionActivity)?.let { activity ->
            IntArray(2).also { activity.binding.tabLayout.getLocationInWindow(it) }[1]
        }!!
        // The offset, loader and tab handover run only on the change from unstuck to stuck.
        if (tabsY <= activityY) {
            if (!tabsStuck) {
                val tabsTop = IntArray(2)
                (binding.tabLayout as TabLayout).getLocationInWindow(tabsTop)
                val container = IntArray(2)
                (binding.root as ConstraintLayout).getLocationInWindow(container)
                // For example, tabs at y 860 in a row at y 700 give 160.
                tabsOffset = tabsTop[1] - container[1]
                (fragment.requireActivity() as? SubscriptionActivity)?.setLoaderVisible(true)
                (fragment.requireActivity() as? SubscriptionActivity)?.selectTab(selectedTabIndex)
                tabsStuck = true
            }
        } else {
            tabsStuck = false
            (fragment.requireActivity() as? SubscriptionActivity)?.setLoaderVisible(false)
        }
    }

    /**
     * Returns early for tabs without a custom view. Selected tabs get the bold face, the accent
     * colour and the indicator, with both dividers hidden; unselected tabs get the reverse. The
     * custom view must contain tv_tab, indicator_tab, divider_tab and divider_2.
     */
    fun bindTab(tab: Tab, selected: Boolean) {
        val customView = tab.customView ?: return
        val tvTab = customView.findViewById<TextView>(R.id.tv_tab)
        val indicatorTab = customView.findViewById<AppCompatImageView>(R.id.indicator_tab)
        val dividerTab = customView.findViewById<View>(R.id.divider_tab)
        val divider2 = customView.findViewById<View>(R.id.divider_2)
        if (selected) {
            tvTab.typeface = boldTypeface
            tvTab.setTextColor(fragment.requireContext().getColor(R.color.color_ed193b_c61935))
            indicatorTab.visibility = View.VISIBLE
            dividerTab.visibility = View.GONE
            divider2.visibility = View.GONE
        } else {
            tvTab.typeface = regularTypeface
            tvTab.setTextColor(fragment.requireContext().getColor(R.color.color_000000_e4e4e4))
            indicatorTab.visibility = View.GONE
            dividerTab.visibility = View.VISIBLE
            divider2.visibility = View.VISIBLE
        }
        // Redraws so the new face and visibility show at once.
        customView.invalidate()
    }

    /**
     * Fills the passed binding, not the holder's own. A missing title or subtitle shows as empty
     * text.
     */
    fun bindBenefits(
        binding: ActivityMobileCaptureFlowBinding,
        data: BenefitsData
    ) {
        val descPrefixImage = binding.benefitContainer as AppCompatImageView
        (binding.titleText as SdkSemiBoldTextView).text = data.title ?: ""
        (binding.planContainer as SdkRegularTextView).text = data.subTitle ?: ""
        // A detached fragment stops here, so the image and the prefix visibility keep whatever the
        // recycled view last had.
        val context = fragment.context ?: return
        // Dark mode uses imageUrlDark; otherwise imageUrl is used.
        val imageUrl = if (SubscriptionUtils2.isDarkMode(context)) {
            data.imageUrlDark
        } else data.imageUrl
        // The benefit layout keeps its icon in the same binding slot that holds the tabs elsewhere.
        SubscriptionViewUtils.loadImage(binding.tabLayout as AppCompatImageView, imageUrl)
        // The prefix image shows only when both detailText and detailSubText are non-empty.
        if (data.detailText.isNullOrEmpty() || data.detailSubText.isNullOrEmpty()) {
            descPrefixImage.visibility = View.GONE
        } else {
            descPrefixImage.visibility = View.VISIBLE
        }
    }

    /**
     * A null or empty group list returns at once and leaves the existing tabs and row height
     * untouched.
     */
    fun bindPlans() {
        if (planGroups.isNullOrEmpty()) return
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
        val isOldVersion = when (fragment) {
            is PlanPageFragment -> fragment.planVersion.equals("old", true)
            else -> false
        }

        val tabs = binding.tabLayout as TabLayout
        tabs.apply {
            // Removing before adding keeps a single registration of tabChangeListener across
            // repeated binds of the same holder.
            removeOnTabSelectedListener(tabChangeListener)

            tabListenerPending = false

            addOnTabSelectedListener(tabChangeListener)
            setUnboundedRipple(false)
            binding.benefitView.setBackgroundColor(
                fragment.requireContext().let {
                    if (SubscriptionUISdk.isSdkReady) {
                        if (SubscriptionUISdk.coreSdkHelper.manifest?.merchantCode == "TOI")
                            it.getColor(R.color.color_dcdcdc_2e2e2e)
                        else it.getColor(R.color.color_f0d1cb_1e1e1e)
                    } else it.getColor(R.color.color_f0d1cb_1e1e1e)
                }
            )
        }

        val groups = planGroups!!
        if (groups.isEmpty()) {
            binding.root.layoutParams?.let {
                it.height = 0
                binding.root.layoutParams = it
            }
            return
        }

        tabTitles.clear()

        // Index -1, or an index past the end, falls back to group 0.
        val targetGroup =
            if (selectedGroupIndex != -1 && selectedGroupIndex < groups.size)
                selectedGroupIndex
            else 0

        val plans = groups[targetGroup]?.plans
        // The row wraps its content only for a group with at least one plan.
        val shouldExpandTabs = plans?.isNotEmpty() == true
        binding.root.layoutParams?.let {
            it.height = if (shouldExpandTabs) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = it
        }

        val plans2 = groups[targetGroup]?.plans
        if (plans2 != null) {
            val shouldShowTabs = !isOldVersion && plans2.size > 1
            tabs.visibility = if (shouldShowTabs) View.VISIBLE else View.GONE
            binding.benefitView.visibility = if (shouldShowTabs) View.VISIBLE else View.GONE
            selectedGroupIndex = targetGroup
            // Old tabs are cleared before rebuilding, so the tab strip and tabTitles both start
            // empty.
            tabs.removeAllTabs()
            currentPlans = plans2

            // A null plan adds neither a tab nor a title.
            plans2.forEachIndexed { index, plan ->
                plan?.let { p ->
                    val tab = tabs.newTab()
                    val customView = LayoutInflater.from(fragment.context)
                        .inflate(R.layout.custom_tab_red_indicator, null)
                    val title = customView.findViewById<TextView>(R.id.tv_tab)
                    title.text = p.planName ?: "Tab"
                    tabTitles.add(p.planName ?: "Tab")
                    tab.setCustomView(customView)

                    if (p.autoSelect && defaultTabIndex < 0) {
                        // Read before addTab, so this is the index the new tab will get.
                        defaultTabIndex = tabs.tabCount
                    }
                    tabs.addTab(tab)
                }
            }

            if (defaultTabIndex != -1 && defaultTabIndex < tabs.tabCount) {
                selectedTabIndex = defaultTabIndex
            }
            // Uses plans2.size including nulls; the activity receives the titles only in multi-tab
            // mode.
            if (plans2.size > 1) {
                isMultiTab = true
                (fragment.requireActivity() as? SubscriptionActivity)?.setupTabs(tabTitles)
            }else{
                isMultiTab = false
            }
        }
        // Keeps the selection in range after a group shrinks; index 3 with 2 tabs becomes 0.
        if (selectedTabIndex >= tabs.tabCount) selectedTabIndex = 0
        val tab = tabs.getTabAt(selectedTabIndex)
        // Passing true also moves the selection indicator; the selection is reported to registered
        // listeners, including tabChangeListener.
        tabs.selectTab(tab, true)
    }
}
