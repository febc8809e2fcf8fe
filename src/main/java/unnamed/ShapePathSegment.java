/*
 * A MatrixDrawable that groups child drawables. draw calls each child in list order with the
 * matrix stored at construction instead of the one it receives, and passes the path cache, int
 * argument and canvas through unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShapePathSegment
        extends MatrixDrawable {
    public final ArrayList children;
    public final Matrix matrix2;

    public ShapePathSegment(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix2 = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer pathCache, int n, Canvas canvas) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            MatrixDrawable matrixDrawable = (MatrixDrawable) iterator.next();
            matrixDrawable.draw(this.matrix2, pathCache, n, canvas);
        }
    }
}
