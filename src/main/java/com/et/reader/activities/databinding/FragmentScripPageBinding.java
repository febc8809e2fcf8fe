/*
 * Typed holder for the fragment_scrip_page layout, which exposes a no-internet view, a progress
 * bar and a RecyclerView as final fields set once by the constructor. It declares no bindable
 * variables, so it only gives typed access to views. The static inflate and bind overloads without
 * a component forward DataBindingUtil's default component to the forms that pass
 * R.layout.fragment_scrip_page to ViewDataBinding.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;

public abstract class FragmentScripPageBinding extends ViewDataBinding {
  /**
   * A plain View here rather than a nested binding, so no variables can be set on it through this
   * class.
   */
  @NonNull
  public final View layoutNoInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvScrips;

  /**
   * Receives views that were already located; _localFieldCount goes to the base class, which uses
   * it to size its observed-field tracking.
   */
  public FragmentScripPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutNoInternet, ProgressBar progressBar, RecyclerView rvScrips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoInternet = layoutNoInternet;
    this.progressBar = progressBar;
    this.rvScrips = rvScrips;
  }

  /**
   * Uses the default component from DataBindingUtil, the same one the other inflate and
   * bind paths use.
   */
  @NonNull
  public static FragmentScripPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScripPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which view tree is inflated and which binding class is returned.
    return ViewDataBinding.<FragmentScripPageBinding>inflateInternal(inflater, R.layout.fragment_scrip_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScripPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScripPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentScripPageBinding>inflateInternal(inflater, R.layout.fragment_scrip_page, null, false, component);
  }

  /**
   * The view must be the root of fragment_scrip_page for the base class to bind it.
   */
  public static FragmentScripPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScripPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general type, so it is cast to this layout's class.
    return (FragmentScripPageBinding)bind(component, view, R.layout.fragment_scrip_page);
  }
}
