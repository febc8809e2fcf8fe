/*
 * Pages a list of News items horizontally for the previous-edition strip. instantiateItem inflates
 * a bound layout for a position, binds the item and a formatted first-author string, adds the view
 * to the container and returns that view as the page key. isViewFromObject compares that key by
 * identity, and destroyItem removes it. A tap on a page passes the list, the position and an
 * analytics event to a ListItemClickListener created once in the constructor.
 */
package com.et.prime.view.fragment.homepage;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Author;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;

import java.util.ArrayList;
import java.util.List;

public class YesterdayEditionHPagerAdapter extends PagerAdapter {

    private List<News> items;
    private ListItemClickListener listItemClickListener;


    YesterdayEditionHPagerAdapter(List<News> items) {
        this.items = items;
        listItemClickListener = new ListItemClickListener();
    }

    /**
     * Builds the non-interaction event sent with a tap; the label counts from 1, so position 0
     * with url u gives "S1 - u".
     */
    private GAEvents getGAEvents(List<News> newsList, int position) {
        GAEvents gaEvents = new GAEvents();
        gaEvents.setCategory("prime home");
        gaEvents.setAction("previous edition");
        gaEvents.setLabel("S" + (position + 1) + " - " + newsList.get(position).getNewsUrl());
        gaEvents.setNonInteraction(true);
        return gaEvents;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the view from the ViewPager
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToParent is false because the view is added to the container explicitly with
        // addView below.
        ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.list_yesterday_edition_h_item, container, false);
        // The binding's listener variable is cleared; taps are handled instead by the
        // OnClickListener set on the root view below.
        b.setVariable(BR.listItemClickListener, null);
        ArrayList<Author> authors = null;
        News news = items.get(position);
        // The cast requires getAuthors to return an ArrayList or null.
        authors = (ArrayList<Author>) news.getAuthors();
        b.setVariable(BR.newsItem, news);
        String authorValue = "";
        if (authors != null && authors.size() > 0) {
            authorValue = authors.get(0).getName();
            authorValue = "BY " + authorValue.toUpperCase();
        }
        b.setVariable(BR.authors, authorValue);
        b.executePendingBindings();
        View view = b.getRoot();
        // Add the item view to the ViewPager
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // items is cast to ArrayList, so the list given to the constructor must be one;
                // the analytics event is built at tap time.
                listItemClickListener.onNewsItemClick(view, (ArrayList<News>) items, position, getGAEvents(items, position));

            }
        });

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate every page when notifyDataSetChanged is called.
        return POSITION_NONE;
    }
}
