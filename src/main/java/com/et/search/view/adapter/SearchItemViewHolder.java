/*
 * Holds one data-binding row of the search list and fills its layout variables from a BasicItem.
 * bindHeaderSearchItem sets the heading, the header and tab listeners and the selected tab type,
 * puts the arrow on the heading view, then hands off to bindSearchItem, which sets the item and
 * its click listener and applies everything at once. The arrow is loaded and tinted once per
 * holder in the constructor and reused on every header bind.
 */
package com.et.search.view.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.search.BR;
import com.et.search.ItemClickListener;
import com.et.search.R;
import com.et.search.model.pojo.BasicItem;
import com.et.search.view.HeaderItemClickListener;
import com.et.search.view.OnTabChangeListener;

public class SearchItemViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;
    private Drawable rightArrow;

    public SearchItemViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Loaded once here rather than on each bind, so rebinding a recycled header row does not
        // reload or retint the drawable.
        rightArrow = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.arrow_right_black);

        rightArrow.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), R.color.button_color), PorterDuff.Mode.SRC_ATOP);
    }

    public void bindHeaderSearchItem(BasicItem searchItem, ItemClickListener itemClickListener, HeaderItemClickListener headerItemClickListener, OnTabChangeListener tabChangeListener, String selectedTabtype) {
        binding.setVariable(BR.header, searchItem.sectionHead);
        binding.setVariable(BR.headerItemclickListener, headerItemClickListener);
        binding.setVariable(BR.tabChangeListener, tabChangeListener);
        binding.setVariable(BR.tabType, selectedTabtype);
        // Only header layouts are bound through this method, and each must contain a tv_head view
        // of this type; if it is missing, findViewById returns null and the next line throws.
        MontserratBoldTextView tvToolbar = binding.getRoot().findViewById(R.id.tv_head);
        tvToolbar.setCompoundDrawablesWithIntrinsicBounds(null, null, rightArrow, null);
        // Called last so that the single executePendingBindings in bindSearchItem applies the
        // header variables together with the item variables.
        bindSearchItem(searchItem, itemClickListener);
    }

    public void bindSearchItem(BasicItem searchItem, ItemClickListener itemClickListener) {
        binding.setVariable(BR.searchItem, searchItem);
        binding.setVariable(BR.searchItemclickListener, itemClickListener);
        // Applies the variables now instead of on the next frame, so a recycled row is not laid
        // out with the previous item's values still showing.
        binding.executePendingBindings();
    }
}
