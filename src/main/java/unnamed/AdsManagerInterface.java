/*
 * Marker binder interface that declares nothing beyond IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface AdsManagerInterface extends IInterface {
}
