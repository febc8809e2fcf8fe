package unnamed;

import android.os.IInterface;

/**
 * Extends IInterface, so implementations also provide asBinder().
 */
public interface AdRequestService extends IInterface {
    void setAdListener(AdInterfaceProxy adInterfaceProxy);

    void setAppEventListener(AdObjectWrapper adObjectWrapper);

    void setUserId(String userId);

    void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze error);
}
