package unnamed;

import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.ui.RenderingObjects;
import android.view.View;

/**
 * Tasks AdStatusHandler posts to the live event presenter's handler while a live event plays:
 * kind 0 (player loading, status 50) reports the event's media as loading; kind 1 (loading done
 * 51, or playback over 12/15) reports it loaded; kind 2 (playback running, 42/5) hides the live
 * event message view and reports the media loaded.
 */
public final class AdStatusTask implements Runnable {
    public final AdStatusHandler owner;
    public final RenderingObjects video;
    public final MediaConfig media;
    public final in.slike.player.v3core.configs.MediaConfig config;
    public final IMediaStatus listener;
    public final int kind;

    public AdStatusTask(AdStatusHandler owner, RenderingObjects video, MediaConfig media, in.slike.player.v3core.configs.MediaConfig config, IMediaStatus listener, int kind) {
        this.owner = owner;
        this.video = video;
        this.media = media;
        this.config = config;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallbackDispatcher6.onMediaLoading(this.config, this.listener);
                return;
            case 1:
                CallbackDispatcher6.onMediaLoaded(this.config, this.listener);
                return;
            default:
                LiveEventView view = this.owner.presenter.liveEventView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                CallbackDispatcher6.onMediaLoaded(this.config, this.listener);
                return;
        }
    }
}
