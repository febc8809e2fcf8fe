/*
 * Base type for the view_prime_bigbull layout. It holds final references to the layout's views,
 * including the nested errorLayout binding, and four bindable values: a retry listener, a fetch
 * status, an error type and a NewsItems item. Subclasses implement the setters, which store into
 * the protected fields that the getters read back. The static inflate and bind methods build
 * instances through ViewDataBinding with R.layout.view_prime_bigbull. The overloads without a
 * component argument forward to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.models.NewsItems;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPrimeBigbullBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 dataContainer;
    @NonNull
    public final MontserratRegularTextView description;
    @NonNull
    public final View divider;
    /**
     * errorLayout is a binding object, not a view. Its root view and its own variables are driven
     * by the subclass.
     */
    @NonNull
    public final EtErrorLayoutBinding errorLayout;
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final ConstraintLayout primeBigbullContainer;
    @NonNull
    public final View tabDivider;
    @NonNull
    public final TabLayout tabs;
    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;
    /**
     * mFetchStatus holds 0, the int default, until setFetchStatus is called.
     */
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected String mErrorType;
    @Bindable
    protected NewsItems mData;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount tells the base
     * class how many local fields it tracks for changes.
     */
    public ViewPrimeBigbullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 dataContainer
        , MontserratRegularTextView description
        , View divider
        , EtErrorLayoutBinding errorLayout
        , AppCompatImageView headerImage
        , ConstraintLayout primeBigbullContainer
        , View tabDivider
        , TabLayout tabs
    ) {
        // Java requires the super call before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataContainer = dataContainer;
        this.description = description;
        this.divider = divider;
        this.errorLayout = errorLayout;
        this.headerImage = headerImage;
        this.primeBigbullContainer = primeBigbullContainer;
        this.tabDivider = tabDivider;
        this.tabs = tabs;
    }

    /**
     * Each abstract setter is expected to store its value in the matching protected field so that
     * the getter below returns it.
     */
    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    public abstract void setFetchStatus(int fetchStatus);

    /**
     * Returns 0 if setFetchStatus has never been called.
     */
    public int getFetchStatus() {
        return mFetchStatus;
    }

    public abstract void setErrorType(@Nullable String errorType);

    @Nullable
    public String getErrorType() {
        return mErrorType;
    }

    public abstract void setData(@Nullable NewsItems data);

    @Nullable
    public NewsItems getData() {
        return mData;
    }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(), so
     * bindings created through them use that component.
     */
    @NonNull
    public static ViewPrimeBigbullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPrimeBigbullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPrimeBigbullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrimeBigbullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // inflateInternal inflates R.layout.view_prime_bigbull and returns its binding. The type
        // argument fixes the static return type.
        return ViewDataBinding.<ViewPrimeBigbullBinding>inflateInternal(inflater, R.layout.view_prime_bigbull, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewPrimeBigbullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root is left detached.
        return ViewDataBinding.<ViewPrimeBigbullBinding>inflateInternal(inflater, R.layout.view_prime_bigbull, null, false, component);
    }

    @Deprecated
    public static ViewPrimeBigbullBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists and casts the result to this type.
        return (ViewPrimeBigbullBinding)ViewDataBinding.bind(component, view, R.layout.view_prime_bigbull);
    }
}
