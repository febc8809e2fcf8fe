/*
 * Abstract holder for the fragment_mixed_story layout, exposing the ViewPager2 found in it and a
 * nullable status value. The inflate overloads that take no component pass DataBindingUtil's
 * default component to the overloads that take one. Those call inflateInternal with this layout's
 * id. Bind wraps a view that has already been inflated. Setting status is left to the subclass,
 * while reading it just returns the stored field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.et.reader.activities.R;

public abstract class FragmentMixedStoryBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 vpVerticalNewsDetail;

    /**
     * This field is written only through the subclass's setStatus and stays null until that is
     * called.
     */
    public Integer mStatus;

    public FragmentMixedStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 vpVerticalNewsDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpVerticalNewsDetail = vpVerticalNewsDetail;
    }

    public abstract void setStatus(@Nullable Integer status);

    @Nullable
    public Integer getStatus() {
        return mStatus;
    }

    @NonNull
    public static FragmentMixedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root also supplies the layout
        // params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMixedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the base class which layout to inflate and which binding to build
        // for it.
        return ViewDataBinding.<FragmentMixedStoryBinding>inflateInternal(inflater, R.layout.fragment_mixed_story, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMixedStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMixedStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the view gets no parent layout params and stays detached
        // until the caller adds it.
        return ViewDataBinding.<FragmentMixedStoryBinding>inflateInternal(inflater, R.layout.fragment_mixed_story, null, false, component);
    }

    public static FragmentMixedStoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMixedStoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_mixed_story, which is the
        // layout id passed here.
        return (FragmentMixedStoryBinding)bind(component, view, R.layout.fragment_mixed_story);
    }
}
