/*
 * Handles the outcome of an OTP send from MobileCaptureFragment through the OtpSentListener
 * interface. It hides the fragment's loader, shows a toast and, on success, shows the OTP input,
 * following the same steps as ActivitySendListener. The failure callback takes no reason, so only
 * the generic error toast can be shown. Each callback first checks that the fragment still has a
 * context.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.net.ConnectivityManager;
import android.widget.Toast;

import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.sso.models.listener.OtpSentListener;

public final class SignupSendListener implements OtpSentListener {
    public final MobileCaptureFragment fragment;
    public final boolean isReverification;
    public final String mobile;
    /**
     * Sent as the third field of the OTP_SENT_SUCCESS event; it does not change what is shown on
     * screen.
     */
    public final boolean isNewUser;

    public SignupSendListener(MobileCaptureFragment fragment2, boolean isReverification2, String str, boolean isNewUser2) {
        this.fragment = fragment2;
        this.isReverification = isReverification2;
        this.mobile = str;
        this.isNewUser = isNewUser2;
    }

    @Override
    public final void onOtpSent() {
        // getContext is null when the fragment is detached. The callback then does nothing at all,
        // including not hiding the loader.
        if (this.fragment.getContext() != null) {
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            SubscriptionUISdk ui = SubscriptionUISdk.INSTANCE;
            MobileCaptureFragment.hideLoader(this.fragment);
            // Reverification shows its own toast and sends no event. A first verification reports
            // OTP_SENT_SUCCESS with an empty source, the captured mobile and isNewUser.
            if (this.isReverification) {
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.otp_sent_msg_for_re_verification), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.otp_sent_msg_for_verification), Toast.LENGTH_LONG).show();
                SubscriptionUISdkEventListener ui2 = ui.getSubscriptionUiSdkEventListener();
                if (ui2 != null) {
                    ui2.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_SENT_SUCCESS, new SDKEventData.MobileCaptureFlowData("", this.mobile, this.isNewUser, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
            }
            // This is reached from both branches, so the OTP input appears after every successful
            // send.
            this.fragment.showOtpInput(true);
        }
    }

    @Override
    public final void onOtpSendFailed() {
        if (this.fragment.getContext() != null) {
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            SubscriptionUISdk ui = SubscriptionUISdk.INSTANCE;
            // The loader is hidden on failure as well, before the error toast.
            MobileCaptureFragment.hideLoader(this.fragment);
            Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.otp_sent_msg_error), Toast.LENGTH_LONG).show();
        }
    }
}
