/*
 * Builds and runs the settings screen. onCreateView inflates or reuses the layout, binds its rows,
 * sets fonts and records a screen view. It also loads an optional top banner ad and wires each
 * toggle, spinner and row to a shared-preferences key or an action. onResume locks the drawer,
 * attaches the account listener and shows a progress dialog; showLoggedInState or the no-session
 * branch then closes it, so the account area matches the current SSO user. accountClickListener
 * starts login when no user exists and signs out otherwise, and both logout outcomes return to the
 * tabbed home through openTabbedHome. The loadingDialog field is shared by onResume,
 * showLoggedInState and the logout callbacks, and themeChanged survives recreation through the
 * saved-instance bundle.
 */
package com.et.reader.fragments;

import com.et.reader.activities.BaseActivity;
import com.et.reader.ads.AdHelper;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.ads.listeners.Interfaces;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.AdManager;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.manager.FirebaseAnalyticsManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.login.LoginEntryPoint;
import com.et.reader.gdpr.ConsentConfig;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.GADimensions;
import com.et.reader.models.RootFeedItems;
import com.et.reader.sso.library.models.User;
import com.google.firebase.messaging.FirebaseMessaging;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;
import java.util.Map;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.AnalyticsSession;
import com.et.reader.manager.DeviceResourceManager;
import unnamed.BaseActivity2;
import unnamed.ClickDispatcher;
import unnamed.ConsentManager2;
import com.et.reader.cube.CubeManager;
import androidx.appcompat.widget.ListPopupWindow;
import unnamed.ExecutorRegistry2;
import unnamed.FeedConfigRepository;
import com.et.reader.constants.Constants;
import com.et.reader.analytics.GaModel;
import unnamed.MultiRoleHolder;
import com.et.reader.newswidget.NewsWidgetManager;
import com.et.reader.util.PrimeMappingUtils;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType;
import com.et.reader.manager.IntentManager;
import unnamed.SettingsClickListener;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.Utility;
import unnamed.SubscriptionPlanHelper;
import com.et.reader.util.Utils;

/**
 * Many methods here cast hostContext to BaseActivity2 without checking, among them the toolbar,
 * drawer, terms, privacy, feedback and openTabbedHome code, so the fragment must be hosted by that
 * activity type or those casts throw ClassCastException.
 */
public class SettingsFragment extends NewsBaseFragment {

    public static final int DEFAULT_POSITION = 0;
    public TextView myAccountText;
    public TextView generalSettingText;
    public SwitchCompat pushNotificationToggle;
    public SwitchCompat newsWidgetToggle;
    public SwitchCompat cubeToggle;
    public TextView notificationsText;
    public TextView autoPlayVideoText;
    public TextView textSizeText;
    public TextView newsLetterText;
    public TextView notificationLayerWidgetText;
    public TextView equityRefreshRateText;
    public Spinner refreshRateSpinner;
    public TextView themeText;
    public TextView likedAppText;
    public TextView rateAppLabel;
    public TextView shareAppLabel;
    public TextView supportText;
    public TextView betaTesterText;
    public TextView privacyPolicyLabel;
    public TextView termsOfUseLabel;
    public TextView versionText;
    public TextView versionValueText;
    public TextView complianceText;
    public TextView complianceDownloadText;
    public TextView complianceDeleteText;
    public TextView preferenceSettingsText;
    public TextView privacyPolicyText;
    public TextView termsOfUseText;
    public TextView rateAppText;
    public TextView shareAppText;
    public TextView sendFeedbackText;
    public SwitchCompat installedAppInfoToggle;
    public RelativeLayout grxLogContainer;
    public TextView dayNightValueText;
    public RelativeLayout dayNightContainer;
    public TextView cubeText;
    public View rootView;
    /**
     * Popup closed by onStop when it is showing.
     */
    public ListPopupWindow activeDialog;
    public RelativeLayout accountContainer;
    public RelativeLayout passkeyContainer;
    public LinearLayout complianceContainer;
    public LinearLayout installedAppInfoContainer;
    public LinearLayout topAdContainer;
    public LinearLayout nightModeLayout;
    public LinearLayout subscriptionRow;
    public LinearLayout sendFeedbackContainer;
    public Button signOutButton;
    public RelativeLayout loggedInView;
    public TextView usernameText;
    public CustomImageView iconImage;
    /**
     * Progress dialog shared by onResume, showLoggedInState and the logout path; each closer
     * checks for null and isShowing before cancelling, and a newer show replaces the reference.
     */
    public ProgressDialog loadingDialog;
    /**
     * When true, refreshHeader consumes it once; onSaveInstanceState writes it and onCreateView
     * reads it back under the key isThemeChanged.
     */
    public boolean themeChanged;

    @Override
    public final void ensureNavigationControl() {
        super.ensureNavigationControl();
        // Marks this screen as the SETTINGS business object; the personalised section is copied
        // only when a section item was supplied, because sectionItem may be null.
        navigationControl.setBusinessObjectType(BusinessObjectType.SETTINGS);
        if (null != sectionItem) {
            navigationControl.setPersonlisedCurrentSection(sectionItem
                    .getPersonlisedSection());
        }
    }

    @Override
    public final void updateToolbarState() {
        // The base state is applied first, so the back button and title set below take effect
        // after it.
        super.updateToolbarState();
        ((BaseActivity2) hostContext).setToolbarBackButtonEnabled(true);
        ((BaseActivity2) hostContext).setToolbarTitle("Settings", false);
    }

