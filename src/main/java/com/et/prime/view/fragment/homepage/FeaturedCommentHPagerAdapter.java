/*
 * Pages through a list of Comment objects, inflating one data-bound list_feature_comment_h_item
 * per page. Each page is bound to its comment, that comment's News, the whole list, a click
 * listener and an analytics event for reading the full comment. A click on the story link wraps
 * the page's News in a one-item list and opens it through ListItemClickListener with a
 * position-based label. The page object handed to ViewPager is the root view itself.
 */
package com.et.prime.view.fragment.homepage;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Comment;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;

import java.util.ArrayList;
import java.util.List;

public class FeaturedCommentHPagerAdapter extends PagerAdapter {

    /**
     * The list is kept by reference; the page count and every page read it at call time.
     */
    private List<Comment> items;

    private ListItemClickListener listItemClickListener;

    FeaturedCommentHPagerAdapter(List<Comment> items) {
        this.items = items;
        listItemClickListener = new ListItemClickListener();
    }

    /**
     * Builds a non-interaction event with category "prime home" and action "featured comments"
     * under the given label.
     */
    private GAEvents getGAEvents(String label) {
        GAEvents gaEvents = new GAEvents();
        gaEvents.setCategory("prime home");
        gaEvents.setAction("featured comments");
        gaEvents.setLabel(label);
        gaEvents.setNonInteraction(true);
        return gaEvents;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The object is the root view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The root view is also the key object, so identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToParent is false here; the root is added to the container explicitly further
        // down.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.list_feature_comment_h_item, container, false);
        binding.setVariable(BR.listItemClickListener, new ListItemClickListener());

        final Comment newsItem = items.get(position);
        binding.setVariable(BR.comment, newsItem);
        binding.setVariable(BR.newsItem, newsItem.getNews());
        binding.setVariable(BR.newsArrayList, items);
        binding.setVariable(BR.gaEventsReadFullComment, getGAEvents("read full comments"));
        binding.executePendingBindings();
        View view = binding.getRoot();
        container.addView(view);
        View storyLinkView = view.findViewById(R.id.tv_story_link);
        storyLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<News> newsList = new ArrayList<>();
                newsList.add(items.get(position).getNews());
                // For position 0 the label is "S1 - " followed by that news item's api value, so
                // the number is one-based.
                String label = "S" + (position + 1) + " - " + items.get(position).getNews().getApi();
                // Index 0 points at the single story in the one-item list.
                listItemClickListener.onNewsItemClick(view, newsList, 0, getGAEvents(label));
            }
        });
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // ViewPager then treats every page as removed and recreates all of them after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
}
