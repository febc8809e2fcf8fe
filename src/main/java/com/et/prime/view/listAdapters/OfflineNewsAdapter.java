/*
 * Shows stored news in a RecyclerView using small or large rows, with no header, footer or topic
 * rows, so adapter positions equal list indexes. The constructor turns a big-image spec into
 * positions. addAll replaces the content rather than appending to it. Each bound row gets the news
 * item, the whole list, its index, an author line and a new click listener.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Author;
import com.et.prime.model.pojo.News;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OfflineNewsAdapter extends BaseListingFragment.BaseListingAdapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_LARGE = 766;
    private static final int VIEW_TYPE_SMALL = 767;

    private ArrayList<News> newsList = new ArrayList<>();
    /**
     * These are list indexes used directly as adapter positions, because this adapter has no extra
     * rows to shift for.
     */
    private Set<Integer> bigImagePositions = new HashSet<>();

    /**
     * Same spec format as the category list but without any shift. For example, "bigImage:0,3"
     * gives {0, 3}, and other keys are ignored. A value that is not an integer makes parseInt
     * throw NumberFormatException.
     */
    public OfflineNewsAdapter(String bigImagePositions) {
        if (TextUtils.isEmpty(bigImagePositions))
            return;
        String[] arrays = bigImagePositions.split(";");
        for (String entry : arrays) {
            String key = entry.substring(0, entry.indexOf(":"));
            if (!TextUtils.isEmpty(key) && key.equals("bigImage")) {
                String[] values = entry.split(":")[1].split(",");
                for (String value : values) {
                    this.bigImagePositions.add(Integer.parseInt(value.trim()));
                }
            }
        }
    }

    /**
     * Replaces the contents rather than appending. start is always 0 because the list has just
     * been cleared, and the whole data set is reported as changed.
     */
    public void addAll(List<News> newsList) {
        if (newsList == null)
            return;
        if (this.newsList == null) this.newsList = new ArrayList<>();
        this.newsList.clear();
        int start = this.newsList.size();
        int count = newsList.size();
        this.newsList.addAll(newsList);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        if (newsList != null) this.newsList.clear();
        // Notifies a full redraw, so the list shows no rows until new data arrives.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        if (VIEW_TYPE_LARGE == viewType) {
            layoutId = R.layout.item_news_offline_large;
        } else {
            layoutId = R.layout.list_item_news_offline;
        }
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);

        return new OfflineNewsHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView(((OfflineNewsHolder) holder).binding, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Listed positions beyond the item count are never asked for, so extra entries have no
        // effect.
        if (bigImagePositions.contains(position)) {
            return VIEW_TYPE_LARGE;
        }
        return VIEW_TYPE_SMALL;
    }

    private void bindView(ViewDataBinding binding, int position) {
        // A position past the end of the list leaves the row unbound.
        if (newsList.size() <= position)
            return;
        final News news = newsList.get(position);
        if (news != null) {

            ArrayList<Author> authors = (ArrayList<Author>) news.getAuthors();
            binding.setVariable(BR.newsList, news);

            binding.setVariable(BR.newsArrayList, newsList);
            binding.setVariable(BR.position, position);
            // Any first author gives "BY " plus the upper-cased name, with no check on the author
            // id. An empty or null author list gives an empty string.
            binding.setVariable(BR.authors, authors != null && authors.size() > 0 ? "BY " + authors.get(0).getName().toUpperCase() : "");
            // A new click listener is created on every bind, not shared between rows.
            binding.setVariable(BR.listItemClickListener, new ListItemClickListener());

            // Pushes the new values to the views at once, so a recycled row shows this item
            // straight away.
            binding.executePendingBindings();
        }
    }

    private static class OfflineNewsHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public OfflineNewsHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }
}
