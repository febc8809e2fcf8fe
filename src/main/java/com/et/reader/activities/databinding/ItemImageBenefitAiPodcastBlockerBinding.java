/*
 * Declares the binding for the item_image_benefit_ai_podcast_blocker layout, which exposes one
 * image view and no bindable variables. The inflate overloads create the view tree, and bind wraps
 * an existing one. Each casts the ViewDataBinding result to this type, and the overloads without a
 * component pass DataBindingUtil's default.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ItemImageBenefitAiPodcastBlockerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBenefit;

    /**
     * Only the image view is kept as a field here; the superclass holds the root.
     */
    public ItemImageBenefitAiPodcastBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBenefit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBenefit = ivBenefit;
    }

    @NonNull
    public static ItemImageBenefitAiPodcastBlockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageBenefitAiPodcastBlockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemImageBenefitAiPodcastBlockerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_benefit_ai_podcast_blocker, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageBenefitAiPodcastBlockerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageBenefitAiPodcastBlockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemImageBenefitAiPodcastBlockerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_benefit_ai_podcast_blocker, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ItemImageBenefitAiPodcastBlockerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBenefitAiPodcastBlockerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemImageBenefitAiPodcastBlockerBinding) ViewDataBinding.bind(component, view, R.layout.item_image_benefit_ai_podcast_blocker);
    }
}
