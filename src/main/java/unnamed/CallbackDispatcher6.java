/*
 * Adapts one object to many listener interfaces so that separate UI, ad, player and subscription
 * callbacks can share a single class. Each instance holds an int kind and an Object target. Each
 * callback casts target to the type it expects and then forwards to it, updates it or resumes it.
 * Only onAdLoaded reads kind. The constructor must therefore pair a target with the callbacks that
 * will actually be invoked. The three static helpers need no instance: each builds a player Status
 * and posts it to the main thread.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import in.til.ui.subscription.sso.views.fragment.OtpRequestCallback;
import com.et.reader.nudge.BottomBannerManager;

import kotlinx.coroutines.Dispatchers;
import com.et.reader.util.Utility;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.utils.SAException;

import in.slike.player.v3core.configs.MediaConfig;

import com.google.ads.interactivemedia.v3.api.AdSlot;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.reader.activities.ETActivity;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.GADimensions;
import com.et.reader.recos.views.BRReportsSubItemFragment;
import com.et.reader.screener.ScreenerManageFilterScreen;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.et.reader.scrip_view_component.data.ScripSortData;
import com.et.reader.sharkPortfolio.views.SPInvestorFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import in.til.subscription.interfaces.SilentMappingCallback;
import in.til.subscription.model.pojo.Token;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.text.StringsKt;

import org.json.JSONException;

/**
 * A callback whose cast doesn't match the runtime type of target throws ClassCastException, so
 * each instance is only valid for the interfaces that its target serves.
 */
public final class CallbackDispatcher6 implements DTBAdBannerListener, RestoreActionListener, BottomBannerListener, SerializableCallback, ReadyCheck, AdFailureListener, SilentMappingCallback, FadeListener, SwipeRefreshLayout.OnRefreshListener, FailureListener, SortCallback, ResultListener, com.et.reader.interfaces.RestorePurchaseListener, com.et.reader.quickReads.view.OnSwipeTouchListener.GestureControllerInterface {
    /**
     * Fixed at construction and read only by onAdLoaded, where 2 selects the InterstitialAdWrapper
     * path and any other value selects the ViewGroup path.
     */
    public final int kind;
    /**
     * Public and mutable. It stays null when the int-only constructor is used.
     */
    public Object target;

    /**
     * Returns quietly on a null config. Unlike the other two helpers, it runs without checking the
     * player type. The listener is not called synchronously: CallbackDispatcher5 with kind 1 is
     * posted to the main looper and runs on a later message-loop turn.
     */
    public static void onMediaLoaded(MediaConfig config, IMediaStatus listener) {
        if (config == null) {
            return;
        }
        in.slike.player.v3core.Status playerStatus = new in.slike.player.v3core.Status();
        playerStatus.currentState = 68;
        // The resolved id ties the Status to this config, so the listener can match the event to
        // the media it asked for.
        playerStatus.id = config.getResolvedId();
        new Handler(Looper.getMainLooper()).post(new CallbackDispatcher5(listener, playerStatus, 1));
    }

    public static void onMediaError(MediaConfig config, IMediaStatus listener) {
        if (config == null) {
            return;
        }
        // Only player type 6 gets this event; for any other type, nothing is posted.
        if (in.slike.player.v3.SlikePlayer2.get().getPlayerType() != 6) {
            return;
        }
        in.slike.player.v3core.Status playerStatus = new in.slike.player.v3core.Status();
        playerStatus.currentState = 67;
        playerStatus.id = config.getResolvedId();
        // A fresh Handler on the main looper is created per call, so posting works from any
        // thread.
        new Handler(Looper.getMainLooper()).post(new CallbackDispatcher5(listener, playerStatus, 0));
    }

    public static void onMediaLoading(MediaConfig config, IMediaStatus listener) {
        if (config == null) {
            return;
        }
        // The same type-6 gate as onMediaError; only the state value (66) and CallbackDispatcher5
        // kind (2) differ.
        if (in.slike.player.v3.SlikePlayer2.get().getPlayerType() != 6) {
            return;
        }
        in.slike.player.v3core.Status playerStatus = new in.slike.player.v3core.Status();
        playerStatus.currentState = 66;
        playerStatus.id = config.getResolvedId();
        new Handler(Looper.getMainLooper()).post(new CallbackDispatcher5(listener, playerStatus, 2));
    }

