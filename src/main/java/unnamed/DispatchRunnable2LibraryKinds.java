/*
 * DispatchRunnable2LibraryKinds: the kinds 0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19, 20, 21, 22, 23, 25, 26, 27, 28 of DispatchRunnable2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchRunnable2; not built (build/library-kinds.txt, README).
 */
package unnamed;

import in.slike.player.v3.ads.ImaAdErrorListener;
import in.slike.player.v3core.mdos.AdObject;

import androidx.lifecycle.ViewModelProvider;

import android.content.ComponentName;
import android.content.Intent;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.ResultReceiver;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.media3.session.MediaSessionService;

import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.login.nativesso.callback.SdkInitializeCb;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.model.ExceptionDTO;
import com.microsoft.clarity.j.K;

import in.dortarix.hypersdk.analytics.LogPusher;
import in.dortarix.hypersdk.analytics.LogPusherExp;
import in.dortarix.hypersdk.analytics.LogSessioniser;
import in.dortarix.hypersdk.analytics.LogSessioniserExp;
import in.dortarix.hypersdk.core.JsInterface;
import in.dortarix.hypersdk.core.DortarixServices;
import in.dortarix.hypersdk.safe.DortarixWebView;
import in.dortarix.hypersdk.services.HyperPaymentsServices;

import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Holds a numeric kind plus two Object slots. run() switches on kind and casts target and argument
 * to that branch's types, so a mismatched pair throws ClassCastException. Kinds not listed, such
 * as 1, 17 and values above 28, reach the default branch, which treats target as ChunkSource2 and
 * argument as MediaControllerCallback.
 */
