/*
 * Handles the result of a Google Sign-In or passkey login. On failure it shows one of two passkey
 * bottom sheets, the generic toast or nothing, depending on the error code and the requested
 * options, then logs failure analytics. On success it logs completion analytics, picks passkey or
 * Google labels from the user's last login type, stores the email and finishes through
 * LoginFragment.completeLogin. Both paths first set easyLoginShown when the attempt came from the
 * automatically shown prompt. For such attempts the GA action labels go through
 * withAutoShownSuffix.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.login.MessageBottomSheet;
import com.et.reader.models.GADimensions;
import com.et.reader.models.RootFeedItems;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.login.nativesso.model.entities.GoogleLoginOptions;

import java.util.HashMap;
import java.util.List;

import unnamed.AnalyticsFactory;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppUtils;
import unnamed.AppUtilities;
import unnamed.BaseActivity2;
import unnamed.FeedConfigRepository;
import com.et.reader.analytics.GaModel;
import unnamed.SsoResponseListener;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import unnamed.SsoSessionManager;

/**
 * Listener for Google Sign-In completion.
 */
class GoogleLoginSsoListener implements SsoResponseListener {
    public final LoginFragment fragment;
    /**
     * True when the prompt was shown automatically rather than tapped. It sets easyLoginShown in
     * both callbacks and changes the GA action labels.
     */
    public final boolean autoShown;
    /**
     * This is appended to the success label only for passkey logins, and only when non-empty.
     */
    public final String source;

    public final HashMap cdpProperties;
    /**
     * These are the options requested for this attempt. The failure path checks whether the
     * attempt was passkey-only.
     */
    public final List loginOptions;

    public GoogleLoginSsoListener(final LoginFragment fragment, final boolean autoShown, final String source,
            final HashMap cdpProperties, final List loginOptions) {
        this.fragment = fragment;
        this.autoShown = autoShown;
        this.source = source;
        this.cdpProperties = cdpProperties;
        this.loginOptions = loginOptions;
    }

    @Override
    public final void onSsoResponse(SSOResponse ssoResponse) {
        if (autoShown) {
            fragment.easyLoginShown = true;
        }
        if (fragment.progressDialog2 != null && fragment.progressDialog2.isShowing())
            fragment.progressDialog2.dismiss();

        fragment.notifyPaymentLoginFailed();
        String errorMsg = ssoResponse.getErrorMsg();
        // The error label, the action and the suffix start with Google defaults, and the passkey
        // branches override them. They feed only the final CDP login_error event.
        String analyticsErrorLabel = errorMsg;
        String action = "Google";
        String gaTrackLabel = LoginFragment.withAutoShownSuffix("Google", autoShown) + " :: error :: " + errorMsg;
        String analyticsLabelSuffix = " | " + "Failure";
        if (fragment.hostContext instanceof BaseActivity2) {
            // The code labels error 491 as Invalid Passkey. The sheet text comes from the remote
            // passkey config when that config and its message are present and non-empty; otherwise
            // the built-in message is used.
            if (String.valueOf(491).equalsIgnoreCase(errorMsg)) {
                analyticsErrorLabel = errorMsg + " | Invalid Passkey";
                action = "passkey";
                String message = "The passkey you have used is not valid. Please sign in and create a new passkey";
                RootFeedItems rootFeedItems = FeedConfigRepository.INSTANCE.getRootFeedItems();
                if (rootFeedItems != null && rootFeedItems.getPasskeyConfig() != null && !TextUtils.isEmpty(rootFeedItems.getPasskeyConfig().getErrorInvalidPasskey())) {
                    message = rootFeedItems.getPasskeyConfig().getErrorInvalidPasskey();
                }
                String okayText = fragment.getString(R.string.text_okay);
                DialogFragment passkeyErrorSheet = MessageBottomSheet.Companion.newInstance("Invalid Passkey", message, okayText);
                passkeyErrorSheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
                passkeyErrorSheet.show(fragment.getParentFragmentManager(), MessageBottomSheet.Companion.getTag());
            } else if (loginOptions.size() == 1 && loginOptions.contains(GoogleLoginOptions.GOOGLE_PASSKEY) && String.valueOf(4039).equalsIgnoreCase(errorMsg)) {
                action = "passkey";
                analyticsErrorLabel = new StringBuilder().append(errorMsg).append(" | ").append(fragment.getString(R.string.text_no_passkey_created)).toString();
                DialogFragment passkeyErrorSheet = MessageBottomSheet.Companion.newInstance(fragment.getString(R.string.text_no_passkey_created), fragment.getString(R.string.text_create_passkey_after_login_info), fragment.getString(R.string.text_okay));
                passkeyErrorSheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
                passkeyErrorSheet.show(fragment.getParentFragmentManager(), MessageBottomSheet.Companion.getTag());
            } else {
                // Every other code shows the generic toast except 4033, which shows nothing. All
                // of these UI branches run only for a BaseActivity2 host.
                if (!String.valueOf(4033).equalsIgnoreCase(errorMsg)) {
                    BaseActivity2 baseActivity = (BaseActivity2) fragment.hostContext;
                    TILSDKSSOManager.getInstance();
                    baseActivity.showMessage("There is some error occurred while processing. Kindly try after sometime.");
                }
            }
        }
        // From here on the analytics run for every error, whatever the host type or the branch
        // taken above.
        AnalyticsTracker2.getInstance().trackEvent("Login", "Failure", gaTrackLabel, fragment.gaParams, AnalyticsTarget.SELDELIX);
        // For example, position "header" and error "491" give "header - Failure - 491", whichever
        // branch ran.
        String analyticsLabel = fragment.loginPosition + " - Failure - " + errorMsg;
        HashMap<String, String> params = ClickStreamCustomDimension.getLoginFlowEventProperties(
                fragment.resolveLoginSource(fragment.loginPosition),
                "login_failure",
                fragment.loginPosition,
                "googleplus"
        );
        params.put("error_name", errorMsg);

        String analyticsAction = LoginFragment.withAutoShownSuffix("Google", autoShown);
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
        // For example, code 491 sends action "passkey" and the label "491 | Invalid Passkey |
        // Failure". An unmatched code such as "500" sends "Google" and "500 | Failure".
        fragment.trackLoginEvent("login_error", action, analyticsErrorLabel + analyticsLabelSuffix, cdpProperties);
    }

