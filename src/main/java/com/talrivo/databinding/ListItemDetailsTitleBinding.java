/*
 * Binds list_item_details_title, a layout that is a single MontserratRegularTextView with no named
 * children. The inflate overloads produce the view and pass it to bind, which uses the default
 * component to have ViewDataBinding.bind create the concrete binding for this layout. The
 * constructor stores the typed root that getRoot returns.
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

import com.et.fonts.MontserratRegularTextView;
import com.talrivo.R;

import unnamed.RootViewProvider;

public abstract class ListItemDetailsTitleBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final MontserratRegularTextView rootView;

  protected ListItemDetailsTitleBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The cast ties this class to the layout: changing the root element type there makes binding
    // fail here with ClassCastException.
    this.rootView = (MontserratRegularTextView) _root;
  }

  @Override
  @NonNull
  public MontserratRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself,
    // and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound only after any addView, so the binding's root is already in the parent
    // when this returns.
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ListItemDetailsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_details_title, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemDetailsTitleBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemDetailsTitleBindingImpl from the root tag "layout/list_item_details_title_0".
    return (ListItemDetailsTitleBinding) ViewDataBinding.bind(component, view, R.layout.list_item_details_title);
  }
}
