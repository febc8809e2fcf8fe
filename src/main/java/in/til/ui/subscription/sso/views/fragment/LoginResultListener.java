/*
 * Receives the result of a login attempt with an OTP made from MobileCaptureBottomSheet. A
 * wrong-OTP failure shows an error toast and reports OTP_INVALID. Any other failure reports
 * LOGIN_FAILURE carrying the raw reason and shows no toast. Success marks the bank offer as
 * unlocked, submits plan assistance for the sheet's mobile number, reports OTP_VALID and shows the
 * processing screen. It then requests SSO user details, handing them to BottomSheetAuthListener
 * with type 2. Each callback does nothing once the sheet has no context.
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
import in.til.ui.subscription.sso.models.listener.LoginCallback;

import java.util.Objects;

public final class LoginResultListener implements LoginCallback {
    public final MobileCaptureBottomSheet fragment;
    /**
     * Sent as the third field of every analytics event, the slot that the OTP-send listeners fill
     * with isNewUser.
     */
    public final boolean isReverification;

    public LoginResultListener(MobileCaptureBottomSheet fragment2, boolean isReverification2) {
        this.fragment = fragment2;
        this.isReverification = isReverification2;
    }

    @Override
    public final void onLoginFailed(String str) {
        if (this.fragment.getContext() != null) {
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            SubscriptionUISdk ui = SubscriptionUISdk.INSTANCE;
            // Matched ignoring case, so "wrong_otp_password" also counts as a wrong OTP. When a
            // host listener is registered, the sheet's mobileNumber must be non-null or
            // requireNonNull throws inside this callback.
            if ("WRONG_OTP_PASSWORD".equalsIgnoreCase(str)) {
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.str_otp_error), Toast.LENGTH_LONG).show();
                SubscriptionUISdkEventListener ui2 = ui.getSubscriptionUiSdkEventListener();
                if (ui2 != null) {
                    ui2.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_OTP_INVALID, new SDKEventData.MobileCaptureFlowData(this.fragment.getAnalyticsSource(), Objects.requireNonNull(this.fragment.mobileNumber), this.isReverification, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
            } else {
                SubscriptionUISdkEventListener ui3 = ui.getSubscriptionUiSdkEventListener();
                if (ui3 != null) {
                    // The failure reason str goes into the event's last field, whereas the
                    // wrong-OTP event sends an empty string there.
                    ui3.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_LOGIN_FAILURE, new SDKEventData.MobileCaptureFlowData(this.fragment.getAnalyticsSource(), Objects.requireNonNull(this.fragment.mobileNumber), this.isReverification, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, str)), null);
                }
            }
        }
    }

    @Override
    public final void onLoginSuccess() {
        if (this.fragment.getContext() != null) {
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            SubscriptionUISdk ui = SubscriptionUISdk.INSTANCE;
            // Set before submitPlanAssistance and showProcessingScreen, so the flag is already
            // true when those calls run.
            this.fragment.showUnlockedBankOffer = true;
            MobileCaptureBottomSheet mobileCaptureBottomSheet = this.fragment;
            String str = mobileCaptureBottomSheet.mobileNumber;
            mobileCaptureBottomSheet.submitPlanAssistance(str, true);
            SubscriptionUISdkEventListener ui2 = ui.getSubscriptionUiSdkEventListener();
            if (ui2 != null) {
                ui2.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_BOTTOM_SHEET_OTP_VALID, new SDKEventData.MobileCaptureFlowData(this.fragment.getAnalyticsSource(), Objects.requireNonNull(this.fragment.mobileNumber), this.isReverification, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
            }
            this.fragment.showProcessingScreen();
            // User details are requested last, after the processing screen is up.
            // BottomSheetAuthListener receives type 2 here, where OtpVerifyListener passes 1.
            SubscriptionViewUtils.fetchSsoUserDetails(new BottomSheetAuthListener(this.fragment, 2));
        }
    }
}
