package com.et.prime.view.dataBindingAdapters;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import android.widget.ImageView;

import com.et.prime.R;
import com.et.prime.model.pojo.Category;

/**
 * Static data-binding adapters for the user settings (favourite categories) screen.
 */
public class UserSettingsBindingAdapter {

    /**
     * Shows the filled heart for a followed category and the empty heart otherwise, the same icons
     * MyLibClickListener swaps in when the follow state is toggled. A null category shows the
     * empty heart.
     */
    @BindingAdapter({"categoriesImage"})
    public static void setCategoriesImage(ImageView imageView, Category category) {
        boolean followed = category != null && category.isFollowed();
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(),
                followed ? R.drawable.ic_heart_filled : R.drawable.ic_heart_empty));
    }
}
