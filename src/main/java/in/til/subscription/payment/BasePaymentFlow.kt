/*
 * Base for payment flows: a subclass starts a payment from an activity and a payment model, and
 * may run background work on this class's IO-dispatcher scope.
 */
package `in`.til.subscription.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import `in`.til.subscription.model.pojo.PaymentModel
import unnamed.ActivityBase

abstract class BasePaymentFlow {
    private val ioScope: CoroutineScope

    init {
        @Suppress("UNUSED_VARIABLE")
        val defaults: CoroutineDispatcher = Dispatchers.Default
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        // Each flow instance builds its own scope once, at construction, and getIoScope returns
        // that same scope every time.
        ioScope = CoroutineScope(dispatcher)
    }

    abstract fun initiatePayment(
        activity: ActivityBase,
        paymentModel: PaymentModel
    )

    fun getIoScope(): CoroutineScope = ioScope
}
