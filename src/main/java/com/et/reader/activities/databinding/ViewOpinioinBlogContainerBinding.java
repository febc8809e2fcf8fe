/*
 * Exposes the single RecyclerView of the view_opinioin_blog_container layout and provides static
 * factories for it. Each overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_opinioin_blog_container and casts the result to this
 * type. This class has no bindable fields, so once a binding exists a caller only reads
 * recyclerView.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewOpinioinBlogContainerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  public ViewOpinioinBlogContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewOpinioinBlogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component in place of the default from
   * DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static ViewOpinioinBlogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached; the caller must
    // add it to a hierarchy.
    return (ViewOpinioinBlogContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_opinioin_blog_container, null, false, component);
  }

  @NonNull
  public static ViewOpinioinBlogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOpinioinBlogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOpinioinBlogContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_opinioin_blog_container, root, attachToRoot, component);
  }

  /**
   * Creates the binding over a view that is already inflated, instead of inflating a new one.
   */
  public static ViewOpinioinBlogContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpinioinBlogContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOpinioinBlogContainerBinding)ViewDataBinding.bind(component, view, R.layout.view_opinioin_blog_container);
  }
}
