package com.et.reader.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;

import com.et.reader.library.controls.OptimizedVerticalViewPager;

/**
 * Vertical pager of the daily brief and quick reads lists. Paging can be turned off (while a
 * story inside a page is being read or played), and refresh re-applies the current page after the
 * adapter's data changed.
 */
public class VerticalViewPager extends OptimizedVerticalViewPager {

    private boolean pagingEnabled = true;

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    /** Keeps the current page within the adapter's new count and lays the pages out again. */
    public void refresh() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (count > 0 && getCurrentItem() >= count) {
            setCurrentItem(count - 1, false);
        }
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
