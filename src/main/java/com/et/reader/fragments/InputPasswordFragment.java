/*
 * Shows a password screen for a user identified by either an email or a mobile number taken from
 * the fragment arguments, signs the user in through the TILSDKSSOManager singleton, and reports
 * each step to analytics. onCreateView copies the flow flags from the arguments into public fields
 * and builds the non-cancelable progress dialog kept in pd. It wires the continue button and the
 * keyboard send action to the static loginWithEmail or loginWithMobile, chosen by emailLogin.
 * Those methods dim the login content frame, show pd, and on success hand off to onLoginSuccess,
 * which fills a result Intent for the LoginActivity host; on failure, restoreContent undoes the
 * dimming. The forgot-password and OTP links open other LoginActivity screens, and trackLoginEvent
 * sends the GA4 login-journey events only while loginGa4Model is set.
 */
package com.et.reader.fragments;

import com.et.reader.manager.RatingManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.et.fonts.FontFactory;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.models.GADimensions;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.til.core.TilSDK;
import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppUtils;
import unnamed.AppUtilities;
import unnamed.BaseActivity2;
import com.et.reader.analytics.GaModel;
import unnamed.OtpRequestCallback;
import unnamed.SsoResponseListener;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import unnamed.SsoSessionManager;
import unnamed.StringFormatter;

/**
 * The fields are public, and the static login methods and onLoginSuccess take the fragment as a
 * parameter and read its state through them, so they need an instance whose onCreateView has
 * already run.
 */
public class InputPasswordFragment extends BaseFragment {

    public static final int noErrorCode = 0;
    /**
     * Filled from the "emailid" argument. When it is non-empty it is shown in emailOrPhoneText
     * ahead of any mobile number.
     */
    public String email;
    public TextInputEditText passwordInput;
    public TextInputLayout passwordLayout;
    public TextView emailOrPhoneText;
    public TextView headerText1;
    public TextView headerText2;
    public TextView forgotPasswordText;
    public TextView otpLoginText;
    /**
     * Created once in onCreateView and shown by both login methods with no null check, so neither
     * login method may run before the view exists. The success and failure paths cancel it.
     */
    public ProgressDialog pd;
    public String gaLabelChannel;
    public String mobileNumber;
    public String gaAction;
    /**
     * Stays false by default. It becomes true when email is non-empty, and false again when
     * mobileNumber is also non-empty, so the mobile path wins when both arguments are present.
     */
    public boolean emailLogin;
    public TextView continueButton;
    public View rootView;
    public boolean primeRestoreLogin;
    public boolean autoRenew;
    public boolean googlePlayFlow;
    public boolean studentFlow;
    public String primePlanCode;
    public String primeSkuDetails;
    public String gaEventCategory;
    public boolean etpayRecurring;
    /**
     * Read from a serializable argument inside a try. It stays null when the argument is missing
     * or the cast fails, and it is passed as-is into every event built here.
     */
    public HashMap gaDimensions;
    public SubscriptionPlan selectedPlan;
    public String giftedTranscode;
    public boolean accessPassFlow;
    public String loginPosition;
    public boolean restoreFlow;
    public boolean siMandateFlow;
    public boolean freeTrialFlow;
    public boolean upgradeFlow;
    public boolean trialExperiment;
    public boolean loginViaPurchaseFlow;
    /**
     * When null, the initiated events carry no GA4 params and trackLoginEvent sends nothing. When
     * set, the login methods change its step name and label before events read it.
     */
    public LoginFlowGa4Model loginGa4Model;



    @Override
    public void refreshHeader() {
        // Outside a LoginActivity host this does nothing.
        if (getActivity() instanceof LoginActivity)
            ((LoginActivity) getActivity()).handleBackNavigation();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void initViews() {

    }

    /**
     * Casts getActivity() and hostContext to BaseActivity2 without a check, so this fragment must
     * be hosted by a BaseActivity2 subclass. The title is set only when a support action bar
     * exists, but the navigation listener is always set.
     */
    @Override
    public void setupActionBar() {
        super.setupActionBar();
        String title = getResources().getString(R.string.login_actionbar_password);
        Toolbar toolbar = ((BaseActivity2) getActivity()).getToolbar();
        androidx.appcompat.app.ActionBar supportActionBar = ((BaseActivity2) hostContext).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
            ((BaseActivity2) hostContext).setToolbarTitle(title, false);
        }
        // A navigation tap runs the host's back press and then refreshHeader, so under a
        // LoginActivity both onBackPressed and handleBackNavigation run, in that order.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    ((BaseActivity2) getActivity()).onBackPressed();
                }
                refreshHeader();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is not attached here, because the fragment manager adds the returned view
        // itself.
        rootView = inflater.inflate(R.layout.fragment_input_password, container, false);

