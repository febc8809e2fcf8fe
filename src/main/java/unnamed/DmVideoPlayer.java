/*
 * Plays media inside a SlikeDMWebView and exposes it through the SLPlayer interface. playMedia
 * stores the config and status listener, ties this player to the shared VideoPlayerController,
 * then calls loadMedia, which loads the item's tpid or a URL looked up through PlayerRegistry and
 * attaches a ConnectionListener for web-view events. Controls are sent to the web view as named
 * commands such as play, pause, seek and mute. durationMs and state are only read here, and
 * positionMs is only reset, by restart. The flags prepared, adRequested and released gate
 * reloading, user play and pause, and ad requests, and stop tears everything down so a later
 * playMedia starts fresh.
 */
package unnamed;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3.SLPlayer;
import in.slike.player.v3.analytics.TrackingAttributes;

import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.utils.CoreUtilsBase;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.utils.SAException;


import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.et.reader.activities.R;

import in.slike.player.v3.tp.SlikeDMWebView;

import java.util.HashMap;

/**
 * Plays media through a SlikeDMWebView. Most controls do nothing when webView is null, which stop
 * leaves it as. showAd and showFullscreen dereference it unchecked, so they need a live view.
 */
public final class DmVideoPlayer implements SLPlayer {
    public in.slike.player.v3core.configs.MediaConfig mediaItem;
    public Handler handler;
    public IMediaStatus playbackSource;
    public long lastUpdateTime;
    public AudioManager audioManager;
    public ContentChangeObserver contentObserver;
    public RenderingObjects adHolder;
    public int reloadCount;
    /**
     * Set once loadMedia gets past its guard, so later calls return early; within this class it is
     * cleared only when a resolved URL is not loaded because the web view is missing or an ad was
     * requested.
     */
    public boolean prepared;
    /**
     * Last play state asked for through setPlaying, or true as soon as loadMedia starts.
     */
    public boolean playRequested;
    public VideoPlayerController listener;
    public int state;
    public long durationMs;
    public long positionMs;
    public long stallStartTime;
    /**
     * Set by showAd; while true, play and pause do nothing and loadMedia's URL branch does not
     * load.
     */
    public boolean adRequested;
    /**
     * Set by stop and cleared by playMedia; showAd returns early while it is set.
     */
    public boolean released;
    public SlikeDMWebView webView;
    public boolean fullscreen;
    public View containerView;
    public boolean ready;

