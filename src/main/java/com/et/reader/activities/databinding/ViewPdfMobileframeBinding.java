/*
 * Gives typed access to the four views of the view_pdf_mobileframe layout: a placeholder view, the
 * RelativeLayout parent, a progress bar and a WebView. The static bind and inflate overloads pass
 * this layout's id through the base class helpers and cast the result. Callers then drive the
 * WebView and loader through the final fields.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewPdfMobileframeBinding extends ViewDataBinding {
  @NonNull
  public final View dummyView;

  @NonNull
  public final RelativeLayout llWebViewParent;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the RelativeLayout root as llWebViewParent, so that field is the layout's
   * top view.
   */
  public ViewPdfMobileframeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dummyView, RelativeLayout llWebViewParent, ProgressBar progressLoader, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyView = dummyView;
    this.llWebViewParent = llWebViewParent;
    this.progressLoader = progressLoader;
    this.webView = webView;
  }

  /**
   * Binds an inflated root of view_pdf_mobileframe using the default component from
   * DataBindingUtil.
   */
  public static ViewPdfMobileframeBinding bind(@NonNull View view) {
    // Expects a view already inflated from view_pdf_mobileframe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdfMobileframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a custom component, this is the usual way to inflate into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdfMobileframeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding class, and the cast holds only for this layout's root.
    return (ViewPdfMobileframeBinding)bind(bindingComponent, view, R.layout.view_pdf_mobileframe);
  }

  @Deprecated
  @NonNull
  public static ViewPdfMobileframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the root is added to root as a child; when false root only
    // supplies layout params.
    return (ViewPdfMobileframeBinding)inflateInternal(inflater, R.layout.view_pdf_mobileframe, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPdfMobileframeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdfMobileframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false attach leave the root's XML layout params unapplied until it joins a
    // container.
    return (ViewPdfMobileframeBinding)inflateInternal(inflater, R.layout.view_pdf_mobileframe, null, false, bindingComponent);
  }
}
