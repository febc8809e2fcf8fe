/*
 * Supplies pages to the widget's ViewPager by building a fresh PrimeWidgetHomeItemView for each
 * requested position and adding its view to the container; destroyItem removes that view again.
 * Each page's key object is its view, matched by identity in isViewFromObject.
 */
package com.et.reader.prime.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class PrimeWidgetViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<PrimeWidgetModel> primeWidgetModelList;

    public PrimeWidgetViewPagerAdapter(ArrayList<PrimeWidgetModel> entity, Context mContext) {
        this.primeWidgetModelList = entity;
        this.mContext = mContext;
    }

    // One extra page at each end holds a copy of the opposite end's item for endless paging
    @Override
    public int getCount() {
        // Example: 3 items give 5 pages. A null or empty list gives no pages.
        return primeWidgetModelList != null && !primeWidgetModelList.isEmpty() ? primeWidgetModelList.size() + 2 : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PrimeWidgetHomeItemView itemView = new PrimeWidgetHomeItemView(mContext);
        View view;

        // Maps padded pages to items. Example with 3 items (5 pages): page 4 shows item 0 at
        // position 1, page 0 shows item 2 at position 3, and pages 1..3 show items 0..2 at
        // positions 1..3.
        if (position == getCount() - 1) {
            itemView.setPosition(1);
            view = itemView.getPopulatedView(null, container, primeWidgetModelList.get(0));
        } else if (position == 0) {
            itemView.setPosition(this.primeWidgetModelList.size());
            view = itemView.getPopulatedView(null, container, primeWidgetModelList.get(primeWidgetModelList.size() - 1));
        } else {
            itemView.setPosition(position);
            view = itemView.getPopulatedView(null, container, primeWidgetModelList.get(position - 1));
        }
        // The view is added before being returned, because it also serves as the page's key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }
}
