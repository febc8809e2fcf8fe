/*
 * Measures the pager twice when its height is not fixed. The first pass is a normal measure so the
 * pager attaches its pages; the second uses exactly the tallest child's height plus padding.
 */
package com.et.reader.library.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A {@link CustomViewPager} whose height wraps its tallest attached page, for pagers placed inside
 * scrolling lists (the mutual fund widget).
 */
public class HeightWrappingViewPager extends CustomViewPager {

    public HeightWrappingViewPager(Context context) {
        super(context);
    }

    public HeightWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // A height the parent fixes with EXACTLY is kept as given. Only wrapping or unbounded
        // heights are computed here.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each child is measured with unlimited height to get its natural height. For
                // example, pages of 300 and 420 px with 8 px padding top and bottom give a height
                // of 436.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
