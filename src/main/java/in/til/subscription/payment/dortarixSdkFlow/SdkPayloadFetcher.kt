/*
 * Asks the backend for the Dortarix SDK payload built from payloadRequest. It then starts the SDK
 * with that payload, completes a payment that needs no SDK step, or reports an error through
 * DortarixPaymentFlow. fetch shows the loader, calls DortarixSdkRepository.fetchSdkPayload, and
 * stores any non-empty order id as DortarixPaymentHelper.sessionKey before acting on the response.
 * showErrors is passed to the repository and also decides whether statusCode is checked at all.
 */
package `in`.til.subscription.payment.dortarixSdkFlow

import android.content.Context
import `in`.til.subscription.common.SubscriptionSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import `in`.til.subscription.common.SubscriptionUtils2
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.payment.DortarixPaymentHelper
import `in`.til.subscription.payment.googlePlayBilling.TokenCallbackHandler
import `in`.til.subscription.payment.dortarixSdkFlow.model.repo.DortarixSdkRepository

/**
 * Requests the SDK payload for payloadRequest. It then either hands the payload to the Dortarix SDK
 * or completes without it.
 */
class SdkPayloadFetcher(
    private val payloadRequest: HashMap<String, Any?>,
    private val showErrors: Boolean,
    private val callback: DortarixPaymentFlow,
    private val context: Context?
) {

    /** Runs fetch in scope; the way the Java payment flow starts it. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { fetch() }

    /**
     * Suspends on the caller's coroutine. launchIn is the entry point that does not suspend.
     */
    suspend fun fetch() {
        SubscriptionUtils2.postEvent(EventName.SHOW_LOADER, null)
        SubscriptionUtils2.postEvent(EventName.SDK_PAYLOAD_API_CALLED, "API Request :: $payloadRequest")
        val pgRepo = DortarixSdkRepository()
        // Any result that is not Success, not only an error, goes to the else branch.
        when (val response = pgRepo.fetchSdkPayload(true, payloadRequest, showErrors)) {
            is DataResponse.Success -> {
                // sessionKey is set before statusCode is read, so it stays set even when the code
                // leads to an error. An empty or missing id leaves the previous sessionKey in
                // place.
                if (response.data?.sdkPayload?.payload?.orderId != null && response.data?.sdkPayload?.payload?.orderId.isNullOrEmpty().not()) {
                    DortarixPaymentHelper.sessionKey = response.data?.sdkPayload?.payload?.orderId
                }
                // With showErrors, statusCode picks the path. 5001 hands the payload to the SDK,
                // 5002 posts gateway success and refreshes the token with txnId, and any other
                // code reports an error.
                if (showErrors) {
                    when (response.data?.statusCode) {
                        5001 -> {
                            // The whole response and a possibly null context are handed to
                            // processSdkPayload.
                            DortarixPaymentFlow.processSdkPayload(context, response)
                        }

                        5002 -> {
                            // A missing transaction id becomes an empty string for
                            // TokenCallbackHandler.
                            val txnId = response.data?.initTransactionId.orEmpty()
                            SubscriptionUtils2.postEvent(
                                EventName.PAY_GATEWAY_SUCCESS, hashMapOf(
                                    "payment_gateway" to "Dortarix"
                                )
                            )
                            val config = SubscriptionSdk.getSubscriptionConfig()
                            SubscriptionSdk.fetchOauthData(config?.context,
                                "refresh_token",
                                TokenCallbackHandler(
                                    txnId,
                                    1
                                )
                            )
                        }

                        else -> {
                            DortarixPaymentFlow.reportError("Dortarix Payment Payload API failed")
                        }
                    }
                } else {
                    // Without showErrors, statusCode is not read, so even 5002 or an unknown code
                    // reaches processSdkPayload.
                    DortarixPaymentFlow.processSdkPayload(context, response)
                }
            }

            else -> {
                val error = response.error
                // A null or empty error falls back to the generic text. For example, an error of
                // "" is reported as "Dortarix Payment Payload API failed".
                DortarixPaymentFlow.reportError(if (error.isNullOrEmpty()) "Dortarix Payment Payload API failed" else error)
            }
        }
    }
}
