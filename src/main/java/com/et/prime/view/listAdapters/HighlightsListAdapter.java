/*
 * Lists articles with their saved highlights, one row per article, and keeps a set of positions
 * whose highlights container is open. setNewsArrayList replaces the data, and clear empties both
 * the data and the open set. updatePositionSet changes the set without a refresh, so the change
 * appears at the next bind. On bind, an open row has its container emptied and refilled with one
 * inflated view per highlight, while a closed row's container is only hidden.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.databinding.ListItemHighlightsBinding;
import com.et.prime.model.pojo.Highlights;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.HighlightsFragment;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.MyLibClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of highlighted articles (list_item_highlights). A row's highlights container is expanded
 * by MyLibClickListener.onSeeHighlightsClick, which records the row in the expanded position set
 * so a rebind keeps it open.
 */
public class HighlightsListAdapter extends BaseListingFragment.BaseListingAdapter<RecyclerView.ViewHolder> {

    private final HighlightsFragment highlightsFragment;
    private ArrayList<News> newsArrayList = new ArrayList<>();
    private final Set<Integer> expandedPositions = new HashSet<>();

    public HighlightsListAdapter(HighlightsFragment highlightsFragment) {
        this.highlightsFragment = highlightsFragment;
    }

    /**
     * Replaces the list; a null list clears it.
     */
    public void setNewsArrayList(ArrayList<News> newsArrayList) {
        // The given list is kept as is, not copied, so clear() later empties the caller's list
        // too.
        this.newsArrayList = newsArrayList != null ? newsArrayList : new ArrayList<News>();
        notifyDataSetChanged();
    }

    /**
     * Adds (expanded true) or removes the row at position from the expanded set.
     */
    public void updatePositionSet(boolean expanded, int position) {
        // Nothing is refreshed here; the row shows the new state only when it is next bound.
        if (expanded) {
            expandedPositions.add(position);
        } else {
            expandedPositions.remove(position);
        }
    }

    @Override
    public void clear() {
        newsArrayList.clear();
        expandedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return newsArrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_highlights, parent, false);
        return new HighlightsHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((HighlightsHolder) holder).binding;
        // Skips binding when the position is past the end of the list.
        if (newsArrayList.size() <= position)
            return;
        News news = newsArrayList.get(position);
        binding.setVariable(BR.highlightFragment, highlightsFragment);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.newsList, news);
        // Every row gets the whole list along with its own article.
        binding.setVariable(BR.newsArrayList, newsArrayList);
        binding.setVariable(BR.listItemClickListener, new ListItemClickListener());
        binding.setVariable(BR.myLibClickListener, new MyLibClickListener());
        // Container handling runs only for this binding class; other bindings get just the
        // variables above.
        if (binding instanceof ListItemHighlightsBinding) {
            LinearLayout container = ((ListItemHighlightsBinding) binding).highlightsItemContainer;
            boolean expanded = expandedPositions.contains(position);
            container.setVisibility(expanded ? View.VISIBLE : View.GONE);
            if (expanded) {
                // A recycled container may hold another row's highlights, so this row's are rebuilt.
                container.removeAllViews();
                List<Highlights> highlightsList = news.getListOfHighlights();
                if (highlightsList != null) {
                    for (Highlights aHighlightsList : highlightsList) {
                        // Each highlight view is inflated without a parent and attached by the
                        // addView call below.
                        ViewDataBinding binder = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                                R.layout.list_highlights_selected_item, null, false);
                        binder.setVariable(BR.highlightData, aHighlightsList);
                        binder.setVariable(BR.news, news);
                        binder.setVariable(BR.highlightFragment, highlightsFragment);
                        // The container is handed to each highlight view's binding so its layout
                        // can reach the container.
                        binder.setVariable(BR.container, container);
                        binder.setVariable(BR.myLibClickListener, new MyLibClickListener());
                        binder.executePendingBindings();
                        container.addView(binder.getRoot());
                    }
                }
            }
        }
        // The row's own variables are applied after its highlight views are built.
        binding.executePendingBindings();
    }

    /**
     * Keeps the generic binding, so onBindViewHolder sets variables by BR id without a cast.
     */
    private static class HighlightsHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        HighlightsHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
