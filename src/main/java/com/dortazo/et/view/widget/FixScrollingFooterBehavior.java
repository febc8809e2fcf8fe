/*
 * Extends ScrollingViewBehavior so that the scrolling child also gets bottom padding equal to how
 * far the app bar can still collapse. This keeps the bottom of the child on screen while the app
 * bar pushes it down.
 */
package com.dortazo.et.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Cached from the first dependency change, which is cast to AppBarLayout.
     */
    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The top runs from 0 down to minus the scroll range. With a range of 200, a top of -50 gives
     * 150, and a fully collapsed bar gives 0.
     */
    private int calculateBottomPadding(AppBarLayout appBarLayout){
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if(appBarLayout == null){
            appBarLayout = (AppBarLayout) dependency;
        }

        // Super runs first, so the child is repositioned before its padding is adjusted.
        boolean superResult = super.onDependentViewChanged(parent, child, dependency);

        int newPaddingBottom = calculateBottomPadding(appBarLayout);
        boolean needToSetPadding = newPaddingBottom != child.getPaddingBottom();
        if (needToSetPadding) {
            child.setPadding(
                    child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    newPaddingBottom);
            child.requestLayout();
        }

        // Reports a change when either the padding or the positioning from super changed.
        return needToSetPadding || superResult;
    }
}
