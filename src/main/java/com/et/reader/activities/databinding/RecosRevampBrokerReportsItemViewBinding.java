/*
 * Declares the data binding for one broker-report recommendation item. It holds final references
 * to the item's views, two bindable variables (an OverViewData item and a click listener for the
 * report) and static factories that either inflate the layout or attach to an existing view. The
 * concrete subclass supplies the views through the constructor and implements the setters, which
 * record the change and schedule a rebind that pushes the item's fields into the text views.
 * Callers inflate or bind first, then call setItem and setPdfListener; getItem and getPdfListener
 * return whatever was last set, possibly null.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.recos.model.OverViewData;

public abstract class RecosRevampBrokerReportsItemViewBinding extends ViewDataBinding {
  /**
   * The view fields below are final, so they are set once in the constructor and keep pointing at
   * the same views for the life of the binding.
   */
  @NonNull
  public final View addbg;

  @NonNull
  public final MontserratRegularTextView brokerName;

  @NonNull
  public final MontserratRegularTextView brokerage;

  @NonNull
  public final View brokerageBG;

  @NonNull
  public final MontserratMediumTextView buySell;

  @NonNull
  public final MontserratSemiBoldTextView companyName;

  @NonNull
  public final MontserratRegularTextView currentPrice;

  @NonNull
  public final MontserratRegularTextView currentPriceVal;

  @NonNull
  public final MontserratRegularTextView date;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * ivAddToMyStuff and progressAdd are only exposed here; no binding in the concrete class touches
   * them, so callers have to drive them directly.
   */
  @NonNull
  public final AppCompatImageView ivAddToMyStuff;

  @NonNull
  public final MontserratRegularTextView priceRecos;

  @NonNull
  public final MontserratRegularTextView priceRecosVal;

  @NonNull
  public final ProgressBar progressAdd;

  @NonNull
  public final MontserratRegularTextView recosTarget;

  @NonNull
  public final MontserratBoldTextView targetvalue;

  @NonNull
  public final View view1;

  /**
   * viewReport is the view whose click is forwarded to mPdfListener.
   */
  @NonNull
  public final AppCompatTextView viewReport;

  /**
   * Current model that executeBindings reads recoType, prices, company, direction, target and
   * organisation from. Null is accepted, and then every field read from it is treated as null.
   */
  @Bindable
  protected OverViewData mItem;

  /**
   * Read at click time rather than when it is set, so a null value just makes a viewReport click
   * do nothing.
   */
  @Bindable
  protected View.OnClickListener mPdfListener;

  /**
   * Receives the views in the order the subclass pulls them from its bindings array. Most
   * arguments share the type MontserratRegularTextView, so swapping two of them would still
   * compile and bind the wrong view.
   */
  public RecosRevampBrokerReportsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addbg, MontserratRegularTextView brokerName,
      MontserratRegularTextView brokerage, View brokerageBG, MontserratMediumTextView buySell,
      MontserratSemiBoldTextView companyName, MontserratRegularTextView currentPrice,
      MontserratRegularTextView currentPriceVal, MontserratRegularTextView date, Guideline guideline,
      Guideline guideline2, AppCompatImageView ivAddToMyStuff, MontserratRegularTextView priceRecos,
      MontserratRegularTextView priceRecosVal, ProgressBar progressAdd,
      MontserratRegularTextView recosTarget, MontserratBoldTextView targetvalue, View view1,
      AppCompatTextView viewReport) {
    // _localFieldCount is the number of observable fields this binding watches; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addbg = addbg;
    this.brokerName = brokerName;
    this.brokerage = brokerage;
    this.brokerageBG = brokerageBG;
    this.buySell = buySell;
    this.companyName = companyName;
    this.currentPrice = currentPrice;
    this.currentPriceVal = currentPriceVal;
    this.date = date;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivAddToMyStuff = ivAddToMyStuff;
    this.priceRecos = priceRecos;
    this.priceRecosVal = priceRecosVal;
    this.progressAdd = progressAdd;
    this.recosTarget = recosTarget;
    this.targetvalue = targetvalue;
    this.view1 = view1;
    this.viewReport = viewReport;
  }

  /**
   * Returns the last value passed to setItem, or null before any call.
   */
  @Nullable
  public OverViewData getItem() {
    return mItem;
  }

  /**
   * Gets the mPdfListener field of this binding.
   * @return mPdfListener
   */
  @Nullable
  public View.OnClickListener getPdfListener() {
    return mPdfListener;
  }

  /**
   * Sets the mItem field of this binding.
   * @param item The field to bind.
   */
  public abstract void setItem(@Nullable OverViewData item);

  /**
   * Sets the mPdfListener field of this binding.
   * @param pdfListener The field to bind.
   */
  public abstract void setPdfListener(@Nullable View.OnClickListener pdfListener);

  /**
   * Uses the app-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static RecosRevampBrokerReportsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RecosRevampBrokerReportsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere and the caller must add it to a parent.
    return ViewDataBinding.<RecosRevampBrokerReportsItemViewBinding>inflateInternal(inflater, R.layout.recos_revamp_broker_reports_item_view, null, false, component);
  }

  @NonNull
  public static RecosRevampBrokerReportsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass straight through to the inflater; only the component is
    // defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @NonNull
  @Deprecated
  public static RecosRevampBrokerReportsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecosRevampBrokerReportsItemViewBinding>inflateInternal(inflater, R.layout.recos_revamp_broker_reports_item_view, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static RecosRevampBrokerReportsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static RecosRevampBrokerReportsItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding library can pick the binding class for that layout; the
    // cast assumes the view really was inflated from it.
    return (RecosRevampBrokerReportsItemViewBinding)bind(component, view, R.layout.recos_revamp_broker_reports_item_view);
  }
}
