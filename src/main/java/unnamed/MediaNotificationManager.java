/*
 * Drives the media notification and the foreground state of a MediaSessionService.
 * checkPlaybackActive decides whether any session is playing and, after playback stops, schedules
 * a delayed main-thread message. That message makes handleMessage refresh every session's
 * notification. shouldRunInForeground and updateNotification then choose between running as a
 * foreground service and posting a plain notification with the same id, 1001. The controllers come
 * from futures stored per session in controllerMap.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.session.MediaSessionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public final class MediaNotificationManager implements Handler.Callback {

    public final MediaSessionService service;

    public final Handler handler;

    public final TaskHolder taskHolder;

    public final androidx.media3.session.MediaNotification.ActionFactory adapterProvider;

    public final NotificationPoster notificationPoster;

    public final Intent startIntent;

    /**
     * Result of the previous checkPlaybackActive call. It lets the idle timeout start only on a
     * change from active to inactive.
     */
    public boolean wasActive;

    public boolean idleTimeoutEnabled;

    /**
     * Selects the rule shouldRunInForeground uses for a session in playback state 1. The
     * constructor fixes it to 3.
     */
    public final int foregroundMode;

    public boolean isInForeground;

    /**
     * Maps each session to its ControllerHolder, which holds the controller future and the started
     * and stopped flags.
     */
    public final HashMap controllerMap;

    public FilterListener mediaNotification;

    public int notificationCount;

    public final long idleTimeoutMs;

    public final ForegroundTask foregroundTask;

    public MediaNotificationManager(MediaSessionService mediaSessionService, TaskHolder taskHolder, androidx.media3.session.MediaNotification.ActionFactory adapterProvider) {
        this.service = mediaSessionService;
        this.taskHolder = taskHolder;
        this.adapterProvider = adapterProvider;
        this.notificationPoster = new NotificationPoster(mediaSessionService);
        Looper mainLooper = Looper.getMainLooper();
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        this.handler = new Handler(mainLooper, this);
        this.foregroundTask = new ForegroundTask(this, 1);
        this.startIntent = new Intent(mediaSessionService, mediaSessionService.getClass());
        this.controllerMap = new HashMap<>();
        this.isInForeground = false;
        this.idleTimeoutEnabled = true;
        // 600000 ms is ten minutes. This is the delay before the idle refresh message fires.
        this.idleTimeoutMs = 600000;
        this.foregroundMode = 3;
    }

    public final ControllerCallback getController(androidx.media3.session.MediaSession controller) {
        ControllerHolder controllerHolder = (ControllerHolder) this.controllerMap.get(controller);
        if (controllerHolder != null) {
            FutureHolder futureHolder = controllerHolder.future;
            // Futures.getDone requires a finished future, so a controller that is still connecting
            // gives null instead of blocking.
            if (futureHolder.isDone()) {
                try {
                    return (ControllerCallback) com.google.common.util.concurrent.Futures.getDone(futureHolder);
                } catch (ExecutionException e) {
                    // A failed connection is reported through throwIllegalStateCause. If that
                    // returns, the method falls through to null.
                    ThrowHelper.throwIllegalStateCause(e);
                }
            }
        }
        return null;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only message code 1, the idle timeout posted by checkPlaybackActive, is handled. Other
        // codes return false.
        if (msg.what != 1) {
            return false;
        }
        MediaSessionService mediaSessionService = this.service;
        // The session list is copied so that updates made during the loop cannot disturb the
        // iteration.
        ArrayList c = new ArrayList(mediaSessionService.getSessions());
        int i = 0;
        while (i < c.size()) {
            mediaSessionService.onUpdateNotification((androidx.media3.session.MediaSession) c.get(i), false);
            i++;
        }
        return true;
    }

    public final boolean checkPlaybackActive(boolean isStartForeground) {
        boolean z;
        ArrayList c = new ArrayList(this.service.getSessions());
        int i = 0;
        while (true) {
            if (i < c.size()) {
                ControllerCallback a = getController((androidx.media3.session.MediaSession) c.get(i));
                // A session counts as active only if its controller is connected, it has
                // playWhenReady or the caller forces the start, and its playback state is 3 or 2.
                if (a != null && (a.getPlayWhenReady() || isStartForeground)) {
                    if (a.getPlaybackState() == 3 || a.getPlaybackState() == 2) {
                        z = true;
                        break;
                    }
                }
                i++;
            } else {
                z = false;
                break;
            }
        }
        boolean z2 = this.idleTimeoutEnabled;
        long j = this.idleTimeoutMs;
        boolean z3 = z2 && j > 0;
        Handler handler = this.handler;
        // The timeout is queued once, when the state goes from active to inactive with a positive
        // timeout enabled. For example, active, then inactive, queues one message for 600000 ms,
        // and a later inactive call queues no second one. Becoming active removes any pending
        // message.
        if (!this.wasActive || z || !z3) {
            if (z) {
                handler.removeMessages(1);
            }
        } else {
            handler.sendEmptyMessageDelayed(1, j);
        }
        this.wasActive = z;
        // While the idle timeout is still pending, playback is still reported as active.
        return z || handler.hasMessages(1);
    }

    public final boolean shouldRunInForeground(androidx.media3.session.MediaSession controller) {
        ControllerCallback a = getController(controller);
        // A session with no connected controller or with an empty timeline never needs the
        // foreground.
        if (a == null || a.getCurrentTimeline().isEmpty()) {
            return false;
        }
        ControllerHolder controllerHolder = (ControllerHolder) this.controllerMap.get(controller);
        // Throws NullPointerException if the session has no holder. The check after getController
        // makes this reachable only if the map changes between the two lookups.
        controllerHolder.getClass();
        // Only state 1 looks at foregroundMode. Mode 1 stays foreground unless stopped, mode 2
        // never does, and mode 3 requires started and not stopped. Any other mode reports an
        // illegal state.
        if (a.getPlaybackState() == 1) {
            int i = this.foregroundMode;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        return !controllerHolder.stopped && controllerHolder.started;
                    } else {
                        ThrowHelper.throwIllegalState();
                        return false;
                    }
                }
                return false;
            }
            return !controllerHolder.stopped;
        }
        // Any state other than 1 marks the holder as started and not stopped, which mode 3 relies
        // on later.
        controllerHolder.stopped = false;
        controllerHolder.started = true;
        return true;
    }

    public final void updateNotification(androidx.media3.session.MediaSession controller, FilterListener notification, boolean startInForegroundRequired) {
        MediaSession.Token token = controller.getPlatformToken();
        Notification a = (Notification) notification.content;
        // Attaches the session's platform token to the notification's extras before it is shown.
        a.extras.putParcelable("android.mediaSession", token);
        this.mediaNotification = notification;
        MediaSessionService mediaSessionService = this.service;
        // startForegroundService must come before startForeground. From Android Q the helper is
        // used, and earlier releases call startForeground with id 1001 directly.
        if (startInForegroundRequired) {
            mediaSessionService.startForegroundService(this.startIntent);
            int i = androidx.media3.common.util.Util.SDK_INT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompatHelper.startForegroundCompat(mediaSessionService, a);
            } else {
                mediaSessionService.startForeground(1001, a);
            }
            this.isInForeground = true;
            return;
        }
        // Posting under the same id 1001 replaces the foreground notification before the service
        // leaves the foreground.
        this.notificationPoster.post(1001, a);
        mediaSessionService.stopForeground(2);
        this.isInForeground = false;
    }
}
