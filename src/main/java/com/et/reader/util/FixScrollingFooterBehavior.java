/*
 * A scrolling-view behavior that sets the child's bottom padding to the part of the app bar still
 * on screen. The first dependency change caches the AppBarLayout and expands it once without
 * animation. After that, every dependency change and every layout sets the padding to total scroll
 * range plus the app bar's top.
 */
package com.et.reader.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    
    public AppBarLayout appBarLayout;
    /**
     * One-shot flag, so the forced expand happens only on the first dependency change and never
     * undoes later user scrolling.
     */
    public boolean needsInitialSync = true;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        if (needsInitialSync) {
            needsInitialSync = false;
            appBarLayout.setExpanded(true, false);
        }

        super.onDependentViewChanged(parent, child, dependency);
        // Keep the bottom padding in step with the visible part of the app bar
        int h = appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
        // Returning true only on a real change tells CoordinatorLayout the child changed, and it
        // skips the layout request when nothing moved.
        boolean changed = h != child.getPaddingBottom();
        if (changed) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), h);
            child.requestLayout();
        }

        return changed;
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        super.onLayoutChild(parent, child, layoutDirection);
        // Until the first dependency change the app bar is unknown, so the padding is left as it
        // is.
        if (appBarLayout != null) {
            int h = appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), h);
        }

        return true;
    }
}
