/*
 * Shrinks a view as a predictive back gesture progresses, then animates it back to full size. The
 * constructor reads two maximum shrink distances in pixels from dimension resources.
 * applyBackProgress turns gesture progress into scale factors on the view and its direct children,
 * and createRestoreAnimator returns an AnimatorSet that brings both back to a scale of 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MaterialBackAnimationHelper;

public final class BackProgressAnimator extends MaterialBackAnimationHelper<View> {

    /**
     * Largest horizontal shrink in pixels, reached at full progress; dividing it by the view width
     * gives the scale fraction.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }


    /** The animated view (the helper's field is protected to its own package). */
    public final View getView() {
        return this.view;
    }

    /**
     * Builds the set but does not start it; the caller must start it. Children get only a scaleY
     * animator because applyBackProgress never changes a child's scaleX.
     */
    public final AnimatorSet createRestoreAnimator() {

        AnimatorSet restoreAnimator = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0f);
        restoreAnimator.playTogether(scaleXAnimator, scaleYAnimator);

        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                ObjectAnimator childScaleYAnimator = ObjectAnimator.ofFloat(child, View.SCALE_Y, 1.0f);
                restoreAnimator.playTogether(childScaleYAnimator);
            }
        }

        restoreAnimator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());

        return restoreAnimator;
    }

    /**
     * Shrinks by a fixed pixel distance, not a fixed fraction. For example, if maxScaleXDistance
     * were 24 and the width 400, xScale is 0.06, so at interpolated progress 0.5 the scaleX is 1 -
     * 0.03 = 0.97.
     */
    public final void applyBackProgress(float f) {

        float interpolatedProgress = interpolateProgress(f);
        View view = this.view;
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        // Before layout the size is 0, and dividing by it would give infinite scales, so nothing
        // is applied.
        if (width > 0.0F && height > 0.0F) {
            float xScale = this.maxScaleXDistance / width;
            float yScale = this.maxScaleYDistance / height;
            float xScaleFactor = 1.0F - AnimationUtils.lerp(0.0F, xScale, interpolatedProgress);
            float yScaleFactor = 1.0F - AnimationUtils.lerp(0.0F, yScale, interpolatedProgress);
            if (!Float.isNaN(xScaleFactor) && !Float.isNaN(yScaleFactor)) {
                view.setScaleX(xScaleFactor);
                // A pivot on the bottom edge keeps the view's bottom fixed while its top moves
                // down.
                view.setPivotY(height);
                view.setScaleY(yScaleFactor);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;

                    for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                        View child = viewGroup.getChildAt(i);
                        child.setPivotY((float) (-child.getTop()));
                        // children are counter-scaled so they keep the horizontal scale ratio
                        child.setScaleY(yScaleFactor != 0.0F ? xScaleFactor / yScaleFactor : 1.0F);
                    }

                }
            }
        }
    }
}
