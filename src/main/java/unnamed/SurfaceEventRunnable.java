/*
 * When run, sends one named event to a MediaController2, chosen by type.
 */
package unnamed;

import android.media.MediaController2;

public final class SurfaceEventRunnable implements Runnable {
    public final int type;
    public final MediaController2 controller;

    public SurfaceEventRunnable(MediaController2 mediaController, int i) {
        this.type = i;
        this.controller = mediaController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        MediaController2 mediaController = this.controller;
        // Type 0 sends firstFrameRendered and 1 sends surfaceCreated. Any other value, negative
        // ones included, sends surfaceDestroyed.
        switch (i) {
            case 0:
                mediaController.sendEvent("firstFrameRendered");
                break;
            case 1:
                mediaController.sendEvent("surfaceCreated");
                break;
            default:
                mediaController.sendEvent("surfaceDestroyed");
                break;
        }
    }
}
