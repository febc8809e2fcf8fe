/*
 * Plays a still image behind the playback engine interface. load stores the config and the start
 * position, binds a VideoPlayerController to this engine and calls startPlayback. startPlayback
 * emits a fixed run of states and resolves an image URL, which playUrl fetches over OkHttp through
 * Firebase's traced enqueue. State lives in position, duration, state and playWhenReady. Each
 * change goes to the controller through dispatchState, which does nothing until a controller
 * exists. A missing config or stream is reported to the controller as an SAException.
 */
package unnamed;

import in.slike.player.v3.analytics.TrackingAttributes;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.utils.SAException;

import in.slike.player.v3core.configs.MediaConfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.et.reader.activities.R;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class MemePlayer implements PlaybackEngine {
    public boolean playWhenReady = true;
    /**
     * The last state code this engine set; it is 0 until the first transition.
     */
    public int state;
    public final View rootView;
    /**
     * Stays null until load or the controller lookup binds it, so dispatchState and notifyError do
     * nothing before then.
     */
    public VideoPlayerController playerController = null;
    /**
     * Set to true inside startPlayback and never reset, so the state run and the fetch happen at
     * most once per instance.
     */
    public boolean started = false;
    public MediaConfig mediaConfig = null;
    public long position = 0;
    public long duration = 0;
    /**
     * Records the wall-clock time at which playUrl starts a request.
     */
    public long lastUpdateTime = 0;
    public Handler handler = null;
    public final ImageView imageView;

    public MemePlayer(final Context context, final FrameLayout container) {
        // The layout is inflated without a parent and then added to the container. If it has no
        // imageview id, imageView is null, and both playUrl and load's playback branch are
        // skipped.
        this.rootView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.slk_meme_fragment, null);
        imageView = rootView.findViewById(R.id.imageview);
        container.addView(rootView);
    }

    public final void playUrl(final String url) {
        if (imageView != null) {
            lastUpdateTime = System.currentTimeMillis();
            // The shared loader is built once from the application context and reused by every
            // later call.
            final Context context = TrackingUtils.getApplicationContext();
            // getClass throws NullPointerException when the context is null, so the loader is
            // never built around a null context.
            context.getClass();
            if (ImageLoaderProvider.loader == null) {
                ImageLoaderProvider.loader = new ImageHttpLoader(context);
            }
            url.getClass();
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            final ImageHttpLoader imageCache = ImageLoaderProvider.loader;
            // If either the loader or its HTTP client is null, no call is made and the request is
            // silently dropped.
            final OkHttpClient httpClient = imageCache != null ? imageCache.httpClient : null;
            final Call httpCall = httpClient != null ? httpClient.newCall(requestBuilder.build()) : null;
            // The response goes to a CallbackAdapter5 that wraps a second adapter bound to this
            // player.
            final CallbackAdapter5 adapter1 = new CallbackAdapter5(this, 16);
            if (httpCall != null) {
                FirebasePerfOkHttpClient.enqueue(httpCall, new CallbackAdapter5(adapter1, 26));
            }
        }
    }

    @Override
    public final void fastForward() {
        long position = this.position;
        // This only checks that the settings object is not null; the step stays fixed at 5000.
        PlayerRegistry.instance.getPlayerSettings().getClass();
        // seekTo clamps the target to duration. After load sets duration to Long.MAX_VALUE,
        // position 3000 becomes 8000.
        seekTo(position + 5000L);
    }

    @Override
    public final void load(final MediaConfig config,
                           final RenderingObjects format,
                           final Pair params,
                           final TrackingAttributes trackingAttributes,
                           final IMediaStatus listener) {
        mediaConfig = config;
        if (params != null) {
            // The pair's second element is unboxed as a Long, so a null value there throws
            // NullPointerException.
            position = (Long) params.second;
        }
        // The controller is fetched on the first load, bound to this engine and disabled; later
        // loads reuse it.
        if (playerController == null) {
            playerController = VideoPlayerController.getInstance();
            playerController.player = this;
            playerController.enabled = false;
        }
        playerController.addListener(listener);
        if (imageView != null) {
            if (playerController == null) {
                playerController = VideoPlayerController.getInstance();
                playerController.player = this;
                playerController.enabled = false;
            }
            var registry = PlayerRegistry.instance;
            registry.getPlayerSettings().getClass();
            playWhenReady = true;
            registry.getPlayerSettings().getClass();
            // With duration unbounded, seekTo's upper clamp never limits forward seeks.
            duration = Long.MAX_VALUE;
            startPlayback();
            if (playWhenReady) {
                playWhenReady = true;
            }
        }
    }

    @Override
    public final void stop2() {
        // Emits states 7, 16 and 17 in order and leaves state at 17 before resetting the
        // controller.
        dispatchState(7);
        playWhenReady = false;
        state = 16;
        dispatchState(16);

        state = 17;
        dispatchState(17);

        // The controller is used without a null check, so stop2 needs load to have run first.
        playerController.reset();
        playWhenReady = false;

        // The handler is created on the main looper the first time stop2 runs. Removing callbacks
        // with a null token clears everything posted to this handler.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final MediaConfig getTimeline() {
        return mediaConfig;
    }

    @Override
    public final void pause2() {
        // Reports state 19 without changing state or playWhenReady.
        dispatchState(19);
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getBufferedPosition() {
        return 0;
    }

    @Override
    public final long getDuration() {
        return duration;
    }

    @Override
    public final Object getPlayer() {
        // The image view stands in as the underlying player object.
        return imageView;
    }

    @Override
    public final int getPlayerType() {
        return 19;
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void pause() {
        // Keeps playWhenReady true while it reports and records state 6.
        playWhenReady = true;
        dispatchState(6);

        state = 6;
    }

    @Override
    public final void play() {
        // Rewinds to 0 and asks the controller for a session. It does not call startPlayback.
        position = 0;
        playWhenReady = true;
        if (playerController != null) {
            playerController.startSession();
        }
    }

    public final void notifyError(final SAException exception) {
        // With no controller the error is dropped; otherwise it is reported together with the
        // current config.
        var controller = this.playerController;
        if (controller != null) {
            controller.onAdError(this.mediaConfig, exception);
        }
    }

    @Override
    public final boolean attach(final IMediaStatus listener) {
        VideoPlayerController playerController = this.playerController;
        // Returns false before a controller exists; otherwise returns the controller's
        // tryAddListener result.
        return playerController != null && playerController.tryAddListener(listener);
    }

    public final void dispatchState(int state) {
        if (playerController != null) {
            playerController.handleState(state);
        }
    }

    @Override
    public final void suspend() {
        // The engines' rewind slot: 5 s back, clamped at 0 by seekTo.
        long position = this.position;
        PlayerRegistry.instance.getPlayerSettings().getClass();
        // For example, position 3000 gives -2000, and seekTo raises that to 0.
        seekTo(position - 5000L);
    }

    @Override
    public final void onPrepared2() {
        // Clears playWhenReady, then reports and records state 7.
        playWhenReady = false;
        dispatchState(7);

        state = 7;
    }

    @Override
    public final void onError4() {
        // startPlayback returns at once after its first run, so this has an effect only before
        // playback has started.
        startPlayback();
    }

    public final void startPlayback() {
        // Dispatches 1, 2, 2 and 4 in order and sets started between the two 2s, leaving state at
        // 4.
        if (started) return;
        dispatchState(1);
        dispatchState(2);
        this.started = true;
        dispatchState(2);
        state = 2;
        dispatchState(4);
        state = 4;

        // Handler() binds to the calling thread's looper, so this must run on a looper thread; the
        // task fires 500 ms later.
        Handler uiHandler = new Handler();
        uiHandler.postDelayed(new MultiTaskRunnable3(this, 12), 500);


        if (mediaConfig != null) {
            // A non-empty tpid plays streamUrl directly. Otherwise the stream cached under the
            // resolved id becomes a media source and its URL is played. A missing entry, a null
            // source or an empty URL reports 404; any exception reports 406.
            if (!TextUtils.isEmpty(mediaConfig.tpid)) {
                playUrl(mediaConfig.streamUrl);
            } else {
                try {
                    var resolvedConfig = PlayerRegistry.instance.getCachedStream(mediaConfig.getResolvedId());
                    if (resolvedConfig == null) {
                        notifyError(new SAException("Media not found", 404));
                        return;
                    }
                    var source = resolvedConfig.toMediaSource(mediaConfig);
                    if (source == null) {
                        notifyError(new SAException("Media not found", 404));
                    } else if (!TextUtils.isEmpty(source.getUrl())) {
                        playUrl(source.getUrl());
                    } else {
                        notifyError(new SAException("Media not found", 404));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    notifyError(new SAException("Error while playing meme. Media not found", 406));
                }
            }
        } else {
            // A null config reports 406 after the start states have already been dispatched.
            notifyError(new SAException("Config not found", 406));
        }
    }

    @Override
    public final void seekTo(long seekTime) {
        // The upper clamp tests the raw seek time and the lower clamp tests the stored position.
        // With duration 10000, seekTo(-2000) stores -2000, passes the upper check, then becomes 0.
        // With duration still 0 before load, every seek lands on 0.
        position = seekTime;
        if (seekTime > duration) position = duration;
        if (position < 0) position = 0;
        dispatchState(11);

        state = 11;
    }

    @Override
    public final void showEnded() {
        // Reports state 21 only; position and state are left unchanged.
        dispatchState(21);
    }
}
