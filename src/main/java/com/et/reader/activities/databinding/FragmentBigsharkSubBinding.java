/*
 * Declares the view references and bindable values for the bigshark sub-screen layout. That layout
 * nests five included layout bindings (bottomBanner, emptyErrorLayout, errorView, sharkStrip,
 * topSection) beside an app bar, a tab layout, a view pager and a progress bar. Thirteen @Bindable
 * values are held in protected fields; each has an abstract setter for the implementing subclass
 * and a getter that reads the field back. The static bind and inflate overloads use the default
 * component when none is given and cast the ViewDataBinding result to this type.
 */
package com.et.reader.activities.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces.OnRetryClickListener;
import com.et.reader.library.controls.CustomViewPager;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBigsharkSubBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final View border;

    /**
     * Included layouts are exposed as their own binding objects, so their variables are set
     * through those bindings' setters, not through this class's setters.
     */
    @NonNull
    public final SnackbarSharkPortfolioBinding bottomBanner;

    @NonNull
    public final HomeItemsErrorView2Binding emptyErrorLayout;

    @NonNull
    public final CorporateErrorLayoutBinding errorView;

    @NonNull
    public final CoordinatorLayout parentContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final InvestorsDetailStocksDataBinding sharkStrip;

    @NonNull
    public final TabLayout subTabLayout;

    @NonNull
    public final InvestorDetailTopSectionBinding topSection;

    @NonNull
    public final CustomViewPager viewPager;

    @Bindable
    protected String mCtaText;
    @Bindable
    protected SpannableString mFooterMsg;
    @Bindable
    protected CardItem mInvestorGroup1;
    @Bindable
    protected CardItem mInvestorGroup2;
    @Bindable
    protected CardItem mInvestorGroup3;
    @Bindable
    protected InvestorIntro mInvestorIntro;
    @Bindable
    protected Boolean mIsError;
    @Bindable
    protected Boolean mLoading;
    /**
     * noData is a String here, not a Boolean, so its setter takes text and its getter returns that
     * text.
     */
    @Bindable
    protected String mNoData;
    @Bindable
    protected Boolean mNoInternet;
    @Bindable
    protected OnRetryClickListener mRetryClickListener;
    @Bindable
    protected Boolean mShowFooter;
    @Bindable
    protected View.OnClickListener mSubscribeListener;
    /**
     * Every view reference is final and assigned once here from views that are already mapped;
     * _localFieldCount is passed on to size the base class's observed fields.
     */
    public FragmentBigsharkSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, View border, SnackbarSharkPortfolioBinding bottomBanner,
        HomeItemsErrorView2Binding emptyErrorLayout, CorporateErrorLayoutBinding errorView,
        CoordinatorLayout parentContainer, ProgressBar progressBar,
        InvestorsDetailStocksDataBinding sharkStrip, TabLayout subTabLayout,
        InvestorDetailTopSectionBinding topSection, CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.border = border;
        this.bottomBanner = bottomBanner;
        this.emptyErrorLayout = emptyErrorLayout;
        this.errorView = errorView;
        this.parentContainer = parentContainer;
        this.progressBar = progressBar;
        this.sharkStrip = sharkStrip;
        this.subTabLayout = subTabLayout;
        this.topSection = topSection;
        this.viewPager = viewPager;
    }
    /**
     * The subclass supplies this setter, while getCtaText only reads mCtaText back.
     */
    public abstract void setCtaText(@Nullable String CtaText);
    @Nullable
    public String getCtaText() {
        return mCtaText;
    }
    public abstract void setFooterMsg(@Nullable SpannableString FooterMsg);
    @Nullable
    public SpannableString getFooterMsg() {
        return mFooterMsg;
    }
    public abstract void setInvestorGroup1(@Nullable CardItem InvestorGroup1);
    @Nullable
    public CardItem getInvestorGroup1() {
        return mInvestorGroup1;
    }
    public abstract void setInvestorGroup2(@Nullable CardItem InvestorGroup2);
    @Nullable
    public CardItem getInvestorGroup2() {
        return mInvestorGroup2;
    }
    public abstract void setInvestorGroup3(@Nullable CardItem InvestorGroup3);
    @Nullable
    public CardItem getInvestorGroup3() {
        return mInvestorGroup3;
    }
    public abstract void setInvestorIntro(@Nullable InvestorIntro InvestorIntro);
    @Nullable
    public InvestorIntro getInvestorIntro() {
        return mInvestorIntro;
    }
    /**
     * isError, loading and noInternet are nullable Booleans, so their getters can return null as
     * well as true or false.
     */
    public abstract void setIsError(@Nullable Boolean IsError);
    @Nullable
    public Boolean getIsError() {
        return mIsError;
    }
    public abstract void setLoading(@Nullable Boolean Loading);
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
    public abstract void setNoData(@Nullable String NoData);
    @Nullable
    public String getNoData() {
        return mNoData;
    }
    public abstract void setNoInternet(@Nullable Boolean NoInternet);
    @Nullable
    public Boolean getNoInternet() {
        return mNoInternet;
    }
    public abstract void setRetryClickListener(@Nullable OnRetryClickListener RetryClickListener);
    @Nullable
    public OnRetryClickListener getRetryClickListener() {
        return mRetryClickListener;
    }
    public abstract void setShowFooter(@Nullable Boolean ShowFooter);
    @Nullable
    public Boolean getShowFooter() {
        return mShowFooter;
    }
    public abstract void setSubscribeListener(@Nullable View.OnClickListener SubscribeListener);
    @Nullable
    public View.OnClickListener getSubscribeListener() {
        return mSubscribeListener;
    }
    
    /**
     * Uses DataBindingUtil's default component for a view already inflated from
     * fragment_bigshark_sub.
     */
    public static FragmentBigsharkSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBigsharkSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBigsharkSubBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes this layout's resource id to the base bind helper and casts the returned binding
        // to this type.
        return (FragmentBigsharkSubBinding)bind(bindingComponent, view, R.layout.fragment_bigshark_sub);
    }
    @Deprecated
    @NonNull
    public static FragmentBigsharkSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBigsharkSubBinding)inflateInternal(inflater, com.et.reader.activities.R.layout.fragment_bigshark_sub, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must place the root view.
     */
    @NonNull
    public static FragmentBigsharkSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object, and the non-deprecated
     * overloads delegate to them.
     */
    @Deprecated
    @NonNull
    public static FragmentBigsharkSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentBigsharkSubBinding)inflateInternal(inflater, com.et.reader.activities.R.layout.fragment_bigshark_sub, null, false, bindingComponent);
    }
}
