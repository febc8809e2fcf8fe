/*
 * Declares the binding for the view_item_optin_story_text layout, which exposes a single Faustina
 * text view as htmlTexview. The static inflate and bind overloads create or attach an instance for
 * that layout; the overloads without a component pass DataBindingUtil's default component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ViewItemOptinStoryTextBinding extends ViewDataBinding {
  @NonNull
  public final FaustinaRegularTextView htmlTexview;

  /**
   * Takes the text view already resolved by the concrete binding and keeps it in a public final
   * field.
   */
  public ViewItemOptinStoryTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FaustinaRegularTextView htmlTexview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlTexview = htmlTexview;
  }

  @NonNull
  public static ViewItemOptinStoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemOptinStoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return (ViewItemOptinStoryTextBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.view_item_optin_story_text, null, false, component);
  }

  @NonNull
  public static ViewItemOptinStoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemOptinStoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the cast relies on the
    // layout's binding being this type.
    return (ViewItemOptinStoryTextBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.et.reader.activities.R.layout.view_item_optin_story_text, root, attachToRoot, component);
  }

  public static ViewItemOptinStoryTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemOptinStoryTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view comes from
    // view_item_optin_story_text.
    return (ViewItemOptinStoryTextBinding)bind(component, view, com.et.reader.activities.R.layout.view_item_optin_story_text);
  }
}
