/*
 * Fills in the payment-result screen of PaymentResultFragment from a subscription-success lookup,
 * choosing one of three variants from the purchase's bill payment state: a failure view, a success
 * view or a pending view. Failure of the lookup, a missing subscription in the feed, a missing
 * state or an unknown state all lead to the fragment's pending screen. The handler keeps no state
 * of its own: it reads and writes the fragment's fields (purchase, planChangeType, paymentState,
 * binding) and reads message texts from SubscriptionUtils2.messageConfig, falling back to string
 * resources for several of them. Listener events are sent before the views are filled, and content
 * state 1 is set again after the state switch on every path except the early return in reminder
 * inflation.
 */
package `in`.til.ui.subscription.view.fragments

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.SubscriptionSuccessDetailCallback
import `in`.til.subscription.model.feed.SubscriptionSuccessFeed
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import unnamed.StringHelpers
import unnamed.ErrorHelper

/**
 * Callback target for the success-detail lookup; every value it reads or changes lives on the
 * fragment passed in here.
 */
class SubscriptionSuccessDetailHandler(
    val fragment: PaymentResultFragment
) : SubscriptionSuccessDetailCallback {
    /**
     * The exception is not inspected; any failure shows the pending screen with no purchase and
     * then content state 1.
     */
    override fun onFailure(e: Exception) {
        fragment.showPaymentPending(null)
        fragment.setContentState(1)
    }

    /**
     * Only a feed with data.subscription present reaches the state switch; a null feed, data or
     * subscription goes to the pending screen with a null purchase.
     */
    override fun onSuccess(feed: SubscriptionSuccessFeed?) {
        feed?.data?.subscription?.let { purchase ->
            fragment.purchase = purchase
            // A planChangeType already set on the fragment wins; the purchase's
            // planChangeRequestType only fills an empty one, and an empty request type leaves it
            // empty. The success branch uses this value for headings, renew info and expiry
            // handling.
            if (fragment.planChangeType.isEmpty()) {
                purchase.planChangeRequestType?.takeIf { it.isNotEmpty() }?.let {
                    fragment.planChangeType = it
                }
            }

            // Trimming lets a value such as " PAYMENT_SUCCESS " still match below. A null state
            // shows pending with the purchase; return@let leaves only the let block, so
            // setContentState(1) after it still runs.
            val billPaymentState = purchase.billPaymentState?.trim() ?: run {
                fragment.setContentState(1)
                fragment.showPaymentPending(purchase)
                return@let
            }

            // Matching is exact and case-sensitive after trimming, so "payment_success" falls to
            // the else branch and shows the pending screen.
            when (billPaymentState) {
                "PAYMENT_FAILED" -> {
                    fragment.setContentState(1)
                    // The listener is optional; the event's reference field is built by passing
                    // the reference id, a "||" separator and the fragment's payment error message
                    // to StringHelpers.concatThree.
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.PAYMENT_FAILED_SCREEN_LOADED,
                            SDKEventData.EventData(
                                StringHelpers.concatThree(fragment.getReferenceId(), "||", fragment.paymentErrorMessage),
                                fragment.currentPlan,
                                purchase,
                                fragment.paymentGateway,
                                fragment.getFlowType()
                            )
                        ),
                        null
                    )

                    fragment.setContentState(1)
                    // Records on the fragment which result view is showing; the success branch
                    // sets "success_view" instead.
                    fragment.paymentState = "fail_view"

                    // Any link of this chain may be null; each use below either falls back to a
                    // resource string or leaves the view as the layout left it.
                    val messageConfig = SubscriptionUtils2.messageConfig?.postPurchaseConfig?.paymentFailed
                    val binding = fragment.binding

                    binding.ivPaymentStatus.setAnimation("anim/payment_failed_animation.json")

                    // The badge gets the fixed code "F100" together with the configured title,
                    // which may be null.
                    SubscriptionViewUtils.setStatusBadge(
                        binding.tvPaymentStatus,
                        "F100",
                        messageConfig?.title
                    )

                    // Heading and description are set and shown only when the config text is
                    // non-empty; otherwise their visibility is not touched here.
                    messageConfig?.heading?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvHeading.text = it
                        binding.tvHeading.visibility = View.VISIBLE
                    }

                    messageConfig?.description?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvDescription.text = it
                        binding.tvDescription.visibility = View.VISIBLE
                    }

                    // let returns Unit for a non-empty text, so the run fallback fires only when
                    // ctaText is null or empty and the resource text is used.
                    messageConfig?.ctaText?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvContinueReading.text = messageConfig.ctaText
                    } ?: run {
                        binding.tvContinueReading.text = fragment.getString(R.string.continue_reading_text)
                    }
                    binding.tvContinueReading.visibility = View.VISIBLE


                    // The failure view always shows the contact line and hides both login access
                    // elements, whatever the user's SSO state.
                    binding.tvContactUs.visibility = View.VISIBLE
                    binding.loginAccessContainer.visibility = View.GONE
                    binding.loginAccessCta.visibility = View.GONE
                    // Support text is parsed as HTML and given LinkMovementMethod so its links
                    // respond to taps; a null value leaves the view's existing text.
                    messageConfig?.supportText?.let {
                        binding.tvContactUs.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                        binding.tvContactUs.movementMethod = LinkMovementMethod.getInstance()
                    }

                    // The brand logo is hidden only when the config value matches the truthy pattern
                    binding.primeLogo.isVisible =
                        messageConfig?.hidePlanCardBrandLogo?.let {
                            when {
                                SubscriptionUtils2.TRUTHY_PATTERN.matcher(it).matches() -> false
                                SubscriptionUtils2.FALSY_PATTERN.matcher(it).matches() -> true
                                else -> true
                            }
                        } ?: true

                    purchase.planName?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvPlanName.text = purchase.planName
                        binding.tvPlanName.visibility = View.VISIBLE
                    }
                    // The amount label text is always set, but the price and its label are shown
                    // only when formatPrice returns a non-empty string.
                    val formattedFinalPrice = PaymentResultFragment.formatPrice(
                        purchase.currency,
                        purchase.finalBillingAmount
                    )
                    binding.tvAmountLabel.text = fragment.getString(R.string.amount)
                    if (formattedFinalPrice.isNotEmpty()) {
                        binding.tvPlanPrice.text = formattedFinalPrice
                        binding.tvPlanPrice.visibility = View.VISIBLE
                        binding.tvAmountLabel.visibility = View.VISIBLE
                    }

                    // Account id and contact are each shown with their label only when non-empty;
                    // empty values leave those views untouched.
                    val ssoAccountId = SubscriptionUtils2.getSsoAccountId()
                    if (ssoAccountId.isNotEmpty()) {
                        binding.tvEmailId.text = ssoAccountId
                        binding.tvEmailId.visibility = View.VISIBLE
                        binding.tvEmailIdLabel.visibility = View.VISIBLE
                    }

                    val ssoUserContact = SubscriptionUtils2.getSsoContact()
                    if (ssoUserContact.isNotEmpty()) {
                        binding.tvMobileNumber.text = ssoUserContact
                        binding.tvMobileNumber.visibility = View.VISIBLE
                        binding.tvMobileNumberLabel.visibility = View.VISIBLE
                    }

                    // WhatsApp and reminders sections are hidden on failure regardless of config.
                    binding.clWhatsApp.visibility = View.GONE
                    binding.tvWhatsAppDesc.visibility = View.GONE
                    binding.clReminders.visibility = View.GONE

                    // Payment method row appears only for a non-empty paymentType.
                    purchase.paymentType?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvPaymentMethod.text = purchase.paymentType
                        binding.tvPaymentMethod.visibility = View.VISIBLE
                        binding.tvPaymentMethodLabel.visibility = View.VISIBLE
                    }

                    // Plan term details are cleared and hidden, so the failure screen shows no
                    // description, duration or expiry even if they were set earlier.
                    binding.tvPlanDescription.text = ""
                    binding.tvPlanDescription.visibility = View.GONE
                    binding.tvPlanDuration.text = ""
                    binding.tvPlanDuration.visibility = View.GONE
                    binding.tvPlanExpiry.text = ""
                    binding.tvPlanExpiry.visibility = View.GONE
                    binding.tvPlanExpiryLabel.visibility = View.GONE
                }

                "REFUND_INITIATED", "NO_PAYMENT", "PAYMENT_SUCCESS" -> {
                    // Unlike the failure event, the reference field here is the bare reference id.
                    // REFUND_INITIATED and NO_PAYMENT send the same success event as
                    // PAYMENT_SUCCESS.
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.PAYMENT_SUCCESS_SCREEN_LOADED,
                            SDKEventData.EventData(
                                fragment.getReferenceId(),
                                fragment.currentPlan,
                                purchase,
                                fragment.paymentGateway,
                                fragment.getFlowType()
                            )
                        ),
                        null
                    )

                    // A token refresh starts only when the fragment's status code equals "P100"
                    // ignoring case; its outcome is handled by RefreshTokenCallback, not by the
                    // code below.
                    if (!fragment.statusCode.isNullOrEmpty()
                        && "P100".equals(fragment.statusCode, ignoreCase = true)
                    ) {
                        SubscriptionSdk.fetchOauthData(
                            fragment.getContext()?.applicationContext,
                            "refresh_token",
                            RefreshTokenCallback(fragment, 0)
                        )
                    }

                    // These flags only change the description text further down: a refund appends
                    // refund text, a no-payment state prepends the adjusted-amount text.
                    val isRefundInitiated = billPaymentState == "REFUND_INITIATED"
                    val isNoPayment = billPaymentState == "NO_PAYMENT"

                    fragment.setContentState(1)
                    fragment.paymentState = "success_view"

                    val messageConfig = SubscriptionUtils2.messageConfig?.postPurchaseConfig?.paymentSuccess
                    val binding = fragment.binding

                    // The badge here gets the fixed code "S100" and the success config's title.
                    binding.ivPaymentStatus.setAnimation("anim/payment_success_animation.json")
                    SubscriptionViewUtils.setStatusBadge(
                        binding.tvPaymentStatus,
                        "S100",
                        messageConfig?.title
                    )
                    // Null config or a value not matching TRUTHY_PATTERN keeps the logo visible.
                    binding.primeLogo.isVisible =
                        messageConfig?.hidePlanCardBrandLogo?.let {
                            when {
                                SubscriptionUtils2.TRUTHY_PATTERN.matcher(it).matches() -> false
                                SubscriptionUtils2.FALSY_PATTERN.matcher(it).matches() -> true
                                else -> true
                            }
                        } ?: true

                    // when(true) takes the first branch whose condition is true, so an upgrade
                    // wins over a renew. Renew change types are matched exactly here, while later
                    // checks ignore case: "upgrade" gets no heading (else gives "") but still
                    // shows the upgraded header below.
                    val heading = when (true) {
                        fragment.isUpgrade -> messageConfig?.upgradeHeading
                        fragment.isRenew -> when (fragment.planChangeType) {
                            "UPGRADE" -> messageConfig?.renewUpgradePlanHeading
                                ?: fragment.getString(R.string.renew_upgrade_plan_transaction_heading)
                            "DOWNGRADE" -> messageConfig?.renewDowngradePlanHeading
                                ?: fragment.getString(R.string.renew_downgrade_plan_transaction_heading)
                            "NOCHANGE" -> messageConfig?.renewNoChangePlanHeading
                                ?: fragment.getString(R.string.renew_no_change_plan_transaction_heading)
                            else -> ""
                        }

                        else -> messageConfig?.heading
                    }
                    // An empty or null heading leaves tvHeading as it was.
                    heading?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvHeading.text = heading
                        binding.tvHeading.visibility = View.VISIBLE
                    }

                    // Upgrade Plan Heading
                    val showUpgradePlanHeading = fragment.isUpgrade ||
                        (fragment.isRenew && "UPGRADE".equals(fragment.planChangeType, ignoreCase = true))
                    // Visible for an upgrade, or a renew whose change type is UPGRADE in any case;
                    // the text is set in every case and may be null.
                    binding.upgradedHeader.visibility = if (showUpgradePlanHeading) View.VISIBLE else View.GONE
                    binding.upgradedHeader.text = messageConfig?.upgradePlanHeading

                    // Downgrade Plan Information for Renew
                    if (fragment.isRenew && "DOWNGRADE".equals(fragment.planChangeType, ignoreCase = true)) {
                        binding.tvRenewInfoText.text =
                            messageConfig?.renewPlanInformation
                                ?: fragment.getString(R.string.renew_plan_information)
                        binding.tvRenewInfoText.visibility = View.VISIBLE
                    }

                    // An empty or null config CTA text falls back to the resource string.
                    binding.tvContinueReading.text = messageConfig?.ctaText?.takeUnless { it.isEmpty() } ?: fragment.getString(R.string.continue_reading_text)

                    // WhatsApp needs all three: an SSO id present, the feature enabled in
                    // plansConfig (a null config counts as disabled) and the user not
                    // SSO-eligible.
                    val isSsoEligible = fragment.isSsoEligible()
                    val showWhatsAppSection = !fragment.isSsoIdMissing
                        && (SubscriptionUISdk.plansConfig?.isWhatsAppEnabled ?: false)
                        && !isSsoEligible

                    // Without an SSO id the WhatsApp block is hidden and the login access
                    // container shown; otherwise the container is hidden and WhatsApp follows
                    // showWhatsAppSection.
                    if (fragment.isSsoIdMissing) {
                        binding.clWhatsApp.visibility = View.GONE
                        binding.tvWhatsAppDesc.visibility = View.GONE
                        binding.loginAccessContainer.visibility = View.VISIBLE
                    } else {
                        binding.tvWhatsAppDesc.run {
                            // The description needs both the section flag and a non-empty config
                            // text; either missing hides it.
                            if (showWhatsAppSection &&
                                !messageConfig?.whatsAppDescription.isNullOrEmpty()
                            ) {
                                text = messageConfig?.whatsAppDescription
                                visibility = View.VISIBLE
                            } else {
                                visibility = View.GONE
                            }
                        }
                        binding.clWhatsApp.visibility =
                            if (showWhatsAppSection) View.VISIBLE else View.GONE

                        // The opt-in button keeps its layout text unless config supplies a
                        // non-empty one.
                        if (!messageConfig?.whatsAppCtaText.isNullOrEmpty()) {
                            binding.tvOptInForWhatsApp.text = messageConfig?.whatsAppCtaText
                        }
                        binding.loginAccessContainer.visibility = View.GONE
                    }

                    // Result by case: eligible shows the login CTA and hides continue and contact;
                    // a missing id without eligibility hides continue and shows contact; neither
                    // shows continue and contact.
                    binding.loginAccessCta.visibility =
                        if (isSsoEligible) View.VISIBLE else View.GONE
                    binding.tvContinueReading.visibility =
                        if (isSsoEligible || fragment.isSsoIdMissing) View.GONE else View.VISIBLE
                    binding.tvContactUs.visibility =
                        if (isSsoEligible) View.GONE else View.VISIBLE

                    // Users without an SSO id get the guest reminders config, others the regular
                    // one.
                    val reminderData = if (fragment.isSsoIdMissing) {
                        messageConfig?.guestReminders
                    } else {
                        messageConfig?.reminders
                    }

                    reminderData?.heading?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvFriendlyReminders.text = it
                    }

                    // The reminders box is shown whenever reminderData exists, even with an empty
                    // heading or an empty list.
                    binding.clReminders.visibility =
                        if (reminderData == null) View.GONE else View.VISIBLE

                    // The same HTML support text fills both contact views, each made tappable
                    // through LinkMovementMethod.
                    messageConfig?.supportText?.let {
                        binding.tvContactUs.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                        binding.tvContactUs.movementMethod = LinkMovementMethod.getInstance()

                        binding.tvContactUsText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                        binding.tvContactUsText.movementMethod = LinkMovementMethod.getInstance()
                    }

                    // Clearing first keeps a repeated onSuccess call from stacking duplicate
                    // reminder rows.
                    binding.llReminders.removeAllViews()
                    // One row is inflated per reminder; if the fragment has no context at that
                    // moment the row is skipped silently.
                    reminderData?.reminderList?.forEach { reminder ->
                        fragment.context?.let { context ->
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.bullet_point_dynamic_textview, null, false)
                            // The cast throws ClassCastException if the inflated root is not a
                            // ConstraintLayout.
                            val rootView = view as ConstraintLayout
                            val bulletView = rootView.findViewById<View>(R.id.bulletView)
                            val textView = rootView.findViewById<SdkRegularTextView>(R.id.tvReminder)
                            if (bulletView != null && textView != null) {
                                // An empty reminder still adds a row, but with the layout's
                                // default text.
                                if (!TextUtils.isEmpty(reminder)) {
                                    val text = Html.fromHtml(reminder, Html.FROM_HTML_MODE_LEGACY)
                                    val ssb = SpannableStringBuilder(text)
                                    // Every URLSpan is swapped for a UrlClickableSpan over the
                                    // same range with the same flags; the span array is fetched
                                    // before the loop, so changing the builder inside it is fine.
                                    val urls = ssb.getSpans(0, text.length, URLSpan::class.java)
                                    for (span in urls) {
                                        val spanStart = ssb.getSpanStart(span)
                                        val spanEnd = ssb.getSpanEnd(span)
                                        val spanFlags = ssb.getSpanFlags(span)
                                        val clickable = UrlClickableSpan(span, fragment.requireContext())
                                        ssb.setSpan(clickable, spanStart, spanEnd, spanFlags)
                                        ssb.removeSpan(span)
                                    }
                                    textView.text = ssb
                                    textView.movementMethod = LinkMovementMethod.getInstance()
                                }
                                binding.llReminders.addView(rootView)
                            } else {
                                // bulletView is checked first, so when both are missing the error
                                // names bulletView. The return below leaves onSuccess itself, so
                                // the rest of the reminders, plan name, price, description, expiry
                                // and the final setContentState(1) are all skipped.
                                val missingId = if (bulletView == null) R.id.bulletView else R.id.tvReminder
                                ErrorHelper.nullPointer(
                                    "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(missingId)
                                    )
                                )
                                // The reminder layout is broken; stop updating the screen
                                return
                            }
                        }
                    }

                    purchase.planName?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvPlanName.text = purchase.planName
                        binding.tvPlanName.visibility = View.VISIBLE
                    }

                    val formattedPrice = PaymentResultFragment.formatPrice(
                        purchase.currency,
                        purchase.finalBillingAmount
                    )
                    // Play Store payments never show a price; for example a paymentMode of
                    // "playstore" hides the price and its label.
                    val isPlayStorePayment =
                        "PLAYSTORE".equals(purchase.paymentMode, ignoreCase = true)

                    if (!isPlayStorePayment && formattedPrice.isNotEmpty()) {
                        binding.tvPlanPrice.text = formattedPrice
                        binding.tvPlanPrice.visibility = View.VISIBLE
                        binding.tvAmountLabel.visibility = View.VISIBLE
                    } else {
                        binding.tvPlanPrice.text = ""
                        binding.tvPlanPrice.visibility = View.GONE
                        binding.tvAmountLabel.visibility = View.GONE
                    }

                    // An empty or missing config refund text falls back to the resource string.
                    val refundDescription = messageConfig?.refundDescription?.takeIf { it.isNotEmpty() } ?: fragment.getString(
                        R.string.setup_charge_of_amount_will_be_auto_refunded_to_your_original_payment_method
                    )
                    // "<accountInfo>" is replaced by the account id, else the contact, else an
                    // empty string; a null config description leaves globalDescription null.
                    val globalDescription = messageConfig?.description?.replace(
                        "<accountInfo>",
                        when {
                            SubscriptionUtils2.getSsoAccountId().isNotEmpty() -> SubscriptionUtils2.getSsoAccountId()
                            SubscriptionUtils2.getSsoContact().isNotEmpty() -> SubscriptionUtils2.getSsoContact()
                            else -> ""
                        }
                    )

                    // For INR refunds a trailing run of zeros after a dot is cut from the price,
                    // so "499.00" becomes "499" while "499.50" stays unchanged; other currencies
                    // keep the formatted price as is.
                    val finalDescription = when {
                        isRefundInitiated -> StringHelpers.concatThree(
                            globalDescription,
                            " ",
                            refundDescription.replace(
                                "<amount>",
                                if (purchase.currency == "INR")
                                    formattedPrice.replace("(\\.0+)$".toRegex(), "")
                                else formattedPrice
                            )
                        )

                        // For no-payment, "{product}" in the resource text is replaced by the
                        // subscription tier name and the account-based description follows it.
                        isNoPayment -> StringHelpers.concatThree(
                            fragment.getString(R.string.str_amount_adjusted_text)
                                .replace("{product}", SubscriptionUtils2.getSubscriptionTierName()),
                            " ",
                            globalDescription
                        )

                        else -> globalDescription
                    }
                    // The description view is set and shown only for a non-empty result; otherwise
                    // it keeps its previous state.
                    if (!finalDescription.isNullOrEmpty()) {
                        binding.tvDescription.text = finalDescription
                        binding.tvDescription.visibility = View.VISIBLE
                    }

                    // A downgrade clears the expiry text without touching visibility; a renew with
                    // NOCHANGE relabels the row as an extension. The stored date is reformatted
                    // from "yyyy-MM-dd H:m:s" to "dd MMM, YYYY".
                    purchase.subscrirptionExpiryDate?.let { expiryDate ->
                        if ("DOWNGRADE".equals(fragment.planChangeType, ignoreCase = true)) {
                            binding.tvPlanExpiry.text = ""
                        } else {
                            if (fragment.isRenew && "NOCHANGE".equals(fragment.planChangeType, ignoreCase = true)) {
                                binding.tvPlanExpiryLabel.text = fragment.getString(R.string.plan_extended_till)
                            }
                            val formattedExpiryDate = SubscriptionViewUtils.reformatDate(expiryDate, "yyyy-MM-dd H:m:s", "dd MMM, YYYY")
                            // An empty reformat result leaves the expiry row as it was.
                            if (formattedExpiryDate.isNotEmpty()) {
                                binding.tvPlanExpiry.text = formattedExpiryDate
                                binding.tvPlanExpiry.visibility = View.VISIBLE
                                binding.tvPlanExpiryLabel.visibility = View.VISIBLE
                            }
                        }
                    }
                    // The duration row appears only when the fragment returns a non-empty label
                    // for this purchase.
                    fragment.getPlanDurationLabel(purchase).let { planDuration ->
                        if (planDuration.isNotEmpty()) {
                            binding.tvPlanDuration.text = planDuration
                            binding.tvPlanDuration.visibility = View.VISIBLE
                        }
                    }
                    val formattedRenewalPrice = PaymentResultFragment.formatPrice(
                        purchase.currency,
                        purchase.finalBillingAmount
                    )
                    // Only recurring purchases with a non-empty price get renewal text: Play Store
                    // uses a fixed resource, others use the config renewText with "<amount>"
                    // replaced, or the resource formatted with the price. Otherwise the text is
                    // cleared and visibility left unchanged.
                    if (purchase.isRecurring && formattedRenewalPrice.isNotEmpty()) {
                        binding.tvPlanDescription.text = if (isPlayStorePayment) {
                            fragment.getString(R.string.plan_renews_automatically_until_cancelled)
                        } else {
                            val text = messageConfig?.renewText
                            if (text.isNullOrEmpty()) {
                                fragment.getString(R.string.plan_renews_automatically, formattedRenewalPrice)
                            } else {
                                text.replace("<amount>", formattedRenewalPrice)
                            }
                        }
                        binding.tvPlanDescription.visibility = View.VISIBLE
                    } else binding.tvPlanDescription.text = ""
                }

                else -> {
                    // Any other state, such as a pending or unrecognised one, shows the pending
                    // screen with the purchase.
                    fragment.setContentState(1)
                    fragment.showPaymentPending(purchase)
                }
            }
        } ?: fragment.showPaymentPending(null)
        // Runs after every branch above, including the null-feed and return@let paths, but not
        // after the return from reminder inflation.
        fragment.setContentState(1)
    }


}
