/*
 * Shows a bottom sheet that compares a lower subscription plan with a higher one. It fills each
 * plan's name and styled price, and the higher plan's nudge texts and buttons. The caller sets
 * lowerPlan and higherPlan. setupState restores them from the saved Bundle, and
 * onSaveInstanceState writes them back under the same two keys. initViews reads both fields
 * through the inflated HigherPlanBinding and builds each price with spans chosen by payment
 * gateway and deal data. getBilledAmountText supplies an extra billed-total line, but only for
 * gateways other than Google Play billing.
 */
package `in`.til.ui.subscription.view.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.et.reader.activities.R
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.HigherPlanBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.ui.subscription.model.common.TypefaceStyleSpan
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import unnamed.RootViewProvider

class HigherPlanBottomSheetFragment : BaseViewBindingFragment() {

    /**
     * Read in initViews and saved with the instance state. When null, the lower plan's name
     * becomes "" and its price text becomes null.
     */
    var lowerPlan: BFFSubscriptionPlan? = null
    /**
     * When null, the whole apply block in initViews is skipped, so no plan text is filled in,
     * though the three click listeners are still attached.
     */
    var higherPlan: BFFSubscriptionPlan? = null

    /**
     * Scoped to the host activity by activityViewModels, so the instance is shared with other
     * fragments of that activity.
     */
    val viewModel: SelectedPlanViewModel by activityViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RootViewProvider {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return HigherPlanBinding.inflate(inflater, container, false)
    }

