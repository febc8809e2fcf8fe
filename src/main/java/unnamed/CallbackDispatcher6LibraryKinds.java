/*
 * CallbackDispatcher6LibraryKinds: the roles of CallbackDispatcher6 that no code of the project
 * creates (only library copies or nothing in the tree): the Google Sign-In preference store
 * (kind 0), the retrofit optional-body converter, the typeface and ad-response callbacks, the
 * screener field, markets chart swipe and OTP identifier-check listeners, and kinds 16 and 28 (the
 * player SDK copies' live-stream reload and handler holder). Moved here unchanged
 * from CallbackDispatcher6; not built.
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
 * Each callback method casts the shared target field to the type that method expects, so one
 * instance serves only the role its constructor or creator set up, and calling another role's
 * method fails with a ClassCastException.
 */
public final class CallbackDispatcher6LibraryKinds implements DTBAdBannerListener, ScreenerFilterListener, RestoreActionListener, BottomBannerListener, SerializableCallback, ReadyCheck, AdFailureListener, SilentMappingCallback, FadeListener, SwipeRefreshLayout.OnRefreshListener, AdRequestCallback, FailureListener, RecyclerAdapterListener, SortCallback, RequestBodyConverter, TypefaceListener, IdentifierCheckListener, ResultListener, com.et.reader.interfaces.RestorePurchaseListener, MediaErrorCallback {
    public final int kind;
    public Object target;

    // Moved from CallbackDispatcher6 (see the top comment).
    public static CallbackDispatcher6 instance;
    /**
     * Kind 0 wraps a PrefStore for the given context and initialises it before any read; if no
     * default Google sign-in account name is stored, construction ends there.
     */
    public CallbackDispatcher6LibraryKinds(Context context) {
        this.kind = 0;
        PrefStore from = PrefStore.from(context);
        this.target = from;
        from.init();
        String string = from.getString("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(string)) {
            return;
        }
        // The options entry is looked up under a key built from the account name, so each account
        // keeps its own stored options.
        String string2 = from.getString(PrefStore.buildKey("googleSignInOptions", string));
        if (string2 != null) {
            try {
                // A malformed JSON value is swallowed, so a corrupt stored entry never stops
                // construction.
                GoogleSignInOptions.zab(string2);
            } catch (JSONException unused) {
            }
        }
    }

