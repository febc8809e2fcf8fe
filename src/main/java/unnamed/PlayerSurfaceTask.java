/*
 * Runs one MediaPlayer or Surface operation chosen by kind: 0 hands the surface to the player, and
 * any other value releases the player and then the surface. A null player or surface skips its
 * step, and an IllegalStateException from the player is caught, so a player in the wrong state
 * does not stop the task.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * Off-thread MediaPlayer/Surface work for VideoTextureView: kind 0 attaches the surface to the
 * player, kind 1 releases the old player and the old surface.
 */
public final class PlayerSurfaceTask implements Runnable {
    public final MediaPlayer player;
    public final Surface surface;
    public final int kind;

    public PlayerSurfaceTask(MediaPlayer player, Surface surface, int kind) {
        this.player = player;
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                try {
                    if (player != null) {
                        player.setSurface(surface);
                    }
                } catch (IllegalStateException e) {
                    // The exception is swallowed, so setSurface on a player in a bad state is
                    // simply ignored.
                    e.getMessage();
                }
                return;
            // Every kind other than 0 lands here, not only 1, and the player is released before
            // the surface.
            default:
                if (player != null) {
                    try {
                        player.release();
                    } catch (IllegalStateException e) {
                        e.getMessage();
                    }
                }
                if (surface != null) {
                    surface.release();
                }
                return;
        }
    }
}
