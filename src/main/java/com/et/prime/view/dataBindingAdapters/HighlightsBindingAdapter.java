/*
 * Inflates one highlight row per item into a LinearLayout, binding the item and a new
 * MyLibClickListener to each row.
 */
package com.et.prime.view.dataBindingAdapters;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Highlights;
import com.et.prime.view.fragment.listener.MyLibClickListener;

import java.util.List;

public  class HighlightsBindingAdapter {

    public static void setHighlightsItem(LinearLayout highlightContainer, List<Highlights> highlights, String myLibCardColor) {
        // A null or empty list returns before removeAllViews, so rows from an earlier bind stay on
        // screen.
        if (highlights != null && highlights.size()>0) {
            highlightContainer.removeAllViews();
            for(Highlights launchModel : highlights){

                // With a null parent the row root's layout attributes are not resolved, so the
                // container's default layout params apply when the row is added.
                final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(highlightContainer.getContext()), R.layout.list_highlights_selected_item, null, false);
                binding.setVariable(BR.highlightData, launchModel);
                binding.setVariable(BR.myLibClickListener, new MyLibClickListener());
                binding.executePendingBindings();
                highlightContainer.addView(binding.getRoot());
            }



        }
    }
}
