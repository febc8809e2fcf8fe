/*
 * ViewPager whose height is either a fixed maxHeight or the height of its tallest child, and whose
 * swiping can be turned off. onMeasure forces an exact height spec before the normal ViewPager
 * measure runs. Both touch overrides check isPagingEnabled first, so when it is false the pager
 * neither intercepts nor handles touches.
 */
package com.dortazo.et.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerWrapContent extends ViewPager {

    private boolean isPagingEnabled = true;
    /**
     * Height in pixels; a non-zero value forces exactly this height, and 0 sizes the pager to its
     * tallest child.
     */
    public int maxHeight = 0;

    public ViewPagerWrapContent(Context context) {
        super(context);
    }

    public ViewPagerWrapContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (this.maxHeight != 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.EXACTLY);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each child is measured with an unbounded height so it reports its natural size;
                // only pages currently held as child views count.
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) height = h;
            }
            // With no children, or with all of them at zero height, the caller's original height
            // spec passes through.
            if (height != 0) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return this.isPagingEnabled && super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException illegalArgumentException) {
            Log.e("ViewPagerWrapContent ", "onInterceptTouchEvent failed with an exception -> " + illegalArgumentException.getMessage());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.isPagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.isPagingEnabled = pagingEnabled;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

}