    /**
     * Reports whether the web view is activated; with no web view it also zeroes stallStartTime
     * and stamps lastUpdateTime with the current time, and an IllegalStateException counts as not
     * active.
     */
    public final boolean isPlaybackActive() {
        try {
            SlikeDMWebView slikeDMWebView = this.webView;
            if (slikeDMWebView != null) {
                return slikeDMWebView.isActivated();
            }
            this.stallStartTime = 0L;
            this.lastUpdateTime = System.currentTimeMillis();
            return false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void loadMedia() {
        // A second call returns here while prepared is still true, so playMedia with a new item
        // does not reload unless prepared was cleared first.
        if (this.prepared || this.mediaItem == null || this.webView == null) {
            return;
        }
        PlayerRegistry.instance.getPlayerSettings();
        this.playRequested = true;
        this.prepared = true;
        HashMap<String, String> hashMap = new HashMap<>();
        // new Handler() binds to the calling thread's Looper, so the first call must come from a
        // thread that has one; the handler is reused afterwards.
        if (this.handler == null) {
            this.handler = new Handler();
        }
        // Posted before any load is tried, so it fires 2000 ms later whether or not a load below
        // succeeds.
        this.handler.postDelayed(new ResetRunnable(this, 0), 2000L);
        if (this.mediaItem != null) {
            notifyPlayerEvent(1);
            // A non-empty tpid is loaded as is; otherwise the stream is found in the registry's
            // cache by the item's resolved id, and the matching source's URL is loaded. Both loads
            // pass an empty parameter map.
            if (!TextUtils.isEmpty(this.mediaItem.tpid)) {
                SlikeDMWebView slikeDMWebView = this.webView;
                if (slikeDMWebView != null) {
                    slikeDMWebView.load(this.mediaItem.tpid, hashMap);
                }
            } else {
                try {
                    MediaConfig cachedStream = PlayerRegistry.instance.getCachedStream(this.mediaItem.getResolvedId());
                    // These early returns leave prepared true and skip attaching the event
                    // listener at the end of the method.
                    if (cachedStream == null) {
                        return;
                    }
                    MediaSource mediaSource = cachedStream.findSource(this.mediaItem);
                    if (mediaSource == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(mediaSource.getUrl())) {
                        SlikeDMWebView slikeDMWebView2 = this.webView;
                        // Clearing prepared here lets a later loadMedia call pass the guard again.
                        if (slikeDMWebView2 == null || this.adRequested) {
                            this.prepared = false;
                        } else {
                            slikeDMWebView2.load(mediaSource.getUrl(), hashMap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure during lookup or load is reported to the controller as a 406
                    // error through onAdError, and prepared stays true.
                    SAException codedException = new SAException("Error while playing DM video. Media not found", 406);
                    VideoPlayerController videoPlayerController = this.listener;
                    if (videoPlayerController != null) {
                        videoPlayerController.onAdError(this.mediaItem, codedException);
                    }
                }
            }
        } else {
            SAException codedException2 = new SAException("Media not found", 406);
            VideoPlayerController videoPlayerController2 = this.listener;
            if (videoPlayerController2 != null) {
                videoPlayerController2.onAdError(this.mediaItem, codedException2);
            }
        }
        SlikeDMWebView slikeDMWebView3 = this.webView;
        if (slikeDMWebView3 != null) {
            // The listener is attached after the load call, and only on paths that reach this
            // point.
            slikeDMWebView3.setEventListener(new ConnectionListener(this));
        }
    }

    public final void notifyPlayerEvent(int i) {
        VideoPlayerController videoPlayerController = this.listener;
        if (videoPlayerController != null) {
            videoPlayerController.handleState(i);
        }
    }

    public final void setPlaying(boolean playing) {
        SlikeDMWebView slikeDMWebView = this.webView;
        if (slikeDMWebView == null) {
            return;
        }
        // A command is sent only when it changes something: play only while not active, pause only
        // while active. playRequested is recorded either way, as long as a web view exists.
        if (playing) {
            if (!isPlaybackActive()) {
                this.webView.command("play");
            }
        } else if (isPlaybackActive()) {
            this.webView.command("pause");
        }
        this.playRequested = playing;
    }

    @Override
    public final boolean addListener(IMediaStatus adEventListener8) {
        VideoPlayerController videoPlayerController = this.listener;
        if (videoPlayerController != null) {
            return videoPlayerController.tryAddListener(adEventListener8);
        }
        return false;
    }

    @Override
    public final void close() {
    }

    public final void d() {
    }

    @Override
    public final long getBufferedPosition() {
        return 0L;
    }

    @Override
    public final long getDuration() {
        return this.durationMs;
    }

    @Override
    public final Object getPlayer() {
        return this.webView;
    }

    @Override
    public final int getPlayerType() {
        in.slike.player.v3core.configs.MediaConfig slikeConfig = this.mediaItem;
        // 13 when there is no config or its tpid is empty, 21 when a tpid is set; loadMedia makes
        // the same tpid test to choose its load path.
        return (slikeConfig == null || TextUtils.isEmpty(slikeConfig.tpid)) ? 13 : 21;
    }

    @Override
    public final long getPosition() {
        return this.positionMs;
    }

    @Override
    public final in.slike.player.v3core.configs.MediaConfig getCurrent() {
        return this.mediaItem;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final boolean isMuted() {
        SlikeDMWebView slikeDMWebView = this.webView;
        if (slikeDMWebView != null) {
            return slikeDMWebView.muted;
        }
        return false;
    }

    @Override
    public final void playMedia(in.slike.player.v3core.configs.MediaConfig slikeConfig, RenderingObjects playerContainer, Pair adRequestParams2, TrackingAttributes trackingAttributes, IMediaStatus adEventListener8) {
        this.mediaItem = slikeConfig;
        this.released = false;
        this.playbackSource = adEventListener8;
        this.adHolder = playerContainer;
        if (this.listener == null) {
            VideoPlayerController videoPlayerController = VideoPlayerController.getInstance();
            this.listener = videoPlayerController;
            videoPlayerController.player = this;
            videoPlayerController.enabled = false;
        }
        this.listener.addListener(adEventListener8);
        loadMedia();
    }

    @Override
    public final void retry() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public final void pause() {
        // While an ad is requested, user play and pause are ignored.
        if (this.adRequested) {
            return;
        }
        setPlaying(false);
    }

    @Override
    public final void play() {
        if (this.adRequested) {
            return;
        }
        setPlaying(true);
    }

    @Override
    public final void restart() {
        this.positionMs = 0L;
        this.reloadCount++;
        VideoPlayerController videoPlayerController = this.listener;
        if (videoPlayerController != null) {
            videoPlayerController.startSession();
        }
        WebView webView = this.webView;
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public final void rewind() {
        SlikeDMWebView slikeDMWebView = this.webView;
        if (slikeDMWebView != null) {
            PlayerRegistry.instance.getPlayerSettings().getClass();
            // Seeks 5 s back, in seconds, clamped at 0: positionMs 12000 gives 7.0 and positionMs
            // 3200 gives 0.0.
            slikeDMWebView.command("seek", Double.valueOf(Math.max(0L, this.positionMs - 5000L) / 1000.0d));
        }
    }

    @Override
    public final void fastForward() {
        SlikeDMWebView slikeDMWebView = this.webView;
        if (slikeDMWebView != null) {
            PlayerRegistry.instance.getPlayerSettings().getClass();
            // Seeks 5 s forward, in seconds, with no clamp to durationMs: positionMs 12000 gives
            // 17.0.
            slikeDMWebView.command("seek", Double.valueOf((this.positionMs + 5000L) / 1000.0d));
        }
    }

    @Override
    public final void seekTo(long j) {
        SlikeDMWebView slikeDMWebView = this.webView;
        if (slikeDMWebView != null) {
            // j is sent unchanged as a double, while rewind and fastForward divide milliseconds by
            // 1000 first.
            slikeDMWebView.command("seek", Double.valueOf(j));
        }
    }

    @Override
    public final void mute(boolean z) {
        SlikeDMWebView slikeDMWebView = this.webView;
        if (slikeDMWebView != null) {
            if (z) {
                slikeDMWebView.command("mute", Boolean.TRUE);
                slikeDMWebView.muted = true;
            } else {
                slikeDMWebView.command("mute", Boolean.FALSE);
                slikeDMWebView.muted = false;
            }
            PlayerRegistry.instance.getPlayerSettings().setMute(z);
            VideoPlayerController videoPlayerController = this.listener;
            if (videoPlayerController != null) {
                videoPlayerController.postActive(z);
            }
        }
    }

    public final void showAd() {
        this.webView.setPlayWhenReady(false);
        in.slike.player.v3core.configs.MediaConfig slikeConfig = this.mediaItem;
        RenderingObjects playerContainer = this.adHolder;
        IMediaStatus adEventListener8 = this.playbackSource;
        ConnectionListener connectionListener = new ConnectionListener(this);
        if (this.released) {
            return;
        }
        // From here on play and pause are ignored and loadMedia's URL branch does not load;
        // containerView and adHolder must both be set, since both are dereferenced.
        this.adRequested = true;
        playerContainer.adContainer = (FrameLayout) this.containerView.findViewById(R.id.ad_container);
        // The request carries the current config, container and status listener, plus a TaskHolder
        // holding this player, a new ConnectionListener and the config.
        ImaAdManager.getInstance().requestAd(slikeConfig, playerContainer, 1, 0L, adEventListener8, new TaskHolder(this, connectionListener, 1, slikeConfig));
    }

    @Override
    public final void share() {
        notifyPlayerEvent(21);
    }

    @Override
    public final void stop() {
        this.released = true;
        ImaAdManager.getInstance().release();
        // The observer is unregistered from the application's content resolver and its target
        // reference cleared before the field is dropped.
        if (this.contentObserver != null) {
            TrackingUtils.getApplicationContext().getContentResolver().unregisterContentObserver(this.contentObserver);
            this.contentObserver.target = null;
            this.contentObserver = null;
        }
        if (this.webView != null) {
            // pause runs while the web view still exists and does nothing if an ad was requested;
            // the page is then replaced by about:blank and the view paused, but not destroyed
            // here.
            pause();
            SlikeDMWebView slikeDMWebView = this.webView;
            slikeDMWebView.loadUrl("about:blank");
            slikeDMWebView.onPause();
        }
        // With webView null every guarded control becomes a no-op; the controller is reset and
        // then dropped, so the next playMedia fetches it again.
        this.webView = null;
        VideoPlayerController videoPlayerController = this.listener;
        if (videoPlayerController != null) {
            videoPlayerController.reset();
        }
        this.listener = null;
    }

    @Override
    public final void showFullscreen() {
        // Each call flips fullscreen, updates the web view's button, and reports 18 on entering
        // and 19 on leaving.
        boolean z = !this.fullscreen;
        this.fullscreen = z;
        this.webView.setFullscreenButton(z);
        if (this.fullscreen) {
            notifyPlayerEvent(18);
        } else {
            notifyPlayerEvent(19);
        }
    }

    @Override
    public final void removeListener(IMediaStatus adEventListener8) {
        VideoPlayerController videoPlayerController = this.listener;
        if (videoPlayerController != null) {
            // Removes directly from the controller's listeners list; nothing happens without a
            // controller.
            videoPlayerController.listeners.remove(adEventListener8);
        }
    }

    @Override
    public final Status getLastStatus() {
        VideoPlayerController videoPlayerController = this.listener;
        return videoPlayerController != null ? videoPlayerController.state : null;
    }

    /** The web player keeps the device volume; only mute is forwarded to it. */
    @Override
    public final void setVolume(int vol) {
    }

    @Override
    public final int getVolume() {
        // Reads the device volume through the audio manager, or 0 when none is set.
        return this.audioManager != null ? CoreUtilsBase.getVolume(this.audioManager) : 0;
    }
}
