/*
 * Binds the mb_list_item layout. The constructor receives eleven views and keeps them as final
 * public fields: two dividers, plus a text, a description and a plain view for each of the high,
 * mid and low entries. Seven bindable values, an isBottom flag and a name and description per
 * entry, sit in protected fields. Setters are abstract, so a concrete subclass decides how a new
 * value reaches the views, and each getter only returns the stored field. The static inflate and
 * bind methods create or attach an instance for that layout and differ only in parent handling and
 * in which binding component they pass.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class MbListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final MontserratMediumTextView highDesc;

  @NonNull
  public final MontserratSemiBoldTextView highText;

  @NonNull
  public final View highView;

  @NonNull
  public final MontserratMediumTextView lowDesc;

  @NonNull
  public final MontserratSemiBoldTextView lowText;

  @NonNull
  public final View lowView;

  @NonNull
  public final MontserratMediumTextView midDesc;

  @NonNull
  public final MontserratSemiBoldTextView midText;

  @NonNull
  public final View midView;

  /**
   * Boxed Boolean, so it can be null as well as true or false; its getter returns whatever the
   * subclass setter last stored, and null before any call.
   */
  @Bindable
  protected Boolean mIsBottom;

  @Bindable
  protected String mDisplayMidDesc;

  @Bindable
  protected String mDisplayMidName;

  @Bindable
  protected String mDisplayHighDesc;

  @Bindable
  protected String mDisplayHighName;

  @Bindable
  protected String mDisplayLowDesc;

  @Bindable
  protected String mDisplayLowName;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass them in this
   * parameter order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public MbListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider2, MontserratMediumTextView highDesc,
      MontserratSemiBoldTextView highText, View highView, MontserratMediumTextView lowDesc,
      MontserratSemiBoldTextView lowText, View lowView, MontserratMediumTextView midDesc,
      MontserratSemiBoldTextView midText, View midView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.highDesc = highDesc;
    this.highText = highText;
    this.highView = highView;
    this.lowDesc = lowDesc;
    this.lowText = lowText;
    this.lowView = lowView;
    this.midDesc = midDesc;
    this.midText = midText;
    this.midView = midView;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  public abstract void setDisplayMidDesc(@Nullable String displayMidDesc);

  @Nullable
  public String getDisplayMidDesc() {
    return mDisplayMidDesc;
  }

  public abstract void setDisplayMidName(@Nullable String displayMidName);

  @Nullable
  public String getDisplayMidName() {
    return mDisplayMidName;
  }

  public abstract void setDisplayHighDesc(@Nullable String displayHighDesc);

  @Nullable
  public String getDisplayHighDesc() {
    return mDisplayHighDesc;
  }

  public abstract void setDisplayHighName(@Nullable String displayHighName);

  @Nullable
  public String getDisplayHighName() {
    return mDisplayHighName;
  }

  public abstract void setDisplayLowDesc(@Nullable String displayLowDesc);

  @Nullable
  public String getDisplayLowDesc() {
    return mDisplayLowDesc;
  }

  public abstract void setDisplayLowName(@Nullable String displayLowName);

  @Nullable
  public String getDisplayLowName() {
    return mDisplayLowName;
  }

  /**
   * Uses the component from DataBindingUtil, so callers never pass one themselves.
   */
  @NonNull
  public static MbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mb_list_item through ViewDataBinding; with attachToRoot false,
    // LayoutInflater uses a non-null root only for the new view's layout parameters.
    return ViewDataBinding.<MbListItemBinding>inflateInternal(inflater, R.layout.mb_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the inflated view comes back detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<MbListItemBinding>inflateInternal(inflater, R.layout.mb_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of mb_list_item, using the default
   * component.
   */
  public static MbListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MbListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MbListItemBinding)bind(component, view, R.layout.mb_list_item);
  }
}
