/*
 * Declares the binding contract for the bigshark_investors layout. It holds final references to
 * the layout's views, one of them a nested ItemThreeSpKeyValuePairBinding, plus four @Bindable
 * model fields that subclasses fill through the abstract setters. The static inflate and bind
 * methods go through ViewDataBinding.inflateInternal or bind with R.layout.bigshark_investors and
 * return the result as this type. The getters only read the protected fields, so each returns null
 * until something assigns it.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.views.LockTextView;

abstract public class BigsharkInvestorsBinding extends ViewDataBinding {
@NonNull
public final View background;
@NonNull
public final View backgroundV;
@NonNull
public final Group bestPickGroup;
@NonNull
public final MontserratSemiBoldTextView cardType1;
@NonNull
public final MontserratSemiBoldTextView cardType2;
@NonNull
public final Guideline centreGuideline;
@NonNull
public final LockTextView comp;
@NonNull
public final LockTextView comp2;
@NonNull
public final CircularImageViewNew investorSharkImage;
@NonNull
public final MontserratBoldTextView investorSharkName;
@NonNull
public final Group mostIncreaseGroup;
@NonNull
public final ConstraintLayout parentView;
@NonNull
public final LockTextView percentageChange;
@NonNull
public final LockTextView percentageChange2;
/**
 * A binding of the included row layout rather than a plain View; the row's views are reached
 * through this object.
 */
@NonNull
public final ItemThreeSpKeyValuePairBinding stockGroup1;
@NonNull
public final Barrier topBarrier;
/**
 * These fields are protected so that a subclass's setters can assign them; each getter returns the
 * value last stored.
 */
@Bindable
protected CardItem mCardItem1;
@Bindable
protected CardItem mCardItem2;
@Bindable
protected InvestorIntro mInvestorIntro;
@Bindable
protected StockItemsGroup mItemGroup;
/**
 * Receives every view already resolved; this class only stores them and does no lookup of its own.
 */
public BigsharkInvestorsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View background, @NonNull View backgroundV, @NonNull Group bestPickGroup, @NonNull MontserratSemiBoldTextView cardType1, @NonNull MontserratSemiBoldTextView cardType2, @NonNull Guideline centreGuideline, @NonNull LockTextView comp, @NonNull LockTextView comp2, @NonNull CircularImageViewNew investorSharkImage, @NonNull MontserratBoldTextView investorSharkName, @NonNull Group mostIncreaseGroup, @NonNull ConstraintLayout parentView, @NonNull LockTextView percentageChange, @NonNull LockTextView percentageChange2, @NonNull ItemThreeSpKeyValuePairBinding stockGroup1, @NonNull Barrier topBarrier) {
// _localFieldCount tells ViewDataBinding how many observed fields to track for this layout.
super(_bindingComponent, _root, _localFieldCount);
this.background = background;
this.backgroundV = backgroundV;
this.bestPickGroup = bestPickGroup;
this.cardType1 = cardType1;
this.cardType2 = cardType2;
this.centreGuideline = centreGuideline;
this.comp = comp;
this.comp2 = comp2;
this.investorSharkImage = investorSharkImage;
this.investorSharkName = investorSharkName;
this.mostIncreaseGroup = mostIncreaseGroup;
this.parentView = parentView;
this.percentageChange = percentageChange;
this.percentageChange2 = percentageChange2;
this.stockGroup1 = stockGroup1;
this.topBarrier = topBarrier;
}
/**
 * The setters are abstract, so each subclass decides which dirty bits to raise and whether to
 * rebind.
 */
public abstract void setCardItem1(@Nullable CardItem CardItem1);
@Nullable
public CardItem getCardItem1() {
return mCardItem1;
}
public abstract void setCardItem2(@Nullable CardItem CardItem2);
@Nullable
public CardItem getCardItem2() {
return mCardItem2;
}
public abstract void setInvestorIntro(@Nullable InvestorIntro InvestorIntro);
@Nullable
public InvestorIntro getInvestorIntro() {
return mInvestorIntro;
}
public abstract void setItemGroup(@Nullable StockItemsGroup ItemGroup);
@Nullable
public StockItemsGroup getItemGroup() {
return mItemGroup;
}
@NonNull
public static BigsharkInvestorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
// Supplies the component from DataBindingUtil, so callers need not pass one.
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
@NonNull
@Deprecated
public static BigsharkInvestorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
// Inflates R.layout.bigshark_investors and returns its binding; with attachToRoot true, the new
// view is added to root.
return ViewDataBinding.<BigsharkInvestorsBinding>inflateInternal(inflater, R.layout.bigshark_investors, root, attachToRoot, component);
}
@NonNull
public static BigsharkInvestorsBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
@NonNull
@Deprecated
public static BigsharkInvestorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
// Inflates with no parent, so no container layout params apply and the caller must attach the root
// view.
return ViewDataBinding.<BigsharkInvestorsBinding>inflateInternal(inflater, R.layout.bigshark_investors, null, false, component);
}
public static BigsharkInvestorsBinding bind(@NonNull View view) {
// Wraps a view that is already inflated; the view must come from this layout.
return bind(view, DataBindingUtil.getDefaultComponent());
}
@Deprecated
public static BigsharkInvestorsBinding bind(@NonNull View view, @Nullable Object component) {
// The cast throws ClassCastException if the binding found for the view is not a
// BigsharkInvestorsBinding.
return (BigsharkInvestorsBinding)bind(component, view, R.layout.bigshark_investors);
}
}
