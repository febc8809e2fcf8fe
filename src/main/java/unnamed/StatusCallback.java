/*
 * Declares a Binder interface type with no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
}
