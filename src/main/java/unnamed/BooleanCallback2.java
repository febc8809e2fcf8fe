/*
 * Callback that receives a single boolean each time a state changes.
 */
package unnamed;

public interface BooleanCallback2 {
    void onStateChanged(boolean newState);
}
