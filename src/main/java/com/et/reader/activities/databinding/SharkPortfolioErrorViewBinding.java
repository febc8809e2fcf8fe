/*
 * Gives typed access to the shark_portfolio_error_view layout: an icon, a message text view and
 * their LinearLayout parent. It also holds two bindable values, an error string and an error
 * drawable. The setters are abstract, so the concrete subclass decides how a new value reaches the
 * views, while the getters read the protected fields directly. The factories go through
 * ViewDataBinding.inflateInternal or bind with the layout id, using the default component when
 * none is given.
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

public abstract class SharkPortfolioErrorViewBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it, and returned unchanged by getError.
   */
  @Bindable
  protected String mError;

  /**
   * Written by the subclass in setErrorIcon and read back by getErrorIcon.
   */
  @Bindable
  protected Drawable mErrorIcon;

  @NonNull
  public final AppCompatImageView homeErrIcon;

  @NonNull
  public final MontserratMediumTextView homeErrMsg;

  @NonNull
  public final LinearLayout noRecommendationParent;

  public SharkPortfolioErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeErrIcon, MontserratMediumTextView homeErrMsg,
      LinearLayout noRecommendationParent) {
    // The parent is constructed first, and then the three view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeErrIcon = homeErrIcon;
    this.homeErrMsg = homeErrMsg;
    this.noRecommendationParent = noRecommendationParent;
  }

  /**
   * Uses the shared default component from DataBindingUtil, the same one the inflate
   * overloads use.
   */
  public static SharkPortfolioErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharkPortfolioErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharkPortfolioErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework matches the view to this layout id, and the cast assumes the view was inflated
    // from shark_portfolio_error_view.
    return (SharkPortfolioErrorViewBinding)ViewDataBinding.bind(component, view, R.layout.shark_portfolio_error_view);
  }

  @Deprecated
  @NonNull
  public static SharkPortfolioErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SharkPortfolioErrorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shark_portfolio_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static SharkPortfolioErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharkPortfolioErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the error view is returned detached.
    return (SharkPortfolioErrorViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shark_portfolio_error_view, null, false, component);
  }

  /**
   * The annotation accepts null, and a later getError returns whatever this call stored.
   */
  public abstract void setError(@Nullable String Error);

  @Nullable
  public String getError() {
    return mError;
  }

  /**
   * Implemented by the subclass, which stores the drawable that getErrorIcon returns.
   */
  public abstract void setErrorIcon(@Nullable Drawable ErrorIcon);

  @Nullable
  public Drawable getErrorIcon() {
    return mErrorIcon;
  }
}
