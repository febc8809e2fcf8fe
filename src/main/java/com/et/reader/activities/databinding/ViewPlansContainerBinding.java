/*
 * Gives typed access to the single LinearLayout named container in the view_plans_container
 * layout. The static overloads bind an existing root or inflate the layout, each ending in a base
 * class helper given this layout's id. Callers typically add child views to container after
 * inflation.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewPlansContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Only container is exposed; the root view stays with the subclass.
   */
  public ViewPlansContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Binds an inflated root of view_plans_container with the default component from
   * DataBindingUtil.
   */
  public static ViewPlansContainerBinding bind(@NonNull View view) {
    // The view passed must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPlansContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot then has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlansContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id decides which binding class is built.
    return (ViewPlansContainerBinding)bind(bindingComponent, view, R.layout.view_plans_container);
  }

  @Deprecated
  @NonNull
  public static ViewPlansContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated root becomes a child of root.
    return (ViewPlansContainerBinding)inflateInternal(inflater, R.layout.view_plans_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPlansContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPlansContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false attach mean layout params from the XML root wait until it is added to
    // a container.
    return (ViewPlansContainerBinding)inflateInternal(inflater, R.layout.view_plans_container, null, false, bindingComponent);
  }
}
