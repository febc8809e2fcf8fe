/*
 * Receives the outcome of an OTP send request for MobileCaptureBottomSheet. A failure only shows
 * an error toast. A success on a re-verification restarts the resend timer on the existing OTP
 * screen. Any other success publishes an OTP-sent event and moves the sheet to its OTP screen for
 * the number this handler was built with. Every branch is skipped once the sheet has no context.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.et.markets.traderecos.binding.PlanViewBinding;
import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.sso.models.listener.OtpSentListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OtpSendResultHandler implements OtpSentListener {
    public final MobileCaptureBottomSheet fragment;
    public final boolean isReVerification;
    public final boolean isSignUp;
    public final String mobileNumber;

    public OtpSendResultHandler(MobileCaptureBottomSheet mobileCaptureBottomSheet, boolean isReVerification, String mobileNumber, boolean isSignUp) {
        this.fragment = mobileCaptureBottomSheet;
        this.isReVerification = isReVerification;
        this.mobileNumber = mobileNumber;
        this.isSignUp = isSignUp;
    }

    @Override
    public final void onOtpSendFailed() {
        Fragment hostFragment = this.fragment;
        if (hostFragment.getContext() != null) {
            Toast.makeText(hostFragment.getContext(), hostFragment.getString(R.string.otp_sent_msg_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onOtpSent() {
        MobileCaptureBottomSheet mobileCaptureBottomSheet = this.fragment;
        if (mobileCaptureBottomSheet.getContext() != null) {
            // A resend stays on the current screen: no event is sent and showOtpScreen is not
            // called.
            if (this.isReVerification) {
                Toast.makeText(mobileCaptureBottomSheet.getContext(), mobileCaptureBottomSheet.getString(R.string.otp_sent_msg_for_re_verification), Toast.LENGTH_LONG).show();
                PlanViewBinding activityMobileCaptureFlowBinding = mobileCaptureBottomSheet.otpBinding;
                // If otpBinding is null, only the toast is shown and the timer is left alone.
                if (activityMobileCaptureFlowBinding != null) {
                    mobileCaptureBottomSheet.toggleResendTimer(true, activityMobileCaptureFlowBinding);
                    return;
                }
                return;
            }
            Toast.makeText(mobileCaptureBottomSheet.getContext(), mobileCaptureBottomSheet.getString(R.string.otp_sent_msg_for_verification), Toast.LENGTH_LONG).show();
            SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
            // Uses the number captured at construction, not the sheet's current mobileNumber
            // field, for both the event and the OTP screen.
            String str = this.mobileNumber;
            if (listener != null) {
                listener.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_OTP_SENT_SUCCESS, new SDKEventData.MobileCaptureFlowData(mobileCaptureBottomSheet.getAnalyticsSource(), str, this.isSignUp, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
            }
            mobileCaptureBottomSheet.showOtpScreen(str, true);
        }
    }
}
