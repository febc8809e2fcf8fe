/*
 * Hosts every screen of the sign-in, sign-up and post-payment verification journeys as fragments
 * in one content frame. onCreate copies the launch extras into public fields, then
 * routeToNextScreen picks the first screen from those fields, the login state and the
 * subscription-trial rules. Later steps are opened by the fragments calling the show… and change…
 * methods here, and each method rebuilds the argument bundle from the same shared fields. Back
 * navigation, analytics helpers and the final passkey-or-finish step also read these fields, so
 * they must be set before any screen is chosen.
 */
package com.et.reader.activities;

import com.et.reader.feed.RootFeedManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.et.markets.traderecos.TradeRecoSdk;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.InputPasswordFragment;
import com.et.reader.fragments.EmailOtpVerifyFragment;
import com.et.reader.fragments.LoginFragment;
import com.et.reader.fragments.LoginFreeTrialFoundFragment;
import com.et.reader.fragments.MobileAuthFragment;
import com.et.reader.fragments.MobileOTPVerifyFragment;
import com.et.reader.fragments.OTPVerifyFragment;
import com.et.reader.fragments.ResetPasswordFragment;
import com.et.reader.fragments.RestorePurchaseLoginFragment;
import com.et.reader.fragments.SignupFragment;
import com.et.reader.fragments.passkey.CreatePasskeyFragment;
import com.et.reader.models.RootFeedItems;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.callback.CreatePasskeyCb;
import com.login.nativesso.model.ExceptionDTO;
import in.til.core.integrations.TILSDKExceptionDto;
import unnamed.SsoCallback;
import com.login.nativesso.utils.TrueCallerUtility;
import com.truecaller.android.sdk.oAuth.TcSdk;

import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.HashMap;
import java.util.Objects;

import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.AppContextProvider2;
import unnamed.BaseActivity2;
import unnamed.CallbackHost;
import com.et.reader.manager.GuestPurchaseManager;
import com.et.reader.views.EmailMappingAfterPaymentFragment;
import com.et.reader.analytics.GaModel;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import unnamed.SsoSessionManager;
import unnamed.StringConcatUtils;
import unnamed.StringFormatter;
import com.et.reader.util.Utility;
import unnamed.SubscriptionPlanHelper;
import unnamed.TaggedHolder;
import unnamed.TrueCallerCallbackHandler;
import com.et.reader.twofactorauth.fragment.TwoFactorAuthFragment;
import unnamed.AppUtilities;

public class LoginActivity extends BaseActivity2 {

    /**
     * Typed value and type for the free-trial sheet branch of routeToNextScreen, which needs both
     * non-empty.
     */
    public String loginInput;
    public String loginType;
    public boolean isStory;
    /**
     * Chooses SignupFragment over LoginFragment in the last branch of routeToNextScreen.
     */
    public boolean isSignup;
    public boolean fromEtPrimeRestore;
    public boolean fromEtPrime;
    public boolean fromPortfolio;
    public boolean googlePlayFlow;
    public boolean restoreFlow;
    public boolean payUFlow;
    public boolean autoRenew;
    /**
     * When set, and no earlier branch of routeToNextScreen matches, the two-factor screen opens
     * first.
     */
    public boolean loginLimitBreached;
    public boolean onboardLogin;
    public boolean trialExperiment;
    /**
     * Read from and forwarded under the key "public static final String "; any change to that key
     * must be made at every put and get in this class.
     */
    public boolean sessionFlag;
    public boolean fromSettings;
    public boolean fromTopLhs;
    public String loginPosition;

    /**
     * Read from the same extra as primeEtpayRecurring; only showEmailVerify forwards it.
     */
    public boolean primeRecurringExtra;
    public String etpaySubsTransactionCode;
    public String etpaySubsStatusCode;
    public String errorCodeLogin;
    public String primeSubsSkuDetails;
    public String primeSubsPlanCode;
    public String giftedArticleTranscode;
    public boolean primeEtpayRecurring;
    public String gaEventCategory;
    public String gaEventAction;
    public String loginStartFlowType;
    /**
     * Plan the user picked before login, passed on to the password, OTP, login, sign-up and
     * email-verify screens.
     */
    public SubscriptionPlan selectedPlan;

