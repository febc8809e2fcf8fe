/*
 * Exposes the single progress bar of the layout_progress_sr_plus layout as an abstract binding
 * with no bindable values. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which builds or wraps the view tree and returns the concrete subclass cast to
 * this type. Where a form has no component argument, it uses the default component from
 * DataBindingUtil.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class LayoutProgressSrPlusBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbSubs;

  /**
   * Stores pbSubs as given; the view has already been found by the caller and is not checked here.
   */
  public LayoutProgressSrPlusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbSubs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbSubs = pbSubs;
  }

  /**
   * Uses the component from DataBindingUtil rather than one supplied by the caller.
   */
  @NonNull
  public static LayoutProgressSrPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater: with attachToRoot false, the parent only supplies
   * layout params and the tree is not added to it.
   */
  @Deprecated
  @NonNull
  public static LayoutProgressSrPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutProgressSrPlusBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_progress_sr_plus, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressSrPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the returned tree is detached, so the caller adds
   * getRoot() to a container itself.
   */
  @Deprecated
  @NonNull
  public static LayoutProgressSrPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutProgressSrPlusBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_progress_sr_plus, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutProgressSrPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressSrPlusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProgressSrPlusBinding)ViewDataBinding.bind(component, view, R.layout.layout_progress_sr_plus);
  }
}
