package `in`.til.ui.subscription.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.FragmentPlanFeatureBinding
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.OtherPlansModel
import `in`.til.ui.subscription.model.pojo.PlanPageExperiment
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.adapter.SubscriptionPlanAdapter
import `in`.til.ui.subscription.viewmodel.DataResponseViewModel
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import unnamed.ChangeListener

/**
 * Upgrade plan page. SubscriptionActivity opens it for a locked feature (isUpgradeFragment false)
 * or for an upgrade (isUpgradeFragment true), and directly from the cancellation flow when the
 * current plan can be upgraded (isDirectFlow). The upgrade config is fetched on creation and
 * handled by FragmentCallback (type 2), which then fetches the upgrade plans into
 * UpgradePlanCallback; selection and scroll events come back through PlanEventRelay.
 */
class PlanFeatureFragment : Fragment() {

    var isUpgradeFragment = false
    var featureCode: String? = null
    var isDirectFlow = false

    lateinit var binding: FragmentPlanFeatureBinding
    lateinit var viewModel: DataResponseViewModel
    lateinit var planAdapter: SubscriptionPlanAdapter

    /** Shared with the plan cards of the page (PlanPageAdapter reads it). */
    @JvmField
    val viewModelDelegate: Lazy<SelectedPlanViewModel> = activityViewModels<SelectedPlanViewModel>()

    /** Filled from the upgrade config response. */
    var otherPlans: OtherPlansModel? = null
    var planCode: String? = null
    var selectedPlan: BFFSubscriptionPlan? = null
    var isRevampedDesign = false

    @JvmField
    var selectedPlanIndex = -1
    @JvmField
    var lastSelectedPosition = -1
    var defaultTabIndex = 0
    var selectedPosition = -1
    var selectedSubPosition = -1

    /** 0 = loading, 1 = plans list, 2 = error. */
    var flowState = 0
    var footerType: String? = null

    /** Scrolls the plan list so that its target row starts at the top. */
    val scrollState: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPlanFeatureBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(DataResponseViewModel::class.java)

        planAdapter = SubscriptionPlanAdapter(
            requireActivity(),
            this,
            adapterListener = PlanEventRelay(this),
            false,
            null,
            false
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = planAdapter

        viewModel.result.observe(viewLifecycleOwner, ChangeListener { response -> FragmentCallback(this, 2).invoke(response) })

        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.PLANS_CONFIG_API_CALLED,
                SDKEventData.EventData(flowType = SubscriptionFlowType.UPGRADE_FLOW)
            )
        )
        // userXp is "6" only under the AI plan page experiment and empty otherwise.
        viewModel.fetchData(
            requireContext(),
            if (SubscriptionUtils2.getPlanPageExperimentFromSdk() == PlanPageExperiment.AI_PLAN_PAGE) "6" else "",
            "upgrade",
            SubscriptionUtils2.isNetworkConnected(context)
        )

        (activity as? SubscriptionActivity)?.isUpgradeFlow = true
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(SDKEventName.FLOW_STARTED, SDKEventData.EventData(flowType = SubscriptionFlowType.UPGRADE_FLOW))
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? SubscriptionActivity)?.isUpgradeFlow = false
    }

    /** 0 shows the loader, 1 the plan list and 2 the error screen; any other value hides all three. */
    fun setViewState(state: Int) {
        flowState = state
        binding.loadingContainer.visibility = if (state == 0) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (state == 1) View.VISIBLE else View.GONE
        binding.gatewayErrorUi.root.visibility = if (state == 2) View.VISIBLE else View.GONE
    }

    /** The "error" footer turns the last button of the error screen into a back button. */
    fun showFooter(type: String) {
        footerType = type
        val isError = type == "error"
        binding.gatewayErrorUi.tvContinueTrial.visibility = if (isError) View.VISIBLE else View.GONE
        if (isError) {
            binding.gatewayErrorUi.tvContinueTrial.setOnClickListener { activity?.onBackPressed() }
        }
    }

    /** Ends loading with the error screen; a message, when given, is also shown in a snackbar. */
    fun resetState(errorMessage: String?) {
        setViewState(2)
        showFooter("error")
        if (!errorMessage.isNullOrEmpty()) {
            SubscriptionUtils2.showSnackbar(view, errorMessage)
        }
    }

    /** Error reported by the plans feed (BFFFeedException): shown on the error screen. */
    fun showPlanError(errorCode: String?, appName: String?, platform: String?) {
        setViewState(2)
        showFooter("error")
    }

    fun showSelectedPlan(plan: BFFSubscriptionPlan) {
        selectedPlan = plan
        viewModelDelegate.value.selectedPlan = plan
    }

    /** The CTA of a plan card: the plan becomes the selection and its payment starts. */
    fun onPlanSelected(plan: BFFSubscriptionPlan?) {
        if (plan == null) return
        showSelectedPlan(plan)
        (activity as? SubscriptionActivity)?.startPayment(plan)
    }
}
