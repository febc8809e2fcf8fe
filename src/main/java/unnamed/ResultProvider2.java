package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface exposing a wrapped result and its status code.
 */
public interface ResultProvider2 extends IInterface {
    AdObjectWrapper getResult() throws RemoteException;

    int getStatusCode() throws RemoteException;
}
