/*
 * Provides the typed handle for the view_item_story_mrec_ad layout. It holds the inflated progress
 * image, the label and two LinearLayouts as final fields, keeps the two bindable variables, and
 * offers static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * result is cast to this type. Callers get an instance here, then set isAdLoaded and clickListener
 * through the abstract setters, which the implementing subclass turns into view updates.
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

public abstract class ViewItemStoryMrecAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adMrecProgress;
    @NonNull
    public final MontserratRegularTextView advertisementLable;
    @NonNull
    public final LinearLayout llParentDfp;
    @NonNull
    public final LinearLayout llRemoveAd;
    /**
     * Both bindable variables are stored in this class so the getters below can return them.
     * Assigning them and scheduling a rebind is left to the subclass setters.
     */
    @Bindable
    protected StoryItemClickListener mClickListener;
    @Bindable
    protected Boolean mIsAdLoaded;

    public abstract void setClickListener(@Nullable StoryItemClickListener listener);

    public abstract void setIsAdLoaded(@Nullable Boolean value);

    /**
     * Receives views already found in the inflated hierarchy and keeps them as final fields. The
     * count passed up tells ViewDataBinding how many observable local fields it tracks.
     */
    public ViewItemStoryMrecAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adMrecProgress, MontserratRegularTextView advertisementLable, LinearLayout llParentDfp, LinearLayout llRemoveAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adMrecProgress = adMrecProgress;
        this.advertisementLable = advertisementLable;
        this.llParentDfp = llParentDfp;
        this.llRemoveAd = llRemoveAd;
    }

    @Nullable
    public Boolean getIsAdLoaded() {
        return this.mIsAdLoaded;
    }

    @Nullable
    public StoryItemClickListener getClickListener() {
        return this.mClickListener;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the new hierarchy is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ViewItemStoryMrecAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but with an explicit binding component passed through to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ViewItemStoryMrecAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemStoryMrecAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_mrec_ad, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ViewItemStoryMrecAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryMrecAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemStoryMrecAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_mrec_ad, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, passing this layout's id so it is
     * bound as this layout.
     */
    public static ViewItemStoryMrecAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryMrecAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemStoryMrecAdBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_mrec_ad);
    }
}
