/*
 * A SwipeRefreshLayout that stops intercepting once a gesture has moved sideways past the touch
 * slop, so horizontally scrolling children keep the drag instead of it starting a refresh.
 */
package com.obbenor.stickyheaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustSwipeToRefreshHRV extends SwipeRefreshLayout {

    public float downX;

    /**
     * Latched true for the rest of the gesture once the slop is crossed, and reset only on the
     * next ACTION_DOWN.
     */
    public boolean horizontalDrag;

    public final int touchSlop;

    public CustSwipeToRefreshHRV(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case 0:
                this.downX = MotionEvent.obtain(ev).getX();
                this.horizontalDrag = false;
                break;
            case 2:
                float x = Math.abs(ev.getX() - this.downX);
                // E.g. slop 8 and down at x=50: a move to 60 (10 > 8) sets the latch, and later
                // moves back near 50 still return false.
                if (this.horizontalDrag || x > (float) this.touchSlop) {
                    this.horizontalDrag = true;
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
