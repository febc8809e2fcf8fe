/*
 * Shows a one-time-code entry screen inside the login activity and submits the typed code through
 * one of three paths: profile-update re-authentication, verifying an email against an existing SSO
 * account, or completing a new sign-up. onCreateView copies the fragment arguments into public
 * fields, and the later click, resend and verification callbacks read those fields. verifyOtp runs
 * when the submit button is tapped or when the code view reports a complete code. On success, the
 * sign-up and email-verify paths set an OK result intent on the login activity and then call
 * showPasskeyOrFinish. The profile-update path asks the activity to show the mobile re-auth step
 * instead. One progress dialog is shared by the resend and verify requests, and analytics events
 * are dispatched at submit, success and failure.
 */
package com.et.reader.fragments;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.et.fonts.FontFactory;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.models.GADimensions;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldevan.dashededittext.EditCodeView;

import in.til.core.TilSDK;
import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.HashMap;

import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AppContextProvider;
import unnamed.AppUtilities;
import com.et.reader.activities.BaseActivity;
import com.taldevan.dashededittext.EditCodeListener;
import unnamed.EnumHelpers;
import com.et.reader.analytics.GaModel;
import com.et.reader.manager.FirebaseAnalyticsManager;
import unnamed.ResendOtpListener;
import unnamed.SsoResponseListener;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import unnamed.SsoSessionManager;

/**
 * Fragment that handles its own clicks, so both the submit button and the resend text route into
 * onClick below.
 */
public class OTPVerifyFragment extends BaseFragment implements View.OnClickListener {

    public static final int DEFAULT_INT = 0;
    public View rootView;
    /**
     * View references looked up once in onCreateView. They are null until that method has run, so
     * the click and verify handlers depend on the view having been created.
     */
    public TextView verifyEmailMsg, verifyOtpMessage, resendOtpText, submitButton;
    public EditCodeView otpInput;
    /**
     * Copied from the arguments in onCreateView. userInput is shown in the instruction text and is
     * also passed to the SSO calls as the identifier the code was sent to. verificationMsg is
     * overwritten by each callback with the last message it showed.
     */
    public String userInput, primeSubsPlanCode, primeSubsSkuDetails, verificationMsg, giftedArticleTranscode, gaEventCategory, labelLoginPosition;
    /**
     * Flags read from the arguments (false when absent) and copied back into the result intent on
     * success, so the caller gets its own context returned.
     */
    public boolean isLoginCallFromPortfolio, isPrimeSubsEtpayRecurring, isLoginCallFromEtPrimeRestore, isGooglePlayFlow, isStudentFlow, isSubsRestoreFlow;
    /**
     * A single dialog reused by resend and verify; its message is replaced before each show, and
     * the callbacks cancel it when they finish.
     */
    public ProgressDialog progressDialog;
    /**
     * Read with an unchecked cast from a serializable argument. It stays null when there are no
     * arguments or when that read throws.
     */
    public HashMap gaDimensions;
    public SubscriptionPlan subscriptionPlan;
    /**
     * When null, GA4 parameters are passed as null and sendSignupGaEvent dispatches nothing. When
     * set, the same instance is mutated by the submit and success steps.
     */
    public LoginFlowGa4Model loginFlowGa4Model;
    /**
     * Assigned in onActivityCreated and used by the success callbacks to set the result and finish
     * the flow.
     */
    public LoginActivity loginActivity;
    public boolean isViaAccessPassFlow, isViaFreeTrialFlow;

    /**
     * Passed to verifyUpdateOTP and verifyEmailWithSSOAccount; the plain sign-up path does not use
     * it.
     */
    public String bundleUuid;
    /**
     * Checked before isSsoEmailVerifyFlow in verifyOtp, so if both flags are set, the
     * profile-update branch wins. It also selects which resend API onClick uses.
     */
    public boolean isProfileUpdateFlow;
    public boolean isSsoEmailVerifyFlow;


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; all
     * inputs arrive through getArguments instead.
     */
    public OTPVerifyFragment() {
    }

