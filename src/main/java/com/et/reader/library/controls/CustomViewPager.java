package com.et.reader.library.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.et.reader.library.adapter.CustomViewPagerAdapter;

import unnamed.PageViewFactory;
import unnamed.StringProvider;

/**
 * The app's section pager: builds its own {@link CustomViewPagerAdapter} from a page count and a
 * page factory, keeps the created page views by position, can size itself to the screen width by
 * an aspect ratio, and can have swiping turned off.
 */
public class CustomViewPager extends ViewPager {

    /** Builds the page at a position; the container is the pager. */
    public interface OnGetViewCalledListner {
        View onGetViewCalled(int position, ViewGroup container);
    }

    /** Page views that want to know when the hosting screen resumes. */
    public interface OnHostResumeListener {
        void onHostResume();
    }

    private CustomViewPagerAdapter pagerAdapter;
    private StringProvider titleProvider;
    private float fullScreenWidthAspectRatio = -1f;
    private boolean swipeEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Titles for the tabs; applies to the adapter made by the next setPages call too. */
    public void setTitleChangeListner(StringProvider titleProvider) {
        this.titleProvider = titleProvider;
        if (pagerAdapter != null) {
            pagerAdapter.titleProvider = titleProvider;
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /** Builds a new adapter of count pages, each made by the factory, and sets it. */
    public void setPages(int count, PageViewFactory factory) {
        pagerAdapter = new CustomViewPagerAdapter(this, count, factory, titleProvider);
        setAdapter(pagerAdapter);
    }

    public void setAdapterParams(int count, final OnGetViewCalledListner listener) {
        setPages(count, position -> listener.onGetViewCalled(position, CustomViewPager.this));
    }

    /** As above, each page then taking pageWidth of the pager's width (1 is the full width). */
    public void setAdapterParams(int count, final OnGetViewCalledListner listener, float pageWidth) {
        setAdapterParams(count, listener);
        setPageWidth(pageWidth);
    }

    public CustomViewPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public CustomViewPagerAdapter getViewPagerAdapter() {
        return pagerAdapter;
    }

    /** The created view of the page at position, or null if it is not (or no longer) built. */
    public View getPageView(int position) {
        return pagerAdapter != null ? pagerAdapter.views.get(position) : null;
    }

    /**
     * What the adapter answers from getItemPosition: PagerAdapter.POSITION_NONE (-2) makes the next
     * notifyDataSetChanged rebuild every page.
     */
    public void setItemPosition(int itemPosition) {
        if (pagerAdapter != null) {
            pagerAdapter.positionOverride = itemPosition;
        }
    }

    public int getItemPosition() {
        return pagerAdapter != null ? pagerAdapter.positionOverride : POSITION_UNCHANGED_VALUE;
    }

    private static final int POSITION_UNCHANGED_VALUE = -1;

    public void setPageWidth(float pageWidth) {
        if (pagerAdapter != null) {
            pagerAdapter.pageWidth = pageWidth;
        }
    }

    public float getFullScreenWidthAspectRatio() {
        return fullScreenWidthAspectRatio;
    }

    /** Width / height ratio that sizes the pager to the full screen width; -1 turns it off. */
    public void setFullScreenWidthAspectRatio(float ratio) {
        this.fullScreenWidthAspectRatio = ratio;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /** Passes the host's resume on to the pages built so far. */
    public void onHostResume() {
        if (pagerAdapter == null) {
            return;
        }
        for (View page : pagerAdapter.views.values()) {
            if (page instanceof OnHostResumeListener) {
                ((OnHostResumeListener) page).onHostResume();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
