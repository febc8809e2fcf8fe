/*
 * Marker interface that adds no methods to the platform's IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback2 extends IInterface {
}
