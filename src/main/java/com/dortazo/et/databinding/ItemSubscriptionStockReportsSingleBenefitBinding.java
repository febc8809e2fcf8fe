/*
 * Declares the view references and bindable values for the single stock-report benefit layout: an
 * image plus a bold title and a regular subtitle. It also provides the static inflate and bind
 * entry points, each of which resolves to R.layout.item_subscription_stock_reports_single_benefit.
 * The setters are abstract; an implementing subclass must store the value and refresh the views,
 * while the getters here only return the stored fields.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.dortazo.et.R;

public abstract class ItemSubscriptionStockReportsSingleBenefitBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor from the views found in the
   * layout.
   */
  @NonNull
  public final AppCompatImageView stockReportBenefitImg;

  @NonNull
  public final MontserratRegularTextView stockReportBenefitSubTitle;

  @NonNull
  public final MontserratBoldTextView stockReportBenefitTitle;

  /**
   * The last subtitle passed to setSubTitle; it stays null until a value is set.
   */
  @Bindable
  public String mSubTitle;

  @Bindable
  public String mTitle;

  @Bindable
  public String mImgUrl;

  /**
   * Stores the three views after the superclass setup. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  public ItemSubscriptionStockReportsSingleBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView stockReportBenefitImg,
      MontserratRegularTextView stockReportBenefitSubTitle,
      MontserratBoldTextView stockReportBenefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockReportBenefitImg = stockReportBenefitImg;
    this.stockReportBenefitSubTitle = stockReportBenefitSubTitle;
    this.stockReportBenefitTitle = stockReportBenefitTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; this class itself never updates the
   * views.
   */
  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSubscriptionStockReportsSingleBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionStockReportsSingleBenefitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and does not attach the result, so the caller must add the
   * returned root view to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ItemSubscriptionStockReportsSingleBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionStockReportsSingleBenefitBinding>inflateInternal(inflater, R.layout.item_subscription_stock_reports_single_benefit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionStockReportsSingleBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionStockReportsSingleBenefitBinding>inflateInternal(inflater, R.layout.item_subscription_stock_reports_single_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionStockReportsSingleBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionStockReportsSingleBenefitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ItemSubscriptionStockReportsSingleBenefitBinding)bind(component, view, R.layout.item_subscription_stock_reports_single_benefit);
  }
}
