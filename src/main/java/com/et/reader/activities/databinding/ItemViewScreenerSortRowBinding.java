/*
 * Wraps an inflated sort-row layout and keeps direct references to its root LinearLayout, the
 * label TextView and the order ImageView, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which finds the two children by id once and throws if either is
 * absent. Because the constructor is private, bind is the only way an instance is made.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

/**
 * View binding of item_view_screener_sort_row: one sort field row of the sort sheets, its label
 * and the order arrow shown on the selected field.
 */
public final class ItemViewScreenerSortRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSortLabel;

    @NonNull
    public final ImageView ivSortOrder;

    private ItemViewScreenerSortRowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSortLabel, @NonNull ImageView ivSortOrder) {
        this.rootView = rootView;
        this.tvSortLabel = tvSortLabel;
        this.ivSortOrder = ivSortOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewScreenerSortRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the XML root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewScreenerSortRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the row is attached by hand below. Example: inflate(inflater, list, true)
        // inflates the row, adds it to list, then binds it.
        View root = inflater.inflate(R.layout.item_view_screener_sort_row, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewScreenerSortRowBinding bind(@NonNull View rootView) {
        // The first missing child is reported by its resource name.
        int id = R.id.tv_sort_label;
        TextView tvSortLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvSortLabel != null) {
            // id is reassigned before each lookup so that a failed lookup names the missing view.
            // If the label is found but the arrow is not, id still holds iv_sort_order when the
            // throw is reached.
            id = R.id.iv_sort_order;
            ImageView ivSortOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivSortOrder != null) {
                // The cast requires the layout root to be a LinearLayout; any other root type
                // throws ClassCastException.
                return new ItemViewScreenerSortRowBinding((LinearLayout) rootView, tvSortLabel, ivSortOrder);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
