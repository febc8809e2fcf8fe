/*
 * Shape spec whose outline depends on shapeType. Type 0 is a pill whose corner radius is half the
 * shorter side. Types 1 and 2 grow the size rectangle by 30 dp, in pixels, on both vertical sides
 * or on both horizontal sides. Any other type, including 3, which prints as RectangleShape, gives
 * the plain size rectangle.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.LayoutDirection;

public final class ShapeFactory implements ShapeSpec {
    public static final ShapeFactory DEFAULT_SHAPE = new ShapeFactory(0);
    public final int shapeType;

    public ShapeFactory(int shapeType) {
        this.shapeType = shapeType;
    }

    @Override
    public String toString() {
        switch (shapeType) {
            case 3:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    @Override
    public final DescriptorHolder createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (shapeType) {
            case 0:
                // For example, a 200 by 80 size gives a radius of 40.
                float radius = PackedSize.getMinDimension(size) / 2.0f;
                // Both 32-bit halves hold the same float bits, x high and y low, so every corner
                // is circular.
                long packedRadius = (((long) Float.floatToRawIntBits(radius)) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL);
                Rect bounds = new Rect(0.0f, 0.0f, PackedSize.getWidth(size), PackedSize.getHeight(size));
                RoundRect roundRect = new RoundRect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom(), packedRadius, packedRadius, packedRadius, packedRadius);
                return new SpecWrapper(roundRect);
            case 1:
                androidx.compose.ui.Modifier modifier = FlowDefaults.primaryFlow;
                // 30 dp is rounded to whole pixels. At density 2 the outline runs from -60 above
                // the top to 60 below the bottom.
                float offset = density.roundToPx(30.0f);
                float width = PackedSize.getWidth(size);
                float height = PackedSize.getHeight(size) + offset;
                Rect boundsRect = new Rect(0.0f, -offset, width, height);
                return new KeyWrapper2(boundsRect);
            case 2:
                androidx.compose.ui.Modifier modifier2 = FlowDefaults.primaryFlow;
                // Same offset as type 1, but applied to the left and right edges instead.
                float offset2 = density.roundToPx(30.0f);
                float width2 = PackedSize.getWidth(size) + offset2;
                float height2 = PackedSize.getHeight(size);
                Rect boundsRect2 = new Rect(-offset2, 0.0f, width2, height2);
                return new KeyWrapper2(boundsRect2);
            default:
                Rect boundsRect3 = new Rect(0.0f, 0.0f, PackedSize.getWidth(size), PackedSize.getHeight(size));
                return new KeyWrapper2(boundsRect3);
        }
    }
}
