/*
 * Declares the binding for the home_items_ad_error_view layout, with an included ad binding, an
 * icon image view, a message text view, a linear container, and two bindable values: an error
 * string and an error drawable. The setters are abstract, so a subclass decides how those values
 * reach the icon and message views. Static inflate and bind methods create or attach an instance
 * for that layout resource through ViewDataBinding, which chooses the concrete subclass. Code
 * using it sets error and errorIcon after obtaining an instance.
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

public abstract class HomeItemsAdErrorViewBinding extends ViewDataBinding {

  /**
   * Typed as the included layout's own binding rather than a plain view, so that layout's bindings
   * and lifecycle owner are managed through this object.
   */
  @NonNull
  public final ItemViewCompanyMrecAdBinding adViewLayout;

  @NonNull
  public final AppCompatImageView homeErrIcon;

  @NonNull
  public final MontserratMediumTextView homeErrMsg;

  @NonNull
  public final LinearLayout noRecommendationParent;

  /**
   * Holds the last value passed to setError and is null until then; getError returns it unchanged.
   */
  @Bindable
  protected String mError;

  /**
   * Holds the last drawable passed to setErrorIcon and is null until then; the subclass hands it
   * to the icon view when it rebinds.
   */
  @Bindable
  protected Drawable mErrorIcon;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * four view references are stored once in final fields.
   */
  public HomeItemsAdErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemViewCompanyMrecAdBinding adViewLayout, AppCompatImageView homeErrIcon,
      MontserratMediumTextView homeErrMsg, LinearLayout noRecommendationParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewLayout = adViewLayout;
    this.homeErrIcon = homeErrIcon;
    this.homeErrMsg = homeErrMsg;
    this.noRecommendationParent = noRecommendationParent;
  }

  /**
   * Implementations only record the value and schedule a rebind; the message view changes when
   * pending bindings execute.
   */
  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setErrorIcon(@Nullable Drawable errorIcon);

  @Nullable
  public Drawable getErrorIcon() {
    return mErrorIcon;
  }

  /**
   * The shorthand overloads pass DataBindingUtil's default component, so binding adapters
   * resolve through it.
   */
  @NonNull
  public static HomeItemsAdErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static HomeItemsAdErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemsAdErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_items_ad_error_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeItemsAdErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned binding's root is detached until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_items_ad_error_view, null, false, component);
  }

  /**
   * The view must be the root of a home_items_ad_error_view layout, and the binding found for it
   * is cast to this type.
   */
  public static HomeItemsAdErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemsAdErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemsAdErrorViewBinding)bind(component, view, R.layout.home_items_ad_error_view);
  }
}
