/*
 * Runnable that either connects or releases a media controller for one session, chosen by caseId,
 * using the futures map held by the service's notification manager. Case 0 starts building a
 * controller asynchronously on the main looper, once per key, and records its future. Any other id
 * removes that future and either cancels it or releases the finished controller. Both paths end by
 * setting or clearing the session's pendingUpdate.
 */
package unnamed;

import androidx.media3.session.ConnectionRequest;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;

import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class MediaSessionTask implements Runnable {

    public final int caseId;
    public final MediaSessionService service;
    public final ConnectionRequest controllerKey;

    public MediaSessionTask(MediaSessionService service, ConnectionRequest controllerKey, int caseId) {
        this.caseId = caseId;
        this.service = service;
        this.controllerKey = controllerKey;
    }

    @Override
    public final void run() {
        MediaSessionService service = this.service;

        switch (this.caseId) {
            case 0: {
                ConnectionRequest controllerKey = this.controllerKey;
                ArticleRepository session = controllerKey.session;

                MediaNotificationManager manager = service.b();
                MediaSessionService managerService = manager.service;
                HashMap futures = manager.futures;
                // A key already in the map is not connected again, but pendingUpdate is still
                // replaced below.
                if (!futures.containsKey(controllerKey)) {
                    PlayerStateListener playerCommandReceiver = new PlayerStateListener(manager, managerService, controllerKey);

                    Bundle bundle = new Bundle();
                    // The connection hints carry this flag set to true and are copied into a new
                    // Bundle for the controller.
                    bundle.putBoolean("androidx.media3.session.MediaNotificationManager", true);

                    PlayerStateSnapshot controller = session.snapshot;
                    // Fails fast with NullPointerException when the session has no snapshot.
                    controller.getClass();
                    Bundle ITEM_META = Bundle.EMPTY;
                    if (Looper.myLooper() == null) {
                        Looper.getMainLooper();
                    }
                    Bundle connectionHints = new Bundle(bundle);
                    Looper mainLooper = Looper.getMainLooper();

                    // The future and the callback are tied to the main looper; postOrRun runs the
                    // JobHandler at once if the caller is already on that looper and posts it
                    // otherwise.
                    AsyncResultFuture controllerFuture = new AsyncResultFuture(mainLooper);
                    ControllerCallback controllerCallback = new ControllerCallback(managerService, controller, connectionHints, playerCommandReceiver, mainLooper, controllerFuture);

                    Handler queue = new Handler(mainLooper);
                    JobHandler task = new JobHandler(controllerFuture, controllerCallback, 0);
                    androidx.media3.common.util.Util.postOrRun(queue, task);

                    // The holder is stored before the completion listener is attached, so a second
                    // run for the same key finds it and skips creation. The listener runs on the
                    // manager's foregroundAction executor.
                    futures.put(controllerKey, new ControllerHolder(controllerFuture));
                    MultiTaskRunnable4 task1 = new MultiTaskRunnable4(manager, controllerFuture, playerCommandReceiver, controllerKey, 11);

                    controllerFuture.addListener(task1, manager.foregroundAction);
                }
                session.pendingUpdate = new CallbackHost(service, 16);
                return;
            }
            default: {
                HashMap futures = service.b().futures;
                ConnectionRequest controllerKey = this.controllerKey;
                // The entry is removed first, so a later connect for this key starts a fresh
                // future.
                ControllerHolder holder = (ControllerHolder) futures.remove(controllerKey);

                if (holder != null) {
                    ControllerFuture future = holder.future;
                    // cancel(false) fails once the future has completed, meaning a controller
                    // exists and must be released; a successful cancel leaves nothing to release.
                    if (!future.cancel(false)) {
                        ControllerCallback controllerCallback;
                        try {
                            // lets a failure reported as ExecutionException be caught below
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            controllerCallback = (ControllerCallback) FutureUtils.getUnchecked(future);
                        } catch (CancellationException | ExecutionException e) {
                            // A failed future is logged, and only pendingUpdate is cleared.
                            ColorSpaces.warn("MediaController future failed (so we couldn't release it)", e);
                            controllerKey.session.pendingUpdate = null;
                            return;
                        }
                        controllerCallback.release();
                    }
                }

                controllerKey.session.pendingUpdate = null;
                return;
            }
        }
    }
}
