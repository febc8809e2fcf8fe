package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import in.slike.player.v3core.utils.SAException;

import okhttp3.internal.cache.CacheRequest;
import okhttp3.ResponseBody;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.coroutines.Continuation;
import androidx.media3.extractor.ExtractorInput;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.compose.RequestState;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.screener.data.request.ScreenerRequestUiModel;
import com.et.reader.screener.fragment.ScreenerParticularsFragment;
import com.et.reader.scrip_view_component.data.ScripSortData;
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment;
import com.et.reader.sso.library.models.SSOResponse;
import com.et.reader.sso.library.models.User;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.et.reader.listener.BookmarkResultListener;
import com.et.reader.quickReads.view.OverscrollDetector;
import com.et.reader.sso.library.manager.TILSDKSSOManager;

import in.til.subscription.interfaces.UserDeviceSSOMappingStatusCallback;
import in.til.subscription.model.pojo.UserDeviceSSOMappingModel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class serves many callback roles. kind selects the branch in multi-role methods, and each
 * method casts target to the type its role expects, so a host must only receive calls that match
 * how it was built.
 */
public final class CallbackHost implements FadeListener, ResultCallback9, BookmarkResultListener, TILSDKSSOManager.OnUpdateUserDetails, OverscrollDetector, UserDeviceSSOMappingStatusCallback, FetchCallback, EpaperActionListener, ScrollListener, SortCallback, SsoResponseListener, StateListener, HttpCallback, com.et.reader.interfaces.RestorePurchaseListener {
    public final int kind;
    public Object target;

    public static CallbackHost instance;

