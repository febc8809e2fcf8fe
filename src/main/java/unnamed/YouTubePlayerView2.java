/*
 * WebView that hosts an embedded player. The constructor builds a WebBridge and gives it and this
 * view to a WebYouTubePlayer, which holds the listener set, its lock and a handler. Both
 * getInstance and getYoutubePlayer$core_release return that same object. backgroundPlaybackEnabled
 * decides whether window hide events reach the WebView, and destroy clears listeners and queued
 * messages before destroying the WebView.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import android.content.Context;
import android.webkit.WebView;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class YouTubePlayerView2 extends WebView {
    public CallbackDispatcher7 fullScreenView;
    public final PlayerWebViewHelper jsBridge;
    public final WebYouTubePlayer listenerManager;
    public final FullscreenListenerDispatcher playerOptions;
    public final WebBridge uiHandler;
    public boolean backgroundPlaybackEnabled;

    @NotNull
    public YouTubePlayerBridge getInstance() {
        return this.listenerManager;
    }

    @NotNull
    public Collection<ClipListener> getListeners() {
        // The listeners are copied into a new list while the lock is held, so callers iterate a
        // snapshot that later adds or clears do not change.
        WebYouTubePlayer listenerManager = this.listenerManager;
        List list;
        synchronized (listenerManager.lock) {
            list = CollectionsKt.toList(listenerManager.listeners);
        }
        return list;
    }

    @NotNull
    public final YouTubePlayerBridge getYoutubePlayer$core_release() {
        return this.listenerManager;
    }

    public final void setBackgroundPlaybackEnabled$core_release(boolean z) {
        this.backgroundPlaybackEnabled = z;
    }

    public YouTubePlayerView2(Context context, FullscreenListenerDispatcher playerOptions) {
        super(context, null, 0);
        this.playerOptions = playerOptions;
        this.uiHandler = new WebBridge();
        this.listenerManager = new WebYouTubePlayer(this, this.uiHandler);
        this.jsBridge = new PlayerWebViewHelper(this);
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        // When background playback is on, GONE (8) and INVISIBLE (4) are swallowed and only
        // VISIBLE (0) reaches the WebView. When it is off, every change is passed on.
        if (!this.backgroundPlaybackEnabled || (i != 8 && i != 4)) {
            super.onWindowVisibilityChanged(i);
        }
    }

    @Override
    public final void destroy() {
        // Listeners are cleared under the lock and every queued handler message is removed (the
        // null token matches all) before the WebView is destroyed. This stops queued callbacks
        // from running against the destroyed view.
        WebYouTubePlayer listenerManager = this.listenerManager;
        synchronized (listenerManager.lock) {
            listenerManager.listeners.clear();
        }
        listenerManager.handler.removeCallbacksAndMessages(null);
        super.destroy();
    }
}
