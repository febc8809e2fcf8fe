/*
 * Fills the transaction result screen of a TransactionResultFragment from the purchase feed
 * delivered to the SubscriptionSuccessDetailCallback. onSuccess reads the subscription record,
 * stores it and any plan change type on the fragment, then branches on the trimmed bill payment
 * state. Success-like states and the failed state each raise an SDK event, pick their own section
 * of SubscriptionUtils.messageConfigData, and show or hide many binding views. Any other state, a
 * missing record, or onFailure hands control to fragment.handlePurchase instead. Every path ends
 * with fragment.setContentState(1), and all work happens through the fragment's binding, strings
 * and flags.
 */
package `in`.til.ui.subscription.view.fragments

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View

import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.activities.R

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.SubscriptionSuccessDetailCallback
import `in`.til.subscription.model.feed.SubscriptionSuccessFeed
import `in`.til.ui.subscription.databinding.BulletPointDynamicTextviewBinding
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName

/**
 * Stateless apart from the fragment it writes into, so one instance can be reused for later
 * results as long as that fragment and its binding still exist.
 */
@Suppress("NAME_SHADOWING", "USELESS_IS_CHECK")
class SubscriptionSuccessHandler(val fragment: TransactionResultFragment) : SubscriptionSuccessDetailCallback {

