/*
 * Binder-style interface, as it extends IInterface, that gives an ad request its listener,
 * app-event listener wrapper and user id, and reports a load failure.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

public interface AdRequestService extends IInterface {
    void setAdListener(AdInterfaceProxy adInterfaceProxy);

    void setAppEventListener(IObjectWrapper adObjectWrapper);

    void setUserId(String userId);

    void onAdFailedToLoad(AdErrorParcel error);
}
