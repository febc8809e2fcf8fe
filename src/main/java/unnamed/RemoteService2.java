/*
 * Extends android.os.IInterface without adding any methods, so it only names a Binder interface
 * type.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService2 extends IInterface {
}
