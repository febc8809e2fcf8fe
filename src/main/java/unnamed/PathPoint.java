/*
 * Adds a straight line to (x, y), measured in the local space of the given transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathPoint extends PathTransform {
    public float x;
    public float y;

    @Override
    public final void transform(Matrix transform, Path renderPath) {
        Matrix mat4 = this.matrix;
        // The inverse is written into the inherited matrix field, and the path is then unmapped,
        // extended and remapped.
        transform.invert(mat4);
        renderPath.transform(mat4);
        renderPath.lineTo(this.x, this.y);
        renderPath.transform(transform);
    }
}
