/*
 * Handles the result of sending an OTP from MobileCaptureBottomSheet. A first send shows a toast,
 * reports OTP_SENT_SUCCESS with the mobile and isNewUser captured at construction, and moves the
 * sheet to its OTP screen. A resend shows a different toast and restarts the resend timer on the
 * existing OTP layout. A failed send shows a generic error toast and ignores the reason. Both
 * callbacks do nothing once the sheet has no context.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.widget.Toast;

import com.et.markets.traderecos.binding.PlanViewBinding;
import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.sso.models.listener.OtpSendCallback;

public final class PhoneOtpSentListener implements OtpSendCallback {
    public final MobileCaptureBottomSheet fragment;
    public final boolean isReverification;
    public final String mobile;
    public final boolean isNewUser;

    public PhoneOtpSentListener(MobileCaptureBottomSheet fragment2, boolean isReverification2, String str, boolean isNewUser2) {
        this.fragment = fragment2;
        this.isReverification = isReverification2;
        this.mobile = str;
        this.isNewUser = isNewUser2;
    }

    @Override
    public final void onOtpSent() {
        if (this.fragment.getContext() != null) {
            // A resend returns from inside this block, so it never reports an event or calls
            // showOtpScreen.
            if (this.isReverification) {
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.otp_sent_msg_for_re_verification), Toast.LENGTH_LONG).show();
                // When otpBinding is null the timer is not restarted, though the toast has already
                // been shown.
                PlanViewBinding otpBinding = this.fragment.otpBinding;
                if (otpBinding != null) {
                    this.fragment.toggleResendTimer(true, otpBinding);
                    return;
                }
                return;
            }
            Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.otp_sent_msg_for_verification), Toast.LENGTH_LONG).show();
            SubscriptionUISdkEventListener ui = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
            if (ui != null) {
                ui.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_OTP_SENT_SUCCESS, new SDKEventData.MobileCaptureFlowData(this.fragment.getAnalyticsSource(), this.mobile, this.isNewUser, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
            }
            // Runs after the event, so a host listener sees OTP_SENT_SUCCESS before the screen
            // changes.
            this.fragment.showOtpScreen(this.mobile, false);
        }
    }

    @Override
    public final void onOtpSendFailed(String str) {
        if (this.fragment.getContext() != null) {
            Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.otp_sent_msg_error), Toast.LENGTH_LONG).show();
        }
    }
}
