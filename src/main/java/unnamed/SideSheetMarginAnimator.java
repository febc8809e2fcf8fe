/*
 * Acts as a per-frame listener for a side sheet animation. Each frame computes a margin between
 * startMargin and 0 from the animated fraction and hands it to applyMargins along with the stored
 * layout params. It then asks the content view to lay out again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final View contentView;
    public final int startMargin;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final SideSheetBehavior sheet;

    public SideSheetMarginAnimator(SideSheetBehavior sheet, ViewGroup.MarginLayoutParams marginParams, int i, View view2) {
        this.sheet = sheet;
        this.marginParams = marginParams;
        this.startMargin = i;
        this.contentView = view2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.sheet.a.applyMargins(this.marginParams, MathUtils3.lerpInt(valueAnimator.getAnimatedFraction(), this.startMargin, 0));
        // Changing the layout params does not re-lay out the view by itself, so without this call
        // the new margin would not show.
        this.contentView.requestLayout();
    }
}
