/*
 * Adapts an embedded YouTube player view to the SLPlayer interface and turns the player's
 * callbacks into numeric status events sent through an EventManager. A global player-config flag
 * read in the constructor picks one of two modes. In-page mode registers this object as the view's
 * listener; playback starts only after onReady stores the player, sets up volume and cues the
 * configured video. Out-of-page mode shows a poster, play icon and message, and a tap opens the
 * video in the YouTube app or the browser. Callbacks update position, duration, autoplay and
 * lastPlayerStatus, a one-second timer emits progress while playing, and stop() releases
 * everything through clearPlayer.
 */
package in.slike.player.v3.tp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.slike.player.v3.R;
import in.slike.player.v3.SLPlayer;
import in.slike.player.v3.VolumeChangeReceiver;
import in.slike.player.v3.analytics.EventManager;
import in.slike.player.v3.analytics.TrackingAttributes;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.KMMCommunication;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.StreamUnit;
import in.slike.player.v3core.configs.ConfigResolver;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;
import in.til.subscription.imageloader.ImageLoader;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Doubles as the SLPlayer facade and as the listener for its own YouTubePlayerView, so every
 * playback callback arrives on this object and updates its fields.
 */
public class YTPlayerView implements SLPlayer, YouTubePlayerListener, YouTubePlayerFullScreenListener {

    private final String TAG = YTPlayerView.class.getName();

    /**
     * Toggled by showFullscreen and also set by the enter and exit fullscreen callbacks, so it
     * follows the view even when the user switches fullscreen inside the player.
     */
    private boolean isFullscreen = false;
    private View view;
    private YouTubePlayerView ytPlayerView;
    /**
     * Null until onReady hands over the player, and null again after clearPlayer; onReady also
     * checks it to tell a first ready from a repeat one.
     */
    private YouTubePlayer ytPlayer;

    /**
     * Playback position in milliseconds, taken from onCurrentSecond; it stays 0 until the player
     * reports a second.
     */
    private long nCurrentTime = 0;
    /**
     * Start timestamp set by initYT; onReady subtracts it once to get timeToLaodVideo, then resets
     * it to 0.
     */
    private long videoLoadTime = 0;
    private long timeToLaodVideo = 0;
    private long vidDuration = 0;
    /**
     * Makes the VIDEO_CUED branch run once per load; restart clears it so the next cue fires the
     * load events again.
     */
    private boolean isLoaded = false;
    private MediaConfig config = null;
    /**
     * Holds the same numeric codes that are sent as events, and getState returns it.
     */
    private int lastPlayerStatus;
    private AudioManager audioManager = null;
    private VolumeChangeReceiver volumeChangeReceiver;
    /**
     * Blocks a second loadMedia call until the first call's delayed runnable has run, about 500 ms
     * later.
     */
    private boolean isMediaLoading = false;
    /**
     * Whether a cued video starts by itself; loadMedia reloads it from ConfigResolver, and a user
     * pause clears it.
     */
    private boolean autoplay = true;
    private EventManager eventManager = null;

    private ScheduledExecutorService executor = null;
    private Handler mainHandler;
    /**
     * Set by stop so that the PAUSED callback which follows does not count as a user pause and
     * clear autoplay.
     */
    private boolean onPause = false;
    /**
     * Set when onReady fires while a player is already held, so the next PLAYING state sends a
     * replay event.
     */
    private boolean sendReplay = false;
    /**
     * Set when a cued video waits for a tap, so that PLAYING then reports status 1302 after the
     * earlier 1301.
     */
    private boolean clickRequired = false;

    private ImageView poster=null,playIcon=null;
    private TextView ytmessgae=null;
    private  TrackingAttributes attributes;
    private  RelativeLayout outer_view=null;
    boolean destroyed=false;
    /**
     * Inflates the player layout and adds it to the given container before choosing a mode, so
     * both modes show inside the same layout.
     */
    public YTPlayerView(Context ctx, FrameLayout layout, Lifecycle lifecycle) {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.slk_yt_fragment, null);
        ytPlayerView = (YouTubePlayerView) view.findViewById(R.id.ytview);

