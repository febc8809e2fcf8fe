/*
 * Shows the subscription plan page by chaining two requests: PlanPageViewModel loads a plan
 * configuration, and only when that succeeds does fetchPlanData ask SubscriptionSdk for the plan
 * groups. onCreate reads the arguments. onCreateView inflates the binding once, starts the traces,
 * triggers the configuration fetch and registers the observer. The observer builds the adapter
 * through setUpRecyclerView before calling fetchPlanData, because populatePlanData later uses
 * planAdapter with !!. The adapter reports clicks through planSelectListener, which keeps
 * selectedPlanData, groupPosition and planPosition in step with SubscriptionViewModel.
 * binding.fetchStatus is 0 while loading, 1 once plans are shown and 2 on error.
 */
package com.et.reader.subscription.view.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentPlanPageBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.CleverTapHelper
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.firebase.FirebaseTraceManager
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.recos.interfaces.RetryClickListener
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.subscription.model.common.MessageUtil
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.et.reader.subscription.model.listener.PlanSelectListener
import com.et.reader.subscription.model.pojo.DealCodeData
import com.et.reader.subscription.model.pojo.OtherPlanData
import com.et.reader.subscription.model.pojo.OtherPlansModel
import com.et.reader.subscription.model.pojo.PlanHeadingInfo
import com.et.reader.subscription.models.PlanPageUiModel
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.subscription.view.adapter.PlanPageAdapter
import com.et.reader.subscription.viewmodel.PlanPageViewModel
import com.et.reader.subscription.viewmodel.SubscriptionViewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.gson.Gson
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.DropOffNudgeDetail
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import kotlin.jvm.JvmStatic

/**
 * Fragment tag for the deal-code bottom sheet; populatePlanData and onStop look the sheet up by
 * the same text.
 */
const val FRAGMENT_BOTTOM_SHEET_PLAN_DISCOUNT = "bottom_sheet_plan_discount"

/**
 * Hosted by SubscriptionActivity: sendGA and setPlansDataForGA cast the context to it directly, so
 * another host activity would fail there.
 */
class PlanPageFragment : Fragment() {
    /**
     * Inflated once in onCreateView, which checks isInitialized, so a view rebuilt from the back
     * stack reuses this binding.
     */
    private lateinit var binding: FragmentPlanPageBinding
    /**
     * Scoped to this fragment and created in the same one-time block as the binding.
     */
    private lateinit var viewModel: PlanPageViewModel
    /**
     * Shared with the host activity, which owns the payment flow and the selected plan position.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    /**
     * Starts as the "plangroup" argument; setOtherPlansRequest may replace it on OTHER_PLAN pages
     * before the plans request reads it.
     */
    private lateinit var planGroup: String
    var featureCode: String? = null
    /**
     * Starts as the "deal_Code" argument and may be replaced by setOtherPlansRequest. It is sent
     * with the plans request and appended to the GA label as "deal_" plus its value.
     */
    private var dealCode: String? = null
    /**
     * Set only by newInstance on the instance itself. It is not in the arguments bundle, so
     * onCreate never reads it.
     */
    private var planPageType: Utils.SubscriptionPlanType = Utils.SubscriptionPlanType.GROUP_PLAN
    /**
     * When non-empty, getUpdatedList narrows the plan groups to the plans whose code matches this
     * value.
     */
    private var deepLinkPlanCode: String? = null
    /**
     * Assigned when the configuration response succeeds; setUpRecyclerView and populatePlanData
     * read it, so it must be set before either runs.
     */
    private lateinit var planOthersModel: OtherPlansModel
    /**
     * A code of "STUD" in any letter case switches the page to the student flow, both when the
     * view is created and when Subscribe is tapped.
     */
    private var otherPlanData: OtherPlanData? = null
    /**
     * Set in onCreateView from otherPlanData. It adds sub_plan = "student" to analytics and skips
     * the plan-page session count.
     */
    var isStudentFlow = false
    private lateinit var dealCodeData: DealCodeData
    /**
     * Created in setUpRecyclerView. Several callers dereference it with !!, so they must run after
     * the configuration response has succeeded.
     */
    private var planAdapter: PlanPageAdapter? = null
    /**
     * The last list passed to populatePlanData; setPlansDataForGA indexes it by groupPosition.
     */
    private var planGroupsData: List<PlanGroup>? = null
    /**
     * The plan the Subscribe button pays for. The deep-link purchase and the student form also
     * read it.
     */
    private var selectedPlanData: BFFSubscriptionPlan? = null
    /**
     * -1 means no group has been chosen yet; it is updated from the adapter's click callbacks.
     */
    var groupPosition = -1
    var planPosition = -1
    /**
     * The last state reported by the scroll listener; 0 is RecyclerView.SCROLL_STATE_IDLE.
     */
    private var currentScrollState = 0
    /**
     * Set when the benefits scroll has to wait for the list to stop scrolling; it is cleared by
     * the next scroll state change.
     */
    private var pendingScrollToTop = false

    // Smooth scroller used to scroll to the plan benefits
    private var smoothScroller: RecyclerView.SmoothScroller? = null

    /**
     * Only takes effect together with isStudentFlow, in setOtherPlansRequest.
     */
    var useOldPlanGroup = false

    /**
     * Taken from the plans response, with "new" as the fallback. A value of "old" turns off the
     * sticky-benefits handling in onScrolled.
     */
    var planType: String = "new"

