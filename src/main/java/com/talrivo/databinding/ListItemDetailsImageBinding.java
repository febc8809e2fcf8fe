/*
 * Binds the list_item_details_image layout, whose root is a lone ImageView with no named children.
 * Inflation and binding run in sequence: inflate creates the views, optionally adds them to a
 * parent, then calls bind. bind routes through the deprecated bind overload with DataBindingUtil's
 * default component to obtain the concrete binding.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrivo.R;

import unnamed.RootViewProvider;

public abstract class ListItemDetailsImageBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final ImageView rootView;

  protected ListItemDetailsImageBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Storing the root under its exact type lets getRoot return ImageView without callers casting;
    // a different root element in the layout makes this cast fail with ClassCastException.
    this.rootView = (ImageView) _root;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout parameters, and attaching is left to the step
    // below; attachToParent true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.list_item_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ListItemDetailsImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_details_image, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemDetailsImageBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemDetailsImageBindingImpl from the root tag "layout/list_item_details_image_0".
    return (ListItemDetailsImageBinding) ViewDataBinding.bind(component, view, R.layout.list_item_details_image);
  }
}
