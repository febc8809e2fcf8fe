/*
 * Drives a Facebook video hosted in a SlikeFBWebView behind the SLPlayer interface. playMedia
 * stores the config and tracking data, binds the shared VideoPlayerController on first use and
 * calls loadMedia. loadMedia checks the network, schedules a MediaLoadTask, reports state 1 and
 * loads either the config's tpid or a cached stream URL into the web view. Controls become
 * JavaScript calls or web view seek and reload, and states, errors and listeners all go through
 * the controller. stop releases the observer, the web view and the controller, so the next
 * playMedia binds a controller again.
 */
package unnamed;

import in.slike.player.v3.SLPlayer;
import in.slike.player.v3.analytics.TrackingAttributes;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.utils.CoreUtilsBase;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.utils.SAException;


import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;

import com.et.reader.activities.R;

import in.slike.player.v3.tp.SlikeFBWebView;

import java.util.HashMap;

public final class FacebookVideoPlayer implements SLPlayer {
    public AudioManager audioManager;
    /**
     * Cleared to 0 by isWebViewPlaying when no web view exists.
     */
    public long bufferedPosition;
    public ChromeClient customViewHolder;
    public long duration;
    public Handler mainHandler;
    public in.slike.player.v3core.configs.MediaConfig mediaItem;
    public TrackingAttributes metadata;
    /**
     * stop unregisters this from the application's content resolver, clears its target and drops
     * it.
     */
    public ContentChangeObserver settingsObserver;
    /**
     * Set to the current wall-clock time by isWebViewPlaying when no web view exists.
     */
    public long seekOffset;
    /**
     * Receives states, errors and listeners. It is null before the first playMedia and after stop,
     * and calls made while it is null are dropped.
     */
    public VideoPlayerController sessionTracker;
    /**
     * setPlayingState ignores play and pause while this is false.
     */
    public boolean prepared = false;
    public boolean playing = false;
    public boolean muted = false;
    /**
     * Stays true once any playMedia call has passed a config, so loadMedia reports Media not found
     * if a later call passes null.
     */
    public boolean hasMedia = false;
    public boolean reversed = false;
    public int playbackState;
    public long position;
    public View playerView;
    public SlikeFBWebView webView;

