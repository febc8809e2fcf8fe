/*
 * Binder interface of callbacks on a controller side. Each callback except onDisconnected carries
 * an int seq first, and payloads travel as Bundles. Every method may throw RemoteException, so
 * callers must handle a dead or failing remote process.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MediaControllerCallback extends IInterface {
    public void onCustomAction(int seq, Bundle action, Bundle extras) throws RemoteException;

    public void onCustomEvent(int seq, Bundle event, Bundle extras) throws RemoteException;

    public void onDisconnected() throws RemoteException;

    public void onErrorReported(int seq, Bundle errorsData) throws RemoteException;

    public void onExtrasChanged(int seq, Bundle extras) throws RemoteException;

    public void onMessageReceived(int seq, Bundle message) throws RemoteException;

    public void onMetadataUpdated(int seq, Bundle metadata) throws RemoteException;

    /**
     * Alone among these callbacks, this one adds a boolean beside its Bundle.
     */
    public void onPlaybackInfoUpdated(int seq, Bundle playbackInfo, boolean isPlayNextShowing) throws RemoteException;

    public void onSessionReady(int seq, Bundle sessionDetail) throws RemoteException;

    public void onStatusChanged(int seq) throws RemoteException;
}
