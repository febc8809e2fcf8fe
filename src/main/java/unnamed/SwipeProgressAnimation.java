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
        switch (mode) {
            case 0: { refreshLayout.setAnimationProgress(interpolatedTime); } break;
            default: { refreshLayout.setAnimationProgress(1.0f - interpolatedTime); }
        }
    }

}
