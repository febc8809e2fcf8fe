/*
 * Binds list_item_read_more, whose root is a RecyclerView with no other named views. inflate
 * builds the view, attaches it on request and binds it through bind(View), which passes the
 * default component to ViewDataBinding.bind to get the concrete binding. getRoot returns the root
 * typed as RecyclerView, and nothing here sets an adapter or layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talrivo.R;

import unnamed.RootViewProvider;

public abstract class ListItemReadMoreBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final RecyclerView rootView;

  protected ListItemReadMoreBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // A layout whose root is not a RecyclerView makes this cast throw ClassCastException.
    this.rootView = (RecyclerView) _root;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent, while the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.list_item_read_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemReadMoreBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated path leaves attaching to inflateInternal and binds with the caller's
    // component.
    return (ListItemReadMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_read_more, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemReadMoreBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemReadMoreBindingImpl from the root tag "layout/list_item_read_more_0".
    return (ListItemReadMoreBinding) ViewDataBinding.bind(component, view, R.layout.list_item_read_more);
  }
}
