package unnamed;

import android.os.Bundle;

/**
 * The cause passed to onConnectionSuspended is an int code, forwarded unchanged.
 */
public interface ConnectionStateCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
