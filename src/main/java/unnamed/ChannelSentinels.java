/*
 * Holds two distinct Symbol markers that coroutine code can compare by identity to mark special
 * channel or queue states.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class ChannelSentinels {
    public static final Symbol REMOVED_TASK;
    public static final Symbol CLOSED_EMPTY;

    static {
        Symbol val;
        Symbol val2;
        int number = 3;
        REMOVED_TASK = val = new Symbol("REMOVED_TASK");
        CLOSED_EMPTY = val2 = new Symbol("CLOSED_EMPTY");
    }
}
