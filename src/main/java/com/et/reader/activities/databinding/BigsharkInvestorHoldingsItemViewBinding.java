/*
 * Abstract data binding for the investor holdings row layout, holding nine bindable variables and
 * typed references to its views, three of which are nested bindings for included key-value groups.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the non-deprecated ones supply DataBindingUtil's
 * default component. Every variable setter is abstract, so marking dirty bits and rebinding happen
 * in a subclass, while each getter just returns the protected field its setter stores.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.recos.interfaces.TabItemClickListener;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class BigsharkInvestorHoldingsItemViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mAddToWatchlistEnable;
    /**
     * Like every variable field here, it stays null until its setter is called, and the getter
     * returns it unchanged.
     */
    @Bindable
    protected TabItemClickListener mClickListener;
    @Bindable
    protected UIData mCompanyData;
    @Bindable
    protected Boolean mExpanded;
    @Bindable
    protected InvestorIntro mInvestorIntro;
    @Bindable
    protected StockItemsGroup mItemGroup1;
    @Bindable
    protected StockItemsGroup mItemGroup2;
    @Bindable
    protected StockItemsGroup mItemGroup3;
    @Bindable
    protected Integer mPosition;
    // views
    @NonNull
    public final View addbgView;
    /**
     * View fields are final and set once from the constructor arguments, so they keep pointing at
     * the views inflated for this layout.
     */
    @NonNull
    public final LockTextView companyName;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox icArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddToMyStuff;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentView;
    @NonNull
    public final ProgressBar progressAdd;
    /**
     * The three groups are separate bindings of the same included layout, each with its own
     * variables and pending state.
     */
    @NonNull
    public final ItemThreeSpKeyValuePairBinding stockGroup1;
    @NonNull
    public final ItemThreeSpKeyValuePairBinding stockGroup2;
    @NonNull
    public final ItemThreeSpKeyValuePairBinding stockGroup3;

    /**
     * Inflates and binds the layout for a type-safe child of this Binding.
     */
    @NonNull
    public static BigsharkInvestorHoldingsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil, so adapters resolve through it and not
        // through a global default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a type-safe child of this Binding.
     */
    @Deprecated
    @NonNull
    public static BigsharkInvestorHoldingsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return (BigsharkInvestorHoldingsItemViewBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.bigshark_investor_holdings_item_view, null, false, component);
    }

    /**
     * Inflates and binds the layout for a type-safe child of this Binding.
     */
    @NonNull
    public static BigsharkInvestorHoldingsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a type-safe child of this Binding.
     */
    @Deprecated
    @NonNull
    public static BigsharkInvestorHoldingsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated view is added to root; with
        // false, root only supplies layout params.
        return (BigsharkInvestorHoldingsItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bigshark_investor_holdings_item_view, root, attachToRoot, component);
    }

    /**
     * Binds the given root view to a type-safe child of this Binding.
     */
    public static BigsharkInvestorHoldingsItemViewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root view to a type-safe child of this Binding.
     */
    @Deprecated
    public static BigsharkInvestorHoldingsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (BigsharkInvestorHoldingsItemViewBinding)ViewDataBinding.bind(component, view, R.layout.bigshark_investor_holdings_item_view);
    }

    public BigsharkInvestorHoldingsItemViewBinding(Object bindingComponent, View root, int localFieldCount
        , View addbgView, LockTextView companyName, MaterialCheckBox icArrow
        , AppCompatImageView ivAddToMyStuff, ConstraintLayout parentView
        , ProgressBar progressAdd, ItemThreeSpKeyValuePairBinding stockGroup1
        , ItemThreeSpKeyValuePairBinding stockGroup2, ItemThreeSpKeyValuePairBinding stockGroup3
        ) {
        // localFieldCount tells the base class how many observable fields to track; whoever calls
        // this constructor supplies it.
        super(bindingComponent, root, localFieldCount);
        this.addbgView = addbgView;
        this.companyName = companyName;
        this.icArrow = icArrow;
        this.ivAddToMyStuff = ivAddToMyStuff;
        this.parentView = parentView;
        this.progressAdd = progressAdd;
        this.stockGroup1 = stockGroup1;
        this.stockGroup2 = stockGroup2;
        this.stockGroup3 = stockGroup3;
    }

    /**
     * The setters have no body here, so this class never rebinds by itself when a variable
     * changes.
     */
    public abstract void setAddToWatchlistEnable(@Nullable Boolean AddToWatchlistEnable);

    /**
     * Boolean is boxed and may be null, so callers that unbox it must check first.
     */
    @Nullable
    public Boolean getAddToWatchlistEnable() {
        return mAddToWatchlistEnable;
    }

    public abstract void setClickListener(@Nullable TabItemClickListener ClickListener);

    @Nullable
    public TabItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setCompanyData(@Nullable UIData CompanyData);

    @Nullable
    public UIData getCompanyData() {
        return mCompanyData;
    }

    public abstract void setExpanded(@Nullable Boolean Expanded);

    /**
     * Also boxed and null before setExpanded runs; unboxing it directly in a condition would throw
     * NullPointerException.
     */
    @Nullable
    public Boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setInvestorIntro(@Nullable InvestorIntro InvestorIntro);

    @Nullable
    public InvestorIntro getInvestorIntro() {
        return mInvestorIntro;
    }

    public abstract void setItemGroup1(@Nullable StockItemsGroup ItemGroup1);

    @Nullable
    public StockItemsGroup getItemGroup1() {
        return mItemGroup1;
    }

    public abstract void setItemGroup2(@Nullable StockItemsGroup ItemGroup2);

    @Nullable
    public StockItemsGroup getItemGroup2() {
        return mItemGroup2;
    }

    public abstract void setItemGroup3(@Nullable StockItemsGroup ItemGroup3);

    @Nullable
    public StockItemsGroup getItemGroup3() {
        return mItemGroup3;
    }

    public abstract void setPosition(@Nullable Integer Position);

    /**
     * The position may be null before setPosition runs, so it cannot be unboxed to an int without
     * a check.
     */
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
