/*
 * Interface with a setter for a semantics callback and defaults of not selectable, active and not
 * dismissed.
 */
package unnamed;

public interface ToggleListener extends Marker {
    void setCallback(androidx.compose.ui.semantics.SemanticsPropertyReceiver callback);

    default boolean isSelectable() {
        return false;
    }

    default boolean isActive() {
        return true;
    }

    default boolean isDismissed() {
        return false;
    }
}
