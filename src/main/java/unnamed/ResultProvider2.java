/*
 * Binder interface exposing a wrapped result object and an integer status code; both calls may
 * throw RemoteException.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultProvider2 extends IInterface {
    IObjectWrapper getResult() throws RemoteException;

    int getStatusCode() throws RemoteException;
}
