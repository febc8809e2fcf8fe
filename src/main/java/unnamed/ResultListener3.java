/*
 * Callback that receives a string result together with a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener3 {
    void onResult(String str, Bundle bundle);
}
