/*
 * Runs the forgot-password step where the user enters the OTP sent to their email or mobile,
 * together with a new password. onCreateView reads the arguments, chooses email or mobile mode,
 * binds and styles the views, creates one shared progress dialog, wires the listeners and sends a
 * screen view. Taps go through onClick to verifyOtp, to a resend-OTP call or to a popup. SDK
 * replies arrive in the listener classes, which read and write this fragment's public fields and
 * call sendGaEvent. They use loginActivity, so onActivityCreated must have run before any reply
 * arrives.
 */
package com.et.reader.fragments;

import com.login.nativesso.utils.SsoLoginUtils;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.models.GADimensions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.til.core.TilSDK;

import java.util.HashMap;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppUtils;
import unnamed.AppUtilities;
import unnamed.BaseActivity2;
import androidx.appcompat.app.ActionBar;
import com.et.reader.analytics.GaModel;
import unnamed.OtpVerifyCallback;
import unnamed.ResendOtpCallback;
import unnamed.SsoResponseListener;
import unnamed.SsoSessionManager;

public class ResetPasswordFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onActivityCreated. The verify and resend listeners call hideProgressDialog and
     * showLoginFragment on it.
     */
    public LoginActivity loginActivity;
    /**
     * One dialog is shared by the verify and resend requests. Every listener and catch block
     * cancels it only if it is showing.
     */
    public ProgressDialog progressDialog;
    /**
     * errorMessage holds the last text shown to the user, success or failure, and doubles as an
     * analytics label. loginPosition stays null when the argument is absent.
     */
    public String errorMessage, emailId, mobileNo, otp, password, confirmPassword,loginPosition;
    /**
     * True when an email argument is non-empty; otherwise false, including when neither email nor
     * mobile was given.
     */
    public boolean isEmailMode;
    public static final int defaultFlag = 0;

    public TextView headerText, messageText, resendText, continueButton, termsText;
    public TextInputEditText otpInput, passwordInput;
    public TextInputLayout otpLayout, passwordLayout;
    /**
     * When null, sendGaEvent sends nothing.
     */
    public LoginFlowGa4Model loginGa4Model;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);

        // Email takes precedence: if both email and mobile are present, email mode is chosen.
        if (getArguments() != null) {
            emailId = getArguments().getString("emailid");
            mobileNo = getArguments().getString("mobileNo");
            loginGa4Model = getArguments().getParcelable("INTENT_EXTRA_LOGIN_GA4");
            // toString accepts any stored value type for the login position.
            if(getArguments().get("LABEL_LOGIN_POSITION")!=null){
                loginPosition = getArguments().get("LABEL_LOGIN_POSITION").toString();
            }

            if (!TextUtils.isEmpty(emailId)) {
                isEmailMode = true;
            } else if (!TextUtils.isEmpty(mobileNo)) {
                isEmailMode = false;
            }
        }

        headerText = view.findViewById(R.id.reset_pwd_header);
        messageText = view.findViewById(R.id.reset_pwd_message);
        resendText = view.findViewById(R.id.resend_text);
        otpInput = view.findViewById(R.id.reset_pwd_input_otp);
        passwordInput = view.findViewById(R.id.reset_pwd_input_password);
        continueButton = view.findViewById(R.id.reset_pwd_continue);
        termsText = view.findViewById(R.id.tv_resetpwd_terms);
        otpLayout = view.findViewById(R.id.til_otp);
        passwordLayout = view.findViewById(R.id.til_password);

        headerText.setTypeface(FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf"));
        messageText.setTypeface(FontFactory.getFont(hostContext, "fonts/Montserrat-Regular.ttf"));
        continueButton.setTypeface(FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf"));
        resendText.setTypeface(FontFactory.getFont(hostContext, "fonts/Montserrat-Regular.ttf"));
        termsText.setTypeface(FontFactory.getFont(hostContext, "fonts/Montserrat-Regular.ttf"));

        String part1 = hostContext.getString(R.string.strong_pwd_term_pre);
        String part2 = hostContext.getString(R.string.strong_pwd_term_post);
        String text = part1 + " " + part2;
        Spannable wSpan = new SpannableString(text);
        ForegroundColorSpan lightGrey = new ForegroundColorSpan(hostContext.getColor(R.color.sso_text_grey));
        // Example: part1 of length 10 and part2 of length 8 give grey over [0,10), the joining
        // space at index 10 and the second color over [11,19).
        wSpan.setSpan(lightGrey, 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan orangeColor = new ForegroundColorSpan(hostContext.getColor(R.color.login_signup_text_color));
        wSpan.setSpan(orangeColor, part1.length() + 1, part1.length() + 1 + part2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsText.setText(wSpan);

        if (isEmailMode) {
            // The resource is a format string with one placeholder for the address or number, and
            // its HTML markup is rendered. In mobile mode a null number is formatted as "null".
            messageText.setText(Html.fromHtml(String.format(getResources().getString(R.string.reset_password_msg), emailId)));
        } else {
            messageText.setText(Html.fromHtml(String.format(getResources().getString(R.string.reset_password_msg), mobileNo)));
        }

        progressDialog = new ProgressDialog(hostContext);
        progressDialog.setMessage(hostContext.getResources().getString(R.string.login_process_message));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be dismissed by back or outside taps, so only the request paths close
        // it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        continueButton.setOnClickListener(this);
        resendText.setOnClickListener(this);
        termsText.setOnClickListener(this);

        otpInput.setFocusableInTouchMode(true);
        otpInput.requestFocus();

        // The keyboard's send action on the password field submits just as the continue button
        // does.
        passwordInput.setOnEditorActionListener(new ResetPasswordFragment$2(this));

        // Each layout gets its own watcher so editing one field clears only that field's error.
        otpLayout.getEditText().addTextChangedListener(new ResetPasswordFragment$3(this, otpLayout));
        passwordLayout.getEditText().addTextChangedListener(new ResetPasswordFragment$3(this, passwordLayout));

        // The analytics singletons are created here if missing so the dispatch below has a tracker
        // and a FirebaseAnalytics instance.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().getApplicationContext());
        }
        HashMap<String, String> params = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("login", "login_page");

        // The screen is reported as "forgotpasswordpage" with the GA4 mandatory properties of the
        // login page.
        AnalyticsScreenViewModel mEvent = new AnalyticsScreenViewModel("forgotpasswordpage", params);

        AnalyticsTracker2.getInstance().dispatchEvent( mEvent, AnalyticsTarget.GA_SELDELIX);

        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment must be hosted by a LoginActivity, or this cast throws ClassCastException.
        loginActivity = (LoginActivity) getActivity();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        String title = getResources().getString(R.string.login_actionbar_reset);
        ActionBar supportActionBar = ((BaseActivity2) hostContext).getSupportActionBar();
        // Popup dismissal and the subtitle apply only when an action bar exists. The navigation
        // click listener below is installed in either case.
        if (supportActionBar != null) {
            ((BaseActivity2) hostContext).getToolbar().dismissPopupMenus();
            supportActionBar.setSubtitle(title);
            supportActionBar.setDisplayShowCustomEnabled(true);
        }
        ((BaseActivity2) getActivity()).getToolbar().setNavigationOnClickListener(
                new ResetPasswordFragment$1(this)
        );
    }

    @Override
    public final void onRefresh() {

    }


    @Override
    public final void onClick(View view) {
        // Routes by view id: continue submits, resend requests a new OTP, and the terms text opens
        // the password-format popup.
        if (view.getId() == R.id.reset_pwd_continue) {
            verifyOtp();
        } else if (view.getId() == R.id.resend_text) {
            String eMailId= emailId;
            String mobile = mobileNo;
            String  loginMethod=isEmailMode ? "SSO - Email" : "SSO - Mobile";
            // Example: email mode gives the label "SSO - Email - OTP Resend".
            loginMethod = loginMethod + " - OTP Resend";

            // The initiated event is sent before the request with an empty label, so only the
            // model's own label is used.
            sendGaEvent("forgot_password_initiated", loginMethod,"");
            try {
                // Shown before the SDK call; the resend listener closes it when the reply arrives.
                progressDialog.show();
                SsoSessionManager ssoSessionManager =SsoSessionManager.getInstance();
                SsoResponseListener apiListener = new ResetPasswordFragment$6(this, loginMethod);
                ResendOtpCallback mCallback =new ResendOtpCallback(apiListener,ssoSessionManager);
                // Both email and mobile are passed even though one of them may be null, depending
                // on the mode.
                TilSDK.with().nSSOresendFPOtp(eMailId,mobile,mCallback);
            } catch (Exception e) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                if (hostContext instanceof BaseActivity2)
                    ((BaseActivity2) hostContext).showErrorMessage(getString(R.string.sso_error_msg));
                sendGaEvent("forgot_password_failure",loginMethod,e.getMessage());
            }
        } else if (view.getId() == R.id.tv_resetpwd_terms) {
            // Each tap builds a new dialog, which the close button's listener dismisses.
            final Dialog mDialog = new Dialog(hostContext);
            mDialog.setContentView(R.layout.popup_pwd_format);
            ImageButton btnClose = (ImageButton) mDialog.findViewById(R.id.popup_btnClose);
            btnClose.setOnClickListener(new ResetPasswordFragment$7(this, mDialog));
            Window window = mDialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the popup layout itself is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            mDialog.show();
        }
    }

    /**
     * Checks in order: an empty OTP marks the OTP field; a password rejected by validatePassword
     * shows a message and marks the password field; otherwise the verify request for the current
     * mode is sent. It is called from the continue button and from the keyboard send action.
     */
    public final void verifyOtp() {
        otp = otpInput.getText().toString();
        password = passwordInput.getText().toString();
        // Only one password input is bound, so the confirmation value is copied from it and sent
        // as both password and confirmation.
        confirmPassword = password;

        if (!AppUtilities.isNonEmptyString(otp)) {
            otpLayout.setErrorEnabled(true);
            otpLayout.setError(getString(R.string.invalid_otp_msg));
        } else if (!password.equals(confirmPassword) || !SsoLoginUtils.Companion.validatePassword(password).isEmpty()) {
            if (!SsoLoginUtils.Companion.validatePassword(password).isEmpty()) {
                errorMessage = getString(R.string.pwd_not_entered_msg);
                if (hostContext instanceof BaseActivity2)
                    ((BaseActivity2) hostContext).showErrorMessage(errorMessage);
                passwordLayout.setError(getString(R.string.pwd_enter));
            }
        } else {

            String eMail = emailId;
            String mobile = mobileNo;
            String otpStr= otp;
            String passwordStr = password;
            String confirmPasswordStr=confirmPassword;
            // The mode label is passed to the listener so that success and failure events share
            // it.
            String loginMethod = isEmailMode ? "SSO - Email" : "SSO - Mobile";
            try {
                progressDialog.show();
                // Email mode sends email, OTP and passwords to the email verify call with the
                // email listener; mobile mode uses the mobile call and listener. Each uses its own
                // flag value in OtpVerifyCallback.
                if (isEmailMode) {
                    SsoSessionManager ssoSessionManager = SsoSessionManager.getInstance();
                    SsoResponseListener apiListener = new ResetPasswordFragment$4(this, loginMethod);
                    OtpVerifyCallback mCallback = new OtpVerifyCallback(apiListener, ssoSessionManager, 0);
                    TilSDK.with().nSSOverifyFPOtpEmail(eMail, otpStr, passwordStr, confirmPasswordStr, mCallback);
                } else
                {
                    SsoSessionManager ssoSessionManager = SsoSessionManager.getInstance();
                    SsoResponseListener apiListener = new ResetPasswordFragment$5(this, loginMethod);
                    OtpVerifyCallback mCallback = new OtpVerifyCallback(apiListener, ssoSessionManager, 1);
                    TilSDK.with().nSSOverifyFPOtpMobile(mobile, otpStr, passwordStr, confirmPasswordStr, mCallback);
                }
            } catch (Exception e) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                errorMessage = getString(R.string.sso_error_msg);
                if (hostContext instanceof BaseActivity2)
                    ((BaseActivity2) hostContext).showErrorMessage(errorMessage);
                sendGaEvent("forgot_password_failure", loginMethod, e.getMessage());
                // Example: loginPosition "Header" and the message "timeout" give "HeaderForgot Pwd
                // - Failure - timeout", with no separator after the position.
                AnalyticsTracker2.getInstance().track("ET Login", "SSO", "" + loginPosition + "Forgot Pwd" + " - " + "Failure - " + e.getMessage(), null, AnalyticsTarget.GA_SELDELIX);
            }
        }
    }

    /**
     * Does nothing without loginGa4Model. The label is the model label plus " | " and the given
     * label when that is non-empty: "signin" and "OTP invalid" give "signin | OTP invalid", and an
     * empty label leaves just "signin". The event group is "Subscription Flow ET" when the hosting
     * LoginActivity reports a purchase or upgrade flow, and "login_journey" otherwise. category
     * fills the event's second field, while action and the raw label reach only the GA dimensions
     * and the CDP properties.
     */
    public final void sendGaEvent(String category,String action, String label) {
        if (loginGa4Model != null) {
            String gaLabel = loginGa4Model.getLabel();
            String labelMessage = (!TextUtils.isEmpty(label)) ? (gaLabel + " | " + label) : gaLabel;
            boolean isSubscriptionPlansFlow = getActivity() instanceof LoginActivity &&
                    ((LoginActivity) getActivity()).isPurchaseOrUpgradeFlow();
            AnalyticsTracker2.getInstance().dispatch(new GaModel(isSubscriptionPlansFlow ?
                    "Subscription Flow ET" :
                    "login_journey",
                    category, labelMessage, GADimensions.getLoginMandatoryGaDimension(category, loginGa4Model,null, action, label),
                    ClickStreamCustomDimension.getLoginMandatoryCDPProperties(category, loginGa4Model,null, action, label)), AnalyticsTarget.GA_SELDELIX);
        }
    }
}