        // Without arguments, every field keeps its default. Both identifiers are then null, so
        // emailLogin stays false and a submit would take the mobile path with a null number.
        if (getArguments() != null) {
            email = getArguments().getString("emailid");
            mobileNumber = getArguments().getString("mobileNo");
            gaAction = getArguments().getString("ACTION_GA_SSO");
            gaLabelChannel = getArguments().getString("GA_LABEL_CHANNEL");
            loginPosition = getArguments().getString("LABEL_LOGIN_POSITION");
            primeRestoreLogin = getArguments().getBoolean("IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE", false);
            boolean primeLogin = getArguments().getBoolean("IS_LOGIN_CALL_FROM_ET_PRIME", false);
            googlePlayFlow = getArguments().getBoolean("SUBS_IS_GOOGLEPLAY_FLOW", false);
            // This key string must match the one written back in the OTP arguments and the result
            // Intent, because all three use the same literal for the student flag.
            studentFlow = getArguments().getBoolean("public static final String ", false);
            autoRenew = getArguments().getBoolean("SUBS_ISAUTO_RENEW", false);
            primePlanCode = getArguments().getString("PRIME_SUBS_PLAN_CODE");
            primeSkuDetails = getArguments().getString("PRIME_SUBS_SKU_DETAILS");
            gaEventCategory = getArguments().getString("GA_EVENT_CATEGORY");
            etpayRecurring = getArguments().getBoolean("PRIME_SUBS_ETPAY_RECURRING");
            selectedPlan = getArguments().getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ");
            giftedTranscode = getArguments().getString("GIFTED_ARTICLE_TRANSCODE");
            restoreFlow = getArguments().getBoolean("SUBS_IS_RESTORE_FLOW", false);
            siMandateFlow = getArguments().getBoolean("LOGIN_START_FLOW_TYPE_SI_MANDATE", false);
            freeTrialFlow = getArguments().getBoolean("is_via_free_trial_flow", false);
            trialExperiment = getArguments().getBoolean("trial_experiment", false);
            accessPassFlow = getArguments().getBoolean("is_via_access_pass_flow", false);
            upgradeFlow = getArguments().getBoolean("login_via_upgrade_flow", false);
            // Uses the getBoolean overload without a default, which yields false when the key is
            // absent, the same as the other flags.
            loginViaPurchaseFlow = getArguments().getBoolean("login_via_purchase_flow");
            loginGa4Model = getArguments().getParcelable("INTENT_EXTRA_LOGIN_GA4");
            // A failed cast is printed and swallowed, so a wrongly typed argument leaves
            // gaDimensions null instead of crashing the screen.
            try {
                gaDimensions = (HashMap) getArguments().getSerializable("login_flow_ga_dimension");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        // The order of these two checks sets the precedence. For example, with email and
        // mobileNumber both non-empty, the first check sets true and the second resets it to
        // false.
        if (!TextUtils.isEmpty(email))
            emailLogin = true;

        if (!TextUtils.isEmpty(mobileNumber))
            emailLogin = false;

        emailOrPhoneText = rootView.findViewById(R.id.emailIdOrPhone);
        passwordInput = rootView.findViewById(R.id.input_password);
        headerText1 = rootView.findViewById(R.id.login_input_pwd_header_1);
        headerText2 = rootView.findViewById(R.id.login_input_pwd_header_2);
        forgotPasswordText = rootView.findViewById(R.id.tv_forgot_password);
        otpLoginText = rootView.findViewById(R.id.tv_login_with_otp);
        continueButton = rootView.findViewById(R.id.button_password_continue);
        passwordLayout = rootView.findViewById(R.id.til_password);



        // The dialog can be dismissed neither by back nor by an outside tap, so it stays up until
        // a login callback or a catch block cancels it.
        String pdMessage = hostContext.getResources().getString(R.string.login_pd_message);
        ProgressDialog progressDialog = new ProgressDialog(hostContext);
        progressDialog.setMessage(pdMessage);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        pd = progressDialog;

        // Display order is the reverse of the login choice: email is shown when present, while
        // emailLogin prefers the mobile number.
        if (!TextUtils.isEmpty(email)) {
            emailOrPhoneText.setText(email);
        } else if (!TextUtils.isEmpty(mobileNumber)) {
            emailOrPhoneText.setText(mobileNumber);
        }

        Typeface montserratBold = FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf");
        Typeface montserratRegular = FontFactory.getFont(hostContext, "fonts/Montserrat-Regular.ttf");
        headerText1.setTypeface(montserratBold);
        headerText2.setTypeface(montserratRegular);
        emailOrPhoneText.setTypeface(montserratBold);
        continueButton.setTypeface(montserratBold);

        // Hides the keyboard, then submits only a non-empty password. An empty field gets an
        // inline error on the layout, plus a host message when the host is a BaseActivity2.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard(getContext());

                if (AppUtilities.isNonEmptyString(passwordInput.getText().toString())) {
                    if (emailLogin) {
                        loginWithEmail(InputPasswordFragment.this, email, passwordInput.getText().toString());
                    } else {
                        loginWithMobile(InputPasswordFragment.this, mobileNumber, passwordInput.getText().toString());
                    }

                } else {
                    passwordLayout.setError(getString(R.string.enter_password));
                    if (hostContext instanceof BaseActivity2) {
                        ((BaseActivity2) hostContext).showErrorMessage(getString(R.string.enter_password));
                    }
                }

            }
        });

        // Each tap builds its own dialog instead of reusing pd, so the reset request and a login
        // request never share one dialog.
        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the current identifiers into finals, because the anonymous listeners
                // below read them later, when the SDK answers.
                final String forgotEmailId = email;
                final String forgotMobileNo = mobileNumber;
                String processMessage = hostContext.getResources().getString(R.string.login_process_message);
                final ProgressDialog freshDialog = new ProgressDialog(hostContext);
                freshDialog.setMessage(processMessage);
                freshDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                freshDialog.setCancelable(false);
                freshDialog.setCanceledOnTouchOutside(false);
                // Only exceptions thrown while the dialog is shown, the events are sent and the
                // request is issued reach the catch below. Listener callbacks run later, outside
                // this try.
                try {
                    freshDialog.show();

                    sendSeldeLixEvent("ET Login", "SSO",
                            loginPosition + "Forgot Pwd - Initiated");

                    trackLoginEvent("forgot_password_initiated",
                            emailLogin ? "SSO - Email" : "SSO - Mobile",
                            "", null);

                    if (emailLogin) {

                        SsoSessionManager ssoManager = SsoSessionManager.getInstance();
                        SsoResponseListener emailListener = new SsoResponseListener() {
                            @Override
                            public void onUserLoaded(User user) {
                                if (freshDialog != null && freshDialog.isShowing())
                                    freshDialog.cancel();
                                ((LoginActivity) hostContext).showResetPassword(email, "", loginPosition);
                            }

                            @Override
                            public void onSsoResponse(SSOResponse response) {
                                if (freshDialog != null && freshDialog.isShowing())
                                    freshDialog.cancel();
                                TILSDKSSOManager.getInstance();

                                if (hostContext instanceof BaseActivity2)
                                    ((BaseActivity2) hostContext).showErrorMessage("There is some error occurred while processing. Kindly try after sometime.");

                                trackLoginEvent("forgot_password_failure",
                                        "SSO - Email",
                                        "There is some error occurred while processing. Kindly try after sometime.",
                                        null);

                                sendSeldeLixEvent("ET Login", "SSO",
                                        loginPosition + "Forgot Pwd - Failure - " + response);
                            }
                        };
                        RootFeedManager.getInstance();
                        // The email listener and the session manager are wrapped in an
                        // OtpRequestCallback, which the SDK's email OTP call receives. The mobile
                        // branch builds the same wrapper with a different last argument.
                        TilSDK.with().nSSOsendFPOtpEmail(forgotEmailId, new OtpRequestCallback(emailListener, ssoManager, 0));

                    } else {

                        SsoSessionManager ssoManager = SsoSessionManager.getInstance();
                        SsoResponseListener mobileListener = new SsoResponseListener() {
                            @Override
                            public void onUserLoaded(User user) {
                                if (freshDialog != null && freshDialog.isShowing())
                                    freshDialog.cancel();
                                ((LoginActivity) hostContext).showResetPassword("", forgotMobileNo, loginPosition);
                            }

                            @Override
                            public void onSsoResponse(SSOResponse response) {
                                if (freshDialog != null && freshDialog.isShowing())
                                    freshDialog.cancel();
                                TILSDKSSOManager.getInstance();

                                if (hostContext instanceof BaseActivity2)
                                    ((BaseActivity2) hostContext).showErrorMessage("There is some error occurred while processing. Kindly try after sometime.");

                                String failureLabel = loginPosition + "Forgot Pwd - Failure - " + response;
                                // The mobile failure also sends a GA/SeldeLix event and passes the
                                // error params on to trackLoginEvent. The email branch sends
                                // neither.
                                HashMap errorParams = ClickStreamCustomDimension.getLoginFlowEventProperties(getLoginFlowType(),
                                        "login_failure",
                                        loginPosition, "sso");

                                // The error name is added after the flow properties are built, so
                                // the same map carries it to both the GA event and trackLoginEvent
                                // below.
                                errorParams.put("error_name", "There is some error occurred while processing. Kindly try after sometime.");

                                GaModel gaModel = AnalyticsTracker2.getInstance().buildEvent("ET Login", "SSO",
                                        failureLabel, gaDimensions, null, errorParams);
                                AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);

                                trackLoginEvent("forgot_password_failure",
                                        "SSO - Mobile",
                                        "There is some error occurred while processing. Kindly try after sometime.",
                                        errorParams);

                            }
                        };
                        TilSDK.with().nSSOsendFPOtpMobile(forgotMobileNo, new OtpRequestCallback(mobileListener, ssoManager, 1));
                    }

                } catch (Exception e) {

                    // Closes this tap's own dialog before the error message, so a synchronous
                    // failure does not leave the spinner blocking the screen.
                    if (freshDialog.isShowing())
                        freshDialog.cancel();

                    String errorMsg = getString(R.string.sso_error_msg);
                    if (hostContext instanceof BaseActivity2)
                        ((BaseActivity2) hostContext).showErrorMessage(errorMsg);

                    // The label takes the exception message, and trackLoginEvent gets the bare
                    // method "SSO" because the failure was not tied to either branch's callback.
                    sendSeldeLixEvent("ET Login", "SSO",
                            loginPosition + "Forgot Pwd - Failure - " + e.getMessage());


                    trackLoginEvent("forgot_password_failure",
                            "SSO",
                            e.getMessage(), null);
                }
            }
        });

        // Logs the switch first, then routes by emailLogin: email opens a new
        // EmailOTPLoginVerifyFragment, and mobile delegates to LoginActivity.showMobileOtpVerify.
        otpLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackLoginEvent("switch_otp_login",
                        emailLogin ? "SSO - Email" : "SSO - Mobile",
                        "", null);
                if (emailLogin) {
                    // The casts assume a LoginActivity host. Apart from the email and label
                    // channel, every argument below comes from the activity's fields, not from
                    // this fragment's.
                    LoginActivity loginActivity = (LoginActivity) hostContext;
                    String emailId = email;
                    String labelChannel = gaLabelChannel;
                    Fragment fragment = new EmailOTPLoginVerifyFragment();
                    Bundle fragArgs = new Bundle();
                    fragArgs.putBoolean("IS_LOGIN_CALL_FROM_ET_PRIME", loginActivity.fromEtPrime);
                    fragArgs.putBoolean("IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE", loginActivity.fromEtPrimeRestore);
                    fragArgs.putBoolean("SUBS_ISAUTO_RENEW", loginActivity.autoRenew);
                    fragArgs.putBoolean("SUBS_IS_GOOGLEPLAY_FLOW", loginActivity.googlePlayFlow);
                    fragArgs.putBoolean("public static final String ", loginActivity.sessionFlag);
                    fragArgs.putBoolean("SUBS_IS_RESTORE_FLOW", loginActivity.restoreFlow);
                    fragArgs.putBoolean("is_via_free_trial_flow", loginActivity.freeTrialFlow);
                    // The SI-mandate flag is derived here from the activity's start-flow type by a
                    // case-insensitive match, not copied from siMandateFlow.
                    fragArgs.putBoolean("LOGIN_START_FLOW_TYPE_SI_MANDATE", "LOGIN_FLOW_START_FROM_SI_MANDATE".equalsIgnoreCase(loginActivity.loginStartFlowType));
                    fragArgs.putString("emailid", emailId);
                    fragArgs.putString("GA_LABEL_CHANNEL", labelChannel);
                    fragArgs.putString("LABEL_LOGIN_POSITION", loginActivity.loginPosition);
                    fragArgs.putString("PRIME_SUBS_PLAN_CODE", loginActivity.primeSubsPlanCode);
                    fragArgs.putBoolean("PRIME_SUBS_ETPAY_RECURRING", loginActivity.primeEtpayRecurring);
                    fragArgs.putString("PRIME_SUBS_SKU_DETAILS", loginActivity.primeSubsSkuDetails);
                    fragArgs.putString("GA_EVENT_CATEGORY", loginActivity.gaEventCategory);
                    fragArgs.putParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ", loginActivity.selectedPlan);
                    fragArgs.putString("GIFTED_ARTICLE_TRANSCODE", loginActivity.giftedArticleTranscode);
                    fragArgs.putSerializable("login_flow_ga_dimension", loginActivity.loginFlowGa4Dimension);
                    fragArgs.putParcelable("INTENT_EXTRA_LOGIN_GA4", loginActivity.loginGa4Model);

                    // Arguments must be attached before the fragment is handed to changeFragment
                    // under the "emailLoginOtpVerify" tag.
                    fragment.setArguments(fragArgs);

                    ((LoginActivity) loginActivity.activity).
                            changeFragment(fragment, "emailLoginOtpVerify", false);
                } else {
                    ((LoginActivity) hostContext).showMobileOtpVerify(mobileNumber, gaLabelChannel, loginPosition, false, false, true);
                }

            }
        });

        // Touch-mode focus lets the password field take focus at once, before toggleKeyboard runs
        // at the end of onCreateView.
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();
        // Handles only IME_ACTION_SEND, running the same validation and login as the continue
        // button and returning true to consume it. Any other action returns false, so default
        // handling goes on.
        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean returnValue = false;

                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    hideKeyboard(getContext());
                    if (AppUtilities.isNonEmptyString(passwordInput.getText().toString())) {
                        if (emailLogin) {
                            loginWithEmail(InputPasswordFragment.this, email, passwordInput.getText().toString());
                        } else {
                            loginWithMobile(InputPasswordFragment.this, mobileNumber, passwordInput.getText().toString());
                        }

                    } else {
                        passwordLayout.setError(getString(R.string.enter_password));
                        if (hostContext instanceof BaseActivity2) {
                            ((BaseActivity2) hostContext).showErrorMessage(getString(R.string.enter_password));
                        }
                    }
                    returnValue = true;
                }

                return returnValue;
            }
        });


        // Every edit clears the error and disables the error area, so an "enter password" error
        // disappears as soon as the user types. onTextChanged clears it only when the text is
        // non-empty.
        passwordLayout.getEditText().addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                passwordLayout.setError(null);
                passwordLayout.setErrorEnabled(false);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                passwordLayout.setError(null);
                passwordLayout.setErrorEnabled(false);
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.length() > 0) {
                    passwordLayout.setError(null);
                    passwordLayout.setErrorEnabled(false);
                }

            }
        });

        toggleKeyboard(getContext());

        return rootView;
    }

    /**
     * Reports the attempt (GA event plus trackLoginEvent), locks the content frame, shows pd and
     * starts the SDK email login. Results arrive through the OnSSOProcessed callbacks, and an
     * exception thrown by the call itself is handled in the catch.
     */
    public static void loginWithEmail(final InputPasswordFragment fragment, String email, String password) {
        String gaAction = fragment.gaAction;
        // For example, loginPosition "Home" gives "Home - Member - Password Initiated". An empty
        // or null position leaves just the suffix, with its leading space.
        String initiatedLabel = AppUtilities.isNonEmptyString(fragment.loginPosition)
                ? StringFormatter.appendAll(new StringBuilder(), fragment.loginPosition, " - Member - Password Initiated")
                : " - Member - Password Initiated";
        HashMap gaDimensions = fragment.gaDimensions;
        // lazily set up the GA4 tracker
        if (AnalyticsTracker.instance == null) {
            // Sets up the static tracker and its app context only when absent. This check is
            // repeated before each GA4 property build below, so every path works no matter which
            // runs first.
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = StringFormatter.getAppContext();
        }
        LoginFlowGa4Model ga4Model = fragment.loginGa4Model;
        HashMap ga4Params;
        // Changes the shared model: the step name becomes "password submit" and the label becomes
        // empty. trackLoginEvent then reads that empty label, so login_initiated carries an empty
        // label unless an error message is passed.
        if (ga4Model == null) {
            ga4Params = null;
        } else {
            ga4Params = new HashMap<>();
            ga4Model.setStepsName("password submit");
            ga4Model.setLabel("");
            ga4Params.put("login_journey", FirebaseAnalyticsManager.getInstance().convertLoginGa4ModelToBundle(ga4Model));
        }
        GaModel initiatedEvent = new GaModel("ET Login", gaAction, initiatedLabel, gaDimensions, null, null, ga4Params, null);
        AnalyticsTracker2.dispatch(initiatedEvent, AnalyticsTarget.GA_SELDELIX);

        fragment.trackLoginEvent("login_initiated",
                "SSO - Email",
                "",
                null);

        // The frame is dimmed to half alpha and disabled while the request runs. restoreContent
        // later resets alpha and the enabled state, but not focusability.
        if (fragment.hostContext instanceof LoginActivity) {
            ((LoginActivity) fragment.hostContext).supportInvalidateOptionsMenu();
            View flContent = ((LoginActivity) fragment.hostContext).findViewById(R.id.content_frame_login);
            if (flContent != null) {
                flContent.setAlpha(.5f);
                flContent.setEnabled(false);
                flContent.setFocusableInTouchMode(false);
                flContent.setFocusable(false);
            }
        }
        fragment.pd.show();

        try {
            // The callbacks capture the fragment parameter, which is why it is final; they read
            // pd, hostContext and the flow fields from it when the SDK responds.
            TILSDKSSOManager.getInstance().LoginWithIndiatimes(email, password, new TILSDKSSOManager.OnSSOProcessed() {
                @Override
                public void onSSOSuccess(User user) {
                    // Access-pass logins first send a separate activation event with the
                    // access-pass dimensions, then take the common success path.
                    if (fragment.accessPassFlow) {
                        Map<String, String> accessPassDimensions = GADimensions.getAccessPassGADimension();
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = new AnalyticsTracker(16);
                        }
                        if (AnalyticsTracker.appContext == null) {
                            AnalyticsTracker.appContext = StringFormatter.getAppContext();
                        }
                        HashMap successParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(fragment.loginGa4Model);
                        GaModel gaModel = new GaModel("Free Access_Activation", "Login Success", "SSO", accessPassDimensions, null, null, successParams, null);
                        AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                    }
                    onLoginSuccess(fragment, user, "SSO - Email");
                }

                @Override
                public void onSSOFailure(SSOResponse response) {
                    // The order is: close pd, show the fixed message, unlock the frame, then send
                    // analytics, so the UI recovers even if an event build throws.
                    if (fragment.pd != null && fragment.pd.isShowing()) {
                        fragment.pd.cancel();
                    }
                    if (fragment.hostContext instanceof BaseActivity2) {
                        TILSDKSSOManager.getInstance();
                        ((BaseActivity2) fragment.hostContext).showErrorMessage("There is some error occurred while processing. Kindly try after sometime.");
                    }
                    restoreContent(fragment);
                    final String errorMsg = response.getErrorMsg();
                    // studentFlow picks the action label. For example, true gives "Student Login
                    // Error" and false gives "Login Error".
                    String errorEventLabel = fragment.studentFlow ? "Student Login Error" : "Login Error";

                    HashMap errorParams = ClickStreamCustomDimension.getLoginFlowEventProperties(fragment.getLoginFlowType(),
                            "login_failure",
                            fragment.loginPosition, "sso");

                    TILSDKSSOManager.getInstance();

                    errorParams.put("error_name", "There is some error occurred while processing. Kindly try after sometime.");
                    // The category-specific failure event is sent only when a GA event category
                    // was passed in. Its label is the same "SSO - Failure -  :: error :: " prefix
                    // plus the SDK message.
                    if (!TextUtils.isEmpty(fragment.gaEventCategory))
                        AnalyticsTracker2.getInstance()
                                .trackWithMap(fragment.gaEventCategory, errorEventLabel, "SSO - Failure -  :: error :: ".concat(errorMsg),
                                        fragment.gaDimensions, errorParams, AnalyticsTarget.GA_SELDELIX);

                    // The step name is reset before the error properties are built, so the GA4
                    // error event reports the password-submit step.
                    if (fragment.loginGa4Model != null)
                        fragment.loginGa4Model.setStepsName("password submit");
                    String failureLabel = "SSO - Failure -  :: error :: ".concat(errorMsg);
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.appContext == null) {
                        AnalyticsTracker.appContext = StringFormatter.getAppContext();
                    }
                    HashMap ga4ErrorParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(errorMsg, fragment.loginGa4Model);
                    AnalyticsTracker2.dispatch(new GaModel("ET Login", errorEventLabel, failureLabel, fragment.gaDimensions, null,
                            errorParams, ga4ErrorParams, null), AnalyticsTarget.GA_SELDELIX);

                    fragment.trackLoginEvent("login_error",
                            "SSO - Email",
                            errorMsg,
                            errorParams);
                }
            });
        } catch (Exception e) {
            // Reached only when the login call throws synchronously. The UI is recovered the same
            // way as in onSSOFailure, but with the indiatimes_error_msg string resource.
            if (fragment.pd != null && fragment.pd.isShowing())
                fragment.pd.cancel();
            if (fragment.hostContext instanceof BaseActivity2)
                ((BaseActivity2) fragment.hostContext).showErrorMessage(fragment.getString(R.string.indiatimes_error_msg));
            restoreContent(fragment);
            // This first failure event goes to the SELDELIX target only, and its label comes from
            // StringFormatter.formatException with the "SSO :: error :: " prefix.
            AnalyticsTracker2.getInstance().trackWithMap("Login", "Failure",
                    StringFormatter.formatException(e, new StringBuilder("SSO :: error :: ")), fragment.gaDimensions, null,
                    AnalyticsTarget.SELDELIX);

            HashMap errorParams = ClickStreamCustomDimension.getLoginFlowEventProperties(fragment.getLoginFlowType(),
                    "login_failure",
                    fragment.loginPosition, "sso");

            errorParams.put("error_name", fragment.getString(R.string.indiatimes_error_msg));

            if (fragment.loginGa4Model != null)
                fragment.loginGa4Model.setStepsName("password submit");
            // The label is built from loginPosition and the exception message. The GaModel below
            // passes null dimensions, unlike the callback failure, which passes gaDimensions.
            String failureLabel = fragment.loginPosition + " - Member - Failure - " + e.getMessage();
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.appContext == null) {
                AnalyticsTracker.appContext = StringFormatter.getAppContext();
            }
            HashMap ga4ErrorParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(e.getMessage(), fragment.loginGa4Model);
            GaModel failureEvent = new GaModel("ET Login", fragment.gaAction, failureLabel, null, null, errorParams, ga4ErrorParams, null);
            AnalyticsTracker2.getInstance().dispatch(failureEvent, AnalyticsTarget.GA_SELDELIX);

            fragment.trackLoginEvent("login_error",
                    "SSO - Email",
                    e.getMessage(),
                    errorParams);
        }

    }

    /**
     * Same sequence as loginWithEmail, but through the SDK mobile login and with "SSO - Mobile" as
     * the method. Its failure paths report under gaAction and pass no click-stream error params to
     * trackLoginEvent.
     */
    public static void loginWithMobile(final InputPasswordFragment fragment, String mobileNo, String password) {
        String gaAction = fragment.gaAction;
        String initiatedLabel = AppUtilities.isNonEmptyString(fragment.loginPosition)
                ? StringFormatter.appendAll(new StringBuilder(), fragment.loginPosition, " - Member - Password Initiated")
                : " - Member - Password Initiated";
        HashMap gaDimensions = fragment.gaDimensions;
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = StringFormatter.getAppContext();
        }
        LoginFlowGa4Model ga4Model = fragment.loginGa4Model;
        HashMap ga4Params;
        if (ga4Model == null) {
            ga4Params = null;
        } else {
            ga4Params = new HashMap<>();
            // As in the email path, the shared model's step name and label are reset before both
            // the initiated event and trackLoginEvent read it.
            ga4Model.setStepsName("password submit");
            ga4Model.setLabel("");
            ga4Params.put("login_journey", FirebaseAnalyticsManager.getInstance().convertLoginGa4ModelToBundle(ga4Model));
        }
        GaModel initiatedEvent = new GaModel("ET Login", gaAction, initiatedLabel, gaDimensions, null, null, ga4Params, null);
        AnalyticsTracker2.dispatch(initiatedEvent, AnalyticsTarget.GA_SELDELIX);

        fragment.trackLoginEvent("login_initiated",
                "SSO - Mobile",
                "",
                null);

        if (fragment.hostContext instanceof LoginActivity) {
            ((LoginActivity) fragment.hostContext).supportInvalidateOptionsMenu();
            // Locks the frame exactly as the email path does, and restoreContent undoes it on
            // either failure path.
            View flContent = ((LoginActivity) fragment.hostContext).findViewById(R.id.content_frame_login);
            if (flContent != null) {
                flContent.setAlpha(.5f);
                flContent.setEnabled(false);
                flContent.setFocusableInTouchMode(false);
                flContent.setFocusable(false);
            }
        }
        fragment.pd.show();

        try {
            TILSDKSSOManager.getInstance().loginWithMobile(mobileNo, password, new TILSDKSSOManager.OnSSOProcessed() {
                @Override
                public void onSSOSuccess(User user) {
                    // The access-pass activation event is the same as in the email path, sent
                    // before onLoginSuccess with the mobile method label.
                    if (fragment.accessPassFlow) {
                        Map<String, String> accessPassDimensions = GADimensions.getAccessPassGADimension();
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = new AnalyticsTracker(16);
                        }
                        if (AnalyticsTracker.appContext == null) {
                            AnalyticsTracker.appContext = StringFormatter.getAppContext();
                        }
                        HashMap successParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(fragment.loginGa4Model);
                        GaModel gaModel = new GaModel("Free Access_Activation", "Login Success", "SSO", accessPassDimensions, null, null, successParams, null);
                        AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                    }
                    onLoginSuccess(fragment, user, "SSO - Mobile");
                }

                @Override
                public void onSSOFailure(SSOResponse response) {
                    if (fragment.pd != null && fragment.pd.isShowing()) {
                        fragment.pd.cancel();
                    }
                    if (fragment.hostContext instanceof BaseActivity2) {
                        TILSDKSSOManager.getInstance();
                        ((BaseActivity2) fragment.hostContext).showErrorMessage("There is some error occurred while processing. Kindly try after sometime.");
                    }
                    // Unlike the email path, the frame is restored after the error message is
                    // read.
                    final String errorMsg = response.getErrorMsg();

                    String errorEventLabel = fragment.studentFlow ? "Student Login Error" : "Login Error";
                    restoreContent(fragment);
                    // For example, an SDK message "X" gives "SSO - Failure -  :: error :: X", with
                    // two spaces after the dash.
                    String errorEventLabelDetails = "SSO - Failure -  :: error :: " + errorMsg;
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = new AnalyticsTracker(16);
                    }
                    if (AnalyticsTracker.appContext == null) {
                        AnalyticsTracker.appContext = StringFormatter.getAppContext();
                    }
                    HashMap ga4ErrorParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(errorMsg, fragment.loginGa4Model);
                    GaModel failureEvent = new GaModel("ET Login", fragment.gaAction, errorEventLabelDetails, fragment.gaDimensions,
                            null, null, ga4ErrorParams, null);
                    AnalyticsTracker2.getInstance().dispatch(failureEvent, AnalyticsTarget.GA_SELDELIX);

                    // The category event uses trackEvent with no extra param map, where the email
                    // path uses trackWithMap with errorParams.
                    if (!TextUtils.isEmpty(fragment.gaEventCategory))
                        AnalyticsTracker2.getInstance().trackEvent(fragment.gaEventCategory, errorEventLabel,
                                "SSO - Failure -  :: error :: " + errorMsg, fragment.gaDimensions,
                                AnalyticsTarget.GA_SELDELIX);

                    fragment.trackLoginEvent("login_error",
                            "SSO - Mobile",
                            errorMsg,
                            null);
                }
            });
        } catch (Exception e) {
            if (fragment.pd != null && fragment.pd.isShowing())
                fragment.pd.cancel();
            if (fragment.hostContext instanceof BaseActivity2)
                ((BaseActivity2) fragment.hostContext).showErrorMessage(fragment.getString(R.string.indiatimes_error_msg));
            restoreContent(fragment);
            // This failure is reported under "Login"/"Failure" and then again as SeldeLix events.
            // The category-specific event is sent only when gaEventCategory is non-empty.
            String errorLabel = StringFormatter.formatException(e, new StringBuilder("SSO :: error :: "));
            HashMap failureDimensions = fragment.gaDimensions;
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.appContext == null) {
                AnalyticsTracker.appContext = StringFormatter.getAppContext();
            }
            // The GA4 error properties are built from the exception message and the current model
            // before the "Login"/"Failure" event is dispatched.
            HashMap ga4ErrorParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(e.getMessage(), fragment.loginGa4Model);
            AnalyticsTracker2.dispatch(new GaModel("Login", "Failure", errorLabel, failureDimensions, null, null, ga4ErrorParams, null),
                    AnalyticsTarget.GA_SELDELIX);
            sendSeldeLixEvent("ET Login", fragment.gaAction, fragment.loginPosition + " - Member - Failure - " + e.getMessage());
            if (!TextUtils.isEmpty(fragment.gaEventCategory))
                sendSeldeLixEvent(fragment.gaEventCategory, fragment.gaAction,
                        fragment.loginPosition + " - Member - Failure - " + e.getMessage());

            fragment.trackLoginEvent("login_error",
                    "SSO - Mobile",
                    e.getMessage(),
                    null);
        }

    }

    /**
     * Does nothing unless the host is a LoginActivity whose layout has the login content frame. It
     * restores only alpha and the enabled state.
     */
    private static void restoreContent(InputPasswordFragment fragment) {
        if (fragment.hostContext instanceof LoginActivity) {
            View flContent = ((LoginActivity) fragment.hostContext).findViewById(R.id.content_frame_login);
            if (flContent != null) {
                flContent.setAlpha(1f);
                flContent.setEnabled(true);
            }
        }
    }

    /**
     * The checks run in a fixed order, and the first match wins. For example, freeTrialFlow and
     * upgradeFlow both true give "subscription", upgradeFlow alone gives "upgrade", and with no
     * flag set the category comes from loginPosition.
     */
    public final String getLoginFlowType() {
        String loginFlowBasedOnlabelPosition;
        if(accessPassFlow || primeRestoreLogin || loginViaPurchaseFlow || freeTrialFlow)
            loginFlowBasedOnlabelPosition = "subscription";
        else if(upgradeFlow)
            loginFlowBasedOnlabelPosition = "upgrade";
        else
            loginFlowBasedOnlabelPosition = ClickStreamCustomDimension.getLoginEventCategory(loginPosition);
        return loginFlowBasedOnlabelPosition;
    }

    //login success
    public static void onLoginSuccess(InputPasswordFragment fragment, User user, String loginMethod) {
        // The result values are read from the SSO manager's current user, not from the user
        // parameter, so the SDK must already hold the signed-in session when this runs.
        Intent loginIntent = new Intent();

        // setting the result, so the calling activity knows that login flow was successful
        loginIntent.putExtra("sso_ticket_id",
                TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId());
        loginIntent.putExtra("sso_id",
                TILSDKSSOManager.getInstance().getCurrentUserDetails().getSsoid()
        );
        loginIntent.putExtra("email_id",
                TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId()
        );
        loginIntent.putExtra("first_name_sso",
                TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName()
        );
        // The flags are copied back from the fields read in onCreateView, so the caller gets the
        // same flow context it passed in.
        loginIntent.putExtra("IS_LOGIN_SUCCESS_FOR_PURCHASE", fragment.primeRestoreLogin);
        loginIntent.putExtra("SUBS_ISAUTO_RENEW", fragment.autoRenew);
        loginIntent.putExtra("SUBS_IS_GOOGLEPLAY_FLOW", fragment.googlePlayFlow);
        loginIntent.putExtra("public static final String ", fragment.studentFlow);
        loginIntent.putExtra("SUBS_IS_RESTORE_FLOW", fragment.restoreFlow);

        // Plan code, SKU details and event category are added only when non-empty, so absent
        // values are left out of the Intent rather than stored as empty extras.
        if (AppUtilities.isNonEmptyString(fragment.primePlanCode))
            loginIntent.putExtra("PRIME_SUBS_PLAN_CODE", fragment.primePlanCode);
        if (AppUtilities.isNonEmptyString(fragment.primeSkuDetails))
            loginIntent.putExtra("PRIME_SUBS_SKU_DETAILS", fragment.primeSkuDetails);

        if (AppUtilities.isNonEmptyString(fragment.gaEventCategory))
            loginIntent.putExtra("GA_EVENT_CATEGORY", fragment.gaEventCategory);

        loginIntent.putExtra("PRIME_SUBS_ETPAY_RECURRING", fragment.etpayRecurring);
        loginIntent.putExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ", fragment.selectedPlan);
        loginIntent.putExtra("GIFTED_ARTICLE_TRANSCODE", fragment.giftedTranscode);

        loginIntent.putExtra("is_via_access_pass_flow", fragment.accessPassFlow);
        loginIntent.putExtra("is_via_free_trial_flow", fragment.freeTrialFlow);
        loginIntent.putExtra("login_via_upgrade_flow", fragment.upgradeFlow);

        // The guest flag is added only for a LoginActivity host, but setResult on the next line
        // casts without a check, so a non-LoginActivity host would fail there.
        if (fragment.hostContext instanceof LoginActivity)
            loginIntent.putExtra("GUEST_MAPPING_FLOW", ((LoginActivity) fragment.hostContext).isGuestFlow());
        ((LoginActivity) fragment.hostContext).setResult(Activity.RESULT_OK, loginIntent);

        //send request to add rating widget count
        RatingManager.getInstance().incrementRatingCount(fragment.hostContext, RatingManager.RATING_COUNT.LOGIN_RATING_COUNT);

        // creating new dmp session for new user
        if (user != null && fragment.hostContext instanceof BaseActivity2) {
            // Profile events run only when a user object came back and the host is a
            // BaseActivity2. DOB and gender are sent only when non-empty, after formatting and
            // normalizing.
            if (!TextUtils.isEmpty(user.getDob())) {
                String normalizedDob = com.et.reader.util.Utils.formatDateForDMP(user.getDob());
                ((BaseActivity2) fragment.hostContext).sendLotameEvents("DOB", normalizedDob);
            }
            if (!TextUtils.isEmpty(user.getGender())) {
                String normalizedGender = AppUtilities.normalizeGender(user.getGender());
                ((BaseActivity2) fragment.hostContext).sendLotameEvents("Gender", normalizedGender);
            }
            if (!TextUtils.isEmpty("email")) {
                ((BaseActivity2) fragment.hostContext).sendLotameEvents("Login", "email");
                AppUtilities.setHomeStringPref(fragment.hostContext, "LOGIN_SOURCE", "email");
            }
            // Stores the push time as a home preference and then completes the manager's DMP
            // session, after the profile events above are sent.
            AppUtils.setHomeLongPref(fragment.hostContext, System.currentTimeMillis(), "DMP_PUSHED_LAST_TIME");
            TILSDKSSOManager.getInstance().completeDMPSession();
        }

        //analytics tracking
        if(fragment.hostContext instanceof LoginActivity) {
            ((LoginActivity) fragment.hostContext).trackAppsFlyerEvent("login_success", "email");
            ((LoginActivity) fragment.hostContext).trackSngEvent("sng_login", "sng_attr_success", "email");
        }

        // For example, studentFlow true gives the action "Student Login Completed". A
        // loginPosition of "Home" gives the label "Home - Completed", and an empty position gives
        // " - Completed".
        String loginCompletedGaActionString = fragment.studentFlow ? "Student Login Completed" : "Login Completed";
        String gaEventLabel = AppUtilities.isNonEmptyString(fragment.loginPosition)
                ? StringFormatter.appendAll(new StringBuilder(), fragment.loginPosition, " - Completed")
                : " - Completed";
        // This map gets "sub_plan" = "student" for student logins and is reused as the params of
        // the final trackLoginEvent call.
        HashMap paramMap = ClickStreamCustomDimension.getLoginFlowEventProperties(fragment.getLoginFlowType(),
                "login_completed",
                fragment.loginPosition, "sso");
        if (fragment.studentFlow)
            paramMap.put("sub_plan", "student");

        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = StringFormatter.getAppContext();
        }
        HashMap successParams = FirebaseAnalyticsManager.getInstance().getLoginSuccessfulProperties(fragment.loginGa4Model);
        GaModel completedEvent = new GaModel("ET Login", fragment.gaAction, gaEventLabel, fragment.gaDimensions, null,
                paramMap, successParams, null);
        AnalyticsTracker2.getInstance().dispatch(completedEvent, AnalyticsTarget.GA_SELDELIX);

        if (!TextUtils.isEmpty(fragment.gaEventCategory))
            AnalyticsTracker2.getInstance().trackEvent(fragment.gaEventCategory, loginCompletedGaActionString, "SSO - Email",
                    fragment.gaDimensions, AnalyticsTarget.GA_SELDELIX);

        // SI-mandate logins send an extra success event under the standing-instructions category,
        // with an empty label.
        if (fragment.siMandateFlow)
            AnalyticsTracker2.getInstance().trackEvent("Update Payment - Recurring Standing Instructions", "LoginStatus_Success", "",
                    fragment.gaDimensions, AnalyticsTarget.GA_SELDELIX);

        // Free-trial and trial-experiment logins also log through LoginActivity.trackEvent, which
        // casts the host without a check.
        if (fragment.freeTrialFlow || fragment.trialExperiment) {
            ((LoginActivity) fragment.hostContext).trackEvent("Login Completed", "SSO");

        }

        // The final "Login"/"Success" event carries the session manager's debug info as its label
        // and goes to SeldeLix only.
        AnalyticsTracker2.getInstance().trackEvent("Login", "Success", TILSDKSSOManager.getInstance().getUserDebugInfo(),
                fragment.gaDimensions, AnalyticsTarget.SELDELIX);

        // pd is cancelled only after all success analytics. restoreContent is not called on
        // success, and the flow ends in showPasskeyOrFinish.
        if (fragment.pd.isShowing())
            fragment.pd.cancel();

        // Completion is reported with the caller's method label ("SSO - Email" or "SSO - Mobile")
        // and the completion params built above.
        fragment.trackLoginEvent("login_completed",
                loginMethod,
                "",
                paramMap);


        // refreshLoginState is static and is called only for a LoginActivity host, while the next
        // call casts unconditionally.
        if (fragment.hostContext instanceof LoginActivity)
            LoginActivity.refreshLoginState();
        ((LoginActivity) fragment.hostContext).showPasskeyOrFinish("sso", "login_journey");
    }

    /**
     * Tracks login events.
     */
    public final void trackLoginEvent(String eventName, String loginMethod, String errorMsg, HashMap params){

        // With no GA4 model, no event is sent. Otherwise, the model's label is used, with errorMsg
        // joined on after " | " when non-empty; for example, label "L" and error "E" give "L | E".
        if(loginGa4Model != null) {
            String label = loginGa4Model.getLabel();
            if (!TextUtils.isEmpty(errorMsg))
                label = StringFormatter.joinWithSeparator(label, " | ", errorMsg);

            String category = "login_journey";

            // The category becomes "Subscription Flow ET" when the host LoginActivity reports a
            // purchase or upgrade flow, and stays "login_journey" otherwise or when the fragment
            // is detached.
            if (getActivity() instanceof LoginActivity) {
                boolean isPurchaseOrUpgradeFlow = ((LoginActivity) getActivity()).isPurchaseOrUpgradeFlow();
                if (isPurchaseOrUpgradeFlow)
                    category = "Subscription Flow ET";
            }

            // Mandatory GA dimensions and click-stream properties are both built from the event
            // name, model, method and error, and the caller's params are merged only into the
            // click-stream side.
            GaModel gaModel = new GaModel(category, eventName, label, GADimensions.getLoginMandatoryGaDimension(eventName, loginGa4Model, gaDimensions, loginMethod, errorMsg),
                    ClickStreamCustomDimension.getLoginMandatoryCDPProperties(eventName, loginGa4Model, params, loginMethod, errorMsg));
            AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        }
    }

}
