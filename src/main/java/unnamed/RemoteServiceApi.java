package unnamed;

import android.os.IInterface;

/**
 * Remote AIDL interface; callers use no methods of it beyond the binder.
 */
public interface RemoteServiceApi extends IInterface {
}