    public boolean emailMappingFlow;
    public String loginHeaderMessage;
    public boolean viaWhatsappFlow;
    public boolean viaMyEtFlow;
    public boolean accessPassFlow;
    public boolean freeTrialFlow;
    public boolean watchlistFlow;
    /**
     * purchaseFlow hides the easy login options on the first login screen; either flag switches
     * the GA page template in showLoginFragment.
     */
    public boolean upgradeFlow, purchaseFlow;
    public String upgradeDeeplinkEmail;
    public boolean profileUpdateFlow;
    public String profileUpdateMobileNo;
    public boolean guestMappingFlow;
    public boolean restoreMappingFlow;
    /**
     * Gate for offering passkey creation in showPasskeyOrFinish; when false the activity simply
     * finishes there.
     */
    public boolean showCreatePasskey;
    /**
     * Raw map taken from a serializable extra; it stays null unless the extra is present, and is
     * forwarded to most screens as is.
     */
    public HashMap loginFlowGa4Dimension;
    /**
     * Shared analytics model; showLoginFragment and showSignup change its fields before it is put
     * into fragment arguments, so later screens receive the changed values.
     */
    public LoginFlowGa4Model loginGa4Model;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_signup);

        // The returned instance is not kept; only the call is made.
        TILSDKSSOManager.getInstance();
        Context appCtx = AppContextProvider2.getApplication().getApplicationContext();

        RootFeedItems rootFeedItems = RootFeedManager.getInstance().getRootFeedItems();
        boolean showTruecallerUILogin;
        // The Truecaller UI is enabled only by a non-empty yes value in the root feed; a missing
        // feed or empty value leaves it off.
        if (rootFeedItems != null && AppUtilities.isNonEmptyString(rootFeedItems.getShowTruecallerUI())) {
            showTruecallerUILogin = AppUtilities.isYes(rootFeedItems.getShowTruecallerUI());
        } else {
            showTruecallerUILogin = false;
        }
        if (showTruecallerUILogin) {
            // the SDK is initialised unless an instance is already available
            boolean tcSdkReady = false;
            try {
                // A throw from getInstance is treated the same as a null instance, so the SDK is
                // initialised in both cases.
                tcSdkReady = TcSdk.getInstance() != null;
            } catch (Exception ignored) {
            }
            if (!tcSdkReady) {
                TrueCallerUtility.initialiseTrueCallerSdk(appCtx, new TrueCallerCallbackHandler());
            }
        }
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras every flag keeps its default of false and every string null, so
        // routeToNextScreen ends at the plain login screen unless the user state says otherwise.
        if (bundle != null) {
            loginLimitBreached = bundle.getBoolean("login_limit_breached");
            isSignup = bundle.getBoolean("IS_SIGNUP");
            isStory = bundle.getBoolean("IS_STORY");
            payUFlow = bundle.getBoolean("PayUFlow");
            loginInput = bundle.getString("login_input");
            loginType = bundle.getString("login_type");
            fromPortfolio = bundle.getBoolean("IS_LOGIN_CALL_FROM_PORTFOLIO", false);
            fromSettings = bundle.getBoolean("IS_LOGIN_CALL_FROM_SETTINGS", false);
            fromEtPrime = bundle.getBoolean("IS_LOGIN_CALL_FROM_ET_PRIME");
            if (bundle.containsKey("login_header_message")) {
                loginHeaderMessage = bundle.getString("login_header_message");
            }
            fromEtPrimeRestore = bundle.getBoolean("IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE");
            restoreMappingFlow = bundle.getBoolean("SUBS_IS_RESTORE_MAPPING_FLOW");
            // Both restore entry points are also treated as ET Prime logins, and only they carry
            // an error code for the restore screen.
            if (fromEtPrimeRestore || restoreMappingFlow) {
                fromEtPrime = true;
                errorCodeLogin = bundle.getString("error_code_login");
            }

            fromTopLhs = bundle.getBoolean("IS_LOGIN_CALL_FROM_TOP_LHS", false);
            loginPosition = bundle.getString("LABEL_LOGIN_POSITION");
            primeSubsPlanCode = bundle.getString("PRIME_SUBS_PLAN_CODE");
            primeSubsSkuDetails = bundle.getString("PRIME_SUBS_SKU_DETAILS");
            gaEventCategory = bundle.getString("GA_EVENT_CATEGORY");
            primeEtpayRecurring = bundle.getBoolean("PRIME_SUBS_ETPAY_RECURRING");
            selectedPlan = bundle.getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ");
            giftedArticleTranscode = bundle.getString("GIFTED_ARTICLE_TRANSCODE");
            loginStartFlowType = bundle.getString("LOGIN_START_FLOW_TYPE");
            autoRenew = bundle.getBoolean("SUBS_ISAUTO_RENEW");
            googlePlayFlow = bundle.getBoolean("SUBS_IS_GOOGLEPLAY_FLOW");
            restoreFlow = bundle.getBoolean("SUBS_IS_RESTORE_FLOW");
            onboardLogin = bundle.getBoolean("EXTRA_PARAM_ONBOARD_LOGIN", false);
            trialExperiment = bundle.getBoolean("trial_experiment", false);
            sessionFlag = bundle.getBoolean("public static final String ", false);

            viaWhatsappFlow = bundle.getBoolean("is_via_whatsapp_flow", false);
            viaMyEtFlow = bundle.getBoolean("is_via_my_et_flow", false);
            accessPassFlow = bundle.getBoolean("is_via_access_pass_flow", false);
            freeTrialFlow = bundle.getBoolean("is_via_free_trial_flow", false);
            watchlistFlow = bundle.getBoolean("is_via_watchlist_flow", false);
            upgradeFlow = bundle.getBoolean("login_via_upgrade_flow", false);
            purchaseFlow = bundle.getBoolean("login_via_purchase_flow", false);
            upgradeDeeplinkEmail = bundle.getString("email_id_upgrade_deeplink");
            profileUpdateFlow = bundle.getBoolean("extra_param_profile_update_flow", false);
            profileUpdateMobileNo = bundle.getString("extra_param_profile_update_mobile_no");
            guestMappingFlow = bundle.getBoolean("GUEST_MAPPING_FLOW", false);
            emailMappingFlow =bundle.getBoolean("email_mapping_flow");
            etpaySubsStatusCode = bundle.getString("ETPAY_SUBS_STATUSCODE");
            etpaySubsTransactionCode = bundle.getString("ETPAY_SUBS_TRANSACTION_CODE");
            gaEventAction = bundle.getString("GA_EVENT_ACTION");
            primeRecurringExtra = bundle.getBoolean("PRIME_SUBS_ETPAY_RECURRING");
            selectedPlan = bundle.getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ");
            // The extra is fetched twice, once to test for null and once to cast; an absent extra
            // leaves the field null.
            if (bundle.getSerializable("login_flow_ga_dimension")!=null) {
                loginFlowGa4Dimension=(HashMap) bundle.getSerializable("login_flow_ga_dimension");
            }
            showCreatePasskey=bundle.getBoolean("IS_SHOW_CREATE_PASSKEY");
            loginGa4Model = bundle.getParcelable("INTENT_EXTRA_LOGIN_GA4");
            if (loginGa4Model != null && !TextUtils.isEmpty(loginPosition)&&!TextUtils.isEmpty(loginGa4Model.getEntryPoint())) {
                loginGa4Model.setEntryPoint(loginPosition);
            }
        }
        // Routing runs before the status bar colour is set, so a screen chosen here still gets the
        // colour chosen below.
        routeToNextScreen();
        if (trialExperiment) {
            getWindow().setStatusBarColor(getColor(R.color.color_ffded4_352a2a));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.color_status_bg));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only routing is repeated; the fields still hold the extras read in onCreate and nothing
        // from the new intent is read here.
        if (intent != null) {
            routeToNextScreen();
        }
    }

    /**
     * Picks the first screen; the branches are tried in order and the first match wins. A
     * logged-in user arriving from a payment, session or email-mapping flow is handled before any
     * trial, profile, two-factor or plain login case.
     */
    public final void routeToNextScreen() {
        if (AppUtilities.isUserLoggedIn() && (googlePlayFlow || payUFlow || sessionFlag || emailMappingFlow)) {
            // Email mapping takes precedence over the restore and session-refresh cases below.
            if (emailMappingFlow) {
                finishOrVerifyEmail();
                return;
            }
            if (fromEtPrimeRestore || restoreMappingFlow) {
                RestorePurchaseLoginFragment fragment = new RestorePurchaseLoginFragment();
                Bundle args = new Bundle();
                args.putString("error_code_login", errorCodeLogin);
                fragment.setArguments(args);
                changeFragment(fragment, "restoreLogin", false);
            } else {
                // The toolbar is hidden and a progress dialog shown while the session refresh
                // runs; CallbackHost receives the outcome.
                setToolbarVisibility(false);
                showProgressDialog();
                SsoSessionManager.getInstance().refreshSession(new CallbackHost(this, 14));
            }
        } else if (AppUtilities.isNonEmptyString(loginType) && SubscriptionTrialManager.isFlowTrialTypeSheet(loginType)
                && !TextUtils.isEmpty(loginInput)) {
            String input = loginInput;
            String type = loginType;
            setToolbarVisibility(false);
            String tag = LoginFreeTrialFoundFragment.TAG;
            Fragment fragment = LoginFreeTrialFoundFragment.newInstance(input, type);
            changeFragment(fragment, tag, false);
        } else if ((SubscriptionTrialManager.eligibleForActivationWithMobileOnly()) && freeTrialFlow) {
            setToolbarVisibility(false);
            // The category value is what goes under GA_EVENT_CATEGORY, despite the local name.
            String event_action = gaEventCategory;
            Bundle mobileAuthBundle = new Bundle();
            MobileAuthFragment mobileAuthFragment = new MobileAuthFragment();
            mobileAuthBundle.putString("GA_EVENT_CATEGORY", event_action);
            mobileAuthBundle.putBoolean("EXTRA_PARAM_ONBOARD_LOGIN", onboardLogin);
            mobileAuthBundle.putBoolean("trial_experiment", trialExperiment);
            mobileAuthBundle.putString("LABEL_LOGIN_POSITION", loginPosition);
            mobileAuthBundle.putString("LOGIN_START_FLOW_TYPE", loginStartFlowType);
            mobileAuthBundle.putBoolean("public static final String ", sessionFlag);
            mobileAuthBundle.putBoolean("is_via_free_trial_flow", freeTrialFlow);
            mobileAuthBundle.putSerializable("login_flow_ga_dimension", loginFlowGa4Dimension);
            mobileAuthBundle.putParcelable("INTENT_EXTRA_LOGIN_GA4", loginGa4Model);
            mobileAuthFragment.setArguments(mobileAuthBundle);
            changeFragment(mobileAuthFragment, "mobile_auth", false);
        }
        else if(profileUpdateFlow && !TextUtils.isEmpty(profileUpdateMobileNo)) {
            setToolbarVisibility(false);
            showProgressDialog();
            // The refreshed session says whether re-authentication is needed; the mobile OTP
            // screen of the profile update opens with that flag. A failed refresh ends the flow.
            SsoSessionManager.getInstance().refreshSession(new TILSDKSSOManager.OnUpdateUserDetails() {
                @Override
                public void onUpdateUserDetailsSuccess(boolean reAuthRequired) {
                    hideProgressDialog();
                    showMobileOtpReauth(reAuthRequired);
                }

                @Override
                public void onUpdateUserDetailsFailure(com.et.reader.sso.library.models.SSOResponse ssoResponse) {
                    hideProgressDialog();
                    finish();
                }
            });
        }
        else if (loginLimitBreached) {
            TwoFactorAuthFragment fragment = new TwoFactorAuthFragment();
            changeFragment(fragment, "two_factor_auth", true);
        }
        else {
            // Not logged in, or logged in without a payment or session flag: restore flows get the
            // restore screen, others sign-up or login.
            if (fromEtPrimeRestore || restoreMappingFlow) {
                RestorePurchaseLoginFragment restorePurchaseLoginFragment = new RestorePurchaseLoginFragment();
                Bundle args = new Bundle();
                args.putString("error_code_login", errorCodeLogin);
                restorePurchaseLoginFragment.setArguments(args);
                changeFragment(restorePurchaseLoginFragment, "restoreLogin", false);
            } else {
                if (isSignup) {
                    //signup flow
                    SignupFragment fragment = new SignupFragment();
                    Bundle args = new Bundle();
                    if (isStory) {
                        // The story marker is the string "1", not a boolean.
                        args.putString("from_story", "1");
                    }
                    args.putBoolean("IS_LOGIN_CALL_FROM_PORTFOLIO", fromPortfolio);
                    args.putSerializable("login_flow_ga_dimension", loginFlowGa4Dimension);
                    fragment.setArguments(args);
                    changeFragment(fragment, "sign_up", false);
                } else {
                    //login flow
                    showLoginFragment(!purchaseFlow);
                }
            }
        }

    }

    /**
     * Pushes the current SSO login into the subscription helper first, then into the
     * trade-recommendation SDK using user details read from Utility.
     */
    public static void refreshLoginState() {
        SubscriptionPlanHelper.syncSsoLogin();
        TradeRecoSdk.updateLoginInfo(Utility.getTradeRecoUserDetail());
    }

    /**
     * Opens the password reset screen with whichever of email or mobile the caller has, under the
     * tag "otpreset".
     */
    public final void showResetPassword(String emailid, String mobile, String ga_sso_location) {
        ResetPasswordFragment restPasswordFragment = new ResetPasswordFragment();
        Bundle args = StringFormatter.bundleOf("emailid", emailid, "mobileNo", mobile);
        args.putString("LABEL_LOGIN_POSITION", ga_sso_location);
        args.putParcelable("INTENT_EXTRA_LOGIN_GA4",loginGa4Model);
        restPasswordFragment.setArguments(args);
        changeFragment(restPasswordFragment, "otpreset", false);
    }

    /**
     * str is forwarded as the email, userName as the mobile number, ga_sso_location_vwa as the GA
     * channel and ter as the GA SSO action.
     */
    public final void showInputPassword(String str, String userName, String ga_sso_location_vwa, String ga_sso_location, String ter) {

        Fragment fragment;
        String gaSSOLocation;
        String tag;
        Bundle args;  fragment = new InputPasswordFragment();
        args = new Bundle();
        gaSSOLocation = ga_sso_location;
        tag = "inputPassword";
        args.putBoolean("IS_LOGIN_CALL_FROM_ET_PRIME", fromEtPrime);
        args.putBoolean("IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE", fromEtPrimeRestore);
        args.putBoolean("SUBS_ISAUTO_RENEW", autoRenew);
        args.putBoolean("SUBS_IS_GOOGLEPLAY_FLOW", googlePlayFlow);
        args.putBoolean("public static final String ", sessionFlag);
        args.putBoolean("SUBS_IS_RESTORE_FLOW", restoreFlow);
        // Case-insensitive match on the start flow; for example "login_flow_start_from_si_mandate"
        // gives true, while a null start flow gives false because equalsIgnoreCase returns false
        // for null.
        args.putBoolean("LOGIN_START_FLOW_TYPE_SI_MANDATE", "LOGIN_FLOW_START_FROM_SI_MANDATE".equalsIgnoreCase(loginStartFlowType));
        args.putString("emailid", str);
        args.putString("mobileNo", userName);
        args.putString("GA_LABEL_CHANNEL", ga_sso_location_vwa);
        args.putString("LABEL_LOGIN_POSITION", gaSSOLocation);
        args.putString("ACTION_GA_SSO", ter);
        args.putString("PRIME_SUBS_PLAN_CODE", primeSubsPlanCode);
        args.putBoolean("PRIME_SUBS_ETPAY_RECURRING", primeEtpayRecurring);
        args.putString("PRIME_SUBS_SKU_DETAILS", primeSubsSkuDetails);
        args.putString("GA_EVENT_CATEGORY", gaEventCategory);
        args.putParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlan);
        args.putString("GIFTED_ARTICLE_TRANSCODE", giftedArticleTranscode);
        args.putBoolean("is_via_access_pass_flow", accessPassFlow);
        args.putBoolean("is_via_free_trial_flow", freeTrialFlow);
        args.putBoolean("is_via_watchlist_flow", watchlistFlow);
        args.putBoolean("login_via_upgrade_flow", upgradeFlow);
        args.putBoolean("login_via_purchase_flow", purchaseFlow);
        args.putSerializable("login_flow_ga_dimension", loginFlowGa4Dimension);
        args.putBoolean("trial_experiment", trialExperiment);
        args.putParcelable("INTENT_EXTRA_LOGIN_GA4",loginGa4Model);
        fragment.setArguments(args);
        changeFragment(fragment, tag, false);

    }

    /**
     * Builds the OTP screen for email or mobile login; the portfolio flag comes from the caller
     * here, not from the fromPortfolio field.
     */
    public final void showOtpVerify(String mobileNo, boolean isFromPortfolio, String ga_sso_ter, boolean isSsoEmailVerificationFlow, String uuid) {

        Fragment fragment;
        boolean isFromPortfolio1;
        String gaSSOLocation;
        Bundle args;
        String tag;

            fragment = new OTPVerifyFragment();
            isFromPortfolio1 = isFromPortfolio;
            gaSSOLocation = ga_sso_ter;
            args = new Bundle();
            tag = "otp";
            args.putBoolean("IS_LOGIN_CALL_FROM_ET_PRIME", fromEtPrime);
            args.putBoolean("IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE", fromEtPrimeRestore);
            args.putString("user", mobileNo);
            args.putBoolean("IS_LOGIN_CALL_FROM_PORTFOLIO", isFromPortfolio1);
            args.putString("PRIME_SUBS_PLAN_CODE", primeSubsPlanCode);
            args.putString("LABEL_LOGIN_POSITION", gaSSOLocation);
            args.putBoolean("PRIME_SUBS_ETPAY_RECURRING", primeEtpayRecurring);
            args.putString("GIFTED_ARTICLE_TRANSCODE", giftedArticleTranscode);
            args.putParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlan);
            args.putString("PRIME_SUBS_SKU_DETAILS", primeSubsSkuDetails);
            args.putString("GA_EVENT_CATEGORY", gaEventCategory);
            args.putBoolean("SUBS_IS_GOOGLEPLAY_FLOW", googlePlayFlow);
            args.putBoolean("public static final String ", sessionFlag);
            args.putBoolean("SUBS_IS_RESTORE_FLOW", restoreFlow);
            args.putBoolean("SSO_EMAIL_VERIFY_FLOW", isSsoEmailVerificationFlow);
            args.putBoolean("is_via_access_pass_flow", accessPassFlow);
            args.putBoolean("is_via_free_trial_flow", freeTrialFlow);
            args.putBoolean("is_via_watchlist_flow", watchlistFlow);
            args.putBoolean("login_via_upgrade_flow", upgradeFlow);
            args.putBoolean("login_via_purchase_flow", purchaseFlow);
            // The uuid is passed through unchanged to the OTP screen.
            args.putString("extra_param_bundle_uuid", uuid);
            args.putString("extra_param_profile_update_mobile_no",profileUpdateMobileNo);
            args.putBoolean("extra_param_profile_update_flow",profileUpdateFlow);
            args.putSerializable("login_flow_ga_dimension", loginFlowGa4Dimension);
            args.putParcelable("INTENT_EXTRA_LOGIN_GA4",loginGa4Model);

        fragment.setArguments(args);
        changeFragment(fragment, tag, false);


    }

    /**
     * Slimmer mobile OTP entry used by the profile update branch: it carries only the re-auth,
     * profile update, free trial and GA values, not the subscription ones.
     */
    public final void showMobileOtpReauth(boolean reAuthFlow) {
        Fragment fragment;
        Bundle args;
        String tag;

        fragment = new MobileOTPVerifyFragment();
        args = new Bundle();
        tag = "mobileOtpVerify";
        args.putBoolean("extra_param_bundle_re_auth_flow", reAuthFlow);
        args.putBoolean("extra_param_profile_update_flow",profileUpdateFlow);
        args.putString("extra_param_profile_update_mobile_no",profileUpdateMobileNo);
        args.putSerializable("login_flow_ga_dimension", loginFlowGa4Dimension);
        args.putBoolean("is_via_free_trial_flow", freeTrialFlow);
        args.putString("LABEL_LOGIN_POSITION",loginPosition);
        args.putParcelable("INTENT_EXTRA_LOGIN_GA4",loginGa4Model);
        fragment.setArguments(args);
        changeFragment(fragment, tag, false);

    }

    /**
     * Full mobile OTP entry: freeTrialSignup is forwarded as the signup-flow flag and isSignInFlow
     * as the sign-in flag, next to the subscription values also sent to the password screen.
     */
    public final void showMobileOtpVerify(String mobileNo, String ga_sso_channel, String ga_sso_ter, boolean freeTrialSignup, boolean reAuthFlow, boolean isSignInFlow) {

        Fragment fragment;
        Bundle args;
        String tag;

            fragment = new MobileOTPVerifyFragment();
            args = new Bundle();
            tag = "mobileOtpVerify";
            args.putBoolean("IS_LOGIN_CALL_FROM_ET_PRIME", fromEtPrime);
            args.putBoolean("IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE", fromEtPrimeRestore);
            args.putBoolean("SUBS_ISAUTO_RENEW", autoRenew);
            args.putBoolean("SUBS_IS_GOOGLEPLAY_FLOW", googlePlayFlow);
            args.putBoolean("public static final String ", sessionFlag);
            args.putBoolean("SUBS_IS_RESTORE_FLOW", restoreFlow);
            args.putBoolean("LOGIN_START_FLOW_TYPE_SI_MANDATE", "LOGIN_FLOW_START_FROM_SI_MANDATE".equalsIgnoreCase(loginStartFlowType));
            args.putString("mobileNo", mobileNo);
            args.putString("GA_LABEL_CHANNEL", ga_sso_channel);
            args.putString("LABEL_LOGIN_POSITION", ga_sso_ter);
            args.putString("PRIME_SUBS_PLAN_CODE", primeSubsPlanCode);
            args.putBoolean("PRIME_SUBS_ETPAY_RECURRING", primeEtpayRecurring);
            args.putString("PRIME_SUBS_SKU_DETAILS", primeSubsSkuDetails);
            args.putString("GA_EVENT_CATEGORY", gaEventCategory);
            args.putParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlan);
            args.putString("GIFTED_ARTICLE_TRANSCODE", giftedArticleTranscode);
            args.putBoolean("extra_param_bundle_signup_flow", freeTrialSignup);
            args.putBoolean("extra_param_bundle_signin_flow", isSignInFlow);
            args.putBoolean("is_via_free_trial_flow", freeTrialFlow);
            args.putBoolean("extra_param_bundle_re_auth_flow", reAuthFlow);
            args.putBoolean("extra_param_profile_update_flow",profileUpdateFlow);
            args.putString("extra_param_profile_update_mobile_no",profileUpdateMobileNo);
            args.putSerializable("login_flow_ga_dimension", loginFlowGa4Dimension);
            args.putParcelable("INTENT_EXTRA_LOGIN_GA4",loginGa4Model);

            fragment.setArguments(args);
            changeFragment(fragment, tag, false);

    }

    public final void showLoginFragment(boolean showEasyLoginOptions) {
        Fragment fragment = new LoginFragment();
        Bundle args;
        // Purchase and upgrade logins report the plan page template; only a model still on
        // "login_page" is switched, any other template stays.
        if (isPurchaseOrUpgradeFlow() && loginGa4Model!=null) {
            if (Objects.equals(loginGa4Model.getPageTemplate(),"login_page") ) {
                loginGa4Model.setPageTemplate("plan_page");
            }
        }
        args = new Bundle();
        args.putBoolean("IS_SHOW_EASY_LOGIN_OPTIONS", showEasyLoginOptions);
        args.putBoolean("IS_LOGIN_CALL_FROM_PORTFOLIO", fromPortfolio);
        args.putBoolean("IS_LOGIN_CALL_FROM_SETTINGS", fromSettings);
        args.putBoolean("IS_LOGIN_CALL_FROM_ET_PRIME", fromEtPrime);
        args.putString("PRIME_SUBS_PLAN_CODE", primeSubsPlanCode);
        args.putString("PRIME_SUBS_SKU_DETAILS", primeSubsSkuDetails);
        args.putString("GA_EVENT_CATEGORY", gaEventCategory);
        args.putBoolean("IS_LOGIN_CALL_FROM_TOP_LHS", fromTopLhs);
        args.putBoolean("IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE", fromEtPrimeRestore);
        args.putBoolean("SUBS_IS_GOOGLEPLAY_FLOW", googlePlayFlow);
        args.putBoolean("SUBS_ISAUTO_RENEW", autoRenew);
        args.putBoolean("SUBS_IS_RESTORE_FLOW", restoreFlow);
        args.putBoolean("EXTRA_PARAM_ONBOARD_LOGIN", onboardLogin);
        args.putBoolean("trial_experiment", trialExperiment);
        args.putString("LABEL_LOGIN_POSITION", loginPosition);
        args.putBoolean("PRIME_SUBS_ETPAY_RECURRING", primeEtpayRecurring);
        args.putParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlan);
        args.putString("GIFTED_ARTICLE_TRANSCODE", giftedArticleTranscode);
        args.putString("LOGIN_START_FLOW_TYPE", loginStartFlowType);
        args.putBoolean("public static final String ", sessionFlag);
        args.putBoolean("is_via_whatsapp_flow", viaWhatsappFlow);
        args.putBoolean("is_via_my_et_flow", viaMyEtFlow);
        args.putBoolean("is_via_access_pass_flow", accessPassFlow);
        args.putBoolean("is_via_free_trial_flow", freeTrialFlow);
        args.putBoolean("is_via_watchlist_flow", watchlistFlow);
        args.putBoolean("login_via_upgrade_flow", upgradeFlow);
        args.putBoolean("login_via_purchase_flow", purchaseFlow);
        args.putString("email_id_upgrade_deeplink", upgradeDeeplinkEmail);
        args.putSerializable("login_flow_ga_dimension", loginFlowGa4Dimension);
        args.putParcelable("INTENT_EXTRA_LOGIN_GA4",loginGa4Model);
        // The header message is added only when non-empty, so the login screen sees no key at all
        // otherwise.
        if (!TextUtils.isEmpty(loginHeaderMessage)) {
            args.putString("login_header_message", loginHeaderMessage);
        }
        fragment.setArguments(args);
        changeFragment(fragment, "login", false);
    }

    /**
     * Opens sign-up prefilled with the identifier the user typed, and records it on the GA model
     * as phone or email.
     */
    public final void showSignup(String emailIdOrNumber, String ga_sso_location) {

        Fragment fragment;
        Bundle args;
        String gaSSOLocation;
        String tag;
        fragment = new SignupFragment();
        args = new Bundle();

        if (isStory) {
            args.putString("from_story", "1");
        }
        // The portfolio flag is always false on this path, unlike the first sign-up screen opened
        // by routeToNextScreen.
        args.putBoolean("IS_LOGIN_CALL_FROM_PORTFOLIO", false);
        if (Utility.INSTANCE.isNumeric(emailIdOrNumber)) {
            args.putString("mobileNo", emailIdOrNumber);
            if (loginGa4Model != null) {
                loginGa4Model.setPhone(emailIdOrNumber);
            }
        } else {
            args.putString("emailid", emailIdOrNumber);
            if (loginGa4Model != null) {
                loginGa4Model.setEmail(emailIdOrNumber);
            }
        }
        gaSSOLocation = ga_sso_location;

        tag = "sign_up";
      args.putString("LABEL_LOGIN_POSITION", gaSSOLocation);
        args.putBoolean("PRIME_SUBS_ETPAY_RECURRING", primeEtpayRecurring);
        args.putParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlan);
        args.putParcelable("INTENT_EXTRA_LOGIN_GA4",loginGa4Model);
        fragment.setArguments(args);

        changeFragment(fragment, tag, false);
    }

    @Override
    public final void onBackPressedInternal() {
        handleBackNavigation();
    }

    /**
     * Hides the keyboard, then finishes when only one screen is on the back stack; otherwise it
     * steps back one screen, with the shortcut below for password and mobile OTP screens.
     */
    public final void handleBackNavigation() {

        // Uses the inherited activity reference, not this, to reach the input method service and
        // window.
        BaseActivity activity = this.activity;
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) activity.getSystemService("input_method");
        android.view.Window window = activity.getWindow();
        android.view.View decorView = window.getDecorView();
        android.os.IBinder windowToken = decorView.getWindowToken();
        imm.hideSoftInputFromWindow(windowToken, 0);
        // A count of 1 means the first screen is showing, so back leaves the activity instead of
        // leaving an empty frame.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            BaseFragment currentFrag = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // password and mobile OTP screens return straight to the email input or login screen when it is on the stack
            if (!(currentFrag instanceof InputPasswordFragment || currentFrag instanceof MobileOTPVerifyFragment) ||
                    !(getSupportFragmentManager().popBackStackImmediate("inputemail", 0)
                            || getSupportFragmentManager().popBackStackImmediate("login", 0))) {
                // Reached for any other screen, or when neither named entry is on the stack;
                // popping "inputemail" or "login" with flag 0 keeps that entry and removes
                // everything above it.
                getSupportFragmentManager().popBackStack();
            }
        }
    }


    /**
     * Acts only when the focused view is an EditText; other focus, or none, leaves the keyboard as
     * it is.
     */
    @Override
    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null && view instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindow().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Onboarding logins always report "af_login" with action "signin_onboarding", whatever action
     * was passed. Otherwise Play, ET Prime and restore flows report "af_initiated_checkout", and
     * plain logins "af_login". For example onboardLogin false and googlePlayFlow true send
     * "af_initiated_checkout" with the caller's action.
     */
    public final void trackAppsFlyerEvent(String eventAction, String eventLabel) {
        String event_name;
        if (onboardLogin) {
            event_name = "af_login";
            eventAction = "signin_onboarding";
        } else {
            if (googlePlayFlow || fromEtPrime || fromEtPrimeRestore || restoreMappingFlow) {
                event_name = "af_initiated_checkout";
            } else {
                event_name = "af_login";
            }
        }
        AnalyticsTracker2.getInstance().trackEvent(event_name, eventAction, eventLabel);
    }

    /**
     * On onboarding, "sng_sign_up" (any case) becomes "sng_onboarding_signup" and every other
     * event name becomes "sng_onboarding_login"; outside onboarding the name is sent unchanged
     * with a one-entry map of label to value.
     */
    public final void trackSngEvent(String eventName, String label, String value) {
        if (onboardLogin) {
            if ("sng_sign_up".equalsIgnoreCase(eventName)) {
                eventName = "sng_onboarding_signup";
            } else {
                eventName = "sng_onboarding_login";
            }
        }

        HashMap eventMap = StringFormatter.hashMapOf(label, value);
        AnalyticsTracker2.getInstance().trackAsync(eventName, eventMap);
    }

    /**
     * Opens the post-payment email mapping screen with the payment status, transaction code and GA
     * values.
     */
    public final void showEmailVerify(String extra_param_unverified_email) {
        Fragment fragment;

            fragment = new EmailMappingAfterPaymentFragment();
            Bundle args = StringConcatUtils.createBundle("extra_param_unverified_email", extra_param_unverified_email);
            args.putString("ETPAY_SUBS_STATUSCODE", etpaySubsStatusCode);
            args.putString("ETPAY_SUBS_TRANSACTION_CODE", etpaySubsTransactionCode);
            args.putString("GA_EVENT_CATEGORY", gaEventCategory);
            args.putString("GA_EVENT_ACTION", gaEventAction);
            args.putBoolean("PRIME_SUBS_ETPAY_RECURRING", primeRecurringExtra);
            args.putParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ", selectedPlan);
            args.putBoolean("email_mapping_flow", emailMappingFlow);
            args.putBoolean("SUBS_IS_GOOGLEPLAY_FLOW", googlePlayFlow);
            fragment.setArguments(args);

            changeFragment(fragment, "email_verify", true);

    }

    /**
     * Opens the email OTP screen of the email-mapping flow; the payment status code and the flow
     * flag travel on in the arguments EmailOtpVerifyFragment reads.
     */
    public final void changeToEmailVerifyOtpFragment(String email, String uuid, String etPayStatusCode, boolean isEmailMappingFlow) {
        Fragment fragment = new EmailOtpVerifyFragment();
        Bundle args = new Bundle();
        args.putString("user", email);
        args.putString("extra_param_bundle_uuid", uuid);
        args.putString("ETPAY_SUBS_STATUSCODE", etPayStatusCode);
        args.putBoolean("email_mapping_flow", isEmailMappingFlow);
        fragment.setArguments(args);
        // Unlike most screens here, this one is opened with true as the third argument of
        // changeFragment, as are the email verify, two-factor and passkey screens.
        changeFragment(fragment, "email_otp_verify", true);
    }

    /**
     * Subscribers are checked first, so a subscriber with email ids still gets an empty unverified
     * email. Non-subscribers with email ids get their primary email, and users with none end the
     * activity.
     */
    public final void finishOrVerifyEmail() {

        if (AppUtilities.isSsoSubscriber()) {
            String unverifiedEmail = "";
            showEmailVerify(unverifiedEmail);
        } else if (AppUtilities.isHaveEmailIds()) {
            String unverifiedEmail = AppUtilities.getPrimaryEmail();
            showEmailVerify(unverifiedEmail);

        } else {
            finish();
        }

    }

    /**
     * True for either a purchase or an upgrade login; it drives the GA page template switch in
     * showLoginFragment.
     */
    public final boolean isPurchaseOrUpgradeFlow() {
        return purchaseFlow || upgradeFlow;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The skip menu item ends the activity with no result set here; every other item goes to
        // the base class.
        if (id == R.id.menu_skip) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * True when the launch extras asked for guest mapping, or when a guest purchase still waits
     * for mapping.
     */
    public final boolean isGuestFlow() {
      return guestMappingFlow|| GuestPurchaseManager.isGuestPurchaseMappingPending();
    }

    /**
     * The trial category name goes both into the event map and into the GaModel, and the event is
     * sent to GA only.
     */
    public static void trackEvent(String event_action, String event_label) {
        HashMap eventMap = new HashMap<>();
        eventMap.put("event_category", SubscriptionTrialManager.trialCategoryName());
        eventMap.put("event_action", event_action);
        eventMap.put("event_label", event_label);
        AnalyticsTracker2.getInstance().dispatch(new GaModel(SubscriptionTrialManager.trialCategoryName(), "", "", null, null, null, null, eventMap), AnalyticsTarget.GA);
    }
    /**
     * Creates a passkey for the signed-in user through the SSO SDK. gaLabel is not used here;
     * sourceLabel only names the screen that asked. SDK errors reach callback as an SSOResponse.
     */
    public final void startPassKeyLogin(String gaLabel, String sourceLabel, final SsoCallback callback) {
        LoginManager.getInstance().createPasskey(new CreatePasskeyCb() {
            @Override
            public void onSuccess() {
                // A null callback is allowed; the result is then dropped.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ExceptionDTO exceptionDTO) {
                if (callback != null) {
                    callback.onFailure(TILSDKSSOManager.toResponse(exceptionDTO));
                }
            }

            @Override
            public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
                if (callback != null) {
                    callback.onFailure(TILSDKSSOManager.toResponse(tilsdkExceptionDto));
                }
            }
        });
    }

    /**
     * Runs after a login succeeds: it stores a restore key when one is available and the user is
     * logged in, then either offers passkey creation or finishes.
     */
    public final void showPasskeyOrFinish(String loginMethod, String coreLoginType) {
        boolean isRestoreCredentialAvailable = SsoSessionManager.getInstance().isRestoreCredentialAvailable();
        // The restore key is created whether or not the passkey screen follows.
        if (isRestoreCredentialAvailable && AppUtilities.isUserLoggedIn()) {
            SsoSessionManager.getInstance().createRestoreKey(AppContextProvider2.getApplication());
        }
        if (showCreatePasskey) {
            TILSDKSSOManager.getInstance();
            // The activity finishes when passkeys are disabled in the root feed, unsupported by
            // the SSO SDK or already present; only a logged-in user without one, on a device and
            // feed that allow it, sees the create screen.
            if (!(RootFeedManager.getInstance().isPasskeyLoginEnabled() && LoginManager.getInstance().isPasskeySupported())
                    || AppUtilities.hasPasskey()) {
                finish();
            } else {
                CreatePasskeyFragment fragment = new CreatePasskeyFragment();
                Bundle args = new Bundle();
                // The source label sent from this path is always "loginpage", while login method
                // and type come from the caller.
                args.putString(CreatePasskeyFragment.SOURCE_LABEL_KEY, "loginpage");
                args.putSerializable("login_flow_ga_dimension", loginFlowGa4Dimension);
                args.putString("login_method", loginMethod);
                args.putString("login_type", coreLoginType);
                args.putParcelable("INTENT_EXTRA_LOGIN_GA4",loginGa4Model);
                fragment.setArguments(args);

                changeFragment(fragment, "createPasskey", true);
            }
        } else {
            finish();
        }
    }

}
