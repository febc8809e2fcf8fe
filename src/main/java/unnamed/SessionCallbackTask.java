/*
 * A single callback object serving several interfaces: kind chooses what run and invoke do, and
 * intArg and target supply their data. accept waits on a future of LibraryResult, turns
 * cancellation or failure into an error result and sends it with sequence number intArg through
 * the controller's binder. In run, kind 3 replaces the button preferences, kind 4 replaces the
 * custom layout, and any other kind treats target as a custom command; each branch answers with a
 * SessionResult future handed to PostRunnable. invoke relays timeline or media-item-transition
 * events to a PlayerListener, onResult delivers an activity result and releases a launcher, and
 * perform calls B on a SideSheetBehavior.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.media3.session.LibraryResult;
import androidx.media3.common.MediaItem;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class SessionCallbackTask implements ValueConsumer, Consumer2, BridgeTask, ValueConsumer2, Listener10 {
    // Selects which callback body runs; fixed per instance.
    public final int kind;
    /**
     * Holds the sequence number, request code, reason or argument to B, depending on which
     * callback runs.
     */
    public final int intArg;
    /**
     * The object the callback works on; its expected type depends on kind and on the method
     * called.
     */
    public final Object target;

    /**
     * Always kind 5, so run takes its default custom-command branch; the bundle is not kept.
     */
    public SessionCallbackTask(int intArg, ControlCommand command, Bundle bundle) {
        this.kind = 5;
        this.intArg = intArg;
        this.target = command;
    }

    public SessionCallbackTask(int i, Serializable serializable, int kind) {
        this.kind = kind;
        this.intArg = i;
        this.target = serializable;
    }

    public SessionCallbackTask(Object obj, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.intArg = i;
    }

    @Override
    public void accept(Object obj) {
        ClosureArgument controller = (ClosureArgument) this.target;
        int seq = this.intArg;
        Future future = (ListenableFuture) obj;
        LibraryResult libraryResult;
        try {
            // get() blocks until the future finishes, and a null result fails the precondition
            // check.
            libraryResult = (LibraryResult) future.get();
            Preconditions2.checkNotNull(libraryResult, "LibraryResult must not be null");
        } catch (CancellationException e) {
            AppLogger2.logWarning("Library operation cancelled", e);
            String key = LibraryResult.bundleKey;
            ErrorResult2 error = new ErrorResult2("no error message provided", 1, Bundle.EMPTY);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int code = error.code;
            libraryResult = new LibraryResult(code, elapsedRealtime, null, error, null, 4);
        } catch (ExecutionException | InterruptedException e2) {
            AppLogger2.logWarning("Library operation failed", e2);
            String key = LibraryResult.bundleKey;
            ErrorResult2 error = new ErrorResult2("no error message provided", -1, Bundle.EMPTY);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int code = error.code;
            libraryResult = new LibraryResult(code, elapsedRealtime, null, error, null, 4);
        }
        // A RemoteException from the browser is only logged, so it does not propagate out of
        // accept.
        try {
            RemoteCallbackStub binder = controller.binder;
            Preconditions2.checkStateNotNull(binder);
            binder.sendLibraryResult(seq, libraryResult);
        } catch (RemoteException e3) {
            AppLogger2.logWarning("Failed to send result to browser " + controller, e3);
        }
    }

    @Override
    public void onResult(Object obj) {
        int requestCode = this.intArg;
        ObjectHolder holder = (ObjectHolder) this.target;
        Pair pair = (Pair) obj;
        // pair.first must be a non-null Number; its int value and the Intent in pair.second are
        // delivered with the request code.
        ActivityResultBuilder builder = new ActivityResultBuilder();
        Object obj2 = pair.first;
        obj2.getClass();
        builder.deliver(requestCode, ((Number)obj2).intValue(), (Intent) pair.second);
        ActivityLauncher launcher = (ActivityLauncher) holder.value;
        if (launcher != null) {
            // Release and clearing happen under the launcher's lock, and the cleared holder makes
            // any later call skip this step.
            synchronized (launcher) {
                launcher.release();
                holder.value = null;
            }
            return;
        }
    }

    @Override
    public void run(ControllerBridge controllerBridge) {
        DirectExecutor executor = DirectExecutor.INSTANCE;
        // Every reply is -6 except a recognised notification-dismissed command, which gets 0.
        int resultCode = -6;
        int seq = this.intArg;
        switch (this.kind) {
            case 3: {
                ImmutableCollections buttons = (ImmutableCollections) this.target;
                // While disconnected, no state changes and no result is sent back.
                if (controllerBridge.isConnected()) {
                    ImmutableCollectionV oldLayout = controllerBridge.resolvedButtons;
                    ImmutableCollectionV oldCommandButtons = controllerBridge.itemButtons;
                    controllerBridge.buttonPreferences = ImmutableCollections.copyOf(buttons);
                    // resolvedButtons is assigned inside the argument list, so buildItemButtons
                    // receives the freshly resolved buttons together with the existing custom
                    // layout.
                    controllerBridge.itemButtons = ControllerBridge.buildItemButtons(
                            controllerBridge.resolvedButtons = ControllerBridge.resolveButtons(buttons, controllerBridge.customLayout, controllerBridge.sessionCommands, controllerBridge.playerCommands, controllerBridge.extras),
                            controllerBridge.customLayout, controllerBridge.extras, controllerBridge.sessionCommands, controllerBridge.playerCommands);
                    boolean layoutUnchanged = controllerBridge.resolvedButtons.equals(oldLayout);
                    controllerBridge.itemButtons.equals(oldCommandButtons);
                    ControllerCallback controllerCallback = controllerBridge.callback;
                    controllerCallback.getClass();
                    // This must run on the callback handler's looper, or the state check fails.
                    Preconditions2.checkState(Looper.myLooper() == controllerCallback.handler.getLooper());
                    PlayerStateListener stateListener = controllerCallback.stateListener;
                    stateListener.getClass();
                    TaskDoneValue result = Flows.immediateFuture(new androidx.media3.session.SessionResult(-6));
                    // Listeners are notified only when the resolved buttons differ from those
                    // before the update, e.g. re-sending identical preferences notifies nobody.
                    if (!layoutUnchanged) {
                        stateListener.onButtonsChanged();
                    }
                    // PostRunnable receives the bridge, the result future and seq, so the reply is
                    // matched to the request that caused it.
                    result.addListener(new PostRunnable(controllerBridge, result, seq, 7), executor);
                }
                return;
            }
            case 4: {
                List list = (List) this.target;
                if (controllerBridge.isConnected()) {
                    ImmutableCollectionV oldLayout2 = controllerBridge.resolvedButtons;
                    ImmutableCollectionV oldCommandButtons2 = controllerBridge.itemButtons;
                    // The stored layout is a copy, but resolution and item buttons use the passed
                    // list itself, together with the current button preferences.
                    controllerBridge.customLayout = ImmutableCollections.copyOf(list);
                    controllerBridge.itemButtons = ControllerBridge.buildItemButtons(
                            controllerBridge.resolvedButtons = ControllerBridge.resolveButtons(controllerBridge.buttonPreferences, list, controllerBridge.sessionCommands, controllerBridge.playerCommands, controllerBridge.extras),
                            list, controllerBridge.extras, controllerBridge.sessionCommands, controllerBridge.playerCommands);
                    boolean layoutUnchanged2 = controllerBridge.resolvedButtons.equals(oldLayout2);
                    controllerBridge.itemButtons.equals(oldCommandButtons2);
                    ControllerCallback controllerCallback2 = controllerBridge.callback;
                    controllerCallback2.getClass();
                    Preconditions2.checkState(Looper.myLooper() == controllerCallback2.handler.getLooper());
                    PlayerStateListener stateListener2 = controllerCallback2.stateListener;
                    stateListener2.getClass();
                    TaskDoneValue result2 = Flows.immediateFuture(new androidx.media3.session.SessionResult(-6));
                    if (!layoutUnchanged2) {
                        stateListener2.onButtonsChanged();
                    }
                    result2.addListener(new PostRunnable(controllerBridge, result2, seq, 7), executor);
                }
                return;
            }
            default: {
                ControlCommand controlCommand = (ControlCommand) this.target;
                ControllerCallback controllerCallback3 = controllerBridge.callback;
                if (controllerBridge.isConnected()) {
                    controllerCallback3.getClass();
                    Preconditions2.checkState(Looper.myLooper() == controllerCallback3.handler.getLooper());
                    PlayerStateListener stateListener3 = controllerCallback3.stateListener;
                    stateListener3.getClass();
                    // Only this custom action marks the matching pending request as dismissed,
                    // when one is tracked, and answers with 0.
                    if (controlCommand.customAction.equals("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY")) {
                        SessionController controller2 = stateListener3.owner;
                        SessionRequest sessionRequest = stateListener3.state;
                        PendingState futureState = (PendingState) controller2.futures.get(sessionRequest);
                        if (futureState != null) {
                            futureState.dismissed = true;
                        }
                        resultCode = 0;
                    }
                    TaskDoneValue result3 = Flows.immediateFuture(new androidx.media3.session.SessionResult(resultCode));
                    result3.addListener(new PostRunnable(controllerBridge, result3, seq, 7), executor);
                }
                return;
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            // Kind 1 reports a timeline change with intArg as the second argument; every other
            // kind treats target as the MediaItem of a transition.
            case 1: {
                PlaybackState2 playbackState = (PlaybackState2) this.target;
                ((PlayerListener) obj).onTimelineChanged(playbackState.timeline, this.intArg);
                return;
            }
            default: {
                MediaItem mediaItem = (MediaItem) this.target;
                int reason = this.intArg;
                ((PlayerListener) obj).onMediaItemTransition(mediaItem, reason);
                return;
            }
        }
    }

    /**
     * Calls B with intArg on the side sheet and always returns true.
     */
    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior) target).B(intArg);
        return true;
    }
}
