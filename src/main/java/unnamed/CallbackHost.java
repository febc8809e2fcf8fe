/*
 * One class serves as a shared callback adapter for bookmark results, SSO user-detail updates,
 * quick-read overscroll, epaper restore and sort selection. Each callback casts the stored target
 * to the one type it expects: print edition fragment, screener fragment, login activity,
 * quick-read pager adapter or news item binding. An instance therefore answers only the callbacks
 * that match the object it was built with, and any other callback throws ClassCastException. The
 * epaper restore callbacks route through the epaper action handlers, so both paths open the same
 * bottom sheets.
 */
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
 * Each interface method reads the shared target field, so the caller must pair each instance with
 * the listener role that fits its target.
 */
public final class CallbackHost implements BookmarkResultListener, TILSDKSSOManager.OnUpdateUserDetails, OverscrollDetector, EpaperActionListener, SortCallback, com.et.reader.interfaces.RestorePurchaseListener {
    public final int kind;
    /**
     * Holds the object the callbacks act on; each method casts it on every call rather than once,
     * so it can be reassigned between calls.
     */
    public Object target;

    public CallbackHost(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Leaves target null, so it must be assigned before any callback runs; otherwise the first
     * member call on the cast value throws NullPointerException.
     */
    public CallbackHost(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Opens the prime login mapping sheet with a fixed source label and the given string, but only
     * when the fragment's host context is a BaseActivity. Otherwise the click is dropped without
     * notice.
     */
    @Override
    public final void onRestoreClicked(String str) {
        com.et.reader.activities.BaseActivity trackingActivity;
        BaseFragment fragment = (PrintEditionFragment) this.target;
        Context context = fragment.getHostContext();
        // instanceof is false for a null context, so a detached fragment also falls into the null
        // branch.
        if (context instanceof com.et.reader.activities.BaseActivity) {
            trackingActivity = (com.et.reader.activities.BaseActivity) context;
        } else {
            trackingActivity = null;
        }
        if (trackingActivity != null) {
            trackingActivity.openPrimeLoginMappingBottomSheet("Restore Button_Same App_Login Saved", str);
        }
    }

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

    /**
     * Runs two independent steps: the success sheet needs a BaseActivity host, and the refresh
     * needs an EpaperFragment parent. Either step can run without the other, and with neither
     * present the call does nothing.
     */
    @Override
    public final void onLoginRequested() {
        com.et.reader.activities.BaseActivity trackingActivity;
        EpaperFragment epaperFragment = null;
        PrintEditionFragment printEditionFragment = (PrintEditionFragment) this.target;
        Context context = printEditionFragment.getHostContext();
        if (context instanceof com.et.reader.activities.BaseActivity) {
            trackingActivity = (com.et.reader.activities.BaseActivity) context;
        } else {
            trackingActivity = null;
        }
        if (trackingActivity != null) {
            trackingActivity.openRestoreSuccessBottomSheet("epaper_digital_view");
        }
        // getParentFragment returns null for a top-level fragment; instanceof then fails and the
        // refresh is skipped.
        Fragment parentFragment = printEditionFragment.getParentFragment();
        if (parentFragment instanceof EpaperFragment) {
            epaperFragment = (EpaperFragment) parentFragment;
        }
        if (epaperFragment != null) {
            epaperFragment.refreshOnReturn();
        }
    }

    /**
     * Hands the chosen sort to the screener view model, which owns the sort state, so this adapter
     * keeps no copy of it.
     */
    @Override
    public final void onSortSelected(ScripSortData scripSortData) {
        ScreenerParticularsFragment fragment = (ScreenerParticularsFragment) this.target;
        fragment.getScreenerParticularsViewModel().updateSort(scripSortData);
    }

    /**
     * Mirrors onLoginRequested but only opens the failure sheet. It does not refresh the parent
     * epaper fragment.
     */
    @Override
    public final void onDigitalViewOpened() {
        com.et.reader.activities.BaseActivity trackingActivity;
        BaseFragment fragment = (PrintEditionFragment) this.target;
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

    /**
     * Logs the SSO error message, restores the login screen's toolbar and hides its progress bar,
     * then shows a generic error and closes the activity.
     */
    @Override
    public final void onUpdateUserDetailsFailure(SSOResponse response) {
        String message = "LoginActivity :: initActivity :: checkIfReAuthRequired :: onUpdateUserDetailsFailure :: ssoResponse ::  "
                + response.getErrorMsg();
        SharedPreferences preferences = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("SSO_FLOW", message);
        LoginActivity loginActivity = (LoginActivity) this.target;
        loginActivity.hideProgressBar();
        loginActivity.setToolbarVisibility(true);
        TILSDKSSOManager.getInstance();
        loginActivity.showErrorMessage("There is some error occurred while processing. Kindly try after sometime.");
        // The error message is shown before finish, so the message call runs while the activity is
        // still alive.
        loginActivity.finish();
    }

    /**
     * Chooses between mobile OTP re-verification and the normal finish-or-email path. For example,
     * a stored verified number with reAuthRequired true opens OTP verification for that number at
     * the activity's loginPosition. An empty number or reAuthRequired false goes to
     * finishOrVerifyEmail.
     */
    @Override
    public final void onUpdateUserDetailsSuccess(boolean reAuthRequired) {
        String message = "LoginActivity :: initActivity :: if condition :: checkIfReAuthRequired :: onUpdateUserDetailsSuccess :: reAuthRequired :: "
                + reAuthRequired;
        SharedPreferences preferences = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("SSO_FLOW", message);
        LoginActivity loginActivity = (LoginActivity) this.target;
        loginActivity.hideProgressBar();
        loginActivity.setToolbarVisibility(true);
        // TextUtils.isEmpty treats both null and "" as empty, so a missing number always takes the
        // email path even when reauthentication is required.
        if (!TextUtils.isEmpty(TILSDKSSOManager.getInstance().getVerifiedMobileNo()) && reAuthRequired) {
            AppUtilities.logTrackingEvent("SSO_FLOW",
                    "LoginActivity :: initActivity :: checkIfReAuthRequired :: onUpdateUserDetailsSuccess  ::  changeToMobileOTPVerifyFragment :: reAuthRequired true");
            loginActivity.showMobileOtpVerify(TILSDKSSOManager.getInstance().getVerifiedMobileNo(), "SSO", loginActivity.loginPosition, false, true, false);
            // Returning here keeps finishOrVerifyEmail from also running after the OTP screen
            // opens.
            return;
        }
        AppUtilities.logTrackingEvent("SSO_FLOW",
                "LoginActivity :: initActivity :: checkIfReAuthRequired :: onUpdateUserDetailsSuccess  :: openEmailAdditionFragment :: reAuthRequired false");
        loginActivity.finishOrVerifyEmail();
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one, such as the main thread. The task runs after a 300 ms delay instead of inside
     * the overscroll event.
     */
    @Override
    public final void onLeftOverscroll() {
        Handler handler = new Handler();
        QuickReadPagerAdapter quickReadPagerAdapter = (QuickReadPagerAdapter) this.target;
        // Left overscroll passes 0 to StoryProgressTask, and right overscroll passes 1. That value
        // is the only difference between the two handlers.
        handler.postDelayed(new StoryProgressTask(quickReadPagerAdapter, 0), 300L);
    }

    /**
     * Swaps the item's bookmark icon to match the result. True shows the filled bookmarked icon,
     * and false restores the outline story-page icon.
     */
    @Override
    public final void resultStatus(boolean z) {
        com.et.reader.activities.databinding.ViewItemFeedActionBinding feedActionBinding = ((com.et.reader.activities.databinding.MyEtExplicitNewsItemViewBinding) this.target).timeActionView;
        if (z) {
            feedActionBinding.feedBookmark.setImageResource(R.drawable.ic_bookmarked_black);
        } else {
            feedActionBinding.feedBookmark.setImageResource(R.drawable.ic_bookmark_storypage);
        }
    }

    /**
     * Same delayed post as onLeftOverscroll, including the new Handler on the calling thread's
     * Looper and the 300 ms delay, but with 1 in place of 0.
     */
    @Override
    public final void onRightOverscroll() {
        Handler handler = new Handler();
        QuickReadPagerAdapter quickReadPagerAdapter = (QuickReadPagerAdapter) this.target;
        handler.postDelayed(new StoryProgressTask(quickReadPagerAdapter, 1), 300L);
    }

}
