/*
 * One class serves as a callback adapter for many listener interfaces. Each instance holds a
 * target and a type code, and each callback casts target to the kind of object it expects before
 * forwarding to it. Some callbacks switch on type: 20 means a stock analysis item and any other
 * value a stock report fragment, while 3 and 8 select refresh targets. Others assume one fixed
 * target kind, so an instance must only receive callbacks that match its target. A separate shared
 * instance from getInstance holds a TimingLogger used by dumpTimings and addSplit2.
 */
package unnamed;

import com.et.reader.stockreport.view.StockReportDetailFragment;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import com.et.reader.nudge.BottomBannerManager;

import com.et.reader.util.Utility;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import androidx.lifecycle.LiveData;
import kotlin.reflect.jvm.internal.impl.name.Name;
import android.car.occupantconnection.Payload;
import androidx.transition.Visibility;

import com.et.reader.ETApp;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TimingLogger;
import android.view.MenuItem;
import android.widget.ImageView;

import com.et.reader.activities.R;
import com.et.reader.activities.SearchActivity;
import com.et.reader.fragments.TopicPageFragment;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.et.reader.recos.views.BRRecosByFundHouseRFragment;
import com.et.reader.screener.ScreenerManageFilterScreen;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;

import in.til.subscription.interfaces.GuestUserSubscriptionStatusCallback;
import in.til.subscription.model.pojo.GuestUserSubscriptionDetails;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class TypedWrapper2 implements SsoResponseListener, com.et.reader.views.MMHomeView.onMMFilterSelected, com.et.reader.screener.listener.ScreenerBottomListener, com.et.reader.nudge.BottomBannerManager.BottomBannerListeners, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, FadeListener, RestoreFlowListener, StringMatcher, ResultStatusCallback, ConfigHolder10, com.et.reader.interfaces.RestorePurchaseListener {
    /**
     * Volatile, so a thread that reads the instance outside the lock sees it fully built.
     */
    public static volatile TypedWrapper2 instance;
    public final int type;
    /**
     * Each callback casts this differently; a target of the wrong kind throws ClassCastException
     * at the cast.
     */
    public Object target;

    /**
     * Double-checked creation: the lock is taken only while no instance exists. Inside it a
     * candidate is built first, and if another thread has already published one, the candidate is
     * discarded and the existing instance is returned.
     */
    public static TypedWrapper2 getInstance() {
        if (instance == null) {
            synchronized (TypedWrapper2.class) {
                TypedWrapper2 localConfig = new TypedWrapper2(0, false);
                localConfig.target = null;
                if (instance != null) {
                    return instance;
                }

                // Only the instance that gets published receives the logger, under the label SLV3.
                localConfig.target = new TimingLogger("slv3timing", "SLV3");
                instance = localConfig;
            }
        }
        return instance;
    }

    /**
     * Meaningful only on the getInstance instance. It logs the splits so far, then resets under
     * the label ConfigLoader, so later splits start a new run.
     */
    public final void dumpTimings() {
        TimingLogger timings = (TimingLogger) this.target;
        timings.dumpToLog();
        timings.reset("slv3timing", "ConfigLoader");
    }

    public final void addSplit2(String s) {
        ((TimingLogger) this.target).addSplit(s);
    }

    /**
     * The target must be a MultimediaSectionView. Both URLs are rebuilt from their base values on
     * each call, so filter suffixes never pile up. For example PODCAST gives sectionUrl +
     * "&contenttype=p" and recommendedUrl + "&mediatype=p", while ALL leaves the recommended URL
     * at its base. An unknown or null tag keeps the base URLs and leaves contentTypeParam
     * unchanged.
     */
    @Override
    public final void seletedType(String fromTag) {
        MultimediaSectionView multimediaSectionView = (MultimediaSectionView) this.target;
        SectionItem sectionItem = multimediaSectionView.section;
        sectionItem.getClass();

        multimediaSectionView.sectionUrl = sectionItem.getSectionUrl();
        FeedConfigRepository repository = FeedConfigRepository.shared;
        multimediaSectionView.recommendedUrl = repository.getRecommendedUrl2();

        if (fromTag != null) {
            switch (fromTag) {
                case "ALL":
                    multimediaSectionView.sectionUrl = CompatHelpers.concatPair(multimediaSectionView.sectionUrl, "&contenttype=m");
                    multimediaSectionView.recommendedUrl = "" + multimediaSectionView.recommendedUrl;
                    multimediaSectionView.contentTypeParam = "&contenttype=m";
                    break;
                case "PODCAST":
                    multimediaSectionView.sectionUrl = CompatHelpers.concatPair(multimediaSectionView.sectionUrl, "&contenttype=p");
                    multimediaSectionView.recommendedUrl = CompatHelpers.concatPair(multimediaSectionView.recommendedUrl, "&mediatype=p");
                    multimediaSectionView.contentTypeParam = "&contenttype=p";
                    break;
                case "VIDEOS":
                    multimediaSectionView.sectionUrl = CompatHelpers.concatPair(multimediaSectionView.sectionUrl, "&contenttype=vo");
                    multimediaSectionView.recommendedUrl = CompatHelpers.concatPair(multimediaSectionView.recommendedUrl, "&mediatype=v");
                    multimediaSectionView.contentTypeParam = "&contenttype=vo";
                    break;
                case "SLIDESHOW":
                    multimediaSectionView.sectionUrl = CompatHelpers.concatPair(multimediaSectionView.sectionUrl, "&contenttype=s");
                    multimediaSectionView.recommendedUrl = CompatHelpers.concatPair(multimediaSectionView.recommendedUrl, "&mediatype=s");
                    multimediaSectionView.contentTypeParam = "&contenttype=s";
                    break;
            }
        }

        // A null tag still reloads the section but sends no filter event.
        if (fromTag != null) {
            MultimediaSectionView.trackFilterEvent(multimediaSectionView, fromTag);
        }
        Context context = multimediaSectionView.context;
        // The getClass call throws if context is null; the cast that follows requires a
        // BaseActivity2.
        context.getClass();
        ((BaseActivity2) context).showProgressBar();
        // As in MMOtherView's filter handler: paging is reset (rows kept until the new page
        // arrives), the first page of the new filter is loaded and later pages follow it.
        multimediaSectionView.reset(false);
        MultimediaSectionView.loadPageWithUuid(multimediaSectionView, false);
        MultimediaSectionView.enableLoadMore(multimediaSectionView);
    }

    /**
     * With type 20 the item's context must be a BaseActivity2, or the cast throws. Otherwise the
     * fragment's context is checked, and when it is absent or of another kind, no sheet is shown.
     */
    @Override
    public final void logSaved(String message) {
        int mode = this.type;
        // message must be non-null; getClass throws otherwise.
        message.getClass();
        switch (mode) {
            case 20: {
                BaseFeedItemView baseFeedItem = (StockAnalysisItem) this.target;
                int defaultIndex = StockAnalysisItem.DEFAULT_INDEX;
                Context context = baseFeedItem.context;
                context.getClass();
                BaseActivity2 activity = (BaseActivity2) context;
                activity.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", message);
                return;
            }
            default: {
                StockReportDetailFragment stockReportDetailFragment = (StockReportDetailFragment) this.target;
                BaseActivity2 activity = null;
                Context context = stockReportDetailFragment.getContext();
                if (context instanceof BaseActivity2) {
                    activity = (BaseActivity2) context;
                }
                if (activity != null) {
                    activity.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", message);
                }
            }
        }
    }

    /**
     * The target must be an ImageView; the flag picks the selected bookmark drawable or the plain
     * one.
     */
    @Override
    public final void resultStatus(boolean selected) {
        ImageView imgIsBookmarkView = (ImageView) this.target;
        if (selected) {
            imgIsBookmarkView.setImageResource(R.drawable.ic_bookmark_card_selected_white);
            return;
        }
        imgIsBookmarkView.setImageResource(R.drawable.ic_bookmark_card_white);

    }

    /**
     * The LiveData gets the body, or null when there is none, which is the same value onFailure
     * sets. A null target makes both paths do nothing.
     */
    @Override
    public final void onResponse(HttpCall call, ApiResponse response) {
        SettableLiveData liveData = (SettableLiveData) this.target;

        if (response.body != null) {
            if (liveData != null) {
                liveData.setValue(response.body);
            }
        } else if (liveData != null) {
            liveData.setValue(null);
        }
    }

    @Override
    public final void isShown() {
        SharedPreferences prefs = AppPreferences.prefs;
        BottomBannerManager services = (BottomBannerManager) this.target;
        // Stores the current time in milliseconds under gift_subscription_banner_shown_date for
        // the banner's activity.
        AppUtilities.setUserLong(services.getActivity(), "gift_subscription_banner_shown_date", System.currentTimeMillis());
    }

    @Override
    public final void handleClickOperation() {
        BottomBannerManager services = (BottomBannerManager) this.target;
        // The event category depends on ETApp.isGiftEligible at click time; the sheet opens only
        // while the activity is still alive.
        services.sendGA(ETApp.isGiftEligible ? "Gift Subscription_Influencer" : "Gift Subscription_Normal", "Gifting flow initiated", "Homepage footer click");
        if (services.isActivityAlive()) {
            services.getActivity().launchGiftSubscriptionBottomSheet("", "Homepage footer click");
        }
    }

    @Override
    public final void handleCloseButton() {
        BottomBannerManager services = (BottomBannerManager) this.target;
        // After the event is sent, the banner is removed and the close is recorded under
        // gift_banner_close_count.
        services.sendGA(ETApp.isGiftEligible ? "Gift Subscription_Influencer" : "Gift Subscription_Normal", "Footer Cross Btn click", "Homepage footer click");
        services.removeBottomBanner();
        Utility helper = Utility.INSTANCE;
        Utility.updateNudgeCloseCount("gift_banner_close_count");
    }

    /**
     * Login failure path: a null error message is logged as an empty string, resendLimiter is set
     * to login_error and loading is cleared.
     */
    @Override
    public final void onSsoResponse(SSOResponse userResponse) {
        MobileSignUpViewModel viewModel = (MobileSignUpViewModel) this.target;
        SharedPreferences prefs = AppPreferences.prefs;
        String errorMsg = userResponse.getErrorMsg();
        if (errorMsg == null) {
            errorMsg = "";
        }
        AppUtilities.logTrackingEvent("AuthLogin", "loginWithOtp :: SSOFailure : " + errorMsg);
        viewModel.resendLimiter.setValue("login_error");
        viewModel.setLoading(false);
    }

    @Override
    public void onSaveDialog(ScreenerCategoryField screenerCategoryField, int position) {
        // A null field is ignored; otherwise the item at position is updated, always with true.
        if (screenerCategoryField != null) {
            ScreenerManageFilterScreen screen = (ScreenerManageFilterScreen) this.target;
            screen.updateFilterItem(screenerCategoryField, position, true);
        }
    }

    /**
     * Login success counterpart of onSsoResponse: it sets resendLimiter to login_completed and
     * clears loading.
     */
    @Override
    public final void onUserLoaded(User user) {
        SharedPreferences prefs = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("AuthLogin", "loginWithOtp :: Success");
        MobileSignUpViewModel viewModel = (MobileSignUpViewModel) this.target;
        viewModel.resendLimiter.setValue("login_completed");
        viewModel.setLoading(false);
    }

    @Override
    public final void onFailure(HttpCall call, Throwable e) {
        SettableLiveData liveData = (SettableLiveData) this.target;
        if (liveData != null) {
            liveData.setValue(null);
        }
    }

    /**
     * The target must be a SearchActivity. A null or empty query does nothing, and true is
     * returned in every case.
     */
    @Override
    public final boolean isBlocked(String pkg) {
        SearchActivity searchActivity = (SearchActivity) this.target;

        int defaultValue = SearchActivity.DEFAULT_VALUE;
        if (!TextUtils.isEmpty(pkg)) {
            BaseActivity2 baseActivity = searchActivity;
            baseActivity.getClass();

            baseActivity.sendLotameEvents("srch", pkg);
            searchActivity.showSearchResults();

            // The topic page gets a new SectionItem carrying the header and footer ad ids from
            // FeedConfigRepository.
            SectionItem sectionItem = new SectionItem();
            FeedConfigRepository repository = FeedConfigRepository.shared;
            sectionItem.setHeaderAd(repository.getGamHaAdId());
            sectionItem.setFooterAd(repository.getGamFaAdId());

            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            // The event label is the query prefixed with "search/", so "gold" is tracked as
            // "search/gold".
            String label = CompatHelpers.concatTwo("search/", pkg);
            tracker.getClass();

            AnalyticsTracker2.trackWithMap("Search Strings", "Click", label, null, null, AnalyticsTarget.GA_SELDELIX);
            TopicPageFragment topicPageFragment = new TopicPageFragment();
            topicPageFragment.sectionItem = sectionItem;
            topicPageFragment.parseTopicId(pkg);
            NavigationControl controlContext = searchActivity.navigationControl;
            // The parent section is set to search and handed to the fragment only when the
            // activity has a navigation control.
            if (controlContext != null) {
                controlContext.setParentSection("search");
                topicPageFragment.setNavigationControl2(searchActivity.navigationControl);
            }
            searchActivity.addFragment(topicPageFragment);
        }

        return true;
    }

    /**
     * Passes the query straight to the activity's searchListFragment and always returns true.
     */
    @Override
    public final boolean isAllowed(String pkg) {
        SearchActivity searchActivity = (SearchActivity) this.target;
        searchActivity.searchListFragment.performSearch(pkg);
        return true;
    }

    /**
     * Same target split as logSaved, but opens the restore-failure sheet with a source string that
     * depends on type.
     */
    @Override
    public final void onStockAnalysisClick() {
        int mode = this.type;
        switch (mode) {
            case 20: {
                BaseFeedItemView baseFeedItem = (StockAnalysisItem) this.target;
                int defaultIndex = StockAnalysisItem.DEFAULT_INDEX;
                Context context = baseFeedItem.context;
                context.getClass();
                BaseActivity2 activity = (BaseActivity2) context;
                activity.openRestoreFailureBottomSheet("company_overview_stock_analysis");
                return;
            }
            default: {
                StockReportDetailFragment stockReportDetailFragment = (StockReportDetailFragment) this.target;
                BaseActivity2 activity = null;
                Context context = stockReportDetailFragment.getContext();
                if (context instanceof BaseActivity2) {
                    activity = (BaseActivity2) context;
                }
                if (activity != null) {
                    activity.openRestoreFailureBottomSheet("stock_report_plus");
                }
            }
        }
    }

    /** RestorePurchaseListener: a prime account found for another login is handled as logSaved. */
    @Override
    public final void primeAccountDetected(String primeMappingEligibleUser) {
        logSaved(primeMappingEligibleUser);
    }

    /** RestorePurchaseListener: a successful restore refreshes as restoreSession does. */
    @Override
    public final void restoreSuccess(boolean refreshView) {
        restoreSession();
    }

    /** RestorePurchaseListener: a failed restore opens the failure screen as onStockAnalysisClick does. */
    @Override
    public final void restoreFailed(boolean isError) {
        onStockAnalysisClick();
    }

    /**
     * With type 20 the success sheet is shown and the item's parent fragment reloads. Otherwise
     * the sheet needs a BaseActivity2 context, but fetchApi(1) runs even when there is none.
     */
    @Override
    public final void restoreSession() {
        int mode = this.type;
        switch (mode) {
            case 20: {
                StockAnalysisItem baseFeedItem = (StockAnalysisItem) this.target;
                int defaultIndex = StockAnalysisItem.DEFAULT_INDEX;
                Context context = baseFeedItem.context;
                context.getClass();
                BaseActivity2 activity = (BaseActivity2) context;
                activity.openRestoreSuccessBottomSheet("company_overview_stock_analysis");
                baseFeedItem.getParentFragment().reload();
                return;
            }
            default: {
                StockReportDetailFragment stockReportDetailFragment = (StockReportDetailFragment) this.target;
                BaseActivity2 activity = null;
                Context context = stockReportDetailFragment.getContext();
                if (context instanceof BaseActivity2) {
                    activity = (BaseActivity2) context;
                }
                if (activity != null) {
                    activity.openRestoreSuccessBottomSheet("stock_report_plus");
                }
                stockReportDetailFragment.fetchApi(1);
            }
        }
    }

    /**
     * Type 3 reloads the fund-house list's first page and stops its spinner. Type 8 reloads the
     * web view only when it exists, and otherwise leaves the spinner running. Any other type drops
     * pending work on a MultiItemRecyclerView, marks it refreshing and notifies its listener when
     * one is set.
     */
    @Override
    public final void onRefresh() {
        int mode = this.type;
        switch (mode) {
            case 3:
                BRRecosByFundHouseRFragment fragment = (BRRecosByFundHouseRFragment) this.target;
                BRRecosByFundHouseRFragment.Companion.reloadFirstPage(fragment);
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                return;
            case 8:
                InAppWebView webView = (InAppWebView) this.target;
                if (webView.webView != null) {
                    webView.swipeRefresh.setRefreshing(false);
                    webView.webView.reload();
                }
                return;
            default:
                MultiItemRecyclerView recyclerView = (MultiItemRecyclerView) this.target;
                recyclerView.clearPending();
                recyclerView.refreshing = Boolean.TRUE;
                FailureListener listener = recyclerView.itemListener;
                if (listener != null) {
                    listener.notifyRefresh();
                }
        }
    }

    /**
     * The constructor for callback adapters: kind picks the branch in the callbacks that switch on
     * type.
     */
    public TypedWrapper2(Object obj, int kind) {
        type = kind;
        target = obj;
    }

    /**
     * The boolean is ignored and target stays null; getInstance sets target only on the instance
     * it publishes.
     */
    public TypedWrapper2(int type, boolean something) {
        this.type = type;
    }

}
