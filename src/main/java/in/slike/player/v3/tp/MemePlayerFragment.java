/*
 * Shows one image fetched from a URL in an ImageView added to the given FrameLayout, and acts as a
 * timed media player on top of it. A java.util.Timer fires every second. Each tick posts to a
 * main-thread Handler, which adds 1000 ms to position once the image has loaded, reports progress,
 * and at duration stops the timer and reports completion. Events and errors go through an
 * EventManager that playMedia or init creates; until then every dispatch is silently skipped. The
 * autoplay flag decides whether a successful image load starts the timer.
 */
package in.slike.player.v3.tp;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import in.slike.player.v3.R;
import in.slike.player.v3.SLPlayer;
import in.slike.player.v3.analytics.EventManager;
import in.slike.player.v3.analytics.TrackingAttributes;
import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.IMediaStatus;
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

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BitmapCallback;

public class MemePlayerFragment implements SLPlayer {

    private final String TAG = MemePlayerFragment.class.getName();
    /**
     * Read in onSuccess to decide whether to start ticking. playInt sets it to true, pauseInt sets
     * it to false, and init overwrites it from ConfigResolver.
     */
    private boolean autoplay = true;
    private EventManager eventManager = null;

    /**
     * Drops repeated loadMedia calls for 500 ms. It is cleared by a delayed post, not by the load
     * finishing.
     */
    private boolean isMediaLoading = false;
    /**
     * Set only after a bitmap is shown. Until then ticks still report progress but do not move
     * position.
     */
    private boolean isMediaLoaded = false;
    private MediaConfig config = null;
    private Timer timer = null;

    /**
     * Both are in milliseconds. Ticks add 1000 to position, and seekTo clamps it to the range from
     * 0 to duration.
     */
    private long position = 0, duration = 0;
    private View view;
    private ImageView networkImageView;
    /**
     * Checked on the Timer thread and again inside the posted runnable, so a stopTimer between the
     * two drops the queued tick.
     */
    private boolean playing = false;
    private long videoLoadTime = 0;
    private long timeToLaodVideo = 0;
    private int videoPlayedCounter = 0;
    private boolean isFullscreen = false;

    /**
     * Set next to each dispatched event code and returned by getState.
     */
    private int lastPlayerStatus;
    private Handler handler = null;


