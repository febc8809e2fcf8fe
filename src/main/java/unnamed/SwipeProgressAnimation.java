/*
 * Animates the scale of a SwipeRefreshLayout's progress circle, read as the layout's first child.
 * Mode 0 grows the circle from nothing to full size. Any other mode shrinks it from full size to
 * nothing.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAnimation extends Animation {
    public final int mode;

    public final SwipeRefreshLayout refreshLayout;

    public SwipeProgressAnimation(final SwipeRefreshLayout refreshLayout, final int mode) {

        this.mode = mode;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation t) {
        // For example, at interpolatedTime 0.25, mode 0 scales the circle to 0.25 and any other
        // mode scales it to 0.75.
        switch (mode) {
            case 0: { setAnimationProgress(interpolatedTime); } break;
            default: { setAnimationProgress(1.0f - interpolatedTime); }
        }
    }

    // SwipeRefreshLayout.setAnimationProgress is package-private: it scales the progress circle,
    // which the layout adds as its first child.
    private void setAnimationProgress(final float progress) {
        // Both axes get the same factor, so the circle keeps its shape while it scales.
        refreshLayout.getChildAt(0).setScaleX(progress);
        refreshLayout.getChildAt(0).setScaleY(progress);
    }

}