    /** RestorePurchaseListener: a prime account found elsewhere is handled as onLoginSaved. */
    @Override
    public final void primeAccountDetected(String primeMappingEligibleUser) {
        // Because of this delegation, target must be a StockReportPrimeFragment here; otherwise
        // the cast in onLoginSaved throws.
        onLoginSaved(primeMappingEligibleUser);
    }

    /** RestorePurchaseListener: success is handled as onRestoreSuccess. */
    @Override
    public final void restoreSuccess(boolean refreshView) {
        // refreshView is ignored, so both values take the same path.
        onRestoreSuccess();
    }

    /** RestorePurchaseListener: a failed restore offers the restore-failure sheet (onPlanClicked). */
    @Override
    public final void restoreFailed(boolean isError) {
        // isError is ignored, so an error and a plain failure show the same sheet.
        onPlanClicked();
    }

    /**
     * Opens the prime login-mapping sheet with a fixed source label and the account string
     * received.
     */
    @Override
    public void onLoginSaved(String str) {
        // The cast checks that target is a StockReportPrimeFragment; the variable is then typed as
        // the BaseFragment supertype.
        BaseFragment fragment = (StockReportPrimeFragment) this.target;
        StockReportPrimeFragment.Companion requestCode = StockReportPrimeFragment.Companion;
        Context context = fragment.getFragmentContext();
        com.et.reader.activities.BaseActivity host;
        // The event is tracked only when the fragment's context is a BaseActivity.
        // Otherwise it is silently dropped.
        if (context instanceof com.et.reader.activities.BaseActivity) {
            host = (com.et.reader.activities.BaseActivity) context;
        } else {
            host = null;
        }
        if (host != null) {
            host.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", str);
        }
    }

