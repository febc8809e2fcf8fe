/*
 * Reacts to the result of an OTP send request for the mobile capture sheet. onCancel is the path
 * it treats as a sent OTP: on reverification it only shows a toast and resets the resend state,
 * and otherwise it shows a toast, reports OTP_SENT_SUCCESS and opens the OTP screen for the
 * number. onError shows an error toast and leaves the screen as it is.
 */
package `in`.til.ui.subscription.sso.views.fragment

import android.widget.Toast
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData.MobileCaptureFlowData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.models.listener.SsoErrorListener

class OtpSendCallbackHandler(private val fragment: MobileCaptureBottomSheet,
                           private val isReverification: Boolean,
                           private val mobile: String,
                           private val isNewUser: Boolean): SsoErrorListener {

    override fun onCancel() {
        fragment.run {
            if (context != null) {
                // Reverification stays on the current OTP screen, so no screen change and no event
                // follow.
                if(isReverification) {
                    Toast.makeText(context, getString(R.string.otp_sent_msg_for_re_verification), Toast.LENGTH_LONG).show()
                    // The resend state is updated only when the OTP screen binding exists; a null
                    // binding leaves just the toast.
                    otpBinding?.let {
                        updateResendState(true, it)
                    }
                }
                else {
                    Toast.makeText(context, getString(R.string.otp_sent_msg_for_verification), Toast.LENGTH_LONG).show()
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_OTP_SENT_SUCCESS,
                            MobileCaptureFlowData(getFlowName(),mobile,isNewUser)
                        ))
                    showOtpScreen(mobile, false)
                }
            }
        }
    }

    override fun onError(error: String) {
        fragment.run {
            if (context != null) {
                Toast.makeText(context, getString(R.string.otp_sent_msg_error), Toast.LENGTH_LONG).show()
            }
        }
    }
}
