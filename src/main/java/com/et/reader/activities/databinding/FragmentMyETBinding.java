/*
 * Abstract binding for a layout with a TabLayout over a ViewPager2, a Lottie loader view, a
 * divider and an included error layout. It exposes those views as final fields and holds three
 * bindable values: error type, retry listener and fetch status. Their setters are left abstract
 * for a subclass, while the getters here only return the stored fields. All the static inflate and
 * bind methods go through ViewDataBinding with the fragment_my_e_t layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyETBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 container;

    @NonNull
    public final EtErrorLayoutBinding errorLayout;

    @NonNull
    public final LottieAnimationView loaderView;

    @NonNull
    public final View tabDivider;

    @NonNull
    public final TabLayout tabs;

    @Bindable
    protected String mErrorType;

    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    /**
     * A plain int, so it reads as 0 until a value is set.
     */
    @Bindable
    protected int mFetchStatus;

    /**
     * Only stores the views handed over by the subclass. _localFieldCount is passed to
     * ViewDataBinding as the number of observed fields.
     */
    public FragmentMyETBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 container, EtErrorLayoutBinding errorLayout, LottieAnimationView loaderView, View tabDivider, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.errorLayout = errorLayout;
        this.loaderView = loaderView;
        this.tabDivider = tabDivider;
        this.tabs = tabs;
    }

    public abstract void setErrorType(@Nullable String ErrorType);

    @Nullable
    public String getErrorType() {
        return mErrorType;
    }

    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener);

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    public abstract void setFetchStatus(int FetchStatus);

    public int getFetchStatus() {
        return mFetchStatus;
    }

    @NonNull
    public static FragmentMyETBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMyETBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given, it supplies layout params, and the view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentMyETBinding>inflateInternal(inflater, R.layout.fragment_my_e_t, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyETBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMyETBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view gets no layout params from a
        // parent here.
        return ViewDataBinding.<FragmentMyETBinding>inflateInternal(inflater, R.layout.fragment_my_e_t, null, false, component);
    }

    public static FragmentMyETBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentMyETBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view was inflated from
        // fragment_my_e_t.
        return (FragmentMyETBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_e_t);
    }
}
