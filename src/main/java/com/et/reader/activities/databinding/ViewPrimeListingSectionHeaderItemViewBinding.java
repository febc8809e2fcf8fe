/*
 * Declares the binding for the section header item view. It holds a public divider view passed in
 * by the subclass constructor, a bindable heading with an abstract setter, and static factories
 * that inflate or bind the layout. The short factories use DataBindingUtil's default component and
 * delegate to the overloads that take a component.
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

public abstract class ViewPrimeListingSectionHeaderItemViewBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and never reassigned; marked non-null so callers can use it
   * without checks.
   */
  @NonNull
  public final View divider;

  /**
   * Returned as-is by getHeading and written by the implementation's setter.
   */
  @Bindable
  protected String mHeading;

  public ViewPrimeListingSectionHeaderItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * Null is accepted, per the annotation.
   */
  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, the root is
   * returned unattached.
   */
  @NonNull
  public static ViewPrimeListingSectionHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller still owns adding the returned root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPrimeListingSectionHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPrimeListingSectionHeaderItemViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewPrimeListingSectionHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout resolves to this binding type.
    return ((ViewPrimeListingSectionHeaderItemViewBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.view_prime_listing_section_header_item_view, root, attachToRoot, component));
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewPrimeListingSectionHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewPrimeListingSectionHeaderItemViewBinding)ViewDataBinding.inflateInternal(inflater, com.et.reader.activities.R.layout.view_prime_listing_section_header_item_view, null, false, component));
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ViewPrimeListingSectionHeaderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the view through the base class using this layout's resource id.
    return (ViewPrimeListingSectionHeaderItemViewBinding)bind(component, view, com.et.reader.activities.R.layout.view_prime_listing_section_header_item_view);
  }
}
