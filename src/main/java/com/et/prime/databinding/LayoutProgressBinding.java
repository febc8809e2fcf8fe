/*
 * Declares the typed binding for the progress layout. It has no variables and adds only static
 * inflate and bind helpers over layout_progress. The helpers without a component argument use
 * DataBindingUtil's default component and delegate to the variants that take one.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.R;

public abstract class LayoutProgressBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to the base class.
   */
  protected LayoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static LayoutProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, root, attachToRoot, component);
  }

  public static LayoutProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  public static LayoutProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_progress and casts it to this type.
   */
  @Deprecated
  public static LayoutProgressBinding bind(View view, Object component) {
    return (LayoutProgressBinding)bind(component, view, R.layout.layout_progress);
  }

  public static LayoutProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
