/*
 * Extends the scrolling-view behavior so the dependent child's bottom padding follows how far the
 * app bar is from fully collapsed. The AppBarLayout is cached on the first change callback. On
 * every later callback the superclass repositions the child first, and then the padding is
 * recomputed and applied only if it differs.
 */
package com.et.prime.view.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The top is zero or negative while the bar scrolls off. For example, a range of 200 at top
     * -50 gives 150, and a fully collapsed bar at top -200 gives 0.
     */
    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                                          View dependency) {
        // Only the first dependency is kept; later callbacks compute the padding from that cached
        // bar.
        if (appBarLayout == null)
            appBarLayout = (AppBarLayout) dependency;
        boolean result = super.onDependentViewChanged(parent, child, dependency);
        int calculatedBottomPadding = calculateBottomPadding(appBarLayout);
        boolean needsUpdate = calculatedBottomPadding != child.getPaddingBottom();
        if (needsUpdate) {
            child.setPadding(child.getPaddingLeft(),
                    child.getPaddingTop(), child.getPaddingRight(), calculatedBottomPadding);
            child.requestLayout();
        }
        // Reports a change when either the superclass moved the child or the padding was updated.
        return result || needsUpdate;
    }
}
