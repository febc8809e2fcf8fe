/*
 * Gives typed access to the single-story fragment layout's list container, included no-internet
 * layout and progress bar, and holds two bindable values: a retry listener and an integer status.
 * Every inflate and bind overload ends up using the layout_single_story_fragment resource, and the
 * overloads without a component pass DataBindingUtil's default one. Values go in through the
 * abstract setters, which the implementing subclass must provide. The getters only return the last
 * stored field.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public abstract class LayoutSingleStoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final NoInternetLayoutNewBinding llNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected OnRetryPageRefreshListener mRetryClickListener;

  /**
   * Boxed, so it can be null; the implementation in this document unboxes null to 0, which shows
   * the progress bar.
   */
  @Bindable
  protected Integer mStatus;

  public LayoutSingleStoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, NoInternetLayoutNewBinding llNoInternet, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.llNoInternet = llNoInternet;
    this.progressBar = progressBar;
  }

  /**
   * Abstract because the subclass must record the value, mark it dirty and schedule a rebind;
   * writing mRetryClickListener directly would leave the views unchanged.
   */
  public abstract void setRetryClickListener(@Nullable OnRetryPageRefreshListener retryClickListener);

  @Nullable
  public OnRetryPageRefreshListener getRetryClickListener() {
    return mRetryClickListener;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static LayoutSingleStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component from DataBindingUtil, so binding adapters that
    // need a component still work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument version
   * forwards here with the default one.
   */
  @Deprecated
  @NonNull
  public static LayoutSingleStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_single_story_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSingleStoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSingleStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<LayoutSingleStoryFragmentBinding>inflateInternal(inflater, R.layout.layout_single_story_fragment, null, false, component);
  }

  public static LayoutSingleStoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSingleStoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSingleStoryFragmentBinding)ViewDataBinding.bind(component, view, R.layout.layout_single_story_fragment);
  }
}
