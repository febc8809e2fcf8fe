/*
 * Shows the subscription upgrade page. It loads a page config through PlanPageViewModel, then
 * loads the upgrade plan groups from SubscriptionSdk, and renders them in a three-row RecyclerView
 * through UpgradePageAdapter. Control runs fetchData, then the config observer, then
 * fetchPlanData, then populatePlanData on success; on failure it goes to showErrorViewScreen or
 * showErrorForDiffPaymentGateway instead. Those error methods set errorCTAAction, so the retry
 * button refetches, closes the activity or opens the plan page. Plan selection comes from the
 * adapter through planSelectListener or the public update methods, which keep groupPosition,
 * planPosition and selectedPlanData in step with the activity-scoped SubscriptionViewModel.
 * Firebase traces are started around each fetch and stopped when it ends or when the view is
 * destroyed.
 */
package com.et.reader.subscription.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentPlanUpgradeBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.firebase.FirebaseTraceManager
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.recos.interfaces.RetryClickListener
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.subscription.model.listener.PlanSelectListener
import com.et.reader.subscription.model.pojo.OtherPlansModel
import com.et.reader.subscription.models.PlanPageUiModel
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.subscription.view.adapter.UpgradePageAdapter
import com.et.reader.subscription.viewmodel.PlanPageViewModel
import com.et.reader.subscription.viewmodel.SubscriptionViewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.google.gson.Gson
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.model.network.BFFFeedException
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import kotlin.jvm.JvmStatic

const val TRY_AGAIN = 1
const val GO_BACK = 2
const val LOAD_PLAN_PAGE = 3

class PlanUpgradeFragment : Fragment() {
    /**
     * Passed to finishSubscriptionActivity on back press; it is set only through newInstance.
     */
    private var refreshPageRequired = false
    private lateinit var viewModel: PlanPageViewModel
    /**
     * Scoped to the host activity, so it outlives this fragment's view; it receives the selected
     * plan position and the plan chosen for upgrade.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    /**
     * Indices of the selected group and plan, -1 until the first selection; setPlansDataForGA
     * checks groupPosition against planGroupsData's bounds before indexing.
     */
    private var groupPosition = -1
    private var planPosition = -1

    lateinit var binding: FragmentPlanUpgradeBinding
    /**
     * Sorted plan groups as last shown; read by setPlansDataForGA.
     */
    private var planGroupsData: List<PlanGroup>? = null
    /**
     * Config from the first request; its headingInfo goes into every row built by populatePlanData
     * and may be null there.
     */
    private var planOthersModel: OtherPlansModel? = null
    private var selectedPlanData: BFFSubscriptionPlan? = null

    /**
     * Plan the user holds now, as returned with the upgrade plans; its paymentType drives the Play
     * Store flag and is copied onto the plan sent for upgrade.
     */
    private var currentPlan: BFFSubscriptionPlan? = null

    // Action of the error CTA: 1 = reload page data, 2 = close the flow, 3 = open the plan page
    private var errorCTAAction = 1
    /**
     * Built in setUpRecyclerView and used by showPlanBenefit; it snaps the target item's top to
     * the top of the list.
     */
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var featureCode: String? = null
    private var showSkipCta = false

    private lateinit var planAdapter: UpgradePageAdapter


