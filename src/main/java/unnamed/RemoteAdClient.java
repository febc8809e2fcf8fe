/*
 * Base for a client of a remote ad request service. It holds a settable result future, a lock and
 * connection flags, and takes Play services connection callbacks. A failed connection completes
 * the future with FailureResult4(1). disconnect sets the disconnecting flag under the lock and
 * then closes the service client. serviceClient must be assigned before disconnect runs, because
 * it is used without a null check.
 */
package unnamed;
import com.google.common.util.concurrent.SettableFuture;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import android.content.Context;
import android.os.Binder;

import android.util.Log;
import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.Executor;

public abstract class RemoteAdClient implements ConnectionCallbacks, ConnectionFailedListener {

    public final SettableFuture resultFuture;
    public final Object lock;
    public NonagonRequestParcel remoteService;
    public boolean connected;
    public boolean disconnecting;
    public ServiceClient2 serviceClient;

    public RemoteAdClient() {
        resultFuture = SettableFuture.create();
        lock = new Object();
        connected = false;
        disconnecting = false;
    }

    public static void attachResultCallback(Context context, SettableFuture resultFuture, Executor executor) {
        // A listener is attached only when either flag read from AdConfigKeys is true; otherwise
        // the future gets no listener.
        if ((Boolean) AdConfigKeys.get(AdFlags.RESULT_LISTENER) || (Boolean) AdConfigKeys.get(AdFlags.RESULT_LISTENER_BACKUP)) {
            AppContextCache cookieStore = new AppContextCache(context);
            // The AdapterInitTask runs on the given executor once the future completes, whether
            // with a value or with an exception.
            resultFuture.addListener(new AdapterInitTask(0, resultFuture, cookieStore), executor);
        }
    }

    public final void disconnect() {
        synchronized (this.lock) {
            this.disconnecting = true;
            if (this.serviceClient.isConnected() || this.serviceClient.isConnecting()) {
                this.serviceClient.disconnect();
            }
            // Flushes this thread's pending Binder commands to the kernel, even when no disconnect
            // was needed, while still holding the lock.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("Ads", "Disconnected from remote ad request service.");
        FailureResult4 failureResult = new FailureResult4(1);
        // Completing the future with an exception also fires any listener attached through
        // attachResultCallback.
        this.resultFuture.setException(failureResult);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Log.d("Ads", "Cannot connect to remote service, fallback to local instance.");
    }
}