    /**
     * Reopens the tabbed home when the theme was changed.
     */
    @Override
    public final void refreshHeader() {
        super.refreshHeader();
        if (themeChanged) {
            // One-shot flag: it is cleared before navigating so a later header refresh does not
            // reopen home again; the home fragment is resolved through getHomeFragment from a
            // fresh TabbedFragment.
            themeChanged = false;
            BaseActivity2 baseActivity = (BaseActivity2) hostContext;
            BaseFragment tabbedFragment = baseActivity
                    .getHomeFragment(new TabbedFragment());
            baseActivity.changeFragment(tabbedFragment, null, true, true, true);
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reuses the fragment's existing view when there is one. A view can have only one parent,
        // so a reused view is first detached from its old container; otherwise attaching it again
        // throws IllegalStateException.
        rootView = fragmentView;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_settings, container,
                    false);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // Records the left-hand menu as the last click before the following analytics calls read
        // the click-stream properties.
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, "LHS", "");

        // The cast assumes getClickStreamProperties returns a HashMap; monetization is flagged
        // false for this page.
        ClickStreamCustomDimension.setCdpMonetization((HashMap<String, String>) navigationControl.getClickStreamProperties(), false);
        Map<String, String> common = GADimensions.getCommonGADimension(false);
        // The screen view combines three maps: the common dimensions, the setting-page detail map
        // (also pushed as common click-stream properties) and the GA4 mandatory properties. All
        // three go into one AnalyticsScreenViewModel sent to GA_SELDELIX.
        HashMap<String, String> detailMap = Utility.buildAnalyticsParamsWithFlag("setting_page", "settings","setting_url",false,navigationControl.getClickStreamProperties());
        ClickStreamCustomDimension.setCommonProperties(detailMap);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
        HashMap<String, String> map = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("settings", "settings");
        AnalyticsScreenViewModel event = new AnalyticsScreenViewModel("settings", common, null, detailMap, map);
        trackScreenView(event, AnalyticsTarget.GA_SELDELIX);

        // The flag is restored only on recreation; on a first creation the field keeps its current
        // value.
        if (savedInstanceState != null) {
            themeChanged = savedInstanceState
                    .getBoolean("isThemeChanged", false);
        }

        // Every view is looked up before use, and many are dereferenced later without null checks
        // (the widget and cube toggles, the spinner, the account rows), so these ids must exist in
        // the inflated layout.
        pushNotificationToggle = (SwitchCompat) rootView.findViewById(R.id.toggle_pushnotification);
        newsWidgetToggle = (SwitchCompat) rootView.findViewById(R.id.toggle_news_widget);
        nightModeLayout = (LinearLayout) rootView.findViewById(R.id.layout_night_mode_selection);
        dayNightContainer = (RelativeLayout) rootView.findViewById(R.id.daynightContainer);
        dayNightValueText = (TextView) rootView.findViewById(R.id.day_night_value_tv);
        cubeToggle = (SwitchCompat) rootView.findViewById(R.id.cube_setting_toggle);
        themeText = (TextView) rootView.findViewById(R.id.ll_theme);
        refreshRateSpinner = (Spinner) rootView.findViewById(R.id.spinnerRefreshRate);
        termsOfUseText = (TextView) rootView.findViewById(R.id.tv_settings_infoandsupport_termofuse);
        privacyPolicyText = (TextView) rootView.findViewById(R.id.tv_settings_privacypolicy);
        rateAppText = (TextView) rootView.findViewById(R.id.tv_settings_feedback_rateapp);
        shareAppText = (TextView) rootView.findViewById(R.id.tv_settings_feedback_shareapp);
        installedAppInfoToggle = (SwitchCompat) rootView.findViewById(R.id.toggle_installedapp_info);
        accountContainer = (RelativeLayout) rootView.findViewById(R.id.settings_account_container);
        passkeyContainer = (RelativeLayout) rootView.findViewById(R.id.settings_passkey);
        TextView signInText = (TextView) rootView.findViewById(R.id.tv_signIn);
        ImageView signInIcon = (ImageView) rootView.findViewById(R.id.iv_signIn);
        myAccountText = (TextView) rootView.findViewById(R.id.tv_settings_myaccount);
        FeedConfigRepository feedConfig = FeedConfigRepository.getInstance();
        // The sign-in row and its header start visible; onResume swaps the row for the logged-in
        // view when a session exists.
        accountContainer.setVisibility(View.VISIBLE);
        myAccountText.setVisibility(View.VISIBLE);
        installedAppInfoContainer = (LinearLayout) rootView.findViewById(R.id.installed_app_info_container);
        complianceContainer = (LinearLayout) rootView.findViewById(R.id.ll_parent_compliance_setting);
        preferenceSettingsText = (TextView) rootView.findViewById(R.id.tv_preference_settings);
        complianceText = (TextView) rootView.findViewById(R.id.tv_compliance);
        complianceDeleteText = (TextView) rootView.findViewById(R.id.tv_compliance_delete);
        complianceDownloadText = (TextView) rootView.findViewById(R.id.tv_compliance_download);
        signOutButton = (Button) rootView.findViewById(R.id.button_signOut);
        loggedInView = (RelativeLayout) rootView.findViewById(R.id.rl_loggedInView);
        usernameText = (TextView) rootView.findViewById(R.id.tv_uesrname);
        iconImage = (CustomImageView) rootView.findViewById(R.id.iv_icon);
        sendFeedbackText = (TextView) rootView.findViewById(R.id.settings_sendfeedback);
        sendFeedbackContainer = (LinearLayout) rootView.findViewById(R.id.ll_settings_sendfeedback);
        topAdContainer = (LinearLayout) rootView.findViewById(R.id.listing_top_ad);
        subscriptionRow = (LinearLayout) rootView.findViewById(R.id.subscription_settings_row);
        generalSettingText = (TextView) rootView.findViewById(R.id.tv_generalSetting);
        notificationsText = (TextView) rootView.findViewById(R.id.tv_notifications);
        autoPlayVideoText = (TextView) rootView.findViewById(R.id.tv_autoPlayVideo);
        textSizeText = (TextView) rootView.findViewById(R.id.tv_textSize);
        newsLetterText = (TextView) rootView.findViewById(R.id.tv_newsLetter);
        // The newsletter and beta-tester rows are hidden unconditionally, though their fonts are
        // still set below.
        newsLetterText.setVisibility(View.GONE);
        notificationLayerWidgetText = (TextView) rootView.findViewById(R.id.tv_notificationLayerWidget);
        equityRefreshRateText = (TextView) rootView.findViewById(R.id.tv_equityPageRefreshRate);
        likedAppText = (TextView) rootView.findViewById(R.id.tv_likedTheApp);
        rateAppLabel = (TextView) rootView.findViewById(R.id.tv_settings_feedback_rateapp);
        shareAppLabel = (TextView) rootView.findViewById(R.id.tv_settings_feedback_shareapp);
        supportText = (TextView) rootView.findViewById(R.id.tv_support);
        betaTesterText = (TextView) rootView.findViewById(R.id.tv_becomeBetaTester);
        betaTesterText.setVisibility(View.GONE);
        privacyPolicyLabel = (TextView) rootView.findViewById(R.id.tv_settings_privacypolicy);
        termsOfUseLabel = (TextView) rootView.findViewById(R.id.tv_settings_infoandsupport_termofuse);
        versionText = (TextView) rootView.findViewById(R.id.tv_settings_version_text);
        versionValueText = (TextView) rootView.findViewById(R.id.tv_settings_version_value);
        cubeText = (TextView) rootView.findViewById(R.id.cube_setting_tv);
        grxLogContainer = (RelativeLayout) rootView.findViewById(R.id.grx_log_container);

