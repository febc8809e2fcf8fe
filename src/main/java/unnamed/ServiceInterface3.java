/*
 * Binder interface that exposes a service name and an integer version.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface3 extends IInterface {
    String getServiceName();

    int getVersion();
}
