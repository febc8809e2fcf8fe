package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import in.slike.player.v3core.utils.Pair;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class PlayerHelper {
    public static DataCache dataCache;
    public static Pair playerStore;
    public static OptionsProvider dataSourceFactory;
    public static ExoPlayer mediaController;
    public static RetryClient adController;

    public final static ArrayList playlist = new ArrayList();
    public final static ArrayList subtitleQueue = new ArrayList();
    public final static CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public static ConcatenatingMediaSource eventLog = new ConcatenatingMediaSource();
    public final static HashMap cacheMap = new HashMap();
    public final static ArrayList pendingItems = new ArrayList();

    public static OptionsProvider getDataSourceFactory(Context ctx) {
        if (dataSourceFactory == null)
            dataSourceFactory = new ClientServices(ctx, androidx.media3.common.util.Util.getUserAgent(ctx, TrackingUtils.getAppName(ctx)), getDataCache(ctx));
        return dataSourceFactory;
    }

    public static void clearCaches() {
        eventLog.clearMediaSources();
        listeners.clear();
        cacheMap.clear();
        pendingItems.clear();
    }

    public static MediaSourceBase[] buildSubtitleSources(MediaSourceBase contentSource, MediaConfig playerRequest, OptionsProvider dataSourceFactory) {
        ArrayList subtitles = playerRequest.subtitles;
        if (subtitles != null && subtitles.size() > 0) {
            MediaSourceBase[] mediaSources = new MediaSourceBase[1 + playerRequest.subtitles.size()];
            mediaSources[0] = contentSource;
            for (int i = 0; i < playerRequest.subtitles.size(); i++) {
                TrioStrings subtitle = (TrioStrings) playerRequest.subtitles.get(i);
                SingleUriMediaSource source = null;
                if (subtitle != null) {
                    SubtitleFormat format = null;
                    if (!TextUtils.isEmpty(subtitle.value)) {
                        SubtitleFormatBuilder formatBuilder = new SubtitleFormatBuilder(Uri.parse(subtitle.value));
                        formatBuilder.mimeType = MimeTypes.normalizeMimeType("application/x-subrip");
                        formatBuilder.language = subtitle.key;
                        formatBuilder.selectionFlags = 1;
                        format = new SubtitleFormat(formatBuilder);
                    } else if (!TextUtils.isEmpty(subtitle.label)) {
                        SubtitleFormatBuilder formatBuilder = new SubtitleFormatBuilder(Uri.parse(subtitle.label));
                        formatBuilder.mimeType = MimeTypes.normalizeMimeType("");
                        formatBuilder.language = subtitle.key;
                        formatBuilder.selectionFlags = 1;
                        format = new SubtitleFormat(formatBuilder);
                    }
                    ScaleCalculator callback = new ScaleCalculator(20);
                    source = new SingleUriMediaSource(format, dataSourceFactory, callback);
                }
                mediaSources[i + 1] = source;
            }
            return mediaSources;
        }
        return new MediaSourceBase[]{contentSource};
    }

    public static DataCache getDataCache(Context ctx) {
        StreamLoader loader = PlayerRegistry.instance;
        loader.getPlayerSettings();
        loader.getPlayerSettings();
        if (dataCache == null) {
            Context ctx1 = ctx == null ? null : ctx.getApplicationContext();
            ComposeUpdater.parseMap(Util2.getCacheDir(ctx));
            String cacheDir = CheckUtils.nonNullString("");
            HashMap conditions = ComposeUpdater.parseMap(cacheDir);
            dataCache = new DataCache(ctx1, conditions);
        }
        return dataCache;
    }

    public static DmVideoPlayer createDmPlayer(Context ctx, FrameLayout parent) {
        DmVideoPlayer player = new DmVideoPlayer();
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.slk_dm_fragment, null);
        player.containerView = v;
        parent.addView(v);

        if (player.webView == null) {
            if (player.listener == null) {
                VideoPlayerController playerActions = VideoPlayerController.getInstance();
                player.listener = playerActions;
                playerActions.player = player;
                playerActions.enabled = false;
            }
            player.lastUpdateTime = System.currentTimeMillis();
            player.webView = v.findViewById(R.id.dm_player_web_view);
            player.webView.setBackgroundColor(0);
            player.loadMedia();
            if (player.audioManager == null) {
                try {
                    player.audioManager = (AudioManager) TrackingUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                    if (!player.audioManager.isStreamMute(AudioManager.STREAM_MUSIC) && !PlayerRegistry.instance.getPlayerSettings().volumeLocked) {
                        AudioManager audioManager = player.audioManager;
                        int volume = PlayerRegistry.instance.getPlayerSettings().volume;
                        TrackingUtils.setVolume(audioManager, volume);
                        int vol = PlayerRegistry.instance.getPlayerSettings().volume;
                        if (player.webView != null) player.webView.setVolume(vol / 100f);
                        TrackingUtils.setVolume(player.audioManager, vol);
                    } else {
                        player.setPlayWhenReady(true);
                    }

                    player.contentObserver = new ContentChangeObserver(TrackingUtils.getApplicationContext(), new Handler());
                    TrackingUtils.getApplicationContext().getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, player.contentObserver);

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        return player;
    }


    public static FacebookVideoPlayer createFbPlayer(Context ctx, FrameLayout containerExt) {
        FacebookVideoPlayer fbPlayer = new FacebookVideoPlayer();
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.slk_fb_fragment, null);
        fbPlayer.playerView = v;
        containerExt.addView(v);

        if (fbPlayer.sessionTracker == null) {
            VideoPlayerController handler = VideoPlayerController.getInstance();
            fbPlayer.sessionTracker = handler;
            handler.player = fbPlayer;
            handler.enabled = false;
        }
        fbPlayer.seekOffset = System.currentTimeMillis();
        fbPlayer.webView = v.findViewById(R.id.fb_player_web_view);
        fbPlayer.webView.setAutoPlay(false);
        fbPlayer.webView.setShowCaptions(false);
        fbPlayer.webView.setShowText(false);

        FbWebViewClient webViewClient = new FbWebViewClient(fbPlayer, 8);
        fbPlayer.webView.setWebViewClient(webViewClient);
        ChromeClient customWebChromeClient = fbPlayer.customViewHolder = new ChromeClient(fbPlayer);
        fbPlayer.webView.setWebChromeClient(customWebChromeClient);

        if (fbPlayer.audioManager == null) {
            try {
                fbPlayer.audioManager = (AudioManager) TrackingUtils.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                if (!fbPlayer.audioManager.isStreamMute(AudioManager.STREAM_MUSIC) && !PlayerRegistry.instance.getPlayerSettings().volumeLocked) {
                    AudioManager audioManager = fbPlayer.audioManager;
                    int volume = PlayerRegistry.instance.getPlayerSettings().volume;
                    TrackingUtils.setVolume(audioManager, volume);
                    int vol = PlayerRegistry.instance.getPlayerSettings().volume;
                    TrackingUtils.setVolume(fbPlayer.audioManager, vol);
                    if (fbPlayer.webView != null) fbPlayer.webView.setVolume(vol);
                } else {
                    fbPlayer.setPlayWhenReady(true);
                }

                fbPlayer.settingsObserver = new ContentChangeObserver(TrackingUtils.getApplicationContext(), new Handler());
                TrackingUtils.getApplicationContext().getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, fbPlayer.settingsObserver);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fbPlayer.loadMedia();
        return fbPlayer;
    }

    public static MediaPlaybackController createGifPlayer(Context ctx, FrameLayout parent) {
        MediaPlaybackController player = new MediaPlaybackController();

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.slk_gif_fragment, null);
        player.rootView = view;
        player.surfaceView = view.findViewById(R.id.surfaceView);
        player.container = view.findViewById(R.id.play_layout);
        player.container.setEnabled(false);
        player.container.setOnClickListener(player);
        player.surfaceView.getHolder().addCallback(player);
        player.playIcon = view.findViewById(R.id.gif_button);
        parent.addView(view);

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
        if (player.mediaPlayer == null) player.mediaPlayer = new MediaPlayer();
        config.getPlayerSettings();
        player.autoPlay = true;
        player.resumePlayback();
        return player;
    }
}
