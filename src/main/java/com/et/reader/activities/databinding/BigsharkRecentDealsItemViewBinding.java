/*
 * Declares the view holder for the recent-deals item layout. It exposes the card-type,
 * company-name, date and investor-name text views, a separator image, the inner layout and the
 * nested key-value-pair binding as public final fields. It keeps seven bound values: investor
 * name, company data, date, deal signal, item group and two card items. inflate and bind get an
 * instance for this layout through ViewDataBinding, and each getter returns only the value its
 * setter last stored.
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
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;

public abstract class BigsharkRecentDealsItemViewBinding extends ViewDataBinding {

  @NonNull
  public final MontserratMediumTextView cardType;

  @NonNull
  public final LockTextView companyName;

  @NonNull
  public final MontserratRegularTextView dateTxt;

  /**
   * Held only as a field; the subclass applies no bound value to it.
   */
  @NonNull
  public final AppCompatImageView dottedSeparator;

  @NonNull
  public final MontserratBoldTextView investorSharkName;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ItemThreeSpKeyValuePairBinding stockGroup1;

  @Bindable
  protected String mInvestorName;

  @Bindable
  protected UIData mCompanyData;

  @Bindable
  protected String mDate;

  /**
   * Unlike most values here, the subclass setter only stores this card item, so setting it never
   * starts a binding pass; the same holds for mStockGroup3.
   */
  @Bindable
  protected CardItem mStockGroup2;

  @Bindable
  protected StockItemsGroup mItemGroup;

  @Bindable
  protected String mDealSignal;

  @Bindable
  protected CardItem mStockGroup3;

  /**
   * Receives views the subclass has already resolved from its slots; the parameter order must
   * match the casts the subclass passes in.
   */
  public BigsharkRecentDealsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratMediumTextView cardType, LockTextView companyName,
      MontserratRegularTextView dateTxt, AppCompatImageView dottedSeparator,
      MontserratBoldTextView investorSharkName, ConstraintLayout parentView,
      ItemThreeSpKeyValuePairBinding stockGroup1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardType = cardType;
    this.companyName = companyName;
    this.dateTxt = dateTxt;
    this.dottedSeparator = dottedSeparator;
    this.investorSharkName = investorSharkName;
    this.parentView = parentView;
    this.stockGroup1 = stockGroup1;
  }

  /**
   * Each abstract setter is implemented in the subclass, which also marks the value dirty and
   * requests a rebind, except the two card-item setters, which only store.
   */
  public abstract void setInvestorName(@Nullable String investorName);

  @Nullable
  public String getInvestorName() {
    return mInvestorName;
  }

  public abstract void setCompanyData(@Nullable UIData companyData);

  @Nullable
  public UIData getCompanyData() {
    return mCompanyData;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setStockGroup2(@Nullable CardItem stockGroup2);

  @Nullable
  public CardItem getStockGroup2() {
    return mStockGroup2;
  }

  public abstract void setItemGroup(@Nullable StockItemsGroup itemGroup);

  @Nullable
  public StockItemsGroup getItemGroup() {
    return mItemGroup;
  }

  public abstract void setDealSignal(@Nullable String dealSignal);

  @Nullable
  public String getDealSignal() {
    return mDealSignal;
  }

  public abstract void setStockGroup3(@Nullable CardItem stockGroup3);

  @Nullable
  public CardItem getStockGroup3() {
    return mStockGroup3;
  }

  /**
   * Uses the default binding component from DataBindingUtil. attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static BigsharkRecentDealsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigsharkRecentDealsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with this class's layout resource; the explicit
    // component replaces the default one from DataBindingUtil.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bigshark_recent_deals_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static BigsharkRecentDealsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigsharkRecentDealsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container's layout parameters are applied, and the caller must attach
    // the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bigshark_recent_deals_item_view, null, false, component);
  }

  public static BigsharkRecentDealsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigsharkRecentDealsItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view from this layout rather than inflating a new one.
    return (BigsharkRecentDealsItemViewBinding)ViewDataBinding.bind(component, view, R.layout.bigshark_recent_deals_item_view);
  }
}
