/*
 * Gives typed access to a topics header item's heading and sub-heading text views and holds
 * heading and sub-heading strings as bindable values. Every inflate and bind overload uses the
 * layout_topics_header_item_view resource, and those without a component pass DataBindingUtil's
 * default one. The setters are abstract, so pushing the strings into tvHeading and tvSubHeading is
 * the implementing subclass's job. The getters only return the stored fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutTopicsHeaderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FaustinaBoldTextView tvHeading;

  @NonNull
  public final MontserratRegularTextView tvSubHeading;

  /**
   * Null until a setter runs, so getHeading can return null.
   */
  @Bindable
  protected String mHeading;

  @Bindable
  protected String mSubHeading;

  public LayoutTopicsHeaderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaustinaBoldTextView tvHeading, MontserratRegularTextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  /**
   * Declared abstract: storing the value and updating the view are both left to the implementing
   * subclass.
   */
  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setSubHeading(@Nullable String subHeading);

  @Nullable
  public String getSubHeading() {
    return mSubHeading;
  }

  @NonNull
  public static LayoutTopicsHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil, so binding adapters that
    // need a component still work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopicsHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit binding component; the three-argument version forwards
    // here with the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_topics_header_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopicsHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopicsHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutTopicsHeaderItemViewBinding>inflateInternal(inflater, R.layout.layout_topics_header_item_view, null, false, component);
  }

  public static LayoutTopicsHeaderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopicsHeaderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTopicsHeaderItemViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_topics_header_item_view);
  }
}
