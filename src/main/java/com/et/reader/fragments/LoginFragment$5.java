/*
 * Handles the result of the Truecaller login, following the same failure and success pattern as
 * the Google listener. On failure it dismisses the progress dialog, tells the payment flow that
 * login failed, shows the generic toast unless the code is 4015, and logs GA, clickstream and CDP
 * events. On success it logs completion events, saves the email preference and DMP data, and
 * finishes through LoginFragment.completeLogin with the caller's loginMethod. When the attempt
 * came from the automatically shown prompt, both paths set easyLoginShown and the GA action labels
 * go through withAutoShownSuffix.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.text.TextUtils;

import com.et.reader.activities.LoginActivity;
import com.et.reader.models.GADimensions;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import java.util.HashMap;

import unnamed.AnalyticsFactory;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppUtils;
import unnamed.AppUtilities;
import unnamed.BaseActivity2;
import com.et.reader.analytics.GaModel;
import unnamed.SsoResponseListener;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import unnamed.SsoSessionManager;

/**
 * Listener for Truecaller login completion.
 */
class TruecallerLoginSsoListener implements SsoResponseListener {
    public final LoginFragment fragment;
    public final boolean autoShown;
    /**
     * The method name is supplied by the caller and used for the CDP events and the completion
     * step in place of a fixed literal.
     */
    public final String loginMethod;
    public final HashMap cdpProperties;

    public TruecallerLoginSsoListener(final LoginFragment fragment, final boolean autoShown, final String loginMethod,
            final HashMap cdpProperties) {
        this.fragment = fragment;
        this.autoShown = autoShown;
        this.loginMethod = loginMethod;
        this.cdpProperties = cdpProperties;
    }

    @Override
    public final void onSsoResponse(SSOResponse ssoResponse) {
        // This is set before any other work, so it is recorded even if a later step fails.
        if (autoShown) {
            fragment.easyLoginShown = true;
        }
        if (fragment.progressDialog2 != null && fragment.progressDialog2.isShowing())
            fragment.progressDialog2.dismiss();

        fragment.notifyPaymentLoginFailed();
        String errorMsg = ssoResponse.getErrorMsg();
        // For example, an automatically shown attempt failing with "x" gives the suffixed
        // "Truecaller" action followed by " :: error :: x".
        String gaTrackLabel = LoginFragment.withAutoShownSuffix("Truecaller", autoShown) + " :: error :: " + errorMsg;
        if (fragment.hostContext instanceof BaseActivity2) {
            // Code 4015 suppresses the toast. Every other code shows it, but only when the host is
            // a BaseActivity2.
            if (!String.valueOf(4015).equalsIgnoreCase(errorMsg)) {
                BaseActivity2 baseActivity = (BaseActivity2) fragment.hostContext;
                TILSDKSSOManager.getInstance();
                baseActivity.showMessage("There is some error occurred while processing. Kindly try after sometime.");
            }
        }
        AnalyticsTracker2.getInstance().trackEvent("Login", "Failure", gaTrackLabel, fragment.gaParams, AnalyticsTarget.SELDELIX);
        // For example, position "header" and error "4015" give "header - Failure - 4015". The
        // suppressed code is still reported.
        String analyticsLabel = fragment.loginPosition + " - Failure - " + errorMsg;
        HashMap<String, String> params = ClickStreamCustomDimension.getLoginFlowEventProperties(
                fragment.resolveLoginSource(fragment.loginPosition),
                "login_failure",
                fragment.loginPosition,
                "truecaller"
        );
        params.put("error_name", errorMsg);

        String analyticsAction = LoginFragment.withAutoShownSuffix("Truecaller", autoShown);
        HashMap<String, String> gaDimensions = fragment.gaParams;
        fragment.addStudentPlanParam(params);
        if (AnalyticsTracker.secondaryInstance == null)
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        if (AnalyticsTracker.firebaseAnalytics == null)
            AnalyticsTracker.firebaseAnalytics = AnalyticsFactory.createDefault();

        HashMap analyticsParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(errorMsg, fragment.loginFlowModel);
        GaModel model = new GaModel("ET Login",
                analyticsAction,
                analyticsLabel,
                gaDimensions,
                null,
                params,
                analyticsParams,
                null);
        AnalyticsTracker2.getInstance().dispatchEvent(model, AnalyticsTarget.GA_SELDELIX);
        // The CDP label is the raw error message, without the " | Failure" suffix that the Google
        // listener adds.
        fragment.trackLoginEvent("login_error", loginMethod, errorMsg, cdpProperties);
    }

