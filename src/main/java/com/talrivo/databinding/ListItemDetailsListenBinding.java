/*
 * Binds the list_item_details_listen layout: a RelativeLayout root holding a ListenButton and four
 * share image views. The concrete subclass locates those children and passes them to the protected
 * constructor, which keeps them in public final fields for callers to use. The static inflate and
 * bind methods are the entry points. The three-argument inflate and the one-argument bind reach
 * ViewDataBinding.bind with the default component, while the deprecated overloads take a
 * caller-supplied one.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrivo.R;
import com.talrivo.view.widget.ListenButton;

import unnamed.RootViewProvider;

public abstract class ListItemDetailsListenBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor and never reassigned, so it refers to the same button for the life
   * of this binding.
   */
  @NonNull
  public final ListenButton btnListen;

  @NonNull
  public final ImageView shareFacebook;

  @NonNull
  public final ImageView shareSms;

  @NonNull
  public final ImageView shareTwitter;

  @NonNull
  public final ImageView shareWhatsapp;

  protected ListItemDetailsListenBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull ListenButton btnListen, @NonNull ImageView shareFacebook,
      @NonNull ImageView shareSms, @NonNull ImageView shareTwitter,
      @NonNull ImageView shareWhatsapp) {
    // ViewDataBinding's constructor must run before the fields are set; the child views arrive
    // already found, so nothing here searches the view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = (RelativeLayout) _root;
    this.btnListen = btnListen;
    this.shareFacebook = shareFacebook;
    this.shareSms = shareSms;
    this.shareTwitter = shareTwitter;
    this.shareWhatsapp = shareWhatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_details_listen, parent, false);
    if (attachToParent) {
      // Adding the view after inflating with attach false keeps a single addView call; a null
      // parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsListenBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ListItemDetailsListenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_details_listen, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemDetailsListenBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsListenBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemDetailsListenBindingImpl from the root tag "layout/list_item_details_listen_0".
    return (ListItemDetailsListenBinding) ViewDataBinding.bind(component, view, R.layout.list_item_details_listen);
  }
}
