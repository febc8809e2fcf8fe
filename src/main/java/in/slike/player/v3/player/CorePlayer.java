/*
 * Drives a Media3 ExoPlayer over a queue of MediaConfig items, keeping the list _queue and the
 * ConcatenatingMediaSource _mediaSourceQueue index-aligned and mapping a source back to its config
 * by media id. A play request runs playMedia, then a config reload, then playMediaDeferred, then
 * initPlayMedia. initPlayMedia hands DaiWrapper streams off and otherwise runs init, which builds
 * the queue off the main thread, requests a preroll and has initPlayer create the player, whose
 * callback runs preparePlayer to set the source, seek, attach the surface and set audio. Status
 * events come back through onStatus to run a seconds counter and midroll or deferred ads. Playback
 * errors reach handleErrors, which re-prepares, and most player calls are posted to a main-looper
 * Handler.
 */
package in.slike.player.v3.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.session.MediaSession;

import in.slike.player.v3core.mdos.AdObject;
import in.slike.player.v3.ads.ImaAdHost;
import in.slike.player.v3.SlikePlayer2;
import in.slike.player.v3.VolumeChangeReceiver;
import in.slike.player.v3.analytics.TrackingAttributes;
import in.slike.player.v3.network.ExoPlayerFactory;
import com.et.markets.traderecos.logging.Logger;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.configs.ConfigResolver;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3.analytics.EventManager;
import in.slike.player.v3core.Chapter;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.common.VideoSize;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.AudioAttributes;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import in.slike.player.v3core.Config;
import in.slike.player.v3core.KMMCommunication;
import in.slike.player.v3core.StreamUnit;
import in.slike.player.v3.player.BitrateHelper;
import in.slike.player.v3core.model.RecommendVidData;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.livehandling.LiveStatusMDO;
import in.slike.player.v3.renderers.EGLUtils;
import in.slike.player.v3core.netkit.utils.SlikeExecutorService;
import in.slike.player.v3core.commoncore.Communicate;
import in.slike.player.v3core.commoncore.UAR;
import com.google.common.collect.ImmutableList;

