/*
 * Shows a multi-image onboarding offer in a swipeable pager and records its analytics. The binding
 * and pager adapter are held in lazy fields, and getBinding is the only way the binding is read.
 * onCreate picks a background for the current theme, wires the skip listener, and finishes when
 * the feed has no root items. Otherwise it fills the offer text through populateContent according
 * to expiry status, sends screen-view and impression events, attaches the pager to its tabs, and
 * launches a main-dispatcher coroutine with this activity and the page count.
 */
package com.et.reader.activities;

import unnamed.AppUtilities;
import com.et.reader.manager.FirebaseAnalyticsManager;
import kotlinx.coroutines.CoroutineScopeKt;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import com.et.reader.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.models.RootFeedItems;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityBase;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import com.et.reader.activities.databinding.ActivityPrimeOnboardingBinding;
import unnamed.CoroutineLauncher;
import unnamed.DataFetchSuspendLambda;
import unnamed.DeferredFactory;
import unnamed.FeedConfigRepository;
import com.et.reader.analytics.GaModel;
import unnamed.LazyFactory3;
import kotlinx.coroutines.Dispatchers;
import unnamed.MultiCallback;
import unnamed.OnBoardingPagerAdapter;
import unnamed.OnboardingPlanManager;
import unnamed.PrimeOBPlanClickListener;
import unnamed.StringUtils;
import com.et.reader.helper.PrimeHelper;
import unnamed.SynchronizedLazy;
import androidx.core.view.ViewCompat;

public final class PrimeOBPlanPageActivity extends ActivityBase {
    public int currentPage;

    public final SynchronizedLazy bindingLazy = LazyFactory3.lazy(new DeferredFactory(this, 22));

    public final SynchronizedLazy pagerAdapterLazy = LazyFactory3.lazy(OnBoardingPagerAdapter::new);

    public final AnalyticsData analyticsData = new AnalyticsData(
            "Prime Subscription Onboarding Multiple Image", "onboarding_plan",
            "Acme Free");
    public final String screenName = "Prime Subscription Onboarding Multiple Image";

