/*
 * Plays a server-stitched ad stream through a chain of calls. playMedia looks up the stream,
 * rebuilds the ExoPlayer and IMA loader, and requests a live stream. IMA answers in
 * onAdsManagerLoaded, and init() makes it call the VideoStreamPlayer bridge's loadUrl, which
 * prepares the HLS source on the main thread. From then on, IMA steers the player through that
 * bridge, and positions shown to callers are content time: the manager converts them to and from
 * stream time, which counts the ad breaks. A failure while playing or loading ads switches once to
 * the fallback URL and drops the stream manager, so later positions are raw player time.
 */
package in.slike.player.v3.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.ui.PlayerView;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import in.slike.player.v3.SLPlayer;
import in.slike.player.v3.analytics.EventManager;
import in.slike.player.v3.analytics.TrackingAttributes;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.StreamUnit;
import in.slike.player.v3core.configs.ConfigResolver;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;

/**
 * Player of stream type 17: an IMA dynamic ad insertion (DAI) stream. The stream's DAI id is the
 * live asset key; IMA stitches the ads into an HLS URL that an ExoPlayer shown in the container
 * plays. Ad events go to the listeners as AdsStatus with the same action codes as DaiWrapper; an
 * IMA error plays the stream's DAI fallback URL, or is reported when there is none.
 */
