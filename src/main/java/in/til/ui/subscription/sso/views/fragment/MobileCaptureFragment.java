package in.til.ui.subscription.sso.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;
import com.login.nativesso.model.BaseSignUpParams;

import in.til.core.TilSDK;
import in.til.ui.subscription.databinding.FragmentNumberOtpBinding;
import in.til.ui.subscription.sso.utils.LoginOtpCallbackAdapter;
import in.til.ui.subscription.sso.utils.SignUpCallbackAdapter;
import in.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity;

/**
 * Mobile capture step of MobileCaptureFlowActivity: sends an OTP to the number, takes the 6-digit
 * code and, once the SSO login or signup and the token refresh are done, hands over to the plans
 * page. isSignUp picks the SSO calls (signup for a new user, login otherwise). The result handlers
 * (send, verify, user details, token) call back into the members below.
 */
public final class MobileCaptureFragment extends Fragment {

    /** Valid only between onCreateView and onDestroyView. */
    public FragmentNumberOtpBinding binding;
    public String mobileNumber = "";
    public boolean isSignUp;
    public FragmentScreen currentScreen = FragmentScreen.DATA_FORM_SCREEN;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNumberOtpBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            String number = args.getString("mobile_number");
            if (number != null) {
                mobileNumber = number;
            }
            isSignUp = args.getBoolean("is_new_user");
        }
        binding.continueCta.setText(getString(R.string.continue_text));
        binding.spamMessage.setText(getString(R.string.str_spam_msg));
        // 0: submit OTP, 1: change number, 2: resend OTP
        binding.continueCta.setOnClickListener(new OtpButtonClickListener(this, 0));
        binding.changePhone.setOnClickListener(new OtpButtonClickListener(this, 1));
        binding.resendCta.setOnClickListener(new OtpButtonClickListener(this, 2));
        // Type 1 enables continue only for exactly 6 characters.
        binding.otpContainerText.addTextChangedListener(new OtpInputWatcher(this, 1));
        updateMobileNumber(mobileNumber, isSignUp);
        showOtpInput(false);
        // A number handed in by the previous step gets its OTP at once, as a first send.
        if (mobileNumber.length() > 0) {
            sendOtp(mobileNumber, false, isSignUp);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Stores the number and flow, and shows the number in the sent message. */
    public final void updateMobileNumber(String number, boolean isSignUp) {
        this.mobileNumber = number;
        this.isSignUp = isSignUp;
        if (binding != null && getContext() != null) {
            binding.messageSentNumber.setText(String.format(getString(R.string.str_otp_sent_message), number));
        }
    }

    /**
     * Shows (true) or hides the OTP entry. Showing it moves to the OTP screen, focuses the field
     * and sets continue from the text already entered.
     */
    public final void showOtpInput(boolean show) {
        currentScreen = show ? FragmentScreen.OTP_SCREEN : FragmentScreen.DATA_FORM_SCREEN;
        if (binding == null) {
            return;
        }
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.otpContainerText.setVisibility(visibility);
        binding.messageSentNumber.setVisibility(visibility);
        binding.resendCta.setVisibility(visibility);
        CharSequence text = binding.otpContainerText.getText();
        boolean valid = text != null && text.length() == 6;
        binding.continueCta.setEnabled(valid);
        binding.continueCta.setAlpha(valid ? 1.0f : 0.2f);
        if (show) {
            binding.otpContainerText.requestFocus();
            FragmentActivity activity = getActivity();
            if (activity instanceof MobileCaptureFlowActivity) {
                ((MobileCaptureFlowActivity) activity).updateStepViews(2);
            }
        }
    }

    /**
     * Requests an OTP: signup registers the mobile, login asks for a login OTP. isResend only
     * changes the toast and event of the send handlers.
     */
    public final void sendOtp(String number, boolean isResend, boolean isSignUp) {
        if (isSignUp) {
            SignupSendListener listener = new SignupSendListener(this, isResend, number, isSignUp);
            if (SubscriptionViewUtils.isSdkInitialized()) {
                BaseSignUpParams signUpParams = new BaseSignUpParams();
                signUpParams.setName("");
                signUpParams.setMobile(number);
                signUpParams.setTermsAccepted("1");
                signUpParams.setShareDataAllowed("1");
                signUpParams.setTimespointsPolicy("");
                TilSDK.with().nSSOsignUpUsingMobile(signUpParams, new SignUpCallbackAdapter(listener));
            } else {
                listener.onOtpSendFailed();
            }
        } else {
            ActivitySendListener listener = new ActivitySendListener(this, isResend, number, isSignUp);
            if (SubscriptionViewUtils.isSdkInitialized()) {
                TilSDK.with().nSSOgetLoginOtp("", number, new LoginOtpCallbackAdapter(listener));
            } else {
                listener.onOtpSendFailed("SDK not initialized");
            }
        }
    }

    /**
     * After the user details call: opens the plans page, flagging when the details fetch
     * failed.
     */
    public final void onAuthComplete(boolean userDetailsFetchFailed) {
        resetState(this);
        FragmentActivity activity = getActivity();
        if (activity instanceof MobileCaptureFlowActivity) {
            ((MobileCaptureFlowActivity) activity).showMobileNumberStep(false, mobileNumber, isSignUp, false, userDetailsFetchFailed);
        }
    }

    /**
     * After the token refresh of a user who is neither subscribed nor expired: opens the plans
     * page, flagging when the OAuth token call failed.
     */
    public final void updateScreen(boolean oauthPermissionFailed) {
        currentScreen = FragmentScreen.SUCCESS_SCREEN;
        FragmentActivity activity = getActivity();
        if (activity instanceof MobileCaptureFlowActivity) {
            ((MobileCaptureFlowActivity) activity).showMobileNumberStep(false, mobileNumber, isSignUp, oauthPermissionFailed, false);
        }
    }

    /** Hides the host activity's OTP loader. Nothing happens once the fragment is detached. */
    public static void hideLoader(MobileCaptureFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MobileCaptureFlowActivity) {
            ((MobileCaptureFlowActivity) activity).hideCloseAndLoader();
        }
    }

    /** Same as hideLoader; the verify handler's name for it. */
    public static void hideLoading(MobileCaptureFragment fragment) {
        hideLoader(fragment);
    }

    /**
     * Ends a pending request: hides the loader and sets continue back from the entered code, so
     * the user can try again.
     */
    public static void resetState(MobileCaptureFragment fragment) {
        hideLoader(fragment);
        FragmentNumberOtpBinding binding = fragment.binding;
        if (binding != null) {
            CharSequence text = binding.otpContainerText.getText();
            boolean valid = text != null && text.length() == 6;
            binding.continueCta.setEnabled(valid);
            binding.continueCta.setAlpha(valid ? 1.0f : 0.2f);
        }
    }
}
