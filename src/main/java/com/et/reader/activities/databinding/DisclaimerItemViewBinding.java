/*
 * Exposes the disclaimer text view and one nullable Boolean variable of the disclaimer_item_view
 * layout, and creates the binding either by inflating that layout or by binding an existing root
 * view. Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads. Those overloads hand this layout id to ViewDataBinding's bind or
 * inflateInternal. setShowTopDivider is abstract, so the implementing subclass decides how the
 * flag reaches the views, and getShowTopDivider only returns the stored field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class DisclaimerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final MontserratRegularTextView disclaimerText;

  /**
   * Boxed, so it may be null before any value is set.
   */
  @Bindable
  protected Boolean mShowTopDivider;

  /**
   * The text view must be the one found in this layout, because the field is final and is never
   * reassigned after construction.
   */
  public DisclaimerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratRegularTextView disclaimerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerText = disclaimerText;
  }

  public abstract void setShowTopDivider(@Nullable Boolean showTopDivider);

  @Nullable
  public Boolean getShowTopDivider() {
    return mShowTopDivider;
  }

  /**
   * Uses the default component from DataBindingUtil. The view must be the root of
   * disclaimer_item_view.
   */
  public static DisclaimerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisclaimerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DisclaimerItemViewBinding)bind(component, view, R.layout.disclaimer_item_view);
  }

  @NonNull
  public static DisclaimerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisclaimerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisclaimerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a hierarchy itself.
    return (DisclaimerItemViewBinding)inflateInternal(inflater, R.layout.disclaimer_item_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DisclaimerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DisclaimerItemViewBinding)inflateInternal(inflater, R.layout.disclaimer_item_view, root, attachToRoot, component);
  }
}
