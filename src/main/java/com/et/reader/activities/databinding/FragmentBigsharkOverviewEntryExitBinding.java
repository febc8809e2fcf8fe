/*
 * Declares the typed binding for the fragment_bigshark_overview_entry_exit layout. It holds five
 * view references fixed at construction, plus ten bindable variables: an adapter, duration and
 * position strings, error title and description, four nullable Boolean flags and a retry listener.
 * A concrete subclass supplies the setters for these variables. Static bind and inflate factories
 * build instances through ViewDataBinding, and the getters return whatever the fields hold.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter;

public abstract class FragmentBigsharkOverviewEntryExitBinding extends ViewDataBinding {

    @NonNull
    public final MontserratMediumTextView durationFilter;

    @NonNull
    public final RecyclerView entryExitListview;

    /**
     * errorView is a nested binding of another layout rather than a plain view, so its own
     * variables are set through it.
     */
    @NonNull
    public final CorporateErrorLayoutBinding errorView;

    @NonNull
    public final MontserratMediumTextView positionFilter;

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected InvestorSeeMoreDataAdapter mAdapter;

    @Bindable
    protected String mDuration;

    @Bindable
    protected String mErrorDesc;

    @Bindable
    protected String mErrorTitle;

    /**
     * These flags are boxed Booleans, so null, true and false can all be stored.
     */
    @Bindable
    protected Boolean mIsError;

    @Bindable
    protected Boolean mLoading;

    @Bindable
    protected Boolean mNoData;

    @Bindable
    protected Boolean mNoInternet;

    @Bindable
    protected String mPosition;

    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The
     * views arrive already mapped from the layout and are stored as given.
     */
    public FragmentBigsharkOverviewEntryExitBinding(Object _bindingComponent, View _root, int _localFieldCount, MontserratMediumTextView durationFilter, RecyclerView entryExitListview, CorporateErrorLayoutBinding errorView, MontserratMediumTextView positionFilter, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationFilter = durationFilter;
        this.entryExitListview = entryExitListview;
        this.errorView = errorView;
        this.positionFilter = positionFilter;
        this.progressBar = progressBar;
    }

    /**
     * The non-deprecated overloads pass the default component from DataBindingUtil, so
     * its binding adapters are used.
     */
    public static FragmentBigsharkOverviewEntryExitBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBigsharkOverviewEntryExitBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id selects which binding is built for the view, and the result is cast to
        // this type.
        return (FragmentBigsharkOverviewEntryExitBinding) ViewDataBinding.bind(component, root, R.layout.fragment_bigshark_overview_entry_exit);
    }

    @NonNull
    public static FragmentBigsharkOverviewEntryExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBigsharkOverviewEntryExitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the view is inflated detached, using a null root and attachToRoot
        // false as in the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBigsharkOverviewEntryExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding in one call, and adds the new
        // view to root when attachToRoot is true.
        return (FragmentBigsharkOverviewEntryExitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bigshark_overview_entry_exit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBigsharkOverviewEntryExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBigsharkOverviewEntryExitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bigshark_overview_entry_exit,null,false, component);
    }

    public abstract void setAdapter(@Nullable InvestorSeeMoreDataAdapter adapter);

    public abstract void setDuration(@Nullable String duration);

    public abstract void setErrorDesc(@Nullable String errorDesc);

    public abstract void setErrorTitle(@Nullable String errorTitle);

    public abstract void setIsError(@Nullable Boolean isError);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setNoData(@Nullable Boolean noData);

    public abstract void setNoInternet(@Nullable Boolean noInternet);

    public abstract void setPosition(@Nullable String position);

    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);

    @Nullable
    public InvestorSeeMoreDataAdapter getAdapter() {
        // Getters read the protected fields directly, so each returns null until a value has been
        // stored.
        return mAdapter;
    }

    @Nullable
    public String getDuration() {
        return mDuration;
    }

    @Nullable
    public String getErrorDesc() {
        return mErrorDesc;
    }

    @Nullable
    public String getErrorTitle() {
        return mErrorTitle;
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
    public Boolean getNoData() {
        return mNoData;
    }

    @Nullable
    public Boolean getNoInternet() {
        return mNoInternet;
    }

    @Nullable
    public String getPosition() {
        return mPosition;
    }

    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }
}