    /**
     * Inflates with no parent and then attaches to frameLayout. The ImageView found here is what
     * getPlayer returns.
     */
    public MemePlayerFragment(Context context, FrameLayout frameLayout) {
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.slk_meme_fragment, null);
        networkImageView = view.findViewById(R.id.imageview);
        frameLayout.addView(view);
    }

    @Override
    public boolean addListener(IMediaStatus iMediaStatus) {
        if (eventManager != null)
            return eventManager.addListener(iMediaStatus,"");
        else
            return false;
    }

    @Override
    public void close() {

    }

    @Override
    public void fastForward() {
        // Goes through seekTo, so the result is clamped. For example, position 4000 plus a forward
        // of 10000 with duration 8000 ends at 8000.
        long pos = position + ConfigLoader.get().getPlayerConfig().getForward();
        seekTo(pos);
    }

    @Override
    public long getBufferedPosition() {
        return 0;
    }

    @Override
    public MediaConfig getCurrent() {
        return config;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public Status getLastStatus() {
        // Null until playMedia or init has created the EventManager.
        if (eventManager == null)
            return null;
        return eventManager.getLastStatus();
    }

    @Override
    public Object getPlayer() {
        return networkImageView;
    }

    @Override
    public int getPlayerType() {
        return 19;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public int getState() {
        return lastPlayerStatus;
    }

    @Override
    public int getVolume() {
        try {
            // Returns the music stream volume as a percentage with integer division: 7 of 15 gives
            // 700 / 15 = 46. Any exception, including requireNonNull on a null context, falls
            // through to 0.
            AudioManager audioManager = (AudioManager) Objects.requireNonNull(CoreUtilsBase.getLastContextUsingReflection()).getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null)
                return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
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
     * The EventManager is created only if missing, with its own timer disabled. Duration comes
     * from the player config, not from the image. playInt here sets the autoplay flag and starts
     * the progress timer.
     */
    public void init() {
        if (eventManager == null) {
            eventManager = new EventManager(this);
            eventManager.enableTimer(false);
        }

        autoplay = ConfigResolver.get().autoPlay();

        duration = ConfigLoader.get().getPlayerConfig().getGifMemeDuration();

        // playInt may start the timer before the image arrives. Those ticks report progress while
        // position stays put until isMediaLoaded is set.
        loadMedia();

        if (autoplay) {
            playInt();
        }
    }

    @Override
    public void pause() {

        // The timer is stopped before the event goes out, so no progress tick follows the pause
        // event.
        pauseInt();
        invokeEventFromOutside(7);
        lastPlayerStatus = 7;
    }

    public void pauseInt() {
        autoplay = false;

        stopTimer();
    }

    @Override
    public void play() {

        playInt();
        invokeEventFromOutside(6);
        lastPlayerStatus = 6;
    }

    public void playInt() {
        autoplay = true;
        startTimer();
    }

    @Override
    public void playMedia(MediaConfig mediaConfig, RenderingObjects renderingObjects, Pair<Integer, Long> pair, TrackingAttributes trackingAttributes, IMediaStatus iMediaStatus) {
        // Only pair.second is used, as the starting position.
        this.config = mediaConfig;

        if (pair != null)
            this.position = pair.second;

        if (eventManager == null) {
            eventManager = new EventManager(this);
            eventManager.enableTimer(false);
        }

        eventManager.addListener(iMediaStatus);

        // init runs only when the constructor found the ImageView.
        if (networkImageView != null) {
            init();
        }
    }

    @Override
    public void removeListener(IMediaStatus iMediaStatus) {
        if (eventManager != null) {
            eventManager.removeListener(iMediaStatus);
        }
    }

    @Override
    public void restart() {

        // Resets position and counts the replay. This also restarts the timer.
        position = 0;
        videoPlayedCounter++;
        playInt();

        if (eventManager != null)
            eventManager.sendReplayEvent();
    }

    @Override
    public void retry() {
         // Has no effect if called within 500 ms of the previous load, because of the
         // isMediaLoading guard.
         loadMedia();
    }

    @Override
    public void rewind() {
        long pos = position - ConfigLoader.get().getPlayerConfig().getRewind();
        seekTo(pos);
    }

    @Override
    public void seekTo(long l) {
        // The upper bound is applied first, then the lower. For example, seekTo(-3000) gives 0,
        // and seekTo(9000) with duration 8000 gives 8000.
        position = l;

        if (position > duration)
            position = duration;

        if (position < 0) {
            position = 0;
        }

        invokeEventFromOutside(11);
        lastPlayerStatus = 11;
    }

    @Override
    public void setVolume(int i) {

    }

    @Override
    public void share() {
        invokeEventFromOutside(21);
    }

    @Override
    public void showFullscreen() {

        // Each call flips the flag, so calls alternate between event 18 and event 19.
        isFullscreen = !isFullscreen;
        if (isFullscreen) {
            invokeEventFromOutside(18);
        } else {
            invokeEventFromOutside(19);
        }
    }

    @Override
    public void stop() {

        // Events 7, 16 and 17 go out before the listeners are cleared, so current listeners still
        // receive them. Later events reach no one until playMedia adds a listener.
        invokeEventFromOutside(7);

        pauseInt();
        clearPlayer();

        lastPlayerStatus = 16;
        invokeEventFromOutside(16);
        lastPlayerStatus = 17;
        invokeEventFromOutside(17);
        //Remove listeners
        if (this.eventManager != null)
            this.eventManager.clearListeners();

        autoplay = false;

        // Discards ticks already posted to the main thread.
        getHandler().removeCallbacksAndMessages(null);
    }

    private void clearPlayer() {
        pauseInt();
    }


    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void invokeErrorFromOutside(SAException e) {
        if (eventManager != null) {
            eventManager.invokeErrorFromOutside(config, e);
        }
    }

    private void invokeEventFromOutside(int event) {

        if (eventManager != null)
            eventManager.invokeEventFromOutside(event);
    }

    private void loadMedia() {

        if (isMediaLoading) return;

        // Events 1, 2 and 4 are sent before the image request, even if the config then turns out
        // to be missing.
        invokeEventFromOutside(1);

        isMediaLoading = true;

        invokeEventFromOutside(2);
        lastPlayerStatus = 2;
        invokeEventFromOutside(4);
        lastPlayerStatus = 4;

        // new Handler() binds to the calling thread's Looper. The flag is cleared after 500 ms
        // whether or not the load succeeded.
        new Handler().postDelayed(() -> isMediaLoading = false, 500);


        if (config != null) {

            // A non-empty TPID uses the config's own URL. Otherwise the URL comes from the Stream
            // looked up by id and its StreamUnit, and each missing step reports a 404 error.
            if (!TextUtils.isEmpty(config.getTPID())) {
                setArtwork(config.getURL());
            } else {

                try {
                    //Playing from config
                    Stream stream = ConfigLoader.get().getStream(config.getId());


                    if (stream == null) {
                        //not found stream from stream config
                        invokeErrorFromOutside(new SAException("Media not found", 404));
                    } else {
                        StreamUnit streamUnit = stream.getVideo(config);
                        if (streamUnit == null) {
                            invokeErrorFromOutside(new SAException("Media not found", 404));
                        } else {

                            if (!TextUtils.isEmpty(streamUnit.getURL())) {
                                setArtwork(streamUnit.getURL());
                            }else {
                                invokeErrorFromOutside(new SAException("Media not found", 404));
                            }

                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    invokeErrorFromOutside(new SAException("Error while playing meme. Media not found", 406));
                }
            }

        }else {
            // Reached when init runs before any playMedia has set config.
            invokeErrorFromOutside(new SAException("Config not found", 406));
        }
    }

    private void setArtwork(String url) {
        if (networkImageView != null) {
            // Start time used to compute the load time in onSuccess.
            videoLoadTime = System.currentTimeMillis();

            ImageLoader.Companion.with(CoreUtilsBase.getLastContextUsingReflection())
                    .load(url)
                    .setBitmapCallbacks(new BitmapCallback() {
                        @Override
                        public void onError(@NonNull Exception e) {
                            //Invoke error and return

                            Log.d(TAG, "onError: ");

                            invokeErrorFromOutside(new SAException("Media not found", 404));
                        }

                        @Override
                        public void onSuccess(@NonNull Bitmap bitmap) {
                            //load bitmap and set artwork
                            Log.d(TAG, "onSuccess: "+bitmap);
                            // Elapsed milliseconds, cast to int for the EventManager.
                            timeToLaodVideo = System.currentTimeMillis() - videoLoadTime;
                            if (eventManager != null)
                                eventManager.updateMediaLoadTime((int) timeToLaodVideo);


                            if (bitmap != null) {
                                networkImageView.setImageBitmap(bitmap);

                                if (eventManager != null) {
                                    // Only the image width and height are known; the last two
                                    // arguments are passed as zero.
                                    eventManager.sendVideoSize(bitmap.getWidth(), bitmap.getHeight(), 0, 0);
                                }

                                isMediaLoaded = true;

                                // A successful load resumes ticking only if nothing paused in the
                                // meantime. Because startTimer replaces the timer, the one-second
                                // schedule restarts here.
                                if (autoplay) {
                                    playInt();
                                }

                            }
                        }
                    });


        }
    }

    /**
     * Static bridge called from the Timer thread's TimerTask.
     */
    public static void tickTimer(MemePlayerFragment self) {
        self.timerHandler();
    }

    private void startTimer() {

        // Stopping first ensures at most one Timer exists, so ticks never double up.
        stopTimer();

        if (!playing)
            playing = true;

        if (timer == null) {
            timer = new Timer();
            // No initial delay and a 1000 ms period, so the first tick fires immediately.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    tickTimer(MemePlayerFragment.this);
                }
            }, 0, 1000);
        }

    }

    private void stopTimer() {

        if (playing)
            playing = false;


        if (timer != null) {
            // Cancel stops future runs. A run already in progress is handled by the playing check
            // inside timerHandler's posted runnable.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Called on the Timer thread; the work is moved to the main thread through getHandler.
     */
    private void timerHandler() {

        if (!playing) return;

        getHandler().post(() -> {

            if (!playing) return;


            // With a 5000 ms duration and the image already loaded, ticks at about 0, 1, 2, 3 and
            // 4 seconds bring position to 1000 through 5000, and the fifth tick completes.
            if (isMediaLoaded)
                position = position + 1000;

            invokeEventFromOutside(5);
            lastPlayerStatus = 5;

            // Completion stops the timer, sends 14, then hands onMediaCompleted a callback that
            // sends 12. Since lastPlayerStatus is set to 14 after that call, it overrides any 12
            // the callback set synchronously.
            if (position >= duration) {

                stopTimer();

                invokeEventFromOutside(14);
                onMediaCompleted((o, e) -> {
                    invokeEventFromOutside(12);
                    lastPlayerStatus = 12;
                });
                lastPlayerStatus = 14;
            }

        });
    }

}
