package `in`.til.subscription.common

import android.text.TextUtils
import `in`.til.subscription.interfaces.SubscriptionUpgradePurchaseCallback

/**
 * The request headers and bodies of the subscription APIs, for the Kotlin repositories. The header
 * sets themselves are built by [SubscriptionApiHelper]; every call reads the current SDK config.
 */
object ApiRequestHelper {

    /**
     * Headers of the OAuth token request: client, SSO, device and ticket ids.
     */
    @JvmStatic
    fun getHeaders(): HashMap<String, String> = toStringMap(SubscriptionApiHelper.buildSsoHeaders())

    /**
     * Payment headers; includePayKey adds X-PAY-KEY.
     */
    @JvmStatic
    fun getHeaders(includePayKey: Boolean): HashMap<String, String> =
        toStringMap(SubscriptionApiHelper.buildPayHeaders(includePayKey))

    /**
     * Headers of the logged-in user's calls (client, ticket, device, site app code, session token
     * and User-Agent); includePayKey adds X-PAY-KEY.
     */
    @JvmStatic
    @JvmOverloads
    fun getAuthHeaders(includePayKey: Boolean = false): HashMap<String, String> {
        val headers = toStringMap(SubscriptionApiHelper.buildHeaders())
        if (includePayKey) {
            headers["X-PAY-KEY"] = toStringMap(SubscriptionApiHelper.buildPayHeaders(true))["X-PAY-KEY"] ?: ""
        }
        return headers
    }

    /**
     * Client, ticket, site app code, device and session-token headers.
     */
    @JvmStatic
    fun getDefaultHeaders(): HashMap<String, String> = toStringMap(SubscriptionApiHelper.buildTokenHeaders())

    /**
     * Headers of the plans API.
     */
    @JvmStatic
    fun getPlanHeaders(includePayKey: Boolean): HashMap<String, String> {
        val headers = getHeaders(includePayKey)
        headers["X-OAUTH-ID"] = ""
        return headers
    }

    /**
     * Plans API headers plus the analytics id (X-GRX-ID) when the app has set one.
     */
    @JvmStatic
    fun getPlanHeadersWithGrxId(includePayKey: Boolean): HashMap<String, String> {
        val headers = getPlanHeaders(includePayKey)
        val grxId = SubscriptionSdk.getSubscriptionConfig()?.grxId
        if (!TextUtils.isEmpty(grxId)) {
            headers["X-GRX-ID"] = grxId!!
        }
        return headers
    }

    /**
     * Body of the plan extension request: the merchant and product codes.
     */
    @JvmStatic
    fun getRequestBody(): HashMap<String, String> {
        val body = HashMap<String, String>()
        body["merchantCode"] = SubscriptionSdk.getSubscriptionConfig()?.merchantCode ?: ""
        body["productCode"] = SubscriptionSdk.getSubscriptionConfig()?.productCode ?: ""
        return body
    }

    /**
     * Upgrades the user's plan to planCode, without acquisition source.
     */
    @JvmStatic
    fun applyPlanUpgrade(planCode: String, callback: SubscriptionUpgradePurchaseCallback) {
        SubscriptionApiHelper.upgradePlan(planCode, null, null, callback)
    }

    private fun toStringMap(map: Map<*, *>?): HashMap<String, String> {
        val result = HashMap<String, String>()
        map?.forEach { (key, value) ->
            if (key != null && value != null) result[key.toString()] = value.toString()
        }
        return result
    }
}
