/*
 * Declares the binding for the market home error layout. It holds three view references filled in
 * once by the constructor, plus two bindable values, an error message and an error icon, whose
 * setters a subclass supplies. Callers get an instance through inflate, which builds the tree from
 * R.layout.market_home_error_view, or through bind, which wraps a tree already built from that
 * layout. The overloads without a component forward DataBindingUtil's default to the deprecated
 * overloads.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MarketHomeErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeErrIcon;

  @NonNull
  public final MontserratMediumTextView homeErrMsg;

  @NonNull
  public final LinearLayout noRecommendationParent;

  /**
   * Holds the last value passed to setError; getError returns it unchanged, null included.
   */
  @Bindable
  protected String mError;

  @Bindable
  protected Drawable mErrorIcon;

  public MarketHomeErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeErrIcon, MontserratMediumTextView homeErrMsg,
      LinearLayout noRecommendationParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeErrIcon = homeErrIcon;
    this.homeErrMsg = homeErrMsg;
    this.noRecommendationParent = noRecommendationParent;
  }

  /**
   * The implementation both stores the value and schedules a rebind, so assigning mError directly
   * would leave homeErrMsg showing the old text.
   */
  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setErrorIcon(@Nullable Drawable ErrorIcon);

  @Nullable
  public Drawable getErrorIcon() {
    return mErrorIcon;
  }

  @NonNull
  public static MarketHomeErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, so binding adapters resolve the
    // same way as when that component is given explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketHomeErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((MarketHomeErrorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_home_error_view, null, false, component));
  }

  /**
   * Giving a parent lets the root's layout parameters resolve against it, while attachToRoot
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static MarketHomeErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketHomeErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((MarketHomeErrorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_home_error_view, root, attachToRoot, component));
  }

  /**
   * Works on a view already inflated from market_home_error_view, so nothing is inflated again;
   * the result is cast to this type.
   */
  public static MarketHomeErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketHomeErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketHomeErrorViewBinding)bind(component, view, R.layout.market_home_error_view);
  }
}
