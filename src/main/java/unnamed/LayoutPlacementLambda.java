/*
 * Places a range of measured children of one line when invoked with a placer. For each index from
 * startIndex up to, but not including, endIndex, it uses the child's own cross-axis alignment if
 * its parent data is RowColumnItemData and has one. Otherwise it uses the default alignment from
 * params. It aligns the child within width and places it at the precomputed spacing, with the
 * line's base offset added to the aligned value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacementLambda extends Lambda implements Function1 {
    public final int[] offsets;
    public final int offsetIndex;
    public final int startIndex;
    public final int endIndex;
    public final OffsetLayoutNode[] placeables;
    public final LineMeasureParams params;
    public final int width;
    public final KeyedFetcher layoutDirection;
    public final int[] spacings;

    public LayoutPlacementLambda(int[] offsets, int offsetIndex,
                                 int startIndex, int endIndex,
                                 OffsetLayoutNode[] placeables, LineMeasureParams params,
                                 int width, KeyedFetcher layoutDirection,
                                 int[] spacings) {
        super(1);
        this.offsets = offsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.params = params;
        this.width = width;
        this.layoutDirection = layoutDirection;
        this.spacings = spacings;
    }

    @Override
    public final Object invoke(Object instance) {
        OffsetPlacer placer = (OffsetPlacer) instance;
        // With no offsets array the base is 0. Otherwise offsets[offsetIndex] gives this line's
        // starting offset.
        int offsetBase = offsets != null ? offsets[offsetIndex] : 0;
        for (int index = startIndex; index < endIndex; index++) {
            OffsetLayoutNode layoutNode = placeables[index];
            Object parentData = layoutNode.getContent();
            RowColumnItemData rowColumnParentData = parentData instanceof RowColumnItemData ? (RowColumnItemData) parentData : null;
            layoutDirection.getLayoutDirection();
            // Per-item alignment wins over the default one.
            TypeUtils alignment;
            if (rowColumnParentData == null || (alignment = rowColumnParentData.crossAxisAlignment) == null) {
                alignment = params.defaultCrossAxisAlignment;
            }
            int nodeOffset = layoutNode.getOffsetLow();
            // Alignment works on the leftover space, always with left-to-right direction. For
            // example, width 100 and a node value of 40 give the alignment 60 units to distribute.
            int alignedOffset = alignment.align(width - nodeOffset, LayoutDirectionKind.Ltr);
            // spacings is indexed relative to startIndex, so it must hold at least endIndex -
            // startIndex entries.
            OffsetPlacer.placeWithOffset(placer, layoutNode, spacings[index - startIndex], offsetBase + alignedOffset);
        }
        return Unit.INSTANCE;
    }
}
