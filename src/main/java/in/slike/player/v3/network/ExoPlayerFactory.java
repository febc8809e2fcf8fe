/*
 * Static builders for each player kind the app switches between and for ExoPlayer media sources.
 * The web and GIF builders inflate a layout into the given view, may link the new player to the
 * shared VideoPlayerController instance, and set up audio and playback; the meme and video-site
 * players wrap the container directly. SourceBuilder resolves a MediaConfig to a URL and stream
 * type, picks DASH, HLS or progressive, and records the source in a shared map that getMediaSource
 * reads, putMediaSource overrides and cleanup empties. All state is static, so it is shared by
 * every player in the process.
 */
package in.slike.player.v3.network;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SilenceMediaSource;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.concurrent.ConcurrentHashMap;

import in.slike.player.v3.SLPlayer;
import in.slike.player.v3.analytics.EventManager;
import in.slike.player.v3.player.BitrateHelper;
import in.slike.player.v3.player.CorePlayer;
import in.slike.player.v3.tp.MemePlayerFragment;
import in.slike.player.v3.tp.YTPlayerView;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.StreamUnit;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import com.et.reader.activities.R;

import unnamed.ChromeClient;
import unnamed.ContentChangeObserver;
import unnamed.DmVideoPlayer;
import unnamed.FacebookVideoPlayer;
import unnamed.MediaPlaybackController;
import unnamed.PlayerRegistry;
import unnamed.StreamLoader;
import unnamed.TrackingUtils;
import unnamed.VideoPlayerController;
import unnamed.WebViewClientAdapter;
import in.slike.player.v3core.configs.ConfigResolver;

/**
 * Creates the players SlikePlayer2 switches between and the ExoPlayer media sources the core
 * players queue. Built sources are kept by media id until cleanup, and an ads loader set by the ad
 * code is held here until releaseAdLoader.
 */
public final class ExoPlayerFactory {

    /**
     * Error code of a media config that yields no playable URL.
     */
    public static final int ERROR_NO_SOURCE = 404;

    /**
     * Keyed by media id; a later build or put for the same id replaces the entry.
     * ConcurrentHashMap rejects null keys and values, which is why the accessors screen them.
     */
    private static final ConcurrentHashMap<String, MediaSource> SOURCES = new ConcurrentHashMap<>();

    /**
     * The ads loader of the current queue, or null.
     */
    public static volatile AdsLoader adsLoader;

    private ExoPlayerFactory() {
    }

    /**
     * The ExoPlayer-based core player; it attaches itself to the rendering container when media
     * is played.
     */
    public static SLPlayer newExoInstance(Context context, ViewGroup parent, ViewGroup container, IMediaStatus status) {
        return new CorePlayer(context);
    }

