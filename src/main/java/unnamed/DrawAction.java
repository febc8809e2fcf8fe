/*
 * Packs two drawing and layout lambda bodies into one Function1, chosen by variant and fed by the
 * constructor's two packed longs and two objects. Variant 0 draws the scope's content and then a
 * styled paint. Every other variant first applies the placer's pending state and then measures the
 * node at a summed offset.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawAction extends Lambda implements Function1 {
  public final int variant;
  public final Object target;
  public final long firstPacked;
  public final long secondPacked;
  public final Object argument;

  public DrawAction(int variant, long firstPacked, long secondPacked, Object target, Object argument)
  {
    super(1);
    this.variant = variant;
    this.target = target;
    this.firstPacked = firstPacked;
    this.secondPacked = secondPacked;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object scope) {
    switch (variant) {
      case 0:
        // Content is drawn before drawWithStyle runs, so the styled paint is drawn after it.
        DelegatingDrawScope drawScope = (DelegatingDrawScope) scope;
        drawScope.drawContent2();
        DrawOperations.drawWithStyle(drawScope, (PaintSource) target, firstPacked, secondPacked, 0.0f, (ShapeStyle) argument, 104);
        return Unit.INSTANCE;
      default:
        OffsetPlacer placer = (OffsetPlacer) scope;
        OffsetLayoutNode node = (OffsetLayoutNode) target;
        long first = firstPacked;
        long second = secondPacked;
        PlacementLayer layer = (PlacementLayer) argument;
        // Pending state is applied before measure so the node is measured with it in place.
        OffsetPlacer.applyPendingState(placer, node);
        // Adds the two packed int pairs component-wise.
        node.measure(PackedIntPair.add(((long) ((int) (first >> 32) + (int) (second >> 32))) << 32 | (((long) (((int) (first & 0xffffffffL)) + ((int) (second & 0xffffffffL)))) & 0xffffffffL), node.centerOffset), 0.0f, layer);
        return Unit.INSTANCE;
    }
  }
}
