/*
 * Binds subscription plan data (BFFSubscriptionPlan) to Android views and provides small factories
 * and lookups for the subscription screens. The styled price builders follow one of two paths.
 * When the plan has store offer items and payment goes through Google Play Billing, the text comes
 * from SubscriptionUtils2.getDisplayPrice and getDiscountedPrice. Otherwise the plan-type id from
 * SubscriptionUtils2 ("0" total, "1" weekly, "2" monthly, "3" daily) picks which price fields are
 * shown, with the actual price greyed in front or behind when a deal or dummy discount applies.
 * Many helpers wrap their work in try/catch and hide the target view on an exception instead of
 * throwing. The object holds no state of its own and reads global state from SubscriptionUISdk,
 * SubscriptionUtils2 and TilSDK, so merchant-specific branches apply only once the UI SDK is
 * ready.
 */
package com.et.markets.traderecos.views

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.et.reader.activities.R

import `in`.til.core.TilSDK
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.model.common.SpanStyle
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.helper.ThemeColorKey
import `in`.til.ui.subscription.model.listener.SubscriptionUISdkEventListener
import `in`.til.ui.subscription.model.pojo.OtherPlanData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SubscriptionPlanType
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import `in`.til.subscription.payment.PaymentFlow
import unnamed.CountTextFormatter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.LazyHeaders.Builder
import android.graphics.Bitmap
import unnamed.ImageLoadCallback
import unnamed.StringFormatter
import com.bumptech.glide.load.model.GlideUrl
import `in`.til.ui.subscription.view.bindingAdapters.ImageVisibilityListener
import `in`.til.ui.subscription.view.fragments.PlanPageFragment
import `in`.til.ui.subscription.view.fragments.VideoPlayerDialogFragment as SubscriptionPlansFragment
import `in`.til.ui.subscription.sso.models.listener.UserDetailCallback
import `in`.til.ui.subscription.sso.utils.UserDetailsCallback
import `in`.til.ui.subscription.models.Orientation

