/*
 * A RecyclerView that, while horizontalInterceptEnabled is set, declines to intercept a move once
 * its horizontal distance from the last ACTION_DOWN exceeds the touch slop, leaving that drag to
 * its children; otherwise it behaves like a plain RecyclerView.
 */
package com.obbenor.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomRecyclerView extends RecyclerView {
    public boolean horizontalInterceptEnabled;

    /**
     * Set only on ACTION_DOWN, so every later move in the gesture is measured from where the
     * finger first touched.
     */
    public float lastTouchX;

    public final int touchSlop;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!horizontalInterceptEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            switch (ev.getAction()) {
                case 0:
                    lastTouchX = ev.getX();
                    break;
                case 2:
                    float currentTouchX = ev.getX();
                    // E.g. slop 8 and down at x=100: a move to x=110 gives 10 > 8 and returns
                    // false, while a move to x=105 falls through to the default handling.
                    if (Math.abs(currentTouchX - lastTouchX) > (float) touchSlop) {
                        return false;
                    }
            }

            return super.onInterceptTouchEvent(ev);
        }
    }
}
