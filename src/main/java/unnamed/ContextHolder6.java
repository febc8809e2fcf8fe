/*
 * Immutable holder that carries one Android Context reference for later use.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder6 {
    public final Context context;

    public ContextHolder6(Context context) {
        this.context = context;
    }
}
