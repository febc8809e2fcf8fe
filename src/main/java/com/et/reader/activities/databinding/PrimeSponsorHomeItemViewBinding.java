package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

/**
 * Holds the closeBtn view of prime_sponsor_home_item_view and one bindable url string.
 */
public abstract class PrimeSponsorHomeItemViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeBtn;

    /**
     * Change this only through setUrl, so the dirty state and listeners are updated.
     */
    @Bindable
    protected String mUrl;

    /**
     * Inflates a view hierarchy from the specified xml resource.
     *
     * @param inflater             The LayoutInflater used to inflate the view
     * @param root                 The root {@link ViewGroup} used for LayoutParams
     * @param attachToRoot         True to attach the inflated view to root
     * @param bindingComponent The bindingComponent to associate with the root view
     * @return The binding for the given view.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static PrimeSponsorHomeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the binding component directly. The others pass
        // DataBindingUtil.getDefaultComponent() to them.
        return ViewDataBinding.<PrimeSponsorHomeItemViewBinding>inflateInternal(inflater, R.layout.prime_sponsor_home_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PrimeSponsorHomeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view hierarchy from the specified xml resource.
     *
     * @param inflater        The LayoutInflater used to inflate the view
     * @param bindingComponent The bindingComponent to associate with the root view
     * @return The binding for the given view.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static PrimeSponsorHomeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root, the layout's root layout parameters are not resolved against a parent.
        return ViewDataBinding.<PrimeSponsorHomeItemViewBinding>inflateInternal(inflater, R.layout.prime_sponsor_home_item_view, null, false, bindingComponent);
    }

    /**
     * Inflates a view hierarchy from the specified xml resource.
     *
     * @param inflater             The LayoutInflater used to inflate the view
     * @param root                 The root {@link ViewGroup} used for LayoutParams
     * @param attachToRoot         True to attach the inflated view to root
     *
     * @return The binding for the given view.
     */
    @NonNull
    public static PrimeSponsorHomeItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view hierarchy of the layout.
     *
     * @param view             The root {@link View} of the layout
     * @param bindingComponent The bindingComponent to associate with the root view
     * @return The binding for the given view.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static PrimeSponsorHomeItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated prime_sponsor_home_item_view layout.
        return (PrimeSponsorHomeItemViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.prime_sponsor_home_item_view);
    }

    public static PrimeSponsorHomeItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * closeBtn is stored exactly as the subclass maps it and is never reassigned.
     */
    public PrimeSponsorHomeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
    }

    /**
     * Implementations store the url, mark it dirty and schedule a rebind.
     */
    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

}