    /**
     * Builds the same pop-up view-item-list bundle as the single-image screen, but with this
     * screen's name as the last argument. The tracker singleton is created first if missing.
     */
    public static Bundle getPopUpPlanBundle() {
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = ETApplication.getInstance();
        }
        AnalyticsTracker.instance.getClass();
        OnboardingPlanManager.getInstance();
        return FirebaseAnalyticsManager.getInstance().getViewItemListBundle("onboarding_pop_up_plan_page", OnboardingPlanManager.getOnboardingPopUpKey(),
                "product_interventions", "onboarding_pop_up", "Prime Subscription Onboarding Multiple Image");
    }

    public final ActivityPrimeOnboardingBinding getBinding() {
        return (ActivityPrimeOnboardingBinding) bindingLazy.getValue();
    }

    /**
     * Page-view bundle for this screen, built from analyticsData; the impression event in onCreate
     * pairs it with the pop-up bundle.
     */
    public final Bundle getAnalyticsBundle() {
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = ETApplication.getInstance();
        }
        AnalyticsTracker.instance.getClass();
        return FirebaseAnalyticsManager.getInstance().getGa4PageView("PrimeSubscriptionOnboarding Multiple Image", "onboarding_plan",
                "onboarding", analyticsData);
    }

    /**
     * Fills the header, new-benefits text, offer texts and CTA label. Each blocker value goes to
     * nonEmptyOrDefault with the matching onboarding field as the default, and that default is
     * null when onboardingData is null. The new-benefits text comes from onboardingData alone.
     */
    public final void populateContent(RootFeedItems.OnboardingData onboardingData) {
        DynamicBlockerData blocker = DynamicDiscountManager.getBlocker("other", "primeOnboarding", false);
        ActivityPrimeOnboardingBinding binding = getBinding();
        binding.setHeader(StringUtils.nonEmptyOrDefault(blocker.getHeader(), onboardingData != null ? onboardingData.getHeader() : null));
        binding.setNewlyAddedBenefits(onboardingData != null ? onboardingData.getNewBenefitsText() : null);
        // In sale regions the blocker's sale header and sale sub-header are paired with the
        // config's offer text, offer sub-text and CTA. Elsewhere the blocker's offer text and
        // sub-header are paired with the plain text, sub-text and default CTA. The blocker CTA
        // text is used in both branches.
        if (AppUtilities.isSaleEnabledInRegion()) {
            binding.setOfferText(StringUtils.nonEmptyOrDefault(blocker.getSaleHeader(), onboardingData != null ? onboardingData.getOfferText() : null));
            binding.setOfferSubText(StringUtils.nonEmptyOrDefault(blocker.getSaleSubHeader(), onboardingData != null ? onboardingData.getOfferSubText() : null));
            binding.setCtaText(StringUtils.nonEmptyOrDefault(blocker.getCtaText(), onboardingData != null ? onboardingData.getCta() : null));
        } else {
            binding.setOfferText(StringUtils.nonEmptyOrDefault(blocker.getOfferText(), onboardingData != null ? onboardingData.getText() : null));
            binding.setOfferSubText(StringUtils.nonEmptyOrDefault(blocker.getSubHeader(), onboardingData != null ? onboardingData.getSubText() : null));
            binding.setCtaText(StringUtils.nonEmptyOrDefault(blocker.getCtaText(), onboardingData != null ? onboardingData.getDefaultCtaText() : null));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3001) {
            setResult(resultCode, data);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // From API level 35 an insets listener is attached to the content root; older versions get
        // none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View findViewById = findViewById(android.R.id.content);
            ViewCompat.setOnApplyWindowInsetsListener(findViewById, new MultiCallback(this, 7));
        }
        getBinding().setLifecycleOwner(this);
        ActivityPrimeOnboardingBinding binding = getBinding();
        FeedConfigRepository feedConfigRepository = FeedConfigRepository.instance;
        RootFeedItems rootFeedItems = feedConfigRepository.getRootFeedItems();
        RootFeedItems.PrimeOnboarding primeOnboarding;
        if (rootFeedItems != null && rootFeedItems.getPrimeOnboarding() != null) {
            primeOnboarding = rootFeedItems.getPrimeOnboarding();
        } else {
            primeOnboarding = null;
        }
        String bgImg;
        // The light theme uses the light background and the night theme uses the dark one. An
        // empty or missing config URL falls back to a fixed image for that theme.
        if (!AppUtilities.isNightTheme(getApplicationContext())) {
            if (TextUtils.isEmpty(primeOnboarding != null ? primeOnboarding.getBgImg() : null)) {
                bgImg = "https://img.media.example/photo.cms?msid=124739588";
            } else {
                bgImg = primeOnboarding.getBgImg();
            }
        } else if (TextUtils.isEmpty(primeOnboarding != null ? primeOnboarding.getBgImgDark() : null)) {
            bgImg = "https://img.media.example/photo.cms?msid=124741798";
        } else {
            bgImg = primeOnboarding.getBgImgDark();
        }
        binding.setBgImageUrl(bgImg);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getBaseContext().getColor(R.color.color_fde6e2_0e0e0e));
        // Attached before the root-items check, so the skip button is wired even on the path that
        // finishes.
        getBinding().skipBtn.setOnClickListener(new PrimeOBPlanClickListener(this, 0));
        // Without root feed items the screen closes before any content, analytics or preference
        // resets; only the background, window colours and skip listener have been set by then.
        if (feedConfigRepository.getRootFeedItems() == null) {
            finish();
            return;
        }
        RootFeedItems rootFeedItems2 = feedConfigRepository.getRootFeedItems();
        RootFeedItems.PrimeOnboarding primeOnboarding2 = rootFeedItems2 != null ? rootFeedItems2.getPrimeOnboarding() : null;
        PrimeHelper.getInstance().getClass();

        // Expired users get the expired-user block and everyone else gets the new-user block.
        // Either may be null, and populateContent then receives null.
        if (SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
            populateContent(primeOnboarding2 != null ? primeOnboarding2.getExpiredUser() : null);
        } else {
            populateContent(primeOnboarding2 != null ? primeOnboarding2.getNewUser() : null);
        }
        getBinding().availNowCta.setOnClickListener(new PrimeOBPlanClickListener(this, 1));

        HashMap q = AnalyticsParams.buildPageParams("onboarding_plan");
        FirebaseAnalyticsManager.getInstance();
        HashMap A = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("onboarding_plan", "onboarding");
        AnalyticsScreenViewModel analyticsEvent = new AnalyticsScreenViewModel("PrimeSubscriptionOnboarding Multiple Image", A, (Map) q);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatchEvent(analyticsEvent, AnalyticsTarget.GA_SELDELIX);

        // The impression event pairs the pop-up bundle with this screen's page-view bundle.
        HashMap C = ClickStreamCustomDimension.getEventWithCdpForBlocker("Prime Subscription Onboarding Multiple Image", "impression", "image", "", null);
        FirebaseAnalyticsManager.getInstance();
        HashMap S = FirebaseAnalyticsManager.getInstance().getViewItemListMap(getPopUpPlanBundle(), getAnalyticsBundle());
        GaModel gaModel = new GaModel(C, S);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);

        ViewPager viewPager = getBinding().onboardContainer;
        viewPager.setAdapter((OnBoardingPagerAdapter) pagerAdapterLazy.getValue());
        if (com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue("enable_image_click_prime_ob")) {
            ((OnBoardingPagerAdapter) pagerAdapterLazy.getValue()).getClass();
        }
        getBinding().tabLayout.setupWithViewPager(getBinding().onboardContainer);
        // The page count is read after the adapter is attached and is passed to the coroutine
        // along with this activity.
        int size = ((OnBoardingPagerAdapter) pagerAdapterLazy.getValue()).pages.size();

        // Started in a new scope on the main dispatcher.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null,
                new DataFetchSuspendLambda(this, size, null, 7), 3);

        // Same preference updates as the single-image screen: the first-launch flag is set to
        // false, both stored dates are reset to -1, and the manager's refreshed flag is cleared.
        AppUtilities.setHomeBoolean(this, "PREFERENCE_KEY_OB_PLAN_PAGE_FIRST_LAUNCH", false);

        OnboardingPlanManager onboardingPlanManager = OnboardingPlanManager.getInstance();

        AppUtilities.setHomeLong(this, -1L, "PREFERENCE_OB_PLAN_START_DATE");
        AppUtilities.setHomeLong(this, -1L, "PREFERENCE_OB_PLAN_FUTURE_DATE");
        onboardingPlanManager.refreshed = false;
    }
}
