/*
 * Builds a full-page plan picker inside the mobile capture flow. onCreateView inflates the page,
 * checks that each required child view exists, wraps them in a binding and reads flags from the
 * arguments. Depending on those flags it first fetches SSO user details or OAuth data, or it goes
 * straight to populatePlans. populatePlans reads header texts, renewal and currency values and the
 * plan group from the hosting MobileCaptureFlowActivity, inflates one card per plan, and records
 * the chosen card and plan, which card clicks then update. A click on the binding's titleView
 * hands the selected plan code back to the activity, and onDestroyView drops the held bindings and
 * selection.
 */
package `in`.til.ui.subscription.sso.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.et.markets.traderecos.binding.BenefitsBinding
import com.et.markets.traderecos.binding.PlanLayoutBinding as ClusteredBenefitBinding
import com.et.markets.traderecos.binding.BillingInfoDetailBinding as PlanGroupBinding
import com.et.markets.traderecos.views.SubscriptionCallbackAdapter
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.model.common.PlanCardExperiment
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.subscription.payment.PaymentFlow
import unnamed.ViewFinder

/**
 * Holds no plan data of its own: the plans, header texts and currency values come from the hosting
 * activity during populatePlans, so the fields below are only meaningful after that has run.
 */
class PlansFullPageFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; populatePlans dereferences it with !!, so
     * it must only run while this binding is set.
     */
    var plansBinding: ClusteredBenefitBinding? = null
    /**
     * Binding of the card currently shown as selected; the click handler compares against it to
     * skip the card that is already selected and to reset the previous card's icon and background.
     */
    var selectedItemBinding: BenefitsBinding? = null
    /**
     * Plan whose planCode is passed to finishWithResult; it stays null if no card was selected or
     * if the selected card had a null plan.
     */
    var selectedPlan: BFFSubscriptionPlan? = null
    /**
     * Copied from the activity's isPlanTypeOld; when true, cards hide the description and subtitle
     * and show planAmountOld instead of planAmount.
     */
    var isRenewal = false
    /**
     * Together with currency this decides isInrPricing: only the mismatch flag combined with a
     * non-empty code other than INR turns INR pricing off.
     */
    var hasCurrency: Boolean = false
    var currency: String = ""

    /**
     * Exposed as a plain field for Java callers; filled from the mobile_number argument and passed
     * on in the plan-loaded event and in finishWithResult.
     */
    @JvmField
    var mobileNumber = ""
    /**
     * When true, the step label is made INVISIBLE, so it keeps its space, instead of showing the
     * formatted step text.
     */
    var hideStepName = false
    @JvmField
    var isNewUser: Boolean = false
    /**
     * These two flags choose how onCreateView starts; both default to false when the argument is
     * missing.
     */
    var oauthPermissionFailed = false
    var userDetailsFetchFailed = false

    /**
     * The same root view is returned whichever branch runs, so in the refresh branches the page is
     * shown before any plan cards exist.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_plans_full_page, container, false)
        // Lookups whose results are unused only verify that the layout has that view; each missing
        // id goes to reportMissingView, which throws, so the page is never built with a view
        // absent.
        ViewFinder.findChildViewById(view, R.id.btn_subscribe) as ConstraintLayout?
            ?: run { reportMissingView(view, R.id.btn_subscribe); return null }
        val plansContainer = ViewFinder.findChildViewById(view, R.id.container) as LinearLayout?
            ?: run { reportMissingView(view, R.id.container); return null }
        val continueCta = ViewFinder.findChildViewById(view, R.id.continue_cta) as SdkBoldTextView?
            ?: run { reportMissingView(view, R.id.continue_cta); return null }
        val headerSubText = ViewFinder.findChildViewById(view, R.id.header_subText) as SdkRegularTextView?
            ?: run { reportMissingView(view, R.id.header_subText); return null }
        val headerText = ViewFinder.findChildViewById(view, R.id.header_text) as SdkBoldTextView?
            ?: run { reportMissingView(view, R.id.header_text); return null }
        val stepsText = ViewFinder.findChildViewById(view, R.id.steps_text) as SdkRegularTextView?
            ?: run { reportMissingView(view, R.id.steps_text); return null }
        ViewFinder.findChildViewById<View>(view, R.id.top_line)
            ?: run { reportMissingView(view, R.id.top_line); return null }
        // The binding exposes these views under its own property names; populatePlans uses
        // contentView for the step label, valueView and descriptionView for the headers, container
        // for the cards and titleView for the continue action.
        plansBinding = ClusteredBenefitBinding(
            view as ConstraintLayout,
            plansContainer,
            continueCta,
            headerSubText,
            headerText,
            stepsText,
            7
        )

        // Without arguments every flag stays false and mobileNumber stays empty, which leads
        // straight to populatePlans.
        arguments?.let { bundle ->
            bundle.getString("mobile_number")?.let { mobileNumber = it }
            isNewUser = bundle.getBoolean("is_new_user")
            hideStepName = bundle.getBoolean("hide_step_name")

            oauthPermissionFailed = bundle.getBoolean("oauth_permission_failed", false)
            userDetailsFetchFailed = bundle.getBoolean("user_details_fetch_failed", false)
        }

        /*fetch latest userDetails if required*/
        if (userDetailsFetchFailed) {
            // A user-details failure takes priority over an OAuth failure, and populatePlans is
            // not called here in either refresh branch.
            SubscriptionViewUtils.fetchSsoUserDetails(
                SubscriptionCallbackAdapter(
                    this,
                    2,
                )
            )
        } else if (oauthPermissionFailed) {
            // With no attached activity nothing is fetched and no plans are populated.
            activity?.let { activity ->
                SubscriptionSdk.fetchOauthData(
                    activity.applicationContext,
                    "refresh_token",
                    TokenResultCallback(activity, this, 0)
                )

            }

        } else {
            populatePlans()
        }
        return plansBinding?.rootView
    }

    /**
     * Throws a NullPointerException whose message carries the full resource name of the missing
     * id, so a layout that lacks a required view fails at once.
     */
    private fun reportMissingView(view: View, id: Int) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Public so it can run outside onCreateView's direct path; it does nothing unless the host is
     * a MobileCaptureFlowActivity, and it requires plansBinding to be set.
     */
    fun populatePlans() {

        // Returns quietly when the fragment is not attached.
        val activity = activity ?: return
        if (activity is MobileCaptureFlowActivity) {
            activity.hideCloseAndLoader()
        }
        if (activity is MobileCaptureFlowActivity) {
            // The listener may be unset, in which case the event goes nowhere; the first field of
            // the event data is passed as an empty string.
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.MOBILE_CAPTURE_ACTIVITY_PLAN_LOADED,
                    SDKEventData.MobileCaptureFlowData(
                        "",
                        mobileNumber,
                        isNewUser
                    )
                ),
                null
            )

            plansBinding!!.apply {
                // The step number is fixed at 3 here, matching the updateStepViews(3) call below.
                if (hideStepName) {
                    (contentView as View).visibility = View.INVISIBLE
                } else {
                    (contentView as TextView).text = String.format(getString(R.string.str_steps), "3")
                }
                (valueView as TextView).text =
                    activity.palHeader.takeIf { !it.isNullOrBlank() } ?: "Choose Your Plan"
                (descriptionView as TextView).text = activity.palSubHeader.takeIf { !it.isNullOrBlank() }
                    ?: "Choose the perfect plan to level up your investment journey"

                isRenewal = activity.isPlanTypeOld
                hasCurrency = activity.isCurrencyCodeMismatch
                currency = activity.currencyCodeFromPlayStore
                val planGroup = activity.planGroup

                // A missing or empty plan group leaves the container without cards, while the step
                // views and the titleView click handler are still set up.
                if (planGroup != null && planGroup.plans.isNotEmpty()) {
                    // the first plan is preselected when no plan asks for auto selection
                    val selectFirstPlan = planGroup.plans.none { it?.autoSelect == true }
                    val layoutInflater = LayoutInflater.from(context)

                    // Example: autoSelect values [false, null, false] give selectFirstPlan true,
                    // so card 0 is selected; [false, true] leaves selectFirstPlan false, so only
                    // card 1 is selected.
                    planGroup.plans.forEachIndexed { index, plan ->
                        val itemView = layoutInflater.inflate(R.layout.item_plan_pal, null, false)
                        val bestValuePlan =
                            ViewFinder.findChildViewById(itemView, R.id.best_value_plan) as AppCompatImageView?
                                ?: run { reportMissingView(itemView, R.id.best_value_plan); return }
                        val bottomDivider = ViewFinder.findChildViewById<View>(itemView, R.id.bottom_divider)
                            ?: run { reportMissingView(itemView, R.id.bottom_divider); return }
                        ViewFinder.findChildViewById(itemView, R.id.continue_cta) as SdkBoldTextView?
                            ?: run { reportMissingView(itemView, R.id.continue_cta); return }
                        val layoutContainer =
                            ViewFinder.findChildViewById(itemView, R.id.layout_container) as ConstraintLayout?
                                ?: run { reportMissingView(itemView, R.id.layout_container); return }
                        val offerContainer =
                            ViewFinder.findChildViewById(itemView, R.id.offer_container) as LinearLayout?
                                ?: run { reportMissingView(itemView, R.id.offer_container); return }
                        val offerLayout =
                            ViewFinder.findChildViewById(itemView, R.id.offer_layout) as ConstraintLayout?
                                ?: run { reportMissingView(itemView, R.id.offer_layout); return }
                        ViewFinder.findChildViewById<View>(itemView, R.id.offer_layout_divider)
                            ?: run { reportMissingView(itemView, R.id.offer_layout_divider); return }
                        val planAmount =
                            ViewFinder.findChildViewById(itemView, R.id.plan_amount) as SdkMediumTextView?
                                ?: run { reportMissingView(itemView, R.id.plan_amount); return }
                        val planAmountOld =
                            ViewFinder.findChildViewById(itemView, R.id.plan_amount_old) as SdkMediumTextView?
                                ?: run { reportMissingView(itemView, R.id.plan_amount_old); return }
                        val planBest =
                            ViewFinder.findChildViewById(itemView, R.id.plan_best) as AppCompatImageView?
                                ?: run { reportMissingView(itemView, R.id.plan_best); return }
                        val planDescription =
                            ViewFinder.findChildViewById(itemView, R.id.plan_description) as SdkRegularTextView?
                                ?: run { reportMissingView(itemView, R.id.plan_description); return }
                        val planDiscount =
                            ViewFinder.findChildViewById(itemView, R.id.plan_discount) as SdkMediumTextView?
                                ?: run { reportMissingView(itemView, R.id.plan_discount); return }
                        ViewFinder.findChildViewById(itemView, R.id.plan_included) as SdkMediumTextView?
                            ?: run { reportMissingView(itemView, R.id.plan_included); return }
                        val planPrice =
                            ViewFinder.findChildViewById(itemView, R.id.plan_price) as AppCompatTextView?
                                ?: run { reportMissingView(itemView, R.id.plan_price); return }
                        val planSubTitle =
                            ViewFinder.findChildViewById(itemView, R.id.plan_sub_title) as SdkRegularTextView?
                                ?: run { reportMissingView(itemView, R.id.plan_sub_title); return }
                        val planTitle =
                            ViewFinder.findChildViewById(itemView, R.id.plan_title) as SdkBoldTextView?
                                ?: run { reportMissingView(itemView, R.id.plan_title); return }
                        val radioBottom =
                            ViewFinder.findChildViewById(itemView, R.id.radio_bottom) as AppCompatImageView?
                                ?: run { reportMissingView(itemView, R.id.radio_bottom); return }
                        val savePercentText =
                            ViewFinder.findChildViewById(itemView, R.id.save_percent_text) as SdkMediumTextView?
                                ?: run { reportMissingView(itemView, R.id.save_percent_text); return }
                        val savePercentTextContainer =
                            ViewFinder.findChildViewById(itemView, R.id.save_percent_text_container) as ConstraintLayout?
                                ?: run { reportMissingView(itemView, R.id.save_percent_text_container); return }
                        ViewFinder.findChildViewById<View>(itemView, R.id.top_divider)
                            ?: run { reportMissingView(itemView, R.id.top_divider); return }
                        val itemRoot = itemView as LinearLayout
                        // The click handler later reads firstView as the card background and
                        // secondView as the radio icon, which match layoutContainer and
                        // radioBottom here.
                        val item = BenefitsBinding(itemRoot, layoutContainer, radioBottom, 6)

                        // A null plan still produces a card and a click handler, but its views
                        // keep their layout defaults, and clicking it sets selectedPlan to null.
                        if (plan != null) {
                            // The nudge logo and badge appear only when the plan carries special
                            // nudge properties; the logo is passed in light and dark variants.
                            if (plan.specialNudgeProperties != null) {
                                bestValuePlan.visibility = View.VISIBLE
                                planBest.visibility = View.VISIBLE
                                SubscriptionViewUtils.loadAvatarImage(
                                    bestValuePlan,
                                    plan.specialNudgeProperties?.nudgeLogo,
                                    plan.specialNudgeProperties?.nudgeDarkLogo
                                )
                            } else {
                                bestValuePlan.visibility = View.GONE
                                planBest.visibility = View.GONE
                            }

                            planTitle.text = plan.planName.orEmpty()
                            planDescription.text = plan.planDescription.orEmpty()

                            // Example: a renewal with a non-empty description still hides it,
                            // while a new purchase hides it only when the description is null or
                            // empty.
                            val hideDescription =
                                isRenewal || plan.planDescription.isNullOrEmpty()
                            planDescription.visibility =
                                if (hideDescription) View.GONE else View.VISIBLE

                            // isPlanSelected is true for the first card under selectFirstPlan;
                            // otherwise it follows the plan's autoSelect flag.
                            val useBorderStroke = selectFirstPlan && index == 0
                            val isPlanSelected = if (useBorderStroke) true else plan.autoSelect
                            SubscriptionViewUtils.setCardBackground(
                                layoutContainer,
                                isPlanSelected, false
                            )
                            radioBottom.visibility = View.VISIBLE
                            radioBottom.setImageResource(if (isPlanSelected) R.drawable.ic_green_tick_selected else R.drawable.ic_unselected_circle)
                            planSubTitle.visibility = if (isRenewal) View.GONE else View.VISIBLE
                            // Without subPlanName the subtitle keeps its layout text, even while
                            // it is visible.
                            if (plan.subPlanName != null) {
                                val text = "(" + plan.subPlanName + ")"
                                planSubTitle.text = text
                            }

                            /*plan discount*/
                            val hidePlanDiscount =
                                ((SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING || plan.dealCodeInfo == null) && !plan.isDummyDiscountApplicable) || plan.percentOrFlatDiscount
                                    .isNullOrEmpty()
                            // The discount shows only with non-empty text and with either a dummy
                            // discount or a deal code outside Google Play billing. Example:
                            // another gateway, dealCodeInfo present and text "20%" shows it;
                            // Google Play billing with the same plan hides it unless
                            // isDummyDiscountApplicable is true.
                            planDiscount.visibility =
                                if (hidePlanDiscount) View.GONE else View.VISIBLE
                            // Text is set only when present, so a hidden badge keeps its layout
                            // text.
                            if (plan.percentOrFlatDiscount?.isNotEmpty() == true) {
                                planDiscount.text = plan.percentOrFlatDiscount
                            }


                            /*plan pricing*/
                            SubscriptionViewUtils.setPlanPriceSpannable(
                                planPrice,
                                plan,
                                false
                            )

                            /*plan aggregate amount*/
                            if (isRenewal) {
                                // A renewal shows the billed amount through setBilledAmountText on
                                // the old-amount view, and a new purchase uses setBilledAmount on
                                // planAmount; exactly one of the two views is visible.
                                planAmountOld.visibility = View.VISIBLE
                                planAmount.visibility = View.GONE
                                SubscriptionViewUtils.setBilledAmountText(
                                    planAmountOld,
                                    plan
                                )
                            } else {
                                planAmountOld.visibility = View.GONE
                                planAmount.visibility = View.VISIBLE
                                SubscriptionViewUtils.setBilledAmount(
                                    planAmount,
                                    plan
                                )
                            }

                            // The save-percent row needs the experiment flag, INR pricing, a
                            // non-empty text and the country code IN, compared case-insensitively.
                            val isSavePercentNudge =
                                PlanCardExperiment.SAVE_PERCENT_NUDGE == SubscriptionUISdk.plansConfig?.planCardExperiment
                            // INR pricing unless a different store currency is known
                            val isInrPricing =
                                if (hasCurrency && currency.isNotEmpty()) currency.equals("INR", true) else true
                            // Example: hasCurrency true with currency "usd" makes isInrPricing
                            // false and hides this row; hasCurrency false keeps INR pricing
                            // whatever currency holds.
                            if (isInrPricing && isSavePercentNudge
                                && !plan.newSavePercentText.isNullOrEmpty()
                                && "IN".equals(SubscriptionUtils2.getCountryCode(), true)
                            ) {
                                savePercentTextContainer.visibility = View.VISIBLE
                                savePercentText.text = plan.newSavePercentText
                            } else {
                                savePercentTextContainer.visibility = View.GONE
                            }
                            // Offers use the same INR and IN-country gate but do not depend on the
                            // experiment flag.
                            if (isInrPricing
                                && "IN".equals(SubscriptionUtils2.getCountryCode(), true)
                            ) {
                                // The offer layout shows when either creditCardOffer or
                                // complimentText is non-empty, but only a non-null creditCardOffer
                                // adds a text row, so complimentText alone shows the layout with
                                // no row added.
                                if (!(plan.creditCardOffer.isNullOrEmpty() && plan.complimentText.isNullOrEmpty())) {
                                    offerLayout.visibility = View.VISIBLE
                                    if (plan.creditCardOffer != null) {
                                        val planGroupBinding =
                                            PlanGroupBinding.inflateOfferView(layoutInflater)
                                        (planGroupBinding.rootView as TextView).text = plan.creditCardOffer
                                        // Each card is freshly inflated, so its offerContainer
                                        // receives at most this one row.
                                        offerContainer.addView(planGroupBinding.root)
                                    }
                                } else {
                                    offerLayout.visibility = View.GONE
                                }
                            } else {
                                offerLayout.visibility = View.GONE
                            }

                            // for renew plan hide the bottom divider
                            if (isRenewal && savePercentTextContainer.visibility == View.VISIBLE) {
                                bottomDivider.visibility = View.GONE
                            }
                            // When several plans have autoSelect true, each is drawn as selected,
                            // and the last one processed becomes selectedItemBinding and
                            // selectedPlan.
                            if (isPlanSelected) {
                                selectedItemBinding = item
                                SubscriptionViewUtils.setCardBackground(layoutContainer, true, false)
                                radioBottom.setImageResource(R.drawable.ic_green_tick_selected)
                                selectedPlan = plan
                            }
                        }

                        // selecting a plan card
                        itemRoot.setOnClickListener {
                            // Tapping the card that is already selected does nothing; otherwise
                            // the previous card is reset to the unselected circle and the plain
                            // background before this card is marked.
                            if (selectedItemBinding != item) {
                                selectedItemBinding?.let { prevItem ->
                                    (prevItem.secondView as AppCompatImageView).setImageResource(R.drawable.ic_unselected_circle)
                                    SubscriptionViewUtils.setCardBackground(
                                        prevItem.firstView as ConstraintLayout,
                                        false, false
                                    )
                                }

                                (item.secondView as AppCompatImageView).setImageResource(R.drawable.ic_green_tick_selected)
                                SubscriptionViewUtils.setCardBackground(item.firstView as ConstraintLayout, true, false)
                                selectedItemBinding = item
                                // Takes this card's plan from the loop, which may be null.
                                selectedPlan = plan
                            }
                        }

                        /*tag each card with its position*/
                        itemRoot.tag = index.toString()
                        (container as LinearLayout).addView(itemRoot)
                    }
                }
                // Runs even when no cards were added.
                activity.updateStepViews(3)

                // Nothing happens while selectedPlan is null; the safe cast checks the host
                // activity again when the click arrives.
                titleView.setOnClickListener {
                    (activity as? MobileCaptureFlowActivity)?.apply {
                        selectedPlan?.let {
                            // The plan page starts the payment for this plan code from the result.
                            finishWithResult(false, false, true, it.planCode, mobileNumber, isNewUser)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the bindings and the selection releases this page's views; a later populatePlans
     * call would then fail on plansBinding!!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // reads the logging flag only; nothing is logged
        SubscriptionUISdk.enableLogging
        selectedItemBinding = null
        selectedPlan = null
        plansBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // reads the logging flag only; nothing is logged
        SubscriptionUISdk.enableLogging
    }
}
