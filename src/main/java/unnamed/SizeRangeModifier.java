/*
 * A Compose layout modifier node that limits a child to optional min and max widths and heights,
 * where NaN means not set. resolveConstraints converts the four bounds to pixel constraints
 * through roundToPx. The intrinsic overrides answer with the fixed size when the resolved
 * constraints fix that dimension, and otherwise clamp the child's intrinsic size into them.
 * measure merges the resolved constraints with the incoming ones, measures the child with the
 * result, and reports a layout from the measured node's offsetX and offsetY.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class SizeRangeModifier extends LayoutNode implements IntrinsicMeasureBlock {
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;
    public boolean isFixed;

    // A NaN bound is unspecified: max bounds then stay open and min bounds fall back to 0.
    public final long resolveConstraints(KeyedFetcher density) {
        int maxWidth;
        if (!FloatFormatter.areEqual(this.maxWidth, Float.NaN)) {
            maxWidth = density.roundToPx(this.maxWidth);
            // Rounding can give a negative pixel value, which is clamped to 0.
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        int maxHeight;
        if (!FloatFormatter.areEqual(this.maxHeight, Float.NaN)) {
            maxHeight = density.roundToPx(this.maxHeight);
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        } else {
            maxHeight = Integer.MAX_VALUE;
        }
        int minWidth;
        if (!FloatFormatter.areEqual(this.minWidth, Float.NaN)) {
            minWidth = density.roundToPx(this.minWidth);
            // The minimum is clamped to the maximum first, so min never exceeds max. Example at
            // one pixel per unit: maxWidth 100 and minWidth 150 resolve to min 100, max 100.
            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }
            if (minWidth < 0) {
                minWidth = 0;
            }
            // If the minimum is still Integer.MAX_VALUE, it is set to 0, so the minimum is never
            // the open value.
            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0;
            }
        } else {
            minWidth = 0;
        }
        int minHeight = 0;
        if (!FloatFormatter.areEqual(this.minHeight, Float.NaN)) {
            int roundedMinHeight = density.roundToPx(this.minHeight);
            if (roundedMinHeight > maxHeight) {
                roundedMinHeight = maxHeight;
            }
            if (roundedMinHeight < 0) {
                roundedMinHeight = 0;
            }
            // Same rule as for width: a minimum equal to Integer.MAX_VALUE stays 0.
            if (roundedMinHeight != Integer.MAX_VALUE) {
                minHeight = roundedMinHeight;
            }
        }
        return SpecUtils.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override
    public final int maxIntrinsicWidth(
            LayoutNodeCoordinator receiver,
            IndexMapper measurable,
            int height) {
        long constraints = this.resolveConstraints(receiver);
        // When the resolved min and max width are equal, that width is the answer and the child is
        // not queried; for example, 48 to 48 returns 48.
        if (SpecUtils.hasFixedWidth(constraints)) {
            return SpecUtils.getMaxWidth(constraints);
        }
        // Otherwise the child's own value is clamped. Example: a child asking 200 under a resolved
        // max of 120 gets 120.
        int n = measurable.maxIntrinsicWidth(height);
        return SpecUtils.constrainWidth(n, constraints);
    }

    @Override
    public final int maxIntrinsicHeight(
            LayoutNodeCoordinator receiver,
            IndexMapper measurable,
            int width) {
        long constraints = this.resolveConstraints(receiver);
        if (SpecUtils.hasFixedHeight(constraints)) {
            return SpecUtils.getMaxHeight(constraints);
        }
        int n = measurable.maxIntrinsicHeight(width);
        return SpecUtils.constrainHeight(n, constraints);
    }

    @Override
    public final int minIntrinsicWidth(
            LayoutNodeCoordinator receiver,
            IndexMapper measurable,
            int height) {
        long constraints = this.resolveConstraints(receiver);
        if (SpecUtils.hasFixedWidth(constraints)) {
            return SpecUtils.getMaxWidth(constraints);
        }
        int n = measurable.minIntrinsicWidth(height);
        return SpecUtils.constrainWidth(n, constraints);
    }

    @Override
    public final int minIntrinsicHeight(
            LayoutNodeCoordinator receiver,
            IndexMapper measurable,
            int width) {
        long constraints = this.resolveConstraints(receiver);
        if (SpecUtils.hasFixedHeight(constraints)) {
            return SpecUtils.getMaxHeight(constraints);
        }
        int n = measurable.minIntrinsicHeight(width);
        return SpecUtils.constrainHeight(n, constraints);
    }

    @Override
    public final Measurable measure(
            KeyedFetcher scope, IndexMapper measurable, long constraints) {
        long l;
        long constraints2 = this.resolveConstraints(scope);
        if (this.isFixed) {
            // In fixed mode the resolved constraints are fitted inside the incoming ones, so the
            // parent's limits take precedence.
            l = SpecUtils.constrainConstraints(constraints, constraints2);
        } else {
            int minWidth;
            // A set bound replaces the incoming one. An unset min keeps the incoming min, lowered
            // to the resolved max. Example: incoming min 50 with resolved max 30 gives 30.
            if (!FloatFormatter.areEqual(this.minWidth, Float.NaN)) {
                minWidth = SpecUtils.getMinWidth(constraints2);
            } else {
                minWidth = SpecUtils.getMinWidth(constraints);
                int bound = SpecUtils.getMaxWidth(constraints2);
                if (minWidth > bound) {
                    minWidth = bound;
                }
            }
            int maxWidth;
            if (!FloatFormatter.areEqual(this.maxWidth, Float.NaN)) {
                maxWidth = SpecUtils.getMaxWidth(constraints2);
            } else {
                // An unset max keeps the incoming max, raised to the resolved min. Example:
                // incoming max 100 with a resolved min of 150 gives 150.
                maxWidth = SpecUtils.getMaxWidth(constraints);
                int bound = SpecUtils.getMinWidth(constraints2);
                if (maxWidth < bound) {
                    maxWidth = bound;
                }
            }
            int minHeight;
            if (!FloatFormatter.areEqual(this.minHeight, Float.NaN)) {
                minHeight = SpecUtils.getMinHeight(constraints2);
            } else {
                minHeight = SpecUtils.getMinHeight(constraints);
                int bound = SpecUtils.getMaxHeight(constraints2);
                if (minHeight > bound) {
                    minHeight = bound;
                }
            }
            int maxHeight;
            if (!FloatFormatter.areEqual(this.maxHeight, Float.NaN)) {
                maxHeight = SpecUtils.getMaxHeight(constraints2);
            } else {
                maxHeight = SpecUtils.getMaxHeight(constraints);
                int bound = SpecUtils.getMinHeight(constraints2);
                if (maxHeight < bound) {
                    maxHeight = bound;
                }
            }
            l = SpecUtils.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
        }
        // The child is measured once with the merged constraints; a DrawScopeLambda that holds the
        // measured node is passed as the placement block.
        OffsetLayoutNode offsetLayoutNode = measurable.measure(l);
        return KeyedFetcher.fetchDefault(scope, offsetLayoutNode.offsetX, offsetLayoutNode.offsetY, new DrawScopeLambda(offsetLayoutNode, 10));
    }
}
