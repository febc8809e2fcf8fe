/*
 * Handles the result of logging in with a mobile number and OTP for a MobileCaptureFragment.
 * OtpButtonClickListener creates it on the login path, and calls onLoginFailed directly with "SDK
 * not initialized" when the SDK is not ready. A failure resets the fragment and then either shows
 * a toast and publishes an invalid-OTP event, or publishes a login-failure event that carries the
 * error text. A success publishes an OTP-valid event and starts fetching the SSO user's details.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.widget.Toast;

import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.sso.models.listener.LoginCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultHandler implements LoginCallback {
    public final MobileCaptureFragment fragment;
    /**
     * Copied into the signUp flag of every event this class publishes.
     */
    public final boolean isSignUp;

    public LoginResultHandler(MobileCaptureFragment fragment, boolean isSignUp) {
        this.fragment = fragment;
        this.isSignUp = isSignUp;
    }

    @Override
    public final void onLoginFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        MobileCaptureFragment mobileCaptureFragment = this.fragment;
        if (mobileCaptureFragment.getContext() != null) {
            SubscriptionUISdk.INSTANCE.getClass();
            // The reset runs first, for every error, before the error is classified.
            MobileCaptureFragment.resetState(mobileCaptureFragment);
            // Only the code WRONG_OTP_PASSWORD, in any letter case, counts as a wrong OTP;
            // anything else, including "SDK not initialized", goes to the login-failure event.
            boolean equalsIgnoreCase = "WRONG_OTP_PASSWORD".equalsIgnoreCase(str);
            boolean signUp = this.isSignUp;
            if (equalsIgnoreCase) {
                Toast.makeText(mobileCaptureFragment.getContext(), mobileCaptureFragment.getString(R.string.str_otp_error), Toast.LENGTH_LONG).show();
                SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (listener != null) {
                    listener.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_INVALID, new SDKEventData.MobileCaptureFlowData("", mobileCaptureFragment.mobileNumber, signUp, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                    return;
                }
                return;
            }
            SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
            if (listener != null) {
                listener.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_LOGIN_FAILURE, new SDKEventData.MobileCaptureFlowData("", mobileCaptureFragment.mobileNumber, signUp, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, str)), null);
            }
        }
    }

    @Override
    public final void onLoginSuccess() {
        MobileCaptureFragment mobileCaptureFragment = this.fragment;
        if (mobileCaptureFragment.getContext() != null) {
            SubscriptionUISdk.INSTANCE.getClass();
            SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
            if (listener != null) {
                listener.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_VALID, new SDKEventData.MobileCaptureFlowData("", mobileCaptureFragment.mobileNumber, this.isSignUp, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
            }
            // The fetched user details are handed to an AuthResultListener built with type 1 on
            // the same fragment.
            SubscriptionViewUtils.fetchSsoUserDetails(new AuthResultListener(mobileCaptureFragment, 1));
        }
    }
}
