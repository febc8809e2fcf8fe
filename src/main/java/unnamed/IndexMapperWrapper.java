/*
 * Wraps an IndexMapper so that measuring builds a PackedOffsetLayoutNode from one of the
 * delegate's intrinsic sizes instead of a real measurement. The four intrinsic queries and
 * getParentData pass through unchanged. measure reads the constraint bounds through SpecUtils and
 * uses the two stored enums to choose width or height and min or max. It then packs that intrinsic
 * size with the other axis's bound and uses kind as the tag.
 */
package unnamed;

/**
 * Forwards every IndexMapper call to delegate. Only measure depends on kind. kind picks the
 * enum types that alignment and dimension are cast to, and the last argument passed to
 * MeasuredSpec.
 */
public final class IndexMapperWrapper implements IndexMapper {
    /**
     * 0 selects RangeDimension/RangeBound, 1 selects AxisSizeMode/Bound, and any other value,
     * including negatives, selects ChartDimension/Extremum.
     */
    public final int kind;
    public final IndexMapper delegate;
    /**
     * Must belong to the bound enum that matches kind, or measure throws ClassCastException on its
     * cast.
     */
    public final Enum alignment;
    /**
     * Must belong to the dimension enum that matches kind, or measure throws ClassCastException;
     * any constant other than Width takes the height branch.
     */
    public final Enum dimension;

    public IndexMapperWrapper(IndexMapper indexMapper, Enum alignment, Enum dimension, int i) {
        this.kind = i;
        this.delegate = indexMapper;
        this.alignment = alignment;
        this.dimension = dimension;
    }

    @Override  // unnamed.IndexMapper
    public final int maxIntrinsicHeight(int i) {
        switch(this.kind) {
            case 0: {
                return this.delegate.maxIntrinsicHeight(i);
            }
            case 1: {
                return this.delegate.maxIntrinsicHeight(i);
            }
        }
        return this.delegate.maxIntrinsicHeight(i);
    }

    @Override  // unnamed.IndexMapper
    public final Object getParentData() {
        switch(this.kind) {
            case 0: {
                return this.delegate.getParentData();
            }
            case 1: {
                return this.delegate.getParentData();
            }
        }
        return this.delegate.getParentData();
    }

    @Override  // unnamed.IndexMapper
    public final int maxIntrinsicWidth(int i) {
        switch(this.kind) {
            case 0: {
                return this.delegate.maxIntrinsicWidth(i);
            }
            case 1: {
                return this.delegate.maxIntrinsicWidth(i);
            }
        }
        return this.delegate.maxIntrinsicWidth(i);
    }

    @Override  // unnamed.IndexMapper
    public final int minIntrinsicWidth(int i) {
        switch(this.kind) {
            case 0: {
                return this.delegate.minIntrinsicWidth(i);
            }
            case 1: {
                return this.delegate.minIntrinsicWidth(i);
            }
        }
        return this.delegate.minIntrinsicWidth(i);
    }

    @Override  // unnamed.IndexMapper
    public final int minIntrinsicHeight(int i) {
        switch(this.kind) {
            case 0: {
                return this.delegate.minIntrinsicHeight(i);
            }
            case 1: {
                return this.delegate.minIntrinsicHeight(i);
            }
        }
        return this.delegate.minIntrinsicHeight(i);
    }

    @Override  // unnamed.IndexMapper
    public final OffsetLayoutNode measure(long constraints) {
        switch(this.kind) {
            case 0: {
                // Any bound other than RangeBound.Max selects the min intrinsic. Example: Height
                // with Min under a bounded width of 300 gives PackedOffsetLayoutNode(300,
                // minIntrinsicHeight(300), 0).
                RangeDimension dim = (RangeDimension) this.dimension;
                RangeBound bound = (RangeBound) this.alignment;
                // Width puts the delegate's index first and the size second, while height puts the
                // size first and the delegate result second. The delegate is always asked with the
                // max width or height, even when that axis is unbounded; only the size argument
                // falls back to 0x7FFF. Example: a bounded width of 200 with Max gives
                // MeasuredSpec(maxIntrinsicWidth(200), 200, 0).
                return dim == RangeDimension.Width ? new PackedOffsetLayoutNode((bound == RangeBound.Max ? this.delegate.maxIntrinsicWidth(SpecUtils.getMaxHeight(constraints)) : this.delegate.minIntrinsicWidth(SpecUtils.getMaxHeight(constraints))), SpecUtils.hasBoundedHeight(constraints) ? SpecUtils.getMaxHeight(constraints) : 0x7FFF, 0) : new PackedOffsetLayoutNode((SpecUtils.hasBoundedWidth(constraints) ? SpecUtils.getMaxWidth(constraints) : 0x7FFF), (bound == RangeBound.Max ? this.delegate.maxIntrinsicHeight(SpecUtils.getMaxWidth(constraints)) : this.delegate.minIntrinsicHeight(SpecUtils.getMaxWidth(constraints))), 0);
            }
            // Same construction as case 0, but with AxisSizeMode and Bound and a tag of 1.
            // Example: Width with Max under an unbounded height gives maxIntrinsicWidth(maxHeight)
            // first and 0x7FFF second.
            case 1: {
                AxisSizeMode dim = (AxisSizeMode) this.dimension;
                Bound bound = (Bound) this.alignment;
                return dim == AxisSizeMode.Width ? new PackedOffsetLayoutNode((bound == Bound.Max ? this.delegate.maxIntrinsicWidth(SpecUtils.getMaxHeight(constraints)) : this.delegate.minIntrinsicWidth(SpecUtils.getMaxHeight(constraints))), SpecUtils.hasBoundedHeight(constraints) ? SpecUtils.getMaxHeight(constraints) : 0x7FFF, 1) : new PackedOffsetLayoutNode((SpecUtils.hasBoundedWidth(constraints) ? SpecUtils.getMaxWidth(constraints) : 0x7FFF), (bound == Bound.Max ? this.delegate.maxIntrinsicHeight(SpecUtils.getMaxWidth(constraints)) : this.delegate.minIntrinsicHeight(SpecUtils.getMaxWidth(constraints))), 1);
            }
        }
        // Reached for every kind other than 0 and 1. It mirrors the other cases with
        // ChartDimension and Extremum and tags the node with 2.
        ChartDimension dim = (ChartDimension) this.dimension;
        Extremum bound = (Extremum) this.alignment;
        return dim == ChartDimension.Width ? new PackedOffsetLayoutNode((bound == Extremum.Max ? this.delegate.maxIntrinsicWidth(SpecUtils.getMaxHeight(constraints)) : this.delegate.minIntrinsicWidth(SpecUtils.getMaxHeight(constraints))), SpecUtils.hasBoundedHeight(constraints) ? SpecUtils.getMaxHeight(constraints) : 0x7FFF, 2) : new PackedOffsetLayoutNode((SpecUtils.hasBoundedWidth(constraints) ? SpecUtils.getMaxWidth(constraints) : 0x7FFF), (bound == Extremum.Max ? this.delegate.maxIntrinsicHeight(SpecUtils.getMaxWidth(constraints)) : this.delegate.minIntrinsicHeight(SpecUtils.getMaxWidth(constraints))), 2);
    }
}
