/*
 * Forwards display-change events for display 0 to a DisplayMonitor owner, passing the Display
 * fetched from the DisplayManager at event time. kind chooses the handler: 0 calls
 * handleDisplayChange, and any other value calls handleDisplayUpdate. Added and removed events are
 * ignored for every kind.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int kind;
    /**
     * Must be a DisplayMonitor, because onDisplayChanged casts it without a check.
     */
    public final Object owner;
    public final DisplayManager displayManager;

    public DisplayChangeListener(Object obj, DisplayManager displayManager, int i) {
        this.kind = i;
        this.owner = obj;
        this.displayManager = displayManager;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int i) {
        switch (this.kind) {
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int i) {
        switch (this.kind) {
            case 0:
                // Only changes of the default display (id 0) are forwarded.
                if (i == 0) {
                    DisplayMonitor.handleDisplayChange((DisplayMonitor) this.owner, this.displayManager.getDisplay(0));
                    return;
                }
                return;
            // Every kind other than 0 lands here and uses the update handler instead.
            default:
                if (i == 0) {
                    DisplayMonitor.handleDisplayUpdate((DisplayMonitor) this.owner, this.displayManager.getDisplay(0));
                    return;
                }
                return;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int i) {
        switch (this.kind) {
        }
    }
}
