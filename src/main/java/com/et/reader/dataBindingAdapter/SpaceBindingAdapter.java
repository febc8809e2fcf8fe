package com.et.reader.dataBindingAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that size a view inside its parent: the weight it takes in a LinearLayout and
 * whether it fills the parent's width or wraps its content.
 */
public class SpaceBindingAdapter {

    /**
     * Sets the layout weight of a child of a LinearLayout. Views in other parents are left alone.
     */
    @BindingAdapter("layoutWeight")
    public static void setLayoutWeight(View view, float weight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = weight;
            view.setLayoutParams(params);
        }
    }

    /**
     * True makes the view as wide as its parent, false lets it wrap its content.
     */
    @BindingAdapter("matchParentWidth")
    public static void setLayoutWidth(View view, boolean matchParent) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
    }
}
