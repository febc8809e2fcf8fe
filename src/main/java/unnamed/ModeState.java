/*
 * Serializable mode state holding a title, three flags and two AppBarState values; isAnyEnabled
 * and setEnabled read and write only primaryState.
 */
package unnamed;

import java.io.Serializable;

public final class ModeState implements Serializable {
    private static final long serialVersionUID = -200482035708790427L;
    public java.lang.String title;
    public boolean selected;
    public boolean expanded;
    public AppBarState primaryState;
    public boolean visible;
    public AppBarState secondaryState;

    public final boolean isAnyEnabled() {
        // Requires primaryState to be non-null; returns true when its right, top or bottom field
        // equals 1.
        return this.primaryState.right == 1 || this.primaryState.top == 1 || this.primaryState.bottom == 1;
    }

    public final void setEnabled(boolean z) {
        this.primaryState.left = z ? 2 : 0;
    }
}
