/*
 * Routes API calls through a ConnectionManager: each call is tracked, matched to its client by key
 * and run on that client, and a dead remote binder makes the manager post a ResumeHandler instead.
 * Connection events feed back into manager.reconnect(); connect, disconnect, onConnected and
 * onConnectionFailed do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class ConnectionManagerCallbacks implements ClientCallbacks {
    public final ConnectionManager manager;

    public ConnectionManagerCallbacks(ConnectionManager connectionManagerImpl) {
        this.manager = connectionManagerImpl;
    }

    @Override
    public final ApiPendingResult startTask(LightweightSearchCall rawTask) {
        // The task passed in is returned, the same object attachTask returns on each of its paths.
        attachTask(rawTask);
        return rawTask;
    }

    @Override
    public final void connect() {
    }

    @Override
    public final ApiPendingResult attachTask(ApiPendingResult apiPendingResult) {
        ConnectionManager connectionManagerImpl = manager;
        try {
            ClientSettings clientSettings = connectionManagerImpl.builder;
            clientSettings.resultTracker.track(apiPendingResult);
            ApiClientKey clientKey = apiPendingResult.getClient();
            com.google.android.gms.common.api.Api.Client apiClient = (com.google.android.gms.common.api.Api.Client) clientSettings.clients.get(clientKey);
            AppUtils.checkNotNullMessage(apiClient, "Appropriate Api was not requested.");
            // A call fails with status code 17 only when its client is disconnected and the
            // manager still has a pending entry for that key; a disconnected client with no such
            // entry still gets executeSafely.
            if (!apiClient.isConnected() && connectionManagerImpl.pending.containsKey(apiPendingResult.getClient())) {
                apiPendingResult.setFailedResult(new Status(17, null, null, null));
                return apiPendingResult;
            }
            apiPendingResult.executeSafely(apiClient);
            return apiPendingResult;
        } catch (DeadObjectException e) {
            // A DeadObjectException does not propagate; the result is returned as is, and recovery
            // is posted to the manager.
            connectionManagerImpl.post(new ResumeHandler(this, this));
            return apiPendingResult;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, ApiSpec api, boolean z) {
    }

    @Override
    public final boolean isConnected() {
        ConnectionManager connectionManagerImpl = manager;
        connectionManagerImpl.builder.getClass();
        // Asking for the connection state triggers reconnect() and always answers true.
        connectionManagerImpl.reconnect();
        return true;
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ConnectionManager connectionManagerImpl = manager;
        // Reconnect is requested before the listener hears the suspension cause.
        connectionManagerImpl.reconnect();
        connectionManagerImpl.listener.onSuspended(i);
    }
}
