/*
 * Declares the views and bindable variables of the investors-overview layout, and the ways to
 * inflate or bind it. Subclasses implement each setter; the getters return the protected fields
 * those setters store. Every inflate and bind path casts the base helper's result to this type for
 * the bigshark_investors_overview layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.recos.interfaces.TabItemClickListener;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

public abstract class BigsharkInvestorsOverviewBinding extends ViewDataBinding {

    /**
     * Holds the bound variables (company data, item group, position, quarter date, watchlist flag,
     * deal signal and click listener); each one is read back unchanged through its getter.
     */
    @Bindable
    protected UIData mCompanyData;
    @Bindable
    protected StockItemsGroup mItemGroup;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected String mQuarterDate;
    @Bindable
    protected Boolean mAddToWatchlistEnable;
    @Bindable
    protected String mDealSignal;
    @Bindable
    protected TabItemClickListener mClickListener;
    /**
     * The view references are final and set once in the constructor, so they stay fixed for the
     * life of the binding.
     */
    @NonNull
    public final View addbgView;
    @NonNull
    public final LockTextView companyName;
    @NonNull
    public final AppCompatImageView ivAddToMyStuff;
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final ProgressBar progressAdd;
    @NonNull
    public final MontserratMediumTextView qtrDate;
    @NonNull
    public final ItemThreeSpKeyValuePairBinding stockGroup1;
    @NonNull
    public final MontserratMediumTextView tradeType;

    /**
     * The view references are stored exactly as passed, after the base class is given the
     * component, root and observed-field count.
     */
    public BigsharkInvestorsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View addbgView
        , LockTextView companyName
        , AppCompatImageView ivAddToMyStuff
        , ConstraintLayout parentView
        , ProgressBar progressAdd
        , MontserratMediumTextView qtrDate
        , ItemThreeSpKeyValuePairBinding stockGroup1
        , MontserratMediumTextView tradeType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addbgView = addbgView;
        this.companyName = companyName;
        this.ivAddToMyStuff = ivAddToMyStuff;
        this.parentView = parentView;
        this.progressAdd = progressAdd;
        this.qtrDate = qtrDate;
        this.stockGroup1 = stockGroup1;
        this.tradeType = tradeType;
    }

    /**
     * Each setter is abstract, so a subclass decides how a new value updates its views; the
     * getters here only return the stored field.
     */
    public abstract void setCompanyData(@Nullable UIData CompanyData);

    @Nullable
    public UIData getCompanyData() {
        return mCompanyData;
    }

    public abstract void setItemGroup(@Nullable StockItemsGroup ItemGroup);

    @Nullable
    public StockItemsGroup getItemGroup() {
        return mItemGroup;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setQuarterDate(@Nullable String QuarterDate);

    @Nullable
    public String getQuarterDate() {
        return mQuarterDate;
    }

    public abstract void setAddToWatchlistEnable(@Nullable Boolean AddToWatchlistEnable);

    @Nullable
    public Boolean getAddToWatchlistEnable() {
        return mAddToWatchlistEnable;
    }

    public abstract void setDealSignal(@Nullable String DealSignal);

    @Nullable
    public String getDealSignal() {
        return mDealSignal;
    }

    public abstract void setClickListener(@Nullable TabItemClickListener ClickListener);

    @Nullable
    public TabItemClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static BigsharkInvestorsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil, so the binding adapters it supplies
        // are available.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a null or other component here selects which binding adapters are used, in place of
     * the default component.
     */
    @Deprecated
    @NonNull
    public static BigsharkInvestorsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast works only if the inflated layout resolves to a binding of this type.
        return (BigsharkInvestorsOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bigshark_investors_overview, root, attachToRoot, component);
    }

    @NonNull
    public static BigsharkInvestorsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BigsharkInvestorsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BigsharkInvestorsOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bigshark_investors_overview, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static BigsharkInvestorsOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BigsharkInvestorsOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the bigshark_investors_overview layout, because the binding is
        // looked up by that layout id before the cast.
        return (BigsharkInvestorsOverviewBinding) ViewDataBinding.bind(component, view, R.layout.bigshark_investors_overview);
    }
}
