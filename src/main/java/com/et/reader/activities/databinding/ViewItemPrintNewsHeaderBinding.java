/*
 * Declares the binding for the print news header layout. It exposes a divider and two bold text
 * views, the header number and the header title, and holds two bindable strings, position and
 * section name. The getters return the stored values; the setters are abstract, so applying a
 * value to the views is left to a concrete subclass. inflate and bind give instances for
 * R.layout.view_item_print_news_header, and the non-deprecated overloads supply DataBindingUtil's
 * default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemPrintNewsHeaderBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final MontserratBoldTextView tvHeaderNo;

  @NonNull
  public final MontserratBoldTextView tvHeaderTitle;

  /**
   * Held as a String, so the caller supplies the text exactly as it should read.
   */
  @Bindable
  protected String mPosition;

  @Bindable
  protected String mSectionName;

  /**
   * Stores the three views already found in the inflated layout and passes the local field count
   * to ViewDataBinding unchanged.
   */
  public ViewItemPrintNewsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MontserratBoldTextView tvHeaderNo,
      MontserratBoldTextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvHeaderNo = tvHeaderNo;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Abstract, so a subclass decides how a new value reaches the views; the getter only returns the
   * stored field.
   */
  public abstract void setSectionName(@Nullable String sectionName);

  @Nullable
  public String getSectionName() {
    return mSectionName;
  }

  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  @NonNull
  public static ViewItemPrintNewsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil; the overloads that take a
    // component are deprecated.
    return ViewItemPrintNewsHeaderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemPrintNewsHeaderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewItemPrintNewsHeaderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPrintNewsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_print_news_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemPrintNewsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_print_news_header, null, false, component);
  }

  public static ViewItemPrintNewsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPrintNewsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the implementation by layout id; the cast assumes the view was
    // inflated from this layout.
    return (ViewItemPrintNewsHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_item_print_news_header);
  }
}
