/*
 * Typed binding for mobileframe_view_html, holding a WebView and a ProgressBar from that layout.
 * No variables are declared, so after a factory call the caller works with both views directly.
 * The six factories reduce to two base calls: bind on an existing root, or inflateInternal on a
 * new one. Each passes the layout id, and the overloads without a component use DataBindingUtil's
 * default.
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

public abstract class MobileframeViewHtmlBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final WebView webView;

  /**
   * The Impl passes 0 local fields because nothing in this layout is observed.
   */
  public MobileframeViewHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoader, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoader = progressLoader;
    this.webView = webView;
  }

  /**
   * Uses DataBindingUtil's default component. The view must be the root of
   * mobileframe_view_html.
   */
  public static MobileframeViewHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MobileframeViewHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileframeViewHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (MobileframeViewHtmlBinding)bind(component, view, R.layout.mobileframe_view_html);
  }

  @Deprecated
  @NonNull
  public static MobileframeViewHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MobileframeViewHtmlBinding)inflateInternal(inflater, R.layout.mobileframe_view_html, root, attachToRoot, component);
  }

  @NonNull
  public static MobileframeViewHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobileframeViewHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters and no attaching.
    return (MobileframeViewHtmlBinding)inflateInternal(inflater, R.layout.mobileframe_view_html, null, false, component);
  }
}