    private fun addObservers() {
        // Observed with the fragment's lifecycle: the binding and this observer are set up once
        // and kept when the view is recreated, so a view-lifecycle observer would be lost then.
        viewModel.planOtherResponse.observe(this,
            Observer { planConfigResponse: DataResponse<OtherPlansModel>? ->

                var eventName = ""
                FirebaseTraceManager.stopTrace("subscriptionUpgradePlanConfigApiFlow")
                if (planConfigResponse != null) {
                    if (planConfigResponse is DataResponse.Success<*>) {
                        if (planConfigResponse.data == null) {
                            showErrorViewScreen("error")
                            eventName = "BFF Upgrade Config API Response data is null"
                        } else {
                            planOthersModel = planConfigResponse.data
                            AnalyticsTracker.getInstance().trackEvent(
                                "Upgrade Plans Config API", "Success", "",
                                SubscriptionHelper.googleAnalyticsDimensions,
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )
                            // The upgrade plans are requested only after the config has been
                            // stored, because populatePlanData reads planOthersModel.
                            fetchPlanData()
                        }

                    } else if (planConfigResponse is DataResponse.Error) {
                        eventName =
                            "BFF Upgrade Config API failed with error : " + planConfigResponse.error
                        showErrorViewScreen("error")
                    } else if (planConfigResponse is DataResponse.Loading) {
                        // Loading only switches to the loader; the plan request waits for a
                        // Success carrying data.
                        showLoader()
                    }
                } else {
                    eventName = "BFF Upgrade Config API failed with null response"
                    showErrorViewScreen("error")
                }
                if (eventName.isNotEmpty()) {
                    val properties =
                        ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                            "errors",
                            "",
                            null,
                            true
                        )
                    properties["error_name"] = eventName
                    AnalyticsTracker.getInstance().trackEvent(
                        GaModel(
                            "Error",
                            "Upgrade Plan page Error",
                            eventName,
                            SubscriptionHelper.googleAnalyticsDimensions,
                            null,
                            properties
                        ),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
            })

    }

    /**
     * Starts the page trace (stopped in populatePlanData or onDestroyView) and the config trace
     * (stopped in the observer), then asks the view model, whose result arrives through
     * planOtherResponse.
     */
    private fun fetchData() {
        AnalyticsTracker.getInstance().trackEvent(
            "Upgrade Plans Config API",
            "Fetch",
            "",
            SubscriptionHelper.googleAnalyticsDimensions,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        FirebaseTraceManager.startTrace("subscriptionUpgradePlanPageFlow")
        FirebaseTraceManager.startTrace("subscriptionUpgradePlanConfigApiFlow")
        viewModel.fetchPlanPageFeedData(Utils.hasInternetAccess(context), true)
    }

    private fun fetchPlanData() {
        showLoader()
        // True for every flow name other than "gpb", including a null value.
        var flowNameGa = "gpb" != Utility.getFlowName().value
        val countryCode = RootFeedManager.getInstance().countryFromAPI
        // Uses featureCode from newInstance and the country from RootFeedManager; the same object
        // is serialised into the analytics label when no groups come back.
        val plansParams = SubscriptionPlanRequest(flowNameGa, "", countryCode, "", featureCode)
        AnalyticsTracker.getInstance().trackEvent(
            "Upgrade Plans API",
            "Fetch",
            "",
            SubscriptionHelper.googleAnalyticsDimensions,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        FirebaseTraceManager.startTrace("subscriptionUpgradePlanApiFlow")
        SubscriptionSdk.fetchUpgradePlans(plansParams, object : SubscriptionPlansCallback {
            override fun onFailure(exception: Exception) {
                FirebaseTraceManager.stopTrace("subscriptionUpgradePlanApiFlow")
                // The callback may arrive after the fragment is detached; with no context the
                // result is dropped, so the views and string lookups below are not touched.
                if (context != null) {
                    // A BFFFeedException cause carries an error code, app name and platform, which
                    // showErrorViewScreen maps to a specific message; any other failure goes to
                    // that method with the exception message as its code.
                    if (exception.cause is BFFFeedException) {
                        val feedException = exception.cause as BFFFeedException
                        val label = (activity as SubscriptionActivity).gaLabel ?: ""
                        val properties =
                            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                "errors",
                                "",
                                null,
                                true
                            )
                        properties["error_name"] = "Different Platform Upgrade use case"
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                "Error",
                                "Upgrade Plan page Error",
                                "Different Platform Upgrade use case",
                                SubscriptionHelper.googleAnalyticsDimensions,
                                null,
                                properties
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        showErrorViewScreen(
                            "error",
                            feedException.errorCode,
                            feedException.appName,
                            feedException.platform
                        )
                    } else {
                        showErrorViewScreen("error", exception.message)
                    }
                }

            }

            override fun onSuccess(subscriptionSuccessFeed: SubscriptionPlanDetails) {
                FirebaseTraceManager.stopTrace("subscriptionUpgradePlanApiFlow")
                if (context != null) {

                    // A null group list and an empty one both go to the empty-group branch; null
                    // entries inside the list are dropped before sorting.
                    if (subscriptionSuccessFeed.planGroups?.isNotEmpty() == true) {
                        val originalList = subscriptionSuccessFeed.planGroups!!.filterNotNull()

                        val updatedList = getUpdatedList(originalList)
                        // Utility decides from the current plan's payment type whether upgrade is
                        // offered here; if it is not, the page shows the different-gateway message
                        // instead of the plans.
                        if (Utility.shouldShowUpgradePlans(subscriptionSuccessFeed.currentPlan?.paymentType)) {

                            AnalyticsTracker.getInstance().trackEvent(
                                "Upgrade Plans API",
                                "Success",
                                "",
                                SubscriptionHelper.googleAnalyticsDimensions,
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )
                            populatePlanData(updatedList, subscriptionSuccessFeed.currentPlan)
                        } else {
                            val properties =
                                ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                    "errors",
                                    "",
                                    null,
                                    true
                                )
                            properties["error_name"] = "Error - Different Payment Gateway"
                            AnalyticsTracker.getInstance().trackEvent(
                                GaModel(
                                    "Error",
                                    "Upgrade Plan page Error",
                                    "Error - Different Payment Gateway",
                                    SubscriptionHelper.googleAnalyticsDimensions,
                                    null,
                                    properties
                                ),
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )
                            showErrorForDiffPaymentGateway()
                        }
                    } else {
                        var eventName = "Upgrade Plan group is empty"
                        // This copy goes to GA only. The one below, which includes the request,
                        // goes to SeldeLix only.
                        AnalyticsTracker.getInstance().trackEvent(
                            "Error",
                            "Upgrade Plan page Error",
                            eventName,
                            SubscriptionHelper.googleAnalyticsDimensions,
                            AnalyticsTracker.AnalyticsStrategy.GA
                        )
                        // If Gson fails, the request stays empty and eventName is replaced, so the
                        // SeldeLix event reports the conversion failure instead of the empty
                        // groups.
                        var request = ""
                        try {
                            request = Gson().toJson(plansParams)
                        } catch (e: Exception) {
                            eventName =
                                "exception occurred while converting request json for analytics"
                            Utils.log(
                                "SubscriptionFlow",
                                "exception occurred while converting request json for analytics"
                            )
                        }
                        val properties =
                            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                "errors",
                                "",
                                null,
                                true
                            )
                        properties["error_name"] = eventName
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                "Error",
                                "Upgrade Plan page Error",
                                "$eventName :: Request -> $request",
                                SubscriptionHelper.googleAnalyticsDimensions,
                                null,
                                properties
                            ),
                            AnalyticsTracker.AnalyticsStrategy.SELDELIX
                        )
                        showErrorViewScreen("error")
                    }
                }
            }
        })
    }

    // Groups marked as default selected are placed first
    private fun getUpdatedList(originalList: List<PlanGroup>): List<PlanGroup> {
        // sortedBy is stable and false sorts before true, so groups whose defaultSelected is true
        // or null come first, each set keeping its original order. Example: for [A false, B true,
        // C null] the keys are [true, false, false], giving [B, C, A].
        val sortedList = originalList.sortedBy {
            it?.defaultSelected == false
        }
        return sortedList.toList()
    }

    private fun initListeners() {
        binding.retryClickListener = object : RetryClickListener, OnRetryPageRefreshListener {
            override fun onRetryClick(view: View) {
                // The action is chosen by the last error screen. Action 1 re-requests the config,
                // and the observer then runs fetchPlanData again.
                when (errorCTAAction) {
                    1 -> {
                        viewModel.fetchPlanPageFeedData(
                            Utils.hasInternetAccess(context),
                            true
                        )
                    }

                    2 -> {
                        (activity as? SubscriptionActivity)?.finishSubscriptionActivity(true, false)
                    }

                    3 -> {
                        (activity as? SubscriptionActivity)?.launchPlanPageFragment()
                    }

                }
            }
        }

        binding.btnSubscribe.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Does nothing until a plan has been selected; the footer label is set on the
                // activity before the flow starts.
                selectedPlanData?.let {
                    (activity as? SubscriptionActivity)?.planSelectedPrefixGa = "Normal footer"
                    startUpgradeFlow(it)
                }
            }
        })
    }

    private fun scrollToBenefitsTopInStickyBenefitView() {
        // Clears any deferred request so updateBenefitsView does not repeat this scroll.
        pendingScrollToTop = false
        val layoutManager = binding.rvSubscription.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Row 2 is the third row built in populatePlanData. A negative offset puts its top
            // above the list top by the adapter's scroll offset; for example, an offset of 120
            // places it at -120 px.
            layoutManager.scrollToPositionWithOffset(2, planAdapter.getScrollOffset() * -1)
        }
    }

    /**
     * Set when updateBenefitsView cannot scroll because the list is not idle.
     */
    private var pendingScrollToTop = false
    private var currentScrollState = RecyclerView.SCROLL_STATE_IDLE

    private fun sendGA(step: String?, event: String?) {
        var properties: MutableMap<String, String> = mutableMapOf()
        // The error_name property is built only for steps containing "Errors". With "HTTP Code" in
        // the event, only the text after its first occurrence is kept: "x HTTP Code 404" gives
        // "HTTP Code =  404".
        if (!step.isNullOrEmpty() && step.contains("Errors")) {
            properties = ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                "errors",
                "",
                null,
                true
            )
            if (event!!.contains("HTTP Code")) properties["error_name"] =
                "HTTP Code = " + event.split("HTTP Code")[1]
            else properties["error_name"] = "$event"
        } else ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                "errors",
                "",
                null,
                false
            )
                .also { it["error_name"] = event }
        // Uses the dimensions held by the activity, which setPlansDataForGA updates per group.
        val model = GaModel(
            "Upgrade Flow ET - Checkout",
            step,
            event,
            (context as SubscriptionActivity).getGaDimension(),
            null, properties
        )

        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Every selection path goes through here. It binds the plan to the layout and shows the
     * subscribe CTA; the Play Store flag is compared case-insensitively and is false while
     * currentPlan is null.
     */
    private fun setPlanSelected(selectedPlan: BFFSubscriptionPlan) {
        binding.selectedPlanData = selectedPlan
        binding.showSubscribeCTA = true
        selectedPlanData = selectedPlan
        binding.isPlayStoreFlow = currentPlan?.paymentType.equals("PLAYSTORE", true)
    }

    /**
     * Updates the activity's GA dimensions only for an in-range group that has plans; otherwise
     * they are left unchanged.
     */
    private fun setPlansDataForGA() {
        planGroupsData?.let {
            if (groupPosition > -1 && groupPosition < it.size) {
                val group = it[groupPosition]
                if (group != null && group.plans.isNotEmpty()) {
                    (context as SubscriptionActivity).setGaDimension(group)
                }
            }
        }
    }


    /**
     * Must run before populatePlanData and the listener methods, which use planAdapter;
     * onCreateView calls it before fetchData.
     */
    private fun setUpRecyclerView() {
        planAdapter =
            UpgradePageAdapter(requireActivity(), this, planSelectListener)
        binding.rvSubscription.layoutManager = LinearLayoutManager(context)
        binding.rvSubscription.adapter = planAdapter
        binding.rvSubscription.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.rvSubscription.layoutManager as? LinearLayoutManager
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()

                firstVisibleItemPosition?.let {
                    // Rows 0 and 1 are the first two rows built in populatePlanData. While either
                    // is the top visible row, the activity's sticky benefit view is hidden; past
                    // them, the adapter decides.
                    if (it < 2) {
                        (activity as? SubscriptionActivity)?.toggleStickyBenefitViewVisibility(
                            false
                        )
                    } else {
                        planAdapter.checkAndShowStickyBenefitsContainer()
                    }
                }
            }
        })
        smoothScroller = object : LinearSmoothScroller(getContext()) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * Callbacks from the adapter. Each selection callback stores both positions and pushes
     * planPosition to the shared view model; a null selectedBenefit skips the whole callback.
     */
    private val planSelectListener = object : PlanSelectListener {
        override fun onItemClick(
            selectedBenefit: Any?,
            groupPosition: Int,
            planPosition: Int,
            isFromGoToSelectedBenefit: Boolean
        ) {
            selectedBenefit?.let {
                if (it is BFFSubscriptionPlan) {
                    setPlanSelected(it)
                }
                this@PlanUpgradeFragment.groupPosition = groupPosition
                this@PlanUpgradeFragment.planPosition = planPosition
                // When the click comes from the go-to-selected-benefit path, the adapter's benefit
                // list is left as it is.
                if (!isFromGoToSelectedBenefit && ::planAdapter.isInitialized) {
                    planAdapter.updatePlanBenefitList(groupPosition, planPosition)
                    planAdapter.updatePlanBenefitPosition()
                }
                subscriptionViewModel.setSelectedPlanPosition(planPosition)

            }
        }

        override fun onTabItemClick(selectedBenefit: Any?, groupPosition: Int, planPosition: Int) {
            selectedBenefit?.let {
                if (it is BFFSubscriptionPlan) {
                    setPlanSelected(it)
                }
                this@PlanUpgradeFragment.groupPosition = groupPosition
                this@PlanUpgradeFragment.planPosition = planPosition
                // Only tab clicks refresh the activity's GA dimensions for the new group.
                setPlansDataForGA()
                if (::planAdapter.isInitialized) {
                    planAdapter.updatePlanBenefitList(groupPosition, planPosition)
                    if (planAdapter.isPlanBenefitHolderInitialized()) planAdapter.updateBenefitViewHolder()
                }
                subscriptionViewModel.setSelectedPlanPosition(planPosition)
            }
        }

        override fun onBenefitTabClick(benefitPosition: Int) {
            if (::planAdapter.isInitialized) planAdapter.updateGroupPlanView(benefitPosition)
        }

        override fun showPlanBenefit(benefitPosition: Int, groupPosition: Int, planPosition: Int) {
            // -1 means there is no benefit to show, so neither the positions nor the scroll
            // change.
            if (benefitPosition == -1) return
            this@PlanUpgradeFragment.groupPosition = groupPosition
            this@PlanUpgradeFragment.planPosition = planPosition
            if (::planAdapter.isInitialized) {
                planAdapter.updatePlanBenefitList(groupPosition, planPosition)
                planAdapter.updatePlanBenefitPosition()
            }
            smoothScroller!!.let {
                // The list is offset by one from the benefit index: benefitPosition 1 scrolls to
                // adapter item 2 and snaps its top to the list top.
                it.targetPosition = benefitPosition + 1
                (binding.rvSubscription.layoutManager as? LinearLayoutManager)?.startSmoothScroll(
                    it
                )
            }
        }
    }

    /**
     * Sets action 2 so the retry button closes the activity, and relabels that button as go back.
     */
    private fun showErrorForDiffPaymentGateway() {
        (activity as? SubscriptionActivity)?.hideRestore()
        binding.fetchStatus = 2
        errorCTAAction = 2
        binding.errorLayout.setErrorHeader(getString(R.string._str_thank_for_being_et_member))
        binding.errorLayout.setErrorMessage(getString(R.string._str_visit_web_for_upgrade))
        binding.errorLayout.errorImage.setImageResource(R.drawable.trans_bg_diff_pg_error)
        binding.errorLayout.setRetryBtnText(getString(R.string._str_go_back))
    }

    private fun showErrorViewScreen(
        eventStatus: String,
        errorStatusCode: String? = null,
        appName: String? = null,
        platform: String? = null
    ) {
        // Switches the layout to the error state used by every failure path and hides the
        // activity's restore option.
        binding.fetchStatus = 2
        (activity as? SubscriptionActivity)?.hideRestore()
        if (eventStatus == "error") {
            // Lack of internet is checked first and overrides any error code; errorCTAAction keeps
            // its previous value in this branch.
            if (!Utils.hasInternetAccess(context)) {
                val statusMessage = getString(R.string.no_internet)
                sendGA("Upgrade Errors", statusMessage);
                binding.errorLayout.errorImage.setImageResource(R.drawable.trans_bg_no_internet)
                binding.errorLayout.setErrorHeader(getString(R.string.no_internet))
                binding.errorLayout.setErrorMessage(getString(R.string.please_check_your_internet_connection))
            } else {
                var statusMessage = "";
                // Each known code sets its own header, image, button label and CTA action;
                // PCO_EXPUSER_DAYOVER is the only one that sends the user to the plan page.
                // Unknown or null codes show the generic message and leave the action and button
                // unchanged.
                when (errorStatusCode) {
                    "PCO_EXPUSER_DAYOVER" -> {
                        statusMessage =
                            getString(R.string.expired_user_is_not_eligible_for_plan_change)
                        errorCTAAction = 3
                        binding.errorLayout.setErrorHeader(getString(R.string.oops_you_are_not_eligible_to_upgrade))
                        binding.errorLayout.setErrorMessage(getString(R.string.renew_your_subscription_to_unlock_all_benefits))
                        binding.errorLayout.errorImage.setImageResource(R.drawable.trans_bg_diff_pg_error)
                        binding.errorLayout.setRetryBtnText(getString(R.string._str_view_plans))
                    }
                    "PCO_INTRIAL" -> {
                        statusMessage =
                            getString(R.string.in_trial_active_user_are_not_eligible_for_plan_change)
                        errorCTAAction = 2
                        binding.errorLayout.setErrorHeader(getString(R.string.you_are_currently_on_trial_period))
                        binding.errorLayout.setErrorMessage(
                            getString(R.string.you_can_upgrade_as_soon_as_your_trial_period_is_over)
                        )
                        binding.errorLayout.errorImage.setImageResource(R.drawable.trans_bg_in_trial)
                        binding.errorLayout.setRetryBtnText(getString(R.string._str_go_back))
                    }
                    "PCO_INVALIDPGUSER" -> {
                        statusMessage =
                            getString(R.string.user_is_not_eligible_for_plan_change, platform)
                        errorCTAAction = 2
                        binding.errorLayout.setErrorHeader(
                            getString(R.string.already_subscription_with_platform_name)
                                .replace("{app name}", appName.orEmpty())
                                .replace("{platform name}", platform.orEmpty())
                        )
                        binding.errorLayout.setErrorMessage(getString(R.string.visit_to_upgrade_subscription))
                        binding.errorLayout.errorImage.setImageResource(R.drawable.trans_bg_diff_pg_error)
                        binding.errorLayout.setRetryBtnText(getString(R.string._str_go_back))
                    }
                    "PCO_NO_PLAN" -> {
                        statusMessage =
                            getString(R.string.no_plan_exists_for_upgradation)
                        errorCTAAction = 2
                        binding.errorLayout.setErrorHeader(getString(R.string.already_subscription_message))
                        binding.errorLayout.setErrorMessage(getString(R.string.continue_enjoying_benefits))
                        binding.errorLayout.errorImage.setImageResource(R.drawable.trans_bg_active_subscription)
                        binding.errorLayout.setRetryBtnText(getString(R.string._str_go_back))
                    }
                    else -> {
                        binding.errorLayout.setErrorHeader(getString(R.string.Oops_Something_went_wrong))
                        binding.errorLayout.setErrorMessage(getString(R.string.Oops_Something_went_wrong_description))
                        binding.errorLayout.errorImage.setImageResource(R.drawable.trans_bg_something_went_wrong)
                    }
                }
                // In the generic branch statusMessage stays empty, so the label reads "null-" for
                // a null code or "CODE-" for an unknown one.
                sendGA("Upgrade Errors", "$errorStatusCode-$statusMessage");
            }

        } else {
            binding.errorLayout.setErrorHeader(getString(R.string.Oops_Something_went_wrong))
            binding.errorLayout.setErrorMessage(getString(R.string.Oops_Something_went_wrong_description))
            binding.errorLayout.errorImage.setImageResource(R.drawable.trans_bg_something_went_wrong)
        }
    }

    /**
     * Loading state; also hides the subscribe CTA until data is shown and a plan is selected
     * again.
     */
    private fun showLoader() {
        binding.fetchStatus = 0
        binding.showSubscribeCTA = false
    }

    /**
     * Called by the host; passes refreshPageRequired from newInstance as the first flag.
     */
    fun onBackPressed() {
        (activity as? SubscriptionActivity)?.finishSubscriptionActivity(refreshPageRequired, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding and view model survive view recreation, so setup and the first fetch run
        // once per fragment instance, while the activity calls below run every time a view is
        // created.
        if (!::binding.isInitialized) {
            viewModel = ViewModelProvider(this).get(
                PlanPageViewModel::class.java
            )
            binding = FragmentPlanUpgradeBinding.inflate(layoutInflater)
            setUpRecyclerView()
            addObservers()
            initListeners()
            fetchData()
        }
        (activity as? SubscriptionActivity)?.setSkipButtonVisibility(showSkipCta)
        (activity as? SubscriptionActivity)?.hideSaleImages()
        (activity as? SubscriptionActivity)?.includeSaleAnalyticsInCustomDimension = false
        (activity as? SubscriptionActivity)?.toggleStickyBenefitViewVisibility(false)
        (activity as? SubscriptionActivity)?.sendFlowStartedGA(
            "Flow Started | SYFT",
            true
        )
        AnalyticsTracker.getInstance().trackAppsFlyerEvents("af_initiated_checkout", "syft_startingpoint",SubscriptionHelper.gaLabelReference)
        return binding.root
    }

    /**
     * Stops all three traces in case a fetch is still running when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? SubscriptionActivity)?.setSkipButtonVisibility(false)
        FirebaseTraceManager.stopTrace("subscriptionUpgradePlanPageFlow")
        FirebaseTraceManager.stopTrace("subscriptionUpgradePlanApiFlow")
        FirebaseTraceManager.stopTrace("subscriptionUpgradePlanConfigApiFlow")
    }

    fun populatePlanData(
        validPlanGroups: List<PlanGroup>,
        currentPlan: BFFSubscriptionPlan?
    ) {

        // Success state. Row 0 gets an empty group list, while rows 1 and 2 share the same groups.
        binding.fetchStatus = 1
        planGroupsData = validPlanGroups

        val recyclerViewList = arrayListOf<PlanPageUiModel>()
        recyclerViewList.add(PlanPageUiModel(planOthersModel?.headingInfo, arrayListOf()))
        recyclerViewList.add(PlanPageUiModel(planOthersModel?.headingInfo, validPlanGroups))
        recyclerViewList.add(PlanPageUiModel(planOthersModel?.headingInfo, validPlanGroups))

        // Stored before submitList so the field matches what the adapter receives.
        this@PlanUpgradeFragment.currentPlan = currentPlan

        planAdapter.submitList(recyclerViewList, currentPlan)

        // Ends the page trace begun in fetchData, so it spans both config and plan loading.
        FirebaseTraceManager.stopTrace("subscriptionUpgradePlanPageFlow")

    }

    /**
     * Mutates the selected plan to carry the current plan's payment type, then has the shared view
     * model start the upgrade.
     */
    fun startUpgradeFlow(selectedPlan: BFFSubscriptionPlan) {
        selectedPlan.paymentType = currentPlan?.paymentType
        subscriptionViewModel.startUpgradeFlow(selectedPlan)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            refreshPage: Boolean = false,
            featureCode: String?,
            showSkipCTA: Boolean = false
        ): PlanUpgradeFragment {
            // The options are written to fields directly rather than through fragment arguments.
            val fragment = PlanUpgradeFragment()
            fragment.refreshPageRequired = refreshPage
            fragment.featureCode = featureCode
            fragment.showSkipCta = showSkipCTA
            return fragment
        }
    }

    /**
     * Scrolls the benefits row to the top only while the sticky benefit view is showing; if the
     * list is moving, the scroll is deferred through pendingScrollToTop.
     */
    fun updateBenefitsView(position: Int) {
        if (::planAdapter.isInitialized) {
            planAdapter.updateBenefitsView(position)
            if (planAdapter.isStickyBenefitVisible()) {
                if (currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollToBenefitsTopInStickyBenefitView()
                } else {
                    pendingScrollToTop = true
                }
            }
        }
    }

    /**
     * Does the same bookkeeping as the listener's selection callbacks, without touching the
     * adapter or the GA dimensions.
     */
    fun updateSelectedPlan(selectedObject: Any?, groupPosition: Int, planPosition: Int) {
        if (selectedObject is BFFSubscriptionPlan) {
            setPlanSelected(selectedObject)
        }
        this@PlanUpgradeFragment.groupPosition = groupPosition
        this@PlanUpgradeFragment.planPosition = planPosition
        subscriptionViewModel.setSelectedPlanPosition(planPosition)
    }

    fun getGroupPosition(): Int {
        return this@PlanUpgradeFragment.groupPosition
    }

    fun getPlanPosition(): Int {
        return this@PlanUpgradeFragment.planPosition
    }

    fun setGroupPosition(groupPosition: Int) {
        this@PlanUpgradeFragment.groupPosition = groupPosition
    }

    fun setPlanPosition(planPosition: Int) {
        this@PlanUpgradeFragment.planPosition = planPosition
    }


}
