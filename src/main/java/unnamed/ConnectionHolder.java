package unnamed;

import androidx.media3.session.legacy.MediaSessionManager;
import androidx.media3.session.legacy.PlaybackStateCompat;

/**
 * Session-impl state that MediaSessionCallback reads while handling media buttons (the legacy
 * MediaSessionCompat session impl keeps it package-private): the last playback state set on the
 * session, and the controller whose command is being handled.
 */
public class ConnectionHolder {
    public PlaybackStateCompat playbackState;
    public MediaSessionManager.RemoteUserInfo currentController;

    /** The controller whose command is being handled, or null outside a callback. */
    public MediaSessionManager.RemoteUserInfo getControllerId() {
        return currentController;
    }
}
