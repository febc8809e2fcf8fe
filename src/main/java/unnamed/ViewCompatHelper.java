package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Static entry points for the View window-inset calls.
 */
public abstract class ViewCompatHelper {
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
