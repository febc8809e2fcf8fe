/*
 * Declares the bindable contract for the paywall header: a header string and a sub-header string
 * whose setters a concrete subclass supplies. The getters return the last stored values. Static
 * inflate and bind methods create or attach a binding for the view_item_story_paywall_header
 * layout, and the overloads that take no component delegate to the ones that do.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ViewItemStoryPaywallHeaderBinding extends ViewDataBinding {

  /**
   * Secondary line of the header; null is allowed and is handed on to its text view.
   */
  @Bindable
  protected String mSubHeader;

  /**
   * Main header line; null is allowed and is handed on to its text view.
   */
  @Bindable
  protected String mHeader;

  public ViewItemStoryPaywallHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubHeader(@Nullable String subHeader);

  @Nullable
  public String getSubHeader() {
    return mSubHeader;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static ViewItemStoryPaywallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPaywallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false the root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewItemStoryPaywallHeaderBinding>inflateInternal(inflater,
        R.layout.view_item_story_paywall_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemStoryPaywallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemStoryPaywallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header view is returned detached.
    return ViewDataBinding.<ViewItemStoryPaywallHeaderBinding>inflateInternal(inflater,
        R.layout.view_item_story_paywall_header, null, false, component);
  }

  public static ViewItemStoryPaywallHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemStoryPaywallHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ViewItemStoryPaywallHeaderBinding) bind(component, view,
        R.layout.view_item_story_paywall_header);
  }
}