    /**
     * Shows the action bar with the OTP title and makes the toolbar's navigation icon act as back.
     * The toolbar is dereferenced without a null check, so the host activity must supply one.
     */
    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        String headerText = getResources().getString(R.string.login_actionbar_otp_verify);
        androidx.appcompat.app.ActionBar supportActionBar = ((BaseActivity) hostContext).getSupportActionBar();
        Toolbar toolbar = ((BaseActivity) getActivity()).getToolbar();
        if (supportActionBar != null) {
            supportActionBar.show();
            ((BaseActivity) hostContext).setToolbarTitle(headerText, false);
        }
        // The listener is set on every toolbar update, replacing whatever listener an earlier
        // screen installed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).onBackPressed();
                // Runs even when the fragment is detached, after back has been dispatched to the
                // activity.
                refreshHeader();
            }
        });
    }

    @Override
    public final void onRefresh() {

    }

    /**
     * The cast requires the host to be a LoginActivity; any other host throws ClassCastException
     * here.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loginActivity = (LoginActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_otpverify_new, container, false);
        Bundle bundle = getArguments();

        // Without arguments, every field keeps its default (null or false). The instruction text
        // is then formatted with a null userInput.
        if (bundle != null) {
            userInput = bundle.getString("user");
            verificationMsg = bundle.getString("verification_msg");
            isLoginCallFromPortfolio = bundle.getBoolean("IS_LOGIN_CALL_FROM_PORTFOLIO");
            // getBoolean already returns false for missing keys, so the explicit defaults here
            // behave the same as the calls that omit them.
            isLoginCallFromEtPrimeRestore = bundle.getBoolean("IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE", false);
            labelLoginPosition = bundle.getString("LABEL_LOGIN_POSITION");
            primeSubsPlanCode = bundle.getString("PRIME_SUBS_PLAN_CODE");
            primeSubsSkuDetails = bundle.getString("PRIME_SUBS_SKU_DETAILS");
            gaEventCategory = bundle.getString("GA_EVENT_CATEGORY");
            isPrimeSubsEtpayRecurring = bundle.getBoolean("PRIME_SUBS_ETPAY_RECURRING");
            subscriptionPlan = bundle.getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ");
            giftedArticleTranscode = bundle.getString("GIFTED_ARTICLE_TRANSCODE");
            isGooglePlayFlow = bundle.getBoolean("SUBS_IS_GOOGLEPLAY_FLOW",false);
            isStudentFlow = bundle.getBoolean("public static final String ",false);
            isSubsRestoreFlow = bundle.getBoolean("SUBS_IS_RESTORE_FLOW",false);
            isViaAccessPassFlow = bundle.getBoolean("is_via_access_pass_flow",false);
            isViaFreeTrialFlow = bundle.getBoolean("is_via_free_trial_flow",false);
            isSsoEmailVerifyFlow = bundle.getBoolean("SSO_EMAIL_VERIFY_FLOW");
            bundleUuid = bundle.getString("extra_param_bundle_uuid");
            isProfileUpdateFlow = bundle.getBoolean("extra_param_profile_update_flow", false);
            bundle.getString("extra_param_profile_update_mobile_no");
            // If the serializable read or cast throws, the parcelable read below is skipped as
            // well. Both analytics fields then stay null, and the exception is only printed.
            try {
                gaDimensions = (HashMap) bundle.getSerializable("login_flow_ga_dimension");
                loginFlowGa4Model = getArguments().getParcelable("INTENT_EXTRA_LOGIN_GA4");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        verifyEmailMsg = (TextView) rootView.findViewById(R.id.verify_email_msg);
        verifyOtpMessage = (TextView) rootView.findViewById(R.id.verify_otp_message);
        otpInput = (EditCodeView) rootView.findViewById(R.id.otp_inputCode);
        submitButton = (TextView) rootView.findViewById(R.id.otp_codeInput_submitButton);
        resendOtpText = (TextView) rootView.findViewById(R.id.resend_otp_text);

        // The dialog cannot be cancelled by back or by an outside touch, so it stays up until a
        // callback or error path cancels it.
        progressDialog = new ProgressDialog(hostContext);
        progressDialog.setMessage(hostContext.getResources().getString(R.string.signup_otp_verify_message));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        String resendPrevText = hostContext.getString(R.string.resend_pre_text);
        String resendMidText = hostContext.getString(R.string.resend_middle_text);
        String resendPostText = hostContext.getString(R.string.resend_post_text);
        // The three parts are joined with single spaces, and the spans below colour each part
        // while leaving the two spaces uncoloured.
        String resendText = resendPrevText + " " + resendMidText + " " + resendPostText;
        SpannableString spannableString = new SpannableString(resendText);
        // Span bounds are half-open. For a prefix of length 5 and a middle of length 6, the grey
        // prefix covers 0 to 5. The highlighted middle covers 6 to 12, skipping the space at index
        // 5.
        spannableString.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.sendotp_medium_grey)), 0, resendPrevText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.login_signup_text_color)), resendPrevText.length() + 1, resendMidText.length() + resendPrevText.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The start of the closing span comes from EnumHelpers.sumWithStringLength, and the span
        // runs for resendPostText.length characters from that start.
        spannableString.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.sendotp_medium_grey)), EnumHelpers.sumWithStringLength(resendPrevText.length() + 1, 1, resendMidText), resendPostText.length() + EnumHelpers.sumWithStringLength(resendPrevText.length() + 1, 1, resendMidText), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        resendOtpText.setText(spannableString);

        // The re-auth flow swaps in a different template. Either template receives userInput
        // through String.format and is then parsed as HTML, so markup in the resource is rendered.
        String verifyOtpMessageValue = getResources().getString(R.string.verify_otp_message);
        if (isProfileUpdateFlow)
            verifyOtpMessageValue = getResources().getString(R.string.verify_otp_message_reauthFlow);
        verifyOtpMessage.setText(Html.fromHtml(String.format(verifyOtpMessageValue, userInput)));

        resendOtpText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Posting the keyboard toggle to the view's queue defers it until the focus change has
        // been handled. The getActivity check skips it once the fragment has been detached.
        otpInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    otpInput.post(new Runnable() {

                        @Override
                        public void run() {
                            if (getActivity() != null)
                                toggleKeyboard(hostContext);
                        }
                    });
                }
            }
        });
        // The code view calls back once a full code has been entered. The passed code is ignored
        // because verifyOtp reads otpInput.getCode itself, so typing the last digit submits
        // without a tap.
        otpInput.setEditCodeListener(new EditCodeListener() {
            @Override
            public void onCodeReady(String verificationCode) {
                verifyOtp();
            }
        });
        // Requested after the focus listener is registered, so gaining focus here opens the
        // keyboard as soon as the screen appears.
        otpInput.requestFocus();

        verifyEmailMsg.setTypeface(FontFactory.getFont(hostContext, "fonts/Montserrat-Bold.ttf"));
        verifyOtpMessage.setTypeface(FontFactory.getFont(hostContext, "fonts/Montserrat-Regular.ttf"));
        resendOtpText.setTypeface(FontFactory.getFont(hostContext, "fonts/Montserrat-Regular.ttf"));
        return rootView;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.otp_codeInput_submitButton) {
            verifyOtp();
        } else if (view.getId() == R.id.resend_otp_text) {
            try {
                String emailId = userInput;
                // The keyboard is hidden and the dialog is shown with the resend text before the
                // request starts; each callback below cancels the dialog again.
                hideKeyboard(hostContext);
                progressDialog.setMessage(getString(R.string.resending_otp_message));
                progressDialog.show();
                if (isProfileUpdateFlow) {
                    // The profile-update flow resends through TILSDKSSOManager, and the callbacks
                    // only update verificationMsg and show it. The current screen and the entered
                    // code are left unchanged.
                    TILSDKSSOManager.getInstance().getUpdateOTP(new TILSDKSSOManager.OnUpdateOtpProcessed() {
                        @Override
                        public void onUpdateOtpSuccess(String msg) {
                            verificationMsg = getString(R.string.otp_sent_msg);
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.cancel();
                            if (hostContext instanceof BaseActivity) {
                                ((BaseActivity) hostContext).showMessage(verificationMsg);
                            }
                        }

                        @Override
                        public void onUpdateOtpFailed(boolean retry, int errorCode) {
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.cancel();
                            TILSDKSSOManager.getInstance();
                            // This failure text is a fixed English literal, not a string resource,
                            // so it is not localised.
                            verificationMsg = "There is some error occurred while processing. Kindly try after sometime.";
                            if (hostContext instanceof BaseActivity) {
                                ((BaseActivity) hostContext).showMessage("There is some error occurred while processing. Kindly try after sometime.");
                            }
                        }
                    });

                } else {
                    // For the regular flows, the SsoSessionManager instance and the listener are
                    // wrapped in a ResendOtpListener, which is passed to the TilSDK resend call
                    // together with the same identifier.
                    SsoSessionManager ssoSessionManager = SsoSessionManager.getInstance();
                    SsoResponseListener resendListener = new SsoResponseListener() {
                        @Override
                        public void onUserLoaded(User user) {
                            verificationMsg = getString(R.string.otp_sent_msg);
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.cancel();
                            if (hostContext instanceof BaseActivity) {
                                ((BaseActivity) hostContext).showMessage(verificationMsg);
                            }
                        }

                        @Override
                        public void onSsoResponse(SSOResponse ssoResponse) {
                            ssoResponse.getErrorMsg();
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.cancel();
                            TILSDKSSOManager.getInstance();
                            verificationMsg = "There is some error occurred while processing. Kindly try after sometime.";
                            if (hostContext instanceof BaseActivity) {
                                ((BaseActivity) hostContext).showMessage("There is some error occurred while processing. Kindly try after sometime.");
                            }
                        }
                    };
                    TilSDK.with().nSSOresendSignUpOtp(emailId, "", new ResendOtpListener(resendListener, emailId, ssoSessionManager));

                }
            } catch (Exception e) {
                e.getLocalizedMessage();
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.cancel();
                verificationMsg = getString(R.string.sso_error_msg);
                if (hostContext instanceof BaseActivity)
                    ((BaseActivity) hostContext).showMessage(verificationMsg);
            }
        }
    }


    /**
     * Verifies the code in the input. It hides the keyboard, rejects an empty code locally, and
     * otherwise starts one of three asynchronous requests chosen by the flow flags. It then
     * dispatches an "otp submit" analytics event. Failures in either the request setup or the
     * analytics step end in the catch block below.
     */
    public final void verifyOtp() {
        hideKeyboard(hostContext);
        String otp = otpInput.getCode();
        String emailId = userInput;
        try {
            // An empty or missing code never reaches the server. It jumps to the else branch,
            // which shows the invalid-code message and logs a signup_error.
            if (AppUtilities.isNonEmptyString(otp)) {
                progressDialog.setMessage(getString(R.string.signup_otp_verify_message));
                progressDialog.show();
                if (isProfileUpdateFlow) {
                    String bundle_uuid = bundleUuid;
                    // Re-auth verification uses the update-OTP API with the argument bundle uuid.
                    // On success, the login activity moves on to the mobile re-auth step instead
                    // of setting a result.
                    TILSDKSSOManager.getInstance().verifyUpdateOTP(otp, bundle_uuid, new TILSDKSSOManager.OnVerifyOtpProcessed() {
                        @Override
                        public void onVerifyOtpSuccess() {
                            AppUtilities.logTrackingEvent("SSO_FLOW", "OTPVerifyFragment :: verifyEmailForReAuthFlow :: onVerifyOtpSuccess");
                            if (OTPVerifyFragment.this.isProfileUpdateFlow) {
                                ((LoginActivity) getActivity()).showMobileOtpReauth(true);
                                progressDialog.cancel();
                            }
                        }

                        @Override
                        public void onVerifyOtpFailed(boolean retry, int errorCode) {
                            AppUtilities.logTrackingEvent("SSO_FLOW", "OTPVerifyFragment :: verifyEmailForReAuthFlow :: onEmailVerifyFailure");

                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.cancel();
                            TILSDKSSOManager.getInstance();
                            verificationMsg = "There is some error occurred while processing. Kindly try after sometime.";
                            if (hostContext instanceof BaseActivity) {
                                ((BaseActivity) hostContext).showMessage("There is some error occurred while processing. Kindly try after sometime.");
                            }
                        }
                    });
                } else if(isSsoEmailVerifyFlow) {
                    String bundle_uuid = bundleUuid;
                    // Verifies the email against an existing SSO account using the identifier, the
                    // code and the bundle uuid.
                    TILSDKSSOManager.getInstance().verifyEmailWithSSOAccount(emailId, otp, bundle_uuid, new TILSDKSSOManager.OnVerifyEmail() {
                        @Override
                        public void onEmailVerifySuccess() {
                            AppUtilities.logTrackingEvent("SSO_FLOW", "OTPVerifyFragment :: verifyEmailIdUsingOTP :: onEmailVerifySuccess");
                            // The result carries the session ticket, SSO id, email and first name
                            // read from the SSO manager after success, plus the subscription
                            // context received in the arguments.
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("sso_ticket_id", TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId());
                            resultIntent.putExtra("sso_id", TILSDKSSOManager.getInstance().getCurrentUserDetails().getSsoid());
                            resultIntent.putExtra("email_id", TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId());
                            resultIntent.putExtra("first_name_sso", TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName());
                            resultIntent.putExtra("PRIME_SUBS_ETPAY_RECURRING", isPrimeSubsEtpayRecurring);
                            resultIntent.putExtra("IS_LOGIN_SUCCESS_FOR_PURCHASE", isLoginCallFromEtPrimeRestore);
                            // Optional strings are added only when non-empty, so the receiver
                            // finds no extra rather than an empty one.
                            if (AppUtilities.isNonEmptyString(primeSubsPlanCode))
                                resultIntent.putExtra("PRIME_SUBS_PLAN_CODE", primeSubsPlanCode);
                            if (AppUtilities.isNonEmptyString(primeSubsSkuDetails))
                                resultIntent.putExtra("PRIME_SUBS_SKU_DETAILS", primeSubsSkuDetails);
                            if (AppUtilities.isNonEmptyString(gaEventCategory))
                                resultIntent.putExtra("GA_EVENT_CATEGORY", gaEventCategory);
                            resultIntent.putExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ", subscriptionPlan);
                            resultIntent.putExtra("GIFTED_ARTICLE_TRANSCODE", giftedArticleTranscode);
                            resultIntent.putExtra("SUBS_IS_GOOGLEPLAY_FLOW", isGooglePlayFlow);
                            resultIntent.putExtra("public static final String ", isStudentFlow);
                            resultIntent.putExtra("SUBS_IS_RESTORE_FLOW", isSubsRestoreFlow);
                            // The guest-mapping extra is added only when the activity reference is
                            // present.
                            if (loginActivity != null)
                                resultIntent.putExtra("GUEST_MAPPING_FLOW", loginActivity.isGuestFlow());
                            // The result is set before showPasskeyOrFinish so that it is in place
                            // when the activity finishes.
                            loginActivity.setResult(Activity.RESULT_OK, resultIntent);
                            progressDialog.cancel();
                            sendSignupGaEvent("signup_completed", "SSO - Email - OTP", "");
                            loginActivity.showPasskeyOrFinish("SSO - OTP", "signup_journey");
                        }

                        @Override
                        public void onEmailVerifyFailure(SSOResponse ssoResponse) {
                            AppUtilities.logTrackingEvent("SSO_FLOW", "OTPVerifyFragment :: verifyEmailIdUsingOTP :: onEmailVerifyFailure");
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.cancel();
                            TILSDKSSOManager.getInstance();
                            verificationMsg = "There is some error occurred while processing. Kindly try after sometime. onEmailVerifyFailure";
                            if (hostContext instanceof BaseActivity) {
                                ((BaseActivity) hostContext).showMessage("There is some error occurred while processing. Kindly try after sometime. onEmailVerifyFailure");
                            }
                            sendSignupGaEvent("signup_error", "SSO - OTP", verificationMsg);
                        }
                    });
                } else {
                    // New sign-up verification with an empty second argument. Success records
                    // tracking events, sets the result intent and refreshes login state before
                    // handing off to the activity.
                    TILSDKSSOManager.getInstance().verifySignUpUserUsingOTP(emailId, "", otp, new TILSDKSSOManager.OnSSOProcessed() {
                        @Override
                        public void onSSOSuccess(User user) {
                            // These two tracking calls happen only when the host is a
                            // LoginActivity; other hosts skip them.
                            if (hostContext instanceof LoginActivity) {
                                ((LoginActivity) hostContext).trackAppsFlyerEvent("login_success", "email");
                                ((LoginActivity) hostContext).trackSngEvent("sng_sign_up", "sng_attr_success", "email");
                            }
                            // First event marks the OTP step as completed. The second, dispatched
                            // below, uses the "New - Completed" label with the same dimensions.
                            AnalyticsTracker2.track("ET Login", "SSO", labelLoginPosition + " - OTP - Completed", gaDimensions, AnalyticsTarget.GA_SELDELIX);
                            String completedLabel = labelLoginPosition + " - New - Completed";
                            HashMap completedDimensions = gaDimensions;
                            // lazily set up the shared GA4 helper
                            if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                                FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                            }
                            if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                                FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(AppContextProvider.getApplication().getApplicationContext()));
                            }
                            // The shared model is changed in place, so later sendSignupGaEvent
                            // calls see the "signup success" step and a cleared error. Without a
                            // model, no GA4 parameters are sent.
                            LoginFlowGa4Model model = loginFlowGa4Model;
                            HashMap ga4Params;
                            if (model == null) {
                                ga4Params = null;
                            } else {
                                ga4Params = new HashMap<>();
                                model.setStepsName("signup success");
                                model.setError("");
                                model.setLoginStatus(AppUtilities.isUserLoggedIn() ? "Logged_In" : "Not_Logged_In");
                                ga4Params.put("signup_journey", FirebaseAnalyticsManager.getInstance().convertLoginGa4ModelToBundle(model));
                            }
                            unnamed.AnalyticsTracker2.dispatch(new GaModel("ET Login", "SSO", completedLabel, completedDimensions, null, null, ga4Params, null), AnalyticsTarget.GA_SELDELIX);
                            // Selects the action name for the category-specific event; student
                            // flows get a distinct action.
                            String event = isStudentFlow ? "Student Login Completed" : "Login Completed";
                            HashMap params = ClickStreamCustomDimension.getLoginFlowEventProperties(ClickStreamCustomDimension.getLoginEventCategory(labelLoginPosition), "login_completed", labelLoginPosition, "sso");

                            // The category event is sent only when the caller supplied a category,
                            // and it carries the clickstream login properties built above.
                            if (!TextUtils.isEmpty(gaEventCategory))
                                unnamed.AnalyticsTracker2.dispatch(new GaModel(gaEventCategory, event, "SSO", null, null, params, null, null), AnalyticsTarget.GA_SELDELIX);
                            // Access-pass sign-ups additionally record an activation event with
                            // their own dimensions.
                            if (isViaAccessPassFlow)
                                AnalyticsTracker2.track("Free Access_Activation", "Login Success", "SSO", GADimensions.getAccessPassGADimension(), AnalyticsTarget.GA_SELDELIX);
                            verificationMsg = getString(R.string.after_authenticated_signup_msg);
                            if (hostContext instanceof BaseActivity)
                                ((BaseActivity) hostContext).showMessage(verificationMsg);
                            sendSignupGaEvent("signup_completed", "SSO - Email - OTP", "");
                            // Same result payload as the email-verify path, plus the access-pass
                            // and free-trial flags so the caller can resume those flows.
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("sso_ticket_id", TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId());
                            resultIntent.putExtra("sso_id", TILSDKSSOManager.getInstance().getCurrentUserDetails().getSsoid());
                            resultIntent.putExtra("email_id", TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId());
                            resultIntent.putExtra("first_name_sso", TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName());
                            resultIntent.putExtra("PRIME_SUBS_ETPAY_RECURRING", isPrimeSubsEtpayRecurring);
                            resultIntent.putExtra("IS_LOGIN_SUCCESS_FOR_PURCHASE", isLoginCallFromEtPrimeRestore);
                            if (AppUtilities.isNonEmptyString(primeSubsPlanCode))
                                resultIntent.putExtra("PRIME_SUBS_PLAN_CODE", primeSubsPlanCode);
                            if (AppUtilities.isNonEmptyString(primeSubsSkuDetails))
                                resultIntent.putExtra("PRIME_SUBS_SKU_DETAILS", primeSubsSkuDetails);
                            if (AppUtilities.isNonEmptyString(gaEventCategory))
                                resultIntent.putExtra("GA_EVENT_CATEGORY", gaEventCategory);
                            resultIntent.putExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ", subscriptionPlan);
                            resultIntent.putExtra("GIFTED_ARTICLE_TRANSCODE", giftedArticleTranscode);
                            resultIntent.putExtra("SUBS_IS_GOOGLEPLAY_FLOW", isGooglePlayFlow);
                            resultIntent.putExtra("public static final String ", isStudentFlow);
                            resultIntent.putExtra("SUBS_IS_RESTORE_FLOW", isSubsRestoreFlow);
                            resultIntent.putExtra("is_via_access_pass_flow", isViaAccessPassFlow);
                            resultIntent.putExtra("is_via_free_trial_flow", isViaFreeTrialFlow);
                            if (loginActivity != null)
                                resultIntent.putExtra("GUEST_MAPPING_FLOW", loginActivity.isGuestFlow());
                            loginActivity.setResult(Activity.RESULT_OK, resultIntent);
                            progressDialog.cancel();
                            // Login state is refreshed before the hand-off so that whatever the
                            // activity shows next sees the new session.
                            LoginActivity.refreshLoginState();
                            loginActivity.showPasskeyOrFinish("sso", "signup_journey");

                        }

                        @Override
                        public void onSSOFailure(SSOResponse ssoResponse) {
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.cancel();
                            TILSDKSSOManager.getInstance();
                            verificationMsg = "There is some error occurred while processing. Kindly try after sometime.";
                            if (hostContext instanceof BaseActivity) {
                                ((BaseActivity) hostContext).showMessage("There is some error occurred while processing. Kindly try after sometime.");
                            }
                            String failureLabel = labelLoginPosition + " - New - Failure - " + ssoResponse;
                            HashMap failureDimensions = gaDimensions;
                            FirebaseAnalyticsManager.getInstance();
                            HashMap failureParams = FirebaseAnalyticsManager.getInstance().getSignUpJourneyErrorProperties(ssoResponse.getErrorMsg(), loginFlowGa4Model);
                            unnamed.AnalyticsTracker2.dispatch(new GaModel("ET Login", "SSO", failureLabel, failureDimensions, null, null, failureParams, null), AnalyticsTarget.GA_SELDELIX);
                            // A second failure event, under the caller's category, is sent only
                            // when a category was supplied.
                            if (!TextUtils.isEmpty(gaEventCategory)) {
                                String categoryFailureLabel = labelLoginPosition + " - New - Failure - " + ssoResponse;
                                HashMap categoryDimensions = gaDimensions;
                                FirebaseAnalyticsManager.getInstance();
                                HashMap categoryParams = FirebaseAnalyticsManager.getInstance().getSignUpJourneyErrorProperties(ssoResponse.getErrorMsg(), loginFlowGa4Model);
                                unnamed.AnalyticsTracker2.dispatch(new GaModel(gaEventCategory, "SSO", categoryFailureLabel, categoryDimensions, null, null, categoryParams, null), AnalyticsTarget.GA_SELDELIX);
                            }
                            // The error detail joins the SSO error text and the message just
                            // shown, separated by " : ".
                            sendSignupGaEvent("signup_error", "SSO - Email - OTP", ssoResponse.getErrorMsg() + " : " + verificationMsg);
                        }
                    });
                }
                // lazily set up the shared GA4 helper
                if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                    FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                }
                if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                    FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(AppContextProvider.getApplication().getApplicationContext()));
                }
                // Dispatched right after the request is started, whatever its outcome. It sets the
                // shared model's step to "otp submit" and clears its error before converting it.
                LoginFlowGa4Model model = loginFlowGa4Model;
                HashMap submitParams;
                if (model == null) {
                    submitParams = null;
                } else {
                    submitParams = new HashMap<>();
                    model.setStepsName("otp submit");
                    model.setError("");
                    submitParams.put("signup_journey", FirebaseAnalyticsManager.getInstance().convertLoginGa4ModelToBundle(model));
                }
                unnamed.AnalyticsTracker2.dispatch(new GaModel((java.util.Map<String, String>) null, submitParams), AnalyticsTarget.GA_SELDELIX);
            } else {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.cancel();
                if (hostContext instanceof BaseActivity) {
                    ((BaseActivity) hostContext).showMessage(getString(R.string.invalid_otp_msg));
                }
                sendSignupGaEvent("signup_error", "SSO - Email - OTP", getString(R.string.invalid_otp_msg));
            }
        } catch (Exception e) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.cancel();
            AppUtilities.logTrackingEvent("SSO_FLOW", "Caught exception while verifying signup otp and exception is--->" + e.getLocalizedMessage());
            verificationMsg = getString(R.string.sso_error_msg);
            if (hostContext instanceof BaseActivity) {
                ((BaseActivity) hostContext).showMessage(verificationMsg);
            }
            String failureLabel = labelLoginPosition + " - New - Failure - " + e.getMessage();
            HashMap failureDimensions = gaDimensions;
            // Both helper singletons are created here too, because this path can run before either
            // the success or the submit step has set them up.
            if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
            }
            if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(AppContextProvider.getApplication().getApplicationContext()));
            }
            HashMap failureParams = FirebaseAnalyticsManager.getInstance().getSignUpJourneyErrorProperties(e.getMessage(), loginFlowGa4Model);
            unnamed.AnalyticsTracker2.dispatch(new GaModel("ET Login", "SSO", failureLabel, failureDimensions, null, null, failureParams, null), AnalyticsTarget.GA_SELDELIX);
            sendSignupGaEvent("signup_error", "SSO - OTP", e.getMessage());
        }
    }


    /**
     * Sends one sign-up journey event, and does nothing when loginFlowGa4Model is null. The label
     * is the model's label, with " | " and the error detail appended when the detail is non-empty;
     * for example, label L with detail D becomes "L | D".
     */
    public final void sendSignupGaEvent(String action, String journeyName, String errorDetails) {
        if (loginFlowGa4Model != null) {
            String eventLabel = loginFlowGa4Model.getLabel();
            if (!TextUtils.isEmpty(errorDetails))
                eventLabel = eventLabel + " | " + errorDetails;
            // Purchase or upgrade flows inside LoginActivity report under the subscription
            // category; every other host, including a detached fragment, falls back to
            // "signup_journey".
            String category = getActivity() instanceof LoginActivity && ((LoginActivity) getActivity()).isPurchaseOrUpgradeFlow() ? "Subscription Flow ET" : "signup_journey";
            // Both the GA dimensions and the clickstream properties are derived from the same
            // action, model, journey name and error detail, so the two stay consistent.
            GaModel gaModel = new GaModel(category, action, eventLabel, GADimensions.getLoginMandatoryGaDimension(action, loginFlowGa4Model, gaDimensions, journeyName, errorDetails), ClickStreamCustomDimension.getLoginMandatoryCDPProperties(action, loginFlowGa4Model, null, journeyName, errorDetails));
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        }
    }


}
