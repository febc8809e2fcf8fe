/*
 * Declares the binding for a story block that hosts a horizontally scrolling web view inside a
 * parent layout, with a progress bar. It has no bindable variables, so it only gives typed access
 * to the three views. Callers inflate or bind it and then drive the web view and loader
 * themselves. The four-argument inflate and the two-argument bind do the actual work, and the
 * other entry points pass them the default binding component.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.views.HorizontalScrollWebView;

/**
 * With no bindable inputs, the only state the subclass keeps is the pending-bind flag.
 */
public abstract class ViewItemStoryMobileframeBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Root container of the layout. It is slot 0 in the bindings array.
   */
  @NonNull
  public final LinearLayout llWebViewParent;

  /**
   * Loading indicator. Its visibility is not set by any binding, so calling code must show and
   * hide it.
   */
  @NonNull
  public final ProgressBar progressLoader;

  /**
   * The web view content is never bound by an expression, so callers load it directly through this
   * field.
   */
  @NonNull
  public final HorizontalScrollWebView webView;

  /**
   * Receives the resolved views. The subclass passes 0 for _localFieldCount because nothing here
   * is observed.
   */
  public ViewItemStoryMobileframeBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout llWebViewParent,
      ProgressBar progressLoader,
      HorizontalScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebViewParent = llWebViewParent;
    this.progressLoader = progressLoader;
    this.webView = webView;
  }

  /**
   * Inflates with the app-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static ViewItemStoryMobileframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemStoryMobileframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed story mobile-frame layout and casts the result. The cast holds only because
   * that layout resolves to this binding type.
   */
  @Deprecated
  @NonNull
  public static ViewItemStoryMobileframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemStoryMobileframeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_mobileframe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryMobileframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and the view is not attached; the caller adds the returned root view
    // itself.
    return (ViewItemStoryMobileframeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_item_story_mobileframe, null, false, component);
  }

  /**
   * Wraps an already inflated view tree using the default binding component.
   */
  public static ViewItemStoryMobileframeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryMobileframeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemStoryMobileframeBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_item_story_mobileframe);
  }
}
