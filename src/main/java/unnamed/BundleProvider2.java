/*
 * Supplies two Bundles, one of parameters and one of extras.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider2 {
    Bundle getParameters();

    Bundle getExtras();
}
