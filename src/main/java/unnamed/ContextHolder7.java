/*
 * Keeps a Context fixed at construction and a ContextDelegate that other code may assign later.
 */
package unnamed;

import android.content.Context;

// Two-field data holder; no methods.
public final class ContextHolder7 {
    public final Context context;
    public ContextDelegate delegate;

    public ContextHolder7(Context context) {
        this.context = context;
    }
}