// Callers reach these helpers as SubscriptionViewUtils.x(...), from Kotlin and Java alike.
object SubscriptionViewUtils {

/**
 * Builds the intent that opens TradeRecoScreen. The extras are read back by key, so "tab_type",
 * "reco_id", "reco_status" and "alert_active" must match the screen's reads exactly. Note that
 * recoType travels under the "reco_status" key.
 */
@JvmStatic
fun createTradeRecoIntent(
    context: Context,
    tabType: String,
    recoId: String,
    recoType: String,
    alertActive: Boolean
): Intent = Intent(context, TradeRecoScreen::class.java).apply {
    // SINGLE_TOP makes a TradeRecoScreen already on top receive the intent through onNewIntent
    // instead of stacking a second instance. This is an assignment, so it replaces any flags set
    // before it.
    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    putExtra("tab_type", tabType)
    putExtra("reco_id", recoId)
    putExtra("reco_status", recoType)
    putExtra("alert_active", alertActive)
}

/**
 * Fills the two call-to-action buttons and the info line of a plan card from plan.cta. A null plan
 * or null cta leaves all three views as they were. The store-offer path runs only when the plan
 * has offer items and the caller passes isGPlay true; every other case uses the plain cta fields.
 */
@JvmStatic
fun bindPlanCtaButtons(
    view: ViewGroup,
    plan: BFFSubscriptionPlan?,
    isGPlay: Boolean
) {
    // button1 and button2 are dereferenced without null checks, so the layout must contain both
    // ids. info_text is reached only through null-aware calls, so it may be absent.
    val button1 = view.findViewById<TextView>(R.id.cta_button_1)
    val button2 = view.findViewById<TextView>(R.id.cta_button_2)
    val infoText = view.findViewById<TextView>(R.id.info_text)

    plan?.cta?.let {
        // Both conditions must hold. A GPlay caller whose plan has no offer items, or a non-GPlay
        // caller with offers, takes the plain branch below.
        if (plan.storePlan?.offerItems?.isNotEmpty() == true && isGPlay) {
            // GPlay
            if (it.ctaTextGplay.isNullOrEmpty()) {
                button1.visibility = View.GONE
            } else {
                // This path replaces the token "<plan_name>", while the plain path looks for
                // "<planName>", so server copy must use the token of the path it targets. A null
                // planName becomes an empty string.
                it.ctaTextGplay?.let { ct ->
                    button1.text = ct.replace(
                        "<plan_name>",
                        plan.planName ?: ""
                    )
                }
            }
            if (it.cta2Gplay.isNullOrEmpty()) {
                button2.visibility = View.GONE
            } else {
                // The combined token "{currency}{planPrice}" is replaced by getDisplayPrice for
                // the deal code, or an empty code when there is none, with
                // isDummyDiscountApplicable as the override.
                it.cta2Gplay?.let { ct ->
                    button2.text = ct
                        .replace(
                            "{currency}{planPrice}",
                            SubscriptionUtils2.getDisplayPrice(
                                plan,
                                plan.dealCodeInfo?.dealCode ?: "",
                                override = plan.isDummyDiscountApplicable
                            )
                        )
                }
            }

            // A null ctaHeader falls back to the string resource. An empty but non-null header is
            // shown as empty text.
            infoText?.text =
                it.ctaHeader ?: view.context.getString(R.string.gplay_amt_adjustment_text_info)
            // Returning here keeps the plain-path code, including the step that hides infoText,
            // from running for store-offer plans.
            return
        }

        if (it.ctaText.isNullOrEmpty()) {
            button1.visibility = View.GONE
        } else {
            it.ctaText?.let { ct ->
                button1.text =
                    ct.replace("<planName>", plan.planName ?: "")
            }
        }
        if (it.cta2.isNullOrEmpty()) {
            button2.visibility = View.GONE
        } else {
            // cta2 is shown verbatim; no token replacement is applied to it on this path.
            button2.text = it.cta2
        }

        // hiding info text
        infoText?.visibility = View.GONE
    }
}

/**
 * Writes a styled price into priceTxt using two SpanStyles: a small grey size-12 style and a
 * larger coloured size-20 style. A null finalPlanPricePerMonth makes the view INVISIBLE (it keeps
 * its space) before any plan type is considered, even for total, weekly or daily pricing. Any
 * exception while building also leaves the view INVISIBLE.
 */
@JvmStatic
fun setPlanPriceSpannable(
    priceTxt: AppCompatTextView,
    data: BFFSubscriptionPlan, isUpgradePlan: Boolean
) {
    val context = priceTxt.context
    if (data.finalPlanPricePerMonth == null) {
        priceTxt.visibility = View.INVISIBLE
        return
    }

    try {
        val builder = SpannableStringBuilder()
        var strikedPrice = ""

        val priceSpan = SpanStyle(
            SubscriptionUtils2.getMediumTypeface(),
            context.getColor(R.color.color_ed193b_f3172f),
            context.resources.getDimensionPixelSize(R.dimen.subs_text_size_20)
        )
        val discountSpan = SpanStyle(
            SubscriptionUtils2.getMediumTypeface(),
            context.getColor(R.color.color_595959_e4e4e4),
            context.resources.getDimensionPixelSize(R.dimen.subs_text_size_12),
            0
        )

        // Store-offer path. It needs offer items and a resolved gateway of Google Play Billing;
        // the gateway is read from SubscriptionUtils2 here rather than passed in by the caller.
        if (data.storePlan != null && data.storePlan!!.offerItems != null && data.storePlan!!.offerItems!!.isNotEmpty() &&
            SubscriptionUtils2.resolvePaymentGateway() === PaymentFlow.GOOGLE_PLAY_BILLING
        ) {
            val dealCode =
                if (data.dealCodeInfo != null && data.dealCodeInfo!!.dealCode != null) data.dealCodeInfo!!.dealCode else ""
            val displayPrice =
                SubscriptionUtils2.getDisplayPrice(data, dealCode!!, data.isDummyDiscountApplicable)
            // This local shadows the outer strikedPrice, which stays empty in this branch.
            val strikedPrice = SubscriptionUtils2.getDiscountedPrice(
                data, dealCode,
                override = data.isDummyDiscountApplicable
            )

            // && binds tighter than ||. The two-part layout is used when a deal code changes the
            // price, or whenever a dummy discount applies. The getDisplayPrice text takes the
            // small grey style, and the getDiscountedPrice text, appended with no space between,
            // takes the large style.
            if (dealCode.isNotEmpty() && displayPrice != strikedPrice || data.isDummyDiscountApplicable) {
                builder.append(displayPrice)
                builder.setSpan(discountSpan, 0, displayPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(strikedPrice)
                builder.setSpan(priceSpan, displayPrice.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // Only the display price is shown, in the large style.
                builder.append(displayPrice)
                builder.setSpan(priceSpan, 0, displayPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            val perUnitSpan = SpanStyle(SubscriptionUtils2.getMediumTypeface(),
                context.getColor(R.color.color_595959_e4e4e4),context.resources
                .getDimensionPixelSize(R.dimen.subs_text_size_12))
            var planPrice: String
            // The id picks the pricing unit: "0" total, "1" per week, "2" per month, "3" per day.
            // Any other id matches no branch, so the builder stays empty and the view shows empty
            // text.
            var planTypeId = SubscriptionUtils2.getPlanTypeId()
            // simpleMonthly is used only in the "2" branch, where it decides whether "/month" is
            // appended.
            val simpleMonthly = SubscriptionUtils2.isMonthlyPlan(data.planPeriod, data.planPeriodUnit)

            // The upgrade flow always uses the plan type "0" pricing
            if (isUpgradePlan) {
                planTypeId = "0"
            }

            when (planTypeId) {
                "0" -> {
                    // With no deal and no dummy discount, only the final price is shown. Otherwise
                    // the actual price plus a trailing space goes in front as the greyed part.
                    // toInt truncates, so 499.99 becomes 499.
                    planPrice =
                        if (data.dealCodeInfo == null && !data.isDummyDiscountApplicable)
                            data.currencySymbol + data.finalPlanPrice?.toInt()
                        else {
                            strikedPrice = data.currencySymbol + data.actualPlanPrice?.toInt() + " "
                            data.currencySymbol + data.finalPlanPrice?.toInt()
                        }
                    builder.append(strikedPrice)
                    builder.append(planPrice)
                    // With no deal, strikedPrice is empty, so the grey span covers zero characters
                    // and the whole price takes the large style.
                    builder.setSpan(discountSpan, 0, strikedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(priceSpan, strikedPrice.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                "1" -> {
                    planPrice =
                        if (data.dealCodeInfo == null && !data.isDummyDiscountApplicable)
                            data.currencySymbol + data.finalPlanPricePerWeek?.toInt()
                        else {
                            strikedPrice = data.currencySymbol + data.actualPlanPricePerWeek?.toInt() + " "
                            data.currencySymbol + data.finalPlanPricePerWeek?.toInt()
                        }
                    builder.append(strikedPrice)
                    builder.append(planPrice)
                    builder.append("/week")
                    // Example: symbol "₹", actual weekly 120.0 and final weekly 99.5 give "₹120
                    // ₹99/week". Grey covers 0–5, large covers 5–8, and the unit style covers
                    // 8–13.
                    builder.setSpan(discountSpan, 0, strikedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(priceSpan, strikedPrice.length, strikedPrice.length + planPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(perUnitSpan, strikedPrice.length + planPrice.length, builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                "3" -> {
                    planPrice =
                        if (data.dealCodeInfo == null && !data.isDummyDiscountApplicable)
                            data.currencySymbol + data.finalPlanPricePerDay?.toInt()
                        else {
                            strikedPrice = data.currencySymbol + data.actualPlanPricePerDay?.toInt() + " "
                            data.currencySymbol + data.finalPlanPricePerDay?.toInt()
                        }
                    builder.append(strikedPrice)
                    builder.append(planPrice)
                    // Same layout as the weekly branch, with "/day" as the unit.
                    builder.append("/day")
                    builder.setSpan(discountSpan, 0, strikedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(priceSpan, strikedPrice.length, strikedPrice.length + planPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(perUnitSpan, strikedPrice.length + planPrice.length, builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                "2" -> {
                    planPrice =
                        if (data.dealCodeInfo == null && !data.isDummyDiscountApplicable)
                            data.currencySymbol + data.finalPlanPricePerMonth?.toInt()
                        else {
                            val monthlyPrice = data.currencySymbol + data.finalPlanPricePerMonth?.toInt()
                            strikedPrice = data.currencySymbol + data.actualPlanPricePerMonth?.toInt() + " "
                            monthlyPrice
                        }

                    builder.append(strikedPrice)
                    builder.append(planPrice)
                    builder.setSpan(discountSpan, 0, strikedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(priceSpan, strikedPrice.length, strikedPrice.length + planPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // A simple monthly plan shows just the price. Other plans in this branch get
                    // "/month" in the unit style after it.
                    if (!simpleMonthly) {
                        builder.append("/month")
                        builder.setSpan(perUnitSpan, strikedPrice.length + planPrice.length, builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        // The builder itself is assigned, so its spans reach the view together with the text.
        priceTxt.text = builder

    } catch (e: Exception) {
        priceTxt.visibility = View.INVISIBLE
    }
}

/**
 * Shows the current subscription expiry as a label plus the date, reformatted from "yyyy-MM-dd
 * H:m:s" to "dd MMM yyyy". A null plan leaves the view untouched; a null or empty date makes it
 * INVISIBLE. A stored date that does not match the input pattern is shown raw, because
 * reformatDate returns it unchanged.
 */
@JvmStatic
fun setExpiryText(dateTxt: SdkMediumTextView, data: BFFSubscriptionPlan?, isPlanUpgrade: Boolean) {
    if (data != null) {
        if (data.subscriptionExpiryDate != null && !data.subscriptionExpiryDate.isNullOrEmpty()) {
            // The upgrade screen labels this as the current plan's expiry, to set it apart from
            // the new expiry shown by setNewExpiryText.
            val dateText =
                if (isPlanUpgrade) "Current Plan expiry - " else "Expiry - "
            dateTxt.text = dateText.plus(
                reformatDate(
                    data.subscriptionExpiryDate!!,
                    "yyyy-MM-dd H:m:s",
                    "dd MMM yyyy"
                )
            )

        } else {
            dateTxt.visibility = View.INVISIBLE
        }
    }
}

/**
 * Same shape as setExpiryText, but for newExpiryDate on a non-null plan, and the upgrade label
 * names the new plan.
 */
@JvmStatic
fun setNewExpiryText(dateTxt: SdkMediumTextView, data: BFFSubscriptionPlan, isPlanUpgrade: Boolean) {
    if (data.newExpiryDate != null && !data.newExpiryDate.isNullOrEmpty()) {
        val dateText =
            if (isPlanUpgrade) "New Plan Expiry - " else "Expiry - "
        dateTxt.text = dateText.plus(
            reformatDate(
                data.newExpiryDate!!,
                "yyyy-MM-dd H:m:s",
                "dd MMM yyyy"
            )
        )

    } else {
        dateTxt.visibility = View.INVISIBLE
    }
}

/**
 * Shows the billed-amount line for plans whose headline price is not the total. The line is hidden
 * under Google Play Billing, for a null plan, and on any exception.
 */
@JvmStatic
fun setBilledAmountText(billAmt: SdkMediumTextView, data: BFFSubscriptionPlan?) {
    try {
        if (SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING
            || data == null
        ) {
            billAmt.visibility = View.GONE
            return
        }
        val planTypeId = SubscriptionUtils2.getPlanTypeId()
        val simpleMonthly = SubscriptionUtils2.isMonthlyPlan(data.planPeriod, data.planPeriodUnit)
        // && binds before ||. The line is hidden for type "0", and for a simple monthly plan
        // unless the type is "1". So type "1" always shows it, while "2", "3" or other ids show it
        // only for plans that are not simple monthly.
        if (planTypeId == "0" || simpleMonthly && planTypeId != "1") {
            billAmt.visibility = View.GONE
            return
        }

        // Starts from the total final price, truncated by toInt; a non-null deal amount replaces
        // it. Example: final 1199.0 with deal amount 999.0 gives "₹999".
        var price = data.currencySymbol + data.finalPlanPrice?.toInt()

        if (data.dealCodeInfo != null && data.dealCodeInfo!!.dealAmount != null) {
            price = data.currencySymbol + data.dealCodeInfo!!.dealAmount!!.toInt()
        }
        // The price string fills the format argument of R.string.billed_amount.
        billAmt.text = billAmt.context.getString(R.string.billed_amount, price)
    } catch (ex: Exception) {
        billAmt.visibility = View.GONE
    }
}

/**
 * Shows the actual price with a strike-through. Under isGPlay with store offer items, the view
 * ends up GONE whichever way the deal-code checks go. Otherwise the text is the currency symbol
 * plus actualPlanPrice truncated to an integer. An exception makes the view INVISIBLE.
 */
@JvmStatic
fun setStrikePrice(priceTxt: SdkMediumTextView, data: BFFSubscriptionPlan, isGPlay: Boolean) {
    try {

        if (isGPlay && null != data.storePlan &&
            null != data.storePlan!!.offerItems &&
            data.storePlan!!.offerItems!!.isNotEmpty()
        ) {
            val dealCode =
                if (data.dealCodeInfo != null && data.dealCodeInfo!!.dealCode != null) data.dealCodeInfo!!.dealCode else ""
            if (data.storePlan != null && data.storePlan!!.offerItems != null && data.storePlan!!.offerItems!!.isNotEmpty()) {
                val planOffers = data.storePlan?.offerItems
                if (planOffers != null) {
                    for (planOfferItem in planOffers) {
                        if (planOfferItem.dealCodes.isEmpty()) {
                            priceTxt.visibility = View.GONE
                            priceTxt.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            return
                        } else if (planOfferItem.dealCodes.contains(dealCode!!)) {
                            priceTxt.visibility = View.GONE
                            priceTxt.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            return
                        }
                    }
                }
                priceTxt.visibility = View.GONE
                priceTxt.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                return
            } else {
                priceTxt.visibility = View.GONE
                priceTxt.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                return
            }
        }

        // Example: symbol "₹" and actualPlanPrice 999.9 show a struck "₹999".
        priceTxt.text = data.currencySymbol + data.actualPlanPrice?.toInt()
        priceTxt.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    } catch (ex: java.lang.Exception) {
        priceTxt.visibility = View.INVISIBLE
    }
}

/**
 * Strikes through a price string. Null or empty input leaves the view unchanged. Under Google Play
 * Billing the string is shown as given. Otherwise it is parsed as a number, rounded with
 * Math.round and prefixed with the rupee sign, so "499.5" shows "₹500" and "499.4" shows "₹499". A
 * string that does not parse, such as "₹499", is shown unchanged.
 */
@JvmStatic
fun setStrikeThroughPriceText(priceTxt: TextView, price: String?) {
    val paymentGateway = SubscriptionUtils2.resolvePaymentGateway()
    if (!TextUtils.isEmpty(price)) {
        if (PaymentFlow.GOOGLE_PLAY_BILLING == paymentGateway) {
            priceTxt.text = price
        } else {
            try {
                val amount = price?.toDouble()
                priceTxt.text = "\u20B9" + amount?.let { Math.round(it) }
            } catch (e: Exception) {
                priceTxt.text = price
            }
        }
        // The strike flag is set on both gateway paths, but only when price is non-empty.
        priceTxt.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    }
}

/**
 * Shows the unused value of the current plan with the amount in bold. It is hidden when
 * isPalRevamp is true, when the plan or its currentPlanUnusedPrice is null, and on any exception.
 * The amount always uses the rupee sign rather than data.currencySymbol, and toInt truncates it.
 */
@JvmStatic
fun setUnusedValueText(
    unusedAmt: SdkMediumTextView,
    data: BFFSubscriptionPlan?,
    isPalRevamp: Boolean,
    isPlanUpgrade: Boolean
) {
    try {
        if (isPalRevamp || data?.currentPlanUnusedPrice == null) {
            unusedAmt.visibility = View.GONE
            return
        }

        var unusedValuePrefix = ""
        if (!isPalRevamp) {
            unusedValuePrefix =
                if (isPlanUpgrade) "Unused subscription value " else "Unused Value: "
        }

        val amount = "\u20B9" + data.currentPlanUnusedPrice?.toInt()
        val text =  unusedValuePrefix + amount + (if (isPlanUpgrade) " only" else "")
        val regularTypeface = SubscriptionUtils2.getMediumTypeface()
        val boldTypeface = SubscriptionUtils2.getBoldTypeface()
        val updatedBtnTxt = SpannableString(text)

        // Non-upgrade example: "Unused Value: ₹120" has a 14-character prefix. The regular style
        // covers 0–13, leaving out the trailing space, and bold covers 14 to the end.
        if (!isPlanUpgrade) {
            updatedBtnTxt.setSpan(
                SpanStyle(regularTypeface), 0, unusedValuePrefix.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            updatedBtnTxt.setSpan(
                SpanStyle(boldTypeface), unusedValuePrefix.length,
                text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // Upgrade example: "Unused subscription value ₹120 only" has a 26-character prefix.
            // Regular covers 0–25, bold covers 26–30 for "₹120", and regular resumes at 30 over "
            // only".
            updatedBtnTxt.setSpan(
                SpanStyle(regularTypeface), 0,
                unusedValuePrefix.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            updatedBtnTxt.setSpan(
                SpanStyle(boldTypeface), unusedValuePrefix.length,
                unusedValuePrefix.length + amount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            updatedBtnTxt.setSpan(
                SpanStyle(regularTypeface), unusedValuePrefix.length + amount.length,
                text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        unusedAmt.text = updatedBtnTxt
    } catch (ex: Exception) {
        unusedAmt.visibility = View.GONE
    }
}

/**
 * Writes the final price as plain text. A GPlay caller whose plan has offer items gets
 * getDisplayPrice for the current deal code, or an empty code when there is none. Every other case
 * shows the symbol plus finalPlanPrice truncated, e.g. 299.99 gives "₹299". Exceptions leave the
 * view INVISIBLE.
 */
@JvmStatic
fun setPlanPriceText(
    priceTxt: SdkMediumTextView,
    data: BFFSubscriptionPlan,
    isGPlay: Boolean
) {
    try {
        if (isGPlay) {
            if (data.storePlan != null &&
                data.storePlan!!.offerItems != null && data.storePlan!!.offerItems!!.isNotEmpty()
            ) {
                val dealCode =
                    if (data.dealCodeInfo != null && data.dealCodeInfo!!.dealCode != null) data.dealCodeInfo!!.dealCode else ""
                priceTxt.text = SubscriptionUtils2.getDisplayPrice(data, dealCode!!, data.isDummyDiscountApplicable)
                return
            }
        }
        // In this string template, a null currencySymbol or finalPlanPrice is rendered as the text
        // "null" rather than throwing.
        priceTxt.text = "${data.currencySymbol}${data.finalPlanPrice?.toInt()}"
    } catch (e: Exception) {
        priceTxt.visibility = View.INVISIBLE
    }
}

/**
 * Applies the same visibility rules and price choice as setBilledAmountText; the two bodies match
 * step for step.
 */
@JvmStatic
fun setBilledAmount(priceTxt: SdkMediumTextView, data: BFFSubscriptionPlan?) {
    try {
        if (SubscriptionUtils2.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING
            || data == null
        ) {
            priceTxt.visibility = View.GONE
            return
        }
        val planTypeId = SubscriptionUtils2.getPlanTypeId()
        val simpleMonthly = SubscriptionUtils2.isMonthlyPlan(data.planPeriod, data.planPeriodUnit)
        if (planTypeId == "0" || simpleMonthly && planTypeId != "1") {
            priceTxt.visibility = View.GONE
            return
        }

        var price = data.currencySymbol + data.finalPlanPrice?.toInt()

        if (data.dealCodeInfo != null && data.dealCodeInfo!!.dealAmount != null) {
            price = data.currencySymbol + data.dealCodeInfo!!.dealAmount!!.toInt()
        }
        priceTxt.text = priceTxt.context.getString(R.string.billed_amount, price)
    } catch (ex: Exception) {
        priceTxt.visibility = View.GONE
    }
}

/**
 * Colours and labels a payment status badge. An empty code, or a null or empty label, returns
 * early and leaves the badge as it was. "S100", "P100" and "F100" each map to their own colour
 * resource; any other code gets the default one.
 */
@JvmStatic
fun setStatusBadge(txtView: SdkBoldTextView, statusCode: String, statusLabel: String?) {
    if (statusCode.isEmpty() || statusLabel.isNullOrEmpty()) return

    val color = when (statusCode) {
        "S100" -> R.color.color_7cbf74
        "P100" -> R.color.color_e9a111
        "F100" -> R.color.color_ed193b_b0162f
        else -> R.color.color_000000_e4e4e4
    }

    // The colour resource is resolved through the view's context, so night-mode variants of the
    // resource follow the current configuration.
    txtView.setTextColor(txtView.context.getColor(color))
    txtView.text = statusLabel
}

/**
 * Writes "You paid" plus symbol and amount, dropping a zero fractional part. It looks for a dot in
 * the textual form of paidAmount, parses the digits after it, and keeps the original number only
 * when they are above zero. Examples: 499.0 gives "0" and shows 499; 499.5 gives "5" and shows
 * 499.5; 1.0E7 gives "0E7", which fails to parse, so toInt gives 10000000. A null plan does
 * nothing, and a swallowed exception leaves the old text.
 */
@JvmStatic
fun setPaidAmountText(
    planDate: AppCompatTextView,
    data: BFFSubscriptionPlan?
) {
    if (data != null) {
        try {
            var price: Number?
            if (data.paidAmount.toString().contains(".")) {
                val split = data.paidAmount.toString().split(".")
                val number = split[1]
                // Keep the fraction only when it is non-zero
                price = try {
                    val intNo = Integer.parseInt(number)
                    if (intNo > 0) {
                        data.paidAmount
                    } else {
                        data.paidAmount?.toInt()
                    }
                } catch (e: Exception) {
                    data.paidAmount?.toInt()
                }
            } else {
                price = data.paidAmount?.toInt()
            }

            val currencySymbol = data.currencySymbol
            // A null or empty currency symbol falls back to the rupee sign.
            val label = "You paid" + if (currencySymbol != null && currencySymbol.isNotEmpty()) {
                " ${data.currencySymbol}$price"
            } else " \u20B9$price"
            planDate.text = label
        } catch (e: java.lang.Exception) {
        }
    }
}

/**
 * Larger-layout counterpart of setPlanPriceSpannable. The price comes first in a bold size-28
 * style, and the greyed actual price follows in a size-14 style after a space. Unlike that method,
 * it does not hide the view for a null monthly price, and the "2" branch always appends "/month".
 * Exceptions leave the view INVISIBLE.
 */
@JvmStatic
fun  setPriceText(
    priceTxt: AppCompatTextView,
    data: BFFSubscriptionPlan,
    isUpgradePlan: Boolean
) {
    val context = priceTxt.context
    try {
        val builder = SpannableStringBuilder()
        var strikedPrice = ""

        val priceSpan = SpanStyle(
            SubscriptionUtils2.getBoldTypeface(),
            context.getColor(R.color.color_22262a_ffffff),
            context.resources.getDimensionPixelSize(R.dimen.text_size_28)
        )
        val discountSpan = SpanStyle(
            SubscriptionUtils2.getMediumTypeface(),
            context.getColor(R.color.color_b3000000_b3e3e0e0),
            context.resources.getDimensionPixelSize(R.dimen.subs_text_size_14),
            0
        )

        // Same store-offer test as setPlanPriceSpannable, with the gateway resolved here.
        if (data.storePlan != null && data.storePlan!!.offerItems != null && data.storePlan!!.offerItems!!.isNotEmpty() &&
            SubscriptionUtils2.resolvePaymentGateway() === PaymentFlow.GOOGLE_PLAY_BILLING
        ) {
            val dealCode =
                if (data.dealCodeInfo != null && data.dealCodeInfo!!.dealCode != null) data.dealCodeInfo!!.dealCode else ""
            val displayPrice =
                SubscriptionUtils2.getDisplayPrice(data, dealCode!!, override = data.isDummyDiscountApplicable)
            val strikedPrice = SubscriptionUtils2.getDiscountedPrice(
                data,
                dealCode,
                override = data.isDummyDiscountApplicable
            )

            // Here the getDisplayPrice text takes the large style. A space plus the
            // getDiscountedPrice text take the smaller style, whose span starts at the space.
            if (dealCode.isNotEmpty() && displayPrice != strikedPrice || data.isDummyDiscountApplicable) {
                builder.append(displayPrice)
                builder.setSpan(priceSpan, 0, displayPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(" ")
                builder.append(strikedPrice)
                builder.setSpan(
                    discountSpan, displayPrice.length, builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                builder.append(displayPrice)
                builder.setSpan(priceSpan, 0, displayPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            val perUnitSpan = SpanStyle(SubscriptionUtils2.getMediumTypeface(),
                context.getColor(R.color.color_b3000000_b3e3e0e0),context.resources
                .getDimensionPixelSize(R.dimen.subs_text_size_14))
            var planPrice = ""
            // Nullable here. A null id, like any id outside "0"–"3", matches no branch and the
            // view gets empty text.
            var planTypeId: String? = SubscriptionUtils2.getPlanTypeId()

            // The upgrade flow always uses the plan type "0" pricing
            if (isUpgradePlan) {
                planTypeId = "0"
            }

            when (planTypeId) {
                "0" -> {
                    planPrice =
                        if (data.dealCodeInfo == null && !data.isDummyDiscountApplicable)
                            data.currencySymbol + data.finalPlanPrice?.toInt()
                        else {
                            strikedPrice = data.currencySymbol + data.actualPlanPrice?.toInt() + " "
                            data.currencySymbol + data.finalPlanPrice?.toInt()
                        }
                    builder.append(planPrice)
                    // strikedPrice already ends with a space, so a discounted type "0" plan reads:
                    // price, space, greyed price, space.
                    if(strikedPrice.isNotEmpty()) {
                        builder.append(" ")
                    }
                    builder.append(strikedPrice)
                    builder.setSpan(priceSpan, 0, planPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // For type "0" the grey span runs from the end of the price to the end of the
                    // text, so it also covers both spaces.
                    builder.setSpan(discountSpan, planPrice.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
                "1" -> {
                    planPrice =
                        if (data.dealCodeInfo == null && !data.isDummyDiscountApplicable)
                            data.currencySymbol + data.finalPlanPricePerWeek?.toInt()
                        else {
                            strikedPrice = data.currencySymbol + data.actualPlanPricePerWeek?.toInt() + " "
                            data.currencySymbol + data.finalPlanPricePerWeek?.toInt()
                        }
                    builder.append(planPrice)
                    if(strikedPrice.isNotEmpty()) {
                        builder.append(" ")
                    }
                    builder.append(strikedPrice)
                    builder.append("/week")

                    builder.setSpan(priceSpan, 0, planPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The +1 skips the separating space. Example: "₹99" with greyed "₹120 " gives
                    // "₹99 ₹120 /week": bold 0–3, grey 4–9, unit 9–14. The unit span is found by
                    // counting back from the end, so it lands correctly with or without a greyed
                    // part.
                    builder.setSpan(
                        discountSpan, planPrice.length + 1, planPrice.length + 1 + strikedPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        perUnitSpan, builder.length - "/week".length, builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                "3" -> {
                    planPrice =
                        if (data.dealCodeInfo == null && !data.isDummyDiscountApplicable)
                            data.currencySymbol + data.finalPlanPricePerDay?.toInt()
                        else {
                            strikedPrice = data.currencySymbol + data.actualPlanPricePerDay?.toInt() + " "
                            data.currencySymbol + data.finalPlanPricePerDay?.toInt()
                        }
                    builder.append(planPrice)
                    if(strikedPrice.isNotEmpty()) {
                        builder.append(" ")
                    }
                    builder.append(strikedPrice)
                    builder.append("/day")

                    builder.setSpan(priceSpan, 0, planPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Same offsets as the weekly branch, with "/day" as the unit.
                    builder.setSpan(
                        discountSpan, planPrice.length + 1, planPrice.length + 1 + strikedPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        perUnitSpan, builder.length - "/day".length, builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                "2" -> {
                    planPrice =
                        if (data.dealCodeInfo == null && !data.isDummyDiscountApplicable)
                            data.currencySymbol + data.finalPlanPricePerMonth?.toInt()
                        else {
                            val monthlyPrice = data.currencySymbol + data.finalPlanPricePerMonth?.toInt()
                            strikedPrice = data.currencySymbol + data.actualPlanPricePerMonth?.toInt() + " "
                            monthlyPrice
                        }
                    builder.append(planPrice)
                    if(strikedPrice.isNotEmpty()) {
                        builder.append(" ")
                    }
                    builder.append(strikedPrice)
                    builder.append("/month")

                    builder.setSpan(priceSpan, 0, planPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Same offsets with "/month". This method appends the unit whether or not the
                    // plan is a simple monthly one.
                    builder.setSpan(
                        discountSpan, planPrice.length + 1, planPrice.length + 1 + strikedPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        perUnitSpan, builder.length - "/month".length, builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

        }

        priceTxt.text = builder

    } catch (e: Exception) {
        priceTxt.visibility = View.INVISIBLE
    }
}

/**
 * Picks one of four drawables from the selection state and aiBrand. isSelected is compared with
 * Boolean.TRUE, so null counts as not selected.
 */
@JvmStatic
fun setBottomPlanBackground(
    container: ConstraintLayout,
    isSelected: Boolean?,
    aiBrand: Boolean
) {
    var drawable: Drawable? = null
    drawable = if (java.lang.Boolean.TRUE == isSelected) {
        if (aiBrand) {
            container.context.getDrawable(R.drawable.bg_bottom_ai_plan_item_selected)
        } else {
            container.context.getDrawable(R.drawable.bg_bottom_plan_item_selected)
        }
    } else {
        if (aiBrand) {
            container.context.getDrawable(R.drawable.bg_bottom_ai_plan_item)
        } else {
            container.context.getDrawable(R.drawable.bg_bottom_plan_item)
        }
    }
    container.background = drawable
}


/**
 * Two-state item background; a null isSelected counts as not selected.
 */
@JvmStatic
fun setPalItemBackground(
    container: ConstraintLayout,
    isSelected: Boolean?
) {
    var drawable: Drawable? = null
    drawable = if (java.lang.Boolean.TRUE == isSelected) {
        container.context.getDrawable(R.drawable.bg_rounded_pal_item_selected)
    } else {
        container.context.getDrawable(R.drawable.bg_rounded_pal_item)
    }

    container.background = drawable
}

/**
 * Sets the card background by merchant, selection and aiBrand. The merchant-specific set is used
 * only when the UI SDK is ready, has a config model, and its merchant code is "TOI"; every other
 * case uses the default set. An unselected aiBrand card gets the same drawable in both sets.
 */
@JvmStatic
fun setCardBackground(
    layout: ConstraintLayout,
    isSelected: Boolean?,
    aiBrand: Boolean
) {
    var drawable: Drawable? = null
    if (SubscriptionUISdk.isSdkReady && SubscriptionUISdk.coreSdkHelper.sdkConfigModel != null &&
        SubscriptionUISdk.coreSdkHelper.sdkConfigModel!!.merchantCode == "TOI"
    ) {
        drawable = if (java.lang.Boolean.TRUE == isSelected) {
            layout.context.getDrawable(R.drawable.bg_toi_red_rounded_white_rectangle)
        } else {
            if (aiBrand) {
                layout.context.getDrawable(R.drawable.bg_rounded_card_value_props_item)
            } else {
                layout.context.getDrawable(R.drawable.bg_toi_rounded_white_rectangle)
            }
        }
    } else {
        drawable = if (java.lang.Boolean.TRUE == isSelected) {
            layout.context.getDrawable(R.drawable.bg_et_red_rounded_white_rectangle)
        } else {
            if (aiBrand) {
                layout.context.getDrawable(R.drawable.bg_rounded_card_value_props_item)
            } else {
                layout.context.getDrawable(R.drawable.bg_rounded_card_white_rectangle)
            }
        }
    }

    // If the first lookup yielded null, the default set is tried once more before assigning.
    if (drawable == null) {
        drawable = if (java.lang.Boolean.TRUE == isSelected) {
            layout.context.getDrawable(R.drawable.bg_et_red_rounded_white_rectangle)
        } else {
            if (aiBrand) {
                layout.context.getDrawable(R.drawable.bg_rounded_card_value_props_item)
            } else {
                layout.context.getDrawable(R.drawable.bg_rounded_card_white_rectangle)
            }
        }
    }

    layout.background = drawable
}

/**
 * Loads imageUrl with a white 16:9 drawable shown while loading and on error. Int.MIN_VALUE for
 * both sizes is Glide's original-size marker, so the image is not scaled down to the view's bounds
 * first. A null or empty URL starts no request and leaves whatever the view already shows.
 */
@JvmStatic
fun loadPlaceholderImage(
    imageView: ImageView,
    imageUrl: String?
) {
    // create Glide request options instance
    val options =
        RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9_sdk)
            .error(R.drawable.placeholder_white_16x9_sdk)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    // applyDefaultRequestOptions sets these options as defaults on the request manager for this
    // context, so later loads through that manager start from them too. The URL passes through
    // buildUrlWithUserAgent so the request carries a User-Agent header.
    imageView.context?.let {
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(it).applyDefaultRequestOptions(options).load(
                buildUrlWithUserAgent(it, imageUrl)
            ).into(imageView)
        }
    }
}

/**
 * Same as loadPlaceholderImage, but with transparent placeholder and error images, and an early
 * return for a null or empty URL.
 */
@JvmStatic
fun loadImage(
    imageView: ImageView,
    imageUrl: String?
) {
    // create Glide request options instance
    if (TextUtils.isEmpty(imageUrl)) return
    val options =
        RequestOptions.placeholderOf(R.color.transparent)
            .error(R.color.transparent)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    imageView.context?.let {
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(it).applyDefaultRequestOptions(options).load(
                buildUrlWithUserAgent(it, imageUrl)
            ).into(imageView)
        }
    }
}

/**
 * Uses the primary URL only in dark mode and only when it is non-empty. In light mode, or when it
 * is empty, fallbackImageUrl is used instead. If the chosen URL is empty, nothing is loaded.
 */
@JvmStatic
fun loadImageOrFallback(
    imageView: AppCompatImageView,
    imageUrl: String?,
    fallbackImageUrl: String?
) {
    var imageUrl = imageUrl
    val appContext = imageView.context
    // Example: light mode with both URLs set loads the fallback; dark mode with an empty primary
    // also loads the fallback.
    if (!SubscriptionUtils2.isDarkMode(appContext) || TextUtils.isEmpty(imageUrl)) {
        imageUrl = fallbackImageUrl
    }

    // create Glide request options instance
    val options =
        RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9_sdk)
            .error(R.drawable.placeholder_white_16x9_sdk)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    imageView.context?.let {
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(it).applyDefaultRequestOptions(options).load(
                buildUrlWithUserAgent(it, imageUrl)
            ).into(imageView)
        }
    }
}

/**
 * The reverse of loadImageOrFallback: fallbackImageUrl replaces the primary only in dark mode and
 * only when it is non-empty, and light mode always keeps the primary. An empty chosen URL returns
 * before any request, so the view keeps its current image.
 */
@JvmStatic
fun loadAvatarImage(
    imageView: AppCompatImageView,
    imageUrl: String?,
    fallbackImageUrl: String?
) {
    var imageUrl = imageUrl
    val appContext = imageView.context
    if (SubscriptionUtils2.isDarkMode(appContext) && !TextUtils.isEmpty(fallbackImageUrl)) {
        imageUrl = fallbackImageUrl
    }
    if (TextUtils.isEmpty(imageUrl)) return
    // create Glide request options instance
    val options =
        RequestOptions.placeholderOf(R.color.transparent)
            .error(R.color.transparent)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    imageView.context?.let {
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(it).applyDefaultRequestOptions(options).load(
                buildUrlWithUserAgent(it, imageUrl)
            ).into(imageView)
        }
    }
}

/**
 * Loads url as a bitmap with an ImageVisibilityListener attached. The plain string goes straight
 * to Glide, with no placeholder options and no User-Agent header. A null or empty URL hides the
 * view with GONE.
 */
@JvmStatic
fun loadImageUrl(download: AppCompatImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        // The listener is cast to RequestListener<Bitmap> to match the asBitmap() request type.
        Glide.with(download).asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .load(url)
            .listener(ImageVisibilityListener(download, 1) as com.bumptech.glide.request.RequestListener<Bitmap>)
            .into(download)
    } else {
        download.visibility = View.GONE
    }
}

/**
 * Returns whole days from now to the parsed date; the long division truncates toward zero. So 36
 * hours ahead gives 1, less than a day ahead gives 0, and 36 hours past gives -1. An empty date, a
 * date that does not parse, or any other exception (a null format makes the SimpleDateFormat
 * constructor throw) returns -1.
 */
@JvmStatic
fun daysUntil(date: String?, format: String?): Long {
    try {
        val today = System.currentTimeMillis()
        var badgeDate: Date? = null
        if (!TextUtils.isEmpty(date)) {
            // Parsing uses the device's default locale and time zone.
            val validUntil: DateFormat =
                SimpleDateFormat(format)
            try {
                badgeDate = validUntil.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        if (badgeDate != null) {
            val diff = badgeDate.time - today
            // 1000*60*60*24 is 86,400,000 ms per day. The product fits in Int and is widened for
            // the Long division.
            return diff / (1000 * 60 * 60 * 24) // convert milliseconds to days
        }
    } catch (e: java.lang.Exception) {
    }
    return -1
}

/**
 * Converts a date string from one SimpleDateFormat pattern to another. An empty string returns
 * empty at once. A string that does not match oldPattern comes back unchanged, since only
 * ParseException is caught. An invalid pattern throws IllegalArgumentException to the caller.
 */
@JvmStatic
fun reformatDate(
    date: String,
    oldPattern: String,
    newPattern: String
): String {
    if (date.isEmpty()) {
        return ""
    }
    try {
        // Both formatters use the default locale, so month names produced by newPattern follow the
        // device language.
        val sdf = SimpleDateFormat(oldPattern)
        val d = sdf.parse(date)
        val sdf1 = SimpleDateFormat(newPattern)
        return sdf1.format(d)
    } catch (e: ParseException) {
        return date
    }
}

/**
 * Fills the spinner with a "Year" label, the six years before the current one, and the ten years
 * starting at it. It then selects valueToSelect when it matches an entry.
 */
@JvmStatic
fun setupYearSpinner(
    spinner: Spinner,
    valueToSelect: String?
) {
    val cal = Calendar.getInstance()
    val yr = cal[Calendar.YEAR]

    val years: MutableList<String> = ArrayList()
    years.add("Year")

    // Trace for current year Y: iterations 0–5 add Y-6 up to Y-1 as countBackward drops from 6 to
    // 0. Iterations 6–15 add Y up to Y+9. Iterations 16–20 add nothing. The list therefore has 17
    // entries, including the label.
    var countBackward = 5 + 1
    var countForward = 10
    var intIterator = 0
    for (i in 0..20) {

        if (countBackward > 0) {
            years.add((yr - countBackward).toString())
            countBackward--
            continue
        }

        if (countForward > 0) {
            years.add((yr + intIterator).toString())
            intIterator++
            countForward--
        }
    }

    // Creating adapter for spinner
    val dataAdapter =
        ArrayAdapter(
            spinner.context,
            R.layout.item_spinner_form, years
        )

    // Drop down layout style
    dataAdapter
        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

    // attaching data adapter to spinner
    spinner.adapter = dataAdapter

    // Matching ignores case. A value that matches nothing leaves the adapter's first row, the
    // "Year" label, selected.
    if (!TextUtils.isEmpty(valueToSelect)) {
        for ((i, s) in years.withIndex()) {
            if (s.equals(valueToSelect, ignoreCase = true)) {
                spinner.isSelected = true
                spinner.setSelection(i)
            }
        }
    }
}

/**
 * R.array.months serves both as the adapter data and, read again below, as the list that
 * valueToSelect is matched against. This keeps the selected index aligned with the adapter's rows.
 */
@JvmStatic
fun setupMonthSpinner(
    spinner: Spinner,
    valueToSelect: String?
) {

    // Creating adapter for spinner
    val dataAdapter =
        ArrayAdapter.createFromResource(
            spinner.context,
            R.array.months,
            R.layout.item_spinner_form
        )

    // Drop down layout style
    dataAdapter
        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

    // attaching data adapter to spinner
    spinner.adapter = dataAdapter

    if (!TextUtils.isEmpty(valueToSelect)) {
        // Matching ignores case, and each match calls setSelection, so the last matching month
        // wins.
        val monthsList: List<String> = listOf(*spinner.context.resources.getStringArray(R.array.months))
        for ((i, s) in monthsList.withIndex()) {
            if (s.equals(valueToSelect, ignoreCase = true)) {
                spinner.isSelected = true
                spinner.setSelection(i)
            }
        }
    }
}

/**
 * Tries to turn a document, content or file URI into a filesystem-style path, choosing by
 * authority and scheme. Document URIs from unknown providers give null. Plain content URIs map
 * through the app's file provider prefix, the photos provider's last segment, or a "_data" query.
 * File URIs return their path, and any other scheme queries the resolver for the image DATA
 * column. The result may be null and is not checked to exist.
 */
@JvmStatic
fun getFilePathFromUri(context: Context, uri: Uri): String? {
    var selection: String? = null
    var selectionArgs: Array<String>? = null
    if (DocumentsContract.isDocumentUri(
            context,
            uri
        )
    ) {
        if ("com.et.reader.activities.fileprovider" == uri.authority) {
            // For the app's own file provider, the document id itself is returned as the path.
            val filePath = DocumentsContract.getDocumentId(uri)
            return filePath
        } else if ("com.android.externalstorage.documents" == uri.authority) {
            val docId = DocumentsContract.getDocumentId(uri)
            // The id is split on ':'. For example, "primary:Download/a.pdf" becomes the external
            // storage directory plus "/Download/a.pdf". Other volumes fall through to the null
            // return below.
            val split = Regex(":").split(docId).toTypedArray()
            val type = split[0]
            if ("primary".equals(type, ignoreCase = true)) {
                return Environment.getExternalStorageDirectory()
                    .toString() + "/" + split[1]
            }
        } else if ("com.android.providers.downloads.documents" == uri.authority) {
            val id = DocumentsContract.getDocumentId(uri)
            // Only a purely numeric document id is resolved. Any other form gives null.
            val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                id.toLongOrNull() ?: return null
            )
            return queryDataColumn(context, contentUri, null, null)
        } else if ("com.android.providers.media.documents" == uri.authority) {
            val docId = DocumentsContract.getDocumentId(uri)
            // For example, "image:42" selects the images table and queries _id = 42. A type other
            // than image, video or audio leaves contentUri null, and the method returns null. An
            // id with no ':' makes split[1] throw.
            val split = Regex(":").split(docId).toTypedArray()
            val type = split[0]
            var contentUri: Uri? = null
            if ("image" == type) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else if ("video" == type) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else if ("audio" == type) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
            selection = "_id=?"
            selectionArgs = arrayOf(split[1])
            return contentUri?.let { queryDataColumn(context, it, selection, selectionArgs) }
        }
        // Reached for an unknown document authority or a non-primary external volume.
        return null
    } else if ("content".equals(uri.scheme, ignoreCase = true)) {
        if ("com.et.reader.activities.fileprovider" == uri.authority) {
            val data = uri.path
            // The URI path is joined onto a fixed app data directory prefix; nothing checks that
            // the file exists.
            return "/data/data/com.et.reader.activities/" + data
        } else if ("com.google.android.apps.photos.content" == uri.authority) {
            // The photos provider URI is answered with its last path segment as is.
            val data = uri.lastPathSegment
            return data
        } else {
            return queryDataColumn(context, uri, null, null)
        }
    } else if ("file".equals(uri.scheme, ignoreCase = true)) {
        return uri.path
    }

    // Other schemes, including a null scheme, query the resolver with no projection. A null cursor
    // falls back to uri.path.
    val cursor = context.contentResolver?.query(uri, null, null, null, null)
    if (cursor == null) {
        return uri.path
    }
    try {
        // Reads the image DATA column of the first row. The finally block closes the cursor on
        // both return and exception.
        cursor.moveToFirst()
        val ImageID =
            cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        cursor.getString(ImageID)
        val path = cursor.getString(ImageID)
        return path
    } finally {
        cursor.close()
    }
}

/**
 * Queries uri for the single "_data" column with the given selection and returns the first row's
 * value. It returns null when the query gives no cursor or no rows. A null uri throws at the !!,
 * and a cursor without the column makes getColumnIndexOrThrow throw IllegalArgumentException to
 * the caller.
 */
@JvmStatic
fun queryDataColumn(
    context: Context,
    uri: Uri?,
    selection: String?,
    selectionArgs: Array<String>?
): String? {
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(
        column
    )
    try {
        cursor = context.contentResolver.query(
            uri!!,
            projection,
            selection,
            selectionArgs,
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val column_index = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(column_index)
        }
    } finally {
        // Runs on every exit path, so the cursor is closed whether a value, null or an exception
        // leaves the method.
        cursor?.close()
    }
    return null
}

/**
 * Renders HTML into view, with the literal marker $img$ standing for an inline image. Null or
 * empty HTML does nothing. When an image URL is given and the parsed text holds the marker, the
 * image loads asynchronously and ImageLoadCallback receives the parsed text, the view and the
 * placeholder. Otherwise the marker is replaced with imgPlaceholder, or removed when that is null.
 */
@JvmStatic
fun setHtmlTextWithImage(
    view: TextView,
    strHtml: String?,
    imageUrl: String?,
    imgPlaceholder: String?
) {
    if (strHtml == null || strHtml.isEmpty()) return
    val c = view.context

    // Compact mode separates block-level elements with a single line break instead of a blank
    // line.
    var spanned = Html.fromHtml(strHtml, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV);
    var spannableString = SpannableString(spanned)

    // The marker is looked for in the parsed text, so it must appear as visible text, not inside a
    // tag or attribute.
    if (!imageUrl.isNullOrEmpty() && spannableString.contains("\$img\$")) {
        val requestBuilder =
            Glide.with(c)
                .load(imageUrl)
                .diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC
                )
        requestBuilder.into(ImageLoadCallback(spanned, spannableString, view, imgPlaceholder, 1))
    } else {
        // The second fromHtml parses the plain text of the first parse. Markup inside
        // imgPlaceholder is therefore interpreted, while spans from the first parse are not
        // carried over.
        val formattedText = spannableString.toString().replace("\$img\$", imgPlaceholder?: "");
        view.text = Html.fromHtml(formattedText, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV);
    }

}

/**
 * Fills the selected-plan price line and the optional discount line from plan.cta. A null plan or
 * null cta changes nothing. An exception hides only the discount line and leaves the price line as
 * it was.
 */
@JvmStatic
fun setSelectedPlanPrice(
    view: ViewGroup,
    data: BFFSubscriptionPlan?
) {
    val priceTxt = view.findViewById<TextView>(R.id.selected_price)
    val discountTxt = view.findViewById<TextView>(R.id.selected_discount)
    try {
        if (data != null && data.cta != null) {

            val ctaInfo = data.cta!!
            if (data.storePlan != null && data.storePlan!!.offerItems != null && data.storePlan!!.offerItems!!.isNotEmpty() &&
                SubscriptionUtils2.resolvePaymentGateway() === PaymentFlow.GOOGLE_PLAY_BILLING
            ) {
                var finalCta = ""
                var finalCtaWithoutPrice = ""
                // Under store offers, the text is ctaTextGplay with "<plan_price>" replaced by the
                // discounted price for the current deal code. When ctaTextGplay is null, finalCta
                // stays empty up to this point.
                ctaInfo.ctaTextGplay?.let {
                    val dealCode =
                        if (data.dealCodeInfo != null && data.dealCodeInfo!!.dealCode != null) data.dealCodeInfo!!.dealCode else ""
                    finalCta = it.replace(
                        "<plan_price>",
                        SubscriptionUtils2.getDiscountedPrice(data, dealCode!!, override = data.isDummyDiscountApplicable)
                    )
                }
                // A null ctaSubtext appends nothing. If both parts are empty, the subscribe string
                // is shown.
                finalCta = finalCta.plus(ctaInfo.ctaSubtext ?: finalCtaWithoutPrice)
                if (finalCta.isEmpty()) {
                    finalCta = view.context.getString(R.string.subscribe)
                }

                priceTxt.text = finalCta
                // The store-offer path never shows the discount line.
                discountTxt.visibility = View.GONE

            } else {
                var finalPlanPrice = "${
                    data.currencySymbol +
                            data.finalPlanPrice?.toInt()
                }"

                // A non-null deal amount replaces the final price. Example: final 1499.0 and deal
                // amount 1199.0, with ctaText "Pay <plan_price>", give "Pay ₹1199".
                finalPlanPrice = if (data.dealCodeInfo != null && data.dealCodeInfo!!.dealAmount != null) {
                    data.currencySymbol + data.dealCodeInfo!!.dealAmount!!.toInt()
                } else finalPlanPrice

                var finalCta = ctaInfo.ctaText?.replace(
                    "<plan_price>",
                    finalPlanPrice
                ) ?: ""
                finalCta = finalCta.plus(ctaInfo.ctaSubtext ?: "")
                if (finalCta.isEmpty()) {
                    finalCta = view.context.getString(R.string.subscribe)
                }
                priceTxt.text = finalCta


                // cta2 controls the discount line. It is shown with its text when non-empty and
                // made VISIBLE again if it was hidden; otherwise it is GONE.
                if (!TextUtils.isEmpty(ctaInfo.cta2)) {
                    discountTxt.text = ctaInfo.cta2
                    discountTxt.visibility = View.VISIBLE
                } else {
                    discountTxt.visibility = View.GONE
                }
            }

        }
    } catch (e: Exception) {
        discountTxt.visibility = View.GONE
    }
}

/**
 * Shows "Logged in as : " followed by the SSO account id, or the SSO contact when the id is empty.
 * If both are empty, only the prefix shows. When the user is not logged in, the label is hidden.
 */
@JvmStatic
fun setLoggedInLabel(
    loggedInLabel: TextView,
    isLoggedIn: Boolean
) {
    if (isLoggedIn) {
        loggedInLabel.visibility = View.VISIBLE
        val builder = StringBuilder()
        builder.append("Logged in as : ")
        if (SubscriptionUtils2.getSsoAccountId().isNotEmpty()) {
            builder.append(SubscriptionUtils2.getSsoAccountId());
        } else if (SubscriptionUtils2.getSsoContact().isNotEmpty()) {
            builder.append(SubscriptionUtils2.getSsoContact())
        }
        loggedInLabel.text = builder.toString()
    } else {
        loggedInLabel.visibility = View.GONE
    }

}

/**
 * Resolves the plan page background colour. When the UI SDK is ready, the merchant code from its
 * config picks the theme; a missing config gives a null theme and so a null result. Before the SDK
 * is ready, SubscriptionUtils2.getSubscriptionBrand() supplies the theme. isCardBg is passed
 * through unchanged.
 */
@JvmStatic
fun getPlanPageBgColor(context: Context, isCardBg: Boolean): Int? {
    if (SubscriptionUISdk.isSdkReady) {
        return getThemeBackgroundColor(
            context,
            SubscriptionUISdk.coreSdkHelper.sdkConfigModel?.merchantCode,
            ThemeColorKey.PLAN_PAGE_BG_COLOR, isCardBg
        )
    }
    return getThemeBackgroundColor(
        context,
        SubscriptionUtils2.getSubscriptionBrand(),
        ThemeColorKey.PLAN_PAGE_BG_COLOR, isCardBg
    )
}

/**
 * Delegates to CountTextFormatter.format and returns its result unchanged.
 */
@JvmStatic
fun formatCountText(count: Int, text: String): String {
    return CountTextFormatter.format(count, text)
}

/**
 * Maps a banner status key to an icon. "error" picks between the error icon and the no-internet
 * icon by checking connectivity at call time. "invalid_pg_for_upgrade" and
 * "expired_user_not_eligible_for_upgrade" share one drawable, and unknown keys get the generic
 * error icon. The view is hidden only when the drawable lookup yields null.
 */
@JvmStatic
fun setBannerIconForStatus(statusIcon: AppCompatImageView, key: String) {

    var bannerIcon: Drawable? = null
    when (key) {
        "no_plan_for_upgrade" ->
            bannerIcon = statusIcon.context.getDrawable(R.drawable.trans_bg_active_subscription)
        "error" -> {
            if (SubscriptionUtils2.isNetworkConnected(statusIcon.context))
                bannerIcon = statusIcon.context.getDrawable(R.drawable.trans_bg_error_icon)
            else
                bannerIcon = statusIcon.context.getDrawable(R.drawable.trans_bg_no_internet)
        }
        "invalid_pg_for_upgrade" ->
            bannerIcon = statusIcon.context.getDrawable(R.drawable.trans_bg_diff_pg_error)
        "expired_user_not_eligible_for_upgrade" ->
            bannerIcon = statusIcon.context.getDrawable(R.drawable.trans_bg_diff_pg_error)
        "not_login" ->
            bannerIcon = statusIcon.context.getDrawable(R.drawable.ic_not_login)
        "in_trial_user" ->
            bannerIcon = statusIcon.context.getDrawable(R.drawable.trans_bg_in_trial)
        else ->
            bannerIcon = statusIcon.context.getDrawable(R.drawable.trans_bg_error_icon)
    }

    if (bannerIcon != null) {
        statusIcon.setImageDrawable(bannerIcon)
        statusIcon.visibility = View.VISIBLE
    } else
        statusIcon.visibility = View.GONE

}

/***
 * @return the cluster benefit drawable for the configured brand
 */
@JvmStatic
fun getClusterBenefitIcon(): Int {
    // The merchant check needs the UI SDK ready with a config model; before that, the default
    // drawable is returned.
    if (SubscriptionUISdk.isSdkReady && SubscriptionUISdk.coreSdkHelper.sdkConfigModel != null &&
        SubscriptionUISdk.coreSdkHelper.sdkConfigModel!!.merchantCode == "TOI"
    ) {
        return R.drawable.toi_cluster_benefit_item
    } else {
        return R.drawable.et_cluster_benefit_item
    }
}

/**
 * Default colour table per ThemeColorKey, split by dark mode. isCardBg matters only for
 * PLAN_PAGE_BG_COLOR, where it picks the card colour over the page colour. Each when lists every
 * ThemeColorKey constant with no else branch, so adding a constant to the enum stops this from
 * compiling until a colour is chosen for it.
 */
@JvmStatic
fun getBackgroundColor(
    context: Context,
    key: ThemeColorKey, isCardBg: Boolean
): Int {
    return if (SubscriptionUtils2.isDarkMode(context)) {
        when (key) {
            ThemeColorKey.PLAN_PAGE_BG_COLOR -> {
                if (isCardBg) Color.parseColor(
                    "#000000"
                ) else Color.parseColor("#0e0e0e")
            }
            ThemeColorKey.RESULT_PAGE_ANIMATION_BG_COLOR -> {
                return Color.parseColor("#333333")
            }
            ThemeColorKey.PLAN_CARD_BG_COLOR -> {
                return Color.parseColor("#333333")
            }
            ThemeColorKey.FAQ_CARD_BG_COLOR -> Color.parseColor(
                "#0e0e0e"
            )
        }
    } else {
        when (key) {
            ThemeColorKey.PLAN_PAGE_BG_COLOR -> {
                if (isCardBg) Color.parseColor(
                    "#ffffff"
                ) else Color.parseColor(
                    "#fde6e2"
                )
            }
            ThemeColorKey.RESULT_PAGE_ANIMATION_BG_COLOR -> {
                return Color.parseColor(
                    "#ffffff"
                )
            }
            ThemeColorKey.PLAN_CARD_BG_COLOR -> {
                return Color.parseColor(
                    "#ffffff"
                )
            }
            ThemeColorKey.FAQ_CARD_BG_COLOR -> {
                return Color.parseColor(
                    "#fde6e2"
                )
            }
        }
    }
}

/**
 * Colour by brand theme. A null theme returns null, and "ET" or any unrecognised theme uses
 * getBackgroundColor. "TOI" has its own table: in dark mode every key gets one colour, and in
 * light mode every key is white except PLAN_CARD_BG_COLOR. isCardBg is ignored for "TOI".
 */
@JvmStatic
fun getThemeBackgroundColor(
    context: Context,
    theme: String?,
    key: ThemeColorKey, isCardBg: Boolean
): Int? {
    if (theme != null) {
        when (theme) {
            "ET" -> {
                return getBackgroundColor(context, key, isCardBg)
            }
            "TOI" -> {
                if (SubscriptionUtils2.isDarkMode(context)) {
                    return when (key) {
                        ThemeColorKey.PLAN_PAGE_BG_COLOR -> {
                            Color.parseColor(
                            "#0d0d0d"
                        )
                        }
                        ThemeColorKey.RESULT_PAGE_ANIMATION_BG_COLOR -> {
                            Color.parseColor(
                            "#0d0d0d"
                        )
                        }
                        ThemeColorKey.PLAN_CARD_BG_COLOR -> {
                            Color.parseColor(
                            "#0d0d0d"
                        )
                        }
                        ThemeColorKey.FAQ_CARD_BG_COLOR -> {
                            Color.parseColor(
                            "#0d0d0d"
                        )
                        }
                    }
                } else {
                    return when (key) {
                        ThemeColorKey.PLAN_PAGE_BG_COLOR -> {
                            Color.parseColor(
                            "#ffffff"
                        )
                        }
                        ThemeColorKey.RESULT_PAGE_ANIMATION_BG_COLOR -> {
                            Color.parseColor(
                            "#ffffff"
                        )
                        }
                        ThemeColorKey.PLAN_CARD_BG_COLOR ->{
                            Color.parseColor(
                            "#fff5f6"
                        )
                        }
                        ThemeColorKey.FAQ_CARD_BG_COLOR-> {
                            Color.parseColor(
                            "#ffffff"
                        )
                        }
                    }
                }
            }
            else -> {
                return getBackgroundColor(context, key, isCardBg)
            }
        }
    }else{
        return null
    }
}

/***
 * Creates the Slike fragment together with the bounds of its source view.
 */
@JvmStatic
fun createSlikeFragment(
    s: String?,
    orientation: Orientation?,
    x: Float,
    y: Float,
    width: Float,
    height: Float
): SubscriptionPlansFragment {
    // SubscriptionPlansFragment is an import alias, so this creates a VideoPlayerDialogFragment.
    // Its arguments hold s under "slike_id", the orientation as a Serializable (null allowed), and
    // the source view's x, y, width and height as floats.
    val fragment1 = SubscriptionPlansFragment()
    val bundle = Bundle()
    bundle.putString("slike_id", s)
    bundle.putSerializable("orientation", orientation)
    bundle.putFloat("source_x", x)
    bundle.putFloat("source_y", y)
    bundle.putFloat("source_width", width)
    bundle.putFloat("source_height", height)
    fragment1.arguments = bundle
    return fragment1
}

/**
 * Requests SSO user details through TilSDK when it is available, wrapping the caller's callback in
 * UserDetailsCallback. Otherwise the callback's onError is called at once on the calling thread
 * with "SDK not initialized".
 */
@JvmStatic
fun fetchSsoUserDetails(userDetailCallback: UserDetailCallback) {
    if (isSdkInitialized())
        TilSDK.with().nSSOgetUserDetails(true, UserDetailsCallback(userDetailCallback))
    else userDetailCallback.onError("SDK not initialized")
}

/**
 * Initialization is judged only by TilSDK.with() returning non-null.
 */
@JvmStatic
fun isSdkInitialized(): Boolean {
    return (TilSDK.with() != null)
}

/**
 * Stores the config model string in the subscription preference file through the application
 * context. A null application context, or a null preferences object, skips the save without any
 * signal. Per SharedPreferences.Editor, passing null as configModel removes the key.
 */
@JvmStatic
fun saveSdkConfigModel(context: Context, configModel: String?) {
    val appContext = context.applicationContext
    if (appContext != null) {
        val prefs = StringFormatter.getPreferences(
            appContext,
            R.string.subscription_preference_file,
            Context.MODE_PRIVATE
        )
        prefs?.let {
            with(it.edit()) {
                putString(
                    "preference_key_sdk_config_model",
                    configModel
                )
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a later read in the same process sees the new value.
                apply()
            }
        }
    }
}

/**
 * Stores the count in the sdk_prime_settings_file preferences, a different file from the one
 * saveSdkConfigModel writes. The same null-context and null-preferences skips apply.
 */
@JvmStatic
fun saveForceFetchCount(context: Context, count: Int) {
    val appContext = context.applicationContext
    if (appContext != null) {
        val prefs = StringFormatter.getPreferences(
            appContext,
            R.string.sdk_prime_settings_file,
            Context.MODE_PRIVATE
        )
        prefs?.let {
            with(it.edit()) {
                putInt(
                    "preference_key_force_fetch_count",
                    count
                )
                apply()
            }
        }
    }
}

/**
 * Wraps imageUrl in a GlideUrl that carries a User-Agent header from
 * SubscriptionUtils2.getUserAgent. Glide's cache key for a GlideUrl is the URL string alone, so
 * loads of the same URL with and without this header share cache entries.
 */
@JvmStatic
fun  buildUrlWithUserAgent(appContext: Context, imageUrl: String): GlideUrl {
    return GlideUrl(
        imageUrl,
        Builder().addHeader("User-Agent", SubscriptionUtils2.getUserAgent(appContext)).build()
    )
}

@JvmStatic
fun createPlanFragment(
    sJourneyVersion: String,
    planType: SubscriptionPlanType,
    s: String?,
    dealCode: String? = null,
    otherPlanData: OtherPlanData? = null,
    deepLinkPlanCode: String? = null,
    renewFlow: Boolean = false,
    useOldPlanGroup: Boolean = false,
    launchStudentFlow: Boolean = false,
    planChangeType: String? = null,
): PlanPageFragment {
    val fragment1 = PlanPageFragment()
    fragment1.planType = planType
    // Like planType, the plan change type (from the plan detail) is set on the instance only.
    fragment1.planChangeType = planChangeType ?: ""
    // The bundle starts from StringFormatter.createBundle with "plangroup" and "feature_code"
    // entries. The keys added after it, such as "deal_Code", are case-sensitive and must match the
    // fragment's reads exactly.
    val bundle =
        StringFormatter.createBundle(
            "plangroup", sJourneyVersion,
            "feature_code", s
        )
    bundle.putString("deal_Code", dealCode)
    // otherPlanData goes in as a Parcelable and may be null, like the string extras around it.
    bundle.putParcelable("other_plan", otherPlanData)
    bundle.putString(
        "deepLinkPlanCode",
        deepLinkPlanCode
    )
    bundle.putBoolean("use_old_plan_group", useOldPlanGroup)
    bundle.putBoolean("renew_flow", renewFlow)
    bundle.putBoolean("launch_student_flow", launchStudentFlow)
    fragment1.arguments = bundle
    return fragment1
}

@JvmStatic
fun dispatchSdkEvent(
    listener: SubscriptionUISdkEventListener,
    event: SDKEventModel
) {
    // Forwards the event to the listener with null as the second argument.
    listener.onEvent(event, null)
}

// Only enforces that the value is not null
@JvmStatic
fun checkNotNullString(value: String){

}
}
