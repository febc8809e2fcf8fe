package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Static entry points for the View window-inset calls.
 */
public abstract class ViewCompatHelper {
    /**
     * Per-view animator map of ViewCompat (sViewPropertyAnimatorMap); callers only read it, as
     * the inlined class initialisation of ViewCompat did.
     */
    public static final java.util.WeakHashMap<View, Object> viewMap = new java.util.WeakHashMap<>();

    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        int i = 0;
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void requestInsets(View view) {
        // Asks for a new insets dispatch on the next layout pass.
        view.requestApplyInsets();
    }
}
