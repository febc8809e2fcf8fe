/*
 * Runs one subscription purchase through a hyper payments SDK. startPayment builds request
 * parameters from the chosen plan, and fetchSdkPayload sends them to the repository inside a
 * coroutine. On success it saves the order id to PaymentPrefs and passes the returned SDK payload
 * to HyperServices.process. The handler registered by initHyperServices receives SDK events, and
 * for settled statuses it calls fetchOrderStatus. That method reads the saved order id, queries
 * its status, refreshes the OAuth token when the status is SUCCESS and reports the outcome through
 * AnalyticsTracker2.sendPaymentResult. PaymentPrefs' order id is the only state shared between the
 * launch step and the result step.
 */
package `in`.til.subscription.payment.dortarixSdkFlow

import android.content.Context
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson

import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.dortarix.services.HyperServices
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.AnalyticsTracker2
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.ResourceKeys
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.model.pojo.Token
import `in`.til.subscription.payment.BasePaymentFlow
import `in`.til.subscription.payment.PaymentPrefs
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.FetchSdkPayloadResponse
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.DortarixConfig
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.OrderStatusResponse
import `in`.til.subscription.payment.dortarixSdkFlow.model.repo.DortarixPaymentRepository

import java.util.UUID

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Keeps no fields; each network step creates its own DortarixPaymentRepository, and the order id
 * travels between steps only through PaymentPrefs.
 */
class DortarixFlow : BasePaymentFlow() {

    /**
     * Proceeds only when the plan code is non-empty; otherwise it logs an error and sends no
     * loader event, no request and no payment result.
     */
    override fun startPayment(
        activity: AppCompatActivity,
        paymentModel: PaymentModel
    ) {

        if (!TextUtils.isEmpty(paymentModel.planDetailModel?.planCode)) {

            try {
                AnalyticsTracker2.sendEvent(EventName.SHOW_LOADER)
                val params: HashMap<String, Any?> =  HashMap<String, Any?>()
                // The !! throws when the subscription config is null, and the catch below turns
                // that into a logged ERROR event.
                params.put("merchantCode", SubscriptionSdk.getSubscriptionConfig()!!.merchantCode())
                params.put("productCode", AnalyticsTracker2.productCode())
                params.put("geoRegionCode", SubscriptionSdk.getSubscriptionConfig()!!.geoRegionCode())
                params.put("planCode", paymentModel.planDetailModel?.planCode)

                // dealCode is sent only when the plan carries a non-empty one.
                if (!TextUtils.isEmpty(paymentModel.planDetailModel?.dealCode) &&
                    SubscriptionSdk.getSubscriptionConfig() != null
                ) {
                    params.put("dealCode", paymentModel.planDetailModel?.dealCode)
                }
                // An upgrade sends only planChangeType, so recurring and siConsent are sent only
                // for normal purchases.
                if (paymentModel.isUpgradeFlow) {
                    params.put("planChangeType", "UPGRADE")
                } else {
                    val si = paymentModel.planDetailModel?.si
                    // A null or empty si falls back to the string "0", so recurring is always
                    // present for a normal purchase.
                    if (!si.isNullOrEmpty()) {
                        params.put("recurring", si)
                    } else {
                        params.put("recurring", "0")
                    }

                    // A missing siConsent is sent as the string "false"; any non-empty value is
                    // passed through as is.
                    val siConsent: String? = if (TextUtils.isEmpty(paymentModel.planDetailModel?.siConsent)) {
                        false.toString()
                    } else {
                        paymentModel.planDetailModel?.siConsent
                    }

                    params.put("siConsent", siConsent)
                }
                params.put("requiredPayload", "AndroidSDK")

                // Only the application context goes on; it is used later just to read the fallback
                // error string in startHyperPayment.
                fetchSdkPayload(activity.applicationContext, params,
                    paymentModel.isUpgradeFlow)
            } catch (e : Exception) {
                e.printStackTrace()
                AnalyticsTracker2.trackEvent(EventName.ERROR, "Dortarix :: " + e.message)
            }

        } else {
            AnalyticsTracker2.trackEvent(EventName.ERROR,
                "Dortarix :: Oops! Something went wrong.Please try again?")
        }
    }