        poster=view.findViewById(R.id.poster_yt);
         playIcon=view.findViewById(R.id.play_btn);
        ytmessgae=view.findViewById(R.id.ytmessgae);
       outer_view=view.findViewById(R.id.outer_view);
        layout.addView(view);
        // In-page mode: only here does this object register for player and fullscreen callbacks,
        // so onReady and onStateChange can fire.
        if(!ConfigLoader.get().getPlayerConfig().isYtOutOfPage()) {
            ytPlayerView.addYouTubePlayerListener(this);
            ytPlayerView.addFullScreenListener(this);
            // Stores the measured player size in the shared config; the listener removes itself on
            // its first call, so this runs after the first layout only.
            ytPlayerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // clearPlayer may have nulled the field before the first layout pass happens.
                    if(ytPlayerView ==null){
                        return;
                    }
                   ytPlayerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ConfigLoader.get().getPlayerConfig().setPlayer_width( ytPlayerView.getMeasuredWidth());
                    ConfigLoader.get().getPlayerConfig().setPlayer_height( ytPlayerView.getMeasuredHeight());
                }


            });
            // Creates the EventManager and starts the load-time clock that onReady reads.
            initYT();
        } else {
            // Out-of-page mode registers no player listeners, so no playback callbacks reach this
            // object; playMedia only wires the tap handlers.
            poster.setVisibility(View.VISIBLE);
            playIcon.setVisibility(View.VISIBLE);
            ytmessgae.setVisibility(View.VISIBLE);
            // An empty external-link text leaves whatever text the layout already sets.
            if(!ConfigLoader.get().getPlayerConfig().getExternalLinkText().isEmpty()){
                ytmessgae.setText(ConfigLoader.get().getPlayerConfig().getExternalLinkText());
            }
            autoplay = false;
        }
    }

    /**
     * Detaches this object from the player and view, releases the view, unregisters the volume
     * receiver and clears the EventManager's listeners. After it runs, ytPlayer stays null, so
     * playMedia returns before loading.
     */
    private void clearPlayer() {
        if(ytPlayer!=null){
            ytPlayer.removeListener(this);
            ytPlayer=null;
        }
        if(ytPlayerView!=null){
        ytPlayerView.removeYouTubePlayerListener(this);
       ytPlayerView.removeFullScreenListener(this);
       ytPlayerView.release();
        ytPlayerView=null;
        }
        if(volumeChangeReceiver!=null){
            CoreUtilsBase.getLastContextUsingReflection().unregisterReceiver(volumeChangeReceiver);
        }
        if(eventManager!=null){
            eventManager.clearListeners();
        }
        eventManager=null;
        ytPlayer=null;
    }

    /**
     * Runs its body only while audioManager is null, so it does its work on the first ready. If
     * the music stream and the config are both unmuted, the configured volume goes to both the
     * system stream and the player; otherwise the player is muted. mute works here only because
     * onReady assigns ytPlayer first.
     */
    private void initListeners() {
        if (audioManager == null) {
            try {
                audioManager = (AudioManager) Objects.requireNonNull(CoreUtilsBase.getLastContextUsingReflection()).getSystemService(Context.AUDIO_SERVICE);
                if (!audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                    if (!ConfigLoader.get().getPlayerConfig().isMute()) {
                        CoreUtilsBase.updateVolume(audioManager, ConfigResolver.get().getVolume());
                        setVolume(ConfigResolver.get().getVolume());
                    } else
                        mute(true);
                } else
                    mute(true);

                //Register Volume receiver
                volumeChangeReceiver = new VolumeChangeReceiver();
                // The receiver listens for the system volume-change broadcast so that hardware
                // volume keys are noticed.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
                CoreUtilsBase.getLastContextUsingReflection().getApplicationContext().registerReceiver(volumeChangeReceiver, intentFilter);

            } catch (Exception e) {
                // Exceptions are only printed. audioManager may already be assigned by then, so
                // the block will not run again.
                e.printStackTrace();
            }
        }
    }

    /**
     * The EventManager is created with its timer switched off; progress events come from
     * startTimer in this class.
     */
    private void initYT() {
        if(eventManager==null) {
            eventManager= new EventManager(this);
            eventManager.enableTimer(false);
        }
        videoLoadTime = System.currentTimeMillis();
    }

    private void invokeErrorFromOutside(SAException e) {
        if(eventManager!=null)
        eventManager.invokeErrorFromOutside(config, e);
    }

    /**
     * Events are dropped until playMedia has stored a config with a non-empty id, so events fired
     * before that, such as the first ready, are lost.
     */
    private void invokeEventFromOutside(int event) {
        if (eventManager != null && config != null && !TextUtils.isEmpty(config.getId()) && getCurrent()!=null)
           eventManager.invokeEventFromOutside(event);
    }

    private void invokeReplayEvent() {
        if(eventManager!=null)
        eventManager.sendReplayEvent();
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called on a looper
     * thread such as the main thread.
     */
    private void loadMedia() {
        Handler handler=new Handler();
        if (isMediaLoading) {
            return;
        }
        autoplay = ConfigResolver.get().autoPlay();
        isMediaLoading = true;
        // After 500 ms the runnable clears the loading guard, then checks the clip end once a
        // second. With clipend 30, a position of 30500 ms exceeds 30000, so playback is stopped.
        // With clipend 0, polling continues while the position is 0 and ends silently once it
        // moves, because the clipend > 0 branch is false.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isMediaLoading = false;
                if ((getPosition()) <= ConfigLoader.get().getPlayerConfig().getClipend() * 1000L) {
                    handler.postDelayed(this, 1000);
                } else if (ConfigLoader.get().getPlayerConfig().getClipend() > 0) {
                    handler.removeCallbacks(this);
                    stop();
                    seekTo(0);
                }
            }
        }, 500);
        // A config with a third-party id is cued directly; otherwise the id goes through the
        // Stream and its video unit's URL. Cueing does not play; VIDEO_CUED in onStateChange
        // decides whether to start.
        if (config != null){
            if (!TextUtils.isEmpty(config.getTPID())) {
                if(ytPlayer!=null)
                    ytPlayer.cueVideo(config.getTPID(), ConfigLoader.get().getPlayerConfig().getClipstart());
            }
            else
                try {
                    Stream stream = ConfigLoader.get().getStream(config.getId());
                    // A missing stream or unit returns without reporting an error.
                    if (stream == null)
                        return;

                    StreamUnit su = stream.getVideo(config);

                    if (su == null)
                        return;

                    if(!TextUtils.isEmpty(su.getURL())) {
                        if(ytPlayer!=null)
                            ytPlayer.cueVideo(su.getURL(), ConfigLoader.get().getPlayerConfig().getClipstart());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while resolving the stream is reported as error 406.
                    invokeErrorFromOutside(new SAException("Error while playing YT video. Media not found", 406));
                }
        } else {
            invokeErrorFromOutside(new SAException("Config not found", 406));
        }
    }

    private void playPauseInt(boolean isPlay) {
        if(ytPlayer==null){
            return;
        }
        if (isPlay)
            ytPlayer.play();
        else
            ytPlayer.pause();
    }

    /**
     * Does nothing if a timer already runs. A single scheduler thread ticks every 1000 ms starting
     * at once, and each tick posts to the main looper, so listeners get progress on the main
     * thread.
     */
    private void startTimer() {
        if(executor==null){
            if(mainHandler==null)
                mainHandler = new Handler(Looper.getMainLooper());
            executor = Executors.newScheduledThreadPool(1);
            executor.scheduleAtFixedRate(this::timerHandler, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Pending main-thread posts are removed before shutdown, and the field is nulled so startTimer
     * can create a fresh executor later.
     */
    private void stopTimer() {
        if (executor != null) {
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * Emits progress event 5 on each tick while playing.
     */
    private void timerHandler(){
        mainHandler.post(() -> invokeEventFromOutside(5));
    }

    @Override
    public void close() {

    }

    /**
     * Returns false when no EventManager exists yet, as in out-of-page mode.
     */
    @Override
    public boolean addListener(IMediaStatus status) {
      if(eventManager!=null)
          return eventManager.addListener(status,"");
      return false;
    }

    /**
     * Works in seconds: at 12000 ms with a forward step of 10, it seeks to 22.0. It does nothing
     * once the position has reached the duration.
     */
    @Override
    public void fastForward() {
        if (ytPlayer != null) {
            if (nCurrentTime < vidDuration)
                ytPlayer.seekTo((nCurrentTime / 1000f + ConfigLoader.get().getPlayerConfig().getForward()));
        }
    }

    @Override
    public long getBufferedPosition() {
        return 0;
    }

    @Override
    public MediaConfig getCurrent() {
        return this.config;
    }

    @Override
    public long getDuration() {
        return this.vidDuration;
    }

    @Override
    public Status getLastStatus() {
       return eventManager==null?null:eventManager.getLastStatus();
    }

    @Override
    public Object getPlayer() {
        return this.ytPlayer;
    }

    /**
     * A config with a third-party id gives 20; a null config or one without that id gives 7.
     */
    @Override
    public int getPlayerType() {
       return (config!=null && !TextUtils.isEmpty(config.getTPID()))? 20:7;
    }

    @Override
    public long getPosition() {
        return nCurrentTime;
    }

    @Override
    public int getState() {
        return lastPlayerStatus;
    }

    @Override
    public int getVolume() {
        return CoreUtilsBase.getVolume(audioManager);
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    /**
     * Reads the shared config flag, not the player's state; mute keeps that flag updated.
     */
    @Override
    public boolean isMuted() {
        return ConfigLoader.get().getPlayerConfig().isMute();
    }

    /**
     * Before onReady nothing happens, and the config flag is not changed either.
     */
    @Override
    public void mute(boolean isMuted) {
        if (ytPlayer != null) {
            ConfigLoader.get().getPlayerConfig().setMute(isMuted);
            if (isMuted) {
                ytPlayer.mute();
            } else {
                ytPlayer.unMute();
            }
            if(eventManager!=null)
              eventManager.sendMute(isMuted);
        }
    }

    @Override
    public void onApiChange(@NotNull YouTubePlayer youTubePlayer) {

    }

    @Override
    public void onCurrentSecond(@NotNull YouTubePlayer youTubePlayer, float second) {
        // Converts seconds to milliseconds: 12.5 s becomes 12500.
        nCurrentTime = (long) (second * 1000);
    }

    /**
     * Errors before the player is held are ignored; all others are reported as one generic 406
     * error.
     */
    @Override
    public void onError(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerError playerError) {
        if(ytPlayer==null){
            return;
        }
        String message = String.format("YouTube id provided is not supported unless embedded in Slike CMS (%1$s)", playerError.toString());
        invokeErrorFromOutside(new SAException("There was an error in the YouTubePlayer", 406));
    }

    @Override
    public void onPlaybackQualityChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlaybackQuality playbackQuality) {

    }

    @Override
    public void onPlaybackRateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlaybackRate playbackRate) {

    }

    /**
     * isFirst is computed before ytPlayer is assigned. The first ready records the load time,
     * sends event 1 and pushes the page tracking fields. A later ready only sets sendReplay. Both
     * then call loadMedia, which cues the stored config or reports "Config not found" if playMedia
     * has not run yet.
     */
    @Override
    public void onReady(@NotNull YouTubePlayer youTubePlayer) {
        //For player reuse
        boolean isFirst = ytPlayer == null;
        ytPlayer = youTubePlayer;
        initListeners();

        if (isFirst) {
            if (timeToLaodVideo == 0) {
                // Load time in milliseconds between initYT and the first ready, recorded only
                // while it is still 0.
                timeToLaodVideo = (int) (System.currentTimeMillis() - videoLoadTime);
                videoLoadTime = 0;
                if(eventManager!=null)
                    eventManager.updateMediaLoadTime((int) timeToLaodVideo);
            }

            invokeEventFromOutside(1);

            if(attributes!=null) {
                HashMap<String,String> hashMap=new HashMap<>();
                hashMap.put("chs",attributes.getPageSection());
                hashMap.put("tpl",attributes.getPageTemplateSection());
                hashMap.put("msid",attributes.getMsid());
                KMMCommunication.setHashmapData(hashMap);
            }

        } else sendReplay = true;
        loadMedia();
    }

    /**
     * Maps library states to status codes. A first cue sends 2 and 42 and either plays or waits
     * for a tap, then records 4. PLAYING sends 6 and starts the timer, and any replay event goes
     * first. BUFFERING and PAUSED stop the timer. ENDED sends 14, 12 and 15.
     */
    @Override
    public void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerState playerState) {
        Log.d("YT onStateChange ","Video queued playerState :: "+playerState);
        if (playerState == PlayerState.VIDEO_CUED) {
            if (!isLoaded) {
                invokeEventFromOutside(2);
                invokeEventFromOutside(42);
                isLoaded = true;
                // With autoplay off, status 1301 tells the host that a tap is needed; the PLAYING
                // branch then reports 1302.
                if(ytPlayer!=null && autoplay) {
                   ytPlayer.play();
                }
                else if(!autoplay){
                    clickRequired=true;
                    KMMCommunication.sendMediaStatus(1301);
                }
                lastPlayerStatus = 4;
                invokeEventFromOutside(4);
            }
        } else if (playerState == PlayerState.PLAYING) {
            KMMCommunication.setAdt("1");
            if(clickRequired){
                KMMCommunication.sendMediaStatus(1302);
            }
            config.getAdEligible("");
            if (sendReplay) {
                invokeReplayEvent();
                lastPlayerStatus = 13;
                sendReplay = false;
            }
            invokeEventFromOutside(6);
            lastPlayerStatus = 6;
            // Once anything has played, later cues start by themselves until a user pause clears
            // autoplay again.
            autoplay = true;
            startTimer();
        } else if (playerState == PlayerState.BUFFERING) {
            stopTimer();
            invokeEventFromOutside(8);
            lastPlayerStatus = 8;
        } else if (playerState == PlayerState.PAUSED) {
            // A pause caused by stop sets onPause first, so autoplay is kept in that case.
            if (!onPause)
                autoplay = false;
            stopTimer();
            invokeEventFromOutside(7);
            lastPlayerStatus = 7;
        } else if (playerState == PlayerState.ENDED) {
            stopTimer();
            lastPlayerStatus = 12;
            invokeEventFromOutside(14);
            invokeEventFromOutside(12);
            invokeEventFromOutside(15);
        }
    }

    @Override
    public void onVideoDuration(@NotNull YouTubePlayer youTubePlayer, float duration) {
        // Duration in milliseconds; fastForward uses it to stop seeking past the end.
        vidDuration = (long) (duration * 1000);
    }

    @Override
    public void onVideoId(@NotNull YouTubePlayer youTubePlayer, @NotNull String videoId) {

    }

    @Override
    public void onVideoLoadedFraction(@NotNull YouTubePlayer youTubePlayer, float loadedFraction) {

    }

    /**
     * Keeps the local flag in step with fullscreen changes made inside the player and reports 18,
     * or 19 on exit.
     */
    @Override
    public void onYouTubePlayerEnterFullScreen() {
        isFullscreen = true;
        invokeEventFromOutside(18);
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        isFullscreen = false;
        invokeEventFromOutside(19);
    }

    /**
     * Sends event 7 right away without waiting for the player's PAUSED callback.
     */
    @Override
    public void pause() {
        playPauseInt(false);
        invokeEventFromOutside(7);
    }

    @Override
    public void play() {
       playPauseInt(true);
        invokeEventFromOutside(6);
    }

    /**
     * In out-of-page mode the config is not stored, so getCurrent stays null and status events are
     * dropped. In-page mode stores the config and adds the listener. It loads at once if the
     * player is ready; otherwise onReady loads it later.
     */
    @Override
    public void playMedia(MediaConfig config, RenderingObjects object, Pair<Integer, Long> pair, TrackingAttributes attributes, IMediaStatus mediaStatusListener) {

        this.attributes = attributes;
        if (ConfigLoader.get().getPlayerConfig().isYtOutOfPage()) {
            if(!TextUtils.isEmpty(config.getTPID())) {
               setExternalClickHandlers(config.getTPID());
            }
            else
            {
                try {
                    Stream stream = ConfigLoader.get().getStream(config.getId());
                    if (stream == null)
                        return;

                    if(stream.getImage()!=null&&!stream.getImage().isEmpty()) {
                        if(!stream.getImage().startsWith("https")){
                            ImageLoader.Companion.with(CoreUtilsBase.getLastContextUsingReflection()).load("https:" + stream.getImage()).scaleType(ImageView.ScaleType.FIT_CENTER).into(poster);
                        }
                        else {
                            ImageLoader.Companion.with(CoreUtilsBase.getLastContextUsingReflection()).load(stream.getImage()).into(poster);
                        }
                    }
                    StreamUnit su = stream.getVideo(config);

                    if (su == null)
                        return;

                    // An empty unit URL leaves the id empty, and the intents then open YouTube
                    // with no video id.
                    String ytid = "";
                    if(!TextUtils.isEmpty(su.getURL())) {
                        ytid=su.getURL();

                    }
                    // On each tap the map with yt=1 is passed to KMMCommunication before leaving
                    // the app.
                    HashMap<String, String> ytParams=new HashMap<>();
                    ytParams.put("yt", "1");
                    final String finalYtid = ytid;
                    playIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            KMMCommunication.setHashmapData(ytParams);
                            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + finalYtid));
                            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://www.youtube.com/watch?v=" + finalYtid));
                            // Tries the YouTube app URI first and falls back to the web watch URL
                            // when no activity handles the app scheme.
                            try {
                                CoreUtilsBase.getActivity().startActivity(appIntent);
                            } catch (ActivityNotFoundException ex) {
                                ex.printStackTrace();
                                CoreUtilsBase.getActivity().startActivity(webIntent);
                            }
                        }
                    });
                    outer_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            KMMCommunication.setHashmapData(ytParams);
                            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + finalYtid));
                            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://www.youtube.com/watch?v=" + finalYtid));
                            try {
                                CoreUtilsBase.getActivity().startActivity(appIntent);
                            } catch (ActivityNotFoundException ex) {
                                ex.printStackTrace();
                                CoreUtilsBase.getActivity().startActivity(webIntent);
                            }
                        }
                    });
                } catch (Exception e) {
                    invokeErrorFromOutside(new SAException("Error while playing YT video. Media not found", 406));
                }
            }
        } else {
            this.config = config;
            // Recreated here if clearPlayer discarded it after an earlier stop.
            if(eventManager==null) {
                eventManager= new EventManager(this);
                eventManager.enableTimer(false);
            }
            eventManager.addListener(mediaStatusListener);
            // Before onReady, loading is left to onReady, which calls loadMedia once the player
            // exists.
            if (ytPlayer == null)
                return;

            loadMedia();
        }
    }


    /**
     * Used for third-party ids; the play icon and the outer view share one listener, so both open
     * the same video.
     */
    private void setExternalClickHandlers(String ytid) {
        HashMap<String, String> ytParams = new HashMap<>();
        ytParams.put("yt", "1");
        View.OnClickListener listener = v -> {
            KMMCommunication.setHashmapData(ytParams);
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + ytid));
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=" + ytid));
            try {
                CoreUtilsBase.getActivity().startActivity(appIntent);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                CoreUtilsBase.getActivity().startActivity(webIntent);
            }
        };
        playIcon.setOnClickListener(listener);
        outer_view.setOnClickListener(listener);
    }

    @Override
    public void removeListener(IMediaStatus status) {
        if(eventManager!=null)
            eventManager.removeListener(status);
    }

    /**
     * Clearing isLoaded makes the next VIDEO_CUED state send the load events again.
     */
    @Override
    public void restart() {
        if (ytPlayer != null) {
            isLoaded = false;
            ytPlayer.seekTo(0);
            ytPlayer.play();
        }
    }

    /**
     * Goes through loadMedia's guard, so a retry within about 500 ms of the previous load is
     * ignored.
     */
    @Override
    public void retry() {
        loadMedia();
    }

    /**
     * Works in seconds: at 12000 ms with a rewind step of 10, it seeks to 2.0.
     */
    @Override
    public void rewind() {
        if (ytPlayer != null) {
            if (nCurrentTime > 0)
                ytPlayer.seekTo((nCurrentTime / 1000f - ConfigLoader.get().getPlayerConfig().getRewind()));
        }
    }

    /**
     * Takes milliseconds: 45000 seeks to 45.0 s, then reports status 11.
     */
    @Override
    public void seekTo(long l) {
        if (ytPlayer != null) {
            ytPlayer.seekTo(l / 1000f);
            invokeEventFromOutside(11);
            lastPlayerStatus = 11;
        }
    }

    @Override
    public void seekToEdge() {}

    @Override
    public void setVolume(int vol) {
        // The system stream volume changes even before the player exists; the player's own volume
        // only after onReady.
        CoreUtilsBase.updateVolume(audioManager, vol);
        if (ytPlayer != null) {
            ytPlayer.setVolume(vol);
        }
    }

    @Override
    public void share() {
        // Only reports share event 21; no sharing is done here.
        invokeEventFromOutside(21);
    }

    @Override
    public void showFullscreen() {
        // Flips the local flag first; the view's enter and exit callbacks then set it again and
        // report the change.
        if(ytPlayerView==null){
          return;
        }
        isFullscreen = !isFullscreen;
        if (isFullscreen){
            ytPlayerView.enterFullScreen();
        } else {
            ytPlayerView.exitFullScreen();
        }
    }

    /**
     * Status events are sent before clearPlayer, because clearPlayer discards the EventManager
     * that delivers them. onPause is set before the pause so that the PAUSED callback keeps
     * autoplay.
     */
    @Override
    public void stop() {
        if(ytPlayerView!=null) {
            if (ytPlayerView.isFullScreen())
                ytPlayerView.exitFullScreen();
        }
        lastPlayerStatus = 16;
        invokeEventFromOutside(16);
        lastPlayerStatus = 17;
        invokeEventFromOutside(17);
        onPause = true;

        stopTimer();
        invokeEventFromOutside(7);
        playPauseInt(false);
        // Resets the clip window in the shared config, so the next cue starts at 0 and the
        // clip-end check in loadMedia stops nothing.
        ConfigLoader.get().getPlayerConfig().setClipstart(0);
        ConfigLoader.get().getPlayerConfig().setClipend(0);
        clearPlayer();
    }
}
