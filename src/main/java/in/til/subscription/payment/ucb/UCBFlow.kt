/*
 * Opens either a payment info screen or the payment itself for a UCB payment, depending on a
 * stored boolean preference.
 */
package `in`.til.subscription.payment.ucb

import androidx.appcompat.app.AppCompatActivity
import `in`.til.subscription.common.PreferenceUtils
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.payment.BasePaymentFlow

class UCBFlow : BasePaymentFlow() {

    override fun startPayment(activity: AppCompatActivity, paymentModel: PaymentModel) {

        // check whether the user payment info screen was already shown
        val ucbUserInfoScreenOpened = PreferenceUtils.getBoolean(
            activity.applicationContext
            , "user_payment_info_screen"
        )

        // The flag is only read here, never written, so this method alone would open the info
        // screen on every call until the flag is stored as true.
        if (!ucbUserInfoScreenOpened)
            PaymentNavigator.openPaymentInfoScreen(activity, paymentModel)
        else
            PaymentNavigator.openPayment(activity, paymentModel)
    }

}
