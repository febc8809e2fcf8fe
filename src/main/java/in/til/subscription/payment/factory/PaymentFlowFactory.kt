/*
 * Maps a payment flow name to a BasePaymentFlow, creating a new instance on each call.
 */
package `in`.til.subscription.payment.factory

import `in`.til.subscription.payment.BasePaymentFlow
import `in`.til.subscription.payment.etPay.ETPayFlow
import `in`.til.subscription.payment.googlePlayBilling.GooglePlayFlow
import `in`.til.subscription.payment.dortarixSdkFlow.DortarixFlow
import `in`.til.subscription.payment.ucb.UCBFlow

class PaymentFlowFactory {

    fun createFlow(flowName: String): BasePaymentFlow {
        // Matching is exact and case-sensitive: "ETPAY" or "" falls through to UCBFlow.
        return when (flowName) {
            "dortarix" -> DortarixFlow()
            "gpb" -> GooglePlayFlow()
            "etpay" -> ETPayFlow()
            else -> UCBFlow()
        }
    }
}
