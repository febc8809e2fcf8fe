/*
 * Declares the view holder for one row built from the access_screen_one_item_view layout. The
 * row's icons, title, subtitle and separator are exposed as final fields. It holds four bindable
 * values: a clicked flag, a divider flag, and title and subtitle strings, with getters here and
 * setters left abstract for the concrete subclass. Static inflate and bind factories build an
 * instance from the layout resource or from a view already inflated. The shorter forms pass the
 * default binding component to the deprecated full forms.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

import androidx.databinding.DataBindingUtil;

public abstract class AccessScreenOneItemViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final View separator;

  @NonNull
  public final MontserratMediumTextView tvSubTitle;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  /**
   * Booleans start false and strings null, and getters return those defaults until a setter runs.
   */
  @Bindable
  protected boolean mIsClicked;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected boolean mShowDivider;

  @Bindable
  protected String mTitle;

  /**
   * Only stores views that the subclass has already found in the inflated row.
   */
  public AccessScreenOneItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivChecked, AppCompatImageView ivRightArrow,
      View separator, MontserratMediumTextView tvSubTitle, MontserratSemiBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivRightArrow = ivRightArrow;
    this.separator = separator;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AccessScreenOneItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessScreenOneItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base binding returned by inflateInternal. attachToRoot decides whether
    // the row is added to root.
    return (AccessScreenOneItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_screen_one_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessScreenOneItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessScreenOneItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout parameters are not resolved against a container.
    return (AccessScreenOneItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.access_screen_one_item_view, null, false, component);
  }

  public static AccessScreenOneItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessScreenOneItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a row view already inflated from this layout rather than creating a new one.
    return (AccessScreenOneItemViewBinding)ViewDataBinding.bind(component, view, R.layout.access_screen_one_item_view);
  }

  public boolean getIsClicked() {
    return mIsClicked;
  }

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public boolean getShowDivider() {
    return mShowDivider;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Each setter stores its value. Refreshing the views is up to the implementation.
   */
  public abstract void setIsClicked(boolean isClicked);

  public abstract void setSubTitle(@Nullable String subTitle);

  public abstract void setShowDivider(boolean showDivider);

  public abstract void setTitle(@Nullable String title);
}
