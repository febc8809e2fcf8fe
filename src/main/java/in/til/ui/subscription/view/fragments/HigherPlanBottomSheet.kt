/*
 * Shows a bottom sheet that compares a lower and a higher subscription plan, nudging the user
 * toward the higher one. The caller sets both plans, and they survive recreation through
 * onSaveInstanceState and setupState under the same two keys. initViews fills the texts from the
 * higher plan's comparison nudge and both plans' styled prices, then wires three buttons to
 * PlanSelectionClickListener with action codes 0 to 2. Price text takes one of two paths: store
 * offers under Google Play Billing, or the plan's own prices otherwise.
 */
package `in`.til.ui.subscription.view.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.HigherPlanInteractionBottomSheetBinding
import `in`.til.ui.subscription.model.common.SpanStyle
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import `in`.til.subscription.payment.PaymentFlow

class HigherPlanBottomSheet : BaseViewBindingFragment<HigherPlanInteractionBottomSheetBinding>() {

    val viewModel by activityViewModels<SelectedPlanViewModel>()
    /**
     * Both plans stay null until the caller sets them or a saved bundle restores them; with no
     * higherPlan, initViews fills no text but still wires the buttons.
     */
    var higherPlan: BFFSubscriptionPlan? = null
    var lowerPlan: BFFSubscriptionPlan? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HigherPlanInteractionBottomSheetBinding {
        return HigherPlanInteractionBottomSheetBinding.bind(
            inflater.inflate(R.layout.higher_plan_interaction_bottom_sheet, container, false)
        )
    }

