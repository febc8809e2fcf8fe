package unnamed;

import android.os.RemoteException;

/**
 * A session task run for one connected controller once its command is allowed.
 */
public interface QueueItemCallback {
    void run(ControllerInfo controller) throws RemoteException;
}
