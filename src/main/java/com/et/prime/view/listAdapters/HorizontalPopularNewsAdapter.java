/*
 * Shows news items in a horizontal RecyclerView row, one data-bound item_popular_h_news view per
 * entry. onCreateViewHolder inflates the binding and gives it the whole list once. bindView then
 * sets the single news item, its index, an author line and the shared click listener. The list
 * from the constructor is stored as the same object, so the row count follows its current size.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Author;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

import java.util.List;

public class HorizontalPopularNewsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ListItemClickListener listItemClickListener;
    /**
     * Same list object the caller passed in; both getItemCount and bindView read it by index.
     */
    private final List<News> items;

    public HorizontalPopularNewsAdapter(ListItemClickListener listItemClickListener, List<News> items) {
        super();
        this.items = items;
        this.listItemClickListener = listItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindView(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_popular_h_news, parent, false);
        // The whole list is set when the holder is created rather than on each bind, since it is
        // the same for every row.
        binding.setVariable(BR.newsArrayList, items);
        binding.executePendingBindings();
        return new ViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows return one constant, so RecyclerView keeps a single pool of holders and any
        // holder can be reused for any position.
        return ViewType.LIST_ITEM;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(int position) {
            News news = items.get(position);
            binding.setVariable(BR.newsItem, news);
            binding.setVariable(BR.position, position);

            // The author text is set only when the first author is non-null. An author id of "0"
            // gives an empty string; any other id gives "BY " and the upper-cased name, so a name
            // "abc" becomes "BY ABC". Otherwise the author variable is cleared to an empty
            // string.
            binding.setVariable(BR.author, "");
            // The author variable is reset to empty above because holders are recycled. Without
            // the reset, a row reused for a news whose first author is null would keep the
            // previous item's author text.
            if (!news.getAuthors().isEmpty()) {
                Author authorObject = news.getAuthors().get(0);
                if (authorObject != null)
                    binding.setVariable(BR.author, !"0".equalsIgnoreCase(authorObject.getAuthorId()) ? "BY " + authorObject.getName().toUpperCase() : "");
            }

            binding.setVariable(BR.listItemClickListener, listItemClickListener);
            // Forces the bound views to update now instead of on the next frame, so a recycled row
            // shows the new item right away.
            binding.executePendingBindings();
        }
    }

    private class ViewType {
        public static final int LIST_ITEM = 868;
    }
}
