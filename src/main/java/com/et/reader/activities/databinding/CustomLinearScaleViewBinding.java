/*
 * Declares the binding for a linear scale view: an image named cpb, a heading text and a value
 * text, plus a bindable String header and Integer value. The overloads without a component resolve
 * DataBindingUtil's default component and pass it on to the deprecated overloads. Those bind or
 * inflate the custom_linear_scale_view layout and cast the result. Setters are abstract, while
 * getters return the protected fields as they were last set.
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

import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class CustomLinearScaleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cpb;

  @NonNull
  public final MontserratSemiBoldTextView cpbHeading;

  @NonNull
  public final MontserratSemiBoldTextView cpbText;

  /**
   * Stores the three located views; callers reach them through these final NonNull fields.
   */
  public CustomLinearScaleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cpb, MontserratSemiBoldTextView cpbHeading,
      MontserratSemiBoldTextView cpbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpb = cpb;
    this.cpbHeading = cpbHeading;
    this.cpbText = cpbText;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  /**
   * Nullable Integer: the subclass receives null as-is and must handle it before using the value
   * as a number.
   */
  public abstract void setValue(@Nullable Integer value);

  @Nullable
  public Integer getValue() {
    return mValue;
  }

  /**
   * Protected so subclass setters can write it; getHeader reads it back without any conversion.
   */
  @Bindable
  protected String mHeader;

  @Bindable
  protected Integer mValue;

  public static CustomLinearScaleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLinearScaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLinearScaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLinearScaleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomLinearScaleViewBinding)bind(component, view, R.layout.custom_linear_scale_view);
  }

  @Deprecated
  @NonNull
  public static CustomLinearScaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustomLinearScaleViewBinding)inflateInternal(inflater, R.layout.custom_linear_scale_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomLinearScaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached; the caller adds it to a
    // hierarchy itself.
    return (CustomLinearScaleViewBinding)inflateInternal(inflater, R.layout.custom_linear_scale_view, null, false, component);
  }
}
