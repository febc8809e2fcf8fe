/*
 * Single-method interface handing implementers a Bundle through saveState.
 */
package unnamed;

import android.os.Bundle;

public interface Savable {
    void saveState(Bundle bundle);
}
