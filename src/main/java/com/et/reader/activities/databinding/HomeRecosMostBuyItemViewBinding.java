/*
 * Declares the binding type for the home_recos_most_buy_item_view layout. It holds three aggregate
 * recommendation entries as nested BrRecosAggregateItemViewBinding objects, a disclaimer, a nested
 * error view and a "view all" label. Unlike the other recommendations binding it has only two
 * bindable inputs, an error string and the view-all text, and no hasData flag or progress bar. The
 * getters return the protected fields, while the abstract setters leave storing values and
 * scheduling rebinds to a concrete subclass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;

public abstract class HomeRecosMostBuyItemViewBinding extends ViewDataBinding {
  @NonNull
  public final InvestmentDisclaimerView flDisclaimer;

  @NonNull
  public final MarketHomeErrorViewBinding homeErrLayout;

  /**
   * The entries are nested bindings, so their views are reached through getRoot() and their
   * variables are set on the child objects.
   */
  @NonNull
  public final BrRecosAggregateItemViewBinding recosItem1;

  @NonNull
  public final BrRecosAggregateItemViewBinding recosItem2;

  @NonNull
  public final BrRecosAggregateItemViewBinding recosItem3;

  @NonNull
  public final MontserratSemiBoldTextView viewAll;

  /**
   * Both fields start as null and are read back by getError and getViewAllTxt exactly as the
   * subclass setters last stored them.
   */
  @Bindable
  protected String mError;

  @Bindable
  protected String mViewAllTxt;

  public static HomeRecosMostBuyItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecosMostBuyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecosMostBuyItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The returned binding is cast to this type, so the view must belong to
    // home_recos_most_buy_item_view.
    return (HomeRecosMostBuyItemViewBinding)bind(bindingComponent, view, R.layout.home_recos_most_buy_item_view);
  }

  @Deprecated
  @NonNull
  public static HomeRecosMostBuyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot and root are passed on unchanged, so the usual LayoutInflater rules for parent
    // and attachment apply.
    return (HomeRecosMostBuyItemViewBinding)inflateInternal(inflater, R.layout.home_recos_most_buy_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeRecosMostBuyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecosMostBuyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (HomeRecosMostBuyItemViewBinding)inflateInternal(inflater, R.layout.home_recos_most_buy_item_view, null, false, bindingComponent);
  }

  /**
   * The subclass supplies the nested bindings already built for the included layouts; this
   * constructor only stores them, together with the disclaimer and label views, in final fields.
   */
  public HomeRecosMostBuyItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InvestmentDisclaimerView flDisclaimer,
      MarketHomeErrorViewBinding homeErrLayout, BrRecosAggregateItemViewBinding recosItem1,
      BrRecosAggregateItemViewBinding recosItem2, BrRecosAggregateItemViewBinding recosItem3,
      MontserratSemiBoldTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDisclaimer = flDisclaimer;
    this.homeErrLayout = homeErrLayout;
    this.recosItem1 = recosItem1;
    this.recosItem2 = recosItem2;
    this.recosItem3 = recosItem3;
    this.viewAll = viewAll;
  }

  /**
   * getError only reads mError, so an implementation must assign that field for the getter to
   * reflect the value.
   */
  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  /**
   * As with setError, the stored value is what getViewAllTxt returns, and a null text is allowed.
   */
  public abstract void setViewAllTxt(@Nullable String ViewAllTxt);

  @Nullable
  public String getViewAllTxt() {
    return mViewAllTxt;
  }
}