    @Override
    public final void onUserLoaded(User user) {
        if (autoShown) {
            fragment.easyLoginShown = true;
        }

        String eventName = fragment.isStudentFlow ? "Student Login Completed" : "Login Completed";
        if (!TextUtils.isEmpty(fragment.gaSessionId)) {
            AnalyticsTracker2.getInstance().trackEvent(fragment.gaSessionId, eventName, LoginFragment.withAutoShownSuffix("Google", autoShown), fragment.gaParams, AnalyticsTarget.GA_SELDELIX);
        }

        String label = AppUtilities.isNonEmptyString(fragment.loginPosition) ? fragment.loginPosition + " - Completed" : " - Completed";
        HashMap<String, String> params = ClickStreamCustomDimension.getLoginFlowEventProperties(
                fragment.resolveLoginSource(fragment.loginPosition),
                "login_completed",
                fragment.loginPosition,
                "googleplus"
        );

        // The user's last login type picks the GA action and is also the CDP method below, so a
        // passkey login is reported as "passkey" instead of Google.
        String action = user.getLastLoginType();
        String analyticsAction;
        if ("passkey".equalsIgnoreCase(action)) {
            analyticsAction = LoginFragment.withAutoShownSuffix("passkey_login_success", autoShown);
            if (!TextUtils.isEmpty(source)) {
                // No separator is added: "header - Completed" with source "X" becomes "header -
                // CompletedX".
                label = label + source;
            }
        } else {
            analyticsAction = LoginFragment.withAutoShownSuffix("Google", autoShown);
        }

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
        fragment.reportLoginEvent("login_success", "google");
        fragment.reportSngAttribution("sng_attr_success", "google");
        // The email is stored under userEmailId, where the global flow stores last_login_type.
        AppUtils.setStringPref(fragment.activity, "userEmailId", user.getEmailId());
        SsoSessionManager.updateDmpUserData(fragment.hostContext, user, "google");
        if (fragment.isViaAccessPass) {
            AnalyticsTracker2.getInstance().trackEvent("Free Access_Activation", "Login Success", LoginFragment.withAutoShownSuffix("Google", autoShown), GADimensions.getAccessPassGADimension(), AnalyticsTarget.GA_SELDELIX);
        }
        if (fragment.isViaFreeTrial || fragment.isTrialExperiment) {
            ((LoginActivity) fragment.hostContext).trackEvent("Login Completed", LoginFragment.withAutoShownSuffix("Google", autoShown));
        }
        fragment.trackLoginEvent("login_completed", action, "", cdpProperties);
        // The completion step always receives "Google", even when the login used a passkey.
        LoginFragment.completeLogin(fragment, "Google");
    }
}
