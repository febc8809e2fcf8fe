/*
 * Base for path transforms: subclasses apply a Matrix to a Path, and each instance keeps its own
 * reusable Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransform {
    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix matrix, Path path);
}