    @Override
    public final void onUserLoaded(User user) {
        if (autoShown) {
            fragment.easyLoginShown = true;
        }

        // Student flows use a separate event name. It is sent under the session id only when that
        // id is non-empty.
        String eventName = fragment.isStudentFlow ? "Student Login Completed" : "Login Completed";
        if (!TextUtils.isEmpty(fragment.gaSessionId)) {
            AnalyticsTracker2.getInstance().trackEvent(fragment.gaSessionId, eventName, LoginFragment.withAutoShownSuffix("Truecaller", autoShown), fragment.gaParams, AnalyticsTarget.GA_SELDELIX);
        }

        // With an empty position the label begins with a space: " - Completed".
        String label = AppUtilities.isNonEmptyString(fragment.loginPosition) ? fragment.loginPosition + " - Completed" : " - Completed";
        HashMap<String, String> params = ClickStreamCustomDimension.getLoginFlowEventProperties(
                fragment.resolveLoginSource(fragment.loginPosition),
                "login_completed",
                fragment.loginPosition,
                "truecaller"
        );

        // Unlike the Google listener, the GA action here never depends on the user's last login
        // type.
        String analyticsAction = LoginFragment.withAutoShownSuffix("Truecaller", autoShown);

        HashMap<String, String> gaDimensions = fragment.gaParams;
        fragment.addStudentPlanParam(params);
        if (AnalyticsTracker.secondaryInstance == null)
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        if (AnalyticsTracker.firebaseAnalytics == null)
            AnalyticsTracker.firebaseAnalytics = AnalyticsFactory.createDefault();

        HashMap analyticsParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(fragment.loginFlowModel);
        GaModel model = new GaModel("ET Login",
                analyticsAction,
                label,
                gaDimensions,
                null,
                params,
                analyticsParams,
                null);
        AnalyticsTracker2.getInstance().dispatchEvent(model, AnalyticsTarget.GA_SELDELIX);
        fragment.reportLoginEvent("login_success", "truecaller");
        fragment.reportSngAttribution("sng_attr_success", "truecaller");
        // The email preference is written even when the user has no email. The DMP update is
        // tagged "truecaller".
        AppUtils.setStringPref(fragment.activity, "userEmailId", user.getEmailId());
        SsoSessionManager.updateDmpUserData(fragment.hostContext, user, "truecaller");
        if (fragment.isViaAccessPass) {
            AnalyticsTracker2.getInstance().trackEvent("Free Access_Activation", "Login Success", LoginFragment.withAutoShownSuffix("Truecaller", autoShown), GADimensions.getAccessPassGADimension(), AnalyticsTarget.GA_SELDELIX);
        }
        // The cast assumes the host is a LoginActivity whenever either trial flag is set.
        if (fragment.isViaFreeTrial || fragment.isTrialExperiment) {
            ((LoginActivity) fragment.hostContext).trackEvent("Login Completed", LoginFragment.withAutoShownSuffix("Truecaller", autoShown));
        }
        fragment.trackLoginEvent("login_completed", loginMethod, "", cdpProperties);
        // The caller's loginMethod, not a fixed label, reaches the shared completion step.
        LoginFragment.completeLogin(fragment, loginMethod);
    }
}
