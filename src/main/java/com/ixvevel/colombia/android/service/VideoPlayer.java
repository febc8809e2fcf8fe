/*
 * Wraps MediaPlayer and registers itself for its own callbacks. It guards start, pause, isPlaying
 * and volume with a state kept here: NULL, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED,
 * COMPLETED, ERROR and END. The caller sets the listener, then calls setup, then prepareAsync, and
 * onPrepared may start playback itself. While the state is STARTED, a main-thread ticker reports
 * position, percent and played seconds; pause, completion, error and release stop it. The progress
 * bar shows while preparing or buffering.
 */
package com.ixvevel.colombia.android.service;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.ixvevel.colombia.android.commons.COLOMBIA_PLAYER_STATE;
import com.ixvevel.colombia.android.commons.CommonUtil;
import com.ixvevel.colombia.android.commons.CommonUtil.VideoPauseMode;
import com.ixvevel.colombia.android.internal.Log;

import java.io.IOException;
import java.util.HashMap;

import unnamed.TrackingEvent;

/**
 * The MediaPlayer behind an inline video ad (BaseVideoView). It keeps the player's state and why
 * it is paused, mutes by volume, shows the header spinner while preparing or buffering, and
 * reports to its listener: ready (prepared), started, played time and percent every half second,
 * resumed after buffering, stopped (completed) and errors.
 */
public class VideoPlayer extends MediaPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener {

    private static final String TAG = "VideoPlayer";
    /**
     * The ticker period: the listener hears roughly twice a second, so three ticks span about 1.5
     * s.
     */
    private static final long TICK_MS = 500L;

    public interface VideoPlayerListener {
        void onViewReady();

        void onStart();

        void onProgress(int percent, int bufferingPercent);

        void onResumed();

        void onPlaybackError();

        void onPlaybackTime(int currentPosition, int playedPercent, long playedSeconds);

        void onPlaybackStopped();
    }