public final class DispatchRunnable2LibraryKinds implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The caller chooses kind here and must supply the target and argument types that branch casts
     * to.
     */
    public DispatchRunnable2LibraryKinds(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 24. The ControllerInfo is not stored, and run() for kind 24 ignores target and
     * only runs the Runnable.
     */
    public DispatchRunnable2LibraryKinds(CallbackTarget callbackTarget, ControllerInfo controller, Runnable runnable) {
        this.kind = 24;
        this.target = callbackTarget;
        this.argument = runnable;
    }

    @Override
    public final void run() {
        // The target/argument typing is determined by `kind`; the fields are declared
        // Object, so casts to the appropriate type per branch (the kind selects which).
        switch (this.kind) {
            case 2: {
                BitmapDownloaderTask bitmapDownloaderTask = (BitmapDownloaderTask) this.target;
                TaskCompletion taskCompletion = (TaskCompletion) this.argument;
                // Any Exception, whether from loadBitmap or from setResult itself, is routed to
                // setError rather than thrown from run(); Errors are not caught.
                try {
                    taskCompletion.setResult(bitmapDownloaderTask.loadBitmap());
                } catch (Exception e) {
                    taskCompletion.setError(e);
                }
                return;
            }
            case 8: {
                K.b((WebView) this.target, (K) this.argument);
                return;
            }
            case 9: {
                AdSession adSession = (AdSession) this.target;
                String str2 = (String) this.argument;
                // Text is set and the view shown only when adSession.textView is non-null; the
                // field is read again for the visibility step.
                TextView textView = (TextView) adSession.textView;
                if (textView != null) {
                    textView.setText(str2);
                }
                View textView2 = (TextView) adSession.textView;
                if (textView2 != null) {
                    textView2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 16: {
                com.facebook.appevents.InternalAppEventsLogger loginLogger = (com.facebook.appevents.InternalAppEventsLogger) this.target;
                Bundle bundle = (Bundle) this.argument;
                // Nothing is logged once CrashShieldHandler reports LoginLogger as crashing.
                // Otherwise a fixed heartbeat event is logged with the bundle, and any Throwable
                // goes to handleThrowable under the same class instead of escaping run().
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.login.LoginLogger.class)) {
                    try {
                        loginLogger.logEventImplicitly("fb_mobile_login_heartbeat", bundle);
                        return;
                    } catch (Throwable e) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.login.LoginLogger.class);
                        return;
                    }
                }
                return;
            }
            case 18: {
                ControllerBridge controllerBridge = (ControllerBridge) this.target;
                BridgeListener listener = (BridgeListener) this.argument;
                // After the bridge is released, the listener call is dropped without notice.
                if (!controllerBridge.released) {
                    listener.accept(controllerBridge);
                    return;
                }
                return;
            }
            // Kinds 19 to 23 each forward one event object to the matching report method of the
            // platform PlaybackSession. These android.media.metrics types exist only from API
            // level 31, so these kinds need that level.
            case 19: {
                ((android.media.metrics.PlaybackSession) this.target).reportTrackChangeEvent((TrackChangeEvent) this.argument);
                return;
            }
            case 20: {
                ((android.media.metrics.PlaybackSession) this.target).reportNetworkEvent((NetworkEvent) this.argument);
                return;
            }
            case 21: {
                ((android.media.metrics.PlaybackSession) this.target).reportPlaybackErrorEvent((PlaybackErrorEvent) this.argument);
                return;
            }
            case 22: {
                ((android.media.metrics.PlaybackSession) this.target).reportPlaybackMetrics((PlaybackMetrics) this.argument);
                return;
            }
            case 23: {
                ((android.media.metrics.PlaybackSession) this.target).reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
                return;
            }
            // Runs the stored Runnable synchronously on whichever thread runs this one.
            case 24: {
                ((Runnable) this.argument).run();
                return;
            }
            case 25: {
                // The target's current state is read when run() executes, not when the task was
                // created.
                CallbackTarget callbackTarget2 = (CallbackTarget) this.target;
                ((FutureSetter) this.argument).set(callbackTarget2.getState());
                return;
            }
            // dispatchTask receives null for its first parameter and the SessionTask as its
            // second.
            case 26: {
                ((CallbackTarget) this.target).dispatchTask(null, (SessionTask) this.argument);
                return;
            }
            case 27: {
                java.util.concurrent.Future taskDoneValue = (java.util.concurrent.Future) this.target;
                ResultReceiver resultReceiver = (ResultReceiver) this.argument;
                androidx.media3.session.SessionResult playbackResultError;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // get() blocks the running thread until the future completes. A cancelled
                    // future yields result code 1, and a failed or interrupted one yields code -1,
                    // each with a warning logged; a completed result is sent as it is. Example:
                    // cancellation builds SessionResult(1), and the receiver gets send(1, that
                    // result's extras).
                    playbackResultError = (androidx.media3.session.SessionResult) taskDoneValue.get();
                    Preconditions2.checkNotNull(playbackResultError, "SessionResult must not be null");
                } catch (CancellationException e) {
                    AppLogger2.warn("Custom command cancelled", e);
                    playbackResultError = new androidx.media3.session.SessionResult(1);
                } catch (ExecutionException | InterruptedException e) {
                    AppLogger2.warn("Custom command failed", e);
                    playbackResultError = new androidx.media3.session.SessionResult(-1);
                }
                resultReceiver.send(playbackResultError.resultCode, playbackResultError.extras);
                return;
            }
            case 28: {
                CallbackTarget callbackTarget3 = (CallbackTarget) this.target;
                Intent intent = (Intent) this.argument;
                int i = MediaSessionService.g;
                ControllerInfo controller = callbackTarget3.getCurrentController();
                // With no current controller, a fallback ControllerInfo is built. Its package
                // comes from the intent's component, or the fixed service class name when the
                // intent has none, with pid and uid of -1 and empty extras.
                if (controller == null) {
                    ComponentName component = intent.getComponent();
                    String packageName = component != null ? component.getPackageName() : "androidx.media3.session.MediaSessionService";
                    controller = new ControllerInfo(new androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo(packageName, -1, -1), 1008000300, 7, false, null, Bundle.EMPTY);
                }
                // When the handler declines the intent, it is only logged and not retried.
                if (callbackTarget3.handleMediaButtonIntent(controller, intent)) {
                    return;
                }
                AppLogger2.log("Ignored unrecognized media button intent.");
                return;
            }
            case 0: {
                // Kinds 0, 3 to 7 and 10 to 15 hand target and argument to a static method of the
                // target's class; kind 7 passes argument first and target second.
                HyperPaymentsServices.i((HyperPaymentsServices) this.target, (androidx.fragment.app.FragmentActivity) this.argument);
                return;
            }
            case 3: {
                JsInterface.a((JsInterface) this.target, (String) this.argument);
                return;
            }
            case 4: {
                DortarixServices.d((DortarixServices) this.target, (androidx.fragment.app.FragmentActivity) this.argument);
                return;
            }
            case 5: {
                DortarixServices.b((DortarixServices) this.target, (String) this.argument);
                return;
            }
            case 6: {
                DortarixServices.j((DortarixServices) this.target, (Runnable) this.argument);
                return;
            }
            case 7: {
                DortarixWebView.a((String) this.argument, (DortarixWebView) this.target);
                return;
            }
            case 10: {
                LogPusher.c((LogPusher) this.target, (JSONObject) this.argument);
                return;
            }
            case 11: {
                LogPusher.b((LogPusher) this.target, (Queue) this.argument);
                return;
            }
            case 12: {
                LogPusher.f((LogPusher) this.target, (Iterable) this.argument);
                return;
            }
            case 13: {
                LogPusherExp.e((LogPusherExp) this.target, (JSONObject) this.argument);
                return;
            }
            case 14: {
                LogSessioniser.a((LogSessioniser) this.target, (JSONObject) this.argument);
                return;
            }
            case 15: {
                LogSessioniserExp.d((LogSessioniserExp) this.target, (JSONObject) this.argument);
                return;
            }
            default: {
                ChunkSource2 mediaControllerStub = (ChunkSource2) this.target;
                IInterface mediaControllerCallback = (MediaControllerCallback) this.argument;
                ControllerRegistry viewModelProvider = mediaControllerStub.registry;
                // The controller registered under the callback's binder is looked up and removed;
                // when none is registered, the call does nothing. Unlisted kinds such as 1 and 17
                // also come here and must carry these types.
                ControllerInfo controller = viewModelProvider.findController(mediaControllerCallback.asBinder());
                if (controller != null) {
                    viewModelProvider.removeController(controller);
                    return;
                }
                return;
            }
        }
    }
}