    /**
     * Only acts when there is saved state; on a first creation the fields keep whatever the caller
     * assigned.
     */
    override fun setupState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // as? binds tighter than ?:, so a missing key or a value of another type keeps the
            // field's current plan instead of replacing it with null.
            higherPlan = it.getSerializable("higher_plan") as? BFFSubscriptionPlan ?: higherPlan
            lowerPlan = it.getSerializable("lower_plan") as? BFFSubscriptionPlan ?: lowerPlan
        }
    }

    override fun initViews(rootViewProvider: RootViewProvider) {
        // The cast relies on createBinding returning a HigherPlanBinding; changing the binding
        // class there means changing it here too.
        val binding = rootViewProvider as HigherPlanBinding
        val btnSubscribe = binding.btnSubscribe
        val btnContinue = binding.btnContinue
        higherPlan?.apply {
            // Heading and subheading fall back to "" when the nudge or either field is absent.
            binding.title1.text = this?.planComparisonNudge?.heading.orEmpty()
            binding.title2.text = this?.planComparisonNudge?.subHeading.orEmpty()
            binding.lowerPlanName.text = lowerPlan?.planName.orEmpty()
            // The result depends on the lower plan. It is null when lowerPlan is null or when
            // building the spans throws. It is "" when finalPlanPricePerMonth is null, and
            // otherwise it is the styled builder.
            binding.lowerPlanPrice.text = lowerPlan?.let { plan ->
                if (plan?.finalPlanPricePerMonth != null) {

                    return@let try {
                        val currencySymbol = plan.currencySymbol
                        val finalPlanPrice = plan.finalPlanPricePerMonth

                        // Create a SpannableStringBuilder to build the styled price
                        val spannableBuilder = SpannableStringBuilder()
                        // typefaceSpan1 (bold, size 16) marks the main price. typefaceSpan2
                        // (medium, size 12, with an extra trailing 0 argument) marks the leading
                        // secondary price.
                        val boldTypeface = SubscriptionUtils.getBoldTypeface()
                        val sdkColor = requireContext().getColor(R.color.color_000000_e4e4e4)
                        val textSize =
                            requireContext().resources.getDimensionPixelSize(R.dimen.subs_text_size_16)

                        // Apply styling using TypefaceStyleSpan
                        val typefaceSpan1 = TypefaceStyleSpan(boldTypeface, sdkColor, textSize)

                        val mediumTypeface = SubscriptionUtils.getMediumTypeface()
                        val sdkColor2 = requireContext().getColor(R.color.color_595959_e4e4e4)
                        val textSize2 =
                            requireContext().resources.getDimensionPixelSize(R.dimen.subs_text_size_12)

                        // Apply styling using TypefaceStyleSpan
                        val typefaceSpan2 =
                            TypefaceStyleSpan(mediumTypeface, sdkColor2, textSize2, 0)

                        // The store-discount layout is used only when the plan has store items and
                        // the resolved gateway is Google Play billing. Every other case goes to
                        // the deal-code layout below.
                        val isDiscountApplied = plan.storePlan?.items?.isNotEmpty() == true &&
                                SubscriptionUtils.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING
                        if (isDiscountApplied) {
                            // Without a deal code the coupon is "", which forces the single-price
                            // branch below.
                            val couponCode = plan.dealCodeInfo?.dealCode.orEmpty()

                            // The appended space separates the two prices. It is also counted in
                            // discountedPrice.length, which marks where the bold span starts.
                            val discountedPrice =
                                SubscriptionUtils.getDiscountedPrice(
                                    plan,
                                    couponCode,
                                    plan.isDummyDiscountApplicable
                                ) + " "
                            val offerPrice = SubscriptionUtils.getDisplayPrice(
                                plan,
                                couponCode,
                                plan.isDummyDiscountApplicable
                            )


                            // With a coupon and two differing strings, the label reads
                            // discountedPrice then offerPrice: the first part in the smaller
                            // medium span, the rest bold.
                            if (couponCode.isNotEmpty() && discountedPrice != offerPrice) {
                                spannableBuilder.append(discountedPrice)
                                spannableBuilder.setSpan(
                                    typefaceSpan2,
                                    0,
                                    discountedPrice.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannableBuilder.append(offerPrice)
                                spannableBuilder.setSpan(
                                    typefaceSpan1,
                                    discountedPrice.length,
                                    spannableBuilder.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                // Single-price case: only discountedPrice is shown, bold over its
                                // full length including the trailing space.
                                spannableBuilder.append(discountedPrice)
                                spannableBuilder.setSpan(
                                    typefaceSpan1,
                                    0,
                                    discountedPrice.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                        } else {

                            val mediumTypeface = SubscriptionUtils.getMediumTypeface()
                            val sdkColor2 = requireContext().getColor(R.color.color_595959_e4e4e4)
                            val textSize2 =
                                requireContext().resources.getDimensionPixelSize(R.dimen.subs_text_size_12)

                            // Apply styling using TypefaceStyleSpan
                            val typefaceSpan3 =
                                TypefaceStyleSpan(mediumTypeface, sdkColor2, textSize2)


                            // isMonthly only decides whether "/month" is appended after the price.
                            val isMonthly = SubscriptionUtils.isMonthlyPlan(plan.planPeriod, plan.planPeriodUnit)

                            val priceText: String
                            var strikeText = ""

                            // For example, with symbol "₹", discountedMonthlyPrice 99.6 and
                            // actualPlanPricePerMonth 149.0, strikeText is "₹149 " (5 chars) and
                            // priceText is "₹99", since toInt truncates. The spans then cover 0..5
                            // and 5..8.
                            if (plan.dealCodeInfo?.discountedMonthlyPrice != null) {

                                priceText =
                                    "${plan.currencySymbol}${plan.dealCodeInfo?.discountedMonthlyPrice?.toInt()}"
                                // Without a discounted monthly price, strikeText stays "" and only
                                // priceText is shown.
                                strikeText =
                                    "${plan.currencySymbol}${plan.actualPlanPricePerMonth?.toInt()} "

                            } else {
                                priceText =
                                    "${plan.currencySymbol}${plan.finalPlanPricePerMonth?.toInt()}"
                            }

                            // strikeText goes first so that every later span offset can be
                            // computed from strikeText.length.
                            spannableBuilder.append(strikeText)
                            spannableBuilder.append(priceText)

                            // When strikeText is "", this span has start and end both 0 and styles
                            // no characters.
                            spannableBuilder.setSpan(
                                typefaceSpan2,
                                0,
                                strikeText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableBuilder.setSpan(
                                typefaceSpan1,
                                strikeText.length,
                                strikeText.length + priceText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // For non-monthly plans, "/month" follows the price in the third,
                            // medium span, which starts right after priceText.
                            if (!isMonthly) {
                                val priceWithMonth = "/month"
                                spannableBuilder.append(priceWithMonth)
                                spannableBuilder.setSpan(
                                    typefaceSpan3,
                                    strikeText.length + priceText.length,
                                    spannableBuilder.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                        }
                        // The builder is the value of the try expression and so becomes the
                        // label's text.
                        spannableBuilder
                    } catch (e: Exception) {
                        // Any exception while reading plan fields or resources leaves the price
                        // text null instead of crashing the sheet.
                        null
                    }
                }
                ""
            }

            // The billed line applies to the higher plan. An empty result leaves planAmount with
            // the text its layout already has.
            val billedAmountText = getBilledAmountText(this)
            if (billedAmountText.isNotEmpty()) {
                binding.planAmount.text = billedAmountText
            }
            binding.planName.text = this?.planName
            // Same construction as the lower plan's price, with the same null and "" outcomes.
            binding.planPrice.text = this?.let { plan ->
                if (plan?.finalPlanPricePerMonth != null) {
                    return@let try {
                        val currencySymbol = plan.currencySymbol
                        val finalPlanPrice = plan.finalPlanPricePerMonth

                        // Create a SpannableStringBuilder to build the styled price
                        val spannableBuilder = SpannableStringBuilder()
                        val boldTypeface = SubscriptionUtils.getBoldTypeface()
                        // Only the bold span differs from the lower plan: color_ed193b_f3172f and
                        // subs_text_size_22 instead of color_000000_e4e4e4 and subs_text_size_16.
                        val sdkColor = requireContext().getColor(R.color.color_ed193b_f3172f)
                        val textSize =
                            requireContext().resources.getDimensionPixelSize(R.dimen.subs_text_size_22)

                        // Apply styling using TypefaceStyleSpan
                        val typefaceSpan1 = TypefaceStyleSpan(boldTypeface, sdkColor, textSize)

                        val mediumTypeface = SubscriptionUtils.getMediumTypeface()
                        val sdkColor2 = requireContext().getColor(R.color.color_595959_e4e4e4)
                        val textSize2 =
                            requireContext().resources.getDimensionPixelSize(R.dimen.subs_text_size_12)

                        // Apply styling using TypefaceStyleSpan
                        val typefaceSpan2 =
                            TypefaceStyleSpan(mediumTypeface, sdkColor2, textSize2, 0)

                        // Same gateway and store-item test as for the lower plan, applied to the
                        // higher plan.
                        val isDiscountApplied = plan.storePlan?.items?.isNotEmpty() == true &&
                                SubscriptionUtils.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING

                        if (isDiscountApplied) {
                            val couponCode = plan.dealCodeInfo?.dealCode.orEmpty()

                            val discountedPrice =
                                SubscriptionUtils.getDiscountedPrice(
                                    plan,
                                    couponCode,
                                    plan.isDummyDiscountApplicable
                                ) + " "
                            val offerPrice = SubscriptionUtils.getDisplayPrice(
                                plan,
                                couponCode,
                                plan.isDummyDiscountApplicable
                            )


                            if (couponCode.isNotEmpty() && discountedPrice != offerPrice) {
                                spannableBuilder.append(discountedPrice)
                                spannableBuilder.setSpan(
                                    typefaceSpan2,
                                    0,
                                    discountedPrice.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannableBuilder.append(offerPrice)
                                spannableBuilder.setSpan(
                                    typefaceSpan1,
                                    discountedPrice.length,
                                    spannableBuilder.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                spannableBuilder.append(discountedPrice)
                                spannableBuilder.setSpan(
                                    typefaceSpan1,
                                    0,
                                    discountedPrice.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                        } else {

                            val mediumTypeface = SubscriptionUtils.getMediumTypeface()
                            val sdkColor2 = requireContext().getColor(R.color.color_595959_e4e4e4)
                            val textSize2 =
                                requireContext().resources.getDimensionPixelSize(R.dimen.subs_text_size_12)

                            // Apply styling using TypefaceStyleSpan
                            val typefaceSpan3 =
                                TypefaceStyleSpan(mediumTypeface, sdkColor2, textSize2)

                            val isMonthly = SubscriptionUtils.isMonthlyPlan(plan.planPeriod, plan.planPeriodUnit)

                            val priceText: String
                            var strikeText = ""

                            if (plan.dealCodeInfo?.discountedMonthlyPrice != null) {

                                priceText =
                                    "${plan.currencySymbol}${plan.dealCodeInfo?.discountedMonthlyPrice?.toInt()}"
                                strikeText =
                                    "${plan.currencySymbol}${plan.actualPlanPricePerMonth?.toInt()} "

                            } else {
                                priceText =
                                    "${plan.currencySymbol}${plan.finalPlanPricePerMonth?.toInt()}"
                            }

                            spannableBuilder.append(strikeText)
                            spannableBuilder.append(priceText)

                            spannableBuilder.setSpan(
                                typefaceSpan2,
                                0,
                                strikeText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableBuilder.setSpan(
                                typefaceSpan1,
                                strikeText.length,
                                strikeText.length + priceText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            if (!isMonthly) {
                                val priceWithMonth = "/month"
                                spannableBuilder.append(priceWithMonth)
                                spannableBuilder.setSpan(
                                    typefaceSpan3,
                                    strikeText.length + priceText.length,
                                    spannableBuilder.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        spannableBuilder
                    } catch (e: Exception) {
                        null
                    }
                }
                ""
            }
            // The offer text and main CTA are assigned without orEmpty, unlike the headings, so a
            // missing nudge sets them to null.
            binding.planCardOffer.text = this?.planComparisonNudge?.bankOfferText
            binding.btnSubscribe.text = this?.planComparisonNudge?.mainCta

            val connectivityManager = SubscriptionUtils.connectivityManager

            // The sub-CTA text is shown underlined along its whole length on the continue button.
            val spannableString = SpannableString(this?.planComparisonNudge?.subCtaText.orEmpty())

            // Flag 0 is passed instead of a SPAN_ constant. The span covers the full string, so an
            // empty sub-CTA gets a zero-length span.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

            btnContinue.text = spannableString
        }

        // Codes 0, 1 and 2 tell PlanSheetClickListener whether subscribe, continue or close was
        // tapped.
        btnSubscribe.setOnClickListener(
            PlanSheetClickListener(
                this,
                0
            )
        )
        btnContinue.setOnClickListener(
            PlanSheetClickListener(this, 1)
        )
        binding.btnClose.setOnClickListener(
            PlanSheetClickListener(this, 2)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in setupState. Both plans are stored as
        // Serializable, and null is written when a plan is unset.
        outState.putSerializable("lower_plan", lowerPlan)
        outState.putSerializable("higher_plan", higherPlan)
    }

    /**
     * Returns "" for the Google Play billing gateway, for a null plan, when the plan type filter
     * rejects the plan, or on any exception. Otherwise it returns the billed_amount string filled
     * with the plan's total price.
     */
    fun getBilledAmountText(plan: BFFSubscriptionPlan?): String {
        return try {
            if (SubscriptionUtils.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING && plan != null) {
                // The plan type id is a string compared against "0" and "1" below.
                val planValueType = SubscriptionUtils.getPlanTypeId()
                val isMonthly = SubscriptionUtils.isMonthlyPlan(
                    plan.planPeriod,
                    plan.planPeriodUnit
                )
                // Type "0" never shows a billed line. Type "1" shows it for every period. Any
                // other type shows it only for non-monthly plans.
                if (planValueType != "0" && (!isMonthly || planValueType == "1")) {
                    // Uses the full-period finalPlanPrice, not the per-month figure used by the
                    // price labels.
                    var billedText = "${plan.currencySymbol}${plan.finalPlanPrice?.toInt()}"
                    val dealCode = plan.dealCodeInfo
                    // A present dealAmount replaces finalPlanPrice. Both are truncated by toInt,
                    // so 1999.99 shows as 1999.
                    if (dealCode != null && dealCode.dealAmount != null) {
                        billedText =
                            "${plan.currencySymbol}${dealCode.dealAmount?.toInt()}"
                    }
                    // requireContext throws when the fragment is detached; the catch then turns
                    // that into "".
                    return requireContext().getString(R.string.billed_amount, billedText)
                }
            }

            ""
        } catch (e: Exception) {
            ""
        }

    }
}
