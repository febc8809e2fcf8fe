/*
 * Builds the login screen inside a LoginActivity and runs each sign-in path from it. onCreateView
 * reads launch arguments, intent extras and remote flags into fields, then shows either a trial
 * onboarding layout with an auto-cycling pager or the default layout, where the flow decides the
 * headline and which login buttons appear. Each path (typed phone or email, Google one-tap or
 * passkey, Truecaller, copying a global session) first records analytics and then hands off to
 * SsoSessionManager, TilSDK or InputEmailFragment. Successful callbacks converge on completeLogin,
 * which packs the session and the flow flags into the activity result. The flags set in
 * onCreateView are shared state for every later handler, so it must run first.
 */
package com.et.reader.fragments;

import com.et.reader.manager.RatingManager;
import com.et.reader.application.ETApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.AppThemeChanger;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.fragments.login.LoginBaseFragment;
import com.et.reader.fragments.login.LoginOptionsBottomSheet;
import com.et.reader.models.FreeTrialOnBoardingData;
import com.et.reader.models.GADimensions;
import com.et.reader.models.RootFeedItems;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.google.android.material.textfield.TextInputLayout;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.model.entities.GoogleLoginOptions;

import in.til.core.TilSDK;
import in.til.subscription.model.pojo.SubscriptionPlan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import unnamed.AppUtils;
import unnamed.AppUtilities;
import unnamed.BaseActivity2;
import com.et.reader.activities.databinding.FragmentLoginBinding;
import unnamed.FocusChangeListener;
import com.et.reader.analytics.GaModel;
import com.google.android.gms.common.util.CollectionUtils;
import unnamed.LoginEditorActionListener;
import unnamed.MultiRoleHolder;
import unnamed.NavigationClickListener;
import unnamed.OnBoardingPagerAdapter;
import com.et.reader.util.RemoteConfigHelper;
import kotlin.Triple;
import unnamed.SessionCopyCallback;
import unnamed.SsoResponseListener;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import unnamed.SsoSessionManager;
import unnamed.StringConcatUtils;
import unnamed.StringFormatter;
import unnamed.TouchHandler2;
import com.et.reader.ETApp;

/**
 * One View.OnClickListener serves every button in both layouts; onClick tells them apart by view
 * id, so a new button needs both a setOnClickListener call in onCreateView and a branch there.
 */
public class LoginFragment extends LoginBaseFragment implements View.OnClickListener {

    /**
     * Copied into inputMode in onCreateView; with 0 the field gets the mobile-number hint, a
     * numeric keyboard and the call icon.
     */
    public static final int DEFAULT_INPUT_MODE = 0;
    /**
     * Inflated in onCreateView; every method that touches views assumes it is already set.
     */
    public FragmentLoginBinding binding;

    /**
     * Created only in the default-layout branch of onCreateView, so it stays null on the trial
     * onboarding layout; this is why most uses check it for null first.
     */
    public ProgressDialog progressDialog2;
    /**
     * Read from the LABEL_LOGIN_POSITION intent extra and may be null; it feeds every analytics
     * label and resolveLoginSource, e.g. "Portfolio" gives the label "Portfolio - Initiated" and
     * the source "feature_login".
     */
    public String loginPosition;
    /**
     * Assigned in onActivityCreated and again as a side effect of hasUrlAndMsidExtras;
     * completeLogin, refreshHeader and the global-user click read it without a null check.
     */
    public LoginActivity activity;
    /**
     * onViewCreated starts an automatic one-tap login only while showEasyLoginOptions is true and
     * easyLoginShown is false.
     */
    public boolean showEasyLoginOptions = false, easyLoginShown = false;
    /**
     * The origin flags pick the analytics channel in the order Settings, Portfolio, LHS;
     * isFromPrime, isFromPrimeRestore and isViaUpgrade together decide CALL_FROM_PRIME for the
     * email screen, and isFromPrimeRestore is echoed as IS_LOGIN_SUCCESS_FOR_PURCHASE in the
     * result.
     */
    public boolean isFromPortfolio = false, isFromSettings = false, isFromPrime = false, isFromTopLhs = false, isFromPrimeRestore;
    /**
     * The plan code, SKU details, recurring flag, selected plan and gifted transcode are not used
     * on this screen; completeLogin copies them into the result intent so the caller can continue
     * its purchase.
     */
    public String primeSubsPlanCode;
    public String primeSkuDetails;
    public boolean primeEtpayRecurring;
    public SubscriptionPlan selectedPlan;
    public String giftedArticleTranscode;
    /**
     * Defaults to "" when the arguments lack the key; onCreateView compares it to two flow names
     * to set startFromUpgradeExtension or startFromSiMandate.
     */
    public String loginStartFlowType;
    /**
     * isStudentFlow adds sub_plan=student to login events and switches the initiated action to
     * "Student Login Initiated".
     */
    public boolean isAutoRenew = false, isGooglePlayFlow = false, isStudentFlow = false;
    /**
     * The via-flags come from the fragment arguments; isRestoreFlow alone is read from the
     * activity intent.
     */
    public boolean isViaWhatsapp = false, isViaMyEt = false, isViaAccessPass = false, isViaFreeTrial = false, isViaWatchlist = false, isViaUpgrade = false, isViaPurchase = false, isRestoreFlow = false;
    /**
     * Shown in bold in the upgrade headline; when empty, the headline falls back to "Email/Mobile
     * ".
     */
    public String upgradeEmailId;
    /**
     * Created only on the trial onboarding layout; its page count bounds the auto-cycling
     * runnable.
     */
    public OnBoardingPagerAdapter onboardingAdapter;
    /**
     * Carries the self-reposting runnable that turns the onboarding pages every two seconds.
     */
    public Handler handler;
    /**
     * Read from the EXTRA_PARAM_ONBOARD_LOGIN intent extra; it shows the skip link, hides the
     * action bar, disables the back button, changes the analytics category and tightens the
     * passkey check.
     */
    public boolean isOnboardLogin = false;
    public boolean isTrialExperiment = false; // trial experiment screen, else normal onboard login screen
    /**
     * Set when loginStartFlowType matches the upgrade-extension flow; it swaps the generic
     * headline for the offer headline.
     */
    public boolean startFromUpgradeExtension;
    /**
     * Set for the standing-instruction payment flow; it adds payment-specific success and failure
     * events.
     */
    public boolean startFromSiMandate;
    /**
     * Records in onStop whether the progress dialog was up, so onStart can show it again.
     */
    public boolean dialogWasShowing;
    /**
     * Requires the root feed's Truecaller flag and no access-pass flow; besides the button layout,
     * it makes the trial email button open the email-or-mobile input mode 2 instead of 1.
     */
    public boolean isTruecallerAllowed = false;


