/*
 * Drives the app's launch screen. It resolves any dynamic link, checks location consent, loads the
 * master, root, check and ad feeds in a nested callback chain, shows an optional timed splash ad,
 * then routes the user through session renewal, auto-login, onboarding login or straight to the
 * home flow. Navigation is gated by two flags: isAPIHitCompleted is set when the flow reaches
 * launchHomeView, and isThreeSecondDone is set when the ad time is over or there is no ad.
 * Whichever of the two arrives second performs the deep-link hand-off and finishes the activity.
 * Many private steps are reached from inner callbacks through static trigger methods that take the
 * activity instance.
 */
package com.et.reader.activities;

import android.animation.Animator;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.et.jni.JNIHandler;
import com.et.reader.ETApp;
import com.et.reader.accessPass.model.AccessPassManager;
import com.et.reader.activities.databinding.ViewGdprBlockerBinding;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.analytics.CleverTapHelper;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.analytics.GaModel;
import com.et.reader.analytics.LoginFlowGa4Model;
import com.et.reader.analytics.appsflyer.AppsflyerHelper;
import com.et.reader.application.ETApplication;
import com.et.reader.constants.Constants;
import com.et.reader.cube.CubeManager;
import com.et.reader.dynamicOffers.model.DynamicOffersResponse;
import com.et.reader.dynamicOffers.viewModel.DynamicOffersViewModel;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.firebase.CrashlyticsReport;
import com.et.reader.firebase.FirebaseTraceManager;
import com.et.reader.seldelix.SeldeLixEventProperty;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.helper.AmazonAdHelper;
import com.et.reader.helper.ComscoreHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.ibeat.IbeatHelper;
import com.et.reader.interfaces.OnTokenFetchListener;
import com.et.reader.manager.ArticleRatingManager;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.IAMManager;
import com.et.reader.manager.InstallRefererManager;
import com.et.reader.manager.Interfaces;
import com.et.reader.manager.MediaWireManager;
import com.et.reader.manager.PersonalizedNotificationManager;
import com.et.reader.manager.PubMaticAdManager;
import com.et.reader.manager.RatingManager;
import com.et.reader.manager.SDKManager;
import com.et.reader.manager.TILSDKTPManager;
import com.et.reader.models.AdFeedItems;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MarketStatusResponse;
import com.et.reader.models.MasterFeedItems;
import com.et.reader.models.RootFeedItems;
import com.et.reader.myet.utils.MyETManager;
import com.et.reader.network.ApiClientProvider;
import com.et.reader.sso.library.configs.SSOConstants;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.et.reader.util.FetchUUID;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utils;
import com.et.reader.viewmodel.ETActivityViewModel;
import com.et.reader.viewmodel.LocationViewModel;
import com.et.rsm.ReadStoryTracker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talrivo.PodcastConfig;
import com.talrivo.PodcastManager;
import com.ixvevel.colombia.android.service.CmInitListener;
import com.ixvevel.colombia.android.service.Colombia;

