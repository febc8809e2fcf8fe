/*
 * Abstract binding for layout_my_et_tooltip that exposes its close button, its header and sub text
 * views, and the constraint layout holding the text. It also declares two bindable strings for the
 * header and sub header. Static factories inflate the layout or bind an existing view, using the
 * default component unless one is given. The two setters are abstract and left to the concrete
 * binding.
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

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutMyEtTooltipBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MontserratBoldTextView headerText;

  @NonNull
  public final MontserratRegularTextView subText;

  @NonNull
  public final ConstraintLayout tvTextContent;

  @Bindable
  protected String mHeaderTextData;

  @Bindable
  protected String mSubHeaderTextData;

  /**
   * The views are stored exactly as passed; _localFieldCount goes to ViewDataBinding.
   */
  public LayoutMyEtTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, MontserratBoldTextView headerText,
      MontserratRegularTextView subText, ConstraintLayout tvTextContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.headerText = headerText;
    this.subText = subText;
    this.tvTextContent = tvTextContent;
  }

  @Nullable
  public String getHeaderTextData() {
    // Returns the stored value without triggering a binding.
    return mHeaderTextData;
  }

  @Nullable
  public String getSubHeaderTextData() {
    return mSubHeaderTextData;
  }

  @NonNull
  public static LayoutMyEtTooltipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMyEtTooltipBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_my_et_tooltip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyEtTooltipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for it.
    return ViewDataBinding.<LayoutMyEtTooltipBinding>inflateInternal(inflater, R.layout.layout_my_et_tooltip, root,
        attachToRoot, component);
  }

  @NonNull
  public static LayoutMyEtTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyEtTooltipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached.
    return ViewDataBinding.<LayoutMyEtTooltipBinding>inflateInternal(inflater, R.layout.layout_my_et_tooltip, null, false, component);
  }

  @Deprecated
  public static LayoutMyEtTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is the tooltip's.
    return (LayoutMyEtTooltipBinding)bind(component, view, R.layout.layout_my_et_tooltip);
  }

  public abstract void setHeaderTextData(@Nullable String headerTextData);

  public abstract void setSubHeaderTextData(@Nullable String subHeaderTextData);
}
