/*
 * Receives the result of the forgot-password OTP request started in
 * ForgotPasswordFragment.onClick, and each callback first stops the submit button's loading
 * spinner. A failure shows a generic retry toast, while a loaded user opens the reset-password
 * screen for the same email and announces that the OTP was sent.
 */
package com.et.reader.fragments;

import com.et.reader.activities.R;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import unnamed.BaseActivity2;
import unnamed.SsoResponseListener;
import com.et.reader.sso.library.manager.TILSDKSSOManager;

class ForgotPasswordFragment$2 implements SsoResponseListener {
    public final ForgotPasswordFragment fragment;
    /**
     * Captured when submit is tapped, so the reset screen gets the address that passed validation
     * even if the field is edited afterwards.
     */
    public final String emailId;

    public ForgotPasswordFragment$2(final ForgotPasswordFragment fragment, final String emailId) {
        this.fragment = fragment;
        this.emailId = emailId;
    }

    @Override
    public final void onSsoResponse(SSOResponse ssoResponse) {
        fragment.submitButton.stopLoading();
        TILSDKSSOManager.getInstance();
        // Whatever error message arrives, the default branch shows the same generic toast.
        switch (ssoResponse.getErrorMsg()) {
            default:
                String toastErrorMsg = "There is some error occurred while processing. Kindly try after sometime.";
                if (fragment.hostContext instanceof BaseActivity2) {
                    BaseActivity2 baseActivity2 = (BaseActivity2) fragment.hostContext;
                    baseActivity2.showMessage(toastErrorMsg);
                }
                return;
        }
    }

    @Override
    public final void onUserLoaded(User user) {
        fragment.submitButton.stopLoading();
        // Uses loginActivity, which onActivityCreated must already have set.
        fragment.loginActivity.showResetPassword(emailId, "", null);
        String toastErrorMsg = fragment.getString(R.string.forgot_pwd_otp_sent_msg);
        if (fragment.hostContext instanceof BaseActivity2) {
            BaseActivity2 baseActivity2 = (BaseActivity2) fragment.hostContext;
            baseActivity2.showMessage(toastErrorMsg);
        }
    }

}
