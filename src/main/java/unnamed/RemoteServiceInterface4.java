/*
 * Marks a binder interface type; it adds no methods to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface4 extends IInterface {

}
