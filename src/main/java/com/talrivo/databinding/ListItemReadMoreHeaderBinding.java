/*
 * Binds list_item_read_more_header, a layout consisting only of a MontserratBoldTextView root. The
 * static methods form one chain, from inflate to bind(View) to bind(View, Object), ending in
 * ViewDataBinding.bind with the default component. The four-argument inflate instead goes to
 * ViewDataBinding.inflateInternal with a caller-supplied component, and getRoot returns the root
 * stored by the constructor.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.talrivo.R;

import unnamed.RootViewProvider;

public abstract class ListItemReadMoreHeaderBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final MontserratBoldTextView rootView;

  protected ListItemReadMoreHeaderBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root type here must match the layout's root element, or this cast throws
    // ClassCastException during binding.
    this.rootView = (MontserratBoldTextView) _root;
  }

  @Override
  @NonNull
  public MontserratBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReadMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Here the view is neither attached nor given parent-derived layout parameters, so the caller
    // has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReadMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_read_more_header, parent, false);
    // Attaching happens after inflation, and a null parent with this flag true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemReadMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ListItemReadMoreHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_read_more_header, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemReadMoreHeaderBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadMoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemReadMoreHeaderBindingImpl from the root tag "layout/list_item_read_more_header_0".
    return (ListItemReadMoreHeaderBinding) ViewDataBinding.bind(component, view, R.layout.list_item_read_more_header);
  }
}
