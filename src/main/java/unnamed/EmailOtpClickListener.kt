/*
 * Handles clicks on the email OTP screen, with actionId picking the action: 0 refreshes the
 * fragment's header, 1 verifies the OTP and any other value starts a resend.
 */
package unnamed

import android.view.View
import com.et.reader.activities.R
import com.et.reader.fragments.EmailOtpVerifyFragment
import com.et.reader.fragments.ResendOtpCallback

internal class EmailOtpClickListener(
    private val fragment: EmailOtpVerifyFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                fragment.refreshHeader()
            }

            1 -> {
                fragment.verifyOtp()
            }

            else -> {
                val userId = fragment.userid

                try {
                    fragment.hideKeyboard(fragment.hostActivity)

                    fragment.progressDialog?.setMessage(
                        fragment.getString(R.string.resending_otp_message)
                    )
                    fragment.progressDialog?.show()
                    fragment.setResendEnabled(true)
                    // The progress dialog is shown and the session holder prepared before the user
                    // check is sent. ResendOtpCallback receives the result with the same userId
                    // and fragment.
                    SsoSessionManager.holder.prepareResend()

                    SsoSessionManager.checkUserExists(
                        userId,
                        ResendOtpCallback(userId, fragment)
                    )
                } catch (e: Exception) {
                    e.localizedMessage

                    // Any exception while starting the resend dismisses the dialog if it is
                    // visible. The generic SSO error is shown only when the host is a
                    // HostActivity.
                    fragment.progressDialog?.takeIf { it.isShowing }?.cancel()
                    val errorMsg = fragment.getString(R.string.sso_error_msg)
                    (fragment.hostActivity as? HostActivity)?.showMessage(errorMsg)
                }
            }
        }
    }
}
