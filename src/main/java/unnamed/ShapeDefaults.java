package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeDefaults {
    public static final RoundedCornerShape DEFAULT_CORNERS;

    /** Compose's plain RectangleShape (the background shape the Kotlin callers pass). */
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    static {
        // One corner instance shared by all four corners.
        CornerSize corner = CornerSizeKt.CornerSize(50);
        DEFAULT_CORNERS = new RoundedCornerShape(corner, corner, corner, corner);
    }

    public static final RoundedCornerShape withCorners(float radius) {
        CornerSize corner = CornerSizeKt.CornerSize(radius);
        return new RoundedCornerShape(corner, corner, corner,
                corner);
    }
}
