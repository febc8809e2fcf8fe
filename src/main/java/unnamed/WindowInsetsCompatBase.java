/*
 * Pairs a WindowInsetsCompat owner with platform WindowInsets; the copying constructor wraps a new
 * WindowInsets built from the other's instead of sharing it.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatBase extends InsetsHolder {
    public final WindowInsets platformInsets;

    public WindowInsetsCompatBase(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat);
        this.platformInsets = insets;
    }

    public WindowInsetsCompatBase(WindowInsetsCompat compat, WindowInsetsCompatBase other) {
        this(compat, new WindowInsets(other.platformInsets));
    }
}
