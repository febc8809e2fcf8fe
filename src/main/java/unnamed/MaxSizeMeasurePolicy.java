/*
 * Compose measure policy that sizes its layout to its largest child. measure first measures the
 * children whose MatchSizeData is active and remembers the size of the last one, then measures the
 * rest with the same constraints. In the look-ahead pass that remembered size becomes the layout
 * size. Otherwise the widest and the tallest placeables give width and height separately, and the
 * result is written to state.measuredSize. The four intrinsic methods each return the largest
 * value of one child intrinsic, or 0 when there are no children, and placement is left to
 * MaxSizePlacement.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.ranges.IntRange;

public final class MaxSizeMeasurePolicy implements MeasurePolicy
{
    /**
     * Holds measuredSize, which measure updates after every pass that is not a look-ahead.
     */
    public final ValueHolder10 state;

    public MaxSizeMeasurePolicy(final ValueHolder10 state) {
        this.state = state;
    }

    @Override
    public final int maxIntrinsicWidth(final FlowSource flowSource, final List list, final int n) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        }
        else {
            max = ((IndexMapper)list.get(0)).maxIntrinsicWidth(n);
            final int last = list.size() - 1;
            for (int index = 1; index <= last; index++) {
                final Integer candidate = ((IndexMapper)list.get(index)).maxIntrinsicWidth(n);
                // Only a strictly larger value replaces max, so the first of several equal values
                // is kept.
                if (((Comparable)candidate).compareTo((Object)max) > 0) {
                    max = candidate;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    @Override
    public final Measurable measure(final AnimatedLayoutParams scope, final List list, final long constraints) {
        final int size = list.size();
        // Slots stay null until their child is measured, which lets the second loop tell which
        // children were already done.
        final OffsetLayoutNode[] placeables = new OffsetLayoutNode[size];
        final int count = list.size();
        long matchedSize = 0L;
        // children flagged in their parent data are measured first; the last one gives the look-ahead size
        for (int index = 0; index < count; index++) {
            MatchSizeData data = null;
            final IndexMapper child = (IndexMapper)list.get(index);
            final Object parentData = child.getParentData();
            if (parentData instanceof MatchSizeData) {
                data = (MatchSizeData)parentData;
            }
            // Children with no MatchSizeData, or with active false, wait for the second loop.
            // Reading the MutableState here ties this measure to that state's changes.
            if (data != null && (Boolean)((androidx.compose.runtime.MutableState)data.active).getValue()) {
                final OffsetLayoutNode placeable = child.measure(constraints);
                // The look-ahead branches below read width from the high 32 bits and height from
                // the low 32 bits. With several active children, only the last one's size remains.
                matchedSize = BitmapConfigResolver.pack(placeable.offsetX, placeable.offsetY);
                placeables[index] = placeable;
            }
        }
        final int count2 = list.size();
        for (int index = 0; index < count2; index++) {
            final IndexMapper child = (IndexMapper)list.get(index);
            // Children not measured above are measured here, so every slot is filled and each
            // child is measured once.
            if (placeables[index] == null) {
                placeables[index] = child.measure(constraints);
            }
        }
        int width;
        // In look-ahead the size comes only from active children; if none is active, matchedSize
        // stays 0 and both width and height are 0.
        if (scope.isLookingAhead()) {
            // For example, a matched child of 300x200 leaves 300 in the high half, which this
            // shift recovers.
            width = (int)(matchedSize >> 32);
        }
        else {
            OffsetLayoutNode widest;
            if (size == 0) {
                widest = null;
            }
            else {
                widest = placeables[0];
                final int last = size - 1;
                if (last != 0) {
                    // Linear scan over indices 1..last for the largest offsetX. Ties keep the
                    // earlier placeable, so widths 100, 250, 250 pick index 1.
                    int maxWidth = widest != null ? widest.offsetX : 0;
                    final IntRangeIterator iterator = new IntRange(1, last, 1).iterator();
                    while (iterator.hasNext) {
                        final OffsetLayoutNode candidate = placeables[iterator.nextInt()];
                        int candidateWidth;
                        if (candidate != null) {
                            candidateWidth = candidate.offsetX;
                        }
                        else {
                            candidateWidth = 0;
                        }
                        if (maxWidth < candidateWidth) {
                            widest = candidate;
                            maxWidth = candidateWidth;
                        }
                    }
                }
            }
            if (widest != null) {
                width = widest.offsetX;
            }
            else {
                width = 0;
            }
        }
        // Height uses the same scan on offsetY but runs on its own, so width and height can come
        // from different children; children of 100x50 and 80x120 give 100x120.
        int height = 0;
        if (scope.isLookingAhead()) {
            // The low 32 bits hold the height; for the 300x200 example this gives 200.
            height = (int)(0xFFFFFFFFL & matchedSize);
        }
        else {
            OffsetLayoutNode tallest = null;
            if (size != 0) {
                tallest = placeables[0];
                final int last = size - 1;
                if (last != 0) {
                    int maxHeight = tallest != null ? tallest.offsetY : 0;
                    final IntRangeIterator iterator = new IntRange(1, last, 1).iterator();
                    while (iterator.hasNext) {
                        final OffsetLayoutNode candidate = placeables[iterator.nextInt()];
                        int candidateHeight;
                        if (candidate != null) {
                            candidateHeight = candidate.offsetY;
                        }
                        else {
                            candidateHeight = 0;
                        }
                        if (maxHeight < candidateHeight) {
                            tallest = candidate;
                            maxHeight = candidateHeight;
                        }
                    }
                }
            }
            if (tallest != null) {
                height = tallest.offsetY;
            }
        }
        // Only the final pass publishes its size; the look-ahead pass leaves measuredSize
        // unchanged.
        if (!scope.isLookingAhead()) {
            final long packed = BitmapConfigResolver.pack(width, height);
            final StateHolder measuredSize = this.state.measuredSize;
            final PackedSize value = new PackedSize(packed);
            ((androidx.compose.runtime.MutableState)measuredSize).setValue(value);
        }
        // MaxSizePlacement gets the placeables array and the chosen size, and does the placing.
        return AnimatedLayoutParams.layout(scope, width, height, new MaxSizePlacement(placeables, this, width, height));
    }

    @Override
    public final int maxFirstBaseline(final FlowSource flowSource, final List list, final int n) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        }
        else {
            max = ((IndexMapper)list.get(0)).minIntrinsicWidth(n);
            final int last = list.size() - 1;
            for (int index = 1; index <= last; index++) {
                final Integer candidate = ((IndexMapper)list.get(index)).minIntrinsicWidth(n);
                if (((Comparable)candidate).compareTo((Object)max) > 0) {
                    max = candidate;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicHeight(final FlowSource flowSource, final List list, final int n) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        }
        else {
            max = ((IndexMapper)list.get(0)).maxIntrinsicHeight(n);
            final int last = list.size() - 1;
            for (int index = 1; index <= last; index++) {
                final Integer candidate = ((IndexMapper)list.get(index)).maxIntrinsicHeight(n);
                if (((Comparable)candidate).compareTo((Object)max) > 0) {
                    max = candidate;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    @Override
    public final int maxLastBaseline(final FlowSource flowSource, final List list, final int n) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        }
        else {
            max = ((IndexMapper)list.get(0)).minIntrinsicHeight(n);
            final int last = list.size() - 1;
            for (int index = 1; index <= last; index++) {
                final Integer candidate = ((IndexMapper)list.get(index)).minIntrinsicHeight(n);
                if (((Comparable)candidate).compareTo((Object)max) > 0) {
                    max = candidate;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }
}
