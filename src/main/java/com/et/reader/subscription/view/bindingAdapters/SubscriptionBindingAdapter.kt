/*
 * Supplies Android data-binding adapters that turn subscription, plan-upgrade, plan-extension,
 * checkout-form and stock-score data into text, spans, colors and visibility on plain views. Most
 * price adapters take one of two paths. When the flow name is "gpb", or a play-store flag is
 * passed, and the plan has store offers, prices come from SubscriptionUtils reading the billing
 * product details. Otherwise they are built from the plan's own currency symbol and numeric
 * fields, cut or rounded to whole units. Message text usually comes from server-supplied config
 * (SubscriptionHelper.messageConfigData, MessageUtil.getTextValue), with a string resource or
 * hard-coded fallback. Several adapters also read shared global state, PrimeHelper's renewal
 * status and the "plan_view_type" remote-config value, so the same binding can render differently
 * as that state changes.
 */
package com.et.reader.subscription.view.bindingAdapters

import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.MaskFilterSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails
import com.et.fonts.FontFactory
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemSubsTrialBenefitsTextBinding
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.subscription.model.common.MessageUtil
import com.et.reader.subscription.model.common.SubscriptionUtils
import com.et.reader.util.CustomTypefaceSpan
import com.et.reader.util.DateUtil
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import `in`.til.ui.subscription.model.common.SubscriptionUtils2

import `in`.til.subscription.model.feed.PrimePlanExtensionFeed
import `in`.til.subscription.model.pojo.SubscriptionPlan
import `in`.til.subscription.model.pojo.VerifyDealCode
import `in`.til.subscription.plans.model.BFFSubscriptionPlan

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.JvmStatic

