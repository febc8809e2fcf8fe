/*
 * Reacts to the result of an OTP send request made from MobileCaptureFragment. It hides the
 * fragment's loader, shows a toast and, on success, switches the fragment to OTP entry. The values
 * captured at construction choose the toast text and fill the analytics event. Each callback first
 * checks that the fragment still has a context, so nothing is shown once it has been detached.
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
import in.til.ui.subscription.sso.models.listener.OtpSendCallback;

public final class ActivitySendListener implements OtpSendCallback {
    public final MobileCaptureFragment fragment;
    /**
     * True for a resend to an already verified number. This chooses the reverification toast and
     * suppresses the analytics event.
     */
    public final boolean isReverification;
    public final String mobile;
    public final boolean isNewUser;

    public ActivitySendListener(MobileCaptureFragment fragment2, boolean isReverification2, String str, boolean isNewUser2) {
        this.fragment = fragment2;
        this.isReverification = isReverification2;
        this.mobile = str;
        this.isNewUser = isNewUser2;
    }

    @Override
    public final void onOtpSent() {
        if (this.fragment.getContext() != null) {
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            SubscriptionUISdk ui = SubscriptionUISdk.INSTANCE;
            MobileCaptureFragment.hideLoader(this.fragment);
            // A reverification send gets only its own toast. The OTP_SENT_SUCCESS event is sent
            // only for a first verification, and only when a host listener is registered with
            // SubscriptionUISdk.
            if (this.isReverification) {
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.otp_sent_msg_for_re_verification), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.otp_sent_msg_for_verification), Toast.LENGTH_LONG).show();
                SubscriptionUISdkEventListener ui2 = ui.getSubscriptionUiSdkEventListener();
                if (ui2 != null) {
                    // The source field is an empty string here, unlike the bottom-sheet listeners,
                    // which pass getAnalyticsSource().
                    ui2.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_SENT_SUCCESS, new SDKEventData.MobileCaptureFlowData("", this.mobile, this.isNewUser, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
            }
            // This is reached from both branches, so a reverification also ends with the OTP input
            // visible.
            this.fragment.showOtpInput(true);
        }
    }

    @Override
    public final void onOtpSendFailed(String str) {
        if (this.fragment.getContext() != null) {
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            SubscriptionUISdk ui = SubscriptionUISdk.INSTANCE;
            // The loader is hidden on failure as well as on success, so it does not stay up after
            // the request ends while the fragment is attached.
            MobileCaptureFragment.hideLoader(this.fragment);
            Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.otp_sent_msg_error), Toast.LENGTH_LONG).show();
        }
    }
}
