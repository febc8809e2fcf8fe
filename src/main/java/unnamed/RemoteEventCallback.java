/*
 * Marker interface on the Android binder IInterface; it adds no methods.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteEventCallback extends IInterface {
}
