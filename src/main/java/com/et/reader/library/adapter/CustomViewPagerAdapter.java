/*
 * Supplies pages to a CustomViewPager from a fixed page count, building each page on demand
 * through viewFactory and each title through titleProvider. instantiateItem creates, tags and
 * attaches a page, and records it both in views by position and in attachedViews. destroyItem
 * reverses both records, letting a NewsListView release itself first. When the pager has a
 * full-screen width aspect ratio, the first page created also resizes the pager's container, once.
 */
package com.et.reader.library.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import androidx.viewpager.widget.PagerAdapter;

import com.et.reader.library.controls.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.NewsListView;
import unnamed.PageViewFactory;
import unnamed.StringProvider;

public final class CustomViewPagerAdapter extends PagerAdapter {
    public PageViewFactory viewFactory;
    public StringProvider titleProvider;

    public float pageWidth;
    public CustomViewPager viewPager;
    /**
     * Maps each position to its live page view; a later page at the same position replaces the
     * earlier entry.
     */
    public HashMap<Integer, View> views;

    public int count;
    /**
     * getItemPosition returns this for every page. Left at POSITION_UNCHANGED,
     * notifyDataSetChanged keeps existing pages, while POSITION_NONE makes the pager destroy and
     * recreate them.
     */
    public int positionOverride;

    /**
     * Set once the container has been sized to the aspect ratio, so later pages don't resize it
     * again.
     */
    public Boolean aspectApplied;
    public ArrayList<Object> attachedViews;

    public CustomViewPagerAdapter(CustomViewPager viewPager, int count, PageViewFactory viewFactory,
            StringProvider titleProvider) {
        this.viewPager = viewPager;
        this.count = count;
        this.viewFactory = viewFactory;
        this.titleProvider = titleProvider;
        this.pageWidth = 1.0f;
        this.views = new HashMap<>();
        this.positionOverride = POSITION_UNCHANGED;
        this.aspectApplied = Boolean.FALSE;
        this.attachedViews = new ArrayList<>();
    }

    /** Page views created so far, by position; pages destroyed by the pager are removed. */
    public HashMap<Integer, View> getPageViews() {
        return this.views;
    }

    public CustomViewPager getViewPager() {
        return this.viewPager;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public final int getItemPosition(Object obj) {
        return this.positionOverride;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View pageView = this.viewFactory.createPageView(i);
        pageView.setTag("km2_" + i);
        // A ratio of -1 means none is set. Height is screen width divided by the ratio: a
        // 1080-pixel-wide screen with ratio 1.5 gives a 1080 by 720 container.
        if (this.viewPager.getFullScreenWidthAspectRatio() != -1.0f && !this.aspectApplied.booleanValue()) {
            int widthPixels = this.viewPager.getResources().getDisplayMetrics().widthPixels;
            float height = widthPixels / this.viewPager.getFullScreenWidthAspectRatio();
            viewGroup.getLayoutParams().width = widthPixels;
            viewGroup.getLayoutParams().height = (int) height;
            this.aspectApplied = Boolean.TRUE;
        }
        // Stored under a resource key, apart from the plain tag set above, so both tags stay on
        // the view.
        pageView.setTag(R.id.pager_position_for_view, Integer.valueOf(i));
        // Index 0 puts the new page first among the container's children.
        viewGroup.addView(pageView, 0);
        this.views.put(i, pageView);
        this.attachedViews.add(pageView);
        return pageView;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        ArrayList<Object> arrayList = this.attachedViews;
        HashMap<Integer, View> hashMap = this.views;
        // The page to release is looked up by position in views, not taken from obj.
        View view = hashMap.get(Integer.valueOf(i));
        if (view instanceof NewsListView) {
            ((NewsListView) view).onDestroyView();
        }
        viewGroup.removeView((View) obj);
        if (arrayList != null && !arrayList.isEmpty()) {
            arrayList.remove(obj);
        }
        hashMap.remove(Integer.valueOf(i));
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        StringProvider stringProvider = this.titleProvider;
        // Without a titleProvider every page title is the empty string.
        if (stringProvider != null) {
            return stringProvider.getStringAt(i);
        }
        return "";
    }

    @Override
    public final float getPageWidth(int i) {
        // A single page always fills the pager; pageWidth applies only when there are two or more
        // pages.
        return this.count > 1 ? this.pageWidth : 1.0f;
    }
}
