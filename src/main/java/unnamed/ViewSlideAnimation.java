/*
 * Slides a view group in from the bottom by animating its bottom margin from minus its height up
 * to zero. The constructor finds the height, sets the starting negative margin and makes the view
 * visible, and each animation frame then updates the margin and requests a layout. Only
 * LinearLayout and RelativeLayout layout params are changed; with other params the margin stays
 * untouched, though the view still becomes visible.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ViewSlideAnimation extends Animation {
    public final int height;
    public final ViewGroup parent;
    public final ViewGroup.LayoutParams layoutParams;

    public ViewSlideAnimation(ViewGroup viewGroup) {
        this.parent = viewGroup;
        // The measured height comes first, and the laid-out height is used when the view has not
        // been measured.
        int measuredHeight = viewGroup.getMeasuredHeight();
        if (measuredHeight == 0) {
            measuredHeight = viewGroup.getHeight();
        }

        // Fall back to a fixed height when the view has not been measured yet
        if (measuredHeight == 0) {
            measuredHeight = 200;
        }

        this.height = measuredHeight;
        this.layoutParams = viewGroup.getLayoutParams();
        if (this.layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams)this.layoutParams).bottomMargin = -this.height;
        } else if (this.layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams)this.layoutParams).bottomMargin = -this.height;
        }

        viewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        ViewGroup.LayoutParams params = this.layoutParams;
        View view = this.parent;
        // Example: with a height of 200 at interpolatedTime 0.25 the margin is -200 + 50 = -150;
        // the int cast truncates toward zero.
        if (interpolatedTime < 1.0F) {
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams)params).bottomMargin = -this.height + (int)((float)this.height * interpolatedTime);
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams)params).bottomMargin = -this.height + (int)((float)this.height * interpolatedTime);
            }

            view.requestLayout();
        } else {
            // On the last frame the margin is set to exactly 0, so truncation in earlier frames
            // cannot leave a gap.
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams)params).bottomMargin = 0;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams)params).bottomMargin = 0;
            }
            view.requestLayout();
        }

    }
}
