/*
 * Shows a given list of categories as favourite rows in a RecyclerView, and binds each row with
 * its category and new click listeners on every bind. The adapter works directly on the list
 * passed to its constructor, so the item count and the rows follow that list.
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
import com.et.prime.view.fragment.common.BaseListingFragment;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.MyLibClickListener;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectionAdapter extends BaseListingFragment.BaseListingAdapter<RecyclerView.ViewHolder> {

    private List<Category> categories = new ArrayList<>();

    public CategorySelectionAdapter(List<Category> selectedSections) {
        // The caller's list is kept by reference, not copied, so changes the caller makes and
        // clear() here both affect the same list. A null argument makes getItemCount throw.
        categories = selectedSections;
    }

    private void bindView(ViewDataBinding binding, int position) {
        Category favouriteItem = categories.get(position);
        binding.setVariable(BR.favouriteItem, favouriteItem);
        binding.setVariable(BR.clickListener, new MyLibClickListener());
        binding.setVariable(BR.listItemClickListener, new ListItemClickListener());
        // The favourite-change listener is explicitly bound as null for these rows.
        binding.setVariable(BR.onFavouriteChangeListener, null);
        binding.executePendingBindings();
    }


    @Override
    public void clear() {
        categories.clear();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategorySelectionViewHolder categorySelectionViewHolder = (CategorySelectionViewHolder) holder;
        bindView(categorySelectionViewHolder.binding, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so the view type is ignored and every holder is a
        // CategorySelectionViewHolder.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_favourite_home, parent, false);

        return new CategorySelectionViewHolder(binding);
    }

    private static class CategorySelectionViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        private CategorySelectionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
