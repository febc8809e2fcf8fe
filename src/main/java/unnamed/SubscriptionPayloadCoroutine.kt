/*
 * Runs the Dortarix payment payload request. It first logs the loader and request events, then
 * keeps any order id from the response. It then branches on the outcome and, when showProgress is
 * set, on the status code. Code 5001 hands the response to processPaymentPayload. Code 5002
 * refreshes the OAuth token and then fetches the receipt for the transaction.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.DataResponse

suspend fun DortarixPaymentFlow.fetchSubscriptionPayload(
    postData: HashMap<String, Any>,
    showProgress: Boolean,
    applicationContext: Context,
) {
    GALogUtil.logEvent(EventName.SHOW_LOADER, null)
    GALogUtil.logEvent(
        EventName.SDK_PAYLOAD_API_CALLED,
        "API Request :: ${postData}"
    )
    val api = PaymentApi()
    when (val response = api.requestPayload(true, postData, showProgress)) {
        is DataResponse.Success -> {
            val responseData = response.data
            // The order id is stored only when present and non-empty, so an earlier id survives a
            // response without one.
            responseData?.sdkPayload?.payload?.orderId?.let { orderId ->
                if (!TextUtils.isEmpty(orderId)) {
                    OrderIdHolder.orderId = orderId
                }
            }
            // With showProgress, only status codes 5001 and 5002 lead anywhere and every other
            // code reports an error. Without showProgress, the payload is processed whatever the code.
            if (showProgress) {
                if(response.data?.statusCode != 5001 && response.data?.statusCode != 5002) {
                    DortarixPaymentFlow.reportPayloadError("Dortarix Payment Payload API failed")
                }else{
                    if(response.data?.statusCode == 5001) {
                        DortarixPaymentFlow.processPaymentPayload(applicationContext, response)
                    }else if(response.data?.statusCode == 5002){
                        // A missing transaction id becomes "", and that is passed on to the
                        // receipt fetch.
                        val txnId = response.data!!.initTransactionId ?: ""
                        GALogUtil.logEvent(
                            EventName.PAY_GATEWAY_SUCCESS,
                            NavigationHelper.buildMap("payment_gateway", "Dortarix")
                        )
                        val config = SubscriptionSdk.getSubscriptionConfig()
                        // The receipt is fetched only when the token refresh reports success with
                        // a non-null result. The inner response parameter shadows the outer
                        // payload response.
                        SubscriptionSdk.fetchOauthData(
                            config?.context,
                            "refresh_token"
                        ) { status, response ->
                            if (status && response != null) {
                                FetchReceipt()(txnId)
                            }
                        }
                    }
                }

            }else{
                DortarixPaymentFlow.processPaymentPayload(applicationContext, response)
            }
        }

        else -> {
            // A null or empty error message falls back to the fixed failure text.
            val errorMessage = response.error.takeIf { it?.isNotEmpty() == true } ?: "Dortarix Payment Payload API failed"
            DortarixPaymentFlow.reportPayloadError(errorMessage)
        }
    }
}
