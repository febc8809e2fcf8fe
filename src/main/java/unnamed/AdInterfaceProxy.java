/*
 * Binder interface that exposes a wrapped ad response and whether an ad has loaded.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

public interface AdInterfaceProxy extends IInterface {
    public IObjectWrapper getAdResponse();

    public boolean isAdLoaded();
}
