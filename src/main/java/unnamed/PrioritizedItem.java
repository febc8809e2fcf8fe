/*
 * Pairs an Item2 with an int priority and orders by priority alone, lower values first.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public final int priority;
    public final Item2 item;

    public PrioritizedItem(int priority, Item2 item) {
        this.priority = priority;
        this.item = item;
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(this.priority, ((PrioritizedItem)other).priority);
    }
}
