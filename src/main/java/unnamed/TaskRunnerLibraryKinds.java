/*
 * TaskRunnerLibraryKinds: the kinds 3, 4, 5, 7, 8, 10, 11, 12, 13, 14, 15, 18, 19 of TaskRunner, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TaskRunner; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.et.fonts.FontFactory;
import com.et.fonts.MontserratMediumTextView;
import com.et.markets.traderecos.models.FeaturePoint;
import com.et.markets.traderecos.models.TradeRecoBannerInfo;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.markets.traderecos.views.ExpandableInfoView;
import com.et.reader.activities.R;
import com.facebook.AccessToken;
import com.login.nativesso.callback.TrueCallerInitCb;
import com.login.nativesso.utils.TrueCallerUtility;

import in.slike.player.v3core.ui.VideoTextureView;
import in.til.core.TilSDK;
import in.til.ui.subscription.model.pojo.PlanHeadingInfo;
import in.til.ui.subscription.view.ShimmerAnimatorListener;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.viewholder.PlanPageViewHolder2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Timer;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

/**
 * Runs one of several unrelated tasks chosen by kind, using two values captured at construction.
 * Each case casts primary and secondary to the types it needs. A pair that does not match its kind
 * therefore fails with ClassCastException only when run is called, not when the task is built.
 */
public final class TaskRunnerLibraryKinds implements java.lang.Runnable {
    /**
     * Selects the case in run. Kinds 3, 4, 5, 7, 8, 10 to 15, 18 and 19 have their own case; every
     * other value, including unknown ones, goes to the default branch.
     */
    public final int kind;
    public final java.lang.Object primary;
    public final java.lang.Object secondary;

