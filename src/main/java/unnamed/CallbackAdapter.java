/*
 * Takes callbacks from many unrelated listener interfaces (Amazon ads, banner ads, token and login
 * flows, guest subscription checks, search, pull-to-refresh, bookmarks, screener fields) and turns
 * each one into calls on a single target object. Each callback casts `target` to the one type it
 * expects, so an instance must be built with a target that matches the callbacks it will receive,
 * or the cast throws ClassCastException. `mode` matters only where several interfaces share a
 * method name: it picks between two kinds of target and their source tags. The adapter keeps no
 * state of its own besides these two fields. Its effects land on the target, on shared singletons
 * such as RootFeedManager and AnalyticsManager, and on app preferences.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import com.et.reader.nudge.BottomBannerManager;
import com.et.reader.screener.listener.ScreenerFieldListener;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.res.ConstantState;
import com.google.android.gms.fido.u2f.api.common.ResponseData;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBCacheData;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.activities.SearchActivity;
import com.et.reader.base.HomeEquityFilterActivity;
import com.et.reader.fragments.TopicPageFragment;
import com.et.reader.models.NavigationControl;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.models.SectionItem;
import com.et.reader.recos.activity.BRRecosFilterActivity;
import com.et.reader.screener.ScreenerManageFilterScreen;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import in.til.subscription.interfaces.GuestUserSubscriptionStatusCallback;
import in.til.subscription.model.pojo.GuestUserSubscriptionDetails;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.lang.reflect.InvocationHandler;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.appcompat.widget.SearchView;
import androidx.media3.extractor.text.Subtitle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.et.reader.listener.BookmarkResultListener;
import com.et.reader.ads.listeners.Interfaces;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public final class CallbackAdapter implements DTBAdCallback, Interfaces.AdViewListener, ScreenerFieldListener, LoginRestoreListener, TokenResponseListener, BenefitsBannerListener, IdentifierCheckListener, GuestUserSubscriptionStatusCallback, ContentTypeListener, TabIndexListener, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener, CallResultListener, BookmarkResultListener {
    /**
     * Fixed at construction. Only onError, onComplete, onSubscribeClick and onPageChanged read it:
     * 20 selects the StockAnalysisItem branch, 4 selects the BRRecosFilterActivity branch, and any
     * other value falls to the default branch.
     */
    public final int mode;
    /**
     * Holds whatever object the active callbacks cast to. It stays null after the one-argument
     * constructor, and only onAdFailed and onAdLoaded check it for null before using it.
     */
    public Object target;

    /**
     * Leaves target null, so it must be assigned before any callback that dereferences it runs.
     */
    public CallbackAdapter(int i) {
        this.mode = i;
    }

    /**
     * Reports at most once. An empty body or malformed JSON is reported as an error carrying
     * code 404. A
     * missing "code" counts as 404, and a 200 without "token" is still reported as an error
     * carrying code 200.
     */
    @Override
    public void onResponse(ResponseData value) {
        TokenCallback tokenCallback = (TokenCallback) this.target;
        if (!TextUtils.isEmpty(value.body)) {
            try {
                JSONObject json = new JSONObject(value.body);
                // optInt falls back to 404 when "code" is absent or cannot be read as a number, so
                // that body takes the error path below.
                int code = json.optInt("code", 404);
                if (code == 200) {
                    if (!json.has("token")) {
                        tokenCallback.onTokenResult(null, new ApiError(json.optString("msg", in.slike.player.v3core.utils.CoreUtilsBase.getStrResByID(R.string.slk_something_went_wrong)), code));
                        return;
                    } else {
                        tokenCallback.onTokenResult(json.optString("token", ""), null);
                        return;
                    }
                }
                // Any non-200 code lands here with its own value, e.g.
                // {"code":401,"msg":"expired"} gives ApiError("expired", 401); without "msg" the
                // localized generic message is used.
                tokenCallback.onTokenResult(null, new ApiError(json.optString("msg", in.slike.player.v3core.utils.CoreUtilsBase.getStrResByID(R.string.slk_something_went_wrong)), code));
            } catch (JSONException unused) {
                // Only the JSONObject constructor can throw here, because the opt* readers return
                // fallbacks instead of throwing.
                tokenCallback.onTokenResult(null, new ApiError(in.slike.player.v3core.utils.CoreUtilsBase.getStrResByID(R.string.slk_something_went_wrong), 404));
            }
        } else {
            tokenCallback.onTokenResult(null, new ApiError(in.slike.player.v3core.utils.CoreUtilsBase.getStrResByID(R.string.slk_something_went_wrong), 404));
        }
    }

    /**
     * A null field is ignored; otherwise the field and its index go to the screen's updateField
     * with the flag set to true.
     */
    @Override
    public void onFieldClick(ScreenerCategoryField screenerCategoryField, int i) {
        if (screenerCategoryField != null) {
            ((ScreenerManageFilterScreen) this.target).updateField(screenerCategoryField, i, true);
        }
    }

    @Override
    public void onError(String message) {
        // The default branch expects an ArticleFragmentMarker and does nothing when its context is
        // not a BaseActivity. Case 20 expects a StockAnalysisItem and casts its activityContext
        // directly.
        switch (this.mode) {
            default:
                Context context = ((ArticleFragmentMarker) this.target).getContext();
                BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
                if (baseActivity != null) {
                    baseActivity.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", message);
                    break;
                }
                break;
            case 20:
                StockAnalysisItem benefitsFragment = (StockAnalysisItem) this.target;
                int i = StockAnalysisItem.DEFAULT_INDEX;
                Context context2 = benefitsFragment.activityContext;
                // The getClass call dereferences activityContext, so a null context throws
                // NullPointerException here, before the cast.
                context2.getClass();
                ((BaseActivity) context2).openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", message);
                break;
        }
    }

    /**
     * A transport failure reaches the same TokenCallback as onResponse, with the network-error
     * string and code 404, so callers handle one error shape.
     */
    @Override
    public void onNetworkFailure(java.io.IOException failure) {
        ((TokenCallback) this.target).onTokenResult(null, new ApiError(in.slike.player.v3core.utils.CoreUtilsBase.getStrResByID(R.string.slk_network_error1), 404));
    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            default:
                ArticleFragmentMarker articleFragmentMarker = (ArticleFragmentMarker) this.target;
                Context context = articleFragmentMarker.getContext();
                BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
                if (baseActivity != null) {
                    baseActivity.openRestoreSuccessBottomSheet("stock_report_plus");
                }
                // Runs even when no BaseActivity was found, so the fragment is always dismissed
                // with result 1 after the success sheet attempt.
                articleFragmentMarker.dismissWithResult(1);
                break;
            case 20:
                StockAnalysisItem benefitsFragment = (StockAnalysisItem) this.target;
                int i2 = StockAnalysisItem.DEFAULT_INDEX;
                Context context2 = benefitsFragment.activityContext;
                context2.getClass();
                ((BaseActivity) context2).openRestoreSuccessBottomSheet("company_overview_stock_analysis");
                // After the success sheet, the parent fragment is reloaded so it picks up the
                // restored state.
                benefitsFragment.getParentFragment().reload();
                break;
        }
    }

    @Override
    public void onNextStep(String nextStep) {
        LoginPresenter loginPresenter = (LoginPresenter) this.target;
        LiveDataHolder liveData = loginPresenter.loginState;
        // The step is stored before branching, so the presenter can read it later whichever branch
        // runs.
        loginPresenter.nextStep = nextStep;
        // The comparisons ignore case, so "unverified_mobile" also starts signup. The Kotlin
        // equals accepts null, and a null step falls through to setLoading(false).
        if (kotlin.text.StringsKt.equals(nextStep, "UNVERIFIED_MOBILE", true) || kotlin.text.StringsKt.equals(nextStep, "UNREGISTERED_MOBILE", true)) {
            liveData.setValue("signup_initiated");
            loginPresenter.startSignup();
            return;
        }
        if (kotlin.text.StringsKt.equals(nextStep, "VERIFIED_MOBILE", true)) {
            liveData.setValue("login_initiated");
            // Login state is reset before the new login call, whose result goes to a
            // LoginResultCallback in mode 4.
            AppSession.INSTANCE.resetLoginState();
            AppSession.login("", loginPresenter.getIdentifier(), new LoginResultCallback(loginPresenter, 4));
        } else {
            // INVALID_IDENTIFIER and any unrecognized step both end the same way, by clearing the
            // loading flag.
            if (kotlin.text.StringsKt.equals(nextStep, "INVALID_IDENTIFIER", true)) {
                loginPresenter.setLoading(false);
                return;
            }
            loginPresenter.setLoading(false);
        }
    }

    public void onPageChanged(int i) {
        switch (this.mode) {
            // Mode 4 notifies the recos filter screen and ignores the page index. Every other mode
            // launches a FilterUpdateTask that carries the index.
            case 4:
                BRRecosFilterActivity.onFilterPageChanged((BRRecosFilterActivity) this.target);
                break;
            default:
                DispatcherRef dispatcher = AppDispatchers.DEFAULT;
                // launch returns without waiting, so the filter update runs asynchronously in the
                // scope built from DispatcherIO.INSTANCE.
                BuildersKt.launch(CoroutineScopes.scopeOf(DispatcherIO.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterUpdateTask((HomeEquityFilterActivity) this.target, i, null, 0));
                break;
        }
    }

    @Override
    public void onClose() {
        // The time is read first, so the stored value marks when the close began.
        long currentTimeMillis = System.currentTimeMillis();
        com.et.reader.util.Utility tracker = com.et.reader.util.Utility.INSTANCE;
        com.et.reader.util.Utility.updateNudgeCloseCount("prime_benefits_banner_close_count");
        SharedPreferences prefs = AppPreferences.prefs;
        BottomBannerManager benefitsPresenter = (BottomBannerManager) this.target;
        Context applicationContext = ((ETActivity) benefitsPresenter.getActivity()).getApplicationContext();
        applicationContext.getClass();
        // The close time is persisted under its key before the banner is removed. A null
        // application context makes the getClass above throw before anything is saved.
        AppUtils.saveLongPreference(applicationContext, currentTimeMillis, "key_benefits_banner_last_closed");
        benefitsPresenter.removeBottomBanner();
    }

    @Override
    public void onAdFailed(String reason) {
        ViewGroup container = (ViewGroup) this.target;
        RootFeedManager appConfig3 = RootFeedManager.getInstance();
        // The failure is tracked only when GA ad tracking is enabled, and regardless of whether a
        // container exists.
        if (appConfig3.isShowGaAd()) {
            AnalyticsManager.getInstance().getClass();
            AnalyticsManager.trackEvent("Ad Response", "Top Banner", "Fail", null, LogFlag.GA_SELDELIX);
        }
        if (container != null) {
            // Clearing the container and marking it GONE stops a failed slot from keeping its
            // space or a previous ad.
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStatusError(String error) {
        ((LoginPresenter) this.target).setLoading(false);
    }

    @Override
    public void onContentTypeSelected(String type) {
        SectionPresenter sectionPresenter = (SectionPresenter) this.target;
        // The URLs are rebuilt from the section's base URL and the recommended media URL on every
        // selection, so suffixes from an earlier choice never pile up.
        SectionItem sectionItem = sectionPresenter.sectionItem;
        sectionItem.getClass();
        sectionPresenter.sectionUrl = sectionItem.getSectionUrl();
        RootFeedManager appConfig3 = RootFeedManager.getInstance();
        sectionPresenter.mediaUrl = appConfig3.getRecommendedMMUrl();
        if (type != null) {
            // Example: "VIDEOS" turns the section URL into base + "&contenttype=vo" and the media
            // URL into base + "&mediatype=v". "ALL" changes only the section URL. An unknown type
            // keeps both base URLs and leaves contentTypeQuery as it was.
            switch (type) {
                case "ALL":
                    sectionPresenter.sectionUrl = StringUtils2.append(sectionPresenter.sectionUrl, "&contenttype=m");
                    sectionPresenter.mediaUrl = sectionPresenter.mediaUrl + "";
                    sectionPresenter.contentTypeQuery = "&contenttype=m";
                    break;
                case "VIDEOS":
                    sectionPresenter.sectionUrl = StringUtils2.append(sectionPresenter.sectionUrl, "&contenttype=vo");
                    sectionPresenter.mediaUrl = StringUtils2.append(sectionPresenter.mediaUrl, "&mediatype=v");
                    sectionPresenter.contentTypeQuery = "&contenttype=vo";
                    break;
                case "PODCAST":
                    sectionPresenter.sectionUrl = StringUtils2.append(sectionPresenter.sectionUrl, "&contenttype=p");
                    sectionPresenter.mediaUrl = StringUtils2.append(sectionPresenter.mediaUrl, "&mediatype=p");
                    sectionPresenter.contentTypeQuery = "&contenttype=p";
                    break;
                case "SLIDESHOW":
                    sectionPresenter.sectionUrl = StringUtils2.append(sectionPresenter.sectionUrl, "&contenttype=s");
                    sectionPresenter.mediaUrl = StringUtils2.append(sectionPresenter.mediaUrl, "&mediatype=s");
                    sectionPresenter.contentTypeQuery = "&contenttype=s";
                    break;
            }
        }
        // A null type skips marking a selection, but the feed is still reloaded below with the
        // base URLs.
        if (type != null) {
            SectionPresenter.setSelectedType(sectionPresenter, type);
        }
        Context context = sectionPresenter.context;
        context.getClass();
        ((BaseActivity) context).showProgress();
        sectionPresenter.showEmptyView(false);
        SectionPresenter.setRefreshing(sectionPresenter, true);
        SectionPresenter.loadFeed(sectionPresenter);
    }

    @Override
    public void onTabSelected(int i) {
        TabViewModel viewModel = (TabViewModel) this.target;
        // The tab is selected before reload, so the reload uses the new index.
        TabViewModel.selectTab(viewModel, i);
        viewModel.reload();
    }

    @Override
    public boolean onQueryTextChange(String query) {
        ((SearchActivity) this.target).searchController.onQueryChanged(query);
        // Returning true tells SearchView that the listener handled the change.
        return true;
    }

    @Override
    public void onBannerClick() {
        BottomBannerManager benefitsPresenter = (BottomBannerManager) this.target;
        ETActivity etActivity = (ETActivity) benefitsPresenter.getActivity();
        // The click is tracked before the activity-alive check, so it is recorded even when no
        // sheet can be shown.
        String userType = com.et.reader.util.Utility.getComplimentaryBenefitsCategory();
        benefitsPresenter.sendGA(userType, "click", "click_benefit_footer_homepage");
        if (!benefitsPresenter.isActivityAlive()) {
            return;
        }
        BaseActivity.showBenefitsSheet(etActivity.getSupportFragmentManager(), etActivity.coroutineScope, (ArrayList) benefitsPresenter.getBenefitsList());
    }

    @Override
    public void onSubscribeClick() {
        // The default branch skips silently when the context is not a BaseActivity. Case 20 casts
        // activityContext without a check and tags the source differently.
        switch (this.mode) {
            default:
                ArticleFragmentMarker articleFragmentMarker = (ArticleFragmentMarker) this.target;
                Context context = articleFragmentMarker.getContext();
                BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
                if (baseActivity != null) {
                    baseActivity.openSubscription("stock_report_plus");
                }
                break;
            case 20:
                StockAnalysisItem benefitsFragment = (StockAnalysisItem) this.target;
                int i2 = StockAnalysisItem.DEFAULT_INDEX;
                Context context2 = benefitsFragment.activityContext;
                context2.getClass();
                ((BaseActivity) context2).openSubscription("company_overview_stock_analysis");
                break;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchActivity searchActivity = (SearchActivity) this.target;
        int initMarker = SearchActivity.INIT_MARKER;
        String str = query;
        // TextUtils.isEmpty covers null and "". Such a query does nothing, yet true is still
        // returned, so SearchView takes no default action.
        if (!TextUtils.isEmpty(str)) {
            ((BaseActivity) searchActivity.hostActivity).getClass();
            // trackSearch is static. The getClass call above only makes a null hostActivity throw
            // first.
            BaseActivity.trackSearch("srch", query);
            searchActivity.hideKeyboard();
            // A fresh SectionItem gets the default header and footer ads, so the topic page shows
            // ads as a normal section would.
            SectionItem sectionItem = new SectionItem();
            sectionItem.setHeaderAd(RootFeedManager.getInstance().getDefaultHeaderAd());
            sectionItem.setFooterAd(RootFeedManager.getInstance().getDefaultFooterAd());
            AnalyticsManager.getInstance().getClass();
            AnalyticsManager.trackEventWithLabels("Search Strings", "Click", "search/" + query, null, null, LogFlag.GA_SELDELIX);
            TopicPageFragment topicPageFragment = new TopicPageFragment();
            topicPageFragment.sectionItem = sectionItem;
            topicPageFragment.setTopic(str);
            NavigationControl navigationControl = searchActivity.navigationControl;
            // Navigation control is optional. When present, its parent section is set to "search"
            // before it is handed to the topic page.
            if (navigationControl != null) {
                navigationControl.setParentSection("search");
                topicPageFragment.setNavigationControl(searchActivity.navigationControl);
            }
            searchActivity.showFragment(topicPageFragment);
        }
        return true;
    }

    @Override
    public void onAdLoaded(View view) {
        ViewGroup container = (ViewGroup) this.target;
        // Old views are removed first, so the container holds only the new ad, added with -1
        // (MATCH_PARENT) for both width and height.
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.VISIBLE);
            container.addView(view, new FrameLayout.LayoutParams(-1, -1));
        }
        // Success is tracked even when the container is null and the ad was not attached.
        if (RootFeedManager.getInstance().isShowGaAd()) {
            AnalyticsManager.getInstance().getClass();
            AnalyticsManager.trackEvent("Ad Response", "Top Banner", "Success", null, LogFlag.GA_SELDELIX);
        }
    }

    @Override
    public void onFailure(AdError error) {
        AdSlotConfig adSlotConfig = ((ApsAdState) this.target).slotConfig;
        // Without a slot config there is no listener to notify, so the failure is dropped.
        if (adSlotConfig != null) {
            AdError wrapperError = new AdErrorWrapper(error.getCode(), error.getMessage(), error.getAdLoader());
            // adType 0 reports to the banner listener; every other value reports to the
            // interstitial listener. Both first mark the cached bid request as failed.
            switch (adSlotConfig.adType) {
                case 0:
                    wrapperError.getMessage();
                    AdLogger.log(TestTool.TAG);
                    ((DTBCacheData) adSlotConfig.cacheData).setBidRequestFailed(true);
                    ((CustomEventBannerListener) adSlotConfig.listener).onAdFailedToLoad(new com.google.android.gms.ads.AdError(3, "Fail to load custom banner ad in requestBannerAd in APSAdMobCustomBannerEvent class", "com.amazon.device.ads"));
                    return;
                default:
                    wrapperError.getMessage();
                    AdLogger.log(TestTool.TAG);
                    ((DTBCacheData) adSlotConfig.cacheData).setBidRequestFailed(true);
                    ((CustomEventInterstitialListener) adSlotConfig.listener).onAdFailedToLoad(new com.google.android.gms.ads.AdError(3, "Fail to load custom interstitial ad in loadInterstitialAd", "com.amazon.device.ads"));
                    return;
            }
        }
    }

    @Override
    public void onRefresh() {
        RefreshPresenter refreshPresenter = (RefreshPresenter) this.target;
        // Paging is reset before the refresh flag is set and the list controller refreshes, so the
        // reload starts from the first page. A null controller leaves only the state reset.
        refreshPresenter.resetPaging();
        refreshPresenter.isRefreshing = Boolean.TRUE;
        ListController listController = refreshPresenter.listController;
        if (listController != null) {
            listController.refresh();
        }
    }

    @Override
    public void onResult(Object obj) {
        Object result = obj;
        // The getClass call makes a null result throw NullPointerException before the continuation
        // is touched.
        result.getClass();
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        // Resuming only while active drops a result that arrives after cancellation or completion,
        // so no second resume is attempted.
        if (continuation.isActive()) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onSuccess(DTBAdResponse response) {
        ApsAdState apsAdState = (ApsAdState) this.target;
        // Without a slot config the bid is ignored.
        if (apsAdState.slotConfig != null) {
            ApsAdSize adSize = apsAdState.adSize;
            BidResponse bidResponse = new BidResponse(response);
            // The size stays -1 by -1 unless the state holds an ApsAdSize, whose width and height
            // then replace it.
            bidResponse.width = -1;
            bidResponse.height = -1;
            if (adSize != null) {
                bidResponse.adSize = adSize;
                bidResponse.width = AdSizeUtils.getWidth(adSize);
                bidResponse.height = AdSizeUtils.getHeight(adSize);
            }
            // The first ad's slot UUID is read and discarded. Any exception, such as an empty ad
            // list, is logged and processing continues.
            try {
                ((DTBAdSize) response.getDTBAds().get(0)).getSlotUUID();
            } catch (Exception e) {
                CoroutineBuilders.logError(1, 1, "Error in setting up slot id in ApsAd", e);
            }
            AdSlotConfig adSlotConfig = apsAdState.slotConfig;
            // adType 0 renders a banner and logs; any other value renders an interstitial. Both
            // store the response in the cache and mark its bid id as used before rendering.
            switch (adSlotConfig.adType) {
                case 0:
                    AdLogger.log(TestTool.TAG);
                    DTBCacheData cacheData = (DTBCacheData) adSlotConfig.cacheData;
                    cacheData.addResponse(bidResponse);
                    AmazonDtbAdRepository amazonDtbAdRepository = (AmazonDtbAdRepository) adSlotConfig.bidRepository;
                    amazonDtbAdRepository.markBidUsed(bidResponse.getBidId());
                    ((ApsAdRenderer) adSlotConfig.renderer).renderBanner(bidResponse, (Context) adSlotConfig.context, (CustomEventBannerListener) adSlotConfig.listener, (String) adSlotConfig.adUnitId, (String) adSlotConfig.slotId, (AdRequestInfo) adSlotConfig.requestInfo);
                    break;
                default:
                    DTBCacheData cacheData2 = (DTBCacheData) adSlotConfig.cacheData;
                    cacheData2.addResponse(bidResponse);
                    AmazonDtbAdRepository amazonDtbAdRepository2 = (AmazonDtbAdRepository) adSlotConfig.bidRepository;
                    amazonDtbAdRepository2.markBidUsed(bidResponse.getBidId());
                    ((ApsAdRenderer) adSlotConfig.renderer).renderInterstitial(bidResponse, (Context) adSlotConfig.context, (CustomEventInterstitialListener) adSlotConfig.listener, (String) adSlotConfig.adUnitId, (String) adSlotConfig.slotId, (AdRequestInfo) adSlotConfig.requestInfo);
                    break;
            }
        }
    }

    @Override
    public void onImpression() {
        BottomBannerManager benefitsPresenter = (BottomBannerManager) this.target;
        benefitsPresenter.sendGA(com.et.reader.util.Utility.getComplimentaryBenefitsCategory(), "impression", "impression_benefit_footer_homepage");
        // Only the day of the month is stored, e.g. "05" on the fifth. Locale.US keeps the digits
        // ASCII, and the same day in different months gives the same string.
        String shownDay = new SimpleDateFormat("dd", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        SharedPreferences prefs = AppPreferences.prefs;
        AppUtils.setStringPref((ETActivity) benefitsPresenter.getActivity(), "benefits_banner_shown_date", shownDay);
    }

    @Override
    public void resultStatus(boolean isBookmarked) {
        ImageView bookmarkIcon = (ImageView) this.target;
        // The icon follows the reported state: selected for true, plain for false.
        if (isBookmarked) {
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_card_selected_white);
            return;
        }
        bookmarkIcon.setImageResource(R.drawable.ic_bookmark_card_white);
    }

    /**
     * Sets both fields. The target must match the callbacks this instance will receive.
     */
    public CallbackAdapter(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public void onFailure(Exception exception) {
        // A null exception throws here. Otherwise the failure is only logged, with no retry.
        exception.getClass();
        SharedPreferences prefs = AppPreferences.prefs;
        NavigationHelper.logError("Failed to check subscription status: ", exception.getMessage(), "ETActivity");
    }

    @Override
    public void onSuccess(GuestUserSubscriptionDetails details) {
        details.getClass();
        String appSubscriptionStatus = details.getAppSubscriptionStatus();
        String deviceId = details.getDeviceId();
        SharedPreferences prefs = AppPreferences.prefs;
        AppUtils.log("ETActivity", "Subscription status check completed. Status: " + appSubscriptionStatus + ", Device ID: " + deviceId);
        ETActivity etActivity = (ETActivity) this.target;
        int i = ETActivity.ACTIVITY_REQUEST_CODE;
        // The nudge needs all four checks: a non-empty status equal to "SUBSCRIPTION_MAPPED"
        // ignoring case, and a non-empty device id equal to this device's id ignoring case.
        // Example: status "subscription_mapped" with another device's id falls through to silent
        // mapping.
        if (!TextUtils.isEmpty(appSubscriptionStatus) && "SUBSCRIPTION_MAPPED".equalsIgnoreCase(appSubscriptionStatus) && !TextUtils.isEmpty(deviceId) && AppUtilities.getDeviceId(etActivity.getApplicationContext()).equalsIgnoreCase(deviceId)) {
            AppUtils.log("ETActivity", "Subscription is mapped, showing unmapped subscription nudge");
            com.et.reader.manager.GuestPurchaseManager.handleUnmappedSubscriptionNudge();
            return;
        }
        AppUtils.log("ETActivity", "Receipt is not mapped, attempting silent mapping");
        Context applicationContext = etActivity.getApplicationContext();
        applicationContext.getClass();
        RootFeedManager appConfig3 = RootFeedManager.getInstance();
        AppRepository.getInstance().getClass();
        // Silent mapping takes the app context and the API country, and its result goes to a
        // CallbackAdapter2 in mode 10 that targets this activity.
        SubscriptionUISdk.performSilentReceiptMapping(applicationContext, appConfig3.getCountryFromAPI(), new CallbackAdapter2(etActivity, 10));
    }
}
