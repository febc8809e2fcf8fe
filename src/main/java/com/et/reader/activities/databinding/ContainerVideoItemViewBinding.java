/*
 * Declares the typed view handles and the single bindable heading for the
 * container_video_item_view layout, and offers static inflate and bind factories. Every factory
 * passes R.layout.container_video_item_view to ViewDataBinding.inflateInternal or bind. The
 * binding object they return is created by the data binding library. Subclasses supply
 * setContainerHeading, and getContainerHeading reads back what it stored.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class ContainerVideoItemViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected String mContainerHeading;

  public ContainerVideoItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, RelativeLayout rlDivider, View shadow,
      MontserratBoldTextView textHeading, LinearLayout videoContainer) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.rlDivider = rlDivider;
    this.shadow = shadow;
    this.textHeading = textHeading;
    this.videoContainer = videoContainer;
  }

  public abstract void setContainerHeading(@Nullable String ContainerHeading);
  @Nullable
  public String getContainerHeading() {
    return mContainerHeading;
  }

  @NonNull
  public final View divider;
  @NonNull
  public final RelativeLayout rlDivider;
  @NonNull
  public final View shadow;
  @NonNull
  public final MontserratBoldTextView textHeading;
  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public static ContainerVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers never have to pass one.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null parent and attachToRoot false, the parent only supplies layout params, and the
   * root is left unattached.
   */
  @Deprecated
  @NonNull
  public static ContainerVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContainerVideoItemViewBinding>inflateInternal(inflater, R.layout.container_video_item_view, parent, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ContainerVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is never attached to anything.
    return ViewDataBinding.<ContainerVideoItemViewBinding>inflateInternal(inflater, R.layout.container_video_item_view, null, false, component);
  }

  public static ContainerVideoItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerVideoItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (ContainerVideoItemViewBinding)bind(component, view, R.layout.container_video_item_view);
  }
}
