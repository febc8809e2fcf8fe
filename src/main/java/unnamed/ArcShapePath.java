/*
 * Appends an elliptical arc to a transformed path: the path is mapped back by the inverse of the
 * given matrix, the arc is added there from the stored bounds and angles, and the path is then
 * mapped forward again so the arc takes the same transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShapePath extends PathTransform {
    public float startAngle;
    public float sweepAngle;
    public final float bottom;
    public final float left;
    public final float right;

    public static final RectF tempRect = new RectF();
    public final float top;

    @Override
    public void transform(Matrix matrix, Path path) {
        matrix.invert(this.matrix);
        path.transform(this.matrix);
        tempRect.set(this.left, this.top, this.right, this.bottom);
        // Passing false joins the arc to the path's current point with a line instead of starting
        // a new contour.
        path.arcTo(tempRect, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }

    public ArcShapePath(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
