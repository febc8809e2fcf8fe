/*
 * Declares the typed handle for the fragment_et_pay_upgrade_price_info layout. Public final fields
 * hold the layout's views, and ten protected String fields hold the values shown in them. Callers
 * get an instance through inflate or bind, which pass the layout id to the data binding runtime;
 * the runtime returns the concrete subclass, which implements the abstract setters. A setter
 * stores its value in the matching m field, the getter returns that field, and the subclass copies
 * the fields into the text views on its binding pass. Each getter returns null until its setter
 * has been given a non-null value.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

/**
 * Every view field is final and assigned once in the constructor, so adding or removing a view in
 * the layout changes the constructor's parameter list and the order in which the subclass passes
 * views.
 */
public abstract class FragmentEtPayUpgradePriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout btnSubscribe;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout layoutSelected;

  @NonNull
  public final MontserratMediumTextView selectedDiscount;

  @NonNull
  public final MontserratBoldTextView selectedPrice;

  @NonNull
  public final MontserratRegularTextView upPrice1;

  @NonNull
  public final MontserratRegularTextView upPrice2;

  @NonNull
  public final MontserratRegularTextView upPrice3;

  @NonNull
  public final MontserratBoldTextView upPrice4;

  @NonNull
  public final MontserratRegularTextView upText1;

  @NonNull
  public final MontserratRegularTextView upText2;

  @NonNull
  public final MontserratRegularTextView upText3;

  @NonNull
  public final MontserratRegularTextView upText4;

  @NonNull
  public final MontserratRegularTextView upText5;

  @NonNull
  public final MontserratBoldTextView upTitle;

  /**
   * These are the backing values for the ten bindable properties. Each is written only through its
   * setter, so the subclass can mark it dirty, and it is read by its getter and by the subclass's
   * binding pass.
   */
  @Bindable
  protected String mActualPrice;

  @Bindable
  protected String mCurrentRemainingDetailsText;

  @Bindable
  protected String mHeaderText;

  @Bindable
  protected String mOfferDealPrice;

  @Bindable
  protected String mOfferDetailsText;

  @Bindable
  protected String mPayableAmountText;

  @Bindable
  protected String mPayablePrice;

  @Bindable
  protected String mRemainingPrice;

  @Bindable
  protected String mSubscriptionDescription;

  @Bindable
  protected String mUpgradePlanDetailsText;

  /**
   * Stores the views in parameter order. _localFieldCount goes to ViewDataBinding, which sizes its
   * table of observed local fields from it.
   */
  public FragmentEtPayUpgradePriceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, ConstraintLayout btnSubscribe,
      ConstraintLayout container, View divider1, View divider2, ConstraintLayout layoutSelected,
      MontserratMediumTextView selectedDiscount, MontserratBoldTextView selectedPrice,
      MontserratRegularTextView upPrice1, MontserratRegularTextView upPrice2,
      MontserratRegularTextView upPrice3, MontserratBoldTextView upPrice4,
      MontserratRegularTextView upText1, MontserratRegularTextView upText2,
      MontserratRegularTextView upText3, MontserratRegularTextView upText4,
      MontserratRegularTextView upText5, MontserratBoldTextView upTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubscribe = btnSubscribe;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.layoutSelected = layoutSelected;
    this.selectedDiscount = selectedDiscount;
    this.selectedPrice = selectedPrice;
    this.upPrice1 = upPrice1;
    this.upPrice2 = upPrice2;
    this.upPrice3 = upPrice3;
    this.upPrice4 = upPrice4;
    this.upText1 = upText1;
    this.upText2 = upText2;
    this.upText3 = upText3;
    this.upText4 = upText4;
    this.upText5 = upText5;
    this.upTitle = upTitle;
  }

  /**
   * The setter is abstract so the subclass can pair the store with dirty marking and a rebind
   * request. Null and the empty string are both accepted.
   */
  public abstract void setActualPrice(@Nullable String actualPrice);

  @Nullable
  public String getActualPrice() {
    return mActualPrice;
  }

  public abstract void setCurrentRemainingDetailsText(
      @Nullable String currentRemainingDetailsText);

  @Nullable
  public String getCurrentRemainingDetailsText() {
    return mCurrentRemainingDetailsText;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setOfferDealPrice(@Nullable String offerDealPrice);

  @Nullable
  public String getOfferDealPrice() {
    return mOfferDealPrice;
  }

  public abstract void setOfferDetailsText(@Nullable String offerDetailsText);

  @Nullable
  public String getOfferDetailsText() {
    return mOfferDetailsText;
  }

  public abstract void setPayableAmountText(@Nullable String payableAmountText);

  @Nullable
  public String getPayableAmountText() {
    return mPayableAmountText;
  }

  public abstract void setPayablePrice(@Nullable String payablePrice);

  @Nullable
  public String getPayablePrice() {
    return mPayablePrice;
  }

  public abstract void setRemainingPrice(@Nullable String remainingPrice);

  @Nullable
  public String getRemainingPrice() {
    return mRemainingPrice;
  }

  public abstract void setSubscriptionDescription(@Nullable String subscriptionDescription);

  @Nullable
  public String getSubscriptionDescription() {
    return mSubscriptionDescription;
  }

  public abstract void setUpgradePlanDetailsText(@Nullable String upgradePlanDetailsText);

  @Nullable
  public String getUpgradePlanDetailsText() {
    return mUpgradePlanDetailsText;
  }

  /**
   * Uses the app-wide default binding component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentEtPayUpgradePriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied and the
   * caller must add the root view itself.
   */
  @NonNull
  public static FragmentEtPayUpgradePriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout, reusing its existing views instead of
   * inflating new ones.
   */
  public static FragmentEtPayUpgradePriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEtPayUpgradePriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the matching binding. When attachToRoot
    // is true, the inflated views are added to root.
    return ViewDataBinding.<FragmentEtPayUpgradePriceInfoBinding>inflateInternal(inflater, R.layout.fragment_et_pay_upgrade_price_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEtPayUpgradePriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEtPayUpgradePriceInfoBinding>inflateInternal(inflater, R.layout.fragment_et_pay_upgrade_price_info, null, false, component);
  }

  @Deprecated
  public static FragmentEtPayUpgradePriceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (FragmentEtPayUpgradePriceInfoBinding)bind(component, view, R.layout.fragment_et_pay_upgrade_price_info);
  }
}
