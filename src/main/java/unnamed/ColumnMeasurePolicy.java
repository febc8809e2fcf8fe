/*
 * Layout policy that stacks children vertically. measure passes the constraint bounds, the pixel
 * spacing from verticalArrangement and an empty placeable array to TextViewUtil.measure, along
 * with this object. This object also supplies reserve, allocate, dispatch, getSize and
 * getAlignment as its QueueAllocator methods. The four intrinsic methods estimate sizes without a
 * full measure. The height ones sum the children plus the gaps between them. The width ones return
 * the widest child at the height that child would get. Children with a positive weight in their
 * parent data share leftover height in proportion to that weight, and zero-weight children claim
 * their own height first.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy, QueueAllocator {
    public final FooterSlot verticalArrangement;
    public final HorizontalBias horizontalAlignment;

    public ColumnMeasurePolicy(FooterSlot verticalArrangement, HorizontalBias horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final int maxIntrinsicWidth(FlowSource scope, List measurables, int height) {
        // Spacing is converted to pixels once and used between each pair of children, so n
        // children need n-1 gaps.
        int spacing = scope.toPx(verticalArrangement.getSpacing());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // Gaps are reserved before any child and capped at height. For example, 4 children with
        // 8px spacing and height 20 reserve min(24, 20) = 20.
        int usedSpace = Math.min((measurables.size() - 1) * spacing, height);
        int size = measurables.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        // First pass: zero-weight children claim height in list order from what is left, and
        // weighted children only add to totalWeight. Negative weights match neither branch in
        // either pass, so those children are ignored.
        for (int i = 0; i < size; i++) {
            IndexMapper child = (IndexMapper) measurables.get(i);
            float weight = WeightUtil.getWeight(WeightUtil.getParentData(child));
            if (weight == 0.0F) {
                // An unbounded height stays unbounded rather than being reduced. Otherwise
                // remaining shrinks as earlier children use space and can reach zero or go below
                // it.
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                int mainSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                // Width is queried at the height the child actually received, so a child squeezed
                // by earlier siblings is measured at that smaller height.
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(mainSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // Space per unit of weight left for the weighted children
        int weightUnitSpace;
        // There are three cases. With no weighted children the value is 0, and an unbounded height
        // passes MAX_VALUE through. Otherwise the leftover height, floored at 0, is divided per
        // unit of weight: height 300, usedSpace 100 and totalWeight 4 give round(200 / 4) = 50.
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
        }
        int count = measurables.size();
        // Second pass: each weighted child is asked for its width at its share,
        // round(weightUnitSpace * weight), e.g. 50 * 1.5 = 75. MAX_VALUE is passed unchanged
        // rather than multiplied.
        for (; index < count; index++) {
            IndexMapper child = (IndexMapper) measurables.get(index);
            float weight = WeightUtil.getWeight(WeightUtil.getParentData(child));
            if (weight > 0.0F) {
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final void dispatch(int totalSize, int[] size, int[] outPosition, KeyedFetcher density) {
        // verticalArrangement fills outPosition with each child's offset from the sizes array and
        // totalSize.
        this.verticalArrangement.arrange(density, totalSize, size, outPosition);
    }

    @Override
    public final Measurable measure(KeyedFetcher scope, List measurables, long constraints) {
        // Arguments run min height, min width, max height, max width, then the pixel spacing. They
        // are followed by a fresh placeable array sized to the children and the full index range 0
        // to size.
        return TextViewUtil.measure(this, SpecUtils.getMinHeight(constraints), SpecUtils.getMinWidth(constraints), SpecUtils.getMaxHeight(constraints), SpecUtils.getMaxWidth(constraints), scope.toPx(this.verticalArrangement.getSpacing()), scope, measurables, new OffsetLayoutNode[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public final int getAlignment(OffsetLayoutNode node) {
        return node.offsetY;
    }

    @Override
    public final int getSize(OffsetLayoutNode node) {
        return node.offsetX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy that = (ColumnMeasurePolicy)other;
        return this.verticalArrangement.equals(that.verticalArrangement) && this.horizontalAlignment.equals(that.horizontalAlignment);
    }

    @Override
    public final long reserve(int width, int height, int weight, boolean isLastFitWeight) {
        // isLastFitWeight selects between two constraint builders that take the same (0, weight,
        // width, height) arguments.
        if (!isLastFitWeight) {
            return ConstraintsUtil.create(0, weight, width, height);
        }
        return ConstraintsFit.fit(0, weight, width, height);
    }

    @Override
    public final int minIntrinsicWidth(FlowSource scope, List measurables, int height) {
        // Same two-pass algorithm as maxIntrinsicWidth, except children report minIntrinsicWidth.
        // Zero-weight children are still sized by maxIntrinsicHeight.
        int spacing = scope.toPx(verticalArrangement.getSpacing());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int usedSpace = Math.min((measurables.size() - 1) * spacing, height);
        int size = measurables.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            IndexMapper child = (IndexMapper) measurables.get(i);
            float weight = WeightUtil.getWeight(WeightUtil.getParentData(child));
            if (weight == 0.0F) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                int mainSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(mainSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // Space per unit of weight left for the weighted children
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
        }
        int count = measurables.size();
        for (; index < count; index++) {
            IndexMapper child = (IndexMapper) measurables.get(index);
            float weight = WeightUtil.getWeight(WeightUtil.getParentData(child));
            if (weight > 0.0F) {
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final Measurable allocate(OffsetLayoutNode[] placeables, KeyedFetcher scope, int[] positions, int mainSize, int crossSize, int[] crossOffsets, int lineIndex, int startIndex, int endIndex) {
        // Cross size is passed before main size, and FocusLambda captures the placeables, this
        // policy, the cross size, the scope and the positions.
        return KeyedFetcher.fetchDefault(scope, crossSize, mainSize, new FocusLambda(placeables, this, crossSize, scope, positions));
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * verticalArrangement hash + float hash of horizontalAlignment.bias.
        int result = this.verticalArrangement.hashCode() * 31;
        return Float.hashCode(this.horizontalAlignment.bias) + result;
    }

    @Override
    public final int maxIntrinsicHeight(FlowSource scope, List measurables, int width) {
        int spacing = scope.toPx(verticalArrangement.getSpacing());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = measurables.size();
        int maxWeightedSize = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        // Every child's height is measured at the given width. Zero-weight children add theirs
        // directly, and weighted ones record the height they need per unit of weight.
        for (; index < size; index++) {
            IndexMapper child = (IndexMapper) measurables.get(index);
            float weight = WeightUtil.getWeight(WeightUtil.getParentData(child));
            int childSize = child.maxIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedSpace += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                // A child 90 high with weight 3 needs 30 per unit. Keeping the largest such value
                // means every weighted child's share is at least its intrinsic height.
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        // Example: maxWeightedSize 30, totalWeight 4 and fixedSpace 100 give round(120) + 100 =
        // 220. With three children and spacing 8, two gaps add 16, returning 236.
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * spacing + contentSize;
    }

    @Override
    public final int minIntrinsicHeight(FlowSource scope, List measurables, int width) {
        // Mirrors maxIntrinsicHeight, using each child's minIntrinsicHeight instead.
        int spacing = scope.toPx(verticalArrangement.getSpacing());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = measurables.size();
        int maxWeightedSize = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        for (; index < size; index++) {
            IndexMapper child = (IndexMapper) measurables.get(index);
            float weight = WeightUtil.getWeight(WeightUtil.getParentData(child));
            int childSize = child.minIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedSpace += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * spacing + contentSize;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}
