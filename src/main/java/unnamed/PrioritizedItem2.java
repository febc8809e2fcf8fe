/*
 * Pairs a payload with an int priority and a blocking flag, and orders items by priority.
 */
package unnamed;

public final class PrioritizedItem2 implements Comparable {

    public final int priority;

    public final ItemPayload payload;

    public final boolean isBlocking;

    public PrioritizedItem2(int priority, ItemPayload payload, boolean isBlocking) {
        this.priority = priority;
        this.payload = payload;
        this.isBlocking = isBlocking;
    }

    @Override
    public final int compareTo(Object obj) {
        // Ascending order: priority 3 against 5 gives -2, so lower numbers sort first.
        return this.priority - ((PrioritizedItem2) obj).priority;
    }
}
