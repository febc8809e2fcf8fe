package unnamed;

import android.view.View;

/**
 * Receives the insets dispatched to a view and returns the insets to use afterwards: androidx's
 * OnApplyWindowInsetsListener under the name its implementers use.
 */
public interface InsetsConsumer extends androidx.core.view.OnApplyWindowInsetsListener {
    androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets);
}
