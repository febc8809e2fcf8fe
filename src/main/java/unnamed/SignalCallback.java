/*
 * Binder interface for signal callbacks: raw data, an ad request, completion, a failure code,
 * cancellation and status changes. Each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignalCallback extends IInterface {
    void onDataReceived(byte[] data) throws RemoteException;

    void onAdEvent(AdRequestInfo info) throws RemoteException;

    void onCompleted() throws RemoteException;

    void onFailure(int code) throws RemoteException;

    void onCancelled() throws RemoteException;

    void onStatusChanged(int status) throws RemoteException;
}
