/*
 * Builds and runs the top section of a side navigation drawer. The section holds a user header
 * with a sign-in or profile entry, a three-way day, night and auto theme selector, a
 * membership-benefits row, a customer-support entry and an optional plan-assistance promotion.
 * initView inflates the layout once; then initUI looks up the child views, makes this object their
 * click listener and sets each section from login, subscription, remote-config and region state.
 * Clicks arrive in onClick, which either opens another screen or, for the theme buttons, closes
 * the drawer and applies the chosen mode 420 ms later through dispatchNightModeAction. The chosen
 * theme is kept in a user-settings preference, and both the first highlight and the highlight
 * after a click read it back.
 */
package com.et.reader.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.et.fonts.FontFactory;
import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.MembershipBenefitActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.CustomWebViewFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.fragments.login.LoginEntryPoint;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Segement;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Many handlers cast mContext to BaseActivity (and to ETActivity when it is one) to close the
 * drawer, swap fragments and start activities, so the view must live inside such an activity.
 */
public class TopLHSView extends BaseView implements View.OnClickListener {

    /**
     * Root of the inflated layout. initView inflates only while this is null, so repeated calls
     * reuse the same view hierarchy.
     */
    private View mView;
    private TextView tvUserName, tvUserEmail, tvLogin;
    /**
     * Theme selector buttons: _1 is tv1 (Auto, follows the system), _2 is tv2 (On) and _3 is tv3
     * (Off).
     */
    private AppCompatTextView tv_top_night_mode_1, tv_top_night_mode_2, tv_top_night_mode_3;
    private ImageView primeUserIcon;
    private LinearLayout mLHSLogin;
    /**
     * Loaded in initUI before any section is set up, because setNightModeLayout and
     * changeSelectedNew apply them.
     */
    private Typeface mediumTypeFace, boldTypeFace;
    private ConstraintLayout planAssistance;
    private RelativeLayout rlMemberBenefits;

    public TopLHSView(Context context) {
        super(context);
    }


