package unnamed;

import android.os.Handler;
import android.os.Looper;

import in.slike.player.v3.analytics.TrackingAttributes;
import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;

/**
 * Result callback of VideoPlayerManager.load for items the stream loader has to resolve. It holds
 * the manager and the arguments of that load. A loaded live stream or live event goes, on the
 * main thread, through the manager's live-event session; any other stream sets up the player. A
 * failed load reaches the listener's onError on the main thread and is reported as a media error.
 */
public final class PlayerSetupCallback implements MediaErrorCallback {
    public final VideoPlayerManager manager;
    public final IMediaStatus listener;
    public final in.slike.player.v3core.configs.MediaConfig item;
    public final TrackingAttributes renderersFactory;
    public final RenderingObjects viewHolder;
    public final Pair options;

    public PlayerSetupCallback(VideoPlayerManager manager, IMediaStatus listener, in.slike.player.v3core.configs.MediaConfig item, TrackingAttributes renderersFactory, RenderingObjects viewHolder, Pair options) {
        this.manager = manager;
        this.listener = listener;
        this.item = item;
        this.renderersFactory = renderersFactory;
        this.viewHolder = viewHolder;
        this.options = options;
    }

    @Override
    public final void onResult(MediaConfig stream, SAException error) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (error == null && stream != null) {
            handler.post(() -> {
                // Live streams (type 1) and live events (status 1 to 4) go through the session;
                // anything else drops the session's pending refresh and sets up the player.
                if (stream.type == 1 || (stream.status > 0 && stream.status < 5)) {
                    manager.getSession().updateLiveEvent(item, stream, viewHolder, options, renderersFactory, listener);
                    return;
                }
                manager.getSession().cancelRefresh();
                manager.setupPlayer(item, stream, viewHolder, options, renderersFactory, listener);
            });
            return;
        }
        SAException err = error != null ? error : new SAException("Error while loading media", 404);
        if (listener != null) {
            handler.post(() -> listener.onError(err));
        }
        in.slike.player.v3core.KMMCommunication.sendMediaError(err.code, in.slike.player.v3core.commoncore.ERROR.OTHER);
    }
}
