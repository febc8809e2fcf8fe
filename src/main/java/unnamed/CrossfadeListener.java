/*
 * On each animation frame, reads the animator's current fraction and applies it to three things:
 * it fades the start layout out, fades the end layout in, and resizes the target's recyclerView
 * between the two stored heights. The animator must therefore produce Float values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Cross-fades two layouts and resizes the target's list between two heights.
 */
public final class CrossfadeListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects a switch branch in onAnimationUpdate; both branches run the same steps.
     */
    public final int variant;
    public final ConstraintLayout startLayout;
    public final ConstraintLayout endLayout;
    public final int startHeight;
    public final int endHeight;
    public final BlockerItem target;

    public CrossfadeListener(ConstraintLayout viewA, ConstraintLayout viewB, int height, int height2, BlockerItem adapter, int i) {
        this.variant = i;
        this.startLayout = viewA;
        this.endLayout = viewB;
        this.startHeight = height;
        this.endHeight = height2;
        this.target = adapter;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (this.variant) {
            case 0:
                int i = this.endHeight;
                int i2 = this.startHeight;
                ConstraintLayout constraintLayout = this.endLayout;
                ConstraintLayout constraintLayout2 = this.startLayout;
                Object animatedValue = it.getAnimatedValue();
                // The cast needs a float animator, such as one from ValueAnimator.ofFloat; any
                // other value type throws ClassCastException on the first frame.
                float floatValue = ((Float) animatedValue).floatValue();
                // The two alphas always add up to 1, so at fraction 0 only the start layout shows
                // and at fraction 1 only the end layout shows.
                constraintLayout2.setAlpha(1.0f - floatValue);
                constraintLayout.setAlpha(floatValue);
                View recyclerView = this.target.recyclerView;
                // getLayoutParams is null for a view that has never been added to a parent, so
                // this assumes the list is already in the hierarchy.
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                // Linear interpolation from startHeight to endHeight, truncated to an int. For
                // example, start 100, end 300 and fraction 0.25 give (200 * 0.25) + 100 = 150.
                layoutParams.height = (int) (((i - i2) * floatValue) + i2);
                recyclerView.setLayoutParams(layoutParams);
                this.target.recyclerView.requestLayout();
                return;
            default:
                int i3 = this.endHeight;
                int i4 = this.startHeight;
                ConstraintLayout constraintLayout3 = this.endLayout;
                ConstraintLayout constraintLayout4 = this.startLayout;
                Object animatedValue2 = it.getAnimatedValue();
                float floatValue2 = ((Float) animatedValue2).floatValue();
                constraintLayout4.setAlpha(1.0f - floatValue2);
                constraintLayout3.setAlpha(floatValue2);
                View recyclerView2 = this.target.recyclerView;
                ViewGroup.LayoutParams layoutParams2 = recyclerView2.getLayoutParams();
                layoutParams2.height = (int) (((i3 - i4) * floatValue2) + i4);
                recyclerView2.setLayoutParams(layoutParams2);
                this.target.recyclerView.requestLayout();
                return;
        }
    }
}
