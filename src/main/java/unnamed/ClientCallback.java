package unnamed;

import android.os.IInterface;

public interface ClientCallback extends IInterface {
    void onClientEvent(com.google.android.gms.ads.internal.client.zze clientEvent);

    void onPayloadFailed(String message);

    void onPayloadReceived(String payload);
}
