/*
 * Binder callback for client events, payload failures and received payloads.
 */
package unnamed;

import android.os.IInterface;

public interface ClientCallback extends IInterface {
    void onClientEvent(AdErrorParcel clientEvent);

    void onPayloadFailed(String message);

    void onPayloadReceived(String payload);
}
