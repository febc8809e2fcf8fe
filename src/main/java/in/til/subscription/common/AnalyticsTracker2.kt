package `in`.til.subscription.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import `in`.til.subscription.eventsHandling.EventModel
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.OauthResponseModel
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.payment.DortarixPaymentHelper

/**
 * Event and status plumbing of the payment flows: every event goes as an [EventModel] to the
 * listener the app registered when it started the payment (DortarixPaymentHelper.eventListener);
 * with no listener the event is only logged. Also reads the session token and permissions of the
 * cached OAuth response, checks the network, and resolves texts that the payment model's
 * otherConfigs may override.
 */
object AnalyticsTracker2 {

    private const val TAG = "SubscriptionSDK"

    private fun context(): Context? = SubscriptionSdk.getSubscriptionConfig()?.context

    /**
     * Session token of the cached OAuth response; null when the SDK is not configured.
     */
    @JvmStatic
    val sessionToken: String?
        get() = context()?.let { OauthResponseModel.getOrLoadInstance(it).sessionToken }

    /**
     * Permissions of the cached OAuth response; null when the SDK is not configured.
     */
    @JvmStatic
    val permissions: List<String?>?
        get() = context()?.let { OauthResponseModel.getOrLoadInstance(it).permissions }

    @JvmStatic
    fun getAccessToken(): String = sessionToken ?: ""

    @JvmStatic
    fun getSavedToken(): String? = sessionToken

    @JvmStatic
    fun productCode(): String = SubscriptionSdk.getSubscriptionConfig()?.productCode ?: ""

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Hands the event to the registered listener. data is whatever the caller attaches: a message,
     * or a map of properties.
     */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(eventName: EventName, data: Any? = null) {
        if (SubscriptionSdk.enableLogging) Log.d(TAG, "event: $eventName, data = $data")
        DortarixPaymentHelper.eventListener?.onEvent(EventModel(eventName, data))
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(eventName: EventName, data: Any? = null) = trackEvent(eventName, data)

    @JvmStatic
    fun sendEvent(eventName: EventName) = trackEvent(eventName, null)

    @JvmStatic
    fun dispatchEvent(eventName: EventName) = trackEvent(eventName, null)

    @JvmStatic
    fun logSuccess() = trackEvent(EventName.OAUTH_API_SUCCESS, null)

    @JvmStatic
    fun logError(message: String?) = trackEvent(EventName.OAUTH_API_FAILED, message)

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        if (SubscriptionSdk.enableLogging) Log.d(tag, message)
    }

    /**
     * The result map of a payment or receipt mapping: status, the transaction id when known and
     * the SDK's result code when there is one.
     */
    @JvmStatic
    @JvmOverloads
    fun buildResponseMap(transactionId: String?, status: String, code: String? = null): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        map["status"] = status
        map["transaction_id"] = transactionId
        if (code != null) map["code"] = code
        return map
    }

    @JvmStatic
    fun buildPaymentResult(transactionId: String?, status: String): HashMap<String, String?> =
        buildResponseMap(transactionId, status)

    /**
     * Reports the end of a flow: "SUCCESS" as payment success, "PENDING" as pending, anything else
     * as failed.
     */
    @JvmStatic
    fun sendResponse(status: String, response: Map<String, String?>?) {
        val eventName = when (status.uppercase()) {
            "SUCCESS" -> EventName.PAYMENT_SUCCESS
            "PENDING" -> EventName.PAYMENT_PENDING
            else -> EventName.PAYMENT_FAILED
        }
        trackEvent(eventName, response)
    }

    @JvmStatic
    fun sendPaymentResult(status: String, result: Map<String, String?>?) = sendResponse(status, result)

    @JvmStatic
    fun trackStatus(status: String) = sendResponse(status, buildResponseMap(null, status))

    /**
     * The text under configKey in the payment model's otherConfigs, else the string resource.
     */
    @JvmStatic
    fun getConfiguredText(context: Context?, resId: Int, paymentModel: PaymentModel?, configKey: String): String {
        val configured = paymentModel?.otherConfigs?.get(configKey)
        if (!configured.isNullOrEmpty()) return configured
        return context?.getString(resId) ?: ""
    }

    /**
     * True when otherConfigs has the key set to "true" or "1".
     */
    @JvmStatic
    fun isConfigEnabled(otherConfigs: Map<String, String>?, key: String): Boolean {
        val value = otherConfigs?.get(key) ?: return false
        return value.equals("true", ignoreCase = true) || value == "1"
    }
}
