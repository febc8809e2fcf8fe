/*
 * Plays ad video through one Android MediaPlayer and reports playback events to registered
 * PlayerCallbacks. setPlayer must run first: it creates or resets the player, sets the source,
 * registers listeners and starts asynchronous preparation. The prepared listener then starts
 * playback, applies the configured mute, notifies the AdMediaPlayerListener and sizes whichever
 * view setPlayerToView attached. The prepared and released flags are shared by the listeners, the
 * public controls and the background teardown in release, and they decide which calls reach the
 * player.
 */
package in.slike.player.v3.ads.mediaplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import in.slike.player.v3core.ConfigLoader;
import com.et.markets.traderecos.executor.AppExecutors;

import in.slike.player.v3.ads.VideoPlayer;
import in.slike.player.v3core.ui.AspectRatioFrameLayout;
import in.slike.player.v3core.ui.VideoAdSurfaceView;
import in.slike.player.v3core.ui.VideoAdTextureView;
import in.slike.player.v3core.utils.CoreUtilsBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class VideoViewMediaPlayer implements VideoPlayer {
    public MediaPlayer mediaPlayer;
    public AspectRatioFrameLayout aspectRatioLayout;
    /**
     * Callbacks run in the order they were added; add does not check for duplicates, and remove
     * drops only the first matching entry.
     */
    public final List<PlayerCallback> callbacks = new ArrayList<>(1);
    /**
     * Set true only by the prepared listener and cleared on completion, on error, or by release
     * when the player was not replaced; start, pause, seek and the position queries reach the
     * player only while it is true.
     */
    public boolean prepared = false;
    /**
     * Set by release before the background teardown so that a late prepared callback does nothing;
     * setPlayer clears it once a usable player is in place.
     */
    public boolean released = false;
    /**
     * Checked only in setPlayerToView; the prepared listener starts playback whether or not this
     * is set.
     */
    public boolean autoPlay;
    public VideoAdTextureView textureView;
    public VideoAdSurfaceView surfaceView;
    public AdMediaPlayerListener mediaPlayerListener;

    /**
     * The context is not used, so the player does not exist until setPlayer is called.
     */
    public VideoViewMediaPlayer(Context context) {
    }

    public void setAdMediaPlayerListener(AdMediaPlayerListener listener) {
        this.mediaPlayerListener = listener;
    }

    @Override
    public void removePlayerCallback(PlayerCallback playerCallback) {
        callbacks.remove(playerCallback);
    }

    @Override
    public void play() {
        // Only notifies the callbacks; the MediaPlayer itself is started by the prepared listener
        // or setPlayerToView.
        for (PlayerCallback callback1 : callbacks) {
            callback1.onPlay();
        }
    }

    @Override
    public void resume() {
        // Callbacks still receive onResume when the player is missing or unprepared and nothing
        // actually starts.
        if (mediaPlayer != null && prepared) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                // ignored: player not in a startable state
            }
        }

        for (PlayerCallback callback1 : callbacks) {
            callback1.onResume();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared) {
            try {
                mediaPlayer.pause();
            } catch (IllegalStateException e) {
                // ignored: player not in a pausable state
            }
        }

        for (PlayerCallback callback1 : callbacks) {
            callback1.onPause();
        }
    }

    @Override
    public void stopPlayback() {

    }

    @Override
    public int getCurrentPosition() {
        // The position is in milliseconds; 0 is returned both at the start of the media and
        // whenever the player is unavailable, so callers cannot tell these cases apart.
        if (mediaPlayer != null && prepared) {
            try {
                return mediaPlayer.getCurrentPosition();
            } catch (IllegalStateException e) {
                // falls through to 0
            }
        }

        return 0;
    }

    @Override
    public int getDuration() {
        if (mediaPlayer != null && prepared) {
            try {
                return mediaPlayer.getDuration();
            } catch (IllegalStateException e) {
                // falls through to 0
            }
        }

        return 0;
    }

    @Override
    public void seekTo(int newPos) {
        // Seeks requested before preparation finishes are dropped, not queued.
        if (mediaPlayer != null && prepared) {
            try {
                mediaPlayer.seekTo(newPos);
            } catch (IllegalStateException e) {
                // ignored: player not in a seekable state
            }
        }
    }

    /**
     * Does nothing until setPlayer has created a player. Arguments that are neither view type
     * still get the start and resize-mode steps but no view attached.
     */
    public void setPlayerToView(Object o) {
        if (mediaPlayer != null) {
            try {
                if (!autoPlay && prepared) {
                    mediaPlayer.start();
                }
                if (aspectRatioLayout != null) {
                    aspectRatioLayout.setResizeMode(3);
                }
                if (o instanceof VideoAdTextureView) {
                    textureView = (VideoAdTextureView) o;
                    textureView.setMediaPlayer(mediaPlayer);
                    // Before preparation the size is unknown, so this is skipped; the stored view
                    // is sized later by updateAspectRatio from the prepared listener.
                    if (prepared
                            && mediaPlayer.getVideoWidth() > 0
                            && mediaPlayer.getVideoHeight() > 0)
                        textureView.setAspectRatio(
                                mediaPlayer.getVideoWidth(),
                                mediaPlayer.getVideoHeight(),
                                textureView.getMeasuredWidth(),
                                textureView.getMeasuredHeight());
                } else if (o instanceof VideoAdSurfaceView) {
                    surfaceView = (VideoAdSurfaceView) o;
                    surfaceView.setMediaPlayer(mediaPlayer);
                    if (prepared
                            && mediaPlayer.getVideoWidth() > 0
                            && mediaPlayer.getVideoHeight() > 0)
                        surfaceView.setAspectRatio(
                                mediaPlayer.getVideoWidth(),
                                mediaPlayer.getVideoHeight(),
                                surfaceView.getMeasuredWidth(),
                                surfaceView.getMeasuredHeight());
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addPlayerCallback(PlayerCallback playerCallback) {
        callbacks.add(playerCallback);
    }

    @Override
    public void enablePlaybackControls(int vnControls) {

    }

    @Override
    public void disablePlaybackControls() {

    }

    public void setPlayer(@Nullable String url, boolean recreate, boolean isAutoPlay, @Nullable AspectRatioFrameLayout aspectRatioLayout) {
        this.aspectRatioLayout = aspectRatioLayout;
        this.autoPlay = isAutoPlay;
        try {
            // With recreate the old player is always released and replaced. Without it, a live
            // player is reset and reused.
            if (recreate) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
            } else {
                // When released is true, the old instance is being torn down on the background
                // executor, so it must not be reset here and a new one is made instead.
                if (mediaPlayer != null && !released) {
                    mediaPlayer.reset();
                } else {
                    mediaPlayer = new MediaPlayer();
                }
            }
            // Cleared only after a fresh or reset player is in place, so the prepared listener of
            // this player is not skipped.
            released = false;
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.setDataSource(url);
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.setOnPreparedListener(mp -> {
                // Guards against release being called while preparation was still in progress.
                if (released) {
                    return;
                }
                try {
                    prepared = true;
                    mp.start();
                    // Must follow prepared = true, because mute ignores the call while the player
                    // is unprepared.
                    if (ConfigLoader.get().getPlayerConfig().isMute()) {
                        mute(true);
                    }
                    if (mediaPlayerListener != null) {
                        mediaPlayerListener.onPrepared(mediaPlayer);
                    }
                    updateAspectRatio();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            });
            // recreate is captured from this setPlayer call: without it the player is fully
            // released, with it the player is reset to idle so a later setPlayer can replace it.
            mediaPlayer.setOnCompletionListener(mp -> {
                prepared = false;
                for (PlayerCallback callback1 : callbacks) {
                    callback1.onComplete();
                }
                if (!recreate) {
                    release();
                } else {
                    mediaPlayer.reset();
                }
            });
            // Size changes that arrive while paused or stopped are ignored here; the prepared
            // listener and setAspectRatio cover those cases.
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    if (aspectRatioLayout != null) {
                        aspectRatioLayout.setResizeMode(3);
                    }
                    updateAspectRatio();
                }
            });

            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                for (PlayerCallback callback1 : callbacks) {
                    callback1.onError();
                }
                prepared = false;
                release();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and callbacks do not get onComplete after onError.
                return true;
            });
            // Returns immediately; the outcome arrives later through either the prepared listener
            // or the error listener.
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException | IOException e) {
            // Reached when setDataSource or a state change fails; callbacks get onError, but the
            // player object stays assigned and unprepared.
            e.printStackTrace();
            for (PlayerCallback callback1 : callbacks) {
                callback1.onError();
            }
        }
    }

    /**
     * Update aspect ratio when video size changes or the player is prepared
     */
    private void updateAspectRatio() {
        // Only update if media player is prepared and we have video dimensions
        if (!prepared || mediaPlayer == null) {
            return;
        }
        
        try {
            int videoWidth = mediaPlayer.getVideoWidth();
            int videoHeight = mediaPlayer.getVideoHeight();

            // MediaPlayer reports 0 for either dimension when there is no video track or the size
            // is not yet known, and in that case the view keeps its current ratio.
            if (videoWidth > 0 && videoHeight > 0) {
                // Prefer the TextureView, fall back to the SurfaceView
                if (textureView != null) {
                    textureView.setAspectRatio(
                            videoWidth,
                            videoHeight,
                            textureView.getMeasuredWidth(),
                            textureView.getMeasuredHeight()
                    );
                } else if (surfaceView != null) {
                    surfaceView.setAspectRatio(
                            videoWidth,
                            videoHeight,
                            surfaceView.getMeasuredWidth(),
                            surfaceView.getMeasuredHeight()
                    );
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getVolume() {
        // Reports the device music-stream volume, not the player gain set by mute. Example: stream
        // volume 7 of a maximum of 15 gives 7 / 15 * 100 = 46.67, which is truncated to 46.
        AudioManager audio = (AudioManager)
                CoreUtilsBase.getLastContextUsingReflection().getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            double currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            double maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Prevents division by zero on devices reporting no volume range.
            if (maxVolume <= 0) return 0;
            return (int) ((currentVolume / maxVolume) * 100);
        }
        return 0;
    }

    /**
     * Before preparation this has no effect; the prepared listener applies the configured mute
     * once the player is ready. Unmuting restores full gain of 1 on both channels.
     */
    public void mute(boolean isMute) {
        if (mediaPlayer != null && prepared) {
            try {
                if (isMute) {
                    mediaPlayer.setVolume(0, 0);
                } else {
                    mediaPlayer.setVolume(1, 1);
                }
            } catch (IllegalStateException e) {
                // ignored: player not in a state that accepts volume changes
            }
        }
    }

    public void setAspectRatio() {
        if (mediaPlayer == null) return;
        // Runs on the main thread 100 ms later, which gives the views time to be measured.
        // mediaPlayer is checked again inside because release may have cleared it in the meantime.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mediaPlayer == null) return;
            if (textureView != null) {
                textureView.setAspectRatio(
                        mediaPlayer.getVideoWidth(),
                        mediaPlayer.getVideoHeight(),
                        textureView.getMeasuredWidth(),
                        textureView.getMeasuredHeight());
                textureView.requestLayout();
            } else if (surfaceView != null) {
                if (mediaPlayer != null) {
                    surfaceView.setAspectRatio(
                            mediaPlayer.getVideoWidth(),
                            mediaPlayer.getVideoHeight(),
                            surfaceView.getMeasuredWidth(),
                            surfaceView.getMeasuredHeight());
                }
            }
        }, 100);
    }

    /**
     * released is set at once on the calling thread, but stop, reset and release run on the
     * background executor against a captured reference. onPlayerReleased is therefore delivered
     * from that background thread.
     */
    public void release() {
        if ((mediaPlayer) != null) {
            released = true;
            final MediaPlayer player = mediaPlayer;
            AppExecutors.BACKGROUND.execute(() -> {
                if (player != null) {
                    try {
                        if (player.isPlaying()) {
                            player.stop();
                        }
                        player.reset();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    // Listeners are removed before release so that no completion or error callback
                    // fires for a player that is being torn down.
                    player.setOnCompletionListener(null);
                    player.setOnPreparedListener(null);
                    player.setOnErrorListener(null);
                    player.setOnVideoSizeChangedListener(null);
                    try {
                        player.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If setPlayer installed a new player while teardown was running, that new
                    // player and its prepared state are left untouched.
                    if (mediaPlayer == player) {
                        mediaPlayer = null;
                        prepared = false;
                    }
                    if (mediaPlayerListener != null) {
                        mediaPlayerListener.onPlayerReleased();
                    }
                }
            });
        }
    }

    /**
     * onPrepared fires after playback has started and the configured mute has been applied.
     * onPlayerReleased fires after each background teardown finishes.
     */
    public interface AdMediaPlayerListener {
        void onPrepared(MediaPlayer media);

        void onPlayerReleased();
    }
}
