/*
 * Runnable that reports a video size change to each non-null IMediaStatus listener of a
 * controller, passing 0 as the third argument. It drives the loop through the controller's own
 * listenerIndex and listenerCount fields, so that cursor is shared state on the controller.
 */
package unnamed;

import in.slike.player.v3core.IMediaStatus;

import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoSizeNotifyTask implements Runnable {
    public final VideoPlayerController target;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final int width;

    public VideoSizeNotifyTask(VideoPlayerController controller, int width, int height, float pixelWidthHeightRatio) {
        this.target = controller;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public final void run() {
        VideoPlayerController controller = this.target;
        CopyOnWriteArrayList list = controller.listeners;
        if (!list.isEmpty()) {
            // The count is fixed before the loop, so listeners added during delivery are not
            // reached in this run.
            controller.listenerCount = list.size();
            controller.listenerIndex = 0;
            while (controller.listenerIndex < controller.listenerCount) {
                IMediaStatus event = (IMediaStatus) list.get(controller.listenerIndex);
                if (event != null) {
                    event.onVideoSizeChanged(this.width, this.height, 0, this.pixelWidthHeightRatio);
                }
                controller.listenerIndex++;
            }
        }
    }
}