public class DaiPlayerFragment implements SLPlayer, AdEvent.AdEventListener, AdErrorEvent.AdErrorListener,
        AdsLoader.AdsLoadedListener {

    private final Context context;
    private final ViewGroup container;
    // The host's fragment manager, kept for the ad UI of the host screen.
    private final FragmentManager fragmentManager;
    /**
     * Main-looper handler; every URL load is posted here, and stop() clears it to drop a load
     * still pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();
    /**
     * Callbacks IMA registers through the bridge; play, pause and setVolume notify them, and
     * releasePlayer empties the list along with the loader they belong to.
     */
    private final List<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks = new ArrayList<>();
    /**
     * One status object reused for every ad event; fields not rewritten by an event keep the
     * values of the previous ad.
     */
    private final AdsStatus adStatus = new AdsStatus();

    private PlayerView playerView;
    private ExoPlayer exoPlayer;
    private EventManager eventManager;
    private AdsLoader adsLoader;
    private StreamManager streamManager;
    private MediaConfig config;
    private Stream stream;
    /**
     * Emptied when used, so each playMedia call allows at most one switch to the fallback; a
     * failure on the fallback itself is reported instead.
     */
    private String fallbackUrl = "";
    /**
     * Start position in content milliseconds; loadUrl converts it to stream time before seeking.
     */
    private long startPosition = 0;
    private boolean autoPlay = true;
    /**
     * True between ad break start and end; seekTo does nothing while it is set.
     */
    private boolean adPlaying = false;
    private int currentAdPosition = 0;
    /**
     * Last status code sent or set; getState returns it when the player gives no better answer.
     */
    private int lastPlayerStatus = -10;

    public DaiPlayerFragment(Context context, ViewGroup container, FragmentManager fragmentManager) {
        this.context = context;
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void playMedia(MediaConfig mediaConfig, RenderingObjects renderingObjects, Pair<Integer, Long> position,
                          TrackingAttributes trackingAttributes, IMediaStatus listener) {
        config = mediaConfig;
        // The second value of the pair is the start time; a null pair or null time starts at 0.
        startPosition = position != null && position.second != null ? position.second : 0;
        autoPlay = ConfigResolver.get().autoPlay();
        // The event manager must exist before createPlayer, which hooks the new player into it.
        if (eventManager == null) {
            eventManager = new EventManager(this);
        }
        eventManager.resetEventManager();
        eventManager.addListener(listener);

        stream = mediaConfig != null ? ConfigLoader.get().getStream(mediaConfig.getId()) : null;
        // Without a stream or a DAI id, a 404 error is sent and no player or ad request is made.
        if (stream == null || TextUtils.isEmpty(stream.getDaiId())) {
            invokeError(new SAException("Media not found", 404));
            return;
        }
        StreamUnit unit = stream.getVideo(mediaConfig);
        // Only the fallback URL is taken from the stream unit; the content URL itself comes from
        // IMA.
        fallbackUrl = unit != null && !TextUtils.isEmpty(unit.fallbackUrlDai) ? unit.fallbackUrlDai : "";

        // Releasing first means a replay never leaves a second PlayerView in the container or a
        // second loader listening.
        releasePlayer();
        createPlayer();
        // Codes 1 and 2 go out before the request; nothing plays until IMA hands over a URL.
        invokeEvent(1);
        invokeEvent(2);
        requestStream(stream.getDaiId());
    }

    private void createPlayer() {
        exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                // A broken stitched stream falls back once to the plain stream.
                if (!TextUtils.isEmpty(fallbackUrl)) {
                    // The URL is copied and the field cleared before loading, so a second player
                    // error reaches the else branch and is reported.
                    String url = fallbackUrl;
                    fallbackUrl = "";
                    // Without the manager, positions and seeks use raw player time, which suits
                    // the plain stream.
                    if (streamManager != null) {
                        streamManager.destroy();
                        streamManager = null;
                    }
                    loadUrl(url);
                } else if (eventManager != null) {
                    eventManager.sendNonHandledError(config, error);
                }
            }
        });
        // The event manager listens to this player for its own status; releasePlayer detaches it
        // with false before release.
        eventManager.addRemoveListeners(exoPlayer, true);
        playerView = new PlayerView(context);
        // No built-in controls; play, pause and seek come through this class's methods.
        playerView.setUseController(false);
        playerView.setPlayer(exoPlayer);
        container.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImaSdkSettings settings = sdkFactory.createImaSdkSettings();
        // The display container joins the view with the bridge, through which IMA loads, pauses,
        // resumes and seeks the ExoPlayer.
        StreamDisplayContainer displayContainer = ImaSdkFactory.createStreamDisplayContainer(container, createVideoStreamPlayer());
        adsLoader = sdkFactory.createAdsLoader(context, settings, displayContainer);
        adsLoader.addAdErrorListener(this);
        adsLoader.addAdsLoadedListener(this);
    }

    private void requestStream(String assetKey) {
        // A live request keyed by the asset key with no API key, asking for HLS to match the
        // HlsMediaSource used in loadUrl.
        StreamRequest request = sdkFactory.createLiveStreamRequest(assetKey, null);
        request.setFormat(StreamRequest.StreamFormat.HLS);
        adsLoader.requestStream(request);
    }

    private VideoStreamPlayer createVideoStreamPlayer() {
        return new VideoStreamPlayer() {
            // Subtitles are ignored; the stitched URL is played from the stored start position.
            @Override
            public void loadUrl(String url, List<HashMap<String, String>> subtitles) {
                DaiPlayerFragment.this.loadUrl(url);
            }

            @Override
            public void pause() {
                if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
            }

            @Override
            public void resume() {
                if (exoPlayer != null) exoPlayer.setPlayWhenReady(true);
            }

            @Override
            public void seek(long timeMs) {
                if (exoPlayer != null) exoPlayer.seekTo(timeMs);
            }

            @Override
            public VideoProgressUpdate getContentProgress() {
                // Before preparation ExoPlayer has no positive duration, so IMA is told the time
                // is not ready instead of getting a bogus progress.
                if (exoPlayer == null || exoPlayer.getDuration() <= 0) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
                // Progress is reported in stream time, ad breaks included, which is what IMA
                // tracks cues against.
                return new VideoProgressUpdate(exoPlayer.getCurrentPosition(), exoPlayer.getDuration());
            }

            @Override
            public void addCallback(VideoStreamPlayerCallback callback) {
                callbacks.add(callback);
            }

            @Override
            public void removeCallback(VideoStreamPlayerCallback callback) {
                callbacks.remove(callback);
            }

            @Override
            public void onAdBreakStarted() {
                adPlaying = true;
                sendAdEvent(53, null);
            }

            @Override
            public void onAdBreakEnded() {
                adPlaying = false;
                sendAdEvent(54, null);
            }

            @Override
            public void onAdPeriodStarted() {
            }

            @Override
            public void onAdPeriodEnded() {
            }

            @Override
            public int getVolume() {
                return DaiPlayerFragment.this.getVolume();
            }
        };
    }

    private void loadUrl(String url) {
        // Posted because IMA may call this from another thread; the null check covers a player
        // released before the job runs.
        handler.post(() -> {
            if (exoPlayer == null) return;
            MediaItem item = new MediaItem.Builder()
                    .setUri(Uri.parse(url))
                    .setMediaId(config != null && config.getId() != null ? config.getId() : url)
                    .build();
            exoPlayer.setMediaSource(new HlsMediaSource.Factory(new DefaultDataSource.Factory(context)).createMediaSource(item));
            exoPlayer.prepare();
            if (startPosition > 0) {
                // Stream time is used so ad breaks before the start are counted; for example, with
                // one 30-second break before it, 60000 ms of content lands about 90000 ms into the
                // stream. On the fallback path, with no manager, the raw value is used.
                exoPlayer.seekTo(streamManager != null ? streamManager.getStreamTimeMsForContentTimeMs(startPosition) : startPosition);
            }
            // Starts playing only when autoPlay was set from ConfigResolver in playMedia; code 4
            // is sent either way.
            exoPlayer.setPlayWhenReady(autoPlay);
            invokeEvent(4);
        });
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        streamManager = event.getStreamManager();
        if (streamManager == null) return;
        // Listeners go on before init(), so no event raised during init is missed; init() is what
        // triggers the bridge's loadUrl.
        streamManager.addAdErrorListener(this);
        streamManager.addAdEventListener(this);
        streamManager.init();
    }

    /**
     * Same codes as DaiWrapper: clicked/tapped 28, skipped 29, started 35, loaded 23, quartiles
     * 32-34, completed 26 then 27, content resume 37 and pause 36, break start 53 and end 54.
     */
    @Override
    public void onAdEvent(AdEvent adEvent) {
        switch (adEvent.getType()) {
            case CLICKED:
            case TAPPED:
                sendAdEvent(28, adEvent);
                break;
            case SKIPPED:
                sendAdEvent(29, adEvent);
                break;
            case STARTED:
                sendAdEvent(35, adEvent);
                break;
            case LOADED:
                // The pod position is stored before sending, so code 23 and every later event with
                // an ad carry it in adStatus.position.
                if (adEvent.getAd() != null) currentAdPosition = adEvent.getAd().getAdPodInfo().getAdPosition();
                sendAdEvent(23, adEvent);
                break;
            case FIRST_QUARTILE:
                sendAdEvent(32, adEvent);
                break;
            case MIDPOINT:
                sendAdEvent(33, adEvent);
                break;
            case THIRD_QUARTILE:
                sendAdEvent(34, adEvent);
                break;
            case COMPLETED:
                // Completion sends two codes in this order for one IMA event.
                sendAdEvent(26, adEvent);
                sendAdEvent(27, adEvent);
                break;
            case CONTENT_RESUME_REQUESTED:
                sendAdEvent(37, null);
                break;
            case CONTENT_PAUSE_REQUESTED:
                sendAdEvent(36, null);
                break;
            default:
                break;
        }
    }

    /**
     * The ad error is sent as code 39; the stream then plays its fallback URL, or without one the
     * error is reported as a player error.
     */
    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        // The IMA message and numeric code become the SAException kept in adStatus.adError and,
        // without a fallback, reported.
        SAException error = new SAException(adErrorEvent.getError().getMessage(), adErrorEvent.getError().getErrorCodeNumber());
        adStatus.adError = error;
        sendAdEvent(39, null);
        adPlaying = false;
        if (!TextUtils.isEmpty(fallbackUrl)) {
            String url = fallbackUrl;
            fallbackUrl = "";
            // Unlike a plain player error, an ad error also marks the stream as playing its DAI
            // fallback.
            if (stream != null) stream.setDaiFallback(true);
            if (streamManager != null) {
                streamManager.destroy();
                streamManager = null;
            }
            loadUrl(url);
        } else {
            invokeError(error);
        }
    }

    private void sendAdEvent(int event, AdEvent adEvent) {
        // Ad details are rewritten only when the event carries an ad; break, content and error
        // codes reuse the last ad's details.
        Ad ad = adEvent != null ? adEvent.getAd() : null;
        if (ad != null) {
            adStatus.adId = ad.getAdId();
            adStatus.creativeId = ad.getCreativeId();
            adStatus.advertiser = ad.getAdvertiserName();
            adStatus.contentType = ad.getContentType();
            adStatus.title = ad.getTitle();
            adStatus.skippable = ad.isSkippable();
            adStatus.currentAdsIndex = ad.getAdPodInfo().getAdPosition();
            adStatus.totalAds = ad.getAdPodInfo().getTotalAds();
            // IMA gives seconds; stored as whole milliseconds, so 15.5 becomes 15500.
            adStatus.duration = (int) (ad.getDuration() * 1000);
            adStatus.adsProvider = 2;
            adStatus.adType = 4;
            adStatus.position = currentAdPosition;
        }
        // Id, state and timestamp are refreshed on every event, with an empty id when no config is
        // set.
        adStatus.id = config != null ? config.getId() : "";
        adStatus.currentState = event;
        adStatus.timestamp = System.currentTimeMillis();
        if (eventManager != null) eventManager.invokeAdEventFromOutside(config, adStatus);
    }

    private void invokeEvent(int event) {
        // Recorded before sending so getState can report it when the player has no usable state.
        lastPlayerStatus = event;
        if (eventManager != null) eventManager.invokeEventFromOutside(event);
    }

    private void invokeError(SAException e) {
        if (eventManager != null) eventManager.invokeErrorFromOutside(config, e);
    }

    private void releasePlayer() {
        // Each part is checked for null, so this can run before any player exists or twice in a
        // row.
        if (streamManager != null) {
            streamManager.destroy();
            streamManager = null;
        }
        if (adsLoader != null) {
            adsLoader.removeAdErrorListener(this);
            adsLoader.removeAdsLoadedListener(this);
            adsLoader.release();
            adsLoader = null;
        }
        callbacks.clear();
        if (exoPlayer != null) {
            // Detached from the event manager before release so no status from the dying player is
            // reported.
            if (eventManager != null) eventManager.addRemoveListeners(exoPlayer, false);
            exoPlayer.release();
            exoPlayer = null;
        }
        if (playerView != null) {
            playerView.setPlayer(null);
            container.removeView(playerView);
            playerView = null;
        }
        adPlaying = false;
    }

    @Override
    public void restart() {
        // Seeks to content time 0, which seekTo ignores while an ad break plays; the replay event
        // is sent regardless.
        seekTo(0);
        play();
        if (eventManager != null) eventManager.sendReplayEvent();
    }

    @Override
    public void retry() {
        if (config != null) {
            // Replays the same config from the current content position with no new rendering
            // objects, tracking or listener.
            playMedia(config, null, Pair.create(0, getPosition()), null, null);
        }
    }

    @Override
    public void play() {
        if (exoPlayer == null) return;
        exoPlayer.setPlayWhenReady(true);
        // IMA callbacks are told too, so its ad timing follows a pause or resume made here; only
        // the stored code changes, no event is sent.
        for (VideoStreamPlayer.VideoStreamPlayerCallback callback : callbacks) callback.onResume();
        lastPlayerStatus = 6;
    }

    @Override
    public void pause() {
        if (exoPlayer == null) return;
        exoPlayer.setPlayWhenReady(false);
        for (VideoStreamPlayer.VideoStreamPlayerCallback callback : callbacks) callback.onPause();
        lastPlayerStatus = 7;
    }

    @Override
    public void stop() {
        // Order matters: codes 16 and 17 go out while listeners are still attached, then the
        // player is released, listeners are cleared and pending loads dropped.
        pause();
        invokeEvent(16);
        invokeEvent(17);
        releasePlayer();
        if (eventManager != null) eventManager.clearListeners();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Content time: the stitched ad breaks are left out.
     */
    @Override
    public long getPosition() {
        if (exoPlayer == null) return 0;
        long pos = exoPlayer.getCurrentPosition();
        // Stream time minus the ad breaks before it; raw player time when there is no manager.
        return streamManager != null ? streamManager.getContentTimeMsForStreamTimeMs(pos) : pos;
    }

    @Override
    public long getBufferedPosition() {
        return exoPlayer != null ? exoPlayer.getBufferedPosition() : 0;
    }

    @Override
    public long getDuration() {
        // An unknown or zero duration is reported as 0.
        if (exoPlayer == null || exoPlayer.getDuration() <= 0) return 0;
        long duration = exoPlayer.getDuration();
        return streamManager != null ? streamManager.getContentTimeMsForStreamTimeMs(duration) : duration;
    }

    /**
     * time is content time. A seek past an ad break that has not been played lands on that break
     * first.
     */
    @Override
    public void seekTo(long time) {
        if (exoPlayer == null || adPlaying) return;
        long streamTime = streamManager != null ? streamManager.getStreamTimeMsForContentTimeMs(time) : time;
        if (streamManager != null) {
            // Example: content 120000 ms maps to stream 150000 ms; if an unplayed break starts at
            // 100000 ms, the seek goes to 100000 ms so the break plays first.
            CuePoint cuePoint = streamManager.getPreviousCuePointForStreamTimeMs(streamTime);
            if (cuePoint != null && !cuePoint.isPlayed()) streamTime = cuePoint.getStartTimeMs();
        }
        // Clamped at 0 so a rewind near the start cannot seek to a negative time.
        exoPlayer.seekTo(Math.max(0, streamTime));
        invokeEvent(11);
    }

    @Override
    public void setVolume(int vol) {
        // The 0-100 value is clamped and scaled to the player's 0-1 gain: 150 gives 1.0 and 40
        // gives 0.4. Callbacks get the value unclamped.
        if (exoPlayer != null) exoPlayer.setVolume(Math.max(0, Math.min(100, vol)) / 100f);
        for (VideoStreamPlayer.VideoStreamPlayerCallback callback : callbacks) callback.onVolumeChanged(vol);
    }

    @Override
    public int getVolume() {
        // With a player, the gain as a percent, truncated; otherwise the device music volume as a
        // percent, so 7 of 15 gives 46.
        if (exoPlayer != null) return (int) (exoPlayer.getVolume() * 100);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return 0;
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public boolean isMuted() {
        // Muted means a gain of exactly 0, set by mute(true) or setVolume(0); with no player it is
        // false.
        return exoPlayer != null && exoPlayer.getVolume() == 0f;
    }

    @Override
    public void mute(boolean val) {
        // Unmuting restores full gain 1.0, not the level set before muting.
        if (exoPlayer != null) exoPlayer.setVolume(val ? 0f : 1f);
        if (eventManager != null) eventManager.sendMute(val);
    }

    @Override
    public int getState() {
        // Buffering is 8, ready is 5 or 7 depending on whether play is wanted, and ended is 12;
        // idle or no player falls back to the last recorded code.
        if (exoPlayer == null) return lastPlayerStatus;
        switch (exoPlayer.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return 8;
            case Player.STATE_READY:
                return exoPlayer.getPlayWhenReady() ? 5 : 7;
            case Player.STATE_ENDED:
                return 12;
            default:
                return lastPlayerStatus;
        }
    }

    @Override
    public Status getLastStatus() {
        return eventManager != null ? eventManager.getLastStatus() : null;
    }

    @Override
    public MediaConfig getCurrent() {
        return config;
    }

    // ExoPlayer based, like CorePlayer.
    @Override
    public int getPlayerType() {
        return 6;
    }

    @Override
    public boolean isShowingAd() {
        return adPlaying;
    }

    @Override
    public void rewind() {
        // The step comes from the player config and goes through seekTo, so the ad-break rule and
        // the clamp at 0 still apply.
        seekTo(getPosition() - ConfigLoader.get().getPlayerConfig().getRewind());
    }

    @Override
    public void fastForward() {
        seekTo(getPosition() + ConfigLoader.get().getPlayerConfig().getForward());
    }

    @Override
    public void showFullscreen() {
        invokeEvent(19);
    }

    @Override
    public void share() {
        invokeEvent(21);
    }

    @Override
    public void close() {
    }

    @Override
    public boolean addListener(IMediaStatus listener) {
        // A listener can be added before playMedia; the manager is created on first use, and
        // playMedia reuses it.
        if (eventManager == null) eventManager = new EventManager(this);
        return eventManager.addListener(listener);
    }

    @Override
    public void removeListener(IMediaStatus listener) {
        if (eventManager != null) eventManager.removeListener(listener);
    }

    @Override
    public Object getPlayer() {
        // The raw ExoPlayer, or null before playMedia and after stop.
        return exoPlayer;
    }
}
