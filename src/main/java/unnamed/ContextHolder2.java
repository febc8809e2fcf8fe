/*
 * Holds a fixed Android Context plus a mutable, untyped settings slot.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public Object settings;
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
