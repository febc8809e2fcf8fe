/*
 * Handles taps in the two-factor sheet, chosen by the action code given at construction. Code 0
 * logs the user out of the apps and passes whether they are subscribed. Code 1 submits the typed
 * code to the sheet's view model for verification. Any other code requests a login OTP for the
 * sheet's email.
 */
package unnamed

import android.view.View
import com.et.reader.application.ETApplication
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class ReviewClickListener(
    private val view: TwoFactorAuthBottomSheet, private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val dialog = view

        when (action) {

            0 -> {
                val sessionManager = SsoSessionManager.getInstance()
                val context = dialog.context
                AppContextHolder.getInstance()
                sessionManager.logoutUserFromApps(
                    context,
                    SubscriptionUISdk.isUserSubscribed(ETApplication.instance),
                    SessionCallback(dialog, 27)
                )
            }

            1 -> {
                dialog.viewModel.verifyCode(dialog.binding.codeEditText.text.toString())
            }

            else -> {
                val email = dialog.email
                SsoSessionManager.getInstance().requestLoginOtp(email, "", ResultCallback(true, dialog, 14))
            }
        }
    }
}
