/*
 * Runs the plan-upgrade screen. On the first view creation it builds the layout binding and asks
 * DataResponseViewModel for the upgrade config. When that succeeds, it fetches upgrade plans from
 * SubscriptionSdk and fills SubscriptionPlanAdapter2. showContentState switches among a loader,
 * the plan list and an error layout, and showError fills that error layout from a server error
 * code; the retry button's label then decides what a tap does. The plan stored by bindSelectedPlan
 * goes through selectPlan into the activity-scoped SelectedPlanViewModel when binding.firstView is
 * tapped, and lifecycle and API events go to the UI SDK listener when one is set.
 */
package `in`.til.ui.subscription.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.et.markets.traderecos.binding.BenefitsBinding
import com.et.markets.traderecos.binding.PlanLayoutBinding
import com.et.markets.traderecos.views.CallbackAdapter
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.activities.R
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.SubscriptionPlansCallback
import `in`.til.subscription.model.network.BFFFeedException
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.subscription.payment.PlansRequestType
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.OtherPlansModel
import `in`.til.ui.subscription.model.pojo.PlanPageExperiment
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.adapter.SubscriptionPlanAdapter2
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.viewmodel.DataResponseViewModel
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import unnamed.HorizontalSpacing
import unnamed.ScrollDispatchListener
import unnamed.SpacingItemDecoration

// binding.thirdObject holds the error layout's PlanLayoutBinding (bindErrorState): retry button,
// header, description and image.
private val Any.container get() = (this as PlanLayoutBinding).container as TextView
private val Any.valueView get() = (this as PlanLayoutBinding).valueView as TextView
private val Any.descriptionView get() = (this as PlanLayoutBinding).descriptionView as TextView
private val Any.contentView get() = (this as PlanLayoutBinding).contentView as AppCompatImageView
/**
 * These extensions are declared on Any, so any receiver compiles, but a receiver that is not a
 * PlanLayoutBinding fails the cast at runtime with ClassCastException; rootView is the error
 * layout's root, whose visibility showContentState toggles.
 */
private val Any.rootView get() = (this as PlanLayoutBinding).rootView

class PlanUpgradeFragment : Fragment() {

    /**
     * Handed to the adapter as its click listener when the adapter is built.
     */
    val planClickListener: CallbackAdapter = CallbackAdapter(this, 13)

    var scale = 0f

    lateinit var binding: BenefitsBinding

    lateinit var viewModel: DataResponseViewModel
    lateinit var planAdapter: SubscriptionPlanAdapter2
    lateinit var itemDecoration: SpacingItemDecoration
    /**
     * Set from the upgrade config before the upgrade plans are requested.
     */
    var otherPlans: OtherPlansModel? = null
    /**
     * Stays null until bindSelectedPlan runs, so a tap on the subscribe button before then does
     * nothing.
     */
    var selectedPlan: BFFSubscriptionPlan? = null
    /**
     * Filled from the SDK's upgrade response; null until then, or when the response has no current
     * plan.
     */
    var currentPlan: BFFSubscriptionPlan? = null

    var hasInitialized = false
    @JvmField
    var selectedPosition = -1
    @JvmField
    var lastPosition = -1
    var smoothScroller: RecyclerView.SmoothScroller? = null
    var isBackEnabled = false

    // 1 = generic error, 2 = upgrade not possible, 3 = renewal needed
    var errorType = 1

    var pageSource: String? = null
    var showToolbar = false