    /**
     * Always kind 0, backed by the process-wide PrefsStore. That lazy creation is serialized only
     * when this constructor runs through getInstance.
     */
    public CallbackHost(Context context) {
        this.kind = 0;
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(context);
        }
        this.target = PrefsStore.instance;
        ActivityHolder.getInstance(context);
    }

    public CallbackHost(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * target stays null here, so only methods that do not read target are usable.
     */
    public CallbackHost(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Creates the shared instance once under the class lock. The context of later calls is
     * ignored.
     */
    public static final CallbackHost getInstance(Context context) {
        CallbackHost host;
        synchronized (CallbackHost.class) {
            if (instance == null) {
                instance = new CallbackHost(context);
            }
            host = instance;
        }
        return host;
    }

    @Override
    public final void onUserLoaded(User user) {
        SessionCallback sessionCallback = (SessionCallback) this.target;
        sessionCallback.onSessionReady();
    }

    public final void setOptions(ClientOptions options) {
        this.target = options;
    }

    @Override
    public final void onFetchSuccess(FetchResult result) {
        int switchKind = this.kind;
        JSONArray jSONArray = null;
        switch (switchKind) {
            case 7: {
                CueFeedLoader cueFeedLoader = (CueFeedLoader) this.target;
                AtomicBoolean fetching = cueFeedLoader.fetching;
                // The fetching flag is cleared before the body is parsed, so a bad or empty
                // response still allows the next fetch.
                fetching.set(false);
                if (!TextUtils.isEmpty(result.body)) {
                    String body = result.body;
                    try {
                        if (TextUtils.isEmpty(body)) {
                            return;
                        }
                        // Any parse or dispatch error is swallowed, and lastETag keeps whatever it
                        // held at that point.
                        JSONObject jsonObject = new JSONObject(body);
                        boolean bl;

                        // "cues" is used only when cuesEnabled is set, otherwise "payload" is
                        // used. bl is true only on the payload path and is passed through to
                        // dispatch.
                        if (jsonObject.has("cues") && cueFeedLoader.settings.cuesEnabled) {
                            jSONArray = jsonObject.optJSONArray("cues");
                            bl = false;
                        } else {
                            if (jsonObject.has("payload")) {
                                jSONArray = jsonObject.optJSONArray("payload");
                            }
                            bl = true;
                        }
                        // A missing or empty array returns before the e-tag is read, so lastETag
                        // is not touched.
                        if (jSONArray == null) return;
                        if (jSONArray.length() == 0) return;
                        // A missing e-tag counts as 0. A repeated e-tag suppresses dispatch, and
                        // the e-tag is stored before dispatching.
                        long l = jsonObject.optLong("e-tag", 0L);
                        if (cueFeedLoader.lastETag == l) return;
                        cueFeedLoader.lastETag = l;
                        int length = jSONArray.length();
                        String string2 = "";

                        for (int i = 0; i < length; i++) {
                            String string = jSONArray.get(i).toString();
                            // Each entry is compared case-insensitively only with the entry just
                            // before it. ["a","A","b","a"] dispatches "a", "b", "a", and empty
                            // entries are never dispatched.
                            if (!TextUtils.isEmpty(string) && !string2.equalsIgnoreCase(string)) {
                                cueFeedLoader.dispatch(1, bl, string);
                            }
                            // consecutive duplicates are skipped, so the last entry is always remembered
                            string2 = string;
                        }
                    } catch (Exception exception) {
                    }
                }
                return;
            }
            default: {
                // A null or empty body is not forwarded to the callback at all.
                if (!TextUtils.isEmpty(result.body)) {
                    String value = result.body;
                    ((SerializableCallback) this.target).acceptValue(value, null);
                }
                return;
            }
        }
    }

    /**
     * Uses the same class lock as getInstance, so both keys are removed together with respect to
     * other code holding that lock.
     */
    public final void clearVendorIds() {
        synchronized (CallbackHost.class) {
            ((PrefsStore) this.target).removeKey("vendor_scoped_gpid_v2_id");
            ((PrefsStore) this.target).removeKey("vendor_scoped_gpid_v2_creation_time");
        }
    }

    @Override
    public final void onRestoreClicked(String str) {
        com.et.reader.activities.BaseActivity trackingActivity;
        BaseFragment fragment = (PrintEditionFragment) this.target;
        int fragmentId = PrintEditionFragment.FRAGMENT_ID;
        Context context = fragment.getHostContext();
        if (context instanceof com.et.reader.activities.BaseActivity) {
            trackingActivity = (com.et.reader.activities.BaseActivity) context;
        } else {
            trackingActivity = null;
        }
        if (trackingActivity != null) {
            trackingActivity.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", str);
        }
    }

    /**
     * Shows the login screen only when the host is a TrackingActivity, but the parent epaper
     * refresh is requested either way.
     */
    /** RestorePurchaseListener (epaper restore): a prime account found elsewhere is logged as onRestoreClicked. */
    @Override
    public final void primeAccountDetected(String primeMappingEligibleUser) {
        onRestoreClicked(primeMappingEligibleUser);
    }

    /** RestorePurchaseListener: success is handled as onLoginRequested (success sheet + epaper refresh). */
    @Override
    public final void restoreSuccess(boolean refreshView) {
        onLoginRequested();
    }

    /** RestorePurchaseListener: failure is handled as onDigitalViewOpened (failure sheet for the digital view). */
    @Override
    public final void restoreFailed(boolean isError) {
        onDigitalViewOpened();
    }

    @Override
    public final void onLoginRequested() {
        com.et.reader.activities.BaseActivity trackingActivity;
        EpaperFragment epaperFragment = null;
        PrintEditionFragment printEditionFragment = (PrintEditionFragment) this.target;
        int fragmentId = PrintEditionFragment.FRAGMENT_ID;
        Context context = printEditionFragment.getHostContext();
        if (context instanceof com.et.reader.activities.BaseActivity) {
            trackingActivity = (com.et.reader.activities.BaseActivity) context;
        } else {
            trackingActivity = null;
        }
        if (trackingActivity != null) {
            trackingActivity.openRestoreSuccessBottomSheet("epaper_digital_view");
        }
        Fragment parentFragment = printEditionFragment.getParentFragment();
        if (parentFragment instanceof EpaperFragment) {
            epaperFragment = (EpaperFragment) parentFragment;
        }
        if (epaperFragment != null) {
            epaperFragment.refreshOnReturn();
        }
    }

    @Override
    public final boolean isEndless() {
        return false;
    }

    @Override
    public final void onResult(boolean z, int i, Object result, SAException exception) {
        AdPlaybackTracker adPlaybackTracker = (AdPlaybackTracker) this.target;
        PlayerEventSink eventSink = adPlaybackTracker.eventSink;
        if (eventSink != null) {
            eventSink.onResult(z, i, result, exception);
        }
        if (adPlaybackTracker.state != 1) {
            System.currentTimeMillis();
        }
    }

    public final ClientConfig build() {
        return new ClientConfig((ClientOptions) this.target);
    }

    @Override
    public final void onEvent(PlayerEvent event) {
        AdPlaybackTracker adPlaybackTracker = (AdPlaybackTracker) this.target;
        // A type-23 event is sent to the sink twice. It goes first as-is, then the same object is
        // mutated into 45 (with the remaining ms) or 46, and sent again by the forward below. All
        // other types are forwarded only once.
        if (event.type == 23) {
            PlayerEventSink eventSink = adPlaybackTracker.eventSink;
            event.state = adPlaybackTracker.state;
            if (eventSink != null) {
                eventSink.onEvent(event);
            }
            if (AdPlaybackTracker.remainingMs(adPlaybackTracker, adPlaybackTracker.state) > 0L) {
                AdPlaybackTracker.remainingMs(adPlaybackTracker, adPlaybackTracker.state);
                PlaybackClock.CURRENT.getPosition();
                event.type = 45;
                event.position = AdPlaybackTracker.remainingMs(adPlaybackTracker, adPlaybackTracker.state);
            } else {
                // With no time remaining, a paused ad is resumed, or a ready ad is started once
                // adsReady is set. Other ad states are left alone.
                event.type = 46;
                AdController adController = adPlaybackTracker.adController;
                if (adController != null) {
                    AdState adState = AdStateManager.state;
                    if (adState instanceof PausedAdState) {
                        AdsManager adsManager = adController.adsManager;
                        if (adsManager != null) {
                            adsManager.resume();
                        }
                    } else if (adState instanceof ReadyAdState && adController.adsReady) {
                        AdsManager adsManager = adController.adsManager;
                        if (adsManager != null) {
                            adsManager.start();
                        }
                    }
                }
            }
        }
        PlayerEventSink eventSink = adPlaybackTracker.eventSink;
        event.state = adPlaybackTracker.state;
        if (eventSink != null) {
            eventSink.onEvent(event);
        }
    }

    @Override
    public final void onSortSelected(ScripSortData scripSortData) {
        ScreenerParticularsFragment fragment = (ScreenerParticularsFragment) this.target;
        // The sort is replaced by a single-element list. The filter trigger is posted even when no
        // request model exists yet.
        fragment.getScreenerParticularsViewModel().updateSort(scripSortData);
    }

    @Override
    public final void onSsoResponse(SSOResponse sSOResponse) {
        SessionCallback sessionCallback = (SessionCallback) this.target;
        sessionCallback.onSsoResult(sSOResponse);
    }

    @Override
    public final void onDigitalViewOpened() {
        com.et.reader.activities.BaseActivity trackingActivity;
        BaseFragment fragment = (PrintEditionFragment) this.target;
        int fragmentId = PrintEditionFragment.FRAGMENT_ID;
        Context context = fragment.getHostContext();
        if (context instanceof com.et.reader.activities.BaseActivity) {
            trackingActivity = (com.et.reader.activities.BaseActivity) context;
        } else {
            trackingActivity = null;
        }
        if (trackingActivity != null) {
            trackingActivity.openRestoreFailureBottomSheet("epaper_digital_view");
        }
    }

    @Override
    public final void onFailure(Exception p0) {
        p0.getMessage();
        p0.getMessage();
    }

    @Override
    public final void onResponse(HttpCall call, ApiResponse apiResponse) {
        boolean successful = apiResponse.rawResponse.isSuccessful();
        // Non-success responses complete the future exceptionally, carrying the whole ApiResponse.
        CompletableFuture future = (CompletableFuture) this.target;
        if (successful) {
            future.complete(apiResponse.body);
            return;
        }
        future.completeExceptionally(new RuntimeFailure(apiResponse));
    }

    @Override
    public final void onSuccess(UserDeviceSSOMappingModel model) {
        Integer statusCode = model.getStatusCode();
        ActivityRef activityRef = (ActivityRef) this.target;
        // A null status code leaves SsoMappingState.pending unchanged. Codes other than 200 and
        // 4525 only clear pending.
        if (statusCode != null) {
            int code = statusCode;
            SsoMappingState.pending = false;
            ETActivity activity = activityRef.activity;
            if (code != 200) {
                if (code != 4525) {
                    return;
                }
                SsoMappingState.pending = false;
                new SsoMappingDialog(activity.getDialogData()).show(activity.getSupportFragmentManager(), "");
                return;
            }
            SsoMappingState.mapped = true;
            activity.refreshLoginState(true, null, 0, 0, null);
            return;
        }
        new Exception("Status code is null").getMessage();
    }

    @Override
    public final void onUpdateUserDetailsFailure(SSOResponse response) {
        String message = "LoginActivity :: initActivity :: checkIfReAuthRequired :: onUpdateUserDetailsFailure :: ssoResponse ::  "
                + response.getErrorMsg();
        SharedPreferences preferences = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("SSO_FLOW", message);
        LoginActivity loginActivity = (LoginActivity) this.target;
        loginActivity.hideProgressBar();
        loginActivity.setViewsEnabled(true);
        TILSDKSSOManager.getInstance();
        loginActivity.showErrorMessage("There is some error occurred while processing. Kindly try after sometime.");
        // The activity is finished right after the error message is shown, so the user leaves the
        // login flow.
        loginActivity.finish();
    }

    @Override
    public final void onUpdateUserDetailsSuccess(boolean reAuthRequired) {
        String message = "LoginActivity :: initActivity :: if condition :: checkIfReAuthRequired :: onUpdateUserDetailsSuccess :: reAuthRequired :: "
                + reAuthRequired;
        SharedPreferences preferences = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("SSO_FLOW", message);
        LoginActivity loginActivity = (LoginActivity) this.target;
        loginActivity.hideProgressBar();
        loginActivity.setViewsEnabled(true);
        // OTP verification is used only when a mobile number exists and re-auth is required. Every
        // other case goes to email addition.
        if (!TextUtils.isEmpty(TILSDKSSOManager.getInstance().getVerifiedMobileNo()) && reAuthRequired) {
            AppUtilities.logTrackingEvent("SSO_FLOW",
                    "LoginActivity :: initActivity :: checkIfReAuthRequired :: onUpdateUserDetailsSuccess  ::  changeToMobileOTPVerifyFragment :: reAuthRequired true");
            loginActivity.showMobileOtpVerify(TILSDKSSOManager.getInstance().getVerifiedMobileNo(), "SSO", loginActivity.loginPosition, false, true, false);
            return;
        }
        AppUtilities.logTrackingEvent("SSO_FLOW",
                "LoginActivity :: initActivity :: checkIfReAuthRequired :: onUpdateUserDetailsSuccess  :: openEmailAdditionFragment :: reAuthRequired false");
        loginActivity.openEmailAdditionFragment();
    }

    @Override
    public final void onLeftOverscroll() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The task runs 300 ms later.
        Handler handler = new Handler();
        QuickReadPagerAdapter quickReadPagerAdapter = (QuickReadPagerAdapter) this.target;
        handler.postDelayed(new StoryProgressTask(quickReadPagerAdapter, 0), 300L);
    }

    @Override
    public final void resultStatus(boolean z) {
        com.et.reader.activities.databinding.ViewItemFeedActionBinding feedActionBinding = ((com.et.reader.activities.databinding.MyEtExplicitNewsItemViewBinding) this.target).timeActionView;
        if (z) {
            feedActionBinding.feedBookmark.setImageResource(R.drawable.ic_bookmarked_black);
        } else {
            feedActionBinding.feedBookmark.setImageResource(R.drawable.ic_bookmark_storypage);
        }
    }

    @Override
    public final void onRightOverscroll() {
        // Same as the primary task but with mode 1, also delayed 300 ms on the caller's Looper.
        Handler handler = new Handler();
        QuickReadPagerAdapter quickReadPagerAdapter = (QuickReadPagerAdapter) this.target;
        handler.postDelayed(new StoryProgressTask(quickReadPagerAdapter, 1), 300L);
    }

    @Override
    public final void onFetchError(FetchError error) {
        // Kind 7 only clears the fetching flag. Other kinds report the failure with the current
        // time in whole seconds.
        switch (this.kind) {
            case 7: {
                ((CueFeedLoader) this.target).fetching.set(false);
                return;
            }
            default: {
                ((SerializableCallback) this.target).accept(System.currentTimeMillis() / 1000L, new SAException());
                return;
            }
        }
    }

    public final void onScrollChanged(int offset) {
        SharkPortfolioFragment fragment = (SharkPortfolioFragment) this.target;
        // Offsets above 100 show the button and anything at or below 100 hides it. A missing
        // button is ignored.
        if (offset > 100) {
            ScrollAwareButton scrollButton = fragment.scrollButton;
            if (scrollButton != null) {
                scrollButton.show();
                return;
            }
        }
        if (offset <= 100) {
            ScrollAwareButton scrollButton = fragment.scrollButton;
            if (scrollButton != null) {
                scrollButton.hide();
            }
        }
    }

    @Override
    public final void onFailure(HttpCall p0, Throwable p1) {
        ((FutureHolder) this.target).completeExceptionally(p1);
    }
}
