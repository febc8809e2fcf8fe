/*
 * Declares the view and variable surface of the subscribed benefits layout: eight view references
 * fixed at construction and five bindable values with getters. Each value has an abstract setter
 * that a subclass implements to mark dirty state and schedule a rebind. Static inflate and bind
 * factories create or attach an instance for the view_stock_report_subscribed_benefits_item
 * layout. Each factory without a component argument forwards to its component-taking twin with the
 * default component. Callers set the five values after getting the instance, and the subclass
 * writes them into the views.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.models.StockReportSectionData;

import java.util.List;

/**
 * View fields are public and final, so callers can reach the views directly. The variable fields
 * are protected and are read back only through the getters.
 */
public abstract class ViewStockReportSubscribedBenefitsItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View shadow;

  /**
   * This container is passed to the benefits list adapter as a whole, not view by view.
   */
  @NonNull
  public final LinearLayout stockReportBenefitContainer;

  @NonNull
  public final MontserratRegularTextView stockReportBenefitHeader;

  @NonNull
  public final MontserratBoldTextView stockReportBenefitSubHeader;

  @NonNull
  public final View stockReportSeparator;

  @NonNull
  public final MontserratRegularTextView stockReportTnc;

  @NonNull
  public final MontserratRegularTextView stockReportUsernameBenefit;

  /**
   * The list may be null, and the subclass passes it to the container's adapter as is, null or
   * not.
   */
  @Bindable
  protected List<StockReportSectionData> mBenefits;

  @Bindable
  protected String mHeader;

  @Bindable
  protected String mSubFooterText;

  @Bindable
  protected String mSubHeader;

  @Bindable
  protected String mUserNameBenefit;

  public ViewStockReportSubscribedBenefitsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View shadow, LinearLayout stockReportBenefitContainer,
      MontserratRegularTextView stockReportBenefitHeader,
      MontserratBoldTextView stockReportBenefitSubHeader, View stockReportSeparator,
      MontserratRegularTextView stockReportTnc,
      MontserratRegularTextView stockReportUsernameBenefit) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.shadow = shadow;
    this.stockReportBenefitContainer = stockReportBenefitContainer;
    this.stockReportBenefitHeader = stockReportBenefitHeader;
    this.stockReportBenefitSubHeader = stockReportBenefitSubHeader;
    this.stockReportSeparator = stockReportSeparator;
    this.stockReportTnc = stockReportTnc;
    this.stockReportUsernameBenefit = stockReportUsernameBenefit;
  }

  /**
   * Setters are abstract so the subclass can give each field its own dirty bit. The getters only
   * read the fields and start no binding work.
   */
  public abstract void setBenefits(@Nullable List<StockReportSectionData> Benefits);

  @Nullable
  public List<StockReportSectionData> getBenefits() {
    return mBenefits;
  }

  public abstract void setHeader(@Nullable String Header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setSubFooterText(@Nullable String SubFooterText);

  @Nullable
  public String getSubFooterText() {
    return mSubFooterText;
  }

  public abstract void setSubHeader(@Nullable String SubHeader);

  @Nullable
  public String getSubHeader() {
    return mSubHeader;
  }

  public abstract void setUserNameBenefit(@Nullable String UserNameBenefit);

  @Nullable
  public String getUserNameBenefit() {
    return mUserNameBenefit;
  }

  @NonNull
  public static ViewStockReportSubscribedBenefitsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so every
    // inflate path applies the same adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStockReportSubscribedBenefitsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached and the caller must add it to a
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStockReportSubscribedBenefitsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout id ties this binding type to one layout, and inflateInternal returns the binding
    // created for it.
    return ViewDataBinding.<ViewStockReportSubscribedBenefitsItemBinding>inflateInternal(inflater, R.layout.view_stock_report_subscribed_benefits_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewStockReportSubscribedBenefitsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStockReportSubscribedBenefitsItemBinding>inflateInternal(inflater, R.layout.view_stock_report_subscribed_benefits_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewStockReportSubscribedBenefitsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockReportSubscribedBenefitsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding made for the view is of this type, which is the case
    // when the view came from this layout.
    return (ViewStockReportSubscribedBenefitsItemBinding)bind(component, view, R.layout.view_stock_report_subscribed_benefits_item);
  }
}
