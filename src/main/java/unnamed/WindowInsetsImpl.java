/*
 * Insets implementation that forwards each query to the platform WindowInsets in platformInsets.
 * Each int type is converted with InsetsTypes.toPlatform, and returned platform insets are wrapped
 * with Insets2.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl extends GestureWindowInsets {

    /**
     * Created once when the class loads, from consumed platform insets with no view attached.
     */
    public static final WindowInsetsCompat EMPTY = WindowInsetsCompat.createForView(ThrowHelper.consumedWindowInsets(), null);

    public WindowInsetsImpl(WindowInsetsCompat compat, WindowInsets inset) {
        super(compat, inset);
    }

    public WindowInsetsImpl(WindowInsetsCompat compat, WindowInsetsImpl impl) {
        super(compat, impl);
    }

    @Override
    public Insets2 getInsets(int type) {
        return Insets2.fromPlatform(platformInsets.getInsets(InsetsTypes.toPlatform(type)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int type) {
        return Insets2.fromPlatform(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(type)));
    }

    @Override
    public boolean isVisible(int type) {
        // Returns the platform answer unchanged, with no wrapping.
        return platformInsets.isVisible(InsetsTypes.toPlatform(type));
    }

    @Override
    public final void copyRootViewBounds(View v) {
        // Intentionally empty
    }
}
