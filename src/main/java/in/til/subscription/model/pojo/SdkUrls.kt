/*
 * Holds service endpoint URLs and related settings that Moshi fills from JSON. Every constructor
 * field defaults to an empty string except plansApiCacheTime, which defaults to 10. All fields are
 * mutable, so values can change after parsing. buyingAssistUrl sits outside the constructor, so
 * equals, hashCode, toString and copy ignore it.
 */
package `in`.til.subscription.model.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkUrls @JvmOverloads constructor(
        var subscriptionDomain: String = "",
        var oauthDomain: String = "",
        var bffDomain: String = "",
        var planPageUrl: String = "",
        var upgradePlanPageUrl: String = "",
        var renewPlanPageUrl: String = "",
        var subscriptionLogoutUrl: String = "",
        var subscriptionStatusUrl: String = "",
        var initiateTransactionUrl: String = "",
        var paymentPayloadUrl: String = "",
        var upgradePaymentPayloadUrl: String = "",
        var orderStatusUrl: String = "",
        var receiptMappingUrl: String = "",
        var oauthUrl: String = "",
        var subscriptionCancelUrl: String = "",
        var subscriptionCancelReasonUrl: String = "",
        var subscriptionDetailsUrl: String = "",
        var planExtensionUrl: String = "",
        var applyPlanExtensionUrl: String = "",
        var googlePlayHelpArticleUrl: String = "",
        var transactionStatusUrl: String = "",
        var plansApiCacheTime: Int = 10,
        var planAssistanceOtpSendUrl: String = "",
        var planAssistanceOtpReSendUrl: String = "",
        var planAssistanceOtpVerifyUrl: String = "",
        var planAssistanceDataSubmitUrl: String = "",
        var sponsorshipDataUrl: String = "",
        var guestUserSubscriptionStatusUrl: String = "",
        var deviceIdSsoMappingUrl: String = ""
) {
    /**
     * Buying-assistance data URL. The generated JSON adapter does not read it, so it stays "" until
     * set, and SubscriptionUrls then falls back to its built-in URL.
     */
    var buyingAssistUrl: String = ""
}
