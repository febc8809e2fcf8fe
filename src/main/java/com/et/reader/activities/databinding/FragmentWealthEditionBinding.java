/*
 * Declares the binding for the fragment_wealth_edition layout, with three parts: five final
 * fields, eleven bindable values, and static factories that inflate or bind that layout. Two of
 * the five fields are child bindings rather than views. Each value has a getter here and an
 * abstract setter, so an implementation must store the value in its protected field and decide
 * which views it updates. Factory overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which inflate or bind
 * against the layout id and cast the result to this type.
 */
package com.et.reader.activities.databinding;

import android.text.Spanned;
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.edition.adapter.WealthEditionGridAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class FragmentWealthEditionBinding extends ViewDataBinding {

    /**
     * bottomBanner and emptyErrorLayout hold SnackbarCustomEditionBinding and
     * GenericErrorLayoutBinding objects, not views. Their views are reached through those objects.
     */
    @NonNull
    public final SnackbarCustomEditionBinding bottomBanner;

    @NonNull
    public final GenericErrorLayoutBinding emptyErrorLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView wealthEditionListview;

    /**
     * This class only stores the adapter. It never attaches it to wealthEditionListview.
     */
    @Bindable
    protected WealthEditionGridAdapter mAdapter;

    @Bindable
    protected String mAlertFor;

    /**
     * mError, mLoading and mShowFooter are boxed Booleans, so each can be null as well as true or
     * false.
     */
    @Bindable
    protected Boolean mError;

    @Bindable
    protected String mErrorHeader;

    @Bindable
    protected String mErrorMessage;

    @Bindable
    protected String mFooterCTA;

    /**
     * Held as Spanned rather than String, so any styling spans in the footer message are kept.
     */
    @Bindable
    protected Spanned mFooterMsg;

    @Bindable
    protected Boolean mLoading;

    @Bindable
    protected View.OnClickListener mPlanPageListener;

    @Bindable
    protected OnRetryPageRefreshListener mRetryClickListener;

    @Bindable
    protected Boolean mShowFooter;

    /**
     * Binds a view that is already inflated against fragment_wealth_edition, using the default
     * component.
     */
    public static FragmentWealthEditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWealthEditionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWealthEditionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the layout is a different
        // type.
        return (FragmentWealthEditionBinding) bind(component, view, R.layout.fragment_wealth_edition);
    }

    /**
     * The root and attachToRoot arguments follow the usual LayoutInflater rule: with attachToRoot
     * false, root only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static FragmentWealthEditionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWealthEditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wealth_edition, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the deprecated overload below.
     */
    @NonNull
    public static FragmentWealthEditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWealthEditionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return (FragmentWealthEditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wealth_edition, null, false, component);
    }

    /**
     * Stores the views and child bindings that the caller has already located. The fields are
     * final and assigned only here.
     */
    public FragmentWealthEditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 SnackbarCustomEditionBinding bottomBanner, GenericErrorLayoutBinding emptyErrorLayout,
                                 ProgressBar progressBar, SwipeRefreshLayout swipeRefresh,
                                 RecyclerView wealthEditionListview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBanner = bottomBanner;
        this.emptyErrorLayout = emptyErrorLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.wealthEditionListview = wealthEditionListview;
    }

    /**
     * Every setter is abstract, and every getter returns its protected field directly, which is
     * null until an implementation stores a value.
     */
    public abstract void setAdapter(@Nullable WealthEditionGridAdapter adapter);

    @Nullable
    public WealthEditionGridAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAlertFor(@Nullable String alertFor);

    @Nullable
    public String getAlertFor() {
        return mAlertFor;
    }

    public abstract void setError(@Nullable Boolean error);

    @Nullable
    public Boolean getError() {
        return mError;
    }

    public abstract void setErrorHeader(@Nullable String errorHeader);

    @Nullable
    public String getErrorHeader() {
        return mErrorHeader;
    }

    public abstract void setErrorMessage(@Nullable String errorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    public abstract void setFooterCTA(@Nullable String footerCTA);

    @Nullable
    public String getFooterCTA() {
        return mFooterCTA;
    }

    public abstract void setFooterMsg(@Nullable Spanned footerMsg);

    @Nullable
    public Spanned getFooterMsg() {
        return mFooterMsg;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setPlanPageListener(@Nullable View.OnClickListener planPageListener);

    @Nullable
    public View.OnClickListener getPlanPageListener() {
        return mPlanPageListener;
    }

    public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

    @Nullable
    public OnRetryPageRefreshListener getRetryClickListener() {
        return mRetryClickListener;
    }

    public abstract void setShowFooter(@Nullable Boolean showFooter);

    @Nullable
    public Boolean getShowFooter() {
        return mShowFooter;
    }

}
