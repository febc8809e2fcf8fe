package unnamed;

import android.os.IInterface;

/**
 * Marker for a client-side proxy of a remote binder interface (the binder comes from asBinder()).
 */
public interface RemoteBinderAware extends IInterface {
}
