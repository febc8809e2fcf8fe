/*
 * Exposes the progress loader and the web view of the twitter layout as typed fields, plus static
 * inflate and bind entry points for R.layout.view_item_story_twitter. No bound variables exist, so
 * callers work with both views directly through these fields. Each non-deprecated overload
 * forwards to a deprecated one with the default component, and all of them end in the library's
 * layout-id lookup.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryTwitterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final WebView webView;

  public ViewItemStoryTwitterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressLoader, WebView webView) {
    // The subclass passes 0, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoader = progressLoader;
    this.webView = webView;
  }

  @NonNull
  public static ViewItemStoryTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The deprecated overloads take it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStoryTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root.
    return ViewDataBinding.<ViewItemStoryTwitterBinding>inflateInternal(inflater, R.layout.view_item_story_twitter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemStoryTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ViewItemStoryTwitterBinding>inflateInternal(inflater, R.layout.view_item_story_twitter, root, attachToRoot, component);
  }

  public static ViewItemStoryTwitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryTwitterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout, so that the lookup yields this
    // subclass.
    return (ViewItemStoryTwitterBinding)bind(component, view, R.layout.view_item_story_twitter);
  }
}
