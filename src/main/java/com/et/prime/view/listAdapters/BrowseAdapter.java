/*
 * Shows browse categories in a RecyclerView, one data-binding row for each Category, in the order
 * they were added. Each bind gives the row its category, one click listener shared by all rows,
 * and a freshly built analytics event for that category. add and addAll append and announce only
 * the inserted range.
 */
package com.et.prime.view.listAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Category;
import com.et.prime.model.pojo.GAEvents;
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BrowseAdapter extends BaseListingFragment.BaseListingAdapter<RecyclerView.ViewHolder> {

    private ArrayList<Category> categoryDataList = new ArrayList<>();
    /**
     * This single listener instance is shared by every row the adapter binds.
     */
    private ListItemClickListener listItemClickListener = new ListItemClickListener();


    public BrowseAdapter() {
        super();
    }

    private void bindView(ViewDataBinding binding, int position) {
        Category categoryData = categoryDataList.get(position);
        binding.setVariable(BR.categoryData, categoryData);
        binding.setVariable(BR.listItemClickListener, listItemClickListener);
        // The analytics event is built again on every bind from the category's name.
        binding.setVariable(BR.gaEvents, getGAEvents(categoryData.getName()));
        binding.executePendingBindings();
    }

    private GAEvents getGAEvents(String category) {
        GAEvents events = new GAEvents();
        // Category and action are fixed values. A category named "Markets" gets the label
        // "NEWS/Markets", and a null name gets "NEWS/null" through string concatenation.
        events.setCategory("prime home");
        events.setAction("menu");
        events.setLabel("NEWS/" + category);
        events.setNonInteraction(true);
        return events;
    }

    public void add(Category albumsData) {
        if (categoryDataList == null) {
            categoryDataList = new ArrayList<>();
        }
        // The old size is the new row's position: with 4 categories, the new one becomes row 4.
        int size = categoryDataList.size();
        categoryDataList.add(albumsData);
        notifyItemInserted(size);
    }

    public void addAll(List<Category> albumsData) {
        if (categoryDataList == null) {
            categoryDataList = new ArrayList<>();
        }
        int size = categoryDataList.size();
        // A null list throws a NullPointerException here, before anything is appended.
        int input = albumsData.size();
        categoryDataList.addAll(albumsData);
        notifyItemRangeInserted(size, input);

    }

    @Override
    public void clear() {
        categoryDataList.clear();
    }


    @Override
    public int getItemCount() {
        return categoryDataList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder ignores the view type and always builds a BrowseViewHolder, so this
        // cast always holds.
        BrowseViewHolder browseViewHolder = (BrowseViewHolder) holder;
        bindView(browseViewHolder.binding, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_browse_categories, parent, false);

        return new BrowseViewHolder(binding);
    }

    private static class BrowseViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        private BrowseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
