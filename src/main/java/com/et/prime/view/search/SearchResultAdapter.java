/*
 * Adapts a growing list of News items for a RecyclerView, with a header row fixed at adapter
 * position 0 and an optional load-more row after the last news item. Callers append pages with
 * addAll, switch the trailing row on with enableLoadMore and take it away with
 * hideLoadingIndicator. getItemCount, getItemViewType and bindView all shift positions by one for
 * the header. Every row type uses the same binding holder, but only news rows get variables bound.
 */
package com.et.prime.view.search;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseListingFragment.BaseListingAdapter<RecyclerView.ViewHolder> {
    /**
     * These three values only need to differ from each other; getItemViewType returns them and
     * onCreateViewHolder picks a layout by them.
     */
    private static final int VIEW_TYPE_SMALL = 767;
    private static final int VIEW_TYPE_LOAD_MORE = 747;
    private static final int VIEW_TYPE_HEADER = 765;

    private ArrayList<News> newsList;
    /**
     * When true, getItemCount counts one extra trailing row, and getItemViewType reports that row
     * as the load-more type.
     */
    private boolean isLoadMore;

    public SearchResultAdapter() {
        isLoadMore = false;
        newsList = new ArrayList<>();
    }

    private static class NewsByCategoryHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        NewsByCategoryHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void addAll(List<News> newsList) {
        if (newsList == null) return;

        // For example, with 10 items already held, a page of 5 is announced as inserted at adapter
        // positions 11 to 15.
        int startPos = this.newsList.size() + 1; // add 1 item for header
        int itemCount = newsList.size();
        this.newsList.addAll(newsList);
        notifyItemRangeInserted(startPos, itemCount);
    }

    @Override
    public void clear() {
        // The header row survives a clear, because getItemCount always counts it, and a load-more
        // row stays if the flag is still set.
        if (newsList != null) {
            newsList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Only flips the flag; unlike hideLoadingIndicator, it calls no notify method.
     */
    public void enableLoadMore(boolean isEnable) {
        isLoadMore = isEnable;
    }

    @Override
    public int getItemCount() {
        // For example, 10 news items with load-more enabled give 12 rows: the header, the 10 items
        // and the load-more row.
        return newsList.size() + 1 + (isLoadMore ? 1 : 0);   // add 1 item for header
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_TYPE_HEADER;
        // This is the slot directly after the last news item, such as position 11 for 10 items.
        // getItemCount only reaches it while isLoadMore is true.
        if (position == newsList.size() + 1) return VIEW_TYPE_LOAD_MORE;

        return VIEW_TYPE_SMALL;
    }

    public void hideLoadingIndicator() {
        isLoadMore = false;

        // The flag is cleared first, so the row count has already dropped by one when the removal
        // is announced at the load-more position.
        notifyItemRemoved(newsList.size() + 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder wraps every row type in NewsByCategoryHolder.
        final NewsByCategoryHolder newsHolder = (NewsByCategoryHolder) holder;
        bindView(newsHolder.binding, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The news-row layout is the default; only the header and load-more types replace it.
        int layoutResId = R.layout.list_item_search;
        if (VIEW_TYPE_HEADER == viewType) {
            layoutResId = R.layout.list_item_search_header;
        } else if (VIEW_TYPE_LOAD_MORE == viewType) {
            layoutResId = R.layout.item_load_more;
        }
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return new NewsByCategoryHolder(binding);
    }

    private void bindView(ViewDataBinding binding, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_SMALL: {
                position = position - 1;  // Explicitly do this as position 0 is for header
                // Returns without binding when the shifted index lies past the end of the list.
                if (newsList.size() <= position) return;

                final News news = newsList.get(position);
                if (news != null) {
                    // Binds the item, the whole list and its zero-based index in the list, plus a
                    // new click listener on every bind.
                    binding.setVariable(BR.newsList, news);
                    binding.setVariable(BR.newsArrayList, newsList);
                    binding.setVariable(BR.position, position);
                    binding.setVariable(BR.listItemClickListener, new ListItemClickListener());
                    binding.executePendingBindings();
                }
                break;
            }

            // Header and load-more rows set no variables and only flush pending bindings.
            case VIEW_TYPE_LOAD_MORE:
            case VIEW_TYPE_HEADER: {
                binding.executePendingBindings();
                break;
            }
        }
    }
}