    /**
     * Stores the three values as given with no checks, so a wrong kind or argument type only shows
     * up later in run.
     */
    public TaskRunnerLibraryKinds(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    // Runs the task selected by kind on its two captured values.
    @Override // java.lang.Runnable
    public final void run() {
        String str = null;
        int index = 0;
        switch (this.kind) {
            case 3:
                Context activity = (FragmentActivity) this.primary;
                EditText editText = (EditText) this.secondary;
                // The service is looked up on the activity and cast to InputMethodManager. Flag 1
                // is InputMethodManager.SHOW_IMPLICIT, so the keyboard is requested for editText
                // without being forced.
                Object systemService = activity.getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(editText, 1);
                return;
            case 4:
                ResultHolder futureSetter = (FutureSetter) this.primary;
                Future pendingFuture = (PendingFuture) this.secondary;
                // The pending future is cancelled only when the setter's value is an Outcome2; any
                // other value leaves it untouched. cancel(false) lets a task that is already
                // running finish rather than interrupting its thread.
                if (futureSetter.value instanceof Outcome2) {
                    pendingFuture.cancel(false);
                }
                return;
            case 5:
                MultiRoleWrapper multiRoleWrapper = (MultiRoleWrapper) this.primary;
                VideoSizeUpdate videoSizeUpdate = (VideoSizeUpdate) this.secondary;
                // The wrapper's target must be a SurfaceCallbacks, and its owner is the controller
                // that receives the new size.
                SurfaceCallbacks callbacks = (SurfaceCallbacks) multiRoleWrapper.target;
                int sdkInt = androidx.media3.common.util.Util.SDK_INT;
                AudioSessionController audioSessionController = callbacks.owner;
                // The size is stored on the controller before the event is sent. Code that reads
                // videoSizeUpdate while the listeners run therefore already sees the new value.
                audioSessionController.videoSizeUpdate = videoSizeUpdate;
                audioSessionController.listeners.sendEvent(25, new ListenerEvent(videoSizeUpdate, 5));
                return;
            case 7:
                VideoPlayerManager2 videoPlayerManager2 = (VideoPlayerManager2) this.primary;
                androidx.media3.exoplayer.ExoPlayer modelHolder = (androidx.media3.exoplayer.ExoPlayer) this.secondary;
                // A failure while releasing the player is caught and dropped, so the ad callback
                // below still runs even when release throws.
                try {
                    modelHolder.release();
                } catch (Exception e2) {
                    e2.getMessage();
                }
                WrapperHolder2 adHolder = videoPlayerManager2.adHolder;
                // Without an ad holder nothing more happens. With one, its target must be an
                // ImaVideoAdPlayer, and its callback is invoked with 65.
                if (adHolder != null) {
                    ((ImaVideoAdPlayer) adHolder.target).adCallback.invoke(65);
                    return;
                }
                return;
            case 8:
                ActivityAppIndexer activityAppIndexer = (ActivityAppIndexer) this.primary;
                ViewScreenshotTask viewScreenshotTask = (ViewScreenshotTask) this.secondary;
                Class<?> cls = ActivityAppIndexer.class;
                // Once ActivityAppIndexer.class is in CrashGuard.crashingObjects, the task returns
                // without touching any timer or token.
                if (CrashGuard.crashingObjects.contains(cls)) {
                    return;
                }
                try {
                    // The old timer is cancelled and the token cleared before the new timer
                    // starts. Two timers started by this case therefore never run the screenshot
                    // task side by side for one indexer.
                    Timer timer = activityAppIndexer.flushTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    activityAppIndexer.appIndexingToken = null;
                    Timer timer2 = new Timer();
                    // With delay 0 and period 1000 ms, the screenshot task runs at once and then
                    // about every second until flushTimer is cancelled.
                    timer2.scheduleAtFixedRate(viewScreenshotTask, 0L, 1000L);
                    activityAppIndexer.flushTimer = timer2;
                    return;
                } catch (java.lang.Exception unused) {
                    return;
                } catch (java.lang.Throwable th) {
                    CrashGuard.handleThrowable(cls, th);
                    return;
                }
            case 10:
                String eventName = (java.lang.String) this.primary;
                String value = (java.lang.String) this.secondary;
                HashSet hashSet = EventSets.trackedEvents;
                // The event name and value are passed with an empty float array, so no numeric
                // values go along with the event.
                SdkFeatureBridge.processPredictedEvent(eventName, value, new float[0]);
                return;
            case 11:
                PlayerBridge playerBridge = (PlayerBridge) this.primary;
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality playbackRate = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality) this.secondary;
                // Kinds 11 to 15 share one pattern: read the owner's listeners at run time and
                // call the same callback on each with owner.getInstance() and the captured value.
                // They differ only in the callback and the value's type: quality, rate, video id,
                // error or state.
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge.YouTubePlayerBridgeCallbacks owner = playerBridge.owner;
                // Listeners are called in the order getListeners returns them; with none
                // registered the case does nothing.
                for (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener listener : owner.getListeners()) {
                    listener.onPlaybackQualityChange(owner.getInstance(), playbackRate);
                }
                return;
            case 12:
                PlayerBridge playerBridge2 = (PlayerBridge) this.primary;
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate playbackRate2 = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate) this.secondary;
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge.YouTubePlayerBridgeCallbacks owner2 = playerBridge2.owner;
                for (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener listener : owner2.getListeners()) {
                    listener.onPlaybackRateChange(owner2.getInstance(), playbackRate2);
                }
                return;
            case 13:
                PlayerBridge playerBridge3 = (PlayerBridge) this.primary;
                String videoId = (java.lang.String) this.secondary;
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge.YouTubePlayerBridgeCallbacks owner3 = playerBridge3.owner;
                for (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener listener : owner3.getListeners()) {
                    listener.onVideoId(owner3.getInstance(), videoId);
                }
                return;
            case 14:
                PlayerBridge playerBridge4 = (PlayerBridge) this.primary;
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError error = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError) this.secondary;
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge.YouTubePlayerBridgeCallbacks owner4 = playerBridge4.owner;
                for (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener listener : owner4.getListeners()) {
                    listener.onError(owner4.getInstance(), error);
                }
                return;
            case 15:
                PlayerBridge playerBridge5 = (PlayerBridge) this.primary;
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState state = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState) this.secondary;
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge.YouTubePlayerBridgeCallbacks owner5 = playerBridge5.owner;
                for (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener listener : owner5.getListeners()) {
                    listener.onStateChange(owner5.getInstance(), state);
                }
                return;
            case 18:
                com.microsoft.clarity.j.m.a((com.microsoft.clarity.j.m) this.primary, (Activity) this.secondary);
                return;
            case 19:
                com.microsoft.clarity.h.r.a((com.microsoft.clarity.h.r) this.primary, (Activity) this.secondary);
                return;
            default:
                // Every kind without its own case lands here. secondary must then be a Function1,
                // or the cast throws ClassCastException.
                com.microsoft.clarity.h.r.a((com.microsoft.clarity.h.r) this.primary, (Function1) this.secondary);
                return;
        }
    }
}
