package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talrivo.service.PodcastService;

import in.slike.player.v3.SlikePlayer3;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;

/**
 * Completion of SlikePlayer3.prepareAndPlay: told once every entry of the list is resolved (or
 * the stream loader gave up on one). With no error the list is handed to the service's player
 * through SlikePlayer3.onMediaReady; otherwise the listener gets the error. Both run on the main
 * thread.
 */
public final class PlaybackCallback2 {
    public final RenderingObjects fmt;
    public final MediaConfig[] configs;
    public final Pair adReq;
    public final PodcastService listener;

    public PlaybackCallback2(RenderingObjects fmt, MediaConfig[] configs, Pair adReq, PodcastService listener) {
        this.fmt = fmt;
        this.configs = configs;
        this.adReq = adReq;
        this.listener = listener;
    }

    public final void onComplete(SAException error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                if (listener != null) {
                    listener.onError(error);
                }
                return;
            }
            SlikePlayer3.onMediaReady(fmt, configs, adReq, listener);
        });
    }

    /** The same completion under the name the stream loader's batch callbacks use. */
    public final void onResult(SAException error) {
        onComplete(error);
    }
}
