package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a screener sub-category title row (item_sub_category_screener); ScreenerAdapter binds
 * its text through binding.
 */
public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public final TitleTextBinding2 binding;

    public SubCategoryViewHolder(TitleTextBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