import in.slike.player.v3.SLPlayer;
import in.slike.player.v3.ads.DaiWrapper;
import in.slike.player.v3.network.ConnectivityObserver;
import in.slike.player.v3.tracksetting.AudioTrackAdapter;
import in.slike.player.v3.tracksetting.PlaybackQualityAdapter;
import in.slike.player.v3.tracksetting.PlaybackSpeedAdapter;
import in.slike.player.v3.tracksetting.TextTrackAdapter;
import in.slike.player.v3.tracksetting.TrackInfoGatherer;
import in.slike.player.v3.tracksetting.UpdateSettingsListener;
import in.slike.player.v3core.IAdStatus;
import in.slike.player.v3core.IGenericListener;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.K;
import in.slike.player.v3core.ui.VideoAdSurfaceView;
import in.slike.player.v3core.ui.VideoTextureView;
import in.slike.player.v3core.utils.CoreUtilsBase;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CorePlayer implements SLPlayer, IMediaStatus, ConnectivityObserver.Listener {
    /**
     * Read only by setStreamUrl, where it becomes the user agent of the DefaultDataSourceFactory
     * that fetches the DASH or HLS stream.
     */
    public static final String userAgent =
            "ImaSamplePlayer (Linux;Android " + Build.VERSION.RELEASE + ") ImaSample/1.0";
    /**
     * One CookieManager shared by every instance; the static block below sets its policy and
     * initExoSystem installs it as the process-wide java.net CookieHandler, so stream requests
     * made through that stack share its cookie store.
     */
    public static CookieManager cookieManager = new CookieManager();
    public final String logTag = "core-player";
    /**
     * Raw map from media id to a saved start position; preparePlayer reads it only when the queue
     * holds one item and casts the value to Integer, so every value stored here must be an
     * Integer.
     */
    public HashMap seekPositions = new HashMap();
    /**
     * Preview mode makes preparePlayer play a ClippingMediaSource over the whole queue instead of
     * the plain queue; playPreview sets it together with previewStart and previewEnd.
     */
    public boolean isPreview = false;
    /**
     * Window index used with the per-id position from seekPositions in preparePlayer's single-item
     * branch.
     */
    public int startWindow = 0;
    /**
     * Preview bounds are in milliseconds: preparePlayer multiplies them by 1000 because
     * ClippingMediaSource takes microseconds.
     */
    public long previewStart = 0;
    public long previewEnd = 0;
    public ExoPlayer _exoPlayer = null;
    public RenderingObjects _renderParams = null;
    /**
     * Start request as a Pair whose first element is an Integer index into the media array and
     * whose second is a Long position in ms; code throughout casts it that way.
     */
    public Pair _playParams;
    /**
     * Parallel to _mediaSourceQueue: each add or remove touches both lists at the same index, and
     * findStream relies on that alignment and on matching ids to turn a source back into its
     * MediaConfig.
     */
    public CopyOnWriteArrayList<MediaConfig> _queue = new CopyOnWriteArrayList<>();
    /**
     * Replaced by a fresh instance on every clearQueue, so a reference held by the player before
     * that call no longer tracks later additions.
     */
    public ConcatenatingMediaSource _mediaSourceQueue = new ConcatenatingMediaSource();
    public MediaSource mediaSource = null;
    public IMediaStatus _statusListner;
    public HandlerThread handlerThread = null;
    public TrackingAttributes _pageInfo;
    public AudioManager audioManager = null;
    public Object sessionConnector = null;
    public VolumeChangeReceiver _volumeReceiver;

    public EventManager eventManager = null;
    public AnalyticsListener analyticsListener = null;

    public boolean fallbackAllowed = true;

    public MediaSessionHandler mediaSessionHandler = null;
    public boolean hasMultipleStreams = false;
    /**
     * Set by restart and consumed by getState, which reports -10 exactly once and clears it.
     */
    public boolean restartPending = false;
    /**
     * Set when event 42 arrives with autoPlay off; playPlayer clears it and sends the
     * click-received status once.
     */
    public boolean clickPending = false;
    /**
     * URI of the most recent load error, passed along with the PlaybackException when
     * onPlayerError reports an unhandled error.
     */
    public String lastErrorMessage = "";
    public ConfigResolver _playerSettings;

    public BitrateHelper _bitrateHelper;
    public long adStartPosition = 0;
    /**
     * Turned false once no type-5 ad is configured, so onStatus stops looking one up on every
     * progress event.
     */
    public boolean hasAds = true;
    /**
     * Seconds of unpaused playback counted by startTimer; onStatus multiplies it by 1000 to
     * compare against an ad start time in ms.
     */
    public long counter = 0;
    /**
     * Gate for updateAudioAttrib, which does nothing while this is false; it follows playWhenReady
     * and is forced true when the player reaches STATE_READY.
     */
    public boolean audioEnabled = false;
    public boolean keepStatus = false;
    /**
     * Keeps initPlayer from starting a second creation while one is queued or running;
     * destroyCorePlayer resets it.
     */
    public boolean playerInitializing = false;
    /**
     * Set by stop and cleared by both playMedia entry points; playAd and the IAdStatus callbacks
     * return early while it is set, so late ad results after a stop change nothing.
     */
    public boolean released = false;
    public ScheduledExecutorService executor;
    public Handler mainHandler;
    public long timeoutMs = 30000;
    public ImaAdHost adManager;
    public int errorCount = 0;
    /**
     * Last array handed to initPlayMedia, kept so setStreamUrl can rerun init with the same items.
     */
    public MediaConfig[] queuedMedia;
    public TrackInfoGatherer trackInfoHelper;
    public AdObject currentAd;
    /**
     * Arms one automatic recovery: init's prepare callback and each event 5 set it, and every
     * recovery branch in handleErrors clears it before re-preparing, so back-to-back errors
     * without progress in between are reported instead of retried.
     */
    public boolean retryPending;
    /**
     * Registered only through registerID3Events; it forwards in-stream ID3 TXXX text and
     * event-message payloads to sampleCallback and mirrors playWhenReady into audioEnabled.
     */
    public Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        @Override
        public void onMetadata(Metadata metadata) {
            // A single Metadata can hold several entries, so every entry is checked and each
            // matching one produces its own callback.
            for (int i = 0; i < metadata.length(); i++) {
                Metadata.Entry entry = metadata.get(i);
                if (entry instanceof TextInformationFrame) {
                    TextInformationFrame textFrame = (TextInformationFrame) entry;
                    // TXXX is the ID3 user-defined text frame; other ID3 frame ids are ignored,
                    // and nothing is sent when no sampleCallback is set.
                    if ("TXXX".equals(textFrame.id) && sampleCallback != null) {
                        sampleCallback.onUserTextReceived(textFrame.value);
                    }
                } else if (entry instanceof EventMessage) {
                    EventMessage eventMessage = (EventMessage) entry;
                    // The event-message payload bytes are decoded with the platform default
                    // charset.
                    String commentText = new String(eventMessage.messageData);
                    if (sampleCallback != null)
                        sampleCallback.onUserTextReceived(commentText);
                }
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
            // Keeping audioEnabled in step means audio attributes are only pushed while the player
            // intends to play.
            audioEnabled = playWhenReady;
        }
    };

    /**
     * Scratch Window reused by next and previous so reading a window does not allocate.
     */
    public Timeline.Window timelineWindow = new Timeline.Window();
    public MediaCallbacks mediaCallbacks;
    public boolean adPlaying = false;
    /**
     * The MediaConfig of the ad request that is waiting or running; playPlayer replays it through
     * the no-argument playAd, and ad callbacks clear it.
     */
    public MediaConfig pendingAd = null;
    public ConnectivityObserver connectivityObserver;
    public DAIVideoPlayerCallback daiCallback;

    public MediaConfig currentMedia;
    public IPreparePlayer preparePlayerCallback;
    /**
     * Handle of the one-second counter task; non-null means the timer is running, which makes
     * startTimer a no-op.
     */
    public ScheduledFuture adPos;
    public boolean adPaused;
    public boolean started = false;
    public SampleVideoPlayerCallback sampleCallback;
    /**
     * While true the timer keeps firing but each tick returns before touching counter.
     */
    public boolean timerPaused;
    /**
     * Holds the last Util.inferContentType result from setStreamUrl; the initial 4 is Media3's
     * C.CONTENT_TYPE_OTHER.
     */
    public int streamType = 4;
    public PlayerResizer resizer;
    public Stream currentStreamInfo;
    public DaiWrapper daiWrapper = null;
    public boolean dvrPending = false;

    /**
     * Pair of window index (Integer) and position in ms (Long) saved on a player error or a
     * resumed session; preparePlayer seeks to it and clears it only when the new window is not
     * dynamic.
     */
    public Pair seekPosition = null;
    public AtomicBoolean initInProgress = new AtomicBoolean();
    /**
     * One flag per midroll cue of the current stream, true once an ad has been requested for that
     * cue; ad event 39 turns it back to false.
     */
    public boolean[] midrolls = null;
    /**
     * Set when an ad ends with an error while ads are still eligible; the next event 42 sends
     * status 1322 once and clears it.
     */
    public boolean adPending = false;
    /**
     * Whether content should start by itself; prepare, ad callbacks and play all pass it to
     * setPlayWhenReady, so pausePlayer's false keeps those paths paused until playPlayer sets it
     * again.
     */
    public boolean autoPlay = true;

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that sent them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public CorePlayer(Context context) {
        // A null context falls back to the last context found through CoreUtilsBase's reflection
        // lookup.
        Context lastContext = context == null ? CoreUtilsBase.getLastContextUsingReflection() : context;
        // Built before initExoSystem so every posted task, and the ExoPlayer the factory creates
        // with this handler, run on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
        initExoSystem(lastContext);
    }

    private MediaSource getAdSource(Context context, MediaConfig playing, MediaSource mediaSource) {
        return mediaSource;
    }

    /**
     * Replays the pending ad as a preroll request (adType 0) once the ad container exists; when
     * the ad ends, its listener resumes content by posting setPlayWhenReady(autoPlay) and clears
     * pendingAd.
     */
    private void playAd() {
        if (pendingAd != null) {
            if (_renderParams != null && _renderParams.adContainer != null)
                playAd(pendingAd, _renderParams, 0, _statusListner, (o, error) -> {
                    // Without an error status 1322 goes out now; with one, adPending defers it to
                    // the next event 42, and both need isAdEligible.
                    if (error == null && isAdEligible()) {
                        KMMCommunication.sendMediaStatus(1322);
                    } else if (isAdEligible()) {
                        adPending = true;
                    }

                    pendingAd = null;
                    if (_exoPlayer != null) {
                        getHandler().post(() -> _exoPlayer.setPlayWhenReady(autoPlay));
                    }
                }, -1);
        }
    }

    private boolean notPlayable(int state) {
        return state == 6 ||
                state == 11 ||
                state == 10 ||
                state == 20 ||
                state == 18 ||
                state == 14 ||
                state == 9 ||
                state == 8 ||
                state == 7;
    }

    /**
     * Maps the caller's adType to the ad host's type: 1 becomes 2, -1 becomes 3, 2 becomes 5 and
     * anything else 1; for example onStatus's deferred ad passes 2 and gets 5, which none of the
     * three enable flags below checks.
     */
    private void playAd(MediaConfig mediaConfig, RenderingObjects playerrenderParams, int adType, IMediaStatus statusListener, IGenericListener listener, int index) {

        int playingAdType;

        if (adType == 1) {
            playingAdType = 2;
        } else if (adType == -1) {
            playingAdType = 3;
        } else if (adType == 2) {
            playingAdType = 5;
        } else {
            playingAdType = 1;
        }

        // Types 1, 3 and 2 are dropped when the player config disables prerolls, postrolls or
        // midrolls respectively, before any state changes.
        if (!ConfigLoader.get().getPlayerConfig().prerollEnabled && playingAdType == 1) {
            return;
        }

        if (!ConfigLoader.get().getPlayerConfig().postrollEnabled && playingAdType == 3) {
            return;
        }

        if (!ConfigLoader.get().getPlayerConfig().midrollEnabled && playingAdType == 2) {
            return;
        }

        // A stopped player takes no new ad, and this check runs before pendingAd and adPlaying are
        // touched.
        if (released)
            return;

        // Both are set before the autoPlay check so that, with autoPlay off, playPlayer later sees
        // adPlaying and replays pendingAd.
        pendingAd = mediaConfig;
        adPlaying = true;
        if (!autoPlay)
            return;

        // Only prerolls look at deferredMode, after resolving the page section against the ads
        // map.
        if (playingAdType == 1) {
            Config adPath = ConfigLoader.get().getConfig();
            if (adPath != null) {
                String section = ConfigLoader.get().getPageConfig().getSection();
                // A dotted section missing from the map falls back to its first part plus
                // ".default", then to "default": "news.markets" becomes "news.default" if that key
                // exists, else "default"; a section without a dot is used as is.
                if (section.contains(".")) {
                    String[] chapter = ConfigLoader.get().getPageConfig().getSection().split("\\.");
                    if (!adPath.getAdsMap().containsKey(section)) {
                        if (chapter.length > 0 && adPath.getAdsMap().containsKey(chapter[0] + ".default")) {
                            section = chapter[0] + ".default";
                        } else section = "default";
                    }
                }
                List<AdObject> ads = adPath.getAds(playingAdType, section);
                // An empty list for the resolved section retries with "default".
                if (ads.isEmpty()) {
                    ads = adPath.getAds(playingAdType, "default");
                }

                if (ads != null && ads.size() > 0) {
                    int adDelay = ads.get(0).deferredMode;
                    // deferredMode 1 on the first ad skips the preroll here: content is started if
                    // idle and adPlaying is cleared so preparePlayer does not hold playback.
                    if (adDelay == 1) {
                        if (_exoPlayer != null && !_exoPlayer.isPlaying())
                            getHandler().post(() -> _exoPlayer.setPlayWhenReady(autoPlay));
                        adPlaying = false;
                        return;
                    }
                }
            }
        }

        // The ad host needs the main container, not only adContainer; without it adPlaying is
        // cleared at once so content playback is not held waiting for an ad that never starts.
        if (adManager != null && mediaConfig != null && playerrenderParams != null && playerrenderParams.container != null)
            adManager.tryToPlayAd(mediaConfig, playerrenderParams, playingAdType, adType, statusListener, attachIAdStatus(mediaConfig, index, listener));
        else
            adPlaying = false;
    }

    /**
     * Takes the media id of the source at index in the concatenated queue, or, when the queue is
     * empty or index is out of range, the id of the concatenation's own media item, then resolves
     * it through findStream; null when no config matches.
     */
    public MediaConfig getCurrentPlaying(int index) {
        new StringBuilder()
                .append("getCurrentPlaying: size ")
                .append(_mediaSourceQueue.getSize());
        return findStream(_mediaSourceQueue.getSize() > 0 && index < _mediaSourceQueue.getSize() ? _mediaSourceQueue.getMediaSource(index).getMediaItem().mediaId : _mediaSourceQueue.getMediaItem().mediaId);
    }

    /**
     * Shuts down any scheduled executor after sending ad status 1900 and always nulls the field;
     * with cancelResizer it also shrinks and destroys the resizer view, as event 18 and
     * destroyCorePlayer both ask.
     */
    private void cancelExecutor(boolean cancelResizer) {
        if (executor != null) {
            KMMCommunication.sendAdStatus(1900);
            executor.shutdown();
        }

        executor = null;
        if (null != resizer && cancelResizer) {
            resizer.resizePlayer(false);
            resizer.destroyView();
            resizer = null;
        }

    }

    /**
     * Needs a non-null _exoPlayer; the event manager's listeners and the shared analytics listener
     * are attached or detached together, on creation in initPlayer and in stopPlayer.
     */
    private void addRemoveListeners(boolean add) {

        if (eventManager != null)
            eventManager.addRemoveListeners(_exoPlayer, add);

        if (add) {
            _exoPlayer.addAnalyticsListener(analyticsListener);
        } else
            _exoPlayer.removeAnalyticsListener(analyticsListener);


    }

    /**
     * Builds the AnalyticsListener once; later calls keep the existing one, which
     * addRemoveListeners attaches to each new player instance.
     */
    private void createEventCollector() {

        if (analyticsListener == null) {
            analyticsListener = new AnalyticsListener() {

                @Override
                public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                    // Only the failing URI is kept; onPlayerError reports it with the next
                    // unhandled error.
                    lastErrorMessage = loadEventInfo.uri.toString();
                }

                @Override
                public void onPlayerError(EventTime eventTime, PlaybackException error) {
                    // Any running ad is torn down before the error is handled.
                    if (adManager != null) adManager.destroyAdIfRunning();

                    // With several streams, a message carrying the marker string is handled by
                    // handleErrorMediaSource alone; otherwise the failing index and position are
                    // saved first so a recovery re-prepare resumes at the same point.
                    if (_exoPlayer != null && (!hasMultipleStreams || error.getMessage() == null || !handleErrorMediaSource(error.getMessage()))) {
                        seekPosition = Pair.create(_exoPlayer.getCurrentMediaItemIndex(), _exoPlayer.getCurrentPosition());
                        MediaConfig playing = getCurrentPlaying();
                        if (playing == null) return;

                        // handleErrors returns true when it could not recover, and only then is
                        // the error reported; the else branch is reached with eventManager set
                        // only after a recovery started, and for a live stream it asks for the
                        // stream status and pauses on event status -1, 0 or 2.
                        if (handleErrors(error) && eventManager != null) {
                            eventManager.sendNonHandledError(playing, error, lastErrorMessage);
                        } else if (ConfigLoader.get().getStream(playing.getId()) != null && ConfigLoader.get().getStream(playing.getId()).getIsLive() == 1 && eventManager != null) {
                            eventManager.getStreamStatus(playing.getId(), new IGenericListener() {
                                @Override
                                public void onLoaded(Object o, SAException error) {
                                    if (o != null && o instanceof LiveStatusMDO) {
                                        if (((LiveStatusMDO) o).getEvtstatus() == -1 || ((LiveStatusMDO) o).getEvtstatus() == 0 || ((LiveStatusMDO) o).getEvtstatus() == 2) {
                                            pause();
                                        }
                                    }
                                }
                            });
                        }
                    }
                }


                @Override
                public void onPositionDiscontinuity(EventTime eventTime, int reason) {
                    // Runs on every position discontinuity, clearing the Surface behind whichever
                    // kind of view is attached through EGLUtils; other view types are left as they
                    // are.
                    if (_renderParams == null) return;
                    if (_renderParams.surfaceObject == null) return;
                    if (_renderParams.surfaceObject instanceof Surface)
                        EGLUtils.clearSurface(((Surface) _renderParams.surfaceObject));
                    else if (_renderParams.surfaceObject instanceof SurfaceView)
                        EGLUtils.clearSurface(((SurfaceView) _renderParams.surfaceObject).getHolder().getSurface());
                    else if (_renderParams.surfaceObject instanceof TextureView) {
                        // A TextureView whose SurfaceTexture is not ready yet is skipped, and any
                        // failure while wrapping or clearing it is ignored.
                        try {
                            SurfaceTexture texture = ((TextureView) _renderParams.surfaceObject).getSurfaceTexture();
                            if (texture != null) {
                                EGLUtils.clearSurface(new Surface(texture));
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void onTimelineChanged(EventTime eventTime, int reason) {
                    //check if allowed to seek to live.
                    if (_playerSettings.seekToEdge()) {
                        // Jumps to the live edge only while playing a live window with a known
                        // duration and more than 12 s behind it: duration 60000 at position 45000
                        // leaves 15000 and seeks, position 50000 leaves 10000 and does not.
                        if (isPlaying() && _exoPlayer.isCurrentWindowLive()) {
                            if (_exoPlayer.getDuration() > 0 && _exoPlayer.getDuration() - _exoPlayer.getCurrentPosition() > 12000)
                                seekToEdge();
                        }
                    }

                    // Each timeline change rechecks secure content, pausing if a presentation
                    // display is found.
                    if (ConfigLoader.get().getPlayerConfig().secureContent)
                        secureContent();
                }

                @Override
                public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                    AnalyticsListener.super.onPlayWhenReadyChanged(eventTime, playWhenReady, playbackState);
                }

                @Override
                public void onPlaybackStateChanged(EventTime eventTime, int state) {
                    AnalyticsListener.super.onPlaybackStateChanged(eventTime, state);
                    // audioEnabled must be set before updateAudioAttrib, which is a no-op while it
                    // is false; passing FALSE when muted makes ExoPlayer not handle audio focus.
                    if (state == Player.STATE_READY) {
                        audioEnabled = true;
                        if (ConfigLoader.get().getPlayerConfig().isMute()) updateAudioAttrib(Boolean.FALSE);
                        else updateAudioAttrib(Boolean.TRUE);
                    }
                }

                @Override
                public void onVideoInputFormatChanged(EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
                    // Both a new video format and a new video size reapply the aspect ratio so the
                    // view matches the decoded frames.
                    updateSurfaceDimen();
                }

                @Override
                public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
                    updateSurfaceDimen();
                }
            };

        }
    }

    /**
     * Returns null when no player exists yet; the id carries the current time in ms because Media3
     * rejects a second session with an id already in use in the process.
     */
    private MediaSession createMediaSession(Context context) {
        Player player = getPlayer();
        if (player == null) return null;

        MediaSession.Builder builder = new MediaSession.Builder(context, player)
                .setId("VidoraPlayer_" + System.currentTimeMillis());

        PendingIntent sessionActivityIntent = createPendingIntent();

        // Fall back to the app's launch intent when no pending intent is provided
        if (sessionActivityIntent == null) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_IMMUTABLE is required for PendingIntents on recent Android releases;
                // FLAG_UPDATE_CURRENT with request code 0 refreshes an existing matching intent's
                // extras instead of making another.
                int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                sessionActivityIntent = PendingIntent.getActivity(context, 0, intent, flags);
            }
        }

        if (sessionActivityIntent != null)
            builder.setSessionActivity(sessionActivityIntent);

        return builder.build();
    }

    /**
     * The status listener chooses the activity for the current item; with no listener the launch
     * intent above is used.
     */
    private PendingIntent createPendingIntent() {
        if (_statusListner != null) {
            return _statusListner.onPendingIntent(getCurrentPlaying());
        }
        return null;
    }

    /**
     * Linear scan with case-insensitive id match returning the first hit; a null id or no match
     * gives null.
     */
    private MediaConfig findStream(String id) {
        if (id == null) {
            return null;
        }
        int size = _queue.size();
        for (int i = 0; i < size; i++) {
            MediaConfig stream = _queue.get(i);
            if (stream.getId().equalsIgnoreCase(id)) {
                return stream;
            }
        }
        return null;
    }

    /**
     * Same case-insensitive scan as findStream but returns the position, or -1 for a null id or no
     * match.
     */
    private int findStreamIndex(String id) {
        if (id == null) {
            return -1;
        }
        int size = _queue.size();
        for (int i = 0; i < size; i++) {
            if (_queue.get(i).getId().equalsIgnoreCase(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Empty string, not null, when nothing is playing.
     */
    private String getCurrentID() {
        MediaConfig playing = getCurrentPlaying();
        if (playing == null) {
            return "";
        }
        return playing.getId();
    }

    /**
     * First renderer of trackType that has at least one track group, or 0 when nothing is mapped
     * yet or none matches; with renderers [video with no groups, audio, video with one group] and
     * type 2 the result is 2.
     */
    private int getRendererIndex(int trackType) {
        if (_bitrateHelper.getSelector().getCurrentMappedTrackInfo() == null) {
            return 0;
        }
        int rendererCount = _bitrateHelper.getSelector().getCurrentMappedTrackInfo().getRendererCount();
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = _bitrateHelper.getSelector().getCurrentMappedTrackInfo();
        for (int i = 0; i < rendererCount; i++) {
            if (mappedTrackInfo.getTrackGroups(i).length != 0 && mappedTrackInfo.getRendererType(i) == trackType) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns false without touching the queue when it holds one item equal by id to the single
     * requested item, picked with _playParams' index; otherwise the queue is rebuilt and true
     * returned.
     */
    public boolean addAll(@NonNull MediaConfig[] media, int currentIndex, long position) {

        if (_queue.size() == 1 && media.length == 1 && isEqualStream(_queue.get(0), media[(Integer) _playParams.first])) {
            return false;
        }

        hasMultipleStreams = media.length > 1;

        // With resumeSession on and an item playing at currentIndex, the queue is rebuilt and
        // seekPosition points at that item's new index 100 ms before where it was: item B at 30000
        // ms in new media [A, B, C] gives (1, 29900).
        if (ConfigLoader.get().getPlayerConfig().resumeSession) {
            MediaConfig playingStream = getCurrentPlaying(currentIndex);
            if (playingStream != null) {
                long lastPosition = position - 100;
                findStreamIndex(playingStream.getId());
                clearQueue();
                addToQueue(media);

                int index = 0;
                for (MediaConfig stream : media) {
                    if (stream.getId().equalsIgnoreCase(playingStream.getId())) {
                        seekPosition = Pair.create(index, lastPosition);
                    }
                    index++;
                }

                return true;
            }
        }
        clearQueue();
        addToQueue(media);
        return true;
    }

    @Override
    public boolean addListener(IMediaStatus status) {
        if (eventManager != null) {
            return eventManager.addListener(status, "");
        }
        return false;
    }

    /**
     * Skips a config whose id already exists (exact, case-sensitive match, unlike findStream) and
     * inserts only when a source could be built, adding to both lists at the same index.
     */
    public void addAtIndex(@NonNull MediaConfig mediaConfig, int index) {
        boolean found = false;

        for (MediaConfig media : _queue) {
            if (mediaConfig.getId().equals(media.getId())) {
                found = true;
                break;
            }
        }

        if (!found) {
            MediaSource source = getMediaSource(mediaConfig);
            if (source != null) {
                _queue.add(index, mediaConfig);
                _mediaSourceQueue.addMediaSource(index, source);
            }
        }
    }

    /**
     * Each item goes to startIndex plus its array offset, so a null leaves its slot unused: [A,
     * null, C] at 2 puts A at 2 and C at 4.
     */
    public void addAtIndex(@NonNull MediaConfig[] mediaConfigs, int startIndex) {
        int length = mediaConfigs.length;
        int i = 0;
        while (i < length) {
            MediaConfig media = mediaConfigs[i];
            if (media != null) {
                addAtIndex(media, startIndex + i);
            }
            i++;
        }
    }

    /**
     * Appends with the same duplicate check as addAtIndex; a config whose source fails to build is
     * left out of both lists, with the error reported by getMediaSource.
     */
    @Override
    public void addToQueue(@NonNull MediaConfig mediaConfig) {
        boolean found = false;

        for (MediaConfig media : _queue) {
            if (mediaConfig.getId().equals(media.getId())) {
                found = true;
                break;
            }
        }

        if (!found) {
            MediaSource source = getMediaSource(mediaConfig);
            if (source != null) {
                _queue.add(mediaConfig);
                _mediaSourceQueue.addMediaSource(source);
            }
        }
    }

    public void addToQueue(@NonNull MediaConfig[] mediaConfigs) {
        for (final MediaConfig media : mediaConfigs) {
            if (media != null) {
                addToQueue(media);
            }
        }
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    /**
     * Null when there is no player or no supported audio track; the TrackInfoGatherer is created
     * once and reused across calls.
     */
    @Override
    public AudioTrackAdapter getAudioTrackSelectionAdapter(UpdateSettingsListener settingsListener) {
        if (_exoPlayer == null) {
            return null;
        }
        if (this.trackInfoHelper == null) {
            this.trackInfoHelper = new TrackInfoGatherer();
        }

        // track type 1: audio
        ImmutableList<TrackInfoGatherer.TrackInformation> supportedTrackInfos = this.trackInfoHelper.gatherSupportedTrackInfosOfType(_exoPlayer.getCurrentTracks(), 1);
        if (supportedTrackInfos == null || supportedTrackInfos.size() == 0) {
            return null;
        }
        AudioTrackAdapter audioTrackAdapter = new AudioTrackAdapter();
        audioTrackAdapter.init(_exoPlayer, supportedTrackInfos, settingsListener);
        return audioTrackAdapter;
    }

    /**
     * The bitrate helper is pointed at the first video renderer before it lists bitrates.
     */
    @Override
    public String[] getAvailableBitrates() {
        // track type 2: video
        int videoIndex = getRendererIndex(2);
        _bitrateHelper.setRendererIndex(videoIndex);
        return _bitrateHelper.getAvailableBitrates(_statusListner);
    }

    public BitrateHelper getBitrateHelper() {
        return _bitrateHelper;
    }

    @Override
    public long getBufferedPosition() {
        if (_exoPlayer != null) {
            return _exoPlayer.getBufferedPosition();
        }
        return 0;
    }

    /**
     * Falls back to currentMedia when there is no player or the playing id matches no queued
     * config.
     */
    @Override
    public MediaConfig getCurrent() {
        MediaConfig playonig = getCurrentPlaying();
        return playonig == null ? currentMedia : playonig;
    }

    /**
     * Same lookup as getCurrentPlaying(int), driven by the player's current window index.
     */
    public MediaConfig getCurrentPlaying() {
        if (_exoPlayer != null) {
            new StringBuilder()
                    .append("getCurrentPlaying: size ")
                    .append(_mediaSourceQueue.getSize());
            return findStream(_mediaSourceQueue.getSize() > 0 && _exoPlayer.getCurrentWindowIndex() < _mediaSourceQueue.getSize() ? _mediaSourceQueue.getMediaSource(_exoPlayer.getCurrentWindowIndex()).getMediaItem().mediaId : _mediaSourceQueue.getMediaItem().mediaId);
        }
        return null;
    }

    @Override
    public String getCurrentBitrate() {
        return ConfigLoader.get().getPlayerConfig().getBitrateModes();
    }

    /**
     * 0 when no player exists.
     */
    public int getCurrentPlayingIndex() {
        return _exoPlayer == null ? 0 : _exoPlayer.getCurrentWindowIndex();
    }

    /**
     * ExoPlayer reports C.TIME_UNSET, a negative value, when duration is unknown; a live stream
     * then returns that raw value, others use a positive configured duration, and anything else,
     * including a failed lookup, gives 0.
     */
    @Override
    public long getDuration() {
        if (_exoPlayer != null) {
            if (_exoPlayer.getDuration() >= 0) {
                return _exoPlayer.getDuration();
            } else {
                try {
                    Stream stream = ConfigLoader.get().getStream(getCurrent().getId());

                    if (stream.getIsLive() == 1) {
                        return _exoPlayer.getDuration();
                    }
                    long duration = stream.getDuration();
                    if (duration > 0)
                        return duration;
                } catch (Exception ignored) {
                }
            }
        }

        return 0;
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    /**
     * An error message containing the fixed marker is reported as 404 "Unable to play"; after 100
     * ms the queue is prepared again and playback jumps to the start of the next item, or the
     * player pauses when there is none, and true marks it handled.
     */
    private boolean handleErrorMediaSource(String message) {
        if (message != null && message.contains("abcxyzlmn001")) {
            if (eventManager != null) {
                eventManager.invokeErrorFromOutside(getCurrentPlaying(), new SAException("Unable to play", 404));
            }
            if (hasNext()) {
                getHandler().postDelayed(() -> {
                    int pos = _exoPlayer.getCurrentWindowIndex();
                    _exoPlayer.prepare(_mediaSourceQueue);
                    seekTo(pos + 1, 0L);
                }, 100);
            } else
                pause();
            return true;
        }

        return false;
    }

    // Returns true when the error is still unhandled after the recovery attempts.
    private boolean handleErrors(PlaybackException error) {
        // Nothing is recovered unless a retry is armed and the network is up; both cases return
        // true so the error gets reported.
        boolean networkStatus = CoreUtilsBase.isNetworkAvailable();
        if (!retryPending || !networkStatus) return true;

        // A null error is treated as a full rebuild from the default position.
        if (error == null) {
            retryPending = false;
            preparePlayer(true, true, null);
            return false;
        } else if (getCurrentPlaying() != null && ConfigLoader.get().getStream(getCurrentPlaying().getId()) != null && ConfigLoader.get().getStream(getCurrentPlaying().getId()).getIsLive() == 1) {
            retryPending = false;
            preparePlayer(true, false, null);
            return false;
        }

        int mode = ConfigLoader.get().getPlayerConfig().getErrorHandlingModes();

        boolean errorReturn = true;
        boolean switchUrl = true;

        if (!networkStatus && (mode == 1 || mode == 2)) {
            retryPending = false;
            preparePlayer(true, false, null);
            return false;
        }

        // Codes come from Media3's PlaybackException: 1002 is behind-live-window and 1003 a
        // timeout, 2000 to 2008 are I/O errors and 3001 to 3004 parsing errors; other codes fall
        // through to switchMediaFromMFL.
        switch (error.errorCode) {
            case 1002:
                //retry after playing from default position
                retryPending = false;
                _exoPlayer.seekToDefaultPosition();
                preparePlayer(true, true, null);
                switchUrl = false;
                errorReturn = false;
                break;

            // These codes re-prepare without rebuilding the source and count as handled.
            case 1003:
            case 2007:
            case 2008:
            case 4003:
            case 2000:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 2005:
                retryPending = false;
                preparePlayer(true, false, null);
                switchUrl = false;
                errorReturn = false;
                break;

            // Parsing errors get one rebuild: the first turns fallbackAllowed off, so sources
            // built afterwards use that setting, and returns false; a later parsing error leaves
            // errorReturn true and is reported.
            case 3001:
            case 3002:
            case 3003:
            case 3004:
                if (fallbackAllowed) {
                    fallbackAllowed = false;
                    switchUrl = false;
                    retryPending = false;
                    preparePlayer(true, true, null);
                    return false;
                }
                switchUrl = false;
                break;
        }

        // Only codes not matched above get here with both flags still true, and
        // switchMediaFromMFL's result becomes the return value.
        if (switchUrl && errorReturn)
            errorReturn = switchMediaFromMFL();

        return errorReturn;
    }

    /**
     * The player's current index and position are read before the queue is rebuilt, because addAll
     * clears it and resumeSession needs the old place.
     */
    private void init(MediaConfig[] media, RenderingObjects renderParams, Pair params) {
        long position = 0;
        int index = -1;
        if (_exoPlayer != null) {
            position = _exoPlayer.getCurrentPosition();
            index = _exoPlayer.getCurrentMediaItemIndex();
        }

        // One-slot array lets the background lambda hand addAll's result to the main-thread
        // callback; the result is written before the post below, so the callback sees it.
        boolean[] success = new boolean[1];
        int finalIndex = index;
        long finalPosition = position;
        SlikeExecutorService.INSTANCE.execute(() -> {
            success[0] = addAll(media, finalIndex, finalPosition);

            // params are used only when no position was already saved, for example by addAll's
            // resume logic.
            if (params != null && seekPosition == null) {
                seekPosition = params;
            }

            _renderParams = renderParams;

            // Marks queue building as finished; the prepare callback below sets the flag back to
            // true.
            initInProgress.compareAndSet(true, false);
            getHandler().post(() -> {
                if (renderParams != null && renderParams.adContainer != null && !ConfigLoader.get().getPlayerConfig().retainQueue) {
                    // Preroll request (adType 0) for the start item, unless retainQueue; params
                    // must be non-null here because its first element indexes media, and the ad
                    // callback resumes content only if the player exists and is not playing.
                    playAd(media[(Integer) params.first], renderParams, 0, _statusListner, (o, error) -> {
                        if (error == null && !ConfigLoader.get().getPolicyEnforceConfig().isSkipAd() && isAdEligible()) {
                            KMMCommunication.sendMediaStatus(1322);
                        } else if (isAdEligible()) {
                            adPending = true;
                        }

                        if (_exoPlayer == null) return;
                        getHandler().post(() -> {
                            if (_exoPlayer != null && !_exoPlayer.isPlaying()) {
                                _exoPlayer.setPlayWhenReady(autoPlay);
                            }
                        });
                    }, -1);
                }
                // Player creation is timed through measureExecutionTime; preparePlayer runs only
                // when the player came up (200) and the queue was rebuilt, and any other result
                // tears down a running ad.
                CoreUtilsBase.measureExecutionTime(() -> initPlayer(CoreUtilsBase.getLastContextUsingReflection(), state -> {
                    if (state == 200 && success[0]) {
                        // Arming retryPending right before the first prepare gives handleErrors
                        // one recovery for errors raised by it.
                        retryPending = true;
                        preparePlayer(false, false, params);
                    } else if (adManager != null) {
                        adManager.destroyAdIfRunning();
                    }
                    initInProgress.set(true);
                }));
            });
        });
    }

    /**
     * FLAG_SECURE on the host activity keeps the window out of screenshots and non-secure displays
     * when secureContent is on; no activity means no flag.
     */
    private void initExoSystem(Context context) {
        if (ConfigLoader.get().getPlayerConfig().secureContent) {
            Activity activity = CoreUtilsBase.scanForActivity(context);
            if (activity != null) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        Context lastContext = context;

        _playerSettings = ConfigResolver.get();

        // A handler left from before is released before a new one is built for this context.
        if (mediaSessionHandler != null)
            mediaSessionHandler.release();

        mediaSessionHandler = new MediaSessionHandler(lastContext);

        // The audio manager, initial mute sync and volume broadcast receiver are set up together
        // and only once, while audioManager is still null.
        if (audioManager == null) {
            audioManager = (AudioManager) lastContext.getSystemService(Context.AUDIO_SERVICE);
            updateVolume();

            _volumeReceiver = new VolumeChangeReceiver();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            lastContext.registerReceiver(_volumeReceiver, intentFilter);
        }

        // The connectivity observer is registered once; its callbacks reach onConnected and
        // onDisconnected.
        if (connectivityObserver == null) {
            connectivityObserver = new ConnectivityObserver(context, this);
            connectivityObserver.register();
        }

        // Reference comparison replaces the process default only when another handler is
        // installed.
        if (CookieHandler.getDefault() != cookieManager)
            CookieHandler.setDefault(cookieManager);


        // The analytics listener must exist before a player is created, since initPlayer attaches
        // it right after creation.
        createEventCollector();
        if (eventManager == null)
            eventManager = new EventManager(this);

        if (eventManager != null)
            eventManager.addListener(this);
    }

    /**
     * Stores the request, registers the listener and either hands playback to DaiWrapper or runs
     * init; any exception is printed and swallowed, so the caller gets no failure signal.
     */
    private void initPlayMedia(MediaConfig[] media, RenderingObjects renderParams, Pair startPlayback, IMediaStatus statusListener) {
        try {
            addListener(statusListener);

            queuedMedia = media;
            _renderParams = renderParams;
            _playParams = startPlayback;
            _statusListner = statusListener;
            Status info = null;
            if (eventManager != null) {
                info = eventManager.getLastStatus();
            }

            // A previous item that had played past zero and whose last state is not -10, 14, 12 or
            // 16 gets a user-exit event before the event manager is reset, unless resumeSession is
            // on.
            if (_exoPlayer != null && _exoPlayer.getCurrentPosition() > 0 && info != null && info.currentState != -10 &&
                    info.currentState != 14 && info.currentState != 12 && info.currentState != 16 && !ConfigLoader.get().getPlayerConfig().resumeSession) {

                if (eventManager != null) eventManager.sendUserExit();
            }

            if (eventManager != null) {
                eventManager.resetEventManager();
            }

            Stream stream = ConfigLoader.get().getStream(media[(Integer) startPlayback.first].getId());
            currentStreamInfo = stream;
            // With an ad container and a stream that has a DAI id, DaiWrapper requests the stream
            // and init is not run here; setStreamUrl later runs it with queuedMedia.
            if (renderParams != null && renderParams.adContainer != null && stream != null && !TextUtils.isEmpty(stream.getDaiId())) {
                StreamUnit v = currentStreamInfo.getVideo(media[(Integer) startPlayback.first]);
                daiWrapper = new DaiWrapper(CoreUtilsBase.getLastContextUsingReflection(), this, renderParams.adContainer, currentStreamInfo.getDaiId());
                daiWrapper.requestAndPlayAds();
                // v must be non-null here; a fallback URL is passed on only when present.
                if (!TextUtils.isEmpty(v.fallbackUrlDai)) {
                    daiWrapper.setFallbackUrl(v.fallbackUrlDai);
                }
                daiWrapper.addListener(attachIAdStatus(media[(Integer) startPlayback.first], -1, null));
            } else {
                init(media, renderParams, startPlayback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All four must hold: ads not skipped by config, user not prime, ads enabled in config, and
     * currentMedia not a third-party id; currentMedia must be set before this is called.
     */
    private boolean isAdEligible() {
        return !ConfigLoader.get().getPlayerConfig().isSkipAd() && !ConfigLoader.get().getUserConfig().isPrime()
                && ConfigLoader.get().getConfig().adsEnabled && !currentMedia.isThirdPartyID();
    }

    /**
     * index is the midroll cue the callback belongs to, or -1 when it is not tied to a cue;
     * listener, when given, receives the end result instead of the default handling.
     */
    public IAdStatus attachIAdStatus(MediaConfig mediaConfig, int index, IGenericListener listener) {
        return new IAdStatus() {
            @Override
            public void onResult(boolean playWhenReady, int mediaEvent, Object error, SAException playerError) {
                if (released) {
                    return;
                }

                adPlaying = false;
                // Event 39 on a midroll frees its cue flag so the cue can be requested again.
                if (index != -1 && mediaEvent == 39 && midrolls != null) {
                    midrolls[index] = false;
                }

                // Without a listener the error string chooses: "invalidID" reports playerError,
                // "fallback" marks the stream for DAI fallback, and otherwise content resumes
                // unless the error is exactly the string "banner".
                if (listener == null) {
                    pendingAd = null;
                    if (error != null && playerError != null && "invalidID".equalsIgnoreCase(error.toString())) {
                        eventManager.invokeErrorFromOutside(getCurrentPlaying(), playerError);
                    } else if (error != null && playerError != null && "fallback".equalsIgnoreCase(error.toString())) {
                        currentStreamInfo.setDaiFallback(true);
                    } else if (_exoPlayer != null && !_exoPlayer.isPlaying() && !"banner".equals(error)) {
                        _exoPlayer.setPlayWhenReady(autoPlay);
                    }
                } else if (listener != null)
                    listener.onLoaded(null, null);
            }

            @Override
            public void onEvent(AdsStatus adStatus) {
                if (adStatus == null) return;

                // The ad status is stamped with the media id before it goes to the event manager.
                adStatus.id = mediaConfig.getId();
                new StringBuilder()
                        .append("onEvent: ")
                        .append(adStatus.currentState);
                if (eventManager != null) {
                    eventManager.invokeAdEventFromOutside(mediaConfig, adStatus);
                }

                // adType 2 statuses carry their cue index, and state 39 frees the cue just as in
                // onResult.
                if (adStatus.adType == 2) {
                    if (adStatus.currentState == 39 && midrolls != null) {
                        midrolls[index] = false;
                    }
                    adStatus.currentAdsIndex = index;
                }

                // State 45 resumes content and 35 pauses it, while 36 and 27 set and clear
                // adPaused, which getState reports as 36.
                if (adStatus.currentState == 45 && _exoPlayer != null && !_exoPlayer.isPlaying()) {
                    _exoPlayer.setPlayWhenReady(autoPlay);
                }

                if (adStatus.currentState == 35) {
                    pause();
                } else if (adStatus.currentState == 36) {
                    adPaused = true;
                } else if (adStatus.currentState == 27) {
                    adPaused = false;
                }

            }
        };
    }

    private boolean isEqualStream(@NonNull MediaConfig streamA, @NonNull MediaConfig streamB) {
        return streamA.getId().equalsIgnoreCase(streamB.getId());
    }

    /**
     * Counts buffering with playWhenReady as playing, unlike ExoPlayer.isPlaying, which needs
     * STATE_READY: buffering with playWhenReady true is true here and false there.
     */
    public boolean isPlaying() {
        if (_exoPlayer == null) return false;
        return _exoPlayer.getPlaybackState() != Player.STATE_ENDED &&
                _exoPlayer.getPlaybackState() != Player.STATE_IDLE &&
                _exoPlayer.getPlayWhenReady();
    }

    /**
     * Pausing only flips the flag; the scheduled task keeps running and skips its increment.
     */
    private void pauseTimer() {
        this.timerPaused = true;
    }

    private void resumeTimer() {
        this.timerPaused = false;
    }

    /**
     * Returns 400 without a player, 404 when either queue is empty, 200 after setting up and 500
     * on any exception, which is swallowed.
     */
    private int preparePlayer(boolean retry, boolean playDefault, Pair playParams) {
        try {
            if (_exoPlayer == null || _queue == null) {
                return 400;
            }

            int size = _queue.size();
            if (size == 0) {
                return 404;
            }

            if (_mediaSourceQueue.getSize() == 0) {
                return 404;
            }

            // Read before the new source is set, so it describes the item loaded before this call.
            boolean defaultPosition = _exoPlayer.isCurrentWindowLive();
            boolean playWhenReady = false;

            // Playback is stopped while the source is swapped; the last step turns it back on with
            // autoPlay unless an ad is playing.
            if (_exoPlayer.isPlaying() || _exoPlayer.isLoading()) {
                _exoPlayer.setPlayWhenReady(playWhenReady);
            }

            if (isPreview) {
                // ms times 1000 gives µs: preview 5000 to 20000 clips the queue to 5,000,000 to
                // 20,000,000 µs.
                _exoPlayer.setMediaSource(new ClippingMediaSource(_mediaSourceQueue, previewStart * 1000, previewEnd * 1000));
                _exoPlayer.prepare();
            } else if (defaultPosition && size == 1 && retry) {
                _exoPlayer.setPlayWhenReady(true);
                // live with a single item: rebuild the queue around the current source
                MediaSource mediaSource = _mediaSourceQueue.getMediaSource(0);
                // The single live item keeps its existing source object but goes into an emptied
                // concatenation after the ad loader is released.
                ExoPlayerFactory.releaseAdLoader();
                _mediaSourceQueue.clear();
                _mediaSourceQueue.addMediaSource(mediaSource);
                _exoPlayer.setMediaSource(getAdSource(CoreUtilsBase.getLastContextUsingReflection(), getMediaConfigAt(_exoPlayer.getCurrentWindowIndex()), _mediaSourceQueue), _exoPlayer.isCurrentWindowDynamic());
                _exoPlayer.prepare();
            } else {
                // playDefault rebuilds the current item's source before it is set again.
                if (playDefault)
                    forceResetVod(size);
                // resetPosition true starts from the default position, so the saved seekPosition
                // (when above 0) or else playParams is applied after prepare.
                _exoPlayer.setMediaSource(getAdSource(CoreUtilsBase.getLastContextUsingReflection(), getMediaConfigAt(_exoPlayer.getCurrentWindowIndex()), _mediaSourceQueue), true);
                _exoPlayer.prepare();
                if (seekPosition != null && (Long) seekPosition.second > 0) {
                    _exoPlayer.seekTo((Integer) seekPosition.first, (Long) seekPosition.second);
                } else if (playParams != null) {
                    _exoPlayer.seekTo((Integer) playParams.first, (Long) playParams.second);
                }
            }

            boolean dynamic = _exoPlayer.isCurrentWindowDynamic();

            // seekPosition is consumed only for non-dynamic windows; on a dynamic window it stays
            // set for a later call.
            if (!dynamic) {
                if (seekPosition != null) {
                    _exoPlayer.seekTo(defaultPosition ? -1 : (Integer) seekPosition.first, defaultPosition ? -1L : (Long) seekPosition.second);
                    seekPosition = null;
                }
                // With one queued item, a nonzero saved position for its id in seekPositions seeks
                // again from startWindow.
                if (size == 1) {
                    Integer position = (Integer) seekPositions.get(_queue.get(0).getId());
                    if (position != null && position != 0) {
                        _exoPlayer.seekTo(startWindow, !defaultPosition ? position : -1L);
                    }
                }
            }

            // A new player has no surface yet, so the current rendering object is attached again,
            // or the surface is cleared when there is none.
            if (_renderParams != null) {
                setRenderingObject(_renderParams);
            } else {
                setSurface(null);
            }

            // Audio focus is handled only when not muted.
            if (!ConfigLoader.get().getPlayerConfig().isMute()) updateAudioAttrib(Boolean.TRUE);
            else updateAudioAttrib(Boolean.FALSE);

            MediaConfig currentlyPlaying = getCurrent();
            String id = "";
            if (currentlyPlaying != null)
                id = currentlyPlaying.getId();

            Stream stream = null;

            if (!TextUtils.isEmpty(id))
                stream = ConfigLoader.get().getStream(id);

            // A pending chapter id from the policy config moves playback to that chapter and is
            // then reset, so it applies once.
            if (stream != null && stream.hasChapters(ConfigLoader.get().getPolicyEnforceConfig().chapterId)) {
                updateChapterPlayback(ConfigLoader.get().getPolicyEnforceConfig().chapterId);
                ConfigLoader.get().getPolicyEnforceConfig().resetChapterId();
            }

            // Live streams are forced back to the speed the factory maps from "1.0".
            if (stream != null && stream.getIsLive() == 1) {
                PlaybackParameters playbackParameters = new PlaybackParameters(ExoPlayerFactory.getPlaybackSpeed("1.0"), 1.0F);
                _exoPlayer.setPlaybackParameters(playbackParameters);
            }

            // Content stays paused while an ad plays.
            _exoPlayer.setPlayWhenReady(autoPlay && !adPlaying);
            return 200;
        } catch (Exception e) {
            return 500;
        }
    }

    /**
     * Sizes the custom view to the decoded frame inside its container; a TextureView or
     * SurfaceView that is not the matching custom type fails the cast, which is caught.
     */
    private void setAspectRatio() {
        if (_renderParams != null && _renderParams.surfaceObject != null) {
            if (_renderParams.surfaceObject instanceof TextureView) {
                if (_exoPlayer != null && _exoPlayer.getVideoFormat() != null) {
                    if (_exoPlayer.getVideoFormat().width > 0 && _exoPlayer.getVideoFormat().height > 0) {
                        try {
                            ((VideoTextureView) _renderParams.surfaceObject).setAspectRatio(_exoPlayer.getVideoFormat().width, _exoPlayer.getVideoFormat().height, _renderParams.aspectRatioFrameLayout.getMeasuredWidth(), _renderParams.aspectRatioFrameLayout.getMeasuredHeight());
                        } catch (Exception ignored) {

                        }
                    }
                }
            } else if (_renderParams.surfaceObject instanceof SurfaceView) {
                if (_exoPlayer != null && _exoPlayer.getVideoFormat() != null) {
                    if (_exoPlayer.getVideoFormat().width > 0 && _exoPlayer.getVideoFormat().height > 0) {
                        try {
                            ((VideoAdSurfaceView) _renderParams.surfaceObject).setAspectRatio(_exoPlayer.getVideoFormat().width, _exoPlayer.getVideoFormat().height, _renderParams.aspectRatioFrameLayout.getMeasuredWidth(), _renderParams.aspectRatioFrameLayout.getMeasuredHeight());
                        } catch (Exception ignored) {

                        }
                    }
                }
            }
        }
    }

    public void setMediaCallbacks(MediaCallbacks mediaCallbacks) {
        this.mediaCallbacks = mediaCallbacks;
    }

    private void startStopThread(boolean start) {
    }

    /**
     * Pauses whenever CoreUtilsBase reports a presentation display; runs on every timeline change
     * when secureContent is on.
     */
    private void secureContent() {
        if (CoreUtilsBase.checkForPresentationDisplays()) {
            // Handle presentation display found case.
            pause();
        }
    }

    /**
     * Starts one task that ticks every 1000 ms from now; a second call while adPos is set does
     * nothing.
     */
    private void startTimer() {
        if (adPos != null)
            return;

        // counter therefore counts seconds of unpaused time since the timer started.
        adPos = SlikeExecutorService.INSTANCE.scheduleAt(() -> {
            if (timerPaused)
                return;
            counter++;
        }, 0L, 1000L);
    }

    /**
     * Cancels with interrupt and nulls the handle so startTimer can schedule anew.
     */
    private void stopAdPosTimer() {
        if (adPos != null && !adPos.isCancelled()) {
            adPos.cancel(true);
        }

        adPos = null;
    }

    /**
     * Switches the current stream unit between its secondary and primary URL, re-prepares and
     * raises event 8; false when no item, stream or video unit is found.
     */
    private boolean switchMedia(boolean isSecondary) {
        MediaConfig playing = getCurrentPlaying();
        if (playing == null) {
            return false;
        }
        Stream stream = ConfigLoader.get().getStream(playing.getId());
        if (stream == null) {
            return false;
        }

        StreamUnit video = stream.getVideo(playing);
        if (video != null) {
            video.switchToSecondary(isSecondary);
            preparePlayer(true, false, null);
            invokeEventFromOutside(8);
            return true;
        }
        return false;
    }

    /**
     * Drops the stream's hs entry when present and re-prepares keeping the position; false only
     * when no current item or stream is found.
     */
    @SuppressLint("RestrictedApi")
    private boolean switchMediaFromMFL() {
        MediaConfig playing = getCurrentPlaying();
        if (playing == null) {
            return false;
        }
        Stream stream = ConfigLoader.get().getStream(playing.getId());
        if (stream == null) {
            return false;
        }
        if (stream.hasHS()) {
            stream.removeHs();
        }

        retryPending = false;
        preparePlayer(true, false, null);
        return true;
    }

    /**
     * No-op until audioEnabled and a player exist; enabled becomes ExoPlayer's handleAudioFocus
     * flag, and usage 1 is Media3's C.USAGE_MEDIA.
     */
    private void updateAudioAttrib(Boolean enabled) {
        if (audioEnabled && _exoPlayer != null) {
            // content type 3: movie, 1: speech
            int audioOnly = 3;
            if (_queue != null) {
                // The index check keeps getMediaSource within the concatenated queue; outside it
                // the item stays unknown and the content type remains movie.
                MediaConfig mediaItem = _exoPlayer.getCurrentWindowIndex() < _mediaSourceQueue.getSize() ? findStream(_mediaSourceQueue.getMediaSource(_exoPlayer.getCurrentWindowIndex()).getMediaItem().mediaId) : null;

                if (mediaItem != null) {
                    Stream stream = ConfigLoader.get().getStream(mediaItem.getId());
                    if (stream != null && stream.getAudioOnly() == 1) {
                        audioOnly = 1;
                    }
                }
            }

            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(1).setContentType(audioOnly).build();
            _exoPlayer.setAudioAttributes(audioAttributes, enabled);
        }
    }

    /**
     * The aspect ratio is width over height; for example, 1920 by 1080 gives about 1.78. A surface
     * that is not a VideoTextureView fails the cast, and only that step is skipped.
     */
    private void updateSurfaceDimen() {
        // Nothing is resized until both the frame layout and a decoded video format exist.
        if (_renderParams == null || _renderParams.aspectRatioFrameLayout == null || _exoPlayer == null || _exoPlayer.getVideoFormat() == null)
            return;

        try {
            if (_exoPlayer != null && _exoPlayer.getVideoFormat() != null) {
                if (_exoPlayer.getVideoFormat().width > 0 && _exoPlayer.getVideoFormat().height > 0) {
                    try {
                        ((VideoTextureView) _renderParams.surfaceObject).setAspectRatio(_exoPlayer.getVideoFormat().width, _exoPlayer.getVideoFormat().height, _renderParams.aspectRatioFrameLayout.getMeasuredWidth(), _renderParams.aspectRatioFrameLayout.getMeasuredHeight());
                    } catch (Exception ignored) {
                    }
                }
            }
            _renderParams.aspectRatioFrameLayout.setAspectRatio(((float) _exoPlayer.getVideoFormat().width) / _exoPlayer.getVideoFormat().height);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void updateChapterPlayback(String chapterId) {

        Stream info = ConfigLoader.get().getStream(getCurrent().getId());
        if (info.hasChapters(chapterId)) {
            Chapter chapter = info.getChapterById(chapterId);
            if (_exoPlayer != null) {
                _exoPlayer.seekTo(chapter.getStInMIllis());
            }
        }
    }

    /**
     * Mutes through the shared player singleton when the music stream volume is 0 or the config
     * says muted, otherwise unmutes.
     */
    private void updateVolume() {
        if (audioManager == null)
            return;

        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0 && !ConfigLoader.get().getPlayerConfig().isMute()) {
            SlikePlayer2.get().mute(false);
        } else {
            SlikePlayer2.get().mute(true);
        }
    }

    @Override
    public int getPlayerType() {
        return 6;
    }

    @Override
    public boolean hasNext() {
        if (_exoPlayer != null)
            return _exoPlayer.hasNextMediaItem();
        else
            return false;
    }

    public boolean hasPlayer()
    {
        return _exoPlayer != null;
    }

    @Override
    public boolean hasPrevious() {
        if (_exoPlayer != null)
            return _exoPlayer.hasPreviousMediaItem();
        else
            return false;
    }

    /**
     * The callback is stored in a field, so when creation is already in flight the newest caller's
     * callback receives the result; an existing player answers 200 at once.
     */
    public void initPlayer(Context lastContext, IPreparePlayer callback) {
        preparePlayerCallback = callback;
        if (hasPlayer() && callback != null) {
            callback.result(200);
            return;
        }

        if (playerInitializing)
            return;

        // Creation is posted to the main thread; the factory hands back a Pair of the ExoPlayer
        // and its BitrateHelper.
        getHandler().post(() -> {
            playerInitializing = true;
            if (_exoPlayer == null) {
                ExoPlayerFactory.newSimpleInstance(lastContext, mainHandler, new PlayerInitialisedCallback() {
                    @Override
                    public void onPlayerInitialised(Pair playParams) {
                        _exoPlayer = (ExoPlayer) playParams.first;
                        _bitrateHelper = (BitrateHelper) playParams.second;

                        // The old session is released before a new one is built for the new
                        // player, so the handler never holds two.
                        if (mediaSessionHandler != null) {
                            mediaSessionHandler.release();
                            mediaSessionHandler.setMediaSession(createMediaSession(lastContext));
                            mediaSessionHandler.setPlayer(_exoPlayer);
                        }

                        // Listeners and volume sync must follow creation, as both need a live
                        // player.
                        addRemoveListeners(true);
                        updateVolume();
                        if (preparePlayerCallback != null)
                            preparePlayerCallback.result(_exoPlayer != null ? 200 : 404);
                    }
                });
            } else {
                if (preparePlayerCallback != null)
                    preparePlayerCallback.result(_exoPlayer != null ? 200 : 404);
                playerInitializing = false;
            }
        });
    }

    /**
     * Rebuilds the current item's source with the present fallbackAllowed setting; a single item
     * empties the concatenation first, otherwise the source at the current index is replaced, and
     * a failed build leaves the queue as it was.
     */
    private void forceResetVod(int currentSize) {
        final int index = _exoPlayer.getCurrentMediaItemIndex();
        Pair results = new ExoPlayerFactory.SourceBuilder(getMediaConfigAt(index), fallbackAllowed).setEventManager(eventManager).build();
        if (results.first != null) {
            if (currentSize == 1) {
                ExoPlayerFactory.releaseAdLoader();
                _mediaSourceQueue.clear();
                _mediaSourceQueue.addMediaSource((MediaSource) results.first);

            } else {
                _mediaSourceQueue.removeMediaSource(index);
                _mediaSourceQueue.addMediaSource(index, (MediaSource) results.first);
            }
        }
    }

    /**
     * Every posted task goes to the main-looper handler.
     */
    private Handler getHandler() {
        return mainHandler;
    }

    /**
     * The factory's cached source for the id is used first; otherwise one is built, and a failed
     * build reports its SAException and returns null.
     */
    private MediaSource getMediaSource(MediaConfig stream) {
        MediaSource source = ExoPlayerFactory.getMediaSource(stream.getId());
        if (source == null) {
            Pair results = new ExoPlayerFactory.SourceBuilder(stream, fallbackAllowed).setEventManager(eventManager).build();
            if (results.first != null)
                source = (MediaSource) results.first;
            else {
                if (results.second != null) {
                    this.eventManager.invokeErrorFromOutside(stream, (SAException) results.second);
                }
                return null;
            }
        }
        return source;
    }

    /**
     * Same id lookup as getCurrentPlaying, but without a range check, so index must be inside the
     * concatenated queue when it is non-empty.
     */
    public MediaConfig getMediaConfigAt(int index) {
        if (_exoPlayer != null) {
            return findStream(_mediaSourceQueue.getSize() > 0 ? _mediaSourceQueue.getMediaSource(index).getMediaItem().mediaId : _mediaSourceQueue.getMediaItem().mediaId);
        }
        return null;
    }

    /**
     * A view backed by _queue, not a copy.
     */
    public List<MediaConfig> getMediaList() {
        return _queue.subList(0, _queue.size());
    }

    public void invokeEventFromOutside(int event) {
        if (eventManager != null)
            eventManager.invokeEventFromOutside(event);
    }

    /**
     * Uses the player volume when a player exists, otherwise the stored config value.
     */
    @Override
    public boolean isMuted() {
        if (_exoPlayer != null) {
            return _exoPlayer.getVolume() == 0;
        }
        return ConfigLoader.get().getPlayerConfig().isMute();
    }

    /**
     * The flag is stored in config first so later prepares and READY events keep it; muting also
     * drops audio focus and sets volume 0, while unmuting restores the system volume.
     */
    @Override
    public void mute(boolean mute) {
        ConfigLoader.get().getPlayerConfig().setMute(mute);
        if (_exoPlayer != null) {
            if (!mute) updateAudioAttrib(Boolean.TRUE);
            else updateAudioAttrib(Boolean.FALSE);

            _exoPlayer.setVolume(mute ? 0 : CoreUtilsBase.getVolume(audioManager));

            if (eventManager != null) {
                eventManager.sendMute(mute);
            }
        }

        if (adManager != null) {
            adManager.mute(mute);
        }
    }

    /**
     * Goes to the next item's default position (C.TIME_UNSET); on the last item of a dynamic
     * window it jumps to the current window's default position instead, and it does nothing during
     * an in-stream ad.
     */
    @Override
    public void next() {
        Timeline timeLine = _exoPlayer.getCurrentTimeline();
        if (timeLine.isEmpty() || _exoPlayer.isPlayingAd()) {
            return;
        }
        int windowIndex = _exoPlayer.getCurrentMediaItemIndex();
        int nextWindowIndex = _exoPlayer.getNextMediaItemIndex();
        if (nextWindowIndex != -1) {
            _exoPlayer.seekTo(nextWindowIndex, -9223372036854775807L);
        } else if (timeLine.getWindow(windowIndex, timelineWindow).isDynamic) {
            _exoPlayer.seekTo(windowIndex, -9223372036854775807L);
        }
    }

    @Override
    public void onAdStatus(AdsStatus msg) {
        IMediaStatus.super.onAdStatus(msg);
        // Ad state 65 restores the content resize mode, reattaches the content surface and starts
        // playback on the main thread.
        if (msg.currentState == 65) {
            mainHandler.post(() -> {
                if (_renderParams != null && _renderParams.aspectRatioFrameLayout != null) {
                    _renderParams.aspectRatioFrameLayout.setAspectRatio(ConfigLoader.get().getPlayerConfig().getResizeMode());
                    setSurface(_renderParams.surfaceObject);
                    _exoPlayer.setPlayWhenReady(true);
                }
            });
        }

        // Every ad status also reaches mediaCallbacks when set.
        if (this.mediaCallbacks != null) {
            mediaCallbacks.onAdStatus(msg);
        }
    }

    @Override
    public void onConnected() {
        // Regaining the network retries only when the player exists and is not playing.
        if (mainHandler != null) {
            mainHandler.post(() -> {
                if (_exoPlayer != null && !_exoPlayer.isPlaying()) {
                    retry();
                }
            });
        }
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void stop() {
        // released is set before teardown so in-flight ad callbacks stop acting.
        released = true;
        if (adManager != null) {
            adManager.destroyAdIfRunning();
        }

        destroyPlayer();

        if (connectivityObserver != null) {
            connectivityObserver.unregister();
        }
        connectivityObserver = null;
    }

    @Override
    public void onStatus(int event, Status info) {
        // info.id must be set since the stream lookup happens before any event is checked.
        Stream stream = ConfigLoader.get().getStream(info.id);

        if (mediaCallbacks != null) {
            mediaCallbacks.onStatus(event, info);
        }

        // Event 1 pushes the page section, template and msid to KMMCommunication when page info
        // exists.
        if (event == 1) {
            if (_pageInfo != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("chs", _pageInfo.getPageSection());
                map.put("tpl", _pageInfo.getPageTemplateSection());
                map.put("msid", _pageInfo.getMsid());

                KMMCommunication.setHashmapData(map);
            }
        } else if (event == 42) {
            // Event 42 starts the seconds timer; with autoPlay off it marks a click as required
            // and sends status 1301.
            startTimer();
            if (!autoPlay) {
                clickPending = true;
                ConfigLoader.get().setUar(UAR.REQUIRED.getType());
                KMMCommunication.sendMediaStatus(1301);
            }

            if (autoPlay) {
                if (_renderParams != null && _renderParams.adContainer != null && !ConfigLoader.get().getPlayerConfig().retainQueue && !ConfigLoader.get().getPlayerConfig().isSkipAd()) {
                    // Status 1321 is sent only on the first play (replayCount below 1) when an ad
                    // can be shown.
                    if (info.replayCount < 1) {
                        ConfigLoader.get().setUar(UAR.NOT_REQUIRED.getType());
                        KMMCommunication.sendMediaStatus(1321);
                    }
                }
            }

            if (adPending) {
                adPending = false;
                KMMCommunication.sendMediaStatus(1322);
            }
        } else if (event == 4) {
            // Events 4 and 42 start the timer, 8, 7 and 50 pause it, and 5 resumes it.
            startTimer();
        } else if (event == 8) {
            pauseTimer();
        } else if (event == 18) {
            // Event 18 marks buffering and cancels the executor and resizer; event 19 clears the
            // flag.
            ConfigLoader.get().isBuffering = true;
            cancelExecutor(true);
        } else if (event == 19) {
            ConfigLoader.get().isBuffering = false;
        } else if (event == 7 || event == 50) {
            pauseTimer();
        } else if (event == 5) {
            resumeTimer();
            // Each progress event (5) re-arms one automatic error recovery.
            retryPending = true;

            MediaConfig playing = getCurrentPlaying();

            if (playing != null) {
                // The type-5 ad is looked up once, with the same section fallback as playAd, and
                // its deferredTimeMS kept as the start point.
                if (currentAd == null && hasAds) {
                    Config adPath = ConfigLoader.get().getConfig();
                    if (adPath != null) {
                        String section = ConfigLoader.get().getPageConfig().getSection();
                        if (section.contains(".")) {
                            String[] chapter = ConfigLoader.get().getPageConfig().getSection().split("\\.");
                            if (!adPath.getAdsMap().containsKey(section)) {
                                if (chapter.length > 0 && adPath.getAdsMap().containsKey(chapter[0] + ".default")) {
                                    section = chapter[0] + ".default";
                                } else section = "default";
                            }
                        }
                        List<AdObject> ads = adPath.getAds(5, section);
                        if (ads.isEmpty()) {
                            ads = adPath.getAds(5, "default");
                        }
                        if (ads != null && ads.size() > 0) {
                            currentAd = ads.get(0);
                            adStartPosition = currentAd.deferredTimeMS;
                        } else {
                            hasAds = false;
                        }
                    }
                }

                int index;
                // counter is in seconds, so 12 ticks compare as 12000 ms against adStartPosition;
                // when the host reports the moment missed, the ad is requested now with adType 2
                // and the timer stops.
                if (adManager != null && currentAd != null && adManager.isOpportunityMissed(counter * 1000, adStartPosition, currentAd.deferredMode)) {
                    this.adStartPosition = 0;
                    stopAdPosTimer();
                    playAd(getCurrent(), _renderParams, 2, _statusListner, (o, error) -> {
                        pendingAd = null;
                        if (_exoPlayer != null && !_exoPlayer.isPlaying()) getHandler().post(() -> _exoPlayer.setPlayWhenReady(autoPlay));
                    }, -1);
                    index = -1;
                } else if (stream != null && stream.getArrMidRoll() != null) {
                    // The cue flags are created lazily, one per midroll time of the current
                    // stream.
                    if (midrolls == null) {
                        midrolls = new boolean[stream.getArrMidRoll().length];
                    }
                    index = adManager != null ? adManager.getNearestPoint(info.position, stream.getArrMidRoll(), midrolls) : -1; //index of nearest

                    // The nearest cue is requested once: its flag is set before the request and
                    // the config records its index.
                    if (index != -1 && index < midrolls.length && !midrolls[index]) {

                        ConfigLoader.get().getConfig().setMidroll_index(index);
                        midrolls[index] = true;
                        int finalIndex = index;
                        playAd(getCurrent(), _renderParams, 1, _statusListner, (o, error) -> {
                            pendingAd = null;
                            if (_exoPlayer != null && !_exoPlayer.isPlaying()) getHandler().post(() -> _exoPlayer.setPlayWhenReady(autoPlay));
                        }, finalIndex);
                    }
                } else {
                    index = -1;
                }

                // The ad host gets every progress event with the cue index, -1 when none applies.
                if (adManager != null) {
                    adManager.playerProgress(getCurrent(), _renderParams, 2, _statusListner, info.id, index, attachIAdStatus(playing, index, null));
                }
            }
        }
    }

    @Override
    public void onMediaCompleted(IGenericListener listener) {
        // Once stopped, completion is not reported to the listener.
        if (released) return;

        if (!ConfigLoader.get().getPlayerConfig().retainQueue && _renderParams != null && _renderParams.adContainer != null) {
            // The condition reduces to ads not skipped and postroll enabled; the listener is then
            // called only from the ad callback.
            if (!ConfigLoader.get().getPlayerConfig().isSkipAd() && (ConfigLoader.get().getPlayerConfig().isSkipAd() || ConfigLoader.get().getPlayerConfig().postrollEnabled)) {
                if (!ConfigLoader.get().getPlayerConfig().isSkipAd()) {
                    KMMCommunication.sendMediaStatus(1901);
                }
                MediaConfig playing = getCurrent();
                if (playing != null && _renderParams != null && _statusListner != null) {
                    // adType -1 maps to postroll type 3 in playAd.
                    playAd(playing, _renderParams, -1, _statusListner, new IGenericListener() {
                        @Override
                        public void onLoaded(Object o, SAException error) {
                            if (listener != null) listener.onLoaded(null, null);
                        }
                    }, -1);
                }
                return;

            }
        }

        if (listener != null)
            listener.onLoaded(null, null);
    }

    @Override
    public void onRecommendClick(RecommendVidData recommend) {
        if (recommend != null && _renderParams != null && _statusListner != null) {
            // A new config is built from the recommendation's id, title and image and played on a
            // fresh RenderingObjects sharing the current parent and container.
            MediaConfig m = new MediaConfig(recommend.getK());
            m.setTitle(recommend.getTitle());
            m.setPoster(recommend.getImage());
            RenderingObjects config = new RenderingObjects(_renderParams.parent, _renderParams.containerID, _renderParams.container, _renderParams.fragmentManager);
            // keepStatus is raised before stopping; destroyCorePlayer reads and resets it.
            keepStatus = true;
            SlikePlayer2.get().stop();
            // Starts at item 0, position 0 through the shared player singleton with the same page
            // info and listener.
            SlikePlayer2.get().playMedia(m, config, new Pair(0, 0L), _pageInfo, _statusListner);
        }
    }

    @Override
    public void pause() {
        // Unlike pausePlayer, autoPlay is left as is, so a later play resumes.
        if (_exoPlayer != null) {
            getHandler().post(() -> {
                if (_exoPlayer != null)
                    _exoPlayer.setPlayWhenReady(false);
            });
        }
    }

    public void pausePlayer() {
        if (adPlaying) {
            if (adManager != null) {
                adManager.pauseAd();
            }
        }
        // autoPlay goes false, so play and ad callbacks keep content paused until playPlayer sets
        // it again.
        autoPlay = false;
        if (_exoPlayer != null) {
            getHandler().post(() -> _exoPlayer.setPlayWhenReady(false));
        }
    }

    @Override
    public void play() {
        // Resumes with autoPlay, so after pausePlayer this does not start playback.
        if (_exoPlayer != null && !_exoPlayer.isPlaying()) {
            getHandler().post(() -> {
                if (_exoPlayer != null)
                    _exoPlayer.setPlayWhenReady(autoPlay);
            });
        }

        // Simulive streams are re-synced to server time on every play.
        if (getCurrent() != null)
            seekSimulive(ConfigLoader.get().getStream(getCurrent().getId()));
    }

    public void playAt(int itemIndex) {
        if (_exoPlayer != null && getHandler() != null) {
            getHandler().post(() -> {
                if (_exoPlayer == null) return;

                int index = itemIndex;
                // Indices past the end are clamped to the last item: 7 in a 5-item timeline plays
                // item 4; an empty timeline gives -1 and nothing happens.
                if (index >= _exoPlayer.getCurrentTimeline().getWindowCount()) {
                    index = _exoPlayer.getCurrentTimeline().getWindowCount() - 1;
                }

                if (index >= 0) {
                    _exoPlayer.seekTo(index, 0L);
                    playPlayer();
                }
            });
        }
    }

    @Override
    public void playNext() {
        if (_exoPlayer != null) {
            // playWhenReady comes from the config's auto-play value before the seek is posted.
            _exoPlayer.setPlayWhenReady(ConfigLoader.get().getPlayerConfig().isAutoPlay());
            getHandler().post(() -> _exoPlayer.seekToNextMediaItem());
        }
    }

    public void playPlayer() {
        if (clickPending) {
            clickPending = false;
            ConfigLoader.get().setUar(UAR.CLICK_RECEIVED.getType());
            KMMCommunication.sendMediaStatus(1302);
        }

        // While an ad is pending or running, only the ad is started or resumed (states 36 or 7),
        // and content is not touched.
        if (adPlaying) {
            if (!autoPlay)
                autoPlay = true;

            if (adManager != null) {
                if (!adManager.isAdInProgress()) {
                    playAd();
                } else {
                    if (getState() == 36 || getState() == 7)
                        adManager.resumeAd();
                }
            }

            if (_renderParams != null && _renderParams.adContainer != null && !ConfigLoader.get().getPlayerConfig().retainQueue && isAdEligible()) {
                KMMCommunication.sendMediaStatus(1321);
            }
            return;
        }
        autoPlay = true;
        if (_exoPlayer != null) {
            // A live item first jumps to its default position before playing.
            if (_exoPlayer.isCurrentMediaItemLive()) {
                getHandler().post(() -> {
                    if (_exoPlayer != null) {
                        _exoPlayer.seekToDefaultPosition();
                        _exoPlayer.setPlayWhenReady(true);
                    }
                });
            } else {
                getHandler().post(() -> {
                    if (_exoPlayer != null)
                        _exoPlayer.setPlayWhenReady(true);
                });
            }
        }

        if (getCurrent() != null)
            seekSimulive(ConfigLoader.get().getStream(getCurrent().getId()));
    }

    @Override
    public void playPreview(MediaConfig media, RenderingObjects renderParams, Long startPosition, Long endPosition, Pair playParams, IMediaStatus statusListener) {
        // Sets up clipping before the shared path; unlike the single-item playMedia, page info is
        // not updated.
        isPreview = true;
        previewStart = startPosition;
        previewEnd = endPosition;
        released = false;
        _statusListner = statusListener;
        _renderParams = renderParams;
        _playParams = playParams;
        currentMedia = media;

        playMedia(new MediaConfig[]{media}, renderParams, playParams, statusListener);
    }

    @Override
    public void playPrevious() {
        if (_exoPlayer != null) {
            _exoPlayer.setPlayWhenReady(ConfigLoader.get().getPlayerConfig().isAutoPlay());
            getHandler().post(() -> _exoPlayer.seekToPreviousMediaItem());
        }
    }

    @Override
    public void playSimulive(MediaConfig tmpitem) {
        if (mainHandler != null && _renderParams != null && _playParams != null && _statusListner != null) {
            // Replays currentMedia on the main thread with the stored rendering objects, params,
            // page info and listener; all must be set or nothing happens.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    playMedia(currentMedia, _renderParams, _playParams, _pageInfo, _statusListner);
                }
            });
        }
    }

    @Override
    public void previous() {
        Timeline timeLine = _exoPlayer.getCurrentTimeline();
        if (timeLine.isEmpty() || _exoPlayer.isPlayingAd()) {
            return;
        }

        int windowIndex = _exoPlayer.getCurrentMediaItemIndex();
        timeLine.getWindow(windowIndex, timelineWindow);
        int previousWindowIndex = _exoPlayer.getPreviousMediaItemIndex();
        // Moves to the previous item only when the current window is dynamic and not seekable;
        // otherwise the current item restarts at 0, so a second VOD item goes back to its own
        // start.
        if (previousWindowIndex != -1
                && _exoPlayer.isCurrentMediaItemDynamic() && !_exoPlayer.isCurrentMediaItemSeekable()) {
            _exoPlayer.seekTo(previousWindowIndex, -9223372036854775807L);
        } else {
            _exoPlayer.seekTo(0);
        }
    }

    public void removeFromQueueAt(int position) {
        // Both lists lose the same index so they stay aligned.
        this._queue.remove(position);
        this._mediaSourceQueue.removeMediaSource(position);
    }

    @Override
    public void removeFromQueueByID(@NonNull String id) {
        // position counts up before the check, so it equals the index of the first
        // case-insensitive match.
        int position = -1;
        for (MediaConfig stream : this._queue) {
            position++;
            if (stream.getId().equalsIgnoreCase(id)) {
                removeFromQueueAt(position);
                break;
            }
        }
    }

    @Override
    public void removeListener(IMediaStatus status) {
        if (eventManager != null) {
            eventManager.removeListener(status);
        }
    }

    @Override
    public void restart() {
        if (_exoPlayer != null) {
            getHandler().post(() -> {
                // Set on the main thread right before the seek, so the next getState reports -10
                // once.
                restartPending = true;
                _exoPlayer.seekTo(0);
                playPlayer();
            });
        }
    }

    @Override
    public void retry() {
        if (_exoPlayer != null) {
            // A shorts player always forces autoPlay on before retrying.
            if (ConfigLoader.get().getPlayerConfig().isShortsPlayer()) {
                autoPlay = true;
            }
            preparePlayer(false, false, null);
        }
    }

    @Override
    public void rewind() {
        long rewindAmount = ConfigLoader.get().getPlayerConfig().getRewind();
        if (_exoPlayer.isCurrentMediaItemSeekable() && rewindAmount > 0) {
            // Clamped at zero: position 8000 with rewind 10000 seeks to 0; nothing happens unless
            // the item is seekable and the amount is positive.
            _exoPlayer.seekTo(Math.max(_exoPlayer.getCurrentPosition() - rewindAmount, 0));
        }
    }

    public void seekSimulive(Stream accessInfo) {

        // Without a stream argument the current item's stream is looked up.
        if (accessInfo == null) accessInfo = ConfigLoader.get().getStream(getCurrent().getId());

        Stream finalAccessInfo = accessInfo;
        if (accessInfo != null && accessInfo.isSimulive()) {
            accessInfo.updateLiveStatusForSimulive(new IGenericListener() {
                @Override
                public void onLoaded(Object o, SAException error) {
                    if (o != null && o instanceof LiveStatusMDO) {
                        LiveStatusMDO simulive = (LiveStatusMDO) o;
                        // Event status -1 and 0 disable autoPlay, raise events 48 and 51 and
                        // pause; status 1 restores autoPlay from settings and syncs to server
                        // time.
                        if (simulive.getEvtstatus() == -1) {
                            autoPlay = false;
                            CorePlayer.this.invokeEventFromOutside(48);
                            pause();
                        } else if (simulive.getEvtstatus() == 0) {
                            autoPlay = false;
                            CorePlayer.this.invokeEventFromOutside(51);
                            pause();
                        } else if (simulive.getEvtstatus() == 1) {
                            autoPlay = _playerSettings.autoPlay();
                            finalAccessInfo.getCurrentServerTime(new IGenericListener() {
                                @Override
                                public void onLoaded(Object o, SAException playerError) {
                                    long time = 0;

                                    if (o != null) {
                                        try {
                                            time = Long.parseLong(o.toString());
                                        } catch (NumberFormatException ignored) {
                                        }
                                    }

                                    // Server and start times are in seconds and the offset in ms:
                                    // server 1000100 with start 1000000 gives 100000 ms; a time
                                    // that fails to parse stays 0, which gives a negative offset
                                    // for any positive start time and so no seek.
                                    long seek = (time - finalAccessInfo.getSimuliveConfig().getStartTime()) * 1000L;
                                    if (seek < 0) {
                                        return;
                                    }
                                    try {
                                        // Only seeks when the player is more than the configured
                                        // sync gap behind: offset 100000 at position 95000 with
                                        // gap 3000 seeks.
                                        if (_exoPlayer != null && _exoPlayer.getCurrentPosition() >= 0 && seek - _exoPlayer.getCurrentPosition() > ConfigLoader.get().getConfig().getSimuLiveSyncTimeDiff()) {
                                            seekTo(seek);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    @Override
    public void seekTo(long position) {
        if (_exoPlayer != null) {
            // Posted, and stays within the current item.
            getHandler().post(() -> _exoPlayer.seekTo(_exoPlayer.getCurrentWindowIndex(), position));
        }
    }

    public void seekTo(int currentIndex, long position) {
        if (_exoPlayer != null) {
            // When sampleCallback is set it takes over seeking and the player is not moved; this
            // call is not posted.
            if (sampleCallback != null) {
                sampleCallback.onSeek(currentIndex, position);
            } else {
                _exoPlayer.seekTo(currentIndex, position);
            }
        }
    }

    @Override
    public void seekToEdge() {
        if (_exoPlayer != null) {
            getHandler().post(() -> _exoPlayer.seekToDefaultPosition());
        }
    }

    @Override
    public boolean setBitrate(String bitrate) {
        if (bitrate == null) {
            return false;
        }
        if (_bitrateHelper == null) {
            return false;
        }

        if (_exoPlayer == null) {
            return false;
        }

        // The helper is pointed at the first video renderer before the bucket is set, and the mode
        // is stored in config.
        int videoIndex = getRendererIndex(2);
        _bitrateHelper.setRendererIndex(videoIndex);

        _bitrateHelper.setBucket(bitrate);
        ConfigLoader.get().getPlayerConfig().setBitrateModes(bitrate);
        return true;
    }

    @Override
    public void setCurrentPlayerAR() {
        if (adManager != null && adManager.isAdInProgress()) {
            adManager.setAspectRatio();
        } else if (_exoPlayer != null && isPlaying()) {
            setAspectRatio();
        }
    }

    public void setDAIVideoPlayerCallback(DAIVideoPlayerCallback callback) {
        this.daiCallback = callback;
    }

    @Override
    public void setRecommendData(ArrayList<RecommendVidData> recommendList) {
        if (eventManager != null) {
            eventManager.sendRecommendData(recommendList);
            eventManager.invokeEventFromOutside(61);
        }
    }

    @Override
    public void setRenderingObject(RenderingObjects renderParams) {
        // A null rendering object is stored without clearing the surface.
        _renderParams = renderParams;
        if (renderParams != null) {
            setSurface(renderParams.surfaceObject);
        }
    }

    public void setSampleVideoPlayerCallback(SampleVideoPlayerCallback callback) {
        this.sampleCallback = callback;
    }

    @Override
    public boolean setSpeed(String _speedModes) {
        if (_speedModes == null) {
            return false;
        }
        if (_exoPlayer == null) {
            return false;
        }
        try {
            // The factory turns the mode string into a speed with pitch 1.0; on any exception
            // nothing is stored and false is returned.
            PlaybackParameters playbackParameters = new PlaybackParameters(ExoPlayerFactory.getPlaybackSpeed(_speedModes), 1.0F);
            _exoPlayer.setPlaybackParameters(playbackParameters);
            ConfigLoader.get().getPlayerConfig().setSpeedModes(_speedModes);
            return true;
        } catch (Exception e) {

            return false;
        }
    }

    public void setStreamUrl(String url) {
        getHandler().post(() -> {
            // After the first run, later calls only resume playback.
            if (started) {
                _exoPlayer.setPlayWhenReady(true);
                return;
            }

            // The new URL is written into the current stream's video unit before init rebuilds the
            // queue from queuedMedia.
            ConfigLoader.get().getStream(currentMedia.getId()).getVideo(currentMedia).setUrl(url);

            init(queuedMedia, _renderParams, _playParams);

            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(CoreUtilsBase.getLastContextUsingReflection(), userAgent);
            Uri uri = Uri.parse(url);

            MediaItem media = new MediaItem.Builder()
                    .setUri(uri)
                    .build();

            MediaSource mediaSource;

            // Media3's inferContentType gives 0 for DASH and 2 for HLS; any other type throws
            // UnsupportedOperationException inside this posted task.
            streamType = Util.inferContentType(Uri.parse(url));

            switch (streamType) {
                case 0:
                    DashMediaSource.Factory dashfactory = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(dataSourceFactory), dataSourceFactory);
                    mediaSource = dashfactory.createMediaSource(media);
                    break;
                case 2:
                    HlsMediaSource.Factory hlsfactory = new HlsMediaSource.Factory(dataSourceFactory);
                    mediaSource = hlsfactory.createMediaSource(media);
                    break;
                default:
                    throw new UnsupportedOperationException("Unknown stream type.");
            }
            // Once the player exists, this source is set directly, the ID3 listener registered and
            // playback started.
            initPlayer(CoreUtilsBase.getLastContextUsingReflection(), state -> {
                if (_exoPlayer == null) return;
                _exoPlayer.setMediaSource(mediaSource);
                _exoPlayer.prepare();
                registerID3Events();
                _exoPlayer.setPlayWhenReady(true);
                started = true;
            });
        });
    }

    private void registerID3Events() {
        // Remove then add so the listener is registered exactly once however often this runs.
        _exoPlayer.removeListener(playerListener);
        _exoPlayer.addListener(playerListener);
    }

    public void setSurface(Object view) {

        // A null view detaches the player's video surface.
        if (view == null) {
            if (_exoPlayer != null) {
                _exoPlayer.clearVideoSurface();
            }
            return;
        }

        // The custom views are checked first so they take their own branch, receiving the player
        // and frame layout instead of a raw Surface.
        if (view instanceof VideoTextureView) {
            ((VideoTextureView) view).setUseExoPlayer(true);
            ((VideoTextureView) view).setExoPlayer(_exoPlayer);
            if (_renderParams != null && _renderParams.aspectRatioFrameLayout != null)
                ((VideoTextureView) view).setAspectRatioFrameLayout(_renderParams.aspectRatioFrameLayout);
        } else if (view instanceof VideoAdSurfaceView) {
            ((VideoAdSurfaceView) view).setUseExoPlayer(true);
            ((VideoAdSurfaceView) view).setExoPlayer(_exoPlayer);
            if (_renderParams != null && _renderParams.aspectRatioFrameLayout != null)
                ((VideoAdSurfaceView) view).setAspectRatioFrameLayout(_renderParams.aspectRatioFrameLayout);
        } else if (view instanceof Surface) {
            if (_exoPlayer != null)
                _exoPlayer.setVideoSurface((Surface) view);
        } else if (view instanceof SurfaceView) {
            if (_exoPlayer != null)
                _exoPlayer.setVideoSurface(((SurfaceView) view).getHolder().getSurface());
        } else if (view instanceof TextureView && _exoPlayer != null) {
            // A TextureView with no SurfaceTexture yet is skipped.
            SurfaceTexture texture = ((TextureView) view).getSurfaceTexture();
            if (texture != null) {
                _exoPlayer.setVideoSurface(new Surface(texture));
            }
        }

        // The aspect ratio is refreshed after any attach.
        updateSurfaceDimen();
    }


    @Override
    public void setVolume(int volume) {
        // Negative volumes are ignored, and the system volume changes only when a player exists.
        if (volume < 0) {
            return;
        }
        if (_exoPlayer != null) {
            CoreUtilsBase.updateVolume(audioManager, volume);
            _exoPlayer.setVolume(volume);
        }
    }

    @Override
    public void share() {
        boolean debug = ConfigLoader.DEBUG;
    }

    @Override
    public void showFullscreen() {
        boolean debug = ConfigLoader.DEBUG;
        if (adManager != null) {
            adManager.showFullscreen();
        }
    }

    public void destroyPlayer() {
        destroyCorePlayer();
    }

    /**
     * Exit events, the ad timer and executor are handled at once; the player and resources are
     * released later on the main thread.
     */
    private void destroyCorePlayer() {
        if (eventManager != null) {
            eventManager.sendUserExit();
            eventManager.invokeEventFromOutside(17);
        }

        if (!keepStatus) {
            _statusListner = null;
        }

        stopAdPosTimer();

        keepStatus = false;

        cancelExecutor(true);
        _statusListner = null;
        if (getHandler() == null) {
            return;
        }
        // _renderParams is cleared inside the posted task, so stopPlayer runs without it.
        getHandler().post(() -> {
            _renderParams = null;

            if (mediaSessionHandler != null)
                mediaSessionHandler.release();

            mediaSessionHandler = null;

            stopPlayer();

            if (daiWrapper != null) daiWrapper.clearResources();

            // The ID3 listener and surface are detached before release, and the field is nulled so
            // any later posted task sees no player.
            if (_exoPlayer != null) {
                _exoPlayer.removeListener(playerListener);
                _exoPlayer.clearVideoSurface();
                _exoPlayer.release();
            }
            playerInitializing = false;
            _exoPlayer = null;

            audioManager = null;

            if (this.adManager != null) {
                this.adManager.clearResources();
            }

            // The volume receiver is unregistered from the reflected last context.
            if (_volumeReceiver != null) CoreUtilsBase.getLastContextUsingReflection().unregisterReceiver(_volumeReceiver);
            _volumeReceiver = null;

            _bitrateHelper = null;

            // The concatenated queue is emptied and factory state cleaned up as the last teardown
            // steps.
            _mediaSourceQueue.clear();

            if (eventManager != null)
                eventManager.clearListeners();

            ExoPlayerFactory.cleanup();
        });

        if (mainHandler != null) {
            mainHandler.removeCallbacks(null);
        }
    }

    public void stopPlayer() {

        // The queue is kept when retainQueue is on.
        if (!ConfigLoader.get().getPlayerConfig().retainQueue) {
            clearQueue();
        }

        if (_exoPlayer != null) {

            // Listeners come off before stop so teardown events are not reported.
            addRemoveListeners(false);

            _exoPlayer.setPlayWhenReady(false);
            _exoPlayer.stop();

            // Custom views release their player references; the surface is then cleared.
            if (_renderParams != null && _renderParams.surfaceObject != null) {
                if (_renderParams.surfaceObject instanceof VideoTextureView) {
                    ((VideoTextureView) _renderParams.surfaceObject).releasePlayers();
                } else if (_renderParams.surfaceObject instanceof VideoAdSurfaceView) {
                    ((VideoAdSurfaceView) _renderParams.surfaceObject).releasePlayers();
                }
            }

            _exoPlayer.clearVideoSurface();
            _exoPlayer.setVideoTextureView(null);
        }
    }

    @Override
    public boolean switchToLive() {
        return switchMedia(false);
    }

    @Override
    public boolean switchToSecondary() {
        return switchMedia(true);
    }

    @Override
    public void playMedia(MediaConfig[] media, RenderingObjects playerrenderParams, Pair startPlayback, IMediaStatus statusListener) {

        // Container size, media id, duration and live flag go to PlaybackStats for the log line.
        if (playerrenderParams != null && playerrenderParams.container != null) {
            PlaybackStats.playerHeight = playerrenderParams.container.getHeight();
            PlaybackStats.playerWidth = playerrenderParams.container.getWidth();
        }
        MediaConfig mediaConfig;
        if (media != null && media.length > 0 && (mediaConfig = media[0]) != null) {
            PlaybackStats.mediaId = mediaConfig.getId();
        }

        // startPlayback must be non-null, with its first element an Integer index into media.
        Stream accessInfo = ConfigLoader.get().getStream(media[(Integer) startPlayback.first].getId());
        if (accessInfo != null) {
            PlaybackStats.duration = accessInfo.getDuration();
            PlaybackStats.isLive = accessInfo.getIsLive();
        }
        Logger.e("core-player", "playMedia: height=" + PlaybackStats.playerHeight + "--width=" + PlaybackStats.playerWidth + "--duration=" + PlaybackStats.duration + "--Vidoraid=" + PlaybackStats.mediaId + "--devide Height=" + PlaybackStats.deviceHeight + "--Width=" + PlaybackStats.deviceWidth);
        // The config is reloaded first, and playback continues on the main thread whatever the
        // result, since the error is not checked.
        ConfigLoader.get().init(ConfigLoader.get().getAPIkey(), ConfigLoader.get().getPolicyEnforceConfig().getGDPREnabled(), true, CoreUtilsBase.getPlayerVersion(), (config, error) -> mainHandler.post(() -> playMediaDeferred(media, startPlayback, playerrenderParams, statusListener)));
    }

    private void playMediaDeferred(MediaConfig[] media, Pair startPlayback, RenderingObjects playerrenderParams, IMediaStatus statusListener) {
        // Each play starts with a new ad host after the old one is torn down.
        ExoPlayerFactory.releaseAdLoader();
        if (adManager != null) {
            adManager.destroyAdIfRunning();
            adManager.clearResources();
        }
        adManager = new ImaAdHost(CoreUtilsBase.getLastContextUsingReflection());
        adManager.destroyAdIfRunning();
        mediaSource = null;

        MediaConfig mediaConfig = media[(Integer) startPlayback.first];
        // A per-item API key replaces the global one before streams are looked up.
        if (mediaConfig != null && !TextUtils.isEmpty(mediaConfig.getApiKey())) {
            ConfigLoader.get().setApiKey(mediaConfig.getApiKey());
            Communicate.setApiKey(mediaConfig.getApiKey());
        }

        Stream stream = ConfigLoader.get().getStream(media[(Integer) startPlayback.first].getId());
        // A stream with hurl starts at once and then asks for its live status, raising event 48
        // for status -1 and 51 for 0.
        if (stream != null && !TextUtils.isEmpty(stream.getHurl())) {
            autoPlay = _playerSettings.autoPlay();
            initPlayMedia(media, playerrenderParams, startPlayback, statusListener);
            if (eventManager != null) {
                eventManager.getStreamStatus(media[(Integer) startPlayback.first].getId(), new IGenericListener() {
                    @Override
                    public void onLoaded(Object o, SAException error) {
                        if (o != null && o instanceof LiveStatusMDO) {
                            LiveStatusMDO status = (LiveStatusMDO) o;
                            if (status.getEvtstatus() == -1) {
                                CorePlayer.this.invokeEventFromOutside(48);
                            }
                            if (status.getEvtstatus() == 0) {
                                CorePlayer.this.invokeEventFromOutside(51);
                            }
                        }
                    }
                });
            }
        } else if (stream != null && stream.isSimulive()) {
            addListener(statusListener);
            stream.updateLiveStatusForSimulive(new IGenericListener() {
                @Override
                public void onLoaded(Object o, SAException error) {
                    if (o != null && o instanceof LiveStatusMDO) {
                        LiveStatusMDO status = (LiveStatusMDO) o;
                        if (status.getEvtstatus() == -1) {
                            CorePlayer.this.invokeEventFromOutside(48);
                            CorePlayer.this.pause();
                        } else if (status.getEvtstatus() == 0) {
                            CorePlayer.this.invokeEventFromOutside(51);
                            CorePlayer.this.pause();
                        } else if (status.getEvtstatus() == 1) {
                            autoPlay = _playerSettings.autoPlay();
                            initPlayMedia(media, playerrenderParams, startPlayback, statusListener);
                            CorePlayer.this.seekSimulive(stream);
                            CorePlayer.this.play();
                        }
                    }
                }
            });
        } else {
            // Other streams start right away with autoPlay from settings.
            autoPlay = _playerSettings.autoPlay();
            initPlayMedia(media, playerrenderParams, startPlayback, statusListener);
        }
    }

    @Override
    public void playMedia(MediaConfig tmpitem, RenderingObjects renderParams, Pair playParams, TrackingAttributes pageInfo, IMediaStatus statusListener) {
        // Clears released and the buffering flag and records the request so later retries and
        // simulive replays can reuse it.
        released = false;
        ConfigLoader.get().isBuffering = false;
        _statusListner = statusListener;
        _renderParams = renderParams;
        _playParams = playParams;
        currentMedia = tmpitem;
        _pageInfo = pageInfo;
        playMedia(new MediaConfig[]{tmpitem}, renderParams, playParams, statusListener);
    }

    public void clearQueue() {
        // The config list is always emptied; the old concatenation is cleared only when neither
        // retainQueue nor preview is on, and a new empty one replaces it either way.
        if (this._queue.size() > 0) {
            this._queue.clear();
        }

        if (!ConfigLoader.get().getPlayerConfig().retainQueue && !isPreview) {
            this._mediaSourceQueue.clear();
        }
        this._mediaSourceQueue = new ConcatenatingMediaSource();
    }

    @Override
    public void close() {
        boolean debug = ConfigLoader.DEBUG;
    }

    @Override
    public void exitFullscreen() {
        if (adManager != null) {
            adManager.exitFullscreen();
        }
    }

    @Override
    public void fastForward() {
        long forward = ConfigLoader.get().getPlayerConfig().getForward();
        // Clamped at the duration: position 55000 plus 10000 with duration 60000 seeks to 60000.
        if (_exoPlayer.isCurrentMediaItemSeekable() && forward > 0) {
            long position = _exoPlayer.getCurrentPosition() + forward;
            long duration = _exoPlayer.getDuration();

            if (position > duration)
                position = duration;

            _exoPlayer.seekTo(position);
        }
    }

    @Override
    public ExoPlayer getPlayer() {
        return _exoPlayer;
    }

    @Override
    public long getPosition() {
        return _exoPlayer != null ? _exoPlayer.getCurrentPosition() : 0;
    }

    @Override
    public Status getLastStatus() {
        if (eventManager == null)
            return null;
        return eventManager.getLastStatus();
    }

    @Override
    public String getSpeed() {
        return ConfigLoader.get().getPlayerConfig().getSpeedModes();
    }

    /**
     * Reports -10 once after restart, then maps player state: buffering 8, ready and playing 5,
     * ready and paused 7, ended 12, the last two as 36 while an ad is paused, and -10 otherwise.
     */
    @Override
    public int getState() {
        if (restartPending) {
            restartPending = false;
            return -10;
        }
        if (_exoPlayer == null) return -10;
        try {
            if (_exoPlayer.getPlaybackState() == Player.STATE_BUFFERING) {
                return 8;
            } else if (_exoPlayer.getPlaybackState() == Player.STATE_READY && _exoPlayer.getPlayWhenReady()) {
                return 5;
            } else if (_exoPlayer.getPlaybackState() == Player.STATE_READY && !_exoPlayer.getPlayWhenReady()) {
                return adPaused ? 36 : 7;
            } else if (_exoPlayer.getPlaybackState() == Player.STATE_ENDED) {
                return adPaused ? 36 : 12;
            }
        } catch (NullPointerException ignored) {
        }
        return -10;
    }

    public void getStatus(IMediaStatus status) {
        if (status != null) {
            if (eventManager != null) {
                eventManager.getStatus(status);
            }
        }
    }

    @Override
    public TextTrackAdapter getTextTrackAdapter(UpdateSettingsListener settingsListener) {
        if (_exoPlayer == null) {
            return null;
        }
        if (this.trackInfoHelper == null) {
            this.trackInfoHelper = new TrackInfoGatherer();
        }

        // track type 3: text
        ImmutableList<TrackInfoGatherer.TrackInformation> supportedTrackInfos = this.trackInfoHelper.gatherSupportedTrackInfosOfType(_exoPlayer.getCurrentTracks(), 3);
        if (supportedTrackInfos == null || supportedTrackInfos.size() == 0) {
            return null;
        }
        TextTrackAdapter textTrackAdapter = new TextTrackAdapter();
        textTrackAdapter.init(_exoPlayer, supportedTrackInfos, settingsListener);
        return textTrackAdapter;
    }

    @Override
    public int getVolume() {
        return CoreUtilsBase.getVolume(this.audioManager);
    }

    public MediaSessionHandler getMediaSessionHandler() {
        return mediaSessionHandler;
    }

    /**
     * Choices from the adapter go through setBitrate.
     */
    @Override
    public PlaybackQualityAdapter getPlaybackQualityAdapter(UpdateSettingsListener settingsListener) {
        if (_exoPlayer == null) {
            return null;
        }

        return new PlaybackQualityAdapter(
                K.getBitrateValues(),
                K.getBitrateValues(),
                settingsListener,
                bitrate -> setBitrate(bitrate));
    }

    /**
     * Choices from the adapter go through setSpeed.
     */
    @Override
    public PlaybackSpeedAdapter getPlaybackSpeedAdapter(UpdateSettingsListener settingsListener) {
        if (_exoPlayer == null) {
            return null;
        }

        return new PlaybackSpeedAdapter(
                K.getSpeedModes(),
                K.getSpeedModes(),
                settingsListener,
                speed -> setSpeed(speed));
    }

    /**
     * Set through setMediaCallbacks; receives every status and ad status that CorePlayer handles.
     */
    public interface MediaCallbacks {
        void onAdStatus(AdsStatus msg);
        void onStatus(int what, Status info);
    }

    /**
     * playerParams carries the new ExoPlayer first and its BitrateHelper second.
     */
    public interface PlayerInitialisedCallback {
        void onPlayerInitialised(Pair playerParams);
    }

    /**
     * initPlayer passes 200 when a player exists and 404 otherwise.
     */
    public interface IPreparePlayer {
        void result(int status);
    }

    /**
     * onSeek takes over seekTo(int, long) when set; onUserTextReceived gets ID3 TXXX text and
     * event-message payloads.
     */
    public interface SampleVideoPlayerCallback{
        void onSeek(int index, long position);
        void onUserTextReceived(String value);
    }

    /**
     * Same shape as SampleVideoPlayerCallback; stored in daiCallback by setDAIVideoPlayerCallback.
     */
    public interface DAIVideoPlayerCallback{
        void onSeek(int index, long position);

        void onUserTextReceived(String value);
    }
}
