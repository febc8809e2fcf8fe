/*
 * Base media session callback that turns media-button intents into play, pause and skip-to-next
 * calls, with tap detection for two key codes. onMediaButtonEvent reads the session holder and
 * handler under lock. It then marks a first tap pending and posts a delayed message 1, treats a
 * second tap as skip-to-next, or resolves a pending tap into play or pause. The doubleTapPending
 * flag and message 1 are the state these steps share.
 */
package unnamed;


import android.content.Intent;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.PlaybackStateCompat;
import androidx.media3.session.legacy.RatingCompat;

import java.lang.ref.WeakReference;

public abstract class MediaSessionCallback {
    /**
     * True between a first tap and its resolution; each path that clears it also removes message 1
     * from the handler.
     */
    public boolean doubleTapPending;
    /**
     * Read under lock together with sessionRef; while null, onMediaButtonEvent ignores every
     * button intent.
     */
    public Handler handler;
    public final Object lock;
    public final int type;
    public final MediaSession.Callback sessionCallback;
    /**
     * Starts as an empty WeakReference, so until it is replaced get returns null and button
     * intents are ignored.
     */
    public WeakReference sessionRef;

    /**
     * Resolves a pending single tap into play or pause from the holder's playback state and does
     * nothing when no tap is pending. A null state counts as actions 0 and not playing, so neither
     * call runs. Example: state 3 with actions 2 gives 2 & 258 = 2, so onPause runs; state 2 with
     * actions 4 gives 4 & 516 = 4, so onPlay runs.
     */
    public void handleMediaButtonUp(ConnectionHolder connectionHolder, Handler handler) {
        long actions;
        if (this.doubleTapPending) {
            this.doubleTapPending = false;
            handler.removeMessages(1);
            PlaybackStateCompat playbackState = connectionHolder.playbackState;
            if (playbackState == null) {
                actions = 0;
            } else {
                actions = playbackState.getActions();
            }
            boolean isPlaying = playbackState != null && playbackState.getState() == 3;
            boolean canPlay = (516 & actions) != 0;
            boolean canPause = (actions & 258) != 0;
            if (isPlaying && canPause) {
                onPause();
            } else if (!isPlaying && canPlay) {
                onPlay();
            }
        }
    }

    public void onAddQueueItem(MediaDescriptionCompat mediaDescriptionCompat) {
    }

    public void onAddQueueItemAt(MediaDescriptionCompat mediaDescriptionCompat, int i) {
    }

    public void onCommand(String str, Bundle bundle, ResultReceiver resultReceiver) {
    }

    public void onCustomAction(String str, Bundle bundle) {
    }

    public void onFastForward() {
    }

    public void onPause() {
        int type = this.type;
    }

    public void onPlay() {
        int type = this.type;
    }

    public void onPlayFromMediaId(String str, Bundle bundle) {
    }

    public void onPlayFromSearch(String str, Bundle bundle) {
    }

    public void onPlayFromUri(Uri uri, Bundle bundle) {
    }

    public void onPrepare() {
    }

    public void onPrepareFromMediaId(String str, Bundle bundle) {
    }

    public void onPrepareFromSearch(String str, Bundle bundle) {
    }

    public void onPrepareFromUri(Uri uri, Bundle bundle) {
    }

    public void onRemoveQueueItem(MediaDescriptionCompat mediaDescriptionCompat) {
    }

    public void onRewind() {
    }

    public void onSeekTo(long j) {
    }

    public void onSetPlaybackSpeed(float f) {
    }

    public void onSetRating(RatingCompat ratingCompat) {
    }

    public void onSetRatingWithExtras(RatingCompat ratingCompat) {
    }

    public void onSetRepeatMode(int i) {
    }

    public void onSetShuffleMode(int i) {
    }

    public void onSkipToNext() {
    }

    public void onSkipToPrevious() {
    }

    public void onSkipToQueueItem(long j) {
    }

    public void onStop() {
        int type = this.type;
    }

    private void onPrepareHook() {
    }

    private void onStopHook() {
    }

    private void onPauseHook() {
    }

    private void onPlayHook() {
    }

    private void onRewindHook() {
    }

    private void onNextHook() {
    }

    /**
     * Both branches build the same lock and empty session reference and differ only in the 1 or 0
     * passed to SessionCallbackAdapter; every type other than 1 takes the 0 branch.
     */
    public MediaSessionCallback(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.lock = new Object();
                this.sessionCallback = new SessionCallbackAdapter(this, 1);
                this.sessionRef = new WeakReference(null);
                return;
            default:
                this.lock = new Object();
                this.sessionCallback = new SessionCallbackAdapter(this, 0);
                this.sessionRef = new WeakReference(null);
                return;
        }
    }

    /**
     * From API level 27 (O_MR1) on, it returns false at once. Below that, it returns true only
     * when one of the two tap key codes was consumed.
     */
    public boolean onMediaButtonEvent(Intent intent) {
        ConnectionHolder holder;
        KeyEvent keyEvent;
        Handler handler;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return false;
        }
        // Reading both under the lock gives a consistent holder and handler pair; the work after
        // it runs unlocked.
        synchronized (this.lock) {
            holder = (ConnectionHolder) this.sessionRef.get();
            handler = this.handler;
        }
        // A missing holder, handler or key event, or any key action other than 0, leaves the
        // intent unhandled.
        if (holder == null || handler == null || (keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT")) == null || keyEvent.getAction() != 0) {
            return false;
        }
        androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo controllerId = holder.getControllerId();
        int keyCode = keyEvent.getKeyCode();
        if (keyCode == 79 || keyCode == 85) {
            // A repeated event resolves any pending tap as play or pause instead of counting as a
            // new tap.
            if (keyEvent.getRepeatCount() != 0) {
                handleMediaButtonUp(holder, handler);
                return true;
            } else if (this.doubleTapPending) {
                handler.removeMessages(1);
                this.doubleTapPending = false;
                PlaybackStateCompat playbackState = holder.playbackState;
                if (((playbackState == null ? 0L : playbackState.getActions()) & 32) != 0) {
                    onSkipToNext();
                }
                return true;
            } else {
                // First tap: remember it and post message 1 carrying the controller id, delayed by
                // the system double-tap timeout.
                this.doubleTapPending = true;
                handler.sendMessageDelayed(handler.obtainMessage(1, controllerId), ViewConfiguration.getDoubleTapTimeout());
                return true;
            }
        }
        // Any other key first settles a pending tap, then reports the intent as unhandled.
        handleMediaButtonUp(holder, handler);
        return false;
    }

    /**
     * Same resolution as handleMediaButtonUp, but it reads the support-library PlaybackStateCompat
     * from a MediaSessionHolder.
     */
    public void handleSupportMediaButtonUp(MediaSessionHolder sessionHolder, Handler handler) {
        long actions;
        if (this.doubleTapPending) {
            this.doubleTapPending = false;
            handler.removeMessages(1);
            android.support.v4.media.session.PlaybackStateCompat playbackState = sessionHolder.playbackState;
            if (playbackState == null) {
                actions = 0;
            } else {
                actions = playbackState.getActions();
            }
            boolean isPlaying = playbackState != null && playbackState.getState() == 3;
            boolean canPlay = (516 & actions) != 0;
            boolean canPause = (actions & 258) != 0;
            if (isPlaying && canPause) {
                onPause();
            } else if (!isPlaying && canPlay) {
                onPlay();
            }
        }
    }
}
