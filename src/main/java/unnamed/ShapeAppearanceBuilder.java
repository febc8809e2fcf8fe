/*
 * Holds the four corner treatments, corner sizes and edge treatments of a shape, and reads shapes
 * from theme attributes. The static helpers resolve a style and an optional overlay into a themed
 * context. They read a shared corner family and size, let each corner override them, and fill a
 * new ShapeAppearanceHolder. The instance methods test whether the shape is a plain rounded
 * rectangle and copy the fields into a holder.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceBuilder {
    public static final PercentageSize HALF_CORNER;
    /**
     * Despite the Edge names, these four hold corner treatments; toBuilder copies them into the
     * holder's corner slots.
     */
    public ViewHolderBase topLeftEdge;
    public ViewHolderBase topRightEdge;
    public ViewHolderBase bottomRightEdge;
    public ViewHolderBase bottomLeftEdge;
    /**
     * Per-corner sizes; the no-arg constructor starts each at an absolute 0.
     */
    public com.google.android.material.shape.CornerSize topLeftCorner;
    public com.google.android.material.shape.CornerSize topRightCorner;
    public com.google.android.material.shape.CornerSize bottomRightCorner;
    public com.google.android.material.shape.CornerSize bottomLeftCorner;
    /**
     * Default to plain AnalyticsManager instances; isRoundRect requires exactly that class.
     */
    public AnalyticsManager topEdgeTreatment;
    public AnalyticsManager rightEdgeTreatment;
    public AnalyticsManager bottomEdgeTreatment;
    public AnalyticsManager leftEdgeTreatment;

    static {
        // Shared percentage size of 0.5, half the measured dimension.
        HALF_CORNER = new PercentageSize(0.5f);
    }

    public ShapeAppearanceBuilder() {
        this.topLeftEdge = new RoundedCornerTreatment();
        this.topRightEdge = new RoundedCornerTreatment();
        this.bottomRightEdge = new RoundedCornerTreatment();
        this.bottomLeftEdge = new RoundedCornerTreatment();
        this.topLeftCorner = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        this.topRightCorner = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        this.bottomRightCorner = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        this.bottomLeftCorner = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        this.topEdgeTreatment = new AnalyticsManager();
        this.rightEdgeTreatment = new AnalyticsManager();
        this.bottomEdgeTreatment = new AnalyticsManager();
        this.leftEdgeTreatment = new AnalyticsManager();
    }

    /**
     * Uses an absolute 0 as the size for any corner the style leaves unset.
     */
    public static ShapeAppearanceHolder fromStyleAttr(Context context, int n, int n2) {
        com.google.android.material.shape.AbsoluteCornerSize defaultSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        return ShapeAppearanceBuilder.fromStyleWithDefault(context, n, n2, defaultSize);
    }

    public static ShapeAppearanceHolder fromStyleWithDefault(Context context, int n, int n2, com.google.android.material.shape.CornerSize sizeProvider) {
        // n is the style wrapped into the context; a non-zero n2 is applied on top with force
        // true, so its values win.
        Context themedContext = new ContextThemeWrapper(context, n);
        if (n2 != 0) {
            themedContext.getTheme().applyStyle(n2, true);
        }
        // Index layout: 0 shared family, then 3, 4, 2 and 1 for the top-left, top-right,
        // bottom-right and bottom-left families, 5 shared size, then 8, 9, 7 and 6 for the
        // per-corner sizes.
        TypedArray typedArray = themedContext.obtainStyledAttributes(MaterialStyleables.CORNER_ATTRS);
        try {
            // A missing shared family falls back to 0, and each missing per-corner family falls
            // back to the shared one.
            int defaultType = typedArray.getInt(0, 0);
            int topLeftType = typedArray.getInt(3, defaultType);
            int topRightType = typedArray.getInt(4, defaultType);
            int bottomRightType = typedArray.getInt(2, defaultType);
            int bottomLeftType = typedArray.getInt(1, defaultType);
            // Size chain: per-corner, then shared, then sizeProvider. Example: a shared 8dp with
            // only top-left at 4dp gives top-left 4dp and the other three 8dp.
            com.google.android.material.shape.CornerSize cornerSize = ShapeAppearanceBuilder.readCornerSize(typedArray, 5, sizeProvider);
            com.google.android.material.shape.CornerSize topLeftSize = ShapeAppearanceBuilder.readCornerSize(typedArray, 8, cornerSize);
            com.google.android.material.shape.CornerSize topRightSize = ShapeAppearanceBuilder.readCornerSize(typedArray, 9, cornerSize);
            com.google.android.material.shape.CornerSize bottomRightSize = ShapeAppearanceBuilder.readCornerSize(typedArray, 7, cornerSize);
            com.google.android.material.shape.CornerSize bottomLeftSize = ShapeAppearanceBuilder.readCornerSize(typedArray, 6, cornerSize);
            ShapeAppearanceHolder shapeAppearanceHolder = new ShapeAppearanceHolder();
            shapeAppearanceHolder.topLeftCorner = BaseHelper.createForType(topLeftType);
            shapeAppearanceHolder.topLeftCornerSize = topLeftSize;
            shapeAppearanceHolder.topRightCorner = BaseHelper.createForType(topRightType);
            shapeAppearanceHolder.topRightCornerSize = topRightSize;
            shapeAppearanceHolder.bottomRightCorner = BaseHelper.createForType(bottomRightType);
            shapeAppearanceHolder.bottomRightCornerSize = bottomRightSize;
            shapeAppearanceHolder.bottomLeftCorner = BaseHelper.createForType(bottomLeftType);
            shapeAppearanceHolder.bottomLeftCornerSize = bottomLeftSize;
            return shapeAppearanceHolder;
        }
        finally {
            // Recycled in finally so the array is released even if reading throws.
            typedArray.recycle();
        }
    }

    /**
     * Reads only the style and overlay ids, using n as the default style attribute and n2 as the
     * default style resource, then resolves them through fromStyleWithDefault.
     */
    public static ShapeAppearanceHolder fromAttributes(Context context, AttributeSet attributeSet, int n, int n2) {
        com.google.android.material.shape.AbsoluteCornerSize defaultSize = new com.google.android.material.shape.AbsoluteCornerSize(0.0f);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, MaterialStyleables.SHAPE_STYLE_ATTRS, n, n2);
        int styleId = typedArray.getResourceId(0, 0);
        int overlayId = typedArray.getResourceId(1, 0);
        // Recycled before resolving, because the two ids have already been copied out.
        typedArray.recycle();
        return ShapeAppearanceBuilder.fromStyleWithDefault(context, styleId, overlayId, defaultSize);
    }

    /**
     * Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels; type 6 is TYPE_FRACTION,
     * read with base 1 so 50% becomes 0.5. A missing or other-typed value returns the fallback.
     */
    public static com.google.android.material.shape.CornerSize readCornerSize(TypedArray typedArray, int n, com.google.android.material.shape.CornerSize sizeProvider) {
        TypedValue typedValue = typedArray.peekValue(n);
        if (typedValue == null) return sizeProvider;
        if (typedValue.type == 5) {
            return new com.google.android.material.shape.AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(typedValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (typedValue.type != 6) return sizeProvider;
        return new PercentageSize(typedValue.getFraction(1.0f, 1.0f));
    }

    /**
     * True only if all four corners hold a RoundedCornerTreatment.
     */
    public final boolean hasEdgeTreatments() {
        if (!(this.bottomLeftEdge instanceof RoundedCornerTreatment)) return false;
        if (!(this.topLeftEdge instanceof RoundedCornerTreatment)) return false;
        if (!(this.bottomRightEdge instanceof RoundedCornerTreatment)) return false;
        if (!(this.topRightEdge instanceof RoundedCornerTreatment)) return false;
        return true;
    }

    public final boolean isRoundRect(RectF rectF) {
        // Exact class comparison, so a subclass of AnalyticsManager on any side fails.
        boolean defaultEdges = this.leftEdgeTreatment.getClass().equals(AnalyticsManager.class)
                && this.rightEdgeTreatment.getClass().equals(AnalyticsManager.class)
                && this.topEdgeTreatment.getClass().equals(AnalyticsManager.class)
                && this.bottomEdgeTreatment.getClass().equals(AnalyticsManager.class);
        // All four sizes are measured against the same rect, because percentage sizes depend on
        // it, and compared with exact float equality.
        float size = this.topLeftCorner.getCornerSize(rectF);
        boolean sameSizes = this.topRightCorner.getCornerSize(rectF) == size
                && this.bottomLeftCorner.getCornerSize(rectF) == size
                && this.bottomRightCorner.getCornerSize(rectF) == size;
        return defaultEdges && sameSizes && this.hasEdgeTreatments();
    }

    public final ShapeAppearanceHolder toBuilder() {
        // References are handed over, not cloned, so the holder and this object share their
        // treatment and size objects.
        ShapeAppearanceHolder shapeAppearanceHolder = new ShapeAppearanceHolder(0);
        shapeAppearanceHolder.topLeftCorner = this.topLeftEdge;
        shapeAppearanceHolder.topRightCorner = this.topRightEdge;
        shapeAppearanceHolder.bottomRightCorner = this.bottomRightEdge;
        shapeAppearanceHolder.bottomLeftCorner = this.bottomLeftEdge;
        shapeAppearanceHolder.topLeftCornerSize = this.topLeftCorner;
        shapeAppearanceHolder.topRightCornerSize = this.topRightCorner;
        shapeAppearanceHolder.bottomRightCornerSize = this.bottomRightCorner;
        shapeAppearanceHolder.bottomLeftCornerSize = this.bottomLeftCorner;
        shapeAppearanceHolder.topEdge = this.topEdgeTreatment;
        shapeAppearanceHolder.rightEdge = this.rightEdgeTreatment;
        shapeAppearanceHolder.bottomEdge = this.bottomEdgeTreatment;
        shapeAppearanceHolder.leftEdge = this.leftEdgeTreatment;
        return shapeAppearanceHolder;
    }

    @Override
    public final String toString() {
        com.google.android.material.shape.CornerSize topLeft = this.topLeftCorner;
        com.google.android.material.shape.CornerSize topRight = this.topRightCorner;
        com.google.android.material.shape.CornerSize bottomRight = this.bottomRightCorner;
        com.google.android.material.shape.CornerSize bottomLeft = this.bottomLeftCorner;
        // Lists only the four corner sizes, in top-left, top-right, bottom-right, bottom-left
        // order.
        return "[" + topLeft + ", " + topRight + ", " + bottomRight + ", " + bottomLeft + "]";
    }

    // Leaves every field unset.
    public ShapeAppearanceBuilder(int ignored) {
    }
}