    /**
     * The Dailymotion web player (stream type 6), inflated into container.
     */
    public static DmVideoPlayer newDMInstance(Context ctx, ViewGroup parent) {
        DmVideoPlayer player = new DmVideoPlayer();
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added explicitly, so the layout's root parameters are
        // not resolved against parent.
        View v = inflater.inflate(R.layout.slk_dm_fragment, null);
        player.containerView = v;
        parent.addView(v);

        // Setup runs only while webView is unset, so a player is configured once.
        if (player.webView == null) {
            if (player.listener == null) {
                // The controller is a shared singleton; pointing its player field at this player
                // makes it follow the newest one, with enabled left false.
                VideoPlayerController playerActions = VideoPlayerController.getInstance();
                player.listener = playerActions;
                playerActions.player = player;
                playerActions.enabled = false;
            }
            player.lastUpdateTime = System.currentTimeMillis();
            player.webView = v.findViewById(R.id.dm_player_web_view);
            // Transparent (0), so the container shows through until the page draws.
            player.webView.setBackgroundColor(0);
            // Loading starts before the audio setup below, so the volume is applied while the page
            // may already be loading.
            player.loadMedia();
            if (player.audioManager == null) {
                try {
                    player.audioManager = (AudioManager) TrackingUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                    // Config volume applies only when the music stream is not muted and the player
                    // config does not ask for mute; otherwise the player is muted. The web view
                    // takes a fraction, e.g. a config volume of 80 becomes 0.8.
                    if (!player.audioManager.isStreamMute(AudioManager.STREAM_MUSIC) && !ConfigLoader.get().getPlayerConfig().isMute()) {
                        AudioManager audioManager = player.audioManager;
                        int volume = ConfigResolver.get().getVolume();
                        CoreUtilsBase.updateVolume(audioManager, volume);
                        int vol = ConfigResolver.get().getVolume();
                        if (player.webView != null) player.webView.volume = vol / 100f;
                        CoreUtilsBase.updateVolume(player.audioManager, vol);
                    } else {
                        player.mute(true);
                    }

                    // new Handler() takes the calling thread's looper, so this must run on a
                    // looper thread; the observer watches all system settings URIs, descendants
                    // included.
                    player.contentObserver = new ContentChangeObserver(TrackingUtils.getApplicationContext(), new Handler());
                    TrackingUtils.getApplicationContext().getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, player.contentObserver);

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        return player;
    }


    /**
     * The Facebook web player (stream type 10), inflated into containerExt.
     */
    public static FacebookVideoPlayer newFBInstance(Context ctx, ViewGroup containerExt) {
        FacebookVideoPlayer fbPlayer = new FacebookVideoPlayer();
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.slk_fb_fragment, null);
        fbPlayer.playerView = v;
        containerExt.addView(v);

        // The same shared controller is used as for the other web player, so creating this player
        // makes the controller follow it instead.
        if (fbPlayer.sessionTracker == null) {
            VideoPlayerController handler = VideoPlayerController.getInstance();
            fbPlayer.sessionTracker = handler;
            handler.player = fbPlayer;
            handler.enabled = false;
        }
        fbPlayer.seekOffset = System.currentTimeMillis();
        fbPlayer.webView = v.findViewById(R.id.fb_player_web_view);
        // Auto play, captions and text are switched off before any media is loaded.
        fbPlayer.webView.autoPlay = false;
        fbPlayer.webView.showCaptions = false;
        fbPlayer.webView.showText = false;

        WebViewClientAdapter webViewClient = new WebViewClientAdapter(fbPlayer, 8);
        // Both the web view client and the chrome client are given the player; the chrome client
        // is also kept on the player as customViewHolder.
        fbPlayer.webView.setWebViewClient(webViewClient);
        ChromeClient customWebChromeClient = fbPlayer.customViewHolder = new ChromeClient(fbPlayer);
        fbPlayer.webView.setWebChromeClient(customWebChromeClient);

        if (fbPlayer.audioManager == null) {
            try {
                fbPlayer.audioManager = (AudioManager) TrackingUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                if (!fbPlayer.audioManager.isStreamMute(AudioManager.STREAM_MUSIC) && !ConfigLoader.get().getPlayerConfig().isMute()) {
                    AudioManager audioManager = fbPlayer.audioManager;
                    int volume = ConfigResolver.get().getVolume();
                    CoreUtilsBase.updateVolume(audioManager, volume);
                    int vol = ConfigResolver.get().getVolume();
                    CoreUtilsBase.updateVolume(fbPlayer.audioManager, vol);
                    // Here the config value goes to the web view unscaled, not as a fraction.
                    if (fbPlayer.webView != null) fbPlayer.webView.setVolume(vol);
                } else {
                    fbPlayer.mute(true);
                }

                fbPlayer.settingsObserver = new ContentChangeObserver(TrackingUtils.getApplicationContext(), new Handler());
                TrackingUtils.getApplicationContext().getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, fbPlayer.settingsObserver);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Loading comes last, after audio and observer setup, the reverse of the other web
        // player's order.
        fbPlayer.loadMedia();
        return fbPlayer;
    }

    /**
     * The GIF player (stream type 18): a MediaPlayer on a SurfaceView inflated into parent.
     */
    public static MediaPlaybackController newGifyInstance(Context ctx, ViewGroup parent) {
        MediaPlaybackController player = new MediaPlaybackController();

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.slk_gif_fragment, null);
        player.rootView = view;
        player.surfaceView = view.findViewById(R.id.surfaceView);
        player.container = view.findViewById(R.id.play_layout);
        // Disabled at creation; the player is both the container's click listener and the surface
        // holder's callback, so it is told when the surface is created and destroyed.
        player.container.setEnabled(false);
        player.container.setOnClickListener(player);
        player.surfaceView.getHolder().addCallback(player);
        player.playIcon = view.findViewById(R.id.gif_button);
        parent.addView(view);

        // Linked to the shared controller only when no callbacks are set yet.
        if (player.playerCallbacks == null) {
            VideoPlayerController listener = VideoPlayerController.getInstance();
            player.playerCallbacks = listener;
            listener.player = player;
            listener.enabled = false;
        }
        player.prepareStartTime = System.currentTimeMillis();
        StreamLoader config = PlayerRegistry.instance;
        config.getPlayerSettings();
        player.duration = Long.MAX_VALUE;
        // A MediaPlayer is created only if the player has none.
        if (player.mediaPlayer == null) player.mediaPlayer = new MediaPlayer();
        config.getPlayerSettings();
        player.playWhenReady = true;
        player.resumePlayback();
        return player;
    }

    public static SLPlayer newMemeInstance(Context context, ViewGroup container) {
        // The container must be a FrameLayout; any other ViewGroup fails here with
        // ClassCastException.
        return new MemePlayerFragment(context, (FrameLayout) container);
    }

    public static SLPlayer newYTInstance(Context context, ViewGroup container, Lifecycle lifecycle) {
        // Same FrameLayout requirement; the lifecycle is handed to the view as given.
        return new YTPlayerView(context, (FrameLayout) container, lifecycle);
    }

    /**
     * Builds an ExoPlayer that plays on looper, with a DefaultTrackSelector; returns the player and
     * the BitrateHelper over that selector.
     */
    public static Pair<ExoPlayer, BitrateHelper> newSimpleInstance(Context context, Looper looper) {
        // The same selector goes to the player and to BitrateHelper, so constraints set through
        // the helper's selector reach this player.
        DefaultTrackSelector selector = new DefaultTrackSelector(context);
        ExoPlayer player = new ExoPlayer.Builder(context)
                .setTrackSelector(selector)
                .setLooper(looper)
                .build();
        return Pair.create(player, new BitrateHelper(selector));
    }

    /**
     * Same as newSimpleInstance(context, looper) on handler's thread; the pair goes to callback there.
     */
    public static void newSimpleInstance(final Context context, final Handler handler, final CorePlayer.PlayerInitialisedCallback callback) {
        // The player is built inside the post, so creation, its looper and the callback all belong
        // to handler's thread.
        handler.post(() -> callback.onPlayerInitialised(newSimpleInstance(context, handler.getLooper())));
    }

    /**
     * The source built last for id, or null.
     */
    public static MediaSource getMediaSource(String id) {
        // Guarded because the map cannot take a null key.
        if (id == null) {
            return null;
        }
        return SOURCES.get(id);
    }

    /**
     * Keeps a source built elsewhere (a preloaded, cache-backed one) as the source of id.
     */
    public static void putMediaSource(String id, MediaSource source) {
        // A null id or source is ignored instead of reaching the map, which would throw.
        if (id != null && source != null) {
            SOURCES.put(id, source);
        }
    }

    /**
     * A one-second silent placeholder that keeps an unplayable item's slot in the queue.
     */
    public static Pair<MediaSource, SAException> buildDummyMediaSource(MediaConfig config) {
        // C.MICROS_PER_SECOND makes the silence one second long; the tag is the config id, or null
        // without a config.
        MediaSource source = new SilenceMediaSource.Factory()
                .setDurationUs(C.MICROS_PER_SECOND)
                .setTag(config != null ? config.getId() : null)
                .createMediaSource();
        // Returned with no error, so callers queue it like any other source.
        return Pair.create(source, null);
    }

    /**
     * Parses a speed such as "1.5" or "1.5x"; anything unparsable or not above 0 is 1.0.
     */
    public static float getPlaybackSpeed(String speed) {
        if (TextUtils.isEmpty(speed)) {
            return 1.0f;
        }
        String value = speed.trim();
        // Example: " 1.5x " trims to "1.5x", loses the x and parses to 1.5; "0", "-2" and "NaN"
        // fail the check below and "fast" fails to parse, all giving 1.0.
        if (value.endsWith("x") || value.endsWith("X")) {
            value = value.substring(0, value.length() - 1);
        }
        try {
            float parsed = Float.parseFloat(value);
            return parsed > 0f ? parsed : 1.0f;
        } catch (NumberFormatException e) {
            return 1.0f;
        }
    }

    public static void releaseAdLoader() {
        AdsLoader loader = adsLoader;
        // Cleared before release, so a later call finds null and does nothing.
        adsLoader = null;
        if (loader != null) {
            loader.release();
        }
    }

    /**
     * Forgets every built source and releases the ads loader.
     */
    public static void cleanup() {
        // Sources are removed from the map without any release call on them.
        SOURCES.clear();
        releaseAdLoader();
    }

    /**
     * Builds the source of one media config from its loaded stream (or, without one, the config's
     * own URL and type): DASH for type 1, HLS for the HLS types (2, 15, 16), else by the URL
     * (DASH, HLS or progressive). build returns the source, or null and the error.
     */
    public static final class SourceBuilder {
        private final MediaConfig config;
        /**
         * Used only by the HLS factory; DASH and progressive sources ignore it.
         */
        private final boolean allowChunklessPreparation;
        private EventManager eventManager;

        public SourceBuilder(MediaConfig config, boolean allowChunklessPreparation) {
            this.config = config;
            this.allowChunklessPreparation = allowChunklessPreparation;
        }

        /**
         * The event manager of the player the source is built for; build itself reports nothing,
         * its caller reports a returned error.
         */
        public SourceBuilder setEventManager(EventManager eventManager) {
            this.eventManager = eventManager;
            return this;
        }

        public Pair<MediaSource, SAException> build() {
            if (config == null) {
                // A null config gets no source and an error with code ERROR_NO_SOURCE.
                return Pair.create(null, new SAException("No media config", ERROR_NO_SOURCE));
            }
            String url = config.getURL();
            int type = config.getStreamType();
            // An empty id skips the stream lookup, leaving the config's own URL and type.
            Stream stream = TextUtils.isEmpty(config.getId()) ? null : ConfigLoader.get().getStream(config.getId());
            if (stream != null) {
                StreamUnit unit = stream.getVideo(config);
                // The stream's unit overrides both URL and type only when it has a URL; a unit
                // without one keeps the config's pair.
                if (unit != null && !TextUtils.isEmpty(unit.getURL())) {
                    url = unit.getURL();
                    type = stream.getVideoType(config);
                }
            }
            if (TextUtils.isEmpty(url)) {
                // An empty URL after the lookup gives no source and ERROR_NO_SOURCE, naming the
                // config id.
                return Pair.create(null, new SAException("No playable URL for " + config.getId(), ERROR_NO_SOURCE));
            }
            // Context comes from CoreUtilsBase, not from the caller; DefaultDataSource reads
            // http(s) as well as local file, asset and content URIs.
            Context context = CoreUtilsBase.getLastContextUsingReflection();
            DataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
            // The media id falls back to the URL when the config has none, and the config itself
            // is the tag, so it travels with the item into the player's timeline.
            MediaItem mediaItem = new MediaItem.Builder()
                    .setUri(Uri.parse(url))
                    .setMediaId(config.getId() != null ? config.getId() : url)
                    .setTag(config)
                    .build();
            // Types 1 (dash) and 2, 15, 16 (hls, fhls, shls) name their format; any other type
            // (mp4, mp3, AC4 ...) is judged by its URL.
            int contentType = type == 1 ? C.CONTENT_TYPE_DASH
                    : (type == 2 || type == 15 || type == 16) ? C.CONTENT_TYPE_HLS
                    : Util.inferContentType(Uri.parse(url));
            // Example: a type that is none of 1, 2, 15 or 16 with a URL ending in .m3u8 is
            // inferred as HLS, while type 2 with an .mp4 URL is still built as HLS.
            MediaSource source;
            if (contentType == C.CONTENT_TYPE_DASH) {
                source = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            } else if (contentType == C.CONTENT_TYPE_HLS) {
                source = new HlsMediaSource.Factory(dataSourceFactory)
                        .setAllowChunklessPreparation(allowChunklessPreparation)
                        .createMediaSource(mediaItem);
            } else {
                // Every other inferred type, smooth streaming and unknown included, falls to
                // progressive.
                source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            }
            // Stored only with an id, so an id-less config's source is returned but never found by
            // getMediaSource; a rebuild for the same id replaces the old entry.
            if (config.getId() != null) {
                SOURCES.put(config.getId(), source);
            }
            return Pair.create(source, null);
        }
    }
}
