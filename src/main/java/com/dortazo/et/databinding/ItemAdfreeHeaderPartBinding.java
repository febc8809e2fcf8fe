/*
 * Declares the binding type for item_adfree_header_part, with a single bound variable: a
 * String-to-String HashMap exposed by a getter and an abstract setter. Every static inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_adfree_header_part. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package com.dortazo.et.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dortazo.et.R;

import java.util.HashMap;

public abstract class ItemAdfreeHeaderPartBinding extends ViewDataBinding {
  /**
   * Null until the setter runs; the getter returns the same map reference the setter stored.
   */
  public HashMap<String, String> mMessageConfig;

  public ItemAdfreeHeaderPartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessageConfig(HashMap<String, String> messageConfig);

  public HashMap<String, String> getMessageConfig() {
    return mMessageConfig;
  }

  public static ItemAdfreeHeaderPartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is not attached and the caller must add it to a
   * container.
   */
  public static ItemAdfreeHeaderPartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdfreeHeaderPartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemAdfreeHeaderPartBinding>inflateInternal(inflater, R.layout.item_adfree_header_part, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemAdfreeHeaderPartBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemAdfreeHeaderPartBinding>inflateInternal(inflater, R.layout.item_adfree_header_part, null, false, component);
  }

  public static ItemAdfreeHeaderPartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdfreeHeaderPartBinding bind(View view, Object component) {
    // The cast assumes the view came from item_adfree_header_part.
    return (ItemAdfreeHeaderPartBinding)bind(component, view, R.layout.item_adfree_header_part);
  }
}
