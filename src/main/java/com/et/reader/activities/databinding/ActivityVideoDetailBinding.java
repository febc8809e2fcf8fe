/*
 * Declares the typed binding for the video detail layout: it holds final references to the
 * layout's views, including an included error layout exposed as its own ErrorLayoutBinding, and
 * four nullable Boolean state values whose setters a concrete subclass must supply. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with the
 * activity_video_detail layout, using DataBindingUtil's default component unless one is passed in.
 * Getters only return the last stored value, so null means the value was never set or was set to
 * null.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.videoShowRevamp.view.PlayerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Binding of the included error layout, so its own views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final ErrorLayoutBinding llErrorView;

  @NonNull
  public final LinearLayout llFullScreenPlayer;

  @NonNull
  public final LinearLayout llParentAdBottom;

  @NonNull
  public final LinearLayout llParentRemoveAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerRecyclerView recyclerViewVideos;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final MontserratBoldTextView titleTextView;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected Boolean mFullScreenLoaded;

  @Bindable
  protected Boolean mShowAdLayout;

  @Bindable
  protected Boolean mShowErrorView;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount goes to ViewDataBinding to
   * size its observed-field tracking.
   */
  public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ErrorLayoutBinding llErrorView, LinearLayout llFullScreenPlayer,
      LinearLayout llParentAdBottom, LinearLayout llParentRemoveAd, ProgressBar progressBar,
      PlayerRecyclerView recyclerViewVideos, SwipeRefreshLayout swiperefresh,
      MontserratBoldTextView titleTextView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.llErrorView = llErrorView;
    this.llFullScreenPlayer = llFullScreenPlayer;
    this.llParentAdBottom = llParentAdBottom;
    this.llParentRemoveAd = llParentRemoveAd;
    this.progressBar = progressBar;
    this.recyclerViewVideos = recyclerViewVideos;
    this.swiperefresh = swiperefresh;
    this.titleTextView = titleTextView;
    this.toolBar = toolBar;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and request a rebind, as the
   * onboarding binding's setters do.
   */
  public abstract void setFullScreenLoaded(@Nullable Boolean fullScreenLoaded);

  @Nullable
  public Boolean getFullScreenLoaded() {
    return mFullScreenLoaded;
  }

  public abstract void setShowAdLayout(@Nullable Boolean showAdLayout);

  @Nullable
  public Boolean getShowAdLayout() {
    return mShowAdLayout;
  }

  public abstract void setShowErrorView(@Nullable Boolean showErrorView);

  @Nullable
  public Boolean getShowErrorView() {
    return mShowErrorView;
  }

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil. The deprecated overloads let a caller pass
    // its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and its layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_detail.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
