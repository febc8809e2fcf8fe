package unnamed;

import android.os.Bundle;

/**
 * Receives connection events: a hint bundle on connect and a cause code on suspension.
 * The cause passed to onConnectionSuspended is an int code, forwarded unchanged.
 */
public interface ConnectionStateCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
