/*
 * Declares the binding for the fragment_company_mf layout. It gives public handles to a
 * LinearLayout container and an included no-internet binding, plus three bindable values that a
 * concrete subclass must store and apply. The getters return the values as last set. The static
 * inflate and bind methods create or attach the binding; the shorter ones pass DataBindingUtil's
 * default component on to the deprecated forms.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

public abstract class FragmentCompanyMfBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LayoutCompanyNoInternetConnectionBinding llNoInternet;
    /**
     * Protected so the subclass setters can write these fields. The getters below only read them.
     */
    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected int mErrorType;
    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    public FragmentCompanyMfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContainer, LayoutCompanyNoInternetConnectionBinding llNoInternet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.llNoInternet = llNoInternet;
    }
    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);
    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }
    public abstract void setFetchStatus(int fetchStatus);
    public int getFetchStatus() {
        return mFetchStatus;
    }
    public abstract void setErrorType(int errorType);
    public int getErrorType() {
        return mErrorType;
    }
    @NonNull
    public static FragmentCompanyMfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated factories always take their component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentCompanyMfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from fragment_company_mf instead of inflating a new one.
     */
    public static FragmentCompanyMfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCompanyMfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompanyMfBinding>inflateInternal(inflater, R.layout.fragment_company_mf, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCompanyMfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompanyMfBinding>inflateInternal(inflater, R.layout.fragment_company_mf, null, false, component);
    }
    @Deprecated
    public static FragmentCompanyMfBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for fragment_company_mf through the base class and casts it to this
        // type.
        return (FragmentCompanyMfBinding)bind(component, view, R.layout.fragment_company_mf);
    }
}