    /**
     * Acts only on the "hide_loader" and "process_result" events; every other event is logged and
     * ignored. Any exception in the handler, including a missing "event" key, is reported as an
     * ERROR event and not rethrown.
     */
    private fun createPaymentCallback(): HyperPaymentsCallbackAdapter {
        return object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(jsonObject: JSONObject, responseHandler: DortarixResponseHandler) {
                try {
                    val event = jsonObject.getString("event")
                    AnalyticsTracker2.logDebug("SubscriptionSDK", "onEvent: event = $event")
                    if ("hide_loader" == event) {
                        AnalyticsTracker2.sendEvent(EventName.HIDE_LOADER)
                    } else if ("process_result" == event) {
                        val error = jsonObject.optBoolean("error")
                        // optJSONObject gives null when "payload" is absent, and the optString
                        // call then throws; the catch below reports this as an ERROR.
                        val payload = jsonObject.optJSONObject("payload")
                        val status = payload.optString("status")
                        AnalyticsTracker2.logDebug("SubscriptionSDK", "onEvent: status = $status")

                        // Branch order matters: the signature check runs before the error flag, so
                        // a tampered result never reaches the order status API, even with
                        // error=true. The check matches substrings, so "invalid signature: key"
                        // also counts.
                        when {
                            status.contains("signature expired") ||
                                    status.contains("invalid signature") -> {
                                //Temper flow; never call order status API here
                                AnalyticsTracker2.trackEvent(EventName.TRANSACTION_TEMPERED,
                                    "Event status from Dortarix SDK :: $status")
                                return
                            }
                            // With error=true, user_aborted and backpressed end without any
                            // payment result. The pending_vbv, authorization and authentication
                            // failures, authorizing and api_failure log an error and fall through
                            // to the order status check. Any other error status returns silently.
                            error -> {
                                when (status) {
                                    "user_aborted" -> {
                                        AnalyticsTracker2.trackEvent(EventName.USER_ABORTED, "User Aborted")
                                        return
                                    }
                                    "backpressed" -> {
                                        AnalyticsTracker2.trackEvent(EventName.BACK_PRESSED,
                                            "Dortarix :: Dortarix :: $status : Back Pressed ")
                                        return
                                    }
                                    "pending_vbv",
                                    "authorization_failed",
                                    "authentication_failed" -> {
                                        AnalyticsTracker2.trackEvent(EventName.ERROR,"Dortarix :: " + status)
                                    }
                                    "authorizing",
                                    "api_failure" -> {
                                        AnalyticsTracker2.trackEvent(EventName.ERROR,
                                            "Dortarix :: $status : API Failure : user initiated a txn and pressed back : check order status via S2S API ")
                                    }
                                    else -> return
                                }
                            }
                            //payment success cases
                            status == "charged" ||
                                    status == "cod_initiated" -> {
                            }

                            else -> return
                        }
                        // Always passes true, so the outcome seen here is settled by the
                        // server-side order status and never by the SDK status string.
                        handlePaymentResult(true)
                    }
                } catch (e: Exception) {
                    AnalyticsTracker2.trackEvent(EventName.ERROR,
                        "Dortarix :: Exception occurred, error message = " + e.message)
                    AnalyticsTracker2.logDebug("SubscriptionSDK", "Exception occurred, error message = " + e.message)
                }
            }
        }
    }

    /**
     * Wraps the merchant settings in an "initiate" payload nested under "payload", with a fresh
     * random requestId on every call and the environment fixed to production. A put failure is
     * only printed, so the request is returned filled up to the failing key.
     */
    private fun buildInitiatePayload(config: DortarixConfig) : JSONObject {

        val request = JSONObject()
        val payload = JSONObject()

        try {
            payload.put("action", "initiate")
            payload.put("merchantId", config.merchanId)
            payload.put("clientId", config.clientId)
            payload.put("environment", "production")

            // primaryFont is left out when it is empty, and merchantFonts when it is null.
            if(config.primaryFont.isNotEmpty()) {
                payload.put("primaryFont", config.primaryFont)
            }
            if (config.merchantFonts != null) {
                payload.put("merchantFonts", config.merchantFonts)
            }

            request.put("requestId", "" + UUID.randomUUID())
            request.put("service", "in.dortarix.hyperpay")
            request.put("betaAssets", "false")
            request.put("payload", payload)
        } catch (e : Exception) {
            e.printStackTrace()
        }

        return request
    }

    /**
     * Depends on storeOrderId having saved an id during fetchSdkPayload. With no stored id it logs
     * an error and sends neither HIDE_LOADER nor a payment result.
     */
    private fun fetchOrderStatus() {
        val orderId = PaymentPrefs.storedOrderId()
        if (!orderId.isNullOrEmpty()) {
            scope.launch {
                AnalyticsTracker2.sendEvent(EventName.SHOW_LOADER)
                AnalyticsTracker2.trackEvent(EventName.ORDER_STATUS_API_CALLED, "OrderId = $orderId")

                val dortarixRepo = DortarixPaymentRepository()
                val orderStatusfetchedData = dortarixRepo.getOrderStatus(true, orderId)


                when (orderStatusfetchedData) {
                    is DataResponse.Success -> {
                        // A Success response with an empty responseStatus counts as invalid and is
                        // reported as PENDING with an empty transaction id.
                        if (hasOrderStatusResponse(orderStatusfetchedData)) {
                            val txnId = orderStatusfetchedData.data?.initTransactionId
                            val statusCode: String? = orderStatusfetchedData.data?.responseStatus
                            // The comparison ignores case, so "success" and "Success" both
                            // qualify. The result is sent only after the token refresh returns,
                            // and a failed refresh reports the same status through the error
                            // builder with code "1001".
                            if ("SUCCESS".equals(statusCode, true)) {
                                AnalyticsTracker2.apply {
                                    val params: HashMap<String, String> = HashMap<String, String>()
                                    params["payment_gateway"] = "Dortarix"
                                    trackEvent(EventName.PAY_GATEWAY_SUCCESS,
                                        params)
                                    trackEvent(EventName.ORDER_STATUS_API_SUCCESS,
                                        "OrderId = $orderId")
                                    SubscriptionSdk.getOauthToken("refresh_token",
                                        object : OauthTokenCallback {
                                            override fun onFailure(exception: Exception) {
                                                sendEvent(EventName.HIDE_LOADER)
                                                onTokenRefreshFailed(exception.message)
                                                sendPaymentResult(statusCode,
                                                    buildPaymentErrorResult(txnId,
                                                        statusCode, "1001"))
                                            }

                                            override fun onSuccess(token: Token?) {
                                                sendEvent(EventName.HIDE_LOADER)
                                                onTokenRefreshed()
                                                sendPaymentResult(statusCode,
                                                    buildPaymentResult(txnId, statusCode))
                                            }

                                        })
                                }
                            } else {
                                // Any other non-empty status, for example "FAILED", is reported
                                // directly with that status and transaction id, and no token
                                // refresh is made.
                                AnalyticsTracker2.apply {
                                    sendEvent(EventName.HIDE_LOADER)
                                    trackEvent(EventName.ORDER_STATUS_API_FAILED,
                                        "OrderId = $orderId, statudCode = $statusCode")
                                    sendPaymentResult(statusCode, buildPaymentResult(txnId, statusCode))
                                }
                            }
                        } else {
                            AnalyticsTracker2.apply {
                                sendEvent(EventName.HIDE_LOADER)
                                trackEvent(EventName.ORDER_STATUS_API_FAILED,
                                    "Dortarix Order Status API Success hit but response parameters are invalid, OrderId = $orderId")
                                sendPaymentResult("PENDING", buildPaymentResult("", "PENDING"))
                            }
                        }
                    }
                    is DataResponse.Error -> {
                        // A repository error is reported as PENDING with an empty transaction id,
                        // the same as an invalid Success response.
                        AnalyticsTracker2.apply {
                            sendEvent(EventName.HIDE_LOADER)
                            trackEvent(EventName.ORDER_STATUS_API_FAILED,
                                "Dortarix Order Status API Failed, OrderId = $orderId")
                            sendPaymentResult("PENDING", buildPaymentResult("", "PENDING"))
                        }
                    }
                }
            }
        } else {
            AnalyticsTracker2.trackEvent(EventName.ERROR,
                "Dortarix :: API request params are invalid")
        }
    }

    /**
     * Converts the Gson model into an org.json JSONObject by serialising it to a string and
     * parsing it again, because process takes a JSONObject. It returns null when sdkPayload is
     * missing or the string cannot be parsed.
     */
    private fun buildSdkPayloadJson(data: FetchSdkPayloadResponse?) : JSONObject? {

        if (hasSdkPayload(data)) {
            val gson = Gson()
            val json = gson.toJson(data!!.sdkPayload)
            var jsonObj : JSONObject? = null;
            try {
                jsonObj = JSONObject(json)
            } catch (e : java.lang.Exception) {
                e.printStackTrace()
            }
            return jsonObj
        } else {
            return null
        }
    }

    /**
     * Logs the message with the "Dortarix :: " prefix and asks the host to show the plan page
     * again; no payment result is sent.
     */
    private fun failAndRelaunchPlan(msg: String) {
        AnalyticsTracker2.trackEvent(EventName.ERROR, "Dortarix :: " + msg)
        AnalyticsTracker2.sendEvent(EventName.RELAUNCH_PLAN_PAGE)
    }

    /**
     * true routes to fetchOrderStatus; false reports FAIL at once with an empty transaction id.
     */
    private fun handlePaymentResult(shouldCallOrderStatusAPI: Boolean) {
        AnalyticsTracker2.logDebug("SubscriptionSDK", "handlePaymentResponse: shouldCallOrderStatusAPI = $shouldCallOrderStatusAPI")

        if (shouldCallOrderStatusAPI) {
            fetchOrderStatus()
        } else {
            AnalyticsTracker2.sendPaymentResult("FAIL", AnalyticsTracker2.buildPaymentResult("", "FAIL"))
        }
    }

    /**
     * The payment page opens only when a payload could be built and the config holds a
     * HyperServices instance; either gap relaunches the plan page. With a null context the message
     * is the literal "null", since the string template keeps the null.
     */
    private fun startHyperPayment(context: Context?, response: DataResponse<*>) {

        val sdkPayloadJson: JSONObject? = buildSdkPayloadJson(
            (response.data as FetchSdkPayloadResponse?))
        if (sdkPayloadJson != null) {
            val hyperService = SubscriptionSdk.getSubscriptionConfig()!!.hyperServices
            if (hyperService != null) {
                val params: HashMap<String?, String?> = HashMap()
                params["payment_gateway"] = "Dortarix"
                AnalyticsTracker2.trackEvent(EventName.PAYMENT_INITIATED, params)
                AnalyticsTracker2.sendEvent(EventName.DORTARIX_PAYMENT_PAGE_LOADED)
                hyperService.process(sdkPayloadJson)
            } else {
                failAndRelaunchPlan(
                    "" + context?.getString(ResourceKeys.TSS_ERROR_SOMETHING_WENT_WRONG))
            }
        } else {
            //Error case, show error and relaunch plan page
            failAndRelaunchPlan("Dortarix Payload object is null")
        }
    }

    /**
     * Initiates only an instance that is not yet initialised, so later calls are no-ops and the
     * first payload and callback stay in effect.
     */
    fun initHyperServices(hyperServices: HyperServices, dortarixConfig: DortarixConfig) {

        if (!hyperServices.isInitialised) {
            hyperServices.initiate(buildInitiatePayload(dortarixConfig),
                createPaymentCallback())
            AnalyticsTracker2.logDebug("SubscriptionSDK", "Hyper SDK Initialized")
        }
    }

    /**
     * Sends SHOW_LOADER again inside the coroutine, after the one sent by startPayment, and logs
     * the full request params.
     */
    private fun fetchSdkPayload(context: Context,
                                params: HashMap<String, Any?>, isUpgradeFlow: Boolean) {

        scope.launch {

            AnalyticsTracker2.sendEvent(EventName.SHOW_LOADER)
            AnalyticsTracker2.trackEvent(EventName.SDK_PAYLOAD_API_CALLED,
                "API Request :: $params")

            val dortarixRepo = DortarixPaymentRepository()
            val dortarixFetchedData =  dortarixRepo.getSdkPayload(
                true, params)

            when (dortarixFetchedData) {
                is DataResponse.Success -> {
                    //success case
                    storeOrderId(dortarixFetchedData.data)
                    // The order id is saved before the SDK starts, so fetchOrderStatus can read it
                    // when the SDK reports a result.
                    startHyperPayment(context, dortarixFetchedData)
                }
                else -> {
                    // Every non-Success response ends here, and the message only records whether
                    // the flow was an upgrade.
                    val errorMessage: String = if (isUpgradeFlow)
                        "Dortarix Init API Failed for Upgrade Flow"
                    else
                        "Dortarix Init API Failed for Normal Flow"

                    failAndRelaunchPlan(errorMessage)
                }
            }
        }
    }

    /**
     * True only when the response exists and carries a non-null sdkPayload; its contents are not
     * checked.
     */
    private fun hasSdkPayload (data : FetchSdkPayloadResponse?) : Boolean {
        return data?.sdkPayload != null
    }
    /**
     * The data is cast to OrderStatusResponse, and the result is true only when responseStatus is
     * non-empty. For example, "" or null gives false, so the caller reports PENDING.
     */
    private fun hasOrderStatusResponse(dataResponse : DataResponse<*>?) : Boolean {
        val data = (dataResponse?.data as OrderStatusResponse?)
        val responseStatus = data?.responseStatus
        return !responseStatus.isNullOrEmpty()
    }

    /**
     * Saves the order id only when the response, its sdkPayload, its inner payload and a non-empty
     * orderId are all present; otherwise nothing is written.
     */
    private fun storeOrderId(response : FetchSdkPayloadResponse?) {
        if (hasSdkPayload(response)
            && response?.sdkPayload?.payload != null
            && !response.sdkPayload?.payload?.orderId.isNullOrEmpty()
        ) {
            val orderId: String? = response.sdkPayload?.payload?.orderId
            "storeOrderId: orderId = $orderId"
            PaymentPrefs.saveOrderId(orderId)
        }
    }



}
