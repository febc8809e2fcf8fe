package unnamed;

import android.content.Context;

/**
 * Holds one Context, fixed at construction and never null-checked here.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
