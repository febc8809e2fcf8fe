/*
 * Routes callbacks from many unrelated sources through one class: screens, ad listeners, login
 * flows, a database driver and a request executor. Each member casts the single delegate field to
 * the collaborator it needs, so which methods work depends on what delegate holds, and a
 * mismatched cast throws ClassCastException. Constructors set delegate to a SparseArray or
 * LongKeyMap chosen by kind, to any given object, or to a DatabaseOpenHelper. buildViewAction
 * returns a hub wrapping a Bundle. getInstance lazily creates a shared hub whose delegate is a
 * priority thread pool, which submitRequest, executeRequest and executeTask feed.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;
import com.et.reader.analytics.GaModel;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.ETActivity;
import com.et.reader.models.GADimensions;
import com.et.reader.screener.ScreenerManageFilterScreen;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

/**
 * instance is volatile so the double-checked lock in getInstance publishes a fully built hub to
 * other threads; dataColumns limits thumbnail queries to the _data column; delegate is the untyped
 * collaborator every method casts.
 */
public final class MainCallbackHub implements VideoThumbnailQuery, DTBAdInterstitialListener, OtpRequestCallback, ReferralFooterListener, JourneyBucketListener, WindowInsetsListener, ScreenerFilterListener, SsoVerifyCallback, BreakingNewsCloseListener, ContentTypeListener, StockReportCallback, LoadMoreListener, StartListener, DatabaseDriver, TaskResultListener { public static volatile MainCallbackHub instance; public static final String[] dataColumns = { "_data" }; public Object delegate;

    /**
     * kind 29 gives a SparseArray delegate; every other value gives a LongKeyMap built with null,
     * the type mergeCacheEntries casts delegate to.
     */
    public MainCallbackHub(int kind) {
        switch (kind) {
            case 29:
                delegate = new SparseArray<>();
                return;
            default:
                delegate = new LongKeyMap(null);
                return;
        }
    }

