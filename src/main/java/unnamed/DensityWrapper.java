/*
 * Adapter that forwards the density and unit-conversion calls to a wrapped FlowSource while
 * supplying its own fixed layout direction. It also builds layout results. layout clamps negative
 * sizes to zero, reports sizes that do not fit in 24 bits, and wraps the size, alignment map and
 * placement function in a LayoutResult.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DensityWrapper implements KeyedFetcher, FlowSource {
    public final FlowSource density;
    public final LayoutDirection layoutDirection;

    public DensityWrapper(FlowSource flowSource, LayoutDirection layoutDirection) {
        this.density = flowSource;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final float toPx(long j) {
        return this.density.toPx(j);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float toDp(int i) {
        return this.density.toDp(i);
    }

    @Override
    public final float toDp(float f) {
        return this.density.toDp(f);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // The direction given at construction replaces whatever the wrapped source would report.
        return this.layoutDirection;
    }

    @Override
    public final float toPx(float f) {
        return this.density.toPx(f);
    }

    @Override
    public final Measurable layout(int i, int i2, Map map, Function1 function1, Function1 function12) {
        // Negative sizes are clamped to zero before the range check, so only values that are too
        // large can be reported.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // 16777215 is 2^24-1, so masking with its complement finds any set bit above the low 24.
        // For example, width 16777216 has bit 24 set and is reported, while 16777215 passes.
        if (((~16777215) & i) != 0 || (i2 & (~16777215)) != 0) {
            Log3.error("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new LayoutResult(i, i2, map, function1);
    }

    @Override
    public final long toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public final long toSize(long j) {
        return this.density.toSize(j);
    }

    @Override
    public final long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public final float toDp(long j) {
        return this.density.toDp(j);
    }

    @Override
    public final long dpToSp(float f) {
        return this.density.dpToSp(f);
    }
}
