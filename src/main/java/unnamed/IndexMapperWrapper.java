package unnamed;

/**
 * Forwards every IndexMapper call to delegate. Only measureRange depends on kind. kind picks the
 * enum types that alignment and dimension are cast to, and the last argument passed to
 * MeasuredSpec.
 */
public final class IndexMapperWrapper implements IndexMapper {
    public final int kind;
    public final IndexMapper delegate;
    public final Enum alignment;
    public final Enum dimension;

    /**
     * kind 0 expects RangeBound and RangeDimension, and kind 1 expects Bound and AxisSizeMode. Any
     * other kind expects Extremum and ChartDimension. A mismatch throws ClassCastException only
     * when measureRange runs.
     */
    public IndexMapperWrapper(IndexMapper indexMapper, Enum alignment, Enum dimension, int i) {
        this.kind = i;
        this.delegate = indexMapper;
        this.alignment = alignment;
        this.dimension = dimension;
    }

    @Override  // unnamed.IndexMapper
    public final int getCount(int i) {
        switch(this.kind) {
            case 0: {
                return this.delegate.getCount(i);
            }
            case 1: {
                return this.delegate.getCount(i);
            }
        }
        return this.delegate.getCount(i);
    }

    @Override  // unnamed.IndexMapper
    public final Object getSource() {
        switch(this.kind) {
            case 0: {
                return this.delegate.getSource();
            }
            case 1: {
                return this.delegate.getSource();
            }
        }
        return this.delegate.getSource();
    }

    @Override  // unnamed.IndexMapper
    public final int getMaxIndex(int i) {
        switch(this.kind) {
            case 0: {
                return this.delegate.getMaxIndex(i);
            }
            case 1: {
                return this.delegate.getMaxIndex(i);
            }
        }
        return this.delegate.getMaxIndex(i);
    }

    @Override  // unnamed.IndexMapper
    public final int getMinIndex(int i) {
        switch(this.kind) {
            case 0: {
                return this.delegate.getMinIndex(i);
            }
            case 1: {
                return this.delegate.getMinIndex(i);
            }
        }
        return this.delegate.getMinIndex(i);
    }

    @Override  // unnamed.IndexMapper
    public final int getOffset(int i) {
        switch(this.kind) {
            case 0: {
                return this.delegate.getOffset(i);
            }
            case 1: {
                return this.delegate.getOffset(i);
            }
        }
        return this.delegate.getOffset(i);
    }

    @Override  // unnamed.IndexMapper
    public final MeasuredResult measureRange(long constraints) {
        switch(this.kind) {
            case 0: {
                RangeDimension dim = (RangeDimension) this.dimension;
                RangeBound bound = (RangeBound) this.alignment;
                // Width puts the delegate's index first and the size second, while height puts the
                // size first and the delegate result second. The delegate is always asked with the
                // max width or height, even when that axis is unbounded; only the size argument
                // falls back to 0x7FFF. Example: a bounded width of 200 with Max gives
                // MeasuredSpec(getMaxIndex(200), 200, 0).
                return dim == RangeDimension.Width ? new MeasuredSpec((bound == RangeBound.Max ? this.delegate.getMaxIndex(SpecUtils.getMaxWidth(constraints)) : this.delegate.getMinIndex(SpecUtils.getMaxWidth(constraints))), SpecUtils.hasBoundedWidth(constraints) ? SpecUtils.getMaxWidth(constraints) : 0x7FFF, 0) : new MeasuredSpec((SpecUtils.hasBoundedHeight(constraints) ? SpecUtils.getMaxHeight(constraints) : 0x7FFF), (bound == RangeBound.Max ? this.delegate.getCount(SpecUtils.getMaxHeight(constraints)) : this.delegate.getOffset(SpecUtils.getMaxHeight(constraints))), 0);
            }
            case 1: {
                AxisSizeMode dim = (AxisSizeMode) this.dimension;
                Bound bound = (Bound) this.alignment;
                return dim == AxisSizeMode.Width ? new MeasuredSpec((bound == Bound.Max ? this.delegate.getMaxIndex(SpecUtils.getMaxWidth(constraints)) : this.delegate.getMinIndex(SpecUtils.getMaxWidth(constraints))), SpecUtils.hasBoundedWidth(constraints) ? SpecUtils.getMaxWidth(constraints) : 0x7FFF, 1) : new MeasuredSpec((SpecUtils.hasBoundedHeight(constraints) ? SpecUtils.getMaxHeight(constraints) : 0x7FFF), (bound == Bound.Max ? this.delegate.getCount(SpecUtils.getMaxHeight(constraints)) : this.delegate.getOffset(SpecUtils.getMaxHeight(constraints))), 1);
            }
        }
        // Every kind other than 0 or 1 ends up here and is tagged 2.
        ChartDimension dim = (ChartDimension) this.dimension;
        Extremum bound = (Extremum) this.alignment;
        return dim == ChartDimension.Width ? new MeasuredSpec((bound == Extremum.Max ? this.delegate.getMaxIndex(SpecUtils.getMaxWidth(constraints)) : this.delegate.getMinIndex(SpecUtils.getMaxWidth(constraints))), SpecUtils.hasBoundedWidth(constraints) ? SpecUtils.getMaxWidth(constraints) : 0x7FFF, 2) : new MeasuredSpec((SpecUtils.hasBoundedHeight(constraints) ? SpecUtils.getMaxHeight(constraints) : 0x7FFF), (bound == Extremum.Max ? this.delegate.getCount(SpecUtils.getMaxHeight(constraints)) : this.delegate.getOffset(SpecUtils.getMaxHeight(constraints))), 2);
    }
}
