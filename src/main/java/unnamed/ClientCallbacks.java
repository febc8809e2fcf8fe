/*
 * Declares what a client object implements: starting or attaching tasks, beginning, connecting and
 * disconnecting, and handling Google Play services connection success, failure or suspension.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ClientCallbacks {
    ApiPendingResult startTask(LightweightSearchCall task);

    void begin();

    ApiPendingResult attachTask(ApiPendingResult result);

    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult result, ApiInfo api, boolean optional);

    boolean disconnect();

    void connect();

    void onConnectionSuspended(int cause);
}
