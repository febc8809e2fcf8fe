/*
 * Receives the SSO result of a request to resend the forgot-password OTP; it is created by the
 * resend branch of ResetPasswordFragment.onClick. On success it closes the activity's progress
 * indicator and the fragment's dialog, then shows the OTP-sent message. On failure it shows a
 * generic error and sends a failure event labelled with that text. Neither path calls
 * AnalyticsTracker2 as the verify handlers do.
 */
package com.et.reader.fragments;

import com.et.reader.activities.R;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import unnamed.BaseActivity2;
import unnamed.SsoResponseListener;
import com.et.reader.sso.library.manager.TILSDKSSOManager;

class ResetPasswordFragment$6 implements SsoResponseListener {
    public final ResetPasswordFragment fragment;
    public final String loginMethod;

    public ResetPasswordFragment$6(ResetPasswordFragment resetPasswordFragment, String str) {
        this.fragment = resetPasswordFragment;
        this.loginMethod = str;
    }

    @Override
    public final void onUserLoaded(User user) {
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        resetPasswordFragment.loginActivity.hideProgressDialog();
        // The success text goes into errorMessage because that field is what gets shown below.
        resetPasswordFragment.errorMessage = resetPasswordFragment.getString(R.string.otp_sent_msg);
        if (resetPasswordFragment.progressDialog.isShowing()) {
            resetPasswordFragment.progressDialog.cancel();
        }
        if (resetPasswordFragment.hostContext instanceof BaseActivity2) {
            ((BaseActivity2) resetPasswordFragment.hostContext).showErrorMessage(resetPasswordFragment.errorMessage);
        }
    }

    @Override
    public final void onSsoResponse(SSOResponse result) {
        TILSDKSSOManager.getInstance();
        String message = result.getErrorMsg();
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        // All SDK messages map to the one generic text, so the failure event label is also that
        // generic text.
        switch (message) {
            default:
                resetPasswordFragment.errorMessage = "There is some error occurred while processing. Kindly try after sometime.";
                break;
        }
        if (resetPasswordFragment.progressDialog.isShowing()) {
            resetPasswordFragment.progressDialog.cancel();
        }
        if (resetPasswordFragment.hostContext instanceof BaseActivity2) {
            ((BaseActivity2) resetPasswordFragment.hostContext).showErrorMessage(resetPasswordFragment.errorMessage);
        }
        resetPasswordFragment.sendGaEvent("forgot_password_failure", this.loginMethod, resetPasswordFragment.errorMessage);
    }
}