    /**
     * Treats the web view's activated state as its playing flag. With no web view it also resets
     * bufferedPosition and stamps seekOffset before returning false. An IllegalStateException also
     * yields false.
     */
    public final boolean isWebViewPlaying() {
        try {
            View view = this.webView;
            if (view != null) {
                return view.isActivated();
            }
            this.bufferedPosition = 0L;
            this.seekOffset = System.currentTimeMillis();
            return false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void loadMedia() {
        this.playing = false;
        // With no network, the controller gets a 409 SAException carrying the localized
        // network-error string, and nothing is loaded or scheduled.
        if (!TrackingUtils.isNetworkAvailable(TrackingUtils.getApplicationContext())) {
            SAException codedException = new SAException(TrackingUtils.getApplicationContext().getString(R.string.slk_network_error), 409);
            VideoPlayerController playbackEventTracker = this.sessionTracker;
            if (playbackEventTracker != null) {
                playbackEventTracker.onAdError(this.mediaItem, codedException);
                return;
            }
            return;
        }
        // The main-thread handler is created on the first load and reused after that.
        if (this.mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
        }
        // The MediaLoadTask is posted to run 500 ms later whether or not a config or a web view
        // exists.
        this.mainHandler.postDelayed(new MediaLoadTask(this), 500L);
        in.slike.player.v3core.configs.MediaConfig slikeConfig = this.mediaItem;
        if (slikeConfig != null) {
            // State 1 reaches the controller before any URL is loaded.
            notifyState(1);
            if (this.metadata != null) {
                // Tracking fields are pushed under the keys chs, tpl, grxid and msid. An attribute
                // that is null is put as null.
                HashMap map = new HashMap();
                map.put("chs", this.metadata.getPageSection());
                map.put("tpl", this.metadata.getPageTemplateSection());
                map.put("grxid", this.metadata.getGrxid());
                map.put("msid", this.metadata.getMsid());
                kotlinx.coroutines.CoroutineScope contextScope = ScopeLauncher.scope;
                in.slike.player.v3core.KMMCommunication.setHashmapData(map);
            }
            // A non-empty tpid is loaded directly. When no web view exists, nothing is loaded and
            // no error is reported.
            if (!TextUtils.isEmpty(slikeConfig.tpid)) {
                SlikeFBWebView slikeFBWebView2 = this.webView;
                if (slikeFBWebView2 != null) {
                    slikeFBWebView2.loadVideo(slikeConfig.tpid, this);
                    return;
                }
            } else {
                try {
                    // Otherwise the stream is looked up in the registry's cache by the config's
                    // resolved id. A cache miss, an empty URL or a missing web view ends the call
                    // without any report.
                    MediaConfig mediaConfig = PlayerRegistry.instance.getCachedStream(this.mediaItem.getResolvedId());
                    if (mediaConfig != null) {
                        MediaSource mediaSource = mediaConfig.getMediaSource(this.mediaItem);
                        if (mediaSource != null && !TextUtils.isEmpty(mediaSource.getUrl())) {
                            SlikeFBWebView slikeFBWebView = this.webView;
                            if (slikeFBWebView != null) {
                                slikeFBWebView.loadVideo(mediaSource.getUrl(), this);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception during the lookup or the load is printed and reported as a 406
                    // error.
                    SAException codedException3 = new SAException("Error while playing FB video. Media not found", 406);
                    VideoPlayerController playbackEventTracker3 = this.sessionTracker;
                    if (playbackEventTracker3 != null) {
                        playbackEventTracker3.onAdError(this.mediaItem, codedException3);
                    }
                }
            }
        } else if (this.hasMedia) {
            // There is no config now but one was given before, so 406 Media not found is reported.
            // If no config was ever given, nothing happens.
            SAException codedException4 = new SAException("Media not found", 406);
            VideoPlayerController playbackEventTracker4 = this.sessionTracker;
            if (playbackEventTracker4 != null) {
                playbackEventTracker4.onAdError(this.mediaItem, codedException4);
            }
        }
    }

    public final void notifyState(int i) {
        VideoPlayerController playbackEventTracker = this.sessionTracker;
        if (playbackEventTracker != null) {
            playbackEventTracker.handleState(i);
        }
    }

    /**
     * Does nothing until prepared. The pause check runs only when z is false.
     */
    public final void setPlayingState(boolean z) {
        if (this.prepared) {
            // Play is sent only when the web view is not already activated, and pause only when it
            // is, so a repeated call does not resend the script.
            if (z && this.webView != null && !isWebViewPlaying()) {
                this.webView.loadUrl("javascript:playVideo()");
                this.playing = true;
            }
            if (!z && this.webView != null && isWebViewPlaying()) {
                this.webView.loadUrl("javascript:pauseVideo()");
                this.playing = false;
            }
        }
    }

    @Override // unnamed.AdEventProducer
    public final boolean addListener(IMediaStatus adEventListener8) {
        VideoPlayerController playbackEventTracker = this.sessionTracker;
        if (playbackEventTracker != null) {
            return playbackEventTracker.tryAddListener(adEventListener8);
        }
        return false;
    }

    @Override
    public final void close() {
    }

    public final void detach() {
    }

    @Override
    public final void fastForward() {
        SlikeFBWebView slikeFBWebView = this.webView;
        if (slikeFBWebView != null) {
            // The settings are fetched only so that a null fails at once. The step is a fixed
            // 5000, passed to the same seek call that seekTo uses.
            PlayerRegistry.instance.getSettings().getClass();
            slikeFBWebView.seek(5000L);
        }
    }

    @Override
    public final long getBufferedPosition() {
        return 0L;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final Object getPlayer() {
        return this.webView;
    }

    @Override
    public final int getPlayerType() {
        return 17;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final int getState() {
        return this.playbackState;
    }

    @Override
    public final in.slike.player.v3core.configs.MediaConfig getCurrent() {
        return this.mediaItem;
    }

    @Override
    public final void exitFullscreen() {
        ChromeClient customViewHolder = this.customViewHolder;
        if (customViewHolder != null) {
            // Tells the web view, through the stored callback, that the custom fullscreen view was
            // hidden. Does nothing when no holder or no callback is stored.
            WebChromeClient.CustomViewCallback customViewCallback = customViewHolder.viewCallback;
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
        }
    }

    @Override
    public final boolean isMuted() {
        return this.muted;
    }

    @Override
    public final void playMedia(in.slike.player.v3core.configs.MediaConfig slikeConfig, RenderingObjects format2, Pair adRequestParams2, TrackingAttributes trackingAttributes, IMediaStatus adEventListener8) {
        // Config and tracking data are replaced even with null, while hasMedia only ever switches
        // on.
        this.mediaItem = slikeConfig;
        this.metadata = trackingAttributes;
        if (slikeConfig != null) {
            this.hasMedia = true;
        }
        // The first load creates the tracker, binds this player to it, clears completed and calls
        // loadMedia when no web view exists. If a web view exists, the block below calls loadMedia.
        if (this.sessionTracker == null) {
            VideoPlayerController playbackEventTracker = VideoPlayerController.getInstance();
            this.sessionTracker = playbackEventTracker;
            playbackEventTracker.player = this;
            playbackEventTracker.completed = false;
            if (this.webView == null) {
                loadMedia();
            }
        }
        // The listener is added on every call, so repeated calls pass the same listener again.
        this.sessionTracker.addListener(adEventListener8);
        if (this.webView != null) {
            // loadMedia repeats this network check, so a lost connection is reported with the same
            // 409 error by either path.
            if (TrackingUtils.isNetworkAvailable(TrackingUtils.getApplicationContext())) {
                loadMedia();
                return;
            }
            SAException codedException = new SAException(TrackingUtils.getApplicationContext().getString(R.string.slk_network_error), 409);
            VideoPlayerController playbackEventTracker2 = this.sessionTracker;
            if (playbackEventTracker2 != null) {
                playbackEventTracker2.onAdError(this.mediaItem, codedException);
            }
        }
    }

    @Override
    public final void retry() {
        SlikeFBWebView slikeFBWebView = this.webView;
        if (slikeFBWebView != null) {
            slikeFBWebView.reload();
        }
    }

    @Override
    public final void pause() {
        setPlayingState(false);
    }

    @Override
    public final void play() {
        setPlayingState(true);
    }

    @Override
    public final void restart() {
        // Position is zeroed first, so getPosition reports 0 while the page reloads.
        this.position = 0L;
        SlikeFBWebView slikeFBWebView = this.webView;
        if (slikeFBWebView != null) {
            slikeFBWebView.reload();
        }
    }

    @Override
    public final void share() {
        notifyState(21);
    }

    @Override
    public final void rewind() {
        SlikeFBWebView slikeFBWebView = this.webView;
        if (slikeFBWebView != null) {
            PlayerRegistry.instance.getSettings().getClass();
            slikeFBWebView.seek(-5000L);
        }
    }

    @Override
    public final void seekTo(long j) {
        SlikeFBWebView slikeFBWebView = this.webView;
        if (slikeFBWebView != null) {
            slikeFBWebView.seek(j);
        }
    }

    @Override
    public final void mute(boolean z) {
        // Without a web view nothing changes, not even the muted flag.
        if (this.webView != null) {
            // With reversed false the settings store the negation: mute(true) calls
            // setMute(false), and mute(false) calls setMute(true).
            if (this.reversed) {
                PlayerRegistry.instance.getSettings().setMute(z);
            } else {
                PlayerRegistry.instance.getSettings().setMute(!z);
            }
            this.muted = z;
            if (z) {
                this.webView.loadUrl("javascript:muteVideo()");
            } else {
                this.webView.loadUrl("javascript:unMuteVideo()");
            }
            VideoPlayerController playbackEventTracker = this.sessionTracker;
            if (playbackEventTracker != null) {
                // The controller is told the new muted value after the script has been sent.
                playbackEventTracker.postActive(z);
            }
        }
    }

    @Override
    public final void stop() {
        // The observer is unregistered and its target cleared before the reference is dropped, so
        // it no longer points at its target.
        if (this.settingsObserver != null) {
            TrackingUtils.getApplicationContext().getContentResolver().unregisterContentObserver(this.settingsObserver);
            ContentChangeObserver contentChangeObserver = this.settingsObserver;
            contentChangeObserver.target = null;
            this.settingsObserver = null;
        }
        // State 7 must be reported here, before the controller is reset and nulled below, or
        // notifyState would drop it.
        notifyState(7);
        this.playbackState = 7;
        // Pausing needs the web view, so it runs before the reference is cleared.
        if (this.webView != null) {
            setPlayingState(false);
        }
        this.webView = null;
        VideoPlayerController playbackEventTracker = this.sessionTracker;
        if (playbackEventTracker != null) {
            playbackEventTracker.reset();
        }
        this.sessionTracker = null;
    }

    /** The Facebook web player enters fullscreen through its own custom view (exitFullscreen leaves it). */
    @Override
    public final void showFullscreen() {
    }

    @Override
    public final void removeListener(IMediaStatus adEventListener8) {
        VideoPlayerController playbackEventTracker = this.sessionTracker;
        if (playbackEventTracker != null) {
            // Removes the listener straight from the controller's listener collection.
            playbackEventTracker.listeners.remove(adEventListener8);
        }
    }

    @Override
    public final Status getLastStatus() {
        VideoPlayerController playbackEventTracker = this.sessionTracker;
        return playbackEventTracker != null ? playbackEventTracker.state : null;
    }

    /** The web player keeps the device volume; only mute is forwarded to it. */
    @Override
    public final void setVolume(int vol) {
    }

    @Override
    public final int getVolume() {
        return this.audioManager != null ? CoreUtilsBase.getVolume(this.audioManager) : 0;
    }
}
