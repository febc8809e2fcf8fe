/*
 * Single-constant enum whose toString returns a fixed notification label.
 */
package unnamed;

public enum CompleteSignal2 {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }


}
