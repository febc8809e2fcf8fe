/*
 * Animation that drives a SwipeRefreshLayout: mode 0 moves the target and shrinks the progress
 * ring, while any other mode passes the interpolated time to the layout's k.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation
extends Animation {
    public final int mode;
    public final SwipeRefreshLayout refreshLayout;

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (this.mode) {
            default: {
                this.refreshLayout.k(interpolatedTime);
                break;
            }
            case 0: {
                SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
                int n = swipeRefreshLayout.x;
                int n2 = Math.abs((int)swipeRefreshLayout.w);
                int n3 = n - n2;
                int n4 = this.refreshLayout.v;
                // The target moves linearly from v at time 0 to x minus |w| at time 1. The call
                // takes a delta, so the current top of t is subtracted. Example: v 0, x 64 and w
                // -40 end at 24 and reach 12 halfway.
                this.refreshLayout.setTargetOffsetTopAndBottom(n4 + (int)((float)(n3 - n4) * interpolatedTime) - this.refreshLayout.t.getTop());
                CircularProgressDrawable circularProgressDrawable = this.refreshLayout.z;
                // The ring scale falls from 1 to 0 as the animation runs; it is written only when
                // it changes, and then the drawable is redrawn.
                float f = 1.0f - interpolatedTime;
                SweepState sweepState = circularProgressDrawable.ring;
                if (f != sweepState.scale) {
                    sweepState.scale = f;
                }
                circularProgressDrawable.invalidateSelf();
            }
        }
    }

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout, int n) {
        super();
        this.mode = n;
        this.refreshLayout = swipeRefreshLayout;
    }
}
