/*
 * Container element that reports the type name "group" and keeps the Matrix reference it is given,
 * without copying it.
 */
package unnamed;

import android.graphics.Matrix;

public class MatrixGroup extends ContainerElement implements MatrixHolder {

    public Matrix matrix;

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public String getTypeName() {
        return "group";
    }
}
