/*
 * Measures the children of a box-style layout. Each child is measured against the incoming
 * constraints, and their minimums are dropped unless propagateMinConstraints is set. The box takes
 * the largest child width and height, but never less than the incoming minimums. Children whose
 * BoxChildData has matchParentSize set are measured afterwards against exactly that size. The size
 * and a lambda holding the measured children go to KeyedFetcher.fetchDefault. Policies with equal
 * alignment and flag are equal and hash alike.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override // unnamed.MeasurePolicy
    public final Measurable measure(KeyedFetcher keyedFetcher, List list, long j) {
        int maxHeight;
        int maxWidth2;
        OffsetLayoutNode measure;
        // With no children, the box is exactly the minimum width and height of the incoming
        // constraints.
        if (list.isEmpty()) {
            return KeyedFetcher.fetchDefault(keyedFetcher, SpecUtils.minWidth(j), SpecUtils.minHeight(j), PagedDataSource.C);
        }
        // When propagateMinConstraints is false, children get a copy of j built by
        // SpecUtils.copyDefault with zeroed arguments instead of the parent's constraints as they
        // are.
        long childConstraints = this.propagateMinConstraints ? j : SpecUtils.copyDefault(0, 0, 0, 0, 10, j);
        int size = list.size();
        // The single-child path avoids the array and the mutable size holders that the general
        // path needs.
        if (size == 1) {
            IndexMapper indexMapper = (IndexMapper) list.get(0);
            Object parentData = indexMapper.getParentData();
            BoxChildData boxChildData = parentData instanceof BoxChildData ? (BoxChildData) parentData : null;
            // A child with no BoxChildData, or with matchParentSize false, is measured normally
            // and can grow the box: with minimum width 100 and a child 60 wide, the width stays
            // 100, and with a child 140 wide it becomes 140.
            if (boxChildData != null ? !boxChildData.matchParentSize : true) {
                measure = indexMapper.measure(childConstraints);
                maxWidth2 = Math.max(SpecUtils.minWidth(j), measure.offsetX);
                maxHeight = Math.max(SpecUtils.minHeight(j), measure.offsetY);
            } else {
                // A lone matchParentSize child cannot size the box, so the box uses the minimums
                // and the child is forced to exactly them: minimums 100x50 give child constraints
                // of 100..100 by 50..50.
                maxWidth2 = SpecUtils.minWidth(j);
                maxHeight = SpecUtils.minHeight(j);
                int maxWidth3 = SpecUtils.minWidth(j);
                int maxHeight2 = SpecUtils.minHeight(j);
                // createConstraints needs non-negative sizes, so a negative minimum is reported
                // through Checks.require before measuring.
                if (!(maxWidth3 >= 0 && maxHeight2 >= 0)) {
                    Checks.require("width and height must be >= 0");
                }
                measure = indexMapper.measure(SpecUtils.createConstraints(maxWidth3, maxWidth3, maxHeight2, maxHeight2));
            }
            int i2 = maxWidth2;
            int i3 = maxHeight;
            return KeyedFetcher.fetchDefault(keyedFetcher, i2, i3, new LayoutDrawLambda(measure, indexMapper, keyedFetcher, i2, i3, this));
        }
        // One slot per child, indexed like the list. matchParentSize children leave their slot
        // null in the first pass and fill it in the second.
        OffsetLayoutNode[] offsetLayoutNodeArr = new OffsetLayoutNode[list.size()];
        // The holders start at the minimums and grow to the widest and tallest child. The same
        // holder objects go to the placement lambda, so it sees the final values.
        IntValue2 intValue2 = new IntValue2(0);
        intValue2.value = SpecUtils.minWidth(j);
        IntValue2 intValue22 = new IntValue2(0);
        intValue22.value = SpecUtils.minHeight(j);
        int size2 = list.size();
        int i4 = 0;
        for (int i5 = 0; i5 < size2; i5++) {
            IndexMapper indexMapper2 = (IndexMapper) list.get(i5);
            Object parentData2 = indexMapper2.getParentData();
            BoxChildData boxChildData2 = parentData2 instanceof BoxChildData ? (BoxChildData) parentData2 : null;
            if (boxChildData2 != null ? !boxChildData2.matchParentSize : true) {
                OffsetLayoutNode measure2 = indexMapper2.measure(childConstraints);
                offsetLayoutNodeArr[i5] = measure2;
                intValue2.value = Math.max(intValue2.value, measure2.offsetX);
                intValue22.value = Math.max(intValue22.value, measure2.offsetY);
            } else {
                // Any matchParentSize child is deferred, because the box size is known only after
                // every other child is measured.
                i4 = 1;
            }
        }
        if (i4 != 0) {
            int i6 = intValue2.value;
            // An unbounded width of Integer.MAX_VALUE gets a minimum of 0, which keeps a finite
            // lower bound: width 300 gives 300..300, while MAX_VALUE gives 0..MAX_VALUE. The
            // height is handled the same way.
            if (i6 == Integer.MAX_VALUE) {
                i6 = 0;
            }
            int i7 = intValue22.value;
            if (i7 == Integer.MAX_VALUE) {
                i7 = 0;
            }
            long pack = SpecUtils.createConstraints(i6, intValue2.value, i7, intValue22.value);
            int size3 = list.size();
            for (int index = 0; index < size3; index++) {
                IndexMapper indexMapper3 = (IndexMapper) list.get(index);
                Object parentData3 = indexMapper3.getParentData();
                BoxChildData boxChildData3 = parentData3 instanceof BoxChildData ? (BoxChildData) parentData3 : null;
                // Only the deferred children are measured here; the others keep their first-pass
                // result.
                if (boxChildData3 == null ? false : boxChildData3.matchParentSize) {
                    offsetLayoutNodeArr[index] = indexMapper3.measure(pack);
                }
            }
        }
        return KeyedFetcher.fetchDefault(keyedFetcher, intValue2.value, intValue22.value, new BoxMeasureLambda(offsetLayoutNodeArr, list, keyedFetcher, intValue2, intValue22, this));
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BoxMeasurePolicy) {
                BoxMeasurePolicy other = (BoxMeasurePolicy) o;
                if (this.alignment.equals(other.alignment) && this.propagateMinConstraints == other.propagateMinConstraints) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as alignment hash times 31 plus the flag hash, matching the
        // fields compared in equals.
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BoxMeasurePolicy(alignment=");
        sb.append(this.alignment);
        sb.append(", propagateMinConstraints=");
        return StringUtils2.appendBoolean(sb, this.propagateMinConstraints, ')');
    }
}