    /**
     * Configuration responses drive the page: Loading shows the loader, Success builds the list
     * and starts the plans request, and Error or missing data shows the error view.
     */
    private fun addObservers() {
        viewModel.planOtherResponse.observe(viewLifecycleOwner) { response ->
            FirebaseTraceManager.stopTrace("subscriptionPlanConfigApiFlow")
            when (response) {
                is DataResponse.Loading -> {
                    showLoader()
                }

                is DataResponse.Success -> {
                    // A Success without data is handled like a failure: it is reported and the
                    // error view is shown.
                    if (response.data == null) {
                        showErrorView("error", "BFF Config API Response data is null")
                        sendError("BFF Config API Response data is null")
                    } else {
                        // Must be assigned before setUpRecyclerView, which passes
                        // planOthersModel.saleLive to the adapter.
                        planOthersModel = response.data!!
                        (activity as? SubscriptionActivity)?.includeSaleAnalyticsInCustomDimension =
                            true
                        
                        // The adapter has to exist before fetchPlanData's callback reaches
                        // populatePlanData.
                        setUpRecyclerView()
                        AnalyticsTracker.getInstance().trackEvent(
                            "Plans Config API",
                            "Success",
                            "",
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )

                        // The plans request starts only here, after the configuration has
                        // succeeded.
                        fetchPlanData()
                    }
                }

                is DataResponse.Error -> {
                    showErrorView("error", "BFF Config API failed with error : ${response.error}")
                    sendError("BFF Config API failed with error : ${response.error}")
                }

                else -> {
                    // Handle any other cases or do nothing
                }
            }

            // A null emission matches none of the is-branches and falls through to the empty else,
            // so it is handled here instead.
            if (response == null) {
                showErrorView("error", "BFF Config API failed with null response")
                sendError("BFF Config API failed with null response")
            }
        }
    }

