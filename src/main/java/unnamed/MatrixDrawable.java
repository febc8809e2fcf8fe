/*
 * Base for shapes that carry their own Matrix, drawn by subclasses under a parent matrix with a
 * shadow renderer onto a Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawable {
    public static final Matrix scratch = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(
            Matrix parentMatrix, ShadowRenderer renderer, int shadowElevation, Canvas canvas);

}
