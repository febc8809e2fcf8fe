/*
 * Declares the binding for the subscription web screen. It exposes the WebView, holds the web link
 * and fetch status variables whose setters an implementation supplies, and offers static factories
 * that inflate the fragment_subscribe_web layout or bind a view already inflated from it.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.et.prime.R;

public abstract class FragmentSubscribeWebBinding extends ViewDataBinding {
  public final WebView webView;


  protected FragmentSubscribeWebBinding(Object _bindingComponent, View _root, int
          _localFieldCount, WebView webView) {
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
  public abstract void setWebLink(String webLink);
  public String getWebLink() {
    return mWebLink;
  }

  /**
   * Last value given to setWebLink; null until it is set.
   */
  protected String mWebLink;
  public abstract void setFetchStatus(java.lang.Integer fetchStatus);
  public java.lang.Integer getFetchStatus() {
    return mFetchStatus;
  }

  protected java.lang.Integer mFetchStatus;

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new tree is
   * added to root.
   */
  public static FragmentSubscribeWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSubscribeWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentSubscribeWebBinding)inflateInternal(inflater, R.layout.fragment_subscribe_web, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static FragmentSubscribeWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSubscribeWebBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (FragmentSubscribeWebBinding)inflateInternal(inflater, R.layout.fragment_subscribe_web, null, false, bindingComponent);
  }
  /**
   * Binds a view already inflated from fragment_subscribe_web, using the default binding
   * component.
   */
  public static FragmentSubscribeWebBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSubscribeWebBinding bind(View view, Object bindingComponent) {
    return (FragmentSubscribeWebBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_subscribe_web);
  }
}
