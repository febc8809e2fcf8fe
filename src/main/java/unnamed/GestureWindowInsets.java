/*
 * Window insets wrapper for system gesture, mandatory gesture and tappable element insets. Each
 * getter converts the platform insets into the compat type on its first request and caches the
 * result in its own field. inset returns a new compat object built from the platform insets shrunk
 * by the given amounts. Setting stable insets does nothing.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureWindowInsets extends WindowInsetsImplApi28 {
    /**
     * Each cache starts null in both constructors and is filled at most once, so a copy made from
     * another instance converts again.
     */
    public Insets2 systemGestureInsets = null;
    public Insets2 mandatoryGestureInsets = null;
    public Insets2 tappableElementInsets = null;

    public GestureWindowInsets(WindowInsetsCompat compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
    }

    public GestureWindowInsets(WindowInsetsCompat compat, GestureWindowInsets source) {
        super(compat, source);
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        if (mandatoryGestureInsets == null) {
            // Converted only on the first call; later calls return the same cached object.
            mandatoryGestureInsets = Insets2.toCompatInsets(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsets;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets2.toCompatInsets(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets2.toCompatInsets(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Shrinks the platform insets by the given amounts and wraps the result with no view
        // attached.
        return WindowInsetsCompat.createForView(this.platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(Insets2 insets) {
    }
}
