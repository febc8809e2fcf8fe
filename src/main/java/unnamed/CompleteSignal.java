/*
 * Single-value marker whose string form is fixed to "NotificationLite.Complete".
 */
package unnamed;

public enum CompleteSignal {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
