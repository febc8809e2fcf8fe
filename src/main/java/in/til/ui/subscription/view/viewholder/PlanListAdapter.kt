/*
 * Binds a subscription plan page into one RecyclerView row: a tab for each plan group, and below
 * the tabs a card for each plan in the selected group, each card with an expandable benefits list.
 * bindPageModel runs once per holder. It stores the groups in planGroups, builds the tabs and
 * selects the default one, which drives populatePlans to rebuild the cards and onTabSelected to
 * report the chosen plan and set the renewal title. populatePlans picks one of four card layouts
 * from the upgrade flag and the plan's identifier, then hands each card's benefits to
 * bindBenefits, which keeps the expanded state as a tag on the card. Taps on the continue button
 * go back through PlanSelectListener, price-info taps open a bottom sheet through showBottomSheet,
 * and isFirstBind decides whether a tab change also sends the toggle event.
 */
package `in`.til.ui.subscription.view.viewholder

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.Rect
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.google.android.material.tabs.TabLayout

import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.PlanCardBenefits
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.subscription.model.listener.PlanSelectListener
import `in`.til.ui.subscription.model.pojo.PlanPageUiModel
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkExtraBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import `in`.til.ui.subscription.view.fragments.PlanPriceBreakdownFragment
import `in`.til.ui.subscription.view.fragments.PlanUpgradeFragment
import `in`.til.ui.subscription.view.fragments.UpgradeBottomSheetFragment
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import `in`.til.ui.subscription.databinding.PlanCardBinding
import `in`.til.ui.subscription.databinding.AiPlanBinding
import `in`.til.ui.subscription.databinding.NormalPlanBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.markets.traderecos.binding.PlanBenefitBinding
import com.et.markets.traderecos.binding.PlanViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.ViewFinder

/**
 * This is a ViewHolder, not an adapter: it owns one row and rebuilds that row's content itself.
 * The binding's root must be a ConstraintLayout, or the cast in the super call throws
 * ClassCastException while the holder is being constructed.
 */
