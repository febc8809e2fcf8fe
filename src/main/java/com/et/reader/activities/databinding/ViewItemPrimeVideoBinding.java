/*
 * Exposes four views of the view_item_prime_video layout (a divider, a CustomHScrollView, a header
 * text view and the top LinearLayout) as final fields, and offers static factories that create a
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout's
 * resource id. The bind overloads look up an existing view by the same id. The concrete subclass
 * finds the views and supplies them through the constructor.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public abstract class ViewItemPrimeVideoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CustomHScrollView hScrollView;

  @NonNull
  public final MontserratBoldTextView header;

  @NonNull
  public final LinearLayout llTopLayout;

  /**
   * Receives views already found in the inflated tree; the count of observed local fields goes to
   * ViewDataBinding unchanged.
   */
  public ViewItemPrimeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CustomHScrollView hScrollView, MontserratBoldTextView header,
      LinearLayout llTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.hScrollView = hScrollView;
    this.header = header;
    this.llTopLayout = llTopLayout;
  }

  @NonNull
  public static ViewItemPrimeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component, so
    // every call site resolves adapters the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; root supplies layout params only when it
   * is non-null.
   */
  @NonNull
  public static ViewItemPrimeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPrimeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPrimeVideoBinding>inflateInternal(inflater, R.layout.view_item_prime_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemPrimeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPrimeVideoBinding>inflateInternal(inflater, R.layout.view_item_prime_video, null, false, component);
  }

  public static ViewItemPrimeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPrimeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is view_item_prime_video.
    return (ViewItemPrimeVideoBinding)bind(component, view, R.layout.view_item_prime_video);
  }
}