    /**
     * Two independent steps. The restore-success sheet opens if the context is a BaseActivity. The
     * feed reloads if the parent fragment is a HomePrimeTabFragment. Either step can run without
     * the other.
     */
    @Override
    public void onRestoreSuccess() {
        StockReportPrimeFragment fragment = (StockReportPrimeFragment) this.target;
        StockReportPrimeFragment.Companion requestCode = StockReportPrimeFragment.Companion;
        Context context = fragment.getFragmentContext();
        boolean isHost = context instanceof com.et.reader.activities.BaseActivity;
        com.et.reader.primeTab.view.HomePrimeTabFragment parent = null;
        com.et.reader.activities.BaseActivity host;
        if (isHost) {
            host = (com.et.reader.activities.BaseActivity) context;
        } else {
            host = null;
        }
        if (host != null) {
            host.openRestoreSuccessBottomSheet("stock_report_plus");
        }
        // The parent is read after the sheet request, so a null or other parent fragment only
        // skips the reload.
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof com.et.reader.primeTab.view.HomePrimeTabFragment) {
            parent = (com.et.reader.primeTab.view.HomePrimeTabFragment) parentFragment;
        }
        if (parent != null) {
            parent.reloadFeed();
        }
    }

    /**
     * Records when the banner was closed, increments its close counter, sends the GA close event
     * and finally removes the banner. The activity is read before removeBottomBanner runs.
     */
    @Override
    public void onBannerClosed() {
        // Wall-clock epoch milliseconds in the default time zone's calendar, stored as a long.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        BottomBannerManager clientServices = (BottomBannerManager) this.target;
        com.et.reader.util.Utils.writeLongToUserSettingsPreferences(clientServices.getActivity(), "whatsapp_footer_closed_timestamp", timeInMillis);
        Utility subscriptionHelper = Utility.INSTANCE;
        Utility.updateNudgeCloseCount("whatsapp_banner_close_count");
        clientServices.sendGA("WhatsApp_Engagement", "WA_Banner", "close");
        clientServices.removeBottomBanner();
    }

    /**
     * For example, pageCount 2 with maxPageCount 2 returns true, while pageCount 1 with
     * maxPageCount 2 returns false.
     */
    @Override
    public boolean isReady() {
        // Kind 22 (SubscriberHomeSection's live TV widget): play only while the section's page
        // (pageCount) is the pager's current page (maxPageCount).
        NewsListView section = (SubscriberHomeSection) this.target;
        return section.maxPageCount == section.pageCount;
    }

    /**
     * obj must be an Exception. Resuming with createFailure makes the suspended caller's await
     * throw that exception.
     */
    @Override
    public void onFailed(Object obj) {
        Exception failure = (Exception) obj;
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        // A cancelled or already-resumed continuation is skipped, because resuming it again would
        // throw IllegalStateException.
        if (continuation.isActive()) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            continuation.resumeWith(kotlin.ResultKt.createFailure(failure));
        }
    }

    /**
     * The onboarding activity launches only while the activity is alive. The GA click event is
     * sent in both cases.
     */
    @Override
    public void onBannerClicked() {
        BottomBannerManager clientServices = (BottomBannerManager) this.target;
        if (clientServices.isActivityAlive()) {
            ETActivity activity = clientServices.getActivity();
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            activity.launchWhatsappOnboardingActivity(com.et.reader.util.Utils.getUserEmailId(), "App_banner", "");
        }
        clientServices.sendGA("WhatsApp_Engagement", "App_banner", "banner_click");
    }

    /**
     * Stores the chosen sort, reloads the list, then reads the sort back to build the GA label.
     */
    @Override
    public void onSortSelected(ScripSortData data) {
        SPInvestorFragment fragment = (SPInvestorFragment) this.target;
        fragment.setScripSortData(data);
        fragment.resetAndLoad();
        AnalyticsTracker2.getInstance();
        ScripSortData selected = fragment.getScripSortData();
        // For example, a display name "Price" gives "Sort-Price". If the fragment returns null,
        // the label becomes "Sort-null".
        String label = "Sort-" + (selected != null ? selected.getDisplayName() : null);
        Map<String, String> sharkPortfolioGaDimension = GADimensions.INSTANCE.getSharkPortfolioGaDimension("INVESTORS", "");
        AnalyticsTracker2.track("AOS Shark Portfolio Clicks", label, "INVESTORS", sharkPortfolioGaDimension, AnalyticsTarget.GA_SELDELIX);
    }

    /**
     * Shows the restore-failure sheet for "stock_report_plus" when the context is a BaseActivity;
     * otherwise it does nothing. restoreFailed routes here.
     */
    public void onPlanClicked() {
        BaseFragment fragment = (StockReportPrimeFragment) this.target;
        StockReportPrimeFragment.Companion requestCode = StockReportPrimeFragment.Companion;
        Context context = fragment.getFragmentContext();
        com.et.reader.activities.BaseActivity host;
        if (context instanceof com.et.reader.activities.BaseActivity) {
            host = (com.et.reader.activities.BaseActivity) context;
        } else {
            host = null;
        }
        if (host != null) {
            host.openRestoreFailureBottomSheet("stock_report_plus");
        }
    }

    /**
     * Starts WhatsAppBannerShownTask for the banner manager in an IO-dispatcher scope and returns
     * at once, without waiting for the task.
     */
    @Override
    public void onBannerShown() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, null, new WhatsAppBannerShownTask((BottomBannerManager) this.target, null, 2), 3);
    }

    /**
     * Every InterstitialAdWrapper callback follows this pattern: the view argument is ignored, the
     * wrapper's ad is passed on, and nothing happens while no ApsAdListener is set.
     */
    @Override
    public void onAdClicked(View view) {
        InterstitialAdWrapper adViewWrapper = (InterstitialAdWrapper) this.target;
        com.amazon.aps.ads.listeners.ApsAdListener bannerAdListener = adViewWrapper.listener;
        if (bannerAdListener != null) {
            bannerAdListener.onAdClicked(InterstitialAdWrapper.getAd(adViewWrapper));
        }
    }

    @Override
    public void onAdClosed(View view) {
        InterstitialAdWrapper adViewWrapper = (InterstitialAdWrapper) this.target;
        com.amazon.aps.ads.listeners.ApsAdListener bannerAdListener = adViewWrapper.listener;
        if (bannerAdListener != null) {
            bannerAdListener.onAdClosed(InterstitialAdWrapper.getAd(adViewWrapper));
        }
    }

    @Override
    public void onAdError(View view) {
        InterstitialAdWrapper adViewWrapper = (InterstitialAdWrapper) this.target;
        com.amazon.aps.ads.listeners.ApsAdListener bannerAdListener = adViewWrapper.listener;
        if (bannerAdListener != null) {
            bannerAdListener.onAdError(InterstitialAdWrapper.getAd(adViewWrapper));
        }
    }

    /**
     * The view-level failure is reported to the listener as onAdFailedToLoad.
     */
    @Override
    public void onAdFailed(View view) {
        InterstitialAdWrapper adViewWrapper = (InterstitialAdWrapper) this.target;
        com.amazon.aps.ads.listeners.ApsAdListener bannerAdListener = adViewWrapper.listener;
        if (bannerAdListener != null) {
            bannerAdListener.onAdFailedToLoad(InterstitialAdWrapper.getAd(adViewWrapper));
        }
    }

    /**
     * No forwarding here: leaving-application events are dropped for every kind.
     */
    @Override
    public void onAdLeftApplication(View view) {
    }

    @Override
    public void onAdLoaded(View view) {
        // kind selects how target is read here; no other callback checks kind.
        switch (this.kind) {
            case 2:
                {
                    InterstitialAdWrapper adViewWrapper = (InterstitialAdWrapper) this.target;
                    com.amazon.aps.ads.listeners.ApsAdListener bannerAdListener = adViewWrapper.listener;
                    if (bannerAdListener != null) {
                        bannerAdListener.onAdLoaded(InterstitialAdWrapper.getAd(adViewWrapper));
                    }
                    return;
                }
            default:
                {
                    // Top banner container: show the loaded ad view full size
                    ViewGroup viewGroup = (ViewGroup) this.target;
                    if (viewGroup != null) {
                        // Clearing first keeps exactly one ad view in the container. Adding a view
                        // that still has another parent throws IllegalStateException.
                        viewGroup.removeAllViews();
                        viewGroup.setVisibility(View.VISIBLE);
                        // -1 is MATCH_PARENT for both width and height.
                        viewGroup.addView(view, new FrameLayout.LayoutParams(-1, -1));
                    }
                    // The success event depends only on the config flag, so it is sent even when
                    // the container is null.
                    if (FeedConfigRepository.shared.isShowGaAd()) {
                        AnalyticsTracker2.getInstance();
                        AnalyticsTracker2.track("Ad Response", "Top Banner", "Success", null, AnalyticsTarget.GA_SELDELIX);
                    }
                    return;
                }
        }
    }

    @Override
    public void onAdOpen(View view) {
        InterstitialAdWrapper adViewWrapper = (InterstitialAdWrapper) this.target;
        com.amazon.aps.ads.listeners.ApsAdListener bannerAdListener = adViewWrapper.listener;
        if (bannerAdListener != null) {
            bannerAdListener.onAdOpen(InterstitialAdWrapper.getAd(adViewWrapper));
        }
    }

    /**
     * Only logs; the mapping state is left unchanged.
     */
    @Override
    public void onFailure(Exception exc) {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        StringFormatter.logPair("Unified mapping process failed: ", exc.getMessage(), "ETActivity");
    }

    /**
     * A logged-in user gets a rebuilt home screen. A guest instead gets the unmapped-subscription
     * nudge, and the activity is not touched.
     */
    @Override
    public void onGuestMappingSuccess() {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        if (com.et.reader.util.Utils.isUserLoggedIn()) {
            com.et.reader.util.Utils.log("ETActivity", "User is logged in, handling email mapping success");
            ETActivity eTActivity = (ETActivity) this.target;
            // The home screen is rebuilt for the now-mapped subscription.
            eTActivity.relaunchHomeFragment();
            return;
        }
        com.et.reader.util.Utils.log("ETActivity", "User is not logged in, showing unmapped subscription nudge");
        com.et.reader.manager.GuestPurchaseManager.handleUnmappedSubscriptionNudge();
    }

    @Override
    public void onImpressionFired(View view) {
        InterstitialAdWrapper adViewWrapper = (InterstitialAdWrapper) this.target;
        com.amazon.aps.ads.listeners.ApsAdListener bannerAdListener = adViewWrapper.listener;
        if (bannerAdListener != null) {
            bannerAdListener.onImpressionFired(InterstitialAdWrapper.getAd(adViewWrapper));
        }
    }

    @Override
    public void onMappingFailure(String str) {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        com.et.reader.util.Utils.log("ETActivity", "Unified mapping failed: ".concat(str));
    }

    /**
     * Logs the success, rebuilds the home fragment and then opens the restore-success sheet with a
     * null source.
     */
    @Override
    public void onMappingSuccess(Token token) {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        com.et.reader.util.Utils.log("ETActivity", "Unified mapping success");
        ETActivity eTActivity = (ETActivity) this.target;
        int requestCode = ETActivity.REQUEST_CODE;
        eTActivity.relaunchHomeFragment();
        // The activity's restore-success sheet; it is skipped when the fragment state is already
        // saved. The subscription state is updated regardless.
        eTActivity.openRestoreSuccessBottomSheet(null);
    }

    /**
     * Kind 23 (QuickReadsAdapter's swipe listener): a swipe up clicks the full-page ad view bound
     * last. Before any ad page is bound, adView is null and the swipe does nothing.
     */
    @Override
    public void onSwipeTop() {
        android.view.View adView = ((QuickReadsAdapter) this.target).adView;
        if (adView != null) {
            adView.performClick();
        }
    }

    /**
     * setRefreshing(false) follows reloadData directly, so the spinner clears as soon as
     * reloadData returns.
     */
    @Override
    public void onRefresh() {
        BRReportsSubItemFragment fragment = (BRReportsSubItemFragment) this.target;
        fragment.reloadData();
        fragment.getBinding().swipeRefresh.setRefreshing(false);
    }

    /**
     * Publishes the response body to the holder.
     */
    @Override
    public void onResponse(HttpCall call, ApiResponse response) {
        LiveDataHolder liveDataHolder = (LiveDataHolder) this.target;
        Object body = response.body;
        // A response without a body and an HTTP failure (see the other onFailure) both leave the
        // holder at null, so observers cannot tell the two apart.
        if (body != null) {
            liveDataHolder.setValue(body);
            return;
        }
        liveDataHolder.setValue(null);
    }

    /**
     * obj becomes the success value of the continuation. The isActive guard matches onFailed, so a
     * late result after cancellation is dropped.
     */
    @Override
    public void onResult(Object obj) {
        Object result = obj;
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        if (continuation.isActive()) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            continuation.resumeWith(result);
        }
    }

    /**
     * Passes both arguments unchanged to a SerializableCallback held as target.
     */
    @Override
    public void accept2(Serializable serializable, SAException codedException) {
        ((SerializableCallback) this.target).accept2(serializable, codedException);
    }

    /**
     * Clears the holder so observers see null instead of a stale value.
     */
    @Override
    public void onFailure(HttpCall call, Throwable th) {
        ((LiveDataHolder) this.target).setValue(null);
    }

    /**
     * The general constructor: kind picks the onAdLoaded branch, and obj must match the callbacks
     * this instance will receive.
     */
    public CallbackDispatcher6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * target stays null. Only callbacks that null-check it, such as the default branch of
     * onAdLoaded, tolerate this; the others throw NullPointerException.
     */
    public CallbackDispatcher6(int i) {
        this.kind = i;
    }

    /**
     * Sets kind 3 and makes target the private SharedPreferences file named below.
     * AppContextProvider must already hold a context, since it is read here at construction.
     */
    public CallbackDispatcher6() {
        this.kind = 3;
        SharedPreferences sharedPreferences = AppContextProvider.get().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", Context.MODE_PRIVATE);
        this.target = sharedPreferences;
    }
}
