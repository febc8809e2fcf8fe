/*
 * Declares the binding for the prime wealth edition layout. It exposes the layout's views as final
 * fields, including a nested binding for the included error layout, and holds four bindable values
 * (news data, error type, fetch status, retry listener) whose setters a concrete subclass
 * supplies. The getters return the stored protected fields. The static inflate and bind methods
 * create or attach a binding for R.layout.view_prime_wealth_edition; the overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.models.NewsItems;

public abstract class ViewPrimeWealthEditionBinding extends ViewDataBinding {

    @NonNull
    public final CustomHScrollView cbList;

    @NonNull
    public final View divider;

    /**
     * The included error layout's own binding, reachable here so its views and variables can be
     * handled through this object.
     */
    @NonNull
    public final EtErrorLayoutBinding errorLayout;

    @NonNull
    public final MontserratBoldTextView header;

    @NonNull
    public final ConstraintLayout primeWealthEditionContainer;

    @NonNull
    public final MontserratSemiBoldTextView viewAllCta;

    @Bindable
    protected NewsItems mData;

    @Bindable
    protected String mErrorType;

    @Bindable
    protected int mFetchStatus;

    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    /**
     * Stores the views the subclass took from the inflated layout, in parameter order, after the
     * base records the binding component, root and observable-field count.
     */
    public ViewPrimeWealthEditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CustomHScrollView cbList, View divider, EtErrorLayoutBinding errorLayout,
                                              MontserratBoldTextView header, ConstraintLayout primeWealthEditionContainer,
                                              MontserratSemiBoldTextView viewAllCta) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbList = cbList;
        this.divider = divider;
        this.errorLayout = errorLayout;
        this.header = header;
        this.primeWealthEditionContainer = primeWealthEditionContainer;
        this.viewAllCta = viewAllCta;
    }

    public abstract void setData(@Nullable NewsItems data);

    @Nullable
    public NewsItems getData() {
        return mData;
    }

    public abstract void setFetchStatus(int fetchStatus);

    public int getFetchStatus() {
        return mFetchStatus;
    }

    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    public abstract void setErrorType(@Nullable String errorType);

    @Nullable
    public String getErrorType() {
        return mErrorType;
    }

    @NonNull
    public static ViewPrimeWealthEditionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil in place of a caller-supplied one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrimeWealthEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_wealth_edition, null, false, component);
    }

    @NonNull
    public static ViewPrimeWealthEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPrimeWealthEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_prime_wealth_edition, root, attachToRoot, component);
    }

    public static ViewPrimeWealthEditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPrimeWealthEditionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view, so the view must come from
        // view_prime_wealth_edition or the cast fails.
        return (ViewPrimeWealthEditionBinding) bind(component, view, R.layout.view_prime_wealth_edition);
    }
}
