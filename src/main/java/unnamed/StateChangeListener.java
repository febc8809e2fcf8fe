/*
 * Callback interface that reports a single boolean enabled-state change.
 */
package unnamed;

public interface StateChangeListener {
    void onEnabledChanged(boolean enabled);
}
