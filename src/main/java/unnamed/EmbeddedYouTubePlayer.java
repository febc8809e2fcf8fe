/*
 * Wraps an embedded YouTube iframe player as a playback engine for a host FrameLayout. The
 * constructor inflates the player layout into that container. It then either initializes the
 * YouTube view with native controls hidden, or, in legacy layout, shows a poster and play button
 * and turns autoplay off. load stores the media, and once the web player reports ready through
 * onReady, loadVideo resolves a video id and starts it. YouTube state callbacks become numeric
 * codes kept in state and forwarded through reportEvent to the shared VideoPlayerController, while
 * a scheduled task and a main-thread handler run PositionPollTask. stop2 detaches listeners and
 * releases the view, the volume receiver and the container.
 */
package unnamed;

import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3.VolumeChangeReceiver;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.KMMCommunication;

import org.apache.http.HttpRequest;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class EmbeddedYouTubePlayer implements PlaybackEngine, YouTubePlayerListener {
    /**
     * Obtained lazily from VideoPlayerController.getInstance() with this engine attached and
     * enabled set to false; nulled by stop2, after which reportEvent drops every event.
     */
    public VideoPlayerController controller = null;
    public String videoId;
    /**
     * Last numeric state code set by the callbacks and commands below, returned as is by getState.
     */
    public int state;
    public YouTubePlayerView youTubeView;
    public FrameLayout container;
    public View rootView;
    public VolumeChangeReceiver volumeReceiver;
    public AudioManager audioManager = null;
    /**
     * Playback position in milliseconds, updated from onCurrentSecond.
     */
    public long position = 0;
    /**
     * Set when the view starts initializing, so onReady can measure the init delay, then reset to
     * 0.
     */
    public long loadStartTime = 0;
    public long initTime = 0;
    /**
     * The web player handed over in onReady; null before it is ready and after stop2, and most
     * commands do nothing while it is null.
     */
    public YouTubePlayer player;
    public in.slike.player.v3core.configs.MediaConfig currentMedia = null;
    /**
     * Set when a video is cued without autoplay, so the later PLAYING state reports status 1302
     * after the 1301 sent on cue.
     */
    public boolean autoplayBlocked = false;
    /**
     * Makes loadVideo do its work at most once per instance.
     */
    public boolean playbackStarted = false;
    /**
     * Set by stop2 so the PAUSED callback it triggers does not clear autoPlay.
     */
    public boolean destroyed = false;
    public PlayerUiController playerUi;
    public Handler handler;
    /**
     * Single-thread scheduler that runs PositionPollTask while playing; non-null only between
     * PLAYING and the next stopTimer.
     */
    public ScheduledExecutorService positionTimer = null;
    /**
     * Ensures only the first VIDEO_CUED builds the custom UI; play() clears it again.
     */
    public boolean videoCued = false;
    /**
     * Set when onReady runs with a player already present, so the next PLAYING restarts the
     * controller session.
     */
    public boolean resumeOnPlay = false;
    public boolean autoPlay = true;
    /**
     * Delayed PositionPollTask posted on BUFFERING, kept so cancelPositionUpdates can remove it.
     */
    public PositionPollTask positionRunnable = null;
    /**
     * Only when true does BUFFERING schedule the delayed poll; loadVideo clears it.
     */
    public boolean bufferWatch = false;
    public ImageView posterView = null;
    public ImageView playButton = null;
    public RelativeLayout outerView = null;
    public final FrameLayout playerBundle;
    public in.slike.player.v3.analytics.TrackingAttributes mediaInfo;
    /**
     * Video length in milliseconds from onVideoDuration; stays 0 until the player reports it.
     */
    public long duration = 0;

    public EmbeddedYouTubePlayer(Context con, FrameLayout layout) {

        // Inflated without a parent and attached by hand to the given container below, so stop2
        // can drop it with removeAllViews.
        rootView = ((LayoutInflater) con.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.slk_yt_fragment, null);

        this.container = layout;
        youTubeView = rootView.findViewById(R.id.ytview);
        posterView = rootView.findViewById(R.id.poster_yt);
        playButton = rootView.findViewById(R.id.play_btn);
        playerBundle = rootView.findViewById(R.id.player_bundle);
        TextView messageView = rootView.findViewById(R.id.ytmessgae);
        outerView = rootView.findViewById(R.id.outer_view);
        layout.addView(rootView);
        // legacyLayout picks between the live iframe player and a static poster with a play
        // button.
        final StreamLoader m = PlayerRegistry.config;
        if (!m.getPlayerSettings().legacyLayout) {

            // player options with the native YouTube controls hidden
            IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
            optionsBuilder.controls(0);
            IFramePlayerOptions playerOptions = optionsBuilder.build();
            // The view is initialized manually here, so a layout that enables automatic
            // initialization is rejected rather than initialized twice.
            if (youTubeView.getEnableAutomaticInitialization()) {
                throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
            }
            // Registers this object as the player listener, so onReady and every state callback
            // below arrive here.
            youTubeView.initialize(this, true, playerOptions);
            youTubeView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutCallback(this, 7));
            if (controller == null) {
                controller = VideoPlayerController.getInstance();
                controller.player = this;
                controller.enabled = false;
            }
            // Start of the init-delay measurement completed in onReady.
            loadStartTime = System.currentTimeMillis();
        } else {
            if (posterView != null) posterView.setVisibility(View.VISIBLE);
            if (playButton != null) playButton.setVisibility(View.VISIBLE);
            if (messageView != null) messageView.setVisibility(View.VISIBLE);
            // With no iframe initialized, playback in legacy layout only begins through the click
            // listeners set in load.
            autoPlay = false;
        }

    }

    @Override
    public final void fastForward() {
        // Seeks 5 s past the current position in seconds; e.g. position 30000 gives 35.0. Nothing
        // happens until a duration has been reported, because position < 0 is never true.
        if (player != null && position < duration) {
            ((YouTubePlayer) player).seekTo((position / 1000f) + 5f);
        }
    }

    @Override
    public final void onApiChange(YouTubePlayer youTubePlayer) {
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState) {
        Objects.toString(playerState);
        // Cueing runs setup once; later cues only cancel the pending poll.
        if (playerState == PlayerConstants.PlayerState.VIDEO_CUED) {
            cancelPositionUpdates();
            if (!videoCued) {
                reportEvent(2);
                reportEvent(42);
                videoCued = true;
                // Starts at once when autoplay is allowed, otherwise records that autoplay was
                // blocked and reports 1301.
                if (player != null && autoPlay) {
                    YouTubePlayer webPlayer = (YouTubePlayer) player;
                    webPlayer.play();
                } else if (!autoPlay) {
                    autoplayBlocked = true;
                    KMMCommunication.sendMediaStatus(1301);
                }
                state = 4;
                reportEvent(4);
                if (player != null) {
                    // Builds the custom control overlay over the YouTube view: play overlay shown,
                    // spinner hidden.
                    playerUi = new PlayerUiController(youTubeView, player);
                    ((ImageView) playerUi.playOverlay).setVisibility(View.VISIBLE);
                    ((ImageView) playerUi.spinner).setVisibility(View.GONE);
                    String thumbId = videoId;
                    if (thumbId != null) {
                        PlayerUiController ui = playerUi;
                        ((ImageView) ui.playOverlay).setOnClickListener(new OverlayClickListener(21, thumbId, ui));
                        // Requests oEmbed metadata for the cued id; OEmbedResponseHandler receives
                        // the response for the same UI object.
                        String oEmbedUrl = "https://www.youtube.com/oembed?url=https://www.youtube.com/watch?v=" + thumbId
                                + "&format=json";
                        SlikeRequest request = new SlikeRequest(oEmbedUrl, HttpMethod.GET);
                        // The request helper is created on first use and shared through
                        // BaseHelper.instance.
                        if (BaseHelper.instance == null) {
                            BaseHelper.instance = new DependencyHolder(Objects.requireNonNull(TrackingUtils.getApplicationContext()), 12);
                        }
                        BaseHelper.instance.sendRequest(new CampaignHolder(request, 26), 1);
                        request.listener = new OEmbedResponseHandler(ui, 9);
                    }

                    ((ImageView) playerUi.controlsButton).setVisibility(!PlayerRegistry.config.getPlayerSettings().showControls ? View.GONE : View.VISIBLE);
                    playerUi.actionCallback = new UiActionCallback(this, 23);
                    youTubeView.setCustomPlayerUi((View) playerUi.rootView);
                    // Fading is suspended and the panel hidden until playback starts; the PLAYING
                    // branch reverses both.
                    if (playerUi != null) {
                        ((ControlsFader) playerUi.fader).suspended = true;
                        ((View) playerUi.controlsPanel).setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else if (playerState == PlayerConstants.PlayerState.PLAYING) {
            cancelPositionUpdates();
            KMMCommunication.setAdt("1");
            if (playerUi != null) {
                ((ControlsFader) playerUi.fader).suspended = false;
                ((View) playerUi.controlsPanel).setVisibility(View.VISIBLE);
            }
            // Video details are fetched only once the custom UI exists and an id is known.
            if (playerUi != null && !TextUtils.isEmpty(videoId))
                fetchVideoInfo(videoId);
            if (autoplayBlocked) KMMCommunication.sendMediaStatus(1302);
            currentMedia.sendStatus("");
            // After a second onReady the controller session is restarted; state passes through 13
            // before the unconditional 6 below.
            if (resumeOnPlay) {
                if (controller != null) {
                    controller.startSession();
                }
                state = 13;
                resumeOnPlay = false;
            }

            reportEvent(6);
            state = 6;
            autoPlay = true;
            // The poll starts immediately and repeats every 1000 ms; an existing timer is kept, so
            // repeated PLAYING callbacks never stack timers.
            if (positionTimer == null) {
                if (handler == null) handler = new Handler(Looper.getMainLooper());
                positionTimer = Executors.newScheduledThreadPool(1);
                positionTimer.scheduleAtFixedRate(new PositionPollTask(this, 1), 0, 1000, TimeUnit.MILLISECONDS);
            }
        } else if (playerState == PlayerConstants.PlayerState.BUFFERING) {
            // Buffering stops the periodic poll and may instead arm a single check 10000 ms later.
            stopTimer();
            reportEvent(8);
            state = 8;
            cancelPositionUpdates();
            if (bufferWatch) {
                if (handler == null) handler = new Handler(Looper.getMainLooper());
                positionRunnable = new PositionPollTask(this, 0);
                handler.postDelayed(positionRunnable, 10000);
            }
        } else if (playerState == PlayerConstants.PlayerState.PAUSED) {
            cancelPositionUpdates();
            // A user pause turns autoplay off, but a pause caused by stop2 leaves it unchanged.
            if (!destroyed)
                autoPlay = false;
            stopTimer();
            reportEvent(7);
            state = 7;
        } else if (playerState == PlayerConstants.PlayerState.ENDED) {
            cancelPositionUpdates();
            stopTimer();
            state = 12;
            // The end of the video reports three events in this order after state is set to 12.
            reportEvent(14);
            reportEvent(12);
            reportEvent(15);
        }
    }

    @Override
    public final void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        // Seconds to milliseconds, e.g. 212.5 becomes 212500.
        this.duration = (long) (duration * 1000L);
    }

    @Override
    public final void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate rate) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void stop2() {
        // Events 16 and 17 must go out before the controller is reset and nulled below, since
        // reportEvent needs it.
        state = 16;
        reportEvent(16);
        state = 17;
        reportEvent(17);
        destroyed = true;
        cancelPositionUpdates();
        stopTimer();
        reportEvent(7);
        // Pauses while player is still set; afterwards commands are no-ops.
        playOrPause(false);
        if (player != null) {
            ((YouTubePlayer) player).removeListener(this);
            player = null;
        }
        YouTubePlayerView youtubeView1 = youTubeView;
        if (youtubeView1 != null) {
            youtubeView1.removeYouTubePlayerListener(this);
            youTubeView.release();
            youTubeView = null;
        }
        // Unregisters the receiver that onReady registered when it set up audio.
        if (volumeReceiver != null) {
            TrackingUtils.getApplicationContext().unregisterReceiver(volumeReceiver);
        }
        cancelPositionUpdates();
        if (controller != null) {
            controller.reset();
        }
        rootView = null;
        // Removes the inflated layout from the host and drops references, so this instance cannot
        // be reused after stop2.
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
        controller = null;
        player = null;
    }

    @Override
    public final void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
    }

    @Override
    public final void load(in.slike.player.v3core.configs.MediaConfig media, RenderingObjects unused, Pair unusedR, in.slike.player.v3.analytics.TrackingAttributes info, in.slike.player.v3core.IMediaStatus actionListener) {
        // Tracking attributes are kept for onReady, which copies them into the shared tracking
        // data.
        mediaInfo = info;
        StreamLoader m = PlayerRegistry.config;
        // Legacy layout only prepares the poster and click handlers; currentMedia is not stored,
        // so reportEvent stays silent for this instance.
        if (m.getPlayerSettings().legacyLayout) {
            // A direct third-party id is used as is, with no poster or click setup.
            if (!TextUtils.isEmpty(media.tpid)) {
                videoId = media.tpid;
                return;
            }
            try {
                // Without a cached stream for the resolved id nothing is prepared.
                MediaConfig announce = m.getCachedStream(media.getResolvedId());
                if (announce == null) return;
                if (announce.imageUrl != null && !announce.imageUrl.isEmpty()) {
                    if (announce.imageUrl.startsWith("https")) {
                        Context context = TrackingUtils.getApplicationContext();
                        if (ImageLoaderProvider.loader == null) {
                            ImageLoaderProvider.loader = new ImageHttpLoader(context);
                        }
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(announce.imageUrl);
                        Call call = null;
                        ImageHttpLoader loader = ImageLoaderProvider.loader;
                        if (loader != null) {
                            OkHttpClient client = (OkHttpClient) loader.httpClient;
                            if (client != null) {
                                Request request = requestBuilder.build();
                                call = client.newCall(request);
                            }
                        }
                        // The call stays null when the shared loader has no HTTP client.
                        ImageLoadTask task = new ImageLoadTask(20);
                        task.call = call;
                        task.into(posterView);
                    } else {
                        Context context = TrackingUtils.getApplicationContext();
                        if (ImageLoaderProvider.loader == null) {
                            ImageLoaderProvider.loader = new ImageHttpLoader(context);
                        }
                        String imageUrl = "https:" + announce.imageUrl;
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(imageUrl);
                        Call call = null;
                        ImageHttpLoader loader = ImageLoaderProvider.loader;
                        if (loader != null) {
                            OkHttpClient client = (OkHttpClient) loader.httpClient;
                            if (client != null) {
                                Request request = requestBuilder.build();
                                call = client.newCall(request);
                            }
                        }
                        ImageLoadTask task = new ImageLoadTask(20);
                        task.call = call;
                        task.scaleType = ImageView.ScaleType.FIT_CENTER;
                        task.into(posterView);
                    }
                }
                MediaSource log = announce.toMediaSource(media);
                if (log == null) return;
                // An empty string is stored when the stream carries no video id.
                videoId = !TextUtils.isEmpty(log.getVideoId()) ? log.getVideoId() : "";
                final HashMap<String, String> map = new HashMap<>();
                map.put("yt", "1");
                // The play button and the outer view share one map with "yt" set to "1",
                // distinguished only by the last constructor argument.
                playButton.setOnClickListener(new PlayerClickListener2(this, map, 0));
                outerView.setOnClickListener(new PlayerClickListener2(this, map, 1));
            } catch (Exception ex) {
                SAException c6 = new SAException("Error while playing YT video. Media not found", 406);
                if (controller != null)
                    controller.onAdError(currentMedia, c6);
            }
            return;
        }
        // Non-legacy path: stores the media and attaches the status listener to the shared
        // controller.
        currentMedia = media;
        videoId = media.tpid;
        if (controller == null) {
            controller = VideoPlayerController.getInstance();
            controller.player = this;
            controller.enabled = false;
        }
        controller.addListener(actionListener);
        // If the web player is already ready the video loads now; otherwise onReady calls
        // loadVideo when it arrives.
        if (player != null) {
            loadVideo();

        }

    }


    @Override
    public final void suspend() {
        // Steps back 5 s; e.g. position 12000 seeks to 7.0 s. With position 3000 the target is
        // -2.0.
        if (player != null && position > 0) {
            ((YouTubePlayer) player).seekTo((position / 1000f) - 5f);
        }
    }


    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        // Seconds to milliseconds, e.g. 4.2 becomes 4200.
        position = (long) (second * 1000L);
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        // Errors count only while a player is attached and reach the controller as error 406.
        if (player != null) {
            String.format(
                    "YouTube id provided is not supported unless embedded in Acme CMS (%1$s)",
                    error.toString());
            SAException c6 = new SAException("Error in YouTube Player", 406);
            if (controller != null)
                controller.onAdError(currentMedia, c6);
        }
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
    }

    @Override
    public final long getBufferedPosition() {
        // Buffered position is not tracked and is always 0.
        return 0;
    }

    /**
     * Clears every pending callback on the handler, including the buffering check, then stops the
     * periodic poll.
     */
    public final void stopTimer() {
        if (positionTimer != null) {
            // remove pending timers
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            positionTimer.shutdownNow();
            positionTimer = null;
        }
    }

    /**
     * Removes only the delayed buffering check, leaving the periodic timer running.
     */
    public final void cancelPositionUpdates() {
        if (handler != null && positionRunnable != null) {
            handler.removeCallbacks(positionRunnable);
            positionRunnable = null;
        }
    }


    /**
     * Called from load, onReady and onError4, but playbackStarted makes only the first call
     * effective.
     */
    public final void loadVideo() {
        // Created on the calling thread's looper, so it needs a thread with a Looper.
        final Handler h = new Handler();
        if (!playbackStarted) {
            bufferWatch = false;
            StreamLoader m = PlayerRegistry.config;
            autoPlay = true;
            playbackStarted = true;
            // Posts DispatchRunnable5 500 ms later, whatever the outcome of the loading below.
            h.postDelayed(new DispatchRunnable5(this, h, false, 13), 500L);
            if (currentMedia != null) {
                // A direct id is loaded from 0 s; otherwise the id is resolved through the cached
                // stream, and an empty id loads nothing.
                if (!TextUtils.isEmpty(currentMedia.tpid)) {
                    if (player != null) {
                        ((YouTubePlayer) player).loadVideo(currentMedia.tpid, 0.0F);
                    }
                } else {
                    try {
                        MediaConfig announce = m.getCachedStream(currentMedia.getResolvedId());
                        if (announce == null) return;
                        MediaSource log = announce.toMediaSource(currentMedia);
                        if (log == null) return;
                        if (!TextUtils.isEmpty(log.getVideoId())) {
                            videoId = log.getVideoId();
                            if (player != null) {
                                ((YouTubePlayer) player).loadVideo(log.getVideoId(), 0.0F);
                            }
                        }
                    } catch (Exception ex) {
                        // Failure to resolve is logged and reported as error 406, as in load.
                        ex.printStackTrace();
                        SAException c6 = new SAException("Error while playing YT video. Media not found", 406);
                        if (controller != null)
                            controller.onAdError(currentMedia, c6);
                    }
                }
            } else {
                // Without stored media the error is reported, and currentMedia passed along is
                // null.
                SAException c6 = new SAException("Config not found", 406);
                if (controller != null)
                    controller.onAdError(currentMedia, c6);
            }
            // Details are fetched for whichever id was resolved.
            if (currentMedia != null && !TextUtils.isEmpty(videoId))
                fetchVideoInfo(videoId);
        }
    }

    /**
     * true plays and false pauses; nothing happens without a player.
     */
    public final void playOrPause(boolean play) {
        if (player != null) {
            YouTubePlayer webPlayer = (YouTubePlayer) player;
            if (play)
                webPlayer.play();
            else
                webPlayer.pause();
        }
    }


    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final long getDuration() {
        return duration;
    }

    @Override
    public final void pause() {
        playOrPause(false);
        reportEvent(7);
    }

    @Override
    public final void play() {
        if (player != null) {
            // Restarts from the beginning and clears videoCued, so the next cue rebuilds the
            // custom UI.
            videoCued = false;
            ((YouTubePlayer) player).seekTo(0f);
            YouTubePlayer webPlayer = (YouTubePlayer) player;
            webPlayer.play();

        }
    }

    @Override
    public final void seekTo(long to) {
        if (player != null) {
            ((YouTubePlayer) player).seekTo(to / 1000f);
            reportEvent(11);
            state = 11;
        }

    }

    /**
     * The flag acts as a mute switch: true mutes the web player, stores the mute setting, shows
     * the volume-off icon and passes the flag to the controller.
     */
    @Override
    public final void setPlayWhenReady(boolean p) {
        if (player != null) {
            PlayerRegistry.config.getPlayerSettings().setMute(p);
            YouTubePlayer webPlayer = (YouTubePlayer) player;
            if (p)
                webPlayer.mute();
            else
                webPlayer.unMute();
            if (playerUi != null && playerUi.volumeButton != null) {
                if (p)
                    ((ImageView) playerUi.volumeButton).setImageResource(R.drawable.ic_baseline_volume_off_24);
                else
                    ((ImageView) playerUi.volumeButton).setImageResource(R.drawable.ic_baseline_volume_up_24);

            }
            if (controller != null) {
                controller.postActive(p);
            }
        }
    }

    @Override
    public final Object getPlayer() {
        return player;
    }

    @Override
    public final int getPlayerType() {
        // 20 when the media carries a direct third-party id, 7 otherwise, including when no media
        // is stored.
        return (currentMedia != null && !TextUtils.isEmpty(currentMedia.tpid)) ? 20 : 7;
    }

    @Override
    public final void onReady(YouTubePlayer player) {
        // Whether this is the first ready callback, decided before the field is overwritten.
        final boolean isFirst = this.player == null;
        this.player = player;
        // Audio setup runs once per instance: apply the configured volume unless the device stream
        // or settings are muted, in which case mute the player.
        if (audioManager == null) {
            try {
                audioManager = (AudioManager) Objects.requireNonNull(TrackingUtils.getApplicationContext()).getSystemService(Context.AUDIO_SERVICE);
                if (!audioManager.isStreamMute(AudioManager.STREAM_MUSIC) && !PlayerRegistry.config.getPlayerSettings().isMute()) {
                    TrackingUtils.setVolume(audioManager, PlayerRegistry.config.getPlayerSettings().getPlayerVolume());
                    int volume = PlayerRegistry.config.getPlayerSettings().getPlayerVolume();
                    TrackingUtils.setVolume(audioManager, volume);
                    if (this.player != null) {
                        YouTubePlayer webPlayer = (YouTubePlayer) this.player;
                        // Volumes outside 0..100 throw here, inside the try, so the exception is
                        // caught below and the volume receiver is not registered.
                        if (volume < 0 || volume >= 101) {
                            throw new IllegalArgumentException("Volume must be between 0 and 100");
                        }
                        webPlayer.setVolume(volume);
                    }

                } else {
                    setPlayWhenReady(true);
                }
                volumeReceiver = new VolumeChangeReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                // Listens for system volume changes until stop2 unregisters it.
                TrackingUtils.getApplicationContext().getApplicationContext().registerReceiver(volumeReceiver, filter);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // First ready measures init delay, e.g. start 1000 and now 3500 give 2500 ms, and
        // publishes tracking data; later calls mark a resume instead.
        if (isFirst) {
            if (initTime == 0) {
                initTime = (int) (System.currentTimeMillis() - loadStartTime);
                loadStartTime = 0;
                if (controller != null) {
                    controller.metrics.initDelay = (int) initTime;
                }
            }
            reportEvent(1);
            // Section, template, grxid and msid are passed to the shared tracking data.
            if (mediaInfo != null) {
                HashMap<String, String> data = new HashMap<>();
                data.put("chs", mediaInfo.getPageSection());
                data.put("tpl", mediaInfo.getPageTemplateSection());
                data.put("grxid", mediaInfo.getGrxid());
                data.put("msid", mediaInfo.getMsid());
                KMMCommunication.setHashmapData(data);
            }
        } else {
            resumeOnPlay = true;
        }
        // Starts the video stored by load; ignored if loading already ran.
        loadVideo();
    }

    /**
     * Queries video metadata with liveStreamingDetails and snippet for the id; the response goes
     * to VideoDetailsHandler with this engine.
     */
    public final void fetchVideoInfo(String id) {
        String url = "https://www.googleapis.com/youtube/v3/videos?part=liveStreamingDetails,snippet&id=" + id
                + "&key=YOUR_YOUTUBE_API_KEY";
        SlikeRequest request = new SlikeRequest(url, HttpMethod.GET);
        if (BaseHelper.instance == null) {
            BaseHelper.instance = new DependencyHolder(Objects.requireNonNull(TrackingUtils.getApplicationContext()), 12);
        }
        BaseHelper.instance.sendRequest(new CampaignHolder(request, 26), 1);
        request.listener = new VideoDetailsHandler(this, 3);
    }

    @Override
    public final boolean isSeeking() {
        // Returns the mute setting from the player settings.
        return PlayerRegistry.config.getPlayerSettings().isMute();
    }

    /**
     * Events are forwarded only with a controller and media that has a resolved id; otherwise they
     * are dropped.
     */
    public final void reportEvent(int code) {
        if (controller != null && currentMedia != null && !TextUtils.isEmpty(currentMedia.getResolvedId())) {
            controller.handleState(code);
        }
    }

    @Override
    public final void play2() {
        if (youTubeView != null) {

            // The shared initialized flag is switched on, and event 18 is reported only on an
            // actual false-to-true change.
            if (!PlayerRegistry.config.initialized) {
                reportEvent(18);
            }
            PlayerRegistry.config.initialized = true;
            if (playerUi != null) playerUi.setActive(false);
        }
    }

    @Override
    public final void pause2() {
        if (youTubeView != null) {
            // Mirror of play2: event 19 only when the flag was set, then the flag is cleared and
            // the UI marked active.
            if (PlayerRegistry.config.initialized)
                reportEvent(19);
            PlayerRegistry.config.initialized = false;
            if (playerUi != null) playerUi.setActive(true);
        }
    }

    @Override
    public final in.slike.player.v3core.configs.MediaConfig getTimeline() {
        return currentMedia;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final void showEnded() {
        reportEvent(21);
    }

    @Override
    public final boolean attach(in.slike.player.v3core.IMediaStatus listener) {
        // Without a controller no listener can be added, and false is returned.
        if (controller != null) {
            return controller.tryAddListener(listener);
        }
        return false;
    }

    @Override
    public final void onError4() {
        // Retries loading, which has no effect once playback has started.
        loadVideo();
    }

    @Override
    public final void onPrepared2() {
        // Pauses and reports event 7 whether or not a player is present.
        playOrPause(false);
        reportEvent(7);
    }

}