    /**
     * Clears the background of all three buttons and resets them to medium weight, then highlights
     * one button by the stored preference value: 1 marks tv2 (On), 0 marks tv3 (Off) and 2 marks
     * tv1 (Auto). Any other value leaves no button highlighted. The outer buttons get rounded left
     * or right drawables and the middle one gets a flat colour. Text colour is set only on the
     * highlighted button.
     */
    private void changeSelectedNew(int option) {
        tv_top_night_mode_1.setBackgroundResource(0);
        tv_top_night_mode_2.setBackgroundResource(0);
        tv_top_night_mode_3.setBackgroundResource(0);
        tv_top_night_mode_1.setTypeface(mediumTypeFace);
        tv_top_night_mode_2.setTypeface(mediumTypeFace);
        tv_top_night_mode_3.setTypeface(mediumTypeFace);
        switch (option) {
            case 1:
                tv_top_night_mode_2.setBackgroundColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_ed193b_b0162f));
                tv_top_night_mode_2.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.white));
                tv_top_night_mode_2.setTypeface(boldTypeFace);
                break;
            case 0:
                tv_top_night_mode_3.setBackgroundResource(R.drawable.bg_rectangle_red_rounded_4dp_right);
                tv_top_night_mode_3.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.white));
                tv_top_night_mode_3.setTypeface(boldTypeFace);
                break;
            case 2:
                tv_top_night_mode_1.setBackgroundResource(R.drawable.bg_rectangle_red_rounded_4dp_left);
                tv_top_night_mode_1.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.white));
                tv_top_night_mode_1.setTypeface(boldTypeFace);
                break;
        }
    }

    /**
     * Fixed GA4 login-flow properties that name the hamburger-menu top view as the entry point.
     * They are used for the sign-in click event and are also passed as an extra to the login
     * screen.
     */
    private LoginFlowGa4Model getGa4LoginProperties(){
        FirebaseAnalyticsManager firebaseAnalyticsManager = FirebaseAnalyticsManager.getInstance();
        LoginFlowGa4Model loginFlowGa4Model = firebaseAnalyticsManager.getLoginFlowGa4Model("Hamburger","other","lhs","lhs","lhs","top_view","lhs");
        return loginFlowGa4Model;
    }

    /**
     * Here option is the id of the clicked view (tv1, tv2 or tv3), not the preference value. The
     * drawer is closed first. The mode change is then posted 420 ms later on a Handler, so the
     * theme switch and any activity recreation run after the drawer close call.
     */
    private void handleNighModeNew(final int option) {
        ((BaseActivity) mContext).closeDrawerImmidiate();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatchNightModeAction(TopLHSView.this, option);
            }
        }, 420);

    }

    /**
     * The analytics value is read before setDefaultNightMode runs, so it records whether night
     * mode was active before the switch, not the new choice. The enum ordinal is then saved, and
     * that stored number is what changeSelectedNew reads on this and later launches.
     */
    private void handleNightModeAction(String label, @AppCompatDelegate.NightMode int nightMode, Utils.DayNight dayNightItem) {
        final String valToBeSent = Utils.isNightMode(mContext) ? "night" : "day";
        final Map<String, String> cdMap = new HashMap<>();
        cdMap.put("night_mode", valToBeSent);
        AnalyticsTracker.getInstance().trackEvent("LHS Navigation", "Night Mode - " + label, valToBeSent, null, cdMap, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
        AppCompatDelegate.setDefaultNightMode(nightMode);
        Utils.addIntToUserSettingsPreferences(mContext, "PREFERENCE_KEY_NIGHT_MODE", dayNightItem.ordinal());
    }

    /**
     * Maps the clicked view id to a mode. An unknown id changes no mode, but the code after the
     * switch still refreshes the highlight and may recreate the activity.
     */
    private void handleNightModeActionNew(int option) {
        switch (option) {
            case R.id.tv1:
                handleNightModeAction("Auto", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, Utils.DayNight.SYSTEM);
                break;
            case R.id.tv2:
                handleNightModeAction("On", AppCompatDelegate.MODE_NIGHT_YES, Utils.DayNight.NIGHT);
                break;
            case R.id.tv3:
                handleNightModeAction("Off", AppCompatDelegate.MODE_NIGHT_NO, Utils.DayNight.DAY);
                break;

        }
        // Update theme for sdk
        int themeId = Utils.getIntFromUserSettingsPreferences(mContext, "PREFERENCE_KEY_NIGHT_MODE", Utils.getDefaultDayNightMode());
        Utility.updateSdkTheme();
        changeSelectedNew(themeId);
        // Taken before recreate and then handed to ETApp.setQrTooltipTimerCount below.
        int count = ((BaseActivity) mContext).getCount();
        // Only an ETActivity is recreated to apply the new theme. The skip-icon flag is set before
        // recreate; afterwards the home tabbed fragment is loaded and the bottom tab moves to
        // home. Other activities only get the saved mode and the new highlight.
        if (mContext instanceof ETActivity) {
            ETApp.setSkipIconChange(true);
            ((ETActivity) mContext).recreate();
            ETApp.setFromSettings(false);
            ETApp.setQrTooltipTimerCount(count);
            ((BaseActivity) (mContext))
                    .changeFragment(
                            ((BaseActivity) (mContext)).getHomeFragment(new TabbedFragment()),
                            null,
                            true, true);
            ((BaseActivity) (mContext)).setBottomTabsPositionToHome();
        }
    }

    /**
     * Order matters here. The fonts must exist before setNightModeLayout runs. setUserView and
     * setMembershipBenefitsLayout must set tvLogin, mLHSLogin and rlMemberBenefits before loadFeed
     * or the signed-out branch of initView uses them. This runs on every initView call, so views
     * are looked up and listeners attached again each time.
     */
    private void initUI() {
        mediumTypeFace = FontFactory.getFont(mContext, "fonts/Montserrat-Medium.ttf");
        boldTypeFace = FontFactory.getFont(mContext, "fonts/Montserrat-Bold.ttf");

        setCustomerSupportView();
        setUserView();
        setNightModeLayout();
        setMembershipBenefitsLayout();
        setPlanAssistanceViews();
    }

    /**
     * When shouldShowProgress is false this does nothing and the header stays as initUI left it.
     * Otherwise it fills in the user details, shows the login block and checks again whether the
     * benefits row should show.
     */
    private void loadFeed(boolean shouldShowProgress) {
        if (shouldShowProgress) {
            setUserDetails();
            mLHSLogin.setVisibility(View.VISIBLE);
            // The benefits row needs both a logged-in user and an active subscription; either one
            // alone hides it.
            boolean isUserEligibleForViewingBenefits = Utils.isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed();
            showHideBenefitsBasedOnEligibility(isUserEligibleForViewingBenefits);
        }
    }


    /**
     * Logs the sign-in click with GA4 login-journey start properties built from
     * getGa4LoginProperties. onClick calls this only when no user is signed in.
     */
    private void sendAnalyticsForClick() {
        GaModel gaModel = new GaModel("ET Login", "Sign in", "LHS_Top", null, null, null,
                FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(getGa4LoginProperties()));
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }


    private void setCustomerSupportView() {
        TextView tvCustomerSupport = (TextView) mView.findViewById(R.id.tv_help);
        // Puts the support icon above the text as the top compound drawable; clicks go to the
        // tv_help case in onClick.
        tvCustomerSupport.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_customer_support, 0, 0);
        tvCustomerSupport.setOnClickListener(this);
    }

    private void setMembershipBenefitsLayout() {
        // This also sets rlMemberBenefits, which showHideBenefitsBasedOnEligibility uses, so it
        // must run before loadFeed.
        rlMemberBenefits = (RelativeLayout) mView.findViewById(R.id.lhs_rl_m_benefit);
        rlMemberBenefits.setOnClickListener(this);
        boolean isUserEligibleForViewingBenefits = Utils.isUserLoggedIn() && PrimeHelper.getInstance().isUserSubscribed();
        showHideBenefitsBasedOnEligibility(isUserEligibleForViewingBenefits);
    }

    private void setNightModeLayout() {
        tv_top_night_mode_1 = (AppCompatTextView) mView.findViewById(R.id.tv1);
        tv_top_night_mode_2 = (AppCompatTextView) mView.findViewById(R.id.tv2);
        tv_top_night_mode_3 = (AppCompatTextView) mView.findViewById(R.id.tv3);
        tv_top_night_mode_1.setTypeface(mediumTypeFace);
        tv_top_night_mode_2.setTypeface(mediumTypeFace);
        tv_top_night_mode_3.setTypeface(mediumTypeFace);
        tv_top_night_mode_1.setOnClickListener(this);
        tv_top_night_mode_2.setOnClickListener(this);
        tv_top_night_mode_3.setOnClickListener(this);

        // The Auto option and its divider appear only on Android 10 and above; below that both are
        // GONE.
        if (Utils.isAndroid10AndAbove()) {
            tv_top_night_mode_1.setVisibility(VISIBLE);
            mView.findViewById(R.id.div_auto).setVisibility(VISIBLE);
        } else {
            tv_top_night_mode_1.setVisibility(GONE);
            mView.findViewById(R.id.div_auto).setVisibility(GONE);
        }
        int themeId = Utils.getIntFromUserSettingsPreferences(mContext, "PREFERENCE_KEY_NIGHT_MODE", Utils.getDefaultDayNightMode());
        changeSelectedNew(themeId);
    }

    private void setPlanAssistanceViews() {
        planAssistance = (ConstraintLayout) mView.findViewById(R.id.lhs_plan_assistance);
        // The section is optional in the layout. If it is absent, nothing is shown or wired.
        if (planAssistance == null) {
            return;
        }
        // Plan assistance is offered only to non-subscribed users in India who are not eligible for a free trial.
        if (RemoteConfigHelper.getInstance().getBooleanValue("enable_plan_assistance")
                && RootFeedManager.getInstance().isINDRegion()
                && !PrimeHelper.getInstance().isUserSubscribed()
                && !ETApp.isPlanAssistanceViewAlreadyShown()
                && !SubscriptionTrialManager.eligibleForFreeTrial()) {
            planAssistance.setVisibility(VISIBLE);

            TextView ctaText = planAssistance.findViewById(R.id.plan_page_cta);

            if (ctaText != null) {
                DynamicBlockerData dynamicBlockerData = DynamicDiscountManager.getBlocker("other", "lhsSubscribe", false);
                String dynamicBannerText = dynamicBlockerData.getCtaText();
                // CTA text is chosen in this order. Non-empty dynamic-discount text wins. Failing
                // that, a trial user with non-empty free-trial header text gets that header text.
                // Otherwise the avail_special_offer_on_etprim string is used. For example, empty
                // blocker text and a non-trial user give the string resource.
                String sText = TextUtils.isEmpty(dynamicBannerText) ?
                        SubscriptionTrialManager.isTrialUser() && !RootFeedManager.getInstance().getFreeTrialToolbarHeaderText().isEmpty() ?
                                RootFeedManager.getInstance().getFreeTrialToolbarHeaderText() : mContext.getString(R.string.avail_special_offer_on_etprim) : dynamicBannerText;
                ctaText.setText(sText);
                // Logs a GA4 select-item event for the paywall CTA, then starts the subscription
                // flow with the same select-item and page-view bundles, so the flow carries the
                // context of this click. The CTA's current text goes into the click-stream
                // dimensions.
                ctaText.setOnClickListener(v -> {
                    AnalyticsData analyticsData = new AnalyticsData("lhs_top_view",
                            "lhs_top_view",
                            "",
                            "",
                            false,"","lhs_top_view");
                    Bundle viewItemListBundle = FirebaseAnalyticsManager.getInstance().
                            getViewItemListBundle("lhs_top_view", "lhs_top_view",
                                    "lhs_top_view", "lhs_top_view", "lhs_top_view");
                    Bundle selectItemBundle = FirebaseAnalyticsManager.getInstance().
                            getSelectItemBundle("paywall_blocker_other_cta", "lhs_top_view", "", viewItemListBundle);
                    Bundle pageViewBundle = FirebaseAnalyticsManager.getInstance().
                            getGa4PageView("lhs", "top_view", "lhs", analyticsData);
                    GaModel gaModel = new GaModel(FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectItemBundle, pageViewBundle));
                    AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA);
                    SubscriptionHelper.launchSubscriptionFlow(mContext,
                            "",
                            "Assisted_Buying",
                            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null),
                            ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaText.getText().toString(), "top_lhs", "lhs_top_view"),
                            selectItemBundle, pageViewBundle,
                            false);
                });
            }
            // The secondary CTA gets its underlined subtext from the root feed. It opens the
            // plan-assistance bottom sheet through the current fragment's parent fragment manager,
            // so a current fragment must exist when it is clicked.
            ConstraintLayout ctaLayoutOfPlanAssistance = planAssistance.findViewById(R.id.plan_assistance_cta);

            if (ctaLayoutOfPlanAssistance != null) {
                TextView secondaryText = ctaLayoutOfPlanAssistance.findViewById(R.id.cta);
                if (secondaryText != null) {
                    TextBindingAdapter.bindUnderlineText(secondaryText, RootFeedManager.getInstance().getPlanAssistanceLhsCtaSubText());
                }
                ctaLayoutOfPlanAssistance.setOnClickListener(v -> {
                    // Track the assisted buying CTA click
                    sendAssistedBuyAnalytics("CTA_clicked_menu");
                    // Open the plan assistance bottom sheet
                    SubscriptionUISdk.showPlanAssistanceBottomSheet(mContext, ((BaseActivity) mContext).getCurrentFragment().getParentFragmentManager());
                });
            }

        } else {
            planAssistance.setVisibility(GONE);
        }
    }

    /**
     * Called only from loadFeed. For a signed-in user the button becomes a profile button and the
     * name line shows the first name. The second line then shows the email, else the profile
     * mobile number, else the verified mobile number, and is hidden if none is set. Without a
     * first name, the email moves up to the name line, or the name is left blank. Signed-out users
     * get the sign-in state.
     */
    private void setUserDetails() {
        if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
            Segement.identifyUser();
            tvLogin.setText(R.string.profile);
            tvLogin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_edit_pencil, 0, 0);
            if (Utils.isNotNull(TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName())) {
                tvUserName.setText(TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName());
                if (Utils.isNotNull(TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId())) {
                    tvUserEmail.setVisibility(View.VISIBLE);
                    tvUserEmail.setText(TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId());
                } else if (Utils.isNotNull(TILSDKSSOManager.getInstance().getCurrentUserDetails().getMobileNo())) {
                    tvUserEmail.setVisibility(View.VISIBLE);
                    tvUserEmail.setText(TILSDKSSOManager.getInstance().getCurrentUserDetails().getMobileNo());
                } else if (Utils.isNotNull(TILSDKSSOManager.getInstance().getVerifiedMobileNo())) {
                    tvUserEmail.setVisibility(View.VISIBLE);
                    tvUserEmail.setText(TILSDKSSOManager.getInstance().getVerifiedMobileNo());
                } else {
                    tvUserEmail.setVisibility(View.GONE);
                }
            } else {
                if (Utils.isNotNull(TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId())) {
                    tvUserName.setText(TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId());
                    tvUserEmail.setVisibility(View.GONE);
                } else {
                    tvUserName.setText("");
                    tvUserEmail.setVisibility(View.GONE);
                }
            }
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                primeUserIcon.setVisibility(View.VISIBLE);
            } else {
                primeUserIcon.setVisibility(View.GONE);
            }
            // Once set, this listener is never removed, so onClick checks again that the user is
            // signed in before opening the profile.
            tvUserName.setOnClickListener(this);
        } else {
            tvLogin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_user_sign_in_black, 0, 0);
            tvLogin.setText(R.string.sign_in);
            tvUserName.setText(R.string.welcome_user);
            tvUserEmail.setVisibility(View.GONE);
            primeUserIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the header views and wires clicks on the sign-in button and the prime icon. The
     * name view gets its listener later, in setUserDetails, and only for signed-in users.
     */
    private void setUserView() {
        tvUserName = (TextView) mView.findViewById(R.id.tv_user_name);
        tvUserEmail = (TextView) mView.findViewById(R.id.tv_user_email);
        tvLogin = (TextView) mView.findViewById(R.id.tv_signIn);
        primeUserIcon = (ImageView) mView.findViewById(R.id.prime_user_icon);
        mLHSLogin = (LinearLayout) mView.findViewById(R.id.lhs_ll_login);
        tvLogin.setOnClickListener(this);
        primeUserIcon.setOnClickListener(this);
    }

    private void showHideBenefitsBasedOnEligibility(boolean shouldShow) {
        new StringBuilder().append("showHideBenefitsBasedOnEligibility: show membership benefts = ").append(shouldShow);
        // GONE rather than INVISIBLE, so the hidden row takes up no layout space.
        if (shouldShow) {
            rlMemberBenefits.setVisibility(View.VISIBLE);
        } else {
            rlMemberBenefits.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point for callers. For a signed-in user, loadFeed fills the header only when
     * shouldShowProgress is true. For a signed-out user, the sign-in state is always written here
     * directly.
     */
    public void initView(final boolean shouldShowProgress) {
        if (mView == null)
            mView = mInflater.inflate(R.layout.top_lhs_view, this, true);
        initUI();
        if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
            loadFeed(shouldShowProgress);
        } else {
            mLHSLogin.setVisibility(View.VISIBLE);
            tvLogin.setText(R.string.sign_in);
            tvUserName.setText(R.string.welcome_user);
            tvUserEmail.setVisibility(View.GONE);
            primeUserIcon.setVisibility(View.GONE);
            tvLogin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_user_sign_in_black, 0, 0);
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // One listener for every clickable child, dispatched by view id.
        switch (v.getId()) {
            case R.id.tv1:
            case R.id.tv2:
            case R.id.tv3:
                // Passes the view id on as the option that handleNightModeActionNew switches on.
                handleNighModeNew(v.getId());
                break;
            case R.id.tv_signIn:
                // When signed out, this logs the click, opens the login screen for a result with
                // request code 9001 and closes the drawer; the passkey prompt flag is decided for
                // the LHS entry point. When signed in, the same button opens the profile page.
                if (TILSDKSSOManager.getInstance().getCurrentUserDetails() == null) {
                    // Sending Analytics Event For sign in clicked
                    sendAnalyticsForClick();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("IS_SHOW_CREATE_PASSKEY", LoginEntryPoint.Companion.isPasskeyPromptEnabled(LoginEntryPoint.LHS));
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4",getGa4LoginProperties());
                    intent.putExtra("LABEL_LOGIN_POSITION", "LHS_Top");
                    ((BaseActivity) mContext).startActivityForResult(intent, 9001);
                    ((BaseActivity) mContext).closeDrawer();
                } else {
                    TILSDKSSOManager.getInstance().openProfilePage(mContext);
                }
                break;
            case R.id.tv_user_name:
                if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
                    TILSDKSSOManager.getInstance().openProfilePage(mContext);
                }
                break;
            case R.id.tv_help:
                AnalyticsTracker.getInstance().trackEvent("General", "Click", "customer-support", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                ((BaseActivity) mContext).closeDrawer();
                // The drawer is closed first. Then the content is replaced with a web view of the
                // customer-support URL, with navigation hidden and resizing for the keyboard.
                CustomWebViewFragment fragment = new CustomWebViewFragment();
                fragment.resizeOnKeyboard = true;
                fragment.setNavigationHidden(true);
                fragment.sectionUrl = RootFeedManager.getInstance().getCustomerSupportUrl();
                fragment.currentSection = "Feedback";
                ((BaseActivity) mContext).changeFragment(fragment, null, false);
                break;
            case R.id.lhs_rl_m_benefit:
                AnalyticsTracker.getInstance().trackEvent("Free Access_Benefits Tab", "Click left nav bar", "", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                // Logs the benefits click, then opens the membership benefits screen and closes
                // the drawer.
                Intent intentMemberBenefit = new Intent(mContext, MembershipBenefitActivity.class);
                ((BaseActivity) mContext).startActivity(intentMemberBenefit);
                ((BaseActivity) mContext).closeDrawer();
                break;
            case R.id.prime_user_icon:
                if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
                    TILSDKSSOManager.getInstance().openProfilePage(mContext);
                }
                break;
        }
    }

    /**
     * Static route that lets the delayed Runnable reach the private handler on the given instance.
     */
    public static void dispatchNightModeAction(TopLHSView view, int option) {
        view.handleNightModeActionNew(option);
    }

    /**
     * Public, so other code can log assisted-buying actions too. Here it logs CTA_clicked_menu
     * just before the plan-assistance bottom sheet opens.
     */
    public void sendAssistedBuyAnalytics(String action){
        GaModel gaModel = new GaModel("Assisted_Buying", action, "", null, null, null, null, null);
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);

    }
}
