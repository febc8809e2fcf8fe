/*
 * Declares the binding contract for the stock report listing header layout: final view references
 * filled by the constructor, bindable values kept in protected fields, and static inflate and bind
 * entry points. Each getter returns its field directly. Every setter is abstract, so storing a
 * value and scheduling the view update fall to the concrete subclass that inflateInternal or bind
 * produces. The overloads without a component argument forward to the overloads that take one,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.interfaces.StockReportClickListener;

public abstract class ViewStockReportListingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View shadow;

  @NonNull
  public final MontserratMediumTextView stockReportHeader;

  @NonNull
  public final AppCompatImageView stockReportHeaderImg;

  @NonNull
  public final MontserratRegularTextView stockReportSignin;

  @NonNull
  public final MontserratBoldTextView stockReportSyft;

  /**
   * The subclass's setters write the bindable fields and the getters below read them back, with no
   * copying in either direction.
   */
  @Bindable
  protected String mBlackText;

  @Bindable
  protected String mGaLabel;

  @Bindable
  protected GaModel mGaObj;

  @Bindable
  protected String mHeader;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected String mRedText;

  @Bindable
  protected String mStartYourTrial;

  @Bindable
  protected StockReportClickListener mStockReportClickListener;

  /**
   * The views arrive already resolved from the caller and are not looked up here; _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  public ViewStockReportListingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View shadow,
      MontserratMediumTextView stockReportHeader, AppCompatImageView stockReportHeaderImg,
      MontserratRegularTextView stockReportSignin, MontserratBoldTextView stockReportSyft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.shadow = shadow;
    this.stockReportHeader = stockReportHeader;
    this.stockReportHeaderImg = stockReportHeaderImg;
    this.stockReportSignin = stockReportSignin;
    this.stockReportSyft = stockReportSyft;
  }

  @NonNull
  public static ViewStockReportListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default from DataBindingUtil is used so that
    // adapters needing a component still receive one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStockReportListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to root, following LayoutInflater's rules.
    return ViewDataBinding.<ViewStockReportListingHeaderBinding>inflateInternal(inflater, R.layout.view_stock_report_listing_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStockReportListingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStockReportListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and there is no attachment, so the returned view gets no layout
    // parameters from a parent until it is added somewhere.
    return ViewDataBinding.<ViewStockReportListingHeaderBinding>inflateInternal(inflater, R.layout.view_stock_report_listing_header, null, false, component);
  }

  public static ViewStockReportListingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockReportListingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_stock_report_listing_header.
    return (ViewStockReportListingHeaderBinding)bind(component, view, R.layout.view_stock_report_listing_header);
  }

  @Nullable
  public String getBlackText() {
    return mBlackText;
  }

  /**
   * Abstract so that the implementation can mark the value dirty and request a rebind;
   * getBlackText reads the same field the setter writes.
   */
  public abstract void setBlackText(@Nullable String blackText);

  @Nullable
  public String getGaLabel() {
    return mGaLabel;
  }

  public abstract void setGaLabel(@Nullable String gaLabel);

  @Nullable
  public GaModel getGaObj() {
    return mGaObj;
  }

  public abstract void setGaObj(@Nullable GaModel gaObj);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  /**
   * The header text set here is what the implementation hands to the header view's text adapter on
   * the next rebind.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getRedText() {
    return mRedText;
  }

  public abstract void setRedText(@Nullable String redText);

  @Nullable
  public String getStartYourTrial() {
    return mStartYourTrial;
  }

  public abstract void setStartYourTrial(@Nullable String startYourTrial);

  @Nullable
  public StockReportClickListener getStockReportClickListener() {
    return mStockReportClickListener;
  }

  /**
   * The listener is only stored by reference; it is used both when the CTA is rebound and when the
   * sign-in text is clicked.
   */
  public abstract void setStockReportClickListener(
      @Nullable StockReportClickListener stockReportClickListener);
}