        // Regular weight is used for rows and labels; bold is used for the four section headers
        // (my account, general, liked the app, support).
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, cubeText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, themeText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, termsOfUseText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, privacyPolicyText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, rateAppText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, shareAppText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, sendFeedbackText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_BOLD, myAccountText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_BOLD, generalSettingText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_BOLD, likedAppText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_BOLD, supportText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, signOutButton);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, usernameText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, notificationsText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, autoPlayVideoText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, textSizeText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, newsLetterText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, notificationLayerWidgetText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, equityRefreshRateText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, rateAppLabel);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, shareAppLabel);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, betaTesterText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, privacyPolicyLabel);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, termsOfUseLabel);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, versionText);
        Utils.setFont(hostContext, Constants.Fonts.MONTSERRAT_REGULAR, versionValueText);
        // Reports navigation for this screen once all views are bound.
        AnalyticsSession.trackNavigation(hostContext, navigationControl);

        // Top banner ad
        if (topAdContainer != null && sectionItem != null) {
            String headerAd = sectionItem.getHeaderAd();
            final LinearLayout adContainer = topAdContainer;
            // The banner is requested only when the section has a header ad id and the root feed
            // enables header ads. Otherwise the container is emptied and hidden, and an NA ad call
            // is logged when GA ad tracking is on.
            if (!TextUtils.isEmpty(headerAd) && RootFeedManager.getInstance().isHeaderAdEnabled()) {
                String ga = sectionItem.getGA();
                // Backfill defaults to the other-listing remote flag. A section whose tn is Home
                // in any case switches to the home-listing flag and ad type home, and every other
                // section uses list. Example: tn HOME gives adType home with
                // can_backfill_homelisting_top_enabled.
                boolean canBackfill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_otherlisting_top_enabled", false);
                String adType;
                if ("Home".equalsIgnoreCase(sectionItem.tn)) {
                    canBackfill = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_homelisting_top_enabled", false);
                    adType = "home";
                } else {
                    adType = "list";
                }
                // Builds an above-the-fold ad config from the section GA value, keywords derived
                // from the section name, the feed's header/footer sizes and the section ads key.
                AdConfigItem adRequest = AdManager.getInstance().getAdConfig(adContainer.getContext(), adType, headerAd, ga, false, canBackfill,
                        Utils.getAdsKeyword(sectionItem.getName()), "", RootFeedManager.getInstance().getHeaderFooterAdSizes(hostContext), "",
                        sectionItem.getAdsKey(), null, null, false, AdManager.DfpAdType.ATF);
                AdHelper adLoader = new AdHelper();
                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker2.track("Ad Call", "Top Banner", headerAd, null, AnalyticsTarget.GA_SELDELIX);
                }
                // The ad is loaded through the ad manager field of the host BaseActivity, so this
                // path also needs that host type.
                adLoader.loadAd(adRequest, ((BaseActivity) hostContext).colombiaAdManager, new Interfaces.AdViewListener() {
                    @Override
                    public void onAdFailed(String error) {
                        // On failure the container is emptied and hidden so no blank strip
                        // remains; the failure is logged only when GA ad tracking is on.
                        if (RootFeedManager.getInstance().isShowGaAd()) {
                            AnalyticsTracker2.track("Ad Response", "Top Banner", "Fail", null, AnalyticsTarget.GA_SELDELIX);
                        }
                        if (adContainer != null) {
                            adContainer.removeAllViews();
                            adContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAdLoaded(View adView) {
                        // Any earlier ad view is removed before the new one is added, so the
                        // container holds exactly one ad stretched to its size.
                        if (adContainer != null) {
                            adContainer.removeAllViews();
                            adContainer.setVisibility(View.VISIBLE);
                            adContainer.addView(adView, new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        }
                        if (RootFeedManager.getInstance().isShowGaAd()) {
                            AnalyticsTracker2.track("Ad Response", "Top Banner", "Success", null, AnalyticsTarget.GA_SELDELIX);
                        }
                    }
                });
            } else {
                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker2.track("Ad Call", "Top Banner", "NA", null, AnalyticsTarget.GA_SELDELIX);
                }
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.GONE);
                }
            }
        }

        // News widget
        Context applicationContext = requireContext().getApplicationContext();
        // The widget row and divider appear only when the feed enables the news widget, and the
        // toggle then mirrors the user's stored widget setting.
        NewsWidgetManager widgetManager = NewsWidgetManager.getInstance(applicationContext);
        boolean showNewsWidget = widgetManager.isNewsWidgetEnabledFromFeed();
        if (showNewsWidget) {
            rootView.findViewById(R.id.news_widget).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.news_widget_divider).setVisibility(View.VISIBLE);
            NewsWidgetManager manager = NewsWidgetManager.getInstance(requireContext().getApplicationContext());
            boolean widgetEnabled = manager.isNewsWidgetEnabledInSettings();
            if (newsWidgetToggle != null) {
                newsWidgetToggle.setChecked(widgetEnabled);
            }
        } else {
            rootView.findViewById(R.id.news_widget).setVisibility(View.GONE);
            rootView.findViewById(R.id.news_widget_divider).setVisibility(View.GONE);
        }
        // Registered after setChecked so that restoring the stored state does not fire it; each
        // later change logs an event before switching the widget through the manager.
        newsWidgetToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AnalyticsTracker2.track("News Widget toggle clicked", "News Widget updated", "News Widget ON", null, AnalyticsTarget.GA_SELDELIX);
                    NewsWidgetManager manager = NewsWidgetManager.getInstance(requireContext().getApplicationContext());
                    // enableNewsWidget stores the setting before refreshing the widget.
                    manager.enableNewsWidget();
                } else {
                    AnalyticsTracker2.track("News Widget toggle clicked", "News Widget updated", "News Widget OFF", null, AnalyticsTarget.GA_SELDELIX);
                    NewsWidgetManager manager = NewsWidgetManager.getInstance(requireContext().getApplicationContext());
                    // disableNewsWidget stores the setting and closes the widget as a settings change.
                    manager.disableNewsWidget();
                }
            }
        });
        // Row clicks go to SettingsClickListener with code 0; the passkey row below uses code 1.
        dayNightContainer.setOnClickListener(new SettingsClickListener(this, 0));

        // Cube setting
        if (RootFeedManager.getInstance().isCubeEnabled()) {
            // The cube row appears only when the feed enables cube and the country code is IN in
            // any case. The toggle defaults to on when IS_CUBE_ENABLE was never stored.
            if ("IN".equalsIgnoreCase(FeedConfigRepository.getCountryCode())) {
                rootView.findViewById(R.id.cube_setting_container).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.cube_setting_divider).setVisibility(View.VISIBLE);
                if (cubeToggle != null) {
                    cubeToggle.setChecked(Utils.getBooleanDataFromSharedPref(hostContext, "IS_CUBE_ENABLE", true));
                }
            } else {
                rootView.findViewById(R.id.cube_setting_container).setVisibility(View.GONE);
                rootView.findViewById(R.id.cube_setting_divider).setVisibility(View.GONE);
            }
        } else {
            rootView.findViewById(R.id.cube_setting_container).setVisibility(View.GONE);
            rootView.findViewById(R.id.cube_setting_divider).setVisibility(View.GONE);
        }
        // The listener is attached even when the row is hidden. Turning it on stores the flag and
        // asks a BaseActivity2 host to start the cube; turning it off stores false and stops the
        // cube through CubeManager.
        cubeToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.writeToPreferences(hostContext, "IS_CUBE_ENABLE", true);
                    if (hostContext instanceof BaseActivity2) {
                        ((BaseActivity2) hostContext).initCube();
                    }
                } else {
                    Utils.writeToPreferences(hostContext, "IS_CUBE_ENABLE", false);
                    CubeManager.INSTANCE.stopCube(hostContext);
                }
            }
        });

        // Push notifications
        boolean pushEnabled = Utils.getBooleanDataFromSharedPref(hostContext, "IsPushNotificationVisible");
        // The toggle mirrors IsPushNotificationVisible. Each change also subscribes or
        // unsubscribes the broadcast messaging topic, which keeps the preference and the topic
        // subscription in step.
        pushNotificationToggle.setChecked(pushEnabled);
        pushNotificationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Utils.writeToPreferences(hostContext, "IsPushNotificationVisible", true);
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    messaging.subscribeToTopic("broadcast");
                } else {
                    Utils.writeToPreferences(hostContext, "IsPushNotificationVisible", false);
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    messaging.unsubscribeFromTopic("broadcast");
                }
            }
        });

        // Equity page refresh rate
        int refreshRate = Utils.getIntPreferences(hostContext, "PREFERENCE_KEY_REFRESH_RATE", 0);
        // The stored refresh-rate index, 0 by default, is used directly as the spinner position
        // over the values in array_refresh_rate_spinner_value.
        String[] refreshRates = getResources().getStringArray(R.array.array_refresh_rate_spinner_value);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(hostContext, android.R.layout.simple_spinner_item, refreshRates);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        refreshRateSpinner.setAdapter(adapter);
        refreshRateSpinner.setSelection(refreshRate);
        refreshRateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 0, 1 and 2 are stored, each as its own index; any other position
                // leaves the preference as it was.
                switch (position) {
                    case 0:
                        Utils.writeToPreferences(hostContext, "PREFERENCE_KEY_REFRESH_RATE", 0);
                        break;
                    case 1:
                        Utils.writeToPreferences(hostContext, "PREFERENCE_KEY_REFRESH_RATE", 1);
                        break;
                    case 2:
                        Utils.writeToPreferences(hostContext, "PREFERENCE_KEY_REFRESH_RATE", 2);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Story page theme
        final String[] themes = {"White", "Black"};
        // Theme choices are stored by index under SETTINGS_THEME, 0 for White and 1 for Black. The
        // stored index (default 0) is read each time the dialog opens, so the current choice is
        // preselected.
        themeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectedTheme = Utils.getIntPreferences(hostContext, "SETTINGS_THEME", 0);
                AlertDialog.Builder builder = new AlertDialog.Builder(hostContext)
                        .setTitle("Choose the theme for the storypage");
                final String prefConstant = "SETTINGS_THEME";
                builder.setSingleChoiceItems(themes, selectedTheme, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The picked index is saved at once and the dialog closed, so no confirm
                        // button is needed.
                        Utils.writeToPreferences(hostContext, prefConstant, which);
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });

        try {
            // Shows the installed package's versionName; a NameNotFoundException is only logged,
            // and the version text stays as laid out.
            String version = "" + getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName;
            versionValueText.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            Utils.log("error", e.getMessage());
        }

        // Terms and privacy open through the activity's current fragment rather than this one.
        // Each has a built-in default URL that the root feed's URL replaces when present and
        // non-empty, and the parent section is set first so the opened page is tagged as coming
        // from settings.
        termsOfUseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigationControl != null) {
                    navigationControl.setParentSection("settings");
                }
                BaseFragment containingFragment = ((BaseActivity2) hostContext).getCurrentFragment();
                String url = "https://m.newsapp.example/terms-conditions";
                RootFeedItems rootFeedItems = FeedConfigRepository.getInstance().getRootFeedItems();
                if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.gettNcUrl())) {
                    url = rootFeedItems.gettNcUrl();
                }
                containingFragment.openUrl(hostContext, sectionItem, url);
            }
        });
        privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navigationControl != null) {
                    navigationControl.setParentSection("settings");
                }
                BaseFragment containingFragment = ((BaseActivity2) hostContext).getCurrentFragment();
                String url = "https://m.newsapp.example/privacypolicy.cms";
                RootFeedItems rootFeedItems = FeedConfigRepository.getInstance().getRootFeedItems();
                if (rootFeedItems != null && !TextUtils.isEmpty(rootFeedItems.getPpUrl())) {
                    url = rootFeedItems.getPpUrl();
                }
                containingFragment.openUrl(hostContext, sectionItem, url);

            }
        });

        // The stored night mode falls back to the app's default mode. 0 shows Off, 1 On and 2 Use
        // Device Settings; any other value leaves the label empty.
        int defaultMode = Utils.getIntFromUserSettingsPreferences(hostContext, "PREFERENCE_KEY_NIGHT_MODE", Utils.getDefaultDayNightMode());

        String nightModeText = "";
        switch (defaultMode) {
            case 0:
                nightModeText = "Off";
                break;
            case 1:
                nightModeText = "On";
                break;
            case 2:
                nightModeText = "Use Device Settings";
                break;
        }
        dayNightValueText.setText(nightModeText);

        rateAppText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the store listing through a market: URI; startActivity throws
                // ActivityNotFoundException if no installed app handles that scheme.
                Intent rateApp = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=com.et.reader.activities"));
                hostContext.startActivity(rateApp);
            }
        });

        shareAppText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.getInstance().openShareAppIntent(hostContext);
            }
        });
        sendFeedbackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Feedback opens a web view fragment added on top, loading the customer-support
                // URL from the feed config, resizing for the keyboard and titled Feedback.
                CustomWebViewFragment f = new CustomWebViewFragment();
                f.resizeOnKeyboard = true;
                String url = FeedConfigRepository.getInstance().getCustomerSupportUrl();
                f.sectionUrl = url;
                f.currentSection = "Feedback";
                ((BaseActivity2) hostContext)
                        .addFragment(f);
            }
        });
        // Text size uses the shared listener defined at the end of the class.
        textSizeText.setOnClickListener(textSizeClickListener);

        // The subscription row is shown only to logged-in users. Its click builds the select-item
        // and screen-view bundles and the prime-subscription GA dimensions, with page_location set
        // to the screen name, and opens the subscription page with them.
        if (Utils.isUserLoggedIn()) {
            subscriptionRow.setVisibility(View.VISIBLE);
            subscriptionRow.setOnClickListener(view -> {
                String screenName = "My Subscription";
                AnalyticsData analyticsData = new AnalyticsData(screenName, "lhs", "");
                Bundle brandItemBundle = AnalyticsTracker.getInstance().
                        buildBrandItemBundle("lhs", "lhs", "lhs", "lhs", "lhs");
                Bundle eventBundle = FirebaseAnalyticsManager.getInstance().
                        getSelectItemBundle("others", hostContext.getString(R.string.subscibe), "", brandItemBundle);
                Bundle screenBundle = AnalyticsTracker.getInstance().
                        buildScreenViewBundle(analyticsData, "lhs", "lhs", "lhs");
                HashMap<String, String> gaParamsMySubscription = (HashMap<String, String>) GADimensions.getPrimeSubscriptionFlowGaDimensions("", "lhs", "lhs", "");
                gaParamsMySubscription.put("page_location", screenName);
                SubscriptionPlanHelper.showMySubscriptionPage(getContext(), (HashMap) gaParamsMySubscription, eventBundle, screenBundle);
            });
        } else {
            subscriptionRow.setVisibility(View.GONE);
        }

        sendFeedbackContainer.setVisibility(View.VISIBLE);

        // Passkey management needs both the feed flag and a logged-in user; the click listener is
        // set either way, but a hidden row cannot be tapped.
        boolean isPasskeyEnabled = RootFeedManager.getInstance().isPasskeyLoginEnabled() && Utils.isUserLoggedIn();
        passkeyContainer.setVisibility(isPasskeyEnabled ? View.VISIBLE : View.GONE);
        passkeyContainer.setOnClickListener(new SettingsClickListener(this, 1));

        // The privacy rows depend on the applicable policy. Under CCPA or GDPR with the cmpEnabled
        // remote flag, the consent rows replace the installed-app toggle. Without that flag, only
        // the installed-app toggle shows, and outside both policies the whole preferences section
        // is hidden.
        if (com.et.reader.gdpr.CompliancePolicyHelper.getInstance().ccpaOrGDPR()) {
            if (RemoteConfigHelper.getInstance().getBooleanValue("cmpEnabled")) {
                ExecutorRegistry2 consentManager = ExecutorRegistry2.getConsentInstance();
                TextView textView = complianceText;
                FragmentActivity activity = requireActivity();
                // The consent state is read once here from the registry's current value and handed
                // to the click dispatcher below.
                ConsentManager2 value = (ConsentManager2) consentManager.getState().getValue();
                com.et.reader.gdpr.CompliancePolicyHelper.getInstance().fetchConsentConfig();
                // After starting a consent-config fetch, the cached response is read from
                // user-settings preferences; whenever the config, its policy block or its text is
                // null, the default title is kept.
                ConsentConfig consentConfig = Utils.readObjectFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "compliance_policy_url_response", ConsentConfig.class);
                String title = "Do not track personal data";
                if (com.et.reader.gdpr.CompliancePolicyHelper.Companion.getCcpa()) {
                    // CCPA is checked before GDPR. Under CCPA the label defaults to the
                    // do-not-sell text; otherwise it takes the GDPR text or the do-not-track
                    // default. Example: a config whose ccpa block is null shows Do not sell my
                    // personal information.
                    title = (consentConfig == null || consentConfig.getCcpa() == null || consentConfig.getCcpa().getManage_preferences_text() == null) ? "Do not sell my personal information" : consentConfig.getCcpa().getManage_preferences_text();
                    textView.setText(title);

                } else {
                    title = (consentConfig == null || consentConfig.getGdpr() == null || consentConfig.getGdpr().getManage_preferences_text() == null) ? title : consentConfig.getGdpr().getManage_preferences_text();
                    textView.setText(title);

                }
                // The dispatcher gets the same title shown on the row, the captured consent state,
                // the activity and code 12.
                textView.setOnClickListener(new ClickDispatcher(title, value, activity, 12));
                preferenceSettingsText.setVisibility(View.VISIBLE);
                complianceContainer.setVisibility(View.VISIBLE);
                installedAppInfoContainer.setVisibility(View.GONE);

                // Delete and download both open the same consent-policy URL in a custom tab; only
                // the log line differs.
                complianceDeleteText.setOnClickListener(view -> {
                    Utils.log("compliance", "Delete Preferences Click");
                    Utils.openGenericChromeTab(requireActivity(), MultiRoleHolder.getInstance().getConsentPolicyUrl(), "Policy");
                });
                complianceDownloadText.setOnClickListener(view -> {
                    Utils.log("compliance", "Download Preferences Click");
                    Utils.openGenericChromeTab(requireActivity(), MultiRoleHolder.getInstance().getConsentPolicyUrl(), "Policy");
                });
            } else {
                preferenceSettingsText.setVisibility(View.VISIBLE);
                complianceContainer.setVisibility(View.GONE);
                installedAppInfoContainer.setVisibility(View.VISIBLE);
                if (installedAppInfoToggle != null) {
                    // The toggle is the inverse of dmp_flag, which defaults to false, so the
                    // toggle starts on. Checking it writes dmp_flag false and calls
                    // enableDMPPersonaDirectly(false); unchecking writes true and passes true.
                    boolean lsEnabled = Utils.getBooleanDataFromSharedPref(getContext(), "dmp_flag", false);
                    installedAppInfoToggle.setChecked(!lsEnabled);
                }
                installedAppInfoToggle.setOnCheckedChangeListener((compoundButton, b) -> {
                    if (b) {
                        Utils.writeToPreferences(getContext(), "dmp_flag", false);
                        Utils.log("dmp", " dmp -------> disable");
                        TILSDKSSOManager.getInstance().enableDMPPersonaDirectly(false);
                    } else {
                        Utils.writeToPreferences(getContext(), "dmp_flag", true);
                        Utils.log("dmp", " dmp -------> enable");

                        TILSDKSSOManager.getInstance().enableDMPPersonaDirectly(true);

                    }
                });
            }
        } else {
            preferenceSettingsText.setVisibility(View.GONE);
            complianceContainer.setVisibility(View.GONE);
            installedAppInfoContainer.setVisibility(View.GONE);
        }

        // The log container stays hidden on this screen regardless of any other setting.
        grxLogContainer.setVisibility(View.GONE);
        return rootView;
    }


    /**
     * Closes any pending progress dialog first, then swaps the sign-in row for the logged-in view
     * or back. The label prefers the user name and falls back to the email when the name is null
     * or empty, so an empty name with email x shows Logged in as x. The avatar loads the SSO
     * user's image URL when one exists and otherwise the default sign-in drawable.
     */
    public final void showLoggedInState(String userName, String email, boolean isLogin) {


        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        if (isLogin) {
            accountContainer.setVisibility(View.GONE);
            loggedInView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userName)) {
                usernameText.setText("Logged in as " + userName);
            } else {
                usernameText.setText("Logged in as " + email);
            }
            if (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null &&
                    !TextUtils.isEmpty(TILSDKSSOManager.getInstance().getCurrentUserDetails().getImgUrl())) {
                iconImage.setImageUrl(TILSDKSSOManager.getInstance().getCurrentUserDetails().getImgUrl());
            } else {
                iconImage.setImageDrawable(hostContext.getDrawable(R.drawable.ic_user_sign_in_black));
            }

        } else {
            loggedInView.setVisibility(View.GONE);
            accountContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the account row and the sign-out button, both attached in onResume, and it acts
     * only on those two ids. The current SSO user decides the branch: with no user it starts
     * login, otherwise it signs out.
     */
    public final View.OnClickListener accountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.settings_account_container || (v.getId() == R.id.button_signOut)) {
                User sessionUser = TILSDKSSOManager.getInstance().getCurrentUserDetails();
                if (sessionUser == null) {
                    // One GA4 login model feeds both the dispatched Sign in event and the login
                    // activity extras, so both report the same journey.
                    LoginFlowGa4Model loginGa4model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("settings", "others", "settings", "settings", "settings", "", "settings");
                    HashMap<String,Bundle> event_properties = AnalyticsTracker.getInstance().buildLoginJourneyEvent(loginGa4model);
                    GaModel gaModel = new GaModel("ET Login", "Sign in", "Setting_Screen", null, null, null, event_properties, null);
                    AnalyticsTracker2.getInstance().dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
                    Intent intent = new Intent(hostContext, LoginActivity.class);
                    intent.putExtra("IS_LOGIN_CALL_FROM_SETTINGS", true);
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginGa4model);
                    intent.putExtra("IS_SHOW_CREATE_PASSKEY", LoginEntryPoint.Companion.isPasskeyPromptEnabled(LoginEntryPoint.SETTINGS));
                    intent.putExtra("LABEL_LOGIN_POSITION", "Setting_Screen");
                    if(hostContext instanceof BaseActivity2){
                        // Empty callback object; it has no effect.
                        new Object() {
                        };
                    }
                    // A BaseActivity2 host starts login for a result with request code 9001 and
                    // overrides the position label to Setting; any other host starts it from the
                    // fragment with no result code.
                    if(hostContext instanceof BaseActivity2){
                        intent.putExtra("LABEL_LOGIN_POSITION", "Setting");
                        ((BaseActivity2) hostContext).startActivityForResult(intent, 9001);
                    } else {
                        startActivity(intent);
                    }
                } else {

                    // Before sign-out the prime mapping counters are reset and a progress dialog
                    // is shown; its reference replaces any earlier one in loadingDialog.
                    PrimeMappingUtils.INSTANCE.resetPrimeMappingShownCounters(hostContext);
                    Map<String,String> loginFlowGADimension = GADimensions.getLoginFlowGADimension("Settings", "Settings");
                    loadingDialog = ProgressDialog.show(hostContext, "", "Logging out");
                    try {
                        // The subscribed flag passed to sign-out is read from the subscription SDK
                        // at tap time.
                        TILSDKSSOManager.getInstance().signOutUser(hostContext,
                                SubscriptionUISdk.isUserSubscribed(ETApplication.instance), new TILSDKSSOManager.OnSSOLogout() {

                                    @Override
                                    public void onSSOLogoutFailed(boolean isFailed) {

                                        // Failure closes the dialog, logs a Fail event and shows
                                        // the process-failed message, and still returns to the
                                        // tabbed home.
                                        if (loadingDialog != null && loadingDialog.isShowing()) {
                                            loadingDialog.cancel();
                                        }
                                        HashMap<String,String> mapParams = ClickStreamCustomDimension.getLoginFlowEventProperties("log_out", "logout_failure", "", "");
                                        GaModel failModel = new GaModel("UB - User Logout","Manual - Settings","Fail",loginFlowGADimension, null, mapParams, null, null);
                                        AnalyticsTracker2.getInstance().dispatch(failModel, AnalyticsTarget.GA_SELDELIX);

                                        ((BaseActivity2) hostContext).showMessage(hostContext.getResources().getString(R.string.process_failed));
                                        openTabbedHome(SettingsFragment.this);

                                    }

                                    @Override
                                    public void onSSOLogoutSuccess(boolean isSuccess) {
                                        HashMap<String,String> mapParams = ClickStreamCustomDimension.getLoginFlowEventProperties("log_out", "log_out", "", "");
                                        GaModel successModel = new GaModel("UB - User Logout","Manual - Settings","Success",loginFlowGADimension, null, mapParams, null, null);
                                        AnalyticsTracker2.getInstance().dispatch(successModel, AnalyticsTarget.GA_SELDELIX);
                                        // Success logs the event, resets the account area to the
                                        // logged-out layout, closes the dialog and rebuilds the
                                        // home screen.
                                        showLoggedInState(null, null , false);

                                        if (loadingDialog != null && loadingDialog.isShowing()) {
                                            loadingDialog.cancel();
                                        }
                                        openTabbedHome(SettingsFragment.this);
                                    }
                                });
                    } catch (Exception e) {
                        // A synchronous exception from signOutUser only closes the dialog and logs
                        // Fail with the exception message; no navigation happens, so the user
                        // stays on settings.
                        if(loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.cancel();
                        }

                        HashMap<String,String> mapParams = ClickStreamCustomDimension.getLoginFlowEventProperties("log_out", "logout_failure", "", "");
                        AnalyticsTracker2.dispatch(new GaModel("UB - User Logout","Manual - Settings","Fail - " +e.getMessage(),loginFlowGADimension, null, mapParams, null, null),AnalyticsTarget.GA_SELDELIX);
                    }
                }

            }
        }
    };

    /**
     * Resets navigation after the login state changes. Popping with a null name and
     * POP_BACK_STACK_INCLUSIVE clears the whole back stack; the home TabbedFragment is then
     * installed, and the left menu, login info and bottom tabs are refreshed to match.
     */
    public static void openTabbedHome(SettingsFragment settingsFragment) {
        ((BaseActivity2)settingsFragment.hostContext).getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        BaseFragment tabbedFragment = ((BaseActivity2) settingsFragment.hostContext).getHomeFragment(new TabbedFragment());
        ((BaseActivity2) settingsFragment.hostContext).changeFragment(tabbedFragment, null, true, true, true);
        ((BaseActivity2)settingsFragment.hostContext).updateLeftFragment();
        ((BaseActivity2)settingsFragment.hostContext).updateLoginInfo();
        ((BaseActivity2)settingsFragment.hostContext).setBottomTabsPositionToHome();
    }


    @Override
    public final void onPause() {
        // Releases the drawer lock taken in onResume, keeping lock and unlock paired over the
        // visible lifetime.
        super.onPause();
        ((BaseActivity2) hostContext).unLockDrawer();
    }

    /**
     * Refresh requests are ignored on this screen.
     */
    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onResume() {

        // The drawer stays locked while settings are in the foreground.
        super.onResume();
        ((BaseActivity2) hostContext).lockDrawer();

        // The listeners are set again on every resume; setOnClickListener replaces the previous
        // one, so they do not stack.
        accountContainer.setOnClickListener(accountClickListener);

        signOutButton.setOnClickListener(accountClickListener);

        // A progress dialog is always shown here and is closed before this method returns:
        // showLoggedInState cancels it when a session exists, and the else branch cancels it
        // otherwise.
        loadingDialog = ProgressDialog.show(hostContext, "", "getting user details.");

        User user = TILSDKSSOManager.getInstance().getCurrentUserDetails();

        // A session counts as logged in only when the user, its session and a non-null session
        // ticket id all exist. Any other case only cancels the dialog and leaves the account views
        // as they were.
        if (user != null && user.getUserSession() != null && Utils.isNotNull(user.getUserSession().getSessionTickedId())) {
            showLoggedInState(user.getFirstName(), user.getEmailId(), true);
        } else {
            if (loadingDialog != null) {
                loadingDialog.cancel();
            }
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the theme flag before delegating so it is in the bundle that onCreateView reads
        // back.
        outState.putBoolean("isThemeChanged", themeChanged);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Closes the popup on stop so it is not left showing over a stopped fragment.
        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        }
    }

    /**
     * Listener for Text Size button click.
     */
    public final View.OnClickListener textSizeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Handles only the text-size row id.
            if (v.getId() == R.id.tv_textSize) {
                final String[] fontSizeArray = {"Small", "Normal", "Large"};
                int selectedFontSize = 1;

                // The chosen size is kept as a lower-case name under PREFF_SELECTED_FONT_TYPE.
                // When that is empty it is seeded from the integer fontSize preference (default
                // 1); for example, fontSize 2 maps to Large, stored as large.
                String selectedFont = DeviceResourceManager.getInstance().getDataFromSharedPrefBlocking("PREFF_SELECTED_FONT_TYPE");
                if (TextUtils.isEmpty(selectedFont)) {
                    selectedFont = fontSizeArray[Utils.getIntPreferences(ETApplication.getInstance(), "fontSize", 1)];
                    DeviceResourceManager.getInstance().addToSharedPref("PREFF_SELECTED_FONT_TYPE", selectedFont.toLowerCase());
                }

                // Matches ignoring case to turn the stored name back into a list index; an
                // unmatched name leaves the default index 1, Normal.
                for (int i = 0; i < 3; i++) {
                    if (fontSizeArray[i].equalsIgnoreCase(selectedFont)) {
                        selectedFontSize = i;
                        break;
                    }

                }

                AlertDialog.Builder builder = new AlertDialog.Builder(
                        hostContext);
                builder.setTitle("Text size for stories");
                builder.setSingleChoiceItems(fontSizeArray, selectedFontSize,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Each pick reports the size name as an event when the host is a
                                // BaseActivity2 and then stores it lower-cased, so the choice is
                                // saved immediately and OK only dismisses the dialog.
                                if (hostContext instanceof BaseActivity2) {
                                    ((BaseActivity2) hostContext).sendLotameEvents("ua", "textsz:" + fontSizeArray[which]);
                                }
                                DeviceResourceManager.getInstance().addToSharedPref("PREFF_SELECTED_FONT_TYPE", fontSizeArray[which].toLowerCase());
                            }
                        }).setPositiveButton(
                        "Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

            }
        }
    };

}
