/*
 * Abstract binding for the fragment_saved layout that exposes only the included progress layout's
 * binding and registers it as a child. Its static inflate and bind methods return the concrete
 * binding for R.layout.fragment_saved, and the short forms supply the default DataBindingUtil
 * component.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;

public abstract class FragmentSavedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  protected FragmentSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProgressBinding layoutProgress) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    // Makes this binding the include's container, so the include's rebind requests go through this
    // binding.
    setContainedBinding(this.layoutProgress);;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentSavedBinding>inflateInternal(inflater, R.layout.fragment_saved, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of a view already inflated from fragment_saved and casts it to this type.
    return (FragmentSavedBinding)bind(component, view, R.layout.fragment_saved);
  }
}
