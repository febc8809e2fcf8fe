/*
 * Layer that keeps a Matrix given by callers and reports its kind as the string "text".
 */
package unnamed;

import android.graphics.Matrix;

public final class TextLayer extends AbstractListHolder implements LayerContract {
    public Matrix matrix;

    @Override
    public final void setMatrix(Matrix matrix) {
        // Keeps the reference given, so later changes to that Matrix object show through.
        this.matrix = matrix;
    }

    @Override
    public final String getKind() {
        return "text";
    }
}
