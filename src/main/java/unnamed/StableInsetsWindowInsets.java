/*
 * Wraps platform WindowInsets and adds stable insets, which are computed from the platform values
 * on first request and cached in stableInsets. The consume methods build new compat objects from
 * the platform's consumed copies, and the copy constructor carries the cached value over so the
 * copy does not recompute it.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends WindowInsetsCompatBase {
    /**
     * null means not computed yet; setStableInsets can replace the computed value.
     */
    public Insets2 stableInsets = null;

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.createForView(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.createForView(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets2 getStableInsets() {
        // Computed lazily and cached
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = Insets2.of(
                    windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(),
                    windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom()
            );
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets2 insets2) {
        // A later getStableInsets returns this value; passing null makes the next call recompute
        // it from the platform insets.
        this.stableInsets = insets2;
    }

    public StableInsetsWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public StableInsetsWindowInsets(WindowInsetsCompat windowInsetsCompat, StableInsetsWindowInsets stableInsetsWindowInsets) {
        super(windowInsetsCompat, stableInsetsWindowInsets);
        // Shares the source's cached insets object instead of recomputing it.
        this.stableInsets = stableInsetsWindowInsets.stableInsets;
    }
}
