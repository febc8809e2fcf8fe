/*
 * Adds no behavior: both constructors pass straight to StableInsetsWindowInsets, the second
 * building from another instance.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImplApi28 extends StableInsetsWindowInsets {

    public WindowInsetsImplApi28(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    public WindowInsetsImplApi28(WindowInsetsCompat compat, WindowInsetsImplApi28 other) {
        super(compat, other);
    }
}
