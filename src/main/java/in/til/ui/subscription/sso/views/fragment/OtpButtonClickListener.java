/*
 * Runs one of three actions on the mobile-capture OTP screen of a MobileCaptureFragment, chosen by
 * type. Submit reads the typed OTP, checks the network, publishes a submit event and shows the
 * host activity's loading views. It then sends the OTP to TilSDK for sign-up verification or
 * mobile login, with OtpResultCallback or LoginResultHandler taking the result. Change number
 * publishes an event and asks the activity to navigate back. Resend shows the loading views,
 * publishes an event and asks the fragment to send a fresh OTP. Steps on the host activity run
 * only when it is a MobileCaptureFlowActivity.
 */
package in.til.ui.subscription.sso.views.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;

import in.til.core.TilSDK;
import in.til.ui.subscription.databinding.FragmentNumberOtpBinding;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.sso.utils.LoginCallbackAdapter;
import in.til.ui.subscription.sso.utils.OtpVerifyCallbackAdapter;
import in.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity;

public final class OtpButtonClickListener implements View.OnClickListener {
    public final int type;
    public final MobileCaptureFragment fragment;

    public OtpButtonClickListener(MobileCaptureFragment mobileCaptureFragment, int i) {
        this.type = i;
        this.fragment = mobileCaptureFragment;
    }

    @Override
    public final void onClick(View view) {
        MobileCaptureFragment fragment = this.fragment;
        // 0: submit OTP, 1: change number, otherwise: resend OTP
        switch (this.type) {
            case 0: {
                // isSignUp picks the TilSDK call below and is copied into the submit event.
                boolean isSignUp = fragment.isSignUp;
                FragmentActivity currentActivity = fragment.getActivity();
                if (currentActivity instanceof MobileCaptureFlowActivity) {
                    ((MobileCaptureFlowActivity) currentActivity).hideKeyboard();
                }
                FragmentNumberOtpBinding binding = fragment.binding;
                String otp = String.valueOf(binding.otpContainerText.getText());
                // Without a network only a toast is shown: no event, no loading views and no SDK
                // call.
                if (!SubscriptionUtils2.isNetworkConnected(fragment.getContext())) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.str_no_internet), Toast.LENGTH_LONG).show();
                } else {
                    SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                    if (listener != null) {
                        listener.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_OTP_SUBMIT,
                                new SDKEventData.MobileCaptureFlowData("", fragment.mobileNumber, isSignUp, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                    }
                    FragmentActivity loadingActivity = fragment.getActivity();
                    if (loadingActivity instanceof MobileCaptureFlowActivity) {
                        MobileCaptureFlowActivity flowActivity = (MobileCaptureFlowActivity) loadingActivity;
                        // The loading views are made visible before the SDK call starts.
                        flowActivity.getViewBinding().benefitContainer.setVisibility(View.VISIBLE);
                        ((ProgressBar) flowActivity.getViewBinding().planContainer).setVisibility(View.VISIBLE);
                    }
                    String mobileNumber = fragment.mobileNumber;
                    if (isSignUp) {
                        OtpResultCallback signUpHandler = new OtpResultCallback(fragment, isSignUp);
                        if (SubscriptionViewUtils.isSdkInitialized()) {
                            // The result callback is wrapped in OtpVerifyCallbackAdapter for the
                            // SDK; the first argument is passed as an empty string.
                            TilSDK.with().nSSOverifySignUpUser("", mobileNumber, otp, new OtpVerifyCallbackAdapter(signUpHandler));
                        } else {
                            // An uninitialised SDK is reported through the same failure callback,
                            // so the fragment follows its normal failure path with the text "SDK
                            // not initialized".
                            signUpHandler.onVerifyFailed("SDK not initialized");
                        }
                    } else {
                        LoginResultHandler loginHandler = new LoginResultHandler(fragment, isSignUp);
                        if (SubscriptionViewUtils.isSdkInitialized()) {
                            TilSDK.with().nSSOloginWithMobile(mobileNumber, otp, new LoginCallbackAdapter(loginHandler));
                        } else {
                            // As with sign-up, a missing SDK becomes a login failure;
                            // LoginResultHandler then resets the fragment and publishes a
                            // login-failure event if the fragment is attached.
                            loginHandler.onLoginFailed("SDK not initialized");
                        }
                    }
                }
                return;
            }
            case 1: {
                SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (listener != null) {
                    listener.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_CHANGE_NUMBER_CLICKED,
                            new SDKEventData.MobileCaptureFlowData("", fragment.mobileNumber, fragment.isSignUp, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
                MobileCaptureFlowActivity activity = null;
                FragmentActivity currentActivity = fragment.getActivity();
                if (currentActivity instanceof MobileCaptureFlowActivity) {
                    activity = (MobileCaptureFlowActivity) currentActivity;
                }
                if (activity != null) {
                    // The back step is skipped when the host is not a MobileCaptureFlowActivity;
                    // the event above is still published.
                    activity.handleBackNavigation(false);
                }
                return;
            }
            default: {
                FragmentActivity currentActivity = fragment.getActivity();
                if (currentActivity instanceof MobileCaptureFlowActivity) {
                    MobileCaptureFlowActivity flowActivity = (MobileCaptureFlowActivity) currentActivity;
                    flowActivity.getViewBinding().benefitContainer.setVisibility(View.VISIBLE);
                    ((ProgressBar) flowActivity.getViewBinding().planContainer).setVisibility(View.VISIBLE);
                }
                SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (listener != null) {
                    listener.onEvent(new SDKEventModel(SDKEventName.MOBILE_CAPTURE_ACTIVITY_RESEND_OTP_CLICKED,
                            new SDKEventData.MobileCaptureFlowData("", fragment.mobileNumber, fragment.isSignUp, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW, "")), null);
                }
                // Uses the stored number and sign-up flag, so a resend targets the same number as
                // the first send.
                fragment.sendOtp(fragment.mobileNumber, true, fragment.isSignUp);
                return;
            }
        }
    }
}
