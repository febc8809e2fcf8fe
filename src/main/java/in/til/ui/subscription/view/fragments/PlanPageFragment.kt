/*
 * Shows the subscription plan page inside a SubscriptionActivity. onCreateView builds the view
 * binding once, asks the view model for the page config and observes its result. fetchPlans sends
 * the plans request, and populatePlans turns the stored plans response into either a paid-trial
 * layout or a RecyclerView of typed sections, then draws compact plan cards through
 * renderDefaultPlanGroup and renderPlanGroup. The selected plan, group and deal code live in
 * fields that these methods, the click listeners and the result listeners all share. A plan
 * reaches checkout when it is put on the activity-scoped PlanSelectionViewModel. Some methods also
 * write into global SubscriptionUISdk config, such as the payment flow and the offer-timer flag,
 * so their effects outlast this fragment.
 */
package `in`.til.ui.subscription.view.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.et.markets.traderecos.binding.ErrorLayoutBinding
import com.et.markets.traderecos.binding.SingleLayoutBinding as PlanItemBinding
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.subscription.plans.model.DropOffNudgeDetail
import `in`.til.subscription.plans.model.PlanGroup
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import `in`.til.subscription.plans.model.UnlockBankOfferDetails
import `in`.til.ui.subscription.databinding.FragmentPlanPageBinding
import `in`.til.ui.subscription.model.common.TypefaceStyleSpan as CustomTypefaceSpan
import `in`.til.ui.subscription.model.common.MobileCaptureExperiment as LoginNudgeType
import `in`.til.ui.subscription.model.common.PlanCardExperiment as PlanInteractionType
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as PlanUtils
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.helper.ThemeColorKey as ColorKey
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
import `in`.til.ui.subscription.view.adapter.PlanAdapter
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import `in`.til.ui.subscription.view.viewholder.ProfileWidgetViewHolder
import `in`.til.ui.subscription.viewmodel.DataResponseViewModel as PlanPageViewModel
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel as PlanSelectionViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

import unnamed.ErrorHelper as BindingErrors
import androidx.viewbinding.ViewBindings
import unnamed.StartActivityContract
import unnamed.ChangeListener
import unnamed.ScreenCallbackHandler as LambdaCallback
import `in`.til.subscription.payment.PaymentFlow
import unnamed.PlanCardClickListener
import `in`.til.subscription.payment.PlansRequestType
import androidx.recyclerview.widget.LinearSmoothScroller
import unnamed.Dispatcher2 as PostedTask

class PlanPageFragment : Fragment() {

    /**
     * True once populatePlans has put plans on screen; showLoading and showError set it back to
     * false.
     */
    var plansShown: Boolean = false
    /**
     * Read from the launch_student_flow argument. It forces the student flow in onCreateView and
     * lets the login nudge in populatePlans run even on OTHER_PLAN pages.
     */
    var launchStudentFlow: Boolean = false
    /**
     * Set by populatePlans when the Play Store currency is not INR. It is passed, together with
     * currencyCodeFromPlayStore, to the mobile capture screen in openMobileCaptureFlow.
     */
    @JvmField
    var isCurrencyCodeMismatch: Boolean = false
    /**
     * True when the plan card experiment is SHEET_SAVE_INTERACTION. While true, populatePlans
     * tracks minPlanPrice and discountedPlan, and onSubscribeClicked may offer the higher plan
     * sheet. onSubscribeClicked sets it to false once that sheet has been offered.
     */
    var isSaveInteraction: Boolean = false
    /**
     * Lowest final price in the default group. It starts as the first plan's price, and only the
     * save interaction lowers it. A value of 0.0 keeps onSubscribeClicked from offering the higher
     * plan sheet.
     */
    var minPlanPrice: Double = 0.0
    /**
     * Last plan in the default group that carries a planComparisonNudge. onSubscribeClicked offers
     * it as the higher plan.
     */
    var discountedPlan: BFFSubscriptionPlan? = null
    /**
     * Trial plan shown in the paid-trial layout, stored by populatePlans.
     */
    @JvmField
    var aiPlan: BFFSubscriptionPlan? = null
    /**
     * Binding of the card that renderPlanGroup pre-selected. onDestroy clears it so the view is
     * not held after the fragment goes away.
     */
    var selectedPlanItem: PlanItemBinding? = null
    var hasPendingPlanSelection = false
    /**
     * Group chosen by renderDefaultPlanGroup; openMobileCaptureFlow sends it as the plan_list
     * extra.
     */
    var selectedPlanGroup: PlanGroup? = null
    var hasUserSignedUpFromPal: Boolean = false

    /**
     * Created only on the first onCreateView and kept afterwards, so a later view creation returns
     * the same root view.
     */
    lateinit var binding: FragmentPlanPageBinding
    lateinit var viewModel: PlanPageViewModel
    lateinit var planAdapter: PlanAdapter
    /**
     * Plans response. populatePlans, renderDefaultPlanGroup and openMobileCaptureFlow read it
     * without checking, so it must be assigned before they run. getStatusMessage and plansResponse
     * check isInitialized first.
     */
    lateinit var planOthersModel: OtherPlansModel

    /** The plans response, or null before it has arrived. */
    val plansResponse: OtherPlansModel?
        get() = if (::planOthersModel.isInitialized) planOthersModel else null

    /**
     * Throws UninitializedPropertyAccessException when called before the response has been stored.
     */
    fun requirePlansResponse(): OtherPlansModel = planOthersModel
    /**
     * Plan group code sent in the plans request. onCreate sets it from arguments, and fetchPlans
     * replaces it on OTHER_PLAN pages. It must hold a value before fetchPlans builds the request.
     */
    lateinit var planGroup: String
    var dealCodeData: DealCodeData? = null
    var dropOffNudgeDetail: DropOffNudgeDetail? = null
    var featureCode: String? = null
    var dealCode: String? = null
    /**
     * When non-empty and the gateway is Google Play billing, populatePlans hands the selected plan
     * straight to checkout instead of showing the deal code sheet.
     */
    var deepLinkPlanCode: String? = null
    @JvmField
    var otherPlanData: OtherPlanData? = null
    @JvmField
    var selectedPlan: BFFSubscriptionPlan? = null
    @JvmField
    var selectedPlanIndex: Int = -1
    @JvmField
    var lastSelectedPosition = -1
    var pendingScrollPosition = 0
    /**
     * Cleared by scrollToClusteredHeader when it runs.
     */
    var scrollPending = false

    /**
     * Stored by populatePlans. renderDefaultPlanGroup checks isInitialized before it reads the
     * list.
     */
    lateinit var planGroupsData: ArrayList<PlanGroup?>
    /**
     * Set in onCreateView. In this flow the AI and value-props layouts are off, and
     * isClusteredPlanPage reads the student experiment instead of the general one.
     */
    @JvmField
    var isStudentFlow = false
    /**
     * Smooth scroller used by scrollToPlans, which dereferences it with !!, so it has to be
     * assigned before the first call.
     */
    var scrollListener: LinearSmoothScroller? = null
    /**
     * At most one countdown runs at a time. startOfferTimer cancels the old timer before it starts
     * a new one, and onDestroy cancels whatever is left.
     */
    var offerTimer: CountDownTimer? = null
    /**
     * Scoped to the activity, so a plan set on planLiveData is seen by other fragments of the same
     * activity. This is how populatePlans and onSubscribeClicked hand a plan to checkout.
     */
    val sharedViewModel: PlanSelectionViewModel by activityViewModels()
    /**
     * openMobileCaptureFlow compares it with "old", ignoring case, to fill the is_plan_type_old
     * extra.
     */
    var planVersion = "new"
    @JvmField
    var currencyCodeFromPlayStore = ""
    var defaultSelection = 1
    val planEventListener = PlanSelectCallback(this)
    /**
     * Only matters together with isClusteredPlanPage: both must hold for the default layout to use
     * the alternative third section.
     */
    var showClusteredHeader: Boolean = false
    /**
     * Registered as a field initializer, which runs before the fragment is created, as
     * registerForActivityResult requires. Results from the mobile capture screen go to
     * PlanPageResultListener.
     */
    val loginLauncher = registerForActivityResult(StartActivityContract(1), PlanPageResultListener(this))
    /**
     * In a student flow, makes fetchPlans use the old plan group and deal codes.
     */
    var useOldPlanGroup: Boolean = false
    /**
     * Read from renew_flow. It changes the request type and the gateway used for listing in
     * fetchPlans, selects the renew status messages, and makes renderPlanGroup show total prices.
     */
    @JvmField
    var isRenewFlow = false
    /**
     * When positive, onCreateView moves the activity's sale image up by this many pixels.
     */
    var headerOffset = 0f
    /**
     * Defaults to GROUP_PLAN. With OTHER_PLAN and a non-null otherPlanData, fetchPlans takes the
     * codes from otherPlanData; OTHER_PLAN also turns off the login nudge unless launchStudentFlow
     * is set.
     */
    @JvmField
    var planType: SubscriptionPlanType = SubscriptionPlanType.GROUP_PLAN
    /** Plan change type of the plan detail that opened this page (e.g. "UPGRADE"); "" when none. */
    var planChangeType: String = ""

    // 0 = loading, 1 = plans list, 2 = error
    fun setViewState(state: Int) {
        // Each state shows exactly one of the three views. Any value other than 0, 1 or 2 hides
        // all three.
        binding.loaderView.visibility = if (state == 0) View.VISIBLE else View.GONE
        binding.rvSubscription.visibility = if (state == 1) View.VISIBLE else View.GONE
        binding.errorLayout.root.visibility = if (state == 2) View.VISIBLE else View.GONE
    }


    /**
     * Updates the selected price strip and the selectedPlan field, which onSubscribeClicked and
     * openPlanDetails read. It then posts a PostedTask to the fragment view, so that task runs on
     * a later main-thread pass rather than inside this call.
     */
    fun showSelectedPlan(plan: BFFSubscriptionPlan) {
        SubscriptionViewUtils.setSelectedPlanPrice(binding.layoutSelected, plan)
        selectedPlan = plan
        view?.post(PostedTask(this, 15))
    }

