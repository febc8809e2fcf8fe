/*
 * Reports a screen's active, ready and visible flags and its state.
 */
package unnamed;

public interface ScreenStateSource extends TypedItem {
    public boolean isActive();

    public boolean isReady();

    public boolean isVisible();

    public ScreenState getState();
}
