/*
 * Declares the binding type for the view_item_story_around_the_web layout. It exposes the layout's
 * container and RecyclerView as final fields and one bindable carousel flag with an abstract
 * setter. The static inflate and bind overloads mirror each other: those without a component pass
 * DataBindingUtil.getDefaultComponent(), and the rest end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryAroundTheWebBinding extends ViewDataBinding {

    @NonNull
    public static ViewItemStoryAroundTheWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryAroundTheWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_around_the_web, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemStoryAroundTheWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryAroundTheWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.<ViewItemStoryAroundTheWebBinding>inflateInternal(inflater, R.layout.view_item_story_around_the_web, null, false, component);
    }

    public static ViewItemStoryAroundTheWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryAroundTheWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type for the given view.
        return (ViewItemStoryAroundTheWebBinding) ViewDataBinding.bind(component, view, R.layout.view_item_story_around_the_web);
    }

    /**
     * Both views are assigned once here and never change afterwards, since the fields are final.
     */
    public ViewItemStoryAroundTheWebBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aroundTheWebContainer, RecyclerView aroundWebRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aroundTheWebContainer = aroundTheWebContainer;
        this.aroundWebRecyclerView = aroundWebRecyclerView;
    }

    /**
     * Holds the carousel flag last passed to the subclass setter. It stays null until then, and
     * the getter returns it without unboxing.
     */
    @Bindable
    protected Boolean mIsCarouselView;

    @Nullable
    public Boolean getIsCarouselView() {
        return mIsCarouselView;
    }

    public abstract void setIsCarouselView(@Nullable Boolean isCarouselView);

    @NonNull
    public final LinearLayout aroundTheWebContainer;
    @NonNull
    public final RecyclerView aroundWebRecyclerView;

}
