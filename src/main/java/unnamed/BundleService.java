package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

// Binder interface whose calls take a name, a bundle and a callback.
public interface BundleService extends IInterface {
    void sendEvent(String name, Bundle extras, InstallStatusCallback callback) throws RemoteException;

    void sendRequest(String name, Bundle extras, ErrorResponseHandler callback) throws RemoteException;
}
