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

import com.et.reader.activities.ETActivity;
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

/**
 * One object serving many callback interfaces. `target` holds what each callback acts on, and
 * `type` selects the branch in methods that switch on it. Each method casts `target` to its own
 * class, so calling a callback on a wrapper built for another type throws ClassCastException.
 */
public final class TypedWrapper2 implements SsoResponseListener, com.et.reader.views.MMHomeView.onMMFilterSelected, com.et.reader.screener.listener.ScreenerBottomListener, com.et.reader.nudge.BottomBannerManager.BottomBannerListeners, ResultCallback15, GuestUserSubscriptionStatusCallback, DescriptorCopyBuilder, IndexChangeListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, FadeListener, ChildHandler, RestoreFlowListener, StringMatcher, ResultStatusCallback, ConfigHolder10, com.et.reader.interfaces.RestorePurchaseListener {
    public static TypedWrapper2 instance;
    public final int type;
    public Object target;

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onStart(Name name, StartMode startMode) {
    }


    /**
     * Returns normally only for an empty list. On the first element it throws the exception built
     * by StringConcatUtils.newClassCastException from the iterator.
     */
    public static void assertEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw StringConcatUtils.newClassCastException(it);
        }
    }

    @Override
    public final void onEnd(Name name, ClassId type, Name value) {
    }

    @Override
    public RemoteCallback createConverter(Name name) {
        String asString = name.asString();
        // "data" and "filePartClassNames" get converter kind 0, "strings" gets kind 1, and any
        // other name gets null.
        if (!"data".equals(asString) && !"filePartClassNames".equals(asString)) {
            return "strings".equals(asString) ? new FieldConverter(this, 1) : null;
        }
        return new FieldConverter(this, 0);
    }

    @Override
    public final void setMetadata(Name name, Object value) {
        // `target` must be a FileMetadata. A "version" value that is not an int[] is ignored,
        // while a non-String "multifileClassName" clears the field to null.
        FileMetadata metadataVisitor = (FileMetadata) this.target;
        String name2 = name.asString();
        if ("version".equals(name2)) {
            if (value instanceof int[]) {
                metadataVisitor.version = (int[]) value;
            }
        } else if ("multifileClassName".equals(name2)) {
            metadataVisitor.multifileClassName = value instanceof String ? (String) value : null;
        }
    }


    /**
     * Lazily creates the shared instance, whose target is a TimingLogger under tag "slv3timing".
     */
    public static TypedWrapper2 getInstance() {
        if (instance == null) {
            synchronized (TypedWrapper2.class) {
                TypedWrapper2 localConfig = new TypedWrapper2(0, false);
                localConfig.target = null;
                if (instance != null) {
                    throw new RuntimeException("Use get() method to get the single instance of this class.");
                }

                localConfig.target = new TimingLogger("slv3timing", "SLV3");
                instance = localConfig;
            }
        }
        return instance;
    }


    /**
     * Only valid on the getInstance() wrapper. Dumps the collected splits, then resets under label
     * "ConfigLoader" so later splits start a fresh run.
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
     * `target` must be an ArrayList of TrimPathContent2, walked from last to first. Null or hidden
     * entries are skipped.
     */
    public final void applyTransforms(Path path) {
        ArrayList trimPathContents = (ArrayList) this.target;
        for (int i = trimPathContents.size() - 1; i >= 0; i--) {
            TrimPathContent2 trimPath = (TrimPathContent2) trimPathContents.get(i);
            Matrix matrix = MatrixHolder.matrix;
            if (trimPath != null && !trimPath.hidden) {
                // Start and end go from percent to fractions, and offset from degrees to turns.
                // For example, start 25 and end 75 become 0.25 and 0.75, and an offset of 90
                // becomes 0.25.
                MatrixHolder.applyTrimPath(path, trimPath.startValue.getValue() / 100.0f, trimPath.endValue.getValue() / 100.0f, trimPath.offsetValue.getValue() / 360.0f);
            }
        }
    }

    public final void setOrder(java.nio.ByteOrder order) {
        ((java.nio.ByteBuffer) this.target).order(order);
    }

    /**
     * `n` is an absolute index, checked against remaining(). This matches limit - n while position
     * is 0, as the byte-array constructor leaves it. With limit 10, n = 8 reads, and n = 9 returns
     * -1.
     */
    public final short readShort(int n) {
        java.nio.ByteBuffer buf = (java.nio.ByteBuffer) this.target;
        if (buf.remaining() - n >= 2) {
            return buf.getShort(n);
        }
        return -1;
    }

    /**
     * Same bound as readShort but needs 4 bytes. With limit 10, n = 6 reads, and n = 7 returns -1.
     */
    public final int readInt(int n) {
        java.nio.ByteBuffer buf = (java.nio.ByteBuffer) this.target;
        if (buf.remaining() - n >= 4) {
            return buf.getInt(n);
        }
        return -1;
    }

    public final int remaining2() {
        java.nio.ByteBuffer buf = (java.nio.ByteBuffer) this.target;
        return buf.remaining();
    }

    public static final int[] codes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 31, 20, 21, 22, 23, 24, 25, 33, 26, 34, 35, 27, 28, 29, 30, 32};

    public final void setItemVisible(int index, boolean visible) {
        androidx.media3.common.FlagSet.Builder builder = (androidx.media3.common.FlagSet.Builder) this.target;

        // Only the visible case adds the index to the builder.
        if (visible) {
            builder.add(index);
        } else {
            builder.getClass();
        }
    }

    @Override
    public final void onError(Object value) {
        // Throws NullPointerException on a null payload. Resumes with Failure only while the
        // continuation is still suspended, so a result arriving after resume or cancellation is
        // dropped.
        Throwable payload = (Throwable) value;
        payload.getClass();
        CancellableContinuation2 continuation = (CancellableContinuation2) this.target;
        if (continuation.getState() instanceof SuspendedState) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            continuation.resumeWith(new kotlin.Result.Failure(payload));
        }
    }

    /**
     * `target` must be the ETActivity that requested the status check.
     */
    @Override
    public final void onSuccess(GuestUserSubscriptionDetails result) {
        result.getClass();
        String status = result.getAppSubscriptionStatus();
        String hashedId = result.getDeviceId();
        SharedPreferences prefs = AppPreferences.prefs;

        AppUtilities.logTrackingEvent("ETActivity", "Subscription status check completed. Status: " + status + ", Device ID: " + hashedId);
        ETActivity walkParentStacks = (ETActivity) this.target;
        int requestCode = ETActivity.DEFAULT_REQUEST_CODE;


        // Any of these triggers silent mapping: an empty status, a status other than
        // "SUBSCRIPTION_MAPPED" (case-insensitive), an empty device id, or an id that differs from
        // this device's.
        if (TextUtils.isEmpty(status) || !"SUBSCRIPTION_MAPPED".equalsIgnoreCase(status) || TextUtils.isEmpty(hashedId) || !AppUtilities.getDeviceId(walkParentStacks.getApplicationContext()).equalsIgnoreCase(hashedId)) {
            AppUtilities.logTrackingEvent("ETActivity", "Receipt is not mapped, attempting silent mapping");

            Context context = walkParentStacks.getApplicationContext();
            context.getClass();
            FeedConfigRepository repository = FeedConfigRepository.shared;
            AppConfigManager configManager = AppConfigManager.getInstance();
            configManager.getClass();
            SubscriptionUISdk.performSilentReceiptMapping(context, FeedConfigRepository.getCountryCode(), new DispatchCallback(walkParentStacks, 11));
        } else {
            AppUtilities.logTrackingEvent("ETActivity", "Subscription is mapped, showing unmapped subscription nudge");
            com.et.reader.manager.GuestPurchaseManager.handleUnmappedSubscriptionNudge();
        }
    }


    @Override
    public final void seletedType(String fromTag) {
        MultimediaSectionView multimediaSectionView = (MultimediaSectionView) this.target;
        SectionItem sectionItem = multimediaSectionView.section;
        sectionItem.getClass();

        // Both URLs are rebuilt from their base values each time, so switching tabs never stacks
        // query parameters.
        multimediaSectionView.sectionUrl = sectionItem.getSectionUrl();
        FeedConfigRepository repository = FeedConfigRepository.shared;
        multimediaSectionView.recommendedUrl = repository.getRecommendedUrl2();

        if (fromTag != null) {
            switch (fromTag) {
                // "ALL" adds a content type to the section URL only. The recommended URL stays at
                // its base value.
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

        // An unknown tag keeps the base URLs and the previous contentTypeParam but is still passed
        // to applyFilter. A null tag skips both steps.
        if (fromTag != null) {
            MultimediaSectionView.applyFilter(multimediaSectionView, fromTag);
        }
        Context context = multimediaSectionView.context;
        context.getClass();
        ((BaseActivity2) context).refreshLayout();
        // Loading is cleared and refreshing set before loadData starts the fetch.
        multimediaSectionView.setLoading(false);
        MultimediaSectionView.setRefreshing(multimediaSectionView, true);
        MultimediaSectionView.loadData(multimediaSectionView);
    }

    @Override
    public final void onResult(Object value) {
        Void result = (Void) value;
        CancellableContinuation2 continuation = (CancellableContinuation2) this.target;
        // Same guard as resumeWithResult: only a still-suspended continuation is resumed, with
        // Unit.
        if (continuation.getState() instanceof SuspendedState) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            continuation.resumeWith(Unit.INSTANCE);
        }
    }


    @Override
    public final ErrorFunctionDescriptor build() {
        // `target` must be an ErrorFunctionDescriptor. The with* methods below ignore their values
        // and return this, but throw NullPointerException on a null reference argument.
        return (ErrorFunctionDescriptor) this.target;
    }

    @Override
    public final DescriptorCopyBuilder withDefaults() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withFlag() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withEmpty() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withCallback(KotlinType arg2) {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withSource(AbstractAnnotatedType arg2) {
        arg2.getClass();
        return this;
    }

    @Override
    public DescriptorCopyBuilder withTag(Name name) {
        name.getClass();
        return this;
    }

    @Override
    public DescriptorCopyBuilder withRequest(EmptyList list) {
        list.getClass();
        return this;
    }

    @Override
    public DescriptorCopyBuilder withList(List list) {
        list.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withTimeout(int n) {
        // `throw null` raises NullPointerException, so 0 is rejected. Any other value is ignored.
        if (n == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withNoop() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withFilter(TopicList callbackOrNull) {
        callbackOrNull.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withCount(int n) {
        // Like withTimeout, 0 raises NullPointerException, and other counts are ignored.
        if (n == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withNone() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withOptions(Visibility arg2) {
        arg2.getClass();
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withAll() {
        return this;
    }

    @Override
    public final DescriptorCopyBuilder withSettings(DeclarationDescriptor arg2) {
        arg2.getClass();
        return this;
    }

    @Override
    public final ChildHandler getChildHandler(ClassId arg1, Name arg2) {
        return null;
    }


    @Override
    public final void logSaved(String message) {
        int mode = this.type;
        message.getClass();
        // Type 20 expects a StockAnalysisItem whose context must be a BaseActivity2, or the cast
        // throws. Any other type expects a StockReportDetailFragment, and the event is dropped
        // when its context is not a BaseActivity2, for example when null.
        switch (mode) {
            case 20: {
                BaseFeedItemView baseFeedItem = (StockAnalysisItem) this.target;
                int defaultIndex = StockAnalysisItem.DEFAULT_INDEX;
                Context context = baseFeedItem.context;
                context.getClass();
                BaseActivity2 activity = (BaseActivity2) context;
                activity.logEvent("Restore Button_Same App_Login Saved", message);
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
                    activity.logEvent("Restore Button_Same App_Login Saved", message);
                }
            }
        }
    }

    @Override
    public final void resultStatus(boolean selected) {
        ImageView imgIsBookmarkView = (ImageView) this.target;
        if (selected) {
            imgIsBookmarkView.setImageResource(R.drawable.ic_bookmark_card_selected_white);
            return;
        }
        imgIsBookmarkView.setImageResource(R.drawable.ic_bookmark_card_white);

    }

    @Override
    public final void onResponse(HttpCall call, ApiResponse response) {
        SettableLiveData liveData = (SettableLiveData) this.target;

        // A null body also posts null, so observers see the same value as after onFailure. A null
        // LiveData is ignored.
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
        // Stores the current wall-clock time in milliseconds under this key.
        AppUtilities.setUserLong((ETActivity) services.getActivity(), "gift_subscription_banner_shown_date", System.currentTimeMillis());
    }

    @Override
    public final void onFailure(Exception exception) {
        exception.getClass();
        SharedPreferences prefs = AppPreferences.prefs;
        String message = exception.getMessage();
        StringFormatter.w("Failed to check subscription status: ", message, "ETActivity");
    }

    @Override
    public final void handleClickOperation() {
        BottomBannerManager services = (BottomBannerManager) this.target;
        // The event is tracked before the enabled check, so it is logged even when the gifting
        // flow does not start.
        services.sendGA(ETApp.isGiftEligible ? "Gift Subscription_Influencer" : "Gift Subscription_Normal", "Gifting flow initiated", "Homepage footer click");
        if (services.isActivityAlive()) {
            ((ETActivity) services.getActivity()).startGiftingFlow("", "Homepage footer click");
        }
    }

    @Override
    public final void handleCloseButton() {
        BottomBannerManager services = (BottomBannerManager) this.target;
        services.sendGA(ETApp.isGiftEligible ? "Gift Subscription_Influencer" : "Gift Subscription_Normal", "Footer Cross Btn click", "Homepage footer click");
        services.removeBottomBanner();
        Utility helper = Utility.INSTANCE;
        Utility.updateNudgeCloseCount("gift_banner_close_count");
    }

    @Override
    public final void onIndexChanged(int position) {
        IndexTracker tracker = (IndexTracker) this.target;
        // The index is stored before notifying, so listeners read the new position.
        IndexTracker.setCurrentIndex(tracker, position);
        tracker.notifyChanged();
    }


    // Hover exit of the cascading popup's item hover listener (not a MenuActionListener).
    public final void onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        ((CascadingMenuPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    public final void onMenuItemHovered(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) this.target;
        Handler handler = popup.handler;
        // Drops every pending hover task, whatever its menu, before possibly posting a new one.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingPopups;
        int size = showingMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((CascadingMenuEntry) showingMenus.get(i)).menu) {
                break;
            }
            i++;
        }
        // A menu not currently showing gets no delayed task.
        if (i == -1) {
            return;
        }
        i++;
        // The entry after the hovered menu, if any, is handed to the delayed task
        CascadingMenuEntry next = i < showingMenus.size() ? (CascadingMenuEntry) showingMenus.get(i) : null;
        // Runs 200 ms after the hover. The menu is the token, so selecting an item in it cancels
        // the task.
        handler.postAtTime(new HoverTask(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public final void onSsoResponse(SSOResponse userResponse) {
        MobileSignUpViewModel viewModel = (MobileSignUpViewModel) this.target;
        SharedPreferences prefs = AppPreferences.prefs;
        String errorMsg = userResponse.getErrorMsg();
        // A missing SSO error message is logged as empty text.
        if (errorMsg == null) {
            errorMsg = "";
        }
        AppUtilities.logTrackingEvent("AuthLogin", "loginWithOtp :: SSOFailure : " + errorMsg);
        // The error state is published before loading is cleared.
        viewModel.resendLimiter.setValue("login_error");
        viewModel.setLoading(false);
    }

    @Override
    public void onSaveDialog(ScreenerCategoryField screenerCategoryField, int position) {
        // A null field is ignored.
        if (screenerCategoryField != null) {
            ScreenerManageFilterScreen screen = (ScreenerManageFilterScreen) this.target;
            screen.updateFilterItem(screenerCategoryField, position, true);
        }
    }


    @Override
    public final void onUserLoaded(User user) {
        SharedPreferences prefs = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("AuthLogin", "loginWithOtp :: Success");
        MobileSignUpViewModel viewModel = (MobileSignUpViewModel) this.target;
        viewModel.resendLimiter.setValue("login_completed");
        viewModel.setLoading(false);
    }

    public final void onAudioSinkError(Exception error) {
        ColorSpaces.w("Audio sink error", error);
        TtsMediaSessionManager dispatcher = ((MediaSessionHolder) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.backend;
        // Without a handler the error is only logged, not dispatched.
        if (handler != null) {
            handler.post(new AudioErrorTask(dispatcher, error, 5));
        }
    }

    @Override
    public final void onFailure(HttpCall call, Throwable e) {
        SettableLiveData liveData = (SettableLiveData) this.target;
        if (liveData != null) {
            liveData.setValue(null);
        }
    }

    @Override
    public final boolean isBlocked(String pkg) {
        SearchActivity searchActivity = (SearchActivity) this.target;

        int defaultValue = SearchActivity.DEFAULT_VALUE;
        // An empty or null query does nothing, yet the method still returns true.
        if (!TextUtils.isEmpty(pkg)) {
            BaseActivity2 baseActivity = (BaseActivity2) searchActivity.context;
            baseActivity.getClass();

            BaseActivity2.trackSearch("srch", pkg);
            searchActivity.showSearchResults();

            SectionItem sectionItem = new SectionItem();
            FeedConfigRepository repository = FeedConfigRepository.shared;
            sectionItem.setHeaderAd(repository.getGamHaAdId());
            sectionItem.setFooterAd(repository.getGamFaAdId());

            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            String label = CompatHelpers.concatTwo("search/", pkg);
            tracker.getClass();

            AnalyticsTracker2.trackWithMap("Search Strings", "Click", label, null, null, AnalyticsTarget.GA_SELDELIX);
            TopicPageFragment topicPageFragment = new TopicPageFragment();
            topicPageFragment.sectionItem = sectionItem;
            topicPageFragment.parseTopicId(pkg);
            NavigationControl controlContext = searchActivity.navigationControl;
            // The parent section is set only when a navigation control exists. Otherwise the topic
            // page is added without one.
            if (controlContext != null) {
                controlContext.setParentSection("search");
                topicPageFragment.setNavigationControl2(searchActivity.navigationControl);
            }
            searchActivity.addFragment(topicPageFragment);
        }

        return true;
    }

    @Override
    public final boolean isAllowed(String pkg) {
        SearchActivity searchActivity = (SearchActivity) this.target;
        // Requires searchListFragment to be set. Always returns true.
        searchActivity.searchListFragment.applyQuery(pkg);
        return true;
    }

    @Override
    public final void onStockAnalysisClick() {
        int mode = this.type;
        // Type 20 expects a StockAnalysisItem, and its context cast to BaseActivity2 must hold.
        // Other types expect a StockReportDetailFragment and skip opening when the context is not
        // a BaseActivity2.
        switch (mode) {
            case 20: {
                BaseFeedItemView baseFeedItem = (StockAnalysisItem) this.target;
                int defaultIndex = StockAnalysisItem.DEFAULT_INDEX;
                Context context = baseFeedItem.context;
                context.getClass();
                BaseActivity2 activity = (BaseActivity2) context;
                activity.openScreen("company_overview_stock_analysis");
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
                    activity.openScreen("stock_report_plus");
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
                activity.refreshSubscription();
                baseFeedItem.getParentFragment().refreshData();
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
                    activity.refreshSubscription();
                }
                // Page 1 is fetched even when the subscription refresh was skipped for lack of a
                // BaseActivity2.
                stockReportDetailFragment.fetchApi(1);
            }
        }
    }

    @Override
    public final void onRefresh() {
        int mode = this.type;
        switch (mode) {
            // The first page reloads and the spinner stops at once, without waiting for the load.
            case 3:
                BRRecosByFundHouseRFragment fragment = (BRRecosByFundHouseRFragment) this.target;
                BRRecosByFundHouseRFragment.Companion.reloadFirstPage(fragment);
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                return;
            case 8:
                InAppWebView webView = (InAppWebView) this.target;
                // Without a WebView, the spinner is left running.
                if (webView.webView != null) {
                    webView.swipeRefresh.setRefreshing(false);
                    webView.webView.reload();
                }
                return;
            // Any other type expects a MultiItemRecyclerView. Pending items are cleared before it
            // is marked as refreshing.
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

    public TypedWrapper2(int type) {
        this.type = type;
        // Type 6 creates the list used by applyTransforms. Types whose methods need a specific
        // target, such as 3, 8 or 20, must use the (Object, int) constructor.
        switch (type) {
            case 6:
                this.target = new ArrayList();
                break;
            case 29:
                this.target = new Processor(20);
                break;
            default:
                this.target = new androidx.media3.common.FlagSet.Builder();
                break;
        }
    }

    /**
     * Type 9. The buffer is backed by `data` itself, starts at position 0 with limit `size`, and
     * reads big-endian. A `size` above data.length makes limit() throw IllegalArgumentException.
     */
    public TypedWrapper2(byte[] data, int size) {
        type = 9;
        target = (ByteBuffer) ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN).limit(size);
    }

    public TypedWrapper2(Object obj, int kind) {
        type = kind;
        target = obj;
    }

    /**
     * Leaves target null. getInstance() assigns it afterwards.
     */
    public TypedWrapper2(int type, boolean something) {
        this.type = type;
    }

}
