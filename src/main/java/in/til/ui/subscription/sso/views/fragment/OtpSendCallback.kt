/*
 * Handles SsoErrorListener callbacks for sending an OTP from a NumberOtpFragment. onCancel follows
 * the success path: it calls NumberOtpFragment.finishOtpStep, shows the re-verification or
 * verification message chosen by isReVerification, reports
 * MOBILE_CAPTURE_ACTIVITY_OTP_SENT_SUCCESS only when not re-verifying, and calls
 * toggleResendTimer(true). onError calls finishOtpStep and shows otp_sent_msg_error but leaves the
 * resend timer alone. Both return at once while the fragment is detached.
 */
package `in`.til.ui.subscription.sso.views.fragment

import android.widget.Toast
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.models.listener.SsoErrorListener

internal class OtpSendCallback(
    private val fragment: NumberOtpFragment,
    private val isReVerification: Boolean,
    private val mobileNumber: String?,
    private val isNewUser: Boolean,
) : SsoErrorListener {

    override fun onCancel() {
        if (fragment.context == null) return
        SubscriptionUISdk.enableLogging
        NumberOtpFragment.finishOtpStep(this.fragment)
        if (isReVerification) {
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.otp_sent_msg_for_re_verification),
                Toast.LENGTH_LONG,
            ).show()
        } else {
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.otp_sent_msg_for_verification),
                Toast.LENGTH_LONG,
            ).show()
            // orEmpty maps a null mobileNumber to an empty string, so the event never carries
            // null.
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_SENT_SUCCESS,
                    SDKEventData.MobileCaptureFlowData(
                        "",
                        this@OtpSendCallback.mobileNumber.orEmpty(),
                        isNewUser,
                    ),
                ),
            )
        }
        this.fragment.toggleResendTimer(true)
    }

    /**
     * No event is sent and toggleResendTimer is not called, unlike onCancel.
     */
    override fun onError(error: String) {
        if (fragment.context == null) return
        SubscriptionUISdk.enableLogging
        NumberOtpFragment.finishOtpStep(this.fragment)
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.otp_sent_msg_error),
            Toast.LENGTH_LONG,
        ).show()
    }
}