    /**
     * Reads the arguments and intent into fields, builds one of the two layouts, wires listeners
     * and then sends the page-loaded analytics. The analytics at the end read the flags set
     * earlier, so the order matters.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            showEasyLoginOptions = bundle.getBoolean("IS_SHOW_EASY_LOGIN_OPTIONS", false);
            isFromPortfolio = bundle.getBoolean("IS_LOGIN_CALL_FROM_PORTFOLIO", false);
            isFromSettings = bundle.getBoolean("IS_LOGIN_CALL_FROM_SETTINGS", false);
            isFromPrime = bundle.getBoolean("IS_LOGIN_CALL_FROM_ET_PRIME", false);
            isFromTopLhs = bundle.getBoolean("IS_LOGIN_CALL_FROM_TOP_LHS", false);
            isFromPrimeRestore = bundle.getBoolean("IS_LOGIN_CALL_FROM_ET_PRIME_RESTORE", false);
            loginStartFlowType = bundle.getString("LOGIN_START_FLOW_TYPE", "");
            if (bundle.containsKey("login_header_message")){
                bundle.getString("login_header_message");
            }
            primeSubsPlanCode = bundle.getString("PRIME_SUBS_PLAN_CODE");
            primeSkuDetails = bundle.getString("PRIME_SUBS_SKU_DETAILS");
            // GA_EVENT_CATEGORY lands in gaSessionId; when it is non-empty, each start method
            // sends an extra GA event with it as the category.
            gaSessionId = bundle.getString("GA_EVENT_CATEGORY");
            primeEtpayRecurring = bundle.getBoolean("PRIME_SUBS_ETPAY_RECURRING");
            selectedPlan = (SubscriptionPlan) bundle.getParcelable("ETPAY_SUBS_SELECTED_PLAN_OBJ");
            isAutoRenew = bundle.getBoolean("SUBS_ISAUTO_RENEW", false);
            isGooglePlayFlow = bundle.getBoolean("SUBS_IS_GOOGLEPLAY_FLOW", false);
            isStudentFlow = bundle.getBoolean("public static final String ", false);
            isViaWhatsapp = bundle.getBoolean("is_via_whatsapp_flow", false);
            isViaMyEt = bundle.getBoolean("is_via_my_et_flow", false);
            isViaAccessPass = bundle.getBoolean("is_via_access_pass_flow", false);
            isViaFreeTrial = bundle.getBoolean("is_via_free_trial_flow", false);
            isViaWatchlist = bundle.getBoolean("is_via_watchlist_flow", false);
            giftedArticleTranscode = bundle.getString("GIFTED_ARTICLE_TRANSCODE");
            isViaUpgrade = bundle.getBoolean("login_via_upgrade_flow", false);
            isViaPurchase = bundle.getBoolean("login_via_purchase_flow", false);
            upgradeEmailId = bundle.getString("email_id_upgrade_deeplink");
            try {
                // The serialized map is cast without a type check; if reading it throws, the
                // exception is printed and gaParams keeps its previous value.
                gaParams = (HashMap<String, String>) bundle.getSerializable("login_flow_ga_dimension");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Calling equalsIgnoreCase on the literal keeps a null flow type from throwing; at most
        // one of the two flags gets set.
        if ("LOGIN_FLOW_START_FROM_UPGRADE_EXTENSION".equalsIgnoreCase(loginStartFlowType)) {
            startFromUpgradeExtension = true;
        } else if ("LOGIN_FLOW_START_FROM_SI_MANDATE".equalsIgnoreCase(loginStartFlowType)) {
            startFromSiMandate = true;
        }

        loginFlowModel = (LoginFlowGa4Model) bundle.getParcelable("INTENT_EXTRA_LOGIN_GA4");
        // Evaluated once here; the later button layout and the trial email button both rely on
        // this value.
        isTruecallerAllowed = RootFeedManager.getInstance().showTruecallerUI() && !isViaAccessPass;

        inputMode = DEFAULT_INPUT_MODE;
        // Keeps the field's original filters on the base class before getInputFilters replaces
        // them below.
        inputFilters = binding.inputUserId.getFilters();

        // These extras overwrite the values read from the arguments; a missing key gives false, so
        // IS_LOGIN_CALL_FROM_SETTINGS=true in the arguments becomes false when the intent lacks
        // that extra.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            isFromPortfolio = intent.getBooleanExtra("IS_LOGIN_CALL_FROM_PORTFOLIO", false);
            isFromSettings = intent.getBooleanExtra("IS_LOGIN_CALL_FROM_SETTINGS", false);
            loginPosition = intent.getStringExtra("LABEL_LOGIN_POSITION");
            isRestoreFlow = intent.getBooleanExtra("SUBS_IS_RESTORE_FLOW", false);
            isOnboardLogin = intent.getBooleanExtra("EXTRA_PARAM_ONBOARD_LOGIN", false);
            isTrialExperiment = intent.getBooleanExtra("trial_experiment", false);
        }

        // The trial layout needs both the remote onboarding switch and the trial_experiment extra;
        // if either is false, the default layout is built instead.
        if (SubscriptionTrialManager.isFreeTrailLoginOnboardingEnabled() && isTrialExperiment) {
            View truecallerLayout = binding.trialLoginTruecaller;
            RootFeedItems feedItems = RootFeedManager.getInstance().getRootFeedItems();
            // Because && binds tighter than ?:, a null feed or an empty flag yields false;
            // otherwise the flag must read as yes, and ETApp.isFetchingSponsor must also be true
            // for the button to show.
            if ((feedItems != null && AppUtilities.isNonEmptyString(feedItems.getShowTruecallerUI()) ? AppUtilities.isYes(feedItems.getShowTruecallerUI()) : false)
                    && ETApp.isFetchingSponsor) {
                truecallerLayout.setVisibility(View.VISIBLE);
            } else {
                truecallerLayout.setVisibility(View.GONE);
            }

            //region Setup Onboarding Pager
            onboardingAdapter = new OnBoardingPagerAdapter();
            // Dynamic blocker text takes precedence over the feed's onboarding data; when both are
            // empty, the header and sub-header stay "".
            DynamicBlockerData dynamicBlockerData = DynamicDiscountManager.getBlocker("other", "freeTrialOnboardingBeforeLogin", false);
            FreeTrialOnBoardingData data = RootFeedManager.getInstance().getFreeTrialOnBoardingData();
            String header = "";
            String subHeader = "";

            // In night theme only the dark header variants are checked, e.g. an empty blocker dark
            // header falls back to the feed's dark header, not to the light one.
            if (AppUtilities.isNightTheme(hostContext)) {
                if (!TextUtils.isEmpty(dynamicBlockerData.getHeaderDark())) {
                    header = dynamicBlockerData.getHeaderDark();
                } else if (!TextUtils.isEmpty(data.getHeaderDark())) {
                    header = data.getHeaderDark();
                }
            } else {
                if (!TextUtils.isEmpty(dynamicBlockerData.getHeader())) {
                    header = dynamicBlockerData.getHeader();
                } else if (!TextUtils.isEmpty(data.getHeader())) {
                    header = data.getHeader();
                }
            }

            // The sub-header has no dark variant; it follows the same blocker-then-feed order in
            // both themes.
            if (!TextUtils.isEmpty(dynamicBlockerData.getSubHeader())) {
                subHeader = dynamicBlockerData.getSubHeader();
            } else if (!TextUtils.isEmpty(data.getSubheader())) {
                subHeader = data.getSubheader();
            }

            Pair<String, String> optionsPair = new Pair<>(header, subHeader);
            // The header is parsed as HTML so markup in remote text renders; the sub-header is set
            // as plain text.
            binding.obHeader.setText(Html.fromHtml(optionsPair.first, Html.FROM_HTML_MODE_LEGACY));
            binding.obDesc.setText(optionsPair.second);
            ((LoginActivity) hostContext).trackEvent("Login onboarding screen Impression", "NA");

            binding.onboardContainer.setAdapter(onboardingAdapter);
            // Keeps two pages on each side alive; together with clipToPadding(false) and the side
            // padding below, neighbouring pages stay visible at the edges.
            binding.onboardContainer.setOffscreenPageLimit(2);
            binding.onboardContainer.setClipToPadding(false);

            int leftPadding = AppUtilities.dpToPxInt(40.0F, hostContext); // padding for the left and right side
            // Converted from dp for the current density, e.g. on a 2.0 density screen 40dp becomes
            // 80px of side padding and 20dp becomes a 40px gap between pages.
            int pageMargin = AppUtilities.dpToPxInt(20.0F, hostContext);
            binding.onboardContainer.setPadding(leftPadding, 0, leftPadding, 0); // padding for the left and right side
            binding.onboardContainer.setPageMargin(pageMargin); // page marging

            binding.onboardContainer.setOnTouchListener(new TouchHandler2(this, 5));

            // The page count is captured once, so pages added to the adapter later are not part of
            // the cycle.
            final int s = onboardingAdapter.getCount();
            handler = new Handler();

            // cycles the onboarding pages every two seconds
            handler.postDelayed(new Runnable() {
                private int position = 0;

                @Override
                public void run() {
                    // With s = 3 the positions go 1, 2, 0, 1 and so on; with s of 0 or 1 the
                    // position stays 0.
                    if (position < s - 1) {
                        position++;
                    } else {
                        position = 0;
                    }
                    binding.onboardContainer.setCurrentItem(position);
                    // Reposting itself keeps the cycle going for as long as the handler holds the
                    // runnable.
                    handler.postDelayed(this, 2000);
                }
            }, 2000L);
            //endregion

            binding.trialEmailMobile.setOnClickListener(this);
            // Only the four trial buttons get the shared listener; the default-layout buttons are
            // left unwired on this layout.
            binding.trialLoginGplus.setOnClickListener(this);
            binding.freeSkip.setOnClickListener(this);
            binding.trialLoginTruecaller.setOnClickListener(this);

            // Exactly one of the two layouts is visible; the default branch below sets the
            // opposite pair.
            binding.planTrialLayout.setVisibility(View.VISIBLE);
            binding.defaultLoginLayout.setVisibility(View.GONE);
        } else {
            // Back cancels the spinner but a touch outside does not; the Google, Truecaller and
            // global-session paths use this dialog.
            progressDialog2 = new ProgressDialog(hostContext, R.style.ProgressDialogStyle);
            progressDialog2.setMessage(hostContext.getResources().getString(R.string.login_pd_message));
            progressDialog2.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog2.setCancelable(true);
            progressDialog2.setCanceledOnTouchOutside(false);

            // These binding variables drive the flow-specific styling in the layout.
            binding.setIsWhatsAppFlow(isViaWhatsapp);
            binding.setIsAccessPassFlow(isViaAccessPass);

            // The headline comes from the first matching flow in this order: MyET, WhatsApp,
            // free-trial eligibility outside the trial experiment and purchase flows, watchlist,
            // purchase, upgrade, no URL/MSID extras, then the URL/MSID offer. A purchase-flow user
            // who is also trial-eligible never reaches the purchase branch, because the trial
            // branch excludes isViaPurchase first.
            if (isViaMyEt) {
                binding.ivLogo.setImageResource(R.drawable.my_times_logo);
                binding.setNormalText("Sign in ");
                binding.setBoldText("to add topics you followed and start getting your personalized feed.");
                binding.setNormalText1("");
                binding.setBoldText1("");
            } else if (isViaWhatsapp) {
                binding.setNormalText("Login to get our");
                binding.setBoldText(" WhatsApp ");
                binding.setNormalText1("alerts and be the first one to receive ");
                binding.setBoldText1(" Prime stories.");
            } else if (SubscriptionTrialManager.eligibleForFreeTrial() && !isTrialExperiment && !isViaPurchase) {
                binding.setNormalText("You're just a step away! \n\nSign in & unlock your ");
                // The trial length comes from the root feed, e.g. 15 gives "15 days of ET Prime
                // membership for FREE. ".
                binding.setBoldText(RootFeedManager.getInstance().getFreeTrialDurationInDays() + " days of ET Prime membership for FREE. ");
                binding.setNormalText1("");
                binding.setBoldText1("");
            } else if (isViaWatchlist) {
                binding.setNormalText("Sign in to ");
                binding.setBoldText("create or access your watchlist.");
                binding.setNormalText1("");
                binding.setBoldText1("");
            } else if (isViaPurchase) {
                binding.setNormalText("Sign in to ");
                binding.setBoldText("subscribe and unlock all ET Prime exclusive benefits.");
                binding.setNormalText1("");
                binding.setBoldText1("");
            } else if (isViaUpgrade) {
                binding.setNormalText("Sign in with ");
                if (!TextUtils.isEmpty(upgradeEmailId)) {
                    binding.setBoldText(upgradeEmailId + " ");
                } else {
                    binding.setBoldText("Email/Mobile ");
                }
                binding.setNormalText1("to avail your upgrade offer.");
                binding.setBoldText1("");
            } else if (!hasUrlAndMsidExtras()) {
                // Plain launches get the generic headline; the upgrade-extension and SI-mandate
                // flows get the offer wording with the same bold line.
                if (!startFromUpgradeExtension && !startFromSiMandate) {
                    binding.setNormalText("Stay ahead with ");
                } else {
                    binding.setNormalText("Login to unlock your offer! ");
                }
                binding.setBoldText("Business News, Market Analysis, and Investment Insights");
                binding.setNormalText1("");
                binding.setBoldText1("");
            } else {
                binding.setNormalText("Exclusive offer for you.");
                binding.setBoldText("Sign-in and Get 15 days of Free access to ET Prime");
                binding.setNormalText1("");
                binding.setBoldText1("");
            }

            binding.tvOtherOptions.setText(Html.fromHtml(getString(R.string.text_other_login_options_u),Html.FROM_HTML_MODE_LEGACY));
            binding.tvTermsAndConditions.setText(Html.fromHtml("By signing in or creating an account, you agree with our <font color=\"#1467da\"><a href=\"https://sso.example/policy/termsandcondition.html\">Terms & Conditions</a></font> and <font color=\"#1467da\"><a href=\"https://sso.example/policy/privacypolicy.html\">Privacy Policy</a></font>",Html.FROM_HTML_MODE_LEGACY));
            // Without LinkMovementMethod the anchors would render but would not respond to taps.
            binding.tvTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTermsAndConditionsSubs.setText(Html.fromHtml("By signing in or creating an account, you agree with our <font color=\"#1467da\"><a href=\"https://sso.example/policy/termsandcondition.html\">Terms & Conditions</a></font> and <font color=\"#1467da\"><a href=\"https://sso.example/policy/privacypolicy.html\">Privacy Policy</a></font>",Html.FROM_HTML_MODE_LEGACY));
            binding.tvTermsAndConditionsSubs.setMovementMethod(LinkMovementMethod.getInstance());

            // The Truecaller eligibility also decides whether the typed phone/email entry is
            // offered at all.
            boolean isOtherOption = isTruecallerAllowed;
            boolean hasExtras = hasUrlAndMsidExtras();

            // The skip link appears for onboarding logins and URL/MSID deep links.
            binding.tvSkip.setVisibility((isOnboardLogin || hasExtras) ? View.VISIBLE : View.GONE);

            // The logo is hidden exactly when the subscription list replaces the default list.
            binding.setShowEtLogo(!isGmailLoginOnTop());
            if (isGmailLoginOnTop()) {
                binding.subsLoginList.setVisibility(View.VISIBLE);
                binding.defaultLoginList.setVisibility(View.GONE);

                // With Truecaller allowed, the subscription list shows the entry field, continue,
                // the divider and the email button; the Truecaller button still needs the feed
                // flag and ETApp.isFetchingSponsor. Otherwise only the email button remains among
                // these.
                if (isOtherOption) {
                    binding.tilInputUserIdSubs.setVisibility(View.VISIBLE);
                    binding.buttonContinueSubs.setVisibility(View.VISIBLE);
                    binding.groupOrSubs.setVisibility(View.VISIBLE);
                    binding.buttonLoginEmailSubs.setVisibility(View.VISIBLE);
                    View footerContainer = binding.buttonLoginTruecallerSubs;
                    RootFeedItems feedItems = RootFeedManager.getInstance().getRootFeedItems();
                    if ((feedItems != null && AppUtilities.isNonEmptyString(feedItems.getShowTruecallerUI()) ? AppUtilities.isYes(feedItems.getShowTruecallerUI()) : false)
                            && ETApp.isFetchingSponsor) {
                        footerContainer.setVisibility(View.VISIBLE);
                    } else {
                        footerContainer.setVisibility(View.GONE);
                    }
                } else {
                    binding.tilInputUserIdSubs.setVisibility(View.GONE);
                    binding.buttonContinueSubs.setVisibility(View.GONE);
                    binding.groupOrSubs.setVisibility(View.GONE);
                    binding.buttonLoginEmailSubs.setVisibility(View.VISIBLE);
                    binding.buttonLoginTruecallerSubs.setVisibility(View.GONE);
                }
            } else {
                binding.subsLoginList.setVisibility(View.GONE);
                binding.defaultLoginList.setVisibility(View.VISIBLE);

                if (isOtherOption) {
                    // On a URL/MSID deep link the typed entry, continue and divider are hidden
                    // even when Truecaller is allowed.
                    binding.tilInputUserId.setVisibility(hasExtras ? View.GONE : View.VISIBLE);
                    binding.buttonContinue.setVisibility(hasExtras ? View.GONE : View.VISIBLE);
                    binding.groupOr.setVisibility(hasExtras ? View.GONE : View.VISIBLE);
                    View headlineContainer = binding.buttonLoginTruecaller;
                    RootFeedItems feedItems = RootFeedManager.getInstance().getRootFeedItems();
                    if ((feedItems != null && AppUtilities.isNonEmptyString(feedItems.getShowTruecallerUI()) ? AppUtilities.isYes(feedItems.getShowTruecallerUI()) : false)
                            && ETApp.isFetchingSponsor) {
                        headlineContainer.setVisibility(View.VISIBLE);
                    } else {
                        headlineContainer.setVisibility(View.GONE);
                    }
                    binding.buttonLoginAsGlobaluser.setVisibility(View.GONE);
                    binding.buttonLoginPasskey.setVisibility(View.GONE);
                    // The other-options link disappears only when the deep link extras exist and
                    // passkey is unavailable, since the bottom sheet would then have no option to
                    // offer.
                    binding.tvOtherOptions.setVisibility((hasExtras && !isPasskeyAvailable()) ? View.GONE : View.VISIBLE);
                } else {
                    binding.tilInputUserId.setVisibility(View.GONE);
                    binding.buttonContinue.setVisibility(View.GONE);
                    binding.groupOr.setVisibility(View.GONE);
                    binding.buttonLoginTruecaller.setVisibility(View.GONE);
                    // Without Truecaller, the global-user button replaces typed entry unless deep
                    // link extras are present, and passkey gets its own button instead of the
                    // bottom sheet.
                    binding.buttonLoginAsGlobaluser.setVisibility(hasExtras ? View.GONE : View.VISIBLE);
                    binding.buttonLoginPasskey.setVisibility(isPasskeyAvailable() ? View.VISIBLE : View.GONE);
                    binding.tvOtherOptions.setVisibility(View.GONE);
                }
            }

            // When no user is cached, the global session is fetched; a failure is ignored and the
            // screen stays as built.
            if (TILSDKSSOManager.getInstance().getCurrentUserDetails() == null) {
                TILSDKSSOManager.getInstance().getUserGlobalSession(new TILSDKSSOManager.OnSSOProcessed() {

                    @Override
                    public void onSSOSuccess(com.et.reader.sso.library.models.User user) {
                        // The check on activity skips the handoff when the callback arrives after
                        // the fragment has lost its host.
                        if (activity != null)
                            new InternalSsoListener(LoginFragment.this).onUserLoaded(user);
                    }

                    @Override
                    public void onSSOFailure(com.et.reader.sso.library.models.SSOResponse exception) {
                    }

                });
            }

            // input mode 0 is mobile, 1 is email, 2 is email or mobile
            binding.setHintInput(
                    inputMode == 0 ? getString(R.string.text_enter_mobile_number) :
                            inputMode == 1 ? getString(R.string.enter_you_email_id) :
                                    inputMode == 2 ? getString(R.string.email_mobile_input_hint_text) : "");

            if (isGmailLoginOnTop()) {
                // Since inputMode was just set to DEFAULT_INPUT_MODE, this gives a numeric
                // keyboard, the mobile filters and the call icon on whichever field is visible.
                binding.inputUserIdSubs.setInputType(inputMode == 0 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
                binding.inputUserIdSubs.setFilters(getInputFilters(inputMode));
                binding.tilInputUserIdSubs.setStartIconDrawable(inputMode == 0 ? R.drawable.ic_call : R.drawable.ic_user_sign_in_black);
            } else {
                binding.inputUserId.setInputType(inputMode == 0 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
                binding.inputUserId.setFilters(getInputFilters(inputMode));
                binding.tilInputUserId.setStartIconDrawable(inputMode == 0 ? R.drawable.ic_call : R.drawable.ic_user_sign_in_black);
            }

            binding.tvSkip.setOnClickListener(this);

            // Only the visible list's buttons are wired; the subscription list has no passkey or
            // other-options controls.
            if (isGmailLoginOnTop()) {
                binding.buttonContinueSubs.setOnClickListener(this);
                binding.buttonLoginGplusSubs.setOnClickListener(this);
                binding.buttonLoginTruecallerSubs.setOnClickListener(this);
                binding.buttonLoginEmailSubs.setOnClickListener(this);
                binding.textLoginAsGlobaluser.setOnClickListener(this);
            } else {
                binding.buttonContinue.setOnClickListener(this);
                binding.buttonLoginGplus.setOnClickListener(this);
                binding.buttonLoginEmail.setOnClickListener(this);
                binding.buttonLoginTruecaller.setOnClickListener(this);
                binding.buttonLoginAsGlobaluser.setOnClickListener(this);
                binding.buttonLoginPasskey.setOnClickListener(this);
                binding.tvOtherOptions.setOnClickListener(this);
            }

            final TextInputLayout emailInputLayout = binding.tilInputUserId;
            // Both fields get listeners whichever list is visible, so hint handling and editor
            // actions work on either.
            binding.inputUserId.setOnFocusChangeListener(new FocusChangeListener(this, binding.inputUserId));
            binding.inputUserId.addTextChangedListener(new TextWatcher() {

                public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The error is cleared once any text is present; emptying the field does not
                    // bring the error back.
                    if (!TextUtils.isEmpty(s))
                        emailInputLayout.setErrorEnabled(false);
                }

                public void afterTextChanged(Editable s) {
                }
            });
            binding.inputUserId.setOnEditorActionListener(new LoginEditorActionListener(this, binding.inputUserId));

            final TextInputLayout nameInputLayout = binding.tilInputUserIdSubs;
            binding.inputUserIdSubs.setOnFocusChangeListener(new FocusChangeListener(this, binding.inputUserIdSubs));
            binding.inputUserIdSubs.addTextChangedListener(new TextWatcher() {

                public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(s))
                        nameInputLayout.setErrorEnabled(false);
                }

                public void afterTextChanged(Editable s) {
                }

            });
            binding.inputUserIdSubs.setOnEditorActionListener(new LoginEditorActionListener(this, binding.inputUserIdSubs));

            // Hides the trial layout in case the XML default shows it.
            binding.planTrialLayout.setVisibility(View.GONE);
            binding.defaultLoginLayout.setVisibility(View.VISIBLE);
        }

        // call GA loginpage loaded
        HashMap<String, String> loginPageEventType = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_page_loaded", loginPosition, "");
        if (isOnboardLogin) {
            // E.g. a trial experiment with onboarding enabled gives "Free Trial Login Onboarding
            // New"; outside the experiment, a trial user gets trialCategoryName() and everyone
            // else "ET Login".
            String ga4Category = isTrialExperiment
                    ? "Free Trial Login Onboarding ".concat(SubscriptionTrialManager.isFreeTrailLoginOnboardingEnabled() ? "New" : "Default")
                    : SubscriptionTrialManager.isTrialUser() ? SubscriptionTrialManager.trialCategoryName() : "ET Login";

            HashMap optionalData = ClickStreamCustomDimension.getSplashScreenProperties("login_page_url_onboarding");

            FirebaseAnalyticsManager.getInstance();
            HashMap<String, String> etParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("login", "login_page");
            AnalyticsScreenViewModel loginEvent = new AnalyticsScreenViewModel("Login_Onboarding", etParams, (Map) optionalData);
            // The onboarding screen view is sent as "Login_Onboarding", while the normal branch
            // uses "loginpage" or "WA_Loginscreen".
            AnalyticsTracker2.getInstance().dispatchEvent(loginEvent, AnalyticsTarget.GA_SELDELIX);

            ClickStreamCustomDimension.setCdpMonetization(loginPageEventType, false);
            FirebaseAnalyticsManager.getInstance();
            HashMap eventParams = FirebaseAnalyticsManager.getInstance().getLoginPageLoadedProperties(loginFlowModel);
            GaModel loginModel = new GaModel(ga4Category, "loginpage_loaded", "", gaParams, null, loginPageEventType, eventParams, null);
            AnalyticsTracker2.dispatch(loginModel, AnalyticsTarget.GA_SELDELIX);
        } else {
            String ga4Category = isViaWhatsapp ? "WA_Loginscreen" : "loginpage";
            HashMap optionalData = ClickStreamCustomDimension.getSplashScreenProperties("login_page_url");
            FirebaseAnalyticsManager.getInstance();
            HashMap<String, String> etParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("login", "login_page");
            AnalyticsScreenViewModel loginEvent = new AnalyticsScreenViewModel(ga4Category, etParams, (Map) optionalData);
            AnalyticsTracker2.getInstance().dispatchEvent(loginEvent, AnalyticsTarget.GA_SELDELIX);

            // The SI-mandate flow sends an extra loaded event under its payment category without
            // the click-stream map.
            if (startFromSiMandate) {
                FirebaseAnalyticsManager.getInstance();
                HashMap eventParams = FirebaseAnalyticsManager.getInstance().getLoginPageLoadedProperties(loginFlowModel);
                GaModel loginModel = new GaModel("Update Payment - Recurring Standing Instructions", "loginpage", "", gaParams, null, null, eventParams, null);
                AnalyticsTracker2.dispatch(loginModel, AnalyticsTarget.GA_SELDELIX);
            }
            // Only this branch tags the page-loaded map as student before it is sent;
            // trackLoginEvent adds the tag to the same map later when it dispatches.
            if (isStudentFlow) {
                loginPageEventType.put("sub_plan", "student");
            }
            ClickStreamCustomDimension.setCdpMonetization(loginPageEventType, false);

            FirebaseAnalyticsManager.getInstance();
            HashMap eventParams = FirebaseAnalyticsManager.getInstance().getLoginPageLoadedProperties(loginFlowModel);
            GaModel loginModel = new GaModel("ET Login", "loginpage_loaded", "", gaParams, null, loginPageEventType, eventParams, null);
            AnalyticsTracker2.dispatch(loginModel, AnalyticsTarget.GA_SELDELIX);
        }
        // Dispatches only when a LoginFlowGa4Model came in with the arguments.
        trackLoginEvent("login_page_loaded", "", "", loginPageEventType);
        if (isViaAccessPass) {
            // Access-pass logins report the screen under their own activation category as well.
            AnalyticsTracker2.getInstance().track("Free Access_Activation", "Login screen loaded", "", GADimensions.getAccessPassGADimension(), AnalyticsTarget.GA_SELDELIX);
        }

        return binding.getRoot();
    }

    /**
     * True only when the remote flag is on and the login came from the purchase flow; any
     * exception from the config lookup yields false. It is called several times, each doing a
     * fresh config read.
     */
    public final boolean isGmailLoginOnTop() {
        try {
            return RemoteConfigHelper.getInstance().getBooleanValue("show_gmail_login_on_top", false)
                    && isViaPurchase;
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Both URL and MSID must be non-empty, e.g. a URL with an empty MSID gives false. As a side
     * effect it sets the activity field, and the cast assumes the host is a LoginActivity.
     */
    public final boolean hasUrlAndMsidExtras() {
        if (getActivity() != null && (activity = (LoginActivity) getActivity()).getIntent() != null
                && activity.getIntent().getExtras() != null) {
            String url = activity.getIntent().getStringExtra("URL");
            String msid = activity.getIntent().getStringExtra("MSID");

            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(msid))
                return true;
        }

        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Re-applies the news theme on every resume, so a theme changed elsewhere while paused is
        // picked up.
        tabType = AppThemeChanger.DataType.NEWS;
        AppThemeChanger styler = AppThemeChanger.getInstance();
        styler.setUserTheme((BaseActivity2) hostContext, tabType);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Completes the activity field that completeLogin and refreshHeader rely on.
        activity = (LoginActivity) getActivity();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Restores the spinner hidden in onStop, so an SSO call still in progress stays visible
        // when the user returns.
        if (dialogWasShowing) {
            if (progressDialog2 != null) {
                progressDialog2.show();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Dismissing here keeps the dialog from staying attached to a stopped window; the flag
        // remembers to show it again.
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            dialogWasShowing = true;
            progressDialog2.dismiss();
        } else {
            dialogWasShowing = false;
        }
    }

    /**
     * The views are built in onCreateView, so there is nothing left to do here.
     */
    @Override
    public final void initViews() {
    }


    /**
     * buildValidationResult returns a triple of validity, toast message and field error. A valid
     * value starts SSO login; otherwise the non-empty message is shown as a toast and the error is
     * set on whichever entry field is visible.
     */
    public final void validateAndLogin(String email) {

        Triple<Boolean, String, String> validationResult = buildValidationResult(inputMode, email);
        Object error = validationResult.getThird();
        Object message = validationResult.getSecond();

        if (validationResult.getFirst()) {
            String initiatedAction = isStudentFlow ? "Student Login Initiated" : "Login initiated";
            // When several origin flags are set, the first match wins, e.g. Settings and Portfolio
            // both true gives "Setting"; none gives "".
            startSsoLogin(email, initiatedAction, isFromSettings ? "Setting" : isFromPortfolio ? "Portfolio" : isFromTopLhs ? "LHS" : "", isStudentFlow, isViaAccessPass, isViaPurchase);
        } else {
            if (!TextUtils.isEmpty((CharSequence) message) && hostContext instanceof BaseActivity2) {
                ((BaseActivity2) hostContext).showErrorMessage((String) message);
            }

            if (isGmailLoginOnTop()) {
                binding.tilInputUserIdSubs.setError((CharSequence) error);
            } else {
                binding.tilInputUserId.setError((CharSequence) error);
            }
        }
    }

    /**
     * Passkey needs the feed switch and device support; onboarding logins also need the feed's
     * passkey config with onboarding enabled, and a missing feed or config counts as disabled.
     */
    public final boolean isPasskeyAvailable() {
        if (RootFeedManager.getInstance().isPasskeyLoginEnabled() && LoginManager.getInstance().isPasskeySupported()) {
            if (isOnboardLogin) {
                RootFeedItems feedItems = RootFeedManager.getInstance().getRootFeedItems();
                if (feedItems != null && feedItems.getPasskeyConfig() != null ? !feedItems.getPasskeyConfig().isPasskeyLoginOnBoardingEnabled() : true) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Sends the initiated analytics, then replaces this screen with InputEmailFragment. The flow
     * flags come from the LoginActivity's fields, not this fragment's, while inputMode picks the
     * entry kind (1 email, 2 email or mobile).
     */
    public final void startEmailLogin(int inputMode) {
        String initiatedAction = isStudentFlow ? "Student Login Initiated" : "Login initiated";
        if (!TextUtils.isEmpty(gaSessionId)) {
            AnalyticsTracker2.getInstance().track(gaSessionId, initiatedAction, "SSO", gaParams, AnalyticsTarget.GA);
        }

        // E.g. "Portfolio" gives "Portfolio - Initiated"; a null or empty position gives " -
        // Initiated".
        String s = AppUtilities.isNonEmptyString(loginPosition) ? loginPosition + " - Initiated" : " - Initiated";

        HashMap<String, String> eventType = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_initiated", loginPosition, "sso");
        if (loginFlowModel != null) {
            // Only set when a GA4 model exists; the method value is reused by later GA4 properties
            // for this login.
            loginFlowModel.setMethod("Email");
        }
        addStudentPlanParam(eventType);

        GaModel loginModel = new GaModel("ET Login", "SSO", s, gaParams, null, eventType,null,null);
        AnalyticsTracker2.dispatch(loginModel, AnalyticsTarget.GA_SELDELIX);
        AnalyticsTracker2.getInstance().track("Login", "Initiate", "SSO :: ".concat(TILSDKSSOManager.getInstance().getUserDebugInfo()), gaParams, AnalyticsTarget.SELDELIX);
        reportLoginEvent("login_initiated", "email");
        reportSngAttribution("sng_attr_initiated", "email");

        if (isViaFreeTrial || isTrialExperiment) {
            ((LoginActivity) hostContext).trackEvent("Login initiated", "SSO");
        }
        if (isViaAccessPass) {
            AnalyticsTracker2.getInstance().track("Free Access_Activation", "Login initiated", "SSO", GADimensions.getAccessPassGADimension(), AnalyticsTarget.GA_SELDELIX);
        }

        // Any of the three prime-related origins marks the email screen as called from Prime.
        boolean callFromPrime = isFromPrime || isFromPrimeRestore || isViaUpgrade;
        LoginActivity loginActivity = (LoginActivity) hostContext;
        String channel = isFromSettings ? "Setting" : isFromPortfolio ? "Portfolio" : isFromTopLhs ? "LHS" : "";
        Fragment fragment = new InputEmailFragment();
        Bundle bundle = StringFormatter.bundleOf("LABEL_LOGIN_POSITION", loginPosition, "GA_LABEL_CHANNEL", channel);
        bundle.putString("GA_EVENT_CATEGORY", loginActivity.gaEventCategory);
        bundle.putString("ACTION_GA_SSO", initiatedAction);
        bundle.putBoolean("CALL_FROM_PRIME", callFromPrime);
        bundle.putBoolean("is_via_access_pass_flow", loginActivity.accessPassFlow);
        bundle.putBoolean("is_via_free_trial_flow", loginActivity.freeTrialFlow);
        bundle.putBoolean("is_via_watchlist_flow", loginActivity.watchlistFlow);
        bundle.putBoolean("login_via_upgrade_flow", loginActivity.upgradeFlow);
        bundle.putBoolean("login_via_purchase_flow", loginActivity.purchaseFlow);
        bundle.putSerializable("login_flow_ga_dimension", gaParams);
        bundle.putBoolean("public static final String ", isStudentFlow);
        bundle.putParcelable("INTENT_EXTRA_LOGIN_GA4", loginActivity.loginGa4Model);
        bundle.putInt("INTENT_EXTRA_LOGIN_INPUT_MODE", inputMode);
        fragment.setArguments(bundle);
        loginActivity.changeFragment(fragment, "inputemail", false);
    }

    /**
     * ggloption picks one-tap, passkey or both, flow is passed on to completeLogin, and
     * isAutoLogin adds " - Auto Shown" to every label. Analytics go out before SsoSessionManager
     * starts the sign-in; a failure reported back to the listener and an exception thrown at start
     * take separate paths.
     */
    public final void startGoogleLogin(List<GoogleLoginOptions> ggloption, String flow, boolean isAutoLogin) {
        String initiatedAction = isStudentFlow ? "Student Login Initiated" : "Login initiated";
        if (!TextUtils.isEmpty(gaSessionId)) {
            AnalyticsTracker2.getInstance().track(gaSessionId, initiatedAction, withAutoShownSuffix("Google", isAutoLogin), gaParams, AnalyticsTarget.GA);
        }
        String s = AppUtilities.isNonEmptyString(loginPosition) ? loginPosition + " - Initiated" : " - Initiated";
        HashMap<String, String> eventType = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_initiated", loginPosition, "googleplus");
        if (loginFlowModel != null) {
            loginFlowModel.setMethod("Google");
        }
        addStudentPlanParam(eventType);

        // Sets up the analytics manager and its Firebase handle if either is missing, before
        // properties are read from it.
        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
        }
        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
        }
        HashMap eventParams = FirebaseAnalyticsManager.getInstance().getLoginInitiateProperties(loginFlowModel);
        GaModel loginModel = new GaModel("ET Login", withAutoShownSuffix("Google", isAutoLogin), s, gaParams, null, eventType,eventParams,null);
        AnalyticsTracker2.dispatch(loginModel, AnalyticsTarget.GA_SELDELIX);
        // The login_method map is kept for the initiated trackLoginEvent and for the error event
        // in the failure callback.
        HashMap<String, String> eventType2 = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_method", loginPosition, "googleplus");
        addStudentPlanParam(eventType2);
        GaModel model2 = new GaModel("ET Login", withAutoShownSuffix("Google", isAutoLogin), s, gaParams, null, eventType2, null, null);
        AnalyticsTracker2.dispatch(model2, AnalyticsTarget.SELDELIX);

        if (isViaFreeTrial || isTrialExperiment) {
            ((LoginActivity) hostContext).trackEvent("Login initiated", withAutoShownSuffix("Google", isAutoLogin));
        }
        if (isViaAccessPass) {
            AnalyticsTracker2.getInstance().track("Free Access_Activation", "Login initiated", withAutoShownSuffix("Google", isAutoLogin), GADimensions.getAccessPassGADimension(), AnalyticsTarget.GA_SELDELIX);
        }
        String loginType;

        // [PASSKEY] gives "passkey" and [ONE_TAP, PASSKEY] gives "Google | passkey"; any other
        // list, such as [ONE_TAP], gives "Google".
        if (ggloption.size() == 1 && ggloption.contains(GoogleLoginOptions.GOOGLE_PASSKEY)) {
            loginType = "passkey";
        } else if (ggloption.size() == 2 && ggloption.contains(GoogleLoginOptions.GOOGLE_ONE_TAP) && ggloption.contains(GoogleLoginOptions.GOOGLE_PASSKEY)) {
            loginType = "Google | passkey";
        } else
            loginType = "Google";
        trackLoginEvent("login_initiated", loginType, "", eventType2);

        AnalyticsTracker2.getInstance().track("Login", "Initiate", withAutoShownSuffix("Google", isAutoLogin) + " :: " + TILSDKSSOManager.getInstance().getUserDebugInfo(), gaParams, AnalyticsTarget.SELDELIX);

        reportLoginEvent("login_initiated", "google");
        reportSngAttribution("sng_attr_initiated", "google");
        try {
            // progressDialog2 is passed in so the manager can show it, and each outcome below
            // dismisses it.
            SsoSessionManager.getInstance().startGoogleLogin(hostContext, progressDialog2, ggloption, isAutoLogin, new SsoResponseListener() {

                @Override
                public void onSsoResponse(SSOResponse ssoResponse) {
                    // onSsoResponse carries the failure; its message is shown to the user and
                    // appended to the failure label.
                    final String exception = ssoResponse.getErrorMsg();

                    if (progressDialog2 != null && progressDialog2.isShowing())
                        progressDialog2.dismiss();

                    if (hostContext instanceof BaseActivity2)
                        ((BaseActivity2) hostContext).showErrorMessage(exception);

                    notifyPaymentLoginFailed();

                    AnalyticsTracker2.getInstance().track("Login", "Failure", withAutoShownSuffix("Google", isAutoLogin) + " :: " + exception, gaParams, AnalyticsTarget.SELDELIX);
                    // E.g. position "Portfolio" and message "cancelled" give "Portfolio - Failure
                    // - cancelled".
                    String label = loginPosition + " - Failure" + " - " + exception;

                    trackLoginEvent("login_error", withAutoShownSuffix("Google", isAutoLogin), label, eventType2);
                }

                @Override
                public void onUserLoaded(User user) {
                    if (progressDialog2 != null && progressDialog2.isShowing())
                        progressDialog2.dismiss();
                    // The flow string reaches showPasskeyOrFinish, e.g. " - othersoptions" when
                    // started from the passkey path.
                    completeLogin(LoginFragment.this, flow);
                }
            });
        } catch (final Exception e) {
            if (progressDialog2 != null && progressDialog2.isShowing()) {
                progressDialog2.dismiss();
            }

            if (hostContext instanceof BaseActivity2)
                ((BaseActivity2) hostContext).showErrorMessage(getString(R.string.gplus_error_msg));

            notifyPaymentLoginFailed();

            AnalyticsTracker2.getInstance().track("Login", "Failure", withAutoShownSuffix("Google", isAutoLogin) + " :: exception :: " + e.getMessage(), gaParams, AnalyticsTarget.SELDELIX);

            String label = loginPosition + " - Failure - " + e.getMessage();

            HashMap<String, String> errorLoginEvents = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_failure", loginPosition, "googleplus");
            errorLoginEvents.put("error_name", e.getMessage());
            addStudentPlanParam(errorLoginEvents);

            if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
            }
            if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
            }
            HashMap errorEventParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(e.getMessage(), loginFlowModel);
            GaModel model3 = new GaModel("ET Login", withAutoShownSuffix("Google", isAutoLogin), label, gaParams, null, errorLoginEvents, errorEventParams, null);
            AnalyticsTracker2.dispatch(model3, AnalyticsTarget.GA_SELDELIX);
            // loginType was worked out before the try, so the error event keeps the same passkey
            // or Google label as the initiated one.
            trackLoginEvent("login_error", loginType, label, eventType2);
        }
    }

    @Override
    public final void onHintReceived(Intent data) {
        // The phone number hint fills whichever entry field is visible, following the same rule as
        // the layout.
        if (isGmailLoginOnTop())
            fillPhoneFromHint(binding.getRoot().getContext(), data, binding.inputUserIdSubs);
        else
            fillPhoneFromHint(binding.getRoot().getContext(), data, binding.inputUserId);
    }

    /**
     * Adds " - othersoptions" to the label, e.g. "Portfolio - Initiated - othersoptions", sends a
     * passkey event, then runs startGoogleLogin with only GOOGLE_PASSKEY as a manual login, so
     * that method's events carry "passkey" and it sets the GA4 method to "Google".
     */
    public final void startPasskeyLogin() {
        String s = AppUtilities.isNonEmptyString(loginPosition) ? loginPosition + " - Initiated" : " - Initiated";
        s = s.concat(" - othersoptions");
        HashMap<String, String> eventType = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_initiated", loginPosition, "");
        addStudentPlanParam(eventType);

        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
        }
        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
        }
        HashMap eventParams = FirebaseAnalyticsManager.getInstance().getLoginPageLoadedProperties(loginFlowModel);
        GaModel loginModel = new GaModel("ET Login", "passkey", s, gaParams, null, eventType, eventParams, null);
        AnalyticsTracker2.dispatch(loginModel, AnalyticsTarget.GA_SELDELIX);
        startGoogleLogin(CollectionUtils.listOf(GoogleLoginOptions.GOOGLE_PASSKEY), " - othersoptions", false);
    }

    /**
     * An automatic attempt stops at once when consent is required; a manual attempt instead shows
     * the consent dialog with the same callback.
     */
    public final void startTruecallerLogin(boolean isAutoLogin) {
        if (isAutoLogin && MultiRoleHolder.getInstance().isConsentRequired()) {
            return;
        }
        // E.g. "Truecaller - Auto Shown" for an automatic attempt and "Truecaller" for a tap.
        String loginString = withAutoShownSuffix("Truecaller", isAutoLogin);
        String initiatedAction = isStudentFlow ? "Student Login Initiated" : "Login initiated";
        if (!TextUtils.isEmpty(gaSessionId)) {
            AnalyticsTracker2.getInstance().track(gaSessionId, initiatedAction, loginString, gaParams, AnalyticsTarget.GA);
        }

        String s = AppUtilities.isNonEmptyString(loginPosition) ? loginPosition + " - Initiated" : " - Initiated";

        HashMap<String, String> eventType = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_initiated", loginPosition, "truecaller");
        if (loginFlowModel != null) {
            loginFlowModel.setMethod("Truecaller");
        }
        addStudentPlanParam(eventType);

        if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
            FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
        }
        if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
            FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
        }
        HashMap eventParams = FirebaseAnalyticsManager.getInstance().getLoginInitiateProperties(loginFlowModel);
        GaModel loginModel = new GaModel("ET Login", loginString, s, gaParams, null, eventType, eventParams,null);
        AnalyticsTracker2.dispatch(loginModel, AnalyticsTarget.GA_SELDELIX);
        HashMap<String, String> eventType2 = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_method", loginPosition, "truecaller");
        addStudentPlanParam(eventType2);
        GaModel model2 = new GaModel("ET Login", loginString, s, gaParams, null, eventType2, null, null);
        AnalyticsTracker2.dispatch(model2, AnalyticsTarget.SELDELIX);

        if (isViaFreeTrial || isTrialExperiment) {
            ((LoginActivity) hostContext).trackEvent("Login initiated", loginString);
        }
        if (isViaAccessPass) {
            AnalyticsTracker2.getInstance().track("Free Access_Activation", "Login initiated", loginString, GADimensions.getAccessPassGADimension(), AnalyticsTarget.GA_SELDELIX);
        }

        trackLoginEvent("login_initiated", loginString, "", eventType2);

        AnalyticsTracker2.getInstance().track("Login", "Initiate", withAutoShownSuffix("Truecaller", isAutoLogin) + " :: " + TILSDKSSOManager.getInstance().getUserDebugInfo(), gaParams, AnalyticsTarget.SELDELIX);

        reportLoginEvent("login_initiated", "truecaller");
        reportSngAttribution("sng_attr_initiated", "truecaller");
        try {
            SsoSessionManager ssoManager = SsoSessionManager.getInstance();
            // On the trial layout this is null, so no spinner is shown there.
            ProgressDialog dialog = progressDialog2;
            SsoResponseListener callback = new SsoResponseListener() {
                @Override
                public void onSsoResponse(SSOResponse ssoResponse) {
                    String error = ssoResponse.getErrorMsg();

                    if (progressDialog2 != null && progressDialog2.isShowing()) progressDialog2.dismiss();

                    if (hostContext instanceof BaseActivity2)
                        ((BaseActivity2) hostContext).showErrorMessage(error);

                    notifyPaymentLoginFailed();
                    // The failure label has the form "Truecaller :: error :: " followed by the
                    // message.
                    AnalyticsTracker2.getInstance().track("Login", "Failure", (loginString + " :: " + "error" + " :: " + error), gaParams, AnalyticsTarget.SELDELIX);

                    trackLoginEvent("login_error", loginString, error, eventType2);
                }

                @Override
                public void onUserLoaded(User user) {
                    if (progressDialog2 != null && progressDialog2.isShowing())
                        progressDialog2.dismiss();
                    completeLogin(LoginFragment.this, "");
                }
            };
            MultiRoleHolder.getInstance();
            // The consent dialog gets the same callback and dialog, so its outcome follows the
            // success and failure handling above; the direct call below is then skipped.
            if (MultiRoleHolder.isConsentRequired()) {
                ssoManager.showSocialConsentDialog("truecaller", null, callback, hostContext, dialog);
                return;
            }
            // Automatic attempts run without the spinner, so the screen stays usable while the
            // prompt comes up.
            if (!isAutoLogin && dialog != null) {
                dialog.show();
            }
            ssoManager.loginWithTrueCaller(callback, dialog, "", "");
        } catch (final Exception e) {
            if (progressDialog2 != null && progressDialog2.isShowing()) {
                progressDialog2.dismiss();
            }

            if (hostContext instanceof BaseActivity2)
                ((BaseActivity2) hostContext).showErrorMessage(getString(R.string.truecaller_error_msg));

            notifyPaymentLoginFailed();
            // The label is the login string followed by " :: exception :: " and the exception
            // text.
            AnalyticsTracker2.getInstance().track("Login", "Failure", StringFormatter.appendMessage(e, StringConcatUtils.newBuilderWithPair(loginString, " :: exception :: ")), gaParams, AnalyticsTarget.SELDELIX);

            String label = loginPosition + " - Failure - " + e.getMessage();

            HashMap<String, String> errorLoginEvents = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_failure", loginPosition, "truecaller");
            errorLoginEvents.put("error_name", e.getMessage());
            addStudentPlanParam(errorLoginEvents);

            if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
            }
            if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
            }
            HashMap errorEventParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(e.getMessage(), loginFlowModel);
            GaModel model3 = new GaModel("ET Login", loginString, label, gaParams, null, errorLoginEvents, errorEventParams, null);
            AnalyticsTracker2.dispatch(model3, AnalyticsTarget.GA_SELDELIX);
            trackLoginEvent("login_error", loginString, e.getMessage(), eventType2);
        }

    }

    /**
     * Hides the action bar for onboarding and deep link logins; otherwise it shows it with the
     * login title. Back navigation is also disabled for onboarding logins.
     */
    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        String title = getResources().getString(R.string.login_actionbar_login);
        // The casts assume the host is a BaseActivity2.
        androidx.appcompat.app.ActionBar actionBar = ((BaseActivity2) hostContext).getSupportActionBar();

        Toolbar toolbar = ((BaseActivity2) hostContext).getToolbar();

        if (actionBar != null) {
            if (isOnboardLogin || hasUrlAndMsidExtras()) { // hide actionbar completely for onboarding login flow
                actionBar.hide();
            } else {
                actionBar.show();
                ((BaseActivity2) hostContext).setToolbarTitle(title, false);
            }
        }

        // The navigation listener is set even when the action bar is hidden.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 2));
        if (isOnboardLogin) {
            ((BaseActivity2) hostContext).setToolbarBackButtonEnabled(false);
        } else {
            ((BaseActivity2) hostContext).setToolbarBackButtonEnabled(true);
        }
    }

    @Override
    public final void onRefresh() {
    }

    /**
     * Closes this screen: with one back-stack entry the whole activity finishes, otherwise the top
     * entry is popped, e.g. a count of 2 returns to the previous fragment. Access-pass flows also
     * record the close.
     */
    @Override
    public final void refreshHeader() {
        if (progressDialog2 != null && progressDialog2.isShowing())
            progressDialog2.dismiss();

        FragmentManager manager = getActivity().getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();

        if (count == 1) {
            activity.finish();
        } else {
            manager.popBackStack();
        }
        if (isViaAccessPass) {
            AnalyticsTracker2.getInstance().track("Free Access_Activation", "Login Close Click", "", GADimensions.getAccessPassGADimension(), AnalyticsTarget.GA_SELDELIX);
        }
    }

    /**
     * Remote priority 1 tries Truecaller automatically when allowed and falls back to Google;
     * priority 2 goes straight to Google; any other value starts nothing.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (showEasyLoginOptions && !easyLoginShown) {
            long priority = RemoteConfigHelper.getInstance().getLongValue("one_tap_login_priority");
            if (priority == 1L) {
                RootFeedItems items = RootFeedManager.getInstance().getRootFeedItems();
                boolean showTruecallerBtn = items != null && AppUtilities.isNonEmptyString(items.getShowTruecallerUI()) ?
                        AppUtilities.isYes(items.getShowTruecallerUI()) : false;
                // This local value shadows the field and skips the access-pass check the field
                // applies.
                boolean isTruecallerAllowed = showTruecallerBtn && ETApp.isFetchingSponsor;

                if (isTruecallerAllowed) {
                    startTruecallerLogin(true);
                } else {
                    // One-tap is always offered, and passkey is added when available, which gives
                    // the "Google | passkey" label.
                    List<GoogleLoginOptions> ggloption = new ArrayList<>();
                    ggloption.add(GoogleLoginOptions.GOOGLE_ONE_TAP);

                    if (isPasskeyAvailable()) {
                        ggloption.add(GoogleLoginOptions.GOOGLE_PASSKEY);
                    }
                    // Automatic Google login is skipped while consent is required, matching the
                    // early return in startTruecallerLogin.
                    if (!MultiRoleHolder.getInstance().isConsentRequired()) {
                        startGoogleLogin(ggloption, null, true);
                    }
                }

            } else if (priority == 2L) {
                List<GoogleLoginOptions> ggloption = new ArrayList<>();
                ggloption.add(GoogleLoginOptions.GOOGLE_ONE_TAP);

                if (isPasskeyAvailable()) {
                    ggloption.add(GoogleLoginOptions.GOOGLE_PASSKEY);
                }

                if (!MultiRoleHolder.getInstance().isConsentRequired()) {
                    startGoogleLogin(ggloption, null, true);
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.button_continue || v.getId() == R.id.button_continue_subs) {
            // The purchase flow reads the subscription field, other flows the default field; null
            // text becomes "" before trimming and validation.
            String email = isViaPurchase ? trimOrEmpty(binding.inputUserIdSubs.getText() != null ? binding.inputUserIdSubs.getText().toString() : "") : trimOrEmpty(binding.inputUserId.getText() != null ? binding.inputUserId.getText().toString() : "");
            validateAndLogin(email);
        } else if (v.getId() == R.id.button_login_as_globaluser || v.getId() == R.id.text_login_as_globaluser) {
            // Sign-in by copying an existing global session: analytics first, then the content is
            // dimmed and disabled, the spinner is shown and the copy is started.
            String initiatedAction = isStudentFlow ? "Student Login Initiated" : "Login initiated";
            if (!TextUtils.isEmpty(gaSessionId)) {
                AnalyticsTracker2.getInstance().track(gaSessionId, initiatedAction, "TIL", gaParams, AnalyticsTarget.GA);
            }

            String s = AppUtilities.isNonEmptyString(loginPosition) ? loginPosition + " - Initiated" : " - Initiated";
            HashMap<String, String> eventType = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_initiated", loginPosition, "global_click_login");
            if (loginFlowModel != null) {
                loginFlowModel.setMethod("Global");
            }
            addStudentPlanParam(eventType);

            if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
            }
            if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
            }
            HashMap eventParams = FirebaseAnalyticsManager.getInstance().getLoginInitiateProperties(loginFlowModel);
            GaModel loginModel = new GaModel("ET Login", "TIL", s, gaParams, null, eventType, eventParams,null);
            AnalyticsTracker2.dispatch(loginModel, AnalyticsTarget.GA_SELDELIX);
            HashMap<String, String> eventType2 = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_method", loginPosition, "global_click_login");
            addStudentPlanParam(eventType2);
            GaModel model2 = new GaModel("ET Login", "TIL", s, gaParams, null, eventType2, null, null);
            AnalyticsTracker2.dispatch(model2, AnalyticsTarget.SELDELIX);
            AnalyticsTracker2.getInstance().track("Login", "Initiate", "TIL :: ".concat(TILSDKSSOManager.getInstance().getUserDebugInfo()), gaParams, AnalyticsTarget.SELDELIX);

            if (isViaAccessPass) {
                AnalyticsTracker2.getInstance().track("Free Access_Activation", "Login initiated", "TIL", GADimensions.getAccessPassGADimension(), AnalyticsTarget.GA_SELDELIX);
            }
            trackLoginEvent("login_initiated", "Global", "", eventType2);
            reportLoginEvent("login_initiated", "global");
            reportSngAttribution("sng_attr_initiated", "global");

            activity.supportInvalidateOptionsMenu();

            // Dimming to half alpha and turning off focus keeps the form from taking input while
            // the copy runs.
            View view = activity.findViewById(R.id.content_frame_login);

            if (view != null) {
                view.setAlpha(0.5f);
                view.setEnabled(false);
                view.setFocusableInTouchMode(false);
                view.setFocusable(false);
            }

            // progressDialog2 is not null-checked here; this button exists only on the default
            // layout, where the dialog is created.
            progressDialog2.show();
            try {
                SsoSessionManager ssoManager = SsoSessionManager.getInstance();
                SsoResponseListener callback = new SsoResponseListener() {

                    @Override
                    public void onUserLoaded(User user) {
                        if (progressDialog2 != null && progressDialog2.isShowing())
                            progressDialog2.dismiss();
                        completeLogin(LoginFragment.this, "");
                    }

                    @Override
                    public void onSsoResponse(SSOResponse ssoResponse) {
                        // The copy failure shows the generic Google error string; the actual
                        // message goes only into the analytics label.
                        String error = ssoResponse.getErrorMsg();
                        if (progressDialog2 != null && progressDialog2.isShowing()) {
                            progressDialog2.dismiss();
                        }

                        if (hostContext instanceof BaseActivity2)
                            ((BaseActivity2) hostContext).showErrorMessage(getString(R.string.gplus_error_msg));

                        notifyPaymentLoginFailed();

                        AnalyticsTracker2.getInstance().track("Login", "Failure", "TIL :: exception :: " + error, gaParams, AnalyticsTarget.SELDELIX);

                        String label = loginPosition + " - Failure - " + error;

                        trackLoginEvent("login_error", "Global", label, eventType2);
                    }
                };
                // SessionCopyCallback links the copy result to the manager and this callback.
                TilSDK.with().nSSOcopyGlobalSessionToApp(new SessionCopyCallback(ssoManager, callback));

            } catch (final Exception e) {

                if (progressDialog2 != null && progressDialog2.isShowing()) {
                    progressDialog2.dismiss();
                }

                if (hostContext instanceof BaseActivity2)
                    ((BaseActivity2) hostContext).showErrorMessage(getString(R.string.gplus_error_msg));

                notifyPaymentLoginFailed();

                AnalyticsTracker2.getInstance().track("Login", "Failure", StringFormatter.appendMessage(e, new StringBuilder("TIL :: exception :: ")), gaParams, AnalyticsTarget.SELDELIX);

                String label = loginPosition + " - Failure - " + e.getMessage();

                HashMap<String, String> errorLoginEvents = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_failure", loginPosition, "global_click_login");
                errorLoginEvents.put("error_name", e.getMessage());
                addStudentPlanParam(errorLoginEvents);

                if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                    FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
                }
                if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                    FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
                }
                HashMap errorEventParams = FirebaseAnalyticsManager.getInstance().getLoginErrorProperties(e.getMessage(), loginFlowModel);
                GaModel model3 = new GaModel("ET Login", "TIL", label, gaParams, null, errorLoginEvents, errorEventParams, null);
                AnalyticsTracker2.dispatch(model3, AnalyticsTarget.GA_SELDELIX);

                trackLoginEvent("login_error", "Global", label, eventType2);
            }

        } else if (v.getId() == R.id.button_login_gplus || v.getId() == R.id.button_login_gplus_subs || v.getId() == R.id.trial_login_gplus) {
            // A tap offers only one-tap, without passkey, and is not auto-shown.
            startGoogleLogin(List.of(GoogleLoginOptions.GOOGLE_ONE_TAP), null, false);

        } else if (v.getId() == R.id.button_login_truecaller || v.getId() == R.id.button_login_truecaller_subs || v.getId() == R.id.trial_login_truecaller) {
            startTruecallerLogin(false);

        } else if (v.getId() == R.id.button_login_email || v.getId() == R.id.button_login_email_subs) {
            // Input mode 1 opens the email-only entry.
            startEmailLogin(1);

        } else if (v.getId() == R.id.trial_email_mobile) {
            // With Truecaller allowed the trial entry opens in mode 2, accepting email or mobile;
            // otherwise it is email only.
            startEmailLogin(isTruecallerAllowed ? 2 : 1);
        } else if (v.getId() == R.id.button_login_passkey) {
            startPasskeyLogin();
        } else if (v.getId() == R.id.tvOtherOptions) {
            String s = AppUtilities.isNonEmptyString(loginPosition) ? loginPosition + " - Initiated" : " - Initiated";
            HashMap<String, String> loginPageEventType = ClickStreamCustomDimension.getLoginFlowEventProperties(resolveLoginSource(loginPosition), "login_initiated", loginPosition, "");

            if (isStudentFlow) {
                loginPageEventType.put("sub_plan", "student");
            }
            if (FirebaseAnalyticsManager.Companion.getMInstance() == null) {
                FirebaseAnalyticsManager.Companion.setMInstance(new FirebaseAnalyticsManager());
            }
            if (FirebaseAnalyticsManager.Companion.getMFirebaseAnalytics() == null) {
                FirebaseAnalyticsManager.Companion.setMFirebaseAnalytics(FirebaseAnalytics.getInstance(ETApplication.getInstance().getApplicationContext()));
            }
            HashMap eventParams2 = FirebaseAnalyticsManager.getInstance().getLoginPageLoadedProperties(loginFlowModel);
            GaModel loginModel2 = new GaModel("ET Login", "other_options", s, gaParams, null, loginPageEventType, eventParams2, null);
            AnalyticsTracker2.dispatch(loginModel2, AnalyticsTarget.GA_SELDELIX);

            // A deep link with URL and MSID hides the email option in the sheet, matching the
            // hidden typed entry on the main layout.
            boolean includeEmailOption = !hasUrlAndMsidExtras();
            boolean includePasskeyOption = isPasskeyAvailable();

            LoginOptionsBottomSheet loginOptionsBottomSheet = LoginOptionsBottomSheet.Companion.newInstance(includeEmailOption, includePasskeyOption);
            // The primary choice maps to passkey and the secondary to email entry in mode 1.
            loginOptionsBottomSheet.setListener(new com.et.reader.fragments.login.LoginOptionsSelectedListener() {

                @Override
                public void onSecondarySelected() {

                    startEmailLogin(1);
                }

                @Override
                public void onPrimarySelected() {

                    startPasskeyLogin();
                }
            });
            loginOptionsBottomSheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
            loginOptionsBottomSheet.show(getParentFragmentManager(), LoginOptionsBottomSheet.Companion.getTAG());
        } else if (v.getId() == R.id.tv_skip) {
            // Skipping finishes the activity without setting a result here.
            trackLoginEvent("login_skipped", "", "", null);
            AnalyticsTracker2.getInstance().track("ET Login", "Onboarding - Skip Click", "", gaParams, AnalyticsTarget.GA_SELDELIX);
            getActivity().finish();
        } else if (v.getId() == R.id.free_skip) {
            ((LoginActivity) hostContext).trackEvent("Login Skipped", binding.freeSkip.getText().toString());
            requireActivity().finish();
        }
    }

    /**
     * Only the SI-mandate flow reports a login failure under its payment category.
     */
    public final void notifyPaymentLoginFailed() {
        if (startFromSiMandate)
            AnalyticsTracker2.getInstance().track("Update Payment - Recurring Standing Instructions", "LoginStatus_Fail", "", null, AnalyticsTarget.GA_SELDELIX);
    }

    /**
     * Clears cached user data on the login activity, builds the result intent from the current SSO
     * user and the fragment's flow fields, sets RESULT_OK, records success, then refreshes login
     * state and lets the activity show a passkey prompt or finish. It reads the user details four
     * times and expects them to be non-null.
     */
    public static void completeLogin(LoginFragment fragment, String flow) {

        if (fragment.getActivity() instanceof LoginActivity) {
            SsoSessionManager.getInstance().clearUserData(((LoginActivity) fragment.getActivity()));
        }

        Intent intent = new Intent();
        intent.putExtra("sso_ticket_id", TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId());
        intent.putExtra("sso_id", TILSDKSSOManager.getInstance().getCurrentUserDetails().getSsoid());
        intent.putExtra("email_id", TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId());
        intent.putExtra("first_name_sso", TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName());
        // Restore logins come back flagged as a successful purchase login so the caller can resume
        // its purchase.
        intent.putExtra("IS_LOGIN_SUCCESS_FOR_PURCHASE", fragment.isFromPrimeRestore);
        intent.putExtra("SUBS_IS_GOOGLEPLAY_FLOW", fragment.isGooglePlayFlow);
        intent.putExtra("public static final String ", fragment.isStudentFlow);
        intent.putExtra("SUBS_ISAUTO_RENEW", fragment.isAutoRenew);
        intent.putExtra("SUBS_IS_RESTORE_FLOW", fragment.isRestoreFlow);
        intent.putExtra("PRIME_SUBS_PLAN_CODE", fragment.primeSubsPlanCode);
        // The SKU extra is only added when non-empty, so callers see it as absent in all other
        // cases.
        if (AppUtilities.isNonEmptyString(fragment.primeSkuDetails)) {
            intent.putExtra("PRIME_SUBS_SKU_DETAILS", fragment.primeSkuDetails);
        }
        intent.putExtra("GA_EVENT_CATEGORY", fragment.gaSessionId);
        intent.putExtra("PRIME_SUBS_ETPAY_RECURRING", fragment.primeEtpayRecurring);
        intent.putExtra("ETPAY_SUBS_SELECTED_PLAN_OBJ", fragment.selectedPlan);
        intent.putExtra("GIFTED_ARTICLE_TRANSCODE", fragment.giftedArticleTranscode);
        intent.putExtra("is_via_access_pass_flow", fragment.isViaAccessPass);
        intent.putExtra("is_via_free_trial_flow", fragment.isViaFreeTrial);
        intent.putExtra("is_via_watchlist_flow", fragment.isViaWatchlist);
        intent.putExtra("login_via_upgrade_flow", fragment.isViaUpgrade);
        intent.putExtra("login_via_purchase_flow", fragment.isViaPurchase);
        // Depends on the activity field set in onActivityCreated or hasUrlAndMsidExtras.
        intent.putExtra("GUEST_MAPPING_FLOW", fragment.activity.isGuestFlow());

        // Each successful login counts toward the app-rating prompt.
        RatingManager.getInstance().incrementRatingCount(fragment.hostContext, RatingManager.RATING_COUNT.LOGIN_RATING_COUNT);

        String url = fragment.activity.getIntent().getStringExtra("URL");
        String msid = fragment.activity.getIntent().getStringExtra("MSID");

        // URL and MSID are forwarded together or not at all, e.g. a URL without an MSID is
        // dropped.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(msid)) {
            intent.putExtra("URL", url);
            intent.putExtra("MSID", msid);
        }

        fragment.activity.setResult(Activity.RESULT_OK, intent);

        // SI-mandate logins record success under the payment category instead of the general login
        // success event.
        if (fragment.startFromSiMandate) {
            AnalyticsTracker2.getInstance().track("Update Payment - Recurring Standing Instructions", "LoginStatus_Success", "", fragment.gaParams, AnalyticsTarget.GA_SELDELIX);
        } else {
            AnalyticsTracker2.getInstance().track("Login", "Success", TILSDKSSOManager.getInstance().getUserDebugInfo(), fragment.gaParams, AnalyticsTarget.SELDELIX);
        }

        if (fragment.progressDialog2 != null && fragment.progressDialog2.isShowing()) {
            fragment.progressDialog2.dismiss();
        }

        fragment.activity.refreshLoginState();
        // The flow string comes from the caller, e.g. " - othersoptions" from the passkey path or
        // "" from Truecaller and the global session.
        fragment.activity.showPasskeyOrFinish(flow, "login_journey");
    }

    /**
     * Modifies the given map in place; when isStudentFlow is true the map must not be null.
     * Repeated calls just overwrite the same key.
     */
    public final void addStudentPlanParam(HashMap<String, String> eventParams) {
        if (isStudentFlow) {
            eventParams.put("sub_plan", "student");
        }
    }

    /**
     * E.g. ("Google", true) gives "Google - Auto Shown" and ("Google", false) gives "Google".
     */
    public static String withAutoShownSuffix(String source, boolean isAutoLogin) {
        return isAutoLogin ? source.concat(" - Auto Shown") : source;
    }

    /**
     * Purchase outranks upgrade, which outranks the position; an empty position or one containing
     * "Setting" or "LHS" is direct, anything else is feature login, e.g. "Portfolio" gives
     * "feature_login". The match is case-sensitive.
     */
    public final String resolveLoginSource(String loginPosition) {
        if (isViaPurchase)
            return "subscription";
        if (isViaUpgrade)
            return "upgrade";
        if (TextUtils.isEmpty(loginPosition))
            return "direct_login";

        String normalized = loginPosition;
        if (normalized.contains("Setting") || normalized.contains("LHS")) {
            return "direct_login";
        }
        return "feature_login";
    }

    /**
     * Does nothing without a GA4 model or outside a LoginActivity. The event label is the model's
     * label, joined with the engagement label through " | " when that is non-empty.
     */
    public final void trackLoginEvent(String action, String label, String engagementLabel, HashMap<String, String> eventParams) {

        if (loginFlowModel != null) {
            String gaLabelForEngagement;
            gaLabelForEngagement = loginFlowModel.getLabel();
            if (!TextUtils.isEmpty(engagementLabel)) {
                gaLabelForEngagement = StringFormatter.joinWithSeparator(gaLabelForEngagement, " | ", engagementLabel);
            }

            if ((getActivity() instanceof LoginActivity)) {
                String ctnType = "login_journey";
                // Purchase and upgrade flows are filed under the subscription category, all others
                // under "login_journey".
                if (getActivity() instanceof LoginActivity && ((LoginActivity) getActivity()).isPurchaseOrUpgradeFlow()) {
                    ctnType = "Subscription Flow ET";
                }
                Map<String, String> defaultParam = GADimensions.getLoginMandatoryGaDimension(action, loginFlowModel, gaParams, label, engagementLabel);
                // This adds the student tag to the caller's map, so the same map sent again
                // afterwards carries it too.
                addStudentPlanParam(eventParams);
                HashMap<String, String> loginMethodParams = ClickStreamCustomDimension.getLoginMandatoryCDPProperties(action, loginFlowModel, eventParams, label, engagementLabel);
                GaModel mandatoryLoginEvent = new GaModel(ctnType, action, gaLabelForEngagement, defaultParam, loginMethodParams);
                AnalyticsTracker2.dispatch(mandatoryLoginEvent, AnalyticsTarget.GA_SELDELIX);
            }
        }
    }

    /**
     * The cast assumes the fragment is attached to a LoginActivity; the activity sends the
     * attribution event.
     */
    public final void reportLoginEvent(String action, String loginType) {
        ((LoginActivity) getActivity()).trackAppsFlyerEvent(action, loginType);
    }

    /**
     * Same cast assumption; the event is sent under the fixed "sng_login" name, with the action
     * and login type as given.
     */
    public final void reportSngAttribution(String action, String loginType) {
        ((LoginActivity) getActivity()).trackSngEvent("sng_login", action, loginType);
    }
}
