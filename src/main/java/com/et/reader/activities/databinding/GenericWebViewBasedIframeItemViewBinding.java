/*
 * Wraps the inflated generic web view iframe item layout and exposes its LinearLayout with id
 * parent as a typed field. An instance comes from one of the inflate overloads, which build the
 * layout, or from bind, which attaches to a view already inflated from it. The one- and
 * three-argument forms supply DataBindingUtil's default component and fall through to the
 * deprecated overloads, which pass the layout resource to ViewDataBinding.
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

public abstract class GenericWebViewBasedIframeItemViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps for id parent, and final
   * after that.
   */
  @NonNull
  public final LinearLayout parent;

  /**
   * Passes the component, the root and the number of observed local fields up to ViewDataBinding,
   * then keeps the supplied view.
   */
  public GenericWebViewBasedIframeItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  /**
   * Uses the default component from DataBindingUtil. The returned view has no parent and
   * no layout params from a container.
   */
  @NonNull
  public static GenericWebViewBasedIframeItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the one-argument form, but the caller supplies a container for layout params and chooses
   * whether the view is attached to it.
   */
  @NonNull
  public static GenericWebViewBasedIframeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericWebViewBasedIframeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout resource into root as asked and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<GenericWebViewBasedIframeItemViewBinding>inflateInternal(inflater, R.layout.generic_web_view_based_iframe_item_view, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GenericWebViewBasedIframeItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<GenericWebViewBasedIframeItemViewBinding>inflateInternal(inflater, R.layout.generic_web_view_based_iframe_item_view, null, false, _bindingComponent);
  }

  /**
   * Reuses an existing view of this layout instead of inflating a new one.
   */
  public static GenericWebViewBasedIframeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericWebViewBasedIframeItemViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view.
    return (GenericWebViewBasedIframeItemViewBinding)ViewDataBinding.<GenericWebViewBasedIframeItemViewBinding>bind(_bindingComponent, view, R.layout.generic_web_view_based_iframe_item_view);
  }
}
