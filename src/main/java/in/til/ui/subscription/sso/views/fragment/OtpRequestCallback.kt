/*
 * Handles SsoSessionListener callbacks for an OTP request tied to a NumberOtpFragment, turning
 * them into toasts, an SDK event and a resend timer start. Both callbacks return early while the
 * fragment has no context, then call NumberOtpFragment.finishOtpStep before any toast. onStart
 * only shows the otp_sent_msg_error text, while onEnd picks its message by isReVerification and
 * ends by calling toggleResendTimer(true).
 */
package `in`.til.ui.subscription.sso.views.fragment

import android.widget.Toast
import com.et.reader.activities.R
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.models.listener.SsoSessionListener

internal class OtpRequestCallback(
    private val fragment: NumberOtpFragment,
    private val isReVerification: Boolean,
    private val mobileNumber: String?,
    private val isNewUser: Boolean,
) : SsoSessionListener {

    override fun onStart() {
        // Fragment.context is null once the fragment is detached, and getString would then throw,
        // so nothing runs in that state.
        if (fragment.context == null) return
        SubscriptionUISdk.enableLogging
        NumberOtpFragment.finishOtpStep(this.fragment)
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.otp_sent_msg_error),
            Toast.LENGTH_LONG,
        ).show()
    }

    override fun onEnd() {
        if (fragment.context == null) return
        SubscriptionUISdk.enableLogging
        NumberOtpFragment.finishOtpStep(this.fragment)
        // Only the first-time verification branch reports OTP_SENT_SUCCESS, and a null
        // mobileNumber is sent in its place as an empty string.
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
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_SENT_SUCCESS,
                    SDKEventData.MobileCaptureFlowData(
                        "",
                        this@OtpRequestCallback.mobileNumber ?: "",
                        this@OtpRequestCallback.isNewUser,
                    ),
                ),
            )
        }
        this.fragment.toggleResendTimer(true)
    }
}