    /**
     * Both the data object and its subscription must be present for a status branch to run;
     * otherwise the fragment is told to handle a null purchase.
     */
    override fun onSuccess(purchaseResponse: SubscriptionSuccessFeed?) {
        val purchaseDetail = purchaseResponse?.getData()
        if (purchaseDetail != null) {
            if (purchaseDetail.subscription != null) {
                val subscriptionPurchase = purchaseDetail.subscription
                val user = purchaseDetail.user

                // Trimming means a status with stray spaces, such as " PAYMENT_SUCCESS ", still
                // matches the branches below; a null status falls to the else branch.
                val purchaseStatus = subscriptionPurchase?.billPaymentState?.trim()

                // Stored before branching so the fragment holds the purchase no matter which
                // status branch follows.
                fragment.purchase = subscriptionPurchase

                // A plan change type already set on the fragment wins; the purchase's own type is
                // copied only when the fragment has none and the purchase value is non-empty.
                if (fragment.planChangeType.isEmpty()) {
                    subscriptionPurchase?.planChangeRequestType?.let {
                        if (it.isNotEmpty()) {
                            fragment.planChangeType = it
                        }
                    }
                }

                // NO_PAYMENT and REFUND_INITIATED share the success layout and differ only in the
                // description text built further down.
                when (purchaseStatus) {
                    "PAYMENT_SUCCESS", "NO_PAYMENT", "REFUND_INITIATED" -> {
                        // The event is sent only when a listener is registered, before any view is
                        // changed.
                        SubscriptionUISdk.subscriptionUiSdkEventListener?.let { listener ->
                            val sdkEvent = SDKEventModel(
                                SDKEventName.PAYMENT_SUCCESS_SCREEN_LOADED,
                                SDKEventData.EventData(fragment.transactionReference, fragment.currentPlan, subscriptionPurchase, fragment.paymentGateway, fragment.flowType)
                            )
                            listener.onEvent(sdkEvent)
                        }
                        // Only a status code equal to P100, in any letter case, triggers the
                        // refresh_token fetch; other codes skip it.
                        if (!fragment.statusCode.isNullOrEmpty() && "P100".equals(fragment.statusCode, ignoreCase = true)) {
                            SubscriptionSdk.fetchOauthData(fragment.context?.applicationContext, "refresh_token", OauthDataCallback(fragment, 0))
                        }
                        // REFUND_INITIATED adds the refund sentence to the description and
                        // NO_PAYMENT adds the adjusted-amount sentence; PAYMENT_SUCCESS adds
                        // neither.
                        val needRenewPayment = purchaseStatus == "REFUND_INITIATED"
                        val isNoPayment = purchaseStatus == "NO_PAYMENT"

                        fragment.setContentState(1)
                        fragment.screenState = "success_view"
                        // Config may be null at any level; every read below goes through safe
                        // calls and falls back to string resources or hidden views.
                        val screenConfig = SubscriptionUtils.messageConfigData
                        val config = screenConfig?.postPurchaseConfig?.paymentSuccess
                        fragment.binding.loaderAnimation.setAnimation("anim/payment_success_animation.json")
                        PlanViewBindings.setStatusColorText(fragment.binding.boldContinueText, "S100", config?.title)

                        val hidePlanCardBrandLogo = config?.hidePlanCardBrandLogo
                        // Only a value matching TRUTHY_PATTERN hides the brand logo; a falsy
                        // match, any other text, or null keeps it visible.
                        val hideLogo = if (hidePlanCardBrandLogo != null) {
                            when {
                                SubscriptionUtils.TRUTHY_PATTERN.matcher(hidePlanCardBrandLogo).matches() -> View.GONE
                                SubscriptionUtils.FALSY_PATTERN.matcher(hidePlanCardBrandLogo).matches() -> View.VISIBLE
                                else -> View.VISIBLE
                            }
                        } else View.VISIBLE
                        fragment.binding.iconImage.visibility = hideLogo

                        var headingValue: String? = null
                        // Upgrade flow is checked before renew flow, so when both flags are set
                        // the upgrade heading is used.
                        if (fragment.isUpgradeFlow) {
                            headingValue = config?.upgradeHeading
                        } else if (fragment.isRenewFlow) {
                            // Matching here is exact, while the checks below use ignoreCase, so a
                            // lower-case type lands in the else case and yields an empty heading.
                            when (fragment.planChangeType) {
                                "UPGRADE" -> {
                                    headingValue = config?.renewUpgradePlanHeading ?: fragment.getString(R.string.renew_upgrade_plan_transaction_heading)
                                }

                                "DOWNGRADE" -> {
                                    headingValue = config?.renewDowngradePlanHeading ?: fragment.getString(R.string.renew_downgrade_plan_transaction_heading)
                                }

                                "NOCHANGE" -> {
                                    headingValue = config?.renewNoChangePlanHeading ?: fragment.getString(R.string.renew_no_change_plan_transaction_heading)
                                }

                                else -> {
                                    headingValue = ""
                                }
                            }
                        } else {
                            headingValue = config?.heading
                        }
                        // An empty or null heading leaves boldLabelText untouched rather than
                        // hiding it.
                        headingValue?.let {
                            if (it.isNotEmpty()) {
                                fragment.binding.boldLabelText.setText(it)
                                fragment.binding.boldLabelText.visibility = View.VISIBLE
                            }
                        }
                        // The footer is visible for the upgrade flow or for a renew flow whose
                        // change type is UPGRADE; its text is set on the next line whatever the
                        // visibility.
                        val showDescription = fragment.isUpgradeFlow || (fragment.isRenewFlow && "UPGRADE".equals(fragment.planChangeType, ignoreCase = true))
                        fragment.binding.boldFooterText.visibility = if (showDescription) View.VISIBLE else View.GONE

                        fragment.binding.boldFooterText.setText(config?.upgradePlanHeading)

                        // Only a renew downgrade shows the renew plan information text, falling
                        // back to a string resource when config has none.
                        if (fragment.isRenewFlow && "DOWNGRADE".equals(fragment.planChangeType, ignoreCase = true)) {
                            fragment.binding.renewPlanInfoText.setText(config?.renewPlanInformation ?: fragment.getString(R.string.renew_plan_information))
                            fragment.binding.renewPlanInfoText.visibility = View.VISIBLE
                        }

                        // Both null and empty config CTA text fall back to the continue reading
                        // string.
                        var ctaText = config?.ctaText
                        if (ctaText.isNullOrEmpty()) {
                            ctaText = fragment.getString(R.string.continue_reading_text)
                        }
                        fragment.binding.boldTitleText.setText(ctaText)

                        // showHeader decides the header, CTA title and price text visibility
                        // below, and also turns WhatsApp off.
                        val showHeader = fragment.shouldShowHeader()
                        // Guests get the options layout and never see the WhatsApp container or
                        // footer text.
                        if (fragment.isGuestUser) {
                            fragment.binding.dortarixContainer.visibility = View.GONE
                            fragment.binding.mediumFooterText.visibility = View.GONE
                            fragment.binding.optionsLayout.visibility = View.VISIBLE
                        } else {
                            // WhatsApp needs the plans config flag and no header; a missing plans
                            // config counts as disabled.
                            val isWhatsAppEnabled = (SubscriptionUISdk.plansConfig?.isWhatsAppEnabled ?: false) && !showHeader
                            // The container follows isWhatsAppEnabled alone, but the description
                            // shows only when it also has text.
                            if (isWhatsAppEnabled && !config?.whatsAppDescription.isNullOrEmpty()) {
                                fragment.binding.mediumFooterText.setText(config?.whatsAppDescription)
                                fragment.binding.mediumFooterText.visibility = View.VISIBLE
                            } else {
                                fragment.binding.mediumFooterText.visibility = View.GONE
                            }
                            fragment.binding.dortarixContainer.visibility = if (isWhatsAppEnabled) View.VISIBLE else View.GONE
                            if (!config?.whatsAppCtaText.isNullOrEmpty()) {
                                fragment.binding.whatsAppButtonText.setText(config?.whatsAppCtaText)
                            }
                            fragment.binding.optionsLayout.visibility = View.GONE
                        }
                        fragment.binding.headerContainer.visibility = if (showHeader) View.VISIBLE else View.GONE
                        // The CTA title is shown only to a signed-in user with no header; the
                        // price text is shown whenever the header is hidden.
                        fragment.binding.boldTitleText.visibility = if (!showHeader && !fragment.isGuestUser) View.VISIBLE else View.GONE
                        fragment.binding.priceText.visibility = if (showHeader) View.GONE else View.VISIBLE

                        // Guests read guestReminders and others read reminders; the footer appears
                        // whenever that object exists, even with an empty list.
                        val reminders = if (fragment.isGuestUser) config?.guestReminders else config?.reminders
                        if (!reminders?.heading.isNullOrEmpty()) {
                            fragment.binding.remindersHeadingText.setText(reminders?.heading)
                        }
                        fragment.binding.footerContainer.visibility = if (reminders != null) View.VISIBLE else View.GONE
                        // supportText is parsed as HTML into both priceText and supportLinkText,
                        // and LinkMovementMethod makes its links clickable.
                        config?.supportText?.let {
                            fragment.binding.priceText.setText(Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY))
                            fragment.binding.priceText.movementMethod = LinkMovementMethod.getInstance()
                            fragment.binding.supportLinkText.setText(Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY))
                            fragment.binding.supportLinkText.movementMethod = LinkMovementMethod.getInstance()
                        }

                        // Clearing first keeps rows from piling up if this callback runs again for
                        // the same screen.
                        fragment.binding.remindersContainer.removeAllViews()
                        reminders?.reminderList?.let { reminderList ->
                            for (reminder in reminderList) {
                                // Rows are skipped when the fragment has no context; an empty
                                // reminder still adds a row whose text is never set.
                                if (fragment.context != null) {
                                    val itemBinding = BulletPointDynamicTextviewBinding.inflate(LayoutInflater.from(fragment.context))
                                    val context = fragment.requireContext()
                                    if (!TextUtils.isEmpty(reminder)) {
                                        val sequence = Html.fromHtml(reminder, Html.FROM_HTML_MODE_LEGACY)
                                        val builder = SpannableStringBuilder(sequence)
                                        // Swap every link span for one that handles the click in-app
                                        val spans = builder.getSpans(0, sequence.length, URLSpan::class.java)
                                        // Each new span takes the old span's start, end and flags
                                        // and is set before the old one is removed, so the link
                                        // covers the same characters.
                                        for (span in spans) {
                                            val spanStart = builder.getSpanStart(span)
                                            val spanEnd = builder.getSpanEnd(span)
                                            val spanFlags = builder.getSpanFlags(span)
                                            builder.setSpan(ReminderLinkSpan(span, context), spanStart, spanEnd, spanFlags)
                                            builder.removeSpan(span)
                                        }
                                        itemBinding.tvReminder.setText(builder)
                                        itemBinding.tvReminder.movementMethod = LinkMovementMethod.getInstance()
                                    }
                                    fragment.binding.remindersContainer.addView(itemBinding.root)
                                }
                            }
                        }

                        // Smart cast from the null check on the subscription lets these reads skip
                        // safe calls.
                        val planName = subscriptionPurchase.planName
                        if (!planName.isNullOrEmpty()) {
                            fragment.binding.boldLegalText.setText(subscriptionPurchase.planName)
                            fragment.binding.boldLegalText.visibility = View.VISIBLE
                        }

                        // Play Store payments never show the billed amount, nor does an empty
                        // formatted amount; both clear and hide the amount views.
                        val formattedAmount = TransactionResultFragment.formatAmountWithCurrency(subscriptionPurchase.currency, subscriptionPurchase.finalBillingAmount)
                        val isPlayStore = "PLAYSTORE".equals(subscriptionPurchase.paymentMode, ignoreCase = true)
                        if (!isPlayStore && formattedAmount.isNotEmpty()) {
                            fragment.binding.termsText.setText(formattedAmount)
                            fragment.binding.termsText.visibility = View.VISIBLE
                            fragment.binding.titleText.visibility = View.VISIBLE
                        } else {
                            fragment.binding.termsText.setText("")
                            fragment.binding.termsText.visibility = View.GONE
                            fragment.binding.titleText.visibility = View.GONE
                        }

                        // The non-empty check above means config and refundDescription are
                        // non-null here, so the double-bang reads cannot throw.
                        val refundDescription = if (!config?.refundDescription.isNullOrEmpty()) {
                            config!!.refundDescription!!
                        } else {
                            fragment.getString(R.string.setup_charge_of_amount_will_be_auto_refunded_to_your_original_payment_method)
                        }

                        // The accountInfo placeholder takes the SSO account id, else the SSO
                        // contact, else nothing; the match is case-sensitive.
                        var descriptionText = config?.description?.replace(
                            "<accountInfo>",
                            if (SubscriptionUtils.getSsoAccountId().isNotEmpty()) SubscriptionUtils.getSsoAccountId()
                            else if (SubscriptionUtils.getSsoContact().isNotEmpty()) SubscriptionUtils.getSsoContact()
                            else "",
                            false
                        )
                        // For REFUND_INITIATED the refund sentence is appended after the
                        // description, with its amount placeholder filled.
                        if (needRenewPayment) {
                            // INR amounts are shown without trailing zero decimals
                            val refundAmount = if (subscriptionPurchase.currency == "INR") Regex("(\\.0+)$").replace(formattedAmount, "") else formattedAmount
                            descriptionText = "$descriptionText ${refundDescription.replace("<amount>", refundAmount, false)}"
                        } else if (isNoPayment) {
                            val adjustedText = fragment.getString(R.string.str_amount_adjusted_text)
                            descriptionText = "${adjustedText.replace("{product}", SubscriptionUtils.getSubscriptionTierName(), false)} $descriptionText"
                        }
                        // infoText stays as it was when the final text is null or empty.
                        if (!descriptionText.isNullOrEmpty()) {
                            fragment.binding.infoText.setText(descriptionText)
                            fragment.binding.infoText.visibility = View.VISIBLE
                        }

                        // No expiry date leaves the date and its label untouched.
                        val expiryDate = subscriptionPurchase.subscrirptionExpiryDate
                        if (expiryDate != null) {
                            // Any DOWNGRADE, renew or not, clears the date text and shows no
                            // expiry.
                            if ("DOWNGRADE".equals(fragment.planChangeType, ignoreCase = true)) {
                                fragment.binding.linkText.setText("")
                            } else {
                                // Only a renew with no plan change swaps the date label to the
                                // plan-extended wording; other cases keep the label's existing
                                // text.
                                if (fragment.isRenewFlow && "NOCHANGE".equals(fragment.planChangeType, ignoreCase = true)) {
                                    fragment.binding.legalText.setText(fragment.getString(R.string.plan_extended_till))
                                }
                                // The input pattern expects a date such as 2020-01-05 9:3:7; if
                                // formatting returns empty, the date and its label keep their
                                // prior visibility.
                                val formattedDate = PlanViewBindings.formatDate(expiryDate, "yyyy-MM-dd H:m:s", "dd MMM, YYYY")
                                if (formattedDate.isNotEmpty()) {
                                    fragment.binding.linkText.setText(formattedDate)
                                    fragment.binding.linkText.visibility = View.VISIBLE
                                    fragment.binding.legalText.visibility = View.VISIBLE
                                }
                            }
                        }

                        // Payment details come from the fragment and are shown only when
                        // non-empty.
                        val paymentDetails = fragment.getPaymentDetailsText(subscriptionPurchase)
                        if (paymentDetails.isNotEmpty()) {
                            fragment.binding.mediumSubtitleText.setText(paymentDetails)
                            fragment.binding.mediumSubtitleText.visibility = View.VISIBLE
                        }

                        // The renewal price is based on planPrice, not on the amount billed now,
                        // and is shown only for recurring purchases.
                        val renewalPrice = TransactionResultFragment.formatAmountWithCurrency(subscriptionPurchase.currency, subscriptionPurchase.planPrice)
                        if (subscriptionPurchase.isRecurring && renewalPrice.isNotEmpty()) {
                            // Play Store renewals get a fixed auto-renew string without a price;
                            // other modes fill the amount placeholder in config renewText or use
                            // the formatted string resource.
                            if (isPlayStore) {
                                fragment.binding.mediumTitleText.setText(fragment.getString(R.string.plan_renews_automatically_until_cancelled))
                            } else {
                                val renewText = if (!config?.renewText.isNullOrEmpty()) {
                                    config?.renewText?.replace("<amount>", renewalPrice, false)
                                } else {
                                    fragment.getString(R.string.plan_renews_automatically, renewalPrice)
                                }
                                fragment.binding.mediumTitleText.setText(renewText)
                            }
                            fragment.binding.mediumTitleText.visibility = View.VISIBLE
                        } else {
                            fragment.binding.mediumTitleText.setText("")
                        }
                    }

                    "PAYMENT_FAILED" -> {
                        fragment.setContentState(1)

                        // The event's first field joins the transaction reference and error
                        // message with ||, for example reference T1 and message Declined give
                        // T1||Declined.
                        SubscriptionUISdk.subscriptionUiSdkEventListener?.let { listener ->
                            val sdkEvent = SDKEventModel(
                                SDKEventName.PAYMENT_FAILED_SCREEN_LOADED,
                                SDKEventData.EventData(TextUtils.join("||", arrayOf(fragment.transactionReference, fragment.paymentErrorMessage)), fragment.currentPlan, subscriptionPurchase, fragment.paymentGateway, fragment.flowType)
                            )
                            listener.onEvent(sdkEvent)
                        }

                        fragment.setContentState(1)

                        fragment.screenState = "fail_view"
                        val screenConfig = SubscriptionUtils.messageConfigData
                        // Failed screens read the paymentFailed section, with the same null-safe
                        // fallbacks as the success branch.
                        val config = screenConfig?.postPurchaseConfig?.paymentFailed

                        fragment.binding.loaderAnimation.setAnimation("anim/payment_failed_animation.json")
                        PlanViewBindings.setStatusColorText(fragment.binding.boldContinueText, "F100", config?.title)

                        // Same logo rule as the success branch; the result is applied after the
                        // support text is set.
                        val hidePlanCardBrandLogo = config?.hidePlanCardBrandLogo
                        val hideLogo = if (hidePlanCardBrandLogo != null) {
                            when {
                                SubscriptionUtils.TRUTHY_PATTERN.matcher(hidePlanCardBrandLogo).matches() -> View.GONE
                                SubscriptionUtils.FALSY_PATTERN.matcher(hidePlanCardBrandLogo).matches() -> View.VISIBLE
                                else -> View.VISIBLE
                            }
                        } else View.VISIBLE

                        // Heading and description are shown only when present and non-empty;
                        // otherwise those views are left unchanged.
                        config?.heading?.let {
                            if (it.isNotEmpty()) {
                                fragment.binding.boldLabelText.setText(config?.heading)
                                fragment.binding.boldLabelText.visibility = View.VISIBLE
                            }
                        }
                        config?.description?.let {
                            if (it.isNotEmpty()) {
                                fragment.binding.infoText.setText(config?.description)
                                fragment.binding.infoText.visibility = View.VISIBLE
                            }
                        }

                        var ctaText = config?.ctaText
                        if (ctaText.isNullOrEmpty()) {
                            ctaText = fragment.getString(R.string.continue_reading_text)
                        }
                        fragment.binding.boldTitleText.setText(ctaText)
                        fragment.binding.boldTitleText.visibility = View.VISIBLE

                        // The price view is made visible even when supportText is null and no text
                        // is set.
                        fragment.binding.priceText.visibility = View.VISIBLE
                        fragment.binding.optionsLayout.visibility = View.GONE
                        fragment.binding.headerContainer.visibility = View.GONE
                        config?.supportText?.let {
                            fragment.binding.priceText.setText(Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY))
                            fragment.binding.priceText.movementMethod = LinkMovementMethod.getInstance()
                        }
                        fragment.binding.iconImage.visibility = hideLogo

                        val planName = subscriptionPurchase?.planName
                        if (!planName.isNullOrEmpty()) {
                            fragment.binding.boldLegalText.setText(subscriptionPurchase?.planName)
                            fragment.binding.boldLegalText.visibility = View.VISIBLE
                        }

                        val formattedAmount = TransactionResultFragment.formatAmountWithCurrency(subscriptionPurchase?.currency, subscriptionPurchase?.finalBillingAmount)

                        // The amount label text is always set, but it is shown only together with
                        // a non-empty formatted amount.
                        fragment.binding.titleText.setText(fragment.getString(R.string.amount))

                        if (formattedAmount.isNotEmpty()) {
                            fragment.binding.termsText.setText(formattedAmount)
                            fragment.binding.termsText.visibility = View.VISIBLE
                            fragment.binding.titleText.visibility = View.VISIBLE
                        }

                        // The account id and contact each show with their own label view, only
                        // when non-empty.
                        val email = SubscriptionUtils.getSsoAccountId()
                        if (email.isNotEmpty()) {
                            fragment.binding.benefitText.setText(email)
                            fragment.binding.benefitText.visibility = View.VISIBLE
                            fragment.binding.offerText.visibility = View.VISIBLE
                        }

                        val phoneNumber = SubscriptionUtils.getSsoContact()
                        if (phoneNumber.isNotEmpty()) {
                            fragment.binding.labelText.setText(phoneNumber)
                            fragment.binding.labelText.visibility = View.VISIBLE
                            fragment.binding.noteText.visibility = View.VISIBLE
                        }

                        // The WhatsApp container, footer text and reminders footer are always
                        // hidden on failure, whatever a success render left behind.
                        fragment.binding.dortarixContainer.visibility = View.GONE

                        fragment.binding.mediumFooterText.visibility = View.GONE
                        fragment.binding.footerContainer.visibility = View.GONE

                        // The payment type row appears only for a non-empty type.
                        val paymentType = subscriptionPurchase?.paymentType
                        if (paymentType != null && paymentType.isNotEmpty()) {
                            fragment.binding.cancelText.setText(paymentType)
                            fragment.binding.cancelText.visibility = View.VISIBLE
                            fragment.binding.continueText.visibility = View.VISIBLE
                        }

                        // Renewal, payment details, expiry date and its label are cleared and
                        // hidden so nothing from a success render stays on the failure screen.
                        fragment.binding.mediumTitleText.setText("")
                        fragment.binding.mediumTitleText.visibility = View.GONE

                        fragment.binding.mediumSubtitleText.setText("")
                        fragment.binding.mediumSubtitleText.visibility = View.GONE

                        fragment.binding.linkText.setText("")
                        fragment.binding.linkText.visibility = View.GONE

                        fragment.binding.legalText.visibility = View.GONE
                    }

                    else -> {
                        // Any other status, including a null one, passes the purchase to the
                        // fragment's generic handling.
                        fragment.setContentState(1)
                        fragment.handlePurchase(subscriptionPurchase)
                    }
                }
            } else {
                // A response without a subscription record is treated like a missing purchase.
                fragment.handlePurchase(null)
            }
        } else {
            fragment.handlePurchase(null)
        }
        // Runs after every branch, so content state 1 is set again even where a branch already set
        // it.
        fragment.setContentState(1)
    }

    /**
     * A failed fetch shows the same result as a missing purchase; the exception itself is not
     * read.
     */
    override fun onFailure(e: Exception) {
        fragment.handlePurchase(null)
        fragment.setContentState(1)
    }

}