import in.slike.player.v3core.ConfigLoader;
import in.til.subscription.model.network.APICallback;
import in.til.subscription.model.pojo.Token;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.SecretKey;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends AppBaseActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * When true, deepLinkPage routes with deeplinkURL (from a dynamic link or a clicked ad)
     * instead of the launching Intent.
     */
    private boolean shouldHandleDeeplink = false;
    private String deeplinkURL;
    private LocationViewModel locationViewModel;
    /**
     * Seconds shown in the ad countdown; handleSplashAd overwrites it from the feed, and
     * launchHomeView sets it to -1 to end the countdown text.
     */
    private int count = 3;
    private Timer timer;
    /**
     * Two-part gate for leaving the splash: launchHomeView navigates only once isThreeSecondDone
     * is true, and the ad runnable or cancelAd re-enter launchHomeView only if isAPIHitCompleted
     * is already true.
     */
    private boolean isThreeSecondDone, isAPIHitCompleted;
    private RelativeLayout rootRL;
    private LottieAnimationView lottieAnimationView;
    private CustomImageView ivHeader, ivFooter, ivInt;
    private RelativeLayout rootAnimationLayout;
    private TextView tvTimer;
    private boolean showSplashAdFlag;
    private RootFeedManager rootFeedManager;
    private ProgressBar splashProgressBar;
    private View coordinatorLayout;
    private boolean isLottieAnimationEnabled;
    private ProgressBar rootAnimationProgress;
    private boolean isLottieAnimationCompleted;
    private boolean launchHomeViewAfterAnimCompletion;
    private boolean launchLoginActivityAfterAnimCompletion;
    private Handler handler;
    /**
     * Breadcrumb of flow steps built by updateSplashFlowGA and sent as the label of the "Splash
     * Launch" event when home is launched.
     */
    private String splash_ga = "";
    private ImageView splashNetworkErrImage, splashFeedErrImage;
    private TextView tvErrMessage, tvRetry;
    /**
     * Set when the GDPR blocker opens; stops launchHomeView from opening a second blocker and
     * keeps the Lottie spinner hidden behind it.
     */
    private boolean isGDPRDialogDisplayed = false;

    /**
     * Posted by handleSplashAd with the ad duration as its delay; when it fires it ends the ad
     * wait and continues to home only if the feed and login chain has already reached
     * launchHomeView.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            isThreeSecondDone = true;
            if (isAPIHitCompleted) {
                launchHomeView();
            }
        }
    };

    /**
     * Slot of a splash ad image; only FULL turns on the skip button, footer bar and countdown in
     * bindImage.
     */
    public enum AD_TYPE
    {
        HEADER,FOOTER,FULL
    }

    /**
     * Skip or footer taps just end the ad wait. Ad image taps first copy the click URL stored in
     * the view tag into deeplinkURL, so that handleIntAdClick's deep link opens that URL.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_skip:
                case R.id.rl_footer_splash:
                    cancelAd();
                    break;
                case R.id.iv_header_ad:
                case R.id.iv_footer_ad:
                case R.id.iv_int_ad:
                    if (v.getTag(R.id.glide_splash_tag) != null) {
                        deeplinkURL = (String) v.getTag(R.id.glide_splash_tag);
                    }
                    handleIntAdClick();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme is applied before setContentView so the inflated splash layout picks it up.
        Utils.updateTheme(getApplicationContext());
        setContentView(R.layout.activity_splash);
        setAppStartPreferences();
        RatingManager.isAppReviewCalled = false;
        RemoteConfigHelper.getInstance().fetch(this);
        // A deep-linked start clears the from-app and from-splash markers and the brief tab
        // selection. Otherwise the from-splash marker is set only when the from-app marker reads
        // false.
        if (isDeepLinked()) {
            ETApp.setSkipIconChange(true);
            Utils.addBooleanToSharedPref(mContext, "is_from_app", false);
            Utils.addBooleanToSharedPref(mContext, "is_from_splash", false);
            Utils.writeToPreferences(mContext, "bottom_brief_selected", false);
        } else if (!Utils.getBooleanDataFromSharedPref(mContext, "is_from_app", false)) {
            Utils.addBooleanToSharedPref(mContext, "is_from_splash", true);
        }
        long currentTime = System.currentTimeMillis();
        Utils.log("splash_time", "=================================================================================:");
        Utils.log("splash_time", " initialtime :: " + getTimeDiffInSec());
        // Start time of this launch, stored so later screens can measure time from splash.
        Utils.writeToPreferences(getApplicationContext(), "splash_initial_log_time", currentTime);
        FirebaseTraceManager.startTrace("splash_to_launch_home");
        splashProgressBar = (ProgressBar) findViewById(R.id.progress_small);
        coordinatorLayout = findViewById(R.id.snackbar);
        ivHeader = (CustomImageView) findViewById(R.id.iv_header_ad);
        ivFooter = (CustomImageView) findViewById(R.id.iv_footer_ad);
        ivInt = (CustomImageView) findViewById(R.id.iv_int_ad);
        tvTimer = (TextView) findViewById(R.id.tv_timer);
        rootAnimationLayout = (RelativeLayout) findViewById(R.id.root_animation_layout);
        lottieAnimationView = (LottieAnimationView) findViewById(R.id.lottie_animation_view);
        rootRL = (RelativeLayout) findViewById(R.id.rootRL);
        rootAnimationProgress = (ProgressBar) findViewById(R.id.root_animation_progress);
        rootFeedManager = RootFeedManager.getInstance();
        // The static splash layout stays hidden and the Lottie layout is shown, because the
        // animation path is forced on by the next line.
        rootRL.setVisibility(View.GONE);
        rootAnimationLayout.setVisibility(View.VISIBLE);
        isLottieAnimationEnabled = true;
        // Starts the async chain: dynamic link lookup, then initSplashUI, then checkRootFeed.
        initSplash();
        if (isUserNotificationEnable()) {
            FirebaseMessaging.getInstance().subscribeToTopic("broadcast");
        }
        // The lines from here reset per-session state (alerts, GA4 bundles, IAM, media wire,
        // article rating, logout marker) so values from a previous launch in the same process
        // don't leak in.
        Utils.incrementAppLaunchCount();
        ETApp.setAlertDialogVisibleOnHome(false);
        ETApp.setRecordPlanPageSession(true);
        ETApp.setGa4ItemSelectBundle(null);
        ETApp.setGa4PageViewBundle(null);
        IAMManager.INSTANCE.resetData();
        MediaWireManager.INSTANCE.reset();
        ArticleRatingManager.getInstance().resetCounter();
        TILSDKSSOManager.getInstance().setUserLoggedOutInCurrentSession(false);
        // Restores cached lists and settings synchronously, before any network callback from
        // initSplash can use them.
        loadDataFromCache();
    }

    private void initApsalar() {
    }

    /**
     * Treats the launch as deep-linked when the Intent has a data URI or, failing that, a
     * non-empty "NotificationScheme" extra; with no Intent it is false.
     */
    private boolean isDeepLinked() {
        String schemeUrl = null;
        if (getIntent() != null) {
            if (getIntent().getData() != null) {
                schemeUrl = getIntent().getData().toString();
            }
            if (TextUtils.isEmpty(schemeUrl)) {
                schemeUrl = getIntent().getStringExtra("NotificationScheme");
            }
            return !TextUtils.isEmpty(schemeUrl);
        } else {
            return false;
        }
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001 is the code openLoginActivity uses. On success it records that login came from
        // onboarding. If the onboarding flow marker that openOnboardingLoginPage set before
        // starting login is present, the user is routed to the prime-token path when now logged
        // in, else to home. A cancelled login still marks onboarding login as done, so it is not
        // forced again.
        if(requestCode == 9001) {
            if (resultCode == RESULT_OK) {
                Utils.writeBooleanToUserSettingsPreferences(mContext, "pref_login_from_onboard", true);
                if (Utils.getBooleanFromUserSettingsPreferences(mContext, "PREFF_ONBOARDING_LOGIN_FLOW", false)) {
                    Utils.writeBooleanToUserSettingsPreferences(mContext, "PREFF_ONBOARDING_LOGIN", true);
                    if (Utils.isUserLoggedIn()){
                        fetchPrimeTokenAfterLoginAndLaunchHome();
                    }else {
                        launchHomeView();
                    }
                } else {
                    launchHomeView();
                }
            } else {
                Utils.writeBooleanToUserSettingsPreferences(mContext, "PREFF_ONBOARDING_LOGIN", true);
                launchHomeView();
            }
        }else if (1123 == requestCode){
            openFeatureOrLoginPage();
        }
    }

    /**
     * Resolves a pending Firebase dynamic link for the launching Intent. Success and failure both
     * continue to initSplashUI, so the rest of startup waits for this lookup. Only a result with a
     * non-null link switches routing to deeplinkURL.
     */
    public void initSplash() {
        final long currentTime = System.currentTimeMillis();
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {

            @Override
            public void onSuccess(PendingDynamicLinkData data) {
                Utils.log("splash_time", " initSplash :: FirebaseDynamicLinks on success :: " + getTimeDiffInSec());
                Utils.log("firebase_dynamic_link_time", (System.currentTimeMillis() - currentTime) + "");
                if (data != null) {
                    if (data.getLink() != null) {
                        shouldHandleDeeplink = true;
                        deeplinkURL = data.getLink().toString();
                    }
                }
                initSplashUI();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Utils.log("splash_time", " initSplash ::  FirebaseDynamicLinks on success :: " + getTimeDiffInSec());
                Utils.log("firebase_dynamic_link_time", (System.currentTimeMillis() - currentTime) + "");
                initSplashUI();
            }
        });
    }

    private void initSplashUI() {
        splashNetworkErrImage = (ImageView) findViewById(R.id.im_network_error);
        splashFeedErrImage = findViewById(R.id.im_feed_error);
        tvErrMessage = findViewById(R.id.tv_error_message);
        tvRetry = findViewById(R.id.tv_retry);
        // Retry shows the loader again and reruns the whole feed check.
        tvRetry.setOnClickListener(v -> {
            showSplashLoader();
            checkRootFeed();
        });
        checkRootFeed();
    }

    /**
     * Starts the loader and animation, then asks for location consent state. A plain success or
     * failure continues to SDK init and the master feed. A CCPA region first shows the CCPA
     * dialog, and an EU region shows only the GDPR blocker, so no feeds load from here. Market
     * status and access-pass preferences are fetched alongside, without waiting on location.
     */
    private void checkRootFeed() {
        Utils.log("splash_time", " checkRootFeed ::  " + getTimeDiffInSec());
        showSplashLoader();

        if(isLottieAnimationEnabled) {
            showSplashAnimation();
        }

        callForLocationAPIV2(new Interfaces.OnLocationResponseListener() {
            @Override
            public void onLocationResponseSuccess() {
                Utils.log("ccpa", "onLocationResponseSuccess ::");
                triggerSdkInitAndMaster(SplashActivity.this);
            }

            @Override
            public void onLocationResponseFail() {
                Utils.log("ccpa", "onLocationResponseFail ::");
                triggerSdkInitAndMaster(SplashActivity.this);
            }

            @Override
            public void onLocationCcpa() {
                Utils.log("ccpa", "onLocationCcpa ::");
                triggerShowCcpaInfoDialog(SplashActivity.this);
            }

            @Override
            public void onLocationEU() {
                triggerShowGdprBlockerUi(SplashActivity.this);
            }
        });

        fetchMarketStatus();

        AccessPassManager.fetchDataFromPreferences(this);
    }

    /**
     * Uses a cached consent answer when it was saved within the expiry window and RootFeedManager
     * still holds a location response. In that case the listener is called at once with the CCPA
     * or non-CCPA branch, and loadLocation is still called with true. Otherwise only loadLocation
     * runs, with false. When no save time exists, the default save time equals the window length,
     * so timeSinceSaved is the current epoch time minus 2,592,000,000, far above the window, and
     * the cached path is skipped.
     */
    private void callForLocationAPIV2(Interfaces.OnLocationResponseListener onLocationResponseListener) {
        locationViewModel = new ViewModelProvider(this).get(LocationViewModel.class);

        long defaultSavedTimeValue = getDefaultLocationExpireTime();
        new StringBuilder().append("defaultSavedTimeValue: ").append(defaultSavedTimeValue);

        // Defaults to true, so a stored save time without a stored flag takes the CCPA branch.
        boolean ccpaLocationFromPref = Utils.getBooleanDataFromSharedPref(ETApplication.getInstance().getApplicationContext(), "is_location_ccpa", true);
        long ccpaLocationSavedTimeFromPref = Utils.getlongPreferences(ETApplication.getInstance().getApplicationContext(), "location_ccpa_saved_time", defaultSavedTimeValue);
        new StringBuilder().append("ccpaLocationSavedTimeFromPref: ").append(ccpaLocationSavedTimeFromPref);
        long timeSinceSaved = System.currentTimeMillis() - ccpaLocationSavedTimeFromPref;
        new StringBuilder().append("ccpaLocationSavedTimeFromPref - currentTime : ").append(timeSinceSaved);
        if ((timeSinceSaved <= defaultSavedTimeValue) && RootFeedManager.getInstance().getLocationResponse() != null){
            if (ccpaLocationFromPref) {
                onLocationResponseListener.onLocationCcpa();
            }else {
                onLocationResponseListener.onLocationResponseSuccess();
            }

            locationViewModel.loadLocation(onLocationResponseListener, true);

        }else{
            locationViewModel.loadLocation(onLocationResponseListener, false);
        }



    }

    /**
     * Default window is 30 days: 30 * 24 * 60 * 60 * 1000 = 2,592,000,000 ms, computed in long
     * because it exceeds the int maximum of 2,147,483,647. A non-empty feed value replaces it and
     * must be a decimal millisecond count for Long.parseLong.
     */
    private long getDefaultLocationExpireTime(){
        long defaultTimerValue = 30L * 24 * 60 * 60 * 1000;
        if (RootFeedManager.getInstance() != null
                && RootFeedManager.getInstance().getRootFeedItems() != null && !TextUtils.isEmpty(RootFeedManager.getInstance().getRootFeedItems().getLocationExpireTime()))
            defaultTimerValue = Long.parseLong(RootFeedManager.getInstance().getRootFeedItems().getLocationExpireTime());
        return defaultTimerValue;
    }

    /**
     * Does nothing for an empty image URL. A click URL is attached only when present, so an ad
     * without one is not tappable. A FULL ad sets showSplashAdFlag so showSplashLoader keeps the
     * progress bar hidden, then shows skip and footer controls and starts the countdown.
     */
    public void bindImage(String url, final String clickUrl, final CustomImageView ivAppAd, AD_TYPE AdType) {
        if (!TextUtils.isEmpty(url)) {
            ivAppAd.bindImage(url, ImageView.ScaleType.FIT_CENTER);
            if (!TextUtils.isEmpty(clickUrl)) {
                ivAppAd.setTag(R.id.glide_splash_tag, clickUrl);
                ivAppAd.setOnClickListener(mOnClickListener);
            }
            if (AD_TYPE.FULL == AdType) {
                showSplashAdFlag = true;
                hideSplashLoader();
                View tvSkip = findViewById(R.id.tv_skip);
                tvSkip.setVisibility(View.VISIBLE);
                tvSkip.setOnClickListener(mOnClickListener);
                View rlFooterAd = findViewById(R.id.rl_footer_splash);
                rlFooterAd.setVisibility(View.VISIBLE);
                rlFooterAd.setOnClickListener(mOnClickListener);
                updateText();
            }
        }
    }

    /**
     * Reuses one Timer and ticks every 1000 ms starting at once. The task runs on the Timer's
     * background thread, which is why decreaseTimer hops to the UI thread.
     */
    private void updateText() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
               triggerDecreaseTimer(SplashActivity.this);
            }
        }, 0, 1000);
    }

    /**
     * Shows the current value and then decrements it. With count 3 the text shows 3, 2, 1, 0, and
     * after that count is negative so the text stops changing even though the timer keeps ticking
     * until launchHomeView or onDestroy cancels it.
     */
    private void decreaseTimer() {
        runOnUiThread(() -> {
            if (count >= 0) {
                tvTimer.setText("APP OPENING IN " + count + " SECONDS");
            }
            count--;
        });
    }

    /**
     * Ends the ad wait early: the pending runnable is removed so it cannot fire a second
     * launchHomeView, and navigation happens now only if the feed and login chain is already done.
     */
    private void cancelAd() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        isThreeSecondDone = true;
        if (isAPIHitCompleted) {
            launchHomeView();
        }
    }

    /**
     * Same as cancelAd, but also switches routing to deeplinkURL, which the click listener filled
     * with the ad's click URL.
     */
    private void handleIntAdClick() {
        shouldHandleDeeplink = true;
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        isThreeSecondDone = true;
        if (isAPIHitCompleted) {
            launchHomeView();
        }
    }

    /**
     * Ad duration comes from the feed. With no ad URLs, or with ads turned off, the wait is marked
     * done at once. Otherwise all three slots are bound and the runnable is posted after count *
     * 1000 ms, for example 5 seconds gives 5000 ms; the long multiply keeps the product from
     * overflowing int.
     */
    private void handleSplashAd() {
        String headerUrl = rootFeedManager.getSplashHeaderAdUrl();
        String footerUrl = rootFeedManager.getSplashFooterAdUrl();
        String intUrl = rootFeedManager.getSplashIntAdUrl();
        count = rootFeedManager.getSecondSplashAdTimeInSec();
        String intClickUrl = rootFeedManager.getIntAdClick();
        String headerClickUrl = rootFeedManager.getHeaderAdClick();
        String footerClickUrl = rootFeedManager.getFooterAdClick();

        if (TextUtils.isEmpty(headerUrl) && TextUtils.isEmpty(footerUrl) && TextUtils.isEmpty(intUrl)) {
            isThreeSecondDone = true;
        } else if (RootFeedManager.getInstance().isSplashAdEnabled()) {
            bindImage(headerUrl, headerClickUrl, ivHeader, AD_TYPE.HEADER);
            bindImage(footerUrl, footerClickUrl, ivFooter, AD_TYPE.FOOTER);
            bindImage(intUrl, intClickUrl, ivInt, AD_TYPE.FULL);
            handler = new Handler();
            handler.postDelayed(runnable, count * 1000L);
        } else {
            isThreeSecondDone = true;
        }
    }

    /**
     * Nested feed chain: master feed, then root feed, then in parallel the check feed (which
     * starts more SDKs) and the ad feed (which starts the SSO SDK and then the login routing).
     * Each stage checks for offline-with-no-cached-feeds first and shows the retry snackbar
     * instead of continuing.
     */
    private void loadData() {
        Utils.log("splash_time", " loadData ::  " + getTimeDiffInSec());
        final RootFeedManager rootFeedManager = RootFeedManager.getInstance();
        updateSplashFlowGA("MasterFeed");
        rootFeedManager.initMasterFeed(new RootFeedManager.iMasterFeedFetched() {

            @Override
            public void onMasterFeedFetched(MasterFeedItems masterFeedItems) {
                Utils.log("splash_time", " loadData :: onMasterFeedFetched :: " + getElapsedTimeText(SplashActivity.this));
                updateSplashFlowGA("| success | rootfeed");
                rootFeedManager.initRootFeed(new RootFeedManager.iRootFeedFetched() {

                    @Override
                    public void onRootFeedFetched(RootFeedItems rootFeedItems) {
                        Utils.log("splash_time", " loadData :: onRootFeedFetched :: " + getElapsedTimeText(SplashActivity.this));

                        // Successful root feed: SSO keys are assembled here, before initTILSDK
                        // runs later in the ad-feed callback. The splash ad is scheduled now so
                        // its timer overlaps the remaining network calls.
                        if (checkShouldShowInternetError(SplashActivity.this)) {
                            showErrorMessageSnackbar();
                        }else {
                            updateSplashFlowGA("| success");
                            triggerFetchSsoKeys(SplashActivity.this,rootFeedItems);
                            triggerSplashAd(SplashActivity.this);
                            triggerDynamicOffersApiCall(SplashActivity.this);
                            // the message config's URL comes with the root feed
                            SubscriptionHelper.setMessageConfig();
                            PodcastManager.config.setDetailsUrl(RootFeedManager.getInstance().getPodcastDetailsUrl());
                            PodcastManager.config.setListUrl(RootFeedManager.getInstance().getPodcastListUrl());
                            PodcastManager.config.setLocationFromEU(RootFeedManager.getInstance().isLocationFromEU());
                            TILSDKSSOManager.getInstance().updateSSOErrorCode();
                            triggerHomeEligibilityApi(SplashActivity.this);
                            rootFeedManager.initCheckFeed(SplashActivity.this, new RootFeedManager.iCheckFeedFetchedListener() {
                                @Override
                                public void onCheckedFeedFetched(CheckFeedItems checkFeedItems) {
                                  triggerSdkInitOnFeedResponse(SplashActivity.this);
                                }

                                @Override
                                public void onCheckedFeedError(int i) {

                                }
                            });
                            updateSplashFlowGA("| adfeed");
                            rootFeedManager.initAdFeed(new RootFeedManager.iAdFeedFetchedListener() {

                                @Override
                                public void onAdFeedFeteched(AdFeedItems adFeedItems) {
                                    if (checkShouldShowInternetError(SplashActivity.this)) {
                                        showErrorMessageSnackbar();
                                    }else {
                                        updateSplashFlowGA("| success");
                                        new StringBuilder().append("loadData :: onAdFeedFeteched success :: ").append(getElapsedTimeText(SplashActivity.this));

                                        TILSDKSSOManager.getInstance().initTILSDK(new TILSDKSSOManager.OnSDKInitialzeCheck() {
                                            @Override
                                            public void onSdkInitializedSuccess() {
                                                new StringBuilder().append("loadData  ::  onSdkInitializedSuccess  ::  ").append(getElapsedTimeText(SplashActivity.this));
                                                triggerLoginStatusCheck(SplashActivity.this);

                                            }

                                            @Override
                                            public void onSdkInitializedFailure() {
                                                new StringBuilder().append("loadData  ::  onSdkInitializedSuccess  ::  ").append(getElapsedTimeText(SplashActivity.this));
                                                // If the SSO SDK fails to start, login routing is
                                                // skipped and the app goes straight to
                                                // launchHomeView.
                                                triggerLaunchHomeView(SplashActivity.this);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onAdFeedError(int errCode) {
                                    if (checkShouldShowInternetError(SplashActivity.this)) {
                                        showErrorMessageSnackbar();
                                    }else {
                                        updateSplashFlowGA("| failure");
                                        new StringBuilder().append("loadData :: onAdFeedFeteched error :: ").append(getElapsedTimeText(SplashActivity.this));
                                        // An ad feed error that is not an offline case still
                                        // continues to home rather than blocking startup.
                                        triggerLaunchHomeView(SplashActivity.this);
                                    }
                                }

                            });
                        }
                    }

                    @Override
                    public void onRootFeedError(int errCode) {
                        Constants.log("onRootFeedError errCode = " + errCode);
                        updateSplashFlowGA("| failure");
                        showErrorMessageSnackbar();
                    }
                });
            }

            @Override
            public void onMasterFeedError(int errCode) {
                Constants.log("onMasterFeedError errCode = " + errCode);
                updateSplashFlowGA("| failure");
                showErrorMessageSnackbar();
            }

            // A cached master feed skips the root and ad feeds. isThreeSecondDone is forced true
            // because no splash ad is scheduled on this path, so launchHomeView can navigate
            // immediately after the toast.
            @Override
            public void onMasterFeedFetchedFromCache(MasterFeedItems masterFeedItems) {
                isThreeSecondDone = true;

                if (checkShouldShowInternetError(SplashActivity.this)) {
                    showErrorMessageSnackbar();
                    return;
                }

                if (Utils.hasInternetAccess(mContext)) {
                    updateSplashFlowGA("| Master Feed From Cache");
                    Toast.makeText(getApplicationContext(), R.string.master_error, Toast.LENGTH_LONG).show();
                } else {
                    updateSplashFlowGA("| Master Feed From Cache No Internet");
                    Toast.makeText(getApplicationContext(), R.string.master_error_no_internet, Toast.LENGTH_LONG).show();
                }
                launchHomeView();
            }
        });
    }

    /**
     * Sends a GDPR Blocker event with the given action and the country reported by the location
     * API as its label, to both analytics targets.
     */
    private static void sendGDPRAnalytics(String action) {
        HashMap<String, String> map = new HashMap<>();
        map.put("event_category", "GDPR Blocker");
        map.put("event_action", action);
        map.put("event_label", RootFeedManager.getInstance().getCountryFromAPI());
        GaModel gaModel = new GaModel(null, FirebaseAnalyticsManager.getInstance().getBundleFromMapForEvent(map));
        gaModel.setCustomProperties(map);
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Modal blocker for EU users. An outside touch doesn't close it. Back, on key release,
     * dismisses it and finishes the activity, so the app never leaves the splash on this path.
     * Dismissal logs a Dismiss event and clears the dim flag added after show.
     */
    private void showGDPRBlockerUI(){
        sendGDPRAnalytics("Impression");
        isGDPRDialogDisplayed = true;
        hideLoaderOnLottieView();
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        final ViewGdprBlockerBinding gdprBlocker = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_gdpr_blocker, null, false);
        gdprBlocker.setTitle(RootFeedManager.getInstance().getGDPRTitle());
        gdprBlocker.setSubTitle(RootFeedManager.getInstance().getGDPRMessage());
        alertDialog.setView(gdprBlocker.getRoot());
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        Window window = alertDialog.getWindow();
        if (null != window) {
            // Dim flags are set after show because getWindow is read from the shown dialog; 0.85
            // makes the splash behind nearly hidden.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(.85F);
        }
        alertDialog.setOnDismissListener(dialog -> {
            sendGDPRAnalytics("Dismiss");
            if (null != window) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
        alertDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                alertDialog.dismiss();
                finish();
                return true;
            }else {
                return false;
            }
        });
    }


    /**
     * Clears the launch-source markers before rerunning checkRootFeed from the snackbar's RETRY
     * action.
     */
    private void handleRetryCase() {
        Utils.addBooleanToSharedPref(mContext, "is_from_splash", false);
        Utils.addBooleanToSharedPref(mContext, "is_from_app", false);
        checkRootFeed();
    }

    /**
     * Restores cached session data (read list, eligibility, ML score, MyET data, AppsFlyer data),
     * resets per-session flags and starts the read-story tracker, all before any feed arrives.
     */
    private void loadDataFromCache() {

        ETApp.loadSavedNewsReadList();

        ETApp.setWhatsAppOptInDisplayedInSession(false);

        //Load SubscriberHomePageEligibility from cache
        ETApp.loadHomePageEligibilityFromCache();

        //Load mlscore from cache
        ETApp.loadMlScoreFromCache();

        ETApp.loadMyETOnboardingDateFromCache();

        //Reset app Dust config
        ETApp.resetDustConfig();

        //Load MyET articles
        MyETManager.loadSavedArticleLikedList();

        //Load AppsFlyer data from cache
        AppsflyerHelper.loadAppsFlyerDataFromCache();

        ReadStoryTracker.init(ETApplication.getInstance());
    }

    /**
     * Logged-in users either renew their ticket or fetch the prime token. Logged-out users on
     * first install get the first-date and access-pass markers and then either go straight home
     * (onboarding access pass) or try global auto-login. Returning logged-out users go to the
     * feature-or-login decision.
     */
    private void checkUserLoginStatusAndLaunchHome() {

        Utils.log("splash_time", "checkUserLoginStatusAndLaunchHome  :: " + getTimeDiffInSec());

        if (Utils.isUserLoggedIn()) {
            updateSplashFlowGA("| loggedin");

            Utils.log("splash_time", "checkUserLoginStatusAndLaunchHome  ::  user logged in ::  " + getTimeDiffInSec());

            if (TILSDKSSOManager.getInstance().isRenewTicket()) {

                Utils.log("splash_time", "checkUserLoginStatusAndLaunchHome  ::  user renew Ticket  ::  " + getTimeDiffInSec());

                renewTicketAndLaunchHome();
            } else {

                Utils.log("splash_time", "checkUserLoginStatusAndLaunchHome  ::  getPrimeTokenAndLaunchHome  ::  " + getTimeDiffInSec());

                getPrimeTokenAndLaunchHome();
            }
        } else {
            updateSplashFlowGA("| not loggedin");

            if (checkFirstInstall()) {

                SeldeLixEventProperty.setFirstDateOnET();

                AccessPassManager.setFirstInstall(true);

                updateSplashFlowGA("| firstinstall");

                Utils.log("splash_time", "checkUserLoginStatusAndLaunchHome ::  first install :: " + getTimeDiffInSec());

                if (AccessPassManager.isObAccessPassEnabled()){
                    Utils.log(TAG, "checkUserLoginStatusAndLaunchHome: First App launch, eligible for Onboarding Access Pass - Showing AP OB Activity, skipping login page");
                    launchHomeView();
                }else {
                    autoLoginGLobalUser();
                }
            } else {

                Utils.log("splash_time", "checkUserLoginStatusAndLaunchHome openOnboardingLoginPage :: " + getTimeDiffInSec());

                openFeatureOrLoginPage();
            }
        }
    }

    /**
     * First install means the stored open date is 0 or absent (the default is 0). This method only
     * reads it.
     */
    private boolean checkFirstInstall() {
        long lastOpenTime = Utils.getlongFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "PREFF_FIRST_INSTALL_OPEN_DATE", (long) 0);
        return lastOpenTime == 0;
    }

    private boolean isUserNotificationEnable() {
        return Utils.getBooleanDataFromSharedPref(ETApplication.getInstance().getApplicationContext(), "IsPushNotificationVisible");
    }

    /**
     * A trial-access deep link bypasses the login page and goes to home so the link can be
     * handled.
     */
    private void openFeatureOrLoginPage(){
        updateSplashFlowGA("| openFeatureOrLoginPage method");
        if (isTrialAccessDeeplink()){
            launchHomeView();
        }else {
            openOnboardingLoginPage();
        }
    }

    /**
     * True only when deeplinkURL is non-empty and has a non-empty "type" query parameter; for
     * example a link ending in ?type=trial returns true, and one with no query returns false.
     */
    private boolean isTrialAccessDeeplink(){
        if (!TextUtils.isEmpty(deeplinkURL)){
            Uri uri = Uri.parse(deeplinkURL);
            return !TextUtils.isEmpty(uri.getQueryParameter("type"));
        }else {
            return false;
        }
    }



    /**
     * Expects root feed items to be loaded. Login is offered only when onboarding status is "1"
     * (any case), the onboarding flow has not run yet and the user is logged out. The flow marker
     * is written before starting login, so a later launch goes home and onActivityResult can tell
     * this path happened.
     */
    private void openOnboardingLoginPage() {
        updateSplashFlowGA("| openOnboardingLoginPage method");

        if (RootFeedManager.getInstance().getRootFeedItems().getOnboarding() != null && "1".equalsIgnoreCase(RootFeedManager.getInstance().getRootFeedItems().getOnboarding().getStatus())) {
            boolean isFirstFlowDone = Utils.getBooleanFromUserSettingsPreferences(mContext, "PREFF_ONBOARDING_LOGIN_FLOW", false);

            // First user visit
            if (!isFirstFlowDone) {
                new StringBuilder().append("openOnboardingLoginPage ::  show login ").append(getTimeDiffInSec());
                if (Utils.isUserLoggedIn()){
                    launchHomeView();
                }else {
                    Utils.writeBooleanToUserSettingsPreferences(mContext, "PREFF_ONBOARDING_LOGIN_FLOW", true);
                    openLoginActivity();
                }
            } else {
                new StringBuilder().append("openOnboardingLoginPage ::  launchHomeView 1").append(getTimeDiffInSec());
                launchHomeView();
            }
        } else {
            new StringBuilder().append("openOnboardingLoginPage ::  launchHomeView  2").append(getTimeDiffInSec());
            launchHomeView();
        }
    }

    /**
     * Opens login for a result with request code 9001, handled in onActivityResult, with GA4 and
     * position extras identifying the splash onboarding source.
     */
    private void openLoginActivity(){
        updateSplashFlowGA("| openLoginActivity");
        LoginFlowGa4Model loginGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("splash_login", "other", "splash_login",
                "splash_login", "splash_login", "splash_login", "splash");
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("EXTRA_PARAM_ONBOARD_LOGIN", true);
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginGa4Model);
        intent.putExtra("LABEL_LOGIN_POSITION", "App Onboarding - Signin");
        startActivityForResult(intent, 9001);
    }

    /**
     * EU users only see the GDPR blocker here, at most once, and no navigation happens. Otherwise
     * isAPIHitCompleted is set and Lottie listeners are removed so an ending animation no longer
     * shows the spinner. Actual navigation waits for isThreeSecondDone; if the ad is still
     * running, the ad runnable or cancelAd calls back in later.
     */
    private void launchHomeView() {
        if (RootFeedManager.getInstance().isLocationFromEU()){
            if (!isGDPRDialogDisplayed) {
                showGDPRBlockerUI();
            }
        }else {
            CrashlyticsReport.setCustomKeyInCrashlytics("SeldeLix_Id", SeldeLixHelper.getInstance().getUuId());
            FirebaseTraceManager.stopTrace("splash_to_launch_home");

            //Set bread crumb
            updateSplashFlowGA("| launchHomeView");
            new StringBuilder().append("launchHomeView ::  ").append(getTimeDiffInSec());
            new StringBuilder().append("splash_ga ::  ").append(splash_ga);
            isAPIHitCompleted = true;
            if (lottieAnimationView != null) {
                lottieAnimationView.removeAllAnimatorListeners();
            }

            if (isThreeSecondDone) {
                // Setting count to -1 stops decreaseTimer from writing more countdown text before
                // the timer is cancelled.
                count = -1;
                if (timer != null) {
                    timer.cancel();
                }
                deepLinkPage();
                PersonalizedNotificationManager.getInstance().sendUserDeviceData(this);
                TILSDKSSOManager.getInstance().setCheckCountForGplusPopUp(Utils.getGplusPopupStartCount());
                // Sends the accumulated splash_ga breadcrumb as the event label.
                AnalyticsTracker.getInstance().trackEvent("Splash Launch", "Splash FLow", splash_ga, null, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                closeSplashActivity();
                FirebaseTraceManager.startTrace("launch_home_to_home_loaded");
            }
        }
    }

    private void launchSecondSplash() {
        Intent intent = new Intent(this, SecondSplashActivity.class);
        intent.putExtra("deeplink_intent", getIntent());
        startActivity(intent);
    }

    /**
     * Routes from the launching Intent unless a dynamic link or ad click set shouldHandleDeeplink,
     * in which case deeplinkURL is used.
     */
    private void deepLinkPage() {
        if (!shouldHandleDeeplink) {
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(this, getIntent());
        } else {
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(this, deeplinkURL);
        }
    }

    private void closeSplashActivity() {
        new StringBuilder().append("closeSplashActivity  ").append(getTimeDiffInSec());
        finish();
    }

    private void dismissAnyAlreadyRunningAppInstance() {
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            Iterator<ActivityManager.RunningTaskInfo> iterator = activityManager.getRunningTasks(10).iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningTaskInfo taskInfo = iterator.next();
                // Another task of this app is on top with an activity other than the splash
                if (taskInfo.topActivity.getPackageName().contains(getPackageName())
                        && !taskInfo.topActivity.getClassName().contains(getPackageName() + ".SplashActivity")) {
                    finish();
                    return;
                }
            }
        } catch (Exception e) {
            new StringBuilder().append("dismissAnyAlreadyRunningAppInstance: ").append(e.getMessage());
        }
    }

    /**
     * Uses the apply variants, which write asynchronously, for the app start time and the from-app
     * marker.
     */
    private void setAppStartPreferences() {
        long time = System.currentTimeMillis();
        Utils.writeToPreferencesWithApply(ETApplication.getInstance(), "app_initial_log_time", time);
        Utils.addBooleanToSharedPrefWithApply(ETApplication.getInstance(), "is_from_app", true);
    }

    /**
     * After an onboarding login: loads post-login user data, refreshes subscription config and
     * force-fetches the prime token. Success waits for the eligibility call before launching home;
     * failure launches home directly.
     */
    private void fetchPrimeTokenAfterLoginAndLaunchHome() {
        TILSDKSSOManager.getInstance().fetchAndSetDataAfterLogin(this);
        SubscriptionHelper.updateSubscriptionConfigInSubscriptionSDK();
        PrimeHelper.getInstance().forceFetchPrimeToken(new OnTokenFetchListener() {
            @Override
            public void onTokenFetchSuccess() {
                makeSyncCallForEligibilityAPI(mfeedItems -> triggerLaunchHomeView(SplashActivity.this));
                CleverTapHelper.getInstance().setFCMRegistrationId(SeldeLixHelper.getInstance().getSeldeLixUser().getFcmToken());
            }

            @Override
            public void onTokenFetchFailure(Throwable throwable) {
                triggerLaunchHomeView(SplashActivity.this);
            }
        });
    }

    /**
     * Fetches the prime token only when no cached one exists. Success stores the ad-free flag, may
     * mark homepage eligibility, and continues to the feature-or-login decision; failure goes
     * straight to launchHomeView.
     */
    private void getPrimeTokenAndLaunchHome() {
        updateSplashFlowGA("| prime token");
        PrimeHelper.getInstance().fetchPrimeTokenIfCacheNotAvailable(new OnTokenFetchListener() {
            @Override
            public void onTokenFetchSuccess() {

                updateSplashFlowGA("| success");

                new StringBuilder().append("onTokenFetchSuccess  ::  onSuccess  ::  ").append(getElapsedTimeText(SplashActivity.this));

                Utils.addBooleanToSharedPref(ETApplication.getInstance().getApplicationContext(), "IS_AD_FREE_ENABLED", RootFeedManager.getInstance().isAdFreeEnabled());
                if (Utils.showNewSubscriberUItoAllUsers()) {
                    ETApp.setSubscriberHomepageEligible(true);
                }
                triggerOpenFeatureOrLogin(SplashActivity.this);
            }

            @Override
            public void onTokenFetchFailure(Throwable throwable) {
                updateSplashFlowGA("| failure");

                new StringBuilder().append("onTokenFetchFailure  ::  onSuccess  ::  ").append(getElapsedTimeText(SplashActivity.this));

                triggerLaunchHomeView(SplashActivity.this);
            }
        });
    }

    private void initAppsFlyer(){
        AppsflyerHelper.INSTANCE.initLib(ETApplication.getInstance().getApplicationContext());
    }

    private void initComscoreSdk() {
        ComscoreHelper.getInstance().initAppForComscore();
    }

    private void initSlikePlayer() {
        ConfigLoader.get().init("YOUR_SLIKE_API_KEY",RootFeedManager.getInstance().isLocationFromEU(),false, "6.6.2", (config, saException) -> {
        });
    }

    private void initTilSdk() {
        Utils.initializeTilSDK();
    }

    /**
     * Starts ad, analytics and notification SDKs on the main thread, hands part of the work to
     * SDKManager's own thread, and defers the rest by 1500 ms so it doesn't compete with the feed
     * calls.
     */
    private void initSDK() {

        new StringBuilder().append(" Initialise SDKS start :: ").append(getTimeDiffInSec());

        Colombia.initAsync(getApplicationContext(), new CmInitListener() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed() {
                super.onFailed();
            }
        });

        initTilSdk();
        PubMaticAdManager.getInstance().setConfigurations();
        AmazonAdHelper.getInstance().initializeAdRegistration();
        CleverTapHelper.getInstance().setUpNotificationChannel(ETApplication.getInstance());

        SDKManager.getInstance().initSdkAndSetConfigOnThread();

        // Call this method with time delay
        SDKManager.getInstance().initSdksAfterTimeInterval(1500);
        new StringBuilder().append(" Initialise SDKS end :: ").append(getTimeDiffInSec());
    }

    /**
     * Notification receive events are sent only when isCascadedNotification is false, which is
     * what initSdkAndCallMaster passes.
     */
    private void initLoadData(boolean isCascadedNotification) {
        if (!isCascadedNotification) {
            sendNotificationReceiveGAEvents();
        }
        loadData();
    }

    /**
     * Shared entry after location consent is settled: SDKs, session configs, then the feed chain
     * in loadData.
     */
    private void initSdkAndCallMaster() {
        initSDK();
        initConfigs();
        initLoadData(false);
    }

    /**
     * Clears the per-session "cancelled by user" markers for cube and nudges;
     * PrimeHelper.getInstance is called only to obtain the singleton, and its result is discarded.
     */
    private void initConfigs() {
        CubeManager.INSTANCE.setCubeCancelledByUserForSession(mContext, false);
        PrimeHelper.getInstance();
        IAMManager.INSTANCE.setNudgeCancelledByUserForSession(this, false);
    }

    /**
     * Returns the current date's text, used as a timestamp in the log lines.
     */
    private String getTimeDiffInSec() {
        return new Date().toString();
    }

    private void initTilSSOSDK() {
        TILSDKSSOManager.getInstance().initTILSDK(new TILSDKSSOManager.OnSDKInitialzeCheck() {
            @Override
            public void onSdkInitializedSuccess() {
            }

            @Override
            public void onSdkInitializedFailure() {

            }
        });
    }

    /**
     * Shows the offline error only when there is no internet and neither the LHS nor the footer
     * feed items are loaded, so a device with cached navigation feeds keeps going offline.
     */
    private boolean shouldShowInternetError() {
        return !Utils.hasInternetAccess(mContext) && rootFeedManager.getLHSFeedItems() == null && rootFeedManager.getFooterFeedItems() == null;
    }

    /**
     * Hides both loaders and shows an indefinite snackbar whose text depends on connectivity;
     * RETRY reruns the flow through handleRetryCase.
     */
    public void showErrorMessageSnackbar() {
        hideSplashLoader();
        hideLoaderOnLottieView();

        String message = getString(R.string.process_failed_snackbar);
        if (!Utils.hasInternetAccess(mContext)) {
            message = getString(R.string.no_connection_snackbar);
        }

        Snackbar sb = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_INDEFINITE).setAction("RETRY", view -> handleRetryCase());
        sb.show();
    }

    private void hideSplashLoader() {
        if (splashProgressBar != null) {
            splashProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Sends one notification-receive GA event per counted cascaded notification and then resets
     * the counter; for example a stored 2 sends two events and writes 0. A non-empty dynamic
     * notification list is replaced with an empty one.
     */
    private void sendNotificationReceiveGAEvents() {

        int cascadedCount = Utils.getIntPreferences(ETApplication.getInstance().getApplicationContext(), "CASCADED_NOTIFICATION_RECEIVE", 0);
        if (cascadedCount != 0) {
            for (int count = 0; count < cascadedCount; count++) {
                AnalyticsTracker.getInstance().trackEvent("AppNotificationCascade", "NotificaitonReceive", "NA", null, AnalyticsTracker.AnalyticsStrategy.GA, 3000);
            }
            Utils.writeToPreferences(ETApplication.getInstance().getApplicationContext(), "CASCADED_NOTIFICATION_RECEIVE", 0);
        }

        ArrayList<String> dynamicData = Utils.getArrayListToPreferences(mContext, "NOTIFICATION_RECEIVE_DYNAMIC");
        if (dynamicData != null && dynamicData.size() > 0) {
            for (String gtmId : dynamicData) {
            }
            dynamicData = new ArrayList<>();
            Utils.writeArrayListToPreferences(mContext, "NOTIFICATION_RECEIVE_DYNAMIC", dynamicData);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and removes the pending ad runnable, so neither can touch views or
        // call launchHomeView after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    /**
     * Picks one of four Lottie assets from subscription state and night mode. The listener shows
     * the spinner when the animation ends or is cancelled, signalling that loading is still in
     * progress; launchHomeView removes this listener.
     */
    private void showSplashAnimation(){
        if (PrimeHelper.getInstance().isUserSubscribed()) {
            if (Utils.isNightMode(mContext))
                lottieAnimationView.setAnimation("anim/splash_prime_animation_dark.json");
            else
                lottieAnimationView.setAnimation("anim/splash_prime_animation.json");
        } else {
            if (Utils.isNightMode(mContext))
                lottieAnimationView.setAnimation("anim/splash_non_prime_animation_dark.json");
            else
                lottieAnimationView.setAnimation("anim/splash_non_prime_animation.json");
        }
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isLottieAnimationCompleted = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                triggerShowLottieLoader(SplashActivity.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                triggerShowLottieLoader(SplashActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Marks the animation complete and continues to home or login if either was queued to run
     * after the animation; otherwise it shows the spinner while the feeds finish.
     */
    public void proceedWithAppFlowPostAnim(){
        isLottieAnimationCompleted = true;
        if (launchHomeViewAfterAnimCompletion) {
            launchHomeView();
        }else if (launchLoginActivityAfterAnimCompletion) {
            openLoginActivity();
        }else {
            showLoaderOnLottieView();
        }
    }

    /**
     * Keeps the progress bar hidden while a full-screen ad is shown.
     */
    private void showSplashLoader() {
        if (splashProgressBar != null) {
            splashProgressBar.setVisibility(showSplashAdFlag ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Kept hidden while the GDPR blocker is up so it doesn't appear over the dialog.
     */
    private void showLoaderOnLottieView() {
        if (rootAnimationProgress != null && !isGDPRDialogDisplayed) {
            rootAnimationProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoaderOnLottieView(){
        if (isLottieAnimationEnabled && rootAnimationProgress != null) {
            rootAnimationProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Tries to sign in silently with a global session. An existing session ticket id leads to
     * autoLoginAsGlobalUser, with login initiated, method and completed or failure events. Success
     * continues to the prime-token path. Every other outcome (no ticket, SSO failure, auto-login
     * failure) falls back to the feature-or-login decision.
     */
    private void autoLoginGLobalUser() {
        setGAForAutoLogin();
        updateSplashFlowGA("| getUserGlobalSession");
        TILSDKSSOManager.getInstance().getUserGlobalSession(new TILSDKSSOManager.OnSSOProcessed() {
            @Override
            public void onSSOSuccess(User updatedUser) {
                updateSplashFlowGA("| success");
                new StringBuilder().append("autoLoginGLobalUser ::  onSSOSuccess :: ").append(getElapsedTimeText(SplashActivity.this));
                if(updatedUser!=null && updatedUser.getUserSession() != null && Utils.isNotNull(updatedUser.getUserSession().getSessionTickedId())){
                    updateSplashFlowGA("| autologin");

                    HashMap<String, String> autologinStart = ClickStreamCustomDimension.getLoginFlowEventProperties("direct_login", "login_initiated", "App Onboarding - Signin", "global_auto_login");
                    GaModel gaModel1 = AnalyticsTracker.getInstance().getGaObj("ET Login", "Acme", "App Onboarding - Signin", null ,null, autologinStart);
                    AnalyticsTracker.getInstance().trackEvent(gaModel1, AnalyticsTracker.AnalyticsStrategy.SELDELIX);

                    HashMap<String, String> hashMap = ClickStreamCustomDimension.getLoginFlowEventProperties("direct_login", "login_method", "App Onboarding - Signin", "global_auto_login");
                    GaModel gaModel2 = AnalyticsTracker.getInstance().getGaObj("ET Login", "Acme", "App Onboarding - Signin", null ,null, hashMap);
                    AnalyticsTracker.getInstance().trackEvent(gaModel2, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                    // IF ticketId is available in user session then call autologin as a global user
                    TILSDKSSOManager.getInstance().autoLoginAsGlobalUser(mContext, new TILSDKSSOManager.OnLoginSuccess() {
                        @Override
                        public void onSuccess(User user) {
                            HashMap<String, String> autologinComplete = ClickStreamCustomDimension.getLoginFlowEventProperties("direct_login", "login_completed", "App Onboarding - Signin", "global_auto_login");
                            GaModel gaModelAutoLoginCompleted = AnalyticsTracker.getInstance().getGaObj("ET Login", "Acme", "App Onboarding - Signin", null ,null, autologinComplete);
                            AnalyticsTracker.getInstance().trackEvent(gaModelAutoLoginCompleted, AnalyticsTracker.AnalyticsStrategy.SELDELIX);

                            updateSplashFlowGA("| success");

                            new StringBuilder().append("autoLoginGLobalUser ::  onSSOSuccess :: autoLogin :: success ").append(getElapsedTimeText(SplashActivity.this));

                            triggerPrimeTokenAndLaunchHome(SplashActivity.this);
                        }

                        @Override
                        public void onFailure() {
                            HashMap<String, String> autologinComplete = ClickStreamCustomDimension.getLoginFlowEventProperties("direct_login", "login_failure", "App Onboarding - Signin", "global_auto_login");
                            autologinComplete.put("error_name", "auto login fail while app startup");
                            GaModel gaModelAutoLoginCompleted = AnalyticsTracker.getInstance().getGaObj("ET Login", "Acme", "App Onboarding - Signin", null ,null, autologinComplete);
                            AnalyticsTracker.getInstance().trackEvent(gaModelAutoLoginCompleted, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                            updateSplashFlowGA("| failure");

                            new StringBuilder().append("autoLoginGLobalUser ::  onSSOSuccess :: autoLogin :: fail ").append(getElapsedTimeText(SplashActivity.this));

                            triggerOpenFeatureOrLogin(SplashActivity.this);
                        }
                    });
                }else{
                    new StringBuilder().append("autoLoginGLobalUser ::  onSSOSuccess :: user not updated ").append(getElapsedTimeText(SplashActivity.this));
                    triggerOpenFeatureOrLogin(SplashActivity.this);
                }
            }

            @Override
            public void onSSOFailure(SSOResponse ssoResponse) {
                updateSplashFlowGA("| failure");
                new StringBuilder().append("autoLoginGLobalUser ::  onSSOFailure :: ").append(getElapsedTimeText(SplashActivity.this));
                triggerOpenFeatureOrLogin(SplashActivity.this);
            }
        });
    }

    /**
     * Renews the stored ticket. Success continues to the prime-token path, failure goes straight
     * to launchHomeView.
     */
    private void renewTicketAndLaunchHome(){

        updateSplashFlowGA("| renew ticket ");

        TILSDKSSOManager.getInstance().reNewOldTicketId(mContext, new TILSDKSSOManager.OnRenewTicket() {
            @Override
            public void onSuccess() {

                new StringBuilder().append("renewTicketAndLaunchHome  ::  onSuccess  ::  ").append(getElapsedTimeText(SplashActivity.this));

                updateSplashFlowGA("| success");
                triggerPrimeTokenAndLaunchHome(SplashActivity.this);
            }

            @Override
            public void onFailure() {
                new StringBuilder().append("renewTicketAndLaunchHome  ::  onFailure  ::  ").append(getElapsedTimeText(SplashActivity.this));

                updateSplashFlowGA("| failure ");
                triggerLaunchHomeView(SplashActivity.this);
            }
        });
    }

    /**
     * Logged-in users without a subscription are marked not eligible without a network call.
     * Otherwise the eligibility API runs only when the new subscriber UI isn't enabled for all
     * users and Utils says a call is due, using the user's email.
     */
    private void callHomeEligibilityApi() {
        if (Utils.isUserLoggedIn() && !PrimeHelper.getInstance().isUserSubscribed()){
            ETApp.setSubscriberHomepageEligible(false);
        }else if (!Utils.showNewSubscriberUItoAllUsers() && Utils.shouldCallHomeEligibilityAPI()) {
            new StringBuilder().append("Calling HomePage Eligibility Api for email = ").append(Utils.getUserEmailId());

            ETActivityViewModel eligibilityApiViewModel = new ViewModelProvider(this).get(ETActivityViewModel.class);

            eligibilityApiViewModel.checkHomePageEligibility(Utils.getUserEmailId());
        }
    }

    private void setGAForAutoLogin(){
        AnalyticsTracker.getInstance().trackEvent("ET Login - Auto Login",
                "Impression",
                "ET",
                GADimensions.getLoginFlowGADimension("Auto Login","Splash"),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX, 3000);
    }

    private void showFeedErrorMessage(){
        if (splashProgressBar != null) {
            splashProgressBar.setVisibility(View.GONE);
        }
        if (splashFeedErrImage != null) {
            splashFeedErrImage.setVisibility(View.VISIBLE);
        }
        if (splashNetworkErrImage != null) {
            splashNetworkErrImage.setVisibility(View.GONE);
        }
        if (tvRetry != null) {
            tvRetry.setVisibility(View.VISIBLE);
        }
        if (tvErrMessage != null) {
            tvErrMessage.setText("Something went wrong");
            tvErrMessage.setVisibility(View.VISIBLE);
        }
    }

    private void showNetworkErrorMessage(){
        if (splashProgressBar != null) {
            splashProgressBar.setVisibility(View.GONE);
        }
        if (splashFeedErrImage != null) {
            splashFeedErrImage.setVisibility(View.GONE);
        }
        if (splashNetworkErrImage != null) {
            splashNetworkErrImage.setVisibility(View.VISIBLE);
        }
        if (tvRetry != null) {
            tvRetry.setVisibility(View.VISIBLE);
        }
        if (tvErrMessage != null) {
            tvErrMessage.setText(getString(R.string.no_connection_snackbar));
            tvErrMessage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Live status is true only for a "Live" value in any case. Any failed call sets it false. A
     * successful call with a null response or body leaves the previous value unchanged.
     */
    private void fetchMarketStatus(){
       ApiClientProvider.INSTANCE.provideApiService().fetchMarketStatus(RootFeedManager.getInstance().getMarketStatusUrl()).enqueue(new APICallback<MarketStatusResponse>() {
           @Override
           public void onSuccess(Call<?> call, Response<?> response) {
               if (response != null && response.body() != null) {
                   ETApp.setMarketLive("Live".equalsIgnoreCase(((MarketStatusResponse) response.body()).getCurrentMarketStatus()));
               }
           }

           @Override
           public void onFail(Call<?> call, Throwable throwable) {
               new StringBuilder().append("fetchMarketStatus failed with error : ").append(throwable.getMessage());
               ETApp.setMarketLive(false);
           }
       });
    }

    /**
     * Appends with a leading space; for example "MasterFeed" then "| success | rootfeed" give "
     * MasterFeed | success | rootfeed".
     */
    private void updateSplashFlowGA(String tag) {
        splash_ga += " " + tag;
    }

    /**
     * Static bridges from here on forward to private members of the given instance; the inner
     * callbacks in this class call them with SplashActivity.this.
     */
    public static boolean checkShouldShowInternetError(SplashActivity splashActivity) {
        return splashActivity.shouldShowInternetError();
    }

    public static String getTag() {
        return TAG;
    }

    public static boolean isApiHitCompleted(SplashActivity splashActivity) {
         return splashActivity.isAPIHitCompleted;
    }

    public static void setDeeplinkUrl(SplashActivity splashActivity, String url) {
        splashActivity.deeplinkURL = url;
    }

    public static String getElapsedTimeText(SplashActivity splashActivity) {
        return splashActivity.getTimeDiffInSec();
    }

    public static void setLottieAnimationCompleted(SplashActivity splashActivity, boolean value) {
        splashActivity.isLottieAnimationCompleted = value;
    }

    public static void setThreeSecondDone(SplashActivity splashActivity, boolean value) {
        splashActivity.isThreeSecondDone = value;
    }

    public static void triggerHomeEligibilityApi(SplashActivity splashActivity) {
        splashActivity.callHomeEligibilityApi();
    }

    public static void triggerIntAdClick(SplashActivity splashActivity){
        splashActivity.handleIntAdClick();
    }

    public static void triggerSplashAd(SplashActivity splashActivity){
        splashActivity.handleSplashAd();
    }

    public static void triggerSdkInitAndMaster(SplashActivity splashActivity) {
        splashActivity.initSdkAndCallMaster();
    }

    public static void triggerLaunchHomeView(SplashActivity splashActivity) {
        splashActivity.launchHomeView();
    }

    public static void triggerOpenFeatureOrLogin(SplashActivity splashActivity) {
        splashActivity.openFeatureOrLoginPage();
    }

    public static void triggerShowGdprBlockerUi(SplashActivity splashActivity) {
        splashActivity.showGDPRBlockerUI();
    }

    public static void triggerPrimeTokenAndLaunchHome(SplashActivity splashActivity) {
        splashActivity.getPrimeTokenAndLaunchHome();
    }

    public static void triggerDecreaseTimer(SplashActivity splashActivity) {
        splashActivity.decreaseTimer();
    }

    public static void triggerCancelAd(SplashActivity splashActivity) {
        splashActivity.cancelAd();
    }

    public static void triggerLoginStatusCheck(SplashActivity splashActivity) {
        splashActivity.checkUserLoginStatusAndLaunchHome();
    }

    public static void triggerFetchSsoKeys(SplashActivity splashActivity, RootFeedItems rootFeedItems) {
        splashActivity.fetchSSOKeys(rootFeedItems);
    }

    /**
     * Decrypts app-level parts from JNIHandler and server-level parts from the root feed with one
     * SecretKey, then joins each pair with the app-level part first. Both constants are assigned
     * only after all four decryptions succeed, so any exception leaves them at their previous
     * values.
     */
    private void fetchSSOKeys(RootFeedItems rootFeedItems) {
        String appLevelEncryptedApiKeySecret = "";
        String serverLevelEncryptedApiKeySecret = "";
        String appLevelEncryptedKeyIdValue = "";
        String serverLevelEncryptedKeyIdValue = "";
        try {
            SecretKey secretKeyValue = Utils.getSecretKey(JNIHandler.getInstance().getEncryptionSecretKey());
            appLevelEncryptedApiKeySecret = Utils.decryptCipherText(JNIHandler.getInstance().getAppLevelEncryptedApiKeySecret(),secretKeyValue);
            appLevelEncryptedKeyIdValue = Utils.decryptCipherText(JNIHandler.getInstance().getAppLevelEncryptedKeyIdValue(),secretKeyValue);
            serverLevelEncryptedApiKeySecret = Utils.decryptCipherText(rootFeedItems.getServerLevelEncryptedApiKeySecret(),secretKeyValue);
            serverLevelEncryptedKeyIdValue = Utils.decryptCipherText(rootFeedItems.getServerLevelEncryptedKeyIdValue(),secretKeyValue);
            SSOConstants.API_KEY_SECRET = appLevelEncryptedApiKeySecret + serverLevelEncryptedApiKeySecret;
            SSOConstants.KEY_ID_VALUE = appLevelEncryptedKeyIdValue + serverLevelEncryptedKeyIdValue;
        }catch (Exception e){
            new StringBuilder().append("exception occurred in fetchSSOKeysAndInitializeSSOSdk : ").append(e.getMessage());
        }
    }

    /**
     * The observer detaches itself after the first non-empty UUID; null or empty values leave it
     * attached for later updates.
     */
    private void fetchUUIDApiCall() {
        FetchUUID.getInstance().getUuid(this, new Observer<String>() {
            @Override
            public void onChanged(String uuid) {
                if (!TextUtils.isEmpty(uuid)) {
                    FetchUUID.getInstance().getFetchUUIDResponse().removeObserver(this);
                }
            }
        });
    }

    /**
     * Runs when the check feed arrives. The prime database file is deleted on a separate thread to
     * keep disk work off the main thread. TimesPoint is started only if not already initialized.
     * The rest starts analytics, player and install-referrer connections that need feed values,
     * such as the EU flag and the Slike analytics switch.
     */
    private void initSDKonCheckFeedResponse(){
        Utils.initAdId();
        new Thread(() -> PrimeHelper.getInstance().deletePrimeDatabaseFile()).start();
        if (!TILSDKTPManager.getInstance().isTimesPointSdkInitialized()) {
            TILSDKTPManager.getInstance().initTimesPoint(ETApplication.getInstance(), null, null);
        }
        IbeatHelper.getInstance().initIbeat();
        fetchUUIDApiCall();
        Utils.addBooleanToSharedPref(getApplicationContext(), "pref_group_subscription_dialog_shown",true);
        initSlikePlayer();
        PodcastConfig podcastConfig = PodcastManager.config;
        if (podcastConfig!=null) {
            podcastConfig.setSlikeAnalyticsEnabled(RootFeedManager.getInstance().isSlikeAnalyticsSDKEnabled());
        }
        initComscoreSdk();
        initAppsFlyer();
        InstallRefererManager.setUpConnection(ETApplication.getInstance().getApplicationContext());
    }

    public static void triggerUpdateSplashFlowGa(SplashActivity splashActivity, String tag) {
        splashActivity.updateSplashFlowGA(tag);
    }

    public static void triggerSdkInitOnFeedResponse(SplashActivity splashActivity) {
        splashActivity.initSDKonCheckFeedResponse();
    }

    public static void triggerDynamicOffersApiCall(SplashActivity splashActivity) {
        splashActivity.makeDynamicOffersApiCall();
    }

    /**
     * Fetches the dynamic offer config and observes it for the activity's lifecycle; each non-null
     * response is kept in ETApp and persisted with its upd value and as a whole object.
     */
    private void makeDynamicOffersApiCall() {
            DynamicOffersViewModel dynamicOffersViewModel = new ViewModelProvider(this).get(DynamicOffersViewModel.class);
            dynamicOffersViewModel.fetchDynamicOfferConfig(getApplicationContext());
            dynamicOffersViewModel.getDynamicOfferResponse().observe(this, new Observer<DynamicOffersResponse>() {
                @Override
                public void onChanged(DynamicOffersResponse dynamicOffersResponse) {
                    if (dynamicOffersResponse != null) {
                        ETApp.setDynamicOffersResponse(dynamicOffersResponse);
                        Utils.writeToUserSettingsPreferences(getApplicationContext(), "dynamic_offers_upd", dynamicOffersResponse.getUpd());
                        Utils.writeObjectToUserSettingsPreferencesWithApply(getApplicationContext(), "dynamic_offers_response", dynamicOffersResponse);
                    }
                }
            });
    }

    public static void triggerShowLottieLoader(SplashActivity splashActivity) {
        splashActivity.showLoaderOnLottieView();
    }

    public static void triggerShowCcpaInfoDialog(SplashActivity splashActivity) {
        splashActivity.showCCPAInfoDialog();
    }

    /**
     * Users who accepted earlier skip the dialog and go straight to SDK init and feeds. Otherwise
     * the dialog can be cancelled only with back, which finishes the activity; OK stores
     * acceptance, logs consent and continues the same way. The second line is rendered as HTML
     * with LinkMovementMethod so its links are tappable.
     */
    private void showCCPAInfoDialog() {
        boolean acceptedTermsForInAppMessages = Utils.getBooleanFromUserSettingsPreferences(mContext, "PREF_CCPA_TERMS_ACCEPTANCE", false);
        if (!acceptedTermsForInAppMessages){
            final Dialog ccpaDialog = new Dialog(this);
            View messageView = LayoutInflater.from(mContext).inflate(R.layout.ccpa_info_dialog, null);
            ccpaDialog.setContentView(messageView);
            ccpaDialog.setCancelable(true);
            ccpaDialog.setCanceledOnTouchOutside(false);
            ccpaDialog.setOnCancelListener(dialog -> {
                dialog.dismiss();
                finish();
            });
            messageView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.writeBooleanToUserSettingsPreferences(mContext, "PREF_CCPA_TERMS_ACCEPTANCE", true);
                    AnalyticsTracker.getInstance().trackEvent("CCPA Consent", "Impression - Click", "Home", null,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX, 3000);
                    ccpaDialog.dismiss();
                    triggerSdkInitAndMaster(SplashActivity.this);
                }
            });
            String textline1 = RootFeedManager.getInstance().getCcpaDialogText1();
            String textline2 = RootFeedManager.getInstance().getCcpaDialogText2();
            TextView tvInfo1 = (TextView) messageView.findViewById(R.id.tv_info_1);
            TextView tvInfo2 = (TextView) messageView.findViewById(R.id.tv_info_2);
            tvInfo1.setText(textline1);
            tvInfo2.setText(Html.fromHtml(textline2));
            tvInfo2.setMovementMethod(LinkMovementMethod.getInstance());
            ccpaDialog.show();
        }else{
            initSdkAndCallMaster();
        }
    }
}
