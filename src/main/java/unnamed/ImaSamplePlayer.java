/*
 * Runs one Media3 ExoPlayer over a shared playlist, the ConcatenatingMediaSource in
 * PlayerHelper.eventLog kept in step with the track list PlayerHelper.listeners. It ties that
 * playlist to ads requested through the controller behind adsHolder or, for DAI streams, an IMA
 * stream session. load passes tracks to checkTracks, which hands them to the config's initialize
 * with a callback. setTracks rebuilds the playlist and posts a PlaylistTask, and updatePlayback
 * gives the playlist to the player and applies seeks, video output, audio and play state. Most
 * player commands are posted to mainHandler. onStatus turns playback events into progress ticks
 * and ads, and release and stop2 tear down through releaseInternal.
 */
package unnamed;

import in.slike.player.v3core.mdos.AdObject;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3.VolumeChangeReceiver;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3.analytics.TrackingAttributes;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;


import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;

import com.et.reader.activities.R;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.BaseManager;

import androidx.media3.ui.SubtitleView;
import in.slike.player.v3core.ui.AspectRatioFrameLayout;
import in.slike.player.v3core.ui.VideoAdSurfaceView;
import in.slike.player.v3core.ui.VideoTextureView;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link PlaybackEngine} implementation backed by a {@link ExoPlayer} and IMA SDK.
 */
public final class ImaSamplePlayer implements PlaybackEngine, PlayerEventListener2, IMediaStatus {
    /**
     * One cookie store for the whole process, made in the static block and installed as the
     * default CookieHandler by each constructor when another handler is in place.
     */
    public static final CookieManager cookieManager;
    /**
     * Built once in the static block from a fixed prefix, the device's Android release string and
     * a fixed product token.
     */
    public static final String userAgent;
    /**
     * First mid-roll bid (type 5) picked on a progress event. Its deferredTimeMS seeds
     * pendingAdDelay and its deferredMode is passed to the ad controller's shouldShowAd check.
     */
    public AdObject pendingCue;
    public MediaConfig currentStreamConfig;
    public TrackingAttributes adParams;
    /**
     * Written from several threads' callbacks. Set true by status events 7, 8 and 50 and by ad
     * event 35, and set false by the progress event 5.
     */
    public volatile boolean playbackStalled;
    /**
     * The one-second repeating PlaybackCommandRunnable (kind 6). It is started by event 42 or 4
     * only while null, so repeated events never schedule a second copy. releaseInternal cancels
     * and clears it.
     */
    public ScheduledFuture progressTask;
    public ProgressListener callback;
    public VideoQualitySelector qualitySelector;
    public IMediaStatus eventListener;
    /**
     * Pair of the selected track index (Integer) and start position (Long), as given to load,
     * loadWithAds or checkTracks.
     */
    public Pair trackSelection;
    public in.slike.player.v3core.configs.MediaConfig currentTrack;
    public in.slike.player.v3core.configs.MediaConfig[] tracks;
    public boolean ready;
    public boolean adBreakSeen;
    public PlayerView2 overlay;
    public in.slike.player.v3.tracksetting.TrackInfoGatherer cueProcessor;
    public ResponseListener adsHolder;
    /**
     * Resolved track id to a saved Integer position. For a single-track playlist a non-zero entry
     * makes updatePlayback seek there and makes shouldResetPosition return false.
     */
    public final HashMap trackIndices = new HashMap<>();
    /**
     * Set by prepare. It makes updatePlayback wrap the whole playlist in one ClippingMediaSource
     * and makes clearPlaylist leave the old sources in place.
     */
    public boolean sequenceMode = false;
    // Allows one automatic reload after a parsing error (PlayerListener2.onPlayerError clears it).
    public boolean autoMode = true;
    /**
     * The constructor sets both clip bounds to 0, so a clip always starts at 0 ms and runs to the
     * end of the source.
     */
    public final long clipStartSeconds;
    public final long clipEndSeconds;
    /**
     * Starts true. pausePlayback clears it and resume sets it. playAd requests nothing while it is
     * false, and updatePlayback only starts playback while it is true.
     */
    public boolean playRequested;
    public ExoPlayer player;
    public RenderingObjects container;
    public AudioManager audioManager;
    public VideoPlayerController sessionManager;
    public boolean canRender;
    public SettingsSaver timerTask;
    public boolean multipleTracks;
    /**
     * One-shot error flag: the next getState call returns -10 and clears it.
     */
    public boolean errorPending;
    /**
     * Set on event 42 when playback was not requested. The next resume consumes it and launches
     * page 1302.
     */
    public boolean restartRequested;
    public String statusText;
    public long pendingAdDelay;
    public boolean cueEnabled;
    /**
     * Elapsed time of a live item in seconds. getPosition multiplies it by 1000, and play, stop2
     * and release reset it to 0.
     */
    public volatile long elapsedSeconds;
    /**
     * Gates applyAudioState entirely. The constructor sets it false.
     */
    public boolean adsEnabled;
    /**
     * Set by setListener just before it reloads, so that releaseInternal keeps eventListener.
     * releaseInternal then clears the flag again.
     */
    public boolean initialized;
    /**
     * While true, attach(Context, ProgressListener) posts nothing. releaseInternal sets it false.
     */
    public boolean rendering;
    public int errorCount;
    public final long[] backoffDelays;
    public final int maxRetries;
    /**
     * True from the moment playAd accepts a request until it finds no ad can be shown. While it is
     * true, updatePlayback keeps playWhenReady false and resume takes the ad path.
     */
    public boolean adPending;
    /**
     * Track of the last ad request that got past the release check, replayed by resume when no ad
     * session is active.
     */
    public in.slike.player.v3core.configs.MediaConfig pendingTrack;
    public boolean released;
    public AdPlayerSession imaAds;
    /**
     * Seeks through the DAI stream manager (cue-point aware) when set; otherwise PlaybackCommandRunnable
     * seeks the player directly.
     */
    public CuePointSeeker loaderHolder;
    public Pair pendingSeek;
    /**
     * Cleared with compareAndSet in setTracks each time a new track list is applied.
     */
    public final AtomicBoolean pendingReset;
    /**
     * One flag per entry of the stream's adCuePoints, sized on first use. It marks which cue-point
     * ads already started, so each cue plays at most once per array.
     */
    public boolean[] playedCues;
    /**
     * Ad refresh state used by the ad result callback (TaskHolder kind 3): refresher re-requests the
     * ad autoRefresh ms after one completes (null while auto refresh is off), fallbackHandler takes
     * a "fallback" answer, and paused follows the ad's pause (36) and resume (27) events.
     */
    public RefreshTimer refresher;
    public long autoRefresh;
    public Runnable fallbackHandler;
    public boolean paused;
    /**
     * Consumed by the next event 42, which then launches page 1322 and returns early.
     */
    public boolean suppressStart;
    public boolean keepPlayer;
    public final Handler mainHandler;
    public final AdValidator analytics;
    public VolumeChangeReceiver volumeReceiver;
    public MediaSourceLoader networkMonitor;
    /**
     * Surface this engine created around a TextureView's SurfaceTexture. It is owned here and
     * released when replaced or in releaseInternal.
     */
    private Surface textureSurface;
    /**
     * Context the volume receiver was registered with, kept so releaseInternal unregisters through
     * the same one.
     */
    private Context receiverContext;

    static {
        cookieManager = new CookieManager();
        // ACCEPT_ORIGINAL_SERVER stores only cookies whose domain matches the server that set
        // them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        StringBuilder sb = new StringBuilder("ImaSamplePlayer (Linux;Android ");
        sb.append(Build.VERSION.RELEASE).append(") ");
        sb.append("ImaSample/1.0");
        userAgent = sb.toString();
    }

    public ImaSamplePlayer(Context context) {
        this.clipStartSeconds = 0L;
        this.clipEndSeconds = 0L;
        this.playRequested = true;
        this.player = null;
        this.container = null;
        this.audioManager = null;
        this.sessionManager = null;
        this.canRender = true;
        this.timerTask = null;
        this.multipleTracks = false;
        this.errorPending = false;
        this.restartRequested = false;
        this.statusText = "";
        this.pendingAdDelay = 0L;
        this.cueEnabled = true;
        this.elapsedSeconds = 0L;
        this.adsEnabled = false;
        this.initialized = false;
        this.rendering = false;
        this.errorCount = 0;
        this.backoffDelays = new long[]{0L, 5000L, 10000L, 10000L};
        this.maxRetries = 2;
        this.adPending = false;
        this.pendingTrack = null;
        this.released = false;
        this.imaAds = null;
        this.pendingSeek = null;
        this.pendingReset = new AtomicBoolean();
        this.playedCues = null;
        this.suppressStart = false;
        this.keepPlayer = false;

        // A null context falls back to the application context, so every registration below has a
        // context.
        if (context == null) {
            context = TrackingUtils.getApplicationContext();
        }

        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        // Runs a StartupInitializer (kind 1) on the task executor, off the calling thread.
        TaskExecutor2.submitTask(new StartupInitializer(context, 1));
        PlayerRegistry.instance.getPlayerSettings();
        this.analytics = AdValidator.INSTANCE;
        SettingsSaver previousSaver = this.timerTask;
        if (previousSaver != null) {
            previousSaver.release();
        }

        // Fresh SettingsSaver for this engine. releaseInternal releases it and sets the field to
        // null.
        this.timerTask = new SettingsSaver(10, false);
        if (this.audioManager == null) {
            // "audio" is Context.AUDIO_SERVICE. The manager is read right away to set the initial
            // mute state from the current volume.
            this.audioManager = (AudioManager) context.getSystemService("audio");
            this.updateVolumeStateInternal();
            this.volumeReceiver = new VolumeChangeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.media.VOLUME_CHANGED_ACTION");
            this.receiverContext = context;
            // The receiver listens for volume changes. releaseInternal unregisters it through
            // receiverContext.
            context.registerReceiver(this.volumeReceiver, filter);
        }

        if (this.networkMonitor == null) {
            MediaSourceLoader monitor = new MediaSourceLoader(context, this);
            this.networkMonitor = monitor;
            // hasPlaceholder records that the network callback is registered, so stop2 and release
            // unregister it only once.
            if (!monitor.hasPlaceholder) {
                // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET, so the callback
                // follows networks that offer internet access.
                NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
                ((ConnectivityManager) monitor.context).registerNetworkCallback(request, (ConnectivityManager.NetworkCallback) monitor.config);
                monitor.hasPlaceholder = true;
                // The connection state is sampled once at registration. After that, the callback
                // keeps it current.
                monitor.connected = monitor.isNetworkAvailable();
            }
        }

        CookieHandler defaultHandler = CookieHandler.getDefault();
        CookieManager manager = cookieManager;
        // Installs the shared cookie store as the process default only when another handler is
        // set.
        if (defaultHandler != manager) {
            CookieHandler.setDefault(manager);
        }

        if (this.sessionManager == null) {
            this.sessionManager = VideoPlayerController.getInstance();
        }

        // The shared controller is reset before this engine registers as its listener, so its
        // state belongs to this engine from here on.
        this.sessionManager.reset();
        VideoPlayerController controller = this.sessionManager;
        if (controller != null) {
            controller.addListener(this);
        }

        controller = this.sessionManager;
        // Back-reference from the controller to this engine.
        controller.player = this;
    }

