/*
 * Immutable pair of an integer result code and a Bundle of extras.
 */
package unnamed;

import android.os.Bundle;

public final class ActionResult {

    public final int code;

    public final Bundle extras;

    public ActionResult(int code, Bundle extras) {
        this.code = code;
        this.extras = extras;
    }

}
