package unnamed;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Iterator;

public final class FullscreenListenerDispatcher {
    public final YouTubePlayerView playerView;

    public FullscreenListenerDispatcher(YouTubePlayerView youTubePlayerView) {
        this.playerView = youTubePlayerView;
    }

    /**
     * Forwards to every listener registered on the player view. With none registered, it fails via
     * ThrowHelper instead of silently ignoring the request.
     */
    public final void enterFullscreen(View view, FullscreenExitAction exitAction) {
        if (!this.playerView.a.isEmpty()) {
            Iterator it = this.playerView.a.iterator();
            while (it.hasNext()) {
                ((FullscreenListenerDispatcher) it.next()).enterFullscreen(view, exitAction);
            }
            return;
        }
        ThrowHelper.throwIllegalStateMessage("To enter fullscreen you need to first register a FullscreenListener.");
    }

    /**
     * Same contract as enterFullscreen: it forwards to every listener or fails when the list is
     * empty.
     */
    public final void exitFullscreen() {
        if (!this.playerView.a.isEmpty()) {
            Iterator it = this.playerView.a.iterator();
            while (it.hasNext()) {
                ((FullscreenListenerDispatcher) it.next()).exitFullscreen();
            }
            return;
        }
        ThrowHelper.throwIllegalStateMessage("To enter fullscreen you need to first register a FullscreenListener.");
    }
}
