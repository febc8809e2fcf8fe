/*
 * Declares the binding type for the view_item_story_col_ad layout. It holds four views as final
 * fields (a progress image, an advertisement label and two LinearLayouts), plus a bindable click
 * listener and a bindable ad-loaded flag, each with an abstract setter. The static inflate and
 * bind overloads work as in the other binding types here, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given and ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class ViewItemStoryColAdBinding extends ViewDataBinding {

    @NonNull
    public static ViewItemStoryColAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryColAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_col_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryColAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryColAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.<ViewItemStoryColAdBinding>inflateInternal(inflater, R.layout.view_item_story_col_ad, null, false, component);
    }

    public static ViewItemStoryColAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryColAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type for the given view.
        return (ViewItemStoryColAdBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_col_ad);
    }

    /**
     * The four views are assigned once here; since the fields are final, they cannot be swapped
     * later.
     */
    public ViewItemStoryColAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adMrecProgress, MontserratRegularTextView advertisementLable, LinearLayout colAdContainer, LinearLayout llRemoveAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adMrecProgress = adMrecProgress;
        this.advertisementLable = advertisementLable;
        this.colAdContainer = colAdContainer;
        this.llRemoveAd = llRemoveAd;
    }

    /**
     * Null until the subclass setter runs, and the getter returns whatever was last set.
     */
    @Bindable
    protected StoryItemClickListener mClickListener;

    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

    /**
     * A Boolean rather than a primitive, so it can be null as well as true or false, and the
     * getter passes null through unchanged.
     */
    @Bindable
    protected Boolean mIsAdLoaded;

    @Nullable
    public Boolean getIsAdLoaded() {
        return mIsAdLoaded;
    }

    public abstract void setIsAdLoaded(@Nullable Boolean isAdLoaded);

    @NonNull
    public final ImageView adMrecProgress;
    @NonNull
    public final MontserratRegularTextView advertisementLable;
    @NonNull
    public final LinearLayout colAdContainer;
    @NonNull
    public final LinearLayout llRemoveAd;

}
