/*
 * Declares the binding contract for the stock report prime block item layout: bindable values kept
 * in protected fields with direct getters and abstract setters, plus static inflate and bind entry
 * points for view_stock_report_prime_block_item. It exposes no view fields, so the constructor
 * passes only the local field count to ViewDataBinding. The concrete subclass supplies the
 * setters, which decide how each value reaches the layout. The overloads without a component
 * argument forward to the overloads that take one, passing DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.StockReportClickListener;

public abstract class ViewStockReportPrimeBlockItemBinding extends ViewDataBinding {
  /**
   * The subclass's setters write these fields and the getters return them unchanged; a value never
   * set reads as null.
   */
  @Bindable
  protected String mGaDimension;

  @Bindable
  protected String mGaLabel;

  @Bindable
  protected String mReportHeader;

  @Bindable
  protected StockReportClickListener mStockReportClickListener;

  @Bindable
  protected String mTncText;

  @Bindable
  protected String mViewPlansText;

  /**
   * No child views are passed in, so the layout's views are reachable only through getRoot() or
   * the concrete subclass.
   */
  public ViewStockReportPrimeBlockItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewStockReportPrimeBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStockReportPrimeBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to root, following LayoutInflater's rules.
    return ViewDataBinding.<ViewStockReportPrimeBlockItemBinding>inflateInternal(inflater, R.layout.view_stock_report_prime_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStockReportPrimeBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStockReportPrimeBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and there is no attachment, so the returned view has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ViewStockReportPrimeBlockItemBinding>inflateInternal(inflater, R.layout.view_stock_report_prime_block_item, null, false, component);
  }

  public static ViewStockReportPrimeBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockReportPrimeBlockItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_stock_report_prime_block_item.
    return (ViewStockReportPrimeBlockItemBinding)bind(component, view, R.layout.view_stock_report_prime_block_item);
  }

  @Nullable
  public String getGaDimension() {
    return mGaDimension;
  }

  /**
   * Abstract so that the subclass can mark the value dirty and schedule a rebind; getGaDimension
   * reads the field the setter writes.
   */
  public abstract void setGaDimension(@Nullable String gaDimension);

  @Nullable
  public String getGaLabel() {
    return mGaLabel;
  }

  public abstract void setGaLabel(@Nullable String gaLabel);

  @Nullable
  public String getReportHeader() {
    return mReportHeader;
  }

  public abstract void setReportHeader(@Nullable String ReportHeader);

  @Nullable
  public StockReportClickListener getStockReportClickListener() {
    return mStockReportClickListener;
  }

  /**
   * Only the reference is stored; how and when the listener is invoked is up to the subclass.
   */
  public abstract void setStockReportClickListener(
      @Nullable StockReportClickListener StockReportClickListener);

  @Nullable
  public String getTncText() {
    return mTncText;
  }

  public abstract void setTncText(@Nullable String TncText);

  @Nullable
  public String getViewPlansText() {
    return mViewPlansText;
  }

  public abstract void setViewPlansText(@Nullable String ViewPlansText);
}
