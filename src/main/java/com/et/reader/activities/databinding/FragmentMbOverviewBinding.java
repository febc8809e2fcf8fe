/*
 * Holds the views of the fragment_mb_overview layout together with the state values the layout's
 * binding expressions read, such as loading and error flags, blocker data, the list adapter and
 * several texts. The static inflate and bind factories produce an instance through ViewDataBinding
 * using that layout id, and the shorter overloads fill in DataBindingUtil's default component.
 * View references are final and fixed once in the constructor. State fields are exposed through
 * getters here and changed through abstract setters that a concrete subclass must supply.
 */
package com.et.reader.activities.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.marketMood.adapters.MBDataAdapter;
import com.et.reader.marketMood.views.CountPercentSwitchCompoundButton;

/**
 * The class is abstract because every state setter is abstract, so instances come only from the
 * static factories, which cast what ViewDataBinding returns.
 */
public abstract class FragmentMbOverviewBinding extends ViewDataBinding {

    /**
     * Fields typed as other binding classes stand for included sub-layouts, so their child views
     * are reached through that nested binding rather than directly.
     */
    @NonNull
    public final HomeItemsAdErrorViewBinding emptyErrorLayout;

    @NonNull
    public final CorporateErrorLayoutBinding errorView;

    @NonNull
    public final MontserratMediumTextView filter;

    @NonNull
    public final MbOverviewBlockerBinding mbOverviewBlocker;

    @NonNull
    public final RecyclerView mbOverviewListview;

    @NonNull
    public final MbOverviewStocksDataBinding mbStrip;

    @NonNull
    public final CountPercentSwitchCompoundButton mbSwitch;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout tfSwipeToRefresh;

    @Bindable
    protected MBDataAdapter mAdapter;

    @Bindable
    protected DynamicBlockerData mBlockerData;

    @Bindable
    protected String mBlockerImage;

    @Bindable
    protected String mFilterText;

    /**
     * The flags are boxed Booleans, so any of them can be null as well as true or false; callers
     * that unbox a getter result without a null check can throw.
     */
    @Bindable
    protected Boolean mIsError;

    @Bindable
    protected Boolean mIsLoggedIn;

    @Bindable
    protected Boolean mLoading;

    @Bindable
    protected String mNoData;

    @Bindable
    protected Boolean mNoInternet;

    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;

    @Bindable
    protected Boolean mShowBlocker;

    @Bindable
    protected SpannableString mSignInText;

    /**
     * The _localFieldCount value is handed unchanged to ViewDataBinding, which uses it to size its
     * tracking of observable variables.
     */
    public FragmentMbOverviewBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            HomeItemsAdErrorViewBinding emptyErrorLayout,
            CorporateErrorLayoutBinding errorView,
            MontserratMediumTextView filter,
            MbOverviewBlockerBinding mbOverviewBlocker,
            RecyclerView mbOverviewListview,
            MbOverviewStocksDataBinding mbStrip,
            CountPercentSwitchCompoundButton mbSwitch,
            ProgressBar progressBar,
            SwipeRefreshLayout tfSwipeToRefresh
    ) {
        // Java requires the super call first, so ViewDataBinding is set up with the root view
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyErrorLayout = emptyErrorLayout;
        this.errorView = errorView;
        this.filter = filter;
        this.mbOverviewBlocker = mbOverviewBlocker;
        this.mbOverviewListview = mbOverviewListview;
        this.mbStrip = mbStrip;
        this.mbSwitch = mbSwitch;
        this.progressBar = progressBar;
        this.tfSwipeToRefresh = tfSwipeToRefresh;
    }

    /**
     * Each getter only returns its field and does no lookup or default substitution.
     */
    @Nullable
    public MBDataAdapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public DynamicBlockerData getBlockerData() {
        return mBlockerData;
    }
    @Nullable
    public String getBlockerImage() {
        return mBlockerImage;
    }

    @Nullable
    public String getFilterText() {
        return mFilterText;
    }

    @Nullable
    public Boolean getIsError() {
        return mIsError;
    }

    @Nullable
    public Boolean getIsLoggedIn() {
        return mIsLoggedIn;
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

    @Nullable
    public Boolean getShowBlocker() {
        return mShowBlocker;
    }

    @Nullable
    public SpannableString getSignInText() {
        return mSignInText;
    }

    /**
     * Implementations are expected to store the value and schedule the layout to re-evaluate its
     * expressions; nothing in this class does either.
     */
    public abstract void setAdapter(@Nullable MBDataAdapter adapter);

    public abstract void setBlockerData(@Nullable DynamicBlockerData data);

    public abstract void setBlockerImage(@Nullable String blockerImage);

    public abstract void setFilterText(@Nullable String filterText);

    public abstract void setIsError(@Nullable Boolean isError);

    public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setNoData(@Nullable String noData);

    public abstract void setNoInternet(@Nullable Boolean noInternet);

    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener listener);

    public abstract void setShowBlocker(@Nullable Boolean showBlocker);

    public abstract void setSignInText(@Nullable SpannableString signInText);

    /**
     * Uses the default component from DataBindingUtil, so callers never pass one
     * themselves.
     */
    @NonNull
    public static FragmentMbOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegating to the two-argument overload keeps the layout id and cast in one place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMbOverviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Passing a null parent with attachToRoot false returns a detached root view, so the
        // caller must add it to a hierarchy, and no parent supplies layout params while inflating.
        return (FragmentMbOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mb_overview,
                null, false, component);
    }

    @NonNull
    public static FragmentMbOverviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The parent and attach flag pass through unchanged, so a fragment can pass its container
        // with false to get proper layout params without attaching yet.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMbOverviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return (FragmentMbOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mb_overview,
                root, attachToRoot, component);
    }

    public static FragmentMbOverviewBinding bind(@NonNull View view) {
        // Use this overload when the view hierarchy is already inflated from fragment_mb_overview
        // and only needs a binding attached.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMbOverviewBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        // The layout id is passed so ViewDataBinding can match the view against the expected
        // layout before building the binding.
        return (FragmentMbOverviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mb_overview);
    }
}
