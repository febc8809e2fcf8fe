/*
 * Hosts an embedded YouTube player view inside a fragment and drives it through the SLPlayer
 * control interface. The view joins the fragment lifecycle in onViewCreated. The player handle
 * arrives later through onReady, which measures load time and cues the configured video; until
 * then, playMedia only stores the config and listener. Player state callbacks become numeric
 * status codes, which are cached in lastPlayerStatus and forwarded through EventManager. While
 * playing, a one-thread scheduler ticks each second and hops to the main thread to emit timer
 * events. onDestroyView emits the final statuses and then releases the view, the settings observer
 * and the listeners.
 */
package in.slike.player.v3.tp;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;

import in.slike.player.v3.R;
import in.slike.player.v3.SLPlayer;
import in.slike.player.v3.analytics.EventManager;
import unnamed.ContentChangeObserver;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IGenericListener;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.StreamUnit;
import in.slike.player.v3core.configs.ConfigResolver;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3.analytics.TrackingAttributes;
import in.slike.player.v3core.utils.SAException;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class YTPlayerFragment extends Fragment implements SLPlayer, YouTubePlayerListener, YouTubePlayerFullScreenListener {

    private final String TAG = YTPlayerFragment.class.getName();

    private YouTubePlayerView ytPlayerView;
    private YouTubePlayer ytPlayer;
    private View view;
    private boolean isFullscreen = false;
    /**
     * Playback position in milliseconds, from onCurrentSecond, truncated from seconds.
     */
    private long nCurrentTime = 0;
    /**
     * Wall-clock start of loading, stamped in initYT. It is zeroed once onReady has measured the
     * load time.
     */
    private long videoLoadTime = 0;
    /**
     * Stays 0 until the first onReady measures the load time. Once it is nonzero, later first runs
     * skip the measurement.
     */
    private long timeToLaodVideo = 0;
    private long vidDuration = 0;

    /**
     * Set on the first VIDEO_CUED and never reset in this class, so later cues skip that branch.
     */
    private boolean isLoaded = false;
    private MediaConfig config = null;
    private AudioManager audioManager = null;
    private Handler mainHandler;
    /**
     * Debounce flag that blocks loadMedia from running again within 500 ms.
     */
    private boolean isMediaLoading = false;
    private boolean autoplay = true;
    private EventManager eventManager = null;
    /**
     * The last status code emitted, returned by getState without querying the player.
     */
    private int lastPlayerStatus;
    private ScheduledExecutorService executor = null;
    /**
     * True between a non-PIP onStop and the next onStart. A PAUSED callback while it is set leaves
     * autoplay untouched.
     */
    private boolean onPause = false;
    /**
     * Set by onReady on a repeat run and consumed by the next PLAYING state.
     */
    private boolean sendReplay = false;
    private ContentChangeObserver settingsContentObserver = null;
    public boolean destroyed = false;

    public YTPlayerFragment() {
    }

    /**
     * Removes this fragment from the player and view before releasing the view, unregisters the
     * settings observer and drops the EventManager. ytPlayer ends up null, so later control calls
     * return early, and the next onReady counts as a first run.
     */
    private void clearPlayer() {
        if(ytPlayer != null) {
            ytPlayer.removeListener(this);
            ytPlayer = null;
        }

        if(ytPlayerView != null) {
            ytPlayerView.removeYouTubePlayerListener(this);
            ytPlayerView.removeFullScreenListener(this);
            getLifecycle().removeObserver(ytPlayerView);
            ytPlayerView.release();
            ytPlayerView = null;
        }

        if(settingsContentObserver != null) {
            CoreUtilsBase.getLastContextUsingReflection().getContentResolver().unregisterContentObserver(settingsContentObserver);
            settingsContentObserver.target = null;
            settingsContentObserver = null;
        }

        if(eventManager != null) {
            // Listeners are cleared before the reference is dropped. Events invoked later are then
            // ignored because eventManager is null.
            eventManager.clearListeners();
        }

        eventManager = null;
        ytPlayer = null;
    }

    /**
     * Runs its body only while audioManager is unset, so setup normally happens once. If
     * getActivity is null, requireNonNull throws before the assignment, the exception is
     * swallowed, and a later onReady tries again.
     */
    private void initListeners() {
        if(audioManager == null) {
            try {
                this.audioManager = (AudioManager) Objects.requireNonNull(getActivity()).getSystemService(Context.AUDIO_SERVICE);
                // isStreamMute exists only from API 23, so older devices decide from the
                // configured mute flag alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                        // mute acts only when ytPlayer is set; onReady assigns it before calling
                        // initListeners.
                        mute(true);
                    } else {
                        if(ConfigLoader.get().getPlayerConfig().isMute()) {
                            mute(true);
                        } else {
                            // The configured volume is applied to both the system stream and the
                            // YouTube player.
                            CoreUtilsBase.updateVolume(audioManager, ConfigResolver.get().getVolume());
                            setVolume(ConfigResolver.get().getVolume());
                        }
                    }
                } else {
                    if(ConfigLoader.get().getPlayerConfig().isMute()) {
                        mute(true);
                    } else {
                        CoreUtilsBase.updateVolume(audioManager, ConfigResolver.get().getVolume());
                        setVolume(ConfigResolver.get().getVolume());
                    }
                }

                // Registered on the system settings URI with descendants included, and
                // unregistered in clearPlayer.
                settingsContentObserver = new ContentChangeObserver(getActivity(), new Handler());
                getActivity().getApplicationContext().getContentResolver().registerContentObserver(
                        android.provider.Settings.System.CONTENT_URI, true,
                        settingsContentObserver);
            } catch (Exception e) {
                //no handling required.
            }
        }
    }

    private void initYT() {
        if(eventManager == null) {
            eventManager = new EventManager(this);
            // The fragment emits its own timer events through startTimer instead.
            eventManager.enableTimer(false);
        }
        // The load-time measurement starts here and ends in the first onReady.
        videoLoadTime = System.currentTimeMillis();
    }

    private void invokeErrorFromOutside(SAException e) {
        // Errors and events are dropped when no EventManager exists, for example after
        // clearPlayer.
        if(eventManager != null) {
            eventManager.invokeErrorFromOutside(config, e);
        }
    }

    private void invokeEventFromOutside(int what) {
        if(eventManager != null) {
            eventManager.invokeEventFromOutside(what);
        }
    }

    private void invokeReplayEvent() {
        if(eventManager != null) {
            eventManager.sendReplayEvent();
        }
    }

    private void resetMediaLoading() {
        isMediaLoading = false;
    }

    private void sendTimerEvent() {
        // Called on the main thread by timerHandler once per tick while playing.
        invokeEventFromOutside(5);
    }

    @Override
    public int getPlayerType() {
        return 7;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //inflate view and obtain an reference to the player view
        view = inflater.inflate(R.layout.slk_yt_fragment, container, false);
        // onViewCreated uses this reference, so the view must be inflated first.
        ytPlayerView = view.findViewById(R.id.ytview);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //The player view follows the fragment lifecycle
        getLifecycle().addObserver(ytPlayerView);

        // The fragment becomes the view's listener, which is how onReady and the state callbacks
        // reach it.
        ytPlayerView.addYouTubePlayerListener(this);
        ytPlayerView.addFullScreenListener(this);

        initYT();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The pause is skipped when CoreUtilsBase.hasPIP reports true. onPause is set first, so
        // the resulting PAUSED callback keeps autoplay and onStart can resume playback.
        if(!CoreUtilsBase.hasPIP(getActivity())) {
            onPause = true;
            stopTimer();
            invokeEventFromOutside(7);
            playPauseInt(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        onPause = false;
        // Playback resumes only if autoplay is still true; a user pause clears it.
        playPauseInt(autoplay);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if(ytPlayerView != null && ytPlayerView.isFullScreen()) {
            ytPlayerView.exitFullScreen();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing autoplay stops a later cue or onStart from starting playback. The status is
        // stored before each event, so listeners that read getState see the matching code.
        // clearPlayer must come last because it discards the EventManager these events go through.
        autoplay = false;
        stopTimer();
        lastPlayerStatus = 16;
        invokeEventFromOutside(16);
        lastPlayerStatus = 17;
        invokeEventFromOutside(17);
        clearPlayer();
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onYouTubePlayerEnterFullScreen() {
        // The fullscreen callbacks keep isFullscreen in sync, so showFullscreen toggles in the
        // right direction.
        isFullscreen = true;
        invokeEventFromOutside(18);
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        isFullscreen = false;
        invokeEventFromOutside(19);
    }

    @Override
    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
        // Only the first cue emits codes 2 and 4 and, when autoplay is on, starts playback.
        // Re-cues after an ENDED state stay paused because isLoaded is already true.
        if (state == PlayerConstants.PlayerState.VIDEO_CUED) {
            if (!isLoaded) {
                invokeEventFromOutside(2);
                isLoaded = true;
                if(ytPlayer != null && autoplay) {
                    ytPlayer.play();
                }
                lastPlayerStatus = 4;
                invokeEventFromOutside(4);
            }
        } else if (state == PlayerConstants.PlayerState.PLAYING) {
            if (sendReplay) {
                invokeReplayEvent();
                // Code 13 is overwritten by 6 a few lines below, so getState reports 6 after a
                // replay.
                lastPlayerStatus = 13;
                sendReplay = false;
            }
            invokeEventFromOutside(6);
            lastPlayerStatus = 6;
            // Any playback re-enables autoplay, so a later onStart resumes playback.
            autoplay = true;
            startTimer();
        } else if (state == PlayerConstants.PlayerState.BUFFERING) {
            stopTimer();
            invokeEventFromOutside(8);
            lastPlayerStatus = 8;
        } else if (state == PlayerConstants.PlayerState.PAUSED) {
            if (!onPause) {
                // Only a pause that happens outside onStop clears autoplay.
                autoplay = false;
            }
            stopTimer();
            invokeEventFromOutside(7);
            lastPlayerStatus = 7;
        } else if (state == PlayerConstants.PlayerState.ENDED) {
            stopTimer();
            lastPlayerStatus = 12;
            invokeEventFromOutside(14);
            invokeEventFromOutside(12);
            invokeEventFromOutside(15);
            // Calling onReady with the existing player takes the repeat path: sendReplay is set
            // and loadMedia re-cues the video. Example: the video ends, the user presses play, and
            // PLAYING then sends the replay event.
            onReady(youTubePlayer);
        }
    }

    @Override
    public void onApiChange(@NonNull YouTubePlayer youTubePlayer) { }

    @Override
    public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {

    }

    @Override
    public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) { }

    @Override
    public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError error) {
        // Errors that arrive before onReady has set ytPlayer are ignored.
        if (ytPlayer == null) {
            return;
        }
        String err = String.format("YouTube id provided is not supported unless embedded in Acme CMS (%1$s)", error.toString());
        // Every player error is reported with the same message and code 406.
        invokeErrorFromOutside(new SAException("There was an error in the YouTubePlayer", 406));
    }

    @Override
    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
        // Example: 12.3456 s becomes 12345 ms after the cast truncates it.
        nCurrentTime = (long) (second * 1000);
    }

    @Override
    public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float duration) {
        // Duration is stored in milliseconds and truncated the same way, so getDuration and
        // fastForward compare like units.
        vidDuration = (long) (duration * 1000);
    }

    @Override
    public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float loadedFraction) {
    }

    @Override
    public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String videoId) {

    }

    /**
     * A first run means ytPlayer was null, either on the initial callback or after clearPlayer.
     * The ENDED state calls back in with ytPlayer set, which is the repeat case.
     */
    @Override
    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
        //defines if its the first time or media ready after a repeat
        boolean firstRun = true;
        if (ytPlayer == null){
            firstRun = true;
        } else {
            firstRun = false;
        }
        ytPlayer = youTubePlayer;
        initListeners();
        if (firstRun) {
            if (timeToLaodVideo == 0) {
                // Elapsed time since initYT. Example: a start of 1000 and a current time of 3500
                // give 2500 ms.
                long temp = (int) (System.currentTimeMillis() - videoLoadTime);
                timeToLaodVideo = temp;
                videoLoadTime = 0;
                if(eventManager!=null) {
                    eventManager.updateMediaLoadTime((int) temp);
                }
            }
            invokeEventFromOutside(1);
        } else {
            sendReplay = true;
        }
        // Every onReady cues the media, on the first run and on repeats alike.
        loadMedia();
    }

    @Override
    public void pause() {
        playPauseInt(false);

        // Code 7 is sent even when no player exists yet, because playPauseInt simply returns in
        // that case.
        invokeEventFromOutside(7);
    }

    @Override
    public void play() {
        playPauseInt(true);

        invokeEventFromOutside(6);
    }

    @Override
    public void stop() {
        if(ytPlayerView != null) {
            if(ytPlayerView.isFullScreen()) {
                ytPlayerView.exitFullScreen();
            }
        }
        // Status codes 16 and 17 are emitted before the fragment removes itself.
        lastPlayerStatus=16;
        invokeEventFromOutside(16);
        lastPlayerStatus=17;
        invokeEventFromOutside(17);
        try{
            if(getFragmentManager() != null) {
                // Any exception from the removal transaction is ignored, including commit after
                // state has been saved.
                getFragmentManager().beginTransaction().remove(YTPlayerFragment.this).commit();
            }
        }catch (Exception ignored){

        }
    }

    @Override
    public void seekToEdge() {

    }

    @Override
    public boolean hasPrevious() {
        // This player has no queue, so navigation reports nothing and defers to the SLPlayer
        // defaults.
        return false;
    }

    @Override
    public void previous() {
        SLPlayer.super.previous();
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public void next() {
        SLPlayer.super.next();
    }

    @Override
    public void onMediaCompleted(IGenericListener listener) {
        SLPlayer.super.onMediaCompleted(listener);
    }

    @Override
    public void seekTo(long stime) {
        if(ytPlayer == null) {
            return;
        }
        // Milliseconds become the seconds the YouTube player expects. Example: 90500 gives 90.5.
        ytPlayer.seekTo(stime / 1000.0f);

        invokeEventFromOutside(11);
        lastPlayerStatus = 11;
    }

    @Override
    public void fastForward() {
        if(ytPlayer == null) {
            return;
        }

        // The configured forward amount is added to the position in seconds. Example: 30000 ms
        // plus 10 gives seekTo(40.0).
        if(nCurrentTime < vidDuration) {
            ytPlayer.seekTo((nCurrentTime/1000.0f) + ConfigLoader.get().getPlayerConfig().getForward());
        }
    }

    @Override
    public void rewind() {
        if(ytPlayer == null) {
            return;
        }

        // This works like fastForward, but only when the position is above zero, and it subtracts
        // the configured rewind amount.
        if(nCurrentTime > 0) {
            ytPlayer.seekTo((nCurrentTime/1000.0f) - ConfigLoader.get().getPlayerConfig().getRewind());
        }
    }

    @Override
    public int getState() {
        return lastPlayerStatus;
    }

    @Override
    public String getSpeed() {
        return SLPlayer.super.getSpeed();
    }

    @Override
    public boolean setSpeed(String speed) {
        return SLPlayer.super.setSpeed(speed);
    }

    @Override
    public String[] getAvailableBitrates() {
        return SLPlayer.super.getAvailableBitrates();
    }

    @Override
    public String getCurrentBitrate() {
        return SLPlayer.super.getCurrentBitrate();
    }

    @Override
    public boolean setBitrate(String bit) {
        return SLPlayer.super.setBitrate(bit);
    }

    @Override
    public Status getLastStatus() {
        // Returns null before an EventManager exists and after clearPlayer.
        if(eventManager == null) {
            return null;
        }

        return eventManager.getLastStatus();
    }

    @Override
    public void setRenderingObject(RenderingObjects renderingObjects) {
        SLPlayer.super.setRenderingObject(renderingObjects);
    }

    @Override
    public void playMedia(MediaConfig config, RenderingObjects renderingObjects, Pair<Integer, Long> revisitTime, TrackingAttributes attributes, IMediaStatus listener) {
        // The config and listener are kept even when the player is not ready. The next onReady
        // calls loadMedia, which picks up the stored config.
        this.config = config;
        if(eventManager == null) {
            eventManager = new EventManager(this);
            eventManager.enableTimer(false);
        }
        eventManager.addListener(listener);

        if(ytPlayer == null){
            return;
        }

        loadMedia();
    }

    @Override
    public void playMedia(MediaConfig[] mediaConfigs, RenderingObjects renderingObjects, Pair pair, IMediaStatus iMediaStatus) {
        SLPlayer.super.playMedia(mediaConfigs, renderingObjects, pair, iMediaStatus);
    }

    private void loadMedia() {
        // Calls within 500 ms of the last load return at once, and the flag is reset by a delayed
        // post. autoplay is re-read from ConfigResolver on each load. new Handler() binds to the
        // calling thread's Looper, so that thread must have one.
        if(isMediaLoading) {
            return;
        }
        autoplay = ConfigResolver.get().autoPlay();
        isMediaLoading = true;
        new Handler().postDelayed(this::resetMediaLoading,500);

        if(config != null) {
            // A non-empty TPID wins. Otherwise the stream's video unit URL is used as the cue id.
            // Both are cued from position 0.
            if(!TextUtils.isEmpty(config.getTPID())) {
                if(ytPlayer == null) {
                    return;
                }

                ytPlayer.cueVideo(config.getTPID(), 0);
            } else {
                try {
                    Stream stream = ConfigLoader.get().getStream(config.getId());
                    if(stream == null) {
                        // A missing stream or unit ends the load silently, with no error event.
                        return;
                    }

                    StreamUnit unit = stream.getVideo(config);
                    if(unit == null) {
                        return;
                    }

                    if(!TextUtils.isEmpty(unit.getURL())) {
                        if(ytPlayer == null) {
                            return;
                        }

                        ytPlayer.cueVideo(unit.getURL(),0);
                    }
                } catch (Exception ignored) {
                    // Any exception in the stream lookup is reported as media not found.
                    invokeErrorFromOutside(new SAException("Error while playing YT video. Media not found", 406));
                }
            }
        } else {
            invokeErrorFromOutside(new SAException("Config not found", 406));
        }
    }

    @Override
    public void restart() {
        // Seeks to the start and plays; events come only from the later state callbacks.
        if(ytPlayer != null) {
            ytPlayer.seekTo(0.0f);
            ytPlayer.play();
        }
    }

    @Override
    public void retry() {
        // retry is bound by the same 500 ms guard as loadMedia.
        loadMedia();
    }

    @Override
    public boolean addListener(IMediaStatus listener) {
        if(eventManager != null) {
            // Returns false when no EventManager exists. Unlike playMedia, this does not create
            // one.
            return eventManager.addListener(listener,"");
        }

        return false;
    }

    @Override
    public void updateChapterPlayback(String ui) {
        SLPlayer.super.updateChapterPlayback(ui);
    }

    @Override
    public void removeListener(IMediaStatus listener) {
        if(eventManager != null) {
            eventManager.removeListener(listener);
        }
    }

    @Override
    public void close() {
    }

    @Override
    public MediaConfig getCurrent() {
        return config;
    }

    @Override
    public Object getPlayer() {
        return ytPlayer;
    }

    @Override
    public long getPosition() {
        return nCurrentTime;
    }

    @Override
    public long getBufferedPosition() {
        // Buffered position is not tracked, so this is always 0.
        return 0;
    }

    @Override
    public long getDuration() {
        return vidDuration;
    }

    @Override
    public int getVolume() {
        // Read from the system AudioManager through CoreUtilsBase, not from the YouTube player.
        return CoreUtilsBase.getVolume(audioManager);
    }

    @Override
    public void setVolume(int nValue) {
        if(getActivity() == null) {
            return;
        }

        // The system volume changes even before the player handle exists; the player volume
        // follows only once it does.
        CoreUtilsBase.updateVolume(audioManager, nValue);

        if (ytPlayer == null){
            return;
        }
        ytPlayer.setVolume(nValue);
    }

    @Override
    public void mute(boolean isMute) {
        // Before onReady this does nothing, not even update the config flag. isMuted therefore
        // reflects only mutes applied to a player.
        if(ytPlayer == null) {
            return;
        }
        ConfigLoader.get().getPlayerConfig().setMute(isMute);
        if (isMute) {
            ytPlayer.mute();
        } else {
            ytPlayer.unMute();
        }

        if (eventManager != null) {
            eventManager.sendMute(isMute);
        }
    }

    @Override
    public boolean isMuted() {
        // Reads the shared config flag rather than asking the player.
        return ConfigLoader.get().getPlayerConfig().isMute();
    }

    /* Fullscreen */
    @Override
    public void showFullscreen() {
        if(ytPlayerView == null) {
            return;
        }

        // The local flag flips first. The enter or exit callback then sets it to the same value.
        isFullscreen = !isFullscreen;

        if (isFullscreen) {
            ytPlayerView.enterFullScreen();
        } else {
            ytPlayerView.exitFullScreen();
        }
    }

    /* Icon Actions - Share */
    @Override
    public void share() {
        invokeEventFromOutside(21);
    }

    @Override
    public boolean switchToSecondary() {
        return SLPlayer.super.switchToSecondary();
    }

    @Override
    public boolean switchToLive() {
        return SLPlayer.super.switchToLive();
    }

    @Override
    public void playSimulive(MediaConfig mediaConfig) {
        SLPlayer.super.playSimulive(mediaConfig);
    }

    //timer handlers

    private void startTimer() {
        // At most one executor exists, so repeated PLAYING states do not stack timers. The first
        // tick fires immediately, then every 1000 ms.
        if (executor == null) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            executor = Executors.newScheduledThreadPool(1);
            executor.scheduleAtFixedRate(this::timerHandler, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    private void timerHandler() {
        // Runs on the executor thread. Posting keeps event delivery on the main thread.
        mainHandler.post(this::sendTimerEvent);
    }

    private void stopTimer() {
        if (executor != null) {
            if (mainHandler != null) {
                // mainHandler carries only timer posts, so removing all its callbacks drops any
                // pending ticks. Nulling the executor lets startTimer create a new one.
                mainHandler.removeCallbacksAndMessages(null);
            }
            executor.shutdownNow();
            executor = null;
        }
    }

    private void playPauseInt(boolean play) {
        // This is a no-op until onReady supplies the player, so onStart before readiness does not
        // play.
        if(ytPlayer == null) {
            return;
        }
        if(play) {
            ytPlayer.play();
        } else {
            ytPlayer.pause();
        }
    }
}
