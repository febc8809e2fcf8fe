/*
 * Turns the connection callbacks and failure listener of a Google API client into calls on a
 * ConnectionManager, tagging each failure with the client's key and auto-managed flag. The
 * connectionHelper field must be assigned before any callback fires; each callback checks it and
 * fails with a message otherwise. Failure handling runs under the manager's lock and is passed to
 * whatever state object the manager's current field holds at that moment.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ClientConnectionCallbacks implements ConnectionCallbacks, OnConnectionFailedListener {

    public final ApiClientKey clientKey;

    public final boolean autoManaged;
    public ConnectionManager connectionHelper;

    public ClientConnectionCallbacks(ApiClientKey clientKey, boolean autoManaged) {
        this.clientKey = clientKey;
        this.autoManaged = autoManaged;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        AppUtils.checkNotNullMessage(this.connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.connectionHelper.onConnected(connectionHint);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        AppUtils.checkNotNullMessage(this.connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.connectionHelper.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ApiClientKey clientKey = this.clientKey;
        boolean autoManaged = this.autoManaged;
        AppUtils.checkNotNullMessage(this.connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        ConnectionManager connectionHelper = this.connectionHelper;

        // current is read only after the lock is taken, and the finally block releases the lock
        // even if the handler throws.
        connectionHelper.lock.lock();
        try {
            connectionHelper.current.handleConnectionFailure(connectionResult, clientKey, autoManaged);
        } finally {
            connectionHelper.lock.unlock();
        }
    }
}
