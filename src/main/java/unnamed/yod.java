/*
 * Static wrappers over View inset methods: a dispatches insets to the view and its children, b
 * applies them to the view alone, and c requests a new inset pass.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class yod {

    public static WindowInsets a(final View view, final WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets b(final View view, final WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void c(final View view) {
        view.requestApplyInsets();
    }
}
