package unnamed;

import com.talrivo.service.PodcastService;

import in.slike.player.v3.SlikePlayer3;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;

/**
 * A playback request made while SlikePlayer3 was still starting (SlikePlayer3.pendingStart). It
 * keeps the arguments of startPlayback. Once the service's player is ready the request is played
 * with prepareAndPlay; if the player could not be started the listener gets 408.
 */
public final class PendingStart {
    public final RenderingObjects fmt;
    public final MediaConfig[] configs;
    public final Pair adReq;
    public final PodcastService listener;
    public final int kind;

    public PendingStart(RenderingObjects fmt, MediaConfig[] configs, Pair adReq, PodcastService listener, int kind) {
        this.fmt = fmt;
        this.configs = configs;
        this.adReq = adReq;
        this.listener = listener;
        this.kind = kind;
    }

    /** Runs the request now; started tells whether the service's player is up. */
    public final void run(boolean started) {
        onStarted(started);
    }

    public final void onStarted(boolean started) {
        if (started) {
            SlikePlayer3.prepareAndPlay(fmt, configs, adReq, listener);
        } else if (listener != null) {
            listener.onError(new SAException("Player is not initialized.", 408));
        }
    }
}
