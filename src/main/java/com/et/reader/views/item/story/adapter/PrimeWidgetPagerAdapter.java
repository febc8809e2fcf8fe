/*
 * Pages a flat list of news items two at a time for a view pager. Each page inflates a data-bound
 * layout with a two-column grid. The layout receives the pair for that page, the full list, the
 * click listener, the analytics dimensions and the page index. The page count and the slicing in
 * processArrayList use the same pairing, so page p shows the items at indices 2p and 2p+1 when
 * they exist.
 */
package com.et.reader.views.item.story.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewItemStoryPrimeWidgetPagerBinding;
import com.et.reader.models.NewsItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.ArrayList;
import java.util.Map;

public class PrimeWidgetPagerAdapter extends PagerAdapter {

    private ArrayList<NewsItem> primeWidgetModels;
    private StoryItemClickListener storyItemClickListener;
    private Map<String, String> mapGaDimension;


    public PrimeWidgetPagerAdapter(ArrayList<NewsItem> primeWidgetModels, StoryItemClickListener clickListener, Map<String, String> mapGaDimension) {
        this.primeWidgetModels = primeWidgetModels;
        this.storyItemClickListener = clickListener;
        this.mapGaDimension = mapGaDimension;
    }

    /**
     * Picks one page's slice by index arithmetic. With 5 items, page 2 checks indices 4 and 5,
     * finds only index 4, and returns a one-item list. A position past the last page yields an
     * empty list rather than an exception.
     */
    private ArrayList<NewsItem> processArrayList(int position) {
        ArrayList<NewsItem> newsItems = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            if (primeWidgetModels.size() > 2 * position + i) {
                newsItems.add(primeWidgetModels.get(2 * position + i));
            }
        }
        return newsItems;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Rounds up so that a leftover odd item gets its own page: 4 items give 2 pages, and 5
        // items give 5/2 + 1 = 3. A null or empty list gives 0 pages.
        int count = 0;
        if (primeWidgetModels != null && primeWidgetModels.size() > 0) {
            if (primeWidgetModels.size() % 2 == 0) {
                count = primeWidgetModels.size() / 2;
            } else {
                count = (primeWidgetModels.size() / 2) + 1;
            }
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated root view itself as the page key, so an identity
        // check is enough here.
        return view == object;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewItemStoryPrimeWidgetPagerBinding
                primeWidgetPagerBinding =
                DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.view_item_story_prime_widget_pager, container, false);
        primeWidgetPagerBinding.setPrimeWidgetItems(processArrayList(position));
        primeWidgetPagerBinding.setTotalPrimeWidgetItems(primeWidgetModels);
        // Two spans match the two items that processArrayList supplies per page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(container.getContext(), 2);
        primeWidgetPagerBinding.primeWidgetRecyclerView.setLayoutManager(gridLayoutManager);
        primeWidgetPagerBinding.setClickListener(storyItemClickListener);
        primeWidgetPagerBinding.setGaDimension(mapGaDimension);
        primeWidgetPagerBinding.setPagerPosition(position);
        View view = primeWidgetPagerBinding.getRoot();
        // The view must be attached to the container here, and destroyItem later removes this same
        // object.
        container.addView(view);
        return view;
    }
}
