/*
 * Layout callbacks for a tooltip popup, one behaviour per type value, each doing nothing while the
 * popup is null or the tooltip is dismissed. Types 0, 1, 3 and any other value first remove
 * themselves from the content view's tree observer, so they act once: type 1 adds the attach
 * listener, plus the scroll listener when dismissOnScroll is set, and places the arrow; type 3
 * adds the dismiss listener and moves the popup above the target; type 0 starts a bobbing
 * animation; other values reveal the content. Type 2 stays registered and dismisses the tooltip
 * once its parent view is no longer shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.PopupWindow;

public final class TooltipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Tooltip tooltip;

    public TooltipLayoutListener(Tooltip tooltip, int i) {
        this.type = i;
        this.tooltip = tooltip;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.type;
        Tooltip tooltip = this.tooltip;
        PopupWindow popupWindow;
        View contentView;
        AnimatorSet animatorSet;
        switch (i) {
            case 0:
                popupWindow = tooltip.popupWindow;
                if (popupWindow != null && !tooltip.dismissed) {
                    contentView = popupWindow.getContentView();
                    contentView.getClass();
                    // Removing itself first means later layout passes, including the one requested
                    // below, do not start the animation again.
                    Tooltip.removeLayoutListener(contentView, this);
                    // Two one-second legs move the content from -offset to +offset and back, so
                    // one cycle takes two seconds; the listener added below receives the set's
                    // events.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(tooltip.contentLayout, "translationY", new float[]{-tooltip.offsetPx, tooltip.offsetPx});
                    ofFloat.setDuration(1000);
                    ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(tooltip.contentLayout, "translationY", new float[]{tooltip.offsetPx, -tooltip.offsetPx});
                    ofFloat2.setDuration(1000);
                    ofFloat2.setInterpolator(new AccelerateDecelerateInterpolator());
                    tooltip.animatorSet = new AnimatorSet();
                    tooltip.animatorSet.playSequentially(new Animator[]{ofFloat, ofFloat2});
                    animatorSet = tooltip.animatorSet;
                    animatorSet.getClass();
                    animatorSet.addListener(new MultiAnimatorListener(tooltip, 2));
                    animatorSet = tooltip.animatorSet;
                    animatorSet.getClass();
                    animatorSet.start();
                    popupWindow.getContentView().requestLayout();
                    return;
                }
                return;
            case 1:
                popupWindow = tooltip.popupWindow;
                if (popupWindow != null && !tooltip.dismissed) {
                    contentView = popupWindow.getContentView();
                    contentView.getClass();
                    Tooltip.removeLayoutListener(contentView, this);
                    if (tooltip.dismissOnScroll) {
                        popupWindow.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(tooltip.scrollListener);
                    }
                    popupWindow.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(tooltip.attachListener);
                    // Both rectangles come from the same helper, so the arrow offset is worked out
                    // in one coordinate space.
                    RectF locationRect = Tooltip.getLocationRect(tooltip.targetView);
                    RectF locationRect2 = Tooltip.getLocationRect(tooltip.contentLayout);
                    contentView = tooltip.contentLayout;
                    contentView.getClass();
                    // Minimum arrow inset: the content's left padding plus 2dp, converted with the
                    // system display density.
                    float paddingLeft = Resources.getSystem().getDisplayMetrics().density * 2.0f + (float) contentView.getPaddingLeft();
                    contentView = tooltip.arrowView;
                    if (contentView != null) {
                        // centre the arrow on the target, clamped to the padded content bounds
                        float width2 = ((locationRect2.width() / 2.0f) - (((float) contentView.getWidth()) / 2.0f)) - (locationRect2.centerX() - locationRect.centerX());
                        // At or left of the inset, the inset itself is used; if the arrow would
                        // run past the right inset, it is pinned to width minus arrow width minus
                        // inset.
                        if (width2 > paddingLeft) {
                            if (((float) contentView.getWidth()) + width2 + paddingLeft > locationRect2.width()) {
                                paddingLeft = (locationRect2.width() - ((float) contentView.getWidth())) - paddingLeft;
                            } else {
                                paddingLeft = width2;
                            }
                        }
                        // Moves the arrow one pixel above its laid-out top, and both coordinates
                        // are truncated to whole pixels.
                        float top = ((float) contentView.getTop()) - 1.0f;
                        contentView.setX((float) ((int) paddingLeft));
                        contentView.setY((float) ((int) top));
                    }
                    popupWindow.getContentView().requestLayout();
                    return;
                }
                return;
            case 2:
                popupWindow = tooltip.popupWindow;
                if (popupWindow != null && !tooltip.dismissed) {
                    View parentView = tooltip.parentView;
                    // A null parent never triggers a dismiss; this branch keeps its registration,
                    // so it checks again on every layout pass.
                    if (parentView != null && !parentView.isShown()) {
                        tooltip.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                popupWindow = tooltip.popupWindow;
                if (popupWindow != null && !tooltip.dismissed) {
                    contentView = popupWindow.getContentView();
                    contentView.getClass();
                    Tooltip.removeLayoutListener(contentView, this);
                    popupWindow.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(tooltip.dismissListener);
                    PointF pointF = new PointF();
                    View targetView = tooltip.targetView;
                    int[] iArr = new int[2];
                    targetView.getClass();
                    // Window coordinates plus measured size give the target's rectangle, and its
                    // centre drives horizontal placement.
                    targetView.getLocationInWindow(iArr);
                    int left = iArr[0];
                    RectF targetRect = new RectF((float) left, (float) iArr[1], (float) (targetView.getMeasuredWidth() + left), (float) (targetView.getMeasuredHeight() + iArr[1]));
                    PointF pointF2 = new PointF(targetRect.centerX(), targetRect.centerY());
                    // Example: a target at x 100 and 80 wide, with content 120 wide, gives x = 140
                    // - 60 = 80; y is the target's top minus the content height, so the popup sits
                    // directly above.
                    pointF.x = pointF2.x - (tooltip.popupWindow.getContentView().getWidth() / 2.0f);
                    pointF.y = targetRect.top - ((float) tooltip.popupWindow.getContentView().getHeight());
                    popupWindow.setClippingEnabled(true);
                    // Only moves the popup and keeps its current width and height; clipping keeps
                    // the window inside the screen bounds.
                    popupWindow.update((int) pointF.x, (int) pointF.y, popupWindow.getWidth(), popupWindow.getHeight());
                    popupWindow.getContentView().requestLayout();
                    return;
                }
                return;
            default:
                popupWindow = tooltip.popupWindow;
                if (popupWindow != null && !tooltip.dismissed) {
                    contentView = popupWindow.getContentView();
                    contentView.getClass();
                    Tooltip.removeLayoutListener(contentView, this);
                    View contentLayout = tooltip.contentLayout;
                    if (contentLayout != null) {
                        // The content is made visible only once a global layout pass has run for
                        // the popup's content view.
                        contentLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
