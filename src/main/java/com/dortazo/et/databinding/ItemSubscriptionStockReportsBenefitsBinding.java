/*
 * Declares the binding type for the stock reports benefits layout. It keeps references to eight
 * views of that layout and holds five bindable variables: a list of StockReportsSectionData, a
 * SubscriptionClickListener, a show-explore-more Boolean, a subtitle and a title. The setters are
 * abstract, so a subclass decides how the variables reach the views; the getters only return the
 * stored fields. The static inflate and bind overloads all resolve to
 * R.layout.item_subscription_stock_reports_benefits and cast the result to this type.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.StockReportsSectionData;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

import java.util.List;

/**
 * ViewDataBinding supplies inflateInternal, bind and the rebind machinery that these factories and
 * setters rely on.
 */
public abstract class ItemSubscriptionStockReportsBenefitsBinding extends ViewDataBinding {

  /**
   * Each view field is final and is set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final ConstraintLayout readMoreStoryContainer;

  @NonNull
  public final ImageView srPlusLogo;

  @NonNull
  public final LinearLayout stockReportBenefitContainer;

  @NonNull
  public final View stockReportBenefitSeparator;

  @NonNull
  public final LinearLayout stockReportBenefitTop;

  @NonNull
  public final MontserratSemiBoldTextView stockReportSyft;

  @NonNull
  public final MontserratRegularTextView subtitle;

  @NonNull
  public final AppCompatImageView whyEtPrimeLogo;

  /**
   * Each bindable field is null until its setter runs, and the getters return it unchanged.
   * Callers must handle null, including an unset mShowExploreMore Boolean.
   */
  @Bindable
  public List<StockReportsSectionData> mBenefits;

  @Bindable
  public SubscriptionClickListener mClickListener;

  @Bindable
  public Boolean mShowExploreMore;

  @Bindable
  public String mSubTitle;

  @Bindable
  public String mTitle;

  /**
   * The views arrive in the same order as the fields. The constructor only stores them and calls
   * no setter.
   */
  public ItemSubscriptionStockReportsBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout readMoreStoryContainer, ImageView srPlusLogo,
      LinearLayout stockReportBenefitContainer, View stockReportBenefitSeparator,
      LinearLayout stockReportBenefitTop, MontserratSemiBoldTextView stockReportSyft,
      MontserratRegularTextView subtitle, AppCompatImageView whyEtPrimeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMoreStoryContainer = readMoreStoryContainer;
    this.srPlusLogo = srPlusLogo;
    this.stockReportBenefitContainer = stockReportBenefitContainer;
    this.stockReportBenefitSeparator = stockReportBenefitSeparator;
    this.stockReportBenefitTop = stockReportBenefitTop;
    this.stockReportSyft = stockReportSyft;
    this.subtitle = subtitle;
    this.whyEtPrimeLogo = whyEtPrimeLogo;
  }

  @NonNull
  public static ItemSubscriptionStockReportsBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionStockReportsBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ItemSubscriptionStockReportsBenefitsBinding>inflateInternal(inflater, R.layout.item_subscription_stock_reports_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionStockReportsBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionStockReportsBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ItemSubscriptionStockReportsBenefitsBinding>inflateInternal(inflater, R.layout.item_subscription_stock_reports_benefits, null, false, component);
  }

  public static ItemSubscriptionStockReportsBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionStockReportsBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The binding returned by the base bind is cast to
    // this type.
    return (ItemSubscriptionStockReportsBenefitsBinding)bind(component, view, R.layout.item_subscription_stock_reports_benefits);
  }

  public abstract void setBenefits(@Nullable List<StockReportsSectionData> benefits);

  @Nullable
  public List<StockReportsSectionData> getBenefits() {
    return mBenefits;
  }

  public abstract void setClickListener(@Nullable SubscriptionClickListener clickListener);

  @Nullable
  public SubscriptionClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setShowExploreMore(@Nullable Boolean showExploreMore);

  @Nullable
  public Boolean getShowExploreMore() {
    return mShowExploreMore;
  }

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
}
