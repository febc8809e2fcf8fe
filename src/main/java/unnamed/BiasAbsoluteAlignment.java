/*
 * Places a content box inside a larger space using a horizontal bias and a fixed vertical bias of
 * -1, and returns the offset packed the same way as the sizes. Layout direction is ignored, so the
 * horizontal position is absolute. Equality, hashing and the string form cover the horizontal bias
 * together with the fixed vertical value.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements Alignment3 {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Both sizes are packed as (width << 32 | height); take the per-axis difference.
        long remaining = ((long) ((int) (space >> 32) - (int) (size >> 32)) << 32)
                | (((int) (space & 4294967295L) - (int) (size & 4294967295L)) & 4294967295L);
        // Bias -1 maps to the left edge, 0 to the centre and 1 to the right: with 100 pixels of
        // spare width, biases -1, 0 and 1 give x of 0, 50 and 100. layoutDirection is never read,
        // so right-to-left layouts get the same x.
        float x = (((int) (remaining >> 32)) / 2.0f) * (this.horizontalBias + 1.0f);
        // The vertical bias is fixed at -1, so the factor is zero and y is always 0, which pins
        // content to the top.
        float y = (((int) (remaining & 4294967295L)) / 2.0f) * (-1.0f + 1.0f);
        // Both offsets are rounded to whole pixels and repacked with x in the high 32 bits and y
        // in the low 32. Masking y keeps a negative value from filling the high bits.
        return ((long) Math.round(x) << 32) | (Math.round(y) & 4294967295L);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
        return Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(-1.0f) + ((Float.hashCode(this.horizontalBias) + 0) * 31);
    }

    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
