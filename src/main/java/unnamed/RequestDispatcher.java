/*
 * Remote call that takes a controller callback and a sequence number and sends the stored session
 * token, both flags and the controller's minVersion in one sendPlaybackInfo call.
 */
package unnamed;

import androidx.media3.session.SessionToken;

import android.os.RemoteException;

public final class RequestDispatcher implements RemoteCallable {
    public final SessionToken sessionToken;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ControllerInfo controllerInfo;

    public RequestDispatcher(SessionToken sessionToken, boolean firstFlag, boolean secondFlag, ControllerInfo controllerInfo) {
        this.sessionToken = sessionToken;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.controllerInfo = controllerInfo;
    }

    @Override
    public final void call(BrowserCallback iMediaController, int sequence) throws RemoteException {
        // minVersion is read when the call runs, not when the dispatcher is built; any
        // RemoteException passes to the caller.
        int minVersion = this.controllerInfo.minVersion;
        iMediaController.sendPlaybackInfo(sequence, this.sessionToken, this.firstFlag, this.secondFlag, minVersion);
    }
}
