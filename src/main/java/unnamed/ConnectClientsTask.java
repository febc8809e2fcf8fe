/*
 * Checks Play services availability for the registered API clients, then either posts one
 * ConnectionFailedTask or connects them. Clients that need Play services and whose callbacks are
 * not ready are checked first. Only when no such client exists are the other clients checked. A
 * non-zero result code is posted to the manager's handler inside a ConnectionFailedTask. Otherwise
 * any pending client is disconnected and each client is connected, except a Play services client
 * whose check now fails, which gets a ServiceUnavailableTask posted instead.
 */
package unnamed;

import org.apache.http.conn.ClientConnectionManager;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class ConnectClientsTask extends ApiClientTask {
	public final ClientConnectionManager apiClient;
	public final HashMap clientCallbacks;

	public ConnectClientsTask(ClientConnectionManager apiClient, HashMap clientCallbacks) {
		super(apiClient);
		this.apiClient = apiClient;
		this.clientCallbacks = clientCallbacks;
	}

	@Override
	public final void connectClients() {

		TtsMediaSessionManager helper =
			new TtsMediaSessionManager(this.apiClient.getApiAvailability());

		ArrayList<com.google.android.gms.common.api.Api.Client> services = new ArrayList();
		ArrayList<com.google.android.gms.common.api.Api.Client> others = new ArrayList();
		HashMap callbacks = this.clientCallbacks;

		for (com.google.android.gms.common.api.Api.Client client : (Set<com.google.android.gms.common.api.Api.Client>) callbacks.keySet()) {
			if (client.requiresGooglePlayServices() &&
					!((ClientCallbacks) callbacks.get(client)).isReady()) {
				services.add(client);
			} else {
				others.add(client);
			}
		}

		// If the map holds no clients, neither loop runs and the code stays -1, so a
		// ConnectionFailedTask with code -1 is posted.
		int resultCode = -1;
		if (services.isEmpty()) {
			// Without such clients, one available client is enough
			for (com.google.android.gms.common.api.Api.Client client : others) {
				resultCode = helper.checkPlayServices(apiClient.getContext(), client);
				if (resultCode == 0) {
					break;
				}
			}
		} else {
			for (com.google.android.gms.common.api.Api.Client client : services) {
				resultCode = helper.checkPlayServices(apiClient.getContext(), client);
				// Every not-ready Play services client must report 0; the first non-zero code
				// stops the loop and becomes the failure code.
				if (resultCode != 0) {
					break;
				}
			}
		}

		if (resultCode != 0) {

			ConnectionResult result =
				new ConnectionResult(resultCode, null, null);

			ConnectionFailedTask task = new ConnectionFailedTask(this, this.apiClient, result);
			this.apiClient.getHandler().post(task);

		} else {

			ClientConnectionManager apiClientRef = this.apiClient;

			// The pending client is disconnected before any new connection starts.
			if (apiClientRef.hasPendingClient() && apiClientRef.getPendingClient() != null) {
				apiClientRef.getPendingClient().disconnect();
			}

			HashMap callbackMap = this.clientCallbacks;

			for (com.google.android.gms.common.api.Api.Client client : (Set<com.google.android.gms.common.api.Api.Client>) callbackMap.keySet()) {

				ConnectionFailedCallback callback =
					(ConnectionFailedCallback) callbackMap.get(client);

				if (client.requiresGooglePlayServices() &&
						helper.checkPlayServices(this.apiClient.getContext(), client) != 0) {
					ServiceUnavailableTask task = new ServiceUnavailableTask(this, this.apiClient, callback);
					this.apiClient.getHandler().post(task);
				} else {
					client.connect(callback);
				}
			}
		}
	}
}