    override fun initViews(binding: HigherPlanInteractionBottomSheetBinding) {
        higherPlan?.let { higherPlan ->
            binding.apply {

                title1.text = higherPlan.planComparisonNudge?.heading.orEmpty()
                title2.text = higherPlan.planComparisonNudge?.subHeading.orEmpty()

                lowerPlanName.text = lowerPlan?.planName.orEmpty()
                lowerPlanPrice.text = getSpannedPlanPrice(
                    lowerPlan,
                    R.color.color_000000_e4e4e4,
                    R.dimen.subs_text_size_16
                ) ?: ""

                // The billed-amount text replaces the layout's existing text only when it is
                // non-empty.
                getBilledAmountText(higherPlan).takeIf { it.isNotEmpty() }?.
                        let { planAmount.text = it }

                planName.text = higherPlan.planName
                planPrice.text = getSpannedPlanPrice(
                    higherPlan,
                    R.color.color_ed193b_f3172f,
                    R.dimen.subs_text_size_22
                ) ?: ""

                planCardOffer.text = higherPlan.planComparisonNudge?.bankOfferText
                btnSubscribe.text = higherPlan.planComparisonNudge?.mainCta

                val btnContinueSpannableString = SpannableString(
                    higherPlan.planComparisonNudge?.subCtaText.orEmpty()
                ).apply {
                    // The underline covers the whole sub-CTA text; for an empty text the span is
                    // 0..0.
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
                btnContinue.text = btnContinueSpannableString
            }
        }

        binding.apply {

            btnSubscribe.setOnClickListener(PlanSelectionClickListener(this@HigherPlanBottomSheet, 0))
            btnContinue.setOnClickListener(PlanSelectionClickListener(this@HigherPlanBottomSheet, 1))
            btnClose.setOnClickListener(PlanSelectionClickListener(this@HigherPlanBottomSheet, 2))
        }
    }

    /**
     * Builds the styled price text of a plan: an optional small strike price followed by the
     * actual price, plus a "/month" suffix for plans that are not monthly.
     * Returns null when the text can't be built.
     */
    private fun getSpannedPlanPrice(
        plan: BFFSubscriptionPlan?,
        priceColorRes: Int,
        priceTextSizeRes: Int
    ): CharSequence? {
        // Callers turn a null result into an empty string, so a missing plan or final price shows
        // no price.
        if (plan == null || plan.finalPlanPrice == null) {
            return null
        }
        try {
            val builder = SpannableStringBuilder()
            val priceStyle = SpanStyle(
                SubscriptionUtils2.getBoldTypeface(),
                requireContext().getColor(priceColorRes),
                requireContext().resources.getDimensionPixelSize(priceTextSizeRes)
            )
            val strikeStyle = SpanStyle(
                SubscriptionUtils2.getRegularTypeface(),
                requireContext().getColor(R.color.color_595959_e4e4e4),
                requireContext().resources.getDimensionPixelSize(R.dimen.subs_text_size_12),
                0
            )
            val offers = plan.storePlan?.offers
            // The store-offer path applies only when offers exist and Play Billing is the resolved
            // gateway; otherwise prices are built from the plan fields below.
            if (!offers.isNullOrEmpty() &&
                SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING
            ) {
                // Prices come from the Play Store offers
                val dealCode = plan.dealCodeInfo?.dealCode.orEmpty()
                // The trailing space separates the two prices, which is why the comparison below
                // uses trimEnd.
                val strikePrice =
                    SubscriptionUtils2.getDiscountedPrice(plan, dealCode, plan.isDummyDiscountApplicable) + " "
                val offerPrice =
                    SubscriptionUtils2.getDisplayPrice(plan, dealCode, plan.isDummyDiscountApplicable)
                // With a deal code and differing texts, e.g. "₹999 " and "₹799", both are shown:
                // the first in strike style, the second in price style. Otherwise only the
                // getDiscountedPrice text is shown, in price style, with its trailing space kept.
                if (dealCode.isNotEmpty() && strikePrice.trimEnd() != offerPrice) {
                    builder.append(strikePrice)
                    builder.setSpan(strikeStyle, 0, strikePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(offerPrice)
                    builder.setSpan(
                        priceStyle,
                        strikePrice.length,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    builder.append(strikePrice)
                    builder.setSpan(priceStyle, 0, strikePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                return builder
            }
            val monthStyle = SpanStyle(
                SubscriptionUtils2.getRegularTypeface(),
                requireContext().getColor(R.color.color_595959_e4e4e4),
                requireContext().resources.getDimensionPixelSize(R.dimen.subs_text_size_12)
            )
            val isMonthly = SubscriptionUtils2.isMonthlyPlan(
                period = plan.planPeriod,
                unit = plan.planPeriodUnit
            )
            val price: String
            val strikePrice: String
            // With a deal price, e.g. currency "₹", planPrice 799.0 and actualPlanPrice 999.0, the
            // text is "₹999 ₹799". Without one, finalPlanPrice 1199.0 gives "₹1199", and the
            // strike span is empty at 0..0. toInt truncates, so 799.9 shows as 799.
            if (plan.dealCodeInfo != null && plan.dealCodeInfo?.planPrice != null) {
                price = plan.currencySymbol + plan.dealCodeInfo?.planPrice?.toInt()
                strikePrice = plan.currencySymbol + plan.actualPlanPrice?.toInt() + " "
            } else {
                price = plan.currencySymbol + plan.finalPlanPrice?.toInt()
                strikePrice = ""
            }
            builder.append(strikePrice)
            builder.append(price)
            builder.setSpan(strikeStyle, 0, strikePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                priceStyle,
                strikePrice.length,
                strikePrice.length + price.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The suffix span starts right after the price, so it covers only "/month".
            if (!isMonthly) {
                builder.append("/month")
                builder.setSpan(
                    monthStyle,
                    strikePrice.length + price.length,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return builder
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Builds the billed-amount line, and returns an empty string for Play Billing, a null plan,
     * planTypeId "0", or a monthly plan unless planTypeId is "1". Otherwise the billed_amount
     * string is filled with the deal amount when present, or else the final price. For example, a
     * yearly plan with planTypeId "2", currency "₹", finalPlanPrice 2399.0 and dealAmount 1999.0
     * gives "₹1999".
     */
    fun getBilledAmountText(
        plan: BFFSubscriptionPlan?
    ): String {
        try {
            if ((SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING) && null != plan) {
                val planTypeId = SubscriptionUtils2.getPlanTypeId()
                val isMonthly = SubscriptionUtils2.isMonthlyPlan(
                    period = plan.planPeriod,
                    unit = plan.planPeriodUnit
                )
                return when {
                    // Since && binds tighter than ||, this reads as planTypeId "0", or (monthly
                    // and planTypeId not "1").
                    planTypeId == "0" ||
                    isMonthly && (planTypeId != "1") -> ""
                    else -> getString(R.string.billed_amount,
                        (plan.currencySymbol + plan.finalPlanPrice?.toInt()).let {
                        plan.dealCodeInfo?.let { dealCodeInfo ->
                            dealCodeInfo.dealAmount?.let { balanceAmount -> plan.currencySymbol + balanceAmount.toInt() } ?: it
                               } ?: it
                           }
                    )
                }
            }
        } catch (e: Exception) {
        }
        // Reached when a guard fails or an exception is swallowed, so the caller leaves the
        // existing text in place.
        return ""
    }

    /**
     * Restores only when a bundle exists; a missing key or wrong type leaves the current field
     * unchanged.
     */
    override fun setupState(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            (getSerializable("higher_plan") as? BFFSubscriptionPlan)?.let {
                higherPlan = it
            }
            (getSerializable("lower_plan") as? BFFSubscriptionPlan)?.let {
                lowerPlan = it

            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones setupState reads.
        outState.putSerializable("lower_plan", this.lowerPlan)
        outState.putSerializable("higher_plan", this.higherPlan)
    }


}
