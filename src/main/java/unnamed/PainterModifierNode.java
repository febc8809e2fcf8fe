/*
 * Sizes and draws a Painter as a layout modifier node. computeScaledSize turns incoming
 * constraints into a size for the painter: it fills the maximum constraints when they are fixed,
 * or when they are bounded and there is no usable intrinsic size. Otherwise it clamps the
 * painter's finite intrinsic dimensions to the constraints and scales them through contentScale.
 * measure and the intrinsic callbacks pass through computeScaledSize before asking the wrapped
 * measurable. handleResult repeats the scaling against the current draw size, aligns the result,
 * draws the painter under a temporary translation, and then draws the content.
 */
package unnamed;

public final class PainterModifierNode extends BaseModifierNode implements IntrinsicMeasureBlock, drawLambda {

    public Painter painter;

    /**
     * Intrinsic sizing applies only when this is true and the painter reports a size other than
     * unspecified.
     */
    public boolean sizeToIntrinsics;

    public Alignment3 alignment;

    /**
     * Its combine result for a source and destination size is passed with the source size to
     * ScaleMath.scale.
     */
    public LongCombiner contentScale;

    public float alpha;

    /**
     * Passed unchanged to painter.draw together with alpha.
     */
    public ColorFilterHolder colorFilter;

    // 9205357640488583168L is the packed NaN/NaN value marking an unspecified size; height sits in the low 32 bits
    public static boolean isHeightFinite(long j) {
        if (PackedSize.isEqual(j, 9205357640488583168L)) {
            return false;
        }
        // The low 32 bits are masked out. Clearing the sign bit and comparing with the
        // positive-infinity bit pattern 2139095040 lets only finite floats pass; infinities and
        // NaN fail.
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    // width sits in the high 32 bits of the packed size
    public static boolean isWidthFinite(long j) {
        if (PackedSize.isEqual(j, 9205357640488583168L)) {
            return false;
        }
        // Same finiteness test as isHeightFinite, applied to the high 32 bits.
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    public final boolean hasIntrinsicSize() {
        return this.sizeToIntrinsics && painter.getIntrinsicSize() != 9205357640488583168L;
    }

    /**
     * Example: a 200 by 100 intrinsic size under a maximum width of 150 gives a destination of 150
     * by 100. The source stays 200 by 100, and contentScale decides how the source fits that
     * destination.
     */
    public final long computeScaledSize(long j) {
        boolean z = SpecUtils.hasBoundedWidth(j) && SpecUtils.hasBoundedHeight(j);
        boolean z2 = SpecUtils.hasFixedWidth(j) && SpecUtils.hasFixedHeight(j);
        // Fixed constraints leave nothing to compute. Bounded constraints without an intrinsic
        // size are simply filled.
        if ((!hasIntrinsicSize() && z) || z2) {
            return SpecUtils.copy(SpecUtils.getMaxWidth(j), 0, SpecUtils.getMaxHeight(j), 0, 10, j);
        }
        long intrinsicSize = painter.getIntrinsicSize();
        // An intrinsic dimension that is not finite falls back to the constraint minimum.
        int width = isWidthFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : SpecUtils.getMinWidth(j);
        int height = isHeightFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : SpecUtils.getMinHeight(j);
        int constrainedWidth = SpecUtils.constrainWidth(width, j);
        int constrainedHeight = SpecUtils.constrainHeight(height, j);
        // The clamped int sizes are widened to float and packed with width in the high bits and
        // height in the low bits.
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        long heightBits = Float.floatToRawIntBits(constrainedHeight) & 4294967295L;
        long size = (widthBits << 32) | heightBits;
        if (hasIntrinsicSize()) {
            // The source keeps each finite intrinsic dimension and uses the clamped destination
            // dimension where the intrinsic one is not finite.
            float srcWidth = !isWidthFinite(painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32)) : Float.intBitsToFloat((int) (painter.getIntrinsicSize() >> 32));
            float srcHeight = !isHeightFinite(painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size & 4294967295L)) : Float.intBitsToFloat((int) (painter.getIntrinsicSize() & 4294967295L));
            long srcSize = ((long) Float.floatToRawIntBits(srcWidth) << 32) | (Float.floatToRawIntBits(srcHeight) & 4294967295L);
            // A zero-width or zero-height destination gives size 0, which unpacks as 0 by 0, and
            // contentScale is not consulted.
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0f) {
                size = 0;
            } else {
                size = ScaleMath.scale(srcSize, this.contentScale.combine(srcSize, size));
            }
        }
        // The scaled float size is rounded and clamped into the constraints again, because scaling
        // can leave it outside them.
        return SpecUtils.copy(SpecUtils.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), j), 0, SpecUtils.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 4294967295L))), j), 0, 10, j);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutNodeCoordinator layoutNodeCoordinator, IndexMapper indexMapper, int i) {
        // Without a usable intrinsic size, the wrapped content alone decides.
        if (!hasIntrinsicSize()) {
            return indexMapper.maxIntrinsicWidth(i);
        }
        long constraints = computeScaledSize(SpecUtils.create(0, i, 7));
        // The result is the larger of the painter's scaled width for the given extent and the
        // content's own intrinsic width.
        return Math.max(SpecUtils.getMinWidth(constraints), indexMapper.maxIntrinsicWidth(i));
    }

    @Override
    public final int maxIntrinsicHeight(LayoutNodeCoordinator layoutNodeCoordinator, IndexMapper indexMapper, int i) {
        if (!hasIntrinsicSize()) {
            return indexMapper.maxIntrinsicHeight(i);
        }
        long constraints = computeScaledSize(SpecUtils.create(i, 0, 13));
        return Math.max(SpecUtils.getMinHeight(constraints), indexMapper.maxIntrinsicHeight(i));
    }

    @Override
    public final int minIntrinsicWidth(LayoutNodeCoordinator layoutNodeCoordinator, IndexMapper indexMapper, int i) {
        if (!hasIntrinsicSize()) {
            return indexMapper.minIntrinsicWidth(i);
        }
        long constraints = computeScaledSize(SpecUtils.create(0, i, 7));
        return Math.max(SpecUtils.getMinWidth(constraints), indexMapper.minIntrinsicWidth(i));
    }

    @Override
    public final MeasureOutcome measure(KeyedFetcher keyedFetcher, IndexMapper indexMapper, long j) {
        // The content is measured with the constraints returned by computeScaledSize, not the
        // incoming ones.
        OffsetLayoutNode placeable = indexMapper.measure(computeScaledSize(j));
        return KeyedFetcher.fetchDefault(keyedFetcher, placeable.offsetX, placeable.offsetY, new DrawScopeLambda(placeable, 7));
    }

    @Override
    public final int minIntrinsicHeight(LayoutNodeCoordinator layoutNodeCoordinator, IndexMapper indexMapper, int i) {
        if (!hasIntrinsicSize()) {
            return indexMapper.minIntrinsicHeight(i);
        }
        long constraints = computeScaledSize(SpecUtils.create(i, 0, 13));
        return Math.max(SpecUtils.getMinHeight(constraints), indexMapper.minIntrinsicHeight(i));
    }

    @Override
    public final void handleResult(DelegatingDrawScope delegatingDrawScope) {
        long scaledSize;
        AndroidDrawScope androidDrawScope = delegatingDrawScope.delegate;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Source dimensions come from the intrinsic size where it is finite and from the current
        // draw area otherwise.
        float width = isWidthFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (androidDrawScope.getSize() >> 32));
        float height = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (androidDrawScope.getSize() & 4294967295L));
        long srcSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        // A zero-sized draw area gives a zero painter size, and contentScale is not consulted.
        if (Float.intBitsToFloat((int) (androidDrawScope.getSize() >> 32)) == 0.0f || Float.intBitsToFloat((int) (androidDrawScope.getSize() & 4294967295L)) == 0.0f) {
            scaledSize = 0;
        } else {
            scaledSize = ScaleMath.scale(srcSize, this.contentScale.combine(srcSize, androidDrawScope.getSize()));
        }
        float scaledWidth = Float.intBitsToFloat((int) (scaledSize >> 32));
        // Both packed sizes here hold rounded ints, not float bits, in their high and low halves
        // before they go to alignment.
        long roundedSize = ((long) Math.round(scaledWidth) << 32) | (Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L);
        float boundsWidth = Float.intBitsToFloat((int) (androidDrawScope.getSize() >> 32));
        long roundedBounds = ((long) Math.round(boundsWidth) << 32) | (Math.round(Float.intBitsToFloat((int) (androidDrawScope.getSize() & 4294967295L))) & 4294967295L);
        long offset = this.alignment.align(roundedSize, roundedBounds, delegatingDrawScope.getLayoutDirection());
        float f = (int) (offset >> 32);
        float f2 = (int) (offset & 4294967295L);
        ((CallbackAdapter2) androidDrawScope.drawContext.transform).translate(f, f2);
        try {
            this.painter.draw(delegatingDrawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((CallbackAdapter2) androidDrawScope.drawContext.transform).translate(-f, -f2);
        }
        // The content is drawn after the painter, so it lands on top at the untranslated origin.
        delegatingDrawScope.drawContent2();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
