/*
 * Declares the views and bindable values for one key-changes card and offers static factories that
 * inflate bigshark_key_changes_item_view or bind an existing view of it. The concrete setters,
 * which decide whether a new value reaches the views, live in the generated subclass. The getters
 * here only return the last value stored, which is null until set.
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
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

public abstract class BigsharkKeyChangesItemViewBinding extends ViewDataBinding {
    @NonNull
    public final LockTextView companyName;
    @NonNull
    public final MontserratRegularTextView dateTxt;
    @NonNull
    public final View dottedSeparator;
    @NonNull
    public final MontserratBoldTextView investorSharkName;
    @NonNull
    public final ConstraintLayout parentView;
    /**
     * Binding of the included three-value row; the concrete class keeps it in step with this
     * binding's invalidation, lifecycle and execution.
     */
    @NonNull
    public final ItemThreeSpKeyValuePairBinding stockGroup1;
    /**
     * Bindable values are protected so the generated subclass can write them in its setters.
     */
    @Bindable
    protected UIData mCompanyData;
    @Bindable
    protected String mDate;
    @Bindable
    protected InvestorIntro mInvestorIntro;
    @Bindable
    protected StockItemsGroup mItemGroup;
    /**
     * Two card items kept alongside the items group; the concrete setters store them without
     * scheduling a rebind.
     */
    @Bindable
    protected CardItem mStockGroup2;
    @Bindable
    protected CardItem mStockGroup3;

    /**
     * _localFieldCount tells the base class how many local fields it may observe; the view
     * arguments come from slots mapped by the subclass.
     */
    public BigsharkKeyChangesItemViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LockTextView companyName, MontserratRegularTextView dateTxt,
            View dottedSeparator, MontserratBoldTextView investorSharkName,
            ConstraintLayout parentView, ItemThreeSpKeyValuePairBinding stockGroup1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.dateTxt = dateTxt;
        this.dottedSeparator = dottedSeparator;
        this.investorSharkName = investorSharkName;
        this.parentView = parentView;
        this.stockGroup1 = stockGroup1;
    }

    /**
     * Without a component argument, inflation uses the default from DataBindingUtil, so
     * its adapters apply.
     */
    @NonNull
    public static BigsharkKeyChangesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static BigsharkKeyChangesItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((BigsharkKeyChangesItemViewBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.bigshark_key_changes_item_view, null, false,
                        component));
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout parameters; with true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static BigsharkKeyChangesItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BigsharkKeyChangesItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((BigsharkKeyChangesItemViewBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.bigshark_key_changes_item_view, root,
                        attachToRoot, component));
    }

    /**
     * Binds a view already inflated from bigshark_key_changes_item_view instead of inflating a new
     * one.
     */
    public static BigsharkKeyChangesItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from this layout.
     */
    @Deprecated
    public static BigsharkKeyChangesItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BigsharkKeyChangesItemViewBinding) ViewDataBinding.bind(component, view,
                R.layout.bigshark_key_changes_item_view);
    }

    @Nullable
    public UIData getCompanyData() {
        return mCompanyData;
    }

    /**
     * Implemented by the subclass, which marks the value dirty and schedules a rebind.
     */
    public abstract void setCompanyData(@Nullable UIData companyData);

    @Nullable
    public String getDate() {
        return mDate;
    }

    public abstract void setDate(@Nullable String date);

    @Nullable
    public InvestorIntro getInvestorIntro() {
        return mInvestorIntro;
    }

    public abstract void setInvestorIntro(@Nullable InvestorIntro investorIntro);

    @Nullable
    public StockItemsGroup getItemGroup() {
        return mItemGroup;
    }

    public abstract void setItemGroup(@Nullable StockItemsGroup itemGroup);

    @Nullable
    public CardItem getStockGroup2() {
        return mStockGroup2;
    }

    public abstract void setStockGroup2(@Nullable CardItem stockGroup2);

    @Nullable
    public CardItem getStockGroup3() {
        return mStockGroup3;
    }

    public abstract void setStockGroup3(@Nullable CardItem stockGroup3);
}
