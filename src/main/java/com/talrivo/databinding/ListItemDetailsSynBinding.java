/*
 * Binds list_item_details_syn, whose only view is a MontserratSemiBoldTextView root. Creating a
 * binding always ends in ViewDataBinding. The non-deprecated paths go from inflate to bind(View)
 * and then to bind(View, Object) with the default component, while the deprecated four-argument
 * inflate goes straight to inflateInternal with the caller's component.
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

import com.et.fonts.MontserratSemiBoldTextView;
import com.talrivo.R;

import unnamed.RootViewProvider;

public abstract class ListItemDetailsSynBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final MontserratSemiBoldTextView rootView;

  protected ListItemDetailsSynBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Storing the root as MontserratSemiBoldTextView lets getRoot return that type; a different
    // root element makes this cast fail.
    this.rootView = (MontserratSemiBoldTextView) _root;
  }

  @Override
  @NonNull
  public MontserratSemiBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsSynBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsSynBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root its layout parameters without
    // adding it twice when addView runs below.
    View root = inflater.inflate(R.layout.list_item_details_syn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsSynBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal handles attaching itself, so no separate addView appears in this overload.
    return (ListItemDetailsSynBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_details_syn, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemDetailsSynBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsSynBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemDetailsSynBindingImpl from the root tag "layout/list_item_details_syn_0".
    return (ListItemDetailsSynBinding) ViewDataBinding.bind(component, view, R.layout.list_item_details_syn);
  }
}
