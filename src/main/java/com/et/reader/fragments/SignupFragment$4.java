/*
 * Receives the result of the signup request that submitSignup starts through the SDK. On success
 * it closes both progress dialogs, logs an OTP-initiated event, tells the user where the OTP was
 * sent, opens the email or mobile OTP verification screen and clears the name and password fields.
 * On failure it closes the dialogs, stores an error message with a fallback, shows a generic error
 * and logs failure events. When both identifiers are present, email takes precedence over mobile
 * for both the message and the screen chosen.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.text.TextUtils;

import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppUtilities;
import unnamed.BaseActivity2;
import com.et.reader.analytics.GaModel;
import unnamed.SsoResponseListener;
import com.et.reader.sso.library.manager.TILSDKSSOManager;

class SignupFragment$4 implements SsoResponseListener {
    public final SignupFragment fragment;

    public SignupFragment$4(final SignupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUserLoaded(final User user) {
        final SignupFragment fragment = this.fragment;
        // Both dialogs are closed: the activity's own dialog and the fragment's progressDialog,
        // which submitSignup shows just before calling the SDK.
        fragment.loginActivity.hideProgressDialog();
        // Creates the shared tracker and its Firebase instance on first use, so the dispatch below
        // always has them; submitSignup uses the same guard.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().getApplicationContext());
        }
        // The label joins the entry position with the OTP stage; for example, position "menu"
        // gives "menu - OTP - Initiated".
        final GaModel gaModel = new GaModel("NWM Login", "SSO", fragment.loginPosition + " - OTP - Initiated", fragment.gaDimensions, null, null, FirebaseAnalyticsManager.getInstance().getSignUpJourneyOTPInitiateProperties(fragment.loginFlowModel), null);
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        if (fragment.loginActivity != null) {
            // The attribute records which identifier the signup used, chosen by hasEmailId.
            fragment.loginActivity.trackSngEvent("sng_sign_up", "sng_attr_initiated", fragment.hasEmailId() ? "email" : "mobile");
        }
        // When both an email and a mobile number were passed in, only the email message is shown.
        if (fragment.hasEmailId()) {
            if (fragment.hostContext instanceof BaseActivity2) {
                ((BaseActivity2)fragment.hostContext).showMessage("A verification OTP has been send to the email address provided by you. Please validate.");
            }
        }
        else if (AppUtilities.isNonEmptyString(fragment.mobileNo) && fragment.hostContext instanceof BaseActivity2) {
            ((BaseActivity2)fragment.hostContext).showMessage("A verification OTP has been send to the mobile number provided by you. Please validate.");
        }
        if (fragment.progressDialog != null) {
            fragment.progressDialog.cancel();
        }
        // The screen is chosen from both the returned user's fields and the fragment's own inputs.
        // If neither branch matches, no verification screen opens, but the fields are still
        // cleared.
        if (user != null && user.getEmailId() != null && fragment.hasEmailId()) {
            fragment.loginActivity.showOtpVerify(user.getEmailId(), fragment.fromPortfolio, fragment.loginPosition, false, "");
        }
        else if (user != null && user.getMobileNo() != null && AppUtilities.isNonEmptyString(fragment.mobileNo)) {
            fragment.loginActivity.showMobileOtpVerify(user.getMobileNo(), "SSO", fragment.loginPosition, true, false, false);
        }
        // Clearing happens after navigation, so the form is empty if this screen is shown again.
        fragment.nameInput.getText().clear();
        fragment.passwordInput.getText().clear();
    }

    @Override
    public final void onSsoResponse(final SSOResponse ssoResponse) {
        final SignupFragment fragment = this.fragment;
        fragment.loginActivity.hideProgressDialog();
        if (fragment.progressDialog != null) {
            fragment.progressDialog.cancel();
        }
        // errorMessage is shared with the fragment; TextUtils.isEmpty also treats null as empty,
        // so a missing SDK message becomes "SSO Failure".
        fragment.errorMessage = ssoResponse.getErrorMsg();
        if (TextUtils.isEmpty(fragment.errorMessage)) {
            fragment.errorMessage = "SSO Failure";
        }
        // The user always sees this generic text, whatever the SDK reported.
        if (fragment.hostContext instanceof BaseActivity2) {
            TILSDKSSOManager.getInstance();
            ((BaseActivity2)fragment.hostContext).showMessage("There is some error occurred while processing. Kindly try after sometime.");
        }
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().getApplicationContext());
        }
        // The label uses the raw SDK message, so a null message produces "... - Failure - null".
        // The Firebase properties use the fallback-filled errorMessage instead.
        final GaModel gaModel = new GaModel("NWM Login", "SSO", fragment.loginPosition + " - New - Failure - " + ssoResponse.getErrorMsg(), fragment.gaDimensions, null, null, FirebaseAnalyticsManager.getInstance().getSignUpJourneyErrorProperties(fragment.errorMessage, fragment.loginFlowModel), null);
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        // sendGaEvent does nothing when the fragment has no loginFlowModel.
        fragment.sendGaEvent("signup_error", fragment.errorMessage);
    }
}
