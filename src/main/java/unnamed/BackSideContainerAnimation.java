/*
 * Scales a side container while a back gesture is in progress: it shrinks or grows the container
 * horizontally from the edge it is attached to, and shrinks it vertically. The constructor reads
 * three maximum distances in pixels from resources. applyBackProgress turns those distances into
 * scale deltas relative to the current view size, interpolates them by progress and applies them.
 * Children of a ViewGroup get a counter-scale so their content keeps one uniform scale in both
 * axes.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;

public final class BackSideContainerAnimation extends com.google.android.material.motion.MaterialBackAnimationHelper {
    /**
     * The three distances are pixel amounts from resources; applyBackProgress divides them by the
     * current width or height to get scale deltas.
     */
    public final float shrinkXDistance;
    public final float growXDistance;
    public final float yDistance;
    // The side container this animation scales (the helper's view), for end-of-slide listeners.
    public final View container;

    public BackSideContainerAnimation(View view) {
        super(view);
        container = view;
        Resources resources = view.getResources();
        shrinkXDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        growXDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        yDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    /**
     * f is the raw back progress, i the container's gravity, and z the flag compared with that
     * gravity to decide between growing and shrinking.
     */
    public final void applyBackProgress(float f, int i, boolean z) {
        float interpolation = interpolateProgress(f);
        View view = this.view;
        // 3 is the left-gravity bit
        boolean leftGravity = (Gravity.getAbsoluteGravity(i, view.getLayoutDirection()) & 3) == 3;
        // the container grows when the swipe edge matches its gravity, else it shrinks
        boolean growing = z == leftGravity;
        int width = view.getWidth();
        int height = view.getHeight();
        float f2 = (float) width;
        // Skips unmeasured views, because a zero width or height would make the deltas below
        // infinite or NaN.
        if (!(f2 <= 0.0f) && ((float) height) > 0.0f) {
            float mSideDeltaMaxScaleXShrink = this.shrinkXDistance / f2;
            float mSideDeltaMaxScaleXGrow = this.growXDistance / f2;
            float mSideDeltaMaxScaleY = this.yDistance / (float) height;
            // The pivot sits on the attached edge (x 0 for left gravity, width otherwise), so that
            // edge stays put while the opposite edge moves.
            view.setPivotX(leftGravity ? 0.0f : f2);
            // Example: a width of 400 and a shrink distance of 20 give a maximum delta of 0.05; at
            // interpolated progress 0.5, deltaX is -0.025 and scaleX is 0.975.
            float deltaX = com.google.android.material.animation.AnimationUtils.lerp(0.0f, growing ? mSideDeltaMaxScaleXGrow : -mSideDeltaMaxScaleXShrink, interpolation);
            float scaleX = deltaX + 1.0f;
            float scaleY = 1.0f - com.google.android.material.animation.AnimationUtils.lerp(0.0f, mSideDeltaMaxScaleY, interpolation);
            if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
                view.setScaleX(scaleX);
                view.setScaleY(scaleY);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int i4 = 0; i4 < viewGroup.getChildCount(); i4++) {
                        View childAt = viewGroup.getChildAt(i4);
                        float f4;
                        if (leftGravity) {
                            // In child-local coordinates this is the container's right edge (width
                            // minus the child's left), and the else branch is the container's left
                            // edge; pivot Y is the container's top.
                            f4 = (float) (width - childAt.getRight() + childAt.getWidth());
                        } else {
                            f4 = (float) (-childAt.getLeft());
                        }
                        childAt.setPivotX(f4);
                        childAt.setPivotY((float) (-childAt.getTop()));
                        float childScaleX;
                        if (growing) {
                            // When growing, the child's X scale is 1 - deltaX; for example, a
                            // container at 1.05 gives a child at 0.95, a net scale of about
                            // 0.9975. When shrinking, the child's X scale stays 1.
                            childScaleX = 1.0f - deltaX;
                        } else {
                            childScaleX = 1.0f;
                        }
                        float childScaleY;
                        if (scaleY != 0.0f) {
                            // Setting the child's Y scale to scaleX / scaleY times its X scale
                            // makes its net Y scale equal its net X scale, so the content keeps
                            // its aspect ratio; a zero scaleY falls back to 1 to avoid dividing by
                            // zero.
                            childScaleY = scaleX / scaleY * childScaleX;
                        } else {
                            childScaleY = 1.0f;
                        }
                        if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
                            childAt.setScaleX(childScaleX);
                            childAt.setScaleY(childScaleY);
                        }
                    }
                }
            }
        }
    }
}
