/*
 * Declares the binding for the home_items_error_view_2 layout, with an icon image view, a message
 * text view, a linear container, and two bindable values: an error string and an error drawable.
 * The setters are abstract, so a subclass decides how the values reach the views. Static inflate
 * and bind methods create or attach an instance for that layout resource through ViewDataBinding,
 * which chooses the concrete subclass. Unlike the ad variant, this layout has no included binding.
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

public abstract class HomeItemsErrorView2Binding extends ViewDataBinding {

  /**
   * The view that shows errorIcon once the subclass rebinds.
   */
  @NonNull
  public final AppCompatImageView homeErrIcon;

  /**
   * The view that shows the error string once the subclass rebinds.
   */
  @NonNull
  public final MontserratMediumTextView homeErrMsg;

  @NonNull
  public final LinearLayout noRecommendationParent;

  /**
   * Holds the last value passed to setError and is null until then; getError returns it as stored.
   */
  @Bindable
  protected String mError;

  /**
   * Holds the last drawable passed to setErrorIcon and is null until then.
   */
  @Bindable
  protected Drawable mErrorIcon;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views are
   * stored once in final fields.
   */
  public HomeItemsErrorView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeErrIcon, MontserratMediumTextView homeErrMsg,
      LinearLayout noRecommendationParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeErrIcon = homeErrIcon;
    this.homeErrMsg = homeErrMsg;
    this.noRecommendationParent = noRecommendationParent;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  /**
   * Implementations record the drawable and schedule a rebind, so the icon changes only when
   * bindings execute.
   */
  public abstract void setErrorIcon(@Nullable Drawable errorIcon);

  @Nullable
  public Drawable getErrorIcon() {
    return mErrorIcon;
  }

  /**
   * The shorthand overloads use DataBindingUtil's default component for binding adapter
   * lookup.
   */
  @NonNull
  public static HomeItemsErrorView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the inflated root carries no layout params from a parent.
   */
  @NonNull
  public static HomeItemsErrorView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemsErrorView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_items_error_view_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeItemsErrorView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached until the caller adds it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_items_error_view_2, null, false, component);
  }

  /**
   * The view must be the root of a home_items_error_view_2 layout; the binding found for it is
   * cast to this type.
   */
  public static HomeItemsErrorView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemsErrorView2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemsErrorView2Binding)bind(component, view, R.layout.home_items_error_view_2);
  }
}
