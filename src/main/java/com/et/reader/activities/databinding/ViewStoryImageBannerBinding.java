package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_story_image_banner: a ConstraintLayout root holding the banner image
 * ivBanner, whose dimension ratio the item view sets.
 */
public abstract class ViewStoryImageBannerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBanner;

    public ViewStoryImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }
}
