/*
 * A WebView that claims touch gestures from its parent while the page handles them and hands them
 * back at a horizontal edge. On each press, onTouchEvent asks the parent returned by
 * getNonScrollableParent not to intercept. When a scroll clamps horizontally, onOverScrolled lifts
 * that request so a containing pager or scroll container can take over the swipe. The two
 * overrides work as a pair: the first sets the disallow request and the second clears it.
 */
package com.et.reader.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

public class ExtendedWebView extends WebView {

    public ExtendedWebView(Context context) {
        super(context);
    }

    /**
     * Yields null when the view is not attached to a parent; otherwise the value handed back is
     * the view's direct parent.
     */
    public static ViewParent getNonScrollableParent(View view) {
        ViewParent viewParent = view.getParent();
        if (viewParent == null) {
            return null;
        } else if (viewParent instanceof ViewPager) {
            return viewParent;
        } else if (viewParent instanceof AbsListView) {
            return viewParent;
        } else if (viewParent instanceof ScrollView) {
            return viewParent;
        } else if (viewParent instanceof HorizontalScrollView) {
            return viewParent;
        } else if (viewParent instanceof View) {
            View parent = (View) viewParent;
            getNonScrollableParent(parent);
        }
        return viewParent;
    }

    @Override
    public final void onOverScrolled(final int scrollX, final int scrollY, final boolean clampedX, final boolean clampedY) {
        // clampedX is true when the page could not scroll any further sideways, which is the only
        // case where the parent gets interception back.
        if (clampedX) {
            ViewParent viewParent = getNonScrollableParent(this);
            viewParent.requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public ExtendedWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // Only the initial press sets the request; later MOVE events run under it until an edge
        // clamp in onOverScrolled clears it.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent viewParent = getNonScrollableParent(this);
            if (viewParent != null) {
                viewParent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}
