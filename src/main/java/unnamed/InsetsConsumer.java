package unnamed;

import android.view.View;

/**
 * Receives the insets dispatched to a view and returns the insets to use afterwards.
 */
public interface InsetsConsumer {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
