/*
 * Entry point for the Google Play payment route. A payment model without product details is
 * rejected with an error log. Otherwise the activity and model go to the PaymentProcessor
 * singleton on a Default-dispatcher coroutine, so startPayment returns before any processing
 * happens.
 */
package `in`.til.subscription.payment.googlePlayBilling

import androidx.appcompat.app.AppCompatActivity
import `in`.til.subscription.common.AnalyticsTracker2
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.payment.BasePaymentFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GooglePlayFlow : BasePaymentFlow() {
    override fun startPayment(activity: AppCompatActivity, paymentModel: PaymentModel) {
        if (paymentModel.productDetails == null) {
            AnalyticsTracker2.logEvent(
                EventName.ERROR,
                "GPB :: Product Details is null"
            )
        } else {
            // A new scope is created on each call and is not tied to the activity's lifecycle.
            CoroutineScope(Dispatchers.Default).launch {
                PaymentProcessor
                    .getInstance(activity.applicationContext)
                    .processPayment(activity, paymentModel)
            }
        }
    }
}
