/*
 * Layout modifier that measures its child with the incoming constraints, then lays out at least
 * minSize, rounded to pixels, in each direction; two instances are equal when their minSize values
 * match.
 */
package unnamed;

public final class MinSizeModifier implements IntrinsicMeasurePolicy2 {
    public final long minSize;

    public MinSizeModifier(long minSize) {
        this.minSize = minSize;
    }

    @Override
    public final boolean equals(Object other) {
        MinSizeModifier node = (other instanceof MinSizeModifier) ? (MinSizeModifier) other : null;
        return node != null && minSize == node.minSize;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(minSize);
    }

    @Override
    public final Measurable measure(KeyedFetcher receiver, IndexMapper measurable, long constraints) {
        measurable.getClass();
        OffsetLayoutNode placeable = measurable.measure(constraints);
        // Example: a child measured 30 by 60 px with a minimum rounding to 48 by 48 gives a 48 by
        // 60 layout.
        final int width = Math.max(placeable.offsetX, receiver.roundToPx(DpValues.getWidth(minSize)));
        final int height = Math.max(placeable.offsetY, receiver.roundToPx(DpValues.getHeight(minSize)));
        return KeyedFetcher.fetchDefault(receiver, width, height, new PlacementLambda(width, placeable, height, 1));
    }
}