object SubscriptionBindingAdapter {
    /**
     * All four attributes are required, because requireAll defaults to true, so a layout must set
     * every one of them for this adapter to run. The layout manager and nested-scrolling flag are
     * applied before the decoration and the adapter.
     */
    @JvmStatic
    @BindingAdapter(value = ["listAdapter", "itemDecorator", "layoutManager", "isNestedScrollingEnable"])
    fun bindListAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, itemDecorator: RecyclerView.ItemDecoration?, layoutManager: LinearLayoutManager?, isNestedScrollingEnable: Boolean) {
        // A null layoutManager or adapter is handed straight to the RecyclerView; items are not
        // laid out until some layout manager is set.
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = isNestedScrollingEnable
        // The decorator is removed before it is added, so it is held once. RecyclerView keeps every
        // decoration that is added to it.
        itemDecorator?.let {
            recyclerView.removeItemDecoration(it)
            recyclerView.addItemDecoration(it)
        }
        recyclerView.adapter = adapter
    }

    /**
     * The underline is added with a bitwise OR, so existing paint flags survive. An empty or null
     * text leaves both the flags and the current text untouched.
     */
    @JvmStatic
    @BindingAdapter("underline_Text")
    fun bindUnderlineText(textView: TextView, text: String?) {
        if (!TextUtils.isEmpty(text)) {
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            textView.text = text
        }
    }

    /**
     * Picks the success tick for true and the error icon for false, resolving the drawable through
     * the view's own context.
     */
    @JvmStatic
    @BindingAdapter("upgrade_transaction_img")
    fun bindUpgradeTransactionImg(view: ImageView, isSuccess: Boolean) {
        view.setImageDrawable(if (isSuccess) ContextCompat.getDrawable(view.context, R.drawable.ic_upgrade_success_tick) else ContextCompat.getDrawable(view.context, R.drawable.ic_upgrade_error))
    }

    /**
     * Walks the product's subscription offers in order and returns the formatted price of the
     * first pricing phase of the first offer whose tags contain dealCode. For offers [A tagged
     * "x", B untagged] and dealCode "y", no tag matches, so B's price comes from the fallback
     * below. A null productDetails or a null offer list throws from the !! operators.
     */
    private fun getSubscriptionPlanPrice(productDetails: ProductDetails?, dealCode: String): String {
        val size = productDetails!!.subscriptionOfferDetails!!.size
        for (i in 0 until size) {
            if (productDetails.subscriptionOfferDetails!![i].offerTags.contains(dealCode)) {
                return productDetails.subscriptionOfferDetails!![i].pricingPhases.pricingPhaseList[0].formattedPrice
            }
        }
        // no offer matches the deal code, fall back to the last offer
        return productDetails.subscriptionOfferDetails!![size - 1].pricingPhases.pricingPhaseList[0].formattedPrice
    }

    /**
     * Builds the ordered lines that setTextSubscriptionTrialDays shows under a plan: an optional
     * trial line first, then an optional benefits line.
     */
    @JvmStatic
    private fun getTrialAndBenefitsMsgList(planName: String?, trialDays: String?, planPeriodUnit: String?): ArrayList<String> {
        val msgList = ArrayList<String>()
        val timesPrimeBenefitsText = MessageUtil.timesPrimeBenefitsText
        // Benefits are shown only for a named plan whose period unit contains the lowercase text
        // "year". The check is case-sensitive, and the shared benefits text must not be empty.
        val showBenefits = !TextUtils.isEmpty(planName) && !TextUtils.isEmpty(planPeriodUnit) &&
                planPeriodUnit?.contains("year") == true && !TextUtils.isEmpty(timesPrimeBenefitsText)
        if (!TextUtils.isEmpty(trialDays)) {
            // Whitespace and control characters are trimmed before parsing. A value that is not a
            // whole number throws NumberFormatException here, and this method does not catch it.
            val days = trialDays?.trim { it <= ' ' }?.toInt()
            // Worked: "0" gives "No Trial Period", "1" gives "1 Day Trial" and "7" gives "7 Days
            // Trial". The label reuses the untrimmed input, so any surrounding spaces appear in
            // the text.
            val trialText = if (days == 0) {
                "No Trial Period"
            } else if (days == 1) {
                "$trialDays Day Trial"
            } else {
                "$trialDays Days Trial"
            }
            // The trial line is dropped for users whose subscription has expired or can be
            // renewed. Such users can still see the benefits line on its own.
            if (!TextUtils.isEmpty(trialText) && !PrimeHelper.getInstance().userExpiredOrCanRenewSubscription()) {
                msgList.add(trialText)
            }
        }
        if (showBenefits) {
            msgList.add(timesPrimeBenefitsText)
        }
        return msgList
    }

    /**
     * A fresh RelativeLayout.LayoutParams is built from the current params and applied only when
     * the flag is true. With false, the view's params are not touched at all.
     */
    @JvmStatic
    @BindingAdapter("alignParentBottom")
    fun setAlignParentLeft(view: View, alignParentBottom: Boolean) {
        // view.layoutParams has the static type ViewGroup.LayoutParams, so Kotlin selects the
        // constructor taking that type, which copies width and height.
        val params = RelativeLayout.LayoutParams(view.layoutParams)
        if (alignParentBottom) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            view.layoutParams = params
        }
    }

    /**
     * Fills the selected-plan banner's price and discount lines from the plan CTA; nothing is
     * written when the model or its cta is null. Any exception while building the text only hides
     * the discount line and leaves the price line as it was.
     */
    @JvmStatic
    @BindingAdapter("selectedPlanData")
    fun setBottomBannerPrice(selected_plan: ConstraintLayout, model: BFFSubscriptionPlan?) {
        val selectedPrice = selected_plan.findViewById<TextView>(R.id.selected_price)
        val selectedDiscount = selected_plan.findViewById<TextView>(R.id.selected_discount)
        try {
            if (model != null && model.cta != null) {
                val info: String?

                if (model.storePlan != null && !model.storePlan?.offers.isNullOrEmpty() && Utility.getFlowName().value.equals("gpb", true)) {
                    val replaceString = model.cta!!.ctaTextGplay?.replace(
                        "<plan_price>",
                        SubscriptionUtils.getSubscriptionDiscountedPriceFromProductDetails(
                            model,
                            model.dealCodeInfo?.dealCode ?: ""
                        )
                    ) ?: ""
                    // The subtext is appended directly with no separator, so any spacing must come
                    // from the config strings themselves.
                    info = replaceString + model.cta!!.ctaSubtext
                    selectedPrice.text = info
                    selectedDiscount.visibility = View.GONE
                } else {
                    // Feed-price path: the final plan price is cut to an Int, so 499.9 becomes
                    // 499, and prefixed with the currency symbol. A deal amount, when present,
                    // replaces it.
                    var price = model.currencySymbol
                        .plus(
                            model.finalPlanPrice?.toInt()
                        )
                    model.dealCodeInfo?.dealAmount?.let { amount ->
                        price = model.currencySymbol.plus(
                            amount.toInt()
                        )
                    }
                    // Example: ctaText "Pay <plan_price>" with symbol "₹" and dealAmount 799.0
                    // becomes "Pay ₹799". A null ctaText leaves an empty string in front of the
                    // subtext.
                    val placeholderReplacement = model.cta?.ctaText?.replace(
                        "<plan_price>",
                        price
                    )

                    val finalPrice = placeholderReplacement ?: ""
                    info = finalPrice + model.cta!!.ctaSubtext

                    selectedPrice.text = info

                    // The discount line is shown only when cta2 has text; otherwise it is hidden
                    // with GONE.
                    if (!TextUtils.isEmpty(model!!.cta!!.cta2)) {
                        selectedDiscount.text = model.cta!!.cta2
                        selectedDiscount.visibility = View.VISIBLE
                    } else
                        selectedDiscount.visibility = View.GONE
                }

            }
        } catch (ex: Exception) {
            selectedDiscount.visibility = View.GONE
        }
    }

    /**
     * A null model leaves the view unchanged. An empty expiry date hides the view with INVISIBLE,
     * so it keeps its space. The stored date is read as "yyyy-MM-dd H:m:s" and shown as "dd MMM
     * yyyy" after the "Expiry - " prefix.
     */
    @JvmStatic
    @BindingAdapter("plan_expiry_text")
    fun setCurrentSubscriptionExpiryText(expiry_date: TextView, model: BFFSubscriptionPlan?) {
        model?.let {
            if (model.subscriptionExpiryDate.isNullOrEmpty()) {
                expiry_date.visibility = View.INVISIBLE
            } else {
                expiry_date.text = "Expiry - ".plus(
                    DateUtil.convertDateToChangedFormat(
                        model.subscriptionExpiryDate!!,
                        "yyyy-MM-dd H:m:s",
                        "dd MMM yyyy"
                    )
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter("paid_amount_text")
    fun setCurrentSubscriptionPaidText(paidAmount: TextView, model: BFFSubscriptionPlan?) {
        // The amount is cut to an Int unless Utility.containsNonZeroDigit accepts the digits after
        // the decimal point. For a value whose string form is "499.0", the fraction "0" is
        // checked; when it is rejected, the text becomes "You paid ₹499".
        model?.let {
            try {
                val tVAmount = if (model.paidAmount.toString().contains(".")) {
                    if (Utility.containsNonZeroDigit(model.paidAmount.toString().split(".")[1]))
                        model.paidAmount
                    else model.paidAmount?.toInt()
                } else {
                    model.paidAmount?.toInt()
                }
                // An empty or null currency symbol falls back to the rupee sign, and either way a
                // single space separates "You paid" from the amount. Any exception is swallowed
                // and leaves the previous text in place.
                paidAmount.text = "You paid".plus(
                    if (model.currencySymbol.isNullOrEmpty()) " ₹".plus(tVAmount) else " ".plus(
                        model.currencySymbol
                    ).plus(tVAmount)
                )
            } catch (ex: Exception) {
            }

        }
    }

    /**
     * Shows the plan's deal price. The store path runs only when the caller passes the play-store
     * flag and the plan has store offers. It returns early, so the feed price below never
     * overwrites it.
     */
    @JvmStatic
    @BindingAdapter("deal_price_text", "play_store_flow")
    fun setDealPriceText(textView: TextView, plan: BFFSubscriptionPlan?, isPlayStoreFlow: Boolean) {
        try {
            if (plan != null) {
                if (isPlayStoreFlow && plan.storePlan != null && !plan.storePlan?.offers.isNullOrEmpty()) {
                    textView.text = SubscriptionUtils.getSubscriptionPlanPriceFromProductDetails(
                        plan,
                        plan.dealCodeInfo?.dealCode ?: ""
                    )
                    return
                }
                // Feed path: the currency symbol followed by the final price truncated to an Int.
                // A null plan or any exception hides the view with INVISIBLE.
                textView.text = plan.currencySymbol.plus(plan.finalPlanPrice?.toInt())
            } else {
                textView.visibility = View.INVISIBLE
            }
        } catch (ex: Exception) {
            textView.visibility = View.INVISIBLE
        }
    }

    /**
     * A null date becomes the literal text "null" through toString before it reaches the
     * converter. The input pattern is "yyyy-MM-dd HH:mm:ss" and the output is "dd MMM, yyyy".
     */
    @JvmStatic
    @BindingAdapter("planExtensionDate")
    fun setExtensionDates(textView: TextView, date: String?) {
        textView.text = DateUtil.convertDateToChangedFormat(date.toString(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
    }

    /**
     * The heading comes from the server message config under "EXTENSION_HEADING" when that key
     * exists, used as a format string with the day count as its only argument. Otherwise the local
     * try_prime_extension resource is formatted with the same argument.
     */
    @JvmStatic
    @BindingAdapter("planExtensionDays")
    fun setExtensionDays(textView: TextView, days: Int) {
        val messageConfig = SubscriptionHelper.messageConfigData.messageConfig
        if (messageConfig != null && messageConfig.containsKey("EXTENSION_HEADING")) {
            textView.text = String.format(messageConfig["EXTENSION_HEADING"]!!, "" + days)
        } else {
            textView.text = textView.context.getString(R.string.try_prime_extension, "" + days)
        }
    }

    /**
     * Same lookup as setExtensionDays, but it uses the "EXTENSION_OFFER" key with the
     * prime_extension_days resource as the fallback.
     */
    @JvmStatic
    @BindingAdapter("planExtensionDays1")
    fun setExtensionDays1(textView: TextView, days: Int) {
        val messageConfig = SubscriptionHelper.messageConfigData.messageConfig
        if (messageConfig != null && messageConfig.containsKey("EXTENSION_OFFER")) {
            textView.text = String.format(messageConfig["EXTENSION_OFFER"]!!, "" + days)
        } else {
            textView.text = textView.context.getString(R.string.prime_extension_days, "" + days)
        }
    }

    /**
     * Chooses one of three config format strings from the recurring and trial flags of the
     * extension feed. A null feed, or a feed that is neither recurring nor trial, clears the text.
     */
    @JvmStatic
    @BindingAdapter("prime_plan_extension_subs")
    fun setExtensionMessage(view: TextView, feed: PrimePlanExtensionFeed?) {
        if (feed == null) {
            view.text = ""
            return
        }
        val recurring = feed.recurring
        val trial = feed.trial
        val planShortName = feed.planShortName
        val newExpireDate = DateUtil.convertDateToChangedFormat(feed.newExpireDate, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
        // The plan price is rounded with Math.round, so 499.5 becomes "500" and 499.4 becomes
        // "499", and is turned into a string for the format call.
        val planPrice = "" + Math.round(feed.planPrice)
        // Recurring formats receive three arguments in a fixed order: plan short name, new expiry
        // date, rounded price. A missing config key makes the !! below throw, and this adapter
        // does not catch it.
        if (recurring && trial) {
            val format = SubscriptionHelper.messageConfigData.messageConfig?.get("extension_recurring_trial")
            view.text = String.format(format!!, planShortName, newExpireDate, planPrice)
        } else if (recurring && !trial) {
            val format = SubscriptionHelper.messageConfigData.messageConfig?.get("extension_recurring_non_trial")
            view.text = String.format(format!!, planShortName, newExpireDate, planPrice)
        } else if (!recurring && trial) {
            // The non-recurring trial message receives only the extended trial end date, converted
            // with the same patterns as the new expiry date.
            val trialEndDate = DateUtil.convertDateToChangedFormat(feed.extendedTrialEndDate, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
            val format = SubscriptionHelper.messageConfigData.messageConfig?.get("extension_non-recurring_trial")
            view.text = String.format(format!!, trialEndDate)
        } else {
            view.text = ""
        }
    }

    /**
     * Fills the two upgrade CTA buttons and the info line inside the given layout; nothing happens
     * when the model or its cta is null. Buttons with no text are hidden, and this method does not
     * set them back to VISIBLE.
     */
    @JvmStatic
    @BindingAdapter("upgrade_cta_text", "isPlayStoreFlow")
    fun setUpgradeCTAText(
        upgradePlan: ConstraintLayout,
        model: BFFSubscriptionPlan?,
        isPlayStoreFlow: Boolean
    ) {
        val upgradePlanTV =
            upgradePlan.findViewById<TextView>(R.id.cta_button_1)
        val extensionPlanTV =
            upgradePlan.findViewById<TextView>(R.id.cta_button_2)
        val amountAdjustmentInfoTV =
            upgradePlan.findViewById<TextView>(R.id.info_text)
        if (model != null && model.cta != null) {
            if (model.storePlan != null && !model.storePlan?.offers
                    .isNullOrEmpty() && isPlayStoreFlow
            ) {
                // Play path: "<plan_name>" in the Play CTA text is replaced by the plan name, or
                // removed when the name is null.
                if (!model.cta?.ctaTextGplay.isNullOrEmpty()) {
                    val ctaText = model.cta!!.ctaTextGplay?.replace(
                        "<plan_name>",
                        model.planName ?: ""
                    ) ?: ""
                    upgradePlanTV.text = (ctaText)
                } else upgradePlanTV.visibility = View.GONE
                if (!model.cta?.cta2Gplay.isNullOrEmpty()) {
                    // The literal token "{currency}{planPrice}" in the second Play CTA is swapped
                    // for the store price of the plan at its deal code. The currency therefore
                    // comes from the store's formatted price.
                    val cta2text = model.cta!!.cta2Gplay?.replace(
                        "{currency}{planPrice}", SubscriptionUtils.getSubscriptionPlanPriceFromProductDetails(
                            model,
                            model.dealCodeInfo?.dealCode
                        )
                    ) ?: ""
                    extensionPlanTV.text = cta2text
                } else extensionPlanTV.visibility = View.GONE
                val amountAdjustmentInfo = model.cta?.ctaHeader
                // The info line uses ctaHeader when present, else a local string. The safe call
                // covers layouts without an info_text view. The return ends the Play path, so the
                // feed branch never runs after it.
                amountAdjustmentInfoTV?.text = amountAdjustmentInfo ?: upgradePlan.context.getString(R.string.gplay_amt_adjustment_text_info)
                return
            } else {
                // Feed path: the token replaced here is "<planName>", and the info line is always
                // hidden on this path.
                if (!model.cta?.ctaText.isNullOrEmpty()) {
                    upgradePlanTV.text = model.cta?.ctaText?.replace("<planName>", model.planName ?: "") ?: ""
                } else upgradePlanTV.visibility = View.GONE
                if (model.cta?.cta2.isNullOrEmpty()) {
                    extensionPlanTV.visibility = View.GONE
                } else {
                    extensionPlanTV.text = model.cta?.cta2
                }
                amountAdjustmentInfoTV?.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a two-line success message with the new date only when a date is given and the upgrade
     * succeeded; isExtension only picks the wording. trimIndent strips the shared leading indent
     * and the blank first and last lines. Every other case shows a generic failure line.
     */
    @JvmStatic
    @BindingAdapter("upgrade_success_expiry", "upgrade_success", "isExtension")
    fun setUpgradeSuccessExpiry(view: TextView, changeDate: String?, isUpgradeSuccess: Boolean, isExtension: Boolean) {
        if (!TextUtils.isEmpty(changeDate) && isUpgradeSuccess) {

            val message = if (isExtension) {
                """
                     Congratulations your extension has been successfully activated.
                     Your membership valid till $changeDate
                     """.trimIndent()
            } else {
                """
                     Congratulations your upgrade offer has been successfully activated.
                     Your membership valid till $changeDate
                     """.trimIndent()
            }
            view.text = message

        } else {
            view.text = "Sorry, your request could not be completed"
        }
    }

    /**
     * Renders the line under the second CTA, after MessageUtil.updatePlanDetails merges the plan
     * with the verified deal code. A recurringOnlyPlan of "1" hides this line, as in
     * setSubscribeForAmount; the CTA1 adapters below hide on "2" instead.
     */
    @JvmStatic
    @BindingAdapter("cancel_message", "is_prime_deal_applied", "verify_deal_code")
    fun setCancelSubsMessage(cancel_tv: TextView, subscPlan: SubscriptionPlan,
                             isPrimeDealApplied: Boolean, code: VerifyDealCode?) {
        val plan = MessageUtil.updatePlanDetails(subscPlan, code)

        if(subscPlan.recurringOnlyPlan.equals("1", ignoreCase = true)){
            cancel_tv.visibility = View.GONE
            return
        }
        /*check deal applied*/
        if (isPrimeDealApplied && plan!!.rewardDetails != null) {
            MessageUtil.getMessageForPlanPageBindingCTA2Msg(
                plan,
                SubscriptionUtils.trialPeriod(plan),
                cancel_tv,
                code
            )
        } else {
            val planFee = plan!!.price
            val res = cancel_tv.context.resources
            // Expired or renewable users see the cancel_expired_user resource with the rounded
            // rupee price. The ETPAY_PLAN_BELOW_CTA2_EXPIRED_RENEW_USER_TEXT config text replaces
            // it when set. Example: price "499.5" gives "₹500" as the format argument.
            if (PrimeHelper.getInstance().userExpiredOrCanRenewSubscription()) {

                if (TextUtils.isEmpty(planFee)) {
                    cancel_tv.visibility = View.GONE
                } else {
                    cancel_tv.visibility = View.VISIBLE
                    val amount = planFee!!.toDouble()
                    var msg = String.format(
                        res.getString(R.string.cancel_expired_user),
                        "₹" + Math.round(amount)
                    )
                    if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA2_EXPIRED_RENEW_USER_TEXT"))) {
                        msg = String.format(
                            MessageUtil.getTextValue(
                                "ETPAY_PLAN_BELOW_CTA2_EXPIRED_RENEW_USER_TEXT"
                            ),
                            "₹" + Math.round(amount)
                        )
                    }
                    cancel_tv.text = msg
                }
            } else {   // in case of Trial and No trial period user
                if (TextUtils.isEmpty(planFee)) {
                    cancel_tv.visibility = View.GONE
                } else {
                    val amount = planFee!!.toDouble()
                    // trialPeriodBasedOnSubscription splits the remaining users. Without a trial
                    // they get the same resource message as expired users, unless the NO_TRIAL
                    // config text overrides it. With a trial they get text with no amount.
                    if (!SubscriptionUtils
                            .trialPeriodBasedOnSubscription(plan)
                    ){   // NO trial user
                        cancel_tv.visibility = View.VISIBLE
                        var msg = String.format(
                            res.getString(R.string.cancel_expired_user),
                            "₹" + Math.round(amount)
                        )
                        if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA2_NO_TRIAL_USER_TEXT"))) {
                            msg = String.format(
                                MessageUtil.getTextValue(
                                    "ETPAY_PLAN_BELOW_CTA2_NO_TRIAL_USER_TEXT"
                                ),
                                "₹" + Math.round(amount)
                            )
                        }
                        cancel_tv.text = msg
                    } else {  // TRIAL user
                        cancel_tv.visibility = View.VISIBLE
                        // The trial message takes no amount argument: the config text is used as
                        // it is, and the local sentence is the fallback.
                        cancel_tv.text = if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA2_TRIAL_USER_TEXT")))
                            MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA2_TRIAL_USER_TEXT") else "Cancel within trial period to get full refund."

                    }
                }
            }
        }
    }

    /**
     * Renders the line under the first CTA. A recurringOnlyPlan of "2" hides it, and a deal with
     * reward details hands the text to MessageUtil's CTA1 message builder.
     */
    @JvmStatic
    @BindingAdapter("credit_card_mandatory_amount", "is_prime_deal_applied", "verify_deal_code")
    fun setCreditCardMandatoryText(continue_tv: TextView, subscPlan: SubscriptionPlan,
      isPrimeDealApplied: Boolean, code: VerifyDealCode?) {
        val plan = MessageUtil.updatePlanDetails(subscPlan, code)
        if(subscPlan.recurringOnlyPlan.equals("2", ignoreCase = true)){
            continue_tv.visibility = View.GONE
            return
        }
        /*check deal applied*/
        if (isPrimeDealApplied && plan!!.rewardDetails != null) {
            MessageUtil.getMessageForPlanPageBindingCTA1Msg(plan, SubscriptionUtils.trialPeriod(plan), continue_tv, code)
        } else {
            val planFee = plan!!.price

            if (PrimeHelper.getInstance().userExpiredOrCanRenewSubscription()) {
                if (TextUtils.isEmpty(planFee)) {
                    continue_tv.visibility = View.GONE
                } else {
                    continue_tv.visibility = View.VISIBLE
                    val amount = planFee!!.toDouble()
                    // Expired or renewable users: the text is written only when the CTA1 config
                    // text exists, with " ₹" plus the rounded price as its argument. Otherwise the
                    // view is made visible but keeps its previous text.
                    if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA1_EXPIRED_RENEW_USER_TEXT"))) {
                        val msg = String.format(
                            MessageUtil.getTextValue(
                                "ETPAY_PLAN_BELOW_CTA1_EXPIRED_RENEW_USER_TEXT"
                            ), " ₹" + Math.round(amount)
                        )
                        continue_tv.text = msg
                    }

                }
            } else {
                if (TextUtils.isEmpty(planFee)) {
                    continue_tv.visibility = View.GONE
                } else {
                    continue_tv.visibility = View.VISIBLE
                    val amount = planFee!!.toDouble()
                    // Trial users' config text gets two arguments: the rounded price, then the
                    // trial end date passed through DateUtil.convertDateToFormatWithoutDay.
                    // Non-trial users' text gets only the price. A missing config text leaves the
                    // line visible but empty.
                    val msg: String =
                    if (SubscriptionUtils.trialPeriodBasedOnSubscription(plan)) {   // TRIAL user
                            if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA1_TRIAL_USER_TEXT"))) {
                                String.format(
                                    MessageUtil.getTextValue(
                                        "ETPAY_PLAN_BELOW_CTA1_TRIAL_USER_TEXT"
                                    ),
                                    " ₹" + Math.round(amount),
                                    DateUtil.convertDateToFormatWithoutDay(plan.trialEndDate)
                                )
                            } else {
                                ""
                            }
                        } else {  // NO  trial user
                            if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_BELOW_CTA1_NO_TRIAL_USER_TEXT"))) {
                                String.format(
                                    MessageUtil.getTextValue(
                                        "ETPAY_PLAN_BELOW_CTA1_NO_TRIAL_USER_TEXT"
                                    ),
                                    " ₹" + Math.round(amount)
                                )
                            } else {
                                ""
                            }
                        }
                    continue_tv.text = msg
                }
            }
        }
    }



    /**
     * Sets the first CTA's label: recurringOnlyPlan "2" hides it, and a rewarded deal defers to
     * MessageUtil.getMessageForPlanPageBindingCTA1. Unlike the other CTA adapters, the
     * expired-or-renew case writes the config text even when it is empty and checks no price.
     */
    @JvmStatic
    @BindingAdapter("continue_with_amount", "is_prime_deal_applied", "verify_deal_code")
    fun setContinueWithAmount(
        continue_tv: TextView, subscPlan: SubscriptionPlan,
        isPrimeDealApplied: Boolean, code: VerifyDealCode?
    ) {
        val plan = MessageUtil.updatePlanDetails(subscPlan, code)
        if(subscPlan.recurringOnlyPlan.equals("2", ignoreCase = true)){
            continue_tv.visibility = View.GONE
            return
        }
        /*check deal applied*/
        if (isPrimeDealApplied && plan.rewardDetails != null) {
            MessageUtil.getMessageForPlanPageBindingCTA1(
                plan,
                SubscriptionUtils.trialPeriod(plan),
                continue_tv,
                code
            )
        } else {
            if (PrimeHelper.getInstance().userExpiredOrCanRenewSubscription()) {
                continue_tv.visibility = View.VISIBLE
                val msg =  MessageUtil.getTextValue(
                    "ETPAY_PLAN_CTA1_EXPIRED_RENEW_USER_TEXT"
                )
                continue_tv.text = msg
            } else {
                if (TextUtils.isEmpty(plan.price)) {
                    continue_tv.visibility = View.GONE
                } else {
                    continue_tv.visibility = View.VISIBLE
                    val amount = plan.price!!.toDouble()


                    // Trial users get the config text followed by a fixed " ₹1" rather than the
                    // plan price. Non-trial users get the config text followed by " ₹" and the
                    // rounded price, so "499.5" ends in " ₹500". Either side shows an empty label
                    // when its config text is missing.
                    val msg = if (SubscriptionUtils
                            .trialPeriodBasedOnSubscription(plan)) {// trial user
                        if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_CTA1_TRIAL_USER_TEXT"))) {
                            MessageUtil.getTextValue(
                                "ETPAY_PLAN_CTA1_TRIAL_USER_TEXT"
                            ) + " ₹1"

                        } else {
                            ""
                        }
                    } else {  // NO  trial user
                        if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_CTA1_NO_TRIAL_USER_TEXT"))) {
                            MessageUtil.getTextValue(
                                "ETPAY_PLAN_CTA1_NO_TRIAL_USER_TEXT"
                            ) + " ₹" + Math.round(amount)
                        } else {
                            ""
                        }
                    }
                    continue_tv.text = msg
                }
            }
        }
    }

    /**
     * Sets the second CTA's label and color, and recurringOnlyPlan "1" hides it. For a rewarded
     * deal, MessageUtil writes the text first, and the color is set afterwards.
     */
    @JvmStatic
    @BindingAdapter("subscribe_for_amount", "is_prime_deal_applied", "verify_deal_code")
    fun setSubscribeForAmount(
        subscribeTV: TextView, subscPlan: SubscriptionPlan,
        isPrimeDealApplied: Boolean, code: VerifyDealCode?
    ) {

        val plan = MessageUtil.updatePlanDetails(subscPlan, code)
        if (subscPlan.recurringOnlyPlan.equals("1", ignoreCase = true)) {
            subscribeTV.visibility = View.GONE
            return
        }
        /*check deal applied*/
        if (isPrimeDealApplied && plan!!.rewardDetails != null) {
            MessageUtil.getMessageForPlanPageBindingCTA2(
                plan,
                SubscriptionUtils.trialPeriod(plan),
                subscribeTV,
                code
            )
            subscribeTV.apply {
                // The lighter color is used when either MessageUtil status check returns true for
                // the code or for the plan with the deal; otherwise the darker one is used.
                if (MessageUtil.nonRecurringStatusOnly(code) || MessageUtil.nonRecurringWithDealStatusAll(subscPlan, code)) {
                    setTextColor(ContextCompat.getColor(context, R.color.color_ffffff_ccffffff))
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.color_000000_e7e5e5))
                }
            }

        } else {
            val planFee = plan!!.price
            // Without a deal, recurringOnlyPlan "2" picks the same lighter color. The color is set
            // before any visibility decision, so it also applies on the renew branch.
            if(subscPlan.recurringOnlyPlan.equals("2", ignoreCase = true)) subscribeTV.setTextColor(ContextCompat.getColor(subscribeTV.context, R.color.color_ffffff_ccffffff)) else subscribeTV.setTextColor(ContextCompat.getColor(subscribeTV.context, R.color.color_000000_e7e5e5))

            if (PrimeHelper.getInstance().userExpiredOrCanRenewSubscription()) {
                subscribeTV.visibility = View.VISIBLE
                val res = subscribeTV.context.resources

                val otherOptionsText = res.getString(R.string.pay_by_other_options)
                // Expired or renewable users see the ETPAY_PLAN_CTA2_EXPIRED_RENEW_USER_TEXT
                // config text or the local pay_by_other_options string; no price is used.
                subscribeTV.text = if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_CTA2_EXPIRED_RENEW_USER_TEXT")))
                    MessageUtil.getTextValue(
                        "ETPAY_PLAN_CTA2_EXPIRED_RENEW_USER_TEXT"
                    ) else otherOptionsText
            } else {
                if (TextUtils.isEmpty(planFee)) {
                    subscribeTV.visibility = View.GONE
                } else {
                    subscribeTV.visibility = View.VISIBLE
                    val res = subscribeTV.context.resources
                    val amount = planFee!!.toDouble()
                    // Other users see subscribe_for plus " ₹" and the rounded price, so "499.4"
                    // gives " ₹499". An ETPAY_PLAN_CTA2_TEXT config text replaces it and receives
                    // the same amount as its format argument.
                    var msg =
                        res.getString(R.string.subscribe_for) + " ₹" + Math.round(amount)
                    if (!TextUtils.isEmpty(MessageUtil.getTextValue("ETPAY_PLAN_CTA2_TEXT"))) {
                        msg = String.format(
                            MessageUtil.getTextValue("ETPAY_PLAN_CTA2_TEXT"),
                            " ₹" + Math.round(amount)
                        )
                    }
                    subscribeTV.text = msg
                }
            }
        }
    }

    /**
     * Hidden for a logged-in user on the student form. Other logged-in states get a space-padded
     * "Continue", and a logged-out user gets "Login & Continue".
     */
    @JvmStatic
    @BindingAdapter("login_button_text", "student_plan_form_view")
    fun setStudentPlanLogIn(login_tv: TextView, is_logged_in: Boolean, student_plan_form_view: Boolean) {
        if (is_logged_in) {
            if (student_plan_form_view) {
                login_tv.visibility = View.GONE
            } else {
                login_tv.text = "  Continue  "
                login_tv.visibility = View.VISIBLE
            }
        } else {
            login_tv.text = "Login & Continue"
            login_tv.visibility = View.VISIBLE
        }
    }

    /**
     * An overload with the same name but bound to a different attribute. The email address is
     * preferred, and the verified mobile number is used only when no email is stored. With
     * neither, the label ends after "Logged in as : ".
     */
    @JvmStatic
    @BindingAdapter("logged_in_emailId")
    fun setStudentPlanLogIn(login_tv: TextView, is_logged_in: Boolean) {
        if (is_logged_in) {
            login_tv.visibility = View.VISIBLE
            val loggedInVia = StringBuilder().append("Logged in as : ")
            if (TextUtils.isEmpty(Utils.getUserEmailId())) {
                if (!TextUtils.isEmpty(Utils.getUserVerifiedMobileNo())) {
                    loggedInVia.append(Utils.getUserVerifiedMobileNo())
                }
            } else loggedInVia.append(Utils.getUserEmailId())
            login_tv.text = loggedInVia.toString()
        } else {
            login_tv.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("subsPlanPricing")
    fun setRoundedPlanPrice(price: TextView, amount: String?) {
        if (!TextUtils.isEmpty(amount)) {
            price.visibility = View.VISIBLE
            price.text = "₹" + Math.round(amount!!.toDouble())
        } else {
            price.visibility = View.GONE
        }
    }

    /**
     * Same rounding rule as setRoundedPlanPrice. Its attribute name is shared with
     * setRoundedPlanPriceWithDealCodeNewGPlay, which also takes rewardType.
     */
    @JvmStatic
    @BindingAdapter("subsPlanPrice")
    fun setRoundedSubsPlanPrice(price: TextView, amount: String?) {
        if (!amount.isNullOrEmpty()) {
            price.visibility = View.VISIBLE
            val convPrice = amount.toDouble()
            price.text = "₹" + Math.round(convPrice)
        } else {
            price.visibility = View.GONE
        }
    }

    /**
     * Shows either the reward text or a save-percent/cashback label. With a deal and non-empty
     * reward text, the reward text replaces the save view. With a deal but no reward text, the
     * separate save view is shown instead.
     */
    @JvmStatic
    @BindingAdapter("subs_plan", "saveTextView", "rewardText", "is_prime_deal_applied", "rewardType")
    fun setSavePercentNew(
        textView: TextView,
        subscriptionPlan: SubscriptionPlan,
        savePercentTextView: TextView,
        rewardText: String,
        isPrimeDealApplied: Boolean,
        reward_type: String?
    ) {
        if (isPrimeDealApplied) {
            if (rewardText.isNotEmpty()) {
                val rewardTextSpan = SpannableStringBuilder(rewardText)
                val futuraPTBoldTypeface = FontFactory.getFont(textView.context, "fonts/Montserrat-Bold.ttf")
                val futuraBookTypeface = FontFactory.getFont(textView.context, "fonts/Montserrat-Regular.ttf")

                // A "DISCOUNT" reward, in any case, is styled 18sp in the bold font; other rewards
                // use 11sp and the regular font. The typeface span always covers the whole reward
                // text.
                if (!TextUtils.isEmpty(reward_type) && "DISCOUNT".equals(reward_type, ignoreCase = true)) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                    textView.setTextColor(textView.resources.getColor(R.color.subs_black_statusbar))
                    rewardTextSpan.setSpan(CustomTypefaceSpan("", futuraPTBoldTypeface), 0, rewardText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // Assigning textSize uses sp units, the same unit as the explicit 18sp branch.
                    textView.textSize = 11f
                    textView.setTextColor(textView.resources.getColor(R.color.color_ed1a3b))
                    rewardTextSpan.setSpan(CustomTypefaceSpan("", futuraBookTypeface), 0, rewardText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                textView.visibility = View.VISIBLE
                savePercentTextView.visibility = View.GONE
                textView.text = rewardTextSpan
            } else {
                savePercentTextView.visibility = View.VISIBLE
                textView.visibility = View.GONE
            }
        } else {
            // Without a deal, the label depends on the shared banner details: missing details or
            // an empty primePlanBanner hide it with INVISIBLE. When both are set, cashback wins
            // over save percent.
            if (SubscriptionHelper.getBannerDetails() != null) {
                val bannerDetails = SubscriptionHelper.getBannerDetails()
                if (bannerDetails?.primePlanBanner.isNullOrEmpty()) {
                    textView.visibility = View.INVISIBLE
                } else {
                    val str = subscriptionPlan.cashback
                    if (!str.isNullOrEmpty()) {
                        val cashBackAmt = java.lang.Double.parseDouble(str)
                        textView.visibility = View.VISIBLE
                        // Cashback is rounded, so "50.6" shows "Cashback₹51", with no space
                        // between the word and the sign.
                        textView.setText("Cashback" + "₹" + Math.round(cashBackAmt))
                    } else {
                        val str1 = subscriptionPlan.savePercent
                        if (!str1.isNullOrEmpty()) {
                            val savePercent = java.lang.Double.parseDouble(str1)
                            // A saving of exactly 0 hides the view; otherwise it is rounded, so
                            // "12.6" gives "(Save 13%)". An empty save percent leaves the view's
                            // visibility unchanged.
                            if (savePercent == 0.0) {
                                textView.setVisibility(View.GONE)
                            } else {
                                textView.visibility = View.VISIBLE
                                textView.setText("(Save " + Math.round(savePercent) + "%)")
                            }

                        }
                    }
                }
            } else {
                textView.visibility = View.INVISIBLE
            }
            // The red color and 11sp size are applied on every non-deal path, including the ones
            // that hide the view.
            textView.setTextColor(Color.parseColor("#ed1a3b"))
            textView.textSize = 11f

        }
    }

    /**
     * Hidden when the flag is off, in the "gpb" flow or for a null model. The plan_view_type also
     * decides: "0" always hides it, and a monthly plan is hidden unless the type is "1". So type
     * "1" shows every plan and type "2" shows only non-monthly plans. Any exception also hides the
     * view.
     */
    @JvmStatic
    @BindingAdapter("planBilledAmount", "showBillingAmount")
    fun setBilledAmount(billedTV: TextView, model: BFFSubscriptionPlan?, showBillingAmount: Boolean) {
        try {
            if (!showBillingAmount) {
                billedTV.visibility = View.GONE
                return
            } else if (Utility.getFlowName().value.equals("gpb", true) || model == null) {
                billedTV.visibility = View.GONE
                return
            } else {
                val planDisplayType = (RemoteConfigHelper.getInstance()
                    .getStringValue(
                        "plan_view_type"
                    ))
                val isMonthlyPlanGroup = SubscriptionUtils2.isMonthlyPlan(
                    model!!.planPeriod,
                    model.planPeriodUnit
                )
                if (planDisplayType == "0" || (isMonthlyPlanGroup && planDisplayType != "1")) {
                    billedTV.visibility = View.GONE
                    return
                } else {
                    // The amount is the final price truncated to an Int, replaced by the truncated
                    // deal amount when one exists, and passed as the argument of the billed_amount
                    // resource.
                    var billedAmount = model.currencySymbol
                        .plus(
                            model.finalPlanPrice?.toInt()
                        )
                    model.dealCodeInfo?.dealAmount?.let { amount ->
                        billedAmount = model.currencySymbol.plus(
                            amount.toInt()
                        )
                    }
                    billedTV.text = billedTV.context.getString(
                        R.string.billed_amount, billedAmount)
                }
            }
        } catch (ex: Exception) {
            billedTV.visibility = View.GONE
        }
    }

    /**
     * Builds the spanned price line for a plan card. A null finalPlanPricePerMonth hides the view
     * with INVISIBLE before anything is built, and any exception while building does the same.
     */
    @JvmStatic
    @BindingAdapter("planPriceData")
    fun setPlanPrice(planPriceText: TextView, model: BFFSubscriptionPlan) {
        var dealAmountText = ""
        var loginAmountText = ""

        val context = planPriceText.context
        if (model.finalPlanPricePerMonth != null) {
            val currencySymbol =(model.currencySymbol)
            val price = (model.finalPlanPricePerMonth)
            try {
                val spannableString = SpannableStringBuilder()
                val separator = "/month"
                val planDetaisFont: Typeface? =
                    FontFactory.getFont(planPriceText.context, "fonts/Montserrat-Medium.ttf")
                // Every branch shares two spans. dealPriceSpan styles the amount the user pays at
                // the larger size, and loginFormDealPriceSpan styles a struck-through original
                // amount at the smaller size.
                val dealPriceSpan = CustomTypefaceSpan(
                    "",
                    planDetaisFont,
                    ContextCompat.getColor(context, R.color.color_ed193b_f3172f),
                    context.resources.getDimensionPixelSize(R.dimen.subs_text_size_20)
                )
                val loginFormDealPriceSpan = CustomTypefaceSpan(
                    "",
                    planDetaisFont,
                    ContextCompat.getColor(context, R.color.color_595959_e4e4e4),
                    context.resources.getDimensionPixelSize(R.dimen.subs_text_size_12),
                    Paint.STRIKE_THRU_TEXT_FLAG
                )
                // Store path, taken in the "gpb" flow when the plan has store offers.
                // actualAmountText carries a trailing space, which separates the two prices when
                // both are appended.
                if (model.storePlan != null && !model.storePlan?.offers
                        .isNullOrEmpty() && Utility.getFlowName().value.equals("gpb", true)
                ) {
                    val dealCode = model.dealCodeInfo?.dealCode.orEmpty()
                    val  actualAmountText =
                        SubscriptionUtils.getSubscriptionPlanPriceFromProductDetails(
                            model,
                            dealCode
                        ).plus(" ")

                    val amountText =
                        SubscriptionUtils.getSubscriptionDiscountedPriceFromProductDetails(model, dealCode)

                    // The struck original is shown only when a deal code exists and the two
                    // strings differ. Example: "₹999 " (5 chars) followed by "₹799" puts the
                    // strike span over 0..5 and the pay span over 5..9.
                    if (dealCode.length > 0 && actualAmountText != amountText) {
                        spannableString.append(actualAmountText)

                        spannableString.setSpan(
                            loginFormDealPriceSpan,
                            0,
                            actualAmountText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.append(amountText)
                        spannableString.setSpan(
                            dealPriceSpan,
                            actualAmountText.length,
                            spannableString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    } else {
                        // With no deal code, only the plan price is shown, styled as the paid
                        // amount.
                        spannableString.append(actualAmountText)
                        spannableString.setSpan(
                            dealPriceSpan,
                            0,
                            actualAmountText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    val periodSpan = CustomTypefaceSpan(
                        "",
                        planDetaisFont,
                        ContextCompat.getColor(context, R.color.color_595959_e4e4e4),
                        context.resources.getDimensionPixelSize(R.dimen.subs_text_size_12)
                    )
                    // Feed path: the layout follows the remote-config plan_view_type. A value
                    // other than "0", "1" or "2" appends nothing, so the view shows empty text.
                    when (RemoteConfigHelper.getInstance().getStringValue(
                        "plan_view_type"
                    )) {
                         "0" -> {
                            // Type "0" shows whole prices. With full deal info, the deal's plan
                            // price is struck out and the deal amount follows. Otherwise only the
                            // final price is shown, and dealAmountText stays empty, so the strike
                            // span covers 0..0 and styles nothing.
                            if (model.dealCodeInfo != null && model.dealCodeInfo!!.planPrice != null && model.dealCodeInfo!!.dealAmount != null) {

                                dealAmountText =
                                    model.currencySymbol.plus(model.dealCodeInfo!!.planPrice?.toInt()) + " "
                                loginAmountText =
                                    model.currencySymbol.plus(model.dealCodeInfo?.dealAmount?.toInt())
                            } else {
                                loginAmountText = model.currencySymbol.plus(model.finalPlanPrice?.toInt())
                            }



                            spannableString.append(dealAmountText)
                            spannableString.append(loginAmountText)
                            spannableString.setSpan(
                                loginFormDealPriceSpan,
                                0,
                                dealAmountText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                dealPriceSpan,
                                dealAmountText.length,
                                spannableString.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        "1" -> {
                            // Type "1" shows weekly prices, striking out the actual weekly price
                            // when the deal has a discounted weekly price; "/week" always follows
                            // in periodSpan. Span bounds are cumulative lengths: "₹50 " (4), "₹40"
                            // (3) and "/week" give 0..4, 4..7 and 7..12.
                            if (model.dealCodeInfo != null && model.dealCodeInfo?.discountedWeeklyPrice != null) {
                                dealAmountText =
                                    model.currencySymbol.plus(model.actualPlanPricePerWeek?.toInt()) + " "

                                loginAmountText = model.currencySymbol.plus(model.dealCodeInfo?.discountedWeeklyPrice?.toInt())
                            } else {
                                loginAmountText =
                                    model.currencySymbol.plus(model.finalPlanPricePerWeek?.toInt())
                            }

                            spannableString.append(dealAmountText)
                            spannableString.append(loginAmountText)

                            spannableString.append("/week")
                            spannableString.setSpan(
                                loginFormDealPriceSpan,
                                0,
                                dealAmountText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                dealPriceSpan,
                                dealAmountText.length,
                                dealAmountText.length + loginAmountText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                periodSpan,
                                dealAmountText.length + loginAmountText.length,
                                spannableString.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        "2" -> {
                            // Type "2" shows monthly prices the same way, but adds the "/month"
                            // suffix only for plans that SubscriptionUtils2 does not count as
                            // monthly.
                            if (model.dealCodeInfo != null && model.dealCodeInfo?.discountedMonthlyPrice != null) {
                                loginAmountText =
                                    model.currencySymbol.plus(model.dealCodeInfo?.discountedMonthlyPrice?.toInt())
                                dealAmountText =
                                    model.currencySymbol.plus(model.actualPlanPricePerMonth?.toInt()) + " "
                            } else {
                                loginAmountText =
                                    model.currencySymbol.plus(model.finalPlanPricePerMonth?.toInt())
                            }
                            spannableString.append(dealAmountText)
                            spannableString.append(loginAmountText)

                            spannableString.setSpan(
                                loginFormDealPriceSpan,
                                0,
                                dealAmountText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                dealPriceSpan,
                                dealAmountText.length,
                                dealAmountText.length + loginAmountText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            val monthlyPlanGroup = SubscriptionUtils2.isMonthlyPlan(model.planPeriod, model.planPeriodUnit)
                            if (!monthlyPlanGroup) {
                                spannableString.append(separator)
                                spannableString.setSpan(
                                    periodSpan,
                                    dealAmountText.length + loginAmountText.length,
                                    spannableString.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
                planPriceText.text = spannableString
            } catch (ex: Exception) {
                planPriceText.visibility = View.INVISIBLE
            }
        } else {
            planPriceText.visibility = View.INVISIBLE
        }
    }

    /**
     * In the "gpb" flow the amount is shown as given. Elsewhere it is rounded to whole rupees,
     * falling back to the raw text when it is not a number. An empty amount leaves the view
     * untouched.
     */
    @JvmStatic
    @BindingAdapter("strikeThrough")
    fun setTextStrikeThrough(view: TextView, amount: String?) {
        val flowName = Utility.getFlowName()
        if (!amount.isNullOrEmpty()) {
            if ("gpb" == flowName.value) {
                view.text = amount
            } else {
                try {
                    val convPrice = amount.toDouble()
                    view.text = "₹" + Math.round(convPrice)
                } catch (ex: Exception) {
                    view.text = amount
                }
            }
            // paintFlags is assigned, not OR-ed, so after this line the view carries only the
            // strike-through flag.
            view.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Prime users see the text plainly. For others, a NORMAL blur of radius 18 is spanned over the
     * whole string and the view is dimmed to 20% alpha. An empty text returns early, so the view
     * keeps its previous text and alpha.
     */
    @JvmStatic
    @BindingAdapter("primeText", "isPrime")
    fun setTextBlur(textView: TextView, text: String?, isPrime: Boolean) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        if (isPrime) {
            textView.text = text
            textView.alpha = 1.0f
        } else {
            // blur the text for users without access
            val blurFilter = BlurMaskFilter(18.0f, BlurMaskFilter.Blur.NORMAL)
            val blurredText = SpannableString(text)
            blurredText.setSpan(MaskFilterSpan(blurFilter), 0, blurredText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = blurredText
            textView.alpha = 0.2f
        }
    }

    /**
     * Rebuilds the trial and benefit rows on every bind; clearing the children first keeps rows
     * from piling up across rebinds. Each message inflates one item layout through its generated
     * binding class.
     */
    @JvmStatic
    @BindingAdapter("subsTrialDays", "planName", "planPeriodUnit")
    fun setTextSubscriptionTrialDays(linearLayout: LinearLayout, trialDays: String?, planName: String?, planPeriodUnit: String?) {
        linearLayout.visibility = View.VISIBLE
        linearLayout.removeAllViews()
        val trialAndBenefitsMsgList = getTrialAndBenefitsMsgList(planName, trialDays, planPeriodUnit)
        if (trialAndBenefitsMsgList.size > 0) {
            for (i in 0 until trialAndBenefitsMsgList.size) {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(linearLayout.context),
                    R.layout.item_subs_trial_benefits_text,
                    linearLayout,
                    false
                ) as ItemSubsTrialBenefitsTextBinding
                // The message goes to the item's text variable. The item view is inflated
                // unattached and added to the layout afterwards.
                binding.text = trialAndBenefitsMsgList[i]
                linearLayout.addView(binding.root)
            }
        } else {
            // With no messages, an empty 15sp TextView is added and the layout is made INVISIBLE,
            // so it still takes up its space.
            val emptyView = TextView(linearLayout.context)
            emptyView.textSize = 15f
            emptyView.text = ""
            linearLayout.addView(emptyView)
            linearLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the struck-out original price when the plan has no store offers or the play-store flag
     * is off: currency symbol plus actualPlanPrice truncated to an Int. For store plans the view
     * is hidden. A null plan or an exception hides it with INVISIBLE.
     */
    @JvmStatic
    @BindingAdapter("original_price_text", "play_store_flow")
    fun setOriginalPriceText(tv: TextView, plan: BFFSubscriptionPlan?, isPlayStoreFlow: Boolean) {
        try {
            plan?.let {
                if (plan.storePlan?.offers
                        .isNullOrEmpty() || !isPlayStoreFlow
                ) {
                    val text =plan.currencySymbol.plus(plan.actualPlanPrice?.toInt())
                    tv.text = text
                } else {
                    if (SubscriptionUtils.isOfferTagAvailable(
                            plan,
                            plan.dealCodeInfo?.dealCode.orEmpty()
                        )
                    ) {
                        tv.visibility = View.GONE
                    } else {
                        tv.visibility = View.GONE
                    }
                }
                // The strike-through flag is set for every non-null plan, including the store case
                // where the view is hidden.
                tv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } ?: run {
                tv.visibility = View.INVISIBLE
            }
        } catch (ex: Exception) {
            tv.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("save_percent_plans")
    fun setSavePercentPlans(savePercentTextView: TextView, savePercent: String) {
        if (!savePercent.isNullOrEmpty()) {
            savePercentTextView.visibility = View.VISIBLE
            val per = savePercent.toDouble()
            if (per == 0.0)
                savePercentTextView.visibility = View.GONE
            else {
                savePercentTextView.visibility = View.VISIBLE
                savePercentTextView.text = "(Save " + Math.round(per) + "%)"
            }
        } else {
            savePercentTextView.visibility = View.GONE
        }
    }

    /**
     * Colors by substring, ignoring case. "buy" is checked first, so text holding both "buy" and
     * "sell" gets the buy color. Null, or text with neither word, gets the neutral color from the
     * com.talrivo resources.
     */
    @JvmStatic
    @BindingAdapter("textTrendColor")
    fun setTextTrendColor(trendTagTV: TextView, descriptionText: String?) {
        if (descriptionText != null && descriptionText.contains("buy", ignoreCase = true)) {
            trendTagTV.setTextColor(ContextCompat.getColor(trendTagTV.context, R.color.color_029061))
        } else if (descriptionText != null && descriptionText.contains("sell", ignoreCase = true)) {
            trendTagTV.setTextColor(ContextCompat.getColor(trendTagTV.context, R.color.subs_ext_accept_button_bg))
        } else {
            trendTagTV.setTextColor(ContextCompat.getColor(trendTagTV.context, com.talrivo.R.color.color_000000_e4e4e4))
        }
    }

    /**
     * Formats a score as "<score>/10" with three spans: the score large, the slash medium and "10"
     * small. DecimalFormat("0.#") keeps at most one decimal and drops ".0", so "7.0" becomes "7"
     * and the spans cover 0..1, 1..2 and 2..4.
     */
    @JvmStatic
    @BindingAdapter("stockScore")
    fun setStockScore(stockScore: TextView, score: String?) {
        if (!score.isNullOrEmpty()) {
            try {
                val y = java.lang.Double.valueOf(score)
                val dfnd: NumberFormat = DecimalFormat("0.#")
                val spanPrimary = dfnd.format(y)
                val primaryTextLength = spanPrimary.length
                val res = stockScore.context
                val sBuilder = SpannableStringBuilder()
                sBuilder.append(spanPrimary)
                sBuilder.append("/")
                sBuilder.append("10")
                val font = FontFactory.getFont(stockScore.context, "fonts/Montserrat-Medium.ttf")
                val font1 = FontFactory.getFont(stockScore.context, "fonts/Montserrat-Regular.ttf")
                sBuilder.setSpan(
                    CustomTypefaceSpan(
                        "",
                        font,
                        res.resources.getColor(R.color.color_000000_ffffff),
                        res.resources.getDimensionPixelSize(R.dimen.subs_text_size_30)
                    ), 0, primaryTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sBuilder.setSpan(
                    CustomTypefaceSpan(
                        "",
                        font1,
                        res.resources.getColor(R.color.color_737373_b6b4b4),
                        res.resources.getDimensionPixelSize(R.dimen.subs_text_size_20)
                    ),
                    primaryTextLength,
                    primaryTextLength + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sBuilder.setSpan(
                    CustomTypefaceSpan(
                        "", font, res.resources.getColor(
                            R.color.color_000000_ffffff
                        ), res.resources.getDimensionPixelSize(R.dimen.subs_text_size_12)
                    ),
                    primaryTextLength + 1, sBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                stockScore.text = sBuilder
            } catch (ex: Exception) {
                // A value that does not parse shows "NA", as does an empty one in the branch
                // below.
                stockScore.text = "NA"
            }
        } else {
            stockScore.text = "NA"
        }
    }

    /**
     * Like setStockScore, but a single 12sp semibold span covers the whole "<score>/10". There is
     * no try block, so a non-numeric score throws from Double.valueOf, and an empty score leaves
     * the view unchanged.
     */
    @JvmStatic
    @BindingAdapter("previousScore")
    fun setPreviousStockScore(prevScore: TextView, score: String?) {
        if (!score.isNullOrEmpty()) {
            val y = java.lang.Double.valueOf(score)

            val dfnd: NumberFormat = DecimalFormat("0.#")
            val spanPrimary = dfnd.format(y)
            val primaryTextLength = spanPrimary.length
            val res = prevScore.context
            val sBuilder = SpannableStringBuilder()
            sBuilder.append(spanPrimary)
            sBuilder.append("/")
            sBuilder.append("10")
            val font = FontFactory.getFont(prevScore.context, "fonts/Montserrat-SemiBold.ttf")
            sBuilder.setSpan(
                CustomTypefaceSpan(
                    "", font, res.resources.getColor(
                        R.color.color_000000_ffffff
                    ), res.resources.getDimensionPixelSize(R.dimen.subs_text_size_12)
                ),
                0, sBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            prevScore.text = sBuilder
        }
    }

    /**
     * The icon is visible only when a category is given and at least one of the two prime flags is
     * true.
     */
    @JvmStatic
    @BindingAdapter("primeArticleCategory", "isPrimeArticle", "isPrimePlusArticle")
    fun setPrimeIconVisibility(primeIcon: ImageView, primeCategory: String?, isPrimeArticle: Boolean, isPrimePlusArticle: Boolean) {
        if (TextUtils.isEmpty(primeCategory)) {
            primeIcon.visibility = View.GONE
        } else {
            if (isPrimeArticle || isPrimePlusArticle) {
                primeIcon.visibility = View.VISIBLE
            } else {
                primeIcon.visibility = View.GONE
            }
        }
    }

    /**
     * A "DISCOUNT" reward shows the rounded price as a struck-out 12sp grey label in the regular
     * font, padded in pixels. Any other reward type shows it as an 18sp black label in the
     * extra-bold font. An empty amount hides the view in both cases; "799.5" shows "₹800".
     */
    @JvmStatic
    @BindingAdapter("subsPlanPrice", "rewardType")
    fun setRoundedPlanPriceWithDealCodeNewGPlay(price: TextView, amount: String?, rewardType: String?) {
        val isDiscountApplied = "DISCOUNT".equals(rewardType, ignoreCase = true)
        if (isDiscountApplied) {
            if (!amount.isNullOrEmpty()) {
                val typeface = FontFactory.getFont(price.context, "fonts/Montserrat-Regular.ttf")
                price.visibility = View.VISIBLE
                val convPrice = amount.toDouble()

                price.text = "₹" + Math.round(convPrice)
                price.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                price.textSize = 12f
                price.setPadding(0, 10, 5, 0)
                price.typeface = typeface
                price.setTextColor(price.getResources().getColor(R.color.color_4a4a4a))
            } else {
                price.visibility = View.GONE
            }
        } else {
            if (!amount.isNullOrEmpty()) {
                val typeface = FontFactory.getFont(price.context, "fonts/Montserrat-ExtraBold.ttf")
                price.visibility = View.VISIBLE
                val convPrice = amount.toDouble()
                price.textSize = 18f
                price.setTextColor(price.getResources().getColor(R.color.color_000000))
                price.text = "₹" + Math.round(convPrice)
                price.typeface = typeface
            } else {
                price.visibility = View.GONE
            }
        }
    }

    /**
     * requireAll = false lets a layout set any subset of the four attributes. Unset ones arrive as
     * null, and a null clears that side's drawable. The drawables are placed at left, top, right
     * and bottom with their intrinsic bounds.
     */
    @JvmStatic
    @BindingAdapter(value = ["drawableLeftCompat", "drawableTopCompat", "drawableRightCompat", "drawableBottomCompat"], requireAll = false)
    fun setCompoundDrawableCompat(textView: TextView, start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
    }

    /**
     * Behaves like setTextStrikeThrough, except that the "gpb" flow name is compared ignoring case
     * here.
     */
    @JvmStatic
    @BindingAdapter("strikeThroughText")
    fun setTextWithStrikeThrough(view: TextView, amount: String?) {
        if (!amount.isNullOrEmpty()) {
            if (Utility.getFlowName().value.equals("gpb", true)) {
                view.text = amount
            } else {
                try {
                    view.text = "₹" + Math.round(amount.toDouble())
                } catch (ex: Exception) {
                    view.text = amount
                }
            }

            view.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Matches the trend in lowercase under the default locale: "up", "down" and "neutral" get
     * their colors, and any other value leaves the color unchanged. An empty trend gets the same
     * color as "up".
     */
    @JvmStatic
    @BindingAdapter("trendColor")
    fun setTrendColor(trendTextView: TextView, trend: String) {
        if (!trend.isNullOrEmpty()) {
            when (trend.lowercase(Locale.getDefault())) {
                "up" -> trendTextView.setTextColor(trendTextView.resources.getColor(R.color.color_029061))
                "down" -> trendTextView.setTextColor(trendTextView.resources.getColor(R.color.subs_ext_accept_button_bg))
                "neutral" -> trendTextView.setTextColor(trendTextView.resources.getColor(R.color.color_575757))
            }
        } else {
            trendTextView.setTextColor(trendTextView.resources.getColor(R.color.color_029061))
        }
    }

    /**
     * Maps the transaction status code to a color: "S100", "P100" and "F100" each have their own,
     * and any other code gets the neutral one. Nothing changes unless both the code and the title
     * are non-empty.
     */
    @JvmStatic
    @BindingAdapter("statusCode", "title")
    fun setTxnStatusText(textView: TextView, statusCode: String?, title: String?) {
        if (!statusCode.isNullOrEmpty() && !title.isNullOrEmpty()) {
            val statusColor = when (statusCode) {
                "S100" -> R.color.color_7cbf74
                "P100" -> R.color.color_e9a111
                "F100" -> com.talrivo.R.color.color_ed193b_b0162f
                else -> com.talrivo.R.color.color_000000_e4e4e4
            }
            textView.setTextColor(ContextCompat.getColor(textView.context, statusColor))
            textView.text = title
        }
    }


    /**
     * Fills the spinner from the years list, whose first entry is the "Year" label, and selects
     * the entry equal to year ignoring case. With no match or an empty year, the spinner stays at
     * its first entry.
     */
    @JvmStatic
    @BindingAdapter("dropdownYear")
    fun dropdownYear(spinner: Spinner, year: String?) {
        val yearsList = years

        if (yearsList != null) {
            // Each bind creates a new adapter with the form's item layout and the platform
            // dropdown layout.
            val adapter = ArrayAdapter(spinner.context , R.layout.item_spinner_form, yearsList)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            if (!TextUtils.isEmpty(year)) {
                for (i in yearsList.indices) {
                    if (yearsList[i].equals(year, ignoreCase = true)) {
                        spinner.isSelected = true
                        spinner.setSelection(i)
                    }
                }
            }
        }
    }

    /**
     * Built fresh on every read from the current calendar year Y: "Year", then Y-6 to Y-1 while
     * yearRange counts down, then Y to Y+9 while yearRangeFroward counts down. The loop runs 21
     * times but only 16 passes add a year, so the list has 17 entries.
     */
    private val years: ArrayList<String?>
        private get() {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            var yearRange = 6
            var yearRangeFroward = 10
            val years = ArrayList<String?>()
            years.add("Year")
            for (i in 0..20) {
                if (yearRange > 0) {
                    val afterYear = year - yearRange
                    years.add(afterYear.toString())
                    yearRange--
                } else if (yearRangeFroward > 0) {
                    // 10 - yearRangeFroward starts at 0, so the first forward entry is the current
                    // year itself.
                    val beforeYear = year + (10 - yearRangeFroward)
                    years.add(beforeYear.toString())
                    yearRangeFroward--
                }
            }
            return years
        }

    /**
     * Loads the months array into the spinner and selects the entry equal to value ignoring case.
     * The array is read from resources again for the comparison.
     */
    @JvmStatic
    @BindingAdapter("dropdownMonth")
    fun bindDropDownMonth(spinner: Spinner, value: String?) {
        var arrayAdapter = ArrayAdapter.createFromResource(spinner.context, R.array.months, R.layout.item_spinner_form)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter

        if (!TextUtils.isEmpty(value)) {
            val select = spinner.context.resources.getStringArray(R.array.months).toList()
            for (i in select.indices) {
                if (select[i].equals(value, ignoreCase = true)) {
                    spinner.isSelected = true
                    spinner.setSelection(i)
                }
            }
        }

    }


    /**
     * Hidden in the play-store flow, for a null plan or for a null unused price. Otherwise shows
     * "Unused Value: ₹N", with N truncated to an Int, the label in the medium font and the amount
     * in the bold font.
     */
    @JvmStatic
    @BindingAdapter("unused_amount_text", "play_store_flow")
    fun setUnusedAmountText(tv: TextView, plan: BFFSubscriptionPlan?, isPlayStoreFlow: Boolean) {
        try {
            if (isPlayStoreFlow || plan == null || plan.currentPlanUnusedPrice == null) {
                tv.visibility = View.GONE
            } else {
                val unusedAmount = plan.currentPlanUnusedPrice?.toInt()
                val currencyAndAmount = "₹" + unusedAmount.toString()
                val regularFont: Typeface? =
                    FontFactory.getFont(tv.context, "fonts/Montserrat-Medium.ttf")
                val boldFont: Typeface? =
                    FontFactory.getFont(tv.context, "fonts/Montserrat-Bold.ttf")
                val unusedAmountStr = "Unused Value: $currencyAndAmount"
                val spannableTxt: Spannable = SpannableString(unusedAmountStr)
                // Index 13 is the end of "Unused Value:", and index 14 skips the following space,
                // so the bold span starts at the rupee sign. Changing the label text means moving
                // these indices.
                spannableTxt.setSpan(
                    CustomTypefaceSpan("", regularFont),
                    0,
                    13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableTxt.setSpan(
                    CustomTypefaceSpan("", boldFont),
                    14, unusedAmountStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv.text = spannableTxt
            }
        } catch (ex: Exception) {
            tv.visibility = View.GONE
        }
    }


    /**
     * Same as setCurrentSubscriptionExpiryText, but it reads newExpiryDate. A null model changes
     * nothing, an empty date hides the view with INVISIBLE, and the date is shown as "dd MMM
     * yyyy".
     */
    @JvmStatic
    @BindingAdapter("updated_expiry_date_text")
    fun setUpdatedExpiryDateText(tv: TextView, model: BFFSubscriptionPlan?) {
        model?.let {
            if (model.newExpiryDate.isNullOrEmpty()) {
                tv.visibility = View.INVISIBLE
            } else {
                tv.text =  "Expiry - ".plus(
                        DateUtil.convertDateToChangedFormat(
                            model.newExpiryDate!!,
                            "yyyy-MM-dd H:m:s",
                            "dd MMM yyyy"
                        )
                    )
            }
        }
    }
}
