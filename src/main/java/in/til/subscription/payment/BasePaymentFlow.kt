package `in`.til.subscription.payment

import com.appsflyer.internal.i
import `in`.til.subscription.model.pojo.PaymentModel
import unnamed.AppConfig2
import unnamed.AppContextHolder2
import unnamed.DispatcherDefaults
import unnamed.DispatcherProvider
import unnamed.bb2

/**
 * Each flow instance builds its own ioScope once, at construction. Subclasses implement
 * initiatePayment and reuse that one scope through getIoScope.
 */
abstract class BasePaymentFlow {
    private val ioScope: bb2

    init {
        @Suppress("UNUSED_VARIABLE")
        val defaults: AppConfig2 = DispatcherDefaults.a
        val dispatcher: DispatcherProvider = DispatcherProvider.c
        ioScope = i.a(dispatcher, dispatcher)
    }

    abstract fun initiatePayment(
        activity: AppContextHolder2,
        paymentModel: PaymentModel
    )

    fun getIoScope(): bb2 = ioScope
}
