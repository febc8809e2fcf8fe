/*
 * Keeps a shared flag in step with whether the window currently lets the app control IME insets,
 * rewriting it on every controllable-insets callback.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records in the given flag whether the IME insets are currently controllable.
 */
public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public ControllableInsetsListener(AtomicBoolean imeControllable) {
        this.imeControllable = imeControllable;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // typeMask is a bit set of inset types, so the flag is true whenever the IME bit is set,
        // even alongside other types, and false once it is cleared.
        imeControllable.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
