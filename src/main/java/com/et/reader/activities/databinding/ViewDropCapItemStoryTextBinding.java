/*
 * Abstract binding for the view_drop_cap_item_story_text layout. It exposes one view, htmlTexview,
 * a DropCapView, and declares no bindable variables. The static inflate and bind helpers build
 * instances through ViewDataBinding for this layout. The overloads without a component forward to
 * the deprecated ones, using DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.DropCapView;

public abstract class ViewDropCapItemStoryTextBinding extends ViewDataBinding {
  /**
   * Stored once by the constructor and never reassigned. Callers reach the DropCapView through
   * this field.
   */
  @NonNull
  public final DropCapView htmlTexview;

  /**
   * Receives the DropCapView from the subclass and passes the remaining arguments to
   * ViewDataBinding.
   */
  public ViewDropCapItemStoryTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropCapView htmlTexview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlTexview = htmlTexview;
  }

  @NonNull
  public static ViewDropCapItemStoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the view is not attached to any container.
   */
  @NonNull
  public static ViewDropCapItemStoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDropCapItemStoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_drop_cap_item_story_text, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewDropCapItemStoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_drop_cap_item_story_text and optionally attaches it to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_drop_cap_item_story_text, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists. The view is expected to come from
   * view_drop_cap_item_story_text.
   */
  public static ViewDropCapItemStoryTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDropCapItemStoryTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDropCapItemStoryTextBinding)ViewDataBinding.bind(component, view, R.layout.view_drop_cap_item_story_text);
  }
}
