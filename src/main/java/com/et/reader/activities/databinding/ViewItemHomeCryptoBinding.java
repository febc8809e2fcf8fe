/*
 * Typed holder for the view_item_home_crypto layout that exposes its horizontal scroll view and
 * offers static bind and inflate entry points. Every entry point ends in ViewDataBinding with that
 * layout resource, and the cast to this type relies on the layout producing a binding of this
 * class. Overloads without a component pass on to the deprecated ones that take one.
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
import com.et.reader.library.controls.CustomHScrollView;

public abstract class ViewItemHomeCryptoBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the view found in the layout and never reassigned.
   */
  @NonNull
  public final CustomHScrollView hScrollView;

  public static ViewItemHomeCryptoBinding bind(@NonNull View view) {
    // The short forms pass DataBindingUtil's default component, so custom adapters are
    // available without the caller supplying one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemHomeCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemHomeCryptoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or fetches the binding for a view that is already inflated, checked against this
    // layout id.
    return (ViewItemHomeCryptoBinding)bind(component, view, R.layout.view_item_home_crypto);
  }

  @Deprecated
  @NonNull
  public static ViewItemHomeCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding built for the result.
    return (ViewItemHomeCryptoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_crypto, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemHomeCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemHomeCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and the caller must add
    // binding.getRoot() to a container itself.
    return (ViewItemHomeCryptoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_item_home_crypto, null, false, component);
  }

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the Impl
   * passes 0.
   */
  public ViewItemHomeCryptoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHScrollView hScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hScrollView = hScrollView;
  }
}
