/*
 * One-argument Kotlin lambda that records a node's size on a FlowOverflowState. Variant 0 writes
 * startOverflow and startLineInfo, and every other variant writes endOverflow and endLineInfo. A
 * null node is stored as is, with a size of 0 by 0.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionSelector extends Lambda implements Function1 {

  public final int variant;
  public final FlowOverflowState state;
  public final LayoutOwner owner;

  public PositionSelector(FlowOverflowState flowOverflow, LayoutOwner layoutCoordinates, int i) {
    // Arity 1 matches Function1.
    super(1);
    this.variant = i;
    this.state = flowOverflow;
    this.owner = layoutCoordinates;
  }

  @Override
  public final Object invoke(Object item) {
    switch (variant) {
      case 0: {
        OffsetLayoutNode layoutInfo = (OffsetLayoutNode) item;
        FlowOverflowState state = this.state;
        int width = 0;
        int height;
        // A null node still produces a size, with both width and height 0.
        if (layoutInfo != null) {
          width = layoutInfo.getWidth();
          height = layoutInfo.getHeight();
        } else {
          height = 0;
        }
        // Width and height are combined into a single long held by the IntPair2.
        final long packed = IntPair2.pack(width, height);
        state.startOverflow = new IntPair2(packed);
        state.startLineInfo = layoutInfo;
        return Unit.INSTANCE;
      }

      // Any nonzero variant writes the end-side fields.
      default: {
        OffsetLayoutNode layoutInfo = (OffsetLayoutNode) item;
        FlowOverflowState state = this.state;
        int width = 0;
        int height;
        if (layoutInfo != null) {
          width = layoutInfo.getWidth();
          height = layoutInfo.getHeight();
        } else {
          height = 0;
        }
        final long packed = IntPair2.pack(width, height);
        state.endOverflow = new IntPair2(packed);
        state.endLineInfo = layoutInfo;
        return Unit.INSTANCE;
      }
    }
  }
}
