/*
 * Runs the subscription plan page. When its view is first created it binds the layout by hand,
 * reads the launch arguments and asks DataResponseViewModel for the page configuration; fetchPlans
 * sends a SubscriptionPlanRequest to SubscriptionSdk. When plans arrive, onPlansLoaded picks a
 * default group and plan, checks for a non-INR Play Store currency, and then either fills the
 * paid-trial block or gives planAdapter an ordered list of PlanPageUiModel rows. renderPlans and
 * showOfferTimer draw compact plan cards and a countdown for the AI and value-props layouts. A
 * chosen plan ends in proceedWithSelectedPlan, which shows a comparison sheet or publishes the
 * plan through the activity-scoped SelectedPlanViewModel. Most state sits in mutable fields that
 * the listener classes read and write, so binding, planOthersModel and planAdapter must be set
 * before the methods that read them run.
 */
package `in`.til.ui.subscription.view.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.et.reader.activities.R

import com.et.markets.traderecos.binding.PlanLayoutBinding
import com.et.markets.traderecos.binding.SingleLayoutBinding
import com.et.markets.traderecos.views.PlanViewBindings
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.subscription.payment.PlansRequestType
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.DropOffNudgeDetail
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import `in`.til.subscription.plans.model.UnlockBankOfferDetails
import `in`.til.ui.subscription.databinding.FragmentPlanPageBinding
import com.et.markets.traderecos.binding.ErrorLayoutBinding
import `in`.til.ui.subscription.model.common.MobileCaptureExperiment
import `in`.til.ui.subscription.model.common.PlanCardExperiment
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.common.TypefaceStyleSpan
import `in`.til.ui.subscription.model.helper.ThemeColorKey
import `in`.til.ui.subscription.model.pojo.DealCodeData
import `in`.til.ui.subscription.model.pojo.OtherPlanData
import `in`.til.ui.subscription.model.pojo.OtherPlansModel
import `in`.til.ui.subscription.model.pojo.PlanExtraConfig
import `in`.til.ui.subscription.model.pojo.PlanPageExperiment
import `in`.til.ui.subscription.model.pojo.PlanPageUiModel
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.model.pojo.TimerInfoModel
import `in`.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.adapter.SubscriptionPlanAdapter
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import `in`.til.ui.subscription.view.viewholder.ProfileWidgetViewHolder as BenefitsViewHolder
import `in`.til.ui.subscription.viewmodel.DataResponseViewModel
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

import unnamed.ChangeListener
import unnamed.ClickListener
import unnamed.Dispatcher2 as DeferredAction
import unnamed.ErrorHelper
import androidx.recyclerview.widget.LinearSmoothScroller
import unnamed.StartActivityContract
import androidx.viewbinding.ViewBindings
import unnamed.ViewModelResolver

class SubscriptionFragment : Fragment() {

    /**
     * True while the plan list is showing: onPlansLoaded sets it, and showErrorState and
     * showLoadingState clear it.
     */
    var plansVisible = false
    /**
     * Read from the "launch_student_flow" argument. It forces isStudentFlow in onCreateView and
     * lets the mobile capture sheet appear even when planType is OTHER_PLAN.
     */
    var launchStudentFlow = false
    /**
     * Set to true by onPlansLoaded when the first Play Store currency found is not INR, and passed
     * to the mobile capture activity as "is_currency_code_mismatch".
     */
    @JvmField
    var isCurrencyCodeMismatch = false
    /**
     * True when plansConfig selects the SHEET_SAVE_INTERACTION card experiment.
     * proceedWithSelectedPlan clears it the first time it tries to show the comparison sheet, so
     * later selections skip the sheet until onCreate runs again.
     */
    var sheetSaveInteraction = false
    /**
     * Lowest finalPlanPrice in the default group, filled by onPlansLoaded. A value of 0.0 makes
     * proceedWithSelectedPlan skip the comparison sheet.
     */
    var lowestPlanPrice = 0.0
    /**
     * The last plan in the default group that has a planComparisonNudge. It is recorded only while
     * sheetSaveInteraction is on, and it is offered as the higher plan in the comparison sheet.
     */
    var comparisonNudgePlan: BFFSubscriptionPlan? = null
    /**
     * The first plan of the first group, when that plan is a trial; it drives the paid-trial
     * header, CTA, footer and benefit rows.
     */
    @JvmField
    var trialPlan: BFFSubscriptionPlan? = null
    /**
     * Binding of the card drawn for the default plan in renderPlans; onDestroy sets it back to
     * null.
     */
    var selectedPlanView: SingleLayoutBinding? = null
    var isSelectionPending = false
    /**
     * The group chosen by refreshPlanSelection, sent to the mobile capture activity as
     * "plan_list". It stays null until plans have loaded.
     */
    var selectedPlanGroup: PlanGroup? = null
    /**
     * Forwarded unchanged to the mobile capture activity as "has_user_signed_up_from_pal".
     */
    var hasSignedUpFromPal = false
    /**
     * Built by hand in onCreateView. Its isInitialized check lets a retained instance return the
     * same view tree without rebinding or re-registering listeners.
     */
    lateinit var binding: FragmentPlanPageBinding
    /**
     * Resolved from this fragment's own ViewModelStore, so page configuration results are scoped
     * to the fragment rather than to the activity.
     */
    lateinit var viewModel: DataResponseViewModel
    /**
     * Read by onPlansLoaded and scrollToSelectedPlan, so it must be initialised before plans
     * arrive; releaseViewHolders checks isInitialized first.
     */
    lateinit var planAdapter: SubscriptionPlanAdapter
    /**
     * Page configuration read through otherPlansModel(). The status-message lookups guard with
     * isInitialized, but every other reader throws if it is unset.
     */
    lateinit var planOthersModel: OtherPlansModel
    /**
     * Plan group code from the "plangroup" argument. fetchPlans overwrites it from otherPlanData
     * when planType is OTHER_PLAN.
     */
    lateinit var planGroup: String
    var dealCodeData: DealCodeData? = null
    /**
     * Replaced only when onPlansLoaded receives non-null nudges, so a null delivery keeps the
     * earlier value.
     */
    var dropOffNudgeDetail: DropOffNudgeDetail? = null
    /**
     * From the "feature_code" argument. The exact value "paidtrial" sets the paid-trial page flag,
     * request version 2 and the PAID_TRIAL_BENEFITS page type.
     */
    var featureCode: String? = null
    /**
     * Deal code from the "deal_Code" argument, or from otherPlanData inside fetchPlans. It goes
     * into the plans request and the DEAL_CODE_APPLIED event.
     */
    var dealCode: String? = null
    /**
     * When this is non-empty under Play billing, onPlansLoaded publishes the selected plan
     * straight away instead of offering the deal sheet.
     */
    var deepLinkPlanCode: String? = null
    /**
     * Read from the "other_plan" parcelable. A code of "STUD" (case-insensitive) starts the
     * student flow, and its fields supply the group and deal codes used for OTHER_PLAN requests.
     */
    @JvmField
    var otherPlanData: OtherPlanData? = null
    /**
     * The plan currently chosen. renderPlans and showSelectedPlan set it, proceedWithSelectedPlan
     * publishes it and openPlanDetailsFragment passes it on.
     */
    @JvmField
    var selectedPlan: BFFSubscriptionPlan? = null
    var planPosition = 0
    /**
     * Cleared at the start of scrollToSelectedPlan.
     */
    var isScrollPending = false
    /**
     * The last group list given to onPlansLoaded; refreshPlanSelection checks isInitialized before
     * reading it.
     */
    lateinit var planGroupsData: ArrayList<PlanGroup?>
    /**
     * Turns off the AI and value-props layouts, selects STUDENT_FLOW for events, and is copied
     * onto the host activity on every onCreateView.
     */
    var isStudentFlow = false
    /**
     * Smooth scroller used by attachScrollListener, which requires it to be non-null.
     */
    var scrollListener: LinearSmoothScroller? = null
    /**
     * The running countdown. It is cancelled before a new one starts and again in onDestroy, so at
     * most one timer updates tvOfferTime.
     */
    var offerTimer: CountDownTimer? = null
    /**
     * On a clustered page this selects the row built with 117 instead of 103 as the third adapter
     * item.
     */
    var showClusteredBenefits = false
    /**
     * Together with the student flow, makes fetchPlans use the "Old" group and deal fields, with
     * fixed fallbacks.
     */
    var useOldPlanGroup = false
    /**
     * From the "renew_flow" argument. It selects the "renew" view type, RENEW_PLANS requests,
     * total-price display and the gateway of the last payment mode.
     */
    var isRenewFlow = false
    /**
     * When positive, onCreateView shifts the activity's sale image up by this many pixels each
     * time the view is returned.
     */
    var headerTranslation = 0f

    /**
     * Scoped to the activity's store, so every fragment of that activity resolving
     * SelectedPlanViewModel shares the instance that proceedWithSelectedPlan writes to.
     */
    val viewModelLazy = androidx.lifecycle.ViewModelLazy(
        SelectedPlanViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )
    /**
     * OTHER_PLAN makes fetchPlans take its group and deal codes from otherPlanData, and blocks the
     * mobile capture sheet unless launchStudentFlow is set.
     */
    @JvmField
    var planType: SubscriptionPlanType = SubscriptionPlanType.GROUP_PLAN
    @JvmField
    var selectedPlanIndex = -1
    @JvmField
    var pendingPlanIndex = -1
    /**
     * Compared with "old" ignoring case to fill the "is_plan_type_old" extra of the mobile capture
     * intent.
     */
    var planTypeVersion = "new"
    /**
     * The non-INR currency found by onPlansLoaded; it stays empty otherwise.
     */
    @JvmField
    var playStoreCurrencyCode = ""
    var planPageMode = 1

    val planAdapterListener = SubscriptionFragmentCallbacks(this)

    /**
     * Registered in the field initialiser, as the Activity Result API requires registration before
     * the fragment starts. launchMobileCaptureSheet uses it, and results go to
     * SubscriptionResultHandler, the same handler type that onViewCreated registers for fragment
     * results.
     */
    val loginLauncher = registerForActivityResult(StartActivityContract(1), SubscriptionResultHandler(this))

