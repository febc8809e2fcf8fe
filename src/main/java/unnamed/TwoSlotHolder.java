/*
 * Two mutable SlotEntry references, both null until something assigns them.
 */
package unnamed;

public final class TwoSlotHolder extends HolderBase {
    public SlotEntry first;
    public SlotEntry second;
}
