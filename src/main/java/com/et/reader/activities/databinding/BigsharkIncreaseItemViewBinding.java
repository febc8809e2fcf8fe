/*
 * Declares the views and two bindable inputs of an item layout whose stock row is a nested
 * ItemThreeSpKeyValuePairBinding, plus the factories that inflate or bind
 * R.layout.bigshark_increase_item_view. The inputs are only stored here for the getters; the
 * concrete subclass implements the abstract setters and decides how the inputs reach the views.
 * Deprecated overloads take an explicit component and call ViewDataBinding directly, while the
 * others pass DataBindingUtil's default component to them.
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

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

/**
 * This class holds all view's that are using data binding.
 *
 */
public abstract class BigsharkIncreaseItemViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LockTextView companyName;
    @NonNull
    public final ConstraintLayout parentView;
    /**
     * The included layout has its own binding object, so its views are reached through this field
     * and not held directly.
     */
    @NonNull
    public final ItemThreeSpKeyValuePairBinding stockGroup1;
    // variables
    @Bindable
    protected UIData mCompanyData;
    /**
     * itemGroup is written only through the abstract setter, so every change goes through the
     * subclass implementation.
     */
    @Bindable
    protected StockItemsGroup mItemGroup;

    // getters
    @Nullable
    public UIData getCompanyData() {
        return mCompanyData;
    }

    // setters
    public abstract void setCompanyData(@Nullable UIData CompanyData);

    @Nullable
    public StockItemsGroup getItemGroup() {
        return mItemGroup;
    }

    public abstract void setItemGroup(@Nullable StockItemsGroup ItemGroup);

    /**
     * stockGroup1 arrives as a finished binding rather than a View, so the included binding must
     * exist before this constructor runs.
     */
    public BigsharkIncreaseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LockTextView companyName
            , ConstraintLayout parentView
            , ItemThreeSpKeyValuePairBinding stockGroup1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.parentView = parentView;
        this.stockGroup1 = stockGroup1;
    }

    /**
     * @param component Bindable component
     * @return this binding object
     */
    @Deprecated
    @NonNull
    public static BigsharkIncreaseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root comes back detached with no layout params from a
        // parent.
        return (BigsharkIncreaseItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bigshark_increase_item_view, null,
                false, component);
    }

    /**
     * @param component Bindable component
     * @return this binding object
     */
    @Deprecated
    @NonNull
    public static BigsharkIncreaseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // root and attachToRoot are passed to the inflater unchanged.
        return (BigsharkIncreaseItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bigshark_increase_item_view, root,
                attachToRoot, component);
    }

    /**
     * @return this binding object
     */
    @NonNull
    public static BigsharkIncreaseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view    view to bind
     * @param component Bindable component
     * @return this binding object
     */
    @Deprecated
    public static BigsharkIncreaseItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id selects which binding class is
        // created for it.
        return (BigsharkIncreaseItemViewBinding) ViewDataBinding.bind(component, view, R.layout.bigshark_increase_item_view);
    }

    /**
     * @return this binding object
     */
    public static BigsharkIncreaseItemViewBinding bind(@NonNull View root) {
        // Uses DataBindingUtil's default component, the same one the other overloads
        // without a component fall back to.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return this binding object
     */
    @NonNull
    public static BigsharkIncreaseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to inflate(inflater, component), so the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
