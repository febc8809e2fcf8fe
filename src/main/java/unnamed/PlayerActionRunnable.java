/*
 * Runs one player action, chosen by an integer code, against the controller, focus state or view
 * of a SecondaryListenerHost. Codes 0, 1, 3, 4 and 6 call play, pause, stop, release or reset on
 * the MediaController2 when one is present. Code 2 works out an effective volume and pushes it
 * into the player core. Code 5 reschedules the controller's progress task. Every other code seeks
 * forward. Each case reads the host's fields at run time, so a null controller or view just skips
 * the action.
 */
package unnamed;

import android.media.MediaController2;

import android.os.Handler;

import android.util.Log;
import com.google.android.gms.ads.internal.util.zzs;

import java.io.IOException;

public final class PlayerActionRunnable
        implements Runnable {

    public final int action;
    public final SecondaryListenerHost host;

    public PlayerActionRunnable(SecondaryListenerHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        int actionType = action;
        SecondaryListenerHost listener = host;

        switch (actionType) {
            case 0:
                MediaController2 ml = listener.controller;
                if (ml != null) {
                    ml.play();
                }
                break;
            case 1:
                MediaController2 ml2 = listener.controller;
                if (ml2 != null) {
                    ml2.pause();
                }
                break;
            case 2:
                AudioFocusHelper audioFocusHelper = listener.audioFocus;
                // A paused helper forces volume 0, and losing audio focus forces 0 on the next
                // line; for example, volume 0.6 with focus and not paused gives 0.6, and the same
                // volume while paused gives 0.
                float targetVolume = audioFocusHelper.isPaused ? 0.0f : audioFocusHelper.volume;
                float finalVolume = audioFocusHelper.hasFocus ? targetVolume : 0.0f;
                OwnerView emptyAdWebView = listener.ownerView;

                if (emptyAdWebView != null) {
                    try {
                        // keeps the IOException handler valid for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        PlayerHolder holder = emptyAdWebView.playerHolder;
                        if (holder != null) {
                            // Both thread checks run before any core field is read or written, so
                            // a call from the wrong thread is stopped before the volume changes.
                            holder.threadGuard.verify();
                            PlayerCore exoPlayer = holder.core;
                            exoPlayer.checkThread();
                            // Clamps into 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
                            float clampedVolume = Math.max(0.0f, Math.min(finalVolume, 1.0f));
                            // Acts only on a real change, so setting the same volume again sends
                            // no renderer message and queues no event.
                            if (exoPlayer.volume != clampedVolume) {
                                exoPlayer.volume = clampedVolume;
                                // The core keeps the unscaled volume, while the renderer receives
                                // it multiplied by the focus manager's multiplier; for example,
                                // 0.8 with a multiplier of 0.5 sends 0.4.
                                float vol = clampedVolume * exoPlayer.focusManager.volumeMultiplier;
                                exoPlayer.sendRendererMessage(1, 2, vol);
                                EventQueue ml3 = exoPlayer.events;
                                PlayerEvent instance = new PlayerEvent(4);
                                // Queues event 22 with a PlayerEvent and flushes at once, so
                                // listeners learn of the change within this run.
                                ml3.enqueue(22, instance);
                                ml3.flush();
                            }
                        }
                    } catch (IOException e3) {
                        Log.w("Ads", "", e3);
                    }
                } else {
                    Log.w("Ads", "Trying to set volume before player is initialized.");
                }
                break;
            case 3:
                MediaController2 ml4 = listener.controller;
                if (ml4 != null) {
                    ml4.stop();
                }
                break;
            case 4:
                MediaController2 ml5 = listener.controller;
                if (ml5 != null) {
                    ml5.release();
                }
                break;
            case 5:
                MediaController2 ml6 = listener.controller;
                if (ml6 != null) {
                    ProgressTask pu = ml6.progressTask;
                    // Disables the progress task and removes any pending post of it, so exactly
                    // one run of it stays queued, 250 ms later; then a ControllerTask with code 1
                    // is posted to the same main-thread handler.
                    pu.enabled = false;
                    Handler mainHandler = zzs.zza;
                    mainHandler.removeCallbacks(pu);
                    mainHandler.postDelayed(pu, 250L);
                    Runnable runnable = new ControllerTask(ml6, 1);
                    mainHandler.post(runnable);
                }
                break;
            case 6:
                MediaController2 ml7 = listener.controller;
                if (ml7 != null) {
                    ml7.reset();
                }
                break;
            default:
                // Any action outside 0 to 6 ends up here, not only 7.
                MediaController2 ml8 = listener.controller;
                if (ml8 != null) {
                    ml8.seekForward();
                }
                break;
        }
    }
}
