package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Scope of intrinsic measurement: the density and font scale used to convert dp, sp and pixels,
 * the layout direction, and whether the pass is a lookahead pass. Dp values are plain floats, sp
 * values packed text units (the float bits in the low 32 bits).
 */
public interface FlowSource {

    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /**
     * Infinite pixel values round to Integer.MAX_VALUE.
     */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default float toPx(long sp) {
        return toPx(Float.intBitsToFloat((int) (sp & 0xFFFFFFFFL)) * getFontScale());
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }
}
