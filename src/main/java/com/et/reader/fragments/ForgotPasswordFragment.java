/*
 * Lets a user ask for a password-reset OTP by email. onCreateView inflates the layout, records a
 * screen-view analytics event and routes skip and submit clicks to onClick. A submit with a valid
 * email starts the button's loading state and hands an OtpRequestCallback, wrapping
 * ForgotPasswordFragment$2, to the SSO SDK, and that listener later stops the loading and reacts
 * to the result. onActivityCreated stores the host LoginActivity, which both the skip action and
 * the success listener rely on, and updateToolbarState sets the subtitle and sends toolbar
 * navigation to ForgotPasswordFragment$1.
 */
package com.et.reader.fragments;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.login.views.ETInputView;
import com.et.reader.login.views.ProgressButtonWithoutCard;

import java.util.HashMap;

import in.til.core.TilSDK;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppConfigManager;
import unnamed.BaseActivity2;
import androidx.appcompat.app.ActionBar;
import unnamed.OtpRequestCallback;
import unnamed.SsoResponseListener;
import unnamed.SsoSessionManager;
import com.et.reader.util.Utils;

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Read on submit; its inputLayout receives the inline validation error.
     */
    public ETInputView emailInput;
    /**
     * Shows progress between submit and the SSO response, and is also stopped by
     * ForgotPasswordFragment$2.
     */
    public ProgressButtonWithoutCard submitButton;
    public View rootView;
    public LoginActivity loginActivity;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Cast fails with ClassCastException if the host activity is not a LoginActivity; until
        // this runs the field is null.
        loginActivity = (LoginActivity) getActivity();
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void onClick(View v) {
        // Both the submit button and the skip text use this single listener, so the view ID picks
        // the action.
        if (v.getId() == R.id.tv_submit) {
            String email = emailInput.getText();
            if (Utils.eMailValidation(email)) {
                try {
                    // Loading starts before the request so the button shows progress until a
                    // listener callback or the catch below stops it.
                    submitButton.startLoading();
                    SsoResponseListener ssoResponseListener = new ForgotPasswordFragment$2(this, email);

                    TilSDK.with().nSSOsendFPOtpEmail(email, new OtpRequestCallback(ssoResponseListener, SsoSessionManager.getInstance(), 0));

                } catch (Exception e) {
                    submitButton.stopLoading();
                    String toastErrorMsg = getString(R.string.sso_error_msg);
                    if (hostContext instanceof BaseActivity2) {
                        BaseActivity2 baseActivity2 = (BaseActivity2) hostContext;
                        baseActivity2.showMessage(toastErrorMsg);
                    }
                }

            } else if (!Utils.eMailValidation(email)) {
                // Inline error is set whatever the host is; the extra toast below needs a
                // BaseActivity2 host.
                emailInput.inputLayout.setError(getString( R.string.invalid_email));
                if (hostContext instanceof BaseActivity2) {
                    String toastErrorMsg = getString(R.string.enter_valid_email);
                    BaseActivity2 baseActivity2 = (BaseActivity2) hostContext;
                    baseActivity2.showMessage(toastErrorMsg);
                }
            }
        } else if (v.getId() == R.id.forgot_pwd_skip) {
            // Skip closes the whole LoginActivity, not just this fragment.
            loginActivity.finish();
        }
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        String title = getResources().getString(R.string.login_actionbar_login);
        // Assumes hostContext is a BaseActivity2; any other host throws ClassCastException here.
        ActionBar actionBar = ((BaseActivity2)hostContext).getSupportActionBar();
        if (actionBar != null) {
            ((BaseActivity2) hostContext).getToolbar().dismissPopupMenus();
            actionBar.setSubtitle(title);
            actionBar.setDisplayShowCustomEnabled(true);
        }
        ((BaseActivity2) hostContext).getToolbar().setNavigationOnClickListener(new ForgotPasswordFragment$1(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // The tracker singleton and its config are created lazily here if no earlier screen has
        // set them up.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.config == null) {
            AnalyticsTracker.config = AppConfigManager.getInstance();
        }
        // Screen-view dimensions are built for the login section; the event itself is named for
        // the forgot-password page.
        HashMap pageDimension = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("login", "login_page");
        AnalyticsScreenViewModel event = new AnalyticsScreenViewModel("forgotpasswordpage", pageDimension);
        AnalyticsTracker2.getInstance().dispatchEvent(event, AnalyticsTarget.GA_SELDELIX);

        TextView skipView = (TextView) rootView.findViewById(R.id.forgot_pwd_skip);
        skipView.setOnClickListener(this);

        emailInput = (ETInputView) rootView.findViewById(R.id.input_email);

        submitButton = (ProgressButtonWithoutCard) rootView.findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(this);

        // Applies the app fonts to the submit button once it is found.
        Utils.setFonts(getActivity(), submitButton);

        return rootView;
    }

}
