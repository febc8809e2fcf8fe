/*
 * Declares the binding for the error list item layout. It exposes three views as final fields and
 * one bindable error text with a getter and an abstract setter. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the versions that take one. Those
 * inflate R.layout.error_view_list_item through inflateInternal, and bind does the same for a view
 * that is already inflated, casting the result.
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

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ErrorViewListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final AppCompatImageView homeErrIcon;

  @NonNull
  public final MontserratMediumTextView homeErrMsg;

  @Bindable
  protected String mErrorText;

  public ErrorViewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout errorView, AppCompatImageView homeErrIcon,
      MontserratMediumTextView homeErrMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.homeErrIcon = homeErrIcon;
    this.homeErrMsg = homeErrMsg;
  }

  public abstract void setErrorText(@Nullable String ErrorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  @NonNull
  public static ErrorViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorViewListItemBinding>inflateInternal(inflater, R.layout.error_view_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ErrorViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without being attached to any
    // parent.
    return ViewDataBinding.<ErrorViewListItemBinding>inflateInternal(inflater, R.layout.error_view_list_item, null, false, component);
  }

  public static ErrorViewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorViewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from error_view_list_item.
    return (ErrorViewListItemBinding)bind(component, view, R.layout.error_view_list_item);
  }
}
