/*
 * Layout node whose offset is set once at construction by packing two ints into a long, and whose
 * measure does nothing for any kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackedOffsetLayoutNode extends OffsetLayoutNode {
    public final int kind;

    public PackedOffsetLayoutNode(int hi, int lo, int kind) {
        super();
        this.kind = kind;
        // hi fills the upper 32 bits and lo the lower 32 bits, masked so its sign does not extend:
        // hi 1 and lo -1 pack to 0x1FFFFFFFF.
        this.setPackedOffset((long) lo & 0xFFFFFFFFL | (long) hi << 32);
    }

    private final void ignoreMeasure(long constraints, float zIndex, Function1 layer) {}

    private final void skipMeasure(long constraints, float zIndex, Function1 layer) {}

    private final void discardMeasure(long constraints, float zIndex, Function1 layer) {}

    @Override
    public final void measure(long constraints, float zIndex, Function1 layer) {
        // Every kind places nothing here.
    }
}
