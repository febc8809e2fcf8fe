/*
 * Handles the result of OTP verification for a MobileCaptureFragment and reports each outcome to
 * the SDK event listener when one is registered. Both callbacks do nothing once the fragment has
 * no context, so a detached fragment is never touched. A failure hides the fragment's loading
 * state and then splits on the message: a wrong OTP also shows a toast, and any other message is
 * forwarded as a signup failure. A success reports a valid OTP and then starts fetching the SSO
 * user details through an AuthResultListener bound to the same fragment.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.net.ConnectivityManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.sso.models.listener.OtpListener;

public final class OtpResultCallback implements OtpListener {


    /**
     * Copied into every event's flow data so listeners can tell the signup flow from other flows.
     */
    public final boolean isSignupFlow;
    public final MobileCaptureFragment otpFragment;

    public OtpResultCallback(MobileCaptureFragment otpFragment, boolean isSignupFlow) {

        this.otpFragment = otpFragment;
        this.isSignupFlow = isSignupFlow;
    }

    @Override
    public void onVerifyFailed(@NonNull String message) {
        MobileCaptureFragment fragment = otpFragment;
        // getContext is null once the fragment is detached; skipping here avoids the getString and
        // toast calls, which need a context.
        if (fragment.getContext() != null) {
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;

            MobileCaptureFragment.hideLoading(fragment);

            // Matched ignoring case, so "wrong_otp" also counts; any other text, including an
            // empty one, takes the signup-failed branch.
            if ("WRONG_OTP".equalsIgnoreCase(message)) {
                Toast.makeText(
                                fragment.getContext(),
                                fragment.getString(R.string.str_otp_error),
                                Toast.LENGTH_LONG)
                        .show();

                SubscriptionUISdkEventListener subscriptionUISdkEventListener =
                        SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (subscriptionUISdkEventListener != null) {
                    // The error field is empty here; the raw message is forwarded only in the
                    // other branch.
                    subscriptionUISdkEventListener.onEvent(
                            new SDKEventModel(
                                    SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_INVALID,
                                    new SDKEventData.MobileCaptureFlowData(
                                            "",
                                            fragment.mobileNumber,
                                            isSignupFlow,
                                            in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW,
                                            "")),
                            null);
                }
            } else {
                SubscriptionUISdkEventListener subscriptionUISdkEventListener2 =
                        SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (subscriptionUISdkEventListener2 != null) {
                    // Unlike the wrong-OTP branch, no toast is shown, and the raw message is
                    // passed as the last field of the flow data.
                    subscriptionUISdkEventListener2.onEvent(
                            new SDKEventModel(
                                    SDKEventName.MOBILE_CAPTURE_ACTIVITY_SIGNUP_FAILED,
                                    new SDKEventData.MobileCaptureFlowData(
                                            "",
                                            fragment.mobileNumber,
                                            isSignupFlow,
                                            in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW,
                                            message)),
                            null);
                }
            }
        }
    }

    @Override
    public void onVerifySuccess() {
        MobileCaptureFragment fragment = otpFragment;
        if (fragment.getContext() != null) {
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            SubscriptionUISdkEventListener subscriptionUISdkEventListener =
                    SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();

            if (subscriptionUISdkEventListener != null) {
                subscriptionUISdkEventListener.onEvent(
                        new SDKEventModel(
                                SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_VALID,
                                new SDKEventData.MobileCaptureFlowData(
                                        "",
                                        fragment.mobileNumber,
                                        isSignupFlow,
                                        in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW,
                                        "")),
                        null);
            }
            // Runs after the event step whether or not a listener is registered; mode 0 is passed
            // to AuthResultListener as given.
            SubscriptionViewUtils.fetchSsoUserDetails(new AuthResultListener(fragment, 0));
        }
    }
}
