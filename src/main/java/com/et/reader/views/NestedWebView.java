/*
 * A WebView that acts as an AndroidX nested-scrolling child, letting a nested-scrolling parent
 * react to vertical drags over the page. onTouchEvent drives the protocol: a press starts a
 * vertical nested scroll; each move first offers the drag to the parent, then lets the WebView
 * scroll, then reports the remainder; lift or cancel stops it. Every NestedScrollingChild call is
 * forwarded to one NestedScrollingChildHelper, and lastMotionY, nestedYOffset and the two reused
 * arrays carry state between the events of one gesture.
 */
package com.et.reader.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedWebView extends WebView implements NestedScrollingChild {
    /**
     * Y of the previous event in this view's coordinates, adjusted whenever the parent moves the
     * view, so each MOVE yields only the finger's own travel.
     */
    public int lastMotionY;
    /**
     * Running total of how far the parent has shifted this view during the current gesture; reset
     * on each ACTION_DOWN.
     */
    public int nestedYOffset;
    /**
     * Reused on every move so no arrays are allocated per event; the helper fills them.
     */
    public final int[] scrollOffset = new int[2];
    public final int[] scrollConsumed = new int[2];
    public final NestedScrollingChildHelper childHelper;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The helper must exist before setNestedScrollingEnabled, because that override delegates
        // to it.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // The trailing 0 is ViewCompat.TYPE_TOUCH, so the dispatches in this class all belong to
        // touch-driven scrolling.
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        boolean returnValue = false;
        // A copy is edited, so offsetting its location never changes the event the caller passed
        // in.
        MotionEvent event = MotionEvent.obtain(ev);
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedYOffset = 0;
        }
        int y = (int) event.getY();
        // Shifts the copy by the accumulated offset, so the WebView sees positions as if its view
        // had not been moved by the parent.
        event.offsetLocation(0, nestedYOffset);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Example: lastMotionY 500 and y 470 give deltaY 30; if the parent consumes 10 and
                // reports offset -10, deltaY becomes 20, lastMotionY 480 and nestedYOffset -10.
                int deltaY = lastMotionY - y;
                lastMotionY = y;
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    lastMotionY = y - scrollOffset[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];
                }
                returnValue = super.onTouchEvent(event);
                // After the WebView has handled the event, the remaining deltaY is offered to the
                // parent; any further shift of this view is folded into the event, nestedYOffset
                // and lastMotionY.
                if (dispatchNestedScroll(0, scrollOffset[1], 0, deltaY, scrollOffset)) {
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];
                    lastMotionY -= scrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(event);
                lastMotionY = y;
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                returnValue = super.onTouchEvent(event);
                stopNestedScroll();
                break;
            // Any other action, such as a secondary pointer, is not forwarded to the WebView and
            // reports false.
            default:
        }
        return returnValue;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes, 0);
    }

    @Override
    public final void stopNestedScroll() {
        childHelper.stopNestedScroll(0);
    }
}
