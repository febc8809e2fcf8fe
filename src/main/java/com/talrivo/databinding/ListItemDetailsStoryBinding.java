/*
 * Binds list_item_details_story, whose entire layout is one MontserratRegularTextView acting as
 * root. Static inflate methods create the view and pass it to bind, which asks
 * ViewDataBinding.bind for the concrete binding using the default component. The constructor keeps
 * the root cast to its real type, so getRoot needs no cast at call sites.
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

public abstract class ListItemDetailsStoryBinding extends ViewDataBinding implements RootViewProvider {
  @NonNull
  private final MontserratRegularTextView rootView;

  protected ListItemDetailsStoryBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // A root element other than MontserratRegularTextView in the layout makes this line throw
    // ClassCastException.
    this.rootView = (MontserratRegularTextView) _root;
  }

  @Override
  @NonNull
  public MontserratRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout parameters for the root; the false flag defers
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.list_item_details_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsStoryBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Binds with the component argument, and inflateInternal itself attaches the view to the
    // parent when attachToParent is true.
    return (ListItemDetailsStoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_details_story, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemDetailsStoryBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks ListItemDetailsStoryBindingImpl from the root tag "layout/list_item_details_story_0".
    return (ListItemDetailsStoryBinding) ViewDataBinding.bind(component, view, R.layout.list_item_details_story);
  }
}
