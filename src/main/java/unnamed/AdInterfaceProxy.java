package unnamed;

import android.os.IInterface;

/**
 * Binder interface exposing the loaded ad response and whether loading finished.
 */
public interface AdInterfaceProxy extends IInterface {
    public AdObjectWrapper getAdResponse();

    public boolean isAdLoaded();
}
