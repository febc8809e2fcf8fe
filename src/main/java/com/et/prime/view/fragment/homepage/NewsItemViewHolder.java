/*
 * Fills one data-binding row of the home page list: each bind method sets values on the binding's
 * variables and then calls executePendingBindings, so the views show them at once instead of on
 * the next frame. The header variant binds only an Edition. The large and small variants bind the
 * News item at the given position, the whole list, the position, a display string for the first
 * author, the click listener and the analytics event.
 */
package com.et.prime.view.fragment.homepage;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.prime.BR;
import com.et.prime.model.pojo.Edition;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.model.pojo.News;

import java.util.ArrayList;

public class NewsItemViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;
    /**
     * The row's view is the binding root, and the binding is kept so that later bind calls can set
     * variables on it.
     */
    public NewsItemViewHolder(final ViewDataBinding b) {
        super(b.getRoot());
        this.binding = b;
    }
    public void bindHeaderNewsView(Edition donaHome) {
        binding.setVariable(BR.item1, donaHome);
        binding.executePendingBindings();

    }

    public void bindLargeNewsView(ArrayList<News> newsArrayList, final int position, ListItemClickListener listItemClickListener, GAEvents gaEvents) {
        // position must be a valid index into newsArrayList, or get throws before anything is
        // bound.
        binding.setVariable(BR.newsItem, newsArrayList.get(position));
        binding.setVariable(BR.newsArrayList, newsArrayList);
        binding.setVariable(BR.position, position);
        String author = "";
        // Only the first author is shown: a name "abc" becomes "BY ABC", and a null or empty
        // author list leaves an empty string.
        if (newsArrayList.get(position).getAuthors() != null && newsArrayList.get(position).getAuthors().size() > 0) {
            author = newsArrayList.get(position).getAuthors().get(0).getName();
            author = "BY " + author.toUpperCase();
        }
        binding.setVariable(BR.author, author);
        binding.setVariable(BR.listItemClickListener, listItemClickListener);
        binding.setVariable(BR.gaEvents, gaEvents);
        binding.executePendingBindings();
    }

    /**
     * Binds the same variables as bindLargeNewsView; the order in which position and list are set
     * does not matter, because executePendingBindings applies them together.
     */
    public void bindSmallNewsView(ArrayList<News> newsArrayList, final int position, ListItemClickListener listItemClickListener, GAEvents gaEvents) {
        binding.setVariable(BR.newsItem, newsArrayList.get(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.newsArrayList, newsArrayList);

        String author = "";
        if (newsArrayList.get(position).getAuthors() != null && newsArrayList.get(position).getAuthors().size() > 0) {
            author = newsArrayList.get(position).getAuthors().get(0).getName();
            author = "BY " + author.toUpperCase();
        }
        binding.setVariable(BR.author, author);

        binding.setVariable(BR.listItemClickListener, listItemClickListener);
        binding.setVariable(BR.gaEvents, gaEvents);
        binding.executePendingBindings();
    }
}