    /**
     * Lazy singleton: the first call builds a CallbackDispatcher6 from the application context, so
     * the cached object holds that rather than the caller's context, and later calls return the
     * same object.
     */
    public static synchronized CallbackDispatcher6 getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        CallbackDispatcher6 callbackDispatcher6;
        // The method's own lock is on this class, while the block locks CallbackDispatcher6.class,
        // so callers of other methods that lock that class also wait here.
        synchronized (CallbackDispatcher6.class) {
            callbackDispatcher6 = instance;
            if (callbackDispatcher6 == null) {
                callbackDispatcher6 = new CallbackDispatcher6(applicationContext);
                instance = callbackDispatcher6;
            }
        }
        return callbackDispatcher6;
    }

    @Override
    public void onCategoryFieldSelected(ScreenerCategoryField screenerCategoryField, int i) {
        // A null field is ignored; otherwise the list adapter is refreshed when a controller
        // exists, and the screen's filter item is updated either way.
        if (screenerCategoryField != null) {
            ScreenerManageFilterScreen screen = (ScreenerManageFilterScreen) this.target;
            FilterListController controller = screen.filterListController;
            if (controller != null) {
                controller.getAdapter().notifyDataSetChanged();
            }
            screen.updateFilterItem(screenerCategoryField, i, false);
        }
    }

    @Override
    public void onStatusError(String str) {
        ((OtpLoginViewModel) this.target).setOtpError(false);
    }

    @Override
    public void onResponseReceived(BaseResource baseResource, SAException codedException) {
        // The request carries the listener, container, config, slot, tracker and options that both
        // the success and failure paths need.
        AdRequestContext request = (AdRequestContext) this.target;
        IMediaStatus adEventListener8 = request.listener;
        PlayerContainer playerContainer = request.container;
        // Success needs both a null exception and a non-null resource; a null resource with no
        // exception falls through to the failure path, and the error task then receives a null
        // exception.
        if (codedException == null && baseResource != null) {
            if (!TextUtils.isEmpty(baseResource.adContent)) {
                // A non-empty ad content string switches the config's source type before the
                // response task is posted.
                request.config.sourceType = 17;
            }
            Handler handler = playerContainer.dispatcher.getMainHandler();
            MediaConfig config = request.config;
            AdSlot slot = request.slot;
            AdTracker tracker = request.tracker;
            AdRequestOptions options = request.options;
            IMediaStatus listener = request.listener;
            // Delivery happens on the container's main handler, so the response task runs on that
            // handler's thread rather than the caller's.
            handler.post(new AdResponseTask(this, config, baseResource, slot, tracker, options, listener));
            return;
        }
        if (adEventListener8 != null) {
            playerContainer.dispatcher.getMainHandler().post(new AdErrorTask(this, adEventListener8, codedException, 0));
        }
        // A retry is scheduled only when the container has a retry runnable, and it waits for the
        // container's retry delay.
        if (playerContainer.retryRunnable != null) {
            long retryDelay = playerContainer.getRetryDelay();
            playerContainer.retryHandler.postDelayed(playerContainer.retryRunnable, retryDelay);
        }
    }

    @Override
    public void onItemClick(android.view.View item) {
    }

    @Override
    public void onItemChanged(android.view.View item, int i) {
        // Only a change to position 0 is tracked; other positions do nothing.
        if (i == 0) {
            MarketsChartWidget widget = (MarketsChartWidget) this.target;
            AnalyticsTracker2.getInstance();
            // The event label is built from the widget's chart name between the "chart-" and
            // "-swipe" parts, and the dimensions come from the widget's section data.
            String label = StringUtil.concat("chart-", widget.chartName, "-swipe");
            Map<String, String> subscriberHomeGADimension = GADimensions.INSTANCE.getSubscriberHomeGADimension(null, widget.sectionData);
            AnalyticsTracker2.track("HP_Markets", "Click", label, subscriberHomeGADimension, AnalyticsTarget.GA_SELDELIX);
        }
    }

    @Override
    public Object convert(Object obj) {
        RawResource resource = (RawResource) obj;
        // The wrapped converter's result goes into Optional.ofNullable, so a null conversion
        // becomes an empty Optional rather than null.
        return Optional.ofNullable(((RequestBodyConverter) this.target).convert(resource));
    }

    @Override
    public void onTypefaceReady(Typeface typeface) {
        TypefaceView typefaceView = (TypefaceView) this.target;
        // A relayout is requested only when updating the view's typeface reports true.
        if (typefaceView.updateTypeface(typeface)) {
            typefaceView.requestRelayout(false);
        }
    }

    @Override
    public void onNextStep(String str) {
        OtpLoginViewModel viewModel = (OtpLoginViewModel) this.target;
        // Matches ignore case; only VERIFIED_MOBILE resets the OTP client and requests a code for
        // the view model's mobile number, with results going to an OtpRequestCallback.
        if (StringsKt.equals(str, "VERIFIED_MOBILE", true)) {
            OtpClient.instance.reset();
            OtpClient.requestOtp("", viewModel.getMobileNumber(), new OtpRequestCallback(viewModel));
            return;
        }
        // All remaining values, including null, end in the same call that sets the OTP error flag
        // to false.
        if (!StringsKt.equals(str, "UNVERIFIED_MOBILE", true) && !StringsKt.equals(str, "UNREGISTERED_MOBILE", true)) {
            if (StringsKt.equals(str, "INVALID_IDENTIFIER", true)) {
                viewModel.setOtpError(false);
                return;
            }
            viewModel.setOtpError(false);
            return;
        }
        viewModel.setOtpError(false);
    }

    /**
     * Two locks guard the clear: this object's monitor and the store's ReentrantLock, which the
     * finally block always releases, even if the edit throws.
     */
    public synchronized void clear() {
        PrefStore store = (PrefStore) this.target;
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            // apply() empties the in-memory preferences at once and writes to disk in the
            // background.
            store.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }


    // Also moved: the top-banner failure callback, which no creator's target (a banner container) reaches.
    @Override
    public void onBannerFailed(String str) {
        ViewGroup viewGroup = (ViewGroup) this.target;
        // The GA failure event is sent only when the feed config allows GA ads; the container
        // cleanup below runs regardless.
        if (FeedConfigRepository.shared.isShowGaAd()) {
            AnalyticsTracker2.getInstance();
            AnalyticsTracker2.track("Ad Response", "Top Banner", "Fail", null, AnalyticsTarget.GA_SELDELIX);
        }
        // A null container is skipped; otherwise its views are removed and it is hidden with GONE,
        // so a failed banner leaves no blank space.
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            viewGroup.setVisibility(View.GONE);
        }
    }

    // Moved from CallbackDispatcher6: kind 28 (the SDK copy VideoPlayerManager's handler holder)
    // and kind 16 (the SDK copy CacheEvictionTask's stream reload), created only by those copies.
    public Handler getMainHandler() {
        // Kind 28: the target is the VideoPlayerManager that holds this dispatcher.
        VideoPlayerManager holder = (VideoPlayerManager) this.target;
        // The handler is created on the main looper on first use and stored on the holder, so
        // later calls return the same handler.
        if (holder.mainHandler == null) {
            holder.mainHandler = new Handler(Looper.getMainLooper());
        }
        return holder.mainHandler;
    }

    /**
     * Kind 16 (CacheEvictionTask): the reloaded live stream goes back to the presenter on its
     * handler; a failed load schedules the refresh again after the presenter's retry delay.
     */
    @Override
    public void onResult(unnamed.MediaConfig stream, SAException error) {
        // Kind 16 follows the same pattern as the ad response: success posts a task on the
        // presenter's handler, and failure schedules a retry.
        CacheEvictionTask task = (CacheEvictionTask) this.target;
        LiveEventPresenter presenter = task.callback;
        // Success needs a null error and a non-null stream; the task carries the stream with the
        // eviction task's key provider, listener, options, transformer and fetcher.
        if (error == null && stream != null) {
            presenter.handler.post(new DeferredTask4(this, task.keyProvider, stream, task.listener, task.options, task.transformer, task.fetcher));
            return;
        }
        // On failure nothing is posted unless the presenter has a refresh runnable, which then
        // runs after the presenter's retry delay.
        if (presenter.refreshRunnable != null) {
            presenter.handler.postDelayed(presenter.refreshRunnable, presenter.getRetryDelay());
        }
    }
}
