/*
 * Binds the list_item_details_hl layout, whose root is one MontserratBoldTextView and which
 * exposes no child views. Each inflate overload builds the view tree and ends in bind, and
 * bind(View) passes the default DataBindingComponent to ViewDataBinding.bind, which creates the
 * concrete binding for this layout. The constructor of that binding stores the cast root, which
 * getRoot later returns.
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

public abstract class ListItemDetailsHlBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final MontserratBoldTextView rootView;

  protected ListItemDetailsHlBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The cast throws ClassCastException if the inflated root is not a MontserratBoldTextView, so
    // the layout's root element and this field's type have to change together.
    this.rootView = (MontserratBoldTextView) _root;
  }

  @Override
  @NonNull
  public MontserratBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsHlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsHlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_details_hl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsHlBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ListItemDetailsHlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_details_hl, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemDetailsHlBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsHlBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemDetailsHlBindingImpl from the root tag "layout/list_item_details_hl_0".
    return (ListItemDetailsHlBinding) ViewDataBinding.bind(component, view, R.layout.list_item_details_hl);
  }
}
