/*
 * Declares the binding for one aggregate recommendations item: eighteen views from the
 * br_recos_aggregate_item_view layout and three bindable values, the item model, its position and
 * a potential-direction string. The setters are abstract, so a concrete subclass decides how each
 * value reaches the views, while the getters return the protected fields directly. The static
 * inflate and bind methods create or wrap a binding for that layout, using the default component
 * unless a caller passes one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.recos.model.BRAggModel;

public abstract class BrRecosAggregateItemViewBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BRAggModel mItem;
    /**
     * A primitive int, so getItemPos returns 0 before any value is set, while mItem and
     * mPotentialDirection start as null.
     */
    @Bindable
    protected int mItemPos;
    @Bindable
    protected String mPotentialDirection;

 /**
  * Every view field is final and non-null, assigned once in the constructor; callers reach the
  * layout's views through these fields rather than by looking them up.
  */
 @NonNull
 public final FrameLayout addContainer;
 @NonNull
 public final AppCompatImageView addToMyStuff;
 @NonNull
 public final MontserratRegularTextView buySell;
 @NonNull
 public final MontserratSemiBoldTextView buySellVal;
 @NonNull
 public final MontserratSemiBoldTextView companyName;
 @NonNull
 public final MontserratRegularTextView currentPrice;
 @NonNull
 public final MontserratRegularTextView currentPriceVal;
 @NonNull
 public final View dottedSeparator;
 @NonNull
 public final MontserratRegularTextView hold;
 @NonNull
 public final MontserratSemiBoldTextView holdVal;
 @NonNull
 public final ProgressBar progressAdd;
 @NonNull
 public final MontserratRegularTextView recosTarget;
 @NonNull
 public final MontserratRegularTextView sell;
 @NonNull
 public final MontserratSemiBoldTextView sellVal;
 @NonNull
 public final MontserratBoldTextView targetValue;
 @NonNull
 public final MontserratRegularTextView totRecos;
 @NonNull
 public final MontserratRegularTextView totalVal;
 @NonNull
 public final View view3;

    /**
     * Views arrive in a fixed positional order; swapping two arguments of the same type still
     * compiles but stores the wrong view in a field.
     */
    public BrRecosAggregateItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout addContainer, AppCompatImageView addToMyStuff, MontserratRegularTextView buySell, MontserratSemiBoldTextView buySellVal, MontserratSemiBoldTextView companyName, MontserratRegularTextView currentPrice, MontserratRegularTextView currentPriceVal, View dottedSeparator, MontserratRegularTextView hold, MontserratSemiBoldTextView holdVal, ProgressBar progressAdd, MontserratRegularTextView recosTarget, MontserratRegularTextView sell, MontserratSemiBoldTextView sellVal, MontserratBoldTextView targetValue, MontserratRegularTextView totRecos, MontserratRegularTextView totalVal, View view3) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observable
        // fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.addContainer = addContainer;
        this.addToMyStuff = addToMyStuff;
        this.buySell = buySell;
        this.buySellVal = buySellVal;
        this.companyName = companyName;
        this.currentPrice = currentPrice;
        this.currentPriceVal = currentPriceVal;
        this.dottedSeparator = dottedSeparator;
        this.hold = hold;
        this.holdVal = holdVal;
        this.progressAdd = progressAdd;
        this.recosTarget = recosTarget;
        this.sell = sell;
        this.sellVal = sellVal;
        this.targetValue = targetValue;
        this.totRecos = totRecos;
        this.totalVal = totalVal;
        this.view3 = view3;
    }

    /**
     * Whatever the subclass does with the value, getItem hands back the mItem reference itself,
     * not a copy.
     */
    public abstract void setItem(@Nullable BRAggModel Item);
    @Nullable
    public BRAggModel getItem() {
        return mItem;
    }

    /**
     * Takes a primitive, so there is no null position; getItemPos simply echoes mItemPos.
     */
    public abstract void setItemPos(int ItemPos);
    public int getItemPos() {
        return mItemPos;
    }

    public abstract void setPotentialDirection(@Nullable String PotentialDirection);
    @Nullable
    public String getPotentialDirection() {
        return mPotentialDirection;
    }

    /**
     * Uses the default component from DataBindingUtil. The deprecated overloads accept an
     * explicit component.
     */
    @NonNull
    public static BrRecosAggregateItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates under root; with attachToRoot true the view is added to root, otherwise root only
     * supplies layout params.
     */
    @NonNull
    @Deprecated
    public static BrRecosAggregateItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BrRecosAggregateItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_recos_aggregate_item_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, the same as a null root and attachToRoot false.
     */
    @NonNull
    public static BrRecosAggregateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrRecosAggregateItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BrRecosAggregateItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.br_recos_aggregate_item_view, null, false, component);
    }
    /**
     * Wraps an existing view of this layout instead of inflating, using the default component.
     */
    public static BrRecosAggregateItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrRecosAggregateItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in has to come from
        // br_recos_aggregate_item_view.
        return (BrRecosAggregateItemViewBinding)ViewDataBinding.bind(component, view, R.layout.br_recos_aggregate_item_view);
    }
}
