/*
 * Binds list_item_details_story_hl, a layout made of a single MontserratBoldTextView with no child
 * references. inflate and bind work as a chain: the short inflate overload forwards to the
 * three-argument one with no parent, and that one inflates and optionally attaches. bind(View)
 * finishes by calling ViewDataBinding.bind with the default component, and getRoot returns the
 * text view captured by the constructor.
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

public abstract class ListItemDetailsStoryHlBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final MontserratBoldTextView rootView;

  protected ListItemDetailsStoryHlBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Must agree with the layout's root element; otherwise the cast throws ClassCastException
    // while the binding is being built.
    this.rootView = (MontserratBoldTextView) _root;
  }

  @Override
  @NonNull
  public MontserratBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsStoryHlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsStoryHlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_details_story_hl, parent, false);
    // attachToParent true needs a non-null parent, as parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsStoryHlBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ListItemDetailsStoryHlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_details_story_hl, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemDetailsStoryHlBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component passed here may be null; the returned object is the layout's concrete binding
   * cast back to this abstract type.
   */
  @NonNull
  @Deprecated
  public static ListItemDetailsStoryHlBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemDetailsStoryHlBindingImpl from the root tag "layout/list_item_details_story_hl_0".
    return (ListItemDetailsStoryHlBinding) ViewDataBinding.bind(component, view, R.layout.list_item_details_story_hl);
  }
}
