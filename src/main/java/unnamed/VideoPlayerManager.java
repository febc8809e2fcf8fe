/*
 * Single-entry playback facade: nearly every PlaybackEngine and PlayerController call is forwarded
 * to the engine held in player, and defaults such as false, 0, -10 or null are returned when no
 * engine exists. load resets the shared StreamLoader state from PlayerRegistry.instance, releases
 * the old engine and records the request. It then either hands off to loader.loadStreamOrFetch
 * with a PlayerSetupCallback or calls setupPlayer directly. setupPlayer picks or creates an engine
 * from the resolved media type, and startLoad passes the item to it. stop2 tears down the session,
 * engine, caches and static queues, while a lazily created LiveEventPresenter can block release
 * and decides isReady and isLoading.
 */
package unnamed;

import in.slike.player.v3.analytics.TrackingAttributes;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.Status;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.utils.SAException;

import org.apache.http.HttpRequest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class VideoPlayerManager
        implements PlaybackEngine,
        PlayerController {

    public ArrayList playlist;

    /**
     * Set to the most recent item passed to load or setupPlayer.
     */
    public in.slike.player.v3core.configs.MediaConfig pendingItem;
    /**
     * Set in load to the resolved id, "_" and the listener's hash code, for example "abc_12345",
     * or "abc_" with no listener; setupPlayer compares it to drop results from an earlier load,
     * and stop2 empties it.
     */
    public String sessionId;
    public String urlFormat;
    public PlaybackEngine player;
    public in.slike.player.v3core.configs.MediaConfig currentItem;
    public RenderingObjects viewHolder;
    public Pair options;
    public IMediaStatus listener;
    public TrackingAttributes renderersFactory;
    /**
     * Set by prepare so the next startLoad calls prepare on the engine instead of load; startLoad
     * clears it.
     */
    public boolean pendingPrepare;
    /**
     * Position in PlayerRegistry.instance.pendingStreams used by playNextItem; load only moves it
     * on its unreachable-in-practice branch, and stop2 resets it to 0.
     */
    public int playlistIndex;
    public boolean hasStarted;
    public long startTime;
    public ReentrantReadWriteLock lock;
    /**
     * True after stop2 and false again once load starts.
     */
    public boolean released;
    public Handler mainHandler;
    public LiveEventPresenter session;
    public CallbackDispatcher6 callbackHolder;

    public static VideoPlayerManager getInstance() {
        // Returns the shared instance kept in SimilarRecoConfig.config.
        return SimilarRecoConfig.config;
    }

    @Override
    public final void onDetach() {
        PlaybackEngine playerController = player;
        if (playerController != null) {
            playerController.onDetach();
        }
    }

    public final LiveEventPresenter getSession() {
        // Creates the presenter on first use; callbackHolder is kept when stop2 drops the session,
        // so a later session reuses the same dispatcher.
        if (session == null) {
            if (callbackHolder == null) {
                callbackHolder = new CallbackDispatcher6(this, 28);
            }
            session = new LiveEventPresenter(callbackHolder);
        }
        return session;
    }

    /**
     * Moves to the next pending stream only when one exists; with 3 streams and playlistIndex 2,
     * the next index 3 is not less than 3, so nothing loads and the index stays at 2. A null or
     * empty list also does nothing.
     */
    public final void playNextItem() {
        ArrayList arrayList = PlayerRegistry.instance.pendingStreams;
        if (arrayList != null) {
            if (arrayList.isEmpty()) {
                return;
            }
            int i = playlistIndex + 1;
            if (i < arrayList.size()) {
                playlistIndex = i;
                // Reuses the view holder, options, factory and listener saved by the previous
                // load.
                load((in.slike.player.v3core.configs.MediaConfig) arrayList.get(i), viewHolder, options, renderersFactory, listener);
            }
        }
    }

    @Override
    public final void load(in.slike.player.v3core.configs.MediaConfig item, RenderingObjects viewHolder, Pair options, TrackingAttributes renderersFactory, IMediaStatus listener) {
        this.renderersFactory = renderersFactory;
        // Releases the current engine before shared state is reset; release does nothing while the
        // session has event info, in which case the old engine stays in player.
        release();

        StreamLoader loader = PlayerRegistry.instance;
        // Clears the loader's check times and player size and sets re to -1 before the new item is
        // recorded.
        loader.lastCheckTime = 0L;
        loader.lastSlikeTime = 0L;
        loader.getPlayerSettings().setPlayer_height(0);
        loader.getPlayerSettings().setPlayer_width(0);
        loader.getPlayerSettings().getClass();
        loader.getPlayerSettings().setRe(-1);
        loader.getPlayerSettings().getClass();
        loader.getPlayerSettings().getClass();
        loader.getPlayerSettings().getClass();
        loader.getPlayerSettings().getClass();
        loader.getPlayerSettings().getClass();
        loader.getPlayerSettings().getClass();
        loader.getPlayerSettings().getClass();
        loader.getPlayerSettings().getClass();
        loader.getPlayerSettings().getClass();
        ArrayList playlist = this.playlist;
        if (playlist != null) {
            playlist.clear();
        }

        // These fields let onError4 repeat this exact load and let playNextItem reuse the same
        // view and listener.
        pendingItem = item;
        released = false;
        currentItem = item;
        this.viewHolder = viewHolder;
        this.options = options;
        this.listener = listener;

        if (!TextUtils.isEmpty(null)) {
            hasStarted = true;
            playlistIndex = 0;
            if (loader.downloadTracker == null) {
                FlagSupplier tracker = new FlagSupplier(1);
                new ArrayList<>();
                loader.downloadTracker = tracker;
            }
            loader.downloadTracker.getClass();
            throw null;
        }

        sessionId = item.getResolvedId() + "_" + (listener != null ? listener.hashCode() : "");
        in.slike.player.v3core.utils.CoreUtilsBase.setUseSecondary(false);
        // With no network, the error is reported to the listener with code 409 and to
        // KMMCommunication as ERROR.OTHER, and load returns without creating an engine; this path
        // calls the listener directly, so it needs a non-null listener.
        if (!TrackingUtils.isNetworkAvailable(TrackingUtils.getApplicationContext())) {
            loader.getPlayerSettings().getClass();
            listener.onError(new SAException(TrackingUtils.getMessage(listener, R.string.slk_network_error), 409));
            SAException err = new SAException(TrackingUtils.getMessage(listener, R.string.slk_network_error), 409);
            in.slike.player.v3core.commoncore.ERROR origin = in.slike.player.v3core.commoncore.ERROR.OTHER;
            kotlinx.coroutines.CoroutineScope e3 = ScopeLauncher.scope;
            in.slike.player.v3core.KMMCommunication.sendMediaError(err.code, origin);
            return;
        }

        // Only on a first attempt (retry count 0 or less) are the tracking parameters reset; the
        // very first run only clears firstRun, while later runs also mark started and store the
        // current time as "lts".
        if (getSession().retryCount <= 0) {
            String err = String.valueOf(System.currentTimeMillis());
            String t2 = item.getResolvedId();
            ModeState modeState = loader.playbackOptions;
            if (modeState != null) {
                modeState.isAnyEnabled();
            }
            kotlinx.coroutines.CoroutineScope androidContextScope = ScopeLauncher.scope;
            if (SendCodeHelper.firstRun) {
                SendCodeHelper.firstRun = false;
            } else {
                SendCodeHelper.started = true;
                SendCodeHelper.startTimeString = err;
                SendCodeHelper.params.put("lts", err);
            }
            SendCodeHelper.countA = 0;
            SendCodeHelper.countB = 0;
            // k gets the resolved id, pn is fixed at "3" and ptprn gets the stream config's page
            // title.
            SendCodeHelper.params.put("k", t2);
            SendCodeHelper.params.put("pn", "3");
            SendCodeHelper.params.put("ptprn", loader.getStreamConfig().pageTitle);
        }

        TrackingUtils.generateSessionId(item.getResolvedId(), true);
        // An item with neither a local source nor a tpid needs its stream details fetched, so this
        // branch stamps the request time and hands off to the loader instead of setting up an
        // engine here.
        if (!item.hasLocalSource() && !item.hasTpid()) {
            loader.lastRequestTime = System.currentTimeMillis();
            item.getResolvedId();
            if (getSession().retryCount <= 0) {
                String userAgent = TalsanoUtils.getUserAgent();
                kotlinx.coroutines.CoroutineScope androidContextScope = ScopeLauncher.scope;
                try {
                    // On a first attempt a PageRequest carrying the user agent is launched on the
                    // shared scope; an ExceptionInInitializerError from the launch is swallowed so
                    // the load still goes ahead.
                    CoroutineLauncher.launch(ScopeLauncher.scope, null, null, new PageRequest(userAgent, 500, null), 3);
                } catch (ExceptionInInitializerError e) {
                }
            }

            startTime = System.currentTimeMillis();
            // The load path ends here; setting up the engine is left to the PlayerSetupCallback,
            // which is built from the same arguments load received.
            loader.loadStreamOrFetch(item, listener, new PlayerSetupCallback(this, listener, item, renderersFactory, viewHolder, options));
            return;
        }
        // Local or tpid items go straight to setup with a null config, so setupPlayer skips its
        // stale-session check and uses item.type as the type.
        setupPlayer(item, null, viewHolder, options, renderersFactory, listener);
    }

    @Override
    public final void prepare(in.slike.player.v3core.configs.MediaConfig item, RenderingObjects viewHolder, Pair options, IMediaStatus listener) {
        // The flag has to be set before load, because startLoad reads it and then clears it.
        pendingPrepare = true;
        load(item, viewHolder, options, null, listener);
    }

    @Override
    public final void stop2() {
        StreamLoader repo = PlayerRegistry.instance;
        repo.ready = false;

        LiveEventPresenter session = this.session;
        // Resets the presenter's fields and cancels its refresh before dropping it, so any other
        // holder of the old presenter sees a cleared state.
        if (session != null) {
            session.hasEventInfo = false;
            session.eventEnded = false;
            session.cancelRefresh();
            session.liveEventView = null;
            session.retryCount = 0;
            session.lastEventStatus = -1;
            session.pendingCallback = null;
        }
        this.session = null;

        this.released = true;
        PlaybackEngine engine = this.player;
        if (engine != null) {
            engine.stop2();
        }
        this.player = null;

        VideoPlayerController tracker = VideoPlayerController.getInstance();
        // The controller instance is fetched first and the singleton is then cleared, so the old
        // instance stops polling its UI while the next getInstance call gets a fresh one.
        VideoPlayerController.instance = null;
        tracker.stopUiPoll();

        currentItem = null;
        viewHolder = null;
        options = null;
        listener = null;

        MessengerIpcClient mediaCache = repo.mediaCache;
        ReentrantReadWriteLock cacheLock = (ReentrantReadWriteLock) mediaCache.queueHead;
        // The media cache maps are cleared under the write lock stored in queueHead, and the
        // finally block releases the lock even if a clear throws.
        cacheLock.writeLock().lock();
        try {
            ((LruMap) mediaCache.state).clear();
            ((WeakHashMap) mediaCache.appContext).clear();
        } finally {
            cacheLock.writeLock().unlock();
        }

        ArrayList pendingStreams = repo.pendingStreams;
        if (pendingStreams != null) {
            pendingStreams.clear();
        }

        hasStarted = false;
        playlistIndex = 0;
        // An empty session id turns off setupPlayer's stale-result check until the next load sets
        // a new id.
        sessionId = "";
        PlayerHelper.clearCaches();

        ArrayList playlist = PlayerHelper.playlist;
        if (playlist != null) {
            playlist.clear();
        }

        ArrayList queue = PlayerHelper.subtitleQueue;
        if (queue != null) {
            queue.clear();
        }
    }

    @Override
    public final void setQueue(ArrayList arrayList) {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            playback.setQueue(arrayList);
        }
    }

    @Override
    public final void setPlayWhenReady(boolean z) {
        // The flag is stored in player settings even with no engine, and getPlayWhenReady falls
        // back to that stored value.
        PlayerRegistry.instance.getPlayerSettings().autoPlay = z;
        PlaybackEngine playback = this.player;
        if (playback != null) {
            playback.setPlayWhenReady(z);
        }
    }

    @Override
    public final in.slike.player.v3core.configs.MediaConfig getTimeline() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            return playback.getTimeline();
        }
        return null;
    }

    @Override
    public final SubSettingAdapter getTrackFormat(in.slike.player.v3.tracksetting.UpdateSettingsListener p1) {
        PlaybackEngine playback = this.player;
        // Track and format accessors are served only by PlayerView2 engines; any other engine, or
        // none, gives null.
        if (playback instanceof PlayerView2) {
            return playback.getTrackFormat(p1);
        }
        return null;
    }

    @Override
    public final Object getPlayer() {
        // Returns the engine as it is, which is null before setup or after release and stop2.
        return this.player;
    }

    @Override
    public final void stop() {
        PlayerController p0 = this.player;
        if (p0 != null) {
            p0.stop();
        }
    }

    @Override
    public final void close() {
        PlayerController p0 = this.player;
        if (p0 != null) {
            p0.close();
        }
    }

    @Override
    public final void resume() {
        PlaybackEngine p0 = this.player;
        if (p0 != null) {
            p0.resume();
        }
    }

    @Override
    public final void seekTo(long positionMs) {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            playback.seekTo(positionMs);
        }
    }

    @Override
    public final void release() {
        // While the live-event session has event info, release does nothing, and even the ready
        // flag stays as it was.
        LiveEventPresenter session = this.session;
        if (session != null) {
            if (session.hasEventInfo) {
                return;
            }
        }
        PlayerRegistry.instance.ready = false;
        PlaybackEngine playback = this.player;
        if (playback != null) {
            playback.toString();
            this.player.release();
            // Clearing player makes the next setupPlayer build a new engine, because its wraps and
            // instanceof checks then fail.
            this.player = null;
        }
    }

    @Override
    public final void suspend() {
        PlaybackEngine p0 = this.player;
        if (p0 != null) {
            p0.suspend();
        }
    }

    @Override
    public final ContentListAdapter getTrackGroup(in.slike.player.v3.tracksetting.UpdateSettingsListener p1) {
        PlaybackEngine playback = this.player;
        if (playback instanceof PlayerView2) {
            return playback.getTrackGroup(p1);
        }
        return null;
    }

    @Override
    public final boolean isReady() {
        LiveEventPresenter session = this.session;
        if (session == null) {
            return false;
        }
        LiveEventView eventView = session.liveEventView;
        // Ready only when the event view exists and its message view is not GONE (8).
        return eventView != null && eventView.messageView.getVisibility() != 8;
    }

    @Override
    public final boolean isLoading() {
        LiveEventPresenter session = this.session;
        // Counts as loading when there is no session or while the event has not ended.
        return session == null || !session.eventEnded;
    }

    @Override
    public final boolean isEnded() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            return playback.isEnded();
        }
        return false;
    }

    @Override
    public final boolean isPaused() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            return playback.isPaused();
        }
        return false;
    }

    @Override
    public final boolean getPlayWhenReady() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            return playback.getPlayWhenReady();
        }
        return PlayerRegistry.instance.getPlayerSettings().autoPlay;
    }

    @Override
    public final long getBufferedPosition() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            return playback.getBufferedPosition();
        }
        return 0L;
    }

    @Override
    public final long getDuration() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            return playback.getDuration();
        }
        return 0L;
    }

    @Override
    public final int getPlayerType() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            return playback.getPlayerType();
        }
        // -10 is the value returned for both type and state when no engine exists.
        return -10;
    }

    @Override
    public final long getPosition() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            return playback.getPosition();
        }
        return 0L;
    }

    @Override
    public final int getState() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            return playback.getState();
        }
        return -10;
    }

    @Override
    public final void pause() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            playback.pause();
        }
        // Pausing marks the loader not ready even when there is no engine.
        PlayerRegistry.instance.ready = false;
    }

    @Override
    public final void play() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            playback.play();
        }
    }

    @Override
    public final void restart() {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            playback.restart();
        }
    }

    @Override
    public final void onPrepared2() {
        // Readiness is set before the engine is told, so it holds even with no engine.
        PlayerRegistry.instance.ready = true;
        PlaybackEngine playback = this.player;
        if (playback != null) {
            playback.onPrepared2();
        }
    }

    @Override
    public final void onError4() {
        // Offline, the error is handled on the main looper by TaskRunnable2 with code 12, and only
        // when a listener exists. Online, a remembered item is loaded again in full, which gives
        // it a new session id; with no item, the error goes on to the engine.
        if (!TrackingUtils.isNetworkAvailable(TrackingUtils.getApplicationContext())) {
            if (this.listener != null) {
                new Handler(Looper.getMainLooper()).post(new TaskRunnable2(this, 12));
            }
        } else {
            if (this.currentItem != null) {
                load(this.currentItem, this.viewHolder, this.options, this.renderersFactory, this.listener);
            } else {
                if (this.player != null) {
                    this.player.onError4();
                }
            }
        }
    }

    /**
     * Called by the engine's error handling once its retries for a failing source are used up
     * (PlayerListener2.onPlayerError). Playback moves on to the next pending stream, if any.
     */
    public final void onRetryLimitReached() {
        playNextItem();
    }

    public final void setupPlayer(in.slike.player.v3core.configs.MediaConfig item, MediaConfig mediaConfig, RenderingObjects viewHolder, Pair options, TrackingAttributes renderersFactory, IMediaStatus listener) {
        synchronized (this) {
            // A result is dropped only when a config is given, both ids are non-empty and the id
            // rebuilt from the config does not match; for example, sessionId "a_7" against config
            // id "b" with listener hash 7 gives "b_7" and returns early.
            if (mediaConfig != null && !TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(mediaConfig.id)
                    && !sessionId.equals(mediaConfig.id + "_" + (listener != null ? listener.hashCode() : ""))) {
                // stale result for another session
                (listener != null ? Integer.valueOf(listener.hashCode()) : "").toString();
                return;
            }
            item.getResolvedId();
            // Because release normally clears player, the reuse checks below keep the old engine
            // only when release was skipped for an active live-event session.
            release();
            pendingItem = item;
            int defaultType = item.type;
            int resolvedType;
            if (mediaConfig != null) {
                resolvedType = mediaConfig.resolveType(item);
            } else {
                resolvedType = defaultType;
            }
            // Type 17 uses the DAI fragment; types 1, 2, 3, 5, 15, 16 and 21 use PlayerView2; 18
            // uses the GIF engine; 14 uses MemePlayer; 20 uses YouTube; 6 uses DM; and 10 uses
            // Facebook. Types 9 and 11, and any other type, create nothing. Apart from 17, 14 and
            // 18, each branch also needs a non-null view container.
            if (resolvedType == 17) {
                if (!SLPlayerEngine.wraps(player, in.slike.player.v3.player.DaiPlayerFragment.class)) {
                    player = new SLPlayerEngine(new in.slike.player.v3.player.DaiPlayerFragment(TrackingUtils.getApplicationContext(), (FrameLayout) viewHolder.container, viewHolder.fragmentManager));
                }
            } else if (resolvedType != 2 && resolvedType != 15 && resolvedType != 16 && resolvedType != 1
                    && resolvedType != 5 && resolvedType != 3 && resolvedType != 21) {
                if (resolvedType == 18) {
                    if (!SLPlayerEngine.wraps(player, MediaPlaybackController.class)) {
                        player = new SLPlayerEngine(in.slike.player.v3.network.ExoPlayerFactory.newGifyInstance(TrackingUtils.getApplicationContext(), (FrameLayout) viewHolder.container));
                    }
                } else if (resolvedType == 14) {
                    if (!(player instanceof MemePlayer)) {
                        Context ctx = TrackingUtils.getApplicationContext();
                        FrameLayout container = (FrameLayout) viewHolder.container;
                        Object cache = PlayerHelper.dataCache;
                        player = new MemePlayer(ctx, container);
                    }
                } else if (resolvedType == 20 && (FrameLayout) viewHolder.container != null) {
                    if (!SLPlayerEngine.wraps(player, in.slike.player.v3.tp.YTPlayerView.class)) {
                        Context ctx = TrackingUtils.getApplicationContext();
                        FrameLayout container = (FrameLayout) viewHolder.container;
                        Object cache = PlayerHelper.dataCache;
                        player = new SLPlayerEngine(in.slike.player.v3.network.ExoPlayerFactory.newYTInstance(ctx, container, null));
                        // YouTube, DM and Facebook engines mark the item as third-party, and
                        // PlayerView2 clears the mark; the other engines leave isTp as it was.
                        item.isTp = true;
                    }
                } else if (resolvedType != 11 && resolvedType != 9) {
                    if (resolvedType == 6) {
                        if (!SLPlayerEngine.wraps(player, DmVideoPlayer.class) && (FrameLayout) viewHolder.container != null) {
                            player = new SLPlayerEngine(in.slike.player.v3.network.ExoPlayerFactory.newDMInstance(TrackingUtils.getApplicationContext(), (FrameLayout) viewHolder.container));
                            item.isTp = true;
                        }
                    } else if (resolvedType == 10 && !SLPlayerEngine.wraps(player, FacebookVideoPlayer.class) && (FrameLayout) viewHolder.container != null) {
                        player = new SLPlayerEngine(in.slike.player.v3.network.ExoPlayerFactory.newFBInstance(TrackingUtils.getApplicationContext(), (FrameLayout) viewHolder.container));
                        item.isTp = true;
                    }
                }
            } else if (!(player instanceof PlayerView2) && (FrameLayout) viewHolder.container != null) {
                Context ctx = TrackingUtils.getApplicationContext();
                ViewGroup root = viewHolder.parent;
                FrameLayout container = (FrameLayout) viewHolder.container;
                Object cache = PlayerHelper.dataCache;
                player = new PlayerView2(ctx, root, container);
                item.isTp = false;
            }
            if (player != null) {
                StreamLoader repo = PlayerRegistry.instance;
                if (repo.getPlayerSettings().isRecommendationOn()) {
                    // With recommendations on, the request URL is built from urlFormat with
                    // slikeId in the first placeholder and the ads msid in the second.
                    requestResource(String.format(urlFormat, item.slikeId, repo.getAdsConfig().msid));
                }
                startLoad(item, resolvedType, viewHolder, options, renderersFactory, listener);
                // The status call is sent only for engines left with isTp false.
                if (!item.isTp) {
                    item.sendStatus("11111");
                }
            } else if (listener != null) {
                // When no engine could be chosen, error 500 goes to the listener and to
                // KMMCommunication as ERROR.MEDIA; with a null listener nothing is reported.
                listener.onError(new SAException(TrackingUtils.getMessage(listener, R.string.exo_unknown_error), 500));
                SAException err = new SAException(TrackingUtils.getMessage(listener, R.string.exo_unknown_error), 500);
                in.slike.player.v3core.commoncore.ERROR extra = in.slike.player.v3core.commoncore.ERROR.MEDIA;
                int code2 = err.code;
                kotlinx.coroutines.CoroutineScope scope = ScopeLauncher.scope;
                in.slike.player.v3core.KMMCommunication.sendMediaError(code2, extra);
            }
        }
    }

    /**
     * Reports status 20 to the listener with the item id, source type and engine type, then starts
     * the engine; it reads player at once, so it must only be called after an engine is set, as
     * setupPlayer does.
     */
    public final void startLoad(in.slike.player.v3core.configs.MediaConfig item, int type, RenderingObjects viewHolder, Pair options, TrackingAttributes renderersFactory, IMediaStatus listener) {
        if (listener != null) {
            Status status = new Status();
            status.currentState = 20;
            status.id = item.getResolvedId();
            status.sourceType = type;
            int playerType = player.getPlayerType();
            status.playerType = playerType;
            listener.onStatus(20, status);
        }

        if (!pendingPrepare) {
            PlayerRegistry.instance.getPlayerSettings().getClass();
            if (item != null) {
                item.getResolvedId();
            }
            player.load(item, viewHolder, options, renderersFactory, listener);
        } else {
            player.prepare(item, viewHolder, options, listener);
        }
        // The prepare request is used once, so later loads go back to a normal load.
        pendingPrepare = false;
    }

    @Override
    public final ContentListAdapter getSampleStream(in.slike.player.v3.tracksetting.UpdateSettingsListener p1) {
        PlaybackEngine playback = this.player;
        if (playback instanceof PlayerView2) {
            return playback.getSampleStream(p1);
        }
        return null;
    }

    @Override
    public final SubSettingAdapter createTrackSelection(in.slike.player.v3.tracksetting.UpdateSettingsListener p1) {
        PlaybackEngine playback = this.player;
        if (playback instanceof PlayerView2) {
            return playback.createTrackSelection(p1);
        }
        return null;
    }

    @Override
    public final void detachSurface() {
        PlaybackEngine p0 = this.player;
        if (p0 != null) {
            p0.detachSurface();
        }
    }

    @Override
    public final boolean attach(IMediaStatus listener) {
        PlaybackEngine p0 = this.player;
        if (p0 != null) {
            return p0.attach(listener);
        }
        return false;
    }

    @Override
    public final void setListener(AnalyticsListener2 listener) {
        PlaybackEngine playback = this.player;
        if (playback != null) {
            // With an engine present, the ads msid is set to the listener's sequence id as a
            // string, for example 7 gives "7"; listener fields are read directly, so it must be
            // non-null. Without an engine, nothing is done.
            playback.setListener(listener);
            StreamLoader repo = PlayerRegistry.instance;
            repo.getPlayerSettings().getClass();
            in.slike.player.v3core.configs.PlayerConfig settings = repo.getPlayerSettings();
            String slot = listener.slot;
            settings.getClass();
            repo.getPlayerSettings().getClass();
            repo.getPlayerSettings().getClass();
            repo.getPlayerSettings().getClass();
            repo.getPlayerSettings().getClass();
            repo.getAdsConfig().setMsid("" + listener.sequenceId);
        }
    }

    public final void requestResource(String url) {
        SlikeRequest request = new SlikeRequest(url, HttpMethod.GET);
        // Creates the shared helper on first use with the application context, which must not be
        // null or requireNonNull throws.
        if (BaseHelper.instance == null) {
            BaseHelper.instance = new DependencyHolder(Objects.requireNonNull(TrackingUtils.getApplicationContext()), 12);
        }
        DependencyHolder helper = BaseHelper.instance;
        helper.sendRequest(new CampaignHolder(request, 26), 1);
        // Responses to the GET are sent back to this manager through CallbackRouter with code 25.
        request.listener = new CallbackRouter(this, 25);
    }

}
