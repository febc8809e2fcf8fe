/*
 * Declares the binding type for the home_recos_item_view layout. The layout shows three
 * recommendation entries, each a nested BrNewRecosSubItemViewBinding, along with an investment
 * disclaimer, a progress bar, a "view all" label and a nested error view. Three bindable inputs
 * drive it: an error string, a hasData flag and the "view all" text. The getters read the
 * protected fields, and the setters are abstract, so a concrete subclass decides how a stored
 * value turns into view changes. The static factories resolve the layout id and cast, as in the
 * other bindings of this package.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;

public abstract class HomeRecosItemViewBinding extends ViewDataBinding {
  @NonNull
  public final InvestmentDisclaimerView flDisclaimer;

  /**
   * The included layouts are exposed as their own binding objects, so callers reach the view
   * through getRoot() and can set the child's variables directly.
   */
  @NonNull
  public final MarketHomeErrorViewBinding homeErrLayout;

  @NonNull
  public final BrNewRecosSubItemViewBinding recosItem1;

  @NonNull
  public final BrNewRecosSubItemViewBinding recosItem2;

  @NonNull
  public final BrNewRecosSubItemViewBinding recosItem3;

  @NonNull
  public final ProgressBar shimmerView;

  @NonNull
  public final MontserratSemiBoldTextView viewAll;

  /**
   * These backing fields start as null; the subclass setters assign them, and the getters below
   * return them unchanged, null included.
   */
  @Bindable
  protected String mError;

  @Bindable
  protected Boolean mHasData;

  @Bindable
  protected String mViewAllTxt;

  public static HomeRecosItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecosItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecosItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the looked-up binding to this type, so the view has to come from home_recos_item_view.
    return (HomeRecosItemViewBinding)bind(bindingComponent, view, R.layout.home_recos_item_view);
  }

  @Deprecated
  @NonNull
  public static HomeRecosItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HomeRecosItemViewBinding)inflateInternal(inflater, R.layout.home_recos_item_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeRecosItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecosItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return (HomeRecosItemViewBinding)inflateInternal(inflater, R.layout.home_recos_item_view, null, false, bindingComponent);
  }

  /**
   * Stores the nested bindings themselves rather than their root views; the subclass passes them
   * after mapBindings has built them for the included layouts.
   */
  public HomeRecosItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InvestmentDisclaimerView flDisclaimer, MarketHomeErrorViewBinding homeErrLayout,
      BrNewRecosSubItemViewBinding recosItem1, BrNewRecosSubItemViewBinding recosItem2,
      BrNewRecosSubItemViewBinding recosItem3, ProgressBar shimmerView,
      MontserratSemiBoldTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDisclaimer = flDisclaimer;
    this.homeErrLayout = homeErrLayout;
    this.recosItem1 = recosItem1;
    this.recosItem2 = recosItem2;
    this.recosItem3 = recosItem3;
    this.shimmerView = shimmerView;
    this.viewAll = viewAll;
  }

  /**
   * The implementation has to store the value in mError and request a rebind, because getError
   * only returns the field.
   */
  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  /**
   * A null Boolean is allowed here; the implementation is left to decide how null maps to
   * visibility.
   */
  public abstract void setHasData(@Nullable Boolean HasData);

  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  public abstract void setViewAllTxt(@Nullable String ViewAllTxt);

  @Nullable
  public String getViewAllTxt() {
    return mViewAllTxt;
  }
}
