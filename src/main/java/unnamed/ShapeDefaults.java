package unnamed;

public abstract class ShapeDefaults {
    public static final CornerShape DEFAULT_CORNERS;

    static {
        // One corner instance shared by all four corners.
        PercentCorner corner = new PercentCorner(50.0f);
        DEFAULT_CORNERS = new CornerShape(corner, corner, corner, corner);
    }

    public static final CornerShape withCorners(float radius) {
        FixedCorner corner = new FixedCorner(radius);
        return new CornerShape(corner, corner, corner,
                corner);
    }
}
