/*
 * Immutable horizontal alignment value that places content within the free space using a bias from
 * -1 to 1, mirrored for right-to-left layouts.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final int align(int size, int space, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        float fitBias = layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr ? this.bias : this.bias * -1.0f;
        // For size 20 and space 100, bias 0 gives round(1 × 40) = 40, bias -1 gives 0 and bias 1
        // gives 80. In Rtl, bias 1 gives 0. When size exceeds space the offset is negative.
        return Math.round((1.0f + fitBias) * ((space - size) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(bias=");
        sb.append(this.bias);
        sb.append(')');
        return sb.toString();
    }
}
