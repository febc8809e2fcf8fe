/*
 * Declares the search screen binding. It holds the toolbar, title, search field and its container,
 * the results RecyclerView, a progress bar, a header barrier, a SwitchCompoundButton, and two
 * included layouts for the empty and error states. It also declares six bindable values: an
 * SPSearchAdapter, three Boolean state flags, a no-data string and a retry listener. The concrete
 * class implements the setters, and the getters return what was last stored, or null before any
 * set. The static inflate and bind overloads go to the library with layout sp_search_activity and
 * supply DataBindingUtil's default component when none is given.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextInputEditText;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.sharkPortfolio.adapters.SPSearchAdapter;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SpSearchActivityBinding extends ViewDataBinding {

    /**
     * This is an included layout, reached through its own binding type rather than as a plain
     * view; its child views are fields of HomeItemsAdErrorViewBinding.
     */
    @NonNull
    public final HomeItemsAdErrorViewBinding emptyErrorLayout;

    /**
     * Also an included layout held as its binding, so its views are reached through
     * CorporateErrorLayoutBinding.
     */
    @NonNull
    public final CorporateErrorLayoutBinding errorView;

    /**
     * A ConstraintLayout Barrier is not drawn; it gives a position based on the edge of the views
     * it references.
     */
    @NonNull
    public final Barrier headerBarrier;

    @NonNull
    public final SwitchCompoundButton portfolioSwitch;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout searchContainer;

    @NonNull
    public final MontserratRegularTextInputEditText searchEditTxt;

    /**
     * The results list; the adapter for it is held separately in mAdapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchListView;

    @NonNull
    public final MontserratBoldTextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    @Bindable
    protected SPSearchAdapter mAdapter;
    /**
     * mIsError, mLoading and mNoInternet are boxed Booleans, so each can be null as well as true
     * or false.
     */
    @Bindable
    protected Boolean mIsError;
    @Bindable
    protected Boolean mLoading;
    /**
     * A string rather than a flag; it stays null until a value is set.
     */
    @Bindable
    protected String mNoData;
    @Bindable
    protected Boolean mNoInternet;
    /**
     * Uses Interfaces.OnRetryClickListener from the company helper package, not a platform
     * listener type.
     */
    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;

    /**
     * Receives the views and included bindings already located by the concrete constructor and
     * keeps them in final fields, so they cannot be swapped later.
     */
    public SpSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeItemsAdErrorViewBinding emptyErrorLayout
        , CorporateErrorLayoutBinding errorView
        , Barrier headerBarrier
        , SwitchCompoundButton portfolioSwitch
        , ProgressBar progressBar
        , TextInputLayout searchContainer
        , MontserratRegularTextInputEditText searchEditTxt
        , androidx.recyclerview.widget.RecyclerView searchListView
        , MontserratBoldTextView title
        , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyErrorLayout = emptyErrorLayout;
        this.errorView = errorView;
        this.headerBarrier = headerBarrier;
        this.portfolioSwitch = portfolioSwitch;
        this.progressBar = progressBar;
        this.searchContainer = searchContainer;
        this.searchEditTxt = searchEditTxt;
        this.searchListView = searchListView;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SpSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached.
        return (SpSearchActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sp_search_activity, null, false, component);
    }

    @NonNull
    public static SpSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is also added to root.
        return (SpSearchActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sp_search_activity, root, attachToRoot, component);
    }

    public static SpSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from sp_search_activity; the library's result is cast
        // to this type.
        return (SpSearchActivityBinding)bind(component, view, R.layout.sp_search_activity);
    }

    /**
     * The setters are abstract so the concrete class can store each value and request a rebind in
     * one call.
     */
    public abstract void setAdapter(@Nullable SPSearchAdapter Adapter);
    public abstract void setIsError(@Nullable Boolean IsError);
    public abstract void setLoading(@Nullable Boolean Loading);
    public abstract void setNoData(@Nullable String NoData);
    public abstract void setNoInternet(@Nullable Boolean NoInternet);
    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener);

    /**
     * The getters read the protected fields directly, so reading never triggers a rebind.
     */
    @Nullable
    public SPSearchAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public Boolean getIsError() {
        return mIsError;
    }

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    @Nullable
    public String getNoData() {
        return mNoData;
    }

    @Nullable
    public Boolean getNoInternet() {
        return mNoInternet;
    }

    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }
}
