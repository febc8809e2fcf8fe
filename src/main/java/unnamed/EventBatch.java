/*
 * Mutable holder for a list of items, a fixed capacity of 5 and two timestamps that start at 0; it
 * has no locking.
 */
package unnamed;

import java.util.ArrayList;

public final class EventBatch {
    public final ArrayList items = new ArrayList();
    public final int capacity = 5;
    public long lastSentTime = 0;
    public long lastAckTime = 0;
}
