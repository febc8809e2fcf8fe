/*
 * Binds the view_gdpr_blocker layout: it keeps final references to an image view and two text
 * views and holds a nullable title and subtitle. Their setters are abstract and left to a
 * subclass. The getters return the stored fields. The static inflate and bind methods create an
 * instance from the layout resource or from an existing view. Each overload without a component
 * argument forwards the DataBindingUtil default component.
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

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewGdprBlockerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivET;

  @NonNull
  public final FaustinaRegularTextView tvSubTitle;

  @NonNull
  public final FaustinaBoldTextView tvTitle;

  /**
   * Nullable. Holds whatever was last given to the subclass's setSubTitle, and getSubTitle returns
   * it.
   */
  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  /**
   * The views are stored exactly as passed, so a subclass must supply them in this parameter
   * order.
   */
  public ViewGdprBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivET, FaustinaRegularTextView tvSubTitle, FaustinaBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivET = ivET;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setSubTitle(@Nullable String SubTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewGdprBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil to supply the layout's binding
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGdprBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_gdpr_blocker under root. When attachToRoot is false,
    // root only supplies layout params.
    return ViewDataBinding.<ViewGdprBlockerBinding>inflateInternal(inflater, R.layout.view_gdpr_blocker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGdprBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGdprBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view is returned without a parent.
    return ViewDataBinding.<ViewGdprBlockerBinding>inflateInternal(inflater, R.layout.view_gdpr_blocker, null, false, component);
  }

  public static ViewGdprBlockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGdprBlockerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_gdpr_blocker.
    return (ViewGdprBlockerBinding)ViewDataBinding.bind(component, view, R.layout.view_gdpr_blocker);
  }
}
