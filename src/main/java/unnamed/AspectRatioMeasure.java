/*
 * Measures a single child at an exact size taken from a width:height ratio. The ratio pair is
 * first coerced into the incoming constraints. If exactly one axis is bounded, the other axis is
 * recomputed from the ratio; otherwise the coerced size is used as is. The child is then measured
 * with fixed constraints, and its result is passed to fetchDefault.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class AspectRatioMeasure extends LayoutNode implements IntrinsicMeasureBlock {
    public int ratioHeight;
    public int ratioWidth;

    @Override
    public final Measurable measure(KeyedFetcher keyedFetcher, IndexMapper indexMapper, long constraints) {
        long childConstraints;
        long incoming = constraints;
        // Throws NullPointerException if indexMapper is null.
        indexMapper.getClass();
        // Packed size with the width in the high 32 bits and the height in the low 32, as unpacked
        // below.
        long constrained = SpecUtils.constrain(incoming, IntSizeUtils.pack(this.ratioWidth, this.ratioHeight));
        if (SpecUtils.getMaxHeight(incoming) != Integer.MAX_VALUE || SpecUtils.getMaxWidth(incoming) == Integer.MAX_VALUE) {
            if (SpecUtils.getMaxWidth(incoming) != Integer.MAX_VALUE || SpecUtils.getMaxHeight(incoming) == Integer.MAX_VALUE) {
                int width = (int) (constrained >> 32);
                int height = (int) (constrained & 4294967295L);
                childConstraints = SpecUtils.createConstraints(width, width, height, height);
            } else {
                // Height bounded and width unbounded: the width follows from the height and the
                // ratio.
                int height = (int) (constrained & 4294967295L);
                int width = (height * this.ratioWidth) / this.ratioHeight;
                childConstraints = SpecUtils.createConstraints(width, width, height, height);
            }
        } else {
            // Width bounded and height unbounded: with ratio 16:9 and width 320, height is
            // 9*320/16 = 180; the integer division truncates.
            int width = (int) (constrained >> 32);
            int height = (this.ratioHeight * width) / this.ratioWidth;
            childConstraints = SpecUtils.createConstraints(width, width, height, height);
        }
        AsyncNode placeable = indexMapper.measure(childConstraints);
        return KeyedFetcher.fetchDefault(keyedFetcher, placeable.offsetX, placeable.offsetY, new DrawScopeLambda(placeable, 6));
    }
}
