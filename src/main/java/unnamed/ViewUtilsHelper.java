/*
 * Implements the ViewUtilsBase hooks by forwarding each call straight to the matching View or
 * ViewGroup method, with no added logic.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtilsHelper extends ViewUtilsBase {
    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        // Sets all four bounds in one call, in left, top, right, bottom order.
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setTransitionVisibility(View view, int i) {
        view.setTransitionVisibility(i);
    }

    @Override
    public final void toGlobalMatrix(View view, Matrix matrix) {
        // Changes matrix in place to map this view's local coordinates to on-screen ones.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void toLocalMatrix(ViewGroup viewGroup, Matrix matrix) {
        viewGroup.transformMatrixToLocal(matrix);
    }
}