class PlanListAdapter(
    val fragment: Fragment,
    activity: androidx.fragment.app.FragmentActivity,
    val binding: PlanViewBinding,
    val planSelectListener: PlanSelectListener,
    val isUpgradeFlow: Boolean,
    val currentPlan: BFFSubscriptionPlan?,
    val autoScrollToSelected: Boolean,
) :
    RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    /**
     * The activity serves as the context for inflation, colours and string lookups.
     */
    val context: Context = activity
    /**
     * bindPageModel replaces this with the model's list, and tab positions index into it, so entry
     * i backs tab i. Null entries are kept, and populatePlans returns early when it meets one.
     */
    var planGroups: ArrayList<PlanGroup?>? = arrayListOf()
    /**
     * Cleared by bindPageModel before it selects the first tab and set again after it, so only the
     * user's later tab selections reach the toggle block.
     */
    var isFirstBind = true
    /**
     * Set after the first bindPageModel call whether or not that call had any groups, so every
     * later call does nothing and the tabs are built at most once per holder.
     */
    var isPlanPageBound = false // Flag to track if the plan page is already bound
    /**
     * Holds the value that the last populatePlans call computed for its group. The upgrade cards
     * read it inside the same call, so it must be set before the card loop starts.
     */
    var isSinglePlan: Boolean = false
    /**
     * Bindings of the non-upgrade AI cards now on screen. They are kept so the cards' price, offer
     * and billed views stay reachable after populatePlans returns. The list is cleared and
     * refilled on each call whose group has plans, and upgrade cards are never added.
     */
    val aiPlanBindings = ArrayList<AiPlanBinding>()
    /**
     * Same as aiPlanBindings, for the non-upgrade normal cards.
     */
    val normalPlanBindings = ArrayList<NormalPlanBinding>()
    /**
     * A single blur filter with radius 20 and NORMAL style, shared by every blurred price view.
     * The cards switch each of those views to a software layer before they assign this filter to
     * its paint.
     */
    val blurFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
    /**
     * Maps a tab position to its inflated custom tab view. bindPageModel refills it, and
     * updateTabColor looks here before falling back to tab.customView.
     */
    val tabViews = mutableMapOf<Int, View>()
    /**
     * This is a Lazy, so callers read it through .value; the inflater is created the first time a
     * card or benefit row is inflated.
     */
    val layoutInflater = lazy { LayoutInflater.from(context) }
    /**
     * Attached only after all tabs are added, so TabLayout's automatic selection of the first
     * added tab raises no callback. Each later selection rebuilds the cards, recolours the tab and
     * reports the plan through the outer onTabSelected.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            populatePlans(tab.position)
            updateTabColor(tab, true)
            this@PlanListAdapter.onTabSelected(tab)
        }

        // Only the colour is reset here; the outgoing group's cards are replaced by the
        // populatePlans call of the next selection.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabColor(tab, false)
        }

        // Tapping the current tab again changes nothing, so its cards and their expanded states
        // are kept.
        override fun onTabReselected(tab: TabLayout.Tab) = Unit

    }
    /**
     * Read once at construction, and false when the host is not a SubscriptionFragment. The
     * non-upgrade cards pass it to setPlanPriceText.
     */
    val isRenewFlow = (fragment as? SubscriptionFragment)?.isRenewFlow ?: false

    /**
     * Reports the plan to treat as chosen in the tab's group and sets the renewal line above the
     * cards. It does not rebuild cards, so callers run populatePlans separately. It does nothing
     * when the position has no group or the group is null.
     */
    fun onTabSelected(it: TabLayout.Tab) {
        val position = it.position
        this.planGroups?.getOrNull(position)
            ?.let { planGroup ->
                val plans = planGroup.plans
                // An isSelected plan wins over an autoSelect one. Example: plans [A autoSelect, B
                // isSelected] give 1, plans [A, B autoSelect] also give 1, and with neither flag
                // set on any plan the result is -1.
                val selectedPlanIndex =
                    plans.indexOfFirst { it.isSelected }
                        .takeIf { it != -1 }
                        ?: plans.indexOfFirst { it.autoSelect }
                val titleText = binding.titleText as SdkRegularTextView
                // With no plan to report, the title is hidden and its text cleared, so text from a
                // previous tab doesn't remain.
                if (selectedPlanIndex == -1) {
                    titleText.visibility = View.GONE
                    titleText.text = ""
                } else {
                    val plan = plans[selectedPlanIndex]
                    // The listener gets the plan together with its group index and its index
                    // within the group, for example tab 1, plan 0.
                    planSelectListener.onTabItemClick(plan, position, selectedPlanIndex)
                    // On the AI plan page of a SubscriptionFragment, the text comes from the
                    // page's static data and falls back to a string resource when that is null or
                    // empty. Every other page derives the text from the plan itself.
                    val autoRenewText = when {
                        fragment is SubscriptionFragment && fragment.isAiPlanPage() -> {
                            fragment.planOthersModel.staticData?.autoRenewText?.takeIf { it.isNotEmpty() }
                                ?: fragment.context?.getString(R.string.str_auto_renewal_message)
                        }

                        else -> {
                            SubscriptionUtils.getRenewalText(plan)
                        }
                    }
                    // A null or empty renewal text hides the title; any other text is parsed and
                    // shown as HTML.
                    if(autoRenewText.isNullOrEmpty()){
                        titleText.visibility = View.GONE
                    }else{
                        titleText.visibility = View.VISIBLE
                        titleText.text = Html.fromHtml(autoRenewText)
                    }
                }
                // On the AI plan page the fragment re-renders with the new group and its timer
                // info. Then the toggle event goes to the SDK listener, if one is registered.
                if(isFirstBind){
                    // Taken as a whole, this condition holds exactly when the host is a
                    // SubscriptionFragment on the AI plan page.
                    if(fragment is SubscriptionFragment
                        && fragment.isAiPlanPage()
                        && (fragment.isAiPlanPage() || (fragment.isValuePropsPlanPage()
                                && !SubscriptionUISdk.showPlansAfterLogin()))){
                        fragment.renderPlans(planGroup, fragment.planOthersModel.timerInfo, false)
                    }
                    // The event carries the group name as analytics data. It also carries the
                    // fragment's selectedPlan when the host is one of the two fragment types, and
                    // null otherwise. Nothing is sent when no listener is set.
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.PLAN_GROUP_TOGGLE_CLICKED,
                            SDKEventData.EventData(
                                analyticsData = planGroup.groupName,
                                subscriptionPlan = when {
                                    fragment is SubscriptionFragment -> fragment.selectedPlan
                                    fragment is PlanUpgradeFragment -> fragment.selectedPlan
                                    else -> null
                                },
                                flowType = when {
                                    // The first match wins, so an upgrade holder reports
                                    // UPGRADE_FLOW even inside a student or renew
                                    // SubscriptionFragment.
                                    isUpgradeFlow -> SubscriptionFlowType.UPGRADE_FLOW
                                    fragment is SubscriptionFragment && fragment.isStudentFlow -> SubscriptionFlowType.STUDENT_FLOW
                                    fragment is SubscriptionFragment && fragment.isRenewFlow -> SubscriptionFlowType.RENEW_FLOW
                                    else -> SubscriptionFlowType.NORMAL_FLOW
                                }
                            )
                        ),
                    )
                }
            }
    }


    /**
     * Picks the sheet from the current plan's payment type. ETPAY, in any letter case, gets the
     * price breakdown with both the tapped plan and the current plan. Anything else, including
     * having no current plan, gets the upgrade sheet with only the tapped plan.
     */
    fun showBottomSheet(bFFPlan: BFFSubscriptionPlan) {
        val dialog : BottomSheetDialogFragment = if ("ETPAY".equals(currentPlan?.paymentType, ignoreCase = true)){
            PlanPriceBreakdownFragment().also {
                it.selectedPlan = bFFPlan
                it.currentPlan = currentPlan
            }
        }else{
            UpgradeBottomSheetFragment().also {
                it.planData = bFFPlan
            }
        }
        // The sheet is frameless and uses the subscription bottom sheet style. setStyle has to
        // come before show so that the dialog is created with this style.
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SubscriptionBottomSheetStyle)
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        val fragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
        dialog.show(fragmentManager, "")
    }

    /**
     * Builds the tabs and the first card list once per holder; see isPlanPageBound. With a null or
     * empty group list nothing is built, yet the holder still counts as bound afterwards.
     */
    fun bindPageModel(model: PlanPageUiModel) {
        if (!isPlanPageBound) {
            if (!model.planGroups.isNullOrEmpty()) {
                // The cast needs the model's list to be an ArrayList at run time, or it throws
                // ClassCastException.
                val groups = model.planGroups as ArrayList<PlanGroup?>
                planGroups = groups
                isFirstBind = false
                // Old tab views and tabs are dropped before rebuilding, so positions restart at 0
                // and the map lines up with the new tabs.
                tabViews.clear()
                val tabLayout = binding.tabLayout as TabLayout
                tabLayout.removeAllTabs()
                // True when the first group has at least one plan. Otherwise the row's height
                // becomes 0 so it takes no space, as long as the root already has layout params;
                // the tabs are still built either way.
                val allPlansAvailable = groups.firstOrNull()?.plans.isNullOrEmpty() == false
                val root = binding.root as ConstraintLayout
                root.layoutParams = root.layoutParams?.apply {
                    height = if(allPlansAvailable) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                }
                // A single group shows no tab strip, but its cards are still populated through tab
                // 0.
                tabLayout.isVisible = groups.size > 1
                // Stays -1 unless some group is defaultSelected; when several are, the last one
                // wins.
                var selectedTabIndex: Int? = -1
                // Tracks the index of the last group with a non-empty offerText. That group's
                // nudge text is paired with it, and the nudge text is empty when its labelInfo or
                // nudgeText is null.
                var labelInfoPosition = -1
                var labelInfoNudgeText = ""
                groups.forEachIndexed { index, it ->
                    val tab = tabLayout.newTab()
                    val customView =
                        LayoutInflater.from(context).inflate(R.layout.custom_tab_item, tabLayout, false)
                    val tabName = customView.findViewById<TextView>(R.id.group_name)
                    val tabOfferText2 = customView.findViewById<TextView>(R.id.discount)
                    // A null group still gets a tab, labelled with the fallback name, so tab
                    // positions keep matching the list indexes.
                    val groupName = it?.groupName ?: "tab"
                    tabName.text = groupName

                    val tabOfferText = it?.offerText

                    // The discount label appears only for groups that have offer text.
                    if (tabOfferText.isNullOrEmpty()) {
                        tabOfferText2.visibility = View.GONE
                    } else {
                        tabOfferText2.text = it?.offerText
                        tabOfferText2.visibility = View.VISIBLE
                    }
                    tab.customView = customView
                    // The same custom view is recorded by index so updateTabColor can find it
                    // without going through the tab.
                    tabViews[index] = customView

                    if (!tabOfferText.isNullOrEmpty()) {
                        labelInfoPosition = index
                        labelInfoNudgeText = it?.labelInfo?.nudgeText ?: ""
                    }
                    if (it?.defaultSelected == true) {
                        selectedTabIndex = index
                    }

                    // Tabs are added in list order, so a tab's index equals its group's index.
                    tabLayout.addTab(tab)
                }
                tabLayout.addOnTabSelectedListener(tabSelectedListener)
                // Only a default index above 0 goes through selectTab, which fires the listener
                // and so populates the cards and reports the plan. Index 0 was already selected by
                // addTab, where selectTab would only reach onTabReselected, so the else branch
                // does the same work by hand. Example: defaults [false, true, false] take this
                // branch with 1, while no default, or a default at 0, takes the else branch.
                if (selectedTabIndex != null && selectedTabIndex!! > 0 && selectedTabIndex!! < tabLayout.tabCount) {
                    val selectedTabIndex = selectedTabIndex!!
                    val tab = tabLayout.getTabAt(selectedTabIndex)
                    tabLayout.selectTab(
                        tab,
                        true
                    )
                    tabLayout.getTabAt(selectedTabIndex)
                        ?.let { updateTabColor(it, true) }
                } else {
                    // populatePlans runs first because onTabSelected only reports the plan and
                    // sets the title; it doesn't build any cards.
                    populatePlans(0)
                    val tab = tabLayout.getTabAt(0)
                    tab?.let { onTabSelected(it) }
                    tab?.let { updateTabColor(it, true) }
                }
                isFirstBind = true

                // Both containers are shown only when some group has offer text and that group's
                // nudge text is non-empty; otherwise both are hidden at once. The showing step is
                // posted to the tab layout's queue, so it runs after this bind returns.
                if (labelInfoPosition != -1 && labelInfoNudgeText.isNotEmpty()) {
                    tabLayout.post {
                        // Reveals the nudge for the tab that carries an offer
                        if (labelInfoPosition < tabLayout.tabCount) {
                            (binding.benefitContainer as LinearLayout).visibility = View.VISIBLE
                            (binding.planContainer as LinearLayout).visibility = View.VISIBLE
                        }
                    }
                } else {
                    (binding.benefitContainer as LinearLayout).visibility = View.GONE
                    (binding.planContainer as LinearLayout).visibility = View.GONE
                }
                // The request is posted so that itemView has its measured size by then. It asks
                // the parents, such as the RecyclerView, to scroll the whole row into view.
                if (autoScrollToSelected) {
                    (binding.benefitView as LinearLayout).post {
                        itemView.requestRectangleOnScreen(Rect(0, 0, itemView.width, itemView.height))
                    }
                }
            }
            isPlanPageBound = true
        }
    }

    /**
     * Rebuilds benefitView for the group at selectedPosition: an optional current-plan card first,
     * then one card for each plan. Every required child view is looked up by id, and a missing one
     * throws NullPointerException naming the resource, so a layout that lacks a view fails on
     * inflation rather than later.
     */
    fun populatePlans(selectedPosition: Int) {
        val mainLayout = binding.benefitView as LinearLayout
        // The old cards are removed first. Calling this again for the same tab therefore yields
        // fresh cards with their benefits collapsed.
        mainLayout.removeAllViews()
        val normalPlanContext = context
        val currentPlan = currentPlan
        // The current-plan card appears only in the upgrade flow and only when there is a current
        // plan. It stays even if the selected group turns out to be empty.
        if (isUpgradeFlow && currentPlan != null) {
            val currentPlanCard = LayoutInflater.from(normalPlanContext)
                .inflate(R.layout.item_current_plan_card_ai_plan_page, null, false)
            val currentPanHeader =
                ViewFinder.findChildViewById(currentPlanCard, R.id.current_pan_header) as SdkBoldTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + currentPlanCard.resources.getResourceName(R.id.current_pan_header)
                    )
            ViewFinder.findChildViewById(currentPlanCard, R.id.current_plan_text) as SdkSemiBoldTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + currentPlanCard.resources.getResourceName(R.id.current_plan_text)
                )
            ViewFinder.findChildViewById(currentPlanCard, R.id.divider)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + currentPlanCard.resources.getResourceName(R.id.divider)
                )
            val expiryText =
                ViewFinder.findChildViewById(currentPlanCard, R.id.expiry_text) as SdkMediumTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + currentPlanCard.resources.getResourceName(R.id.expiry_text)
                    )
            val paidAmount =
                ViewFinder.findChildViewById(currentPlanCard, R.id.paid_amount) as SdkRegularTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + currentPlanCard.resources.getResourceName(R.id.paid_amount)
                    )
            val unusedValue =
                ViewFinder.findChildViewById(currentPlanCard, R.id.unused_value) as SdkMediumTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + currentPlanCard.resources.getResourceName(R.id.unused_value)
                    )
            val currentCard = currentPlanCard as ConstraintLayout
            currentPanHeader.text = currentPlan.planName
            // This is a case-insensitive match on PLAYSTORE. Together with the current plan, it
            // decides the unused-value text.
            val isPlayStore = currentPlan.paymentType.equals("PLAYSTORE", ignoreCase = true)

            PlanViewBindings.setPaidAmountText(paidAmount, currentPlan)
            PlanViewBindings.setUnusedValueText(unusedValue, currentPlan, isPlayStore, true)
            PlanViewBindings.setExpiryText(expiryText, currentPlan, true)
            mainLayout.addView(currentCard)
        }
        // get throws IndexOutOfBoundsException when selectedPosition is past the end of the list.
        // A null list or a null group just returns, leaving at most the current-plan card.
        val genericPlanGroup = this.planGroups?.get(selectedPosition) ?: let { return }
        val currentSelectedPlans = genericPlanGroup.plans ?: let { return }
        // The flag follows the selected group's plan count. The upgrade cards read it to hide
        // their continue button.
        if (currentSelectedPlans.size == 1) {
            isSinglePlan = true
        } else {
            isSinglePlan = false
        }
        // An empty group leaves the previous binding lists untouched, since those are cleared only
        // below this check.
        if (currentSelectedPlans.isEmpty()) {
            return
        }
        // Cleared only here, so after this call the lists hold exactly the non-upgrade cards of
        // this group.
        aiPlanBindings.clear()
        normalPlanBindings.clear()
        // Cards are added in list order, so their on-screen order matches the plan indexes that
        // the continue handlers look up.
        for (plan in currentSelectedPlans) {
            // There are four layouts: upgrade or not, crossed with whether planIdentifier equals
            // AI ignoring case. Any other identifier, or a null one, counts as a normal plan.
            if (isUpgradeFlow) {
                val isAiPlan = "AI".equals(plan.planIdentifier, ignoreCase = true)
                if (isAiPlan) {
                    val aiPlanCard = layoutInflater.value.inflate(R.layout.item_ai_upgrade_plans, null, false)
                    val continueCta =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.continue_cta) as SdkBoldTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.continue_cta)
                            )
                    val dividerBottom = ViewFinder.findChildViewById(aiPlanCard, R.id.divider_bottom)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.divider_bottom)
                        )
                    ViewFinder.findChildViewById(aiPlanCard, R.id.divider_top)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.divider_top)
                        )
                    val expandArrow =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.expand_arrow) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.expand_arrow)
                            )
                    val featureContainer =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.feature_container) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.feature_container)
                            )
                    val featureContainerController =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.feature_container_controller) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.feature_container_controller)
                            )
                    val featureContainerText =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.feature_container_text) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.feature_container_text)
                            )
                    val finalPriceInfo =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.final_price_info) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.final_price_info)
                            )
                    val gif = ViewFinder.findChildViewById(aiPlanCard, R.id.gif) as AppCompatImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.gif)
                        )
                    val newExpiry =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.new_expiry) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.new_expiry)
                            )
                    val originalPriceInfo =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.original_price_info) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.original_price_info)
                            )
                    val planDesc =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.plan_desc) as SdkRegularTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.plan_desc)
                            )
                    val planName =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.plan_name) as SdkBoldTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.plan_name)
                            )
                    ViewFinder.findChildViewById(aiPlanCard, R.id.price_container) as ConstraintLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.price_container)
                        )
                    val priceInfo =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.price_info) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.price_info)
                            )
                    val youPay =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.you_pay) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.you_pay)
                            )
                    val cardView = aiPlanCard as CardView
                    // Wraps the card so the benefits callback below can reach its expand arrow.
                    val cBinding = PlanCardBinding(cardView, expandArrow, 1)
                    planName.text = plan.planName
                    val planDescription = plan.planDescription
                    // The description view is hidden when the description is null or empty, but
                    // its text is still set.
                    planDesc.isGone = planDescription.isNullOrEmpty()
                    planDesc.text = plan.planDescription
                    // The flag comes from the current plan, not from the plan on this card, so
                    // every card in an upgrade list shares it; with no current plan it is false. A
                    // Play Store current plan hides the you-pay label, the struck price, the new
                    // expiry and the bottom divider.
                    val isPlayStorePlan = currentPlan?.paymentType.equals("PLAYSTORE", ignoreCase = true)
                    PlanViewBindings.setStrikethroughPrice(originalPriceInfo, plan, isPlayStorePlan)
                    PlanViewBindings.setDealPriceText(finalPriceInfo, plan, isPlayStorePlan)
                    PlanViewBindings.setNewExpiryText(newExpiry, plan, true)
                    youPay.isGone = isPlayStorePlan
                    originalPriceInfo.isGone = isPlayStorePlan
                    newExpiry.isGone = isPlayStorePlan
                    dividerBottom.isGone = isPlayStorePlan
                    // Hidden when the group has just one plan, though the click handler is still
                    // attached.
                    continueCta.isVisible = !isSinglePlan
                    PlanViewBindings.loadImageWithFallbackHide(gif, plan.gif)
                    // The callback turns the arrow to 180 degrees when the list expands and back
                    // to 0 when it collapses.
                    bindBenefits(
                        plan.planCardBenefits,
                        featureContainer,
                        featureContainerController,
                        featureContainerText,
                        cardView,
                    ){ isExpanded -> cBinding.expandArrow.rotation = if (isExpanded) 180f else 0f }
                    // The expand label is underlined by adding to its existing paint flags rather
                    // than replacing them.
                    featureContainerText.paintFlags =
                        featureContainerText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    // Positions are read at click time: the selected tab's index, and this plan's
                    // index in that group, or -1 if the plan is not found there.
                    continueCta.setOnClickListener {
                        val groupPosition = (binding.tabLayout as TabLayout).selectedTabPosition
                        val planPosition = planGroups?.getOrNull(groupPosition)?.plans?.indexOf(plan) ?: -1
                        planSelectListener.onItemClick(plan, groupPosition, planPosition, true)
                    }
                    // Opens either the ETPAY breakdown or the upgrade sheet for this plan; see
                    // showBottomSheet.
                    priceInfo.setOnClickListener { showBottomSheet(plan) }
                    // In light mode the name view is invalidated once more on the next turn of the
                    // message loop.
                    if (!SubscriptionUtils.isDarkMode(context)) {
                        planName.post { planName.invalidate() }
                    }
                    mainLayout.addView(cardView)
                } else {
                    // Follows the same steps as the AI upgrade card, without the gif and without
                    // the light-mode redraw.
                    val normalPlanCard = layoutInflater.value.inflate(R.layout.item_ai_normal_upgrade_plans, null, false)
                    val continueCta =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.continue_cta) as SdkBoldTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.continue_cta)
                            )
                    val dividerBottom = ViewFinder.findChildViewById(normalPlanCard, R.id.divider_bottom)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.divider_bottom)
                        )
                    ViewFinder.findChildViewById(normalPlanCard, R.id.divider_top)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.divider_top)
                        )
                    val expandArrow =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.expand_arrow) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.expand_arrow)
                            )
                    val featureContainer =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.feature_container) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.feature_container)
                            )
                    val featureContainerController =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.feature_container_controller) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.feature_container_controller)
                            )
                    val featureContainerText =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.feature_container_text) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.feature_container_text)
                            )
                    val finalPriceInfo =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.final_price_info) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.final_price_info)
                            )
                    val newExpiry =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.new_expiry) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.new_expiry)
                            )
                    val originalPriceInfo =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.original_price_info) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.original_price_info)
                            )
                    val planDesc =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.plan_desc) as SdkRegularTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.plan_desc)
                            )
                    val planName =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.plan_name) as SdkBoldTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.plan_name)
                            )
                    ViewFinder.findChildViewById(normalPlanCard, R.id.price_container) as ConstraintLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.price_container)
                        )
                    val priceInfo =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.price_info) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.price_info)
                            )
                    val youPay =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.you_pay) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.you_pay)
                            )
                    val cardView = normalPlanCard as CardView
                    val cBinding = PlanCardBinding(cardView, expandArrow, 0)
                    planName.text = plan.planName
                    val planDescription = plan.planDescription
                    planDesc.isGone = planDescription.isNullOrEmpty()
                    planDesc.text = plan.planDescription
                    val isPlayStorePlan = currentPlan?.paymentType.equals("PLAYSTORE", ignoreCase = true)
                    PlanViewBindings.setStrikethroughPrice(originalPriceInfo, plan, isPlayStorePlan)
                    PlanViewBindings.setDealPriceText(finalPriceInfo, plan, isPlayStorePlan)
                    PlanViewBindings.setNewExpiryText(newExpiry, plan, true)
                    youPay.isGone = isPlayStorePlan
                    originalPriceInfo.isGone = isPlayStorePlan
                    newExpiry.isGone = isPlayStorePlan
                    dividerBottom.isGone = isPlayStorePlan
                    continueCta.isVisible = !isSinglePlan
                    bindBenefits(
                        plan.planCardBenefits,
                        featureContainer,
                        featureContainerController,
                        featureContainerText,
                        cardView,
                    ){ isExpanded -> cBinding.expandArrow.rotation = if (isExpanded) 180f else 0f }
                    featureContainerText.paintFlags =
                        featureContainerText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    continueCta.setOnClickListener {
                        val groupPosition = (binding.tabLayout as TabLayout).selectedTabPosition
                        val planPosition = planGroups?.getOrNull(groupPosition)?.plans?.indexOf(plan) ?: -1
                        planSelectListener.onItemClick(plan, groupPosition, planPosition, true)
                    }
                    priceInfo.setOnClickListener { showBottomSheet(plan) }
                    mainLayout.addView(cardView)
                }
            } else {
                // In the regular flow, cards show the plan's own price, offer and billed amount,
                // and each card is recorded in one of the binding lists.
                val isAiPlan = "AI".equals(plan.planIdentifier, ignoreCase = true)

                if (isAiPlan) {
                    val aiPlanCard =
                        layoutInflater.value.inflate(R.layout.item_ai_plans, null, false)
                    val billedAmount =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.billed_amount) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.billed_amount)
                            )
                    val continueCta =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.continue_cta) as SdkBoldTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.continue_cta)
                            )
                    ViewFinder.findChildViewById(aiPlanCard, R.id.divider)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.divider)
                        )
                    val expandArrow =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.expand_arrow) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.expand_arrow)
                            )
                    val featureContainer =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.feature_container) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.feature_container)
                            )
                    val featureContainerController =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.feature_container_controller) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.feature_container_controller)
                            )
                    val featureContainerText =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.feature_container_text) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.feature_container_text)
                            )
                    val gif = ViewFinder.findChildViewById(aiPlanCard, R.id.gif) as AppCompatImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.gif)
                        )
                    val planDesc =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.plan_desc) as SdkRegularTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.plan_desc)
                            )
                    val planName =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.plan_name) as SdkBoldTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.plan_name)
                            )
                    val planOffer =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.plan_offer) as SdkExtraBoldTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.plan_offer)
                            )
                    val planPrice =
                        ViewFinder.findChildViewById(aiPlanCard, R.id.plan_price) as AppCompatTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + aiPlanCard.resources.getResourceName(R.id.plan_price)
                            )
                    val cardView = aiPlanCard as CardView
                    // Recorded below so these views remain reachable after the method returns.
                    val aBinding = AiPlanBinding(cardView, billedAmount, expandArrow, planOffer, planPrice)
                    planName.text = plan.planName
                    planDesc.isGone = plan.planDescription.isNullOrEmpty()

                    planDesc.text = plan.planDescription
                    // The discount badge is hidden when percentOrFlatDiscount is null or empty.
                    planOffer.isGone = plan.percentOrFlatDiscount.isNullOrEmpty()
                    planOffer.text = plan.percentOrFlatDiscount
                    PlanViewBindings.loadImageWithFallbackHide(gif, plan.gif)
                    // The price text also depends on isRenewFlow, which was captured when the
                    // holder was built.
                    PlanViewBindings.setPlanPriceText(planPrice, plan, isRenewFlow)
                    PlanViewBindings.setBilledAmountText(billedAmount, plan)
                    bindBenefits(
                        plan.planCardBenefits,
                        featureContainer,
                        featureContainerController,
                        featureContainerText,
                        cardView,
                    ) { isExpanded -> aBinding.expandArrow.rotation = if (isExpanded) 180f else 0f }
                    featureContainerText.paintFlags =
                        featureContainerText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    continueCta.setOnClickListener {
                        val groupPosition = (binding.tabLayout as TabLayout).selectedTabPosition
                        val planPosition = planGroups?.getOrNull(groupPosition)?.plans?.indexOf(plan) ?: -1
                        planSelectListener.onItemClick(plan, groupPosition, planPosition, true)
                    }
                    if (!SubscriptionUtils.isDarkMode(context)) {
                        planName.post { planName.invalidate() }
                    }
                    // When the host SubscriptionFragment's activity flag is set, the price,
                    // discount and billed amount are drawn through the shared blur filter on a
                    // software layer. clearBlur reverses this one view at a time.
                    if (fragment is SubscriptionFragment && fragment.isActivityFlagSet()) {
                        planPrice.apply {
                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            paint.maskFilter = blurFilter
                        }
                        planOffer.apply {
                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            paint.maskFilter = blurFilter
                        }
                        billedAmount.apply {
                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            paint.maskFilter = blurFilter
                        }
                    }
                    aiPlanBindings.add(aBinding)
                    mainLayout.addView(cardView)
                } else {
                    // Same as the AI card, without the gif and without the light-mode redraw, and
                    // recorded in normalPlanBindings instead.
                    val normalPlanCard = layoutInflater.value.inflate(R.layout.item_normal_plan, null, false)
                    val billedAmount =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.billed_amount) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.billed_amount)
                            )
                    val continueCta =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.continue_cta) as SdkBoldTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.continue_cta)
                            )
                    ViewFinder.findChildViewById(normalPlanCard, R.id.divider)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.divider)
                        )
                    val expandArrow =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.expand_arrow) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.expand_arrow)
                            )
                    val featureContainer =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.feature_container) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.feature_container)
                            )
                    val featureContainerController =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.feature_container_controller) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.feature_container_controller)
                            )
                    val featureContainerText =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.feature_container_text) as SdkMediumTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.feature_container_text)
                            )
                    val planDesc =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.plan_desc) as SdkRegularTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.plan_desc)
                            )
                    val planName =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.plan_name) as SdkBoldTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.plan_name)
                            )
                    val planOffer =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.plan_offer) as SdkExtraBoldTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.plan_offer)
                            )
                    val planPrice =
                        ViewFinder.findChildViewById(normalPlanCard, R.id.plan_price) as AppCompatTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + normalPlanCard.resources.getResourceName(R.id.plan_price)
                            )
                    val cardView = normalPlanCard as CardView
                    val nBinding = NormalPlanBinding(cardView, billedAmount, expandArrow, planOffer, planPrice)
                    planName.text = plan.planName
                    planDesc.isGone = plan.planDescription.isNullOrEmpty()
                    planDesc.text = plan.planDescription
                    planOffer.isGone = plan.percentOrFlatDiscount.isNullOrEmpty()
                    planOffer.text = plan.percentOrFlatDiscount
                    PlanViewBindings.setPlanPriceText(planPrice, plan, isRenewFlow)
                    PlanViewBindings.setBilledAmountText(billedAmount, plan)
                    bindBenefits(
                        plan.planCardBenefits,
                        featureContainer,
                        featureContainerController,
                        featureContainerText,
                        cardView,
                    ) { isExpanded -> nBinding.expandArrow.rotation = if (isExpanded) 180f else 0f }
                    featureContainerText.paintFlags =
                        featureContainerText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    continueCta.setOnClickListener {
                        val groupPosition = (binding.tabLayout as TabLayout).selectedTabPosition
                        val planPosition = planGroups?.getOrNull(groupPosition)?.plans?.indexOf(plan) ?: -1
                        planSelectListener.onItemClick(plan, groupPosition, planPosition, true)
                    }
                    if (fragment is SubscriptionFragment && fragment.isActivityFlagSet()) {
                        planPrice.apply{
                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            paint.maskFilter = blurFilter
                        }
                        planOffer.apply{
                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            paint.maskFilter = blurFilter
                        }
                        billedAmount.apply{
                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            paint.maskFilter = blurFilter
                        }
                    }
                    normalPlanBindings.add(nBinding)
                    mainLayout.addView(cardView)
                }
            }
        }
    }

    /**
     * Fills featureCont with one row per benefit and wires featureContProvider as the expand and
     * collapse control, with extras receiving the new expanded state on each tap. The containers
     * come from freshly inflated cards, so rows are only ever appended.
     */
    fun bindBenefits(
        benefitsModel: PlanCardBenefits?,
        featureCont: LinearLayout,
        featureContProvider: LinearLayout,
        contProviderText: SdkMediumTextView,
        cardView: CardView,
        extras: (Boolean) -> Unit,
    ) {
        // A null model, null data or empty data hides both the list and its control and returns.
        // The run block yields null, so the trailing ?: return exits the method.
        val model = benefitsModel.takeIf {
            it?.data?.isNotEmpty() == true
        } ?: kotlin.run {
            // hide Views when benefitsModel is null
            featureCont.isVisible = false
            featureContProvider.isVisible = false
            return@run null
        } ?: return
        // show is the number of rows visible while the list is collapsed; a null or 0 value counts
        // as no valid count.
        val hasValidShowCount = (model.show != null && model.show != 0)
        var hasMidText = false
        var benefitsCount = 0
        model.data?.forEachIndexed { index, data ->
            val featureSingleView = PlanBenefitBinding.inflate(layoutInflater.value)
            val rootView = featureSingleView.root as LinearLayout
            val featureView = featureSingleView.features as SdkMediumTextView

            // Paragraph tags are stripped, case-sensitively, before parsing, so the parsed text
            // carries no paragraph breaks. A null title gives an empty row.
            val featureText = Html.fromHtml(
                (data.title.orEmpty()).replace("<p>", "", ignoreCase = false)
                    .replace("</p>", "", ignoreCase = false).trim(),
                Html.FROM_HTML_MODE_LEGACY
            )

            val spannable = SpannableStringBuilder(featureText)
            val urlSpans = spannable.getSpans(0, featureText.length, URLSpan::class.java)


            // Each link span is swapped for a VideoLinkSpan over the same range with the same
            // flags, built with this holder, the benefit and the text. The movement method set
            // below is what makes the links respond to taps.
            urlSpans.forEach { span ->
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                val flags = spannable.getSpanFlags(span)
                val newVideoLinkSpan = VideoLinkSpan(this, data, spannable)
                spannable.setSpan(newVideoLinkSpan, start, end, flags)
                spannable.removeSpan(span)
            }
            featureView.text = spannable
            featureView.movementMethod = LinkMovementMethod.getInstance()
            if (hasValidShowCount) {
                // Rows from index show onward start hidden. Example: show 3 keeps rows 0 to 2
                // visible.
                rootView.isVisible = index < model.show!!
                // If the midText is not empty, then add it to the view
                if (index == model.show && !model.midText.isNullOrEmpty()) {
                    // The mid-text row is added before the row at index show, so it sits between
                    // the visible and the hidden rows. It has no divider, stays visible and is
                    // tagged feature_notifier. It appears only when data has more than show
                    // entries.
                    val midItemLayout = PlanBenefitBinding.inflate(layoutInflater.value)
                    val midItemRoot = midItemLayout.root as LinearLayout
                    val midTextView = midItemLayout.features as SdkMediumTextView
                    midTextView.text = Html.fromHtml(model.midText!!, Html.FROM_HTML_MODE_LEGACY)
                    midItemLayout.layoutDivider.isVisible = false
                    midItemRoot.setTag(R.id.feature_notifier, true)
                    midItemRoot.visibility = View.VISIBLE
                    featureCont.addView(midItemRoot)
                    hasMidText = true
                }
            } else {
                // Without a valid show count every row starts hidden, and the control below stays
                // visible so the rows can be revealed.
                rootView.isVisible = false
            }

            val dividerView = featureSingleView.layoutDivider
            // Each row except the last draws its divider, and only the first row draws its top
            // spacer.
            dividerView.isVisible = index < model.data!!.size - 1
            featureSingleView.topSpacer.isVisible = index == 0
            // Every row is counted here, visible or not.
            benefitsCount+=1
            featureCont.addView(rootView)
        }
        if (hasMidText) {
            benefitsCount+=1
        }
        // The number of leading children that stay visible while collapsed. Example: with 5
        // benefits, show 3 and a mid text, the children are r0 r1 r2 mid r3 r4, benefitsCount is 6
        // and collapsedCount is 4, so the control shows and toggles r3 and r4.
        val collapsedCount = if (hasMidText) (model.show ?: 0) + 1 else (model.show ?: 0)


        // The list itself always shows once there is data. The control hides only when a valid
        // show count already covers every child; for example, show 5 with 5 benefits gives 5 <= 5,
        // so the control hides.
        featureCont.isVisible = true

        // Determine the visibility of the container provider
        featureContProvider.isVisible =
            !(hasValidShowCount && benefitsCount <= collapsedCount)


        // The label is expandCta in both states, because the tap handler sets the same text again.
        contProviderText.text = model.expandCta
        // The expanded state lives as a tag on the card and starts collapsed.
        cardView.setTag(R.id.expanded, false)
        // CHANGING transitions animate size changes as rows appear or vanish, and parent views are
        // not animated.
        featureCont.layoutTransition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.CHANGING)
            setAnimateParentHierarchy(false)
        }

        featureContProvider.setOnClickListener {
            // Toggles the benefits that are hidden while the card is collapsed
            val expanded = !(cardView.getTag(R.id.expanded) as? Boolean ?: false)
            cardView.setTag(R.id.expanded, expanded)
            // Only the children after collapsedCount are toggled. With no valid show count that
            // number is 0, so every row shows or hides together.
            for (childIndex in collapsedCount until featureCont.childCount) {
                featureCont.getChildAt(childIndex).isVisible = expanded
            }
            contProviderText.text = model.expandCta
            extras(expanded)
        }
    }

    /**
     * Colours the tab's group name, using one colour resource when the tab is selected and another
     * otherwise. The map is tried first, with tab.customView as the fallback, and a view without
     * group_name is left unchanged.
     */
    fun updateTabColor(tab: TabLayout.Tab, isSelected: Boolean) {
        val position = tab.position
        val tabView = tabViews[position] ?: tab.customView
        tabView?.let { view ->
            val tabName = view.findViewById<TextView>(R.id.group_name)
            tabName?.setTextColor(
                context.getColor(
                    if (isSelected) R.color.color_ffffff_0e0e0e else R.color.color_000000_e4e4e4
                )
            )
        }
    }

    companion object{

        /**
         * Undoes the blur the cards apply: it puts the view back on a hardware layer, removes the
         * mask filter and requests a redraw so the change shows at once. It is callable from Java
         * as a static method.
         */
        @JvmStatic
        fun clearBlur(view: AppCompatTextView) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            view.paint.maskFilter = null
            view.invalidate()
        }
    }
}

// Semantic names for the merged bindings' slots. An item_ai_plan_benefit row (PlanBenefitBinding
// kind 6) holds the detail text in firstView, bottom_space in secondView and top_space in
// thirdView; a plan card's iconImage is its expand arrow.
private val PlanBenefitBinding.features: View get() = firstView
private val PlanBenefitBinding.layoutDivider: View get() = secondView
private val PlanBenefitBinding.topSpacer: View get() = thirdView
private val PlanCardBinding.expandArrow: AppCompatImageView get() = iconImage
