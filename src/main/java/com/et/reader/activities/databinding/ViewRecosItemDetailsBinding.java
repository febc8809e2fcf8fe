/*
 * Declares the binding for a recommendation item detail layout, with eleven views (nine text views
 * and two plain View fields) and six bindable String values. The setters are abstract, so which
 * views each value changes is left to the subclass; the getters only return the last stored value.
 * The static inflate and bind methods tie the type to the view_recos_item_details layout, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewRecosItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView brokerageName;

  @NonNull
  public final MontserratRegularTextView brokerageText;

  @NonNull
  public final MontserratRegularTextView currentPrice;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final MontserratBoldTextView itemName;

  @NonNull
  public final MontserratRegularTextView percentageChange;

  @NonNull
  public final MontserratRegularTextView priceText;

  @NonNull
  public final MontserratSemiBoldTextView recommendation;

  @NonNull
  public final MontserratMediumTextView targetPrice;

  @NonNull
  public final MontserratMediumTextView targetText;

  @NonNull
  public final View verticalDivider;

  /**
   * Each m field holds the last value given to its setter and may be null, and it is what the
   * matching getter returns.
   */
  @Bindable
  protected String mItemBrokerageName;

  @Bindable
  protected String mItemNameText;

  @Bindable
  protected String mItemPercentageChange;

  @Bindable
  protected String mItemPrice;

  @Bindable
  protected String mItemRecommendation;

  @Bindable
  protected String mItemTargetPrice;

  /**
   * The views arrive in the order of this parameter list, which is alphabetical by field name.
   * Swapping two arguments of the same type would still compile and would bind the wrong view.
   */
  public ViewRecosItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView brokerageName, MontserratRegularTextView brokerageText,
      MontserratRegularTextView currentPrice, View horizontalDivider,
      MontserratBoldTextView itemName, MontserratRegularTextView percentageChange,
      MontserratRegularTextView priceText, MontserratSemiBoldTextView recommendation,
      MontserratMediumTextView targetPrice, MontserratMediumTextView targetText,
      View verticalDivider) {
    // The view fields are final, so they are fixed for the binding's lifetime once this
    // constructor assigns them.
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerageName = brokerageName;
    this.brokerageText = brokerageText;
    this.currentPrice = currentPrice;
    this.horizontalDivider = horizontalDivider;
    this.itemName = itemName;
    this.percentageChange = percentageChange;
    this.priceText = priceText;
    this.recommendation = recommendation;
    this.targetPrice = targetPrice;
    this.targetText = targetText;
    this.verticalDivider = verticalDivider;
  }

  /**
   * The subclass implements each setter and must store the value in the matching m field for its
   * getter to return it.
   */
  public abstract void setItemBrokerageName(@Nullable String itemBrokerageName);

  @Nullable
  public String getItemBrokerageName() {
    return mItemBrokerageName;
  }

  public abstract void setItemNameText(@Nullable String itemNameText);

  @Nullable
  public String getItemNameText() {
    return mItemNameText;
  }

  public abstract void setItemPercentageChange(@Nullable String itemPercentageChange);

  @Nullable
  public String getItemPercentageChange() {
    return mItemPercentageChange;
  }

  public abstract void setItemPrice(@Nullable String itemPrice);

  @Nullable
  public String getItemPrice() {
    return mItemPrice;
  }

  public abstract void setItemRecommendation(@Nullable String itemRecommendation);

  @Nullable
  public String getItemRecommendation() {
    return mItemRecommendation;
  }

  public abstract void setItemTargetPrice(@Nullable String itemTargetPrice);

  @Nullable
  public String getItemTargetPrice() {
    return mItemTargetPrice;
  }

  /**
   * These overloads use the component from DataBindingUtil. The deprecated overloads take
   * it as an argument.
   */
  @NonNull
  public static ViewRecosItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecosItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_recos_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecosItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecosItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_recos_item_details, null, false, component);
  }

  public static ViewRecosItemDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecosItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from view_recos_item_details and narrows it
    // to this type.
    return (ViewRecosItemDetailsBinding)bind(component, view, R.layout.view_recos_item_details);
  }
}
