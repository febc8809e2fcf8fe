/*
 * A Runnable that performs one of three actions on a PagerNavigator, chosen by the mode given at
 * construction. Mode 0 makes sure the navigator's view has at least requiredBottomSpace below it
 * in the window, growing its bottom margin when it does not. Mode 1 calls dispatchDismiss(3). Any
 * other mode makes the view visible once it is attached and starts its show animation, which is
 * either fade-and-scale or slide-up.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class SlideTask implements Runnable {
    public final int mode;
    public final PagerNavigator target;

    public SlideTask(PagerNavigator target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.mode;
        PagerNavigator pagerNavigator = this.target;
        switch (i) {
            case 0:
                View view = pagerNavigator.view;
                if (view != null) {
                    Rect bounds;
                    Context context = pagerNavigator.context;
                    if (context != null) {
                        WindowManager windowManager = (WindowManager) context.getSystemService("window");
                        // From Android R onward the maximum window bounds are used; older versions
                        // use the display's real size as a rectangle starting at 0,0.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            bounds = ScreenUtils.getMaximumWindowBounds(windowManager);
                        } else {
                            Display defaultDisplay = windowManager.getDefaultDisplay();
                            Point point = new Point();
                            defaultDisplay.getRealSize(point);
                            bounds = new Rect();
                            bounds.right = point.x;
                            bounds.bottom = point.y;
                        }
                        int height = bounds.height();
                        int[] iArr = new int[2];
                        view.getLocationInWindow(iArr);
                        int i2 = iArr[1];
                        // Space left between the bottom of the view and the bottom of the window
                        i2 = (height - (view.getHeight() + i2)) + ((int) view.getTranslationY());
                        // For example, a window height of 2000, view top 1700, height 250 and no
                        // translation give a gap of 50; with requiredBottomSpace at 120, the
                        // bottom margin grows by 70.
                        i = pagerNavigator.requiredBottomSpace;
                        // When the space is enough, the required value is only recorded as applied
                        // and the margin is left alone.
                        if (i2 >= i) {
                            pagerNavigator.appliedBottomSpace = i;
                        } else {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            // Without margin layout params nothing changes, and appliedBottomSpace
                            // keeps its previous value.
                            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                                SweepInterpolator sweepInterpolator = PagerNavigator.DEFAULT_INTERPOLATOR;
                            } else {
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                i = pagerNavigator.appliedBottomSpace = pagerNavigator.requiredBottomSpace;
                                // The shortfall is added to the existing margin, and requestLayout
                                // makes the new margin take effect.
                                marginLayoutParams.bottomMargin = (i - i2) + marginLayoutParams.bottomMargin;
                                view.requestLayout();
                            }
                        }
                    }
                }
                return;
            case 1:
                pagerNavigator.dispatchDismiss(3);
                return;
            default:
                ValueAnimator ofInt;
                SnackbarView snackbarView = pagerNavigator.view;
                if (snackbarView != null) {
                    // The view is made visible only once it has a parent.
                    if (snackbarView.getParent() != null) {
                        snackbarView.setVisibility(View.VISIBLE);
                    }
                    // Animation mode 1 runs a fade from 0 to 1 and a scale from 0.8 to 1 together
                    // over fadeDuration, each with its own update listener.
                    if (snackbarView.getAnimationMode() == 1) {
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                        ofFloat.setInterpolator(pagerNavigator.fadeInterpolator);
                        ofFloat.addUpdateListener(new ValueUpdateListener(pagerNavigator, 0));
                        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.8f, 1.0f);
                        ofFloat2.setInterpolator(pagerNavigator.scaleInterpolator);
                        ofFloat2.addUpdateListener(new ValueUpdateListener(pagerNavigator, 1));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(new Animator[]{ofFloat, ofFloat2});
                        animatorSet.setDuration(pagerNavigator.fadeDuration);
                        animatorSet.addListener(new AnimatorListener(pagerNavigator, 1));
                        animatorSet.start();
                    } else {
                        // The slide starts one full height plus the bottom margin below rest and
                        // animates to 0 over slideDuration; for example, a height of 150 and a
                        // margin of 20 give 170.
                        int i2 = snackbarView.getHeight();
                        ViewGroup.LayoutParams layoutParams2 = snackbarView.getLayoutParams();
                        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                            i2 += ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
                        }
                        // Setting the start offset before starting keeps the view away from its
                        // rest position until the first animation frame.
                        snackbarView.setTranslationY((float) i2);
                        ofInt = new ValueAnimator();
                        ofInt.setIntValues(new int[]{i2, 0});
                        ofInt.setInterpolator(pagerNavigator.slideInterpolator);
                        ofInt.setDuration(pagerNavigator.slideDuration);
                        ofInt.addListener(new AnimatorListener(pagerNavigator, 0));
                        ofInt.addUpdateListener(new ValueUpdateListener(pagerNavigator, 2));
                        ofInt.start();
                    }
                }
                return;
        }
    }
}
