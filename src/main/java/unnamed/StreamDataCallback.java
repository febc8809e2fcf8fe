package unnamed;

import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.utils.SAException;

/**
 * Result of StreamLoader.loadStreamOrFetch's network load: a loaded stream goes on to the auth
 * step (resolveStreamAuth) and reaches onLoaded from there; a failure reaches onLoaded directly.
 */
public final class StreamDataCallback implements MediaErrorCallback {
    public final StreamLoader loader;
    public final in.slike.player.v3core.configs.MediaConfig config;
    public final IMediaStatus eventListener;
    public final MediaErrorCallback onLoaded;
    public final boolean fromCache;

    public StreamDataCallback(StreamLoader loader, in.slike.player.v3core.configs.MediaConfig config, IMediaStatus eventListener, MediaErrorCallback onLoaded, boolean fromCache) {
        this.loader = loader;
        this.config = config;
        this.eventListener = eventListener;
        this.onLoaded = onLoaded;
        this.fromCache = fromCache;
    }

    @Override
    public final void onResult(MediaConfig stream, SAException error) {
        if (error == null && stream != null) {
            loader.resolveStreamAuth(stream, config, eventListener, onLoaded);
            return;
        }
        onLoaded.onResult(null, error);
    }
}