    private final Context context;
    private final Uri uri;
    private final CmItem item;
    private final ProgressBar progressBar;
    /**
     * When true, autoplay after prepare also requires a network connection.
     */
    private final boolean remote;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private VideoPlayerListener listener;
    private COLOMBIA_PLAYER_STATE state = COLOMBIA_PLAYER_STATE.NULL;
    private VideoPauseMode pauseMode = VideoPauseMode.NONE;
    private boolean muted;
    private int bufferingPercent;
    /**
     * Wall-clock time summed only over tick intervals in which isPlaying was true. It is reset
     * only when a completed video is replayed.
     */
    private long playedMillis;
    /**
     * 0 means no reference tick yet, so the first tick after a start adds nothing.
     */
    private long lastTick;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Ends the loop if the state left STARTED without the callback being removed.
            if (state != COLOMBIA_PLAYER_STATE.STARTED) {
                return;
            }
            long now = System.currentTimeMillis();
            if (lastTick > 0 && isPlaying()) {
                playedMillis += now - lastTick;
            }
            lastTick = now;
            int duration = getDuration();
            int position = getCurrentPosition();
            // Computed in long to avoid overflow: position 15000 of duration 60000 gives 25. A
            // duration of 0 or less gives 0.
            int percent = duration > 0 ? (int) (position * 100L / duration) : 0;
            if (listener != null) {
                listener.onPlaybackTime(position, percent, playedMillis / 1000L);
                listener.onProgress(percent, bufferingPercent);
            }
            // The runnable reschedules itself, so the chain ends only through removeCallbacks or a
            // state other than STARTED.
            handler.postDelayed(this, TICK_MS);
        }
    };

    public VideoPlayer(Context context, Uri uri, CmItem item, ProgressBar progressBar, boolean remote) {
        super();
        this.context = context;
        this.uri = uri;
        this.item = item;
        this.progressBar = progressBar;
        this.remote = remote;
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    /** Sets the source and the callbacks; the player is INITIALIZED afterwards. */
    public void setup() throws IOException {
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        setOnErrorListener(this);
        setOnInfoListener(this);
        setOnBufferingUpdateListener(this);
        // If setDataSource throws, the state stays NULL and later start calls are ignored.
        setDataSource(context, uri);
        state = COLOMBIA_PLAYER_STATE.INITIALIZED;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        // The state is set before super.prepareAsync, so a start call during preparation is
        // ignored rather than reaching MediaPlayer.
        state = COLOMBIA_PLAYER_STATE.PREPARING;
        showProgress(true);
        super.prepareAsync();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        state = COLOMBIA_PLAYER_STATE.PREPARED;
        showProgress(false);
        if (listener != null) {
            listener.onViewReady();
        }
        // Autoplay applies only to a NativeItem whose play mode is ON.
        if (item instanceof NativeItem && ((NativeItem) item).getPlayMode() == CommonUtil.AutoPlay.ON
                && (!remote || CommonUtil.isConnected(context))) {
            play(true);
        }
    }

    /** Starts or restarts playback; a completed video plays again from the start. */
    public void play(boolean auto) {
        // Replaying a completed video seeks to 0 and clears the played time, so the count starts
        // again from zero.
        if (state == COLOMBIA_PLAYER_STATE.COMPLETED) {
            seekTo(0);
            playedMillis = 0;
        }
        start();
    }

    @Override
    public void start() throws IllegalStateException {
        // States where MediaPlayer.start is not allowed return silently. PREPARED, STARTED, PAUSED
        // and COMPLETED go through.
        if (state == COLOMBIA_PLAYER_STATE.NULL || state == COLOMBIA_PLAYER_STATE.INITIALIZED
                || state == COLOMBIA_PLAYER_STATE.PREPARING || state == COLOMBIA_PLAYER_STATE.END
                || state == COLOMBIA_PLAYER_STATE.ERROR) {
            return;
        }
        super.start();
        state = COLOMBIA_PLAYER_STATE.STARTED;
        pauseMode = VideoPauseMode.NONE;
        // Clearing lastTick keeps paused time out of playedMillis. Removing the callback before
        // posting prevents two ticker chains after a restart.
        lastTick = 0;
        handler.removeCallbacks(ticker);
        handler.post(ticker);
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void pause() throws IllegalStateException {
        // Only a STARTED player pauses, and stopping the ticker freezes the played time.
        if (state != COLOMBIA_PLAYER_STATE.STARTED) {
            return;
        }
        super.pause();
        state = COLOMBIA_PLAYER_STATE.PAUSED;
        handler.removeCallbacks(ticker);
    }

    /** After a pause: no more time ticks and the spinner hidden. */
    public void onPlaybackPaused() {
        handler.removeCallbacks(ticker);
        showProgress(false);
    }

    /** Continues a playback that stopped to buffer. */
    public void resumeBuffering() {
        // Resumes only when onInfo marked the pause as buffering. The spinner stays up until
        // BUFFERING_END hides it.
        if (pauseMode == VideoPauseMode.BUFFERING) {
            showProgress(true);
            start();
        }
    }

    /** Fires the item's "pause" event trackers, once each. */
    public void trackUserPause() {
        if (!(item instanceof NativeItem)) {
            return;
        }
        NativeItem nativeItem = (NativeItem) item;
        HashMap<TrackingEvent, String> events = nativeItem.getEventsMap();
        if (events == null) {
            return;
        }
        for (TrackingEvent event : events.keySet()) {
            if ("pause".equals(event.eventType)) {
                nativeItem.recordImpression(event);
            }
        }
    }

    public COLOMBIA_PLAYER_STATE getState() {
        return state;
    }

    public VideoPauseMode getPauseMode() {
        return pauseMode;
    }

    public void setPauseMode(VideoPauseMode pauseMode) {
        this.pauseMode = pauseMode;
    }

    public boolean hasError() {
        return state == COLOMBIA_PLAYER_STATE.ERROR;
    }

    public boolean isMuted() {
        return muted;
    }

    public void mute(boolean manual) {
        muted = true;
        applyVolume();
    }

    public void unmute(boolean manual) {
        muted = false;
        applyVolume();
    }

    private void applyVolume() {
        // In these states setVolume is skipped, but the muted flag is still stored.
        if (state == COLOMBIA_PLAYER_STATE.NULL || state == COLOMBIA_PLAYER_STATE.END
                || state == COLOMBIA_PLAYER_STATE.ERROR) {
            return;
        }
        float volume = muted ? 0f : 1f;
        setVolume(volume, volume);
    }

    @Override
    public boolean isPlaying() {
        if (state == COLOMBIA_PLAYER_STATE.END || state == COLOMBIA_PLAYER_STATE.ERROR
                || state == COLOMBIA_PLAYER_STATE.NULL) {
            return false;
        }
        // super.isPlaying may throw IllegalStateException in some internal states; that counts as
        // not playing.
        try {
            return super.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // A completion callback after an error leaves the ERROR state in place.
        if (state == COLOMBIA_PLAYER_STATE.ERROR) {
            return;
        }
        state = COLOMBIA_PLAYER_STATE.COMPLETED;
        pauseMode = VideoPauseMode.NONE;
        handler.removeCallbacks(ticker);
        if (listener != null) {
            // The final report pins the position to the duration and the percent to 100.
            listener.onPlaybackTime(getDuration(), 100, playedMillis / 1000L);
            listener.onPlaybackStopped();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.internal(TAG, "MediaPlayer error " + what + "/" + extra);
        state = COLOMBIA_PLAYER_STATE.ERROR;
        handler.removeCallbacks(ticker);
        showProgress(false);
        if (listener != null) {
            listener.onPlaybackError();
        }
        // Returning true tells MediaPlayer the error was handled, so it does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            pauseMode = VideoPauseMode.BUFFERING;
            showProgress(true);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // The mode is cleared only if it is still BUFFERING, so a pause mode set in the
            // meantime survives.
            if (pauseMode == VideoPauseMode.BUFFERING) {
                pauseMode = VideoPauseMode.NONE;
            }
            showProgress(false);
            if (listener != null) {
                listener.onResumed();
            }
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Holds the latest buffered percent, which each tick hands to onProgress.
        bufferingPercent = percent;
    }

    @Override
    public void release() {
        handler.removeCallbacks(ticker);
        // Setting END before super.release turns later start, isPlaying and volume calls into
        // no-ops. Nulling the listener stops further callbacks from reaching the old view.
        state = COLOMBIA_PLAYER_STATE.END;
        listener = null;
        super.release();
    }

    private void showProgress(boolean show) {
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
