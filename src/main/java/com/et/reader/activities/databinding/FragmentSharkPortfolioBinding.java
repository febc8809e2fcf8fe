/*
 * Declares the views and variables of the shark portfolio fragment layout. Three of the public
 * final fields are nested bindings for included layouts: a bottom snackbar banner, an empty-state
 * error view and a corporate error view. The rest are the sticky nudge and disclaimer containers,
 * a no-data group, a progress bar, and the tab layout with its ViewPager. Ten @Bindable fields
 * carry state such as the loading, error and no-internet switches, texts, a footer message and two
 * listeners. The getters return these as stored, and the abstract setters leave storing and
 * dirty-marking to an implementing subclass.
 */
package com.et.reader.activities.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSharkPortfolioBinding extends ViewDataBinding {

    @NonNull
    public final SnackbarSharkPortfolioBinding bottomBanner;
    @NonNull
    public final HomeItemsErrorView2Binding emptyErrorLayout;
    @NonNull
    public final CorporateErrorLayoutBinding errorView;
    @NonNull
    public final LinearLayout flStickyTopNudge;
    @NonNull
    public final LinearLayout llVideoDisclaimer;
    @NonNull
    public final Group noDataGroup;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * A SpannableString lets styled spans in the footer message reach the view.
     */
    @Bindable
    protected SpannableString mFooterMsg;
    /**
     * Like most flags here it is boxed, so it stays null until its setter runs and getNoInternet
     * returns null before then.
     */
    @Bindable
    protected Boolean mNoInternet;
    @Bindable
    protected Interfaces.OnRetryClickListener mRetryClickListener;
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected String mCtaText;
    @Bindable
    protected String mNoData;
    @Bindable
    protected Boolean mShowFooter;
    /**
     * This is the only primitive flag: it starts false, cannot be null, and its setter takes a
     * plain boolean.
     */
    @Bindable
    protected boolean mShowStickyNudge;
    @Bindable
    protected Boolean mIsError;
    @Bindable
    protected View.OnClickListener mSubscribeListener;
    /**
     * The constructor only stores the views that the subclass casts out of its bindings array;
     * nothing here inflates or checks them.
     */
    public FragmentSharkPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SnackbarSharkPortfolioBinding bottomBanner
        , HomeItemsErrorView2Binding emptyErrorLayout
        , CorporateErrorLayoutBinding errorView
        , LinearLayout flStickyTopNudge
        , LinearLayout llVideoDisclaimer
        , Group noDataGroup
        , ProgressBar progressBar
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBanner = bottomBanner;
        this.emptyErrorLayout = emptyErrorLayout;
        this.errorView = errorView;
        this.flStickyTopNudge = flStickyTopNudge;
        this.llVideoDisclaimer = llVideoDisclaimer;
        this.noDataGroup = noDataGroup;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setFooterMsg(@Nullable SpannableString footerMsg);
    @Nullable
    public SpannableString getFooterMsg() {
        return mFooterMsg;
    }

    public abstract void setNoInternet(@Nullable Boolean noInternet);
    @Nullable
    public Boolean getNoInternet() {
        return mNoInternet;
    }

    public abstract void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener retryClickListener);
    @Nullable
    public Interfaces.OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }

    public abstract void setLoading(@Nullable Boolean loading);
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setCtaText(@Nullable String ctaText);
    @Nullable
    public String getCtaText() {
        return mCtaText;
    }

    public abstract void setNoData(@Nullable String noData);
    @Nullable
    public String getNoData() {
        return mNoData;
    }

    public abstract void setShowFooter(@Nullable Boolean showFooter);
    @Nullable
    public Boolean getShowFooter() {
        return mShowFooter;
    }

    public abstract void setShowStickyNudge(boolean showStickyNudge);
    /**
     * Returns false until setShowStickyNudge is called, unlike the nullable getters around it.
     */
    public boolean getShowStickyNudge() {
        return mShowStickyNudge;
    }

    public abstract void setIsError(@Nullable Boolean isError);
    @Nullable
    public Boolean getIsError() {
        return mIsError;
    }

    public abstract void setSubscribeListener(@Nullable View.OnClickListener subscribeListener);
    @Nullable
    public View.OnClickListener getSubscribeListener() {
        return mSubscribeListener;
    }

    /**
     * Uses the component from DataBindingUtil. With attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentSharkPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSharkPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so no container supplies layout params
        // for the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSharkPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_shark_portfolio, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSharkPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads pass the caller's component straight through, while the
        // non-deprecated ones supply DataBindingUtil's default component instead.
        return inflateInternal(inflater, R.layout.fragment_shark_portfolio, root, attachToRoot, component);
    }
    public static FragmentSharkPortfolioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSharkPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when view is the root of an inflated fragment_shark_portfolio layout.
        return (FragmentSharkPortfolioBinding)bind(component, view, R.layout.fragment_shark_portfolio);
    }
}
