/*
 * Runnable that applies one deferred command to the owner's MediaController2: 0 stops, 1 plays,
 * and any other value releases. When the owner has no controller, nothing happens.
 */
package unnamed;

import android.media.MediaController2;

public final class ScheduledActionRunnable implements Runnable{
    public final int action;
    public final PlaybackOwner owner;

    public ScheduledActionRunnable(PlaybackOwner playbackOwner, int i) {
        this.action = i;
        this.owner = playbackOwner;
    }

    @Override
    public final void run() {
        int i = this.action;
        PlaybackOwner playbackOwner = this.owner;
        switch (i) {
            case 0:
                MediaController2 controller2 = playbackOwner.controller;
                if (controller2 != null) {
                    controller2.stop();
                    return;
                }
                break;
            case 1:
                MediaController2 controller22 = playbackOwner.controller;
                if (controller22 != null) {
                    // prepare runs only before the first play; started records that it has run, so
                    // later play commands skip it.
                    if (!playbackOwner.started) {
                        controller22.prepare();
                        playbackOwner.started = true;
                    }
                    playbackOwner.controller.play();
                    return;
                }
                break;
            default:
                MediaController2 controller23 = playbackOwner.controller;
                if (controller23 != null)
                    controller23.release();
        }
    }
}