    /**
     * Needs a ContentResolver delegate. The last path segment of the uri is used as the video id,
     * so a uri ending in /42 queries thumbnails with kind = 1 and video_id "42", returning a
     * cursor over their _data paths.
     */
    @Override
    public Cursor queryVideoThumbnail(final Uri thumbnailUri) {
        final String videoId = thumbnailUri.getLastPathSegment();
        return ((ContentResolver) delegate).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, dataColumns, "kind = 1 AND video_id = ?", new String[]{videoId}, null);
    }

    /**
     * Leaves delegate null; getInstance fills it in before publishing the hub.
     */
    public MainCallbackHub() {
    }

    public MainCallbackHub(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * pools. The pool has 15 core and 15 maximum threads, zero keep-alive, and a
     * PriorityBlockingQueue so queued tasks are taken by priority.
     */
    public static MainCallbackHub getInstance() { MainCallbackHub current=instance; if(current==null){ synchronized(MainCallbackHub.class){ current=instance; if(current==null){ current=new MainCallbackHub(); current.delegate=new PriorityThreadPoolExecutor(15, 15, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue()); instance=current; }} } return current; }

    // Falls back to the raw url when encoding fails.
    public static void submitRequest(String url, int priority, RequestCallback callback, boolean useNetwork) { try{url=UrlHelper.encode(url);}catch(Exception e){} NetworkRequest request=new NetworkRequest(); request.url=url; request.priority=priority; request.requestType=1; request.useNetwork=useNetwork; getInstance().executeRequest(request, callback); }

    /**
     * Works only on the getInstance hub, whose delegate is the executor. The request and callback
     * are wrapped in a RequestTask, and that task runs inside a PrioritizedTask carrying the
     * request's own priority.
     */
    public void executeRequest(NetworkRequest request, RequestCallback callback) { PriorityThreadPoolExecutor executor=(PriorityThreadPoolExecutor) delegate; RequestTask requestWrapper=new RequestTask(); requestWrapper.request=request; requestWrapper.callback=callback; int priority=requestWrapper.request.priority; executor.getClass(); PrioritizedTask pneRequest=new PrioritizedTask(requestWrapper, null); pneRequest.priority=0; pneRequest.priority=priority; executor.execute(pneRequest); }

    /**
     * Plain runnables always run at priority 1, unlike executeRequest, which takes its priority
     * from the request.
     */
    public void executeTask(Runnable task) { PriorityThreadPoolExecutor executor=(PriorityThreadPoolExecutor) delegate; executor.getClass(); PrioritizedTask pneRequest=new PrioritizedTask(task, null); pneRequest.priority=0; pneRequest.priority=1; executor.execute(pneRequest); }

/**
 * Needs an EntryReader delegate. The busy flag is set and the lookup by key id is done under the
 * store's lock, so no other holder of that lock runs between them. The flag is set even when no
 * entry is found, in which case null is returned instead of a snapshot.
 */
public EntrySnapshot takePendingEntry() { EntryReader requestHandler = (EntryReader) delegate; EntryStore session = (EntryStore) requestHandler.store; StoredEntry entry; synchronized (session){ requestHandler.setBusy(true); entry = session.find(((EntryKey) requestHandler.key).id); } return entry!=null ? new EntrySnapshot(entry, 1) : null; }

/**
 * delegate is a LongKeyMap of per-id CachedEntryState kept across calls. For each incoming entry,
 * the previous expiry, fetch time and flag come from the cache when present, with the raw fetch
 * time passed through map.convert; otherwise they repeat the entry's own values with the flag
 * false. Retained entries are then written back and non-retained ones removed. Example: id 7 with
 * expiry 100, retained, first seen → previous expiry 100, flag false; a later batch with id 7 →
 * previous expiry 100, flag true. A duplicate id in one batch sees the first copy's cache write,
 * and its merged entry replaces the first.
 */
public MergeResult mergeCacheEntries(EntryBatch data, ValueMapper map) { LongKeyMap sourceCache = (LongKeyMap) delegate; List cachedMap = (List) data.entries; LongKeyMap mergedEntries = new LongKeyMap(cachedMap.size()); int count = cachedMap.size(); for(int i=0; i < count; i++){ IncomingEntry entry = (IncomingEntry) cachedMap.get(i); long fetchTime; long expiry; boolean stale; CachedEntryState cachedData = (CachedEntryState) sourceCache.get(entry.id); if(cachedData == null){ expiry = entry.expiry; fetchTime = entry.fetchTime; stale = false; } else { expiry = cachedData.expiry; stale = cachedData.retained; fetchTime = map.convert(cachedData.rawFetchTime); } MergedEntry updatedEntry = new MergedEntry(entry.id, entry.expiry, entry.fetchTime, entry.retained, entry.weight, expiry, fetchTime, stale, entry.kind, entry.history, entry.delta, entry.origin); mergedEntries.put(entry.id, updatedEntry); if(entry.retained){ sourceCache.put(entry.id, new CachedEntryState(entry.expiry, entry.rawFetchTime, entry.retained)); } else { sourceCache.remove(entry.id); } } return new MergeResult(6, mergedEntries, data); }

    // Passes the insets to children that fit system windows until they are consumed.
    @Override
    public InsetsSnapshot applyWindowInsets(View v, InsetsSnapshot insets){ CoordinatorLayout coordinatorLayout=(CoordinatorLayout) delegate; if(!Objects.equals(coordinatorLayout.n, insets)){ coordinatorLayout.n=insets; boolean stat=insets.getTopInset()>0; coordinatorLayout.o=stat; coordinatorLayout.setWillNotDraw(!(stat || coordinatorLayout.getBackground()!=null)); if(!insets.impl.isConsumed()){ int count=coordinatorLayout.getChildCount(); for(int i=0;i<count;i++){ View child=coordinatorLayout.getChildAt(i); WeakHashMap map=ViewSupport.propertyMap; if(child.getFitsSystemWindows()){ ChildBehavior behavior=((ChildLayoutParams)child.getLayoutParams()).behavior; if(behavior!=null){ insets=behavior.applyInsets(insets); if(insets.impl.isConsumed()){ break; } } } }} coordinatorLayout.requestLayout(); } return insets; }

    /**
     * A null field is ignored.
     */
    @Override
    public void onFilterClicked(ScreenerCategoryField field) {
        if (field != null) {
            ScreenerManageFilterScreen.selectFilter((ScreenerManageFilterScreen) this.delegate, field);
        }
    }

    /**
     * Slider-type fields open a SliderBottomDialogFragment holding the title, field, screener id
     * and position; other types go to openFilterOptions. Both paths then send the same edit event.
     */
    @Override
    public void onFilterEditClicked(ScreenerCategoryField field,int pos) {
        if (field != null) {
        ScreenerManageFilterScreen screenerManageFilterScreen = (ScreenerManageFilterScreen) this.delegate;
        if (ScreenerManageFilterScreen.isSliderType(field.getDataType())) {
            SliderBottomDialogFragment sliderDialog = new SliderBottomDialogFragment(new FilterCallback(screenerManageFilterScreen, 25));
            sliderDialog.title = String.valueOf(field.getDisplayName());
            sliderDialog.field = field;
            String screenerId = screenerManageFilterScreen.screenerId;
            // Throws NullPointerException when the screen has no screenerId, before any dialog is
            // shown.
            screenerId.getClass();
            sliderDialog.screenerId = screenerId;
            sliderDialog.position = pos;
            sliderDialog.show(screenerManageFilterScreen.getSupportFragmentManager(), "SliderBottomDialogFragment");
        } else {
            ScreenerManageFilterScreen.openFilterOptions(screenerManageFilterScreen, field, pos);
        }

        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
        // Label is "Filter-" followed by the field's display name.
        String string = StringJoin.concat("Filter-", field.getDisplayName());
        GADimensions gaDimensions = GADimensions.INSTANCE;
        Map<String, String> screenerGaDimension = gaDimensions.getScreenerGaDimension("screener-view-filter", screenerManageFilterScreen.screenerId, "screener-detail");
        analyticsManager.getClass();
        AnalyticsManager.trackEvent("AOS Screener Clicks", "Filter Applied-Edit",string, screenerGaDimension, AnalyticsTarget.GA_SELDELIX);
        }
    }

    /**
     * Always reports the driver as enabled.
     */
    @Override
    public boolean isEnabled() { return true; }

    /**
     * Needs a DatabaseOpenHelper delegate. A null helper name means an in-memory database, so only
     * ":memory:" is accepted. A named helper accepts an exact match or one whose final path part
     * matches: helper "/data/db/app.db" with request "app.db" gives "app.db" on both sides and
     * opens. Any other name throws IllegalArgumentException.
     */
    @Override
    public DatabaseConnection open(String filename) {
        // A null filename throws NullPointerException here, before the helper is read.
        filename.getClass();

        DatabaseOpenHelper helper = (DatabaseOpenHelper) delegate;
        String dbName = helper.getDatabaseName();
        if (dbName == null) {
            if (!filename.equals((Object) ":memory:")) {
                // Returns null after Requirements.fail for a file name when the helper is
                // in-memory.
                Requirements.fail(StringJoin.concatThree("This driver is configured to open an in-memory database but a file-based named '", filename, "' was requested."));
                return null;
            }
        } else if (!dbName.equals( filename)) {
            // With no '/' in the string, substringAfterLast returns the whole string, so bare
            // names compare as they are.
            String dbFileName = StringsKt.substringAfterLast(dbName, '/', dbName);
            String requestedFileName = StringsKt.substringAfterLast(filename, '/', filename);
            if (!dbFileName.equals(requestedFileName)) {
                throw new IllegalArgumentException(("This driver is configured to open a database named '" + helper.getDatabaseName() + "' but '" + filename + "' was requested.").toString());
            }
        }
        // Every accepted request gets a connection over the helper's writable database.
        return new HelperConnection(helper.getWritableDb());
    }

    /**
     * Builds a ViewAction bundle whose "object" bundle has name from title, url from viewActionUri
     * and, only when referenceUri is non-null, id from it. title and viewActionUri go through
     * Checks.requireNonNull first. The type, object, name and url keys are then checked with
     * Checks.requireValue before the bundle becomes the new hub's delegate.
     */
    public static MainCallbackHub buildViewAction(String title, Uri referenceUri, Uri viewActionUri) { Bundle actionBundle=BundleHelper.withString("type","http://schema.org/ViewAction"); Bundle viewObject=new Bundle(); Checks.requireNonNull(title); viewObject.putString("name", title); String refString; if(referenceUri==null){ refString=null; } else { refString=referenceUri.toString(); } if(refString!=null){ viewObject.putString("id", refString); } Checks.requireNonNull(viewActionUri); String actionString=viewActionUri.toString(); if(actionString!=null){ viewObject.putString("url", actionString); } actionBundle.putParcelable("object", viewObject); Checks.requireValue(actionBundle.get("object"), "setObject is required before calling build()."); Checks.requireValue(actionBundle.get("type"), "setType is required before calling build()."); Bundle objBundle=(Bundle) actionBundle.getParcelable("object"); if(objBundle!=null){ Checks.requireValue(objBundle.get("name"), "Must call setObject() with a valid name. Example: setObject(new Thing.Builder().setName(name).setUrl(url))"); Checks.requireValue(objBundle.get("url"), "Must call setObject() with a valid app URI. Example: setObject(new Thing.Builder().setName(name).setUrl(url))"); } return new MainCallbackHub(actionBundle); }

    public void stopPlayback(){ ((PlaybackController)delegate).stop(); }

    /**
     * hasPosition and position are read together under PlaybackClock.lock so they match. With no
     * position recorded, positionMs gets the constant -9223372036854775807. refresh(true) runs
     * after the new value is stored.
     */
    public void syncPlaybackPosition(){ PlaybackState playerBase=(PlaybackState) delegate; long currentPos; synchronized (PlaybackClock.lock){ currentPos=PlaybackClock.hasPosition ? PlaybackClock.position : -9223372036854775807L; } playerBase.positionMs=currentPos; playerBase.refresh(true); }

    @Override
    public void onCloseClicked() {
        StockReportScreen.close((StockReportScreen) delegate);
    }

    /**
     * The paywall opens, with an empty third argument, when the user cannot get a free trial or
     * the host is not a BaseActivity. Otherwise the SR+ plan page opens from the host activity.
     */
    @Override
    public void onPaywallCtaClicked(String expiryDate, String ctaId) {
        StockReportScreen reportScreen = (StockReportScreen) this.delegate;
        if (!SubscriptionTrialManager.eligibleForFreeTrial() || !(reportScreen.getHostContext() instanceof BaseActivity)) {
            reportScreen.openPaywall(expiryDate, ctaId, "");
            return;
        }
        int i = StockReportScreen.stability;
        Object hostContext = reportScreen.getHostContext();
        BaseActivity baseActivity = hostContext instanceof BaseActivity ? (BaseActivity) hostContext : null;
        if (baseActivity != null) {
            baseActivity.openPlanPage("SR+", "paywall_blocker_cta", expiryDate, "market_tools");
        }
    }

    /**
     * Stores today's date as ddMMyyyy and raises the stored view count by one; a missing count
     * reads as 0, so the first showing stores 1.
     */
    @Override
    public void onReferralFooterShown() {
        ReferralFooterView lottieView = (ReferralFooterView) this.delegate;
        SharedPreferences sharedPreferences = PrefStore.preferences;
        ETActivity activity = (ETActivity) lottieView.host;
        PrefUtils.putString(activity, "referral_footer_shown_date", AppUtilities.formatDate(System.currentTimeMillis(), "ddMMyyyy"));
        int n = PrefUtils.getInt(activity, "referral_footer_view_count", 0) + 1;
        PrefUtils.putInt(activity, "referral_footer_view_count", n);
    }

    /**
     * The close count is raised before the footer is dismissed.
     */
    @Override
    public void onReferralFooterClosed() {
        AppUtils appUtils = AppUtils.instance;
        AppUtils.incrementCount("referral_footer_close_count");
        ((ReferralFooterView) this.delegate).dismiss();
    }

    /**
     * Opens the subscription page from the footer's host activity with the benefits-section
     * source.
     */
    @Override
    public void onBenefitsClicked() {
        ETActivity activity = (ETActivity) ((ReferralFooterView) this.delegate).host;
        AppUtils.openSubscriptionPage(activity, null, "home_page_benefits_section");
    }

    /**
     * Logs the failure code and clears loading; the screen state is left unchanged.
     */
    @Override
    public void onOtpRequestFailed(int i) {
        SharedPreferences isPreferenceSet = PrefStore.preferences;
        PrefUtils.log("AuthLogin", "getOtpForVerifiedMobile :: " + i + "  otp Failed :" + false);
        ((OtpViewModel) this.delegate).setLoading(false);
    }

    /**
     * Normalizes the stock status for the screen name: lowercased with Locale.ROOT so device
     * locale cannot change the letters, trimmed, then spaces replaced by underscores, so " Strong
     * Buy " becomes "strong_buy". A null status skips this.
     */
    @Override
    public void onPaywallImpression(String data, String string2) {
        StockReportScreen reportScreen = (StockReportScreen) this.delegate;
        Checks.ensureInitialized();
        String eTStockStatusForFeedbackTags = reportScreen.stockStatus;
        if (eTStockStatusForFeedbackTags != null) {
            String lowerCased = eTStockStatusForFeedbackTags.toLowerCase(Locale.ROOT);
            lowerCased.getClass();
            eTStockStatusForFeedbackTags = StringsKt.trim(lowerCased).toString();
            if (eTStockStatusForFeedbackTags != null) {
                eTStockStatusForFeedbackTags = kotlin.text.StringsKt.replace(eTStockStatusForFeedbackTags, " ", "_", false);
            }
        }

        Bundle bundle = AnalyticsBundles.screenBundle(StringJoin.concat("stock_report_plus_stock_report_detail", eTStockStatusForFeedbackTags), "stock_report_plus_stock_report_detail", "market_tools", "stock_report_plus", "stock_report_plus_stock_report_detail");
        HashMap hashMap = EventParams.build("stock_report_plus", "impression", data, string2, EventParams.label(string2, "stock_report", "stock_report_plus"));

        Checks.ensureInitialized();

        // The screen bundle is merged with the screen's own GA dimensions to form the second half
        // of the event.
        HashMap hashMap2 = AnalyticsBundles.mergeDimensions(bundle, reportScreen.getGaDimensions());
        com.et.reader.analytics.GaModel analyticsEvent = new com.et.reader.analytics.GaModel(hashMap, hashMap2);
        AnalyticsManager.getInstance().getClass();
        AnalyticsTracker2.dispatch(analyticsEvent, AnalyticsTarget.GA_SELDELIX);
    }

    /**
     * Clears the banner views and saves the cancelled flag as true.
     */
    @Override
    public void onBreakingNewsClosed() {
        BreakingNewsView breakingNewsView = (BreakingNewsView) this.delegate;
        breakingNewsView.container.removeAllViews();
        Context context = breakingNewsView.context;
        SharedPreferences sharedPreferences = PrefStore.preferences;
        PrefUtils.putBoolean(context, "PREFERENCE_BNEWS_CANCELLED_STATUS", true);
    }

    /**
     * Needs a PagedListView delegate. While page is at most pageCount, a loading "Load More" item
     * with view type 1 is added and the adapter refreshed; with pageCount 3, page 4 only tells the
     * list that loading is complete.
     */
    @Override
    public void onLoadMore(int page) {
        PagedListView pagedList = (PagedListView) this.delegate;
        if (pagedList.pageCount >= page) {
            String pageUrl = PageUrlBuilder.forPage(page, pagedList.getMUrl());
            Context context = pagedList.context;
            LoadMoreView loadMoreView = new LoadMoreView(context);
            ListItem loadMoreItem = new ListItem("Load More", loadMoreView);
            loadMoreItem.loading = true;
            loadMoreItem.viewType = 1;
            // A null item list or adapter is skipped instead of failing.
            if (pagedList.itemList != null) {
                pagedList.itemList.add(loadMoreItem);
            }
            if (pagedList.listAdapter != null) {
                pagedList.listAdapter.refresh();
            }

            // The request for pageUrl runs from a runnable posted 10 ms later, not inline.
            pagedList.postDelayed(new IndexedRunnable(21, pagedList, pageUrl), 10);
        } else {
            MultiItemList mMultiItemListView = pagedList.getMMultiItemListView();
            mMultiItemListView.getClass();
            mMultiItemListView.onLoadComplete();
        }
    }

    /**
     * A null helper throws NullPointerException before it is stored.
     */
    public MainCallbackHub(DatabaseOpenHelper helper) {
    helper.getClass();
    this.delegate = helper;
}

    /**
     * A null error message is logged as an empty string; the login state becomes "login_error" and
     * loading stops.
     */
    @Override
    public void onSsoFailure(SSOResponse sSOResponse) {
        LoginViewModel loginViewModel = (LoginViewModel) this.delegate;
        SharedPreferences sharedPreferences = PrefStore.preferences;
        String errorMsg = sSOResponse.getErrorMsg();
        PrefUtils.log("AuthLogin", "verifyOtpOfNewUser :: SSOFailure : ".concat(errorMsg != null ? errorMsg : ""));
        loginViewModel.loginState.setValue("login_error");
        loginViewModel.setLoading(false);
    }

    /**
     * Marks the login completed and stops loading.
     */
    @Override
    public void onSsoSuccess(User user) {
        SharedPreferences sharedPreferences = PrefStore.preferences;
        PrefUtils.log("AuthLogin", "verifyOtpOfNewUser :: Success");
        LoginViewModel loginViewModel = (LoginViewModel) this.delegate;
        loginViewModel.loginState.setValue("login_completed");
        loginViewModel.setLoading(false);
    }

    /**
     * The ad callbacks here forward to the wrapper's ApsAdListener, passing the wrapper's ad from
     * adOf instead of the View given, and do nothing when no listener is set.
     */
    @Override
    public void onAdError(View ad) {
        InterstitialAdWrapper wrapper = (InterstitialAdWrapper) this.delegate;
        ApsAdListener listener = wrapper.listener;
        if (listener != null) {
            listener.onAdError(InterstitialAdWrapper.adOf(wrapper));
        }
    }

    @Override
    public void onAdClicked(View ad) {
        InterstitialAdWrapper wrapper = (InterstitialAdWrapper) this.delegate;
        ApsAdListener listener = wrapper.listener;
        if (listener != null) {
            listener.onAdClicked(InterstitialAdWrapper.adOf(wrapper));
        }
    }

    @Override
    public void onImpressionFired(View ad) {
        InterstitialAdWrapper wrapper = (InterstitialAdWrapper) this.delegate;
        ApsAdListener listener = wrapper.listener;
        if (listener != null) {
            listener.onImpressionFired(InterstitialAdWrapper.adOf(wrapper));
        }
    }

    /**
     * Forwarded as onAdFailedToLoad.
     */
    @Override
    public void onAdFailed(View ad) {
        InterstitialAdWrapper wrapper = (InterstitialAdWrapper) this.delegate;
        ApsAdListener listener = wrapper.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(InterstitialAdWrapper.adOf(wrapper));
        }
    }

    @Override
    public void onAdClosed(View ad) {
        InterstitialAdWrapper wrapper = (InterstitialAdWrapper) this.delegate;
        ApsAdListener listener = wrapper.listener;
        if (listener != null) {
            listener.onAdClosed(InterstitialAdWrapper.adOf(wrapper));
        }
    }

    /**
     * The screen moves to OtpVerification whatever the value of sent; sent is only logged.
     */
    @Override
    public void onOtpSent(boolean sent) {
        SharedPreferences sharedPreferences = PrefStore.preferences;
        OtpViewModel otpViewModel = (OtpViewModel) this.delegate;
        PrefUtils.log("AuthLogin", "getOtpForVerifiedMobile :: " + otpViewModel.getMobileNumber() + "  otp Sent :" + sent);
        ((StateHolder) otpViewModel.screenState).setValue(OtpScreen.OtpVerification);
        otpViewModel.setLoading(false);
    }

    /**
     * Resumes the waiting continuation with the value only while it is still active, so a result
     * after cancellation or an earlier resume is dropped. A null result throws
     * NullPointerException first.
     */
    @Override
    public void onResult(final Object result) {
        Object res = result;
        res.getClass();
        CancellableContinuation continuation = (CancellableContinuation) this.delegate;
        if (continuation.isActive()) {
            continuation.resumeWith(res);
        }
    }

    @Override
    public void onVideoCompleted(View ad) {
        InterstitialAdWrapper wrapper = (InterstitialAdWrapper) this.delegate;
        ApsAdListener listener = wrapper.listener;
        if (listener != null) {
            listener.onVideoCompleted(InterstitialAdWrapper.adOf(wrapper));
        }
    }

    /**
     * The failure must be an Exception; it resumes the continuation as a failed Result, and only
     * while the continuation is active.
     */
    @Override
    public void onFailure(final Object result) {
        Exception res = (Exception) result;
        res.getClass();
        CancellableContinuation continuation = (CancellableContinuation) this.delegate;
        if (continuation.isActive()) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(res));
        }
    }

    @Override
    public void onAdOpen(View ad) {
        InterstitialAdWrapper wrapper = (InterstitialAdWrapper) this.delegate;
        ApsAdListener listener = wrapper.listener;
        if (listener != null) {
            listener.onAdOpen(InterstitialAdWrapper.adOf(wrapper));
        }
    }

    /**
     * Not forwarded; the listener never sees this event.
     */
    @Override
    public void onAdLeftApplication(View ad) {
    }

    /**
     * A null list throws NullPointerException. Otherwise a BucketUpdateTask for the list is
     * started in the activity's coroutine scope.
     */
    @Override
    public void onJourneyBucketsLoaded(ArrayList mJourneyBucketNameList) {
        mJourneyBucketNameList.getClass();
        ETActivity activity = (ETActivity) this.delegate;
        CoroutineLauncher.launch(activity.activityScope, null, null, new BucketUpdateTask(activity, mJourneyBucketNameList, null, 9), 3);
    }

    /**
     * started is set only after the animator has been started.
     */
    @Override
    public void onStartRequested() {
        AnimatedScreen animatedScreen = (AnimatedScreen) this.delegate;
        animatedScreen.animator.start();
        animatedScreen.started = true;
    }

    /**
     * feedUrl is reset to the section URL on every call, so suffixes never pile up. VIDEOS, ALL,
     * PODCAST and SLIDESHOW append contenttype vo, m, p or s: section "…?id=5" with "PODCAST"
     * gives "…?id=5&contenttype=p". Other types keep the base URL but are still tracked, and null
     * skips both steps.
     */
    @Override
    public void onContentTypeSelected(String type) {
        JourneyFeedsViewModel journeyFeedsVM = (JourneyFeedsViewModel) this.delegate;
        journeyFeedsVM.feedUrl = journeyFeedsVM.sectionItem.getSectionUrl();
        if (type != null) {
            switch (type) {
                case "VIDEOS":
                    journeyFeedsVM.feedUrl = StringJoin.appendSuffix(journeyFeedsVM.feedUrl, "&contenttype=vo");
                    break;
                case "ALL":
                    journeyFeedsVM.feedUrl = StringJoin.appendSuffix(journeyFeedsVM.feedUrl, "&contenttype=m");
                    break;
                case "PODCAST":
                    journeyFeedsVM.feedUrl = StringJoin.appendSuffix(journeyFeedsVM.feedUrl, "&contenttype=p");
                    break;
                case "SLIDESHOW":
                    journeyFeedsVM.feedUrl = StringJoin.appendSuffix(journeyFeedsVM.feedUrl, "&contenttype=s");
                    break;
                default:
                    break;
            }

            JourneyFeedsViewModel.trackContentType(journeyFeedsVM, type);
        }

        Context context = journeyFeedsVM.context;
        // The context must be non-null and a BaseActivity for the progress indicator to be shown.
        context.getClass();
        ((BaseActivity) context).showProgress();
        journeyFeedsVM.setRefreshing(false);

        String link = journeyFeedsVM.feedUrl;
        // isLoading is set even when the URL is empty and no FeedLoadTask is started on the IO
        // scope.
        journeyFeedsVM.isLoading = true;
        if (link != null && link.length() != 0) {
            CoroutineLauncher.launch(ScopeProvider.ioScope(), null, null, new FeedLoadTask(link, journeyFeedsVM, null, 0), 3);
        }

        // Feeds are observed on every call, whether or not a load was started.
        JourneyFeedsViewModel.observeFeeds(journeyFeedsVM);
    }

}
