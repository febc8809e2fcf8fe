/*
 * One-argument Kotlin function that positions a layout node inside a container. It aligns the
 * node's width and height within the stored container size using the holder's alignment, always
 * with left-to-right direction, then places the node at that offset and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawContentLambda extends Lambda implements Function1 {
    public final ValueHolder10 holder;
    public final OffsetLayoutNode placeable;
    public final long containerSize;

    public DrawContentLambda(ValueHolder10 valueHolder10, OffsetLayoutNode offsetLayoutNode, long size) {
        super(1);
        this.holder = valueHolder10;
        this.placeable = offsetLayoutNode;
        this.containerSize = size;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OffsetLayoutNode offsetLayoutNode = this.placeable;
        // The argument must be an OffsetPlacer, or the cast fails.
        OffsetPlacer.placeWithOffsetLong((OffsetPlacer) obj, offsetLayoutNode, this.holder.alignment.align(androidx.compose.ui.unit.IntSizeKt.IntSize(offsetLayoutNode.width, offsetLayoutNode.height), this.containerSize, LayoutDirection.Ltr));
        return Unit.INSTANCE;
    }
}