    /**
     * Linear, case-insensitive search of PlayerHelper.listeners by resolved id that returns the
     * first match. A null name, no match or any exception thrown during the search yields null.
     */
    public static in.slike.player.v3core.configs.MediaConfig findTrackByName(String name) {
        if (name != null) {
            try {
                CopyOnWriteArrayList loadedTracks = PlayerHelper.listeners;
                int size = loadedTracks.size();

                for (int index = 0; index < size; ++index) {
                    in.slike.player.v3core.configs.MediaConfig track = (in.slike.player.v3core.configs.MediaConfig) loadedTracks.get(index);
                    if (track.getResolvedId().equalsIgnoreCase(name)) {
                        return track;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    /**
     * Jumps 5 s ahead, clamped to the duration. For example, position 58000 ms with duration 60000
     * ms gives 63000 ms, clamped to 60000 ms. Items that are not seekable are left as they are.
     */
    @Override
    public final void fastForward() {
        PlayerRegistry.instance.getPlayerSettings();
        if (this.player.isCurrentMediaItemSeekable()) {
            long target = this.player.getCurrentPosition() + 5000L;
            if (target > this.player.getDuration()) {
                target = this.player.getDuration();
            }

            this.player.seekTo(target);
        }
    }

    /**
     * Builds a fresh media source for the track at the player's current index and swaps it into
     * the playlist at the same index. With count 1 the whole playlist is replaced instead. When
     * the loader returns no source, nothing changes.
     */
    public final void queueCurrentTrack(int count) {
        ConcatenatingMediaSource playlist = PlayerHelper.eventLog;
        int index = this.player.getCurrentMediaItemIndex();
        MediaSourceLoader loader = new MediaSourceLoader(this.getTrackAt(index), this.canRender);
        loader.lock = this.sessionManager;
        Object source = loader.load().first;
        if (source != null) {
            if (count == 1) {
                playlist.clear();
                playlist.addMediaSource((androidx.media3.exoplayer.source.MediaSource) source);
                return;
            }

            // Removal and insertion each lock the playlist, so another thread holding the same
            // lock cannot interleave with either step.
            synchronized (playlist) {
                playlist.getMediaSource(index);
                playlist.removeMediaSourceRange(index, index + 1);
            }

            androidx.media3.exoplayer.source.MediaSource payload = (androidx.media3.exoplayer.source.MediaSource) source;
            synchronized (playlist) {
                playlist.addMediaSources(index, Collections.singletonList(payload));
            }
        }
    }

    /**
     * Bounds-checks the index against the playlist. On an empty or short playlist it looks up the
     * id of ConcatenatingMediaSource.EMPTY_MEDIA_ITEM instead. Returns null when no player exists.
     */
    public final in.slike.player.v3core.configs.MediaConfig getCurrentTrack() {
        if (this.player != null) {
            ConcatenatingMediaSource playlist = PlayerHelper.eventLog;
            return findTrackByName(playlist.getSize() > 0 && this.player.getCurrentMediaItemIndex() < playlist.getSize()
                    ? playlist.getMediaSource(this.player.getCurrentMediaItemIndex()).getMediaItem().mediaId
                    : playlist.getMediaItem().mediaId);
        }
        return null;
    }

    /**
     * Requests a post-roll ad. After release nothing happens and the callback is not called. It
     * answers (null, null) when there is no container or when policy skips ads.
     */
    @Override
    public final void requestAd(AdResultCallback resultCallback) {
        if (!this.released) {
            StreamLoader config = PlayerRegistry.instance;
            config.getPlayerSettings();
            RenderingObjects currentContainer = this.container;
            if (currentContainer != null && currentContainer.container != null) {
                config.getPlayerSettings();
                if (!in.slike.player.v3core.ConfigLoader.get().getPolicyEnforceConfig().isSkipAd()) {
                    config.getPlayerSettings();
                    // isSkipAd was false just above. This branch therefore goes ahead when
                    // postrollEnabled is set, and otherwise falls through to the (null, null)
                    // answer.
                    if (in.slike.player.v3core.ConfigLoader.get().getPolicyEnforceConfig().isSkipAd() || config.getPlayerSettings().postrollEnabled) {
                        config.getPlayerSettings();
                        if (!in.slike.player.v3core.ConfigLoader.get().getPolicyEnforceConfig().isSkipAd()) {
                            ScopeLauncher.launchPage(1901);
                        }

                        in.slike.player.v3core.configs.MediaConfig track = this.getTimeline();
                        if (track != null) {
                            RenderingObjects adContainer = this.container;
                            if (adContainer != null) {
                                IMediaStatus listener = this.eventListener;
                                if (listener != null) {
                                    // Ad position -1 maps to ad type 3 in playAd. The caller's
                                    // callback is wrapped in AdCallbackWrapper kind 7.
                                    this.playAd(track, adContainer, -1, listener, new AdCallbackWrapper(resultCallback, 7), -1);
                                }
                                // Without a timeline track, container or listener, the method
                                // returns here without calling the callback.
                                return;
                            }
                        }
                        return;
                    }
                }

                resultCallback.onResult(null, null);
                return;
            }

            resultCallback.onResult(null, null);
        }
    }

    /**
     * Clears released and the shared config's initialized flag before checkTracks starts a new
     * configuration round. The single track is wrapped in a one-element array, so
     * startPosition.first must be 0.
     */
    @Override
    public final void load(in.slike.player.v3core.configs.MediaConfig track, RenderingObjects container, Pair startPosition, TrackingAttributes adParams, IMediaStatus listener) {
        this.released = false;
        PlayerRegistry.instance.initialized = false;
        this.eventListener = listener;
        this.container = container;
        this.trackSelection = startPosition;
        this.currentTrack = track;
        this.adParams = adParams;
        if (listener != null) {
            // Registers the listener with the session controller so it receives status events.
            this.attach(listener);
        }

        this.checkTracks(new in.slike.player.v3core.configs.MediaConfig[]{track}, container, startPosition, listener);
    }

    /**
     * Marks sequence mode, which clips the whole playlist in updatePlayback, and then loads with
     * the adParams already stored.
     */
    @Override
    public final void prepare(in.slike.player.v3core.configs.MediaConfig track, RenderingObjects container, Pair startPosition, IMediaStatus listener) {
        this.sequenceMode = true;
        this.load(track, container, startPosition, this.adParams, listener);
    }

    /**
     * Returns the controller's current Status, or null without a controller.
     */
    public final in.slike.player.v3core.Status getLastStatus() {
        VideoPlayerController controller = this.sessionManager;
        if (controller == null) {
            return null;
        }
        String tag = controller.tag;
        // These calls only act as null checks: a null state or tag throws NullPointerException
        // here.
        controller.state.toString();
        tag.getClass();
        return controller.state;
    }

    /**
     * Maps a playlist index to its track through the media source's mediaId. On an empty playlist
     * the ConcatenatingMediaSource's own mediaId is looked up. When the playlist is not empty,
     * index must be within it.
     */
    public final in.slike.player.v3core.configs.MediaConfig getTrackAt(int index) {
        if (this.player != null) {
            ConcatenatingMediaSource playlist = PlayerHelper.eventLog;
            return findTrackByName(playlist.getSize() > 0
                    ? playlist.getMediaSource(index).getMediaItem().mediaId
                    : playlist.getMediaItem().mediaId);
        }
        return null;
    }

    /**
     * Replaces the track list while keeping the current place. Position and index are captured
     * before the old playlist is cleared, then rebuilt into a pending seek. The playlist work
     * itself finishes on the main thread through PlaylistTask.
     */
    public final void setTracks(in.slike.player.v3core.configs.MediaConfig[] newTracks, RenderingObjects container, Pair startPosition) {
        ExoPlayer currentPlayer = this.player;
        long position;
        int index;
        if (currentPlayer != null) {
            position = currentPlayer.getCurrentPosition();
            index = this.player.getCurrentMediaItemIndex();
        } else {
            position = 0L;
            index = -1;
        }

        CopyOnWriteArrayList loadedTracks = PlayerHelper.listeners;
        boolean valid;
        check:
        {
            // Reloading the same single track is detected here: one loaded track, one new track
            // and the selected new track with the same id (ignoring case). The playlist is then
            // left untouched and valid becomes false.
            if (loadedTracks.size() == 1 && newTracks.length == 1) {
                Pair selection = this.trackSelection;
                if (selection != null && ((Integer) selection.first).intValue() >= 0
                        && ((Integer) this.trackSelection.first).intValue() < newTracks.length) {
                    in.slike.player.v3core.configs.MediaConfig current = (in.slike.player.v3core.configs.MediaConfig) loadedTracks.get(0);
                    in.slike.player.v3core.configs.MediaConfig selected = newTracks[((Integer) this.trackSelection.first).intValue()];
                    if (current.getResolvedId().equalsIgnoreCase(selected.getResolvedId())) {
                        valid = false;
                        break check;
                    }
                }
            }

            // More than one new track makes updatePlaylist append rather than replace the last
            // entry.
            this.multipleTracks = newTracks.length > 1;
            PlayerRegistry.instance.getPlayerSettings();
            ConcatenatingMediaSource eventLog = PlayerHelper.eventLog;
            eventLog.getSize();
            in.slike.player.v3core.configs.MediaConfig currentTrack = findTrackByName(
                    eventLog.getSize() > 0 && index < eventLog.getSize()
                            ? eventLog.getMediaSource(index).getMediaItem().mediaId
                            : eventLog.getMediaItem().mediaId);
            if (currentTrack == null) {
                this.clearPlaylist();
                this.updatePlaylist(newTracks);
            } else {
                // Resumes 100 ms early. For example, the old item playing at 30000 ms that
                // reappears at new index 0 gives pendingSeek (0, 29900).
                long seekPosition = position - 100L;
                String currentId = currentTrack.getResolvedId();
                int size = loadedTracks.size();
                for (int i = 0; i < size && !((in.slike.player.v3core.configs.MediaConfig) loadedTracks.get(i)).getResolvedId().equalsIgnoreCase(currentId); i++) {
                }

                this.clearPlaylist();
                this.updatePlaylist(newTracks);
                String resolvedId = currentTrack.getResolvedId();
                int length = newTracks.length;
                // The loop does not break, so if the id appears more than once the last index
                // wins.
                for (int i = 0; i < length; i++) {
                    if (newTracks[i].getResolvedId().equalsIgnoreCase(resolvedId)) {
                        Integer trackIndex = i;
                        Long trackPosition = seekPosition;
                        this.pendingSeek = new Pair(trackIndex, trackPosition);
                    }
                }
            }

            valid = true;
        }

        // A one-element array lets the posted PlaylistTask read the result of the check above.
        boolean[] validFlag = new boolean[]{valid};
        // The caller's start position applies only when no position was carried over from the old
        // playlist.
        if (startPosition != null && this.pendingSeek == null) {
            this.pendingSeek = startPosition;
        }

        this.container = container;
        this.pendingReset.compareAndSet(true, false);
        // PlaylistTask kind 3 runs on the main thread with the new tracks, container, start
        // position and flag.
        PlaylistTask task = new PlaylistTask(3, newTracks, this, container, startPosition, validFlag);
        this.mainHandler.post(task);
    }

    /**
     * Same teardown as release, except that releaseInternal(true) also releases the ExoPlayer and
     * the shared mediaController. released is set first, so requestAd and playAd ignore calls made
     * during teardown.
     */
    @Override
    public final void stop2() {
        this.released = true;
        ResponseListener holder = this.adsHolder;
        if (holder != null) {
            holder.release();
        }

        this.elapsedSeconds = 0L;
        this.releaseInternal(true);
        MediaSourceLoader monitor = this.networkMonitor;
        if (monitor != null && monitor.hasPlaceholder) {
            ((ConnectivityManager) monitor.context).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) monitor.config);
            monitor.hasPlaceholder = false;
        }

        this.networkMonitor = null;
        PlayerHelper.clearCaches();
    }

    /**
     * Builds the subtitle (text, type 3) settings adapter. Its selected entry is the first track
     * flagged as selected. Returns null without a player or when there are no text tracks.
     */
    @Override
    public final SubSettingAdapter createTrackSelection(in.slike.player.v3.tracksetting.UpdateSettingsListener listener) {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            in.slike.player.v3.tracksetting.TrackInfoGatherer builder = this.cueProcessor;
            int index = 0;
            if (builder == null) {
                this.cueProcessor = new in.slike.player.v3.tracksetting.TrackInfoGatherer();
            }

            List trackList = buildTrackNames(this.cueProcessor, currentPlayer.getCurrentTracks(), 3);
            if (trackList != null) {
                int count = trackList.size();
                if (count != 0) {
                    SubSettingAdapter adapter = new SubSettingAdapter(1);
                    adapter.controller = this.player;
                    adapter.listener = listener;

                    for (; index < count; ++index) {
                        ((SubtitleTrack) trackList.get(index)).isSelected();
                        if (((SubtitleTrack) trackList.get(index)).isSelected()) {
                            adapter.selectedPosition = index;
                            adapter.selectedName = ((SubtitleTrack) trackList.get(index)).name;
                            break;
                        }
                    }

                    adapter.items = trackList;
                    return adapter;
                }
            }
        }

        return null;
    }

    /**
     * The listener notification is posted to the main looper, while handleState(61) runs at once.
     * State 61 is therefore handled before the posted notifier runs.
     */
    @Override
    public final void setQueue(ArrayList items) {
        VideoPlayerController controller = this.sessionManager;
        if (controller != null) {
            (new Handler(Looper.getMainLooper())).post(new ListenerNotifier2(controller, items, 0));
            controller.handleState(61);
        }
    }

    /**
     * Loads tracks directly, without the config initialize round. Streams with a DAI asset key go
     * through an IMA live stream request, and all others go straight to setTracks.
     */
    public final void loadWithAds(in.slike.player.v3core.configs.MediaConfig[] newTracks, RenderingObjects container, Pair startPosition, IMediaStatus listener) {
        // Any failure while registering the listener or storing the inputs ends the call before
        // any loading starts.
        try {
            this.attach(listener);
            this.tracks = newTracks;
            this.container = container;
            this.trackSelection = startPosition;
            this.eventListener = listener;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        VideoPlayerController controller = this.sessionManager;

        try {
            in.slike.player.v3core.Status status;
            if (controller != null) {
                // getClass and toString act only as null checks on tag and state.
                String tag = controller.tag;
                controller.state.toString();
                tag.getClass();
                status = controller.state;
            } else {
                status = null;
            }

            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null && currentPlayer.getCurrentPosition() > 0L && status != null) {
                int statusCode = status.currentState;
                if (statusCode != -10 && statusCode != 14 && statusCode != 12 && statusCode != 16) {
                    PlayerRegistry.instance.getPlayerSettings();
                }
            }

            // Clears the controller's per-item flags and starts a fresh Status, keeping the old
            // one as previousState for releaseInternal.
            if (controller != null) {
                controller.nearEndSent = false;
                controller.durationThresholdSent = false;
                controller.pendingStatus = -1;
                controller.previousState = controller.state;
                controller.state = new in.slike.player.v3core.Status();
            }

            StreamLoader config = PlayerRegistry.instance;
            Object selectedIndex = startPosition.first;
            // startPosition.first indexes newTracks and must be within range. The stream config is
            // read from the cache, not fetched.
            MediaConfig streamConfig = config.getCachedStream(newTracks[((Integer) selectedIndex).intValue()].getResolvedId());
            this.currentStreamConfig = streamConfig;
            // The DAI path needs a container view and a non-empty asset key. On this path
            // setTracks is not called; the TaskHolder set as the session listener carries the
            // selected track instead.
            if (container != null && container.container != null && streamConfig != null && !TextUtils.isEmpty(streamConfig.daiAssetKey)) {
                MediaSource streamInfo = this.currentStreamConfig.findStream(newTracks[((Integer) selectedIndex).intValue()]);
                AdPlayerSession session = new AdPlayerSession(TrackingUtils.getApplicationContext(), this, container.container, this.currentStreamConfig.daiAssetKey);
                AdsLoader adsLoader = session.adsLoader;
                this.imaAds = session;
                adsLoader.addAdErrorListener(session);
                adsLoader.addAdsLoadedListener(session);
                adsLoader.requestStream(session.sdkFactory.createLiveStreamRequest(session.assetKey, null));
                if (streamInfo != null && !TextUtils.isEmpty(streamInfo.url)) {
                    AdPlayerSession adSession = this.imaAds;
                    String adUrl = streamInfo.url;
                    // The stream URL is overridden only when URLUtil accepts it as valid.
                    if (URLUtil.isValidUrl(adUrl)) {
                        adSession.streamUrl = adUrl;
                    }
                }

                AdPlayerSession adSession = this.imaAds;
                in.slike.player.v3core.configs.MediaConfig track = newTracks[((Integer) selectedIndex).intValue()];
                adSession.listener = new TaskHolder(this, -1, null, track);
                return;
            }

            this.setTracks(newTracks, container, startPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback is stored either way. An existing player reports 200 to it at once. Otherwise a
     * DispatchRunnable10 (kind 15) is posted, unless rendering is already true.
     */
    public final void attach(Context context, ProgressListener callback) {
        this.callback = callback;
        if (this.player != null) {
            callback.onProgress(200);
            return;
        }

        if (this.rendering) {
            return;
        }

        DispatchRunnable10 task = new DispatchRunnable10(15, this, context);
        this.mainHandler.post(task);
    }

    /**
     * currentTrack must be non-null. Ads show only if not blocked by policy, the user is not
     * prime, the API key allows ads and the track is neither third-party nor offline.
     */
    public final boolean canShowAd() {
        StreamLoader config = PlayerRegistry.instance;
        config.getPlayerSettings();
        return !in.slike.player.v3core.ConfigLoader.get().getPolicyEnforceConfig().isSkipAd() && !in.slike.player.v3core.ConfigLoader.get().getUserConfig().isPrime()
                && in.slike.player.v3core.ConfigLoader.get().getConfig().isAdFromApiKey && !(this.currentTrack.hasTpid() || this.currentTrack.offline);
    }

    /**
     * Player states 4 and 1 are Player.STATE_ENDED and STATE_IDLE. Playing therefore means
     * buffering or ready, with playWhenReady set.
     */
    public final boolean isPlaying() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            return false;
        }
        return currentPlayer.getPlaybackState() != 4
                && this.player.getPlaybackState() != 1
                && this.player.getPlayWhenReady();
    }

    /**
     * Pauses a pending ad through its controller, then clears playRequested so updatePlayback and
     * playAd hold off. It posts PlaybackCommandRunnable kind 0 when a player exists.
     */
    public final void pausePlayback() {
        if (this.adPending) {
            ResponseListener holder = this.adsHolder;
            if (holder != null) {
                AdsController3 adController = (AdsController3) holder.target;
                if (adController != null) {
                    adController.pause();
                }
            }
        }

        this.playRequested = false;
        if (this.player != null) {
            PlaybackCommandRunnable task = new PlaybackCommandRunnable(this, 0);
            this.mainHandler.post(task);
        }
    }

    /**
     * Maps the ad position to an ad type: 1 gives 2, -1 gives 3, 2 gives 5, and anything else
     * gives 1. For example, resume passes 0, which becomes type 1. Only the ad controller ever
     * sees resultCallback, through the TaskHolder.
     */
    public final void playAd(in.slike.player.v3core.configs.MediaConfig track, RenderingObjects container, int adPosition, IMediaStatus listener, AdResultCallback resultCallback, int adIndex) {
        int adType;
        if (adPosition == 1) {
            adType = 2;
        } else if (adPosition == -1) {
            adType = 3;
        } else if (adPosition == 2) {
            adType = 5;
        } else {
            adType = 1;
        }

        StreamLoader config = PlayerRegistry.instance;
        // Type 1 needs prerollEnabled and type 3 needs postrollEnabled. Other types pass. If the
        // check fails, nothing changes, including adPending.
        if ((config.getPlayerSettings().prerollEnabled || adType != 1) && (config.getPlayerSettings().postrollEnabled || adType != 3)) {
            config.getPlayerSettings();
            if (!this.released) {
                this.pendingTrack = track;
                this.adPending = true;
                // With playback not requested, adPending stays true and pendingTrack is kept, so a
                // later resume can make the request.
                if (this.playRequested) {
                    if (adType == 1) {
                        AdRequestConfig requestConfig = config.getStreamConfig();
                        if (requestConfig != null) {
                            config.getEventLogger();
                            // Bids for the ad type are looked up under an empty key first, then
                            // under "default".
                            List bids = requestConfig.getBids(adType, "");
                            if (bids.isEmpty()) {
                                bids = requestConfig.getBids(adType, "default");
                            }

                            // A first bid in deferred mode 1 skips the ad: PlaybackCommandRunnable
                            // kind 2 is posted unless an ad is already playing, and adPending is
                            // cleared.
                            if (bids != null && bids.size() > 0 && ((AdObject) bids.get(0)).deferredMode == 1) {
                                ExoPlayer currentPlayer = this.player;
                                if (currentPlayer != null && !currentPlayer.isPlayingAd()) {
                                    PlaybackCommandRunnable task = new PlaybackCommandRunnable(this, 2);
                                    this.mainHandler.post(task);
                                }

                                this.adPending = false;
                                return;
                            }
                        }
                    }

                    ResponseListener holder = this.adsHolder;
                    // Without an ad holder, track, container or surface no ad can be shown, so
                    // adPending is cleared and content may start.
                    if (holder == null || track == null || container == null || container.surfaceObject == null) {
                        this.adPending = false;
                        return;
                    }

                    long position = adPosition;
                    // adIndex travels in the TaskHolder so the result can be tied to a cue point,
                    // with -1 meaning none.
                    TaskHolder taskHolder = new TaskHolder(this, adIndex, resultCallback, track);
                    AdsController3 adController = (AdsController3) holder.target;
                    if (adController != null) {
                        adController.requestAd(track, container, adType, position, listener, taskHolder);
                    }
                }
            }
        }
    }

    /**
     * Stores the selection and current track, then starts a configuration round. What follows
     * happens in the CredentialCallbackHolder, which carries the tracks, start position, listener
     * and container.
     */
    public final void checkTracks(in.slike.player.v3core.configs.MediaConfig[] newTracks, RenderingObjects container, Pair startPosition, IMediaStatus listener) {
        this.eventListener = listener;
        this.container = container;
        this.trackSelection = startPosition;
        Object selectedIndex = startPosition.first;
        // startPosition.first must be a valid index into newTracks.
        this.currentTrack = newTracks[((Integer) selectedIndex).intValue()];
        if (container != null) {
            View adContainer = container.adContainer;
            if (adContainer != null) {
                adContainer.getHeight();
                container.adContainer.getWidth();
            }
        }

        if (newTracks.length > 0) {
            Integer index = (Integer) selectedIndex;
            if (newTracks[index.intValue()] != null) {
                newTracks[index.intValue()].getResolvedId();
            }
        }

        StreamLoader config = PlayerRegistry.instance;
        config.getCachedStream(newTracks[((Integer) selectedIndex).intValue()].getResolvedId());
        String apiKey = config.getApiKey();
        boolean enabled = config.playbackOptions.expanded;
        String sdkName = TrackingUtils.sSdkName;
        // A null SDK name is passed as the empty string.
        config.initialize(apiKey, enabled, true, sdkName == null ? "" : sdkName, new CredentialCallbackHolder(this, newTracks, startPosition, listener, container));
    }

    /**
     * Resumes either the pending ad or the content. With an ad pending, the content player is not
     * told to play here.
     */
    public final void resume() {
        boolean restart = this.restartRequested;
        boolean adLoaded = false;
        if (restart) {
            this.restartRequested = false;
            // A restart flagged on event 42 is consumed once and launches page 1302.
            ScopeLauncher.launchPage(1302);
        }

        if (this.adPending) {
            if (!this.playRequested) {
                this.playRequested = true;
            }

            ResponseListener holder = this.adsHolder;
            if (holder != null) {
                AdsController3 adController = (AdsController3) holder.target;
                // A missing controller counts as no active session, because adLoaded is false. The
                // ad is then requested again with position 0, which is ad type 1, for
                // pendingTrack.
                if (adController != null ? !adController.isSessionActive() : !adLoaded) {
                    in.slike.player.v3core.configs.MediaConfig track = this.pendingTrack;
                    if (track != null) {
                        RenderingObjects currentContainer = this.container;
                        if (currentContainer != null && currentContainer.container != null) {
                            this.playAd(track, currentContainer, 0, this.eventListener, new AdCallbackWrapper(this, 5), -1);
                        }
                    }
                } else if (this.getState() == 36 || this.getState() == 7) {
                    AdsController3 pausedController = (AdsController3) this.adsHolder.target;
                    if (pausedController != null) {
                        pausedController.resume();
                    }
                }
            }

            RenderingObjects currentContainer = this.container;
            if (currentContainer != null && currentContainer.container != null) {
                PlayerRegistry.instance.getPlayerSettings();
                // When an ad may be shown, page 1321 is launched and the method returns.
                if (this.canShowAd()) {
                    ScopeLauncher.launchPage(1321);
                    return;
                }
            }
        } else {
            this.playRequested = true;
            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                boolean live = currentPlayer.isCurrentMediaItemLive();
                Handler handler = this.mainHandler;
                // Live items post command 11 and on-demand items command 12. Progress is then
                // saved through updateMediaConfig.
                if (live) {
                    handler.post(new PlaybackCommandRunnable(this, 11));
                } else {
                    handler.post(new PlaybackCommandRunnable(this, 12));
                }
            }

            if (this.getTimeline() != null) {
                this.updateMediaConfig(PlayerRegistry.instance.getCachedStream(this.getTimeline().getResolvedId()));
            }
        }
    }

    /**
     * Gives the playlist to the player and reapplies position, video output, audio, cue seek,
     * speed and play state. Any exception is swallowed, leaving the player as far as it got.
     * Nothing is done when no tracks are loaded or the playlist is empty.
     */
    public final void updatePlayback(boolean restartLive, boolean requeue, Pair startPosition) {
        try {
            CopyOnWriteArrayList loadedTracks = PlayerHelper.listeners;
            ConcatenatingMediaSource playlist = PlayerHelper.eventLog;
            if (loadedTracks != null && this.player != null) {
                int size = loadedTracks.size();
                if (size == 0 || playlist.getSize() == 0) {
                    return;
                }

                boolean live = this.player.isCurrentMediaItemLive();
                boolean playingAd = this.player.isPlayingAd();
                boolean playWhenReady = false;
                // Holds playback while an ad plays or content loads. The local playWhenReady stays
                // false as the default for the final play decision.
                if (playingAd || this.player.isLoading()) {
                    this.player.setPlayWhenReady(false);
                }

                if (this.sequenceMode) {
                    ExoPlayer currentPlayer = this.player;
                    // The clip bounds are stored in seconds and converted to milliseconds;
                    // clipStartSeconds 0 stays 0, and clipEndSeconds 0 means the end of the source.
                    long clipStart = this.clipStartSeconds * 1000L;
                    long clipEnd = this.clipEndSeconds > 0L ? this.clipEndSeconds * 1000L : C.TIME_END_OF_SOURCE;
                    ClippingMediaSource.Builder builder = new ClippingMediaSource.Builder(playlist);
                    Preconditions2.checkArgument(clipStart >= 0L);
                    // The builder's fields may only be set before build; the builder checks that
                    // on each setter.
                    builder.setStartPositionMs(clipStart);
                    builder.setEndPositionMs(clipEnd);
                    ClippingMediaSource mediaSource = builder.build();
                    ExoPlayer context = currentPlayer;
                    List clipList = Collections.singletonList(mediaSource);
                    // true resets the position, so a clip always starts from its start bound.
                    context.setMediaSources(clipList, true);
                    this.player.prepare();
                } else if (live && size == 1 && restartLive) {
                    this.player.setPlayWhenReady(true);
                    androidx.media3.exoplayer.source.MediaSource firstSource = playlist.getMediaSource(0);
                    playlist.clear();
                    playlist.addMediaSource(firstSource);
                    ExoPlayer currentPlayer = this.player;
                    TrackingUtils.getApplicationContext();
                    this.getTrackAt(this.player.getCurrentMediaItemIndex());
                    boolean resetPosition = this.shouldResetPosition();
                    ExoPlayer context = currentPlayer;
                    List sources = Collections.singletonList(playlist);
                    context.setMediaSources(sources, resetPosition);
                    this.player.prepare();
                } else {
                    // requeue rebuilds the current item's source first through queueCurrentTrack.
                    if (requeue) {
                        this.queueCurrentTrack(size);
                    }

                    ExoPlayer currentPlayer = this.player;
                    TrackingUtils.getApplicationContext();
                    this.getTrackAt(this.player.getCurrentMediaItemIndex());
                    ExoPlayer context = currentPlayer;
                    List sources = Collections.singletonList(playlist);
                    context.setMediaSources(sources, true);
                    this.player.prepare();
                    Pair seek = this.pendingSeek;
                    // A pending seek with a position above 0 wins. Otherwise the caller's start
                    // position is used. For example, pendingSeek (0, 29900) seeks item 0 to 29900
                    // ms, while pendingSeek (1, 0) falls back to startPosition.
                    if (seek != null && (Long) seek.second > 0L) {
                        int seekIndex = (Integer) this.pendingSeek.first;
                        long seekPosition = (Long) this.pendingSeek.second;
                        this.player.seekTo(seekIndex, seekPosition);
                    } else if (startPosition != null) {
                        int seekIndex = (Integer) startPosition.first;
                        long seekPosition = (Long) startPosition.second;
                        this.player.seekTo(seekIndex, seekPosition);
                    }
                }

                boolean resetPosition = this.shouldResetPosition();
                MediaConfig streamConfig = null;
                // When the player keeps its position, pendingSeek is applied once more and then
                // consumed. For live streams the current item's default position is used.
                if (!resetPosition) {
                    Pair seek = this.pendingSeek;
                    long unset = -1L;
                    if (seek != null) {
                        int seekIndex = live ? this.player.getCurrentMediaItemIndex() : ((Integer) seek.first).intValue();
                        long seekPosition = live ? C.TIME_UNSET : ((Long) this.pendingSeek.second).longValue();
                        this.player.seekTo(seekIndex, seekPosition);
                        this.pendingSeek = null;
                    }

                    // A single track with a non-zero saved position is sought to it. For live
                    // items the position passed is -1.
                    if (size == 1) {
                        Integer savedPosition = (Integer) this.trackIndices.get(((in.slike.player.v3core.configs.MediaConfig) loadedTracks.get(0)).getResolvedId());
                        if (savedPosition != null && savedPosition.intValue() != 0) {
                            long seekPosition = !live ? savedPosition.intValue() : unset;
                            this.player.seekTo(0, seekPosition);
                        }
                    }
                }

                RenderingObjects currentContainer = this.container;
                if (currentContainer != null) {
                    this.container = currentContainer;
                    // Output follows the current container's surface. Without a container the
                    // video surface is cleared.
                    this.setVideoOutput(currentContainer.surfaceObject);
                } else {
                    this.setVideoOutput(null);
                }

                StreamLoader config = PlayerRegistry.instance;
                in.slike.player.v3core.configs.PlayerConfig settings = config.getPlayerSettings();
                ModeState options = config.playbackOptions;
                // Unmuted playback asks applyAudioState to handle audio focus. Muted playback does
                // not.
                if (!settings.isMute()) {
                    this.applyAudioState(Boolean.TRUE);
                } else {
                    this.applyAudioState(Boolean.FALSE);
                }

                in.slike.player.v3core.configs.MediaConfig track = this.getTimeline();
                String trackId = "";
                if (track != null) {
                    trackId = track.getResolvedId();
                }

                if (!TextUtils.isEmpty(trackId)) {
                    streamConfig = config.getCachedStream(trackId);
                }

                // options.title holds a cue id to jump to. After seeking it is set to "-1", so the
                // jump happens once.
                if (streamConfig != null && streamConfig.hasCue(options.title)) {
                    this.seekToCue(options.title);
                    options.title = "-1";
                }

                // For stream type 1, speed and pitch are reset to 1.0.
                if (streamConfig != null && streamConfig.streamType == 1) {
                    androidx.media3.common.PlaybackParameters parameters = new androidx.media3.common.PlaybackParameters(1.0F, 1.0F);
                    this.player.setPlaybackParameters(parameters);
                }

                // Playback starts only when it was requested and no ad is pending. Otherwise it
                // stays paused.
                boolean startPlayback = this.playRequested && !this.adPending ? true : playWhenReady;
                this.player.setPlayWhenReady(startPlayback);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * The playlist starts from its default position unless a pending seek or, for a single track,
     * a saved non-zero position is waiting to be applied.
     */
    private boolean shouldResetPosition() {
        if (this.pendingSeek != null) {
            return false;
        }
        CopyOnWriteArrayList loadedTracks = PlayerHelper.listeners;
        if (loadedTracks.size() == 1) {
            Integer savedPosition = (Integer) this.trackIndices.get(((in.slike.player.v3core.configs.MediaConfig) loadedTracks.get(0)).getResolvedId());
            return savedPosition == null || savedPosition.intValue() == 0;
        }
        return true;
    }

    /**
     * With a null config, the current timeline track's cached config is used. A SettingsSaver
     * (kind 4) is posted only when that config has saveProgress set.
     */
    public final void updateMediaConfig(MediaConfig mediaConfig) {
        if (mediaConfig == null) {
            mediaConfig = PlayerRegistry.instance.getCachedStream(this.getTimeline().getResolvedId());
        }

        if (mediaConfig != null && mediaConfig.saveProgress) {
            this.mainHandler.post(new SettingsSaver(this, mediaConfig, false, 4));
        }
    }

    /**
     * Routes video to whatever the container holds. The custom texture and ad surface views
     * receive the player itself, plus the aspect frame when there is one. A Surface or SurfaceView
     * is set on the player directly.
     */
    public final void setVideoOutput(Object videoView) {
        if (videoView == null) {
            if (this.player != null) {
                this.player.clearVideoSurface();
            }
            return;
        }

        if (videoView instanceof VideoTextureView) {
            VideoTextureView view = (VideoTextureView) videoView;
            view.setUseExoPlayer(true);
            view.setExoPlayer(this.player);
            if (this.container != null && this.container.aspectRatioFrameLayout != null) {
                view.setAspectRatioFrameLayout(this.container.aspectRatioFrameLayout);
            }
        } else if (videoView instanceof VideoAdSurfaceView) {
            VideoAdSurfaceView view = (VideoAdSurfaceView) videoView;
            view.setUseExoPlayer(true);
            view.setExoPlayer(this.player);
            if (this.container != null && this.container.aspectRatioFrameLayout != null) {
                view.setAspectRatioFrameLayout(this.container.aspectRatioFrameLayout);
            }
        } else if (videoView instanceof Surface) {
            if (this.player != null) {
                this.player.setVideoSurface((Surface) videoView);
            }
        } else if (videoView instanceof SurfaceView) {
            if (this.player != null) {
                this.player.setVideoSurface(((SurfaceView) videoView).getHolder().getSurface());
            }
        } else if (videoView instanceof TextureView && this.player != null) {
            // A TextureView whose SurfaceTexture is not yet available is skipped. Each call wraps
            // it in a new Surface and releases the previous one.
            SurfaceTexture surfaceTexture = ((TextureView) videoView).getSurfaceTexture();
            if (surfaceTexture != null) {
                Surface previousSurface = this.textureSurface;
                this.textureSurface = new Surface(surfaceTexture);
                this.player.setVideoSurface(this.textureSurface);
                if (previousSurface != null) {
                    previousSurface.release();
                }
            }
        }

        // The aspect ratio is refreshed after every non-null output, even when no player exists
        // yet.
        this.updateAspectRatio();
    }

    /**
     * Returns true only when the current track's cached config has a subtitle list. Playback is
     * then rebuilt with updatePlayback(true, false, null), and state 8 is reported.
     */
    public final boolean setTrackEnabled(boolean enabled) {
        in.slike.player.v3core.configs.MediaConfig track = this.getCurrentTrack();
        if (track != null) {
            MediaConfig streamConfig = PlayerRegistry.instance.getCachedStream(track.getResolvedId());
            if (streamConfig != null) {
                ArrayList streamInfo = streamConfig.subtitles;
                if (streamInfo != null) {
                    // Subtitles stay disabled when the stream lists none, even if enabled is
                    // true.
                    streamConfig.subtitlesDisabled = streamInfo.isEmpty() || !enabled;
                    this.updatePlayback(true, false, null);
                    VideoPlayerController controller = this.sessionManager;
                    if (controller != null) {
                        controller.handleState(8);
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Applies Media3 audio attributes only when adsEnabled and a player exist. Content type 3
     * (movie) is the default, and type 1 (speech) is used when the current item's config has
     * audioMode 1. handleFocus is passed on as the audio focus flag.
     */
    public final void applyAudioState(Boolean handleFocus) {
        if (this.adsEnabled) {
            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                CopyOnWriteArrayList loadedTracks = PlayerHelper.listeners;
                ConcatenatingMediaSource playlist = PlayerHelper.eventLog;
                int usage = 3;
                if (loadedTracks != null) {
                    in.slike.player.v3core.configs.MediaConfig track;
                    // An index past the playlist end leaves no track, and the default content type
                    // stays.
                    if (currentPlayer.getCurrentMediaItemIndex() < playlist.getSize()) {
                        track = findTrackByName(playlist.getMediaSource(this.player.getCurrentMediaItemIndex()).getMediaItem().mediaId);
                    } else {
                        track = null;
                    }

                    if (track != null) {
                        MediaConfig streamConfig = PlayerRegistry.instance.getCachedStream(track.getResolvedId());
                        if (streamConfig != null && streamConfig.audioMode == 1) {
                            usage = 1;
                        }
                    }
                }

                // Usage 1 is USAGE_MEDIA, capture policy 1 allows capture by all apps and
                // spatialization 0 is automatic.
                androidx.media3.common.AudioAttributes attributes = new androidx.media3.common.AudioAttributes.Builder().setContentType(usage).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).setIsContentSpatialized(false).build();
                this.player.setAudioAttributes(attributes, handleFocus.booleanValue());
            }
        }
    }

    /**
     * The flag is used as a mute switch. true stores mute in settings, sets volume 0 and drops
     * audio focus handling. false restores the device volume with focus handling. The controller
     * and the ad controller are told either way.
     */
    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        PlayerRegistry.instance.getPlayerSettings().setMute(playWhenReady);
        if (this.player != null) {
            if (!playWhenReady) {
                this.applyAudioState(Boolean.TRUE);
            } else {
                this.applyAudioState(Boolean.FALSE);
            }

            ExoPlayer audioSession = this.player;
            float volume = playWhenReady ? 0.0F : TrackingUtils.getVolume(this.audioManager);
            audioSession.setVolume(volume);
            if (this.sessionManager != null) {
                this.sessionManager.postActive(playWhenReady);
            }
        }

        ResponseListener holder = this.adsHolder;
        if (holder != null) {
            AdsController3 adSession = (AdsController3) holder.target;
            if (adSession != null) {
                adSession.onVisibilityChanged(playWhenReady);
            }
        }
    }

    /**
     * Seeks to the cue whose id matches, taking its time as seconds. For example, time "12.5"
     * gives 12500 ms. A time that does not parse leaves the position at -1.
     */
    public final void seekToCue(String cueName) {
        MediaConfig streamConfig = PlayerRegistry.instance.getCachedStream(this.getTimeline().getResolvedId());
        if (streamConfig.hasCue(cueName)) {
            CuePoint cue = null;
            if (!TextUtils.isEmpty(cueName)) {
                ArrayList cues = streamConfig.cues;
                if (cues != null && cues.size() > 0) {
                    Iterator iterator = streamConfig.cues.iterator();
                    while (iterator.hasNext()) {
                        CuePoint candidate = (CuePoint) iterator.next();
                        if (cueName.equals(candidate.id)) {
                            cue = candidate;
                            break;
                        }
                    }
                }
            }

            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                // hasCue is relied on to guarantee a match: with none found, cue is null and this
                // throws NullPointerException.
                cue.getClass();
                long position = -1L;
                try {
                    position = (long) (Double.parseDouble(cue.time) * 1000.0D);
                } catch (Exception e) {
                }

                currentPlayer.seekTo(position);
            }
        }
    }

    /**
     * Prefers the track found from the player's current playlist item and falls back to the stored
     * currentTrack.
     */
    @Override
    public final in.slike.player.v3core.configs.MediaConfig getTimeline() {
        in.slike.player.v3core.configs.MediaConfig track = this.getCurrentTrack();
        return track == null ? this.currentTrack : track;
    }

    /**
     * Needs a container with an aspect frame and a player whose video format has a positive width
     * and height. It then posts an AspectRatioUpdater to the texture view and sets the frame's
     * ratio.
     */
    public final void updateAspectRatio() {
        RenderingObjects currentContainer = this.container;
        if (currentContainer != null && currentContainer.aspectRatioFrameLayout != null) {
            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                ExoPlayer context = currentPlayer;
                if (context.getVideoFormat() != null) {
                    try {
                        ExoPlayer checkedPlayer = this.player;
                        if (checkedPlayer != null) {
                            ExoPlayer checkedContext = checkedPlayer;
                            if (checkedContext.getVideoFormat() != null) {
                                ExoPlayer widthContext = this.player;
                                if (widthContext.getVideoFormat().width > 0) {
                                    ExoPlayer heightContext = this.player;
                                    if (heightContext.getVideoFormat().height > 0) {
                                        try {
                                            PlayerRegistry.instance.getPlayerSettings();
                                            // A surface object that is not a VideoTextureView
                                            // throws ClassCastException here. The inner catch
                                            // absorbs it, and the frame ratio below is still set.
                                            VideoTextureView textureView = (VideoTextureView) this.container.surfaceObject;
                                            ExoPlayer videoWidthContext = this.player;
                                            int videoWidth = videoWidthContext.getVideoFormat().width;
                                            ExoPlayer videoHeightContext = this.player;
                                            int videoHeight = videoHeightContext.getVideoFormat().height;
                                            int measuredWidth = ((FrameLayout) this.container.aspectRatioFrameLayout).getMeasuredWidth();
                                            int measuredHeight = ((FrameLayout) this.container.aspectRatioFrameLayout).getMeasuredHeight();
                                            textureView.post(new AspectRatioUpdater(videoWidth, videoHeight, measuredWidth, measuredHeight, textureView));
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            }
                        }

                        ExoPlayer widthContext = this.player;
                        int width = widthContext.getVideoFormat().width;
                        ExoPlayer heightContext = this.player;
                        int height = heightContext.getVideoFormat().height;
                        AspectRatioFrameLayout aspectFrame = this.container.aspectRatioFrameLayout;
                        ExoPlayer ratioWidthContext = this.player;
                        float ratioWidth = ratioWidthContext.getVideoFormat().width;
                        ExoPlayer ratioHeightContext = this.player;
                        // Float division gives the frame ratio. For example, 1920 by 1080 gives
                        // about 1.778.
                        aspectFrame.setAspectRatio(ratioWidth / ratioHeightContext.getVideoFormat().height);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Forwards to the ad controller's onStart when an ad controller exists.
     */
    @Override
    public final void startAd() {
        ResponseListener adSession = this.adsHolder;
        if (adSession != null) {
            AdsController3 session = (AdsController3) adSession.target;
            if (session != null) {
                session.onStart();
            }
        }
    }

    public final void updateVolumeStateInternal() {
        // Stream 3 is AudioManager.STREAM_MUSIC, whose volume decides the mute state through the
        // player manager.
        AudioManager manager = this.audioManager;
        if (manager == null) {
            return;
        }

        // A non-zero volume on stream 3 with the muted setting off calls setPlayWhenReady(false),
        // the unmuted path. Otherwise it calls setPlayWhenReady(true) on the engine facade.
        if (manager.getStreamVolume(3) != 0 && !PlayerRegistry.instance.getPlayerSettings().isMute()) {
            VideoPlayerManager.getInstance().setPlayWhenReady(false);
            return;
        }

        VideoPlayerManager.getInstance().setPlayWhenReady(true);
    }

    @Override
    public final void close() {
    }

    /** The ad was closed (event 35): its controller is stopped like any ended ad. */
    public final void onClose() {
        stopAd();
    }

    /**
     * Forwards to the ad controller's onStop when an ad controller exists.
     */
    @Override
    public final void stopAd() {
        ResponseListener holder = this.adsHolder;
        if (holder != null) {
            AdsController3 adController = (AdsController3) holder.target;
            if (adController != null) {
                adController.onStop();
            }
        }
    }

    /**
     * The seek runs on the main thread through SeekRunnable kind 1. Without a player the call is
     * ignored.
     */
    @Override
    public final void seekTo(long positionMs) {
        if (this.player != null) {
            SeekRunnable seekRunnable = new SeekRunnable(this, positionMs, 1);
            this.mainHandler.post(seekRunnable);
        }
    }

    /**
     * Like stop2, but releaseInternal(false) only drops the ExoPlayer reference without releasing
     * it, and the shared mediaController is kept.
     */
    @Override
    public final void release() {
        this.released = true;
        this.elapsedSeconds = 0L;
        ResponseListener holder = this.adsHolder;
        if (holder != null) {
            holder.release();
        }

        this.releaseInternal(false);
        MediaSourceLoader monitor = this.networkMonitor;
        if (monitor != null && monitor.hasPlaceholder) {
            ((ConnectivityManager) monitor.context).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) monitor.config);
            monitor.hasPlaceholder = false;
        }

        this.networkMonitor = null;
        PlayerHelper.clearCaches();
    }

    /**
     * Returns 0 without a player.
     */
    @Override
    public final long getBufferedPosition() {
        ExoPlayer currentPlayer = this.player;
        return currentPlayer != null ? currentPlayer.getBufferedPosition() : 0L;
    }

    /**
     * Returns the player's duration when it is known, which means non-negative. For stream type 1
     * the player's value is returned even if negative. Otherwise the cached config's positive
     * duration is used, else 0. A missing timeline or config ends up as 0 through the catch.
     */
    @Override
    public final long getDuration() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            if (currentPlayer.getDuration() >= 0L) {
                return this.player.getDuration();
            }

            try {
                MediaConfig streamConfig = PlayerRegistry.instance.getCachedStream(this.getTimeline().getResolvedId());
                if (streamConfig.streamType == 1) {
                    return this.player.getDuration();
                }

                long duration = streamConfig.duration;
                if (duration > 0L) {
                    return duration;
                }
            } catch (Exception e) {
            }
        }

        return 0L;
    }

    @Override
    public final Object getPlayer() {
        return this.player;
    }

    @Override
    public final int getPlayerType() {
        return 6;
    }

    /**
     * Live items report elapsedSeconds in milliseconds: for example, 42 s gives 42000. On-demand
     * items report the player's position. Without a player the result is 0.
     */
    @Override
    public final long getPosition() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            return currentPlayer.isCurrentMediaItemLive() ? this.elapsedSeconds * 1000L : this.player.getCurrentPosition();
        } else {
            return 0L;
        }
    }

    /**
     * Maps player state to status codes. Buffering gives 8, and ready and playing gives 5. Ready
     * but paused gives 7 before ready is set and 36 after. Ended gives 12 before ready is set and
     * 36 after. Idle, no player or a NullPointerException gives -10.
     */
    @Override
    public final int getState() {
        if (this.errorPending) {
            this.errorPending = false;
            return -10;
        } else {
            if (this.player != null) {
                try {
                    if (this.player.getPlaybackState() == 2) {
                        return 8;
                    }

                    if (this.player.getPlaybackState() == 3 && this.player.getPlayWhenReady()) {
                        return 5;
                    }

                    if (this.player.getPlaybackState() == 3 && !this.player.getPlayWhenReady()) {
                        if (!this.ready) {
                            return 7;
                        }
                    } else {
                        // Reaching here means the state is not 3 with playWhenReady cleared; any
                        // state other than 4 gives -10.
                        if (this.player.getPlaybackState() != 4) {
                            return -10;
                        }

                        if (!this.ready) {
                            return 12;
                        }
                    }

                    return 36;
                } catch (NullPointerException e) {
                }
            }

            return -10;
        }
    }

    /**
     * The pause command (kind 10) is posted only when no ad is playing. Progress is saved in every
     * case.
     */
    @Override
    public final void pause() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null && !currentPlayer.isPlayingAd()) {
            PlaybackCommandRunnable task = new PlaybackCommandRunnable(this, 10);
            this.mainHandler.post(task);
        }

        if (this.getTimeline() != null) {
            this.updateMediaConfig(PlayerRegistry.instance.getCachedStream(this.getTimeline().getResolvedId()));
        }
    }

    /**
     * Resets the live elapsed counter before posting play command 14.
     */
    @Override
    public final void play() {
        this.elapsedSeconds = 0L;
        if (this.player != null) {
            this.mainHandler.post(new PlaybackCommandRunnable(this, 14));
        }
    }

    /**
     * Reloads through the shared player manager with a track built from the listener's media id,
     * custom params and payload. It reuses the current views and starts at item 0, position 0. It
     * needs a container and an event listener.
     */
    @Override
    public final void setListener(AnalyticsListener2 listener) {
        if (listener != null && this.container != null && this.eventListener != null) {
            in.slike.player.v3core.configs.MediaConfig track = new in.slike.player.v3core.configs.MediaConfig(listener.mediaId);
            track.setCustomParams(listener.customParams);
            track.payload = listener.payload;
            RenderingObjects current = this.container;
            RenderingObjects newContainer = new RenderingObjects(current.surfaceObject, current.adContainer, (FrameLayout) current.container);
            // Set before the manager is released, so releaseInternal keeps eventListener for the
            // reload.
            this.initialized = true;
            VideoPlayerManager slikePlayer = VideoPlayerManager.getInstance();
            slikePlayer.release();
            slikePlayer.load(track, newContainer, new Pair(0, 0L), this.adParams, this.eventListener);
        }
    }

    /**
     * Builds the audio track (type 1) settings adapter. The selected name is the localized "auto"
     * when the parameters select no track, else the first selected track's name. Returns null
     * without a player or audio tracks.
     */
    @Override
    public final SubSettingAdapter getTrackFormat(in.slike.player.v3.tracksetting.UpdateSettingsListener listener) {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            in.slike.player.v3.tracksetting.TrackInfoGatherer builder = this.cueProcessor;
            int index = 0;
            if (builder == null) {
                this.cueProcessor = new in.slike.player.v3.tracksetting.TrackInfoGatherer();
            }

            List trackList = buildTrackNames(this.cueProcessor, currentPlayer.getCurrentTracks(), 1);
            if (trackList != null) {
                int count = trackList.size();
                if (count != 0) {
                    SubSettingAdapter adapter = new SubSettingAdapter(0);
                    ExoPlayer adapterPlayer = this.player;
                    adapter.listener = listener;
                    adapter.controller = adapterPlayer;
                    adapter.items = trackList;
                    androidx.media3.common.TrackSelectionParameters parameters = adapterPlayer.getTrackSelectionParameters();
                    if (trackList.isEmpty()) {
                        adapter.selectedName = TrackingUtils.getApplicationContext().getResources().getString(R.string.txt_auto);
                        return adapter;
                    }

                    if (!adapter.isAnyTrackSelected(parameters)) {
                        adapter.selectedName = TrackingUtils.getApplicationContext().getResources().getString(R.string.txt_auto);
                        return adapter;
                    }

                    for (; index < count; index++) {
                        SubtitleTrack subtitleTrack = (SubtitleTrack) trackList.get(index);
                        if (subtitleTrack.isSelected()) {
                            adapter.selectedName = subtitleTrack.name;
                            return adapter;
                        }
                    }

                    return adapter;
                }
            }
        }

        return null;
    }

    /**
     * Appends each new non-null track to PlayerHelper.listeners and its media source to the
     * playlist. Tracks already loaded are skipped. A queued cached source is reused before a new
     * one is built.
     */
    public final void updatePlaylist(in.slike.player.v3core.configs.MediaConfig[] newTracks) {
        boolean render = this.canRender;
        VideoPlayerController sessionManager = this.sessionManager;

        for (in.slike.player.v3core.configs.MediaConfig track : newTracks) {
            if (track != null) {
                CopyOnWriteArrayList loadedTracks = PlayerHelper.listeners;
                Iterator iterator = loadedTracks.iterator();
                boolean alreadyLoaded = false;
                while (iterator.hasNext()) {
                    in.slike.player.v3core.configs.MediaConfig loaded = (in.slike.player.v3core.configs.MediaConfig) iterator.next();
                    // This already-loaded check compares ids exactly, while the cache lookup and
                    // findTrackByName ignore case.
                    if (track.getResolvedId().equals(loaded.getResolvedId())) {
                        alreadyLoaded = true;
                        break;
                    }
                }

                if (alreadyLoaded) {
                    continue;
                }

                String resolvedId = track.getResolvedId();
                // subtitleQueue and PlayerHelper.playlist are read as parallel lists: a
                // position in the first indexes the payload in the second.
                ArrayList queuedIds = PlayerHelper.subtitleQueue;
                androidx.media3.exoplayer.source.MediaSource payload = null;
                androidx.media3.exoplayer.source.MediaSource cached = null;
                if (!queuedIds.isEmpty()) {
                    Iterator idIterator = queuedIds.iterator();
                    int position = -1;
                    while (idIterator.hasNext()) {
                        position++;
                        if (((String) idIterator.next()).equalsIgnoreCase(resolvedId)) {
                            cached = (androidx.media3.exoplayer.source.MediaSource) PlayerHelper.playlist.get(position);
                            break;
                        }
                    }
                }

                // Without a cached source, MediaSourceLoader builds one. When loading fails with
                // an error, the track and error go to the session manager and the track is
                // skipped.
                if (cached == null) {
                    MediaSourceLoader loader = new MediaSourceLoader(track, render);
                    loader.lock = sessionManager;
                    Pair result = loader.load();
                    Object error = result.second;
                    Object source = result.first;
                    if (source == null) {
                        if (error != null) {
                            in.slike.player.v3core.utils.SAException adError = (in.slike.player.v3core.utils.SAException) error;
                            adError.getMessage();
                            if (sessionManager != null) {
                                sessionManager.postOnMain(track, adError);
                            }
                        }
                    } else {
                        payload = (androidx.media3.exoplayer.source.MediaSource) source;
                    }
                } else {
                    payload = cached;
                }

                if (payload != null) {
                    loadedTracks.size();
                    // Before appending to a single-track playlist, the last loaded track and the
                    // last playlist source are removed. Both lists stay in step; a multi-track
                    // playlist keeps every entry.
                    if (loadedTracks.size() > 0 && !this.multipleTracks) {
                        loadedTracks.remove(loadedTracks.size() - 1);
                        ConcatenatingMediaSource playlist = PlayerHelper.eventLog;
                        int playlistSize = playlist.getSize();
                        int lastIndex = playlistSize - 1;
                        synchronized (playlist) {
                            playlist.getMediaSource(lastIndex);
                            playlist.removeMediaSourceRange(lastIndex, playlistSize);
                        }
                    }

                    loadedTracks.add(track);
                    PlayerHelper.eventLog.addMediaSource(payload);
                }
            }
        }
    }

    /**
     * Null without a player. Otherwise a ContentListAdapter around the shared player instance.
     */
    @Override
    public final ContentListAdapter getSampleStream(in.slike.player.v3.tracksetting.UpdateSettingsListener listener) {
        return this.player == null ? null : new ContentListAdapter(listener, in.slike.player.v3.SlikePlayer2.get());
    }

    /**
     * Registers the listener with the session controller. Returns false without a controller, else
     * whatever tryAddListener reports.
     */
    @Override
    public final boolean attach(IMediaStatus listener) {
        VideoPlayerController controller = this.sessionManager;
        if (controller != null) {
            return controller.tryAddListener(listener);
        } else {
            return false;
        }
    }

    /**
     * Ad event 65 is handed to the main thread as DispatchRunnable10 kind 14. Event 35 marks
     * playback stalled. Event 27 for ad type 3 moves to the next item when no ad is pending.
     */
    @Override
    public final void onAdStatus(in.slike.player.v3core.AdsStatus adEvent) {
        int state = adEvent.currentState;
        if (state == 65) {
            this.mainHandler.post(new DispatchRunnable10(14, this, adEvent));
        } else if (state == 35) {
            this.playbackStalled = true;
        } else if (state == 27 && !this.adPending && adEvent.adType == 3) {
            VideoPlayerManager.getInstance().playNextItem();
        }
    }

    /**
     * Reacts to the controller's status events. It first updates the overlay's subtitle listener,
     * prepared callback and keep-screen-on, then handles the event: progress scheduling on 42 and
     * 4, stall flags, config initialization, next item on 12, and mid-roll and cue-point ads on
     * progress event 5.
     */
    @Override
    public final void onStatus(int event, in.slike.player.v3core.Status statusEvent) {
        StreamLoader config = PlayerRegistry.instance;
        MediaConfig streamConfig = config.getCachedStream(statusEvent.id);
        PlayerView2 playerView = this.overlay;
        if (playerView != null) {
            SubtitleCuesListener cuesListener = playerView.eventForwarder;
            if (statusEvent.currentState == 4) {
                ImaSamplePlayer owner = playerView.player;
                if (owner != null) {
                    ExoPlayer ownerPlayer = owner.player;
                    if (ownerPlayer != null) {
                        // Removing before adding keeps the cue listener attached once. The
                        // subtitle view is then seeded with the current cues.
                        ownerPlayer.removeListener(cuesListener);
                        playerView.player.player.addListener(cuesListener);
                        SubtitleView subtitleView = playerView.subtitleView;
                        if (subtitleView != null) {
                            ExoPlayer context = playerView.player.player;
                            subtitleView.setCues(context.getCurrentCues().cues);
                        }
                    }
                }
            }

            int statusCode = statusEvent.currentState;
            if ((statusCode == 2 || statusCode == 4 || statusCode == 5) && config.ready) {
                playerView.onPrepared2();
            }

            config.getPlayerSettings();
            View containerFrame = playerView.containerFrame;
            if (containerFrame != null) {
                int code = statusEvent.currentState;
                // Codes 6 and 1 keep the screen on. Codes 7, 14, 9 and 17 let it turn off, and all
                // others leave it as it is.
                if (code != 6 && code != 1) {
                    if (code == 7 || code == 14 || code == 9 || code == 17) {
                        containerFrame.setKeepScreenOn(false);
                    }
                } else {
                    containerFrame.setKeepScreenOn(true);
                }
            }
        }

        if (event == 1) {
            // Passes the page section, template, grxid and msid of adParams to the shared data
            // map. Without adParams nothing is sent.
            if (this.adParams != null) {
                HashMap params = new HashMap<>();
                params.put("chs", this.adParams.getPageSection());
                params.put("tpl", this.adParams.getPageTemplateSection());
                params.put("grxid", this.adParams.getGrxid());
                params.put("msid", this.adParams.getMsid());
                in.slike.player.v3core.KMMCommunication.setHashmapData(params);
                return;
            }
        } else if (event == 42) {
            if (this.progressTask == null) {
                PlaybackCommandRunnable task = new PlaybackCommandRunnable(this, 6);
                this.progressTask = TaskExecutor2.scheduler.scheduleAtFixedRate(task, 0L, 1000L, TimeUnit.MILLISECONDS);
            }

            // Playback that was not requested is flagged for restart, and page 1301 is launched.
            if (!this.playRequested) {
                this.restartRequested = true;
                ScopeLauncher.launchPage(1301);
            }

            if (this.playRequested) {
                RenderingObjects currentContainer = this.container;
                if (currentContainer != null && currentContainer.container != null) {
                    config.getPlayerSettings();
                    config.getPlayerSettings();
                    // Page 1321 is launched only on the first play, while replayCount is below 1,
                    // and when ads are not skipped.
                    if (!in.slike.player.v3core.ConfigLoader.get().getPolicyEnforceConfig().isSkipAd() && statusEvent.replayCount < 1) {
                        ScopeLauncher.launchPage(1321);
                    }
                }
            }

            if (this.suppressStart) {
                this.suppressStart = false;
                ScopeLauncher.launchPage(1322);
                return;
            }
        } else if (event == 4) {
            if (this.progressTask == null) {
                PlaybackCommandRunnable task = new PlaybackCommandRunnable(this, 6);
                this.progressTask = TaskExecutor2.scheduler.scheduleAtFixedRate(task, 0L, 1000L, TimeUnit.MILLISECONDS);
                return;
            }
        } else if (event == 8) {
            this.playbackStalled = true;
        } else if (event == 18) {
            config.initialized = true;
        } else if (event == 12) {
            if (!this.adPending) {
                VideoPlayerManager.getInstance().playNextItem();
            }
        } else if (event == 19) {
            config.initialized = false;
        } else if (event == 7 || event == 50) {
            this.playbackStalled = true;
        } else if (event == 5) {
            this.playbackStalled = false;
            this.adBreakSeen = true;
            in.slike.player.v3core.configs.MediaConfig track = this.getCurrentTrack();
            if (track != null) {
                // Mid-roll bids are looked up once. When there are none, cueEnabled is cleared and
                // they are never looked up again.
                if (this.pendingCue == null && this.cueEnabled) {
                    AdRequestConfig requestConfig = config.getStreamConfig();
                    if (requestConfig != null) {
                        config.getEventLogger();
                        List bids = requestConfig.getBids(5, "");
                        if (bids.isEmpty()) {
                            bids = requestConfig.getBids(5, "default");
                        }

                        if (bids != null && bids.size() > 0) {
                            this.pendingCue = (AdObject) bids.get(0);
                            this.pendingAdDelay = this.pendingCue.deferredTimeMS;
                        } else {
                            this.cueEnabled = false;
                        }
                    }
                }

                ResponseListener holder = this.adsHolder;
                int cueIndex = -1;
                cueCheck:
                {
                    if (holder != null && this.pendingCue != null) {
                        // The ad controller decides from the bid's deferred mode, the elapsed time
                        // in ms and the remaining delay. When a mid-roll fires, the delay is
                        // cleared, ad position 2 (type 5) is requested and the cue-point check is
                        // skipped.
                        long position = this.elapsedSeconds * 1000L;
                        long delay = this.pendingAdDelay;
                        int mode = this.pendingCue.deferredMode;
                        AdsController3 adController = (AdsController3) holder.target;
                        if (adController != null && adController.shouldShowAd(mode, position, delay)) {
                            this.pendingAdDelay = 0L;
                            this.playAd(this.getTimeline(), this.container, 2, this.eventListener, new AdCallbackWrapper(this, 0), -1);
                            break cueCheck;
                        }
                    }

                    if (streamConfig != null) {
                        config.getStreamConfig();
                        if (streamConfig.adCuePoints != null) {
                            // The flag array is sized from the first stream's cue points. The
                            // bounds check below guards a later, longer list.
                            if (this.playedCues == null) {
                                config.getStreamConfig();
                                this.playedCues = new boolean[streamConfig.adCuePoints.length];
                            }

                            ResponseListener cueHolder = this.adsHolder;
                            if (cueHolder != null) {
                                long position = statusEvent.position;
                                config.getStreamConfig();
                                long[] cuePoints = streamConfig.adCuePoints;
                                boolean[] played = this.playedCues;
                                AdsController3 adController = (AdsController3) cueHolder.target;
                                cueIndex = adController != null ? adController.findAdIndex(position, cuePoints, played) : -1;
                            } else {
                                cueIndex = -1;
                            }

                            // An unplayed cue index is marked played, recorded as the config's
                            // lastCuePointIndex and requested as ad position 1 (type 2).
                            if (cueIndex != -1) {
                                boolean[] played = this.playedCues;
                                if (cueIndex < played.length && !played[cueIndex]) {
                                    config.getStreamConfig().lastCuePointIndex = cueIndex;
                                    this.playedCues[cueIndex] = true;
                                    this.playAd(this.getTimeline(), this.container, 1, this.eventListener, new AdCallbackWrapper(this, 1), cueIndex);
                                }
                            }
                        }
                    }
                }

                ResponseListener progressHolder = this.adsHolder;
                if (progressHolder != null) {
                    this.getTimeline();
                    // cueIndex is -1 when no cue point fired, including when a mid-roll fired
                    // instead.
                    TaskHolder taskHolder = new TaskHolder(this, cueIndex, null, track);
                    AdsController3 adController = (AdsController3) progressHolder.target;
                    if (adController != null) {
                        adController.updateTimer(taskHolder);
                    }
                }
            }
        }
    }

    /**
     * eventLog is always replaced with a new ConcatenatingMediaSource. References taken earlier keep the old
     * one. In sequence mode the old sources are not cleared first.
     */
    public final void clearPlaylist() {
        PlayerRegistry.instance.getPlayerSettings();
        boolean keepSources = this.sequenceMode;
        CopyOnWriteArrayList loadedTracks = PlayerHelper.listeners;
        // The track list is always emptied, so both lists start over together.
        if (loadedTracks.size() > 0) {
            loadedTracks.clear();
        }

        if (!keepSources) {
            PlayerHelper.eventLog.clear();
        }

        PlayerHelper.eventLog = new ConcatenatingMediaSource();
    }

    /**
     * Rewinds 5 s, floored at 0. For example, 3000 ms becomes 0. Items that are not seekable are
     * left alone.
     */
    @Override
    public final void suspend() {
        PlayerRegistry.instance.getPlayerSettings();
        if (this.player.isCurrentMediaItemSeekable()) {
            ExoPlayer context = this.player;
            context.seekTo(Math.max(context.getCurrentPosition() - 5000L, 0L));
        }
    }

    /**
     * Null without a player. Otherwise a ContentListAdapter built with the second constructor
     * form.
     */
    @Override
    public final ContentListAdapter getTrackGroup(in.slike.player.v3.tracksetting.UpdateSettingsListener listener) {
        return this.player == null ? null : new ContentListAdapter(listener, in.slike.player.v3.SlikePlayer2.get(), (byte) 0);
    }

    /**
     * Enables subtitles through setTrackEnabled(true) and returns its result.
     */
    @Override
    public final boolean isPaused() {
        return this.setTrackEnabled(true);
    }

    /**
     * Posts command 13 to the main thread when a player exists.
     */
    @Override
    public final void onPrepared2() {
        if (this.player != null) {
            PlaybackCommandRunnable task = new PlaybackCommandRunnable(this, 13);
            this.mainHandler.post(task);
        }
    }

    /**
     * Rebuilds playback without requeueing the current item and without the live restart path.
     */
    @Override
    public final void onError4() {
        if (this.player != null) {
            PlayerRegistry.instance.getPlayerSettings();
            this.updatePlayback(false, false, null);
        }
    }

    /**
     * Tears down playback state. releasePlayer decides whether the ExoPlayer and the shared
     * mediaController are released or only dropped. Pending main-thread runnables are removed
     * last, so commands posted earlier do not run after teardown.
     */
    public final void releaseInternal(boolean releasePlayer) {
        this.overlay = null;
        // eventListener survives only when setListener marked a reload.
        if (!this.initialized) {
            this.eventListener = null;
        }

        Future future = this.progressTask;
        if (future != null && !future.isCancelled()) {
            // cancel(true) also interrupts the progress task if it is running.
            this.progressTask.cancel(true);
        }

        this.progressTask = null;
        this.initialized = false;
        Handler handler = this.mainHandler;
        if (handler == null) {
            return;
        }

        SettingsSaver saver = this.timerTask;
        if (saver != null) {
            saver.release();
        }

        this.timerTask = null;
        PlayerRegistry.instance.getPlayerSettings();
        // The playlist and track list are cleared before the player is stopped.
        this.clearPlaylist();
        ExoPlayer previousPlayer = this.player;
        VideoPlayerController sessionController = this.sessionManager;
        if (previousPlayer != null) {
            if (sessionController != null) {
                sessionController.attachPlayer(previousPlayer, false);
            }

            // The player is stopped, the custom views release their players, and then surface and
            // items are cleared.
            this.player.setPlayWhenReady(false);
            this.player.stop();
            RenderingObjects currentContainer = this.container;
            if (currentContainer != null) {
                Object videoView = currentContainer.surfaceObject;
                if (videoView != null) {
                    if (videoView instanceof VideoTextureView) {
                        ((VideoTextureView) videoView).releasePlayers();
                    } else if (videoView instanceof VideoAdSurfaceView) {
                        ((VideoAdSurfaceView) videoView).releasePlayers();
                    }
                }
            }

            this.player.clearVideoSurface();
            this.player.clearMediaItems();
        }

        this.container = null;
        if (sessionController != null) {
            sessionController.tag.getClass();
            in.slike.player.v3core.Status previousState = sessionController.previousState;
            if (previousState != null) {
                int statusCode = previousState.currentState;
                // Unless the previous state was 15 or 56, state 16 is sent before 17. The
                // controller is then reset.
                if (statusCode != 15 && statusCode != 56) {
                    sessionController.handleState(16);
                }
            }

            sessionController.handleState(17);
            sessionController.reset();
        }

        AdPlayerSession adSession = this.imaAds;
        if (adSession != null) {
            // The session listener is cleared before the stream manager is destroyed and the
            // loader released.
            adSession.listener = null;
            BaseManager streamManager = adSession.streamManager;
            if (streamManager != null) {
                streamManager.destroy();
            }

            AdsLoader adsLoader = adSession.adsLoader;
            if (adsLoader != null) {
                adsLoader.release();
            }
        }

        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.clearVideoSurface();
            // The owned texture Surface is released only after the player has detached from it.
            if (this.textureSurface != null) {
                this.textureSurface.release();
                this.textureSurface = null;
            }
            if (releasePlayer) {
                this.player.release();
            }

            this.player = null;
        }

        this.rendering = false;
        this.audioManager = null;
        ResponseListener holder = this.adsHolder;
        if (holder != null) {
            // The ad holder is released and its target cleared, so later ad calls find no
            // controller.
            holder.release();
            holder.target = null;
        }

        VolumeChangeReceiver receiver = this.volumeReceiver;
        if (receiver != null) {
            // The receiver is unregistered through the context it was registered on, and the
            // field is cleared.
            this.receiverContext.unregisterReceiver(receiver);
            this.volumeReceiver = null;
        }

        this.qualitySelector = null;
        // The shared mediaController and playerStore are dropped only on a full release.
        if (releasePlayer) {
            ExoPlayer controller = PlayerHelper.mediaController;
            if (controller != null) {
                PlayerHelper.playerStore = null;
                controller.release();
                PlayerHelper.mediaController = null;
            }
        }

        handler.removeCallbacksAndMessages(null);
        this.errorCount = 0;
    }

    @Override
    public final boolean isSeeking() {
        return this.setTrackEnabled(false);
    }

    /**
     * Muted means a player volume of exactly 0. Without a player the stored mute setting is
     * returned.
     */
    @Override
    public final boolean isMuted() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            ExoPlayer context = currentPlayer;
            return context.getVolume() == 0.0;
        }
        return PlayerRegistry.instance.getPlayerSettings().isMute();
    }

    @Override
    public final void refresh() {
    }

    /**
     * Both listener roles declare onVolumeChanged. The session controller already reports volume
     * changes to every listener, the host included, so nothing more is done here.
     */
    @Override
    public final void onVolumeChanged(float volume) {
    }

    /**
     * The supported tracks of one type (1 audio, 3 text) of the player's current tracks, each as a
     * SubtitleTrack with its display name, in the order the settings lists show them.
     */
    private static List buildTrackNames(in.slike.player.v3.tracksetting.TrackInfoGatherer gatherer, androidx.media3.common.Tracks tracks, int trackType) {
        List result = new ArrayList();
        for (in.slike.player.v3.tracksetting.TrackInfoGatherer.TrackInformation info : gatherer.gatherSupportedTrackInfosOfType(tracks, trackType)) {
            result.add(new SubtitleTrack(info.trackGroup, info.trackIndex, info.trackName));
        }
        return result;
    }
}
