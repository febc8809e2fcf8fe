/*
 * Keeps one mutable Status per player and turns player activity into listener callbacks. Each
 * invoke or send method first updates that shared Status on the caller's thread, then posts the
 * callback to the main looper, so registered IMediaStatus listeners are called there. State events
 * hand listeners a new Status built from the shared one, not the shared object itself. STATE_PLAY,
 * STATE_PAUSE, STATE_ENDED and STATE_EXIT switch the one-second progress timer, which feeds back
 * into invokeEventFromOutside. Once attached through addRemoveListeners, the ExoPlayer's own
 * callbacks enter the same path.
 */
package in.slike.player.v3.analytics;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import com.dravenix.netkit.exception.RequestError;
import com.dravenix.netkit.listener.OnRequestCompletion;
import com.dravenix.netkit.listener.ResponseElement;
import com.dravenix.netkit.request.HttpMethod;
import com.dravenix.netkit.request.RequestBuilder;
import com.dravenix.netkit.service.RequestExecutor;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import in.slike.player.v3.SLPlayer;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IGenericListener;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.livehandling.LiveStatusMDO;
import in.slike.player.v3core.model.RecommendVidData;
import in.slike.player.v3core.utils.SAException;

/**
 * The player's event hub. It keeps the latest Status of its player, fills it from the player
 * (position, duration, volume, size) and passes state changes, ad events, errors, mute and
 * recommendations to every registered IMediaStatus on the main thread. While the timer is on it
 * sends a progress event (5) every second; it also follows an ExoPlayer directly once attached.
 */
public class EventManager implements Player.Listener {

    /**
     * Numeric states passed as the first argument of IMediaStatus.onStatus; listeners compare
     * against these values, so changing one changes what every listener receives.
     */
    public static final int STATE_PROGRESS = 5;
    public static final int STATE_PLAY = 6;
    public static final int STATE_PAUSE = 7;
    public static final int STATE_BUFFERING = 8;
    public static final int STATE_ERROR = 9;
    public static final int STATE_ENDED = 12;
    public static final int STATE_REPLAY = 13;
    public static final int STATE_EXIT = 17;

    /**
     * Delay in milliseconds between progress events; the first tick also comes one interval after
     * the timer is enabled, not at once.
     */
    private static final long PROGRESS_INTERVAL = 1000L;

    private final SLPlayer player;
    /**
     * Copy-on-write, so the posted loops can iterate while other threads add or remove listeners
     * without an exception; each loop works over the list as it stood when the loop started.
     */
    private final CopyOnWriteArrayList<IMediaStatus> listeners = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper, so every listener callback and the progress task run on the UI
     * thread, whatever thread raised the event.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced, not cleared, by resetEventManager, so a reference taken from getLastStatus before
     * a reset keeps the old media's values.
     */
    private Status status = new Status();
    /**
     * Checked by progressTask, so a tick that was already posted when the timer is switched off
     * does nothing.
     */
    private boolean timerEnabled = false;

    /**
     * Reposts itself after each event, so ticks are spaced one interval plus the time
     * invokeEventFromOutside takes; the loop ends when timerEnabled is false or enableTimer
     * removes the pending post.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (!timerEnabled) return;
            // STATE_PROGRESS is not one of the timer-switching states, so this call leaves
            // timerEnabled as it is and the loop goes on.
            invokeEventFromOutside(STATE_PROGRESS);
            mainHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public EventManager(SLPlayer player) {
        this.player = player;
    }

    public boolean addListener(IMediaStatus listener) {
        // addIfAbsent compares with equals, so adding the same listener twice returns false and it
        // still gets each event once; null is refused.
        return listener != null && listeners.addIfAbsent(listener);
    }

    /**
     * tag is kept for callers that name their listener; listeners are matched by identity.
     */
    public boolean addListener(IMediaStatus listener, String tag) {
        return addListener(listener);
    }

