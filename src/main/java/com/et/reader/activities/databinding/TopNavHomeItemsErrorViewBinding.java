/*
 * Binding for the top_nav_home_items_error_view layout: an icon, a message text view and their
 * LinearLayout parent. It also holds two bindable values, an error icon Drawable and an error
 * String. Callers set these through the abstract setters, which the subclass implements by storing
 * the value and scheduling a rebind; the getters return only what was last stored. The inflate and
 * bind overloads all reach inflateInternal or bind with this layout's id, using DataBindingUtil's
 * default component when none is given.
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

public abstract class TopNavHomeItemsErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeErrIcon;

  @NonNull
  public final MontserratMediumTextView homeErrMsg;

  @NonNull
  public final LinearLayout noRecommendationParent;

  /**
   * Both bindable fields start null and stay null until their setters run, so getErrorIcon and
   * getError return null before then.
   */
  @Bindable
  protected Drawable mErrorIcon;

  @Bindable
  protected String mError;

  public TopNavHomeItemsErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeErrIcon, MontserratMediumTextView homeErrMsg,
      LinearLayout noRecommendationParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeErrIcon = homeErrIcon;
    this.homeErrMsg = homeErrMsg;
    this.noRecommendationParent = noRecommendationParent;
  }

  /**
   * The subclass stores the icon and schedules a rebind; null is accepted.
   */
  public abstract void setErrorIcon(@Nullable Drawable errorIcon);

  @Nullable
  public Drawable getErrorIcon() {
    return mErrorIcon;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  @NonNull
  public static TopNavHomeItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopNavHomeItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<TopNavHomeItemsErrorViewBinding>inflateInternal(inflater, R.layout.top_nav_home_items_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static TopNavHomeItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopNavHomeItemsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back unattached.
    return ViewDataBinding.<TopNavHomeItemsErrorViewBinding>inflateInternal(inflater, R.layout.top_nav_home_items_error_view, null, false, component);
  }

  public static TopNavHomeItemsErrorViewBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopNavHomeItemsErrorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (TopNavHomeItemsErrorViewBinding)bind(component, view, R.layout.top_nav_home_items_error_view);
  }
}
