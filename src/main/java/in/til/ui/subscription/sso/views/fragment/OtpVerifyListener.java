/*
 * Receives the result of verifying an OTP entered in MobileCaptureBottomSheet. A WRONG_OTP
 * failure, matched ignoring case, shows an error toast and reports OTP_INVALID. Any other failure
 * reports SIGNUP_FAILED with the reason and shows no toast. On success it reports OTP_VALID, marks
 * the bank offer unlocked, submits plan assistance for the sheet's mobile number and shows the
 * processing screen. It then requests SSO user details into BottomSheetAuthListener with type 1.
 * Each callback is skipped when the sheet has no context.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.net.ConnectivityManager;
import android.widget.Toast;

import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.sso.models.listener.OtpListener;

import java.util.Objects;

public final class OtpVerifyListener implements OtpListener {
    public final MobileCaptureBottomSheet fragment;
    public final boolean isReverification;

    public OtpVerifyListener(MobileCaptureBottomSheet fragment2, boolean isReverification2) {
        this.fragment = fragment2;
        this.isReverification = isReverification2;
    }

    @Override
    public final void onVerifyFailed(String str) {
        if (this.fragment.getContext() != null) {
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            SubscriptionUISdk ui = SubscriptionUISdk.INSTANCE;
            // The code compared here is WRONG_OTP, while LoginResultListener checks
            // WRONG_OTP_PASSWORD. A reason with the other listener's code falls into the else
            // branch.
            if ("WRONG_OTP".equalsIgnoreCase(str)) {
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.str_otp_error), Toast.LENGTH_LONG).show();
                SubscriptionUISdkEventListener ui2 = ui.getSubscriptionUiSdkEventListener();
                if (ui2 != null) {
                    // requireNonNull runs only when a host listener is registered. In that case a
                    // null mobileNumber throws NullPointerException after the toast has already
                    // been shown.
                    ui2.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_OTP_INVALID, new SDKEventData.MobileCaptureFlowData(this.fragment.getAnalyticsSource(), Objects.requireNonNull(this.fragment.mobileNumber), this.isReverification, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
            } else {
                SubscriptionUISdkEventListener ui3 = ui.getSubscriptionUiSdkEventListener();
                if (ui3 != null) {
                    // Unlike the wrong-OTP event, this one carries the failure reason str in its
                    // last field.
                    ui3.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_SIGNUP_FAILED, new SDKEventData.MobileCaptureFlowData(this.fragment.getAnalyticsSource(), Objects.requireNonNull(this.fragment.mobileNumber), this.isReverification, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, str)), null);
                }
            }
        }
    }

    @Override
    public final void onVerifySuccess() {
        if (this.fragment.getContext() != null) {
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            SubscriptionUISdk ui = SubscriptionUISdk.INSTANCE;
            SubscriptionUISdkEventListener ui2 = ui.getSubscriptionUiSdkEventListener();
            if (ui2 != null) {
                // Here OTP_VALID is reported before the offer flag and plan assistance are set,
                // the reverse of the order in LoginResultListener.
                ui2.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_OTP_VALID, new SDKEventData.MobileCaptureFlowData(this.fragment.getAnalyticsSource(), Objects.requireNonNull(this.fragment.mobileNumber), this.isReverification, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
            }
            this.fragment.showUnlockedBankOffer = true;
            MobileCaptureBottomSheet mobileCaptureBottomSheet = this.fragment;
            String str = mobileCaptureBottomSheet.mobileNumber;
            mobileCaptureBottomSheet.submitPlanAssistance(str, true);
            this.fragment.showProcessingScreen();
            // Passes type 1, where LoginResultListener passes 2, and runs only after the
            // processing screen is shown.
            SubscriptionViewUtils.fetchSsoUserDetails(new BottomSheetAuthListener(this.fragment, 1));
        }
    }
}
