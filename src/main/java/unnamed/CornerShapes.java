/*
 * Supplies rounded shapes with four equal corners: a shared shape whose corners are 50 percent of
 * the size, giving a pill or circle, and a factory for fixed-size corners.
 */
package unnamed;

import androidx.compose.foundation.shape.PercentCornerSize;

import androidx.annotation.NonNull;

public abstract class CornerShapes {
    public static final RoundedShape LARGE_CORNERS;

    static {
        final PercentCornerSize pillCornerSize = new PercentCornerSize(50.0f);
        LARGE_CORNERS = new RoundedShape(pillCornerSize, pillCornerSize, pillCornerSize, pillCornerSize);
    }

    @NonNull
    public static final RoundedShape createCorners(final float size) {
        final FixedCornerSize cornerSize = new FixedCornerSize(size);
        return new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }
}