    companion object {
        // Offers the higher plan sheet when the cheapest plan is picked, otherwise hands the selected plan to the footer.
        @JvmStatic
        fun proceedWithSelectedPlan(fragment: SubscriptionFragment) {
            // The comparison path runs only for users without a subscription while the sheet
            // experiment flag is still set. Every other case falls through to publishing.
            if (!SubscriptionSdk.isUserSubscribed(fragment.requireContext()) && fragment.sheetSaveInteraction) {
                val currentPlan = fragment.selectedPlan
                if (currentPlan != null && currentPlan.finalPlanPrice != null) {
                    val lowestPrice = fragment.lowestPlanPrice
                    // Example: with plans at 199, 499 and 999, lowestPlanPrice is 199. Picking the
                    // 199 plan while a nudge plan exists opens the sheet, and picking 499
                    // publishes directly.
                    if (lowestPrice != 0.0) {
                        val finalPlanPrice = fragment.selectedPlan!!.finalPlanPrice
                        if (finalPlanPrice != null && lowestPrice == finalPlanPrice && fragment.comparisonNudgePlan != null) {
                            val activity = fragment.activity
                            if (activity != null) {
                                val bottomSheet = HigherPlanBottomSheet()
                                val higherPlan = fragment.comparisonNudgePlan!!
                                val selected = fragment.selectedPlan!!
                                bottomSheet.lowerPlan = selected
                                bottomSheet.higherPlan = higherPlan
                                bottomSheet.setStyle(2, R.style.SubscriptionBottomSheetStyle)
                                // Cleared before the fragment manager checks, so the sheet is not
                                // retried on a later tap even if it could not be shown this time.
                                fragment.sheetSaveInteraction = false
                                // Shows the sheet only while the manager can still commit and no
                                // sheet with this tag exists. This avoids a state-loss exception
                                // and duplicate sheets.
                                if (!activity.supportFragmentManager.isStateSaved && !activity.supportFragmentManager.isDestroyed
                                    && activity.supportFragmentManager.findFragmentByTag("fragment_bottom_sheet_higher_plan") == null) {
                                    bottomSheet.show(activity.supportFragmentManager, "fragment_bottom_sheet_higher_plan")
                                    return
                                }
                            }
                            // Whether or not the sheet appeared, the cheapest-plan branch ends
                            // here and the selection is not published.
                            return
                        }
                    }
                }
            }
            (fragment.activity as? SubscriptionActivity)?.footerType = "Normal footer"
            val plan = fragment.selectedPlan
            if (plan != null) {
                // Stores the plan on the shared view model, then emits it through planSelection so
                // observers in the activity scope react to it.
                val selectedPlanViewModel = fragment.viewModelLazy.value
                selectedPlanViewModel.selectedPlan = plan
                selectedPlanViewModel.planSelection.setValue(plan)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an arguments bundle every field keeps its default and planGroup stays
        // uninitialised. fetchPlans reads planGroup unless its OTHER_PLAN branch assigns it first.
        val args = arguments
        if (args != null) {
            // The safe cast turns a parcelable of another type into null instead of a
            // ClassCastException.
            val parcelable = args.getParcelable<Parcelable>("other_plan")
            otherPlanData = parcelable as? OtherPlanData
            // Missing string arguments default to "", so the "paidtrial" comparisons and
            // isNullOrEmpty checks treat them as absent.
            planGroup = args.getString("plangroup", "")
            featureCode = args.getString("feature_code", "")
            dealCode = args.getString("deal_Code", "")
            deepLinkPlanCode = args.getString("deepLinkPlanCode", "")
            useOldPlanGroup = args.getBoolean("use_old_plan_group", false)
            sheetSaveInteraction = PlanCardExperiment.SHEET_SAVE_INTERACTION == SubscriptionUISdk.plansConfig?.planCardExperiment
            isRenewFlow = args.getBoolean("renew_flow", false)
            launchStudentFlow = args.getBoolean("launch_student_flow", false)
            sheetSaveInteraction = PlanCardExperiment.SHEET_SAVE_INTERACTION == SubscriptionUISdk.plansConfig?.planCardExperiment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base implementation's return value is discarded; this method always returns its own
        // root or null.
        super.onCreateView(inflater, container, savedInstanceState)

        // Everything in this block runs only the first time. Later calls reuse the binding and
        // skip the config request, observers and click listeners.
        if (!this::binding.isInitialized) {
            viewModel = ViewModelResolver.resolve(
                ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras),
                DataResponseViewModel::class
            ) as DataResponseViewModel

            val rootView = inflater.inflate(R.layout.fragment_plan_page, container, false)
            // missingId follows each lookup, so when one fails the error below names the id that
            // was not found.
            var missingId = R.id.benefits_container
            // Each failed lookup leaves the labelled block with return@bind, so binding stays
            // uninitialised and the check after the block catches it.
            run bind@{
                val benefitsContainer: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.benefits_container)
                if (benefitsContainer == null) return@bind
                missingId = R.id.btn_get_started
                val btnGetStarted: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.btn_get_started)
                if (btnGetStarted == null) return@bind
                missingId = R.id.btn_get_started_cta_text
                val btnGetStartedCtaText: SdkBoldTextView? = ViewBindings.findChildViewById(rootView, R.id.btn_get_started_cta_text)
                if (btnGetStartedCtaText == null) return@bind
                missingId = R.id.btn_subscribe
                val btnSubscribe: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.btn_subscribe)
                if (btnSubscribe == null) return@bind
                missingId = R.id.cta_desc
                val ctaDesc: SdkRegularTextView? = ViewBindings.findChildViewById(rootView, R.id.cta_desc)
                if (ctaDesc == null) return@bind
                missingId = R.id.desc
                val desc: SdkBoldTextView? = ViewBindings.findChildViewById(rootView, R.id.desc)
                if (desc == null) return@bind
                missingId = R.id.divider
                val dividerView: View? = ViewBindings.findChildViewById(rootView, R.id.divider)
                if (dividerView == null) return@bind
                missingId = R.id.error_layout
                val errorLayout: View? = ViewBindings.findChildViewById(rootView, R.id.error_layout)
                if (errorLayout == null) return@bind
                // The error view is wrapped in its own binding so its retry button and text views
                // can be reached through binding.errorLayout.
                val errorLayoutBinding = ErrorLayoutBinding.bind(errorLayout)
                missingId = R.id.get_started_top_line
                val getStartedTopLine: View? = ViewBindings.findChildViewById(rootView, R.id.get_started_top_line)
                if (getStartedTopLine == null) return@bind
                missingId = R.id.header
                val header: SdkBoldTextView? = ViewBindings.findChildViewById(rootView, R.id.header)
                if (header == null) return@bind
                missingId = R.id.ivAssistedPhone
                val ivAssistedPhone: AppCompatImageView? = ViewBindings.findChildViewById(rootView, R.id.ivAssistedPhone)
                if (ivAssistedPhone == null) return@bind
                missingId = R.id.layout_selected
                val layoutSelected: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.layout_selected)
                if (layoutSelected == null) return@bind
                missingId = R.id.loader_view
                val loaderView: ProgressBar? = ViewBindings.findChildViewById(rootView, R.id.loader_view)
                if (loaderView == null) return@bind
                missingId = R.id.paid_trial_container
                val paidTrialContainer: ConstraintLayout? = ViewBindings.findChildViewById(rootView, R.id.paid_trial_container)
                if (paidTrialContainer == null) return@bind
                missingId = R.id.plan_assistance_cta
                val planAssistanceCta: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.plan_assistance_cta)
                if (planAssistanceCta == null) return@bind
                missingId = R.id.plan_assistance_cta_text
                val planAssistanceCtaText: SdkBoldTextView? = ViewBindings.findChildViewById(rootView, R.id.plan_assistance_cta_text)
                if (planAssistanceCtaText == null) return@bind
                missingId = R.id.plans_container
                val plansContainer: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.plans_container)
                if (plansContainer == null) return@bind
                missingId = R.id.rv_subscription
                val rvSubscription: RecyclerView? = ViewBindings.findChildViewById(rootView, R.id.rv_subscription)
                if (rvSubscription == null) return@bind
                missingId = R.id.selected_discount
                val selectedDiscount: SdkMediumTextView? = ViewBindings.findChildViewById(rootView, R.id.selected_discount)
                if (selectedDiscount == null) return@bind
                missingId = R.id.selected_price
                val selectedPrice: SdkBoldTextView? = ViewBindings.findChildViewById(rootView, R.id.selected_price)
                if (selectedPrice == null) return@bind
                missingId = R.id.sub_header
                val subHeader: SdkBoldTextView? = ViewBindings.findChildViewById(rootView, R.id.sub_header)
                if (subHeader == null) return@bind
                missingId = R.id.top_line
                val topLine: View? = ViewBindings.findChildViewById(rootView, R.id.top_line)
                if (topLine == null) return@bind
                missingId = R.id.trial_container
                val trialContainer: ConstraintLayout? = ViewBindings.findChildViewById(rootView, R.id.trial_container)
                if (trialContainer == null) return@bind
                missingId = R.id.trial_cta
                val trialCta: SdkBoldTextView? = ViewBindings.findChildViewById(rootView, R.id.trial_cta)
                if (trialCta == null) return@bind
                missingId = R.id.trial_work
                val trialWork: SdkSemiBoldTextView? = ViewBindings.findChildViewById(rootView, R.id.trial_work)
                if (trialWork == null) return@bind
                missingId = R.id.tvOfferTime
                val tvOfferTime: SdkRegularTextView? = ViewBindings.findChildViewById(rootView, R.id.tvOfferTime)
                if (tvOfferTime == null) return@bind

                // Assigned only after every required view was found.
                binding = FragmentPlanPageBinding(
                    rootView as ConstraintLayout, benefitsContainer, btnGetStarted, btnGetStartedCtaText, btnSubscribe,
                    ctaDesc, desc, errorLayoutBinding, header, ivAssistedPhone, layoutSelected, loaderView,
                    paidTrialContainer, planAssistanceCta, planAssistanceCtaText, plansContainer, rvSubscription,
                    trialCta, trialWork, tvOfferTime
                )
            }
            // If any view was absent, the failure names the missing resource and no view is
            // returned.
            if (!this::binding.isInitialized) {
                ErrorHelper.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
                return null
            }

            val otherPlanData = this.otherPlanData
            // && binds tighter than ||, so the student flow starts either when the other-plan code
            // equals "STUD" in any case, or whenever launchStudentFlow is set.
            if (otherPlanData != null && otherPlanData.code.equals("STUD", true) || launchStudentFlow) {
                isStudentFlow = true
            }

            // These events come after the student decision above, so the flow type they report
            // already reflects it.
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.FLOW_STARTED, SDKEventData.EventData(flowType = getSubscriptionFlowType())))

            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.PLANS_CONFIG_API_CALLED, SDKEventData.EventData(flowType = getSubscriptionFlowType())))

            val pageViewModel = viewModel
            val context = requireContext()
            val isConnected = SubscriptionUtils2.isNetworkConnected(this.context)
            val planPageVersion = SubscriptionUISdk.getPlanPageVersion(PlanExtraConfig(featureCode == "paidtrial", SubscriptionUtils2.getPlanPageExperiment()))
            // Renew beats free-trial, and free-trial beats the feature code. For example, a
            // free-trial user in a renewal gets "renew", and an ordinary user with no feature code
            // gets "".
            val viewType = if (isRenewFlow) {
                "renew"
            } else if (SubscriptionUISdk.isFreeTrialUser(requireContext())) {
                "trialuser"
            } else {
                featureCode ?: ""
            }
            pageViewModel.fetchData(context, planPageVersion, viewType, isConnected)

            // Underlines the whole text from index 0 to its length.
            binding.trialWork.text = getString(R.string.sdk_how_does_free_trial_work)?.let {
                SpannableString(it).apply {
                    setSpan(
                        UnderlineSpan(),
                        0,
                        it.length,
                        0
                    )
                }
            }
            // The observer is tied to the fragment lifecycle rather than the view lifecycle; the
            // guard above keeps it from being added twice.
            viewModel.result.observe(this, ChangeListener { response -> FragmentCallback(this, 0).invoke(response) })

            binding.errorLayout.retryButton.setOnClickListener(ActionClickListener(this, 0))

            binding.btnSubscribe.setOnClickListener(PlanFragmentClickListener(this, 0))

            binding.trialCta.setOnClickListener(PlanFragmentClickListener(this, 1))

            binding.trialWork.setOnClickListener(PlanFragmentClickListener(this, 2))

            binding.planAssistanceCta.setOnClickListener(PlanAssistanceCardClickListener(this))

            binding.btnGetStarted.setOnClickListener(ActionClickListener(this, 1))
        }

        // The student flag is copied to the activity on every call, including calls that reuse the
        // existing binding.
        if (isStudentFlow) {
            (activity as? SubscriptionActivity)?.isStudentFlow = true
        } else {
            (activity as? SubscriptionActivity)?.isStudentFlow = false
        }

        if (headerTranslation > 0f) {
            (activity as? SubscriptionActivity)?.binding?.saleImageView?.translationY = -headerTranslation
        }

        // Student pages take PLAN_PAGE_BG_COLOR from the merchant theme when the SDK is ready, and
        // from the subscription brand otherwise. Other pages use the plan page colour variant for
        // value-props or AI layouts.
        if (isStudentFlow) {
            val subscriptionActivity = activity as? SubscriptionActivity
            if (subscriptionActivity != null) {
                val context = requireContext()
                val backgroundColor = if (SubscriptionUISdk.isSdkReady) {
                    PlanViewBindings.getThemeColor(context, SubscriptionUISdk.coreSdkHelper.sdkConfig?.merchantCode, ThemeColorKey.PLAN_PAGE_BG_COLOR, false)
                } else {
                    PlanViewBindings.getThemeColor(context, SubscriptionUtils2.getSubscriptionBrand(), ThemeColorKey.PLAN_PAGE_BG_COLOR, false)
                }
                subscriptionActivity.setScreenBackground(backgroundColor)
            }
        } else {
            (activity as? SubscriptionActivity)
                ?.setScreenBackground(PlanViewBindings.getPlanPageBgColor(requireContext(), isValuePropsPlanPage() || isAiPlanPage()))
        }

        (activity as? SubscriptionActivity)?.binding?.saleImageView?.visibility = View.VISIBLE
        (activity as? SubscriptionActivity)?.setLoaderVisible(false)

        return binding.root
    }

    /**
     * Removing scroll listeners and cancelling the timer stops callbacks from touching views after
     * destruction, and dropping selectedPlanView releases the card binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized) {
            binding.rvSubscription.clearOnScrollListeners()
        }
        offerTimer?.cancel()
        selectedPlanView = null
    }

    /**
     * The deal sheet is dismissed with dismissAllowingStateLoss because the state may already be
     * saved by onStop. The tag is the one onPlansLoaded uses when it shows that sheet.
     */
    override fun onStop() {
        val currentActivity = activity
        if (currentActivity != null && !currentActivity.supportFragmentManager.isDestroyed
            && currentActivity.supportFragmentManager.findFragmentByTag("bottom_sheet_plan_discount") != null) {
            (currentActivity.supportFragmentManager.findFragmentByTag("bottom_sheet_plan_discount") as DealCodeDialogFragment).dismissAllowingStateLoss()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result listener is bound to this fragment's lifecycle and feeds
        // "mnc_bottom_sheet_result" results to the same handler type as loginLauncher.
        parentFragmentManager.setFragmentResultListener("mnc_bottom_sheet_result", this, SubscriptionResultHandler(this))
    }

    // 0 shows the loader, 1 the plan list, 2 the error layout.
    fun showContentState(state: Int) {
        // Any state other than 0, 1 or 2 hides all three views.
        binding.loaderView.visibility = if (state == 0) View.VISIBLE else View.GONE
        binding.rvSubscription.visibility = if (state == 1) View.VISIBLE else View.GONE
        binding.errorLayout.root.visibility = if (state == 2) View.VISIBLE else View.GONE
    }

    fun showSelectedPlan(plan: BFFSubscriptionPlan) {
        PlanViewBindings.setSelectedPriceText(binding.layoutSelected, plan)
        selectedPlan = plan
        // Posting defers the follow-up work to a later main-thread message. If the view is null,
        // only the price text and selectedPlan change.
        view?.post(DeferredAction(this, 15))
    }

    fun renderPlans(planGroup: PlanGroup, planTimerInfo: TimerInfoModel?, isOffer: Boolean) {

        // Hidden by default. The AI page brings back the subscribe button and the compact card
        // strip only while the plan row in the list is scrolled out of sight.
        binding.btnSubscribe.visibility = View.GONE

        if (isAiPlanPage() && !isFirstPlanVisible()) {
            binding.btnSubscribe.visibility = View.VISIBLE
            binding.plansContainer.visibility = View.VISIBLE
        }

        // The countdown starts in its offer phase only when the caller asks for it.
        if (isOffer) {
            showOfferTimer(planTimerInfo, true)
        }

        // Clearing first keeps repeated calls from stacking cards. A single-plan group therefore
        // ends with an empty strip.
        binding.plansContainer.removeAllViews()
        val planList = planGroup.plans
        // With exactly one plan no cards are drawn; only the summary and selectedPlan are updated.
        if (planList.size == 1) {
            val plan = planList[0]
            PlanViewBindings.setSelectedPriceText(binding.layoutSelected, plan)
            selectedPlan = plan
            return
        }

        val density = binding.root.resources.displayMetrics.density
        val isDarkTheme = SubscriptionUtils2.isDarkMode(binding.root.context)

        // With three or more cards the old price is dropped in modes 0, 1 and 2, but day mode
        // keeps it.
        val isMoreThanTwoPlans = planList.size > 2
        // The first plan flagged autoSelect is the default, otherwise the first plan. For example,
        // [a, b(auto), c] gives index 1.
        val autoSelectIndex = planList.indexOfFirst { it.autoSelect }
        val defaultPlanIndex = if (autoSelectIndex >= 0) autoSelectIndex else 0

        planList.forEachIndexed { index, plan ->

            val itemView = layoutInflater.inflate(R.layout.plan_item_container, null, false)
            // The item is inflated with no parent and gets its layout params in addView below. If
            // any lookup fails, missingId names the view and the non-local return ends
            // renderPlans, not just this card.
            var missingId = R.id.plan_discount
            val planDiscount: SdkBoldTextView? = ViewBindings.findChildViewById(itemView, R.id.plan_discount)
            if (planDiscount != null) {
                missingId = R.id.plan_name
                val planName: SdkBoldTextView? = ViewBindings.findChildViewById(itemView, R.id.plan_name)
                if (planName != null) {
                    val planPrice: AppCompatTextView? = ViewBindings.findChildViewById(itemView, R.id.plan_price)
                    if (planPrice != null) {
                        val layout = itemView as ConstraintLayout
                        val itemBinding = SingleLayoutBinding(layout, 1)
                        val isAiPlan = "AI".equals(plan.planIdentifier, ignoreCase = true)
                        val isDefaultPlan = index == defaultPlanIndex

                        planName.text = plan.planName ?: ""

                        val isRenew = this.isRenewFlow
                        val context = planPrice.context
                        // Without a per-month price the price view becomes INVISIBLE and keeps its
                        // space, so card heights stay aligned.
                        if (plan.finalPlanPricePerMonth != null) {
                            plan.currencySymbol
                            plan.finalPlanPricePerMonth
                            try {
                                val builder = SpannableStringBuilder()
                                // priceSpan styles the current price, and strikeSpan styles the
                                // old-price prefix in the branches below.
                                val priceSpan = TypefaceStyleSpan(
                                    SubscriptionUtils2.getBoldTypeface(),
                                    context.getColor(R.color.color_d11230_f3172f),
                                    context.resources.getDimensionPixelSize(R.dimen.subs_text_size_16)
                                )
                                val strikeSpan = TypefaceStyleSpan(
                                    SubscriptionUtils2.getRegularTypeface(),
                                    context.getColor(R.color.color_595959_e4e4e4),
                                    context.resources.getDimensionPixelSize(R.dimen.subs_text_size_11),
                                    0
                                )
                                // When a plan has store offers and billing goes through Google
                                // Play, the price comes from the store-formatted helpers instead
                                // of the BFF amounts.
                                val storeOffers = if (plan.storePlan != null) plan.storePlan!!.offers else null
                                if (storeOffers != null && storeOffers.isNotEmpty() && SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING) {
                                    val planDealCode = plan.dealCodeInfo?.dealCode ?: ""
                                    val storePrice = SubscriptionUtils2.getDisplayPrice(plan, planDealCode, plan.isDummyDiscountApplicable)
                                    val dealPrice = SubscriptionUtils2.getDiscountedPrice(plan, planDealCode, plan.isDummyDiscountApplicable)
                                    // The store price is shown when there is no deal code or the
                                    // deal does not change the price, unless a dummy discount
                                    // forces the discounted figure.
                                    if ((planDealCode.length <= 0 || storePrice == dealPrice) && !plan.isDummyDiscountApplicable) {
                                        builder.append(storePrice)
                                        builder.setSpan(priceSpan, 0, storePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    } else {
                                        builder.append(dealPrice)
                                        builder.setSpan(priceSpan, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                                } else {
                                    val unitSpan = TypefaceStyleSpan(
                                        SubscriptionUtils2.getRegularTypeface(),
                                        context.getColor(R.color.color_595959_e4e4e4),
                                        context.resources.getDimensionPixelSize(R.dimen.subs_text_size_11)
                                    )
                                    // Renewals always show the full plan price; otherwise the configured mode picks total, weekly, monthly or daily price.
                                    var priceMode = SubscriptionUtils2.getPlanTypeId()
                                    // For renewals, mode "0" replaces whatever mode is configured.
                                    if (isRenew) {
                                        priceMode = "0"
                                    }
                                    // A single-month plan omits "/month" in mode "2", since the
                                    // per-month price is the whole price.
                                    val isSingleMonth = SubscriptionUtils2.isMonthlyPlan(plan.planPeriod, plan.planPeriodUnit)
                                    // Mode "0" shows the total, "1" per week, "2" per month and
                                    // "3" per day. Any other value leaves the builder empty, so
                                    // the price text becomes blank.
                                    when (priceMode) {
                                        "0" -> {
                                            // Example with a deal: symbol "₹", actual 1199.0,
                                            // final 999.0 gives "₹1199 ₹999". strikeSpan covers
                                            // 0–6 and priceSpan covers 6–10. toInt truncates, so
                                            // 999.9 shows as 999.
                                            val priceText: String
                                            var strikeText: String
                                            if (plan.dealCodeInfo == null && !plan.isDummyDiscountApplicable) {
                                                priceText = "${plan.currencySymbol}${plan.finalPlanPrice?.toInt()}"
                                                strikeText = ""
                                            } else {
                                                strikeText = "${plan.currencySymbol}${plan.actualPlanPrice?.toInt()} "
                                                priceText = "${plan.currencySymbol}${plan.finalPlanPrice?.toInt()}"
                                            }
                                            if (isMoreThanTwoPlans) {
                                                strikeText = ""
                                            }
                                            builder.append(strikeText)
                                            builder.append(priceText)
                                            builder.setSpan(strikeSpan, 0, strikeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            builder.setSpan(priceSpan, strikeText.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        }
                                        "1" -> {
                                            // Example: "₹50 ₹40/week" puts strikeSpan on 0–4,
                                            // priceSpan on 4–7 and the unit span on "/week" at
                                            // 7–12.
                                            val priceText: String
                                            var strikeText: String
                                            if (plan.dealCodeInfo == null && !plan.isDummyDiscountApplicable) {
                                                priceText = "${plan.currencySymbol}${plan.finalPlanPricePerWeek?.toInt()}"
                                                strikeText = ""
                                            } else {
                                                strikeText = "${plan.currencySymbol}${plan.actualPlanPricePerWeek?.toInt()} "
                                                priceText = "${plan.currencySymbol}${plan.finalPlanPricePerWeek?.toInt()}"
                                            }
                                            if (isMoreThanTwoPlans) {
                                                strikeText = ""
                                            }
                                            builder.append(strikeText)
                                            builder.append(priceText)
                                            builder.append("/week")
                                            builder.setSpan(strikeSpan, 0, strikeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            builder.setSpan(priceSpan, strikeText.length, strikeText.length + priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            builder.setSpan(unitSpan, strikeText.length + priceText.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        }
                                        "2" -> {
                                            // This branch builds the same text as mode "0", but
                                            // uses the per-month amounts.
                                            val priceText: String
                                            var strikeText: String
                                            if (plan.dealCodeInfo == null && !plan.isDummyDiscountApplicable) {
                                                priceText = "${plan.currencySymbol}${plan.finalPlanPricePerMonth?.toInt()}"
                                                strikeText = ""
                                            } else {
                                                priceText = "${plan.currencySymbol}${plan.finalPlanPricePerMonth?.toInt()}"
                                                strikeText = "${plan.currencySymbol}${plan.actualPlanPricePerMonth?.toInt()} "
                                            }
                                            if (isMoreThanTwoPlans) {
                                                strikeText = ""
                                            }
                                            builder.append(strikeText)
                                            builder.append(priceText)
                                            builder.setSpan(strikeSpan, 0, strikeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            builder.setSpan(priceSpan, strikeText.length, strikeText.length + priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            if (!isSingleMonth) {
                                                builder.append("/month")
                                                builder.setSpan(unitSpan, strikeText.length + priceText.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            }
                                        }
                                        "3" -> {
                                            // Day mode never drops the old price, whatever the
                                            // number of cards.
                                            val priceText: String
                                            var strikeText = ""
                                            if (plan.dealCodeInfo == null && !plan.isDummyDiscountApplicable) {
                                                priceText = "${plan.currencySymbol}${plan.finalPlanPricePerDay?.toInt()}"
                                            } else {
                                                strikeText = "${plan.currencySymbol}${plan.actualPlanPricePerDay?.toInt()} "
                                                priceText = "${plan.currencySymbol}${plan.finalPlanPricePerDay?.toInt()}"
                                            }
                                            builder.append(strikeText)
                                            builder.append(priceText)
                                            builder.append("/day")
                                            builder.setSpan(strikeSpan, 0, strikeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            builder.setSpan(priceSpan, strikeText.length, strikeText.length + priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            builder.setSpan(unitSpan, strikeText.length + priceText.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                planPrice.text = builder
                            } catch (e: Exception) {
                                // Any exception while formatting hides the price instead of
                                // failing the whole card.
                                planPrice.visibility = View.INVISIBLE
                            }
                        } else {
                            planPrice.visibility = View.INVISIBLE
                        }

                        // The discount badge appears only with non-empty text; otherwise it
                        // becomes INVISIBLE and keeps its space.
                        val percentOrFlatDiscount = plan.percentOrFlatDiscount
                        if (!percentOrFlatDiscount.isNullOrEmpty()) {
                            planDiscount.text = plan.percentOrFlatDiscount
                            planDiscount.visibility = View.VISIBLE
                        } else {
                            planDiscount.visibility = View.INVISIBLE
                        }

                        // An AI plan in light theme gets a deferred action posted on its name
                        // view.
                        if (isAiPlan && !isDarkTheme) {
                            planName.post(DeferredAction(planName, 11))
                        }

                        // The card background shows both whether this is the default card and
                        // whether it is an AI plan.
                        PlanViewBindings.setCardBackground(layout, isDefaultPlan, isAiPlan)

                        // The default card becomes selectedPlanView and fills the selected-price
                        // summary, so a selection exists before any tap.
                        if (isDefaultPlan) {
                            selectedPlanView = itemBinding
                            PlanViewBindings.setSelectedPriceText(binding.layoutSelected, plan)
                            selectedPlan = plan
                        }

                        layout.setOnClickListener(ClickListener(this, itemBinding, plan, isAiPlan))

                        // Width 0 with weight 1 gives every card an equal share of the row. Cards
                        // after the first get an 8dp start margin; at density 2.75 that is 22 px.
                        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                        params.weight = 1.0f

                        if (index > 0) {
                            params.marginStart = (density * 8.0f).toInt()
                        }
                        binding.plansContainer.addView(layout, params)
                        return@forEachIndexed
                    }
                    missingId = R.id.plan_price
                }
            }
            ErrorHelper.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            return
        }
    }

    fun showOfferTimer(planTimerInfo: TimerInfoModel?, isOffer: Boolean) {

        // The offer phase shows preText and the later phase shows postText.
        val timerText = if (isOffer) planTimerInfo?.preText else planTimerInfo?.postText

        // The config flag gates only the offer phase and defaults to true when no config exists.
        // The post-offer phase is always allowed.
        val showTimer = if (isOffer) {
            SubscriptionUISdk.plansConfig?.showPlanOfferTimer ?: true
        } else {
            true
        }

        // A timer needs both timer info and non-empty text; otherwise the label is set to GONE.
        if (showTimer && planTimerInfo != null && !timerText.isNullOrEmpty()) {
            (binding.tvOfferTime as SdkRegularTextView).text = ""
            (binding.tvOfferTime as SdkRegularTextView).visibility = View.VISIBLE
            // The HTML is parsed with flag 0, the legacy mode.
            val preText = Html.fromHtml(timerText, 0)
            // The duration is given in minutes and defaults to 5, which is 300000 ms.
            val minute = planTimerInfo.duration ?: 5L
            val duration = TimeUnit.MINUTES.toMillis(minute)

            // The previous countdown is stopped so only one timer writes to the label.
            offerTimer?.cancel()

            if (isOffer) {
                // Clearing the shared config flag makes later offer-phase calls skip the timer for
                // as long as this plansConfig object is in place.
                SubscriptionUISdk.plansConfig?.showPlanOfferTimer = false

                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.PLANS_OFFER_TIMER_SHOWN))
            }

            // The new timer gets this fragment, the parsed text, the phase and the info, and is
            // kept in offerTimer so it can be cancelled.
            offerTimer = OfferCountDownTimer(duration, this, preText, isOffer, planTimerInfo).start()
            return
        }
        (binding.tvOfferTime as SdkRegularTextView).visibility = View.GONE
    }

    fun showErrorState(error: String) {
        // Marks the plans as hidden and removes the restore button while the error is showing.
        plansVisible = false
        (activity as? SubscriptionActivity)?.hideRestoreButton()
        // Student pages always use the plain background colour, even under the value-props or AI
        // experiments.
        val backgroundColor = if (isStudentFlow) {
            PlanViewBindings.getPlanPageBgColor(requireContext(), false)
        } else {
            PlanViewBindings.getPlanPageBgColor(requireContext(), isValuePropsPlanPage() || isAiPlanPage())
        }
        val errorBinding = binding.errorLayout
        // A null theme colour falls back to the colour resource.
        if (backgroundColor != null) {
            errorBinding.errorContainer.setBackgroundColor(backgroundColor)
        } else {
            errorBinding.errorContainer.setBackgroundColor(requireContext().getColor(R.color.color_ffe9e2_624e49))
        }

        showContentState(2)

        PlanViewBindings.setStatusImage(binding.errorLayout.errorImage, "error")
        PlanViewBindings.setStatusImage(binding.errorLayout.errorImage, "error")

        // An empty message is replaced by a generic or no-internet title, depending on current
        // connectivity.
        if (error.length > 0) {
            binding.errorLayout.errorTitle.text = error
        } else {
            binding.errorLayout.errorTitle.text =
                if (SubscriptionUtils2.isNetworkConnected(context)) getString(R.string.Oops_Something_went_wrong) else getString(R.string.No_internet_connection)
        }

        // The description always follows connectivity, even when a custom title was given.
        binding.errorLayout.errorDescription.text =
            if (SubscriptionUtils2.isNetworkConnected(context)) getString(R.string.Oops_Something_went_wrong_description) else getString(R.string.No_internet_connection_description)
        binding.errorLayout.retryButton.text = getString(R.string.try_again)
        (activity as? SubscriptionActivity)?.hideBrandLogo()
    }

    fun onPlansLoaded(planGroupList: ArrayList<PlanGroup?>, dealDataCode: DealCodeData?, recommendedPlanCode: String?, dropOffNudges: DropOffNudgeDetail?, comparisonNudge: BFFSubscriptionPlan?, mobileCaptureModel: UnlockBankOfferDetails?) {

        // A null argument keeps the nudge stored earlier.
        if (dropOffNudges != null) {
            dropOffNudgeDetail = dropOffNudges
        }

        // During a live sale, the header image is the dark or light variant to match the theme;
        // without an image the brand logo is hidden.
        if (otherPlansModel().saleLive) {
            val subscriptionActivity = activity as? SubscriptionActivity
            if (subscriptionActivity != null) {
                val finalImage = if (SubscriptionUtils2.isDarkMode(requireContext())) {
                    otherPlansModel().headingInfo?.saleImageDark
                } else {
                    otherPlansModel().headingInfo?.saleImageLight
                }
                if (!finalImage.isNullOrEmpty()) {
                    subscriptionActivity.brandLogoUrl = finalImage
                    subscriptionActivity.isReadyToShowHeader = true
                } else {
                    subscriptionActivity.hideBrandLogo()
                }
            }
        }

        (activity as? SubscriptionActivity)?.binding?.btnRestore?.visibility = View.VISIBLE

        showContentState(1)
        plansVisible = true

        val otherPlanData = this.otherPlanData
        // A non-empty other-plan code is copied into headingInfo so the rows built below can read
        // it.
        if (otherPlanData != null && !otherPlanData.code.isNullOrEmpty()) {
            otherPlansModel().headingInfo?.otherPlanCode = this.otherPlanData!!.code
        }

        // Kept for refreshPlanSelection, which runs at the end of this method.
        planGroupsData = planGroupList

        // The first Play Store currency found among the plans decides whether the store account is outside India.
        val currencyCodeFromPlayStore = planGroupList.firstNotNullOfOrNull { group ->
            group?.plans?.firstNotNullOfOrNull { plan ->
                plan.storePlan?.offers?.firstOrNull()?.pricing?.prices?.getOrNull(0)?.currencyCode
            }
        }

        // Takes the currency of the first price of the first offer, scanning groups and plans in
        // order and skipping ones without it. For example, "USD" on the second plan wins over an
        // earlier plan with no store data. A null result is cached as well.
        SubscriptionUtils2.cachedValue = currencyCodeFromPlayStore
        // A non-INR store currency forces Play billing in the shared config, records the mismatch
        // for mobile capture, and reports it. "INR" or no currency leaves all of this unchanged.
        if (!currencyCodeFromPlayStore.isNullOrEmpty() && !"INR".equals(currencyCodeFromPlayStore, ignoreCase = true)) {
            SubscriptionUISdk.plansConfig?.paymentFlow = PaymentFlow.GOOGLE_PLAY_BILLING
            isCurrencyCodeMismatch = true
            playStoreCurrencyCode = currencyCodeFromPlayStore

            val listener = SubscriptionUISdk.subscriptionUiSdkEventListener
            if (listener != null) {
                val message = "Country Code mismatch from Play store account, Country Code from PlansConfig : ${SubscriptionUISdk.plansConfig?.countryCode} || Currency Code from Play store : $currencyCodeFromPlayStore"
                listener.onEvent(SDKEventModel(SDKEventName.SDK_REPORTING, SDKEventData.EventData(message)))
            }
        }

        // A recommended plan code becomes the save nudge only when there is no deal message.
        if (!recommendedPlanCode.isNullOrEmpty() && dealDataCode?.dealCodeMsg.isNullOrEmpty()) {
            otherPlansModel().headingInfo?.saveNudge = recommendedPlanCode
        }

        val data = ArrayList<PlanPageUiModel>()

        // The last group flagged defaultSelected wins, because the loop does not stop early; with
        // none flagged, the first group is used. The list must not be empty, and with no flag its
        // first entry must be non-null, for the assertion below.
        var selectedGroup: PlanGroup? = null
        for (groupItem in planGroupList) {
            if (groupItem != null && groupItem.defaultSelected) {
                selectedGroup = groupItem
            }
        }
        if (selectedGroup == null && planGroupList.isNotEmpty()) {
            selectedGroup = planGroupList[0]
        }
        val group = selectedGroup!!

        // The lowest price starts from the first plan's price, or 0.0 when that price is null.
        if (group.plans.isNotEmpty()) {
            lowestPlanPrice = group.plans[0].finalPlanPrice ?: 0.0
        }

        var defaultPlan: BFFSubscriptionPlan? = null
        // The last autoSelect plan becomes the default. Example for the lowest-price scan: prices
        // 499, 199, 999 start at 499 and end at 199.
        for (plan in group.plans) {
            if (plan.autoSelect) {
                defaultPlan = plan
            }

            if (sheetSaveInteraction) {
                if (plan.finalPlanPrice != null) {
                    if (plan.finalPlanPrice!! < lowestPlanPrice) {
                        lowestPlanPrice = plan.finalPlanPrice!!
                    }
                }

                if (plan.planComparisonNudge != null) {
                    comparisonNudgePlan = plan
                }
            }
        }

        // The default plan falls back to the first plan, and is reported in the page-loaded event
        // and the deal event.
        val initialPlan = if (defaultPlan == null && group.plans.isNotEmpty()) group.plans[0] else defaultPlan

        val analyticsData = Pair(group, initialPlan)

        // The page-loaded event carries a callback object bound to this fragment.
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(SDKEventName.PLAN_PAGE_LOADED, SDKEventData.EventData(group.groupName ?: "", initialPlan, flowType = getSubscriptionFlowType())),
            PlanPageExperimentListener(this)
        )

        // Paid-trial mode depends on the first group in the list, not on the default group chosen
        // above.
        val firstGroup = if (planGroupList.isNotEmpty()) planGroupList[0] else null
        if (firstGroup != null && firstGroup.plans.isNotEmpty() && firstGroup.plans[0].isTrial) {
            // The trial block takes the place of the plan list and the subscribe button.
            binding.paidTrialContainer.visibility = View.VISIBLE
            binding.rvSubscription.visibility = View.GONE
            binding.btnSubscribe.visibility = View.GONE

            val trialGroup = planGroupList[0]
            if (trialGroup != null && trialGroup.plans.isNotEmpty()) {
                trialPlan = trialGroup.plans[0]

                trialPlan?.let { trialPlan ->
                    otherPlansModel().headingInfo?.let { headingInfo ->
                        val subscriptionActivity = activity as? SubscriptionActivity
                        // The trial header gets the same sale-image treatment as the sale-live
                        // branch above.
                        if (subscriptionActivity != null) {
                            val finalImage = if (SubscriptionUtils2.isDarkMode(requireContext())) {
                                headingInfo.saleImageDark
                            } else {
                                headingInfo.saleImageLight
                            }
                            if (!finalImage.isNullOrEmpty()) {
                                subscriptionActivity.brandLogoUrl = finalImage
                                subscriptionActivity.isReadyToShowHeader = true
                            } else {
                                subscriptionActivity.hideBrandLogo()
                            }
                        }

                        // Non-empty texts from plansConfig override the header and tag from
                        // headingInfo.
                        val planPageHeader = SubscriptionUISdk.plansConfig?.planPageHeader ?: ""
                        binding.header.text = if (planPageHeader.length == 0) headingInfo.headerTitle else planPageHeader
                        val planPageSubHeader = SubscriptionUISdk.plansConfig?.planPageSubHeader ?: ""
                        binding.desc.text = if (planPageSubHeader.length == 0) headingInfo.headerTag else planPageSubHeader

                        binding.trialCta.text = trialPlan.cta?.ctaText ?: "Start Free Trial"

                        // A plan with store data formats the template against the store plan.
                        // Otherwise placeholders are filled: period 1 with unit "year" gives
                        // "year", period 3 with unit "month" gives "3 month", and an actual price
                        // of 1499.0 gives "1499".
                        val finalFooterText = if (trialPlan.storePlan != null && trialPlan.trialPlanInfo != null) {
                            SubscriptionUtils2.formatOfferTemplate(
                                trialPlan.storePlan!!,
                                trialPlan.trialPlanInfo!!.actualPriceDesc ?: ""
                            )
                        } else if (trialPlan.trialPlanInfo != null) {
                            if (trialPlan.trialPlanInfo?.actualPriceDesc != null) {
                                val planDuration = if (trialPlan.planPeriod == 1) trialPlan.planPeriodUnit ?: "" else "${trialPlan.planPeriod} ${trialPlan.planPeriodUnit}"
                                trialPlan.trialPlanInfo?.actualPriceDesc!!
                                    .replace("<plan_currency>", trialPlan.currencySymbol)
                                    .replace("<plan_amount>", trialPlan.actualPlanPrice?.toInt().toString())
                                    .replace("<plan_duration>", planDuration)
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }

                        binding.ctaDesc.text = finalFooterText

                        if (trialPlan.paidTrialBenefits != null) {
                            if (!trialPlan.paidTrialBenefits!!.data.isNullOrEmpty()) {
                                val benefitList = trialPlan.paidTrialBenefits?.data
                                if (benefitList != null) {
                                    // position counts from 1 and also counts null entries. With
                                    // complimentPos 2, the second entry shows complimentText.
                                    var position = 0
                                    for (benefitsData in benefitList) {
                                        position++
                                        val bankOfferLockView = binding.benefitsContainer
                                        val complimentPos = trialPlan.paidTrialBenefits!!.complimentPos
                                        val complimentText = trialPlan.paidTrialBenefits!!.complimentText1

                                        if (benefitsData != null) {
                                            val itemView = LayoutInflater.from(context).inflate(R.layout.item_tick_image_text, null, false)
                                            var missingId = R.id.item_icon
                                            val itemIcon: AppCompatImageView? = ViewBindings.findChildViewById(itemView, R.id.item_icon)
                                            if (itemIcon != null) {
                                                missingId = R.id.item_image
                                                val itemImage: AppCompatImageView? = ViewBindings.findChildViewById(itemView, R.id.item_image)
                                                if (itemImage != null) {
                                                    val itemInfo: SdkRegularTextView? = ViewBindings.findChildViewById(itemView, R.id.item_info)
                                                    if (itemInfo != null) {
                                                        val itemText: SdkRegularTextView? = ViewBindings.findChildViewById(itemView, R.id.item_text)
                                                        if (itemText != null) {
                                                            val separator: View? = ViewBindings.findChildViewById(itemView, R.id.seperator)
                                                            if (separator != null) {
                                                                val layout = itemView as ConstraintLayout
                                                                // The image and title views are hidden when their
                                                                // data is empty.
                                                                itemImage.visibility = if (!benefitsData.tileImageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
                                                                itemText.visibility = if (!benefitsData.title.isNullOrEmpty()) View.VISIBLE else View.GONE

                                                                if (!benefitsData.tileImageUrl.isNullOrEmpty()) {
                                                                    // In dark mode the dark URL is loaded, but only when
                                                                    // the light URL is non-empty.
                                                                    if (SubscriptionUtils2.isDarkMode(requireContext())) {
                                                                        SubscriptionUtils2.loadImage(itemImage, benefitsData.tileImageUrlDark)
                                                                    } else {
                                                                        SubscriptionUtils2.loadImage(itemImage, benefitsData.tileImageUrl)
                                                                    }
                                                                }
                                                                if (!benefitsData.title.isNullOrEmpty()) {
                                                                    itemText.text = benefitsData.title
                                                                }
                                                                if (complimentPos == position) {
                                                                    itemInfo.text = complimentText
                                                                    itemInfo.visibility = View.VISIBLE
                                                                } else {
                                                                    itemInfo.visibility = View.GONE
                                                                }

                                                                bankOfferLockView.addView(layout)
                                                                continue
                                                            }
                                                            missingId = R.id.seperator
                                                        } else {
                                                            missingId = R.id.item_text
                                                        }
                                                    } else {
                                                        missingId = R.id.item_info
                                                    }
                                                }
                                            }
                                            // A missing view ends onPlansLoaded here, so the brand
                                            // logo, deal sheet, mobile capture and
                                            // refreshPlanSelection steps below do not run.
                                            ErrorHelper.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } else {

            binding.paidTrialContainer.visibility = View.GONE

            // Rows are added in display order. isFirstPlanVisible and scrollToSelectedPlan address
            // adapter positions 1 and 2 by index, so reordering these rows changes what they
            // target.
            if (isAiPlanPage()) {
                data.add(PlanPageUiModel(otherPlansModel().headingInfo, null, null, null, otherPlansModel().appInfoModel, null, null, null, null, null, mobileCaptureModel, 122))
                data.add(PlanPageUiModel(otherPlansModel().headingInfo, planGroupList, null, null, null, null, null, null, null, null, null, 123))
                data.add(PlanPageUiModel(null, null, null, null, null, otherPlansModel().additionalBenefitsNew, null, null, null, null, null, 124))
                data.add(PlanPageUiModel(null, null, null, null, null, otherPlansModel().additionalBenefitsNew, null, null, null, null, null, 125))
                data.add(PlanPageUiModel(otherPlansModel().headingInfo, null, null, null, null, otherPlansModel().additionalBenefitsNew, null, null, null, null, null, 126))
                data.add(PlanPageUiModel(null, null, otherPlansModel().otherPlan, null, null, null, null, null, null, null, null, 127))
                data.add(PlanPageUiModel(null, null, null, null, null, null, null, otherPlansModel().testimonials, null, null, null, 106))
                data.add(PlanPageUiModel(null, null, null, null, null, null, otherPlansModel().contactInfoModel, null, null, null, null, 121))
                data.add(PlanPageUiModel(null, null, null, otherPlansModel().faqModel, null, null, null, null, null, null, null, 107))

            } else if (isValuePropsPlanPage()) {
                data.add(PlanPageUiModel(otherPlansModel().headingInfo, null, null, null, otherPlansModel().appInfoModel, null, null, null, null, null, mobileCaptureModel, 118))
                data.add(PlanPageUiModel(null, null, null, null, null, otherPlansModel().additionalBenefitsNew, null, null, null, null, null, 119))
                // The group row is left out when plans are shown only after login, which moves the
                // later rows up by one.
                if (SubscriptionUISdk.showPlansAfterLogin().not()) {
                    data.add(PlanPageUiModel(otherPlansModel().headingInfo, planGroupList, null, null, null, null, null, null, null, null, null, 102))
                }
                data.add(PlanPageUiModel(null, null, otherPlansModel().otherPlan, null, null, null, null, null, null, null, null, 120))
                data.add(PlanPageUiModel(null, null, null, null, null, null, otherPlansModel().contactInfoModel, null, null, null, null, 121))
                data.add(PlanPageUiModel(null, null, null, null, null, null, null, otherPlansModel().testimonials, null, null, null, 106))
                data.add(PlanPageUiModel(null, null, null, otherPlansModel().faqModel, null, null, null, null, null, null, null, 107))
            } else {
                data.add(PlanPageUiModel(otherPlansModel().headingInfo, planGroupList, null, null, null, null, null, null, null, null, null, 101))

                data.add(PlanPageUiModel(otherPlansModel().headingInfo, planGroupList, null, null, null, null, null, null, null, null, null, 102))
                // The clustered variant of the third row is used only when the page is clustered
                // and showClusteredBenefits is set.
                if (isClusteredPlanPage() && showClusteredBenefits) {
                    data.add(PlanPageUiModel(otherPlansModel().headingInfo, planGroupList, null, null, null, null, null, null, null, null, null, 117))
                } else {
                    data.add(PlanPageUiModel(otherPlansModel().headingInfo, planGroupList, null, null, null, null, null, null, null, null, null, 103))
                }
                data.add(PlanPageUiModel(null, null, null, null, null, null, null, null, otherPlansModel().planAssistanceCardData, null, null, 104))

                // This row gets an empty group list rather than the loaded groups.
                data.add(PlanPageUiModel(otherPlansModel().headingInfo, ArrayList(), otherPlansModel().otherPlan, null, null, null, null, null, null, null, null, 105))
                data.add(PlanPageUiModel(otherPlansModel().headingInfo, null, null, null, null, null, null, otherPlansModel().testimonials, null, null, null, 106))
                data.add(PlanPageUiModel(null, null, null, otherPlansModel().faqModel, null, null, null, null, null, null, null, 107))
            }
            // The adapter's items are replaced in place and comparisonNudge is marked as its
            // selected plan before a full refresh.
            val adapter = planAdapter
            val items = adapter.items
            items.clear()
            items.addAll(data)
            adapter.selectedPlan = comparisonNudge
            adapter.notifyDataSetChanged()
        }

        (activity as? SubscriptionActivity)?.showBrandLogoOnce()

        // Under Play billing a deep-linked plan code skips the deal sheet and publishes
        // selectedPlan if one is already set. On a first load, refreshPlanSelection has not yet
        // run at this point.
        if (SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING && !deepLinkPlanCode.isNullOrEmpty()) {
            if (SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING && !TextUtils.isEmpty(deepLinkPlanCode) && selectedPlan != null) {
                val selectedPlanViewModel = viewModelLazy.value
                val plan = selectedPlan!!
                selectedPlanViewModel.selectedPlan = plan
                selectedPlanViewModel.planSelection.setValue(plan)
            }
        } else if (dealDataCode != null && dealDataCode.showDealCodeMsg && !TextUtils.isEmpty(dealDataCode.dealCodeMsg) && !TextUtils.isEmpty(dealDataCode.dealImg)) {

            var isDealApplicable = true

            // With store billing, the deal sheet is only shown when some store offer carries the plan's deal code.
            if (SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING || SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.UCB) {
                // Example: a plan with deal code "X" whose offers list "X" makes the deal
                // applicable. A plan without a deal code looks for "" in the offer codes.
                isDealApplicable = false
                // Plans from all groups are collected, dropping null groups and null plans.
                val plansList = ArrayList<BFFSubscriptionPlan?>()
                for (groupItem in planGroupList) {
                    if (groupItem != null) {
                        val plans = groupItem.plans
                        if (plans != null) {
                            plansList.addAll(plans.filterNotNull())
                        }
                    }
                }
                for (plan in plansList) {
                    if (plan != null) {
                        val currentDealCode = plan.dealCodeInfo?.dealCode ?: ""

                        val storeEntries = plan.storePlan?.offers
                        if (storeEntries != null && storeEntries.isNotEmpty()) {
                            val entries = plan.storePlan?.offers
                            if (entries != null && entries.any { it.dealCodes.contains(currentDealCode) }) {
                                isDealApplicable = true
                                break
                            }
                        }
                    }
                }
            }

            // The sheet is shown under the same manager checks as the comparison sheet. Its tag is
            // the one onStop uses to dismiss it.
            if (isDealApplicable) {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.DEAL_CODE_APPLIED, SDKEventData.EventData(dealCode ?: "", analyticsData.second, flowType = getSubscriptionFlowType()))
                )
                val dialogFragment = DealCodeDialogFragment()
                dialogFragment.dealData = dealDataCode
                dialogFragment.setStyle(2, R.style.SubscriptionBottomSheetStyle)

                val currentActivity = activity
                if (currentActivity != null && !currentActivity.supportFragmentManager.isStateSaved
                    && !currentActivity.supportFragmentManager.isDestroyed
                    && currentActivity.supportFragmentManager.findFragmentByTag("bottom_sheet_plan_discount") == null) {
                    dialogFragment.show(currentActivity.supportFragmentManager, "bottom_sheet_plan_discount")
                }
            }
        }

        // The mobile capture sheet needs an Indian user, a student launch or a non-OTHER_PLAN
        // type, a feature code other than "paidtrial", no SSO session and an experiment other than
        // NONE. SKIPPABLE makes the sheet skippable.
        if (!SubscriptionUtils2.isNonIndianUser() && (launchStudentFlow || planType != SubscriptionPlanType.OTHER_PLAN)) {
            val subscriptionActivity = activity as? SubscriptionActivity
            if (subscriptionActivity != null) {
                val activityFeatureCode = subscriptionActivity.featureCode
                if (activityFeatureCode.isNullOrEmpty() || "paidtrial" != subscriptionActivity.featureCode) {
                    val mobileCaptureExperiment = SubscriptionUISdk.plansConfig?.mobileCaptureExperiment
                    if (!SubscriptionUtils2.hasSsoSession() && mobileCaptureExperiment != null && mobileCaptureExperiment != MobileCaptureExperiment.NONE) {
                        subscriptionActivity.showMobileCaptureSheet(mobileCaptureExperiment == MobileCaptureExperiment.SKIPPABLE, false, otherPlansModel().mobileCaptureModel)
                    }
                }
            }
        }
        // Runs last, so the compact cards are drawn after the list and sheets are set up.
        refreshPlanSelection()
    }

    fun refreshPlanSelection() {
        // Takes the first group flagged defaultSelected, or the first entry, and stores it for
        // mobile capture. Nothing happens before plans have loaded.
        if (this::planGroupsData.isInitialized && planGroupsData.isNotEmpty()) {
            var group = planGroupsData.firstOrNull { it != null && it.defaultSelected }
            if (group == null) {
                group = planGroupsData.getOrNull(0)
            }
            if (group != null) {
                selectedPlanGroup = group
                // Compact cards are drawn only on the AI page, or on the value-props page when
                // plans are not held back until login. Otherwise only the group is stored.
                if (!isAiPlanPage() && (!isValuePropsPlanPage() || SubscriptionUISdk.showPlansAfterLogin())) {
                    return
                }
                renderPlans(group, otherPlansModel().timerInfo, true)
            }
        }
    }

    fun fetchPlans() {
        // The loader shows until PlansCallbackHandler reacts to the response.
        showLoadingState()
        // OTHER_PLAN requests take their group and deal from otherPlanData: the Etpay fields for
        // other gateways, the Gplay fields for Play or UCB. With useOldPlanGroup in the student
        // flow, the "Old" fields are used with fixed fallbacks.
        if (planType == SubscriptionPlanType.OTHER_PLAN && otherPlanData != null) {
            val studentDealCode = "etprimestudent50pc"
            if (SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING && SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.UCB) {
                if (useOldPlanGroup && isStudentFlow) {
                    planGroup = otherPlanData!!.plangroupCodeEtpayOld ?: "StudentMembership"
                    dealCode = otherPlanData!!.dealOld ?: studentDealCode
                } else {
                    planGroup = otherPlanData!!.plangroupCodeEtpay.toString()
                    dealCode = otherPlanData!!.deal
                }
            } else if (useOldPlanGroup && isStudentFlow) {
                planGroup = otherPlanData!!.plangroupCodeGplayOld ?: "playstore_student"
                dealCode = otherPlanData!!.dealGplayOld ?: studentDealCode
            } else {
                planGroup = otherPlanData!!.plangroupCodeGplay.toString()
                dealCode = otherPlanData!!.dealGplay
            }
        }
        val currentContext = context
        // True whenever the gateway is not Play billing. Renewals judge by the gateway of the last
        // payment mode, other flows by the current gateway.
        val isNonIndianUser = if (currentContext != null) {
            if (isRenewFlow) {
                PaymentFlow.GOOGLE_PLAY_BILLING != SubscriptionUtils2.getGatewayForProvider(SubscriptionSdk.getLastPaymentMode(currentContext))
            } else {
                PaymentFlow.GOOGLE_PLAY_BILLING != SubscriptionUtils2.resolvePaymentGateway()
            }
        } else {
            PaymentFlow.GOOGLE_PLAY_BILLING != SubscriptionUtils2.resolvePaymentGateway()
        }

        val planGroup = this.planGroup
        val countryCode = SubscriptionUtils2.getCountryCode()
        val dealCode = this.dealCode
        val featureCode = this.featureCode
        // Version 2 only for an exact "paidtrial" match, otherwise 1.
        val version = if (featureCode.equals("paidtrial", false)) 2 else 1
        val paymentFlow = SubscriptionUtils2.resolvePaymentGateway()
        val isStoreBilling = paymentFlow == PaymentFlow.GOOGLE_PLAY_BILLING || paymentFlow == PaymentFlow.UCB
        val otherPlanData = this.otherPlanData
        // The filter is off only when the other-plan code equals the SDK's student code ignoring
        // case; it is on when there is no other plan.
        val applyL1Filter = if (otherPlanData != null) {
            !otherPlanData.code.equals(SubscriptionUISdk.coreSdkHelper.sdkConfig?.studentCode, true)
        } else {
            true
        }

        val requestPlanType = if (isRenewFlow) PlansRequestType.RENEW_PLANS else PlansRequestType.NORMAL_PLANS
        val productName = SubscriptionUISdk.plansConfig?.defaultSelectedPlan ?: ""
        val appVariant = SubscriptionUtils2.getSdkClientId()

        // Page type priority is paid trial, then clustered, then AI; any other page sends "".
        val planPageType = if (this.featureCode.equals("paidtrial", false)) {
            "PAID_TRIAL_BENEFITS"
        } else if (isClusteredPlanPage()) {
            "CLUSTERED_BENEFITS"
        } else if (isAiPlanPage()) {
            "AI_PACK_BENEFITS"
        } else {
            ""
        }

        // The arguments are positional, so their order must follow the SubscriptionPlanRequest
        // constructor.
        val plansRequest = SubscriptionPlanRequest(
            isNonIndianUser,
            planGroup,
            countryCode,
            dealCode,
            featureCode,
            version,
            isStoreBilling,
            applyL1Filter,
            productName,
            requestPlanType,
            appVariant,
            planPageType
        )

        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.PLANS_API_CALLED, SDKEventData.EventData(flowType = getSubscriptionFlowType())))

        // The handler also receives the request it answers.
        SubscriptionSdk.fetchPlans(plansRequest, PlansCallbackHandler(this, plansRequest))
    }

    fun otherPlansModel(): OtherPlansModel {
        // Throws UninitializedPropertyAccessException if planOthersModel was never set.
        return planOthersModel
    }

    fun getSubscriptionFlowType(): SubscriptionFlowType {
        // Student beats renewal when both flags are set.
        return if (isStudentFlow) {
            SubscriptionFlowType.STUDENT_FLOW
        } else if (isRenewFlow) {
            SubscriptionFlowType.RENEW_FLOW
        } else {
            SubscriptionFlowType.NORMAL_FLOW
        }
    }

    fun getSubscriptionStatusMessage(): String {
        // Returns "" without an SSO session. Free-trial users get an expired, expiring-today or
        // active message; renewals get grace, expiring-today or pre-expiry. Each message prefers
        // the server text and falls back to a string resource.
        if (SubscriptionUtils2.hasSsoSession()) {
            val isFreeTrialUser = SubscriptionUISdk.isFreeTrialUser(requireContext())
            if (isFreeTrialUser) {
                val productName = SubscriptionUtils2.getSubscriptionTierName()
                if (SubscriptionUISdk.isUserExpired(requireContext())) {
                    // The {product} placeholder is filled with the tier name.
                    val expMsg = if (this::planOthersModel.isInitialized && otherPlansModel().headingInfo?.subsStatusMessages != null
                        && !otherPlansModel().headingInfo?.subsStatusMessages!!.expMsg.isNullOrEmpty()) {
                        otherPlansModel().headingInfo?.subsStatusMessages!!.expMsg!!
                    } else {
                        getString(R.string.free_trial_expired_message)
                    }
                    return expMsg.replace("{product}", productName)
                }
                if (SubscriptionUtils2.isExpiringToday(requireContext())) {
                    val expTodayMsg = if (this::planOthersModel.isInitialized && otherPlansModel().headingInfo?.subsStatusMessages != null
                        && !otherPlansModel().headingInfo?.subsStatusMessages!!.expTodayMsg.isNullOrEmpty()) {
                        otherPlansModel().headingInfo?.subsStatusMessages!!.expTodayMsg!!
                    } else {
                        getString(R.string.free_trial_today_expiry_message)
                    }
                    return expTodayMsg.replace("{product}", productName)
                }
                val daysRemaining = PlanViewBindings.daysUntil(SubscriptionUISdk.getSubscriptionExpiryDate(requireContext()), "yyyy-MM-dd HH:mm:ss")
                // Zero or more days counts as active. For example, 3 days replaces {date} with
                // "3". Otherwise the method falls through to "".
                if (daysRemaining > -1L) {
                    val activeMsg = if (this::planOthersModel.isInitialized && otherPlansModel().headingInfo?.subsStatusMessages != null
                        && !otherPlansModel().headingInfo?.subsStatusMessages!!.activeMsg.isNullOrEmpty()) {
                        otherPlansModel().headingInfo?.subsStatusMessages!!.activeMsg!!
                    } else {
                        getString(R.string.free_trial_active_message)
                    }
                    return activeMsg.replace("{product}", productName).replace("{date}", daysRemaining.toString())
                }
            } else if (isRenewFlow) {
                val productName = SubscriptionUtils2.getSubscriptionTierName()
                val graceEndDate = SubscriptionUISdk.getSubscriptionGraceEndDate(requireContext())
                // The grace message is considered only when a grace end date exists and the user
                // is currently in the grace period.
                if (graceEndDate.length > 0) {
                    if (SubscriptionUtils2.isInGracePeriod(requireContext())) {
                        val graceMsg = if (this::planOthersModel.isInitialized && otherPlansModel().headingInfo?.subsStatusMessages != null
                            && !otherPlansModel().headingInfo?.subsStatusMessages!!.graceMsg.isNullOrEmpty()) {
                            otherPlansModel().headingInfo?.subsStatusMessages!!.graceMsg!!
                        } else {
                            getString(R.string.renewGracePeriodMessage)
                        }
                        // A null parse result falls back to the current time. A string that
                        // SimpleDateFormat cannot parse throws ParseException instead.
                        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(graceEndDate) ?: Date()
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        // 11, 12 and 13 fall to "th". For example, 22 gives "22nd" and 12 gives
                        // "12th".
                        val suffix = when (day) {
                            1, 21, 31 -> "st"
                            2, 22 -> "nd"
                            3, 23 -> "rd"
                            else -> "th"
                        }
                        val formattedDate = SimpleDateFormat("d MMMM", Locale.getDefault()).format(date)
                        // "d MMMM" gives something like "22 March". Dropping the text before the
                        // first space leaves the month, so the result is "22nd March"; with no
                        // space, the whole string is used.
                        return graceMsg.replace("{graceEndDate}", "$day$suffix ${formattedDate.substringAfter(" ", formattedDate)}")
                    }
                }
                if (SubscriptionUtils2.isExpiringToday(requireContext())) {
                    val expMsg = if (this::planOthersModel.isInitialized && otherPlansModel().headingInfo?.subsStatusMessages != null
                        && !otherPlansModel().headingInfo?.subsStatusMessages!!.expMsg.isNullOrEmpty()) {
                        otherPlansModel().headingInfo?.subsStatusMessages!!.expMsg!!
                    } else {
                        getString(R.string.renewTodayExpiryMessage)
                    }
                    return expMsg.replace("{product}", productName)
                }
                val activeMsg = if (this::planOthersModel.isInitialized && otherPlansModel().headingInfo?.subsStatusMessages != null
                    && !otherPlansModel().headingInfo?.subsStatusMessages!!.activeMsg.isNullOrEmpty()) {
                    otherPlansModel().headingInfo?.subsStatusMessages!!.activeMsg!!
                } else {
                    getString(R.string.renewPreExpiryMessage)
                }
                // The expiry date is reformatted from "yyyy-MM-dd HH:mm:ss" to "MMM dd yyyy".
                return activeMsg.replace("{product}", productName).replace(
                    "{expiryDate}",
                    PlanViewBindings.formatDate(SubscriptionUISdk.getSubscriptionExpiryDate(requireContext()), "yyyy-MM-dd HH:mm:ss", "MMM dd yyyy")
                )
            }
        }
        return ""
    }

    fun isFirstPlanVisible(): Boolean {
        val layoutManager = binding.rvSubscription.layoutManager
        if (layoutManager != null) {
            // Checks the plan row at adapter position 1 on the AI page and 2 otherwise. A row that
            // is not laid out returns false.
            val view = layoutManager.findViewByPosition(if (isAiPlanPage()) 1 else 2)
            if (view != null) {
                val recyclerView = binding.rvSubscription
                val recyclerViewRect = Rect()
                val viewRect = Rect()

                recyclerView.getGlobalVisibleRect(recyclerViewRect)
                view.getGlobalVisibleRect(viewRect)

                // The row counts as visible when its on-screen rectangle overlaps the list's, even
                // by a single pixel.
                return Rect.intersects(recyclerViewRect, viewRect)
            }
        }
        return false
    }

    fun launchMobileCaptureSheet() {
        val intent = Intent(activity, MobileCaptureFlowActivity::class.java)
        // selectedPlanGroup is null until refreshPlanSelection has run. The result comes back
        // through loginLauncher to SubscriptionResultHandler.
        intent.putExtra("login_info", otherPlansModel().loginInfoModel)
        intent.putExtra("plan_list", selectedPlanGroup)
        intent.putExtra("pal_header", otherPlansModel().headingInfo?.plansHeaderTitle ?: "")
        intent.putExtra("pal_sub_header", otherPlansModel().headingInfo?.plansHeaderDesc ?: "")
        intent.putExtra("is_plan_type_old", planTypeVersion.equals("old", true))
        intent.putExtra("is_currency_code_mismatch", isCurrencyCodeMismatch)
        intent.putExtra("currency_code_from_play_store", playStoreCurrencyCode)
        intent.putExtra("has_user_signed_up_from_pal", hasSignedUpFromPal)
        loginLauncher.launch(intent)
    }

    fun openPlanDetailsFragment() {
        val fragment: Fragment = StudentFormFragment()
        val bundle = Bundle()
        // The plan goes in as Serializable together with the current deal code.
        bundle.putSerializable("subscription_plan", selectedPlan)
        bundle.putString("deal_code", dealCode)
        fragment.arguments = bundle
        if (activity is SubscriptionActivity) {
            (activity as? SubscriptionActivity)?.replaceFragment(fragment, null)
        }
    }

    fun onContinueClicked() {
        // A signed-in user goes straight to the form. Otherwise the activity is marked as awaiting
        // login and LOGIN_REQUESTED is emitted.
        if (SubscriptionUtils2.hasSsoSession()) {
            openPlanDetailsFragment()
            return
        }
        if (activity is SubscriptionActivity) {
            val subscriptionActivity = activity as? SubscriptionActivity
            if (subscriptionActivity != null) {
                subscriptionActivity.isAwaitingLogin = true
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(SDKEventName.LOGIN_REQUESTED, SDKEventData.LoginData("", false, null, subscriptionActivity.getFlowType()))
                )
                subscriptionActivity.isAwaitingLogin = true
            }
        }
    }

    fun loadPlanPageConfig() {
        Objects.toString(SubscriptionUtils2.resolvePaymentGateway())
        SubscriptionUISdk.enableLogging

        // Repeats the configuration request from onCreateView, using the current flags.
        val pageViewModel = viewModel
        val context = requireContext()
        val isConnected = SubscriptionUtils2.isNetworkConnected(this.context)
        val planPageVersion = SubscriptionUISdk.getPlanPageVersion(PlanExtraConfig(featureCode == "paidtrial", SubscriptionUtils2.getPlanPageExperiment()))
        val viewType = if (isRenewFlow) {
            "renew"
        } else if (SubscriptionUISdk.isFreeTrialUser(requireContext())) {
            "trialuser"
        } else {
            featureCode ?: ""
        }
        pageViewModel.fetchData(context, planPageVersion, viewType, isConnected)
    }

    fun releaseViewHolders() {
        if (this::planAdapter.isInitialized) {
            val planTabsViewHolder = planAdapter.planGroupHolder
            if (planTabsViewHolder != null) {
                // The offsets -1, 0 and 1 cover the current page and its neighbours. For example,
                // page 0 checks -1 (skipped by the bounds check), 0 and 1, each mapped to the
                // child fragment at that index.
                for (offset in -1 until 2) {
                    val pagerAdapter = planTabsViewHolder.pagerAdapter
                    if (pagerAdapter != null) {
                        val hostFragment = pagerAdapter.parentFragment
                        val position = (planTabsViewHolder.binding.viewPager as ViewPager2).currentItem + offset
                        val fragment = if (position >= 0 && position < hostFragment.childFragmentManager.fragments.size) {
                            hostFragment.childFragmentManager.fragments[position]
                        } else {
                            null
                        }
                        if (fragment != null) {
                            val planGroupFragment = fragment as? PlanGroupFragment
                            if (planGroupFragment != null) {
                                // Blur is cleared from every price and discount view of each plan
                                // card.
                                for (row in planGroupFragment.planCardBindings) {
                                    PlanGroupFragment.clearBlur(row.planPrice)
                                    PlanGroupFragment.clearBlur(row.planDiscount)
                                    PlanGroupFragment.clearBlur(row.originalPriceInfo)
                                    PlanGroupFragment.clearBlur(row.finalPriceInfo)
                                }
                                // The single plan card: price, discount and billed amount.
                                val header = planGroupFragment.singlePlanBinding
                                // The single-plan card, when present, has its three text views
                                // cleared as well.
                                if (header != null) {
                                    PlanGroupFragment.clearBlur(header.thirdView as AppCompatTextView)
                                    PlanGroupFragment.clearBlur(header.thirdObject as SdkMediumTextView)
                                    PlanGroupFragment.clearBlur(header.secondView as SdkRegularTextView)
                                }
                            }
                        }
                    }
                }
            }
            val benefitsViewHolder = planAdapter.profileWidgetViewHolder
            // Then the text views of every item and header row in the profile widget holder are
            // cleared.
            if (benefitsViewHolder != null) {
                for (row in benefitsViewHolder.itemBindings) {
                    BenefitsViewHolder.clearView(row.titleText)
                    BenefitsViewHolder.clearView(row.subtitleText)
                    BenefitsViewHolder.clearView(row.valueText)
                }
                for (headerRow in benefitsViewHolder.headerBindings) {
                    BenefitsViewHolder.clearView(headerRow.titleText)
                    BenefitsViewHolder.clearView(headerRow.subtitleText)
                    BenefitsViewHolder.clearView(headerRow.valueText)
                }
            }
        }
    }

    fun scrollToSelectedPlan() {
        var dragOffset = 0
        // The pending flag is cleared even when no LinearLayoutManager is attached.
        isScrollPending = false
        val layoutManager = binding.rvSubscription.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            val adapter = planAdapter
            val appInfoHolder = adapter.planBenefitHolder
            // The tab offset comes from the benefit holder, or the clustered holder when there is
            // no benefit holder; with neither, it stays 0.
            if (appInfoHolder != null) {
                dragOffset = appInfoHolder.tabsOffset
            } else {
                val loginInfoHolder = adapter.planClusteredBenefitsHolder
                if (loginInfoHolder != null) {
                    dragOffset = loginInfoHolder.tabOffset
                }
            }
            // The negative offset puts the top of row 2 that many pixels above the list's top
            // edge. For example, a tab offset of 120 places it at -120 px.
            layoutManager.scrollToPositionWithOffset(2, dragOffset * -1)
        }
    }

    fun attachScrollListener() {
        // scrollListener must be set before this call; the scroller is aimed at adapter position
        // 2.
        scrollListener!!.targetPosition = 2
        val layoutManager = binding.rvSubscription.layoutManager as? LinearLayoutManager
        layoutManager?.startSmoothScroll(scrollListener)
    }

    fun isActivityFlagSet(): Boolean {
        // Returns false when the host is not a SubscriptionActivity.
        return (activity as? SubscriptionActivity)?.showMobileCapture ?: false
    }

    fun isAiPlanPage(): Boolean {
        // The student flow always disables the AI page.
        return !isStudentFlow && SubscriptionUtils2.getPlanPageExperiment() == PlanPageExperiment.AI_PLAN_PAGE
    }

    fun isClusteredPlanPage(): Boolean {
        // Students use the separate student experiment, where "3" in any case means clustered;
        // everyone else uses the global experiment.
        if (isStudentFlow) {
            val sdkConfig = SubscriptionUISdk.coreSdkHelper.sdkConfig
            val studentExperiment = if ("3".equals(sdkConfig?.studentPlanPageExperiment, ignoreCase = true)) {
                PlanPageExperiment.CLUSTERED_PLAN_PAGE
            } else {
                PlanPageExperiment.NORMAL_PLAN_PAGE
            }
            if (studentExperiment != PlanPageExperiment.CLUSTERED_PLAN_PAGE) {
                return false
            }
        } else if (SubscriptionUtils2.getPlanPageExperiment() != PlanPageExperiment.CLUSTERED_PLAN_PAGE) {
            return false
        }
        return true
    }

    fun showLoadingState() {
        // Also hides the subscribe button, which renderPlans may have shown.
        plansVisible = false
        showContentState(0)
        binding.btnSubscribe.visibility = View.GONE
    }

    fun isValuePropsPlanPage(): Boolean {
        // The student flow always disables the value-props page.
        return !isStudentFlow && SubscriptionUtils2.getPlanPageExperiment() == PlanPageExperiment.VALUE_PROPS_PLAN_PAGE
    }
}
