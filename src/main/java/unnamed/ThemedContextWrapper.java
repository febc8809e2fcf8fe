/*
 * An abstract ContextWrapper built with a null base context. checkResources reads a context's
 * resources, reads them again when they are not VectorEnabledTintResources, and returns nothing.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object PLACEHOLDER = null;

    protected ThemedContextWrapper() {
        super(null);
    }

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof androidx.appcompat.widget.VectorEnabledTintResources)) {
            context.getResources();
            final int NONE = ConstantHolder2.NONE;
        }
    }
}
