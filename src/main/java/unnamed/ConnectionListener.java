/*
 * Callback that, when fired, marks the player session as not ready and restarts playback, first
 * reporting player event 4 and setting state 4 when no reloads remain.
 */
package unnamed;

import in.slike.player.v3core.utils.SAException;

import java.io.Serializable;

public final class ConnectionListener implements SerializableCallback
{
    public final DmVideoPlayer session;

    public ConnectionListener(final DmVideoPlayer session) {
        this.session = session;
    }

    @Override
    public void accept2(final Serializable serializable, final SAException ex) {
        final DmVideoPlayer session = this.session;
        session.ready = false;
        // A zero or negative reload count triggers the event; otherwise only playback is resumed.
        if (session.reloadCount <= 0) {
            session.notifyPlayerEvent(4);
            session.state = 4;
        }
        session.setPlaying(true);
    }
}
