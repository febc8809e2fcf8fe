/*
 * Holds typed references to the banner layout's frame container and root ConstraintLayout, and
 * offers static factories that either inflate home_banner_view or wrap a view already inflated
 * from it. Every overload ends in inflateInternal or bind with that one layout id. They differ
 * only in the parent, the attach flag and the component passed along.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class HomeBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Both references are final and set once here, so a binding always points at the views it was
   * created with.
   */
  public HomeBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static HomeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the overloads without a component fall back to
    // DataBindingUtil.getDefaultComponent()
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters; attachToRoot decides whether the new view is
    // also added to root.
    return ViewDataBinding.<HomeBannerViewBinding>inflateInternal(inflater, R.layout.home_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<HomeBannerViewBinding>inflateInternal(inflater, R.layout.home_banner_view, null, false, component);
  }

  public static HomeBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for home_banner_view and casts the result to this type.
    return (HomeBannerViewBinding)bind(component, view, R.layout.home_banner_view);
  }
}
