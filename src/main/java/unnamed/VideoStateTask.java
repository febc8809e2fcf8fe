/*
 * Runnable that reports one video playback change to a VideoController2's callback. Holding the
 * controller's lock, it compares the old and new state and mute values and records in started that
 * playback has begun. It then calls the callback: zzi on the first switch to state 1, zzh on any
 * change to 1, zzg on a change to 2 and zze on a change to 3. After that it calls notifyEnded on
 * the state holder when the state changed to 3, and zzf with the new mute value when muting
 * changed. A null callback skips the callback calls.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzee;
import android.util.Log;

public final class VideoStateTask implements Runnable {
    public final VideoController2 owner;
    public final int oldState;
    public final int newState;
    public final boolean oldMuted;
    public final boolean newMuted;

    public VideoStateTask(VideoController2 videoController, int oldState, int newState, boolean oldMuted, boolean newMuted) {
        this.owner = videoController;
        this.oldState = oldState;
        this.newState = newState;
        this.oldMuted = oldMuted;
        this.newMuted = newMuted;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int oldState = this.oldState;
        int newState = this.newState;
        VideoController2 videoController = this.owner;
        boolean oldMuted = this.oldMuted;
        boolean newMuted = this.newMuted;
        // Every callback below runs while the controller's lock is held, so started and the
        // notifications change together.
        synchronized (videoController.lock) {
            boolean wasStarted = videoController.started;
            boolean stateChanged = false;
            // first switch into the playing state
            boolean firstPlay = !wasStarted && newState == 1;
            if (oldState != newState) {
                stateChanged = true;
            }
            // The first play fires both zzi and zzh: with old state 0, new state 1 and started
            // false, firstPlay and nowPlaying are both true.
            boolean nowPlaying = stateChanged && newState == 1;
            boolean nowPaused = stateChanged && newState == 2;
            boolean nowEnded = stateChanged && newState == 3;
            // Once set, started stays true, so zzi fires at most once per controller.
            videoController.started = wasStarted || firstPlay;
            try {
                if (firstPlay) {
                    zzee callback = videoController.callback;
                    if (callback != null) {
                        callback.zzi();
                    }
                }
                if (nowPlaying) {
                    zzee callback = videoController.callback;
                    if (callback != null) {
                        callback.zzh();
                    }
                }
                if (nowPaused) {
                    zzee callback = videoController.callback;
                    if (callback != null) {
                        callback.zzg();
                    }
                }
                if (nowEnded) {
                    zzee callback = videoController.callback;
                    if (callback != null) {
                        callback.zze();
                    }
                }
            } catch (RemoteException e) {
                // The exception is logged and dropped, and the remaining transition callbacks are
                // skipped.
                Log.w("Ads", "#007 Could not call remote method.", e);
            }
            // A separate try block means the end notice and the mute change still go out after a
            // failure in the transition callbacks.
            try {
                if (nowEnded) {
                    // Runs even if the transition callbacks above threw.
                    videoController.stateHolder.notifyEnded();
                }
                if (oldMuted != newMuted) {
                    zzee callback = videoController.callback;
                    if (callback != null) {
                        callback.zzf(this.newMuted);
                    }
                }
            } catch (RemoteException e) {
                // The exception is logged and dropped.
                Log.w("Ads", "#007 Could not call remote method.", e);
            }
        }
    }
}
