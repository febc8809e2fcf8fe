package unnamed;

import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.utils.SAException;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Posted by the session controller on the main thread when a media item fails: the error is kept
 * in the status, reported as status 9 and handed to every listener.
 */
public final class ErrorNotifyTask implements Runnable {
    public final VideoPlayerController controller;
    public final SAException error;
    public final MediaConfig config;

    public ErrorNotifyTask(VideoPlayerController controller, SAException error, MediaConfig config) {
        this.controller = controller;
        this.error = error;
        this.config = config;
    }

    @Override
    public final void run() {
        VideoPlayerController owner = this.controller;
        owner.state.error = this.error;
        owner.reportState(9, this.error);
        CopyOnWriteArrayList listeners = owner.listeners;
        for (Object listener : listeners) {
            if (listener != null) {
                ((IMediaStatus) listener).onError(this.error);
            }
        }
    }
}
