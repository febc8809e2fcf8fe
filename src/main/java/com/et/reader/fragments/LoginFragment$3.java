/*
 * Handles the outcome of the global (TIL) session login started from the login fragment. Both
 * callbacks build clickstream properties with the "global_click_login" method and add the
 * student-plan parameter. They create the shared AnalyticsTracker statics if absent, wrap
 * everything in a GaModel and dispatch it, then log a CDP event with the properties given at
 * construction. The failure path also dismisses the progress dialog and tells the payment flow
 * that login failed. The success path saves preferences and DMP data, then hands control to
 * LoginFragment.completeLogin.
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
 * Listener for the global login result.
 */
class LoginSsoListener implements SsoResponseListener {
    public final LoginFragment fragment;
    /**
     * These extra CDP properties come from the caller and are passed unchanged to both the success
     * and the failure event.
     */
    public final HashMap cdpProperties;

    public LoginSsoListener(final LoginFragment fragment, final HashMap cdpProperties) {
        this.fragment = fragment;
        this.cdpProperties = cdpProperties;
    }

    @Override
    public final void onSsoResponse(SSOResponse ssoResponse) {
        // The null and isShowing checks let this callback run whether or not a dialog was ever
        // opened.
        if (fragment.progressDialog2 != null && fragment.progressDialog2.isShowing())
            fragment.progressDialog2.dismiss();

        // The generic error toast appears only when the host is a BaseActivity2. Other hosts get
        // no visible message, but the analytics below still run.
        if (fragment.hostContext instanceof BaseActivity2) {
            BaseActivity2 baseActivity = (BaseActivity2) fragment.hostContext;
            TILSDKSSOManager.getInstance();
            baseActivity.showMessage("There is some error occurred while processing. Kindly try after sometime.");
        }

        String errorMsg = ssoResponse.getErrorMsg();

        fragment.notifyPaymentLoginFailed();

        // For example, position "header" and error "timeout" give "header - Failure - timeout". A
        // null position prints as "null" through string concatenation.
        String label = fragment.loginPosition + " - Failure - " + errorMsg;
        HashMap<String, String> params = ClickStreamCustomDimension.getLoginFlowEventProperties(
                fragment.resolveLoginSource(fragment.loginPosition),
                "login_failure",
                fragment.loginPosition,
                "global_click_login"
        );
        params.put("error_name", errorMsg);

        HashMap<String, String> gaDimensions = fragment.gaParams;
        fragment.addStudentPlanParam(params);
        // The shared tracker statics are created only when absent, so repeated callbacks reuse the
        // same instances.
        if (AnalyticsTracker.secondaryInstance == null)
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        if (AnalyticsTracker.firebaseAnalytics == null)
            AnalyticsTracker.firebaseAnalytics = AnalyticsFactory.createDefault();

        HashMap analyticsParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(errorMsg, fragment.loginFlowModel);
        GaModel model = new GaModel("ET Login",
                "TIL",
                label,
                gaDimensions,
                null,
                params,
                analyticsParams,
                null);
        AnalyticsTracker2.getInstance().dispatchEvent(model, AnalyticsTarget.GA_SELDELIX);
        String errorMessage = errorMsg;
        // Besides the GaModel, a separate Login/Failure event is sent to SELDELIX only, with the
        // label prefixed "TIL :: error :: ".
        AnalyticsTracker2.getInstance().trackEvent("Login", "Failure", "TIL :: error :: " + errorMessage, fragment.gaParams, AnalyticsTarget.SELDELIX);
        fragment.trackLoginEvent("login_error", "Global", label, cdpProperties);
    }

    @Override
    public final void onUserLoaded(User user) {
        // The session id is used as the event category, so this event is sent only when that id is
        // non-empty.
        String eventName = fragment.isStudentFlow ? "Student Login Completed" : "Login Completed";
        if (!TextUtils.isEmpty(fragment.gaSessionId)) {
            AnalyticsTracker2.getInstance().trackEvent(fragment.gaSessionId, eventName, "TIL", fragment.gaParams, AnalyticsTarget.GA_SELDELIX);
        }

        // With an empty position the label begins with a space: " - Completed".
        String label = AppUtilities.isNonEmptyString(fragment.loginPosition) ? fragment.loginPosition + " - Completed" : " - Completed";
        HashMap<String, String> params = ClickStreamCustomDimension.getLoginFlowEventProperties(
                fragment.resolveLoginSource(fragment.loginPosition),
                "login_completed",
                fragment.loginPosition,
                "global_click_login"
        );

        HashMap<String, String> gaDimensions = fragment.gaParams;
        fragment.addStudentPlanParam(params);
        if (AnalyticsTracker.secondaryInstance == null)
            AnalyticsTracker.secondaryInstance = new AnalyticsTracker(16);
        if (AnalyticsTracker.firebaseAnalytics == null)
            AnalyticsTracker.firebaseAnalytics = AnalyticsFactory.createDefault();

        HashMap analyticsParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(fragment.loginFlowModel);
        GaModel model = new GaModel("ET Login",
                "TIL",
                label,
                gaDimensions,
                null,
                params,
                analyticsParams,
                null);

        AnalyticsTracker2.getInstance().dispatchEvent(model, AnalyticsTarget.GA_SELDELIX);
        // Success bookkeeping: report and attribution calls, then "TIL" saved as the last login
        // type, then DMP user data refreshed for this user.
        fragment.reportLoginEvent("login_success", "global");
        fragment.reportSngAttribution("sng_attr_success", "global");
        AppUtils.setStringPref(fragment.activity, "last_login_type", "TIL");
        SsoSessionManager.updateDmpUserData(fragment.hostContext, user, "Example Network");
        if (fragment.isViaAccessPass) {
            AnalyticsTracker2.getInstance().trackEvent("Free Access_Activation", "Login Success", "TIL", GADimensions.getAccessPassGADimension(), AnalyticsTarget.GA_SELDELIX);
        }
        // The cast assumes the host is a LoginActivity whenever either trial flag is set.
        if (fragment.isViaFreeTrial || fragment.isTrialExperiment) {
            ((LoginActivity) fragment.hostContext).trackEvent("Login Completed", "TIL");
        }
        fragment.trackLoginEvent("login_completed", "Global", "", cdpProperties);
        // This runs last, after every event has been sent, and passes the "Global" method label to
        // the fragment's shared completion step.
        LoginFragment.completeLogin(fragment, "Global");
    }
}