    /**
     * Activity-scoped through activityViewModels, so other fragments of the same activity share
     * this instance and its pendingPlan and couponLiveData.
     */
    val selectedPlanViewModel: SelectedPlanViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding, observer, click listeners and first fetch are set up only once; when the
        // fragment's view is created again, the same root view is returned and no new request is
        // made.
        if (!::binding.isInitialized) {
            // Scoped to this fragment, unlike selectedPlanViewModel.
            viewModel = ViewModelProvider(this).get(DataResponseViewModel::class.java)

            val rootView = layoutInflater.inflate(R.layout.fragment_plan_upgrade, null, false)
            // A missing required child throws NullPointerException naming the resource; the
            // results of the four lookups for cta_button_1, cta_button_2, info_text and
            // layout_selected are dropped, so those lookups only check that the views exist.
            val subscribeButton = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.btn_subscribe)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btn_subscribe))
            ViewBindings.findChildViewById<SdkBoldTextView>(rootView, R.id.cta_button_1)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.cta_button_1))
            ViewBindings.findChildViewById<SdkMediumTextView>(rootView, R.id.cta_button_2)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.cta_button_2))
            val errorLayout = ViewBindings.findChildViewById<View>(rootView, R.id.generic_error_layout)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.generic_error_layout))
            val errorBinding = PlanLayoutBinding.bindErrorState(errorLayout)
            ViewBindings.findChildViewById<SdkMediumTextView>(rootView, R.id.info_text)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.info_text))
            ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.layout_selected)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.layout_selected))
            val loaderView = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.loader_view)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader_view))
            val planList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_subscription)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rv_subscription))
            // The arguments go in the order root, subscribe button, error binding, loader and plan
            // list.
            binding = BenefitsBinding(rootView as ConstraintLayout, subscribeButton, errorBinding, loaderView, planList, 9)

            planAdapter = SubscriptionPlanAdapter2(requireActivity(), this, planClickListener)

            planList.layoutManager = LinearLayoutManager(context)
            planList.adapter = planAdapter
            planList.addOnScrollListener(ScrollDispatchListener(this, 23))
            // A scroll through this scroller ends with the target item aligned to the top of the
            // list rather than just made visible.
            smoothScroller = object : androidx.recyclerview.widget.LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }

            itemDecoration = SpacingItemDecoration(3, HorizontalSpacing(0, 0, 0))

            // The upgrade config comes first; the upgrade plans are then fetched from the SDK, as on
            // PlanFeatureFragment.
            viewModel.result.observe(this) { response ->
                when (response) {
                    is DataResponse.Success<*> -> {
                        (response.data as? OtherPlansModel)?.let { plans ->
                            otherPlans = plans
                            // The first argument is true whenever the resolved gateway is anything
                            // other than GOOGLE_PLAY_BILLING. A success whose data is not an
                            // OtherPlansModel falls through to showError with no code.
                            val request = SubscriptionPlanRequest(PaymentFlow.GOOGLE_PLAY_BILLING != SubscriptionUtils2.resolvePaymentGateway(), "",
                                SubscriptionUtils2.getCountryCode(), plansRequestType = PlansRequestType.UPGRADE_PLANS)
                            // The callbacks can arrive after the fragment is detached, which is
                            // why each one checks context first.
                            SubscriptionSdk.fetchUpgradePlans(request, object : SubscriptionPlansCallback {
                              override fun onFailure(exception: Exception) {
                                // Fragment.getString and requireContext throw
                                // IllegalStateException when detached, so the callback returns
                                // before touching resources.
                                if (context == null) return
                                // Only a BFFFeedException wrapped as the cause yields a code; any
                                // other failure passes three nulls and gets the generic message.
                                // appName is passed in the renewalDate slot, which showError
                                // substitutes for "{app name}".
                                val feedException = exception.cause as? BFFFeedException
                                showError(feedException?.errorCode, feedException?.appName, feedException?.platform)
                              }

                              override fun onSuccess(planDetails: SubscriptionPlanDetails) {
                                if (context == null) return
                            currentPlan = planDetails.currentPlan
                            // Null groups are dropped, and a null or empty list shows the error.
                            // For example, with current planCode "A" and a group holding A and B,
                            // the groups are changed in place so that only B is left.
                            val data = planDetails.planGroups?.filterNotNull()
                            if (data.isNullOrEmpty()) {
                                showError()
                            } else {
                                // The list is made visible before the adapter gets its data.
                                showContentState(1)
                                (activity as? SubscriptionActivity)?.updateSkipButton(showToolbar)

                                // The user's current plan is left out of every group.
                                planAdapter.setOtherPlansModel(data.onEach { group -> group.plans = group.plans.filter { it.planCode != currentPlan?.planCode }.toMutableList() }, currentPlan)

                                // With no current plan, the event carries no plan.
                                val eventData = SDKEventData.EventData(
                                    subscriptionPlan = currentPlan,
                                    flowType = SubscriptionFlowType.UPGRADE_FLOW
                                )

                                val eventModel = SDKEventModel(eventName = SDKEventName.PLANS_CONFIG_API_SUCCESS, data = eventData)
                                // When no listener is set, the event is simply not sent.
                                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(eventModel)
                            }
                              }
                            })
                        } ?: showError()
                    }

                    is DataResponse.Error<*> -> {
                        (activity as? SubscriptionActivity)?.hideBrandLogo()

                        // No code is passed, so this takes showError's generic branch.
                        showError()

                        // A null error message is sent as an empty string.
                        val eventData = SDKEventData.ErrorData(errorMsg = response.error.orEmpty(), flowType = SubscriptionFlowType.UPGRADE_FLOW)
                        val eventModel = SDKEventModel(eventName = SDKEventName.PLANS_CONFIG_API_FAILED, data = eventData)
                        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(eventModel)
                    }

                    is DataResponse.Loading<*> -> {
                        // Shows only the loader while the config request is running.
                        showContentState(0)
                    }

                    else -> {}
                }
            }

            binding.thirdObject.container.setOnClickListener {
                // Dispatches on the label currently shown on the error button, which showError
                // sets per error code. Changing those strings or labels changes the behaviour, and
                // any other label fetches the upgrade config again.
                when (binding.thirdObject.container.text.toString()) {
                    // Only the PCO_EXPUSER_DAYOVER branch sets this label; the tap reveals the
                    // plan list without fetching again.
                    getString(R.string._str_view_plans) -> {
                        showContentState(1)
                        (activity as? SubscriptionActivity)?.updateSkipButton(showToolbar)
                    }

                    // Set by the PCO_NO_PLAN, PCO_INTRIAL and PCO_INVALIDPGUSER branches.
                    getString(R.string._str_go_back) -> {
                        activity?.finish()
                    }

                    else -> {
                        // Repeats the first request with the same arguments, but reads the network
                        // state at the moment of the tap.
                        viewModel.fetchData(
                            requireContext(),
                            if (SubscriptionUtils2.getPlanPageExperimentFromSdk() == PlanPageExperiment.AI_PLAN_PAGE) "6" else "",
                            "upgrade", SubscriptionUtils2.isNetworkConnected(context)
                        )
                    }
                }
            }

            binding.firstView.setOnClickListener {
                selectedPlan?.let { selectPlan(it) }
            }

            // PLANS_CONFIG_API_CALLED is sent once, before the first fetch, because it sits inside
            // the one-time setup.
            val eventData = SDKEventData.EventData(flowType = SubscriptionFlowType.UPGRADE_FLOW)
            val eventModel = SDKEventModel(eventName = SDKEventName.PLANS_CONFIG_API_CALLED, data = eventData)
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(eventModel)

            val context = requireContext()
            // The connectivity check is taken once here and passed to the view model with the
            // request.
            val isNetwork = SubscriptionUtils2.isNetworkConnected(this@PlanUpgradeFragment.context)
            viewModel.fetchData(
                context,
                if (SubscriptionUtils2.getPlanPageExperimentFromSdk() == PlanPageExperiment.AI_PLAN_PAGE) "6" else "",
                "upgrade", isNetwork
            )
        }

        (activity as? SubscriptionActivity)?.let {
            // This block runs on every view creation, so the activity's toolbar, flags and
            // background are set again each time the view is rebuilt.
            it.updateSkipButton(showToolbar)
            // Cleared again in onDestroyView.
            it.isUpgradeFlow = true
            it.isStudentFlow = false

            it.setScreenBackground(
                PlanViewBindings.getPlanPageBgColor(
                    requireContext(),
                    SubscriptionUtils2.getPlanPageExperimentFromSdk() == PlanPageExperiment.AI_PLAN_PAGE
                )
            )

            with(it.binding.saleImageView) {
                visibility = View.VISIBLE
            }

            // The activity's own loader is hidden; this screen shows its own loader through
            // showContentState.
            it.setLoaderVisible(false)
        }

        // Unlike PLANS_CONFIG_API_CALLED, FLOW_STARTED is sent on every onCreateView, including
        // each rebuild of the view.
        val eventData = SDKEventData.EventData(flowType = SubscriptionFlowType.UPGRADE_FLOW)
        val eventModel = SDKEventModel(SDKEventName.FLOW_STARTED, eventData)
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(eventModel)

        // The same root view object is returned on every call, because the binding is built only
        // once.
        return binding.rootGroup
    }

    /**
     * Reverses the toolbar and flow flags that onCreateView set on the activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? SubscriptionActivity)?.updateSkipButton(false)
        (activity as? SubscriptionActivity)?.isUpgradeFlow = false
    }

    // 0 = loader, 1 = plan list, 2 = error layout
    fun showContentState(state: Int) {
        // For 0, 1 or 2 exactly one of the three views is visible; any other value hides all
        // three.
        binding.run {
            thirdView.visibility = if (state == 0) View.VISIBLE else View.GONE
            secondView.visibility = if (state == 1) View.VISIBLE else View.GONE
            thirdObject.rootView.visibility = if (state == 2) View.VISIBLE else View.GONE
        }
    }

    fun bindSelectedPlan(plan: BFFSubscriptionPlan) {
        // The last argument is true only when the current plan's payment type matches the literal
        // ignoring case; with no current plan, the nullable equals returns false.
        PlanViewBindings.setPlanCtaErrors(binding.firstView as ViewGroup, plan, currentPlan?.paymentType.equals("PLAYSTORE", true))
        selectedPlan = plan

        // The relayout is posted so that it runs after the current layout pass instead of during
        // it.
        view?.post {
            binding.rootGroup.requestLayout()
        }
    }

    fun showErrorIcon(imageTag: String?) {
        // The image is chosen by the tag alone; showError first sets "error" and then lets a
        // recognised code replace it.
        PlanViewBindings.setStatusImage(binding.thirdObject.contentView, imageTag)
    }

    /**
     * errorMsg is a server error code, not display text. renewalDate and platformName are used
     * only for PCO_INVALIDPGUSER.
     */
    fun showError(errorMsg: String? = null, renewalDate: String? = null, platformName: String? = null) {
        var errorMessage = ""
        // The error layout is shown first, with the default icon, so that every branch below only
        // needs to overwrite texts and the icon.
        showContentState(2)
        showErrorIcon("error")

        (activity as? SubscriptionActivity)?.hideRestoreButton()
        (activity as? SubscriptionActivity)?.hideBrandLogo()

        // Without a network, the no-internet texts win whatever code was passed, and the button
        // label is left as it was.
        if (SubscriptionUtils2.isNetworkConnected(context)) {

            errorMsg?.let {
                when (errorMsg) {
                    "PCO_EXPUSER_DAYOVER" -> {
                        errorMessage = getString(R.string.expired_user_is_not_eligible_for_plan_change)
                        // 3 marks renewal needed, per the field's own comment.
                        errorType = 3

                        // A non-empty message from the config overrides the built-in string, which
                        // otherwise depends on the merchant code.
                        val configMessage = SubscriptionUtils2.messageConfigData?.errorConfig?.get("PCO_EXPUSER_DAYOVER")
                        binding.thirdObject.valueView.text = if (!configMessage.isNullOrEmpty()) {
                            SubscriptionUtils2.messageConfigData?.errorConfig?.get("PCO_EXPUSER_DAYOVER")
                        } else when (SubscriptionUISdk.coreSdkHelper.sdkConfig?.merchantCode) {
                            "TOI" -> getString(R.string.oops_you_are_not_eligible_to_upgrade_toi)
                            else -> getString(R.string.oops_you_are_not_eligible_to_upgrade)
                        }

                        binding.thirdObject.descriptionView.text = getString(R.string.renew_your_subscription_to_unlock_all_benefits)
                        binding.thirdObject.container.text = getString(R.string._str_view_plans)
                        showErrorIcon("expired_user_not_eligible_for_upgrade")
                    }

                    "PCO_NO_PLAN" -> {
                        errorMessage = getString(R.string.no_plan_exists_for_upgradation)
                        // Not renewable here, so the button sends the user back instead of to the
                        // plans.
                        errorType = 2
                        val configMessage = SubscriptionUtils2.messageConfigData?.errorConfig?.get("PCO_NO_PLAN")
                        binding.thirdObject.valueView.text = if (!configMessage.isNullOrEmpty()) {
                            SubscriptionUtils2.messageConfigData?.errorConfig?.get("PCO_NO_PLAN")
                        } else when (SubscriptionUISdk.coreSdkHelper.sdkConfig?.merchantCode) {
                            "TOI" -> getString(R.string.already_subscription_message_toi)
                            else -> getString(R.string.already_subscription_message)
                        }
                        binding.thirdObject.descriptionView.text = getString(R.string.continue_enjoying_benefits)
                        binding.thirdObject.container.text = getString(R.string._str_go_back)
                        showErrorIcon("no_plan_for_upgrade")
                    }

                    "PCO_INTRIAL" -> {
                        errorMessage = getString(R.string.in_trial_active_user_are_not_eligible_for_plan_change)
                        errorType = 2
                        binding.thirdObject.valueView.text = getString(R.string.you_are_currently_on_trial_period)
                        binding.thirdObject.descriptionView.text = getString(R.string.you_can_upgrade_as_soon_as_your_trial_period_is_over)
                        binding.thirdObject.container.text = getString(R.string._str_go_back)
                        showErrorIcon("in_trial_user")
                    }

                    "PCO_INVALIDPGUSER" -> {
                        // The platform name is formatted into the event message; a null name is
                        // passed through as is.
                        errorMessage = getString(R.string.user_is_not_eligible_for_plan_change, platformName)
                        errorType = 2
                        // A null value replaces its placeholder with an empty string.
                        binding.thirdObject.valueView.text = getString(R.string.already_subscription_with_platform_name)
                            .replace("{app name}", renewalDate ?: "")
                            .replace("{platform name}", platformName ?: "")
                        binding.thirdObject.descriptionView.text = getString(R.string.visit_to_upgrade_subscription)
                        binding.thirdObject.container.text = getString(R.string._str_go_back)
                        showErrorIcon("invalid_pg_for_upgrade")
                    }

                    else -> {
                        // For an unknown code only the description changes; errorMessage stays
                        // empty, so the error event carries an empty message.
                        binding.thirdObject.descriptionView.text = getString(R.string.Oops_Something_went_wrong_description)
                    }
                }
            } ?: run {
                binding.thirdObject.descriptionView.text = getString(R.string.Oops_Something_went_wrong_description)
            }

            // Sent for every online error, including codes that were not recognised.
            val errorData = SDKEventData.ErrorData(
                errorMsg = errorMessage,
                flowType = SubscriptionFlowType.UPGRADE_FLOW
            )
            val errorModel = SDKEventModel(
                eventName = SDKEventName.PLAN_PAGE_ERROR,
                data = errorData
            )
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(errorModel)
        } else {
            // The header and description both change, but errorType does not.
            binding.thirdObject.valueView.text = getString(R.string.no_internet)
            binding.thirdObject.descriptionView.text = getString(R.string.please_check_your_internet_connection)
            val eventData = SDKEventData.ErrorData(
                errorMsg = getString(R.string.no_internet),
                flowType = SubscriptionFlowType.UPGRADE_FLOW
            )
            val eventModel = SDKEventModel(
                eventName = SDKEventName.PLAN_PAGE_ERROR,
                data = eventData
            )
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(eventModel)
        }
    }

    fun selectPlan(plan: BFFSubscriptionPlan) {
        // The chosen plan object itself is changed, taking the current plan's payment type, or
        // null when there is no current plan.
        plan.paymentType = currentPlan?.paymentType
        selectedPlanViewModel.run {
            // pendingPlan is set first because LiveData.setValue notifies active observers at
            // once, so any observer reading pendingPlan already sees the new plan.
            pendingPlan = plan
            couponLiveData.value = plan
        }
    }
}
