/*
 * Abstract binding for the br_overview_pager_layout layout. It holds seven view references, two of
 * which are nested bindings for included layouts. It also declares @Bindable fields for error
 * type, fetch status, filter text and listener, heading, subtitle and a retry listener, each with
 * an abstract setter that a subclass implements. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind by this
 * layout's id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

public abstract class BrOverviewPagerLayoutBinding extends ViewDataBinding {

    /**
     * These two fields are binding objects for included layouts, not plain views; their own views
     * are reached through them.
     */
    @NonNull
    public final LayoutCompanyNoInternetConnectionBinding llNoInternet;
    @NonNull
    public final BrNoRecommendationFoundBinding noRecommendation;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerVIew;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final MontserratMediumTextView tvFilterIcon;
    /**
     * mErrorType and mFetchStatus are ints that default to 0 until their setters run.
     */
    @Bindable
    protected int mErrorType;
    @Bindable
    protected int mFetchStatus;
    @Bindable
    protected String mFilter;
    @Bindable
    protected View.OnClickListener mFilterListener;
    @Bindable
    protected String mHeading;
    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;
    @Bindable
    protected String mSubTitle;

    /**
     * The subclass resolves every view and included binding from the inflated hierarchy and passes
     * them in, so all seven are assigned once, here.
     */
    public BrOverviewPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutCompanyNoInternetConnectionBinding llNoInternet, BrNoRecommendationFoundBinding noRecommendation
        , ProgressBar progressBar, RecyclerView recyclerVIew, SwipeRefreshLayout swipeRefresh
        , AppCompatTextView title, MontserratMediumTextView tvFilterIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoInternet = llNoInternet;
        this.noRecommendation = noRecommendation;
        this.progressBar = progressBar;
        this.recyclerVIew = recyclerVIew;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.tvFilterIcon = tvFilterIcon;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(). Overloads with an explicit component
     * are deprecated.
     */
    public static BrOverviewPagerLayoutBinding bind(@NonNull View view) {
        // Forwards to the deprecated bind with the default component, which calls
        // ViewDataBinding.bind using this layout's id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrOverviewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrOverviewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrOverviewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for br_overview_pager_layout is a subtype
        // of this class.
        return (BrOverviewPagerLayoutBinding)inflateInternal(inflater, R.layout.br_overview_pager_layout, root, attachToRoot, component);
    }

    public abstract void setHeading(@Nullable String Heading);

    public int getErrorType() {
        return mErrorType;
    }

    public abstract void setFetchStatus(int FetchStatus);

    public abstract void setErrorType(int ErrorType);

    @Nullable
    public String getFilter() {
        return mFilter;
    }

    /**
     * Only stores a reference for the subclass to use; nothing in this class calls the listener.
     */
    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener);

    public abstract void setSubTitle(@Nullable String SubTitle);

    @Nullable
    public View.OnClickListener getFilterListener() {
        return mFilterListener;
    }

    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }

    @Deprecated
    @NonNull
    public static BrOverviewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself.
        return (BrOverviewPagerLayoutBinding)inflateInternal(inflater, R.layout.br_overview_pager_layout, null, false, component);
    }

    public int getFetchStatus() {
        return mFetchStatus;
    }

    @Deprecated
    public static BrOverviewPagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, which must be the root of this layout for the cast to hold.
        return (BrOverviewPagerLayoutBinding)bind(component, view, R.layout.br_overview_pager_layout);
    }

    public abstract void setFilterListener(@Nullable View.OnClickListener FilterListener);

    public abstract void setFilter(@Nullable String Filter);

    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }

    @Nullable
    public String getHeading() {
        // Returns null until setHeading has stored a value.
        return mHeading;
    }
}