    public boolean removeListener(IMediaStatus listener) {
        return listeners.remove(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Starts or stops following the ExoPlayer's own events.
     */
    public void addRemoveListeners(ExoPlayer exoPlayer, boolean add) {
        if (exoPlayer == null) return;
        if (add) exoPlayer.addListener(this);
        else exoPlayer.removeListener(this);
    }

    public void enableTimer(boolean enable) {
        // Repeated calls with the same value return here and leave the pending tick alone instead
        // of restarting its one-second wait.
        if (timerEnabled == enable) return;
        timerEnabled = enable;
        // Drops any pending tick before possibly posting a new one, so this method never leaves
        // two of its own ticks queued.
        mainHandler.removeCallbacks(progressTask);
        if (enable) mainHandler.postDelayed(progressTask, PROGRESS_INTERVAL);
    }

    public Status getLastStatus() {
        return status;
    }

    /**
     * Sends the latest state to one listener only.
     */
    public void getStatus(IMediaStatus listener) {
        if (listener == null) return;
        // Built before posting, so a later resetEventManager, which swaps in a new Status, does
        // not change what this listener is given.
        final Status copy = new Status(status);
        mainHandler.post(() -> listener.onStatus(copy.currentState, copy));
    }

    /**
     * Starts a fresh Status for the next media, keeping the listeners.
     */
    public void resetEventManager() {
        // The timer stops first, so a pending tick cannot report the fresh Status as progress of
        // the new media.
        enableTimer(false);
        status = new Status();
    }

    public void updateMediaLoadTime(int millis) {
        status.mediaLoadTime = millis;
    }

    private void fillFromPlayer() {
        // Without a player only the timestamp below is refreshed.
        if (player == null) return;
        try {
            MediaConfig current = player.getCurrent();
            if (current != null) status.id = current.getId();
            status.position = player.getPosition();
            status.duration = player.getDuration();
            status.volume = player.getVolume();
            status.muted = player.isMuted() ? 1 : 0;
            status.playerType = player.getPlayerType();
        } catch (RuntimeException ignored) {
            // A player being torn down may refuse reads; the last values stay.
        }
        // Set even when the reads above failed, so timestamp marks the event rather than the last
        // successful read.
        status.timestamp = System.currentTimeMillis();
    }

    /**
     * Records the state and tells every listener.
     */
    public void invokeEventFromOutside(int state) {
        status.currentState = state;
        // BUFFERING, ERROR, REPLAY and PROGRESS leave the timer as it is. Example:
        // onIsPlayingChanged(true) gives STATE_PLAY, the timer starts, and one second later the
        // first STATE_PROGRESS event follows.
        if (state == STATE_PLAY) enableTimer(true);
        else if (state == STATE_PAUSE || state == STATE_ENDED || state == STATE_EXIT) enableTimer(false);
        // Filled after the timer switch but before the new Status is built, so listeners get the
        // player's current position, duration and volume together with the new state.
        fillFromPlayer();
        final Status copy = new Status(status);
        mainHandler.post(() -> {
            for (IMediaStatus l : listeners) l.onStatus(state, copy);
        });
    }

    public void invokeAdEventFromOutside(MediaConfig config, AdsStatus adStatus) {
        // hasAds stays 1 until resetEventManager replaces the Status.
        if (adStatus == null) return;
        status.hasAds = 1;
        mainHandler.post(() -> {
            for (IMediaStatus l : listeners) l.onAdStatus(adStatus);
        });
    }

    /**
     * Reports an error for the media (a MediaConfig or Stream, may be null) to every listener,
     * followed by the error state.
     */
    public void invokeErrorFromOutside(Object source, SAException error) {
        // A source of any other type, null included, leaves the last id in place.
        if (source instanceof MediaConfig) status.id = ((MediaConfig) source).getId();
        else if (source instanceof Stream) status.id = ((Stream) source).getId();
        status.error = error;
        mainHandler.post(() -> {
            for (IMediaStatus l : listeners) l.onError(error);
        });
        // The onError posts are queued before the STATE_ERROR post and the main looper runs them
        // in order, so listeners see onError first.
        invokeEventFromOutside(STATE_ERROR);
    }

    /**
     * A playback error the player could not recover from.
     */
    public void sendNonHandledError(MediaConfig config, PlaybackException error) {
        sendNonHandledError(config, error, error != null ? error.getMessage() : null);
    }

    public void sendNonHandledError(MediaConfig config, PlaybackException error, String message) {
        // Example: a null error with an empty message gives SAException("Playback error", 500,
        // null); with an error, its errorCode and, if no message, its code name are used.
        int code = error != null ? error.errorCode : 500;
        String msg = !TextUtils.isEmpty(message) ? message : (error != null ? error.getErrorCodeName() : "Playback error");
        invokeErrorFromOutside(config, new SAException(msg, code, error));
    }

    public void sendMute(boolean mute) {
        status.muted = mute ? 1 : 0;
        mainHandler.post(() -> {
            for (IMediaStatus l : listeners) l.onMute(mute);
        });
    }

    public void sendReplayEvent() {
        // Counted before the event, so the Status sent with STATE_REPLAY already carries the new
        // count.
        status.replayCount++;
        invokeEventFromOutside(STATE_REPLAY);
    }

    public void sendUserExit() {
        // Stops the ticks and refreshes the Status but sends no event; currentState stays what it
        // was.
        enableTimer(false);
        fillFromPlayer();
    }

    public void sendRecommendData(ArrayList<RecommendVidData> list) {
        mainHandler.post(() -> {
            for (IMediaStatus l : listeners) l.recommendData(list);
        });
    }

    public void sendVideoSize(int width, int height, int rotation, float pixelRatio) {
        // Only width and height are kept in Status; rotation and pixel ratio reach the listeners
        // alone.
        status.width = width;
        status.height = height;
        mainHandler.post(() -> {
            for (IMediaStatus l : listeners) l.onVideoSizeChanged(width, height, rotation, pixelRatio);
        });
    }

    /**
     * Fetches the live status of a stream from its status URL (hurl) and hands a LiveStatusMDO
     * to the listener; a stream without one is reported as live (1).
     */
    public void getStreamStatus(String mediaId, IGenericListener listener) {
        Stream stream = ConfigLoader.get().getStream(mediaId);
        // With no stream or no status URL, the listener is answered at once on the caller's thread
        // with state 1 and the current time in seconds.
        if (stream == null || TextUtils.isEmpty(stream.getHurl())) {
            if (listener != null) listener.onLoaded(new LiveStatusMDO(1, System.currentTimeMillis() / 1000), null);
            return;
        }
        RequestBuilder request = new RequestBuilder(stream.getHurl(), HttpMethod.GET);
        request.completion(new OnRequestCompletion() {
            @Override
            public void onSuccess(ResponseElement response) {
                if (listener == null) return;
                try {
                    JSONObject json = new JSONObject(response.getResult());
                    // A missing evtstatus defaults to 1 and a missing serverTime to the device
                    // clock in seconds, matching the no-URL case.
                    listener.onLoaded(new LiveStatusMDO(json.optInt("evtstatus", 1), json.optLong("serverTime", System.currentTimeMillis() / 1000)), null);
                } catch (Exception e) {
                    // A body that is not JSON ends here with a null result and an SAException of
                    // code 209.
                    listener.onLoaded(null, new SAException("Live status not parsable", 209));
                }
            }

            @Override
            public void onError(RequestError error) {
                if (listener != null) listener.onLoaded(null, new SAException(String.valueOf(error.getMessage()), 404));
            }
        });
        RequestExecutor.get().queue(request.build(), 1);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Playing maps to STATE_PLAY and anything else to STATE_PAUSE, so a stop for buffering or
        // ending also sends a pause, which turns the timer off.
        invokeEventFromOutside(isPlaying ? STATE_PLAY : STATE_PAUSE);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Only buffering and ended are forwarded; the ready and idle states send nothing from
        // here.
        if (playbackState == Player.STATE_BUFFERING) invokeEventFromOutside(STATE_BUFFERING);
        else if (playbackState == Player.STATE_ENDED) invokeEventFromOutside(STATE_ENDED);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Rotation is always passed as 0 from this path.
        sendVideoSize(videoSize.width, videoSize.height, 0, videoSize.pixelWidthHeightRatio);
    }
}
