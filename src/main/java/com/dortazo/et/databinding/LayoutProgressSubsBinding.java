/*
 * Holds the single progress bar of the layout_progress_subs layout and offers static inflate and
 * bind methods that return the subclass tied to that layout. It carries no bindable values, so
 * once the layout is inflated the caller controls the bar directly through the public field.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.R;

public abstract class LayoutProgressSubsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbSubs;

  public LayoutProgressSubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbSubs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbSubs = pbSubs;
  }

  @NonNull
  public static LayoutProgressSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressSubsBinding>inflateInternal(inflater, R.layout.layout_progress_subs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root to a hierarchy itself.
    return ViewDataBinding.<LayoutProgressSubsBinding>inflateInternal(inflater, R.layout.layout_progress_subs, null, false, component);
  }

  public static LayoutProgressSubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressSubsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing view that was inflated from this same layout.
    return (LayoutProgressSubsBinding)bind(component, view, R.layout.layout_progress_subs);
  }
}
