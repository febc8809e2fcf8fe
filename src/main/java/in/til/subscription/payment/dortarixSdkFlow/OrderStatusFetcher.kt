/*
 * Checks one Dortarix order through the order-status API and turns the answer into events and a
 * payment-status report. fetch shows the loader, calls DortarixSdkRepository.getOrderStatus and
 * branches on the result. A SUCCESS status hands off to a refresh-token fetch, any other non-empty
 * status is reported as it stands, and an empty status or an API error is reported as PENDING.
 * errorCode and errorMessage are only copied into the failure messages. Each failure path hides
 * the loader before reporting, the success path does not hide it here, and a result that is
 * neither Success nor Error does nothing.
 */
package `in`.til.subscription.payment.dortarixSdkFlow

import `in`.til.subscription.common.SubscriptionSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import `in`.til.subscription.common.SubscriptionUtils2
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.payment.dortarixSdkFlow.model.repo.DortarixSdkRepository

/**
 * errorCode and errorMessage may be null. A string template then writes them as the text null, for
 * example "Dortarix Error Code : null".
 */
class OrderStatusFetcher(
    private val orderId: String,
    private val callback: DortarixPaymentFlow,
    private val errorCode: String?, private val errorMessage: String?
) {

    /** Runs fetch in scope; the way the Java payment flow starts it. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { fetch() }

    /**
     * Suspends on the caller's coroutine until the repository call returns. launchIn is the entry
     * point that does not suspend.
     */
    suspend fun fetch() {
        SubscriptionUtils2.postEvent(EventName.SHOW_LOADER, null)
        SubscriptionUtils2.postEvent(EventName.ORDER_STATUS_API_CALLED, orderId)
        val pgRepo = DortarixSdkRepository()
        when (val response = pgRepo.getOrderStatus(orderId, true)) {
            is DataResponse.Success -> {
                // isNullOrEmpty also covers a null data object. For example, data null gives
                // responseStatus null, which goes to the PENDING report below.
                if (response.data?.responseStatus.isNullOrEmpty().not()) {
                    val txnId = response.data?.initTransactionId
                    // orEmpty only narrows the type, because the check above already rules out
                    // null and empty.
                    val status = response.data?.responseStatus.orEmpty()
                    // The comparison ignores case, so "success" or "Success" also takes this path.
                    if ("SUCCESS".equals(status, ignoreCase = true)) {
                        SubscriptionUtils2.postEvent(
                            EventName.PAY_GATEWAY_SUCCESS,
                            hashMapOf("payment_gateway" to "Dortarix")
                        )
                        SubscriptionUtils2.postEvent(EventName.ORDER_STATUS_API_SUCCESS, orderId)
                        // The config may be null, in which case fetchOauthData receives a null
                        // context.
                        val config = SubscriptionSdk.getSubscriptionConfig()
                        // On success nothing is reported directly. A refresh-token fetch runs with
                        // a DortarixTokenCallback that carries the status and txnId.
                        SubscriptionSdk.fetchOauthData(
                            config?.context,
                            "refresh_token",
                            DortarixTokenCallback(0, status, txnId)
                        )
                    } else {
                        // Here the status is any non-empty value other than SUCCESS.
                        SubscriptionUtils2.postEvent(EventName.HIDE_LOADER, null)
                        SubscriptionUtils2.postEvent(
                            EventName.ORDER_STATUS_API_FAILED,
                            "Dortarix Order Status API Failed with status code : $status, OrderId = $orderId || Dortarix Error Code : $errorCode || Dortarix Error Message : $errorMessage"
                        )
                        // The raw status is used both as the reported status and inside the
                        // params. For example, FAILED is reported as FAILED. txnId may still be
                        // null here.
                        SubscriptionUtils2.reportPaymentStatus(
                            status, SubscriptionUtils2.buildPaymentParams(
                                txnId,
                                status,
                                null,
                                "Dortarix",
                                orderId,
                                "Dortarix :: Order Status API Failed with status code : $status || Dortarix Error Code : $errorCode || Dortarix Error Message : $errorMessage", 0
                            )
                        )
                    }
                } else {
                    // A Success response without a status carries no usable result.
                    SubscriptionUtils2.postEvent(EventName.HIDE_LOADER, null)
                    SubscriptionUtils2.postEvent(
                        EventName.ORDER_STATUS_API_FAILED,
                        "Dortarix Order Status API Success hit but response parameters are invalid, OrderId = $orderId || Dortarix Error Code : $errorCode || Dortarix Error Message : $errorMessage"
                    )

                    // It is reported as PENDING with an empty transaction id, not as a failure.
                    SubscriptionUtils2.reportPaymentStatus(
                        "PENDING", SubscriptionUtils2.buildPaymentParams(
                            "",
                            "PENDING",
                            null,
                            "Dortarix",
                            orderId,
                            "Dortarix :: Order Status API Success hit but response parameters are invalid || Dortarix Error Code : $errorCode || Dortarix Error Message : $errorMessage", 0
                        )
                    )
                }
            }

            is DataResponse.Error -> {
                SubscriptionUtils2.postEvent(EventName.HIDE_LOADER, null)
                SubscriptionUtils2.postEvent(
                    EventName.ORDER_STATUS_API_FAILED,
                    "Dortarix Order Status API Failed, OrderId = $orderId || Dortarix Error Code : $errorCode || Dortarix Error Message : $errorMessage"
                )

                // The repository's error text goes into the message. The status is still PENDING
                // with an empty transaction id.
                SubscriptionUtils2.reportPaymentStatus(
                    "PENDING", SubscriptionUtils2.buildPaymentParams(
                        "",
                        "PENDING",
                        null,
                        "Dortarix",
                        orderId,
                        "Dortarix :: Order Status API Failed with error : ${response.error} || Dortarix Error Code : $errorCode || Dortarix Error Message : $errorMessage", 0
                    )
                )
            }
            else ->{}
        }
    }
}
