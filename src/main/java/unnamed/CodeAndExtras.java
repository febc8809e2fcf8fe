/*
 * Immutable pair of an int code and a Bundle of extras, stored as given.
 */
package unnamed;

import android.os.Bundle;

public final class CodeAndExtras {
    public final int code;
    public final Bundle extras;

    public CodeAndExtras(final int code, final Bundle bundle) {
        this.code = code;
        this.extras = bundle;
    }
}
