/*
 * Declares the binding for the fragment_watchlist_v3 layout, which exposes a TabLayout and a
 * ViewPager and no bindable variables. The static factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which bind or inflate the
 * layout by its id and cast the result.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWatchlistV3Binding extends ViewDataBinding {
  public static FragmentWatchlistV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

  @NonNull
  public static FragmentWatchlistV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

  @Deprecated
  public static FragmentWatchlistV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchlistV3Binding)bind(component, view, R.layout.fragment_watchlist_v3);
}

  @NonNull
  @Deprecated
  public static FragmentWatchlistV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWatchlistV3Binding)inflateInternal(inflater, R.layout.fragment_watchlist_v3, root, attachToRoot, component);
}

  @NonNull
  public static FragmentWatchlistV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchlistV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return (FragmentWatchlistV3Binding)inflateInternal(inflater, R.layout.fragment_watchlist_v3, null, false, component);
}


  /**
   * Only stores the two views. With no variables this binding has nothing to rebind, so callers
   * set the views up themselves.
   */
  public FragmentWatchlistV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;
}
