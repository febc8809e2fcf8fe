/*
 * Turns Dortarix SDK callback events into app events and, for payment results that need checking,
 * into an order-status fetch through paymentCallback. onEvent reads the event name: hide_loader
 * only hides the loader, while process_result reads error, payload.status, errorCode and
 * errorMessage. A tampering check on status runs first and returns early. After that, the error
 * flag picks one of two status tables. No state is kept between events, and any exception thrown
 * inside onEvent is posted as an ERROR event instead of leaving the method.
 */
package `in`.til.subscription.payment.dortarixSdkFlow

import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.til.subscription.common.SubscriptionUtils2
import `in`.til.subscription.eventsHandling.EventName
import org.json.JSONObject

/**
 * Receives Dortarix SDK events and turns them into posted events or order-status checks through
 * paymentCallback.
 */
class DortarixEventListener(
    private val paymentCallback: DortarixPaymentFlow
) : HyperPaymentsCallbackAdapter() {

    override fun onEvent(data: JSONObject, handler: DortarixResponseHandler) {
        try {
            // getString throws when the event key is missing, so such data ends in the catch block
            // as an ERROR event. Event names other than the two below match no branch and do
            // nothing.
            val event = data.getString("event")
            when (event) {
                "hide_loader" -> {
                    SubscriptionUtils2.postEvent(EventName.HIDE_LOADER, null)
                }

                "process_result" -> {
                    // optBoolean gives false when the key is absent, so a result without an error
                    // key takes the non-error branch.
                    val isError =
                        data.optBoolean("error") // true in case of any error from dortarix side
                    // If payload is missing, optJSONObject gives null and the optString call on it
                    // throws, which the catch block posts as an ERROR event.
                    val status = data.optJSONObject("payload").optString("status")
                    // Both keys are read with optString, so a process_result without either one
                    // reads it as an empty string and status handling continues.
                    val errorCode = data.optString("errorCode")
                    val errorMessage = data.optString("errorMessage")
                    // This is a substring match, so a status such as "invalid signature for order"
                    // also matches. The check runs before the error flag is looked at, so it
                    // applies in both branches.
                    if (status.contains("signature expired") || status.contains("invalid signature")) {
                        SubscriptionUtils2.postEvent(
                            EventName.TRANSACTION_TEMPERED,
                            "Event status from Dortarix SDK :: $status"
                        )
                        return
                    }
                    // Authorization, authentication, pending, declined and API failures go on to
                    // an order-status fetch carrying Dortarix's code and message. Back press and
                    // user abort only post events. Any other status does nothing.
                    if (isError) {
                        when (status) {
                            "authorization_failed", "authentication_failed", "pending_vbv" -> {
                                SubscriptionUtils2.postEvent(
                                    EventName.ERROR,
                                    "Dortarix :: $status"
                                )
                                // The fetch decides the final outcome, not this event. Dortarix's
                                // code and message are passed on with it.
                                paymentCallback.fetchOrderStatus(
                                    errorCode,
                                    errorMessage
                                )
                            }

                            "dortarix_declined" -> {
                                SubscriptionUtils2.postEvent(
                                    EventName.ERROR,
                                    "Dortarix :: $status : API Failure : dortarix_declined event triggered"
                                )
                                paymentCallback.fetchOrderStatus(
                                    errorCode,
                                    errorMessage
                                )
                            }

                            "api_failure", "authorizing" -> {
                                // An authorizing status with the error flag set is handled like an
                                // API failure. The message records it as a back press during a
                                // transaction.
                                SubscriptionUtils2.postEvent(
                                    EventName.ERROR,
                                    "Dortarix :: $status : API Failure : user initiated a txn and pressed back : check order status via S2S API "
                                )
                                paymentCallback.fetchOrderStatus(
                                    errorCode,
                                    errorMessage
                                )
                            }

                            "backpressed" -> {
                                // Back press and user abort each post their own event and start no
                                // order-status fetch.
                                SubscriptionUtils2.postEvent(
                                    EventName.BACK_PRESSED,
                                    "Dortarix :: $status : Back Pressed "
                                )
                            }

                            "user_aborted" -> {
                                SubscriptionUtils2.postEvent(
                                    EventName.USER_ABORTED,
                                    "User Aborted"
                                )
                            }
                        }
                    } else {
                        // Without the error flag, only charged, cod_initiated and
                        // authentication_failed are acted on. For example, pending_vbv with error
                        // false does nothing.
                        when (status) {
                            "charged", "cod_initiated" -> {
                                // Code and message are empty because Dortarix reported no error. The
                                // fetched order status decides the outcome.
                                paymentCallback.fetchOrderStatus("", "")
                            }

                            "authentication_failed" -> {
                                // authentication_failed appears in both branches. Here the flag is
                                // false, so the fetch gets empty code and message.
                                SubscriptionUtils2.postEvent(
                                    EventName.ERROR,
                                    "Dortarix :: $status : API Failure : authentication_failed event triggered"
                                )
                                paymentCallback.fetchOrderStatus("", "")
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // This also catches failures thrown by postEvent or fetchOrderStatus above, not only
            // JSON parsing errors.
            SubscriptionUtils2.postEvent(
                EventName.ERROR,
                "Dortarix :: Exception occurred, error message = ${e.message}"
            )
            e.message
        }
    }
}
