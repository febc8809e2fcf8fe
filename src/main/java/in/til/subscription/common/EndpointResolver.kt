package `in`.til.subscription.common

import `in`.til.subscription.payment.PlansRequestType

/**
 * Endpoints of the Kotlin repositories. Each one is the URL the app configured in the SDK's
 * SdkUrls when it is set, otherwise the default path on the subscription domain
 * ([SubscriptionUrls]).
 */
object EndpointResolver {

    private fun configured(url: String?): String? = if (url.isNullOrEmpty()) null else url

    /**
     * The OAuth token endpoint.
     */
    @JvmStatic
    fun getEndpoint(): String = SubscriptionUrls.getOauthUrl()

    /**
     * The plans endpoint: upgrade plans when fetchUpgradePlans is set, else the plan groups.
     */
    @JvmStatic
    fun getPlansUrl(countryCode: String, fetchUpgradePlans: Boolean): String =
        SubscriptionUrls.getPlansUrl(
            countryCode,
            if (fetchUpgradePlans) PlansRequestType.UPGRADE_PLANS else PlansRequestType.NORMAL_PLANS
        )

    /**
     * Same as [getPlansUrl]; used when logging the request.
     */
    @JvmStatic
    fun buildUrl(countryCode: String, fetchUpgradePlans: Boolean): String = getPlansUrl(countryCode, fetchUpgradePlans)

    /**
     * Status of a payment-SDK order. A configured URL may carry an {orderId} placeholder.
     */
    @JvmStatic
    fun getOrderStatusEndpoint(orderId: String?): String {
        val id = orderId ?: ""
        val url = configured(SubscriptionSdk.getSubscriptionConfig()?.urls?.orderStatusUrl)
            ?: return SubscriptionUrls.getSubscriptionDomain() + "/payment/orderStatus/" + id
        return if (url.contains("{orderId}")) url.replace("{orderId}", id) else "$url/$id"
    }

    /**
     * The endpoint that returns the payment SDK's payload for a new order.
     */
    @JvmStatic
    fun getSdkPayloadEndpoint(): String =
        configured(SubscriptionSdk.getSubscriptionConfig()?.urls?.paymentPayloadUrl)
            ?: (SubscriptionUrls.getSubscriptionDomain() + "/payment/sdkPayload")

    /**
     * The help article behind "Learn more" on the Google Play billing information sheet.
     */
    @JvmStatic
    fun getLearnMoreUrl(): String =
        configured(SubscriptionSdk.getSubscriptionConfig()?.urls?.googlePlayHelpArticleUrl)
            ?: "https://support.google.com/googleplay"

    /**
     * Maps a guest purchase made on this device to the logged-in SSO user.
     */
    @JvmStatic
    fun getDeviceIdSsoMappingUrl(): String =
        configured(SubscriptionSdk.getSubscriptionConfig()?.urls?.deviceIdSsoMappingUrl)
            ?: (SubscriptionUrls.getSubscriptionDomain() + "/subscription/mapDeviceIdSso")

    /**
     * Ends the user's OAuth session on the server.
     */
    @JvmStatic
    fun getLogoutUrl(): String =
        configured(SubscriptionSdk.getSubscriptionConfig()?.urls?.subscriptionLogoutUrl)
            ?: (SubscriptionUrls.getOauthDomain() + "auth/" + SubscriptionSdk.getSubscriptionConfig()?.merchantCode + "/logout")

    /**
     * The complimentary benefits of the user's plan; a non-null benefitType narrows the list.
     */
    @JvmStatic
    fun getComplimentaryBenefitsUrl(benefitType: String?): String {
        val url = SubscriptionUrls.getSubscriptionDomain() + "/subscription/complimentaryBenefits"
        return if (benefitType.isNullOrEmpty()) url else "$url?benefitType=$benefitType"
    }

    @JvmStatic
    fun getBenefitActivationUrl(): String = SubscriptionUrls.getSubscriptionDomain() + "/subscription/benefitActivation"

    @JvmStatic
    fun getBenefitActivationStatusUrl(): String =
        SubscriptionUrls.getSubscriptionDomain() + "/subscription/benefitActivationStatus"

    /**
     * Asks the server to refresh its cached SSO profile of the user.
     */
    @JvmStatic
    fun getSsoCacheUrl(): String = SubscriptionUrls.getSubscriptionDomain() + "/subscription/updateSsoCache"
}
