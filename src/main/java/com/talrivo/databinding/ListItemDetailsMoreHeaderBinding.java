/*
 * Binds list_item_details_more_header, a layout consisting of one MontserratBoldTextView and no
 * named child views. The convenience inflate(LayoutInflater) feeds a null parent into the
 * three-argument inflate. That overload inflates without attaching, adds the view to the parent if
 * asked, and binds it through bind(View) with the default component; getRoot hands back the text
 * view stored at construction.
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

public abstract class ListItemDetailsMoreHeaderBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final MontserratBoldTextView rootView;

  protected ListItemDetailsMoreHeaderBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = (MontserratBoldTextView) _root;
  }

  @Override
  @NonNull
  public MontserratBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false is required here, since a true flag with the null parent would reach
    // parent.addView and throw NullPointerException.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_details_more_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This path skips bind(View), so the caller-supplied component, not the default, is the one
    // ViewDataBinding gets for this binding.
    return (ListItemDetailsMoreHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_details_more_header, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemDetailsMoreHeaderBinding bind(@NonNull View rootView) {
    // The default component can be null, which the Nullable component parameter of the overload
    // below accepts.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsMoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemDetailsMoreHeaderBindingImpl from the root tag "layout/list_item_details_more_header_0".
    return (ListItemDetailsMoreHeaderBinding) ViewDataBinding.bind(component, view, R.layout.list_item_details_more_header);
  }
}
