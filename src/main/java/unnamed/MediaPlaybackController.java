/*
 * Implements SLPlayer on top of the platform MediaPlayer, drawing to a SurfaceView and reporting
 * transitions as integer states through VideoPlayerController. playMedia stores the item, fetches
 * the controller and creates a MediaPlayer when they are absent, then calls loadAndPlay.
 * loadAndPlay takes a URL from the item's streamUrl or from PlayerRegistry's cached config and
 * passes it to playUrl for asynchronous preparation. onPrepared records the load time, fits the
 * surface to the screen and starts playback if playWhenReady was already set. A java.util.Timer
 * runs ViewScreenshotTask every second while playback is active, and stop releases the
 * MediaPlayer, clears the main handler and unregisters the surface callback.
 */
package unnamed;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.utils.SAException;

import in.slike.player.v3.SLPlayer;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.slike.player.v3core.utils.Pair;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.et.reader.activities.R;

import java.util.Timer;

public final class MediaPlaybackController implements SLPlayer,
        SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        View.OnClickListener {

    public View rootView;
    public FrameLayout container;
    public MediaPlayer mediaPlayer;
    public ImageView playIcon;
    /**
     * Upper bound for seekTo clamping, also returned by getDuration.
     */
    public long duration;
    /**
     * Position in milliseconds, set from playMedia's start pair and by seekTo; rewind and
     * fastForward step from it.
     */
    public long position;
    /**
     * Mirrors the state last notified by loadAndPlay, play, pause, seekTo and stop, and is
     * returned by getState.
     */
    public int playbackState;
    public in.slike.player.v3core.configs.MediaConfig mediaItem;
    public VideoPlayerController playerCallbacks;
    public SurfaceView surfaceView;
    /**
     * loadStarted gates loadAndPlay; playWhenReady tells onPrepared whether to start playback.
     */
    public boolean loadStarted, playWhenReady;
    public Handler mainHandler;
    public Timer positionTimer;
    public boolean timerRunning = false;
    /**
     * prepared is set by onPrepared; videoSizeApplied limits surface sizing to one successful
     * pass; autoPlayHandled limits the playWhenReady check to the first preparation.
     */
    public boolean prepared;
    public boolean videoSizeApplied;
    public boolean autoPlayHandled;

    /**
     * prepareStartTime is stamped in playUrl, and preparedDelay holds the first measured
     * preparation time.
     */
    public long prepareStartTime;
    public long preparedDelay;

    @Override
    public void close() {
    }

    /**
     * Runs at most once per load, because loadStarted is never cleared here. States 1, 2 and 4
     * are notified in that order, then a ticker is posted on the main looper after 500 ms.
     */
    public void loadAndPlay() {
        if (loadStarted) {
            return;
        }

        notifyState(1);
        notifyState(2);
        loadStarted = true;
        playbackState = 2;
        notifyState(4);
        playbackState = 4;
        // The handler is created on the main looper, so the ticker runs on the UI thread; stop
        // removes it if it is still pending.
        getMainHandler().postDelayed(new PlaybackTicker(this, 0), 500L);

        if (mediaItem != null) {
            // With a non-empty tpid the item's own streamUrl is played; otherwise the URL comes
            // from the registry's cached config for the resolved id.
            if (!TextUtils.isEmpty(mediaItem.tpid)) {
                playUrl(mediaItem.streamUrl);
            } else {

                try {
                    String id = mediaItem.getResolvedId();
                    MediaConfig config = PlayerRegistry.instance.getCachedStream(id);
                    if (config != null) {
                        MediaSource source = config.getSource(mediaItem);
                        if (source != null) {
                            if (!TextUtils.isEmpty(source.getUrl())) {
                                playUrl(source.getUrl());
                            } else {
                                // Each missing link in the chain (no cached config, no source, or
                                // an empty URL) reports the same 404 error.
                                reportError(new SAException("Media not found", 404));
                            }
                        } else {
                            reportError(new SAException("Media not found", 404));
                        }
                    } else {
                        reportError(new SAException("Media not found", 404));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while resolving is reported as 406 rather than 404.
                    reportError(new SAException("Error while playing meme. " + "Media not found", 406));
                }
            }
        } else {
            // Without a mediaItem nothing is loaded and only the error is reported.
            reportError(new SAException("Config not found", 406));
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public void rewind() {
        long current = position;
        PlayerRegistry.instance.getSettings();
        // seekTo clamps the target, so stepping back from 3000 ms gives 0.
        seekTo(current - 5000L);
    }

    public void resumePlayback() {

        // The timer and player start only when a player exists, but playWhenReady is set
        // regardless, and onPrepared reads it to decide on auto-start.
        if (mediaPlayer != null) {
            startPositionTimer();
            mediaPlayer.start();
        }
        playWhenReady = true;
    }

    @Override
    public void retry() {
        // Clearing loadStarted reopens the loadAndPlay gate, and reset returns the MediaPlayer to
        // its idle state so setDataSource is allowed again.
        loadStarted = false;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        loadAndPlay();
    }

    @Override
    public void fastForward() {
        long current = position;
        PlayerRegistry.instance.getSettings();
        seekTo(current + 5000L);
    }

    public void playUrl(String url) {
        // Does nothing without a MediaPlayer. Preparation is timed from here, and exceptions from
        // setDataSource or prepareAsync, such as IllegalStateException when the player is not
        // idle, are reported as 404.
        if (mediaPlayer != null) {
            try {
                prepareStartTime = System.currentTimeMillis();
                mediaPlayer.setDataSource(url);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                // Looping restarts playback at the end instead of finishing.
                mediaPlayer.setLooping(true);
                mediaPlayer.setOnErrorListener(this);

            } catch (Exception e) {
                e.printStackTrace();
                reportError(new SAException("Error while playing media", 404));
            }
        }
    }

    @Override
    public void playMedia(in.slike.player.v3core.configs.MediaConfig meme, RenderingObjects reso, Pair startPosition, in.slike.player.v3.analytics.TrackingAttributes ret, IMediaStatus listener) {
        this.mediaItem = meme;

        if (startPosition != null) {
            // The pair's second element must be a Long; it becomes the starting position.
            this.position = (Long) startPosition.second;
        }

        // The controller is fetched once, bound back to this player and left disabled.
        if (playerCallbacks == null) {
            playerCallbacks = VideoPlayerController.getInstance();
            playerCallbacks.player = this;
            playerCallbacks.enabled = false;

        }

        playerCallbacks.addListener(listener);

        // A fresh MediaPlayer also clears loadStarted, so loading runs again after stop has
        // released the old one. If a player already exists and loading began, loadAndPlay returns
        // without loading the new item.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            loadStarted = false;

        }

        loadAndPlay();
    }

    @Override
    public void exitFullscreen() {
        notifyState(19);
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        if (playerCallbacks != null) {
            playerCallbacks.setVideoSize(0.0f, width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Attaches output to the new surface; surfaceDestroyed passes null so the player stops
        // drawing to a surface that is going away.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    public void pause() {

        // Clearing playWhenReady keeps onPrepared from starting playback after a pause.
        playIcon.setVisibility(View.VISIBLE);
        stopPositionTimer();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        playWhenReady = false;
        notifyState(7);
        playbackState = 7;
    }

    @Override
    public void seekTo(long pos) {
        // Clamps to duration first and to 0 second, so a negative duration still yields 0. The
        // long is narrowed to int for MediaPlayer, which takes milliseconds.
        this.position = pos;
        if (position > duration) {
            position = duration;
        }
        if (position < 0) {
            position = 0;
        }

        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) position);
        }
        notifyState(11);
        playbackState = 11;
    }

    @Override
    public void share() {
        notifyState(21);
    }

    @Override
    public int getState() {
        return playbackState;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    /**
     * Returning false makes MediaPlayer call the completion listener, which here does nothing.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only the play_layout view toggles playback, and only while a player exists: a playing
        // player is paused, any other is started.
        if (view.getId() == R.id.play_layout && mediaPlayer != null) {
            // pause
            if (mediaPlayer.isPlaying()) {
                pause();

                stopPositionTimer();
            } else {
                startPositionTimer();
                play();
            }
        }
    }

    public void onReady() {

    }

    @Override
    public void play() {
        resumePlayback();
        playIcon.setVisibility(View.GONE);
        notifyState(6);
        playbackState = 6;
    }

    @Override
    public long getBufferedPosition() {
        return 0;
    }

    @Override
    public void stop() {
        // Requires surfaceView and playerCallbacks to be set, since the holder is read and reset
        // is called without null checks.
        final SurfaceView surface = surfaceView;
        notifyState(7);
        stopPositionTimer();
        if (this.mediaPlayer != null) {
            mediaPlayer.pause();
        }
        playWhenReady = false;
        // Passing null removes every pending callback and message on the main handler, including a
        // queued PlaybackTicker.
        getMainHandler().removeCallbacksAndMessages(null);
        stopPositionTimer();
        if (this.mediaPlayer != null) {
            mediaPlayer.pause();
        }

        playWhenReady = false;
        // The player is stopped only if still playing, then released and dropped, so the next
        // playMedia builds a new one.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;

        }

        // Unregistering the callback keeps later surface events from reaching this player.
        if (surface.getHolder() != null) {
            surface.getHolder().removeCallback(this);
        }

        // States 16 and 17 are each stored before being notified, leaving getState at 17.
        playbackState = 16;
        notifyState(16);
        playbackState = 17;
        notifyState(17);
        playerCallbacks.reset();
        playWhenReady = false;
    }

    @Override
    public void restart() {
        position = 0;
        resumePlayback();

        if (playerCallbacks != null) {
            playerCallbacks.startSession();
        }
    }

    @Override
    public Object getPlayer() {
        return mediaPlayer;
    }

    @Override
    public int getPlayerType() {
        return 18;
    }

    public void startPositionTimer() {
        // Stopping first cancels any running Timer, so each call leaves one schedule:
        // ViewScreenshotTask runs at once and then every 1000 ms.
        stopPositionTimer();

        if (!timerRunning) {
            timerRunning = true;
        }

        if (positionTimer == null) {
            positionTimer = new Timer();
            positionTimer.schedule(new ViewScreenshotTask(this, 1), 0, 1000);
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so the field is nulled and startPositionTimer
     * creates a new one.
     */
    public void stopPositionTimer() {
        if (timerRunning) {
            timerRunning = false;
        }
        if (positionTimer != null) {
            positionTimer.cancel();
            positionTimer = null;
        }
    }

    /**
     * States and errors are dropped while no controller is attached; errors go through onAdError
     * together with the current item.
     */
    public void notifyState(final int state) {
        if (playerCallbacks != null) {
            playerCallbacks.handleState(state);
        }
    }

    public void reportError(SAException e) {
        if (playerCallbacks != null) {
            playerCallbacks.onAdError(mediaItem, e);
        }
    }

    public Handler getMainHandler() {
        // Created lazily on the main looper, whichever thread first asks.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    @Override
    public boolean addListener(IMediaStatus listener) {
        if (playerCallbacks != null) {
            return playerCallbacks.tryAddListener(listener);
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        // Computed only while still 0, so only the first preparation's time becomes mediaLoadTime;
        // a start at 1000 and a callback at 1850 give 850 ms.
        if(preparedDelay==0){
            preparedDelay=System.currentTimeMillis()-prepareStartTime;
            if(playerCallbacks!=null){
                playerCallbacks.state.mediaLoadTime=(int)preparedDelay;
            }
        }


        if(mediaPlayer!=null && !videoSizeApplied) {

            try {

                int videoWidth = mp.getVideoWidth();
                int videoHeight = mp.getVideoHeight();


                int height = TrackingUtils.getScreenHeight();
                int width = TrackingUtils.getScreenWidth();

                // swap the screen dimensions in landscape
                if (TrackingUtils.getCurrentActivity() != null && TrackingUtils.getCurrentActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    int temp = width;
                    width = height;
                    height = temp;
                }

                // fit to the screen width, then shrink to the height if it overflows
                float videoWidthF = videoWidth;
                // The video is first scaled to the full screen width. A 1080x1920 screen and a
                // 640x480 video give scale 1.6875 and 1080x810, which fits.
                float scale = width / videoWidthF;
                int calculatedWidth = (int) (videoWidthF * scale);
                float videoHeightF = videoHeight;
                int calculatedHeight = (int) (scale * videoHeightF);

                // If the height overflows, it is refit by height. On a 1080x1920 screen a 480x1280
                // video first gives 1080x2880, then 1920/1280 = 1.5 gives 720x1920.
                if (calculatedHeight > height) {
                    float fitScale = height / videoHeightF;
                    calculatedWidth = (int) (videoWidthF * fitScale);
                    calculatedHeight = (int) (videoHeightF * fitScale);
                }


                // The flag is set before the view is touched, so a failure while resizing still
                // prevents another sizing attempt.
                videoSizeApplied = true;
                // render video
                View viewToRender = surfaceView;
                if (viewToRender != null) {
                    viewToRender.setAlpha(1.0f);
                    // The existing params are changed in place and reapplied, and the reapply
                    // triggers a new layout at the fitted size.
                    ViewGroup.LayoutParams layoutParams = viewToRender
                            .getLayoutParams();
                    layoutParams.width = calculatedWidth;
                    layoutParams.height = calculatedHeight;
                    viewToRender.setForegroundGravity(Gravity.CENTER);
                    viewToRender.setLayoutParams(layoutParams);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        playIcon.setVisibility(View.GONE);


        prepared = true;

        // Because this flag is never cleared, a retry that prepares again does not auto-start
        // playback here.
        if (!autoPlayHandled) {
            autoPlayHandled = true;

            if (playWhenReady) {
                resumePlayback();
            }
        }
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public in.slike.player.v3core.configs.MediaConfig getCurrent() {
        return mediaItem;
    }

    /** A GIF plays inside its container; there is no separate fullscreen mode. */
    @Override
    public void showFullscreen() {
    }

    @Override
    public void removeListener(IMediaStatus listener) {
        if (playerCallbacks != null) {
            playerCallbacks.listeners.remove(listener);
        }
    }

    @Override
    public Status getLastStatus() {
        return playerCallbacks != null ? playerCallbacks.state : null;
    }

    /** vol is 0 to 100, applied to both channels of the media player. */
    @Override
    public void setVolume(int vol) {
        if (mediaPlayer != null && vol >= 0) {
            // Negative values are ignored and values above 100 are capped, so 150 gives 1.0 and 40
            // gives 0.4.
            float level = Math.min(vol, 100) / 100f;
            mediaPlayer.setVolume(level, level);
        }
    }

    @Override
    public int getVolume() {
        AudioManager audioManager = (AudioManager) TrackingUtils.getApplicationContext().getSystemService(android.content.Context.AUDIO_SERVICE);
        // Returns 0 when the audio service is unavailable.
        return audioManager != null ? CoreUtilsBase.getVolume(audioManager) : 0;
    }
}
