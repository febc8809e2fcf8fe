package unnamed;

import android.os.RemoteException;

import androidx.media3.session.LibraryResult;
import androidx.media3.session.SessionResult;
import androidx.media3.session.SessionToken;

/**
 * What a session sends to one connected controller (media3 MediaSession.ControllerCb role). Every
 * call does nothing unless the controller's kind of callback overrides it, so a controller that
 * is only known by its identity (ControllerIdHolder) receives nothing.
 */
public interface BrowserCallback {
    /** Custom command sent by the session under the given sequence number. */
    default void sendResult(int sequence, ControlCommand command) throws RemoteException {
    }

    /** Result of a library request. */
    default void sendSessionState(int sequence, LibraryResult result) throws RemoteException {
    }

    /** The session token with the given flags, bundled for the controller version. */
    default void sendPlaybackInfo(int sequence, SessionToken token, boolean isSubscribed, boolean canRenew, int controllerVersion) throws RemoteException {
    }

    /** Result of a session request. */
    default void sendStatus(int sequence, SessionResult result) throws RemoteException {
    }

    default void disconnect(int sequence) throws RemoteException {
    }

    /** Drops the link to the controller. */
    default void detach() {
    }
}
