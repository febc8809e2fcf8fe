/*
 * Marker interface for a binder-backed remote interface, adding no members to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
