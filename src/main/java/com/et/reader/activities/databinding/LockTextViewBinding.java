/*
 * Declares the bound views and bindable variables for the lock_text_view layout, along with the
 * static factories that inflate it or attach it to an existing view. Callers get an instance
 * through inflate or bind, which go through ViewDataBinding so that the concrete subclass is
 * created. Values are then pushed in through the abstract setters, and the getters only read back
 * the protected fields those setters fill. The three view fields are set at construction and are
 * final.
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

import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.sharkPortfolio.data.models.UIData;

/**
 * Abstract so that the subclass decides how each setter marks the views for rebinding; the fields
 * here only hold the latest values.
 */
public abstract class LockTextViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView blurBg;

  @NonNull
  public final MontserratRegularTextView textView;

  @NonNull
  public final MontserratRegularTextView textViewNew;

  @Bindable
  protected Constants.Fonts mActualFont;

  @Bindable
  protected Integer mAutoText;

  @Bindable
  protected Integer mMinText;

  @Bindable
  protected Boolean mResizeTrend;

  @Bindable
  protected Integer mTrendColor;

  @Bindable
  protected Constants.Fonts mTrendFont;

  @Bindable
  protected UIData mUiData;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views must already be located in
   * the inflated tree, because they are stored as final references.
   */
  public LockTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blurBg, MontserratRegularTextView textView,
      MontserratRegularTextView textViewNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurBg = blurBg;
    this.textView = textView;
    this.textViewNew = textViewNew;
  }

  /**
   * The subclass implements these setters and decides whether a change schedules a rebind.
   */
  public abstract void setActualFont(@Nullable Constants.Fonts ActualFont);

  public abstract void setAutoText(@Nullable Integer AutoText);

  public abstract void setMinText(@Nullable Integer MinText);

  public abstract void setResizeTrend(@Nullable Boolean ResizeTrend);

  public abstract void setTrendColor(@Nullable Integer TrendColor);

  public abstract void setTrendFont(@Nullable Constants.Fonts TrendFont);

  public abstract void setUiData(@Nullable UIData UiData);

  /**
   * Getters return the stored value as is, which is null until the matching setter has run.
   */
  @Nullable
  public Constants.Fonts getActualFont() {
    return mActualFont;
  }

  @Nullable
  public Integer getAutoText() {
    return mAutoText;
  }

  @Nullable
  public Integer getMinText() {
    return mMinText;
  }

  @Nullable
  public Boolean getResizeTrend() {
    return mResizeTrend;
  }

  @Nullable
  public Integer getTrendColor() {
    return mTrendColor;
  }

  @Nullable
  public Constants.Fonts getTrendFont() {
    return mTrendFont;
  }

  @Nullable
  public UIData getUiData() {
    return mUiData;
  }

  /**
   * The non-deprecated overloads all use DataBindingUtil.getDefaultComponent(), so every
   * instance gets the same component unless a deprecated overload is called.
   */
  @NonNull
  public static LockTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.lock_text_view and returns its binding. When attachToRoot
    // is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lock_text_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LockTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the inflated layout is not attached and gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lock_text_view, null, false, component);
  }

  public static LockTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a lock_text_view layout.
    return (LockTextViewBinding)ViewDataBinding.bind(component, view, R.layout.lock_text_view);
  }
}
