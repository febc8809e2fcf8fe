/*
 * Sends fullscreen enter and exit events from a YouTube player view to every listener in
 * fullscreenListeners, in list order. Both methods call ThrowHelper.throwIllegalStateMessage when
 * the list is empty instead of doing nothing. Listeners are added directly to the public list.
 */
package unnamed;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Iterator;

public final class FullscreenListenerDispatcher {
    public final YouTubePlayerView playerView;
    /**
     * The registered fullscreen listeners. The player view on the classpath keeps its own list
     * private, so the list is held here.
     */
    public final java.util.ArrayList fullscreenListeners = new java.util.ArrayList();

    public FullscreenListenerDispatcher(YouTubePlayerView youTubePlayerView) {
        this.playerView = youTubePlayerView;
    }

    /**
     * The same view and exitAction go to each listener unchanged.
     */
    public final void enterFullscreen(View view, kotlin.jvm.functions.Function0 exitAction) {
        if (!this.fullscreenListeners.isEmpty()) {
            Iterator it = this.fullscreenListeners.iterator();
            while (it.hasNext()) {
                ((FullscreenListener) it.next()).onEnterFullscreen(view, exitAction);
            }
            return;
        }
        ThrowHelper.throwIllegalStateMessage("To enter fullscreen you need to first register a FullscreenListener.");
    }

    public final void exitFullscreen() {
        if (!this.fullscreenListeners.isEmpty()) {
            Iterator it = this.fullscreenListeners.iterator();
            while (it.hasNext()) {
                ((FullscreenListener) it.next()).onExitFullscreen();
            }
            return;
        }
        ThrowHelper.throwIllegalStateMessage("To enter fullscreen you need to first register a FullscreenListener.");
    }
}
