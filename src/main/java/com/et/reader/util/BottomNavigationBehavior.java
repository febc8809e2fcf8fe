/*
 * A CoordinatorLayout behavior that finds a target view inside its child by an id given in XML and
 * gives that target an elevation. The XML constructor reads android:id and android:elevation from
 * the attributes. Elevation defaults to 8dp converted to pixels. onLayoutChild resolves the target
 * and then returns false, so the parent still lays out the child itself.
 */
package com.et.reader.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixvevel.bottomnav.VerticalScrollingBehavior;

import java.util.WeakHashMap;

import unnamed.ViewCompatHelper;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class BottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V> {

    public ViewGroup targetView;
    /**
     * -1 means no android:id was supplied, and then onLayoutChild never looks anything up.
     */
    public int targetViewId;
    /**
     * Holds 8 as a dp count until the XML constructor replaces it with a pixel size.
     */
    public int elevation = 8;

    public BottomNavigationBehavior() {
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public final void j(CoordinatorLayout parent, View child) {}

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // The lookup runs only while the target is unresolved; if findViewById returns null the
        // field stays null and the lookup is retried on the next layout pass.
        if (targetView == null && targetViewId != -1) {
            targetView = targetViewId == 0 ? null : (ViewGroup) child.findViewById(targetViewId);
            if (targetView != null) {
                float f = (float)this.elevation;
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                ViewCompat.setElevation(targetView, f);
            }
        }

        return false;
    }

    static {
        new LinearOutSlowInInterpolator();
    }

    @Override
    public final boolean isVerticallyScrollable() {
        return true;
    }

    public BottomNavigationBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int[] androidAttrs = {android.R.attr.id, android.R.attr.elevation};
        TypedArray attr = context.obtainStyledAttributes(attributeSet, androidAttrs);
        targetViewId = attr.getResourceId(0, -1);
        // The field still holds its initial 8 here, because field initializers run before the
        // constructor body. Example: at density 2.0, 8dp becomes 16px, used only when
        // android:elevation is absent.
        int defaultElevationPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, elevation, context.getResources().getDisplayMetrics());
        elevation = attr.getDimensionPixelSize(1, defaultElevationPx);
        // The TypedArray must be recycled after both reads, since it is taken from a shared pool.
        attr.recycle();

    }
}
