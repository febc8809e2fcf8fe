/*
 * Declares the binding for the left-aligned section header view. It holds a heading string and a
 * writers-on-panel flag, leaves their setters abstract, and offers static factories that inflate
 * or bind the layout. The short factories pass DataBindingUtil's default component to the
 * deprecated overloads, and those call the base class with this layout's resource id.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding extends ViewDataBinding {

  /**
   * Bindable backing fields: the getters return them directly, and the implementation's setters
   * write them.
   */
  @Bindable
  protected String mHeading;

  @Bindable
  protected Boolean mIsWritersOnPanel;

  /**
   * The local field count is handed to the base class unchanged.
   */
  public ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  /**
   * Null is allowed by the annotation; how null is shown depends on the implementation.
   */
  public abstract void setIsWritersOnPanel(@Nullable Boolean IsWritersOnPanel);

  @Nullable
  public Boolean getIsWritersOnPanel() {
    return mIsWritersOnPanel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, the
   * returned root is not added to the parent.
   */
  @NonNull
  public static ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes the layout resolves to this binding type.
    return ((ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.view_prime_listing_section_header_item_left_aligned_view, root, attachToRoot, component));
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.view_prime_listing_section_header_item_left_aligned_view, null, false, component));
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds through the base class using this layout's id; a view inflated from another layout may
    // fail the cast.
    return (ViewPrimeListingSectionHeaderItemLeftAlignedViewBinding)bind(component, view, com.et.reader.activities.R.layout.view_prime_listing_section_header_item_left_aligned_view);
  }
}
