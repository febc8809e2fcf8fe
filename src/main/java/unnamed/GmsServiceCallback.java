/*
 * Marker type for Binder callback interfaces that adds nothing to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface GmsServiceCallback extends IInterface {
}
