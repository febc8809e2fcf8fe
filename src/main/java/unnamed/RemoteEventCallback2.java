/*
 * Binder interface that delivers one remote event payload per call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEventCallback2 extends IInterface {
    void dispatchEvent(RemoteEventPayload remoteEventPayload) throws RemoteException;
}
