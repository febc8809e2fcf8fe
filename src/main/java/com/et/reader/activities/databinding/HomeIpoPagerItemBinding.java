/*
 * Declares the binding for the home_ipo_pager_item layout, with typed references to a card
 * container, an included error-view binding, a list container and a progress bar, plus two
 * bindable values: an error string and a loading flag. The setters are abstract, so a subclass
 * decides how the values reach the views. The static inflate and bind methods create or attach an
 * instance for that layout resource. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which choose the concrete subclass. Callers get an instance this way and
 * then set error and loading to drive what is shown.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.card.MaterialCardView;

public abstract class HomeIpoPagerItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardContainer;

  /**
   * Typed as the included layout's own binding rather than a plain view, so that layout's
   * variables, pending bindings and lifecycle owner are managed through this object.
   */
  @NonNull
  public final MarketHomeErrorViewBinding homeErrLayout;

  @NonNull
  public final LinearLayout homeTabListView;

  @NonNull
  public final ProgressBar shimmerView;

  /**
   * Holds the last value passed to setError and is null until then; getError returns it and the
   * subclass reads it when it renders.
   */
  @Bindable
  protected String mError;

  /**
   * Holds the last value passed to setLoading and is null until then; a null here is not the same
   * as false until the subclass unboxes it.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * come from the subclass's mapped view array and are stored once in final fields, so they cannot
   * be swapped later.
   */
  public HomeIpoPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardContainer, MarketHomeErrorViewBinding homeErrLayout,
      LinearLayout homeTabListView, ProgressBar shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.homeErrLayout = homeErrLayout;
    this.homeTabListView = homeTabListView;
    this.shimmerView = shimmerView;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change only when pending
   * bindings next execute, not during this call.
   */
  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Every shorthand overload uses DataBindingUtil's default component, so binding
   * adapters resolve through that component.
   */
  @NonNull
  public static HomeIpoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static HomeIpoPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeIpoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_ipo_pager_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeIpoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_ipo_pager_item, null, false, component);
  }

  /**
   * The view must be the root of a home_ipo_pager_item layout; the looked-up binding is cast to
   * this type.
   */
  public static HomeIpoPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeIpoPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeIpoPagerItemBinding)bind(component, view, R.layout.home_ipo_pager_item);
  }
}
