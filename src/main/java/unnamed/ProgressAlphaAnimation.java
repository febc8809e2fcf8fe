/*
 * Animates the alpha of the drawable in the layout's first child, interpolating linearly from a
 * start alpha to an end alpha.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProgressAlphaAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;
    public final int startAlpha;
    public final int endAlpha;

    public ProgressAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int i, int i2) {
        refreshLayout = swipeRefreshLayout;
        startAlpha = i;
        endAlpha = i2;
    }

    /**
     * At progress f the alpha is start + (end - start) * f, truncated to an int. For example, 76
     * to 255 at 0.5 gives 165. Child 0 must be an ImageView.
     */
    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        ((android.widget.ImageView) refreshLayout.getChildAt(0)).getDrawable().setAlpha((int) ((endAlpha - startAlpha) * f + startAlpha));
    }
}
