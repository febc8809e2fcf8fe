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
import unnamed.AdLogger
import unnamed.ErrorReporter

/**
 * Fills the payment result fragment's views from a subscription success feed. It writes straight
 * into the fragment's binding and state fields, so it expects the fragment's view to exist when a
 * callback arrives.
 */
class SubscriptionSuccessDetailHandler(
    val fragment: PaymentResultFragment
) : SubscriptionSuccessDetailCallback {
    /**
     * A failed fetch shows the screen with no purchase and marks the content as loaded.
     */
    override fun onFailure(e: Exception) {
        fragment.updateWithPurchase(null)
        fragment.contentState = 1
    }

    override fun onSuccess(feed: SubscriptionSuccessFeed?) {
        // The elvis at the end runs only when the feed, its data or its subscription is null. The
        // block itself always yields Unit.
        feed?.data?.subscription?.let { purchase ->
            fragment.purchase = purchase
            // A plan change type already set on the fragment wins. The purchase value fills it
            // only when the fragment has none, and an empty purchase value is ignored.
            if (fragment.planChangeType.isEmpty()) {
                purchase.planChangeRequestType?.takeIf { it.isNotEmpty() }?.let {
                    fragment.planChangeType = it
                }
            }

            // Without a bill payment state no status screen is built. The generic update is shown,
            // and return@let still reaches the final contentState assignment.
            val billPaymentState = purchase.billPaymentState?.trim() ?: run {
                fragment.contentState = 1
                fragment.updateWithPurchase(purchase)
                return@let
            }

            // The trimmed state is matched exactly and case sensitively. Any other value, such as
            // "payment_success", takes the generic branch.
            when (billPaymentState) {
                "PAYMENT_FAILED" -> {
                    fragment.contentState = 1
                    // The event's reference field carries the reference id and the error message
                    // joined by "||".
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.PAYMENT_FAILED_SCREEN_LOADED,
                            SDKEventData.EventData(
                                AdLogger.concat(fragment.getReferenceId(), "||", fragment.paymentErrorMessage),
                                fragment.getCurrentPlan(),
                                purchase,
                                fragment.paymentGateway,
                                fragment.getFlowType()
                            )
                        ),
                        null
                    )

                    fragment.contentState = 1
                    fragment.paymentState = "fail_view"

                    val messageConfig = SubscriptionUtils2.messageConfig?.postPurchaseConfig?.paymentFailed
                    val binding = fragment.binding

                    binding.paymentStatusAnimation.setAnimation("anim/payment_failed_animation.json")

                    SubscriptionViewUtils.setStatusBadge(
                        binding.tvPaymentStatusTitle,
                        "F100",
                        messageConfig?.title
                    )

                    messageConfig?.heading?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvHeading.text = it
                        binding.tvHeading.visibility = View.VISIBLE
                    }

                    messageConfig?.description?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvDescription.text = it
                        binding.tvDescription.visibility = View.VISIBLE
                    }

                    // The let block yields Unit, so the fallback runs only when ctaText is null or
                    // empty.
                    messageConfig?.ctaText?.takeIf { it.isNotEmpty() }?.let {
                        binding.btnContinueReading.text = messageConfig.ctaText
                    } ?: run {
                        binding.btnContinueReading.text = fragment.getString(R.string.continue_reading_text)
                    }
                    binding.btnContinueReading.visibility = View.VISIBLE


                    // The failure view always shows support and never shows either login
                    // container.
                    binding.tvSupport.visibility = View.VISIBLE
                    binding.guestLoginContainer.visibility = View.GONE
                    binding.ssoLoginContainer.visibility = View.GONE
                    // Support text is parsed as HTML. LinkMovementMethod makes its links tappable.
                    // A null value keeps the layout's existing text.
                    messageConfig?.supportText?.let {
                        binding.tvSupport.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                        binding.tvSupport.movementMethod = LinkMovementMethod.getInstance()
                    }

                    // The brand logo is hidden only when the config value matches the truthy pattern
                    binding.planCardBrandLogo.isVisible =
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
                    val formattedFinalPrice = PaymentResultFragment.formatPrice(
                        purchase.currency,
                        purchase.finalBillingAmount
                    )
                    // The label text is always set, but the label becomes visible only together
                    // with a non-empty amount.
                    binding.tvAmountLabel.text = fragment.getString(R.string.amount)
                    if (formattedFinalPrice.isNotEmpty()) {
                        binding.tvAmount.text = formattedFinalPrice
                        binding.tvAmount.visibility = View.VISIBLE
                        binding.tvAmountLabel.visibility = View.VISIBLE
                    }

                    val ssoAccountId = SubscriptionUtils2.ssoAccountId
                    if (ssoAccountId.isNotEmpty()) {
                        binding.tvAccountId.text = ssoAccountId
                        binding.tvAccountId.visibility = View.VISIBLE
                        binding.tvAccountIdLabel.visibility = View.VISIBLE
                    }

                    val ssoUserContact = SubscriptionUtils2.ssoContact
                    if (ssoUserContact.isNotEmpty()) {
                        binding.tvContact.text = ssoUserContact
                        binding.tvContact.visibility = View.VISIBLE
                        binding.tvContactLabel.visibility = View.VISIBLE
                    }

                    // WhatsApp and reminder sections are never part of the failure view.
                    binding.whatsAppContainer.visibility = View.GONE
                    binding.tvWhatsAppDescription.visibility = View.GONE
                    binding.remindersContainer.visibility = View.GONE

                    purchase.paymentType?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvPaymentType.text = purchase.paymentType
                        binding.tvPaymentType.visibility = View.VISIBLE
                        binding.tvPaymentTypeLabel.visibility = View.VISIBLE
                    }

                    // Renewal, duration and expiry views are cleared and hidden, so no earlier
                    // text shows on the failure view.
                    binding.tvRenewalInfo.text = ""
                    binding.tvRenewalInfo.visibility = View.GONE
                    binding.tvPlanDuration.text = ""
                    binding.tvPlanDuration.visibility = View.GONE
                    binding.tvExpiryDate.text = ""
                    binding.tvExpiryDate.visibility = View.GONE
                    binding.tvExpiryDateLabel.visibility = View.GONE
                }

                "REFUND_INITIATED", "NO_PAYMENT", "PAYMENT_SUCCESS" -> {
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.PAYMENT_SUCCESS_SCREEN_LOADED,
                            SDKEventData.EventData(
                                fragment.getReferenceId(),
                                fragment.getCurrentPlan(),
                                purchase,
                                fragment.paymentGateway,
                                fragment.getFlowType()
                            )
                        ),
                        null
                    )

                    // A token refresh is started only when the fragment's status code equals
                    // "P100", ignoring case.
                    if (!fragment.statusCode.isNullOrEmpty()
                        && "P100".equals(fragment.statusCode, ignoreCase = true)
                    ) {
                        SubscriptionSdk.fetchOauthData(
                            fragment.getContext()?.applicationContext,
                            "refresh_token",
                            RefreshTokenCallback(fragment, 0)
                        )
                    }

                    val isRefundInitiated = billPaymentState == "REFUND_INITIATED"
                    val isNoPayment = billPaymentState == "NO_PAYMENT"

                    fragment.contentState = 1
                    fragment.paymentState = "success_view"

                    val messageConfig = SubscriptionUtils2.messageConfig?.postPurchaseConfig?.paymentSuccess
                    val binding = fragment.binding

                    binding.paymentStatusAnimation.setAnimation("anim/payment_success_animation.json")
                    SubscriptionViewUtils.setStatusBadge(
                        binding.tvPaymentStatusTitle,
                        "S100",
                        messageConfig?.title
                    )
                    binding.planCardBrandLogo.isVisible =
                        messageConfig?.hidePlanCardBrandLogo?.let {
                            when {
                                SubscriptionUtils2.TRUTHY_PATTERN.matcher(it).matches() -> false
                                SubscriptionUtils2.FALSY_PATTERN.matcher(it).matches() -> true
                                else -> true
                            }
                        } ?: true

                    // when (true) picks the first true branch, so isUpgrade beats isRenew.
                    // planChangeType is matched exactly here, unlike the ignoreCase checks below.
                    // A renew with any other value gets an empty heading, and tvHeading is left as
                    // it was.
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
                    heading?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvHeading.text = heading
                        binding.tvHeading.visibility = View.VISIBLE
                    }

                    // Upgrade Plan Heading
                    val showUpgradePlanHeading = fragment.isUpgrade ||
                        (fragment.isRenew && "UPGRADE".equals(fragment.planChangeType, ignoreCase = true))
                    binding.tvUpgradePlanHeading.visibility = if (showUpgradePlanHeading) View.VISIBLE else View.GONE
                    // The text is set even while the view is hidden and may be null.
                    binding.tvUpgradePlanHeading.text = messageConfig?.upgradePlanHeading

                    // Downgrade Plan Information for Renew
                    if (fragment.isRenew && "DOWNGRADE".equals(fragment.planChangeType, ignoreCase = true)) {
                        // Only a renew with a downgrade shows this. Other cases never hide it
                        // here.
                        binding.tvRenewPlanInfo.text =
                            messageConfig?.renewPlanInformation
                                ?: fragment.getString(R.string.renew_plan_information)
                        binding.tvRenewPlanInfo.visibility = View.VISIBLE
                    }

                    // A null or empty configured CTA falls back to the default string.
                    binding.btnContinueReading.text = messageConfig?.ctaText?.takeUnless { it.isEmpty() } ?: fragment.getString(R.string.continue_reading_text)

                    val isSsoEligible = fragment.isSsoEligible()
                    // WhatsApp needs an SSO id, a plans config that enables it (a missing config
                    // counts as disabled), and a user who is not SSO eligible.
                    val showWhatsAppSection = !fragment.isSsoIdMissing
                        && (SubscriptionUISdk.plansConfig?.isWhatsAppEnabled ?: false)
                        && !isSsoEligible

                    // Guests without an SSO id get the guest login block in place of WhatsApp.
                    if (fragment.isSsoIdMissing) {
                        binding.whatsAppContainer.visibility = View.GONE
                        binding.tvWhatsAppDescription.visibility = View.GONE
                        binding.guestLoginContainer.visibility = View.VISIBLE
                    } else {
                        binding.tvWhatsAppDescription.run {
                            if (showWhatsAppSection &&
                                !messageConfig?.whatsAppDescription.isNullOrEmpty()
                            ) {
                                text = messageConfig?.whatsAppDescription
                                visibility = View.VISIBLE
                            } else {
                                visibility = View.GONE
                            }
                        }
                        binding.whatsAppContainer.visibility =
                            if (showWhatsAppSection) View.VISIBLE else View.GONE

                        if (!messageConfig?.whatsAppCtaText.isNullOrEmpty()) {
                            binding.tvWhatsAppCta.text = messageConfig?.whatsAppCtaText
                        }
                        binding.guestLoginContainer.visibility = View.GONE
                    }

                    // SSO eligible users see the login container instead of the continue button
                    // and support text. Guests also lose the continue button.
                    binding.ssoLoginContainer.visibility =
                        if (isSsoEligible) View.VISIBLE else View.GONE
                    binding.btnContinueReading.visibility =
                        if (isSsoEligible || fragment.isSsoIdMissing) View.GONE else View.VISIBLE
                    binding.tvSupport.visibility =
                        if (isSsoEligible) View.GONE else View.VISIBLE

                    // Guests get their own reminder set.
                    val reminderData = if (fragment.isSsoIdMissing) {
                        messageConfig?.guestReminders
                    } else {
                        messageConfig?.reminders
                    }

                    reminderData?.heading?.takeIf { it.isNotEmpty() }?.let {
                        binding.tvRemindersHeading.text = it
                    }

                    // The container shows whenever reminder data exists, even with an empty
                    // heading or list.
                    binding.remindersContainer.visibility =
                        if (reminderData == null) View.GONE else View.VISIBLE

                    messageConfig?.supportText?.let {
                        binding.tvSupport.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                        binding.tvSupport.movementMethod = LinkMovementMethod.getInstance()

                        binding.tvGuestSupport.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                        binding.tvGuestSupport.movementMethod = LinkMovementMethod.getInstance()
                    }

                    // Old rows are removed first, so a repeated success callback does not stack
                    // duplicate reminders.
                    binding.remindersList.removeAllViews()
                    reminderData?.reminderList?.forEach { reminder ->
                        fragment.context?.let { context ->
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.bullet_point_dynamic_textview, null, false)
                            // The cast throws if the bullet layout's root is not a
                            // ConstraintLayout.
                            val rootView = view as ConstraintLayout
                            val bulletView = rootView.findViewById<View>(R.id.bulletView)
                            val textView = rootView.findViewById<SdkRegularTextView>(R.id.tvReminder)
                            if (bulletView != null && textView != null) {
                                // An empty reminder still adds a row, with blank text.
                                if (!TextUtils.isEmpty(reminder)) {
                                    val text = Html.fromHtml(reminder, Html.FROM_HTML_MODE_LEGACY)
                                    val ssb = SpannableStringBuilder(text)
                                    // getSpans returns an array snapshot, so spans can be swapped
                                    // while iterating.
                                    val urls = ssb.getSpans(0, text.length, URLSpan::class.java)
                                    for (span in urls) {
                                        val spanStart = ssb.getSpanStart(span)
                                        val spanEnd = ssb.getSpanEnd(span)
                                        val spanFlags = ssb.getSpanFlags(span)
                                        // Each URLSpan is replaced by a UrlClickableSpan over the
                                        // same range and flags. The original is removed so one
                                        // handler is left per link.
                                        val clickable = UrlClickableSpan(span, fragment.requireContext())
                                        ssb.setSpan(clickable, spanStart, spanEnd, spanFlags)
                                        ssb.removeSpan(span)
                                    }
                                    textView.text = ssb
                                    textView.movementMethod = LinkMovementMethod.getInstance()
                                }
                                binding.remindersList.addView(rootView)
                            } else {
                                val missingId = if (bulletView == null) R.id.bulletView else R.id.tvReminder
                                // Only the first missing id is reported, and bulletView is checked
                                // first. The return below leaves onSuccess itself. Plan, price and
                                // description views stay unset, and the final contentState
                                // assignment is skipped, though contentState is already 1 at this
                                // point.
                                ErrorReporter.report(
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
                    // Play Store payments hide the amount and use a fixed renewal sentence.
                    val isPlayStorePayment =
                        "PLAYSTORE".equals(purchase.paymentMode, ignoreCase = true)

                    if (!isPlayStorePayment && formattedPrice.isNotEmpty()) {
                        binding.tvAmount.text = formattedPrice
                        binding.tvAmount.visibility = View.VISIBLE
                        binding.tvAmountLabel.visibility = View.VISIBLE
                    } else {
                        binding.tvAmount.text = ""
                        binding.tvAmount.visibility = View.GONE
                        binding.tvAmountLabel.visibility = View.GONE
                    }

                    val refundDescription = messageConfig?.refundDescription?.takeIf { it.isNotEmpty() } ?: fragment.getString(
                        R.string.setup_charge_of_amount_will_be_auto_refunded_to_your_original_payment_method
                    )
                    // <accountInfo> becomes the SSO account id, else the contact, else an empty
                    // string. A null description gives a null result.
                    val globalDescription = messageConfig?.description?.replace(
                        "<accountInfo>",
                        when {
                            SubscriptionUtils2.ssoAccountId.isNotEmpty() -> SubscriptionUtils2.ssoAccountId
                            SubscriptionUtils2.ssoContact.isNotEmpty() -> SubscriptionUtils2.ssoContact
                            else -> ""
                        }
                    )

                    // For INR a trailing run of zero decimals is dropped. "1,499.00" becomes
                    // "1,499", while "1,499.50" stays as it is.
                    val finalDescription = when {
                        isRefundInitiated -> AdLogger.concat(
                            globalDescription,
                            " ",
                            refundDescription.replace(
                                "<amount>",
                                if (purchase.currency == "INR")
                                    formattedPrice.replace("(\\.0+)$".toRegex(), "")
                                else formattedPrice
                            )
                        )

                        // NO_PAYMENT puts the adjusted-amount sentence, with {product} replaced by
                        // the tier name, before the description.
                        isNoPayment -> AdLogger.concat(
                            fragment.getString(R.string.str_amount_adjusted_text)
                                .replace("{product}", SubscriptionUtils2.subscriptionTierName),
                            " ",
                            globalDescription
                        )

                        else -> globalDescription
                    }
                    // The description stays hidden when nothing is left to show.
                    if (!finalDescription.isNullOrEmpty()) {
                        binding.tvDescription.text = finalDescription
                        binding.tvDescription.visibility = View.VISIBLE
                    }

                    // A downgrade clears the expiry text but leaves visibility as it was. A renew
                    // with no change relabels the expiry as an extension.
                    purchase.subscriptionExpiryDate?.let { expiryDate ->
                        if ("DOWNGRADE".equals(fragment.planChangeType, ignoreCase = true)) {
                            binding.tvExpiryDate.text = ""
                        } else {
                            if (fragment.isRenew && "NOCHANGE".equals(fragment.planChangeType, ignoreCase = true)) {
                                binding.tvExpiryDateLabel.text = fragment.getString(R.string.plan_extended_till)
                            }
                            val formattedExpiryDate = SubscriptionViewUtils.reformatDate(expiryDate, "yyyy-MM-dd H:m:s", "dd MMM, YYYY")
                            // An empty reformat result leaves the expiry hidden.
                            if (formattedExpiryDate.isNotEmpty()) {
                                binding.tvExpiryDate.text = formattedExpiryDate
                                binding.tvExpiryDate.visibility = View.VISIBLE
                                binding.tvExpiryDateLabel.visibility = View.VISIBLE
                            }
                        }
                    }
                    fragment.getPlanDurationLabel(purchase).let { planDuration ->
                        if (planDuration.isNotEmpty()) {
                            binding.tvPlanDuration.text = planDuration
                            binding.tvPlanDuration.visibility = View.VISIBLE
                        }
                    }
                    val formattedRenewalPrice = PaymentResultFragment.formatPrice(
                        purchase.currency,
                        purchase.renewalAmount
                    )
                    // Renewal text needs a recurring purchase and a renewal amount that formats to
                    // something non-empty. A configured renewText gets its <amount> placeholder
                    // filled.
                    if (purchase.isRecurring && formattedRenewalPrice.isNotEmpty()) {
                        binding.tvRenewalInfo.text = if (isPlayStorePayment) {
                            fragment.getString(R.string.plan_renews_automatically_until_cancelled)
                        } else {
                            val text = messageConfig?.renewText
                            if (text.isNullOrEmpty()) {
                                fragment.getString(R.string.plan_renews_automatically, formattedRenewalPrice)
                            } else {
                                text.replace("<amount>", formattedRenewalPrice)
                            }
                        }
                        binding.tvRenewalInfo.visibility = View.VISIBLE
                    } else binding.tvRenewalInfo.text = ""
                }

                else -> {
                    // Unrecognised states fall back to the generic update.
                    fragment.contentState = 1
                    fragment.updateWithPurchase(purchase)
                }
            }
        } ?: fragment.updateWithPurchase(null)
        // This runs after every path except the reminder layout return above.
        fragment.contentState = 1
    }


}
