/*
 * Receives the SSO result of verifying a forgot-password OTP in email mode; verifyOtp creates it
 * with the login-method label. On success it records completion, closes the activity's progress
 * indicator and the fragment's dialog, returns to the login fragment and shows a confirmation. On
 * failure it closes the dialog, shows a generic error and reports the failure with the SDK's error
 * text. It reads and writes the fragment's public fields directly.
 */
package com.et.reader.fragments;

import com.et.reader.activities.R;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity2;
import unnamed.SsoResponseListener;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import unnamed.StringUtils;

class ResetPasswordFragment$4 implements SsoResponseListener {
    public final ResetPasswordFragment fragment;
    public final String loginMethod;

    public ResetPasswordFragment$4(ResetPasswordFragment resetPasswordFragment, String str) {
        this.fragment = resetPasswordFragment;
        this.loginMethod = str;
    }

    @Override
    public final void onUserLoaded(User user) {
        AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
        // The tracking label starts with the fragment's loginPosition, which comes from the screen
        // arguments.
        String append = StringUtils.appendAll(new StringBuilder(), this.fragment.loginPosition, "Forgot Pwd - Completed");
        instance.track("ET Login", "SSO", append, null, AnalyticsTarget.GA_SELDELIX);
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        resetPasswordFragment.loginActivity.hideProgressDialog();
        // errorMessage also carries success text, because sendGaEvent uses it as the event label
        // and showErrorMessage displays it.
        resetPasswordFragment.errorMessage = resetPasswordFragment.getString(R.string.after_authenticated_forgot_pwd_msg);
        resetPasswordFragment.sendGaEvent("forgot_password_completed", this.loginMethod, this.fragment.errorMessage);
        if (resetPasswordFragment.progressDialog.isShowing()) {
            resetPasswordFragment.progressDialog.cancel();
        }
        // Leaves the reset screen for the login fragment before the confirmation is shown.
        resetPasswordFragment.loginActivity.showLoginFragment(false);
        if (resetPasswordFragment.hostContext instanceof BaseActivity2) {
            ((BaseActivity2) resetPasswordFragment.hostContext).showErrorMessage(resetPasswordFragment.errorMessage);
        }
    }

    @Override
    public final void onSsoResponse(SSOResponse result) {
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        if (resetPasswordFragment.progressDialog.isShowing()) {
            resetPasswordFragment.progressDialog.cancel();
        }
        TILSDKSSOManager.getInstance();
        String message = result.getErrorMsg();
        // Every SDK error message ends up as the same generic text. Only the tracking call below
        // uses the raw message.
        switch (message) {
            default:
                resetPasswordFragment.errorMessage = "There is some error occurred while processing. Kindly try after sometime.";
                break;
        }
        if (resetPasswordFragment.hostContext instanceof BaseActivity2) {
            ((BaseActivity2) resetPasswordFragment.hostContext).showErrorMessage("There is some error occurred while processing. Kindly try after sometime.");
        }
        resetPasswordFragment.sendGaEvent("forgot_password_failure", this.loginMethod, resetPasswordFragment.errorMessage);
        AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
        // Built with string concatenation, so a null loginPosition appears as the text "null" at
        // the start of the label.
        instance.track("ET Login", "SSO", resetPasswordFragment.loginPosition + "Forgot Pwd - Failure - " + result.getErrorMsg(), null, AnalyticsTarget.GA_SELDELIX);
    }
}