    /**
     * Builds a SubscriptionPlanRequest from the fields and calls SubscriptionSdk.fetchPlans. The
     * callback either reports and shows an error, or shapes the groups and hands them to
     * populatePlanData.
     */
    private fun fetchPlanData() {
        showLoader()

        // Must run first, because for OTHER_PLAN pages it may rewrite planGroup and dealCode,
        // which the next lines read.
        setOtherPlansRequest()

        // True for every flow name except "gpb".
        val selfSubsRequest: Boolean = "gpb" != Utility.getFlowName().value
        val planGroup: String = planGroup
        val countryCode: String = RootFeedManager.getInstance().countryFromAPI
        val dealCode: String? = dealCode
        val requestFeature: String? = featureCode
        val ucbRequest: Boolean = Utility.isUcbOrGoogleFlow()
        // Only a "STUD" code turns this off. With no otherPlanData the receiver is null, equals
        // returns false and etPayAuto is true.
        val etPayAuto: Boolean = !otherPlanData?.code.equals("STUD", ignoreCase = true)

        val subscriptionPlanRequest = SubscriptionPlanRequest(
            selfSubsRequest,
            planGroup,
            countryCode,
            dealCode,
            requestFeature,
            null,
            ucbRequest,
            etPayAuto
        )
        AnalyticsTracker.getInstance().trackEvent(
            "Plans API", "Fetch", "",
            SubscriptionHelper.googleAnalyticsDimensions,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )

        FirebaseTraceManager.startTrace("subscriptionPlanApiFlow")

        // The callback can arrive after the fragment is detached; both branches check context
        // before touching the view.
        SubscriptionSdk.fetchPlans(
            subscriptionPlanRequest,
            object : SubscriptionPlansCallback {
                override fun onFailure(exception: Exception) {
                    FirebaseTraceManager.stopTrace("subscriptionPlanApiFlow")
                    context?.let {
                        // Removes the exception-class prefix, for example "java.lang.Exception:
                        // timeout" becomes "timeout". A null message stays null, and showErrorView
                        // then uses its default text.
                        val message = exception.message?.replace("java.lang.Exception: ", "")
                        sendError(message)
                        showErrorView("error", message)
                    }
                }

                override fun onSuccess(subscriptionSuccessFeed: SubscriptionPlanDetails) {
                    FirebaseTraceManager.stopTrace("subscriptionPlanApiFlow")
                    context?.let {
                        // A null or empty group list counts as an error. It is reported twice:
                        // once as a plain GA event and once to Selldelix with the serialized
                        // request attached.
                        if (subscriptionSuccessFeed.planGroups.isNullOrEmpty()) {
                            var errorDetail =
                                "Plan group is empty"
                            AnalyticsTracker.getInstance().trackEvent(
                                "Error", "Plan page Error",
                                errorDetail,
                                SubscriptionHelper.googleAnalyticsDimensions,
                                AnalyticsTracker.AnalyticsStrategy.GA
                            )

                            // The request is serialized only for the error label. If serialization
                            // throws, the label gets an empty request and errorDetail is replaced
                            // by the serialization message.
                            var request= ""
                            try {
                                request= Gson().toJson(subscriptionPlanRequest)

                            } catch (e: java.lang.Exception) {
                                Utils.log(
                                    "SubscriptionFlow",
                                    "exception :: " + "exception occurred while converting request json for analytics"
                                )
                                errorDetail = "exception occurred while converting request json for analytics"
                                request = ""
                            }
                            val subscriptionFlowEventProperties =
                                ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                    "errors",
                                    "",
                                    null,
                                    false
                                )
                            subscriptionFlowEventProperties["error_name"] = errorDetail
                            if (isStudentFlow) subscriptionFlowEventProperties["sub_plan"] =
                                "student"

                            // The label reads, for example, "Plan group is empty :: Request ->
                            // {...json...}".
                            val model = GaModel(
                                "Error",
                                "Plan page Error",

                                "$errorDetail :: Request -> $request",
                                SubscriptionHelper.googleAnalyticsDimensions, null,
                                subscriptionFlowEventProperties
                            )
                            AnalyticsTracker.getInstance()
                                .trackEvent(model, AnalyticsTracker.AnalyticsStrategy.SELDELIX)

                            showErrorView("error", errorDetail)
                        } else {
                            AnalyticsTracker.getInstance().trackEvent(
                                "Plans API",
                                "Success",
                                "",
                                SubscriptionHelper.googleAnalyticsDimensions,
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )

                            planType = subscriptionSuccessFeed.planType ?: "new"
                            // The !! holds because isNullOrEmpty was false above; null group
                            // entries are dropped before deep-link narrowing.
                            val updatedList = getUpdatedList(subscriptionSuccessFeed.planGroups!!.filterNotNull())
                            // A null showDealCodeMsg becomes false through the == true comparison.
                            dealCodeData = DealCodeData(
                                subscriptionSuccessFeed.showDealCodeMsg == true,
                                subscriptionSuccessFeed.dealImg,
                                subscriptionSuccessFeed.dealText,
                                subscriptionSuccessFeed.dealCodeMsg,
                                subscriptionSuccessFeed.dealCodeSubMsg
                            )
                            populatePlanData(
                                updatedList, dealCodeData,
                                subscriptionSuccessFeed.savePercentNudge,
                                subscriptionSuccessFeed.dropOffNudgeDetails
                            )
                        }
                    }
                }
            })
    }

    /**
     * Reports an error event to GA and Selldelix. The map carries errorDetail.toString(), so a
     * null detail appears there as "null", while the label receives the null itself.
     */
    private fun sendError(errorDetail: String?) {
        val subscriptionFlowEventProperties =
            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                "errors",
                "",
                null,
                false
            )
        subscriptionFlowEventProperties["error_name"] = errorDetail.toString()

        if (isStudentFlow) subscriptionFlowEventProperties["sub_plan"] = "student"

        val model = GaModel(
            "Error",
            "Plan page Error",

            errorDetail,
            SubscriptionHelper.googleAnalyticsDimensions, null,
            subscriptionFlowEventProperties
        )
        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

    }

    /**
     * When deepLinkPlanCode is non-empty, it finds the first group holding plans whose planCode
     * matches, ignoring case. That group is changed in place: its plans become only the matches,
     * the first match is auto-selected and selected, and the group becomes the default. A
     * one-group list is returned. For example, groups A[p1, p2] and B[p3] with code "P3" give
     * [B[p3]]. With no match, the activity's deep-link flags are reset and a copy of every group
     * is returned. A null or empty code returns an unchanged copy.
     */
    private fun getUpdatedList(planGroups: List<PlanGroup>): List<PlanGroup> {

        deepLinkPlanCode?.let {
            if (it.isNotEmpty()) {
                var planGroupLocal: PlanGroup? = null
                var listLocal: MutableList<BFFSubscriptionPlan>? = null

                for (planGroup in planGroups) {
                    val plansData: MutableList<BFFSubscriptionPlan> = ArrayList()
                    planGroup.plans.filterNotNull().forEach { plan ->
                        if (it.equals(plan.planCode, ignoreCase = true)) {
                            plansData.add(plan)
                        }
                    }
                    // Recomputed for each group, so it is non-null only for the group where the
                    // loop breaks.
                    listLocal = plansData.takeIf { it.isNotEmpty() }
                    if (listLocal != null) {
                        planGroupLocal = planGroup
                        // Also shows the bottom banner through the binding, before the list is
                        // submitted.
                        setPlanSelected(listLocal!![0])
                        break
                    }
                }
                if (planGroupLocal != null && listLocal != null && listLocal!!.isNotEmpty()) {
                    listLocal!![0].autoSelect = true

                    // Keep only the matched plans in the group and select the group by default
                    planGroupLocal!!.plans = listLocal!!
                    planGroupLocal!!.defaultSelected = true

                    return listOf(planGroupLocal!!)
                } else {
                    // Reset deep link flags and return the original list
                    (activity as? SubscriptionActivity)?.resetDeepLinkFlags()
                    return planGroups.toMutableList()
                }
            }
        }
        return planGroups.toMutableList()
    }


    /**
     * Starts payment immediately, without a tap, only in the Google Play deep-link flow, with a
     * non-empty code and a plan chosen by getUpdatedList.
     */
    private fun handlePurchaseForDeepLinkFlow() {
        if (Utility.isGooglePlayDeepLinkFlow() && !TextUtils.isEmpty(deepLinkPlanCode) && selectedPlanData != null) {
            subscriptionViewModel.startPaymentFlow(selectedPlanData!!)
        }
    }


    /**
     * Stops the page trace and sends the "plan page loaded" event. The event carries the default
     * group, the ids of every plan in that group and a label describing all the groups. An empty
     * list sends nothing.
     */
    private fun planViewed(planGroupsData: List<PlanGroup>) {
        FirebaseTraceManager.stopTrace("subscriptionPlanPageFlow")
        //Plan list is not empty, add plans to gaMap
        if (planGroupsData.isNotEmpty()) {
            val defaultPlanAndPlanGroups: Pair<PlanGroup, BFFSubscriptionPlan?> =
                getDefaultPlanAndPlanGroups(planGroupsData)
            val defaultPlan = defaultPlanAndPlanGroups.second
            val map = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                "plan_page_loaded", "", defaultPlan, false
            )


            defaultPlanAndPlanGroups.first.apply {
                if (!this.groupName.isNullOrEmpty()) {
                    map["plan_group"] = this.groupName!!
                    SubscriptionHelper.cdpPropertiesSubsFlow["plan_group"] =
                        this.groupName!!
                }

            }
            if (isStudentFlow) {
                map["sub_plan"] = "student"
            }
            var groupLabel = ""
            var index = 0
            var defaultSelectedGroupIndex = 0


            for ((groupIndex, group) in planGroupsData.withIndex()) {
                // For groups "Monthly" and "Yearly" with dealCode "X", the label becomes
                // "pg1_Monthly|pg2_Yearly|deal_X".
                groupLabel += "pg" + (groupIndex + 1) + "_" + group?.groupName + "|"
                if (group?.defaultSelected == true) {
                    // If several groups are marked as default, the last one wins; if none is
                    // marked, index 0 is used.
                    defaultSelectedGroupIndex = groupIndex
                }
            }
            // A single group still gets an empty second slot, for example
            // "pg1_Yearly|pg2_|deal_X".
            if (planGroupsData.size == 1) {
                groupLabel += "pg2_|"
            }
            groupLabel += "deal_" + dealCode

            // Track all plans in the default selected plan group
            val planGroup = planGroupsData[defaultSelectedGroupIndex]
            val plans = planGroup.plans ?: ArrayList()

            for (plan in plans) {
                // The counter also advances for null entries, so key numbers follow list positions
                // and can skip numbers.
                index += 1
                if (plan != null) {
                    map["plan_viewed_$index"] = plan.planId.toString()
                    SubscriptionHelper.cdpPropertiesSubsFlow["plan_viewed_$index"] =
                        plan.planId.toString()
                }
            }

            val ga4PropertiesBundle = SubscriptionHelper.ga4PropertiesBundle
            var pageName = "Plan page loaded"

            // This local value ("regular" or "student") shadows the planType field and only feeds
            // the GA4 item map.
            var planType = "regular"
            if (isStudentFlow) {
                pageName = "Student Plan page loaded"
                planType = "student"
            }
            sendGA(
                pageName,
                groupLabel,
                map,
                FirebaseAnalyticsManager.getInstance().getViewItemMapForPlanPage(
                    this.planGroup,
                    planType,
                    dealCode,
                    ga4PropertiesBundle,
                    SubscriptionHelper.ga4PageViewProperties
                ),
                AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
            )
        }
    }

    /**
     * The group is the last one marked defaultSelected, or else the first. The plan is the last
     * auto-selected plan in that group, or else its first plan; it is null if the group has no
     * plans. For example, plans [a, b(autoSelect), c] give b. The list must be non-empty, because
     * planGroup!! throws otherwise.
     */
    private fun getDefaultPlanAndPlanGroups(planGroupsData: List<PlanGroup>): Pair<PlanGroup, BFFSubscriptionPlan?> {
        var planGroupPlans: List<BFFSubscriptionPlan>? = null
        var planGroup: PlanGroup? = null


        for (tempPlanGroup in planGroupsData) {
            if (tempPlanGroup != null && tempPlanGroup.defaultSelected == true) {
                planGroup = tempPlanGroup
            }
        }
        if (planGroup == null && planGroupsData.isNotEmpty()) {
            planGroup = planGroupsData.get(0)
        }

        planGroupPlans = planGroup!!.plans
        var defaultPlan: BFFSubscriptionPlan? = null
        for (plan in planGroupPlans) {
            if (plan != null && plan.autoSelect == true) {
                defaultPlan = plan
            }
        }
        if (defaultPlan == null && planGroupPlans!!.isNotEmpty()) {
            defaultPlan = planGroupPlans[0]
        }


        return Pair(planGroup, defaultPlan)

    }

    /**
     * Brings the benefits row (adapter position 2) to the top, shifted upward by the adapter's
     * offset. An offset of 120 puts the row's top 120 px above the list's top edge.
     */
    private fun scrollToBenefitsTopInStickyBenefitView() {
        pendingScrollToTop = false
        val layoutManager = binding.rvSubscription.layoutManager as? LinearLayoutManager
        // Position 2 is the plan benefits item
        layoutManager?.scrollToPositionWithOffset(
            2,
            planAdapter!!.getScrollOffset() * -1
        )
    }

    /**
     * Sends one tracked event whose category depends on the login state and whose dimensions come
     * from the host activity.
     */
    private fun sendGA(
        pageName: String, label: String, gaMap: HashMap<String, String>,
        ga4ItemsListMap: HashMap<String, Bundle>?,
        strategy: AnalyticsTracker.AnalyticsStrategy
    ) {
        val category = if (Utils.isUserLoggedIn()) {
            "Subscription Flow ET Prime - Checkout PayU - Loggedin"
        } else {
            "Subscription Flow ET Prime - Checkout PayU - Non Loggedin"
        }
        val gpModel = GaModel(
            category,  //category
            pageName,  //action
            label,  //label
            (context as SubscriptionActivity).getGaDimension(), null, gaMap, ga4ItemsListMap
        )
        AnalyticsTracker.getInstance().trackEvent(gpModel, strategy)
    }

    /**
     * Set plan group and deal code for the flow
     */
    private fun setOtherPlansRequest() {
        // Runs only for OTHER_PLAN pages that have otherPlanData. The "gpb" and "ucb" flows take
        // the Google Play group and deal, other flows take the ETPay ones. The older codes apply
        // only when both useOldPlanGroup and isStudentFlow are true, with hard-coded fallbacks
        // when those codes are null.
        if (planPageType == Utils.SubscriptionPlanType.OTHER_PLAN && otherPlanData != null) {
            val defaultGroup = "etprimestudent50pc"
            if (Utility.getFlowName().value.equals("gpb", true) || Utility.getFlowName().value
                    .equals("ucb", true)
            ) {
                if (useOldPlanGroup && isStudentFlow) {
                    planGroup = otherPlanData?.plangroupCodeGplayOld ?: "playstore_student"
                    dealCode = otherPlanData?.dealGplayOld ?: defaultGroup
                } else {
                    planGroup = otherPlanData!!.plangroupCodeGplay.toString()
                    dealCode = otherPlanData!!.dealGplay
                }
            } else {
                if (useOldPlanGroup && isStudentFlow) {
                    planGroup = otherPlanData?.plangroupCodeEtpayOld ?: "StudentMembership"
                    dealCode = otherPlanData?.dealOld ?: defaultGroup
                } else {
                    planGroup = otherPlanData!!.plangroupCodeEtpay.toString()
                    dealCode = otherPlanData!!.deal
                }
            }
        }
    }

    /**
     * Keeps the bound footer and selectedPlanData in step, and shows the bottom banner.
     */
    private fun setPlanSelected(bffPlansModel: BFFSubscriptionPlan) {
        binding.selectedPlanData = bffPlansModel
        binding.showBottomBanner = true
        selectedPlanData = bffPlansModel
    }

    /**
     * Updated plan data for GA
     */
    private fun setPlansDataForGA() {
        // Uses the group only when groupPosition is a valid index, and only when that group has
        // plans.
        if (planGroupsData != null && groupPosition > -1 && groupPosition < planGroupsData!!.size) {
            val planGroup = planGroupsData!![groupPosition]
            if (planGroup.plans.isNotEmpty()) {
                (context as SubscriptionActivity).setGaDimension(planGroup)
            }
        }
    }

    /**
     * Creates the adapter and layout manager, and adds a scroll listener that runs any deferred
     * benefits scroll and controls the sticky benefits view.
     */
    private fun setUpRecyclerView() {
        planAdapter = PlanPageAdapter(
            requireActivity(),
            this,
            planSelectListener,
            planOthersModel.saleLive
        )
        binding.rvSubscription.layoutManager = LinearLayoutManager(context)
        binding.rvSubscription.adapter = planAdapter
        binding.subscriptionViewModel = subscriptionViewModel
        binding.rvSubscription.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                currentScrollState = newState
                // The deferred scroll runs on the next scroll state change of any kind, not only
                // when the list stops.
                if (pendingScrollToTop) {
                    scrollToBenefitsTopInStickyBenefitView()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skipped for "old" plan types. Otherwise the sticky benefits stay hidden while
                // the first visible row is the header or plan row, and the adapter decides once
                // row 2 or later is at the top.
                if (!isPlanTypeOld) {
                    val layoutManager = binding.rvSubscription.layoutManager as? LinearLayoutManager
                    layoutManager?.findFirstVisibleItemPosition()?.let { firstVisibleItemPosition ->
                        // Hide the sticky benefits until the benefits item at position 2 is reached
                        if (firstVisibleItemPosition < 2) {
                            (activity as? SubscriptionActivity)?.toggleStickyBenefitViewVisibility(
                                false
                            )
                        } else {
                            planAdapter!!.checkAndShowStickyBenefitsContainer()
                        }
                    }
                }
            }
        })

        // Initialize smooth scroller
        smoothScroller = object : LinearSmoothScroller(context) {
            // SNAP_TO_START aligns the target row with the top of the list instead of scrolling it
            // just into view.
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * Empty when nothing is selected or when the selected plan has no name.
     */
    val selectedPlanName: String
        get() {
            var planName = ""
            if (selectedPlanData != null) {
                planName = selectedPlanData!!.planName ?: ""
            }

            return planName
        }
    val isPlanTypeOld: Boolean
        get() = planType.equals("old", ignoreCase = true)

    /**
     * Adapter callbacks. Each records the clicked positions and reports planPosition to
     * SubscriptionViewModel; they differ in how they refresh the benefits.
     */
    private val planSelectListener = object : PlanSelectListener {
        override fun onBenefitTabClick(tabPosition: Int) {
            planAdapter?.updateGroupPlanView(tabPosition)
        }

        override fun onItemClick(
            planBff: Any?,
            groupPosition: Int,
            planPosition: Int,
            refreshAllData: Boolean
        ) {
            // A null plan hides the footer and leaves the selection and the positions as they
            // were.
            if (planBff == null) {
                binding.showBottomBanner = false
                return
            }
            if (planBff is BFFSubscriptionPlan) {
                setPlanSelected(planBff)
            }
            this@PlanPageFragment.groupPosition = groupPosition
            this@PlanPageFragment.planPosition = planPosition


            // The benefit list is refreshed here only when the adapter is not already refreshing
            // everything.
            if (!refreshAllData) {
                planAdapter?.updatePlanBenefitList(groupPosition, planPosition)
                planAdapter?.updatePlanBenefitPosition()
            }
            subscriptionViewModel.setSelectedPlanPosition(planPosition)

        }
        // A tab click also refreshes the GA dimension and always rebuilds the benefit list. The
        // benefit holder is redrawn only after the adapter has created it.
        override fun onTabItemClick(
            planBff: Any?,
            groupPosition: Int,
            planPosition: Int
        ) {
            if (planBff == null) {
                binding.showBottomBanner = false
                return
            }
            if (planBff is BFFSubscriptionPlan) {
                setPlanSelected(planBff)
            }
            this@PlanPageFragment.groupPosition = groupPosition
            this@PlanPageFragment.planPosition = planPosition

            setPlansDataForGA()

            planAdapter?.updatePlanBenefitList(groupPosition, planPosition)
            planAdapter?.let {
                if (it.isPlanBenefitHolderInitialized()) {
                    it.updateBenefitViewHolder()
                }
            }
            subscriptionViewModel.setSelectedPlanPosition(planPosition)
        }

        /**
         * shows benefits for the clicked plan
         * scrolls to the corresponding benefits view
         */
        override fun showPlanBenefit(
            viewPosition: Int,
            groupPosition: Int,
            planPosition: Int
        ) {
            // RecyclerView.NO_POSITION (-1) means the clicked row is not bound any more, so
            // nothing changes.
            if (viewPosition == RecyclerView.NO_POSITION) {
                return
            }

            // Update group and plan position
            this@PlanPageFragment.groupPosition = groupPosition
            this@PlanPageFragment.planPosition = planPosition
            planAdapter?.updatePlanBenefitList(groupPosition, planPosition)
            planAdapter?.updatePlanBenefitPosition()

            // Targets the row after the clicked one; a click on row 1 scrolls row 2, the benefits
            // row, to the top.
            smoothScroller!!.targetPosition = viewPosition + 1
            val layoutManager = binding.rvSubscription.layoutManager as? LinearLayoutManager
            layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    private fun triggerAppsFlyerEvent() {
        // The AppsFlyer label is "Google Play" for the "gpb" flow and "ETPAY" for every other
        // flow.
        if ("gpb" == Utility.getFlowName().value) {
            AnalyticsTracker.getInstance().trackAppsFlyerEvents(
                "af_initiated_checkout", "plan_page_loaded",
                "Google Play")
        } else {
            AnalyticsTracker.getInstance().trackAppsFlyerEvents(
                "af_initiated_checkout", "plan_page_loaded",
                "ETPAY")
        }
    }


    /**
     * Retry reruns the configuration fetch, and the observer continues from there. Subscribe sends
     * students to the student form, and everyone else to the payment flow for selectedPlanData.
     */
    fun initListeners() {

        binding.retryClickListener = object : RetryClickListener, OnRetryPageRefreshListener {
            override fun onRetryClick(view: View) {
                view.let {
                    viewModel.fetchPlanPageFeedData(Utils.hasInternetAccess(context), false)

                }
            }
        }

        // Button Click Listener
        binding.btnSubscribe.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                // The return exits onSingleClick from inside the inline let, so the student path
                // never starts payment.
                otherPlanData?.let {
                    if (it.code.equals("STUD", ignoreCase = true)) {
                        openStudentDetailFormPage()
                        return
                    }
                }
                if (activity is SubscriptionActivity) {
                    (activity as? SubscriptionActivity)?.planSelectedPrefixGa =
                        "Normal footer"
                    
                }

                // With no plan selected, a tap only sets the GA prefix.
                selectedPlanData?.let {  // Use the `let` scope function for null-safety
                    subscriptionViewModel.startPaymentFlow(it)
                }
            }
        })
    }

    /**
     * open student flow
     */
    fun openStudentDetailFormPage() {
        // Logged-in users go straight to the form. Otherwise the activity is flagged for the
        // student login flow and asked to log in; a different host activity does nothing.
        if (Utils.isUserLoggedIn()) {
            launchStudentSubscriptionFragment()
        } else {
            if (activity is SubscriptionActivity) {
                (activity as SubscriptionActivity).isStudentLoginFlow = true
                (activity as SubscriptionActivity).requestLogin(null)
            }
        }
    }

    /**
     * Student form Fragment
     */
    fun launchStudentSubscriptionFragment() {
        // Passes the selected plan, which may be null, and the deal code to the student form.
        val fragment: Fragment = StudentSubscriptionFragment()
        val bundle = Bundle()
        bundle.putSerializable("subscription_plan", selectedPlanData)
        bundle.putString("deal_code", dealCode)
        fragment.arguments = bundle
        if (activity is SubscriptionActivity) {
            (activity as? SubscriptionActivity)?.changeFragment(fragment)
        }
    }

    /**
     * Shows the loaded plans. It counts the session, applies the header data, submits the rows and
     * sends the "viewed" analytics. After that, it either completes a deep-link purchase or opens
     * the deal-code sheet when the response asks for it.
     */
    fun populatePlanData(
        planGroupsData: List<PlanGroup>,
        dealCodeData: DealCodeData?, planDiscount: String?,
        dropOffNudgeDetail: DropOffNudgeDetail?,
    ) {
        // The ETApp flag is cleared on the first count, so a session adds one to the stored count
        // at most once; student pages never count.
        if (!isStudentFlow && ETApp.getRecordPlanPageSession()) {
            ETApp.setRecordPlanPageSession(false)
            val planPageSessionCount =
                Utils.getIntPreferences(context, "plan_page_session_count", 0)
            Utils.writeToPreferences(
                context,
                "plan_page_session_count",
                planPageSessionCount + 1
            )
        }
        // A response without a nudge keeps the previous value.
        dropOffNudgeDetail?.let {
            this.dropOffNudgeDetail = dropOffNudgeDetail
        }
        val header: PlanHeadingInfo? = planOthersModel.headingInfo
        if (planOthersModel.saleLive) {
            (activity as? SubscriptionActivity)?.setSaleImages(
                header?.backgroundLeftImageUrl,
                header?.backgroundRightImageUrl
            )
        }
        (activity as? SubscriptionActivity)?.showRestore();
        triggerAppsFlyerEvent()
        binding.fetchStatus = 1
        otherPlanData?.let {
            if (it.code.isNullOrEmpty().not()) {
                header?.otherPlanCode = it.code
            }
        }

        this.planGroupsData = planGroupsData

        //Use the plan discount message from plans response when there is no deal code message
        if (planDiscount != null && planDiscount.isNotEmpty().and(dealCodeData?.dealCodeMsg.isNullOrEmpty())) {
            header?.saveNudge = planDiscount
        }
        val pageUiModels: ArrayList<PlanPageUiModel> = ArrayList()
        // Needs a non-empty list to send anything, which the success path ensures.
        planViewed(planGroupsData)
        // The first three rows carry the same data and the adapter tells them apart by position;
        // position 2 is the benefits row that the scroll code targets.
        pageUiModels.add(PlanPageUiModel(header, planGroupsData))                // Header
        pageUiModels.add(PlanPageUiModel(header, planGroupsData))                // Plans Info with tab
        pageUiModels.add(PlanPageUiModel(header, planGroupsData))                // Plan Benefits with popular tag
        // The "other plans" row is added only on group-plan pages, so other-plan pages have three
        // rows.
        if (planPageType == Utils.SubscriptionPlanType.GROUP_PLAN) {
            pageUiModels.add(
                PlanPageUiModel(
                    header,
                    ArrayList(),
                    planOthersModel.otherPlan
                )
            )        // Other Plans Info
        }
        // planAdapter must already exist, which setUpRecyclerView ensures on the success path.
        planAdapter!!.submitList(pageUiModels) // send list to adapter


        // A deep-link purchase ends the method before the deal-code sheet can open.
        if (Utility.isGooglePlayDeepLinkFlow()) {
            if (!deepLinkPlanCode.isNullOrEmpty()) {
                handlePurchaseForDeepLinkFlow()
                return
            }
        }

        //Check deal code msg is there then open discount dialog
        if (dealCodeData != null && dealCodeData.showDealCodeMsg.equals(
                true
            ) && !TextUtils.isEmpty(
                dealCodeData.dealCodeMsg
            ) && !TextUtils.isEmpty(
                dealCodeData.dealImg
            )
        ) {
            // In the "gpb" and "ucb" flows, the sheet and its analytics are skipped unless
            // SubscriptionUtils finds the deal applied in the plans.
            if ((Utility.getFlowName().value == "gpb" || Utility.getFlowName().value == "ucb") && !SubscriptionUtils.isDealAppliedInGooglePlayPlans(
                    planGroupsData
                )
            ) {
                return
            }

            val defaultPlanAndPlanGroups: Pair<PlanGroup, BFFSubscriptionPlan?> =
                getDefaultPlanAndPlanGroups(planGroupsData)
            val defaultPlan: BFFSubscriptionPlan? = defaultPlanAndPlanGroups.second
            val map = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                "deal_code_applied", "", defaultPlan, false
            )

            // dealCode is empty rather than null when no deal was passed in, because of how
            // onCreate reads the argument; both cases skip the key.
            if (!dealCode.isNullOrEmpty()) {
                map["deal_code"] = dealCode!!
            }
            if (isStudentFlow) {
                map["sub_plan"] = "student"
            }

            defaultPlanAndPlanGroups.first.apply {
                if (!this.groupName.isNullOrEmpty()) {
                    map["plan_group"] = this.groupName!!
                    SubscriptionHelper.cdpPropertiesSubsFlow["plan_group"] =
                        this.groupName!!
                }
            }


            sendGA(
                "Deal Code Applied", MessageUtil.getAutoAppliedDealCodeGaLabel(
                    dealCode, planGroupsData
                ), map, null, AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
            )

            val planDiscountBottomFragment = PlanDiscountBottomFragment()
            planDiscountBottomFragment.setData(dealCodeData)
            planDiscountBottomFragment.setStyle(
                DialogFragment.STYLE_NO_FRAME,
                R.style.SubscriptionBottomSheetStyle
            )


            val appCompatActivity = this.activity
            appCompatActivity?.let {
                // Showing a dialog after state has been saved throws, so the sheet is skipped
                // then. The tag check keeps a second copy from stacking on top of the first.
                if (!appCompatActivity.supportFragmentManager.isStateSaved && !appCompatActivity.supportFragmentManager.isDestroyed) {
                    if (appCompatActivity.supportFragmentManager.findFragmentByTag("bottom_sheet_plan_discount") == null) {
                        planDiscountBottomFragment.show(
                            appCompatActivity.supportFragmentManager, "bottom_sheet_plan_discount"
                        )
                    }
                }
            }
        }
    }

    /**
     * Publicly readable; set only by populatePlanData.
     */
    var dropOffNudgeDetail: DropOffNudgeDetail? = null
        private set

    /**
     * Stops the page trace, hides Restore, switches the binding to the error state and sends an
     * "Errors" event. A null message is shown as the fallback text, but it is logged in error_name
     * as "null".
     */
    fun showErrorView(errorType: String, errorMsg: String?) {
        FirebaseTraceManager.stopTrace("subscriptionPlanPageFlow")
        (activity as? SubscriptionActivity)?.hideRestore()
        binding.errorLayout.errorContainer.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_ffe9e2_624e49
            )
        )
        binding.fetchStatus = 2
        binding.errorType = errorType
        val message = errorMsg
            ?: "Oops, something went wrong. Please try after sometime."


        val subscriptionFlowEventProperties =
            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                "errors",
                "",
                null,
                false
            )
        subscriptionFlowEventProperties["error_name"] = errorMsg.toString()

        if (isStudentFlow) {
            subscriptionFlowEventProperties["sub_plan"] = "student"
        }

        sendGA(
            "Errors",
            message,
            subscriptionFlowEventProperties,
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * fetchStatus 0 is the loading state; the footer is hidden until a plan is selected.
     */
    private fun showLoader() {
        binding.fetchStatus = 0
        binding.showBottomBanner = false
    }

    // Method to update benefits view
    fun updateBenefitsView(showBenefitsTopBorder: Int) {
        planAdapter?.let {
            it.updateBenefitsView(showBenefitsTopBorder)
            if (it.isStickyBenefitVisible()) {
                if (currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollToBenefitsTopInStickyBenefitView()
                } else {
                    pendingScrollToTop = true
                }
            }
        }
    }

    // Method to update the selected plan details
    fun updateSelectedPlan(
        selectedPlan: Any?,
        selectedPlanGroupPosition: Int,
        selectedPlanPosition: Int
    ) {
        // Check if the selected plan is a BFFSubscriptionPlan
        if (selectedPlan is BFFSubscriptionPlan) {
            // Update the current selected plan
            this.setPlanSelected(selectedPlan)
        }
        // Update the group and plan position
        this.groupPosition = selectedPlanGroupPosition
        // The positions change whatever the plan's type, but selectedPlanData changes only for a
        // BFFSubscriptionPlan.
        this.planPosition = selectedPlanPosition

        // Inform the subscription ViewModel about the new selected plan position
        subscriptionViewModel.setSelectedPlanPosition(selectedPlanPosition)
    }

    /**
     * Builds the fragment with its arguments; every key written here must match the one read in
     * onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            planGroup: String,
            pageType: Utils.SubscriptionPlanType,
            featureCode: String? = null,
            dealCode: String? = null,
            otherPlan: OtherPlanData? = null,
            deepLinkPlanCode: String? = null,
            useOldPlanGroup: Boolean = false
        ): PlanPageFragment {
            val fragment = PlanPageFragment()
            // Set on the instance rather than in the bundle, so a system-recreated fragment falls
            // back to GROUP_PLAN.
            fragment.planPageType = pageType
            val args = Bundle()
            args.putString("plangroup", planGroup)
            args.putString("feature_code", featureCode)
            args.putString("deal_Code", dealCode)
            args.putParcelable("other_plan", otherPlan)
            args.putString("deepLinkPlanCode", deepLinkPlanCode)
            args.putBoolean("use_old_plan_group", useOldPlanGroup)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Restores the values from the arguments. Bundle.getString with a default returns "" for a
     * missing key or a stored null, so a null dealCode or deepLinkPlanCode passed to newInstance
     * arrives here as "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            otherPlanData = arguments?.getParcelable("other_plan")
            planGroup = arguments?.getString("plangroup", "").toString()
            featureCode = arguments?.getString("feature_code", "")
            dealCode = arguments?.getString("deal_Code", "")
            deepLinkPlanCode = arguments?.getString("deepLinkPlanCode", "")
            useOldPlanGroup = arguments?.getBoolean("use_old_plan_group", false) ?: false
        }
    }

    /**
     * The discount sheet is dismissed allowing state loss, because state may already be saved at
     * this point.
     */
    override fun onStop() {
        val fragment = activity
        if (fragment != null && !fragment.supportFragmentManager.isDestroyed) {
            if (fragment.supportFragmentManager.findFragmentByTag("bottom_sheet_plan_discount") != null) {
                val dialog = fragment.supportFragmentManager.findFragmentByTag(
                    "bottom_sheet_plan_discount"
                )
                (dialog as PlanDiscountBottomFragment).dismissAllowingStateLoss()
            }
        }
        super.onStop()
    }

    /**
     * The one-time block covers the view model, the binding, the flow-start analytics, the traces,
     * the first fetch and the listeners. A later call only hides the sticky benefits again and
     * returns the same root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        if (!this::binding.isInitialized) {
            viewModel = ViewModelProvider(this)[PlanPageViewModel::class.java]
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_plan_page,
                container, false
            )
            AnalyticsTracker.getInstance().trackScreenView(
                AnalyticsScreenViewModel(
                    "etprime/plans",
                    CleverTapHelper.instance?.cleverTapEventPlan,
                    (context as? SubscriptionActivity)?.getGaDimension(),
                    SubscriptionUtils.getCustomProperties(),
                    SubscriptionHelper.cdpPropertiesSubsFlow,
                    null,
                    null

                ),
                AnalyticsTracker.AnalyticsStrategy.GA_GRX_CLEVERTAP
            )
            // The student flag is decided here, before any plan request, so fetchPlanData and the
            // analytics see it.
            if (otherPlanData != null && otherPlanData!!.code.equals(
                    "STUD",
                    ignoreCase = true
                )
            ) {
                isStudentFlow = true
                (activity as? SubscriptionActivity)?.sendFlowStartedGA("Student Flow Started")
            } else {
                (activity as? SubscriptionActivity)?.sendFlowStartedGA("Flow Started | SYFT")
            }
            AnalyticsTracker.getInstance().trackAppsFlyerEvents(
                "af_initiated_checkout", "syft_startingpoint",
                SubscriptionHelper.gaLabelReference)

            AnalyticsTracker.getInstance().trackEvent(
                "Plans Config API",
                "Fetch",
                "",
                SubscriptionHelper.googleAnalyticsDimensions,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            // The page trace stops in planViewed, showErrorView or onDestroyView; the
            // configuration trace stops in the observer.
            FirebaseTraceManager.startTrace("subscriptionPlanPageFlow")
            FirebaseTraceManager.startTrace("subscriptionPlanConfigApiFlow")

            // The fetch starts before the observer is attached; the LiveData delivers its latest
            // value once the observer is attached.
            viewModel.fetchPlanPageFeedData(Utils.hasInternetAccess(context), false)
            addObservers()
            initListeners()
        }

        (activity as? SubscriptionActivity)?.toggleStickyBenefitViewVisibility(
            false
        )

        return binding.getRoot()
    }

    /**
     * Stops all three traces in case a request is still in flight when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        FirebaseTraceManager.stopTrace("subscriptionPlanPageFlow")
        FirebaseTraceManager.stopTrace("subscriptionPlanApiFlow")
        FirebaseTraceManager.stopTrace("subscriptionPlanConfigApiFlow")
    }
}