    /**
     * Draws one group's plans as side-by-side cards in plansContainer and records the pre-selected
     * plan. renderDefaultPlanGroup calls it with isClustered set to true. The subscribe button
     * starts hidden and is shown only on the AI page while the RecyclerView plan section is off
     * screen.
     */
    fun renderPlanGroup(
        planGroup: PlanGroup, timerInfoModel: TimerInfoModel?, isClustered: Boolean
    ) {
        binding.btnSubscribe.visibility = View.GONE
        if (isAiPlanPage() && !isPlanCardVisible()){
            binding.btnSubscribe.visibility = View.VISIBLE
            binding.plansContainer.visibility = View.VISIBLE
        }
        // A clustered call shows the timer with the pre-text and honours the config flag; see
        // startOfferTimer.
        if (isClustered) {
            startOfferTimer(timerInfoModel, true)
        }
        val planContainer = binding.plansContainer
        // Old cards are removed first, so repeated calls replace the cards instead of stacking
        // them.
        planContainer.removeAllViews()

        val plans = planGroup.plans
        // A single plan gets no card: the container stays empty, and only the selected price strip
        // shows the plan.
        if (plans.size == 1) {
            val plan = plans[0]
            SubscriptionViewUtils.setSelectedPlanPrice(binding.layoutSelected, plan)
            selectedPlan = plan
            return
        }

        val density = binding.root.resources.displayMetrics.density
        val ctx = binding.root.context
        val isZeroLayoutEnabled = PlanUtils.isDarkMode(ctx)

        // With more than two plans the struck-out original price is left out
        val useWeightLayout = plans.size > 2

        // Index of the best plan, or the first plan when none is marked
        val preSelectedIndex = plans.indexOfFirst { it.autoSelect }.takeIf { it >= 0 } ?: 0

        // The first plan with autoSelect is pre-selected. For example, flags false, true, true
        // pick index 1, and a group with no flag picks index 0.
        plans.forEachIndexed { index, plan ->
            val itemView = layoutInflater.inflate(R.layout.plan_item_container, null, false)

            val discountText = ViewBindings.findChildViewById<SdkBoldTextView>(itemView, R.id.plan_discount)
            val nameText = ViewBindings.findChildViewById<SdkBoldTextView>(itemView, R.id.plan_name)
            val priceText = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.plan_price)

            // A missing child view is reported through BindingErrors. The return then leaves
            // renderPlanGroup entirely, so cards already added stay and later plans are skipped.
            if (discountText == null || nameText == null || priceText == null) {
                val missingId = when {
                    discountText == null -> R.id.plan_discount
                    nameText == null -> R.id.plan_name
                    else -> R.id.plan_price
                }
                BindingErrors.nullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }

            val container = itemView as ConstraintLayout
            val focusHolder = PlanItemBinding(container, 1)

            // AI plans are matched by planIdentifier "AI", ignoring case. They get the AI card
            // background and, outside dark mode, a posted task on their name view.
            val isAIPlan = "AI".equals(plan.planIdentifier, ignoreCase = true)

            // Determine if this plan is selected - use index-based comparison
            val isSelected = index == preSelectedIndex


            nameText.text = plan.planName ?: ""

            val isRenewFlow = this.isRenewFlow
            val ctx2 = priceText.context

            // True only when the store product has offer details and the resolved gateway is
            // Google Play billing. It decides between store prices and the server's per-period
            // prices.
            fun hasDiscount(plan: BFFSubscriptionPlan): Boolean {
                val unlockOffer = plan.storePlan?.productDetails
                return unlockOffer?.subscriptionOfferDetails?.isNotEmpty() == true && PlanUtils.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING
            }

            // Without finalPlanPricePerMonth the price view is hidden, whichever period the
            // branches below would have shown.
            if (plan.finalPlanPricePerMonth != null) {
                try {
                    val builder = SpannableStringBuilder()
                    val priceSpan = CustomTypefaceSpan(
                        PlanUtils.getBoldTypeface(),
                        ctx2.getColor(R.color.color_d11230_f3172f),
                        ctx2.resources.getDimensionPixelSize(R.dimen.subs_text_size_16)
                    )
                    val originalPriceSpan = CustomTypefaceSpan(
                        PlanUtils.getRegularTypeface(),
                        ctx2.getColor(R.color.color_595959_e4e4e4),
                        ctx2.resources.getDimensionPixelSize(R.dimen.subs_text_size_11),
                        0
                    )

                    if (hasDiscount(plan)) {
                        val planDealCode = plan.dealCodeInfo?.dealCode ?: ""
                        val planPrice = PlanUtils.getDisplayPrice(plan, planDealCode, plan.isDummyDiscountApplicable)
                        val offerPrice = PlanUtils.getDiscountedPrice(plan, planDealCode, plan.isDummyDiscountApplicable)
                        // With no deal code, or a deal code that leaves the price unchanged, and
                        // no dummy discount, the display price is shown; otherwise the discounted
                        // price is shown. Either way one bold price span covers the whole text.
                        if ((planDealCode.isEmpty() || planPrice == offerPrice) && !plan.isDummyDiscountApplicable) {
                            builder.append(planPrice)
                            builder.setSpan(priceSpan, 0, planPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else {
                            builder.append(offerPrice)
                            builder.setSpan(priceSpan, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        val unitSpan = CustomTypefaceSpan(
                            PlanUtils.getRegularTypeface(),
                            ctx2.getColor(R.color.color_595959_e4e4e4),
                            ctx2.resources.getDimensionPixelSize(R.dimen.subs_text_size_11)
                        )
                        // The plan type id picks the period: "0" shows the total, "1" per week,
                        // "2" per month and "3" per day. The renew flow always uses "0". Any other
                        // id leaves the builder empty, so the card shows no price.
                        val planFlow = PlanUtils.getPlanTypeId()

                        val renewFlagOverride = if (isRenewFlow) "0" else planFlow
                        // When PlanUtils.isMonthlyPlan holds for the plan's period, the per-month
                        // branch leaves off the /month suffix.
                        val isFreeTrial = PlanUtils.isMonthlyPlan(plan.planPeriod, plan.planPeriodUnit)

                        // pricePart is the struck-out original price, durationPart the price paid
                        when (renewFlagOverride) {
                            "0" -> {
                                var pricePart: String
                                val durationPart: String

                                // A struck-out original price appears only when a deal code or
                                // dummy discount applies. Example: symbol ₹, actual 999 and final
                                // 799 give "₹999 ₹799", with the original span over [0,5) and the
                                // price span over [5,9).
                                if (plan.dealCodeInfo == null && !plan.isDummyDiscountApplicable) {
                                    // toInt truncates, so a final price of 799.99 shows as 799.
                                    durationPart = "${plan.currencySymbol}${plan.finalPlanPrice?.toInt()}"
                                    pricePart = ""
                                } else {
                                    pricePart = "${plan.currencySymbol}${plan.actualPlanPrice?.toInt()} "
                                    durationPart = "${plan.currencySymbol}${plan.finalPlanPrice?.toInt()}"
                                }
                                if (useWeightLayout) {
                                    pricePart = ""
                                }
                                builder.append(pricePart)
                                builder.append(durationPart)
                                // When pricePart is empty, the original span covers the empty
                                // range [0,0) and styles nothing.
                                builder.setSpan(originalPriceSpan, 0, pricePart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(priceSpan, pricePart.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }

                            "1" -> {
                                var pricePart: String
                                val durationPart: String

                                if (plan.dealCodeInfo == null && !plan.isDummyDiscountApplicable) {
                                    durationPart = "${plan.currencySymbol}${plan.finalPlanPricePerWeek?.toInt()}"
                                    pricePart = ""
                                } else {
                                    pricePart = "${plan.currencySymbol}${plan.actualPlanPricePerWeek?.toInt()} "
                                    durationPart = "${plan.currencySymbol}${plan.finalPlanPricePerWeek?.toInt()}"
                                }
                                if (useWeightLayout) {
                                    pricePart = ""
                                }
                                builder.append(pricePart)
                                builder.append(durationPart)
                                // The unit gets the smaller grey span. Example with no discount:
                                // "₹49" followed by "/week" puts the price span over [0,3) and the
                                // unit span over [3,8).
                                builder.append("/week")
                                builder.setSpan(originalPriceSpan, 0, pricePart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(priceSpan, pricePart.length, pricePart.length + durationPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(unitSpan, pricePart.length + durationPart.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }

                            "2" -> {
                                var pricePart: String
                                val durationPart: String
                                if (plan.dealCodeInfo == null && !plan.isDummyDiscountApplicable) {
                                    durationPart = "${plan.currencySymbol}${plan.finalPlanPricePerMonth?.toInt()}"
                                    pricePart = ""
                                } else {
                                    durationPart = "${plan.currencySymbol}${plan.finalPlanPricePerMonth?.toInt()}"
                                    pricePart = "${plan.currencySymbol}${plan.actualPlanPricePerMonth?.toInt()} "
                                }
                                if (useWeightLayout) {
                                    pricePart = ""
                                }
                                builder.append(pricePart)
                                builder.append(durationPart)
                                builder.setSpan(originalPriceSpan, 0, pricePart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(priceSpan, pricePart.length, pricePart.length + durationPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // With isMonthlyPlan true, builder.length stays at the end of
                                // durationPart and no unit span is added.
                                if (!isFreeTrial) {
                                    builder.append("/month")
                                    builder.setSpan(unitSpan, pricePart.length + durationPart.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }

                            "3" -> {
                                // Unlike the other branches, the per-day branch keeps the
                                // struck-out price even when useWeightLayout is set.
                                var pricePart = ""
                                val durationPart: String
                                if (plan.dealCodeInfo == null && !plan.isDummyDiscountApplicable) {
                                    durationPart = "${plan.currencySymbol}${plan.finalPlanPricePerDay?.toInt()}"
                                } else {
                                    pricePart = "${plan.currencySymbol}${plan.actualPlanPricePerDay?.toInt()} "
                                    durationPart = "${plan.currencySymbol}${plan.finalPlanPricePerDay?.toInt()}"
                                }
                                builder.append(pricePart)
                                builder.append(durationPart)
                                builder.append("/day")
                                builder.setSpan(originalPriceSpan, 0, pricePart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(priceSpan, pricePart.length, pricePart.length + durationPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(unitSpan, pricePart.length + durationPart.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                    priceText.text = builder
                } catch (e: Exception) {
                    priceText.visibility = View.INVISIBLE
                }
            } else {
                priceText.visibility = View.INVISIBLE
            }


            val discount = plan.percentOrFlatDiscount
            if (!discount.isNullOrEmpty()) {
                discountText.text = plan.percentOrFlatDiscount
                discountText.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the discount row's height, so names and prices
                // stay level across cards.
                discountText.visibility = View.INVISIBLE
            }


            // The posted task on the name view is skipped in dark mode.
            if (isAIPlan && !isZeroLayoutEnabled) {
                nameText.post(PostedTask(nameText, 11))
            }

            SubscriptionViewUtils.setCardBackground(container, isSelected, isAIPlan)

            //Show selected plan and card as well
            if (isSelected) {
                // Only the pre-selected card is stored here. Later taps go to
                // PlanCardClickListener, which receives the same binding and plan.
                selectedPlanItem = focusHolder
                SubscriptionViewUtils.setSelectedPlanPrice(binding.layoutSelected, plan)
                selectedPlan = plan
            }

            container.setOnClickListener(PlanCardClickListener(this, focusHolder, plan, isAIPlan))
            // Width 0 with weight 1 gives every card an equal share of the row. From the second
            // card on, an 8dp start margin separates the cards; at density 2.75 that is 22px.
            val layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = 1f
            if (index > 0) layoutParams.marginStart = (density * 8f).toInt()
            binding.plansContainer.addView(container, layoutParams)

        }
    }

    /**
     * Shows the offer countdown in tvOfferTime. Clustered callers use preText and are gated by the
     * config flag; other callers use postText and only need timer info and non-empty text.
     */
    fun startOfferTimer(timerInfoModel: TimerInfoModel?, isClustered: Boolean) {
        val timerText = if (isClustered) {
            timerInfoModel?.preText
        } else {
            timerInfoModel?.postText
        }

        // Check config for clustered layout timer visibility
        val config = if (isClustered) {
            SubscriptionUISdk.plansConfig
        } else null

        // The clustered layout hides the timer only when the config turns it off
        val shouldShowTimer = !isClustered || config == null || config.showPlanOfferTimer

        // The timer is hidden when it is switched off, when there is no timer info, or when the
        // chosen text is null or empty.
        if (!shouldShowTimer || timerInfoModel == null || timerText.isNullOrEmpty()) {
            binding.tvOfferTime.visibility = View.GONE
            return
        } else {
            binding.tvOfferTime.text = ""
            binding.tvOfferTime.visibility = View.VISIBLE
            // Flag 0 is the legacy HTML mode, so the timer text may carry simple markup.
            val spannedTimerText = Html.fromHtml(timerText, 0)

            // Duration defaults to 5 minutes: a null duration gives 300000 ms.
            val durationMinutes = timerInfoModel.duration ?: 5L
            val timerLength = TimeUnit.MINUTES.toMillis(durationMinutes)
            // The old timer is cancelled before it is replaced, so two timers never write to
            // tvOfferTime.
            offerTimer?.cancel()
            if (isClustered){
                // Clearing the global flag makes later clustered calls hide the timer. The
                // clustered timer therefore starts once per loaded plans config, and
                // PLANS_OFFER_TIMER_SHOWN is sent only that one time.
                SubscriptionUISdk.plansConfig?.showPlanOfferTimer = false
                val subscriptionUiSdkEventListener = SubscriptionUISdk.subscriptionUiSdkEventListener
                if (subscriptionUiSdkEventListener != null) {
                    SubscriptionViewUtils.dispatchSdkEvent(
                        subscriptionUiSdkEventListener,
                        SDKEventModel(SDKEventName.PLANS_OFFER_TIMER_SHOWN)
                    )
                }
            }
            offerTimer = OfferCountDownTimer(
                timerLength, this, spannedTimerText, isClustered, timerInfoModel
            ).start()
        }
    }

    /**
     * Switches to the error layout with a themed background and messages chosen by connectivity.
     * It also hides the activity's restore button and brand logo, and marks plans as not shown.
     */
    fun showError(errorMessage: String) {
        plansShown = false
        (activity as? SubscriptionActivity)?.hideRestoreButton()
        // The student flow always asks for the plain page colour. Other flows ask for the
        // alternative colour on AI and value-props pages. A null result falls back to a fixed
        // colour resource.
        val backgroundColor = if (isStudentFlow) {
            SubscriptionViewUtils.getPlanPageBgColor(
                requireContext(),
                false
            )
        } else {
            SubscriptionViewUtils.getPlanPageBgColor(
                requireContext(),
                isValuePropsPlanPage() || isAiPlanPage()
            )
        }

        if (backgroundColor != null) {
            binding.errorLayout.errorContainer.setBackgroundColor(backgroundColor)
        } else {
            binding.errorLayout.errorContainer.setBackgroundColor(
                requireContext().getColor(R.color.color_ffe9e2_624e49)
            )
        }
        setViewState(2)

        com.et.markets.traderecos.views.PlanViewBindings.setStatusImage(binding.errorLayout.errorImage, "error")
        com.et.markets.traderecos.views.PlanViewBindings.setStatusImage(binding.errorLayout.errorImage, "error")


        // A given message becomes the title, and an empty one gets a title chosen by connectivity.
        // The description is always chosen by connectivity, whatever message was passed.
        if (errorMessage.isNotEmpty()) {
            binding.errorLayout.errorTitle.text = errorMessage
        } else {
            binding.errorLayout.errorTitle.text =
                if (PlanUtils.isNetworkConnected(context)) getString(R.string.Oops_Something_went_wrong)
                else getString(R.string.No_internet_connection)
        }

        binding.errorLayout.errorDescription.text = if (PlanUtils.isNetworkConnected(context)) {
            getString(R.string.Oops_Something_went_wrong_description)
        } else {
            getString(R.string.No_internet_connection_description)
        }

        // Retry button label
        binding.errorLayout.retryButton.text = getString(R.string.try_again)

        val subsActivity = (activity as? SubscriptionActivity)
        subsActivity?.hideBrandLogo()

    }

    /**
     * Turns the plans response into screen content and requires planOthersModel to be set. Steps
     * run in order: sale logo, list state, other plan code, Play Store currency check, deal code
     * fallback, default group and plan, the load event, the paid-trial layout or section list,
     * checkout or deal sheet, login nudge, and finally the compact cards.
     */
    fun populatePlans(
        planGroupsData: ArrayList<PlanGroup?>,
        dealCodeData: DealCodeData?,
        dealCode: String?,
        dropOffNudgeDetail: DropOffNudgeDetail?,
        selectedPlan: BFFSubscriptionPlan?,
        unlockBankOfferDetails: UnlockBankOfferDetails?
    ) {

        // A null nudge keeps the one stored earlier.
        if (dropOffNudgeDetail != null){
            this.dropOffNudgeDetail = dropOffNudgeDetail
        }
        // During a sale the activity gets the sale image that matches light or dark mode as its
        // logo, and hides the logo when that image is empty.
        if (planOthersModel.saleLive) {
            val activity = activity as? SubscriptionActivity
            activity?.let { act ->
                val summaryMessage =
                    if (PlanUtils.isDarkMode(requireContext()))
                        planOthersModel.headingInfo?.saleImageDark
                    else
                        planOthersModel.headingInfo?.saleImageLight

                if (!summaryMessage.isNullOrEmpty()) {
                    act.brandLogoUrl = summaryMessage
                    act.isReadyToShowHeader = true
                }else {
                    act.hideBrandLogo()
                }
            }
        }
        val activity = activity as? SubscriptionActivity
        activity?.let { act ->
            act.binding.btnRestore.visibility = View.VISIBLE
        }
        // The list is made visible before it is filled; notifyDataSetChanged below redraws it.
        setViewState(1)


        plansShown = true
        // Carry the other plan's code into the heading info
        otherPlanData?.let { otherPlan ->
            val planCode = otherPlan.code
            // Copies otherPlanData's code into headingInfo.otherPlanCode when the code is
            // non-empty; nothing changes when headingInfo is null.
            if (!planCode.isNullOrEmpty()) {
                val currentPlansConfig = planOthersModel.headingInfo
                currentPlansConfig?.otherPlanCode = otherPlanData!!.code
            }
        }

        this.planGroupsData = planGroupsData
        // First currency code found in the Play Store product details of the plans
        var playStoreCurrencyCode: String? = null
        // Stops at the first group that yields a code. Within a group, firstNotNullOfOrNull takes
        // the first plan whose first offer's first pricing phase has a currency code.
        for (group in planGroupsData) {
            playStoreCurrencyCode = group?.plans?.firstNotNullOfOrNull { plan: BFFSubscriptionPlan ->
                plan.storePlan?.productDetails?.subscriptionOfferDetails?.firstOrNull()
                    ?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.priceCurrencyCode
            }
            if (playStoreCurrencyCode != null) {
                break
            }
        }
        // Stored globally even when null, so a response without store products clears a code left
        // by an earlier call.
        PlanUtils.playStoreCurrencyCode = playStoreCurrencyCode

        // Detect currency code mismatch between SDK config and Play Store billing account
        if (!playStoreCurrencyCode.isNullOrEmpty() && !"INR".equals(playStoreCurrencyCode, ignoreCase = true)) {
            // Switch to Play Store billing and set mismatch flag
            SubscriptionUISdk.plansConfig?.paymentFlow = PaymentFlow.GOOGLE_PLAY_BILLING
            // Any non-empty code other than INR, ignoring case, switches the global payment flow
            // to Google Play billing, which changes every later resolvePaymentGateway result. An
            // SDK_REPORTING event then reports the config country code and the store currency.
            isCurrencyCodeMismatch = true
            currencyCodeFromPlayStore = playStoreCurrencyCode

            SubscriptionUISdk.subscriptionUiSdkEventListener?.let { listener ->
                val errorMessage = "Country Code mismatch from Play store account, Country Code from PlansConfig : ${SubscriptionUISdk.plansConfig?.countryCode} || Currency Code from Play store : $playStoreCurrencyCode"
                listener.onEvent(
                    SDKEventModel(SDKEventName.SDK_REPORTING, SDKEventData.EventData(errorMessage)),
                    null
                )
            }


        }

        // Fall back to the given deal code when the deal code data carries none
        if (!dealCode.isNullOrEmpty()) {
            // The fallback applies when dealCodeMsg is null or empty. A non-empty message leaves
            // saveNudge as it was.
            val shouldSetFallbackDealCode = dealCodeData?.dealCodeMsg
                ?.isEmpty() ?: true
            if (shouldSetFallbackDealCode) {
                val currentPlansConfig = planOthersModel.headingInfo
                currentPlansConfig?.saveNudge = dealCode
            }
        }

        var selectedGroup: PlanGroup? =  null
            // When several groups are flagged defaultSelected, this loop keeps the last one, while
            // renderDefaultPlanGroup takes the first. When none is flagged, the first entry is
            // used.
            planGroupsData.forEach {
                if (it != null && it.defaultSelected) {
                    selectedGroup = it
                }
            }
        if (selectedGroup == null && planGroupsData.isNotEmpty()) {
            selectedGroup = planGroupsData[0]
        }

        // A usable group must exist here. An empty list, or a null first entry with no group
        // flagged, makes !! throw.
        val defaultSelectedGroup: PlanGroup = selectedGroup!!

            if (defaultSelectedGroup.plans.isNotEmpty()) {
                // Starting value for the minimum. Only the save interaction below lowers it, so
                // without that experiment it stays the first plan's price.
                minPlanPrice = defaultSelectedGroup.plans[0].finalPlanPrice ?: 0.0
            }

            // Find the best plan, the lowest price and the plan offering an upsell in the selected group
            var bestPlanRef: BFFSubscriptionPlan? = null

            // bestPlanRef ends as the last autoSelect plan. With isSaveInteraction, minPlanPrice
            // drops to the lowest final price and discountedPlan becomes the last plan with a
            // comparison nudge. Example: prices 399, 199, 999 give minPlanPrice 199.
            defaultSelectedGroup.plans.forEach { plan ->

                if (plan.autoSelect) {
                    bestPlanRef = plan
                }
                if (isSaveInteraction) {
                    plan.finalPlanPrice?.let { planAmount ->
                        if (planAmount < minPlanPrice) {
                            minPlanPrice = planAmount
                        }
                    }
                    if (plan.planComparisonNudge != null) {
                        discountedPlan = plan
                    }
                }
            }

            // Default to first plan
            if (bestPlanRef == null && defaultSelectedGroup.plans.isNotEmpty()) {
                bestPlanRef = defaultSelectedGroup.plans[0]
            }

            val selectedPlanVal = bestPlanRef

            // Pairs the default group with its plan. It is sent with PLAN_PAGE_LOADED and reused
            // for DEAL_CODE_APPLIED.
            val result = defaultSelectedGroup to selectedPlanVal


        // Unlike the other events here, this one passes a new PlanSelectCallback bound to this
        // fragment instead of null.
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.PLAN_PAGE_LOADED,
                SDKEventData.EventData(
                    result.first.groupName ?: "",
                    result.second,
                    flowType = getFlowType()
                )
            ),
            PlanSelectCallback(this)
        )


        // A trial first plan in the first group switches to the paid-trial layout and hides the
        // list and the subscribe button. Every other response builds the section list.
        if (planGroupsData.isNotEmpty() && planGroupsData[0]?.plans?.firstOrNull()?.isTrial == true) {
            binding.paidTrialContainer.visibility = View.VISIBLE
            binding.rvSubscription.visibility = View.GONE
            binding.btnSubscribe.visibility = View.GONE
            val group = planGroupsData[0]
            if (group != null && group.plans.isNotEmpty()) {
                val plan = group.plans[0]
                aiPlan = plan
                planOthersModel.headingInfo?.let { currentPlansConfig ->
                    val activity = activity as? SubscriptionActivity
                    activity?.let { act ->
                        val summaryMessage =
                            if (PlanUtils.isDarkMode(requireContext()))
                                currentPlansConfig.saleImageDark
                            else
                                currentPlansConfig.saleImageLight

                        if (!summaryMessage.isNullOrEmpty()) {
                            act.brandLogoUrl = summaryMessage
                            act.isReadyToShowHeader = true
                        }else {
                            act.hideBrandLogo()
                        }
                    }
                    val titleText =
                        SubscriptionUISdk.plansConfig?.planPageHeader
                            .orEmpty()
                    // Header and description prefer the SDK config texts when they are non-empty,
                    // and otherwise fall back to headingInfo.
                    binding.header.text =
                        titleText.ifEmpty { currentPlansConfig.headerTitle }
                    val messageText =
                        SubscriptionUISdk.plansConfig?.planPageSubHeader
                            .orEmpty()
                    binding.desc.text =
                        messageText.ifEmpty { currentPlansConfig.headerTag }

                    // The button falls back to the literal "Start Free Trial" when the plan has no
                    // CTA text.
                    val buttonText = plan.cta?.ctaText ?: "Start Free Trial"
                    binding.trialCta.text = buttonText
                    binding.ctaDesc.text =
                        if (plan.storePlan != null && plan.trialPlanInfo != null) PlanUtils.formatOfferTemplate(plan.storePlan!!, plan.trialPlanInfo!!.actualPriceDesc ?: "")
                        else if (plan.trialPlanInfo?.actualPriceDesc != null) {
                            val duration =
                                if (plan.planPeriod == 1) plan.planPeriodUnit ?: ""
                                else "${plan.planPeriod} ${plan.planPeriodUnit}"

                            // Replace placeholders in the trial description
                            val discountText = plan.trialPlanInfo?.actualPriceDesc!!.replace("<plan_currency>", plan.currencySymbol)
                                .replace("<plan_amount>", plan.actualPlanPrice?.toInt().toString())
                                .replace("<plan_duration>", duration)
                            discountText
                        } else ""
                    // Add benefits of the trial plan
                    if (plan.paidTrialBenefits != null) {
                        val additionalBenefits = plan.paidTrialBenefits!!
                        val benefitsData = additionalBenefits.data
                        if (!benefitsData.isNullOrEmpty()) {
                            plan.paidTrialBenefits?.data?.let { benefitList ->
                                var index = 0
                                for (data in benefitList) {
                                    // index counts from 1 and also rises for null entries, so
                                    // complimentPos names a 1-based slot in the raw list. For
                                    // example, 2 puts complimentText1 under the second entry.
                                    index++
                                    val benefitsContainer = binding.benefitsContainer
                                    val infoPosition = plan.paidTrialBenefits!!.complimentPos
                                    val infoText = plan.paidTrialBenefits!!.complimentText1
                                    if (data != null) {
                                        val itemView = LayoutInflater.from(context)
                                            .inflate(R.layout.item_tick_image_text, null, false)
                                        val itemIcon = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.item_icon)
                                        val itemImage = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.item_image)
                                        val itemInfo = ViewBindings.findChildViewById<SdkRegularTextView>(itemView, R.id.item_info)
                                        val itemText = ViewBindings.findChildViewById<SdkRegularTextView>(itemView, R.id.item_text)
                                        val separator = ViewBindings.findChildViewById<View>(itemView, R.id.seperator)
                                        // A missing view in a benefit row leaves populatePlans at
                                        // once, because let is inline. The login nudge, the deal
                                        // sheet and renderDefaultPlanGroup are then skipped.
                                        if (itemIcon == null || itemImage == null || itemInfo == null || itemText == null || separator == null) {
                                            val missingId = when {
                                                itemIcon == null -> R.id.item_icon
                                                itemImage == null -> R.id.item_image
                                                itemInfo == null -> R.id.item_info
                                                itemText == null -> R.id.item_text
                                                else -> R.id.seperator
                                            }
                                            BindingErrors.nullPointer("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                                            return
                                        }
                                        val layout = itemView as ConstraintLayout
                                        val imageUrl = data.tileImageUrl
                                        itemImage.visibility = if (!imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
                                        val text = data.title
                                        itemText.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
                                        // Only tileImageUrl decides whether an image is loaded. In
                                        // dark mode the dark URL is loaded whenever the light one
                                        // is present.
                                        if (!data.tileImageUrl.isNullOrEmpty()) {
                                            if (PlanUtils.isDarkMode(requireContext())) {
                                                PlanUtils.loadImage(itemImage, data.tileImageUrlDark)
                                            } else {
                                                PlanUtils.loadImage(itemImage, data.tileImageUrl)
                                            }
                                        }
                                        if (!data.title.isNullOrEmpty()) {
                                            itemText.text = data.title
                                        }
                                        if (infoPosition == index) {
                                            itemInfo.text = infoText
                                            itemInfo.visibility = View.VISIBLE
                                        } else {
                                            itemInfo.visibility = View.GONE
                                        }
                                        benefitsContainer.addView(layout)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            binding.paidTrialContainer.visibility = View.GONE
            // Setting up data on each item as per its ViewType
            val itemList: ArrayList<PlanPageUiModel> = ArrayList<PlanPageUiModel>()

            // Section order fixes the adapter positions that other methods use. isPlanCardVisible
            // looks at position 1 on the AI page and 2 elsewhere, and scrollToPlans and
            // scrollToClusteredHeader target position 2.
            if (isAiPlanPage()) {
                itemList.add(
                    PlanPageUiModel(
                        planHeader = planOthersModel.headingInfo,
                        appInfoModel = planOthersModel.appInfoModel,
                        unlockBankOfferDetails = unlockBankOfferDetails,
                        viewType = 122
                    )
                )
                itemList.add(
                    PlanPageUiModel(
                        planHeader = planOthersModel.headingInfo,
                        planGroups = planGroupsData,
                        viewType = 123
                    )
                )
                itemList.add(
                    PlanPageUiModel(
                        additionalBenefitsModel = planOthersModel.additionalBenefitsNew,
                        viewType = 124
                    )
                )
                itemList.add(
                    PlanPageUiModel(
                        additionalBenefitsModel = planOthersModel.additionalBenefitsNew,
                        viewType = 125
                    )
                )
                itemList.add(
                    PlanPageUiModel(
                        planHeader = planOthersModel.headingInfo,
                        additionalBenefitsModel = planOthersModel.additionalBenefitsNew,
                        viewType = 126
                    )
                )
                // Paid trial widget
                itemList.add(
                    PlanPageUiModel(
                        otherPlan = planOthersModel.otherPlan,
                        viewType = 127
                    )
                )
                itemList.add(
                    PlanPageUiModel(
                        testimonials = planOthersModel.testimonials,
                        viewType = 106
                    )
                )
                // Contact Us Widget
                itemList.add(
                    PlanPageUiModel(
                        contactInfoModel = planOthersModel.contactInfoModel,
                        viewType = 121
                    )
                )
                // Ending FAQ Widget
                itemList.add(
                    PlanPageUiModel(
                        faqModel = planOthersModel.faqModel,
                        viewType = 107
                    )
                )

            } else if (isValuePropsPlanPage()) {
                itemList.add(
                    PlanPageUiModel(
                        planHeader = planOthersModel.headingInfo,
                        appInfoModel = planOthersModel.appInfoModel,
                        unlockBankOfferDetails = unlockBankOfferDetails,
                        viewType = 118
                    )
                )
                itemList.add(
                    PlanPageUiModel(
                        additionalBenefitsModel = planOthersModel.additionalBenefitsNew,
                        viewType = 119
                    )
                )

                // When plans are shown only after login, this section is left out and later
                // sections move up one position.
                if (!SubscriptionUISdk.showPlansAfterLogin()){
                    itemList.add(
                        PlanPageUiModel(
                            planHeader = planOthersModel.headingInfo,
                            planGroups = planGroupsData,
                            viewType = 102
                        )
                    )
                }

                // Paid trial widget
                itemList.add(
                    PlanPageUiModel(
                        otherPlan = planOthersModel.otherPlan,
                        viewType = 120
                    )
                )
                // Contact Us Widget
                itemList.add(
                    PlanPageUiModel(
                        contactInfoModel = planOthersModel.contactInfoModel,
                        viewType = 121
                    )
                )
                itemList.add(
                    PlanPageUiModel(
                        testimonials = planOthersModel.testimonials,
                        viewType = 106
                    )
                )
                // Ending FAQ Widget
                itemList.add(
                    PlanPageUiModel(
                        faqModel = planOthersModel.faqModel,
                        viewType = 107
                    )
                )

            } else {

                itemList.add(
                    PlanPageUiModel(
                        planHeader = planOthersModel.headingInfo,
                        planGroups = planGroupsData,
                        viewType = 101
                    )
                )
                itemList.add(
                    PlanPageUiModel(
                        planHeader = planOthersModel.headingInfo,
                        planGroups = planGroupsData,
                        viewType = 102
                    )
                )

                // The alternative third section replaces the usual one only when the page is
                // clustered and showClusteredHeader is set.
                if (isClusteredPlanPage() && showClusteredHeader) {
                    itemList.add(
                        PlanPageUiModel(
                            planHeader = planOthersModel.headingInfo,
                            planGroups = planGroupsData,
                            viewType = 117
                        )
                    )
                } else {
                    itemList.add(
                        PlanPageUiModel(
                            planHeader = planOthersModel.headingInfo,
                            planGroups = planGroupsData,
                            viewType = 103
                        )
                    )
                }

                itemList.add(
                    PlanPageUiModel(
                        planAssistanceCardData = planOthersModel.planAssistanceCardData,
                        viewType = 104
                    )
                )

                // Paid trial widget
                itemList.add(
                    PlanPageUiModel(
                        planHeader = planOthersModel.headingInfo,
                        planGroups = ArrayList(),
                        otherPlan = planOthersModel.otherPlan,
                        viewType = 105
                    )
                )

                itemList.add(
                    PlanPageUiModel(
                        planHeader = planOthersModel.headingInfo,
                        testimonials = planOthersModel.testimonials,
                        viewType = 106
                    )
                )

                // Ending FAQ Widget
                itemList.add(
                    PlanPageUiModel(
                        faqModel = planOthersModel.faqModel,
                        viewType = 107
                    )
                )

            }
            // assigning data to the Adapter
            val adapter = planAdapter
            // The adapter list is replaced in place and fully redrawn. adapter.selectedPlan
            // receives the parameter, not this.selectedPlan.
            adapter.items.clear()
            adapter.items.addAll(itemList)
            adapter.selectedPlan = selectedPlan
            adapter.notifyDataSetChanged()


        }
        (activity as? SubscriptionActivity)?.showBrandLogoOnce()

        // A Play Store deep link with a plan code takes precedence over the deal code sheet, so
        // the sheet never shows in that case.
        val isPlayStoreWithCode = PlanUtils.resolvePaymentGateway() === PaymentFlow.GOOGLE_PLAY_BILLING &&
            deepLinkPlanCode?.isNotEmpty() == true

        if (isPlayStoreWithCode) {
            // Play Store deep link with a plan code: hand the selected plan to checkout
            if (PlanUtils.resolvePaymentGateway() === PaymentFlow.GOOGLE_PLAY_BILLING && !TextUtils.isEmpty(deepLinkPlanCode) && this.selectedPlan != null) {
                val plan = this.selectedPlan!!
                // Setting the live data hands the plan to checkout, as onSubscribeClicked does.
                // this.selectedPlan is read before renderDefaultPlanGroup runs at the end of this
                // method, so only a plan chosen by an earlier call counts here.
                sharedViewModel.selectedPlan = plan
                sharedViewModel.planLiveData.setValue(plan)
            }
        } else if ((dealCodeData != null) && (dealCodeData.showDealCodeMsg && !TextUtils.isEmpty(dealCodeData.dealCodeMsg) && !TextUtils.isEmpty(dealCodeData.dealImg))) {

            // check valid deal code ....
            val hasValidDealCode = if (PlanUtils.resolvePaymentGateway() === PaymentFlow.GOOGLE_PLAY_BILLING || PlanUtils.resolvePaymentGateway() === PaymentFlow.UCB) {
                val allPlans: MutableList<BFFSubscriptionPlan?> = ArrayList<BFFSubscriptionPlan?>()
                for (group in planGroupsData) {
                    val plans = group?.plans
                    if (plans != null) {
                        allPlans.addAll(plans.toList())
                    }
                }

                // For Google Play or UCB, the sheet needs some plan whose store offers carry its
                // deal code among their offer tags. Other gateways always pass this check.
                allPlans.any { plan: BFFSubscriptionPlan? ->
                    if (plan == null) {
                        return@any false
                    }
                    val key = plan.dealCodeInfo?.dealCode ?: ""
                    plan.storePlan?.productDetails?.subscriptionOfferDetails?.isNotEmpty() == true &&
                        plan.storePlan?.productDetails?.subscriptionOfferDetails?.any { it.offerTags.contains(key) } == true
                }
            } else {
                true
            }

            if (hasValidDealCode) {
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.DEAL_CODE_APPLIED,
                        SDKEventData.EventData(
                            this.dealCode ?: "",
                            result.second,
                            flowType = getFlowType()
                        )
                    ),
                    null
                )
                val bottomSheet = DealCodeDialogFragment()
                dealCodeData?.let { bottomSheet.dealData = it }
                bottomSheet.setStyle(
                    DialogFragment.STYLE_NO_FRAME, R.style.SubscriptionBottomSheetStyle
                )
                // The sheet is shown only when state is not yet saved, the manager is alive and no
                // sheet with this tag exists. This avoids duplicates and a show after
                // onSaveInstanceState; onStop dismisses the sheet.
                getActivity()?.let { act ->
                    if (!act.supportFragmentManager.isStateSaved && !act.supportFragmentManager.isDestroyed && act.supportFragmentManager.findFragmentByTag(
                            "bottom_sheet_plan_discount"
                        ) == null
                    ) {
                        bottomSheet.show(
                            act.supportFragmentManager, "bottom_sheet_plan_discount"
                        )
                    }
                }
            }
        }
        // The nudge needs shouldShowLogin, plus either the student launch or a non-OTHER_PLAN
        // page. It also needs a feature code other than paidtrial, a logged-out user and an
        // experiment other than NONE. For SKIPPABLE, true is passed as the first argument.
        if (PlanUtils.shouldShowLogin() && (launchStudentFlow || planType != SubscriptionPlanType.OTHER_PLAN)) {
            (getActivity() as? SubscriptionActivity)?.let { subsActivity ->

                if (subsActivity.featureCode.isNullOrEmpty() || "paidtrial" != subsActivity.featureCode
                ) {

                    val selectedPlan =
                        SubscriptionUISdk.plansConfig?.mobileCaptureExperiment
                            ?: LoginNudgeType.NONE

                    if (!PlanUtils.isUserLoggedIn() && selectedPlan != LoginNudgeType.NONE) {
                        subsActivity.showMobileCaptureSheet(
                            selectedPlan === LoginNudgeType.SKIPPABLE, false, planOthersModel.mobileCaptureModel
                        )
                    }
                }
            }
        }

        // Runs last, so the compact cards use the planGroupsData stored above.
        renderDefaultPlanGroup()
    }


    /**
     * Picks the first defaultSelected group, or the first entry, and stores it in
     * selectedPlanGroup. It draws compact cards only on the AI page or on a value-props page that
     * shows plans before login. It returns early until populatePlans has stored a non-empty list.
     */
    fun renderDefaultPlanGroup() {
        if (!this::planGroupsData.isInitialized || planGroupsData.isEmpty()) return

        var selectedGroup: PlanGroup? = planGroupsData.firstOrNull { it != null && it.defaultSelected }
        if (selectedGroup == null){
            selectedGroup = planGroupsData.getOrNull(0)
        }
        if (selectedGroup != null) {
            selectedPlanGroup = selectedGroup

            if (isAiPlanPage() || (isValuePropsPlanPage() && !SubscriptionUISdk.showPlansAfterLogin())) {
                renderPlanGroup(selectedGroup, planOthersModel.timerInfo, true)
            }
        }
    }

    /**
     * Shows the loader, settles the plan group and deal code, and builds a
     * SubscriptionPlanRequest. After a PLANS_API_CALLED event it sends the request with a
     * PlansFetchCallback that gets both this fragment and the request.
     */
    fun fetchPlans() {
        showLoading()
        if (planType == SubscriptionPlanType.OTHER_PLAN && otherPlanData != null) {
            // Google Play and UCB use the Gplay codes, and other gateways use the Etpay codes. The
            // old codes apply only in a student flow with useOldPlanGroup, and fall back to fixed
            // literals when they are null.
            if (PlanUtils.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING || PlanUtils.resolvePaymentGateway() == PaymentFlow.UCB) {
                if (useOldPlanGroup && isStudentFlow) {
                    val data = otherPlanData!!
                    planGroup = data.plangroupCodeGplayOld ?: "playstore_student"
                    dealCode = otherPlanData!!.dealGplayOld ?: "etprimestudent50pc"
                } else {
                    planGroup = otherPlanData!!.plangroupCodeGplay.toString()
                    dealCode = otherPlanData!!.dealGplay
                }
            } else {
                if (useOldPlanGroup && isStudentFlow) {
                    val data = otherPlanData!!
                    planGroup = data.plangroupCodeEtpayOld ?: "StudentMembership"
                    dealCode = otherPlanData!!.dealOld ?: "etprimestudent50pc"
                } else {
                    planGroup = otherPlanData!!.plangroupCodeEtpay.toString()
                    dealCode = otherPlanData!!.deal
                }
            }
        }


        val context = context
        // True unless the gateway is Google Play billing. In the renew flow the gateway is the one
        // mapped from the stored last payment mode; otherwise, and whenever there is no context,
        // the resolved gateway is used.
        val isListingByLastPayment = if (context != null) {
            if (isRenewFlow) {
                !(PaymentFlow.GOOGLE_PLAY_BILLING == PlanUtils.getGatewayForProvider(
                    SubscriptionSdk.getLastPaymentMode(
                        context
                    )
                ))
            } else {
                !(PaymentFlow.GOOGLE_PLAY_BILLING == PlanUtils.resolvePaymentGateway())
            }
        } else {
            !(PaymentFlow.GOOGLE_PLAY_BILLING == PlanUtils.resolvePaymentGateway())
        }

        val requestPlanGroup = planGroup
        val countryCode = PlanUtils.getCountryCode()
        val requestDealCode = dealCode
        val requestFeatureCode = featureCode
        // 2 only for exactly "paidtrial" with matching case; 1 otherwise, including a null feature
        // code.
        val trialType = if (featureCode.equals("paidtrial", ignoreCase = false)) 2 else 1
        val paymentMode = PlanUtils.resolvePaymentGateway()
        val isPlayStore = paymentMode == PaymentFlow.GOOGLE_PLAY_BILLING || paymentMode == PaymentFlow.UCB
        // False only when otherPlanData's code equals the SDK student code, ignoring case. True
        // when there is no otherPlanData.
        val onBoardDealCode =
            otherPlanData?.let { ob ->
                !ob.code.equals(SubscriptionUISdk.coreSdkHelper.sdkConfig?.studentCode, ignoreCase = true)
            } ?: true
        val renewFlow = if (isRenewFlow) PlansRequestType.RENEW_PLANS else PlansRequestType.NORMAL_PLANS
        val signUpCountryCode = SubscriptionUISdk.plansConfig?.defaultSelectedPlan ?: ""
        val userSegment = PlanUtils.getSdkClientId()

        // The first match wins, so a paidtrial page asks for paid-trial benefits even when it is
        // also clustered or AI.
        val renewGracePeriodBenefits = when {
            featureCode.equals("paidtrial", ignoreCase = false) -> "PAID_TRIAL_BENEFITS"
            isClusteredPlanPage() -> "CLUSTERED_BENEFITS"
            isAiPlanPage() -> "AI_PACK_BENEFITS"
            else -> ""
        }


        val subRequest = SubscriptionPlanRequest(
            isListingByLastPayment,
            requestPlanGroup,
            countryCode,
            requestDealCode,
            requestFeatureCode,
            trialType,
            isPlayStore,
            onBoardDealCode,
            signUpCountryCode,
            renewFlow,
            userSegment,
            renewGracePeriodBenefits
        )

        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.PLANS_API_CALLED,
                SDKEventData.EventData(flowType = getFlowType())
            ),
            null
        )

        SubscriptionSdk.fetchPlans(subRequest, PlansFetchCallback(this, subRequest))
    }


    // returns Current Flow type which initiated this Plan Page
    fun getFlowType(): SubscriptionFlowType = if (isStudentFlow) SubscriptionFlowType.STUDENT_FLOW else if (isRenewFlow) SubscriptionFlowType.RENEW_FLOW else SubscriptionFlowType.NORMAL_FLOW

    /**
     * Builds the status banner text for logged-in users and returns "" for everyone else.
     * Free-trial users get, in order, the expired, expires-today or active text. Renew-flow users
     * get the grace, expires-today or pre-expiry text. Each template comes from
     * headingInfo.subsStatusMessages when that text is non-empty, or else from a string resource,
     * and {product} becomes the tier name.
     */
    fun getStatusMessage(): String {

        if (PlanUtils.isUserLoggedIn()) {
            // First Case of User is Free Trial Type
            if (SubscriptionSdk.isFreeTrialUser(requireContext())) {
                val productName = PlanUtils.getSubscriptionTierName()
                // Check if trial has expired
                if (SubscriptionSdk.isUserExpired(requireContext())) {
                    // Get Free Trial Expired Message
                    val message = if (this::planOthersModel.isInitialized && planOthersModel.headingInfo?.subsStatusMessages != null) {
                        if (!planOthersModel.headingInfo?.subsStatusMessages!!.expMsg.isNullOrEmpty()) {
                            planOthersModel.headingInfo?.subsStatusMessages!!.expMsg!!
                        } else {
                            getString(R.string.free_trial_expired_message)
                        }
                    } else {
                        getString(R.string.free_trial_expired_message)
                    }
                    return message.replace("{product}",productName)
                }

                // check if trial will expire today .
                if (PlanUtils.isExpiringToday(requireContext())) {
                    // Get Free Trial Expiry Message
                    val message = if (this::planOthersModel.isInitialized && planOthersModel.headingInfo?.subsStatusMessages != null) {
                        if (!planOthersModel.headingInfo?.subsStatusMessages!!.expTodayMsg.isNullOrEmpty()) {
                            planOthersModel.headingInfo?.subsStatusMessages!!.expTodayMsg!!
                        } else {
                            getString(R.string.free_trial_today_expiry_message)
                        }
                    } else {
                        getString(R.string.free_trial_today_expiry_message)
                    }

                    return message.replace("{product}",productName)
                }

                //Check if trial will expire after some days
                val days = SubscriptionViewUtils.daysUntil(
                    SubscriptionSdk.getSubscriptionExpiryDate(requireContext()),
                    "yyyy-MM-dd HH:mm:ss"
                )
                // Any day count above -1 uses the active text with {date} set to the count; for
                // example, 3 becomes "3". A trial user below that falls through to the final empty
                // string.
                if (days > -1) {
                    // Get Free Trial Active Message
                    val message = if (this::planOthersModel.isInitialized && planOthersModel.headingInfo?.subsStatusMessages != null) {
                        if (!planOthersModel.headingInfo?.subsStatusMessages!!.activeMsg.isNullOrEmpty()) {
                            planOthersModel.headingInfo?.subsStatusMessages!!.activeMsg!!
                        } else {
                            getString(R.string.free_trial_active_message)
                        }
                    } else {
                        getString(R.string.free_trial_active_message)
                    }
                    return message.replace("{product}",productName).replace("{date}",days.toString())
                }
            } else if (isRenewFlow) {
                val productName = PlanUtils.getSubscriptionTierName()

                val graceEndDate =
                    SubscriptionSdk.getSubscriptionGraceEndDate(requireContext())
                // Check if user is in grace period
                if (graceEndDate.isNotEmpty() && PlanUtils.isInGracePeriod(requireContext())) {
                    // Get Grace Period Message
                    val message = if (this::planOthersModel.isInitialized && planOthersModel.headingInfo?.subsStatusMessages != null) {
                        if (!planOthersModel.headingInfo?.subsStatusMessages!!.graceMsg.isNullOrEmpty()) {
                            planOthersModel.headingInfo?.subsStatusMessages!!.graceMsg!!
                        } else {
                            getString(R.string.renewGracePeriodMessage)
                        }
                    } else {
                        getString(R.string.renewGracePeriodMessage)
                    }

                    // Format the Grace End Date
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    // A null parse result falls back to the current time.
                    val date = dateFormat.parse(graceEndDate) ?: Date()
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    // For example, 22 gets "nd", while 11, 12 and 13 fall to "th".
                    val suffix = when (day) {
                        1, 21, 31 -> "st"
                        2, 22 -> "nd"
                        3, 23 -> "rd"
                        else -> "th"
                    }
                    val monthFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
                    val formattedDate = monthFormat.format(date)
                    // Takes the month name after the first space of "d MMMM" and prefixes the day
                    // with its suffix. For example, "22 March" becomes "22nd March". Month names
                    // follow the default locale.
                    val simplifiedGraceDate = "${day}${suffix} ${formattedDate.substringAfter(" ")}"
                    return message.replace("{graceEndDate}",simplifiedGraceDate)
                }

                // Check if user is expiring today
                if (PlanUtils.isExpiringToday(requireContext())) {
                    // Get Expiry Message
                    val message = if (this::planOthersModel.isInitialized && planOthersModel.headingInfo?.subsStatusMessages != null) {
                        // Expiring-today in the renew flow reuses expMsg, the same field as the
                        // trial-expired text, but with its own fallback resource.
                        if (!planOthersModel.headingInfo?.subsStatusMessages!!.expMsg.isNullOrEmpty()) {
                            planOthersModel.headingInfo?.subsStatusMessages!!.expMsg!!
                        } else {
                            getString(R.string.renewTodayExpiryMessage)
                        }
                    } else {
                        getString(R.string.renewTodayExpiryMessage)
                    }

                    return message.replace("{product}",productName)
                }
                // Get Pre Expiry Message
                val message = if (this::planOthersModel.isInitialized && planOthersModel.headingInfo?.subsStatusMessages != null) {
                    if (!planOthersModel.headingInfo?.subsStatusMessages!!.activeMsg.isNullOrEmpty()) {
                        planOthersModel.headingInfo?.subsStatusMessages!!.activeMsg!!
                    } else {
                        getString(R.string.renewPreExpiryMessage)
                    }
                } else {
                    getString(R.string.renewPreExpiryMessage)
                }
                val productMessage = message.replace("{product}",productName)
                // Get the expiry date for user
                val subsDate = SubscriptionSdk.getSubscriptionExpiryDate(requireContext())
                val correctedDate = SubscriptionViewUtils.reformatDate(
                    subsDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "MMM dd yyyy"
                )

                // The expiry date is reformatted from yyyy-MM-dd HH:mm:ss to MMM dd yyyy before it
                // replaces {expiryDate}.
                return productMessage.replace("{expiryDate}",correctedDate)
            }
        }
        return ""
    }

    /**
     * True when the section holding the plan cards, at position 1 on the AI page and 2 otherwise,
     * is laid out and any part of it overlaps the RecyclerView's visible area. A section that is
     * not laid out, or a missing layout manager, counts as not visible.
     */
    fun isPlanCardVisible(): Boolean {
        val layoutManager =
            binding.rvSubscription.layoutManager ?: return false
        val targetIndex = if (isAiPlanPage()) 1 else 2
        val card =
            layoutManager.findViewByPosition(targetIndex) ?: return false
        val recyclerBounds = Rect()
        val cardBounds = Rect()
        binding.rvSubscription.getGlobalVisibleRect(recyclerBounds)
        card.getGlobalVisibleRect(cardBounds)
        return Rect.intersects(recyclerBounds, cardBounds)
    }

    /**
     * Launches the mobile capture screen through loginLauncher with login info, the chosen group,
     * header texts, plan version and currency mismatch data. The result returns to
     * PlanPageResultListener. planOthersModel must be set.
     */
    fun openMobileCaptureFlow() {
        val intent = Intent(
            getActivity(),
            MobileCaptureFlowActivity::class.java
        )
        intent.putExtra("login_info", planOthersModel.loginInfoModel)
        intent.putExtra("plan_list", selectedPlanGroup)
        intent.putExtra("pal_header", planOthersModel.headingInfo?.plansHeaderTitle ?: "")
        intent.putExtra("pal_sub_header", planOthersModel.headingInfo?.plansHeaderDesc ?: "")
        intent.putExtra("is_plan_type_old", planVersion.equals("old", ignoreCase = true))
        intent.putExtra("is_currency_code_mismatch", isCurrencyCodeMismatch)
        intent.putExtra("currency_code_from_play_store", currencyCodeFromPlayStore)
        intent.putExtra("has_user_signed_up_from_pal", hasUserSignedUpFromPal)
        loginLauncher.launch(intent)
    }

    /**
     * Opens StudentFormFragment with the selected plan and the deal code. Only a
     * SubscriptionActivity host replaces the fragment; other hosts do nothing.
     */
    fun openPlanDetails() {

        val fragment = StudentFormFragment()
        val args = Bundle()
        args.putSerializable("subscription_plan", selectedPlan)
        args.putString("deal_code", dealCode)
        fragment.setArguments(args)

        if (getActivity() is SubscriptionActivity) {
            (getActivity() as? SubscriptionActivity)?.replaceFragment(
                fragment, null
            )
        }
    }

    /**
     * Logged-in users go straight to plan details. Otherwise the activity is marked as awaiting
     * login and LOGIN_REQUESTED is sent with the activity's flow type.
     */
    fun onProceedClicked() {
        if (PlanUtils.isUserLoggedIn()) {
            openPlanDetails()
        } else if (getActivity() is SubscriptionActivity) {
            (getActivity() as? SubscriptionActivity)?.let { activity ->
                activity.isAwaitingLogin = true
                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                    SDKEventModel(
                        SDKEventName.LOGIN_REQUESTED,
                        SDKEventData.LoginData(
                            "",
                            false,
                            null,
                            activity.getFlowType()
                        )
                    ),
                    null
                )
                activity.isAwaitingLogin = true
            }
        }
    }

    /**
     * Asks the view model for the page config. The version comes from the plan page experiment and
     * from whether the feature code is paidtrial. The feature code sent is "renew" first, then
     * "trialuser", then featureCode or empty, in that order of precedence.
     */
    fun fetchPlanPageConfig() {
        Objects.toString(PlanUtils.resolvePaymentGateway())
        SubscriptionUISdk.enableLogging
        val viewModel = viewModel
        val context = requireContext()
        val isNetOnline = PlanUtils.isNetworkConnected(getContext())
        val planPageVersion = SubscriptionUISdk.getPlanPageVersion(
            PlanExtraConfig(featureCode == "paidtrial", PlanUtils.getPlanPageExperiment())
        )
        val pageFeatureCode = if (isRenewFlow) "renew" else if (SubscriptionSdk.isFreeTrialUser(requireContext())) "trialuser" else featureCode ?: ""
        viewModel.fetchData(context, planPageVersion, pageFeatureCode, isNetOnline)
    }

    /**
     * Removes the blur from prices in the plan group pages around the current ViewPager2 page and
     * from the profile widget rows. It does nothing before the adapter exists, and a holder that
     * has not been created is skipped.
     */
    fun clearPlanViewHolders() {
        if (this::planAdapter.isInitialized) {
            val adapter = planAdapter
            adapter.planGroupHolder?.let { headerVH ->
                // Check previous, current and next pages
                for (pageOffset in -1..1) {
                    headerVH.pagerAdapter?.let { groupAdapter ->
                        val hostFragment = groupAdapter.parentFragment
                        val position = (headerVH.binding.viewPager as ViewPager2).currentItem + pageOffset
                        // The page position is used as an index into the child fragment list. For
                        // example, current item 0 checks -1, which is skipped, then 0 and 1.
                        // Entries that are not PlanGroupFragment are ignored.
                        val pageFragment = if (position >= 0 && position < hostFragment.childFragmentManager.fragments.size) {
                            hostFragment.childFragmentManager.fragments[position]
                        } else {
                            null
                        }
                        (pageFragment as? PlanGroupFragment)?.let { fragment ->
                            // Clear views of the plan cards (the blurred prices)
                            fragment.planCardBindings.forEach { binding ->
                                PlanGroupFragment.clearBlur(binding.planPrice)
                                PlanGroupFragment.clearBlur(binding.planDiscount)
                                PlanGroupFragment.clearBlur(binding.originalPriceInfo)
                                PlanGroupFragment.clearBlur(binding.finalPriceInfo)
                            }
                            // Clear the single plan card: price, discount and billed amount
                            fragment.singlePlanBinding?.let { bestPlan ->
                                PlanGroupFragment.clearBlur(bestPlan.thirdView as AppCompatTextView)
                                PlanGroupFragment.clearBlur(bestPlan.thirdObject as AppCompatTextView)
                                PlanGroupFragment.clearBlur(bestPlan.secondView as AppCompatTextView)
                            }
                        }
                    }
                }
            }

            adapter.profileWidgetViewHolder?.let { profileVH ->
                // ProfileWidget: Clear nested ViewHolders
                profileVH.itemBindings.forEach { binding ->
                    ProfileWidgetViewHolder.clearView(binding.titleText)
                    ProfileWidgetViewHolder.clearView(binding.subtitleText)
                    ProfileWidgetViewHolder.clearView(binding.valueText)
                }
                profileVH.headerBindings.forEach { binding ->
                    ProfileWidgetViewHolder.clearView(binding.titleText)
                    ProfileWidgetViewHolder.clearView(binding.subtitleText)
                    ProfileWidgetViewHolder.clearView(binding.valueText)
                }
            }
        }
    }

    /**
     * Jumps without animation to position 2 and places its top offset pixels above the list's top.
     * The offset from planBenefitHolder wins, then the clustered holder's, else 0; for example, an
     * offset of 120 puts the item top at -120.
     */
    fun scrollToClusteredHeader() {
        scrollPending = false

        val recyclerView = binding.rvSubscription
        val layoutManager =
            (recyclerView.layoutManager as? LinearLayoutManager)
                ?: return
        val adapter = planAdapter
        val offset = if (adapter.planBenefitHolder != null) {
            adapter.planBenefitHolder!!.tabsOffset
        } else if (adapter.planClusteredBenefitsHolder != null) {
            adapter.planClusteredBenefitsHolder!!.tabOffset
        } else {
            0
        }
        layoutManager.scrollToPositionWithOffset(2, offset * -1)

    }

    /**
     * Smoothly scrolls to position 2 using scrollListener, which must already be set. Nothing
     * scrolls when the layout manager is not linear.
     */
    fun scrollToPlans() {
        scrollListener!!.targetPosition = 2
        val layoutManager =
            binding.rvSubscription.layoutManager as? LinearLayoutManager
        layoutManager?.startSmoothScroll(scrollListener)
    }

    /**
     * False when the host is not a SubscriptionActivity; otherwise it reports the activity's
     * isFlowStarted.
     */
    fun isFlowActive(): Boolean {
        val subscriptionActivity = activity as? SubscriptionActivity
            ?: return false
        return subscriptionActivity.isFlowStarted
    }

    /**
     * True while the host SubscriptionActivity shows the mobile capture step; the plan cards then
     * blur their prices (as SubscriptionFragment.isActivityFlagSet). False for any other host.
     */
    val isMainActivityFlagSet: Boolean
        get() = (activity as? SubscriptionActivity)?.showMobileCapture ?: false

    /**
     * The student flow never uses the AI layout; for other flows the plan page experiment decides.
     */
    fun isAiPlanPage(): Boolean {
        if (isStudentFlow) {
            return false
        }
        return PlanUtils.getPlanPageExperiment() === PlanPageExperiment.AI_PLAN_PAGE
    }

    /**
     * The student flow reads studentPlanPageExperiment from SDK config and counts as clustered
     * only for the string "3". Other flows use the general plan page experiment.
     */
    fun isClusteredPlanPage(): Boolean {
        if (isStudentFlow) {
            val coreSdkHelper1 = SubscriptionUISdk.coreSdkHelper
            val sUBSSDKControllerInstance = coreSdkHelper1.sdkConfig
            val t = if ("3".equals(
                    sUBSSDKControllerInstance?.studentPlanPageExperiment,
                    ignoreCase = true
                )
            ) PlanPageExperiment.CLUSTERED_PLAN_PAGE
            else PlanPageExperiment.NORMAL_PLAN_PAGE // default
            if (t == PlanPageExperiment.CLUSTERED_PLAN_PAGE) {
                return true
            }
            return false
        }
        return PlanUtils.getPlanPageExperiment() === PlanPageExperiment.CLUSTERED_PLAN_PAGE
    }

    /**
     * Marks plans as not shown, shows only the loader and hides the subscribe button until
     * renderPlanGroup decides again.
     */
    fun showLoading() {
        plansShown = false
        setViewState(0)
        binding.btnSubscribe.visibility = View.GONE
    }

    /**
     * The student flow never uses the value-props layout; for other flows the plan page experiment
     * decides.
     */
    fun isValuePropsPlanPage(): Boolean {
        if (isStudentFlow) {
            return false
        }
        return PlanUtils.getPlanPageExperiment() === PlanPageExperiment.VALUE_PROPS_PLAN_PAGE
    }

    /**
     * Copies the launch arguments into fields. Without arguments, planGroup stays uninitialised
     * and the other fields keep their defaults. The deal code key is spelled deal_Code, with a
     * capital C.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            otherPlanData = it.getParcelable<Parcelable>("other_plan") as? OtherPlanData
            planGroup =    it.getString("plangroup", "")
            featureCode =  it.getString("feature_code", "")
            dealCode = it.getString("deal_Code", "")
            deepLinkPlanCode =  it.getString("deepLinkPlanCode", "")
            useOldPlanGroup =  it.getBoolean("use_old_plan_group", false)
            isSaveInteraction = PlanInteractionType.SHEET_SAVE_INTERACTION == SubscriptionUISdk.plansConfig?.planCardExperiment
            isRenewFlow =  it.getBoolean("renew_flow", false)
            launchStudentFlow = it.getBoolean("launch_student_flow", false)
            isSaveInteraction = PlanInteractionType.SHEET_SAVE_INTERACTION == SubscriptionUISdk.plansConfig?.planCardExperiment
        }
    }

    /**
     * Builds the binding only on the first call: it looks up each required view and, when any is
     * missing, reports it and returns null. Later calls skip this block and only reapply activity
     * state. The student flow is settled before the first events, so they carry the right flow
     * type.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        if (!this::binding.isInitialized) {
            viewModel = ViewModelProvider(this)[PlanPageViewModel::class.java]
            val rootView = inflater.inflate(R.layout.fragment_plan_page, container, false)
            val benefitsContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.benefits_container)
            val btnGetStarted = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.btn_get_started)
            val btnGetStartedCtaText = ViewBindings.findChildViewById<SdkBoldTextView>(rootView, R.id.btn_get_started_cta_text)
            val btnSubscribe = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.btn_subscribe)
            val ctaDesc = ViewBindings.findChildViewById<SdkRegularTextView>(rootView, R.id.cta_desc)
            val desc = ViewBindings.findChildViewById<SdkBoldTextView>(rootView, R.id.desc)
            val divider = ViewBindings.findChildViewById<View>(rootView, R.id.divider)
            val errorLayoutView = ViewBindings.findChildViewById<View>(rootView, R.id.error_layout)
            var missingId = when {
                benefitsContainer == null -> R.id.benefits_container
                btnGetStarted == null -> R.id.btn_get_started
                btnGetStartedCtaText == null -> R.id.btn_get_started_cta_text
                btnSubscribe == null -> R.id.btn_subscribe
                ctaDesc == null -> R.id.cta_desc
                desc == null -> R.id.desc
                divider == null -> R.id.divider
                errorLayoutView == null -> R.id.error_layout
                else -> 0
            }
            if (missingId != 0) {
                BindingErrors.nullPointer("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
                return null
            }
            val errorLayout = ErrorLayoutBinding.bind(errorLayoutView!!)
            val getStartedTopLine = ViewBindings.findChildViewById<View>(rootView, R.id.get_started_top_line)
            val header = ViewBindings.findChildViewById<SdkBoldTextView>(rootView, R.id.header)
            val ivAssistedPhone = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.ivAssistedPhone)
            val layoutSelected = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.layout_selected)
            val loaderView = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.loader_view)
            val paidTrialContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.paid_trial_container)
            val planAssistanceCta = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.plan_assistance_cta)
            val planAssistanceCtaText = ViewBindings.findChildViewById<SdkBoldTextView>(rootView, R.id.plan_assistance_cta_text)
            val plansContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.plans_container)
            val rvSubscription = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_subscription)
            val selectedDiscount = ViewBindings.findChildViewById<SdkMediumTextView>(rootView, R.id.selected_discount)
            val selectedPrice = ViewBindings.findChildViewById<SdkBoldTextView>(rootView, R.id.selected_price)
            val subHeader = ViewBindings.findChildViewById<SdkBoldTextView>(rootView, R.id.sub_header)
            val topLine = ViewBindings.findChildViewById<View>(rootView, R.id.top_line)
            val trialContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.trial_container)
            val trialCta = ViewBindings.findChildViewById<SdkBoldTextView>(rootView, R.id.trial_cta)
            val trialWork = ViewBindings.findChildViewById<SdkSemiBoldTextView>(rootView, R.id.trial_work)
            val tvOfferTime = ViewBindings.findChildViewById<SdkRegularTextView>(rootView, R.id.tvOfferTime)
            missingId = when {
                getStartedTopLine == null -> R.id.get_started_top_line
                header == null -> R.id.header
                ivAssistedPhone == null -> R.id.ivAssistedPhone
                layoutSelected == null -> R.id.layout_selected
                loaderView == null -> R.id.loader_view
                paidTrialContainer == null -> R.id.paid_trial_container
                planAssistanceCta == null -> R.id.plan_assistance_cta
                planAssistanceCtaText == null -> R.id.plan_assistance_cta_text
                plansContainer == null -> R.id.plans_container
                rvSubscription == null -> R.id.rv_subscription
                selectedDiscount == null -> R.id.selected_discount
                selectedPrice == null -> R.id.selected_price
                subHeader == null -> R.id.sub_header
                topLine == null -> R.id.top_line
                trialContainer == null -> R.id.trial_container
                trialCta == null -> R.id.trial_cta
                trialWork == null -> R.id.trial_work
                tvOfferTime == null -> R.id.tvOfferTime
                else -> 0
            }
            if (missingId != 0) {
                BindingErrors.nullPointer("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
                return null
            }
            binding = FragmentPlanPageBinding(
                rootView as ConstraintLayout,
                benefitsContainer!!, btnGetStarted!!, btnGetStartedCtaText!!, btnSubscribe!!, ctaDesc!!,
                desc!!, errorLayout, header!!, ivAssistedPhone!!, layoutSelected!!, loaderView!!,
                paidTrialContainer!!, planAssistanceCta!!, planAssistanceCtaText!!, plansContainer!!, rvSubscription!!,
                trialCta!!, trialWork!!, tvOfferTime!!
            )
            val data = otherPlanData
            // Evaluated as (data non-null and code STUD, ignoring case) or launchStudentFlow.
            if (data != null && data.code.equals("STUD", ignoreCase = true) || launchStudentFlow) {
                isStudentFlow = true
            }

            // FLOW_STARTED and then PLANS_CONFIG_API_CALLED are sent before fetchPlanPageConfig
            // starts the request.
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.FLOW_STARTED,
                    SDKEventData.EventData(flowType = getFlowType())
                ),
                null
            )

            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.PLANS_CONFIG_API_CALLED,
                    SDKEventData.EventData(flowType = getFlowType())
                ),
                null
            )

            fetchPlanPageConfig()
            val text = getString(R.string.sdk_how_does_free_trial_work)
            val spannableString = SpannableString(text)
            spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
            binding.trialWork.setText(spannableString)
            viewModel.result.observe(
                viewLifecycleOwner,
                ChangeListener { response -> LambdaCallback(this, 29).invoke(response) }
            )

            binding.errorLayout.retryButton.setOnClickListener(FragmentClickListener(this, 0))
            binding.btnSubscribe.setOnClickListener(FragmentClickHandler(this, 0))
            binding.trialCta.setOnClickListener(FragmentClickHandler(this, 1))
            binding.trialWork.setOnClickListener(FragmentClickHandler(this, 2))
            binding.planAssistanceCta.setOnClickListener(FragmentClickHandler(this, 3))
            binding.btnGetStarted.setOnClickListener(FragmentClickListener(this, 1))
        }
        // Runs on every view creation and syncs the activity's student flag, header offset,
        // background, sale image and loader.
        if (isStudentFlow){
            (activity as? SubscriptionActivity)?.isStudentFlow = true
        } else{
            (activity as? SubscriptionActivity)?.isStudentFlow = false
        }
        if (headerOffset > 0f){
            (activity as? SubscriptionActivity)?.let { act ->
                act.binding.saleImageView.translationY = -headerOffset
            }
        }
        if (isStudentFlow){
            (activity as? SubscriptionActivity)?.let { act ->
                val context = requireContext()
                // The student background uses the theme colour keyed by merchant code when the SDK
                // is ready, and by subscription brand otherwise.
                val color = if (SubscriptionUISdk.isSdkReady) {
                    val fallbackColor = SubscriptionUISdk.coreSdkHelper.sdkConfig?.merchantCode
                    SubscriptionViewUtils.getThemeBackgroundColor(
                        context,
                        fallbackColor,
                        ColorKey.PLAN_PAGE_BG_COLOR,
                        false
                    )
                } else {
                    SubscriptionViewUtils.getThemeBackgroundColor(
                        context,
                        PlanUtils.getSubscriptionBrand(),
                        ColorKey.PLAN_PAGE_BG_COLOR,
                        false
                    )
                }
                act.setScreenBackground(color)
            }
        } else{
            (activity as? SubscriptionActivity)?.let { act ->
                val color = SubscriptionViewUtils.getPlanPageBgColor(
                    requireContext(),
                    isValuePropsPlanPage() || isAiPlanPage())
                act.setScreenBackground(color)
            }
        }
        (activity as? SubscriptionActivity)?.let { act ->
            act.binding.saleImageView.visibility = View.VISIBLE
        }
        (activity as? SubscriptionActivity)?.setLoaderVisible(false)
        return binding.root
    }

    /**
     * Drops scroll listeners, stops the offer timer and releases the stored card binding.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (this::binding.isInitialized) {
            binding.rvSubscription.clearOnScrollListeners()
        }

        // Cancel timer
        offerTimer?.cancel()

        // Clear selected plan reference
        selectedPlanItem = null
    }

    override fun onStop() {
        val activity = activity
        // Dismisses a deal code sheet left open. dismissAllowingStateLoss avoids failing when
        // state has already been saved by the time onStop runs.
        if (activity != null && !activity.supportFragmentManager.isDestroyed && activity.supportFragmentManager.findFragmentByTag(
                "bottom_sheet_plan_discount"
            ) != null
        ) {
            val sheetFragment =
                activity.supportFragmentManager.findFragmentByTag("bottom_sheet_plan_discount")
            (sheetFragment as DealCodeDialogFragment).dismissAllowingStateLoss()
        }
        super.onStop()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Results under mnc_bottom_sheet_result from the parent manager go to the same listener
        // type that loginLauncher uses. The listener is tied to this fragment's own lifecycle, not
        // the view's.
        parentFragmentManager.setFragmentResultListener("mnc_bottom_sheet_result", this, PlanPageResultListener(this))

    }

    companion object {
        // Offers the higher plan sheet once when the cheapest plan is chosen, otherwise hands the plan to checkout
        @JvmStatic
        fun onSubscribeClicked(planPageFragment: PlanPageFragment) {
            // The sheet needs an unsubscribed user, isSaveInteraction, a selected plan whose final
            // price exactly equals a non-zero minPlanPrice, and a discountedPlan. Example: with
            // prices 199 and 399, choosing 199 shows the sheet, while choosing 399 goes to
            // checkout.
            if (!SubscriptionSdk.isUserSubscribed(planPageFragment.requireContext()) && planPageFragment.isSaveInteraction) {
                val selectedPlan = planPageFragment.selectedPlan
                if (selectedPlan != null && selectedPlan.finalPlanPrice != null && planPageFragment.minPlanPrice != 0.0 && planPageFragment.selectedPlan!!.finalPlanPrice != null && planPageFragment.minPlanPrice == planPageFragment.selectedPlan!!.finalPlanPrice!! && planPageFragment.discountedPlan != null) {
                    val activity = planPageFragment.getActivity()
                    if (activity != null) {
                        val higherPlanSheet = HigherPlanBottomSheet()
                        val higherPlan = planPageFragment.discountedPlan!!
                        higherPlanSheet.lowerPlan =
                            planPageFragment.selectedPlan!!
                        higherPlanSheet.higherPlan =
                            higherPlan
                        higherPlanSheet.setStyle(
                            DialogFragment.STYLE_NO_FRAME,
                            R.style.SubscriptionBottomSheetStyle
                        )
                        // Cleared before the show check, so the sheet is offered at most once even
                        // when state was saved and the show was skipped.
                        planPageFragment.isSaveInteraction = false
                        if (!activity.supportFragmentManager.isStateSaved && !activity.supportFragmentManager.isDestroyed && activity.supportFragmentManager.findFragmentByTag(
                                "fragment_bottom_sheet_higher_plan"
                            ) == null
                        ) {
                            higherPlanSheet.show(
                                activity.supportFragmentManager, "fragment_bottom_sheet_higher_plan"
                            )
                        }
                    }
                    // Returns even when the sheet was not shown, so this tap does not reach
                    // checkout.
                    return
                }
            }


            val activity = planPageFragment.activity
            (activity as? SubscriptionActivity)?.let { subsActivity ->
                subsActivity.footerType = "Normal footer"
            }

            val plan = planPageFragment.selectedPlan
            if (plan != null) {
                // Launch Buy Now Flow
                planPageFragment.sharedViewModel.selectedPlan = plan
                // Putting the plan on the shared live data starts the Buy Now flow. Without a
                // selected plan nothing happens apart from the footer change.
                planPageFragment.sharedViewModel.planLiveData.setValue(plan)
            }
        }
    }
}
