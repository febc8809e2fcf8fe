/*
 * Shows a single-screen onboarding plan offer and records analytics for it. onCreate reads a
 * dynamic-discount blocker and the feed's plan-page config, then fills in the CTA label and a
 * personalised greeting. When remote config supplies a layout type and the plan-page config
 * exists, it also switches the layout and loads an image that depends on theme and expiry status.
 * The layoutType and blocker fields set there are later read by getPlanBundle, loadPlanImage and
 * the screen-view name, so onCreate must set them first. Clicks go through onContinueClick: the
 * continue button and the image open the subscription flow through trackImageClick, and skip
 * closes the screen.
 */
package com.et.reader.activities;

import unnamed.AppUtilities;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.AppThemeChanger;
import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.et.reader.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.application.ETApplication;
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.models.GADimensions;
import com.et.reader.models.ObjPlanPage;
import com.et.reader.models.RootFeedItems;
import com.et.reader.sso.library.models.User;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import com.et.reader.analytics.AnalyticsScreenViewModel;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker2;
import unnamed.MessageConfigHolder;
import unnamed.ApplicationInitializer;
import com.et.reader.activities.databinding.ActivityObPlanPageBinding;
import unnamed.BaseActivity2;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import unnamed.FeedConfigRepository;
import com.et.reader.analytics.GaModel;
import kotlin.collections.MapsKt;
import unnamed.OnboardingPlanManager;
import unnamed.PlanPageChangeListener;
import com.et.reader.helper.SubscriptionHelper;
import unnamed.StringUtils;
import com.et.reader.helper.PrimeHelper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class OBPlanPageActivity extends BaseActivity2 {

    /**
     * Stays 0, the default layout, unless onCreate reads a remote layout type; any non-zero value
     * switches both the screen-view name and the page-view name to the image variant.
     */
    public int layoutType;
    /**
     * Dynamic-discount blocker fetched in onCreate. It may be null, so every read of it here is
     * null-guarded and falls back to feed config values.
     */
    public DynamicBlockerData blocker;
    public final String screenName = "Prime Subscription Onboarding Single Image";
    /**
     * Used as the page-view payload in getPlanBundle.
     */
    public final AnalyticsData analyticsData = new AnalyticsData(
            "onboarding", "onboarding_plan",
            GADimensions.getETProductContentType(null));

    /**
     * Builds the view-item-list bundle for the onboarding pop-up. It first creates the shared
     * AnalyticsTracker and sets its app context if either is still null, so the tracker exists
     * before the bundle is built.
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
        // Keyed by the manager's current onboarding pop-up key. This bundle feeds both the
        // impression map in onCreate and the select-item bundle in trackImageClick.
        return FirebaseAnalyticsManager.getInstance().getViewItemListBundle("onboarding_pop_up_plan_page", OnboardingPlanManager.getOnboardingPopUpKey(),
                "product_interventions", "onboarding_pop_up", "Prime Subscription Onboarding Single Image");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3001) {
            setResult(resultCode, data);
        }
        finish();
    }

    /**
     * Click handler that dispatches on the view id; ids other than the continue button, the image
     * and the two skip ids do nothing. Each tracked branch sends three events: a GA
     * category/action/label event, a trackEvent under "af_subscribe", and an async
     * "sng_onboarding_subs_cta" event whose single attribute names the clicked element.
     */
    public final void onContinueClick(final View view) {
        // trackImageClick runs first, so the subscription flow is launched before these click
        // events are sent. The null arguments make it use its default source and dimensions.
        if (view.getId() == R.id.button_continue_reading) {
            trackImageClick(null, null);
            AnalyticsTracker2 analyticsTracker2 = AnalyticsTracker2.getInstance();
            // The label is the button's visible text, so this view must be a TextView or a
            // subclass of one; any other type throws ClassCastException.
            String string = ((TextView) view).getText().toString();
            Map<String, String> primeObGaDimension = GADimensions.INSTANCE.getPrimeObGaDimension(this.screenName);
            analyticsTracker2.getClass();
            AnalyticsTracker2.track("Prime Subscription Onboarding", "Click", string, primeObGaDimension, AnalyticsTarget.GA_SELDELIX);
            AnalyticsTracker2.getInstance().getClass();
            AnalyticsTracker2.trackEvent("af_subscribe", "syft_onboarding", "syft_cta_click");
            AnalyticsTracker2 analyticsGA4Tracker = AnalyticsTracker2.getInstance();
            Map singletonMap = MapsKt.mapOf(new Pair<>("sng_attr_syft_onboarding", "syft_cta_click"));
            analyticsGA4Tracker.getClass();
            AnalyticsTracker2.trackAsync("sng_onboarding_subs_cta", singletonMap);
            return;
        }
        if (view.getId() == R.id.imgView) {
            GADimensions gADimensions = GADimensions.INSTANCE;
            Map<String, String> primeObGaDimension2 = gADimensions.getPrimeObGaDimension(this.screenName);
            // Passes the screen name as the source and a mutable LinkedHashMap copy of the
            // dimensions. trackImageClick then forwards these dimensions to the subscription flow
            // instead of building its defaults.
            trackImageClick(screenName, new LinkedHashMap(primeObGaDimension2));
            AnalyticsTracker2 analyticsTracker22 = AnalyticsTracker2.getInstance();
            OnboardingPlanManager.getInstance();
            // The action is "Click_" plus the manager's plan type key; for example, a key "single"
            // gives the action "Click_single".
            String str2 = "Click_".concat(OnboardingPlanManager.getPlanTypeKey());
            Map<String, String> primeObGaDimension3 = gADimensions.getPrimeObGaDimension(this.screenName);
            analyticsTracker22.getClass();
            AnalyticsTracker2.track("Prime Subscription Onboarding", str2, "Image", primeObGaDimension3, AnalyticsTarget.GA_SELDELIX);
            AnalyticsTracker2.getInstance().getClass();
            AnalyticsTracker2.trackEvent("af_subscribe", "syft_onboarding", "syft_image_click");
            AnalyticsTracker2 analyticsGA4Tracker2 = AnalyticsTracker2.getInstance();
            Map singletonMap2 = MapsKt.mapOf(new Pair<>("sng_attr_syft_onboarding", "syft_image_click"));
            analyticsGA4Tracker2.getClass();
            AnalyticsTracker2.trackAsync("sng_onboarding_subs_cta", singletonMap2);
            return;
        }
        // Either skip id falls through to the tracking below; any other id returns untracked.
        if (view.getId() != R.id.skip_obplanpage && view.getId() != R.id.skip) {
            return;
        }
        AnalyticsTracker2 analyticsTracker23 = AnalyticsTracker2.getInstance();
        OnboardingPlanManager.getInstance();
        String str3 = "Click_".concat(OnboardingPlanManager.getPlanTypeKey());
        String str = ((TextView) view).getText().toString();
        Map<String, String> primeObGaDimension4 = GADimensions.INSTANCE.getPrimeObGaDimension(this.screenName);
        analyticsTracker23.getClass();
        AnalyticsTracker2.track("Prime Subscription Onboarding", str3, str, primeObGaDimension4, AnalyticsTarget.GA_SELDELIX);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.trackEvent("af_subscribe", "syft_onboarding", "skip_cta_click");
        AnalyticsTracker2 analyticsGA4Tracker3 = AnalyticsTracker2.getInstance();
        Map singletonMap3 = MapsKt.mapOf(new Pair<>("sng_attr_syft_onboarding", "skip_cta_click"));
        analyticsGA4Tracker3.getClass();
        AnalyticsTracker2.trackAsync("sng_onboarding_subs_cta", singletonMap3);
        // Only the skip path finishes here; the continue and image paths leave the activity open.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityObPlanPageBinding inflate = ActivityObPlanPageBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        // Fetched first because both the heading and loadPlanImage read this field.
        blocker = DynamicDiscountManager.getBlocker("other", "singleImageOnboarding", false);
        TextView textView = inflate.buttonContinueReading;
        PrimeHelper.getInstance().getClass();
        String str;
        // Expired subscribers and everyone else get different CTA labels from the plan-page
        // config. A hard-coded label is used when the root items or the plan-page section are
        // missing.
        if (SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
            FeedConfigRepository.instance.getClass();
            FeedConfigRepository expiredRepository = FeedConfigRepository.instance;
            if (expiredRepository.getRootFeedItems() != null && expiredRepository.getRootFeedItems().getObPlanPage() != null) {
                str = expiredRepository.getRootFeedItems().getObPlanPage().getExpiredUser();
            } else {
                str = "EXPLORE PLANS";
            }
        } else {
            FeedConfigRepository.instance.getClass();
            FeedConfigRepository normalRepository = FeedConfigRepository.instance;
            if (normalRepository.getRootFeedItems() != null && normalRepository.getRootFeedItems().getObPlanPage() != null) {
                str = normalRepository.getRootFeedItems().getObPlanPage().getNormalUser();
            } else {
                str = "START YOUR FREE TRIAL";
            }
        }
        textView.setText(str);
        User user = TILSDKSSOManager.getInstance().getCurrentUserDetails();
        String firstName = user != null ? user.getFirstName() : null;
        // Falls back to "Reader" when the user is logged out or the profile has no first name, so
        // the greeting never contains an empty name.
        if (!AppUtilities.isUserLoggedIn() || TextUtils.isEmpty(firstName)) {
            firstName = "Reader";
        }
        FeedConfigRepository.instance.getClass();
        FeedConfigRepository feedConfigRepository = FeedConfigRepository.instance;
        String onboardingPlanPageHeading;
        if (feedConfigRepository.getRootFeedItems() != null && feedConfigRepository.getRootFeedItems().getObPlanPage() != null) {
            onboardingPlanPageHeading = feedConfigRepository.getRootFeedItems().getObPlanPage().getTitle();
        } else {
            onboardingPlanPageHeading = "Become an Acme Prime Member";
        }
        DynamicBlockerData dynamicBlockerData = blocker;
        String str2 = onboardingPlanPageHeading;
        // Hands nonEmptyOrDefault the blocker header, or null when there is no blocker, with the
        // feed title or its hard-coded fallback as the default.
        String nonEmptyOrDefault = StringUtils.nonEmptyOrDefault(dynamicBlockerData != null ? dynamicBlockerData.getHeader() : null, str2);
        StringBuilder sb = new StringBuilder("Hi %s,");
        sb.append('\n');
        // Percent signs in the heading are doubled so String.format prints them literally and
        // fills only the %s. For example, heading "Save 50%" and name "Reader" build "Hi %s,\nSave
        // 50%%", which formats to "Hi Reader,\nSave 50%".
        sb.append(String.valueOf(nonEmptyOrDefault).replace("%", "%%"));
        String format = String.format(sb.toString(), Arrays.copyOf(new Object[]{firstName}, 1));
        inflate.headingTv.setText(format);
        // Starts in the default layout; the type is replaced below only when remote config
        // provides one.
        inflate.setType(0);
        String stringValue = com.et.reader.util.RemoteConfigHelper.getInstance().getStringValue("onboarding_plan_page_layout_type");
        FeedConfigRepository.instance.getClass();
        ObjPlanPage onBoardingPlanPage;
        // Re-reads the plan-page section; a null result keeps the default layout and skips image
        // loading.
        if (feedConfigRepository.getRootFeedItems() != null && feedConfigRepository.getRootFeedItems().getObPlanPage() != null) {
            onBoardingPlanPage = feedConfigRepository.getRootFeedItems().getObPlanPage();
        } else {
            onBoardingPlanPage = null;
        }
        // Needs both a non-empty remote value and plan-page config, and the value must parse as a
        // decimal integer or parseInt throws. On this path the sub-heading is hidden, a
        // PlanPageChangeListener is bound, and the image is loaded from the non-null config.
        if (stringValue.length() != 0 && onBoardingPlanPage != null) {
            layoutType = Integer.parseInt(stringValue);
            inflate.subHeadingTv.setVisibility(View.GONE);
            inflate.setRequestListener(new PlanPageChangeListener(inflate, this));
            inflate.setType(layoutType);
            if (AppUtilities.isDynamicOfferEligible()) {
                // Creates this screen's view model before the image is loaded
                ViewModelStore viewModelStore = getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                ApplicationInitializer applicationInitializer = viewModelProvider.get(
                        ApplicationInitializer.class);
                loadPlanImage(inflate, onBoardingPlanPage);
            } else {
                loadPlanImage(inflate, onBoardingPlanPage);
            }
        }
        // Sets the first-launch preference to false on every creation, whichever layout was
        // chosen.
        AppUtilities.setHomeBoolean(this, "PREFERENCE_KEY_OB_PLAN_PAGE_FIRST_LAUNCH", false);
        // Read only after layoutType is final, so the screen-view name matches the layout actually
        // shown.
        String str4 = layoutType == 0 ? "PrimeSubscriptionOnboarding" : "PrimeSubscriptionOnboarding Single Image";
        HashMap q = AnalyticsParams.buildPageParams("onboarding_plan");
        FirebaseAnalyticsManager.getInstance();
        HashMap A = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("onboarding_plan", "onboarding");
        AnalyticsScreenViewModel analyticsEvent = new AnalyticsScreenViewModel(str4, A, (Map) q);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatchEvent(analyticsEvent, AnalyticsTarget.GA_SELDELIX);
        HashMap C = ClickStreamCustomDimension.getEventWithCdpForBlocker("Prime Subscription Onboarding Single Image", "impression", "", "", null);
        FirebaseAnalyticsManager.getInstance();
        // The impression pairs the pop-up bundle with getPlanBundle, which also depends on
        // layoutType.
        HashMap S = FirebaseAnalyticsManager.getInstance().getViewItemListMap(getPopUpPlanBundle(), getPlanBundle());
        AnalyticsTracker2.dispatch(new GaModel(C, S), AnalyticsTarget.GA_SELDELIX);
        OnboardingPlanManager onboardingPlanManager = OnboardingPlanManager.getInstance();

        // Both stored dates are reset to -1 and the manager's refreshed flag is cleared each time
        // this screen is created.
        AppUtilities.setHomeLong(this, -1L, "PREFERENCE_OB_PLAN_START_DATE");
        AppUtilities.setHomeLong(this, -1L, "PREFERENCE_OB_PLAN_FUTURE_DATE");
        onboardingPlanManager.refreshed = false;

        AppThemeChanger tabLayoutStyler = AppThemeChanger.getInstance();
        tabLayoutStyler.getClass();
        tabLayoutStyler.setUserTheme(this, AppThemeChanger.DataType.NEWS);
    }

    /**
     * Builds the GA4 page-view bundle. Layout 0 names the page "PrimeSubscriptionOnboarding" and
     * any other value names it "PrimeSubscriptionOnboarding_Image"; the tracker is created first
     * if missing, as in getPopUpPlanBundle.
     */
    public final Bundle getPlanBundle() {
        String str;
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker(16);
        }
        if (AnalyticsTracker.appContext == null) {
            AnalyticsTracker.appContext = ETApplication.getInstance();
        }
        AnalyticsTracker.instance.getClass();
        if (layoutType == 0) {
            str = "PrimeSubscriptionOnboarding";
        } else {
            str = "PrimeSubscriptionOnboarding_Image";
        }
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(str, "onboarding_plan", "onboarding", analyticsData);
    }

    /**
     * Picks one of four images based on expiry status and night theme. In each case the blocker's
     * start image (dark in night theme) is offered first, with the matching plan-page image as the
     * default, so expired and free users differ only in the fallback. objPlanPage must be
     * non-null; onCreate calls this only after checking that. Example: an expired user in night
     * theme with no blocker gives null and getExpired_im_dark().
     */
    public final void loadPlanImage(ActivityObPlanPageBinding articleItemBinding, ObjPlanPage objPlanPage) {
        PrimeHelper.getInstance().getClass();
        if (SubscriptionUISdk.isUserExpired(ETApplication.instance)) {
            if (AppUtilities.isNightTheme(getActivityContext())) {
                DynamicBlockerData dynamicBlockerData = blocker;
                articleItemBinding.setImgUrl(StringUtils.nonEmptyOrDefault(dynamicBlockerData != null ? dynamicBlockerData.getStartImgDark() : null, objPlanPage.getExpired_im_dark()));
                return;
            } else {
                DynamicBlockerData dynamicBlockerData2 = blocker;
                articleItemBinding.setImgUrl(StringUtils.nonEmptyOrDefault(dynamicBlockerData2 != null ? dynamicBlockerData2.getStartImg() : null, objPlanPage.getExpired_im()));
                return;
            }
        }
        if (AppUtilities.isNightTheme(getActivityContext())) {
            DynamicBlockerData dynamicBlockerData3 = blocker;
            articleItemBinding.setImgUrl(StringUtils.nonEmptyOrDefault(dynamicBlockerData3 != null ? dynamicBlockerData3.getStartImgDark() : null, objPlanPage.getFree_user_im_dark()));
        } else {
            DynamicBlockerData dynamicBlockerData4 = blocker;
            articleItemBinding.setImgUrl(StringUtils.nonEmptyOrDefault(dynamicBlockerData4 != null ? dynamicBlockerData4.getStartImg() : null, objPlanPage.getFree_user_im()));
        }
    }

    /**
     * Sends the click event and then opens the plan page. The source is resolved in this order: a
     * non-empty source from MessageConfigHolder, then a non-empty given source, then
     * "onBoardingPlanPage".
     */
    public final void trackImageClick(String source, LinkedHashMap linkedHashMap) {
        GaModel gaModel;
        Map primeSubscriptionFlowGaDimensions;
        String obj = source;
        if (source == null || source.length() == 0) {
            obj = "onBoardingPlanPage";
        }
        String eTProductContentType = GADimensions.getETProductContentType(null);
        // Without caller dimensions, default subscription-flow dimensions are built for
        // "onBoardingPlanPage".
        if (linkedHashMap == null) {
            primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(eTProductContentType, "onBoardingPlanPage", "");
        } else {
            primeSubscriptionFlowGaDimensions = linkedHashMap;
        }
        String str = MessageConfigHolder.source;
        if (!TextUtils.isEmpty(str)) {
            obj = str;
        }
        String str2 = obj;

        // The select-item bundle R is built once and used both in the dispatched click event and
        // in the subscription-flow launch below.
        HashMap C = ClickStreamCustomDimension.getEventWithCdpForBlocker(screenName, "click", "image", "", null);
        FirebaseAnalyticsManager.getInstance();
        Bundle R = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", "image", "", getPopUpPlanBundle());
        FirebaseAnalyticsManager.getInstance();
        HashMap S = FirebaseAnalyticsManager.getInstance().getSelectItemMap(R, getPlanBundle());
        gaModel = new GaModel(C, S);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        // Launches the flow with the resolved source, the dimensions chosen above, CDP data for
        // the image CTA and another getPlanBundle result; the final flag is false.
        SubscriptionHelper.launchSubscriptionFlow(getActivityContext(), "", str2, primeSubscriptionFlowGaDimensions,
                ClickStreamCustomDimension.getCDPDataForSubsCTA("image", "onboarding_plan_image", null), R, getPlanBundle(), false);
    }
}
