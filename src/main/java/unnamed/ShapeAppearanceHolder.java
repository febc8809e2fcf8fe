/*
 * Mutable holder for a shape's four corners, four corner sizes and four edges.
 * toShapeAppearanceModel copies them field by field into a new ShapeAppearanceBuilder. The
 * no-argument constructor fills every slot: dsa corners, AbsoluteCornerSize(0) sizes and new
 * AnalyticsManager edges. The int constructor leaves all twelve fields null.
 */
package unnamed;

public final class ShapeAppearanceHolder {
    public ViewHolderBase topLeftCorner;
    public ViewHolderBase topRightCorner;
    public ViewHolderBase bottomRightCorner;
    public ViewHolderBase bottomLeftCorner;
    public com.google.android.material.shape.CornerSize topLeftCornerSize;
    public com.google.android.material.shape.CornerSize topRightCornerSize;
    public com.google.android.material.shape.CornerSize bottomRightCornerSize;
    public com.google.android.material.shape.CornerSize bottomLeftCornerSize;
    public AnalyticsManager topEdge;
    public AnalyticsManager rightEdge;
    public AnalyticsManager bottomEdge;
    public AnalyticsManager leftEdge;

    public ShapeAppearanceHolder() {
        topLeftCorner = new dsa();
        topRightCorner = new dsa();
        bottomRightCorner = new dsa();
        bottomLeftCorner = new dsa();
        // Every corner size starts at an absolute 0 until a caller replaces it.
        topLeftCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        topRightCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        bottomRightCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        bottomLeftCornerSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        topEdge = new AnalyticsManager();
        rightEdge = new AnalyticsManager();
        bottomEdge = new AnalyticsManager();
        leftEdge = new AnalyticsManager();
    }

    /**
     * The builder gets the same object references, not copies, so changes made later to one of
     * these corner or edge objects also appear in the builder. Reassigning a field here afterwards
     * does not affect a builder that has already been returned.
     */
    public final ShapeAppearanceBuilder toShapeAppearanceModel() {
        ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder(0);
        shapeAppearanceBuilder.topLeftCorner = this.topLeftCorner;
        shapeAppearanceBuilder.topRightCorner = this.topRightCorner;
        shapeAppearanceBuilder.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceBuilder.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceBuilder.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearanceBuilder.topRightCornerSize = this.topRightCornerSize;
        shapeAppearanceBuilder.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearanceBuilder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearanceBuilder.topEdge = this.topEdge;
        shapeAppearanceBuilder.rightEdge = this.rightEdge;
        shapeAppearanceBuilder.bottomEdge = this.bottomEdge;
        shapeAppearanceBuilder.leftEdge = this.leftEdge;
        return shapeAppearanceBuilder;
    }

    /**
     * Unlike the no-argument constructor it assigns nothing, so any field not set later reaches
     * the builder as null.
     */
    public ShapeAppearanceHolder(int i) {
    }
}
