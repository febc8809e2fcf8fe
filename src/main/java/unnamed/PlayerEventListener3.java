/*
 * Forwards video-player callbacks to a Source4. A first rendered frame posts a
 * FrameRenderRunnable, carrying the surface and the current elapsed time, to the primary handler
 * and sets hasRenderedFirstFrame. A dropped frame calls setVideoSize(0, 1). A newly available
 * frame notifies the frame listener, and idle is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

public final class PlayerEventListener3 implements PlayerListener {
    public final Source4 playerView;

    public PlayerEventListener3(Source4 source4) {
        this.playerView = source4;
    }

    @Override // unnamed.PlayerListener
    public final void onFirstFrameRendered() {
        Source4 source4 = this.playerView;
        // Nothing happens without a surface, so hasRenderedFirstFrame stays false until a frame is
        // rendered onto one.
        if (source4.surface != null) {
            MultiRoleWrapper multiRoleWrapper = source4.multiRole;
            Handler handler = (Handler) multiRoleWrapper.primary;
            // The flag below is still set when there is no handler. Only the posted notification
            // is skipped.
            if (handler != null) {
                handler.post(new FrameRenderRunnable(multiRoleWrapper, this.playerView.surface, SystemClock.elapsedRealtime()));
            }
            this.playerView.hasRenderedFirstFrame = true;
        }
    }

    @Override // unnamed.PlayerListener
    public final void onFrameDropped() {
        Source4 source4 = this.playerView;
        if (source4.surface != null) {
            source4.setVideoSize(0, 1);
        }
    }

    @Override // unnamed.PlayerListener
    public final void onFrameAvailable() {
        FrameListener frameListener = this.playerView.frameListener;
        // A missing frame listener makes this a no-op.
        if (frameListener != null) {
            frameListener.onFrame();
        }
    }

    @Override // unnamed.PlayerListener
    public final void onIdle() {
    }
}
